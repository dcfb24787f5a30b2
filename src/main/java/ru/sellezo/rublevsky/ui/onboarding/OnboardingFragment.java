/*
 * Shows the first-run screen from its view binding, and a tap on its next button navigates to
 * phone registration.
 */
package ru.sellezo.rublevsky.ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.databinding.FragmentOnboardingBinding;

/**
 * First-run introduction; its button leads on to the phone registration.
 */
@AndroidEntryPoint
public class OnboardingFragment extends Hilt_OnboardingFragment {

    /**
     * Filled by the Hilt base class's inject() during onAttach, before any view of this fragment
     * exists.
     */
    @Inject
    public AuthRepository authRepository;

    private FragmentOnboardingBinding binding;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_onboarding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view comes from the view binding, and the field keeps the binding so initView can
        // reach buttonNext.
        binding = FragmentOnboardingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // requireView() is read at click time, while the view is attached; navigation follows the
        // Directions action for the onboarding-to-registration route.
        binding.buttonNext.setOnClickListener(v -> Navigation.findNavController(requireView())
                .navigate(OnboardingFragmentDirections.actionOnboardingFragmentToRegistrationPhoneFragment()));
    }
}
