/*
 * Shows the user's order history as a list by loading order statuses first and then the history. A
 * successful status result stores a status map in the adapter and requests history with the saved
 * Prefs. A successful history result fills the adapter, attaches it to the RecyclerView and hides
 * the skeleton placeholder. An error from either stream shows the error and pops back. Tapping an
 * order opens the detail screen with that order's store order id.
 */
package ru.sellezo.rublevskyKotlin.ui.orders.orderList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.data.Prefs
import ru.sellezo.rublevsky.databinding.FragmentMyPurchaseBinding
import ru.sellezo.rublevsky.ui.base.skeleton.Skeleton
import ru.sellezo.rublevsky.ui.base.skeleton.SkeletonScreen
import ru.sellezo.rublevskyKotlin.ui.base.BaseFragment
import ru.sellezo.rublevskyKotlin.ui.orders.OrdersViewModel
import ru.sellezo.rublevskyKotlin.ui.orders.orderDetail.OrderDetailFragment
import ru.sellezo.rublevskyKotlin.ui.orders.orderList.adapters.OrdersAdapter
import ru.sellezo.rublevskyKotlin.utils.Result

@AndroidEntryPoint
class OrdersListFragment : Hilt_OrdersListFragment<FragmentMyPurchaseBinding>() {

    private val viewModel: OrdersViewModel by viewModels()
    private lateinit var ordersSkeleton: SkeletonScreen
    private val adapter = OrdersAdapter {
        findNavController().navigate(
            R.id.orderDetailNewFragment,
            OrderDetailFragment.prepareBundle(it.storeOrderId)
        )
    }
    private lateinit var prefs: Prefs

    override fun initBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentMyPurchaseBinding =
        FragmentMyPurchaseBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // prefs must be assigned before any observer fires, since the status callback passes it to
        // getHistory.
        prefs = Prefs(requireContext())
        setupListeners()
        setupObservers()
        // LiveData delivers only once the view lifecycle is started, after onViewCreated returns,
        // so ordersSkeleton is set before the history callback hides it.
        initSkeletons()
    }

    private fun setupListeners() =  with(binding) {
        topBar.setBackListener {
            findNavController().popBackStack()
        }
    }

    private fun setupObservers() {
        viewModel.liveDataStatus.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> {
                    showErrors(result.exception)
                    findNavController().popBackStack()
                }
                Result.Loading -> {}
                is Result.Success -> {
                    // The status map is placed in the adapter before history is requested, so it
                    // is already there when the history rows are set.
                    adapter.ordersStatuses = viewModel.getHashMapFromStatus(result.data)
                    viewModel.getHistory(prefs)
                }
            }
        }

        viewModel.liveDataHistory.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> {
                    showErrors(result.exception)
                    findNavController().popBackStack()
                }
                Result.Loading -> {}
                is Result.Success -> {
                    // Rows appear in reverse of the order the view model returns, so a history of
                    // A, B, C displays as C, B, A.
                    adapter.setData(result.data.reversed())
                    binding.recyclerMyPurchases.adapter = adapter
                    ordersSkeleton.hide()
                }
            }
        }
    }

    private fun initSkeletons() {
        // Shows the placeholder layout over the RecyclerView until the history success hides it.
        ordersSkeleton = Skeleton.bind(
                binding.recyclerMyPurchases
            ).adapter(adapter)
            .load(R.layout.skeleton_purchase_state)
            .color(R.color.recycler_shimmer_color)
            .show()
    }

}
