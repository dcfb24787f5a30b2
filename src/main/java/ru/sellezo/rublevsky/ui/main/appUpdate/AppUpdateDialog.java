/*
 * Bottom sheet inflated from a view binding; both of its buttons end by dismissing it.
 */
package ru.sellezo.rublevsky.ui.main.appUpdate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.sellezo.rublevsky.databinding.DialogAppUpdateBinding;
import ru.sellezo.rublevsky.ui.base.BaseBottomSheetDialogFragment;

/**
 * Offered by the home screen when the store has a newer version: update opens the app's store
 * page, skip closes the sheet.
 */
public class AppUpdateDialog extends BaseBottomSheetDialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        DialogAppUpdateBinding binding = DialogAppUpdateBinding.inflate(inflater, container, false);
        binding.buttonUpdate.setOnClickListener(v -> {
            // The store link uses the running package name and is built inside the click handler
            // while the fragment is attached, since requireContext throws once it is not.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().getPackageName())));
            dismiss();
        });
        binding.buttonSckip.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
