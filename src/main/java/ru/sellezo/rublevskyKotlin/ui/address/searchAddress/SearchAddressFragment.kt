/*
 * Lets the user find a delivery address by typing it, with Google Places autocomplete limited to a
 * fixed rectangle, and picks it once it is confirmed deliverable. Debounced text from the address
 * field goes to onDebounceEvent, which asks Places for predictions and fills the adapter. Tapping
 * a prediction fetches its coordinates, stores them with the address text in the shared
 * AddressViewModel, and sends the ids of the nearest delivering shops to checkShop. The
 * liveDataCheckShop observer then either returns the address, shop id and coordinates through a
 * fragment result and pops back, or shows a toast. placesClient must be created in initPlaces
 * before any adapter callback or debounce event uses it.
 */
package ru.sellezo.rublevskyKotlin.ui.address.searchAddress

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.databinding.FragmentSearchAddressBinding
import ru.sellezo.rublevsky.models.shop.Shop
import ru.sellezo.rublevsky.util.Debouncer
import ru.sellezo.rublevskyKotlin.ui.address.AddressViewModel
import ru.sellezo.rublevskyKotlin.ui.address.searchAddress.adapters.SearchAddressAdapter
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener
import ru.sellezo.rublevskyKotlin.utils.Result
import ru.sellezo.rublevskyKotlin.utils.data

/**
 * Acts as the Debouncer's listener, so typed text reaches onDebounceEvent only through the
 * Debouncer built in initPlaces.
 */
@AndroidEntryPoint
class SearchAddressFragment: Hilt_SearchAddressFragment<FragmentSearchAddressBinding>(), Debouncer.OnDebounceEventListener {

    companion object {
        /**
         * The first pair has the lower latitude and longitude, so it is passed as the south-west
         * corner of the search rectangle and the second pair as the north-east one.
         */
        private const val TOP_LAT = 55.564141
        private const val TOP_LON = 37.369327
        private const val BOTTOM_LAT = 55.908930
        private const val BOTTOM_LON = 37.864427
        private const val LOCALE_LANG = "ru"
        private const val PLACES_API_KEY = "YOUR_PLACES_API_KEY"
    }

    /**
     * Inflates without the container, so layout params from the parent are not applied to the root
     * view.
     */
    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentSearchAddressBinding.inflate(inflater)

    private val viewModel: AddressViewModel by viewModels()
    private lateinit var placesClient: PlacesClient

