/*
 * Shows a bottom sheet after a card is created. The back key and outside taps are turned off, so
 * the next button, which only dismisses the sheet, is the way to close it.
 */
package ru.sellezo.rublevsky.ui.create_new_card.success_created_card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

import ru.sellezo.rublevsky.databinding.DialogCartCreatedBinding;

public class SuccessCreatedCardBottomSheetDialog extends BottomSheetDialogFragment {

    private DialogCartCreatedBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCartCreatedBinding.inflate(inflater, container, false);

        // This relies on the dialog already existing when the view is built; if the fragment were
        // added as a plain embedded view, getDialog() would return null and requireNonNull would
        // throw here.
        Objects.requireNonNull(getDialog()).setCancelable(false);

        binding.buttonNext.setOnClickListener(v -> {
            dismiss();
        });



        return binding.getRoot();
    }
}
