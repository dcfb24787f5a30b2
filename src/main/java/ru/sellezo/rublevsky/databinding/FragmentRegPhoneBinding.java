/*
 * Binds the fragment_reg_phone layout to typed final fields: a ConstraintLayout root holding a
 * phone field, a next button, a checkbox, a skip card and four text views. The inflate overloads
 * turn the layout resource into a view tree and pass its root to bind. bind finds eight required
 * children by id in a fixed order, then either builds the binding through the private constructor
 * or throws, naming the first absent id. getRoot returns the same ConstraintLayout that bind
 * received.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import ru.sellezo.rublevsky.R;

public final class FragmentRegPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonNext;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final MaterialCheckBox materialCheckBox;

    @NonNull
    public final CardView skipReg;

    @NonNull
    public final TextView skipRegText;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textPolicy;

    @NonNull
    public final TextView textTitle;

    private FragmentRegPhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonNext, @NonNull EditText editPhone,
            @NonNull MaterialCheckBox materialCheckBox, @NonNull CardView skipReg,
            @NonNull TextView skipRegText, @NonNull TextView textDescription,
            @NonNull TextView textPolicy, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.editPhone = editPhone;
        this.materialCheckBox = materialCheckBox;
        this.skipReg = skipReg;
        this.skipRegText = skipRegText;
        this.textDescription = textDescription;
        this.textPolicy = textPolicy;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is inflated without parent layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root itself; attaching is done
        // afterwards through addView, so attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.fragment_reg_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegPhoneBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that its last value survives the break and
        // can be turned into a resource name for the error.
        int id;
        missingId: {
            // Lookups run in this order, so if both buttonNext and textTitle are missing, only
            // buttonNext is reported, because the first failure ends the block.
            id = R.id.buttonNext;
            MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.editPhone;
            EditText editPhone = ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.materialCheckBox;
            MaterialCheckBox materialCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (materialCheckBox == null) {
                break missingId;
            }

            id = R.id.skipReg;
            CardView skipReg = ViewBindings.findChildViewById(rootView, id);
            if (skipReg == null) {
                break missingId;
            }

            id = R.id.skipRegText;
            TextView skipRegText = ViewBindings.findChildViewById(rootView, id);
            if (skipRegText == null) {
                break missingId;
            }

            id = R.id.textDescription;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.textPolicy;
            TextView textPolicy = ViewBindings.findChildViewById(rootView, id);
            if (textPolicy == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Every lookup passed, so all eight arguments are non-null; the cast requires rootView
            // to be a ConstraintLayout.
            return new FragmentRegPhoneBinding((ConstraintLayout) rootView, buttonNext, editPhone,
                    materialCheckBox, skipReg, skipRegText, textDescription, textPolicy, textTitle);
        }
        // Example: if editPhone is missing, id is R.id.editPhone here and the message reads
        // "Missing required view with ID: ru.sellezo.rublevsky:id/editPhone".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
