/*
 * Same binding lifecycle as the other base dialogs (set in onCreateView before initClicks, cleared
 * in onDestroy). When the dialog is shown, it switches the sheet to expanded and sets the
 * container height to the display height in pixels. If the container id is not found, the sheet
 * keeps its default behaviour.
 */
package ru.sellezo.rublevskyKotlin.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.sellezo.rublevsky.R

/**
 * Диалог, который раскрывается на всю высоту экрана
 */
abstract class BaseExpandedDialogFragment<B : ViewBinding> : BottomSheetDialogFragment() {

    private var _viewBinding: B? = null
    protected val binding: B
        get() = checkNotNull(_viewBinding)
    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?) : B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = initBinding(inflater, container)
        initClicks()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Sizing must wait until the dialog is shown, when the sheet container is available.
        dialog.setOnShowListener { setupBottomSheet(it) }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return

        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Expanded skips the peek state, so the sheet opens at full height at once.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // The cast assumes the container's parent is a CoordinatorLayout, and throws
        // ClassCastException otherwise.
        val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        params.height = resources.displayMetrics.heightPixels
        // Assigning the params back makes the new height take effect on the next layout.
        bottomSheet.layoutParams = params
    }

    protected open fun initClicks() {}

    override fun onDestroy() {
        super.onDestroy()
        _viewBinding = null
    }

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog
}
