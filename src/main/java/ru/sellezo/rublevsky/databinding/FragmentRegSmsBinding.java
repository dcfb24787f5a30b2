/*
 * Binds the fragment_reg_sms layout, whose root is a FrameLayout, to typed fields: an error card,
 * a back image, a PIN entry view and four text views. inflate creates the tree from the layout
 * resource, optionally attaches it, then delegates to bind. bind resolves all seven children by id
 * and constructs the binding only if none is missing. The fields are final, so one binding object
 * stays tied to the one view tree it was built from.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;

import ru.sellezo.rublevsky.R;

public final class FragmentRegSmsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cardError;

    @NonNull
    public final ImageView imageBack;

    /**
     * PinView comes from the com.chaos.view library and, like every other field here, must exist
     * in the layout for bind to succeed.
     */
    @NonNull
    public final PinView pinCode;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textError;

    @NonNull
    public final TextView textResend;

    @NonNull
    public final TextView textTitle;

    private FragmentRegSmsBinding(@NonNull FrameLayout rootView, @NonNull CardView cardError,
            @NonNull ImageView imageBack, @NonNull PinView pinCode,
            @NonNull TextView textDescription, @NonNull TextView textError,
            @NonNull TextView textResend, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.cardError = cardError;
        this.imageBack = imageBack;
        this.pinCode = pinCode;
        this.textDescription = textDescription;
        this.textError = textError;
        this.textResend = textResend;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegSmsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent but not attached by inflate itself. addView attaches
        // it afterwards only if requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_reg_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegSmsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor call straight to the
        // error path, with id set to the lookup that failed.
        missingId: {
            id = R.id.cardError;
            CardView cardError = ViewBindings.findChildViewById(rootView, id);
            if (cardError == null) {
                break missingId;
            }

            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.pinCode;
            // A null result means no child under rootView carries this id; the break turns it into
            // the exception below rather than a null field.
            PinView pinCode = ViewBindings.findChildViewById(rootView, id);
            if (pinCode == null) {
                break missingId;
            }

            id = R.id.textDescription;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.textError;
            TextView textError = ViewBindings.findChildViewById(rootView, id);
            if (textError == null) {
                break missingId;
            }

            id = R.id.textResend;
            TextView textResend = ViewBindings.findChildViewById(rootView, id);
            if (textResend == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast requires the bound root to be the layout's FrameLayout; a different root
            // type throws ClassCastException.
            return new FragmentRegSmsBinding((FrameLayout) rootView, cardError, imageBack, pinCode,
                    textDescription, textError, textResend, textTitle);
        }
        // Example: if cardError through pinCode are present but textDescription is absent, id
        // holds R.id.textDescription and the message ends with "id/textDescription".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
