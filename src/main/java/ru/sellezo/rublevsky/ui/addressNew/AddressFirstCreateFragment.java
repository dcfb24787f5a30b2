/*
 * Collects a delivery address on a form, saves it as a new record, marks it as the selected
 * address and the delivery shop in preferences, then navigates to the splash screen. onCreateView
 * inflates the binding and injects the repositories from the Toothpick data scope. It then
 * registers a fragment result listener that fills the address text and the shop and coordinate
 * fields, and attaches listeners for the private-house switch, the address field, save and close.
 * checkButton decides whether save is enabled; it runs once at the end of setup and again whenever
 * the switch or the address or house text changes.
 */
package ru.sellezo.rublevsky.ui.addressNew;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import java.util.UUID;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.databinding.FragmentAddressNewBinding;
import ru.sellezo.rublevsky.models.AddressItem;
import ru.sellezo.rublevsky.util.AppConstants;

import toothpick.Scope;
import toothpick.Toothpick;

public class AddressFirstCreateFragment extends Hilt_AddressFirstCreateFragment {

    private FragmentAddressNewBinding binding;
    @Inject
    public AuthRepository authRepository;
    @Inject
    public AddressRepository addressRepository;
    /**
     * shopId, lat and lon start empty and change only when a search result arrives, so saving
     * without picking from search stores empty strings for all three. A result bundle that lacks
     * one of the keys sets that field to null, because Bundle.getString returns null for an absent
     * key.
     */
    String shopId = "";
    String lat = "";
    String lon = "";

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_address_new;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself; every listener below relies on binding being set here first.
        binding = FragmentAddressNewBinding.inflate(inflater, container, false);

        // Injection must happen before save is tapped, since the save listener reads
        // authRepository and addressRepository; both are filled from the scope named "DATA_SCOPE".
        Scope dataScope = Toothpick.openScope("DATA_SCOPE");
        Toothpick.inject(this, dataScope);


        // Registered with this fragment as lifecycle owner, so results posted under this key are
        // delivered only while the fragment is at least started. Setting the address text also
        // fires the text watcher, which re-evaluates the save button.
        getParentFragmentManager().setFragmentResultListener("ru.sellezo.rublevsky.address.requestkey", this, (key, bundle) -> {
            // Получаем результат
            String address = bundle.getString("ru.sellezo.rublevsky.selected.address");

            lat = bundle.getString("ru.sellezo.rublevsky.selected.lat");
            lon = bundle.getString("ru.sellezo.rublevsky.selected.lon");
            shopId = bundle.getString("ru.sellezo.rublevsky.selected.shop_id");

            // Обновляем интерфейс
            binding.editTextAddress.setText(address);
        });


        // Checking the switch hides the house, entrance, floor and intercom inputs and relaxes the
        // save rule to a non-empty address only. Hidden fields keep their text, and that text is
        // still saved.
        binding.switchHouse.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                binding.inputLayoutHouse.setVisibility(View.GONE);
                binding.inputLayoutEntrance.setVisibility(View.GONE);
                binding.inputLayoutStage.setVisibility(View.GONE);
                binding.inputLayoutIntercom.setVisibility(View.GONE);
                checkButton();
            } else {
                binding.inputLayoutHouse.setVisibility(View.VISIBLE);
                binding.inputLayoutEntrance.setVisibility(View.VISIBLE);
                binding.inputLayoutStage.setVisibility(View.VISIBLE);
                binding.inputLayoutIntercom.setVisibility(View.VISIBLE);

                checkButton();
            }
        });

        // Tapping the address field opens the search screen instead of editing in place; the
        // chosen address comes back through the result listener above.
        binding.editTextAddress.setOnClickListener(view -> {
            Navigation.findNavController(requireView()).navigate(R.id.searchAddressFragment);

        });

        binding.buttonSave.setOnClickListener(view -> {

            // A fresh random UUID string becomes the record id, and the same value is stored as
            // the selected address after the insert succeeds.
            String id = UUID.randomUUID().toString();
            // Every text field is read as typed, including fields hidden by the switch, and the
            // current shopId, lat and lon are copied in.
            AddressItem item = new AddressItem(id,
                    binding.editTextAddress.getText().toString(),
                    binding.editTextHouse.getText().toString(),
                    binding.editTextEntrance.getText().toString(),
                    binding.editTextStage.getText().toString(),
                    binding.editTextIntercom.getText().toString(),
                    binding.editTextDescription.getText().toString(),
                    false,
                    binding.switchHouse.isChecked(),
                    shopId,
                    lat,
                    lon

            );

            // Preferences are written only in the success callback, so the selected address id
            // never refers to a record whose insert failed. On error only a log line is written
            // and the user stays on the form.
            addressRepository.addAddressToDb(item)
                    .subscribe(() -> {
                        Log.d("Save Address", "Successfully saved address");
                        authRepository.getPrefs().saveSelectedAddressId(id);
                        authRepository.getPrefs().saveFavoriteShopId(shopId, AppConstants.SHOP_TYPE_DELIVERY);
                        Navigation.findNavController(requireView()).navigate(R.id.splashFragment);
                    }, e -> {
                        Log.e("Save Address", "Error saving address", e);
                    });
        });
        binding.imageClose.setOnClickListener(view -> {
            Navigation.findNavController(requireView()).popBackStack();
        });

        // Sets the button's initial state: with both fields empty and the switch off, save starts
        // grey and not clickable.
        checkButton();
        setTextListeners();
        return binding.getRoot();
    }

    /**
     * Example: switch off, address "Lenina 5", house empty: the second branch fails, so the button
     * is grey and not clickable. Typing "12" into house makes it brown with white text and
     * clickable. With the switch on, the same address alone is enough, whatever the house field
     * holds.
     */
    private void checkButton() {

        if (binding.switchHouse.isChecked()) {
            if (binding.editTextAddress.getText().length() > 0) {
                binding.buttonSave.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBrown));
                binding.buttonSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
                binding.buttonSave.setClickable(true);
            } else {
                binding.buttonSave.setClickable(false);
                binding.buttonSave.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGrayWhiteLight));
                binding.buttonSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayDarkWhiteLight));
            }
        } else {
            if (binding.editTextAddress.getText().length() > 0 && binding.editTextHouse.getText().length() > 0) {
                binding.buttonSave.setClickable(true);
                binding.buttonSave.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBrown));
                binding.buttonSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
            } else {
                binding.buttonSave.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGrayWhiteLight));
                binding.buttonSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayDarkWhiteLight));
                binding.buttonSave.setClickable(false);
            }
        }
    }

    /**
     * Only address and house get watchers because they are the only fields checkButton reads;
     * onTextChanged runs on every keystroke and also on programmatic setText.
     */
    private void setTextListeners() {
        binding.editTextAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                checkButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.editTextHouse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                checkButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


}
