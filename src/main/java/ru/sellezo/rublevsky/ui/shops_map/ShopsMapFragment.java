/*
 * Shows shops on a Google map with a bottom-sheet list and lets the user pick one. onViewCreated
 * starts a single shop load. Each shop gets a distance from the user's position, shops with
 * unreadable coordinates are dropped, and the rest are sorted, drawn as markers and handed to the
 * list adapter. The map arrives separately in onMapReady, which draws markers if the load finished
 * first and then asks for location. Each position passed to addUserMarker recomputes distances,
 * updates the list and the search dialog, and moves the camera to the user.
 */
package ru.sellezo.rublevsky.ui.shops_map;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.ShopsAdapter;
import ru.sellezo.rublevsky.control.LocationService;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.databinding.FragmentShopsMapBinding;
import ru.sellezo.rublevsky.models.shop.Shop;
import ru.sellezo.rublevsky.models.shop.ShopsRes;
import ru.sellezo.rublevsky.ui.reg.sms.RegistrationSmsFragment;
import ru.sellezo.rublevsky.util.AppConstants;
import ru.sellezo.rublevsky.util.Loader;
import ru.sellezo.rublevsky.util.SortDistance;

import toothpick.Toothpick;

/**
 * Acts as the MapAction handed to adapters and dialogs, so rows tapped there come back through
 * shopChooseAdapter and choices come back through shopChoose.
 */
@AndroidEntryPoint
public class ShopsMapFragment extends Hilt_ShopsMapFragment implements OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener, MapAction {

    /**
     * Request code sent with the permission request and checked in onRequestPermissionsResult.
     */
    private static final int RESULT_LOCATION = 100;

    private GoogleMap mMap;
    private FragmentShopsMapBinding binding;
    private Loader loader;

    /**
     * Stay 0,0 until the first position arrives; the location button treats 0,0 as "no position
     * yet", and distances computed before then are measured from that point.
     */
    private double myLat, myLon;

    /**
     * Recomputed on each onResume; chooses between the choose dialog and the data dialog when a
     * shop is tapped.
     */
    private boolean isFirstOpen;

    /**
     * Null until the first load succeeds; afterwards holds only shops whose coordinates parsed, in
     * SortDistance order.
     */
    private List<Shop> shops;
    private BottomShopsList bottomShopsList;

    /**
     * The most recently opened search dialog, kept so new positions reach it and so it can be
     * dismissed when a row is chosen.
     */
    private ShopSearchDialog searchDialog;
    private ShopsAdapter shopsAdapter;
    /**
     * Shop markers tagged with their Shop; an empty list tells onMapReady that markers have not
     * been drawn yet.
     */
    private final ArrayList<Marker> mapMarkers = new ArrayList<>();

    /**
     * The single user-position marker, removed before each redraw.
     */
    private Marker markerUser;

    @Inject
    public UserRepository userRepository;
    @Inject
    public AuthRepository authRepository;
    @Inject
    public ProductRepository productRepository;

    /**
     * One instance for the fragment's life; onResume checks isVisible so it is not shown a second
     * time while already up.
     */
    private final FirstOpenShopDialog firstOpenShopDialog = new FirstOpenShopDialog();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Needed so onCreateOptionsMenu runs and the search menu item appears.
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_shops_map;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentShopsMapBinding.inflate(inflater, container, false);

