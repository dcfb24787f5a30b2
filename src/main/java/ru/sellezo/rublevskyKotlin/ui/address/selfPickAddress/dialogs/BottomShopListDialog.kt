package ru.sellezo.rublevskyKotlin.ui.address.selfPickAddress.dialogs

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * h is passed straight to peekHeight, so it is the collapsed height in pixels.
 */
class BottomShopListDialog(bottomSheet: View, h: Int) {
    private val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)

    init {
        // Hiding must be allowed, or hide() could not set STATE_HIDDEN.
        behavior.isHideable = true
        behavior.peekHeight = h
        behavior.state = BottomSheetBehavior.STATE_DRAGGING

        // Отслеживание изменений состояния BottomSheet
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Any new state other than expanded, including dragging and settling, is turned into
            // collapsed, so the sheet springs back to height h.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Вызывается, когда состояние BottomSheet меняется
                if(newState != BottomSheetBehavior.STATE_EXPANDED){
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Вызывается, когда BottomSheet перемещается
                // slideOffset показывает, насколько открыт BottomSheet (0.0 — закрыт, 1.0 — полностью открыт)

            }
        })
    }

    // Метод для раскрытия диалога
    fun show() {
        // Only a hidden sheet is expanded; other states are left as they are.
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    // Метод для скрытия диалога
    fun hide() {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
