/*
 * Inflates its own binding in onCreateView, so getLayoutRes does not build this screen's view, and
 * initView then only configures the top bar's title and back action.
 */
package ru.sellezo.rublevsky.ui.basket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import dagger.hilt.android.AndroidEntryPoint;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.databinding.FragmentBonusProgramBinding;

/**
 * The bonus programme's description page, opened from the profile and the basket; its texts come
 * from the layout, and the top bar goes back.
 */
@AndroidEntryPoint
public class BonusProgramFragment extends Hilt_BonusProgramFragment {

    private FragmentBonusProgramBinding binding;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_bonus_program;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Kept in a field so that initView, called later from onViewCreated, can reach topBar.
        binding = FragmentBonusProgramBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.topBar.setTitle(getString(R.string.bonus_program_title));
        // requireView is read when the tap happens, not when the listener is set; popBackStack
        // returns to whichever screen opened this one.
        binding.topBar.setBackListener(v -> Navigation.findNavController(requireView()).popBackStack());
    }
}