        // Toothpick fills the @Inject repository fields from the scope named "DATA_SCOPE".
        Toothpick.inject(this, Toothpick.openScope("DATA_SCOPE"));

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);

        if (mapFragment != null) {
            // The map is delivered later to onMapReady, so mMap stays null until then.
            mapFragment.getMapAsync(this);
        }

        loader = Loader.createInstance(getContext());

        // The info view is hidden only when the saved shop choice equals the pickup shop type.
        binding.info.setVisibility(authRepository.getPrefs().getChosenShop() == AppConstants.SHOP_TYPE_PICKUP ?
                View.GONE : View.VISIBLE);

        binding.btnMyLoc.setOnClickListener(view -> {
            try {
                // 0,0 is read as "no position yet", so a location request starts instead; the
                // catch also absorbs the call on mMap before the map is ready.
                if (myLat == 0 && myLon == 0) {
                    getLocation();
                } else {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myLat, myLon), 15f));
                }
            } catch (Exception ignored) {

            }
        });

        bottomShopsList = new BottomShopsList(binding.bottomSheet.getRoot(),
                getResources().getDimensionPixelSize(R.dimen.margin_shop_info));
        // The shop list sheet opens as soon as the view is built.
        bottomShopsList.show();

        binding.editSearch.setOnClickListener(v -> {
            // Each tap builds a new dialog from the current shops and position; if shops have not
            // loaded yet the dialog gets null and closes itself.
            searchDialog = new ShopSearchDialog(shops, myLat, myLon, ShopsMapFragment.this);
            searchDialog.show(getChildFragmentManager(), ShopSearchDialog.class.getName());
        });

        // Focus opens the same dialog, so reaching the field without a tap behaves like a tap.
        binding.editSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                try {
                    searchDialog = new ShopSearchDialog(shops, myLat, myLon, ShopsMapFragment.this);
                    searchDialog.show(getChildFragmentManager(), ShopSearchDialog.class.getName());
                } catch (Exception ignored) {

                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load starts once the view exists, because its results are drawn into the binding.
        refreshShops();
    }

    @Override
    public void onResume() {
        super.onResume();

        String from = "";

        if (getArguments() != null) {
            from = getArguments().getString("ru.sellezo.rublevsky.navigation", "");
        }

        // First open means the screen was reached from the SMS registration screen, identified by
        // its class name in the navigation argument.
        isFirstOpen = from.equals(RegistrationSmsFragment.class.getName());

        if (isFirstOpen) {
            ((MainActivity) requireActivity()).bottomNavigationView.setVisibility(View.GONE);
            ((MainActivity) requireActivity()).bottomQr.setVisibility(View.GONE);

            if (!firstOpenShopDialog.isVisible()) {
                firstOpenShopDialog.show(getChildFragmentManager(), FirstOpenShopDialog.class.getName());
            }
        } else {
            ((MainActivity) requireActivity()).bottomNavigationView.setVisibility(View.VISIBLE);
            ((MainActivity) requireActivity()).bottomQr.setVisibility(View.VISIBLE);
        }
    }

    private void refreshShops() {
        // The single result either fills the map and list or sends the user to the no-connection
        // screen.
        productRepository.getShops().subscribe(new SingleObserver<ShopsRes>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull ShopsRes shopsRes) {
                shops = shopsRes.getList();

                List<Shop> listTemp = new ArrayList<>();

                for (Shop shop : shops) {
                    // A shop with a missing or non-numeric coordinate throws here and is left out
                    // of every later step.
                    try {
                        double lat = Double.parseDouble(shop.getLat());
                        double lon = Double.parseDouble(shop.getLon());

                        // Before any position arrives myLat and myLon are 0, so this distance is
                        // measured from 0,0 and replaced in addUserMarker.
                        shop.setDistance(distance(myLat, myLon, lat, lon));
                        listTemp.add(shop);
                    } catch (Exception ignored) {
                    }
                }

                shops = listTemp;

                Collections.sort(shops, new SortDistance());

                // If the map is not ready yet, each marker call fails inside addMarkersShops and
                // mapMarkers stays empty, so onMapReady draws them later.
                addMarkersShops(shops);
                // A new adapter is created on every successful load.
                createShopsList(shops);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("getShops", e.toString());

                try {
                    // Navigation can throw if the view is already gone, so that failure is only
                    // logged.
                    Navigation.findNavController(requireView()).navigate(R.id.noConnectFragment);
                } catch (Exception ex) {
                    Log.e("onError_refreshShops", ex.toString());
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first leaves only the items from main_menu in the menu.
        menu.clear();
        inflater.inflate(R.menu.main_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.menu_search) {
            // The search menu item reopens the bottom list instead of the search dialog.
            bottomShopsList.show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void createShopsList(List<Shop> data) {
        // The adapter receives the position known at load time; later positions arrive through
        // updateData in addUserMarker.
        shopsAdapter = new ShopsAdapter(data, myLat, myLon, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.bottomSheet.shopsRecycler.setLayoutManager(layoutManager);
        binding.bottomSheet.shopsRecycler.setAdapter(shopsAdapter);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mMap = googleMap;
        // Draws markers only when the load finished first and nothing is drawn yet, so a load that
        // completes after this point draws them itself.
        if (shops != null && mapMarkers.isEmpty()) {
            addMarkersShops(shops);
        }
        getLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location is retried only when the first requested permission is fine location and it was
        // granted; any other result shows the denial toast.
        if (requestCode == RESULT_LOCATION && permissions.length > 0 && grantResults.length > 0 &&
                permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION) &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getLocation();
        } else {
            Toast.makeText(requireContext(), "Вы запретили доступ к местоположению, разрешите доступ в настройках приложения!",
                    Toast.LENGTH_SHORT).show();
        }
    }

    protected void getLocation() {
        try {
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The outcome arrives in onRequestPermissionsResult, which calls this method again
                // when access is granted.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                        RESULT_LOCATION);
            } else {
                LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

                // With GPS off, a dialog offers to open the system location settings instead of
                // requesting updates.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Dialog dialog = new Dialog(requireActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog_location);

                    dialog.findViewById(R.id.textAgree).setOnClickListener(view -> {
                        // startActivity throws on a fragment that is no longer attached, so the
                        // tap does nothing in that case.
                        if (!isAdded()) {
                            return;
                        }

                        dialog.cancel();
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    });

                    dialog.findViewById(R.id.textDisagree).setOnClickListener(view -> dialog.cancel());

                    dialog.show();
                } else {
                    // The loader shown here is hidden again at the start of addUserMarker.
                    loader.onLoader(true);
                    loc(locationManager);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loc(LocationManager locationManager) {
        // Without a context the location service cannot be started, so the request is dropped.
        if (getContext() == null) {
            Log.d("Exception", "ShopsMapFragment method: loc");
            return;
        }
        LocationService locationService = new LocationService(this);
        // Passes 5000 ms and 0 as the location settings together with this fragment.
        locationService.initLocation(getContext(), locationManager, 5000L, 0f);
    }

    public void addUserMarker(double lat, double lon) {
        loader.onLoader(false);

        myLat = lat;
        myLon = lon;

        // Repeats the load-time distance pass with the real position; the Shop objects are reused,
        // so marker tags still match them by identity.
        if (shops != null && !shops.isEmpty()) {
            List<Shop> listTemp = new ArrayList<>();

            for (Shop shop : shops) {
                try {
                    double lat2 = Double.parseDouble(shop.getLat());
                    double lon2 = Double.parseDouble(shop.getLon());

                    shop.setDistance(distance(myLat, myLon, lat2, lon2));
                    listTemp.add(shop);
                } catch (Exception ignored) {
                }
            }

            shops = listTemp;

            Collections.sort(shops, new SortDistance());
        }

        // The adapter exists only after the first successful load.
        if (shopsAdapter != null) {
            shopsAdapter.updateData(myLat, myLon, shops);
        }

        if (markerUser != null) {
            // Removing the previous marker keeps a single user marker on the map.
            markerUser.remove();
        }

        // Only the most recent search dialog gets the new position.
        if (searchDialog != null) {
            searchDialog.updateMyLocation(myLat, myLon);
        }

        // A fix asked for by the location button can come before the map is ready; onMapReady
        // asks again and draws then.
        if (mMap == null) {
            return;
        }

        MarkerOptions markerLocation = new MarkerOptions().position(new LatLng(myLat, myLon))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_user_location));
        markerUser = mMap.addMarker(markerLocation);

        if (markerUser != null) {
            markerUser.setInfoWindowAnchor(2, 1);
            // A String tag, so onMarkerClick's Shop check skips the user marker.
            markerUser.setTag("markerUser");
        }

        // Centers the camera first, then animates to zoom level 15.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(markerLocation.getPosition()));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerLocation.getPosition(), 15f));
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    // Great-circle distance: degrees -> miles, then miles -> kilometres
    private double distance(double lat1, double lon1, double lat2, double lon2) {
        // Spherical law of cosines on degrees: with both points at latitude 0 and one degree of
        // longitude apart, the cosine is cos(1°), acos gives 1°, 60 × 1.1515 gives 69.09 miles,
        // and dividing by 0.62137 gives about 111.2 km.
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2))
                + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2))
                * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);

        // 60 nautical miles per degree, times 1.1515 statute miles per nautical mile.
        dist = dist * 60 * 1.1515;

        // Dividing by 0.62137 miles per kilometre gives kilometres.
        return (dist) / 0.62137;
    }

    public void addMarkersShops(List<Shop> shopsList) {
        for (Shop shop : shopsList) {
            double lat;
            double lon;

            try {
                // Shops with unreadable coordinates are logged and skipped without stopping the
                // loop.
                lat = Double.parseDouble(shop.getLat());
                lon = Double.parseDouble(shop.getLon());
            } catch (Exception e) {
                Log.e("Lat or Lon parse error", e.toString());
                continue;
            }

            try {
                MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(lat, lon));
                markerOptions.icon(bitmapDescriptorFromVector(getActivity(), R.drawable.ic_shop_icon));
                // Throws while mMap is still null; the catch below then skips adding to mapMarkers
                // for this shop.
                Marker marker = mMap.addMarker(markerOptions);
                if (marker != null) {
                    // The tag holds this exact Shop instance, which shopChooseAdapter later finds
                    // by identity.
                    marker.setTag(shop);
                }
                mapMarkers.add(marker);
                // Setting the same listener for each marker is harmless, since the last call wins.
                mMap.setOnMarkerClickListener(this);
            } catch (Exception e) {
                Log.d("CdekMapFragment", "addMarkersReception e - " + e);
            }
        }
    }

    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        // Only tags whose class is exactly Shop pass, so the user marker's String tag is ignored.
        if (marker.getTag() != null && marker.getTag().getClass().getName().equals(Shop.class.getName())) {
            Shop shop = (Shop) marker.getTag();
            // Switches the tapped marker to the chosen-shop icon.
            marker.setIcon(bitmapDescriptorFromVector(getActivity(), R.drawable.ic_shop_choosen_icon));

            try {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(shop.getLat()),
                        Double.parseDouble(shop.getLon())), 15f));
            } catch (Exception e) {
                Log.e("CameraZoom", e.toString());
            }

            if (bottomShopsList != null) {
                bottomShopsList.hide();
            }

            // After registration the choose dialog opens; otherwise the shop data dialog opens.
            if (isFirstOpen) {
                ShopChooseDialog shopData = new ShopChooseDialog(shop, myLat, myLon, ShopsMapFragment.this, marker,
                        ((MainActivity) requireActivity()).getUserRepository());
                shopData.show(getChildFragmentManager(), ShopChooseDialog.class.getName());
            } else {
                ShopDataDialog shopData = new ShopDataDialog(shop, myLat, myLon, ShopsMapFragment.this, marker,
                        ((MainActivity) requireActivity()).getProductRepository());
                shopData.show(getChildFragmentManager(), ShopDataDialog.class.getName());
            }
        }

        // Returning false lets the map also run its default marker-click handling.
        return false;
    }

    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorDrawableResourceId) {
        try {
            Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorDrawableResourceId);
            // The drawable is drawn at its own size into an ARGB_8888 bitmap of the same size.
            vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        } catch (Exception e) {
            // Any failure, such as a null context, yields a null icon instead of an exception.
            return null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tells the product repository the map is no longer shown.
        productRepository.setMap(false);
    }

    @Override
    public void shopChoose(@NonNull Shop shop) {
        // Shops that do not accept store orders cannot become the pickup shop; an error is shown
        // and nothing is saved.
        if (!shop.isStoreOrder()) {
            showErrorToast(getString(R.string.error_pickup));
            return;
        }

        // Saves the shop id with the pickup type, the same value checked in onCreateView to hide
        // the info view.
        authRepository.getPrefs().saveFavoriteShopId(shop.getId(), AppConstants.SHOP_TYPE_PICKUP);
    }

    @Override
    public void shopChooseAdapter(@NonNull Shop shop) {
        // The search dialog is closed first, so the shop dialog opens on the map.
        if (searchDialog != null) {
            searchDialog.dismiss();
        }

        // The marker tagged with this very instance is looked up. An equal copy does not
        // match, and the card then opens without a marker.
        Marker postMarker = mapMarkers.stream().filter(val -> val != null && val.getTag() == shop).findFirst().orElse(null);

        try {
            // The marker is null when no tag matches this instance, or when none were drawn
            // because the map was not ready.
            if (postMarker != null) postMarker.setIcon(bitmapDescriptorFromVector(getActivity(), R.drawable.ic_shop_choosen_icon));

            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(shop.getLat()),
                    Double.parseDouble(shop.getLon())), 15f));
        } catch (Exception e) {
            Log.e("CameraZoom", e.toString());
        }

        if (bottomShopsList != null) {
            bottomShopsList.hide();
        }

        // Uses the same first-open choice as onMarkerClick, passing the marker found here, which
        // may be null.
        if (isFirstOpen) {
            ShopChooseDialog shopData = new ShopChooseDialog(shop, myLat, myLon, ShopsMapFragment.this, postMarker,
                    ((MainActivity) requireActivity()).getUserRepository());
            shopData.show(getChildFragmentManager(), ShopChooseDialog.class.getName());
        } else {
            ShopDataDialog shopData = new ShopDataDialog(shop, myLat, myLon, ShopsMapFragment.this, postMarker,
                    ((MainActivity) requireActivity()).getProductRepository());
            shopData.show(getChildFragmentManager(), ShopDataDialog.class.getName());
        }
    }
}
