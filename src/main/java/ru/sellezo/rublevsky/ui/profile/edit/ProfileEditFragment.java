/*
 * Lets a user edit name, surname, email, phone and birthday, then submits the changes through
 * ProfilePresenter. onCreateView builds the binding, Prefs and presenter, reads the user from the
 * activity's AuthRepository, prefills the fields and attaches the watchers. It then registers two
 * fragment-result listeners: one for a new phone number from the change-number screen and one for
 * a date from the date picker. Save builds a UserUpdate from the fields and the stored user id.
 * The presenter answers through the ProfileContract callbacks, where updateProfile shows the
 * success layout and locks a filled birthday.
 */
package ru.sellezo.rublevsky.ui.profile.edit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import java.util.Objects;

import javax.inject.Inject;

import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.databinding.FragmentProfileEditBinding;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.UserUpdate;
import ru.sellezo.rublevsky.ui.profile.ProfileContract;
import ru.sellezo.rublevsky.ui.profile.ProfilePresenter;

public class ProfileEditFragment extends Hilt_ProfileEditFragment implements ProfileContract {
    @Inject
    public AuthRepository authRepository;
    private FragmentProfileEditBinding binding;
    private ProfilePresenter presenter;
    private Prefs prefs;
    /**
     * Read once in onCreateView. It supplies the prefill values and the notification flags copied
     * into each update.
     */
    private User user;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileEditBinding.inflate(inflater, container, false);
        prefs = new Prefs(requireContext());
        presenter = new ProfilePresenter(this, ((MainActivity) requireActivity()).getUserRepository());
        // Overwrites the injected authRepository with the activity's instance, so the user below
        // comes from the activity's repository.
        authRepository = ((MainActivity) requireActivity()).getAuthRepository();
        user = authRepository.getUser();
        setupListeners();
        setupInitialData();
        // setupInitialData ran before any watcher existed, so its setText calls did not recolour
        // the button. This explicit check covers those prefilled values.
        checkFields();
        checkRequiredFields();

        // With this fragment as lifecycle owner, results are delivered only while it is at least
        // started, and the listener is removed when it is destroyed.
        getParentFragmentManager().setFragmentResultListener(
                "ru.sellezo.rublevsky.profile.user.new.phone.request.key",
                ProfileEditFragment.this,
                (requestKey, result) -> {
                    String phone = result.getString("ru.sellezo.rublevsky.profile.user.new.phone");
                    binding.editTextPhone.setText(phone);
                    checkRequiredFields();
                    // The number goes to Prefs at once, whether or not Save is pressed afterwards.
                    prefs.savePhoneNumber(phone);
                }
        );

        getParentFragmentManager().setFragmentResultListener(
                "ru.sellezo.rublevsky.datepick.requestkey",
                ProfileEditFragment.this,
                (requestKey, result) -> {
                    String date = result.getString("ru.sellezo.rublevsky.datepick.date");
                    // No explicit check is needed here: the birthday field has a watcher that
                    // calls checkRequiredFields.
                    binding.editTextBirthday.setText(date);
                }
        );


