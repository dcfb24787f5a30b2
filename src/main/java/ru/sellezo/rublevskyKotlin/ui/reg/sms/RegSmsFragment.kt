/*
 * Runs the SMS-code step of registration. On view creation it reads the phone argument, has
 * RegViewModel send a code, and observes three LiveData streams: code sending, code checking and
 * user registration. Entering six characters in the pin field starts a code check. A check error
 * containing "404" falls through to registering the user. A successful check or registration
 * stores auth data in Prefs, updates the activity's token and navigates to the splash screen. One
 * shared 30-second CountDownTimer, started after each successful send, blocks resending until it
 * finishes; it is cancelled when the view is destroyed or the user goes back.
 */
package ru.sellezo.rublevskyKotlin.ui.reg.sms

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.sellezo.rublevsky.MainActivity
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.data.Prefs
import ru.sellezo.rublevsky.databinding.FragmentRegSmsBinding
import ru.sellezo.rublevsky.util.AnalyticsUtil
import ru.sellezo.rublevskyKotlin.ui.reg.RegViewModel
import ru.sellezo.rublevskyKotlin.utils.Result
import timber.log.Timber

@AndroidEntryPoint
class RegSmsFragment : Hilt_RegSmsFragment<FragmentRegSmsBinding>() {
    private val viewModel: RegViewModel by viewModels()

