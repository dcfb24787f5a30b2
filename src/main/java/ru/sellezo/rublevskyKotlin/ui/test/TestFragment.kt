/*
 * Loads shops on demand, lists them, and opens the shop dialog. A button tap calls
 * TestViewModel.getShops, whose Loading state and then final Result arrive through liveDataShops.
 * The observer toggles the loader, fills the recycler on success and shows the error otherwise.
 * Because the view model is activity-scoped, the dialog opened by the second button reads the same
 * loaded list.
 */
package ru.sellezo.rublevskyKotlin.ui.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.databinding.FragmentTestBinding
import ru.sellezo.rublevskyKotlin.ui.base.BaseFragment
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener
import ru.sellezo.rublevskyKotlin.ui.test.adapter.TestAdapter
import ru.sellezo.rublevskyKotlin.utils.Result

@AndroidEntryPoint
class TestFragment : Hilt_TestFragment<FragmentTestBinding>() {

    private val viewModel: TestViewModel by activityViewModels()

    /**
     * The adapter outlives the fragment's view. After the view is recreated, the replayed Success
     * attaches it to the new recycler.
     */
    private val adapter: TestAdapter = TestAdapter { item ->
        Toast.makeText(requireContext(), item.address, Toast.LENGTH_SHORT).show()
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTestBinding {
        return FragmentTestBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setListeners()
    }

    private fun setListeners() {
        binding.testRecyclerButton.setSafeOnClickListener {
            viewModel.getShops()
        }

        binding.testDialogButton.setSafeOnClickListener {
            findNavController().navigate(R.id.testDialog)
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            liveDataShops.observe(viewLifecycleOwner) {
                // Called for every state, so the loader hides again on both Error and Success.
                showLoader(it is Result.Loading)
                when (it) {
                    Result.Loading -> {}
                    is Result.Error -> showErrors(it.exception)
                    is Result.Success -> {
                        adapter.setData(it.data.list)
                        binding.testRecycler.adapter = adapter
                    }
                }
            }
        }
    }
}
