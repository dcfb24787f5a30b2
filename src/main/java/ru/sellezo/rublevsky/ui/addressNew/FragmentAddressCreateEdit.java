/*
 * Form for adding a new delivery address, or for editing and deleting an existing one.
 * onCreateView injects the address repository and registers the search result listener and the
 * switch, address, save, delete and close listeners. When the arguments carry the edit flag, it
 * loads the stored record through initEdit, then runs the first checkButton and attaches the text
 * watchers. Save builds an AddressItem from the form: with any arguments present it updates the
 * record under the id from the arguments, otherwise it inserts a new one, and on success it pops
 * back either way. Delete asks for confirmation and removes the record by that same argument id.
 */
package ru.sellezo.rublevsky.ui.addressNew;

import android.app.AlertDialog;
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
import ru.sellezo.rublevsky.databinding.FragmentAddressNewBinding;
import ru.sellezo.rublevsky.models.AddressItem;

import toothpick.Scope;
import toothpick.Toothpick;

public class FragmentAddressCreateEdit extends Hilt_FragmentAddressCreateEdit {

    private FragmentAddressNewBinding binding;
    @Inject
    public AddressRepository addressRepository;
    /**
     * These are set by the search result. In edit mode, all three are also loaded from the
     * stored address.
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
        binding = FragmentAddressNewBinding.inflate(inflater, container, false);


        // addressRepository must be set from the "DATA_SCOPE" scope before save, delete or
        // initEdit can use it.
        Scope dataScope = Toothpick.openScope("DATA_SCOPE");
        Toothpick.inject(this, dataScope);



        // Lifecycle-bound to this fragment. A result overwrites shopId, lat and lon, including
        // values restored by initEdit, and setting the address text fires the watcher, which
        // re-evaluates the save button.
        getParentFragmentManager().setFragmentResultListener("ru.sellezo.rublevsky.address.requestkey", this, (key, bundle) -> {
            // Получаем результат
            String address = bundle.getString("ru.sellezo.rublevsky.selected.address");

            lat = bundle.getString("ru.sellezo.rublevsky.selected.lat");
            lon = bundle.getString("ru.sellezo.rublevsky.selected.lon");
            shopId = bundle.getString("ru.sellezo.rublevsky.selected.shop_id");

            // Обновляем интерфейс
            binding.editTextAddress.setText(address);
        });

        // Turning the private-house switch on hides house, entrance, floor and intercom and leaves
        // only the address required; the hidden fields' text is still saved.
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
        // The address is chosen on the search screen rather than typed here; it comes back through
        // the result listener above.
        binding.editTextAddress.setOnClickListener(view -> {
            Navigation.findNavController(requireView()).navigate(R.id.searchAddressFragment);
        });

        binding.buttonSave.setOnClickListener(view -> {

            // A random id is always generated first; in the update branch it is replaced by the id
            // from the arguments.
            String id = UUID.randomUUID().toString();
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

            // Update or insert is chosen only by whether an arguments bundle exists. In the update
            // branch, a bundle with no id key makes the empty string the id.
            if (getArguments() != null) {
                item.setId(getArguments().getString("ru.sellezo.rublevsky.address.edit.id", ""));
                // On success the screen pops back; on failure only a log line is written and the
                // form stays open.
                addressRepository.updateAddress(item)
                        .subscribe(() -> {
                            Log.d("Update Address", "Successfully updated address");
                            Navigation.findNavController(requireView()).popBackStack();
                        }, e -> {
                            Log.e("Update Address", "Error updated address", e);
                        });
            } else {
                addressRepository.addAddressToDb(item)
                        .subscribe(() -> {
                            Log.d("Save Address", "Successfully saved address");
                            Navigation.findNavController(requireView()).popBackStack();
                        }, e -> {
                            Log.e("Save Address", "Error saving address", e);
                        });
            }

        });


        // initEdit makes this delete label visible once a stored record has loaded.
        binding.textDelete.setOnClickListener(view -> showDeleteDialog(R.string.want_delete_address, R.string.delete_address));
        binding.imageClose.setOnClickListener(view -> Navigation.findNavController(requireView()).popBackStack());


        // Edit mode needs both an arguments bundle and the edit flag set to true; a missing flag
        // defaults to false and the form starts empty.
        boolean isEdit = getArguments() != null && getArguments().getBoolean("ru.sellezo.rublevsky.address.edit.flag", false);
        if (isEdit) {
            initEdit();
        }
        // Evaluates the form as it stands now; the text watchers attached right after react to
        // later changes.
        checkButton();
        setTextListeners();
        return binding.getRoot();
    }

    /**
     * Sets the edit title, then looks up the record whose id comes from the arguments and fills
     * the form fields from it. A null address leaves the form unchanged.
     */
    private void initEdit() {
        if (getArguments() == null) return;
        binding.textTitle.setText(getString(R.string.address_edit_title));
        String id = getArguments().getString("ru.sellezo.rublevsky.address.edit.id", "");

        addressRepository.getDb().addressesDao().getFromId(id).subscribe((address, throwable) -> {
            if (address == null) return;
            binding.editTextAddress.setText(address.getAddress());
            binding.editTextDescription.setText(address.getComment());
            binding.textDelete.setVisibility(View.VISIBLE);
            // setChecked fires the switch listener registered in onCreateView when the stored
            // value differs from the current state, so the house-related inputs match the record
            // and the button is re-checked.
            binding.switchHouse.setChecked(address.isPrivateHouse());
            binding.editTextHouse.setText(address.getApartment());
            binding.editTextEntrance.setText(address.getEntrance());
            binding.editTextStage.setText(address.getFloor());
            binding.editTextIntercom.setText(address.getIntercom());
            // Restored so an update without a new search keeps the stored shop and coordinates.
            shopId = address.getShopId();
            lat = address.getLat();
            lon = address.getLon();
        });

    }

    /**
     * Builds a confirmation dialog from the given message and title resources. Yes removes the
     * record whose id is in the arguments and pops back once the removal completes; No only
     * dismisses. Both buttons are recolored red after show(), because AlertDialog.getButton
     * returns the buttons only once the dialog has been shown.
     */
    public void showDeleteDialog(int message, int title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
        builder.setMessage(message)
                .setTitle(title)
                .setPositiveButton(R.string.exit_dialog_yes, (dialogInterface, which) -> {
                    String addressId = getArguments().getString("ru.sellezo.rublevsky.address.edit.id", "");
                    addressRepository.removeFromId(addressId)
                            .subscribe(() -> Navigation.findNavController(requireView()).popBackStack());
                })
                .setNegativeButton(R.string.exit_dialog_no, (dialogInterface, which) -> {
                });
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(getResources().getColor(R.color.colorRed, null));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.colorRed, null));
    }

    /**
     * Same rule as the first-address form: with the switch on, a non-empty address is enough; with
     * it off, the house field must be non-empty too. Example: a record with address set and house
     * "7" gives a brown, clickable button, and clearing the house text turns it grey and
     * unclickable.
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
     * Only address and house feed checkButton, so only they get watchers; onTextChanged also runs
     * for setText calls made by the result listener.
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
