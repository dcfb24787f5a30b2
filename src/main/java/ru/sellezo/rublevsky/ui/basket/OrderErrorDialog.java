/*
 * Bottom sheet opened by the payment screen after a failed or closed payment. Repeat asks the
 * basket repository to create the store order again and then dismisses, while Close only
 * dismisses. It must be hosted by MainActivity, because onCreateView casts the activity to read
 * its repository; any other host throws ClassCastException.
 */
package ru.sellezo.rublevsky.ui.basket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import javax.inject.Inject;

import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.databinding.DialogOrderErrorBinding;

import toothpick.Toothpick;

public class OrderErrorDialog extends BottomSheetDialogFragment {

    /**
     * Whatever injection sets here is overwritten in onCreateView by the activity's repository.
     */
    @Inject public BasketRepository basketRepository;

    DialogOrderErrorBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogOrderErrorBinding.inflate(inflater, container, false);
        Toothpick.inject(this, Toothpick.openScope("DATA_SCOPE"));
        // Toothpick has no member injector for this dialog, and Hilt does not inject it: the
        // repository comes from the activity's injected one.
        basketRepository = ((MainActivity) requireActivity()).basketRepository;
        binding.repeat.setOnClickListener(view -> {
            // The dialog closes right after this call and shows no result itself.
            basketRepository.createStoreOrder();
            dismiss();
        });
        binding.close.setOnClickListener(view -> {
            dismiss();
        });
        return binding.getRoot();
    }
}
