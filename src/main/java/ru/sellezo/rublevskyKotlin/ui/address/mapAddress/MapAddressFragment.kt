/*
 * Lets the user pick a delivery address by moving a map. Each time the camera settles, its centre
 * is geocoded after a one-second debounce, the result fills the bottom sheet, and the nearest
 * delivering shops are checked for that point. The select button is enabled only when that check
 * reports delivery and the shown address has both a digit and a letter; pressing it posts the
 * address, coordinates and shop id as a fragment result and pops back. The start point comes from
 * arguments, the device location, or DEFAULT_LAT/DEFAULT_LON after a refused permission.
 * viewModel.lat/lon hold the last checked or located point, shared by the location button, the
 * result bundle and addUserMarker.
 */
package ru.sellezo.rublevskyKotlin.ui.address.mapAddress

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.databinding.FragmentMapAddressesBinding
import ru.sellezo.rublevsky.models.shop.Shop
import ru.sellezo.rublevskyKotlin.ui.address.AddressViewModel
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener
import ru.sellezo.rublevskyKotlin.utils.Result
import ru.sellezo.rublevskyKotlin.utils.getData
import ru.sellezo.rublevskyKotlin.utils.location.LocationAddressServiceContract
import ru.sellezo.rublevskyKotlin.utils.location.LocationAddressServiceUtil

