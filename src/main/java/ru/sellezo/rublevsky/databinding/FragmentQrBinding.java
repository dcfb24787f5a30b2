/*
 * Binds the views of the fragment_qr layout to typed fields. The three-argument inflate builds the
 * view tree from the layout resource and hands its root to bind, and the one-argument inflate
 * calls it with no parent. bind looks up six required children by id and passes them to the
 * private constructor. Three of those children are wrapped in nested ItemOtherBinding objects
 * instead of being kept as raw views. Callers get the top view back through getRoot, and a missing
 * child stops binding with an exception that names its id.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import ru.sellezo.rublevsky.R;

public final class FragmentQrBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView bonusAmount;

    @NonNull
    public final ItemOtherBinding bonusDate;

    @NonNull
    public final TextView discountCard;

    @NonNull
    public final ItemOtherBinding loyalty;

    @NonNull
    public final ItemOtherBinding operations;

    @NonNull
    public final ZXingScannerView scanner;

    private FragmentQrBinding(@NonNull NestedScrollView rootView, @NonNull TextView bonusAmount,
            @NonNull ItemOtherBinding bonusDate, @NonNull TextView discountCard,
            @NonNull ItemOtherBinding loyalty, @NonNull ItemOtherBinding operations,
            @NonNull ZXingScannerView scanner) {
        this.rootView = rootView;
        this.bonusAmount = bonusAmount;
        this.bonusDate = bonusDate;
        this.discountCard = discountCard;
        this.loyalty = loyalty;
        this.operations = operations;
        this.scanner = scanner;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, while
        // parent still supplies layout params. The view is then added by hand only when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQrBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup stores its id first, so the first missing child breaks out
        // with id still naming it, and later lookups never run.
        missingId: {
            id = R.id.bonus_amount;
            TextView bonusAmount = ViewBindings.findChildViewById(rootView, id);
            if (bonusAmount == null) {
                break missingId;
            }

            id = R.id.bonus_date;
            View bonusDate = ViewBindings.findChildViewById(rootView, id);
            if (bonusDate == null) {
                break missingId;
            }
            // The nested binding is created as soon as its view is found, before the remaining
            // lookups, so it is built even when a later child turns out to be missing.
            ItemOtherBinding binding_bonusDate = ItemOtherBinding.bind(bonusDate);

            id = R.id.discount_card;
            TextView discountCard = ViewBindings.findChildViewById(rootView, id);
            if (discountCard == null) {
                break missingId;
            }

            id = R.id.loyalty;
            View loyalty = ViewBindings.findChildViewById(rootView, id);
            if (loyalty == null) {
                break missingId;
            }
            ItemOtherBinding binding_loyalty = ItemOtherBinding.bind(loyalty);

            id = R.id.operations;
            View operations = ViewBindings.findChildViewById(rootView, id);
            if (operations == null) {
                break missingId;
            }
            ItemOtherBinding binding_operations = ItemOtherBinding.bind(operations);

            id = R.id.scanner;
            ZXingScannerView scanner = ViewBindings.findChildViewById(rootView, id);
            if (scanner == null) {
                break missingId;
            }

            // The cast assumes rootView is the layout's top-level NestedScrollView; passing any
            // other view that has these children throws ClassCastException here.
            return new FragmentQrBinding((NestedScrollView) rootView, bonusAmount, binding_bonusDate,
                    discountCard, binding_loyalty, binding_operations, scanner);
        }
        // Turns the int id into its resource name for a readable error, e.g.
        // "ru.sellezo.rublevsky:id/scanner".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
