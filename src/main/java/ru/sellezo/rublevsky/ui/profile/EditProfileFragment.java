/*
 * Bottom sheet for editing the user's first name, last name, email and birth date, and for picking
 * an order address. Fields are prefilled from the User passed in by ProfileFragment. On send, a
 * UserUpdate is built from only the non-empty fields and handed to ProfileFragment.saveProfile. A
 * picked address is stored in the product repository and in shared preferences.
 * ProfileAddressAdapter calls chooseAddress to record a pick. Without a ProfileFragment
 * (no-argument constructor) the sheet dismisses itself at once. After the first layout the sheet
 * is fully expanded and cannot be swiped away.
 */
package ru.sellezo.rublevsky.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.adapters.ProfileAddressAdapter;
import ru.sellezo.rublevsky.databinding.BottomPopupProfileEditBinding;
import ru.sellezo.rublevsky.models.Address;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.UserUpdate;
import ru.sellezo.rublevsky.util.KeyboardUtil;
import ru.sellezo.rublevsky.util.Loader;
import ru.sellezo.rublevsky.util.MaskDate;

/**
 * Боковое окно редактирования профиля
 */
public class EditProfileFragment extends BottomSheetDialogFragment implements View.OnFocusChangeListener {
    private BottomPopupProfileEditBinding binding;
    private User user;
    private Loader loader;
    private ProfileAddressAdapter profileAddressAdapter;
    /**
     * Null until chooseAddress or setChooseAddress is called; it is saved on send only when it has
     * an id.
     */
    private Address chooseAddress;
    private ProfileFragment profileFragment;

    public EditProfileFragment(ProfileFragment profileFragment, User user) {
        this.profileFragment = profileFragment;
        this.user = user;
    }

    /**
     * Leaves profileFragment and user null, so onCreateView dismisses at once.
     */
    public EditProfileFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns no view and closes. Everything below relies on both the fragment and the user
        // coming from the two-argument constructor.
        if (profileFragment == null) {
            dismiss();
            return null;
        }
        binding = BottomPopupProfileEditBinding.inflate(inflater, container, false);
        binding.cancel.setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(getActivity());
            dismiss();
        });
        binding.send.setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(getActivity());
            // Only the chosen address's id is kept in preferences, under the key "UserAddress";
            // the full Address goes to the product repository.
            if(chooseAddress != null && chooseAddress.getId() != null) {
                profileFragment.productRepository.setOrderAddress(chooseAddress);
                profileFragment.authRepository.getPrefs().getSp().edit()
                        .putString("UserAddress", chooseAddress.getId()).apply();
            }
            // The update carries the user id plus only the fields that have text. An emptied field
            // is left unset in the update.
            UserUpdate userUpdate = new UserUpdate();
            userUpdate.setId(user.getId());
            if (!binding.lastName.getText().toString().isEmpty()) userUpdate.setLastname(binding.lastName.getText().toString());
            if (!binding.firstName.getText().toString().isEmpty()) userUpdate.setFirstname(binding.firstName.getText().toString());
            if (!binding.email.getText().toString().isEmpty()) userUpdate.setEmail(binding.email.getText().toString());
            // A partly typed date still contains '_' and is dropped. Only a fully filled mask is
            // sent as the birth date.
            if (!binding.date.getText().toString().isEmpty() && !binding.date.getText().toString().contains("_")) userUpdate.setDate_of_birth(binding.date.getText().toString());
            // The profile is saved before the sheet closes, so it is sent even though the dialog
            // goes away next.
            profileFragment.saveProfile(userUpdate);
            dismiss();
        });
        // Tapping anywhere on a field's row focuses that field and opens the keyboard. The three
        // handlers below do the same for their fields.
        binding.firstNameCl.setOnClickListener(v -> {
            binding.firstName.requestFocus();
            KeyboardUtil.openKeyboard(getActivity());
        });
        binding.lastNameCl.setOnClickListener(v -> {
            binding.lastName.requestFocus();
            KeyboardUtil.openKeyboard(getActivity());
        });
        binding.emailCl.setOnClickListener(v -> {
            binding.email.requestFocus();
            KeyboardUtil.openKeyboard(getActivity());
        });
        binding.dateCl.setOnClickListener(v -> {
            binding.date.requestFocus();
            KeyboardUtil.openKeyboard(getActivity());
        });
        if (user.getFirstname() != null) binding.firstName.setText(user.getFirstname());
        // Unlike the first name and email, the last name is filled only when it is non-empty as
        // well as non-null.
        if (user.getLastname() != null && !user.getLastname().isEmpty()) binding.lastName.setText(user.getLastname());
        if (user.getEmail() != null) binding.email.setText(user.getEmail());
        binding.firstName.setOnFocusChangeListener(this);
        binding.lastName.setOnFocusChangeListener(this);
        binding.email.setOnFocusChangeListener(this);
        MaskDate maskDate = new MaskDate();
        // With no birth date the mask gets an empty string, so the field shows only the mask.
        if (user.getDate_of_birth() != null && !user.getDate_of_birth().isEmpty()) maskDate.maskDate(binding.date, user.getDate_of_birth());
        else maskDate.maskDate(binding.date, "");
        binding.date.setOnFocusChangeListener(this);
        binding.addAddressCl.setOnClickListener(v-> {
            addAddress();
        });
        // The adapter is created only when the user has addresses; otherwise profileAddressAdapter
        // stays null. So chooseAddress may only be called when the list exists.
        if(user.getAddresses() != null && user.getAddresses().size() > 0) initAddressList();
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // После первой раскладки раскрываем окно полностью и запрещаем его скрытие свайпом
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, so the expand-and-lock step runs once, after the first layout
                // pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The sheet container is found by the Material library's design_bottom_sheet id
                // inside the BottomSheetDialog.
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog()).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // Swipe-to-hide is turned off and the sheet opens fully expanded, so all fields
                // are visible from the start.
                bottomSheetBehavior.setHideable(false);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    private void initAddressList(){
        // The adapter gets this fragment for its chooseAddress callback and the auth repository
        // from ProfileFragment.
        profileAddressAdapter = new ProfileAddressAdapter(this,
                user.getAddresses(),
                profileFragment.authRepository);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        binding.addressRecycler.setLayoutManager(linearLayoutManager);
        binding.addressRecycler.setAdapter(profileAddressAdapter);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    public void addAddress() {
        profileFragment.addAddress();
        dismiss();
    }

    public void chooseAddress(Address address) {
        chooseAddress = address;
        // Rebinds every row so the rows can reflect the new choice.
        profileAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Acts only when a field gains focus; losing focus does nothing.
        if(b) {
            // The date field is told apart from the others by its view's string form containing
            // "date".
            if(view.toString().contains("date")) {
                if(binding.date.getText().toString().contains("_")) {
                    // Posted so it runs after focus handling ends. The cursor goes to the first
                    // '_', where typing should continue; a full date puts it at the end.
                    binding.date.post(() -> binding.date.setSelection(binding.date.getText().toString().indexOf('_')));
                } else {
                    binding.date.post(() -> binding.date.setSelection(binding.date.getText().length()));
                }
            } else {
                ((EditText) view).post(() -> ((EditText) view).setSelection(((EditText) view).getText().length()));
            }
        }
    }

    /**
     * Exposes the current pick so other code, such as the address rows, can compare against it.
     */
    public Address getChooseAddress() {
        return chooseAddress;
    }

    public void setChooseAddress(Address chooseAddress) {
        this.chooseAddress = chooseAddress;
    }
}
