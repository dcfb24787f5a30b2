/*
 * Bottom-sheet form for creating or editing one address, opened either from the address list or
 * from the profile screen. The host passed to the constructor receives the result: on save,
 * checkAddress copies the text fields into an Address, calls that host's addAddressUser and closes
 * the sheet. A null address means a new one, which changes the title and button label and is
 * created on save. The sheet opens fully expanded once laid out, and focusing a field moves its
 * cursor to the end.
 */
package ru.sellezo.rublevsky.ui.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.databinding.FragmentAddressEditBinding;
import ru.sellezo.rublevsky.models.Address;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.ui.profile.ProfileFragment;
import ru.sellezo.rublevsky.util.KeyboardUtil;
import ru.sellezo.rublevsky.util.Loader;

/**
 * Acts as the focus listener for its own text fields.
 */
public class EditAddressFragment extends BottomSheetDialogFragment implements View.OnFocusChangeListener {

    private FragmentAddressEditBinding binding;
    private Address address;
    /**
     * Only the host passed to the constructor that was used is set; the other stays null.
     */
    private AddressFragment addressFragment;
    private ProfileFragment profileFragment;
    /**
     * When null the form still validates, but it sends nothing before closing.
     */
    private User user;
    private Loader loader;

    public EditAddressFragment(AddressFragment addressFragment, Address address, User user) {
        this.addressFragment = addressFragment;
        this.address = address;
        this.user = user;
    }

    public EditAddressFragment(ProfileFragment profileFragment, Address address, User user) {
        this.profileFragment = profileFragment;
        this.address = address;
        this.user = user;
    }

    /**
     * No-arg constructor needed when the system recreates the fragment; such an instance has no
     * host and closes itself in onCreateView.
     */
    public EditAddressFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Without a host the result would have nowhere to go, so the sheet dismisses and returns
        // no view.
        if (addressFragment == null && profileFragment == null) {
            dismiss();
            return null;
        }
        binding = FragmentAddressEditBinding.inflate(inflater, container, false);
        if (address != null) {
            binding.title.setText(getString(R.string.fragment_address_title_edit));
            binding.send.setText(getString(R.string.fragment_address_save));
        } else {
            binding.title.setText(getString(R.string.fragment_address_title_new));
            binding.send.setText(getString(R.string.fragment_address_ready));
        }
        loader = Loader.createInstance(getContext());

        // Tapping anywhere on a field's row focuses its EditText and raises the keyboard; the same
        // pattern repeats for each row, but the comment field has no such row.
        binding.layoutPlace.setOnClickListener(view -> {
            binding.place.requestFocus();
            KeyboardUtil.openKeyboard(getActivity());
        });

        binding.layoutStreet.setOnClickListener(view -> {
            binding.street.requestFocus();
            KeyboardUtil.openKeyboard(getActivity());
        });

        binding.layoutHouse.setOnClickListener(view -> {
            binding.house.requestFocus();
            KeyboardUtil.openKeyboard(getActivity());
        });

        binding.layoutBuilding.setOnClickListener(view -> {
            binding.building.requestFocus();
            KeyboardUtil.openKeyboard(getActivity());
        });

        binding.layoutFraction.setOnClickListener(view -> {
            binding.fraction.requestFocus();
            KeyboardUtil.openKeyboard(getActivity());
        });

        binding.layoutFlat.setOnClickListener(view -> {
            binding.flat.requestFocus();
            KeyboardUtil.openKeyboard(getActivity());
        });

        // All seven fields, comment included, share onFocusChange so the cursor lands at the end
        // of the text.
        binding.place.setOnFocusChangeListener(this);
        binding.street.setOnFocusChangeListener(this);
        binding.house.setOnFocusChangeListener(this);
        binding.building.setOnFocusChangeListener(this);
        binding.fraction.setOnFocusChangeListener(this);
        binding.flat.setOnFocusChangeListener(this);
        binding.comment.setOnFocusChangeListener(this);

        initAddress();

        binding.cancel.setOnClickListener(view -> {
            KeyboardUtil.hideKeyboard(getActivity());
            dismiss();
        });

        // Hides the keyboard first so it is not left open when checkAddress dismisses the sheet.
        binding.send.setOnClickListener(view -> {
            KeyboardUtil.hideKeyboard(getActivity());
            checkAddress();
        });

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // чтобы диалог разворачивался на всю высоту экрана
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first layout pass so the sheet is forced open once, not on every
                // later relayout.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The Material sheet container sits in the dialog under design_bottom_sheet; its
                // behavior is told not to hide and to start expanded.
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setHideable(false);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    /**
     * Copies each non-null field of the address into its EditText; for a new address all fields
     * stay empty.
     */
    private void initAddress() {
        if (address != null) {
            if (address.getPlace() != null) {
                binding.place.setText(address.getPlace());
            }
            if (address.getStreet() != null) {
                binding.street.setText(address.getStreet());
            }
            if (address.getHouse() != null) {
                binding.house.setText(address.getHouse());
            }
            if (address.getBuilding() != null) {
                binding.building.setText(address.getBuilding());
            }
            if (address.getFraction() != null) {
                binding.fraction.setText(address.getFraction());
            }
            if (address.getFlat() != null) {
                binding.flat.setText(address.getFlat());
            }
            if (address.getComment() != null) {
                binding.comment.setText(address.getComment());
            }
        }
    }

    /**
     * When editing, the passed address is reused, so the host receives the same object with
     * updated fields; a new sheet creates a fresh Address here.
     */
    private void checkAddress() {
        if (address == null) {
            address = new Address();
        }
        // Place is the only required field.
        boolean error = false;
        if (binding.place.getText().toString().isEmpty()) {
            error = true;
        } else {
            address.setPlace(binding.place.getText().toString());
        }
        // Optional fields are set only when non-empty; an empty one leaves whatever value the
        // Address already had.
        if (!binding.street.getText().toString().isEmpty()) {
            address.setStreet(binding.street.getText().toString());
        }
        if (!binding.house.getText().toString().isEmpty()) {
            address.setHouse(binding.house.getText().toString());
        }
        if (!binding.building.getText().toString().isEmpty()) {
            address.setBuilding(binding.building.getText().toString());
        }
        if (!binding.fraction.getText().toString().isEmpty()) {
            address.setFraction(binding.fraction.getText().toString());
        }
        if (!binding.flat.getText().toString().isEmpty()) {
            address.setFlat(binding.flat.getText().toString());
        }
        if (!binding.comment.getText().toString().isEmpty()) {
            address.setComment(binding.comment.getText().toString());
        }
        // An empty place only shows a Toast and keeps the sheet open for correction.
        if (error) {
            Toast.makeText(getContext(),
                    getString(R.string.address_error), Toast.LENGTH_SHORT).show();
        } else {
            //Если пользователь зарегестрирован, отправляем адрес на сервер
            if (user != null) {
                // Sends the address through whichever host opened the sheet.
                if (addressFragment != null) {
                    addressFragment.addAddressUser(address);
                } else if (profileFragment != null) {
                    profileFragment.addAddressUser(address);
                }
                dismiss();
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Posting defers the move until after the focus change is handled, so the cursor lands
        // after the existing text, e.g. at index 4 in "Main"; the cast relies on the listener
        // being set only on EditText fields.
        if (b) {
            view.post(() -> {
                EditText editText = (EditText) view;
                editText.setSelection(editText.getText().length());
            });
        }
    }
}
