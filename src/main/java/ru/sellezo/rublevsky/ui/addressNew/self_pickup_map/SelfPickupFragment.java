/*
 * Shows pickup shops on a Google Map and in a bottom-sheet list, tracks the user's position, and
 * lets the user choose a shop for pickup. Shops come from productRepository.getShops in
 * refreshShops; each shop with parseable coordinates gets a distance from the last fix, is ordered
 * with SortDistance, then drawn as a marker and listed. The map and the shops can arrive in either
 * order: markers are drawn by whichever of onSuccess or onMapReady runs second, with an empty
 * mapMarkers as the guard. Each new fix goes through addUserMarker, which recomputes distances and
 * refreshes the adapter, search dialog and user marker. Tapping a marker, or a call to
 * shopChooseAdapter, opens the pickup sheet, whose button saves an address, stores the favourite
 * shop and starts the goods load.
 */
package ru.sellezo.rublevsky.ui.addressNew.self_pickup_map;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.ShopsAdapter;
import ru.sellezo.rublevsky.control.LocationService;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.databinding.FragmentSelfPickupMapBinding;
import ru.sellezo.rublevsky.models.AddressItem;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.shop.Shop;
import ru.sellezo.rublevsky.models.shop.ShopsRes;
import ru.sellezo.rublevsky.ui.shops_map.MapAction;
import ru.sellezo.rublevsky.ui.shops_map.ShopSearchDialog;
import ru.sellezo.rublevsky.util.AppConstants;
import ru.sellezo.rublevsky.util.Loader;
import ru.sellezo.rublevsky.util.SortDistance;
import ru.sellezo.rublevsky.util.SortProduct;

import toothpick.Toothpick;

/**
 * Hilt_SelfPickupFragment is the base class, while the repositories below are filled by Toothpick
 * in onCreateView; the fragment itself is the map-ready, marker-click and MapAction callback
 * target.
 */
public class SelfPickupFragment extends Hilt_SelfPickupFragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, MapAction {
    private FragmentSelfPickupMapBinding binding;
    private Loader loader;

    private GoogleMap mMap;
    /**
     * Request code sent with the location permission request; onRequestPermissionsResult continues
     * to getLocation only when the result carries this code.
     */
    private final int RESULT_LOCATION = 100;
    /**
     * Last fix set by addUserMarker. Both stay 0 until then, and the location button treats the
     * 0,0 pair as no fix yet; distances computed before a fix are measured from 0,0.
     */
    private double myLat;
    private double myLon;
    /**
     * Kept so addUserMarker can remove the previous user marker before drawing the new one.
     */
    private Marker markerUser;

    private ShopsAdapter shopsAdapter;
    /**
     * Null until getShops succeeds, then replaced by filtered copies in refreshShops and
     * addUserMarker that hold only shops whose coordinates parsed.
     */
    private List<Shop> shops;
    /**
     * Shop markers in drawing order, possibly with null entries when addMarker returns null. Its
     * emptiness tells onMapReady that markers are not drawn yet, and shopChooseAdapter searches
     * it.
     */
    private final ArrayList<Marker> mapMarkers = new ArrayList<>();
    /**
     * The callback currently attached to the pickup sheet, kept so showBottomSheet can remove it
     * before adding a new one.
     */
    private BottomSheetBehavior.BottomSheetCallback pickupSheetCallback;

    BottomSheetBehavior bottomSheetBehavior;
    private BottomShopsList bottomShopsList;

    /**
     * Latest search dialog; addUserMarker pushes new fixes to it and shopChooseAdapter dismisses
     * it.
     */
    private ShopSearchDialog searchDialog;

    /**
     * These fields are filled by Toothpick.inject in onCreateView, so they are null before that
     * call.
     */
    @Inject
    public AuthRepository authRepository;
    @Inject
    public UserRepository userRepository;
    @Inject
    public ProductRepository productRepository;
    @Inject
    public AddressRepository addressRepository;

    public SelfPickupFragment() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_self_pickup_map;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSelfPickupMapBinding.inflate(inflater, container, false);

        // Must run before onViewCreated, where refreshShops uses productRepository.
        Toothpick.inject(this, Toothpick.openScope("DATA_SCOPE"));

        // G.Map
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // getMapAsync calls onMapReady later; until then mMap is null.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        loader = Loader.createInstance(getContext());

        // Back
        binding.arrowBack.setOnClickListener(v -> {
            Navigation.findNavController(requireView()).popBackStack();
        });

