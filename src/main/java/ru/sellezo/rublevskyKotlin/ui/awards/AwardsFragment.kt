/*
 * Shows the awards list. When the view is created, it hides the main activity's bottom navigation
 * and QR button, passes 4 to initBottomCheck and fills the recycler from initAwardsList. The back
 * arrow in the top bar pops the navigation stack.
 */
package ru.sellezo.rublevskyKotlin.ui.awards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.sellezo.rublevsky.MainActivity
import ru.sellezo.rublevsky.databinding.FragmentAwardsBinding
import ru.sellezo.rublevskyKotlin.ui.awards.adapters.AwardsAdapter
import ru.sellezo.rublevskyKotlin.ui.base.BaseFragment
import ru.sellezo.rublevskyKotlin.utils.award.initAwardsList

@AndroidEntryPoint
class AwardsFragment : Hilt_AwardsFragment<FragmentAwardsBinding>() {

    /**
     * Created once per fragment instance, so it outlives view recreation and is re-attached to
     * each new recycler in initRecycler.
     */
    val adapter = AwardsAdapter()

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAwardsBinding {
        return FragmentAwardsBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBottomNav()
        setupListeners()
        initRecycler()
    }

    private fun initBottomNav() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val mainActivity = requireActivity() as MainActivity
        mainActivity.bottomNavigationView.visibility = View.GONE
        mainActivity.bottomQr.visibility = View.GONE
        mainActivity.initBottomCheck(4)
    }

    private fun setupListeners() {
        binding.topBar.setBackListener {
            findNavController().popBackStack()
        }
    }

    private fun initRecycler() {
        // The list is rebuilt from the context on every view creation and replaces the adapter's
        // data wholesale.
        adapter.setData(initAwardsList(requireContext()))
        binding.recyclerRewards.adapter = adapter
    }

}
