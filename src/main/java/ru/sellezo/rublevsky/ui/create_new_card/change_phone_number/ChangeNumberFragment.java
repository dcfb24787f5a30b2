/*
 * Screen where the user enters a new phone number and ticks the policy checkbox before a code is
 * requested. The input gets a terminated Russian phone mask. The next button turns brown only when
 * the text is 18 characters long and the box is ticked. A click sends changeNumber with the user
 * id from Prefs, and the presenter answers through success. A true result opens the code-check
 * screen with the number and navigation type, replacing this screen in the back stack. A false
 * result shows the server's message in a toast.
 */
package ru.sellezo.rublevsky.ui.create_new_card.change_phone_number;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import dagger.hilt.android.AndroidEntryPoint;
import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.PredefinedSlots;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.databinding.FragmentChangePhoneBinding;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.changeNumber.ChangeNumberRes;

@AndroidEntryPoint
public class ChangeNumberFragment extends Hilt_ChangeNumberFragment implements ChangeNumberContract {

    private FragmentChangePhoneBinding binding;
    /**
     * Built per view over MainActivity's UserRepository, with this fragment as its callback
     * target.
     */
    private ChangeNumberPresenter presenter;

    private Prefs prefs;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangePhoneBinding.inflate(inflater, container, false);
        presenter = new ChangeNumberPresenter(this, ((MainActivity) requireActivity()).getUserRepository());
        prefs = new Prefs(requireContext());

        // The terminated mask stops accepting input after its last slot. The 18-character checks
        // below treat a full masked number such as "+7 (000) 000-00-00", which is 18 characters,
        // as complete.
        final MaskImpl mask = MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER);
        final MaskFormatWatcher maskFormatWatcher = new MaskFormatWatcher(mask);
        maskFormatWatcher.installOn(binding.editTextPhone);
        setupListeners();
        return binding.getRoot();
    }

    private void setupListeners() {
        binding.topBar.setBackListener(v -> Navigation.findNavController(requireView()).popBackStack());

        binding.textPolicy.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("ru.sellezo.rublevsky.profile.aboutType", 4);
            // Opens the about screen with type 4 under the aboutType key.
            Navigation.findNavController(requireView()).navigate(R.id.aboutFragment, bundle);
        });

        binding.editTextPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Brown means a complete number with the box ticked. Only the colour changes here;
                // the click handler checks the length and the box itself.
                if (charSequence.length() == 18) {
                    if (binding.materialCheckBox.isChecked()) {
                        binding.buttonNext.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBrown));
                    } else {
                        binding.buttonNext.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGrayWhiteLight));
                    }
                } else {
                    binding.buttonNext.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGrayWhiteLight));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Applies the same colour rule as the text watcher. This is needed because ticking the box
        // after typing does not fire the watcher.
        binding.materialCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (binding.editTextPhone.getText().length() == 18 && b) {
                binding.buttonNext.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBrown));
            } else {
                binding.buttonNext.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGrayWhiteLight));
            }
        });

        binding.buttonNext.setOnClickListener(view -> {
            // With the box unticked the click does nothing and shows no error.
            if (!binding.materialCheckBox.isChecked()) return;
            // Under the mask the length cannot exceed 18, so this effectively requires a complete
            // number. A shorter one sets a single-space error that marks the field without showing
            // any text.
            if (!binding.editTextPhone.getText().toString().isEmpty() && binding.editTextPhone.getText().toString().length() >= 18) {
                // The masked text, with its spaces, brackets and dashes, is what is sent.
                presenter.changeNumber(prefs.getUserId(), binding.editTextPhone.getText().toString());
            } else {
                binding.inputLayoutPhone.setError(" ");
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_change_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public void success(ChangeNumberRes changeNumberRes) {
        if (changeNumberRes.isResult()) {
            Bundle bundle = new Bundle();
            bundle.putString("ru.sellezo.rublevsky.reg.phone", binding.editTextPhone.getText().toString());
            // The navigation type passes on the caller's own: the card form sends "card.dialog".
            bundle.putString("ru.sellezo.rublevsky.navigation.type", getArguments() == null ? ""
                    : getArguments().getString("ru.sellezo.rublevsky.navigation.type", ""));
            // popUpTo with inclusive true removes this screen, so leaving the code screen returns
            // to whatever opened the number screen.
            Navigation.findNavController(requireView()).navigate(R.id.changeNumberCheckCodeFragment, bundle,
                    new NavOptions.Builder().setPopUpTo(R.id.changeNumberFragment, true).build());
        } else {
            // Shows the message carried by the response.
            Toast.makeText(requireContext(), changeNumberRes.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void successCheckCode(User result) {

    }
}
