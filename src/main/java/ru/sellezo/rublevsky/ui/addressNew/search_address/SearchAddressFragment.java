/*
 * Lets the user type an address, shows Places autocomplete suggestions limited to country code ru
 * and a fixed rectangle, and turns a pick into coordinates. initView wires the views, the Places
 * client and a Debouncer that feeds typed text into onDebounceEvent. The adapter reports a pick
 * through onItemClicked for a full address or onItemChecked for a bare street. checkShop then asks
 * the server whether one of the nearest delivering shops serves the point; on a yes it hands the
 * address, shop id and coordinates to the parent and leaves.
 */
package ru.sellezo.rublevsky.ui.addressNew.search_address;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.data.repository.ProductRepository;
import ru.sellezo.rublevsky.databinding.FragmentSearchAddressBinding;
import ru.sellezo.rublevsky.ui.addressNew.search_address.adapter.SearchAddressAdapter;
import ru.sellezo.rublevsky.util.Debouncer;

/**
 * Address search with autocomplete (Java twin of the Kotlin screen). A full address found here is
 * checked for delivery by the nearest shops and sent back to the parent as a fragment result.
 */
@AndroidEntryPoint
public class SearchAddressFragment extends Hilt_SearchAddressFragment
        implements Debouncer.OnDebounceEventListener, SearchAddressAdapter.OnItemClickListener {

    // The search is restricted to this rectangle, southwest corner first.
    private static final LatLng SOUTHWEST = new LatLng(55.564141, 37.369327);
    private static final LatLng NORTHEAST = new LatLng(55.908930, 37.864427);
    private static final String PLACES_API_KEY = "YOUR_PLACES_API_KEY";

    /**
     * Both repositories are filled by the Hilt base in onAttach, before any view callback uses
     * them.
     */
    @Inject
    AddressRepository addressRepository;
    @Inject
    ProductRepository productRepository;

    private FragmentSearchAddressBinding binding;
    private PlacesClient placesClient;
    private SearchAddressAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_address;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchAddressBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Back only pops this screen, so no fragment result is set.
        binding.imageBack.setOnClickListener(v -> Navigation.findNavController(requireView()).popBackStack());
        // popUpTo this destination with inclusive true removes the search screen from the back
        // stack, so backing out of the map does not return here.
        binding.buttonFindOnMap.setOnClickListener(v -> Navigation.findNavController(requireView())
                .navigate(R.id.mapAddressesFragment, null,
                        new NavOptions.Builder().setPopUpTo(R.id.searchAddressFragment, true).build()));

        // Places is initialized once per process; later visits only create a new client.
        if (!Places.isInitialized()) {
            Places.initialize(requireContext(), PLACES_API_KEY, Locale.getDefault());
        }
        placesClient = Places.createClient(requireContext());
        adapter = new SearchAddressAdapter(new ArrayList<>(), this);
        binding.recyclerAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerAddress.setAdapter(adapter);
        // The Debouncer gets the text field and this fragment as its listener; the instance is not
        // kept in a field.
        new Debouncer(binding.editTextAddress, this);
    }

    @Override
    public void onDebounceEvent(String text) {
        // Null and empty text count alike: the map button and hint show and the list hides, and
        // any other text does the reverse.
        boolean empty = text == null || text.isEmpty();
        binding.buttonFindOnMap.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.textHint.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerAddress.setVisibility(empty ? View.GONE : View.VISIBLE);

        // The query is limited to country code ru and to the rectangle from SOUTHWEST to
        // NORTHEAST, so places outside it are not suggested.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setCountries("ru")
                .setQuery(text)
                .setLocationRestriction(RectangularBounds.newInstance(SOUTHWEST, NORTHEAST))
                .build();
        // The new predictions go to the adapter on success; a failure is only logged and leaves
        // the list as it was.
        placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener(response -> adapter.updateItems(response.getAutocompletePredictions()))
                .addOnFailureListener(e -> Log.e("findAutocompletePredictions", e.toString()));
    }

    /**
     * A full address: its coordinates are fetched and the nearest delivering shops are asked
     * whether they deliver there.
     */
    @Override
    public void onItemClicked(AutocompletePrediction prediction) {
        // getPrimaryText(null) gives the suggestion's main line without style spans; it is
        // captured now and returned later as the chosen address.
        String address = prediction.getPrimaryText(null).toString();
        // Only LAT_LNG is requested, so the fetched place carries just coordinates; if they are
        // missing, nothing happens and no message is shown.
        placesClient.fetchPlace(FetchPlaceRequest.newInstance(prediction.getPlaceId(),
                        Collections.singletonList(Place.Field.LAT_LNG)))
                .addOnSuccessListener(response -> {
                    LatLng latLng = response.getPlace().getLatLng();
                    if (latLng != null) checkShop(address, latLng.latitude, latLng.longitude);
                })
                .addOnFailureListener(e -> Log.e("fetchPlace", e.toString()));
    }

    /**
     * A street without a house number: it is put back into the field to be completed.
     */
    @Override
    public void onItemChecked(String street) {
        // The trailing comma and space leave room for the house number, and the caret moves to the
        // end so typing continues there.
        binding.editTextAddress.setText(street + ", ");
        binding.editTextAddress.setSelection(binding.editTextAddress.getText().length());
        binding.editTextAddress.requestFocus();
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.editTextAddress, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Picks at most three delivering shops by calculateDistance to the point. Example: A at 2 km,
     * B at 0.5 km without delivery, C at 5 km, D at 1 km and E at 3 km give [D, A, E]; B is
     * filtered out and C falls past the limit.
     */
    private void checkShop(String address, double lat, double lon) {
        // At most the three nearest shops that deliver are asked.
        List<String> shopIds = productRepository.getShopMap().values().stream()
                .filter(shop -> shop.isDelivery())
                .sorted(Comparator.comparingDouble(shop -> shop.calculateDistance(lat, lon)))
                .limit(3)
                .map(shop -> shop.getId())
                .collect(Collectors.toList());
        // With no delivering shops, the server is not asked and the user gets no feedback.
        if (shopIds.isEmpty()) return;
        // Coordinates are sent as decimal strings, so 55.75 becomes "55.75"; the reply says
        // whether delivery is possible and which shop serves it.
        addressRepository.checkShop(shopIds, String.valueOf(lat), String.valueOf(lon)).subscribe(res -> {
            // The reply can arrive after the fragment is removed, when requireContext and
            // requireView would throw, so it is dropped then.
            if (!isAdded()) return;
            if (res.isDelivery()) {
                // All four values are strings under fixed keys; the parent must listen on the same
                // request key and read these keys.
                Bundle result = new Bundle();
                result.putString("ru.sellezo.rublevsky.selected.address", address);
                result.putString("ru.sellezo.rublevsky.selected.shop_id", res.getShopId());
                result.putString("ru.sellezo.rublevsky.selected.lat", String.valueOf(lat));
                result.putString("ru.sellezo.rublevsky.selected.lon", String.valueOf(lon));
                getParentFragmentManager().setFragmentResult("ru.sellezo.rublevsky.address.requestkey", result);
                Navigation.findNavController(requireView()).popBackStack();
            } else {
                // A negative answer keeps the user on this screen with a short toast saying
                // delivery to this address is not made.
                Toast.makeText(requireContext(), "Мы не осуществляем доставку на этот адрес", Toast.LENGTH_SHORT).show();
            }
        }, e -> Log.e("checkShop", e.toString()));
    }
}
