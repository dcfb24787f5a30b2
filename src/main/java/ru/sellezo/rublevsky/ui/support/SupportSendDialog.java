/*
 * Bottom sheet that inflates DialogSupportSendBinding and wires only its close button to dismiss.
 * It also injects basketRepository from the Toothpick DATA_SCOPE on view creation.
 */
package ru.sellezo.rublevsky.ui.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import javax.inject.Inject;

import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.databinding.DialogSupportSendBinding;

import toothpick.Scope;
import toothpick.Toothpick;

public class SupportSendDialog extends BottomSheetDialogFragment {

    @Inject
    public BasketRepository basketRepository;

    DialogSupportSendBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogSupportSendBinding.inflate(inflater, container, false);

        Scope scope = Toothpick.openScope("DATA_SCOPE");
        // Injection runs after inflation, so basketRepository stays null until onCreateView
        // reaches this call.
        Toothpick.inject(this, scope);

        binding.close.setOnClickListener(v-> dismiss());

        return binding.getRoot();
    }
}
