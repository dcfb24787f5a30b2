/*
 * Wraps the BottomSheetBehavior of a given view, giving it a fixed peek height and show and hide
 * calls. Its state callback turns the hidden state into collapsed, so a hidden sheet comes back at
 * peek height. The behavior is kept in a field that callers can read or replace.
 */
package ru.sellezo.rublevsky.ui.addressNew.self_pickup_map;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomShopsList {
    private BottomSheetBehavior behavior;

    /**
     * h is the peek height passed to setPeekHeight, which takes pixels.
     */
    public BottomShopsList(View bottomSheet, int h) {
        behavior = BottomSheetBehavior.from(bottomSheet);
        // Hideable must be on for hide() to be able to reach STATE_HIDDEN.
        behavior.setHideable(true);
        behavior.setPeekHeight(h);
        behavior.setState(BottomSheetBehavior.STATE_DRAGGING);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    // A hidden sheet, whether hidden by hide() or by a swipe, is sent back to
                    // collapsed at the peek height.
                    case BottomSheetBehavior.STATE_HIDDEN:
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Only a hidden sheet is expanded. In any other state this call does nothing.
     */
    public void show() {
        if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void hide() {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public BottomSheetBehavior getBehavior() {
        return behavior;
    }

    /**
     * The callback reads this field, so after a replacement the old sheet's state changes are
     * applied to the new behavior.
     */
    public void setBehavior(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