    /**
     * Counts down 30 s with a tick every second and delegates to onTickFun and onFinishFun. It is
     * a single instance, so calling start again restarts the same countdown.
     */
    private val timer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) = onTickFun(millisUntilFinished)
        override fun onFinish() = onFinishFun()
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRegSmsBinding =
        FragmentRegSmsBinding.inflate(inflater)

    /**
     * Cancelling before the view is torn down stops later ticks from writing into a binding that
     * no longer exists.
     */
    override fun onDestroyView() {
        timer.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupListeners()
        // checkAndFixPhone runs before initDescription, which reads viewModel.phoneNumber to build
        // the description text.
        val phone = requireArguments().getString("ru.sellezo.rublevsky.reg.phone")
        if (phone != null) {
            viewModel.checkAndFixPhone(phone)
        } else {
            findNavController().popBackStack()
        }
        initDescription()
        // Resets the error state, because showErrorLayout hides the resend text and may have done
        // so on an earlier visit.
        binding.cardError.isGone = true
        binding.textResend.isVisible = true
        viewModel.sendCode()
    }

    private fun setupObservers() {
        viewModel.liveDataSendCode.observe(viewLifecycleOwner){
            // The loader shows only while the state is Loading; Error and Success both hide it.
            showLoader(it is Result.Loading)
            when (it) {
                is Result.Loading -> {}
                is Result.Error -> {
                    // Errors whose description contains "403" go into the inline error card, which
                    // also hides the resend text. All other errors go through the generic
                    // showErrors.
                    if (it.exception.errorDescription?.contains("403") == true) {
                        showErrorLayout(it.exception.errorMessage.orEmpty())
                    } else {
                        showErrors(it.exception)
                    }
                }
                is Result.Success -> {
                    // A Success whose isResult is false is treated as no connection: the app
                    // navigates away and the resend timer never starts.
                    if (isAdded && !it.data.isResult) {
                        findNavController().navigate(R.id.noConnectFragment)
                        return@observe
                    }
                    startTimer()
                }
            }
        }


        viewModel.liveDataCodeCheck.observe(viewLifecycleOwner){
            showLoader(it is Result.Loading)
            when (it) {
                is Result.Loading -> {}
                is Result.Error -> {
                    // a 404 means the number is not registered yet
                    if ( it.exception.message?.contains("404") == true) {
                        // Registration's outcome comes back through liveDataUserReg, handled by
                        // the third observer below.
                        viewModel.regUser()
                    } else {
                        binding.cardError.isVisible = true
                        AnalyticsUtil.authSmsError(it.exception.message)
                    }
                }
                is Result.Success -> {
                    try {
                        // Prefs are written before updateToken and navigation. If any step throws,
                        // the remaining steps are skipped and the failure is logged and reported
                        // as a local auth error.
                        val prefs = Prefs(requireContext())
                        prefs.sp.edit().putBoolean("CheckAuth", true).apply()
                        prefs.savePhoneNumber(viewModel.phoneNumber)
                        prefs.saveUserId(it.data.id)
                        // Only this code-check path stores the loyalty card; the registration path
                        // below does not.
                        prefs.saveUserCard(it.data.loyalty_card)
                        Timber.tag("REG_USES").e("successCheckCode = ${it.data.id}")
                        (requireActivity() as MainActivity).updateToken(it.data)
                        findNavController().navigate(R.id.splashFragment)
                        AnalyticsUtil.authSmsSuccess()
                        timer.cancel()
                    } catch (e: Exception) {
                        Timber.tag("successCheckCode").e(e.toString())
                        AnalyticsUtil.authSmsError("local: ${e.message}")
                    }
                }
            }
        }

        viewModel.liveDataUserReg.observe(viewLifecycleOwner){
            showLoader(it is Result.Loading)

            when (it) {
                is Result.Loading -> {}
                is Result.Error -> {
                    showErrors(it.exception)
                }
                is Result.Success -> {
                    try {
                        // Same store, update token and navigate sequence as a successful code
                        // check, but without the loyalty card. Analytics are reported as
                        // registration, not SMS auth.
                        timer.cancel()
                        val prefs = Prefs(requireContext())
                        prefs.sp.edit().putBoolean("CheckAuth", true).apply()
                        prefs.savePhoneNumber(viewModel.phoneNumber)
                        prefs.saveUserId(it.data.id)
                        Timber.tag("REG_USES").e("successCheckCode = %s", it.data.id)
                        (requireActivity() as MainActivity).updateToken(it.data)
                        findNavController().navigate(R.id.splashFragment)
                        AnalyticsUtil.regSuccess()
                        timer.cancel()
                    } catch (e: Exception) {
                        Timber.tag("successCheckCode").e(e.toString())
                        AnalyticsUtil.regError("local: ${e.message}")
                    }
                }
            }
        }


    }

    private fun setupListeners() {
        with(binding) {
            imageBack.setOnClickListener {
                findNavController().navigate(R.id.registrationPhoneFragment)
                timer.cancel()
            }
            pinCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence, start: Int, before: Int, count: Int
                ) {
                    val code = charSequence.toString()
                    // Any edit that leaves exactly six characters triggers a check. For example,
                    // replacing one digit of a full code sends a new check, while a fifth or
                    // seventh character does not.
                    if (code.length == 6) {
                        viewModel.setRegistryCode(code)
                        viewModel.checkCode()
                    }
                }

                override fun afterTextChanged(editable: Editable) {
                }
            })
        }
    }

    /**
     * Greys out the resend text and removes its click listener, so resending stays disabled until
     * onFinishFun reattaches the listener.
     */
    private fun startTimer(): CountDownTimer {
        binding.apply {
            textResend.text = getString(R.string.registration_sms_resend)
            textResend.setTextColor(requireContext().getColor(R.color.textGray))
            textResend.setOnClickListener(null)
        }
        return timer.start()
    }

    private fun initDescription() {
        with(binding) {
            // Replaces the literal "$phone" placeholder with the phone number wrapped in a black
            // font tag. Html.fromHtml then renders it in compact mode.
            val text = getString(R.string.registration_sms_subheading)
                .replace(
                    "\$phone",
                    "<font color=\"#000000\">${viewModel.phoneNumber}</font>"
                )
            textDescription.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        }
    }

    fun onTickFun(millisUntilFinished: Long) {
        try {
            // requireActivity throws if the fragment is detached; the catch turns that into a log
            // entry instead of a crash.
            requireActivity().runOnUiThread {
                // Integer division truncates, so 15000 ms gives 15 and shows "00:15". 7400 ms
                // gives 7, and the else branch pads it to "00:07".
                val tempLong = millisUntilFinished / 1000
                val time = tempLong.toString()
                if (tempLong > 9) binding.textResend.text =
                    getString(R.string.registration_sms_resend_time)
                        .replace("\$time", "00:${time}")
                else binding.textResend.text =
                    getString(R.string.registration_sms_resend_time)
                        .replace("\$time", "00:0${time}")
            }
        } catch (e: Exception) {
            Timber.tag("OnTickError").e(e.toString())
        }
    }

    /**
     * Runs once the 30 s have elapsed: the resend text turns red and becomes clickable.
     */
    fun onFinishFun() {
        try {
            requireActivity().runOnUiThread {
                binding.apply {
                    textResend.text = getString(R.string.registration_sms_resend)
                    textResend.setTextColor(requireContext().getColor(R.color.bgRed))
                    // The resend click listener is attached only here, so resending is not
                    // possible until each countdown has finished.
                    textResend.setOnClickListener {
                        viewModel.sendCode()
                    }
                }
            }
        } catch (e: Exception) {
            Timber.tag("onFinish").e(e.toString())
        }
    }

    /**
     * Used only for "403" send errors. It shows the server message in the error card and removes
     * the resend option entirely.
     */
    private fun showErrorLayout(error: String) {
        with(binding) {
            cardError.isVisible = true
            textError.text = error
            textResend.visibility = View.GONE
        }
    }
}
