/*
 * Base bottom-sheet dialog with view binding, a message theme and a transparent sheet container.
 * The binding is set in onCreateView before the initClicks hook runs, so overrides can use it.
 * onDestroy clears it, and any later access to binding throws IllegalStateException through
 * checkNotNull.
 */
package ru.sellezo.rublevskyKotlin.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.sellezo.rublevsky.R

abstract class BaseBottomSheetMessageDialogFragment<B : ViewBinding> : BottomSheetDialogFragment() {

    private var _viewBinding: B? = null
    /**
     * Valid only between onCreateView and onDestroy.
     */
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
        // The sheet container exists only once the dialog is shown, so styling waits for the show
        // listener.
        dialog.setOnShowListener { setupBottomSheet(it) }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // Returns without change if the Material container id is not found.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        // Clears the container's own background, so only the layout's background is visible.
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    protected open fun initClicks() {}

    override fun onDestroy() {
        super.onDestroy()
        _viewBinding = null
    }

    override fun getTheme(): Int = R.style.BaseBottomSheetMessageDialog

}
