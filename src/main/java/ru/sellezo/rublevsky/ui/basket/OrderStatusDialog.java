/*
 * Bottom sheet about an order's status with two actions: the list button opens the orders screen
 * through the activity's NavController, and close dismisses the sheet.
 */
package ru.sellezo.rublevsky.ui.basket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.databinding.DialogOrderStatusBinding;

public class OrderStatusDialog extends BottomSheetDialogFragment {

    DialogOrderStatusBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogOrderStatusBinding.inflate(inflater, container, false);
        // Uses MainActivity's controller and not this sheet's own, so the host must be
        // MainActivity or the cast throws ClassCastException.
        binding.myList.setOnClickListener(view -> {
            ((MainActivity) requireActivity()).getNavController().navigate(R.id.ordersNewFragment);
        });
        binding.close.setOnClickListener(view -> {
            dismiss();
        });
        return binding.getRoot();
    }
}
