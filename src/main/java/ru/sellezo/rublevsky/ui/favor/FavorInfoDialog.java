/*
 * A bottom-sheet dialog that inflates its view through view binding and closes itself when its
 * close control is tapped.
 */
package ru.sellezo.rublevsky.ui.favor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.sellezo.rublevsky.databinding.DialogFavorInfoBinding;

public class FavorInfoDialog extends BottomSheetDialogFragment {

    DialogFavorInfoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DialogFavorInfoBinding.inflate(inflater, container, false);

        // dismiss removes this bottom sheet; no result is passed back to the caller.
        binding.close.setOnClickListener(v ->
                dismiss());

        return binding.getRoot();
    }
}
