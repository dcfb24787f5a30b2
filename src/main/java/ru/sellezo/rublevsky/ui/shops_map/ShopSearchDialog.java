/*
 * Provides a full-screen dialog for searching the shop list, with rows filtered as the user types.
 * It gets its shops, the user's coordinates and the MapAction callback through its constructor and
 * passes them to a ShopsAdapter when its view is built. A text watcher sends every edit of the
 * search field to the adapter's filterByText, and the back icon dismisses the dialog.
 * updateMyLocation lets the owner pass later positions to the same adapter.
 */
package ru.sellezo.rublevsky.ui.shops_map;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.ShopsAdapter;
import ru.sellezo.rublevsky.databinding.DialogShopsSearchBinding;
import ru.sellezo.rublevsky.models.shop.Shop;

public class ShopSearchDialog extends DialogFragment {

    /**
     * Set only by the constructor; when it is null the dialog has nothing to show and dismisses
     * itself in onCreateView.
     */
    private final List<Shop> shops;
    /**
     * Kept in step with the owner through updateMyLocation, and passed to the adapter when the
     * view is built.
     */
    private double myLat;
    private double myLon;
    private final MapAction action;

    private ShopsAdapter shopsAdapter;

    private DialogShopsSearchBinding binding;

    public ShopSearchDialog(List<Shop> shops, double myLat, double myLon, MapAction action) {
        this.shops = shops;
        this.myLat = myLat;
        this.myLon = myLon;
        this.action = action;
    }

    /**
     * The no-argument form leaves the list and callback null, so a dialog created this way closes
     * as soon as its view is requested.
     */
    public ShopSearchDialog() {
        this(null, 0, 0, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning null skips building the view, since nothing can be listed without shops.
        if (shops == null) {
            dismiss();
            return null;
        }
        binding = DialogShopsSearchBinding.inflate(inflater, container, false);

        shopsAdapter = new ShopsAdapter(shops, myLat, myLon, action);
        binding.searchRecycler.setAdapter(shopsAdapter);

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the adapter is filtered again with the whole current text
                // and not just the typed change.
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
     * Must run after onCreateView, because it uses the adapter created there.
     */
    public void updateMyLocation(double myLat, double myLon) {
        this.myLat = myLat;
        this.myLon = myLon;
        shopsAdapter.updateUserLocation(myLat, myLon);
    }

    @Override
    public int getTheme() {
        return R.style.DialogTheme;
    }
}
