/*
 * Dialog that lists the given shops through a ShopsAdapter, with a search field that refilters the
 * list on every text change and a back image that closes it. The user's coordinates and the
 * MapAction callback go to the adapter at creation. The coordinates can be pushed again later
 * through updateMyLocation.
 */
package ru.sellezo.rublevsky.ui.addressNew.self_pickup_map;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.ShopsAdapter;
import ru.sellezo.rublevsky.databinding.DialogShopsSearchBinding;
import ru.sellezo.rublevsky.models.shop.Shop;
import ru.sellezo.rublevsky.ui.shops_map.MapAction;

public class ShopSelfPickupSearchDialog extends DialogFragment {

    private DialogShopsSearchBinding binding;
    private final List<Shop> shops;
    private final MapAction action;
    private ShopsAdapter shopsAdapter;
    /**
     * Not final, because updateMyLocation replaces them after creation.
     */
    private double myLat;
    private double myLon;

    public ShopSelfPickupSearchDialog(List<Shop> shops, double myLat, double myLon, MapAction action) {
        this.shops = shops;
        this.myLat = myLat;
        this.myLon = myLon;
        this.action = action;
    }

    /**
     * A fragment recreated by Android gets no shop list, so onCreateView closes it at once.
     */
    public ShopSelfPickupSearchDialog() {
        this(null, 0, 0, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (shops == null) {
            dismiss();
            return null;
        }
        binding = DialogShopsSearchBinding.inflate(inflater, container, false);
        // Адаптер списка магазинов
        shopsAdapter = new ShopsAdapter(shops, myLat, myLon, action);
        binding.searchRecycler.setAdapter(shopsAdapter);
        // Фильтрация списка по введённому тексту
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The full current text, not just the changed part, goes to the adapter on every
                // keystroke.
                shopsAdapter.filterByText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        setupListeners();
        return binding.getRoot();
    }

    public void setupListeners() {
        binding.imageBack.setOnClickListener(v -> dismiss());
    }

    /**
     * shopsAdapter is set in onCreateView, so this must be called only after the view exists; an
     * earlier call throws a NullPointerException.
     */
    public void updateMyLocation(double myLat, double myLon) {
        this.myLat = myLat;
        this.myLon = myLon;
        shopsAdapter.updateUserLocation(myLat, myLon);
    }

    @Override
    public int getTheme() {
        // Styles the dialog with the app's DialogTheme instead of the default dialog theme.
        return R.style.DialogTheme;
    }
}