        binding.btnMyLoc.setOnClickListener(v -> {
            try {
                // If the map is not ready yet, animateCamera throws on the null mMap and the catch
                // ignores the tap.
                if (myLat == 0. && myLon == 0.) {
                    getLocation();
                } else {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myLat, myLon), 15f));
                }
            } catch (Exception ignored) {
            }
        });


        // BottomSheet
        bottomShopsList = new BottomShopsList(binding.bottomSheet.getRoot(), getResources().getDimensionPixelSize(R.dimen.margin_shop_info));
        // The shop list sheet starts shown; showBottomSheet hides it and hiding the pickup sheet
        // brings it back.
        bottomShopsList.show();

        // Search dialog
        binding.editSearch.setOnClickListener(v -> {
            // The dialog receives the shops and fix as they are at this moment; later fixes reach
            // it through addUserMarker.
            searchDialog = new ShopSearchDialog(shops, myLat, myLon, this);
            searchDialog.show(getChildFragmentManager(), ShopSearchDialog.class.getName());
        });

        // Gaining focus opens the same dialog; any failure while showing it is swallowed.
        binding.editSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus)
                try {
                    searchDialog = new ShopSearchDialog(shops, myLat, myLon, this);
                    searchDialog.show(getChildFragmentManager(), ShopSearchDialog.class.getName());
                } catch (Exception ignored) {

                }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshShops();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Loads shops once, when the view is created; the observer keeps no Disposable.
     */
    private void refreshShops() {
        productRepository.getShops()
                .subscribe(new SingleObserver<ShopsRes>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ShopsRes shopsR) {
                        shops = shopsR.getList();

                        List<Shop> temp_shops = new ArrayList<>();
                        // A shop whose lat or lon fails to parse is dropped here, so later code
                        // that parses them again does not fail on these shops.
                        for (Shop s : shops) {
                            try {
                                double sLat = Double.parseDouble(s.getLat());
                                double sLon = Double.parseDouble(s.getLon());
                                s.setDistance(distance(myLat, myLon, sLat, sLon));
                                temp_shops.add(s);
                            } catch (Exception ignored) {

                            }

                        }
                        shops = temp_shops;


                        // The order comes from SortDistance applied to the distances just set.
                        Collections.sort(shops, new SortDistance());

                        // If the map is not ready, each marker add fails inside addMarkersShops
                        // and nothing is stored, so onMapReady draws the markers later.
                        addMarkersShops(shops);
                        createShopsList(shops);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getShops", e.toString());

                        try {
                            // Navigation can fail if the view is already gone; that failure is
                            // only logged.
                            Navigation.findNavController(requireView()).navigate(R.id.noConnectFragment);
                        } catch (Exception err) {
                            Log.e("onError_refreshShops", err.toString());
                        }
                    }
                });

    }

    @Override
    public void onDestroyView() {
        // Hides the loader so it does not outlive the view that getLocation or checkButton showed
        // it for.
        loader.onLoader(false);
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first leaves only main_menu's items in the menu.
        menu.clear();
        inflater.inflate(R.menu.main_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            // The search menu item reopens the shop list sheet.
            bottomShopsList.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void createShopsList(List<Shop> s) {
        // The adapter gets the fix as it stands now; addUserMarker later passes new fixes and the
        // resorted list through updateData.
        shopsAdapter = new ShopsAdapter(s, myLat, myLon, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.bottomSheet.shopsRecycler.setLayoutManager(layoutManager);
        binding.bottomSheet.shopsRecycler.setAdapter(shopsAdapter);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mMap = googleMap;
        // Draws markers only if the shops arrived first and no marker is stored yet, so markers
        // are not drawn twice.
        if (shops != null && mapMarkers.isEmpty()) {
            addMarkersShops(shops);
        }

        // Starts the location flow as soon as the map exists.
        getLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Empty arrays mean the permission request was interrupted
        if (requestCode == RESULT_LOCATION && permissions.length > 0 && grantResults.length > 0
                && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only the first permission entry is checked; once it is granted, getLocation runs
            // again and now passes its permission check.
            getLocation();
        } else {
            // Any other outcome, including a different request code, shows the toast.
            Toast.makeText(requireContext(), "Вы запретили доступ к местоположению, разрешите доступ в настройках приложения!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Three paths: without the permission it asks for it, and the answer returns through
     * onRequestPermissionsResult; with GPS off it shows a dialog that can open the location
     * settings; otherwise it shows the loader and starts updates through loc. Any exception is
     * printed and dropped.
     */
    protected void getLocation() {
        try {
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, RESULT_LOCATION);
            } else {
                LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    final Dialog dialog = new Dialog(requireActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog_location);
                    View textAgree = dialog.findViewById(R.id.textAgree);
                    textAgree.setOnClickListener(v -> {
                        // The isAdded check keeps startActivity from running on a fragment that is
                        // no longer attached, where it would throw.
                        if (isAdded()) {
                            dialog.cancel();
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    });
                    View textDisagree = dialog.findViewById(R.id.textDisagree);
                    textDisagree.setOnClickListener(v -> dialog.cancel());
                    dialog.show();
                } else {
                    // Turned off again in addUserMarker when a fix arrives, or in onDestroyView.
                    loader.onLoader(true);
                    loc(locationManager);
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Returns without starting updates when the fragment has no context; otherwise hands this
     * fragment and the manager to LocationService.
     */
    public void loc(LocationManager locationManager) {
        if (getContext() == null) {
            Log.d("Exception", "ShopsMapFragment method: loc");
            return;
        }
        LocationService locManager = new LocationService(this);
        locManager.initLocation(getContext(),
                locationManager, 5000, 0);
    }

    /**
     * Takes a new fix: stores it, recomputes and reorders the shop distances, refreshes the
     * adapter and search dialog, then replaces the user marker and zooms the camera to level 15 on
     * it. The shop and list updates run even while the map is not ready.
     */
    public void addUserMarker(double lat, double lon) {
        loader.onLoader(false);
        myLat = lat;
        myLon = lon;

        List<Shop> temp_shops = new ArrayList<>();
        // Same parse filter as in refreshShops; shops is left alone when it is null or empty.
        if (shops != null && !shops.isEmpty()) {
            for (Shop s : shops) {
                try {
                    double sLat = Double.parseDouble(s.getLat());
                    double sLon = Double.parseDouble(s.getLon());
                    s.setDistance(distance(myLat, myLon, sLat, sLon));
                    temp_shops.add(s);
                } catch (Exception ignored) {

                }
            }
            shops = temp_shops;

            Collections.sort(shops, new SortDistance());
        }
        if (shopsAdapter != null)
            shopsAdapter.updateData(myLat, myLon, shops);

        // Removing the old marker keeps a single user marker on the map across repeated fixes.
        if (markerUser != null)
            markerUser.remove();

        if (searchDialog != null) {
            searchDialog.updateMyLocation(myLat, myLon);
        }

        // A fix asked for by the location button can come before the map is ready; onMapReady
        // asks again and draws then.
        if (mMap == null)
            return;

        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(lat, lon))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_user_location));

        markerUser = mMap.addMarker(markerOptions);
        if (markerUser != null) {
            markerUser.setInfoWindowAnchor(2, 1);
            // A String tag, so onMarkerClick's Shop test skips this marker.
            markerUser.setTag("markerUser");
        }

        // The instant move centres the camera first, then the animation zooms to 15 on the same
        // point.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(markerOptions.getPosition()));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerOptions.getPosition(), 15f));
    }

    /**
     * Great-circle distance in kilometres by the spherical law of cosines: the central angle in
     * degrees times 60 gives nautical miles, times 1.1515 gives statute miles, and dividing by
     * 0.62137 gives kilometres. Example: points one degree of latitude apart give 1 * 60 * 1.1515
     * = 69.09 miles, and 69.09 / 0.62137 is about 111.2 km.
     */
    private double distance(double lat1, double lon1, double lat2, double lon2) {
        lat1 = deg2rad(lat1);
        lon1 = deg2rad(lon1);
        lat2 = deg2rad(lat2);
        lon2 = deg2rad(lon2);
        double theta = lon1 - lon2;
        double dist = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(theta);
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;
        dist = dist / 0.62137;
        return (dist);
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    /**
     * Draws one shop-icon marker per shop with parseable coordinates and tags it with its Shop so
     * clicks can recover it. With mMap null every add throws and is logged, leaving mapMarkers
     * unchanged.
     */
    public void addMarkersShops(List<Shop> shops) {
        double latitude;
        double longitude;
        for (Shop shop : shops) {
            try {
                latitude = Double.parseDouble(shop.getLat());
                longitude = Double.parseDouble(shop.getLon());
            } catch (Exception e) {
                Log.e("Lat or Lon parse error", e.toString());
                // A shop with bad coordinates gets no marker and the loop moves on.
                continue;
            }

            try {
                MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(latitude, longitude));
                markerOptions.icon(bitmapDescriptorFromVector(getActivity(), R.drawable.ic_shop_icon));
                Marker reception = mMap.addMarker(markerOptions);
                if (reception != null)
                    reception.setTag(shop);
                // Added even when addMarker returned null, so the list can hold nulls.
                mapMarkers.add(reception);
                // Each pass registers the same listener, so the last registration stands.
                mMap.setOnMarkerClickListener(this);
            } catch (Exception e) {
                Log.d("CdekMapFragment", "addMarkersReception e - " + e);
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only markers whose tag is exactly a Shop qualify; the user marker's String tag fails
        // this test.
        if (marker.getTag() != null && marker.getTag().getClass().getName().equals(Shop.class.getName())) {
            Shop shop = (Shop) marker.getTag();
            marker.setIcon(bitmapDescriptorFromVector(getActivity(), R.drawable.ic_shop_choosen_icon));

            try {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(shop.getLat()), Double.parseDouble(shop.getLon())), 15f));
            } catch (Exception e) {
                Log.e("CameraZoom", e.toString());
            }

            if (bottomShopsList != null)
                bottomShopsList.hide();

            showBottomSheet(shop);
        }
        // Returning false lets the map run its default marker-click behaviour as well.
        return false;
    }

    /**
     * Swaps the shop list sheet for the expanded pickup sheet and fills it with the shop's
     * address, distance and hours before checkButton styles the favourite button.
     */
    public void showBottomSheet(Shop shop){
        try {
            binding.bottomSheet.getRoot().setVisibility(View.GONE);
        } catch (Exception ignored) { }

        // BottomSheetBehavior.from throws if the view does not carry a bottom sheet behaviour in
        // its layout params.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetPickup);

        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        binding.bottomSheetPickup.setVisibility(View.VISIBLE);

        binding.textAddress.setText(shop.getAddress());

        try {
            binding.textDistance.setVisibility(View.VISIBLE);
            // Formats with one decimal in the default locale: 3.16 gives "3.2", or "3,2" where the
            // locale uses a comma.
            binding.textDistance.setText(String.format("%.1f", shop.getDistance()) + " км от Вас");
        } catch (Exception e) {
            binding.textDistance.setVisibility(View.INVISIBLE);
            Log.e("Distance calculate error", e.toString());
        }

        binding.textWorkTime.setText(shop.getWorkTime());

        // Dropping the previous callback keeps callbacks from piling up when several shops are
        // opened in turn.
        if (pickupSheetCallback != null) bottomSheetBehavior.removeBottomSheetCallback(pickupSheetCallback);
        pickupSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                Log.d("MAP_SELECTED_SHOP_EVENT", "" + newState);

                // Hiding the pickup sheet, which is hideable, brings back the shop list sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    try {
                        binding.bottomSheet.getRoot().setVisibility(View.VISIBLE);
                    } catch (Exception ignored) { }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        };
        bottomSheetBehavior.addBottomSheetCallback(pickupSheetCallback);

        checkButton(shop);
    }

    /**
     * Result handler for the goods load: re-enables the favourite button, hides the loader, sorts
     * the goods with SortProduct and stores them in the repository. It then goes to the splash
     * screen when the navigate_to_splash argument is true, and pops back otherwise; navigation
     * failures are ignored.
     */
    public void getAllGoodsSuccess(List<Product> allItemList) {
        // A detached fragment ignores the result entirely, including storing the product list.
        if(!isAdded())
            return;

        binding.buttonFavorite.setClickable(true);
        loader.onLoader(false);
        Collections.sort(allItemList, new SortProduct());
        productRepository.setProductList(allItemList);
        try {
            if (getArguments() != null && getArguments().getBoolean("ru.sellezo.rublevsky.navigate_to_splash", false)) {
                Navigation.findNavController(requireView()).navigate(R.id.splashFragment);
                return;
            }

            Navigation.findNavController(requireView()).popBackStack();
        } catch (Exception ignored) {

        }
    }

    /**
     * Error handler for the goods load: hides the loader and re-enables the button. A message
     * containing 403 sends the user out of the profile through the main activity.
     */
    public void getAllGoodsError(Throwable throwable) {
        String error = throwable.getMessage();
        loader.onLoader(false);
        if (error != null && error.contains("403")) {
            authRepository.getMainActivity().goToExitProfile();
        }

        binding.buttonFavorite.setClickable(true);
        Log.d("MainFragment", "getAllGoods error - " + error);
    }

    /**
     * The current favourite gets the grey "chosen" style and no listener. Any other shop gets the
     * brown button that saves it.
     */
    private void checkButton(Shop shop) {
        Prefs prefs = new Prefs(requireContext());
        String favoriteShopId = prefs.getFavoriteShopId();

        if (favoriteShopId.equals(shop.getId())) {
            binding.buttonFavorite.setOnClickListener(null);
            binding.buttonFavorite.setTextColor(requireContext().getColor(R.color.textBlack));
            binding.buttonFavorite.setIconTint(ColorStateList.valueOf(requireContext().getColor(R.color.textBlack)));
            binding.buttonFavorite.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.colorGrayWhiteLight)));
            binding.buttonFavorite.setText(getString(R.string.choose_shop_button_chosen));
        } else {
            binding.buttonFavorite.setOnClickListener(v -> {
                // Shops that do not accept store orders are refused before anything is saved.
                if (!shop.isStoreOrder()) {
                    showErrorToast(getString(R.string.error_pickup));
                    return;
                }

                // Stays disabled until getAllGoodsSuccess, getAllGoodsError or the save error
                // handler re-enables it, so repeated taps do not save several addresses.
                binding.buttonFavorite.setClickable(false);

                // Each tap that passes the check makes a new random id, so every saved pickup
                // address is a separate record.
                String addressId = UUID.randomUUID().toString();
                AddressItem addressItem = new AddressItem(addressId, shop.getAddress(), "", "", "", "", "", true, false, shop.getId(), "", "");

                addressRepository.addAddressToDb(addressItem)
                        .subscribe(() -> {
                                    Log.d("Save Address", "Successfully saved address");

                                    // The loader shows unless the navigate_to_splash argument is
                                    // true; with no arguments it shows.
                                    boolean loading = getArguments() == null || !getArguments().getBoolean("ru.sellezo.rublevsky.navigate_to_splash", false);

                                    loader.onLoader(loading);

                                    // The favourite shop and selected address are stored only
                                    // after the address row is saved.
                                    addressRepository.saveFavoriteShopId(shop.getId(), AppConstants.SHOP_TYPE_PICKUP);
                                    addressRepository.saveSelectedAddressId(addressId);

                                    // Starts the goods load for the chosen shop and the stored
                                    // user, passing this fragment along.
                                    productRepository.getAllGoodsNew(this, shop.getId(), prefs.getUserId());
                                },
                                error -> {
                                    Log.e("Save Address", "Error saving address", error);
                                    binding.buttonFavorite.setClickable(true);
                                });
            });
            binding.buttonFavorite.setTextColor(requireContext().getColor(R.color.colorWhite));
            binding.buttonFavorite.setIconTint(ColorStateList.valueOf(requireContext().getColor(R.color.colorWhite)));
            binding.buttonFavorite.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.colorBrown)));
            binding.buttonFavorite.setText(getString(R.string.pickup_here));
        }
    }

    /**
     * Renders a drawable at its intrinsic size into an ARGB_8888 bitmap for a marker icon. Any
     * failure, such as a missing drawable or a null context, returns null.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        try {
            Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
            vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        } catch (Exception ignored) { }
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        productRepository.setMap(false);
    }

    // MapAction
    @Override
    public void shopChoose(Shop shop) {
        // Quick choice: refuses shops without store orders, otherwise saves the shop as the
        // favourite pickup shop in prefs and goes to the main screen, without saving an address or
        // loading goods as checkButton does.
        if (!shop.isStoreOrder()) {
            showErrorToast(getString(R.string.error_pickup));
            return;
        }

        authRepository.getPrefs().saveFavoriteShopId(shop.getId(), AppConstants.SHOP_TYPE_PICKUP);
        Navigation.findNavController(requireView()).navigate(R.id.mainFragment);
    }

    /**
     * Opens the pickup sheet for a shop picked from the list or search: closes the dialog, marks
     * the shop's marker as chosen, zooms to the shop and hides the list sheet.
     */
    @Override
    public void shopChooseAdapter(Shop shop) {
        if (searchDialog != null)
            searchDialog.dismiss();

        // Matches by reference, so the shop must be the same object that addMarkersShops tagged.
        // Without a match the card opens without a marker.
        Marker marker = mapMarkers.stream().filter(i -> i != null && i.getTag() == shop).findFirst().orElse(null);

        try {
            // A null mMap or unparseable coordinates land in the catch; the sheet still opens
            // below.
            if (marker != null) marker.setIcon(bitmapDescriptorFromVector(getActivity(), R.drawable.ic_shop_choosen_icon));
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(shop.getLat()), Double.parseDouble(shop.getLon())), 15f));
        } catch (Exception e) {
            Log.e("CameraZoom", e.toString());
        }

        if (bottomShopsList != null)
            bottomShopsList.hide();

        showBottomSheet(shop);
    }
}
