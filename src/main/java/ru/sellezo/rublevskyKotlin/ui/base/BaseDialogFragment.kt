/*
 * Base bottom sheet with the same binding lifecycle as the other base dialogs (set in onCreateView
 * before initClicks, cleared in onDestroy) and the BaseBottomSheetDialog theme. setMaxHeight can
 * size the sheet to a share of the screen height. The sizing is registered as a show listener, so
 * it takes effect when the dialog appears.
 */
package ru.sellezo.rublevskyKotlin.ui.base

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.sellezo.rublevsky.R

abstract class BaseDialogFragment<B : ViewBinding> : BottomSheetDialogFragment() {

    private var _viewBinding: B? = null
    protected val binding: B
        get() = checkNotNull(_viewBinding)
    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?) : B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = initBinding(inflater, container)
        initClicks()
        return binding.root
    }

    /**
     * Этот метод добавляет колбэк на показ диалога который ставит bottomSheetBehaviour.setPeekHeight(px)
     *
     * @param height высота диалога как % от текущего экрана
     */
    fun setMaxHeight(height: Double) {
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // Example: a 2000 px display with height 0.8 gives 1600 px; a share that truncates to 0
        // leaves the sheet size untouched.
        val heightPx = (metrics.heightPixels * height).toInt()
        // Needs the dialog to exist already (after onCreateDialog); called earlier, dialog is null
        // and nothing is registered. A later call replaces an earlier listener.
        dialog?.setOnShowListener {
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val bs = BottomSheetBehavior.from(it)
                if (heightPx != 0) {
                    // Sets both the peek height and the view height, so the sheet opens at and is
                    // capped to this size.
                    bs.peekHeight = heightPx
                    it.layoutParams.height = heightPx
                }
                // Dragging down passes through the collapsed state before hiding.
                bs.skipCollapsed = false
            }
        }

    }

    protected open fun initClicks() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Sets no show listener here, so one set by setMaxHeight is the only one.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onDestroy() {
        super.onDestroy()
        _viewBinding = null
    }

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

}
