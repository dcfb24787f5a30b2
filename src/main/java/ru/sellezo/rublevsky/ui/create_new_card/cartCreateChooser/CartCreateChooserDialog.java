/*
 * Bottom-sheet dialog with two buttons that both open the card-creation screen through
 * MainActivity's NavController. The buttons differ only in the string stored in the bundle under
 * "ru.sellezo.rublevsky.cart.new.create": "no" sends "cart.create" and "yes" sends "cart.created".
 * After navigating, the dialog dismisses itself.
 */
package ru.sellezo.rublevsky.ui.create_new_card.cartCreateChooser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.databinding.DialogCartChooseBinding;

public class CartCreateChooserDialog extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView, so the click listeners can only use it once the view exists.
     */
    DialogCartChooseBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogCartChooseBinding.inflate(inflater, container, false);

        /* Клик на кнопку нет. */
        binding.buttonNo.setOnClickListener(view ->
                openCartFragment("ru.sellezo.rublevsky.cart.create"));

        /* Клик на кнопку да. */
        binding.buttonYes.setOnClickListener(view ->
                openCartFragment("ru.sellezo.rublevsky.cart.created"));

        return binding.getRoot();
    }

    /**
     * The host must be MainActivity or the cast throws. The dialog navigates first and then
     * dismisses, so the destination is already on the back stack when the sheet closes.
     */
    private void openCartFragment(String typeCart) {
        Bundle bundle = new Bundle();
        bundle.putString("ru.sellezo.rublevsky.cart.new.create", typeCart);
        MainActivity activity = (MainActivity) requireActivity();
        NavController navController = activity.getNavController();
        navController.navigate(R.id.createNewCardFragment, bundle);
        dismiss();
    }
}
