package ru.sellezo.rublevsky.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.databinding.DialogDevModeBinding;

/**
 * Notice that the app is in development; its button stores that it was seen
 * (Prefs.saveDevMode(false), read by Prefs.showDevMode) and closes it.
 */
public class DevModeDialog extends BaseBottomSheetDialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DialogDevModeBinding binding = DialogDevModeBinding.inflate(inflater, container, false);
        binding.buttonNext.setOnClickListener(v -> {
            new Prefs(requireContext()).saveDevMode(false);
            dismiss();
        });
        return binding.getRoot();
    }
}
