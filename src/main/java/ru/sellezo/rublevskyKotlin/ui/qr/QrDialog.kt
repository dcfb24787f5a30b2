/*
 * Shows a bottom-sheet dialog with the user's card number, a QR code and the card's bonus balance.
 * On open it saves the window brightness and forces it to full, and onDestroy puts the saved value
 * back. It also plays a sound, draws the QR code from the stored card number plus an expiry time,
 * and asks QrViewModel for card info. The observer swaps the skeleton placeholder for a bonus
 * count with a plural suffix chosen by its last digits.
 */
package ru.sellezo.rublevskyKotlin.ui.qr

import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidmads.library.qrgenearator.QRGEncoder
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.zxing.WriterException
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.data.Prefs
import ru.sellezo.rublevsky.databinding.DialogQrBinding
import ru.sellezo.rublevsky.ui.base.skeleton.Skeleton
import ru.sellezo.rublevsky.ui.base.skeleton.SkeletonScreen
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener
import ru.sellezo.rublevskyKotlin.utils.Result
import timber.log.Timber

@AndroidEntryPoint
class QrDialog : Hilt_QrDialog() {

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): DialogQrBinding {
        return DialogQrBinding.inflate(inflater)
    }

    private val viewModel: QrViewModel by viewModels()

    private var skeletonCount: SkeletonScreen? = null

    /**
     * Holds the brightness the window had before the dialog opened. It starts at 1f and is
     * replaced in onViewCreated, before brightness is forced to full.
     */
    private var defaultBrightness = 1f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Raise screen brightness so the QR code is easy to scan
        val layoutParams = requireActivity().window.attributes
        defaultBrightness = layoutParams.screenBrightness
        layoutParams.screenBrightness = 1f
        // Changing the attributes object alone is not enough; assigning it back to the window
        // applies it.
        requireActivity().window.attributes = layoutParams

        val prefs = Prefs(requireContext())
        binding.textCode.text = prefs.userCard
        setListeners()
        // The observer is attached before the card request below, so the result posted by the view
        // model reaches it.
        setupObservers()

        playOpenSound()

        showQr(prefs)

        // The skeleton covers the bonus text until a Success or Error result hides it. While
        // Loading it stays visible.
        skeletonCount = Skeleton.bind(binding.textBonusCount)
            .load(R.layout.skeleton_qr)
            .color(R.color.recycler_shimmer_color)
            .show()
        skeletonCount?.show()

        viewModel.getUserCard(prefs.userId, prefs.userCard)

        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        // The dialog must contain design_bottom_sheet, otherwise the !! throws. Expanding it shows
        // the whole QR code without the user dragging the sheet up.
        BottomSheetBehavior.from<FrameLayout>(bottomSheet!!).state =
            BottomSheetBehavior.STATE_EXPANDED

    }

    private fun setListeners() {
        binding.textClose.setSafeOnClickListener {
            dismiss()
        }
    }

    private fun setupObservers() {
        viewModel.liveDataCard.observe(viewLifecycleOwner) {
            when (it) {
                Result.Loading -> {}
                is Result.Error -> {
                    Timber.tag("getCardInfo").e(it.exception.message.toString())
                    skeletonCount?.hide()
                }
                is Result.Success -> {
                    var count = it.data.bonusCount.toString()
                    // A whole-number value prints with a trailing ".0", which is cut off, for
                    // example 150.0 becomes "150".
                    if (count.endsWith(".0")) count = count.substring(0, count.length - 2)
                    // Numbers ending in 11..19 always take the "5-0" plural form
                    val countWithoutLastNumber = count.length >= 2 && count[count.length - 2] == '1'
                    // Examples: 21 gets bonus_1, 23 gets bonus_2_4, 13 and 11 get bonus_5_0, 25
                    // gets bonus_5_0.
                    when (count[count.length - 1]) {
                        '1' -> if (countWithoutLastNumber) {
                            binding.textBonusCount.text =
                                count + getString(R.string.qr_dialog_bonus_5_0)
                        } else {
                            binding.textBonusCount.text =
                                count + getString(R.string.qr_dialog_bonus_1)
                        }
                        '2', '3', '4' -> if (countWithoutLastNumber) {
                            binding.textBonusCount.text =
                                count + getString(R.string.qr_dialog_bonus_5_0)
                        } else {
                            binding.textBonusCount.text =
                                count + getString(R.string.qr_dialog_bonus_2_4)
                        }
                        else -> {
                            binding.textBonusCount.text =
                                count + getString(R.string.qr_dialog_bonus_5_0)
                        }
                    }

                    skeletonCount?.hide()
                }
            }
        }
    }

    private fun playOpenSound() {
        val player: MediaPlayer = MediaPlayer.create(requireContext(), R.raw.qr_open_sound)
        // The player releases itself when playback ends, so no reference is kept in the fragment.
        player.setOnCompletionListener { it.release() }
        player.start()
    }


    private fun showQr(prefs: Prefs) {
        // The time is in epoch seconds, set 120 seconds ahead. For example, 1000000 seconds now
        // gives 1000120, so the code reads "<card>_1000120".
        val time = (Calendar.getInstance().timeInMillis / 1000) + 120
        val codeData = prefs.userCard + "_" + time
        Timber.tag("TAG").e("showQr: $codeData")
        // The QR image is rendered at 1200 pixels.
        val qrgEncoder = QRGEncoder(codeData, null, "TEXT_TYPE", 1200)

        try {
            val bitmap: Bitmap = qrgEncoder.encodeAsBitmap()
            binding.imageQr.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            Timber.tag("Tag").e(e.toString())
        }
    }

    override fun onDestroy() {
        val layoutParams = requireActivity().window.attributes
        layoutParams.screenBrightness = defaultBrightness
        requireActivity().window.attributes = layoutParams
        super.onDestroy()
    }

}