@AndroidEntryPoint
class MapAddressFragment : Hilt_MapAddressFragment<FragmentMapAddressesBinding>(), OnMapReadyCallback,
    LocationAddressServiceContract {

    /**
     * Scoped to this fragment by viewModels(); holds the shop list, the geocoding and shop-check
     * results observed below, and the lat/lon of the last chosen point.
     */
    private val viewModel: AddressViewModel by viewModels()

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentMapAddressesBinding.inflate(inflater)

    /**
     * Holds at most the one pending geocoding timer, because getAddressFromGeoCoder clears it
     * before adding a new one.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initBottomSheet()
        initMap()
        // The button starts disabled; only a successful shop check that reports delivery can
        // enable it.
        initButtonSelect(false, null, null)
        setupListeners()
        setupObservers()
    }

    private fun setupObservers() {

        viewModel.liveDataAddressGeocoder.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> Log.e("getAddressFromGeocoder", result.exception.message.toString())
                Result.Loading -> {}
                is Result.Success -> {
                    val address = result.data
                    val regionRaw = address.locality
                    // A part may be null or contain the literal "null"; both become empty. With
                    // street "Tverskaya" and a null house, the address text is "Tverskaya " with a
                    // trailing space.
                    val region = regionRaw?.replace(NULL_TEXT, EMPTY_TEXT) ?: EMPTY_TEXT
                    val streetRaw = address.thoroughfare
                    val street = streetRaw?.replace(NULL_TEXT, EMPTY_TEXT) ?: EMPTY_TEXT
                    val homeRaw = address.featureName
                    val home = homeRaw?.replace(NULL_TEXT, EMPTY_TEXT) ?: EMPTY_TEXT
                    // Filling the sheet also starts the shop check, using the geocoded coordinates
                    // rather than the camera centre.
                    setTextForBottomSheet("$street $home", region, address.latitude, address.longitude)
                }
            }
        }
        viewModel.liveDataShops.observe(viewLifecycleOwner) { result ->
            val isLoadingShopList = result is Result.Loading
            // The loader shows only while the shop list is in the Loading state.
            showLoader(isLoadingShopList)
            when (result) {
                is Result.Error -> {
                    showErrors(result.exception)
                    // Without a shop list getAvailabilityShop can never check a point, so a load
                    // error closes this screen.
                    findNavController().popBackStack()
                }
                Result.Loading -> {}
                is Result.Success -> {}
            }
        }
        viewModel.liveDataCheckShop.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> Log.e("checkShop", result.exception.message.toString())
                Result.Loading -> {}
                is Result.Success -> {
                    // The result can arrive after the fragment is detached, and requireContext in
                    // initButtonSelect would then throw.
                    if (!isAdded) return@observe
                    val address = binding.textAddress.text.toString()
                    // The address is read back from the sheet text, e.g. "Tverskaya 7" passes
                    // checkForNumber while "Tverskaya " or " 7" do not.
                    if (result.data.isDelivery && checkForNumber(address)) {
                        initButtonSelect(true, address, result.data.shopId)
                        binding.info.visibility = View.GONE
                    } else {
                        initButtonSelect(false, null, null)
                    }
                }
            }

        }
    }

    private fun setupListeners() {
        binding.apply {
            // Header and field both open the search screen; popUpTo with inclusive true removes
            // this screen from the back stack on the way.
            linearheader.setSafeOnClickListener {
                findNavController().navigate(
                    R.id.searchAddressFragment, null,
                    NavOptions.Builder().setPopUpTo(R.id.mapAddressesFragment, true).build()
                )
            }
            editTextAddress.setSafeOnClickListener {
                findNavController().navigate(
                    R.id.searchAddressFragment, null,
                    NavOptions.Builder().setPopUpTo(R.id.mapAddressesFragment, true).build()
                )
            }
            btnMyLoc.setSafeOnClickListener {
                try {
                    val lat = viewModel.lat
                    val lon = viewModel.lon
                    // A (0.0, 0.0) pair is taken as no stored point, so a fresh fix is requested;
                    // otherwise the camera animates back to the stored point at zoom 15.
                    if (lat == 0.0 && lon == 0.0) {
                        getLocation()
                    } else {
                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), 15f))
                    }
                } catch (e: Exception) {
                    Log.e("btnMyLoc", e.message.toString())
                }
            }
        }
    }

    private fun initMap() {
        // getMapAsync calls onMapReady on this fragment once the map is available; a missing map
        // fragment skips it.
        childFragmentManager.findFragmentById(R.id.map).let {
            (it as SupportMapFragment?)?.getMapAsync(this)
        }
    }

    private fun initBottomSheet() {
        getBottomSheetBehavior().let {
            // The sheet cannot be hidden; it starts collapsed and is expanded by the camera-idle
            // listener.
            it.isHideable = false
            it.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private lateinit var mMap: GoogleMap

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mapListener()

        // Any arguments bundle takes this path, even one without the coordinate keys.
        if (arguments != null) {
            moveCameraToLocation()
        } else {
            getLocation()
        }
    }

    private fun moveCameraToLocation() {
        // Missing keys fall back to DEFAULT_LAT and DEFAULT_LON.
        val latitude = arguments?.getDouble("ru.sellezo.rublevsky.map.address.latitude", DEFAULT_LAT) ?: DEFAULT_LAT
        val longitude = arguments?.getDouble("ru.sellezo.rublevsky.map.address.longitude", DEFAULT_LON) ?: DEFAULT_LON
        // Checked here right away; the camera-idle listener geocodes the new centre and checks
        // again later.
        getAvailabilityShop(latitude, longitude)
        val place = LatLng(latitude, longitude)
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 16f))
    }

    private fun mapListener() {
        mMap.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                getBottomSheetBehavior().state = BottomSheetBehavior.STATE_COLLAPSED
                binding.info.visibility = View.GONE
            }
        }
        // Fires after every settle, programmatic moves included, so each camera move in this
        // fragment leads to a geocoding request.
        mMap.setOnCameraIdleListener {
            val center = mMap.cameraPosition.target
            getBottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
            getAddressFromGeoCoder(center)
        }
    }

    private fun getBottomSheetBehavior() = BottomSheetBehavior.from(binding.bottomSheet)

    /**
     * Clears any earlier timer first, so only the latest camera centre is geocoded, once, 1000 ms
     * after the camera settles.
     */
    private fun getAddressFromGeoCoder(center: LatLng): Boolean {
        compositeDisposable.clear()
        return compositeDisposable.add(
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    Log.d("getAddressFromGeocoder", "call")
                    viewModel.getAddressFromGeoCoder(center.latitude, center.longitude)
                }
        )
    }

    private fun getAvailabilityShop(latitude: Double, longitude: Double) {
        // Points with either coordinate below 30, such as (0.0, 0.0), are skipped and leave
        // viewModel.lat/lon unchanged.
        if (latitude < 30 || longitude < 30) return
        // A shop list that is not loaded yet or empty also skips the check.
        if ((viewModel.liveDataShops.value?.getData()?.list?.size ?: 0) < 1) return
        // The !! calls hold because the guard above has just seen a non-empty list.
        val list = ArrayList(viewModel.liveDataShops.value!!.getData()!!.list)
        val closestDeliverableShops = getClosestDeliverableShops(latitude, longitude, list)
        viewModel.checkShop(closestDeliverableShops, latitude.toString(), longitude.toString())
        // The point is stored only after a check is requested, so the result bundle carries the
        // point the check was made for.
        viewModel.lat = latitude
        viewModel.lon = longitude
    }

    private fun getClosestDeliverableShops(currentLatitude: Double, currentLongitude: Double, shops: List<Shop>): List<String> {
        val deliverableShops = shops.filter { it.isDelivery }
        // Ascending by Shop.calculateDistance; at most three ids are kept. Five delivering shops
        // give the three nearest, two give both, none give an empty list that is still sent to
        // checkShop.
        val sortedShops = deliverableShops.sortedBy { it.calculateDistance(currentLatitude, currentLongitude) }
        val closestShopIds = when {
            sortedShops.size >= 3 -> sortedShops.subList(0, 3).map { it.id }
            else -> sortedShops.map { it.id }
        }
        return closestShopIds
    }

    private fun initButtonSelect(isActive: Boolean, currentAddress: String?, shopId: String?) {
        binding.buttonSelect.apply {
            if (isActive) {
                setBackgroundColor(requireContext().getColor(R.color.colorBrown))
                setTextColor(requireContext().getColor(R.color.colorWhite))
                // The listener captures currentAddress and shopId from this call, while lat/lon
                // are read from the view model at click time.
                isClickable = true
                setSafeOnClickListener {
                    val address = currentAddress ?: ""
                    val result = Bundle().apply {
                        putString("ru.sellezo.rublevsky.selected.address", address)
                        putString("ru.sellezo.rublevsky.selected.lat", viewModel.lat.toString())
                        putString("ru.sellezo.rublevsky.selected.lon", viewModel.lon.toString())
                        putString("ru.sellezo.rublevsky.selected.shop_id", shopId)
                    }
                    // The listener registered for this request key in the parent fragment manager
                    // receives these four strings.
                    parentFragmentManager.setFragmentResult("ru.sellezo.rublevsky.address.requestkey", result)
                    Navigation.findNavController(requireView()).popBackStack()
                }
            } else {
                setBackgroundColor(requireContext().getColor(R.color.colorGrayWhiteLight))
                setTextColor(requireContext().getColor(R.color.colorGrayDarkWhiteLight))
                isClickable = false
            }
        }
    }

    private fun setTextForBottomSheet(address: String, city: String, lat: Double, lon: Double) {
        binding.textAddress.text = address
        binding.textCity.text = city
        getAvailabilityShop(lat, lon)
    }

    private fun getLocation() {
        try {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The answer comes back in onRequestPermissionsResult under RESULT_LOCATION.
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                    RESULT_LOCATION
                )
            } else {
                val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // With GPS off, no fix is requested; a non-cancelable dialog offers the system
                // location settings instead.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val dialog = Dialog(requireActivity())
                    dialog.run {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setCancelable(false)
                        setContentView(R.layout.dialog_location)
                        findViewById<View>(R.id.textAgree).setSafeOnClickListener {
                            // startActivity needs an attached fragment, so a tap after detach is
                            // ignored.
                            if (!isAdded) return@setSafeOnClickListener
                            cancel()
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                        findViewById<View>(R.id.textDisagree).setSafeOnClickListener { cancel() }
                        show()
                    }
                } else {
                    loc(locationManager)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant of the first listed permission retries getLocation, which then reaches the
        // provider check; any other answer moves the camera to the default point.
        if (requestCode == RESULT_LOCATION && permissions.firstOrNull() == Manifest.permission.ACCESS_FINE_LOCATION &&
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        ) {
            getLocation()
        } else moveCameraToStartLocation()
    }

    private fun loc(locationManager: LocationManager) {
        if (context == null) return
        val locationService = LocationAddressServiceUtil(this)
        // This fragment is passed as the contract, so fixes come back through addUserMarker.
        locationService.initLocation(context, locationManager, 5000, 0f)
    }

    private fun moveCameraToStartLocation() {
        // The default point passes the coordinate guard, so a shop check still runs if the list is
        // loaded.
        getAvailabilityShop(DEFAULT_LAT, DEFAULT_LON)
        val place = LatLng(DEFAULT_LAT, DEFAULT_LON)
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 10f))
    }

    private var markerUser: Marker? = null

    /**
     * Stores the fix in the view model before the map check, so the location button can reuse it
     * even when no marker is drawn.
     */
    override fun addUserMarker(lat: Double, lon: Double) {
        viewModel.apply {
            this.lat = lat
            this.lon = lon
        }
        // Removing the old marker keeps only one user marker on the map.
        markerUser?.remove()
        // A fix asked for by the location button can come before the map is ready; onMapReady
        // then places the camera itself.
        if (!::mMap.isInitialized) return
        val latLng = LatLng(lat, lon)
        val markerOptions = MarkerOptions()
            .position(latLng)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_user_location))
        markerUser = mMap.addMarker(markerOptions)
        markerUser?.apply {
            setInfoWindowAnchor(2f, 1f)
            tag = MARKER_TAG
        }
        // Jumps to the point at the current zoom, then animates to zoom 15; the idle listener then
        // geocodes it.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(markerOptions.position))
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerOptions.position, 15f))
    }

    private fun checkForNumber(enter: String): Boolean {
        // Trims characters up to ' ', which covers spaces and control characters. True as soon as
        // both a digit and a letter have been seen anywhere: "A1" and "1 A" pass, "12", "AB" and
        // "" fail.
        val str = enter.trim { ch -> ch <= ' ' }
        var hasDigit = false
        var hasLetter = false
        for (c in str) {
            if (c.isDigit()) {
                hasDigit = true
            }
            if (c.isLetter()) {
                hasLetter = true
            }
            if (hasDigit && hasLetter) {
                return true
            }
        }
        return false
    }

    companion object {
        const val MARKER_TAG = "markerUser"
        /**
         * Request code matched in onRequestPermissionsResult.
         */
        const val RESULT_LOCATION = 100
        const val DEFAULT_LAT = 55.75452
        const val DEFAULT_LON = 37.618683
        /**
         * Replaced by EMPTY_TEXT in the geocoded address parts.
         */
        const val NULL_TEXT = "null"
        const val EMPTY_TEXT = ""
    }
}
