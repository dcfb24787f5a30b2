/*
 * Lets the user pick a self-pickup shop on a map. Shops from the shared AddressViewModel become
 * map markers, fill a bottom-sheet list sorted by distance, and can be searched through a dialog.
 * Control starts in onViewCreated, which sets up the sheets and requests the map; the shop
 * observer, button listeners and location lookup start only once onMapReady stores the GoogleMap,
 * because all of them draw on mMap. The user's coordinates live in viewModel.lat and lon, where
 * 0,0 means no fix yet, and every distance is measured from them. Choosing a shop from a marker,
 * the list or the search dialog opens a details sheet, whose button saves the shop as a pickup
 * address and favourite.
 */
package ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.hilt.android.AndroidEntryPoint

import java.util.UUID

import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

import ru.sellezo.rublevsky.MainActivity
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.data.Prefs
import ru.sellezo.rublevsky.databinding.FragmentSelfPickupMapBinding
import ru.sellezo.rublevsky.models.AddressItem
import ru.sellezo.rublevsky.models.shop.Shop
import ru.sellezo.rublevsky.ui.shops_map.MapAction
import ru.sellezo.rublevsky.util.AppConstants
import ru.sellezo.rublevsky.util.BundleConstants
import ru.sellezo.rublevsky.util.SortDistance
import ru.sellezo.rublevskyKotlin.ui.address.AddressViewModel
import ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress.adapters.ShopAdapter
import ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress.dialogs.BottomShopListDialog
import ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress.dialogs.SelfPickupSearchDialog
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener
import ru.sellezo.rublevskyKotlin.utils.Result
import ru.sellezo.rublevskyKotlin.utils.getData
import ru.sellezo.rublevskyKotlin.utils.location.LocationAddressServiceContract
import ru.sellezo.rublevskyKotlin.utils.location.LocationAddressServiceUtil