    /**
     * Built when the fragment is constructed, but its click callback reads the lateinit
     * placesClient, so it only works once initPlaces has run.
     */
    private val adapter = SearchAddressAdapter(
        onItemClicked = { prediction: AutocompletePrediction ->
            // Specify the fields to return.
            val placeFields = listOf(Place.Field.LAT_LNG)

            // Construct a request object, passing the place ID and fields list.
            val request = FetchPlaceRequest.newInstance(prediction.placeId, placeFields)

            placesClient.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
                val place = response.place
                val latLng = place.latLng
                // Only LAT_LNG is requested; if it comes back null the tap is ignored with no
                // message.
                if (latLng != null) {
                    viewModel.lat = latLng.latitude
                    viewModel.lon = latLng.longitude
                    // A null style span gives the plain primary text, which becomes the address
                    // returned to the caller.
                    viewModel.address = prediction.getPrimaryText(null).toString()
                    getAvailabilityShop(latLng.latitude, latLng.longitude)
                }
            }.addOnFailureListener { exception: Exception? ->
                if (exception is ApiException) {
                    val statusCode = exception.statusCode
                    Log.e("fetchPlace", "Place not found: $statusCode")
                }
            }
        },
        onItemChecked = { address: String ->
            binding.editTextAddress.setText( "$address, ")
            binding.editTextAddress.setSelection(binding.editTextAddress.text?.length ?: 0)
            binding.editTextAddress.requestFocus()
            val inputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding.editTextAddress, InputMethodManager.SHOW_IMPLICIT)
        }
    )

    /**
     * setupObservers runs before initPlaces, so the shop list and check results are observed
     * before the user can type or tap anything.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
        initPlaces()
    }

    private fun setupListeners() {
        binding.imageBack.setSafeOnClickListener { findNavController().popBackStack() }
        // Popping this fragment inclusively means Back from the map skips the search screen.
        binding.buttonFindOnMap.setSafeOnClickListener {
            findNavController().navigate(
                R.id.mapAddressesFragment,
                null,
                NavOptions.Builder()
                    .setPopUpTo(R.id.searchAddressFragment, true)
                    .build()
            )
        }
    }

    private fun setupObservers() {
        viewModel.liveDataShops.observe(viewLifecycleOwner) { data ->
            showLoader(data is Result.Loading)
            when (data) {
                is Result.Error -> {
                    // Any failure to load shops shows the error and leaves the screen, because
                    // without shops no address can be checked.
                    showErrors(data.exception)
                    findNavController().popBackStack()
                }
                Result.Loading -> Unit
                is Result.Success -> Unit
            }
        }

        viewModel.liveDataCheckShop.observe(viewLifecycleOwner) { data ->
            when (data) {
                is Result.Error -> { Log.e("checkShop", data.exception.message.toString()) }
                Result.Loading -> Unit
                is Result.Success -> {
                    // The returned bundle holds lat and lon as strings, e.g. 55.75 becomes
                    // "55.75", so the receiver must parse them back.
                    if (data.data.isDelivery) {
                        val resultBundle = Bundle()
                        resultBundle.putString("ru.sellezo.rublevsky.selected.address", viewModel.address)
                        resultBundle.putString("ru.sellezo.rublevsky.selected.shop_id", data.data.shopId)
                        resultBundle.putString("ru.sellezo.rublevsky.selected.lat", viewModel.lat.toString())
                        resultBundle.putString("ru.sellezo.rublevsky.selected.lon", viewModel.lon.toString())
                        parentFragmentManager.setFragmentResult("ru.sellezo.rublevsky.address.requestkey", resultBundle)
                        findNavController().popBackStack()
                    } else {
                        // Nothing is returned and the screen stays open, so the user can pick
                        // another prediction.
                        Toast.makeText(requireContext(), "Мы не осуществляем доставку на этот адрес", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun initPlaces() {
        // Initialize the SDK
        if(!Places.isInitialized()) {
            // Initialization runs once per process; the device's default locale is used for the
            // language of the results.
            Places.initialize(requireContext(), PLACES_API_KEY, Locale.getDefault())
        }
        // Create a new PlacesClient instance
        placesClient = Places.createClient(requireContext())

        // The Debouncer is kept only in this local; it gets the edit text and this fragment as its
        // listener.
        val debouncer = Debouncer(
            binding.editTextAddress,
            this
        )
        binding.recyclerAddress.adapter = adapter
    }

    override fun onDebounceEvent(text: String?) {
        // With empty text the map button and hint show and the list hides; null text fails the ==
        // true test, so the list stays visible. The query is still sent in both cases.
        binding.buttonFindOnMap.visibility = if(text?.isEmpty() == true) View.VISIBLE else View.GONE
        binding.recyclerAddress.visibility = if(text?.isEmpty() == true) View.GONE else View.VISIBLE
        binding.textHint.visibility = if(text?.isEmpty() == true) View.VISIBLE else View.GONE

        // Create a RectangularBounds object.
        val bounds = RectangularBounds.newInstance(
            LatLng(TOP_LAT, TOP_LON),
            LatLng(BOTTOM_LAT, BOTTOM_LON)
        )
        // Use the builder to create a FindAutocompletePredictionsRequest.
        val request =
            FindAutocompletePredictionsRequest.builder() // Call either setLocationBias() OR setLocationRestriction().
                .setCountries(LOCALE_LANG)
                .setQuery(text)
                .setLocationRestriction(bounds)
                .build()

        // Each debounced text sends a new request and a successful response replaces the adapter
        // data; on failure only ApiException status codes are logged and the old list stays.
        placesClient.findAutocompletePredictions(request).addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
                adapter.setData(response.autocompletePredictions)
            }.addOnFailureListener { exception: Exception? ->
                if (exception is ApiException) {
                    val statusCode = exception.statusCode
                    Log.e("findAutocompletePredictions", "Place not found: $statusCode")
                }
            }
    }

    private fun getAvailabilityShop(lat: Double, lon: Double) {
        // Returns with no feedback when the shops are not loaded or the list is empty; this check
        // comes before the forced unwraps below.
        if ((viewModel.liveDataShops.value?.data?.list?.size ?: 0) < 1) return
        val closestShops = getClosestDeliverableShops(
            currentLatitude  = lat,
            currentLongitude = lon,
            shops            = viewModel.liveDataShops.value!!.data!!.list
        )
        // Coordinates go to checkShop as strings, and its result arrives through the
        // liveDataCheckShop observer.
        viewModel.checkShop(closestShops, lat.toString(), lon.toString())
    }

    /**
     * Return id of three closest shops
     * */
    private fun getClosestDeliverableShops(
        currentLatitude: Double,
        currentLongitude: Double,
        shops: List<Shop>
    ): List<String> {
        // Shops that do not deliver are dropped, then the rest are sorted by ascending
        // calculateDistance from the picked point.
        val closestShops = shops
            .asSequence()
            .filter { it.isDelivery }
            .sortedBy { it.calculateDistance(currentLatitude, currentLongitude) }
            .toList()

        // With five delivering shops the three nearest ids are returned; with two, both; with
        // none, an empty list is passed on to checkShop.
        return if (closestShops.size >= 3) {
            closestShops
                .subList(0, 3)
                .map { it.id }
        } else {
            closestShops.map { it.id }
        }
    }

}
