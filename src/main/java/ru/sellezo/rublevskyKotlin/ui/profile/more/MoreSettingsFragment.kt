/*
 * Shows a fixed menu of profile links in a recycler and navigates to each item's destination when
 * it is tapped. When the view is created, the top bar's back action is set to pop the back stack
 * and its exit control is disabled. The list is then built and attached. Items that carry a Bundle
 * pass it as navigation arguments, and the awards item carries none.
 */
package ru.sellezo.rublevskyKotlin.ui.profile.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.databinding.FragmentMoreSettingsBinding
import ru.sellezo.rublevsky.util.BundleConstants
import ru.sellezo.rublevskyKotlin.data.model.profile.ProfileItemUi
import ru.sellezo.rublevskyKotlin.ui.base.BaseFragment
import ru.sellezo.rublevskyKotlin.ui.profile.profile.adapters.ProfileMenuAdapter

@AndroidEntryPoint
class MoreSettingsFragment : Hilt_MoreSettingsFragment<FragmentMoreSettingsBinding>() {

    /**
     * The adapter exists before any view does, but findNavController runs only inside the click
     * lambda, after the list is on screen.
     */
    val adapter = ProfileMenuAdapter(onClick = { item ->
        if (item.bundle != null) {
            findNavController().navigate(item.navigateTo, item.bundle)
        } else {
            findNavController().navigate(item.navigateTo)
        }
    })

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMoreSettingsBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTopBar()
        setupRecycler()
    }

    private fun setupTopBar() {
        binding.topBar.setBackListener {
            findNavController().popBackStack()
        }
        binding.topBar.setExitEnable(false)
    }

    private fun setupRecycler() {
        // The list is rebuilt on each view creation, because getString needs the fragment attached
        // to a context.
        adapter.setData(initRecyclerData())
        binding.recyclerMenu.adapter = adapter
    }

    private fun initRecyclerData() = ArrayList<ProfileItemUi>().apply {
        // The first three items share textDataFragment and differ only in the string stored under
        // the navigation.type key.
        add(ProfileItemUi(getString(R.string.profile_user_agreement), R.id.textDataFragment, Bundle().apply {
            putString("ru.sellezo.rublevsky.navigation.type", "ru.sellezo.rublevsky.profile.agreement")
        }))
        add(ProfileItemUi(getString(R.string.profile_data_processing_rules), R.id.textDataFragment, Bundle().apply {
            putString("ru.sellezo.rublevsky.navigation.type", "ru.sellezo.rublevsky.profile.rules")
        }))
        add(ProfileItemUi(getString(R.string.profile_about_company), R.id.textDataFragment, Bundle().apply {
            putString("ru.sellezo.rublevsky.navigation.type", "ru.sellezo.rublevsky.profile.about")
        }))
        // Awards opens with no arguments and takes the bundle-free branch of the click handler.
        add(ProfileItemUi(getString(R.string.profile_out_awards), R.id.awardsFragment, null))
        // The about-app item passes an int under its own key instead of a navigation.type string.
        add(ProfileItemUi(getString(R.string.profile_about_app), R.id.aboutFragment, Bundle().apply {
            putInt("ru.sellezo.rublevsky.profile.aboutType", BundleConstants.NAVIGATION_TO_ABOUT_APP)
        }))
    }
}
