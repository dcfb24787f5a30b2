/*
 * Bottom sheet that only inflates the delivery-information layout and returns its root; it sets no
 * listeners and holds no state beyond the binding.
 */
package ru.sellezo.rublevsky.ui.basket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.sellezo.rublevsky.databinding.DialogDeliveryInfoBinding;

public class DeliveryInfoDialog extends BottomSheetDialogFragment {

    DialogDeliveryInfoBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogDeliveryInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
