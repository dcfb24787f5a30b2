/*
 * Shows one text from AboutInfoRes (agreement, about or rules), chosen by a string argument.
 * onViewCreated starts the load in the view model, hides the activity's bottom bars, makes the top
 * bar go back and then observes the result. While the result is Loading a loader is shown. Success
 * fills the title and the body. Error shows a toast and leaves the screen.
 */
package ru.sellezo.rublevskyKotlin.ui.textData

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.sellezo.rublevsky.MainActivity
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.databinding.FragmentTextDataBinding
import ru.sellezo.rublevsky.models.aboutInfo.AboutInfoRes
import ru.sellezo.rublevskyKotlin.ui.base.BaseFragment
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener
import ru.sellezo.rublevskyKotlin.utils.Result

@AndroidEntryPoint
class TextDataFragment : Hilt_TextDataFragment<FragmentTextDataBinding>() {
    val viewModel by viewModels<TextDataViewModel>()

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTextDataBinding {
        return FragmentTextDataBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A load starts on every view creation, so a recreated view fetches the texts again.
        viewModel.getInfo()
        initBottomNav()
        setupOnClickListener()
        setupObservers()
    }

    private fun setupOnClickListener() {
        binding.topBar.setSafeOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops the updates once the view is destroyed, even if
        // the fragment itself stays alive.
        viewModel.liveDataInfo.observe(viewLifecycleOwner) { res ->
            showLoader(res is Result.Loading)
            when (res) {
                is Result.Success -> {
                    getInfoSuccess(res.data)
                }
                Result.Loading -> {

                }
                is Result.Error -> {
                    Toast.makeText(
                        requireContext(),
                        res.exception.errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    // After the toast the fragment is popped, so no screen with empty text is left
                    // open.
                    findNavController().popBackStack()
                }
            }

        }
    }

    private fun initBottomNav() {
        (requireActivity() as MainActivity).apply {
            // The fragment only hides these bars and never makes them visible again itself.
            bottomNavigationView.visibility = View.GONE
            bottomQr.visibility = View.GONE
        }
    }

    // Shows the text chosen by the navigation type argument
    private fun getInfoSuccess(res: AboutInfoRes){
        val type = arguments?.getString("ru.sellezo.rublevsky.navigation.type")
        // A missing type, or any other value, matches no branch and leaves the title and
        // description as the layout sets them.
        when (type) {
            "ru.sellezo.rublevsky.profile.agreement" -> {
                binding.textDataTitle.text = getString(R.string.text_data_agreement)
                binding.textDescription.text = res.agree
            }
            "ru.sellezo.rublevsky.profile.about" -> {
                binding.textDataTitle.text = getString(R.string.text_data_about)
                binding.textDescription.text = res.about
            }
            "ru.sellezo.rublevsky.profile.rules" -> {
                binding.textDataTitle.text = getString(R.string.text_data_rules)
                binding.textDescription.text = res.rules
            }
        }
    }
}
