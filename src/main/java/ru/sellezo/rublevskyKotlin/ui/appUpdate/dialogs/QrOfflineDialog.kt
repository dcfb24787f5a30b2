/*
 * Shows the user's card number as text and as a QR code carrying an expiry time, in a bottom sheet
 * with the window brightness raised to full. onViewCreated saves the window's current brightness
 * into defaultBrightness, and onDestroy writes it back, so these two steps must stay paired. One
 * Prefs instance feeds both the text and the QR payload. Opening also plays a short sound and
 * forces the sheet to the expanded state.
 */
package ru.sellezo.rublevskyKotlin.ui.appUpdate.dialogs

import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.zxing.WriterException
import java.util.Calendar
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.data.Prefs
import ru.sellezo.rublevsky.databinding.DialogQrBinding
import ru.sellezo.rublevskyKotlin.ui.base.BaseDialogFragment
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener
import timber.log.Timber

class QrOfflineDialog : BaseDialogFragment<DialogQrBinding>() {

    /**
     * Holds the brightness read in onViewCreated until onDestroy restores it; the 1.0f default
     * applies only if restore runs without a prior read.
     */
    private var defaultBrightness: Float = 1.0f


    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): DialogQrBinding {
        return DialogQrBinding.inflate(inflater)
    }

    override fun
            onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //сохраняем яркость активити и ставим максимальную,
        //вернем  в onDestroy()
        val layoutParams = requireActivity().window.attributes
        defaultBrightness = layoutParams.screenBrightness
        // 1f is full brightness; the change only applies once the attributes object is assigned
        // back to the window on the next line.
        layoutParams.screenBrightness = 1f
        requireActivity().window.attributes = layoutParams

        val prefs = Prefs(requireContext())

        binding.textCode.text = prefs.userCard
        setListeners()
        playOpenSound()
        showQr(prefs)
        // The !! throws if the dialog or its Material sheet container is absent, so this must run
        // after the dialog is created.
        val behavior = BottomSheetBehavior.from(
            dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        )
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setListeners() {
        binding.textClose.setSafeOnClickListener {
            dismiss()
        }
    }

    private fun playOpenSound() {
        val mp = MediaPlayer.create(requireContext(), R.raw.qr_open_sound)
        // Each opening creates its own player, and releases it when playback completes.
        mp.setOnCompletionListener { it.release() }
        mp.start()
    }

    private fun showQr(prefs: Prefs) {
        val cal: Calendar = Calendar.getInstance()
        // Example: at 1,000,000 s the expiry becomes 1,000,120, giving the payload
        // "<card>_1000120".
        var longDate: Long = cal.timeInMillis / 1000 //получили секунды, код действует 2 минуты от сейчас
        longDate += 120
        val qrCode = prefs.userCard + "_$longDate"
        Timber.tag("TAG").e("showQr: $qrCode")
        // The last argument sets the bitmap dimension.
        val qrgEncoder = QRGEncoder(qrCode, null, QRGContents.Type.TEXT, 1200)
        val qrBitmap: Bitmap
        try {
            qrBitmap = qrgEncoder.encodeAsBitmap()
            binding.imageQr.setImageBitmap(qrBitmap)
        } catch (e: WriterException) {
            Timber.tag("Tag").e(e.toString())
        }
    }

    /**
     * Restores the saved brightness before the base class tears down, while the activity is still
     * reachable.
     */
    override fun onDestroy() {
        val attrs = requireActivity().window.attributes
        attrs.screenBrightness = defaultBrightness
        requireActivity().window.attributes = attrs
        super.onDestroy()
    }
}
