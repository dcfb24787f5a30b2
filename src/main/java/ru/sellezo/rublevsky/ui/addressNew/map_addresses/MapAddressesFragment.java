/*
 * Lets the user pick a delivery address by moving a map. When the camera rests, its centre is
 * reverse-geocoded after a 500 ms debounce and the result fills a bottom sheet. The up to three
 * nearest delivery shops are then checked for that point through MapAddressPresenter. The select
 * button turns active only when the check reports delivery and the address text has both a letter
 * and a digit; pressing it posts address, coordinates and shop id as a fragment result and pops
 * back. The start view comes from arguments, the device fix, or a fixed default.
 */
package ru.sellezo.rublevsky.ui.addressNew.map_addresses;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.control.LocationAddressService;
import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentMapAddressesBinding;
import ru.sellezo.rublevsky.models.address.CheckShopRes;
import ru.sellezo.rublevsky.models.shop.Shop;

import toothpick.Toothpick;

public class MapAddressesFragment extends Hilt_MapAddressesFragment implements MapAddressContract, OnMapReadyCallback {

    private FragmentMapAddressesBinding binding;
    private GoogleMap mMap;
    private Marker markerUser;
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private final int RESULT_LOCATION = 100;
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Last bottom sheet height seen on a state change, 0 until the first change; used to lift the
     * info view above the sheet.
     */
    int bottomSheetHeight;
    @Inject
    ProductRepository productRepository;
    @Inject
    AddressRepository addressRepository;
    private MapAddressPresenter presenter;
    /**
     * Pending geocode job, kept so that a newer camera idle or onDestroyView can cancel it.
     */
    private Runnable runnable;
    private Handler handler = new Handler();
    /**
     * Text shown in the sheet; read when a check result arrives and again at click time, so the
     * returned address is the one shown when the button is pressed.
     */
    private String currentAddress = "";
    /**
     * Both 0 means no device fix yet; set only by addUserMarker.
     */
    private double myLat, myLon;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_map_addresses;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMapAddressesBinding.inflate(inflater, container, false);
        // Fills the @Inject repositories; must come before the presenter is built, because it
        // receives addressRepository.
        Toothpick.inject(this, Toothpick.openScope("DATA_SCOPE"));

        presenter = new MapAddressPresenter(addressRepository, this);

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().
                findFragmentById(R.id.map);
        if (mapFragment != null) {
            // The map arrives later in onMapReady; mMap stays null until then.
            mapFragment.getMapAsync(this);
        }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                bottomSheetHeight = bottomSheet.getHeight();
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        if (getArguments() != null) {
            String address = getArguments().getString("ru.sellezo.rublevsky.map.address.address", "");
            // Coordinates 0, 0 make getAvailabilityShop return at once, so the passed text is
            // shown without a shop check and the button stays disabled.
            setTextForBottomSheet(address, "", 0, 0);
        }

        clickListeners();

        binding.btnMyLoc.setOnClickListener(v -> {
            try {
                // No fix yet, so ask for one; otherwise fly back to the stored fix at zoom 15.
                // Exceptions thrown here are dropped.
                if (myLat == 0 && myLon == 0) {
                    getLocation();
                } else {
                    mMap.animateCamera(CameraUpdateFactory
                            .newLatLngZoom(new LatLng(myLat, myLon), 15));
                }
            } catch (Exception e) { /* ignored */ }
        });

