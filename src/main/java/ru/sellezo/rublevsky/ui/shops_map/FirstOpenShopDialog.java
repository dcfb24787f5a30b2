package ru.sellezo.rublevsky.ui.shops_map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.sellezo.rublevsky.databinding.DialogChooseShopBinding;
import ru.sellezo.rublevsky.ui.base.BaseBottomSheetDialogFragment;

/**
 * Shown over the shops map on the first open after registration, asking to pick a shop on the
 * map; its button closes it.
 */
public class FirstOpenShopDialog extends BaseBottomSheetDialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DialogChooseShopBinding binding = DialogChooseShopBinding.inflate(inflater, container, false);
        binding.buttonNext.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
