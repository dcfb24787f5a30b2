/*
 * Shows one of several information screens, chosen by an integer in the fragment arguments. Three
 * cases render string resources as HTML in a WebView. One case shows the terms text and hides the
 * host activity's bottom bars. Another shows an about-app panel with styled HTML text. initBinding
 * supplies the view binding, onViewCreated configures the views through setupView, and the top
 * bar's back action pops the navigation stack.
 */
package ru.sellezo.rublevskyKotlin.ui.about

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import ru.sellezo.rublevsky.MainActivity
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.databinding.FragmentAboutBinding
import ru.sellezo.rublevsky.util.BundleConstants

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {
    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAboutBinding {
        // The layout is inflated without the container, so the root's layout_ attributes are not
        // resolved against the parent.
        return FragmentAboutBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both run after super.onViewCreated, so binding is already available to them.
        setupView()
        setupListeners()
    }

    private fun setupListeners() {
        binding.topBar.setBackListener { findNavController().popBackStack() }
    }

    private fun setupView() {
        val binding: FragmentAboutBinding = this.binding
        val args: Bundle? = arguments
        // Without arguments nothing is configured, and the layout keeps its default visibility.
        if (args != null) {
            // A missing key reads as 0, which matches no branch, so the screen is left unchanged.
            val aboutTypeInt: Int = args.getInt("ru.sellezo.rublevsky.profile.aboutType")
            when (aboutTypeInt) {
                // For example, a value of 2 loads the personal data resource into the WebView
                // through loadDataWebView.
                1 -> loadDataWebView(getString(R.string.other_terms_of_use_2))
                2 -> loadDataWebView(getString(R.string.other_personal_data))
                3 -> loadDataWebView(getString(R.string.other_company_info))
                // This hides the host's QR button and bottom navigation before showing the terms.
                // The cast throws ClassCastException if the host is not MainActivity.
                4 -> {
                    (requireActivity() as MainActivity).bottomQr.setVisibility(View.GONE)
                    (requireActivity() as MainActivity).bottomNavigationView.setVisibility(View.GONE)
                    loadDataWebView(getString(R.string.other_terms_of_use_2))
                }

                // This hides the WebView, shows the version panel and sets the about-app title. It
                // then renders the fixed HTML snippet as styled text in textBuild.
                BundleConstants.NAVIGATION_TO_ABOUT_APP -> {
                    binding.layoutVersionNumber.setVisibility(View.VISIBLE)
                    binding.webView.setVisibility(View.GONE)
                    binding.topBar.setTitle(getString(R.string.profile_about_app))
                    binding.textBuild.setText(
                        Html.fromHtml(
                            """
                                <p>
                                Build #2.096</p>
                                <p>
                                Created by <u><font color=#A50723><a href="http://studio.example">DEVSTUDIO</a></font></u>
                                </p>
                                
                                """.trimIndent(),
                            Html.FROM_HTML_MODE_LEGACY
                        )
                    )
                    // LinkMovementMethod makes the snippet's anchor respond to taps; without it,
                    // the link would only be styled.
                    binding.textBuild.setMovementMethod(LinkMovementMethod.getInstance())
                    binding.textBuild.setGravity(Gravity.CENTER_HORIZONTAL)
                }
            }
        }
    }

    private fun loadDataWebView(data: String) {
        // Visibility is switched first so that only the WebView shows. The string is then loaded
        // as UTF-8 HTML.
        binding.layoutVersionNumber.setVisibility(View.GONE)
        binding.webView.setVisibility(View.VISIBLE)
        binding.webView.loadData(data, "text/html", "utf-8")
    }
}
