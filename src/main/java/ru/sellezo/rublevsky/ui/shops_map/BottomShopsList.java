/*
 * Wraps the BottomSheetBehavior of a given view. The constructor makes the sheet hideable, sets
 * its peek height and registers a callback that answers the hidden state by collapsing. show and
 * hide request the expanded and hidden states.
 */
package ru.sellezo.rublevsky.ui.shops_map;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomShopsList {
    private BottomSheetBehavior behavior;

    public BottomShopsList(View view, int peekHeight) {
        behavior = BottomSheetBehavior.from(view);
        behavior.setHideable(true);
        behavior.setPeekHeight(peekHeight);
        behavior.setState(BottomSheetBehavior.STATE_DRAGGING);

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A hidden sheet is brought back to its collapsed state
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Acts only from the hidden state; a collapsed or expanded sheet is left unchanged.
     */
    public void show() {
        if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void hide() {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public BottomSheetBehavior getBehavior() {
        return behavior;
    }

    /**
     * The new behavior does not receive the callback registered in the constructor, and show and
     * hide then act on it.
     */
    public void setBehavior(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
