/*
 * Base bottom-sheet fragment with two helpers that subclasses call on their BottomSheetDialog.
 * setupFullHeight stretches the sheet container to the display height and expands it.
 * setNotDraggable expands the sheet and disables dragging. Both need the dialog's views to exist,
 * so they belong after the dialog is created.
 */
package ru.sellezo.rublevsky.ui.base;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.sellezo.rublevsky.R;

public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {



    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        // The container is looked up by the Material library's own design_bottom_sheet id; the
        // FrameLayout cast and BottomSheetBehavior.from both depend on that view being present.
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getWindowHeight();
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        // Forcing STATE_EXPANDED makes the full-height sheet open at full size instead of stopping
        // at the collapsed peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Requires the fragment to be attached to an Activity host, since the context is cast to
        // Activity; the height is the display's pixel height from DisplayMetrics.
        return displayMetrics.heightPixels;
    }

    /**
     * Expanding first and then turning off dragging leaves the sheet fixed open, so the user
     * cannot swipe it down.
     */
    public final void setNotDraggable(BottomSheetDialog bottomSheetDialog) {
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.getBehavior().setDraggable(false);
    }

}