@AndroidEntryPoint
class SelfPickAddressFragment : Hilt_SelfPickAddressFragment<FragmentSelfPickupMapBinding>(), OnMapReadyCallback,
    OnMarkerClickListener, MapAction, LocationAddressServiceContract {

    /**
     * Scoped to the activity, so the coordinates and the shop result outlive this fragment's view
     * and are shared with other fragments of the same activity.
     */
    private val viewModel: AddressViewModel by activityViewModels()

    /**
     * Holds only shop markers, each tagged with its Shop. The user's marker is kept apart in
     * markerUser, so rebuilding the shop markers never removes it.
     */
    private val mapMarkers: MutableList<Marker> = java.util.ArrayList()
    private lateinit var mMap: GoogleMap
    private var markerUser: Marker? = null
    private var searchDialog: SelfPickupSearchDialog? = null
    /**
     * Starts at 0,0; createShopsList and addUserMarker pass the real location in through
     * updateUserLocation.
     */
    private val shopAdapter: ShopAdapter = ShopAdapter(0.0, 0.0, this)
    private var bottomShopsList: BottomShopListDialog? = null
    /**
     * Kept so showBottomSheet can remove the previous callback before adding a new one; otherwise
     * each opened shop would add another listener to the same sheet.
     */
    private var pickupSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSelfPickupMapBinding {
        return FragmentSelfPickupMapBinding.inflate(inflater)
    }

    /**
     * Setup that needs the map waits for onMapReady. mapMarkers is cleared because the fragment
     * object can outlive its view, and markers from an earlier map must not be matched later.
     * setAction hands this fragment to the view model as its MapAction; the search dialog is later
     * given viewModel.getAction().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapMarkers.clear()
        initBottomSheet()
        initMap()
        initBottomShopList()
        viewModel.setAction(this)
    }

    /**
     * Runs from onMapReady, so these handlers can assume mMap is already assigned.
     */
    private fun setupListeners() {
        binding.arrowBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnMyLoc.setSafeOnClickListener {
            try {
                // 0,0 is the no-fix sentinel. With a fix, the camera flies there at zoom 15;
                // without one, a new location lookup starts.
                if (viewModel.lat != 0.0 || viewModel.lon != 0.0) {
                    mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(viewModel.lat, viewModel.lon),
                            15f
                        )
                    )
                } else {
                    getLocation()
                }
            } catch (exception: Exception) {
            }
        }
        // A click and a gained focus both open a fresh search dialog with the current coordinates
        // and the loaded shops. The list is passed as null when no data can be read from the
        // current result.
        binding.editSearch.setSafeOnClickListener {
            searchDialog = SelfPickupSearchDialog(
                viewModel.lat,
                viewModel.lon,
                viewModel.getAction(),
                viewModel.liveDataShops.value?.getData()?.list
            )
            searchDialog?.show(
                childFragmentManager,
                SelfPickupSearchDialog::class.java.name
            )
        }
        binding.editSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                try {
                    searchDialog = SelfPickupSearchDialog(
                        viewModel.lat,
                        viewModel.lon,
                        viewModel.getAction(),
                        viewModel.liveDataShops.value?.getData()?.list
                    )
                    searchDialog?.show(
                        childFragmentManager,
                        SelfPickupSearchDialog::class.java.name
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun setupObservers() {
        // Each emission rebuilds the markers and the list from the full result instead of merging
        // with the previous one.
        viewModel.liveDataShops.observe(viewLifecycleOwner) {
            // The loader shows only while the result is Loading and is hidden for both Error and
            // Success.
            showLoader(it is Result.Loading)
            when (it) {
                is Result.Error -> {
                    showErrors(it.exception)
                }
                is Result.Loading -> {
                }
                is Result.Success -> {
                    val shopList: MutableList<Shop> = ArrayList()
                    // Shops whose lat or lon do not parse as numbers are dropped silently, so they
                    // appear neither on the map nor in the list.
                    it.data.list.forEach { shop ->
                        try {
                            val markerLat = java.lang.Double.parseDouble(shop.lat)
                            val markerLon = java.lang.Double.parseDouble(shop.lon)
                            // With no fix yet, this measures from 0,0. addUserMarker recomputes
                            // these distances when the first fix arrives.
                            val distance =
                                distance(viewModel.lat, viewModel.lon, markerLat, markerLon)
                            shop.distance = distance
                            shopList.add(shop)
                        } catch (ignored: Exception) {
                        }
                    }
                    // Sorted once for both consumers, so the markers and the list share the same
                    // Shop instances. shopChooseAdapter depends on this, since it matches markers
                    // by reference.
                    shopList.sortWith(SortDistance())
                    addMarkersShops(shopList)
                    createShopsList(shopList)
                }
            }
        }
    }

    /**
     * Reassigning the adapter on every call makes the RecyclerView bind the new data from scratch.
     */
    private fun createShopsList(shopList: List<Shop>) {
        val shopsRecycler: RecyclerView = binding.bottomSheet.shopsRecycler
        shopAdapter.setData(shopList)
        shopAdapter.updateUserLocation(viewModel.lat, viewModel.lon)
        shopsRecycler.adapter = shopAdapter
    }

    /**
     * The list sheet can't be swiped away and starts collapsed. When a shop is opened,
     * showBottomSheet hides the list's root view instead.
     */
    private fun initBottomSheet() {
        val bottomSheetBehavior = bottomSheetBehavior
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * If the layout holds no map fragment under R.id.map, onMapReady never runs and the screen
     * gets no observers, listeners or location lookup.
     */
    private fun initMap() {
        val mapFragment: SupportMapFragment? =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        if (mapFragment != null) {
            mapFragment.getMapAsync(this)
        }
    }

    /**
     * Entry point for everything that needs the map. The lateinit mMap must be assigned before
     * setupObservers, whose markers are added to it.
     */
    override fun onMapReady(mMap: GoogleMap) {
        this.mMap = mMap
        setupObservers()
        setupListeners()
        getLocation()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Only markers tagged with a Shop react. The user marker carries the String MARKER_TAG and
        // falls through to the return.
        if (marker.tag != null && marker.tag!!::class.java.name == Shop::class.java.name) {
            val shop: Shop = marker.tag as Shop
            marker.setIcon(
                bitmapDescriptorFromVector(
                    R.drawable.ic_shop_choosen_icon,
                    requireContext()
                )
            )
            try {
                val lat = shop.lat.toDouble()
                val lon = shop.lon.toDouble()
                mMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            lat,
                            lon
                        ), 15f
                    )
                )
            } catch (e: java.lang.Exception) {
                Log.e("CameraZoom", e.toString())
            }
            // The list dialog is hidden first, then the shop's details sheet is opened.
            bottomShopsList?.hide()
            showBottomSheet(shop)
        }
        // Returning false lets the map also run its default marker-click behaviour.
        return false
    }

    /**
     * MapAction callback; shop must not be null. Only a shop that allows store orders is saved as
     * the pickup favourite, followed by navigation to mainFragment; any other shop only shows the
     * error toast.
     */
    override fun shopChoose(shop: Shop?) {
        if (shop!!.isStoreOrder) {
            val prefs = Prefs(requireContext())
            prefs.saveFavoriteShopId(shop.id, AppConstants.SHOP_TYPE_PICKUP)
            Navigation.findNavController(requireView()).navigate(R.id.mainFragment)
        } else {
            showErrorToast(getString(R.string.error_pickup))
        }
    }

    override fun shopChooseAdapter(shop: Shop?) {
        // Closes the search dialog when the choice came from it, and does nothing if the dialog
        // was never opened. It then marks and centres the shop and opens its details.
        searchDialog?.dismiss()
        // Matches by reference, so shop must be the exact instance stored as a marker tag by
        // addMarkersShops. If nothing matches, the sheet opens without a marker.
        val marker: Marker? = mapMarkers.stream()
            .filter { x: Marker -> x.tag === shop }.findFirst().orElse(null)
        try {
            marker?.setIcon(
                bitmapDescriptorFromVector(
                    R.drawable.ic_shop_choosen_icon,
                    requireContext()
                )
            )
            val lat = shop!!.lat.toDouble()
            val lon = shop.lon.toDouble()
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        lat,
                        lon
                    ), 15f
                )
            )
        } catch (e: java.lang.Exception) {
            Log.e("CameraZoom", e.toString())
        }
        bottomShopsList?.hide()
        if (shop != null) {
            showBottomSheet(shop)
        }
    }

    /**
     * Rasterises a drawable at its intrinsic size into an ARGB_8888 bitmap for use as a marker
     * icon; for example, a 48 by 48 pixel drawable gives a 48 by 48 bitmap. Returns null if the
     * resource can't be loaded or drawing throws.
     */
    private fun bitmapDescriptorFromVector(vectorResId: Int, context: Context): BitmapDescriptor? {
        var bitmapDescriptor: BitmapDescriptor? = null
        try {
            val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
            if (vectorDrawable != null) {
                vectorDrawable.setBounds(
                    0,
                    0,
                    vectorDrawable.intrinsicWidth,
                    vectorDrawable.intrinsicHeight
                )
                val bitmap = Bitmap.createBitmap(
                    vectorDrawable.intrinsicWidth,
                    vectorDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                vectorDrawable.draw(canvas)
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            }
        } catch (ignored: Exception) {
        }
        return bitmapDescriptor
    }

    /**
     * Looked up again on each access, not cached. It always refers to the list sheet in
     * binding.bottomSheet, never the details sheet.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<View>
        get() {
            return BottomSheetBehavior.from(binding.bottomSheet.root)
        }

    /**
     * Has three outcomes. Without fine-location permission it asks for it, and
     * onRequestPermissionsResult calls back here on a grant. With GPS off, a dialog offers the
     * location settings. Otherwise tracking starts through loc.
     */
    private fun getLocation() {
        try {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The request code must equal RESULT_LOCATION for onRequestPermissionsResult to
                // retry the lookup.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ), RESULT_LOCATION
                )
            } else {
                val locationManager: LocationManager =
                    requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (!gps_enabled) {
                    val dialog = Dialog(requireActivity())
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // Not cancelable, so the dialog closes only through its two buttons.
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.dialog_location)
                    val body = dialog.findViewById<View>(R.id.textAgree)
                    body.setSafeOnClickListener {
                        // The click can arrive after the fragment is detached, when startActivity
                        // would throw; in that case nothing happens.
                        if (!isAdded) return@setSafeOnClickListener
                        dialog.cancel()
                        val turnGPSOn = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivity(turnGPSOn)
                    }
                    val disagree = dialog.findViewById<View>(R.id.textDisagree)
                    disagree.setSafeOnClickListener { dialog.cancel() }
                    dialog.show()
                } else {
                    loc(locationManager)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun loc(locationManager: LocationManager) {
        // Does nothing when the fragment has no context. The 5000 and 0f are passed to
        // initLocation unchanged.
        context?.let {
            LocationAddressServiceUtil(this).initLocation(
                it,
                locationManager,
                5000,
                0f
            )
        }
    }

    /**
     * Contract callback carrying a new position. It stores the fix in the view model, replaces the
     * user marker and moves the camera there at zoom 15.
     */
    override fun addUserMarker(lat: Double, lon: Double) {
        // Read before the fields are overwritten. Only the first fix after 0,0 re-sorts the list,
        // because the observer measured those distances from 0,0.
        val hadNoFix = viewModel.lat == 0.0 && viewModel.lon == 0.0
        viewModel.lat = lat
        viewModel.lon = lon
        shopAdapter.updateUserLocation(lat, lon)
        if (hadNoFix) {
            val shops = mapMarkers.mapNotNull { it.tag as? Shop }.toMutableList()
            if (shops.isNotEmpty()) {
                shops.forEach { it.distance = distance(lat, lon, it.lat.toDouble(), it.lon.toDouble()) }
                shops.sortWith(SortDistance())
                createShopsList(shops)
            }
        }
        // The old user marker is removed so that each fix leaves exactly one on the map.
        markerUser?.remove()
        val markerOptions = MarkerOptions().position(LatLng(lat, lon)).icon(
            BitmapDescriptorFactory.fromResource(
                R.drawable.ic_user_location
            )
        )
        markerUser = mMap.addMarker(markerOptions)
        if (markerUser != null) {
            markerUser?.setInfoWindowAnchor(2f, 1f)
            // Tagged with a String so that the Shop check in onMarkerClick skips it.
            markerUser?.tag = MARKER_TAG
        }
        // moveCamera centres instantly, and the animation that follows zooms to 15 from there.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(markerOptions.position))
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerOptions.position, 15.0f))
    }

    /**
     * Removes every previous shop marker before adding new ones, so repeated emissions never stack
     * duplicates.
     */
    fun addMarkersShops(shopList: List<Shop>) {
        mapMarkers.forEach { it.remove() }
        mapMarkers.clear()
        for (shop in shopList) {
            val markerLat: Double
            val markerLon: Double
            try {
                markerLat = shop.lat.toDouble()
                markerLon = shop.lon.toDouble()
            } catch (error: Exception) {
                Log.e("Lat or Lon parse error", error.toString())
                // Unparsable coordinates skip only this shop; the loop goes on with the next one.
                continue
            }
            try {
                val markerOptions = MarkerOptions().position(LatLng(markerLat, markerLon))
                markerOptions.icon(bitmapDescriptorFromVector(R.drawable.ic_shop_icon, requireContext()))
                val marker = mMap.addMarker(markerOptions)
                if (marker != null) {
                    // The tag is the same Shop object from the list. onMarkerClick reads it back,
                    // and shopChooseAdapter finds it by identity.
                    marker.tag = shop
                }
                if (marker != null) {
                    mapMarkers.add(marker)
                }
                // Registered inside the loop, so no click listener is set when no shop gets as far
                // as this line.
                mMap.setOnMarkerClickListener(this)
            } catch (e: java.lang.Exception) {
                Log.d("CdekMapFragment", "addMarkersReception e - $e")
            }
        }
    }

    /**
     * Wraps the list sheet's root view and receives the dimension unchanged. It is created once
     * per view, and onOptionsItemSelected relies on it being non-null.
     */
    private fun initBottomShopList() {
        bottomShopsList = BottomShopListDialog(
            binding.bottomSheet.root,
            resources.getDimensionPixelSize(R.dimen.margin_shop_info)
        )
        bottomShopsList?.show()
    }

    /**
     * Swaps the list sheet for the shop's details sheet. The list root goes GONE and comes back
     * when the details sheet reaches STATE_HIDDEN, which can happen because this sheet is made
     * hideable.
     */
    private fun showBottomSheet(shop: Shop) {
        // The shop's own sheet, not the list's (the property below), as in the Java twin.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetPickup)
        try {
            binding.bottomSheet.root.visibility = View.GONE
        } catch (exception: Exception) {
        }
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.bottomSheetPickup.visibility = View.VISIBLE
        binding.textAddress.text = shop.address
        try {
            binding.textDistance.visibility = View.VISIBLE
            // Formatted with one decimal in the default locale: 2.346 becomes 2.3, or 2,3 where a
            // comma is the decimal mark.
            binding.textDistance.text =
                String.format("%.1f", shop.distance) + " км от Вас"
        } catch (error: Exception) {
            binding.textDistance.visibility = View.INVISIBLE
            Log.e("Distance calculate error", error.toString())
        }
        binding.textWorkTime.text = shop.workTime
        // The previous callback is removed first, so only one callback restores the list.
        pickupSheetCallback?.let { bottomSheetBehavior.removeBottomSheetCallback(it) }
        pickupSheetCallback = object :
            BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Log.d("MAP_SELECTED_SHOP_EVENT", "" + newState)
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    try {
                        binding.bottomSheet.root.visibility = View.VISIBLE
                    } catch (exception: Exception) {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
        bottomSheetBehavior.addBottomSheetCallback(pickupSheetCallback!!)
        // The button's colours and click action depend on whether this shop is already the
        // favourite.
        checkButton(shop)
    }

    /**
     * When this shop is already the favourite, the button shows dark text and icon on a light
     * background and its clicks do nothing. Otherwise it shows white on brown.
     */
    private fun checkButton(shop: Shop) {
        val buttonFavorite = binding.buttonFavorite
        val prefs = Prefs(requireContext())
        buttonFavorite.setTextColor(
            if (prefs.favoriteShopId == shop.id) requireContext().getColor(R.color.textBlack)
            else requireContext().getColor(R.color.colorWhite)
        )
        buttonFavorite.iconTint =
            if (prefs.favoriteShopId == shop.id) {
                ColorStateList.valueOf(requireContext().getColor(R.color.textBlack))
            } else {
                ColorStateList.valueOf(requireContext().getColor(R.color.colorWhite))
            }
        buttonFavorite.backgroundTintList =
            if (prefs.favoriteShopId == shop.id) {
                ColorStateList.valueOf(requireContext().getColor(R.color.colorGrayWhiteLight))
            } else {
                ColorStateList.valueOf(requireContext().getColor(R.color.colorBrown))
            }
        buttonFavorite.setSafeOnClickListener {
            if (prefs.favoriteShopId != shop.id) {
                if (shop.isStoreOrder) {
                    // Disabled while saving, so repeated taps can't insert two addresses. It is
                    // re-enabled only on error, since success leaves the screen.
                    buttonFavorite.isClickable = false
                    val uuid = UUID.randomUUID().toString()
                    // Gets a new random id on every attempt; after a successful save, the same
                    // uuid is stored as the selected address id.
                    val item = AddressItem(
                        uuid, shop.address,
                        "", "", "", "", "",
                        true, false,
                        shop.id, "", ""
                    )
                    // Preferences, goods loading and navigation all wait until the insert
                    // succeeds.
                    viewModel.addAddressToDb(item).subscribe(
                        {
                            Log.d("Save Address", "Successfully saved address")
                            prefs.saveFavoriteShopId(
                                shop.id,
                                AppConstants.SHOP_TYPE_PICKUP
                            )
                            prefs.saveSelectedAddressId(uuid)
                            (requireActivity() as MainActivity).getAllStoreGoods(shop.id)
                            // From the first-run choice (navigate_to_splash) it goes on to the
                            // splash screen, as the Java twin does; otherwise back.
                            if (arguments?.getBoolean(BundleConstants.BUNDLE_NAVIGATE_TO_SPLASH, false) == true)
                                findNavController().navigate(R.id.splashFragment)
                            else findNavController().popBackStack()
                        }, { error ->
                            Log.e("Save Address", "Error saving address", error)
                            buttonFavorite.isClickable = true
                        })
                } else showErrorToast(getString(R.string.error_pickup))
            }
        }
    }

    // Great-circle distance in kilometres between two coordinates given in degrees
    private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // Applies the spherical law of cosines to get the central angle, converts it to degrees,
        // multiplies by 60 and 1.1515 and divides by 0.62137. For two points one degree apart on a
        // meridian: angle 1, 1 × 60 × 1.1515 = 69.09, and 69.09 / 0.62137 ≈ 111.19 km.
        var distance =
            sin(deg2rad(lat1)) *
                    sin(deg2rad(lat2)) +
                    (cos(deg2rad(lat1)) * cos(deg2rad(lat2)) * cos(deg2rad(lon1 - lon2)))
        distance = rad2deg(acos(distance)) * 60 * 1.1515
        distance = distance / 0.62137
        return distance
    }

    private fun deg2rad(deg: Double): Double {
        return deg * Math.PI / 180.0
    }

    private fun rad2deg(rad: Double): Double {
        return rad * 180.0 / Math.PI
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears the items already present before inflating main_menu, so its items are not added
        // twice.
        menu.clear()
        inflater.inflate(R.menu.main_menu, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The search item shows the shop list dialog again; bottomShopsList is assigned in
        // onViewCreated.
        if (item.itemId == R.id.menu_search) {
            bottomShopsList!!.show()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An interrupted permission request delivers empty arrays
        if (requestCode == RESULT_LOCATION && permissions.isNotEmpty() &&
            permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            // On a grant the lookup restarts and now passes the permission check.
            getLocation()
        } else {
            // Any other outcome, including a different request code, shows the denial toast.
            Toast.makeText(
                requireContext(),
                "Вы запретили доступ к местоположению, разрешите доступ в настройках приложения!",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    companion object {
        /**
         * Tag of the user marker; because it is not a Shop, onMarkerClick never treats it as a
         * shop.
         */
        const val MARKER_TAG = "markerUser"
        /**
         * Request code sent by getLocation and matched in onRequestPermissionsResult.
         */
        const val RESULT_LOCATION = 100
    }
}