        return binding.getRoot();
    }

    private void setupListeners() {
        binding.topBar.setBackListener(v -> Navigation.findNavController(requireView()).popBackStack());
        binding.editTextBirthday.setOnClickListener(v -> {
            Navigation.findNavController(requireView()).navigate(R.id.datePickDialog);
        });
        // The change-number screen returns its result through the phone listener registered in
        // onCreateView.
        binding.inputLayoutPhone.setEndIconOnClickListener(v -> Navigation.findNavController(requireView()).navigate(R.id.changeNumberFragment));
        binding.buttonSave.setOnClickListener(v -> {
            // Same four-field test as checkRequiredFields. Surname is not required, so an empty
            // surname is still sent, and a tap with any required field empty does nothing.
            if (!binding.editTextName.getText().toString().isEmpty() && !binding.editTextEmail.getText().toString().isEmpty() && !binding.editTextPhone.getText().toString().isEmpty() && !binding.editTextBirthday.getText().toString().isEmpty()) {
                UserUpdate updateUser = new UserUpdate();
                // The id comes from Prefs rather than from the loaded user, so it is set even when
                // user is null.
                updateUser.setId(prefs.getUserId());
                updateUser.setFirstname(binding.editTextName.getText().toString());
                updateUser.setLastname(binding.editTextSureName.getText().toString());
                updateUser.setDate_of_birth(binding.editTextBirthday.getText().toString());
                updateUser.setEmail(binding.editTextEmail.getText().toString());
                updateUser.setPhone(binding.editTextPhone.getText().toString());
                // Keep the user's notification settings, or turn them off if unknown
                if (user == null) {
                    updateUser.setNotify_by_email(0);
                    updateUser.setNotify_by_pushes(0);
                    updateUser.setNotify_promotions(0);
                    updateUser.setNotify_by_edocs(0);
                } else {
                    updateUser.setNotify_by_email(user.getNotify_by_email());
                    updateUser.setNotify_by_pushes(user.getNotify_by_pushes());
                    updateUser.setNotify_promotions(user.getNotify_promotions());
                    updateUser.setNotify_by_edocs(user.getNotify_by_edocs());
                }
                // The outcome comes back through updateProfile below.
                presenter.updateProfile(updateUser);
            }
        });
    }

    /**
     * Only non-empty values overwrite a field. A null or empty value, or a null user, leaves the
     * field as inflated.
     */
    public void setupInitialData() {
        if (user != null) {
            if (user.getFirstname() != null && !user.getFirstname().isEmpty()) {
                binding.editTextName.setText(user.getFirstname());
            }
            if (user.getLastname() != null && !user.getLastname().isEmpty()) {
                binding.editTextSureName.setText(user.getLastname());
            }
            if (user.getEmail() != null && !user.getEmail().isEmpty()) {
                binding.editTextEmail.setText(user.getEmail());
            }
            if (user.getPhone() != null && !user.getPhone().isEmpty()) {
                binding.editTextPhone.setText(user.getPhone());
            }
            if (user.getDate_of_birth() != null && !user.getDate_of_birth().isEmpty()) {
                binding.editTextBirthday.setText(user.getDate_of_birth());
            }
        }
    }

    /**
     * Only name, email and birthday are watched. A phone received from the change-number screen
     * recolours the button through an explicit check.
     */
    private void checkFields() {
        binding.editTextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.editTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.editTextBirthday.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The grey state does not disable the button; the save listener repeats this test. Example:
     * name "Ann", email and phone filled, birthday empty gives colorGrayWhiteLight.
     */
    public void checkRequiredFields() {
        if (!binding.editTextName.getText().toString().isEmpty() && !binding.editTextEmail.getText().toString().isEmpty() && !binding.editTextPhone.getText().toString().isEmpty() && !binding.editTextBirthday.getText().toString().isEmpty()) {
            binding.buttonSave.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBrown));
        } else {
            binding.buttonSave.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGrayWhiteLight));
        }
    }

    /**
     * Left empty: this screen takes its data from the user read in onCreateView.
     */
    @Override
    public void getProfile(User profile) {

    }

    @Override
    public void updateProfile(Object profile) {
        // The success layout is shown for any result; the argument is not inspected.
        binding.layoutSuccess.getRoot().setVisibility(View.VISIBLE);
        // Once a birthday is saved it can no longer be changed
        if (!Objects.requireNonNull(binding.editTextBirthday.getText()).toString().isEmpty()) {
            binding.editTextBirthday.setClickable(false);
            // Disabling the field also stops the click that opens the date picker.
            binding.editTextBirthday.setEnabled(false);
            binding.inputLayoutBirthday.setEndIconDrawable(null);
        }
    }

    @Override
    public void successDeleteProfile(Object model) {

    }

    /**
     * This fragment inflates its view itself in onCreateView through view binding, so these
     * overrides only satisfy the base class.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_profile_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
