/*
 * Shows a bottom-sheet message with an optional image, colors and up to two buttons, all driven by
 * an arguments Bundle. Callers build that Bundle with createMessageDialog. onViewCreated then
 * applies it in setData and wires clicks in setListeners, and both read the same string keys, so
 * renaming a key on one side silently drops that option. The positive button reports back through
 * a fragment result, and the negative one just closes.
 */
package ru.sellezo.rublevskyKotlin.ui.core.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import ru.sellezo.rublevsky.databinding.DialogMessageBinding
import ru.sellezo.rublevskyKotlin.ui.base.BaseBottomSheetMessageDialogFragment

class MessageDialog : BaseBottomSheetMessageDialogFragment<DialogMessageBinding>() {
    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogMessageBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
        setListeners()
    }

    /**
     * Optional ints are read with getInt, which yields 0 for a missing key, so 0 or any
     * non-positive value means "leave the view as it is". For example, a Bundle without
     * BUNDLE_DIALOG_TITLE_COLOR keeps the title's color unchanged.
     */
    private fun setData() {
        binding.apply {
            // With no arguments or no stored flag the dialog stays cancelable. Only an explicit
            // false turns cancelling off.
            isCancelable = arguments?.getBoolean("BUNDLE_DIALOG_IS_CANCELABLE", true) ?: true
            arguments?.let {
                val img = it.getInt("BUNDLE_DIALOG_IMAGE")
                if (img > 0) {
                    imageAlert.visibility = View.VISIBLE
                    imageAlert.setImageDrawable(ContextCompat.getDrawable(requireContext(), img))
                }
            }
            // Title and message are always assigned, so a missing key gives them null text.
            textTitle.text = arguments?.getString("BUNDLE_DIALOG_TITLE")
            arguments?.let {
                val colorT = it.getInt("BUNDLE_DIALOG_TITLE_COLOR", 0)
                if (colorT > 0) textTitle.setTextColor(ContextCompat.getColor(requireContext(), colorT))
            }
            textMsg.text = arguments?.getString("BUNDLE_DIALOG_MSG")
            arguments?.let {
                // A button is made visible only when its text key is present. Without that key,
                // its visibility is not touched here.
                val textButtonP = it.getString("BUNDLE_BUTTON_POSITIVE_TEXT")
                if (textButtonP != null) {
                    btnPositive.visibility = View.VISIBLE
                    btnPositive.text = textButtonP
                }
            }
            arguments?.let {
                val color = it.getInt("BUNDLE_BUTTON_POSITIVE_TEXT_COLOR")
                if (color > 0) btnPositive.setTextColor(ContextCompat.getColor(requireContext(), color))
            }
            arguments?.let {
                val color = it.getInt("BUNDLE_BUTTON_POSITIVE_BACKGROUND_COLOR")
                // Tints the button's existing background drawable instead of replacing it, so the
                // background from the layout is kept.
                if (color > 0) btnPositive.background.setTint(ContextCompat.getColor(requireContext(), color))
            }
            arguments?.let {
                val textButtonN = it.getString("BUNDLE_BUTTON_NEGATIVE_TEXT")
                if (textButtonN != null) {
                    btnNegative.visibility = View.VISIBLE
                    btnNegative.text = textButtonN
                }
            }
            arguments?.let {
                val color = it.getInt("BUNDLE_BUTTON_NEGATIVE_TEXT_COLOR")
                if (color > 0) btnNegative.setTextColor(ContextCompat.getColor(requireContext(), color))
            }
            arguments?.let {
                val color = it.getInt("BUNDLE_BUTTON_NEGATIVE_BACKGROUND_COLOR")
                if (color > 0) btnNegative.background.setTint(ContextCompat.getColor(requireContext(), color))
            }
        }
    }

    private fun setListeners() {
        binding.apply {
            // Closes without sending a result, so the caller gets no response for a negative
            // choice.
            btnNegative.setOnClickListener {
                dismiss()
            }
            btnPositive.setOnClickListener {
                // The result carries an empty Bundle. The caller learns only that the positive
                // button was pressed, under the request key it chose.
                arguments?.getString("BUNDLE_DIALOG_REQUEST_KEY")?.let { requestKey ->
                    parentFragmentManager.setFragmentResult(requestKey, Bundle())
                }
                // Leaves through the navigation controller rather than dismiss(), so this dialog
                // expects to be shown as a navigation destination.
                findNavController().popBackStack()
            }
        }
    }

    companion object {
        /**
         * Null optionals are left out of the Bundle, so setData treats them as absent. requestKey
         * defaults to the key's own name, so a request key is always stored, and dialogs that use
         * the default share it.
         */
        fun createMessageDialog(
            @DrawableRes img: Int? = null,
            title: String,
            titleColor: Int? = null,
            msg: String,
            buttonPositiveText: String? = null,
            buttonPositiveTextColor: Int? = null,
            buttonPositiveBackgroundColor: Int? = null,
            buttonNegativeText: String? = null,
            buttonNegativeTextColor: Int? = null,
            buttonNegativeBackgroundColor: Int? = null,
            requestKey: String = "BUNDLE_DIALOG_REQUEST_KEY",
            isCancelable: Boolean = true,
        ) = Bundle().apply {
            if (img != null) putInt("BUNDLE_DIALOG_IMAGE", img)
            putString("BUNDLE_DIALOG_TITLE", title)
            if (titleColor != null) putInt("BUNDLE_DIALOG_TITLE_COLOR", titleColor)
            putString("BUNDLE_DIALOG_MSG", msg)
            if (buttonPositiveText != null) putString("BUNDLE_BUTTON_POSITIVE_TEXT", buttonPositiveText)
            if (buttonPositiveTextColor != null) putInt("BUNDLE_BUTTON_POSITIVE_TEXT_COLOR", buttonPositiveTextColor)
            if (buttonPositiveBackgroundColor != null) putInt("BUNDLE_BUTTON_POSITIVE_BACKGROUND_COLOR", buttonPositiveBackgroundColor)
            if (buttonNegativeText != null) putString("BUNDLE_BUTTON_NEGATIVE_TEXT", buttonNegativeText)
            if (buttonNegativeTextColor != null) putInt("BUNDLE_BUTTON_NEGATIVE_TEXT_COLOR", buttonNegativeTextColor)
            if (buttonNegativeBackgroundColor != null) putInt("BUNDLE_BUTTON_NEGATIVE_BACKGROUND_COLOR", buttonNegativeBackgroundColor)
            putString("BUNDLE_DIALOG_REQUEST_KEY", requestKey)
            putBoolean("BUNDLE_DIALOG_IS_CANCELABLE", isCancelable)
        }
    }
}