        // The button starts grey and unclickable; only successCheckShopRes enables it.
        binding.buttonSelect.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGrayWhiteLight));
        binding.buttonSelect.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayDarkWhiteLight));
        binding.buttonSelect.setClickable(false);

        return binding.getRoot();
    }

    private void clickListeners() {
        binding.linearheader.setOnClickListener(view -> {
            NavController navController = Navigation.findNavController(requireView());
            NavOptions.Builder optionsBuilder = new NavOptions.Builder();
            // Pops this fragment inclusively, so going back from the search screen does not return
            // here.
            NavOptions navOptions = optionsBuilder.setPopUpTo(R.id.mapAddressesFragment, true).build();
            navController.navigate(R.id.searchAddressFragment, null, navOptions);

        });
        binding.editTextAddress.setOnClickListener(view -> {
            NavController navController = Navigation.findNavController(requireView());
            NavOptions.Builder optionsBuilder = new NavOptions.Builder();
            NavOptions navOptions = optionsBuilder.setPopUpTo(R.id.mapAddressesFragment, true).build();
            navController.navigate(R.id.searchAddressFragment, null, navOptions);
        });
    }

    @Override
    public void onDestroyView() {
        // Drops a queued geocode, whose requireContext would throw once the fragment is detached.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroyView();
    }

    public void mapListener() {
        mMap.setOnCameraMoveStartedListener(reason -> {
            // Only user drags collapse the sheet and hide the info; programmatic moves from
            // moveCamera or animateCamera do not.
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                binding.info.setVisibility(View.GONE);
            }
        });

        // Each idle expands the sheet and restarts a 500 ms timer; an idle within that window
        // replaces the queued job, so only the last resting point is geocoded.
        mMap.setOnCameraIdleListener(() -> {
            LatLng center = mMap.getCameraPosition().target;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Debounce geocoding while the camera settles
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            // The centre is captured at idle time, not when the job runs.
            runnable = () -> presenter.getAddressFromGeoCoder(center.latitude, center.longitude, requireContext());
            handler.postDelayed(runnable, 500);
        });
    }

    @Override
    public void getAddressFromGeoCoder(Address addresses) {
        String city = "";
        String street = "";
        String house = "";
        // Removes any literal "null" substring from each part. Example: thoroughfare "Tverskaya"
        // and feature "7" give "Tverskaya 7"; if both are missing the address is a single space.
        if (addresses.getLocality() != null) city = addresses.getLocality().replace("null", "");
        if (addresses.getThoroughfare() != null)
            street = addresses.getThoroughfare().replace("null", "");
        if (addresses.getFeatureName() != null)
            house = addresses.getFeatureName().replace("null", "");
        String address = street + " " + house;

        // Uses the geocoder's own coordinates rather than the camera centre for the shop check.
        setTextForBottomSheet(address, city, addresses.getLatitude(), addresses.getLongitude());
    }

    /**
     * Stores and shows the text, then moves the info view to the sheet height plus 8 px above the
     * bottom. bottomSheetHeight is whatever the last state change recorded. It then starts the
     * shop check for lat and lon.
     */
    public void setTextForBottomSheet(String address, String city, double lat, double lon) {
        currentAddress = address;
        binding.textAddress.setText(address);
        binding.textCity.setText(city);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.info.getLayoutParams();
        layoutParams.bottomMargin = bottomSheetHeight + 8;
        binding.info.setLayoutParams(layoutParams);
        getAvailabilityShop(lat, lon);
    }

    /**
     * The guard returns for any point with latitude or longitude below 30, including the 0, 0
     * passed from onCreateView. Otherwise it checks the nearest shops from productRepository's
     * shop map.
     */
    private void getAvailabilityShop(double latitude, double longitude) {
        // Coordinates below 30 are treated as not set
        if (latitude < 30 || longitude < 30)
            return;

        List<String> shops = getClosestDeliverableShops(latitude, longitude, new ArrayList<>(productRepository.getShopMap().values()));
        presenter.checkShop(shops, String.valueOf(latitude), String.valueOf(longitude));
    }

    /**
     * Keeps delivery shops, sorts them by ascending calculateDistance and returns the ids of the
     * first three at most. Example: five delivery shops give the three nearest ids, two give both,
     * none gives an empty list. The sort is stable, so ties keep map order.
     */
    public List<String> getClosestDeliverableShops(double currentLatitude, double currentLongitude, List<Shop> shopList) {
        List<Shop> deliverableShops = shopList.stream()
                .filter(Shop::isDelivery)
                .collect(Collectors.toList());

        deliverableShops.sort(Comparator.comparingDouble(shop ->
                shop.calculateDistance(currentLatitude, currentLongitude)
        ));

        // subList(0, 3) needs at least three elements, hence the size branch.
        if (deliverableShops.size() >= 3) {
            return deliverableShops.subList(0, 3).stream()
                    .map(Shop::getId)
                    .collect(Collectors.toList());
        } else {
            return deliverableShops.stream()
                    .map(Shop::getId)
                    .collect(Collectors.toList());
        }
    }

    @Override
    public void successCheckShopRes(CheckShopRes checkShopRes, final String lat, final String lon) {
        // The result can arrive after the fragment is detached, when requireContext would throw.
        if (!isAdded())
            return;

        // Example: "Tverskaya 7" with delivery true enables the button; "Tverskaya" alone or a
        // single space does not.
        if (checkShopRes.isDelivery() && checkForNumber(currentAddress) && !currentAddress.isEmpty()) {
            binding.buttonSelect.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBrown));
            binding.buttonSelect.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
            binding.buttonSelect.setClickable(true);

            // Each success replaces the listener, which captures this result's lat, lon and shop
            // id but reads currentAddress at click time.
            binding.buttonSelect.setOnClickListener(v -> {
                final String address = currentAddress;
                Bundle result = new Bundle();
                result.putString("ru.sellezo.rublevsky.selected.address", address);
                result.putString("ru.sellezo.rublevsky.selected.lat", lat);
                result.putString("ru.sellezo.rublevsky.selected.lon", lon);
                result.putString("ru.sellezo.rublevsky.selected.shop_id", checkShopRes.getShopId());
                // Delivered under the request key to the listener on the parent fragment manager,
                // then this screen is popped.
                getParentFragmentManager().setFragmentResult("ru.sellezo.rublevsky.address.requestkey", result);
                Navigation.findNavController(requireView()).popBackStack();
            });
            binding.info.setVisibility(View.GONE);
        } else {
            binding.info.setVisibility(View.VISIBLE);
            binding.buttonSelect.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGrayWhiteLight));
            binding.buttonSelect.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayDarkWhiteLight));
            binding.buttonSelect.setClickable(false);
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Must be set before mapListener, which registers listeners on mMap.
        mMap = googleMap;
        mapListener();
        // Arguments mean an existing address is being edited, so its coordinates are used;
        // otherwise the device location is requested.
        if (getArguments() != null) {
            moveCameraToLocation();
        } else {
            getLocation();
        }
    }

    public void moveCameraToLocation() {
        // The fallback pair is used when a key is absent; zoom 16 is closer than the default start
        // view.
        double lat = getArguments().getDouble("ru.sellezo.rublevsky.map.address.latitude", 55.75452);
        double lon = getArguments().getDouble("ru.sellezo.rublevsky.map.address.longitude", 37.618683);
        getAvailabilityShop(lat, lon);
        LatLng latLng = new LatLng(lat, lon);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    /**
     * Same fixed point as the argument fallback, at a wider zoom of 10.
     */
    public void moveCameraToStartLocation() {
        double lat = 55.75452;
        double lon = 37.618683;
        getAvailabilityShop(lat, lon);
        LatLng latLng = new LatLng(lat, lon);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every path except a granted fine-location result falls back to the start location,
        // including other request codes.
        if (requestCode == RESULT_LOCATION) {
            if (permissions.length > 0 && grantResults.length > 0
                    && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Only the first entry of the results is examined.
                if (!(grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    moveCameraToStartLocation();
                } else {
                    getLocation();
                }
            } else {
                moveCameraToStartLocation();
            }
        } else {
            moveCameraToStartLocation();
        }
    }

    protected void getLocation() {
        try {
            // Three outcomes: no permission starts a request answered in
            // onRequestPermissionsResult; GPS off shows a dialog; otherwise updates begin in loc.
            // Exceptions are printed.
            if (ActivityCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION}, RESULT_LOCATION);
            } else {
                LocationManager locationManager =
                        (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Dialog dialog = new Dialog(requireActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Only the two buttons close the dialog; declining leaves the camera where it
                    // is.
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog_location);
                    dialog.findViewById(R.id.textAgree).setOnClickListener(v -> {
                        // startActivity needs an attached fragment.
                        if (!isAdded())
                            return;
                        dialog.cancel();
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    });
                    dialog.findViewById(R.id.textDisagree).setOnClickListener(v -> dialog.cancel());
                    dialog.show();
                } else {
                    loc(locationManager);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the fix, which the location button then reuses, and replaces any previous user
     * marker. It then centres the camera and animates to zoom 15.
     */
    public void addUserMarker(double ltd, double lng) {
        myLat = ltd;
        myLon = lng;

        if (markerUser != null) {
            markerUser.remove();
        }

        // A fix asked for by the location button can come before the map is ready; onMapReady
        // then places the camera itself.
        if (mMap == null) {
            return;
        }

        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(myLat, myLon))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_user_location));

        // addMarker can return null, hence the check below.
        markerUser = mMap.addMarker(options);

        if (markerUser != null) {
            markerUser.setInfoWindowAnchor(2, 1);
            markerUser.setTag("markerUser");
        }
        // Jumps to the position first, then animates the zoom to 15.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(options.getPosition()));
        mMap.animateCamera(CameraUpdateFactory
                .newLatLngZoom(options.getPosition(), 15));
    }

    public void loc(LocationManager locationManager) {
        // getContext is null once detached; the method logs and starts nothing.
        if (getContext() == null) {
            Log.d("Exception", "ShopsMapFragment method: loc");
            return;
        }
        // LocationAddressService receives this fragment and the 5000L and 0.0F values, passed
        // through unchanged.
        LocationAddressService listenerAdres = new LocationAddressService(this);
        listenerAdres.initLocation(getContext(), locationManager, 5000L, 0.0F);
    }

    /**
     * Returns true as soon as the trimmed text has at least one digit and one letter anywhere.
     * Examples: "7" and "" give false, "Tverskaya 7" gives true. Character.isLetter also accepts
     * Cyrillic.
     */
    private boolean checkForNumber(String enter) {
        enter = enter.trim();
        boolean isNum = false;
        boolean isChar = false;
        for (int i = 0; i < enter.length(); i++) {
            if (Character.isDigit(enter.charAt(i))) {
                isNum = true;
            }
            if (Character.isLetter(enter.charAt(i))) {
                isChar = true;
            }
            if (isNum && isChar) {
                return true;
            }
        }
        return false;
    }
}
