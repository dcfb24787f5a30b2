/*
 * Non-cancelable loading dialog whose background looks blurred. On API 31+ the window is made
 * transparent, and BaseFragment.showLoader blurs its own root behind it. Below that, onCreateView
 * screenshots the window through the drawing cache, blurs the bitmap with RenderScript and sets
 * the result as the window background. The binding lives in _viewBinding and is read through
 * binding, which throws if it is null.
 */
package ru.sellezo.rublevskyKotlin.ui.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.databinding.DialogLoaderBinding

class LoaderDialog(): DialogFragment() {
    private var _viewBinding: DialogLoaderBinding? = null
    private val binding get() = checkNotNull(_viewBinding)

    override fun getTheme(): Int {
        return R.style.DialogLoaderTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = DialogLoaderBinding.inflate(inflater)
        // This block runs only when DialogFragment has created a dialog for this fragment.
        dialog?.run {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            } else {
                // Below Android 12 the background is a blurred screenshot of the activity
                requireActivity().window?.decorView?.findViewById<View>(android.R.id.content)?.run {
                    // If the screenshot fails, the window keeps its theme background and no tint
                    // is applied.
                    getScreenShot(this)?.run {
                        val blurredBitmap =
                            blur(
                                bitmap = this,
                                context = requireContext()
                            )

                        val blurredDrawable = BitmapDrawable(this@LoaderDialog.resources, blurredBitmap)

                        window?.setBackgroundDrawable(blurredDrawable)

                        // Tints the root white on top of the blurred image, on this path only.
                        binding.root.backgroundTintList = ContextCompat.getColorStateList(
                            requireActivity(),
                            R.color.colorWhite
                        )
                    }
                }
            }

            // Title removal must be requested before the window's content is set, which
            // DialogFragment does after onCreateView returns.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        // Back presses and outside touches cannot dismiss it, so it has to be dismissed in code.
        isCancelable = false
        return binding.root
    }

    private fun getScreenShot(view: View): Bitmap? {
        return try {
            // Captures the whole window hierarchy, not just the content view that was passed in.
            val rootView = view.rootView
            rootView.isDrawingCacheEnabled = true
            // createBitmap copies the cache, so the copy stays valid after the cache is disabled.
            // A null cache throws here, and the catch turns that into null.
            val bitmap = Bitmap.createBitmap(rootView.drawingCache)
            rootView.isDrawingCacheEnabled = false
            bitmap
        } catch (ex: Exception) {
            null
        }
    }

    @Suppress("DEPRECATION")
    private fun blur(
        bitmap: Bitmap,
        context: Context,
        scale: Float = 15f,
    ): Bitmap {

        // A mutable copy in the same config receives the blurred pixels.
        val outputBitmap = bitmap.copy(bitmap.config, true)

        val rs = RenderScript.create(context)
        val allocationInput = Allocation.createFromBitmap(rs, bitmap)
        val allocationOutput = Allocation.createFromBitmap(rs, bitmap)
        // U8_4 is four 8-bit channels, the layout of an ARGB_8888 bitmap. The intrinsic blur
        // radius must be in the range (0, 25], and the default of 15 falls inside it.
        val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        scriptIntrinsicBlur.setInput(allocationInput)
        scriptIntrinsicBlur.setRadius(scale)
        scriptIntrinsicBlur.forEach(allocationOutput)
        allocationOutput.copyTo(outputBitmap)
        // The native RenderScript objects are released only after copyTo has moved the result into
        // outputBitmap.
        scriptIntrinsicBlur.destroy()
        allocationInput.destroy()
        allocationOutput.destroy()
        rs.destroy()
        return outputBitmap
    }
}
