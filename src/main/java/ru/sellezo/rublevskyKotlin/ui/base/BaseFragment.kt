/*
 * Base for view-binding fragments. onCreateView builds the binding through the subclass's
 * initBinding, and every helper reads it through binding, so the helpers work only between
 * onCreateView and onDestroy. showLoader works with a BaseActivity host to blur the root and show
 * or hide its loading dialog, using blurShow to pair each show with one hide. showErrors maps an
 * exception type to a snackbar message on the root. Dialog callbacks are held in nullable fields
 * that are cleared on destroy.
 */
package ru.sellezo.rublevskyKotlin.ui.base

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import io.github.muddz.styleabletoast.StyleableToast

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import ru.sellezo.rublevsky.R
import ru.sellezo.rublevskyKotlin.data.network.model.UnsuccessfulResponseException
import ru.sellezo.rublevskyKotlin.utils.snackbar

import timber.log.Timber

/**
 * Базовый класс фрагмента
 */
abstract class BaseFragment<B : ViewBinding> : Fragment() {

    /**
     * Subclasses inflate and return their binding here; the result is stored in _viewBinding on
     * each onCreateView.
     */
    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?): B

    private var _viewBinding: B? = null

    /**
     * Throws IllegalStateException if read before onCreateView, or after onDestroy has set
     * _viewBinding to null.
     */
    protected val binding: B
        get() = checkNotNull(_viewBinding)

    private var actionMessageDialog: (() -> Unit)? = null
    private var actionChooseDialog: ((isAuth: Bundle) -> Unit)? = null

    var dialogLoader: LoaderDialog? = null

    /**
     * True while no loader is shown. Flipping it makes repeated calls no-ops: showLoader(true),
     * showLoader(true), showLoader(false) blurs and shows once, then unblurs and hides once.
     */
    private var blurShow: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _viewBinding = initBinding(inflater, container)
        return binding.root
    }

    fun navigate(
        resId: Int,
        args: Bundle? = null,
        navOption: NavOptions? = null
    ) {
        findNavController().navigate(resId, args, navOption)
    }

    open fun showErrorToast(text: String) {
        StyleableToast.makeText(requireContext(), text, Toast.LENGTH_SHORT, R.style.mytoast).show()
    }

    /**
     * Does nothing, and leaves blurShow unchanged, if the host activity is not a BaseActivity.
     */
    fun showLoader(isShow: Boolean) {
        (requireActivity() as? BaseActivity)?.run {
            if(isShow && blurShow){
                // RenderEffect exists only on API 31+, so older devices get the dialog without
                // blurring the root here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    binding.root.setRenderEffect(
                        RenderEffect.createBlurEffect(
                            10f,
                            10f,
                            Shader.TileMode.REPEAT
                        )
                    )
                }
                showLoadingDialog()
                blurShow = false
            }
            else if (!isShow && !blurShow) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    binding.root.setRenderEffect(null)
                }
                hideLoadingDialog()
                blurShow = true
            }
        }
    }

    fun showErrors(ex: Exception){
        when(ex){
            is UnknownHostException -> {
                binding.root.snackbar(getString(R.string.network_error))
            }
            is UnsuccessfulResponseException -> {
                // Prefers the server's errorMessage, then the exception message, then the generic
                // unknown-error text.
                binding.root.snackbar(ex.errorMessage ?: ex.message ?: getString(R.string.network_error_unknown))
            }
            is CancellationException -> {
                // Cancelled coroutines surface as this type, so they are only logged and no
                // snackbar is shown.
                Timber.e("Все норм")
                Timber.e(ex.message.toString())
            }
            is SocketTimeoutException -> {
                binding.root.snackbar(getString(R.string.error_response_timeout))
            }
            else -> {
                // Unknown exceptions show their own message when they have one, and are also
                // logged with their stack trace.
                binding.root.snackbar(ex.message ?: getString(R.string.network_error_unknown))
                ex.printStackTrace()
                Timber.e("${ex}")
            }
        }
    }

    private fun setListenerDialog(requestKey: String, isNested: Boolean) {
        // A nested dialog reports to the parent fragment's manager, so the listener must be
        // registered there to receive the result.
        val fragmentManager = when (isNested) {
            false -> parentFragmentManager
            true -> requireParentFragment().parentFragmentManager
        }
        // The listener is bound to this fragment's lifecycle, ignores the key and bundle, and runs
        // the stored callback only if one is set.
        fragmentManager.setFragmentResultListener(requestKey, this) { _, _ ->
            actionMessageDialog?.invoke()
        }
    }

    private fun errorShowDialog(throwable: Exception) {
        Toast.makeText(requireContext(), "не удалось показать диалог =(", Toast.LENGTH_SHORT).show()
        Timber.e("To use the dialog add it to the used graph")
        Timber.e(throwable.localizedMessage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the callbacks and the binding so they do not outlive the fragment; reading binding
        // after this throws.
        actionMessageDialog = null
        actionChooseDialog = null
        _viewBinding = null
    }
}
