/*
 * Lets the user type a Russian mobile number into an input mask, accept a policy checkbox, and
 * then go on to the SMS step or skip registration. onCreateView inflates the binding, creates
 * Prefs, installs the mask and calls setupListeners. The text watcher and the checkbox listener
 * both re-run checkButton, so the Next button always reflects both conditions together. The number
 * passed on is the formatted field text, which RegistrationSmsFragment reads back under the same
 * argument key.
 */
package ru.sellezo.rublevsky.ui.reg.phone;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import dagger.hilt.android.AndroidEntryPoint;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.databinding.FragmentRegPhoneBinding;

@AndroidEntryPoint
public class RegistrationPhoneFragment extends Hilt_RegistrationPhoneFragment {

    private Prefs prefs;
    private FragmentRegPhoneBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRegPhoneBinding.inflate(inflater, container, false);

        prefs = new Prefs(requireContext());

        // Runs once before any listener exists, so the button starts disabled while the field is
        // empty and the box is unchecked.
        checkButton();

        // The mask keeps the "+7 (" prefix fixed and accepts digits only in the bracketed slots.
        // Its callback only logs the raw digits and the filled flag; it does not drive the button.
        MaskedTextChangedListener.Companion.installOn(
                binding.editPhone,
                "+7 ([000]) [000] [00] [00]",
                (maskFilled, extractedValue, formattedValue) -> {
                    Log.d("TAG", extractedValue);
                    Log.d("TAG", String.valueOf(maskFilled));
                });

        setupListeners();

        return binding.getRoot();
    }

    private void setupListeners() {
        binding.textPolicy.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("ru.sellezo.rublevsky.profile.aboutType", 4);
            Navigation.findNavController(requireView()).navigate(R.id.aboutFragment, bundle);
        });

        binding.buttonNext.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Passes the formatted text, for example "+7 (912) 345 67 89", not the extracted
            // digits. The SMS screen's checkAndFixPhone depends on this exact layout.
            bundle.putString("ru.sellezo.rublevsky.reg.phone", binding.editPhone.getText().toString());
            Navigation.findNavController(requireView()).navigate(R.id.registrationSmsFragment, bundle);
        });

        binding.editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.materialCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> checkButton());

        // Each skip branch first makes the view unclickable, so a second tap cannot navigate
        // twice, and then stores the skip flag. Only a true "cancel" argument changes the label
        // and pops back to the previous screen instead of going to the splash screen.
        if (getArguments() != null) {
            if (getArguments().getBoolean("cancel")) {
                binding.skipRegText.setText(getString(R.string.fragment_shops_cancel));
                binding.skipReg.setOnClickListener(view -> {
                    binding.skipReg.setClickable(false);
                    prefs.saveSkipReg(true);
                    Navigation.findNavController(requireView()).popBackStack();
                });
            } else {
                binding.skipReg.setOnClickListener(view -> {
                    binding.skipReg.setClickable(false);
                    prefs.saveSkipReg(true);
                    Navigation.findNavController(requireView()).navigate(R.id.splashFragment);
                });
            }
        } else {
            binding.skipReg.setOnClickListener(view -> {
                binding.skipReg.setClickable(false);
                prefs.saveSkipReg(true);
                Navigation.findNavController(requireView()).navigate(R.id.splashFragment);
            });
        }
    }

    // 18 is the length of a fully filled "+7 (000) 000 00 00" mask
    private void checkButton() {
        // For example, "+7 (912) 345" has length 12, so the button stays disabled even with the
        // box checked.
        binding.buttonNext.setEnabled(binding.materialCheckBox.isChecked() && binding.editPhone.getText() != null && binding.editPhone.getText().toString().length() == 18);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_reg_phone;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
    }
}
