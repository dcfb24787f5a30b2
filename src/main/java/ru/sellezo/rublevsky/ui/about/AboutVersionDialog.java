/*
 * Bottom sheet dialog that only inflates its layout and shows it, binding no data and setting no
 * listeners.
 */
package ru.sellezo.rublevsky.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.sellezo.rublevsky.databinding.DialogAboutVersionBinding;

public class AboutVersionDialog extends BottomSheetDialogFragment {
    DialogAboutVersionBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with attachToParent false, because the dialog attaches the returned root
        // itself.
        binding = DialogAboutVersionBinding.inflate(inflater,container,false);


        return binding.getRoot();
    }

}
