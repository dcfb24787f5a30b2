/*
 * Shows the user's notifications in a list the user can sort, open, swipe to delete and mark all
 * read, backed by an activity-scoped NotificationViewModel. Each user action calls a view-model
 * method, and the result comes back through one of four LiveData observers set up in
 * onViewCreated. When the mark-read and read-all calls succeed, the list is fetched again, and
 * onResume fetches it too. As a result the list reloads on every return to this screen and after
 * each change made elsewhere.
 */
package ru.sellezo.rublevskyKotlin.ui.noti.notiList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.data.Prefs
import ru.sellezo.rublevsky.databinding.FragmentNotiListBinding
import ru.sellezo.rublevsky.models.NotificationMessage
import ru.sellezo.rublevsky.util.SortNotifications
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener
import ru.sellezo.rublevskyKotlin.ui.noti.NotificationViewModel
import ru.sellezo.rublevskyKotlin.ui.noti.notiList.adapters.NotificationsAdapter
import ru.sellezo.rublevsky.ui.noti.swipe.SwipeCallback
import ru.sellezo.rublevskyKotlin.utils.Result

@AndroidEntryPoint
class NotificationListFragment : Hilt_NotificationListFragment<FragmentNotiListBinding>() {

    /**
     * Set in onViewCreated. onResume and the listeners read it, and onResume always runs after
     * onViewCreated.
     */
    private lateinit var prefs: Prefs

    /**
     * Holds the helper now attached, so a later call to enableSwipeToDeleteAndUndo can detach it
     * first.
     */
    private var swipeTouchHelper: ItemTouchHelper? = null

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNotiListBinding {
        return FragmentNotiListBinding.inflate(inflater)
    }

    private val viewModel: NotificationViewModel by activityViewModels()

    /**
     * Built when the fragment is constructed, but the lambda only runs on a click, once the view
     * and view model are ready. A click marks the item checked, stores the message for the detail
     * screen, then opens notiFragment.
     */
    internal val adapter: NotificationsAdapter = NotificationsAdapter(onClick = {
        viewModel.setCheckNotification(notificationId = it.id)
        viewModel.setNotificationMessage(message = it)
        findNavController().navigate(R.id.notiFragment)

    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = Prefs(requireContext())
        setupObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Refetching here reloads the list each time the user returns from the detail screen.
        viewModel.getNotificationList(prefs = prefs)
    }

    private fun setupObservers() {
        // The loader is shown only while the result is Loading and is hidden on Success or Error.
        viewModel.liveDataNotificationList.observe(viewLifecycleOwner) { result ->
            showLoader(result is Result.Loading)
            when (result) {
                is Result.Error -> {
                    showErrors(result.exception)
                }

                Result.Loading -> {
                }

                is Result.Success -> {
                    val data = result.data as MutableList<NotificationMessage>
                    // Sorts the list in place with the SortNotifications comparator before the
                    // adapter gets it, so the adapter's positions follow the sorted order.
                    Collections.sort(data, SortNotifications())
                    adapter.setData(data = data)

                    binding.notiRecycler.adapter = adapter
                    // The empty view and the read-all button show in opposite cases: an empty list
                    // shows only the empty view, and a non-empty list shows only read-all.
                    binding.emptyView.visibility = if (data.isNullOrEmpty()) View.VISIBLE else {
                        View.GONE
                    }
                    binding.readAll.visibility = if (data.isNullOrEmpty()) View.GONE else {
                        View.VISIBLE
                    }
                    // Runs on every Success, so the swipe helper is rebuilt each time the list
                    // reloads.
                    enableSwipeToDeleteAndUndo()
                }
            }
        }
        viewModel.liveDataDeleteNotification.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> {
                    showErrors(result.exception)
                }

                Result.Loading -> {
                }

                is Result.Success -> {

                }
            }
        }
        // When read-all succeeds, the list is fetched again so the read states are redrawn.
        viewModel.liveDataCheckAllNotifications.observe(viewLifecycleOwner) { result ->
            showLoader(result is Result.Loading)
            when (result) {
                is Result.Error -> {
                    showErrors(result.exception)
                }

                Result.Loading -> {
                }

                is Result.Success -> {
                    viewModel.getNotificationList(prefs = prefs)
                }
            }
        }
        // Reports the result of the mark-checked call made on a row click. On success it refetches
        // the list.
        viewModel.liveDataNotificationCheck.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> {
                    showErrors(result.exception)
                }

                Result.Loading -> {
                }

                is Result.Success -> {
                    viewModel.getNotificationList(prefs = prefs)
                }
            }
        }
    }

    private fun setListeners() {
        binding.topBar.setBackListener {
            findNavController().popBackStack()
        }
        binding.readAll.setSafeOnClickListener {
            viewModel.readAllNotifications(prefs = prefs)
        }
    }

    private fun enableSwipeToDeleteAndUndo() {
        val swipeToDeleteCallback: SwipeCallback = object : SwipeCallback(requireContext()) {
            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                i: Int
            ) {
                val item: NotificationMessage =
                    adapter.getItemFromPosition(viewHolder.adapterPosition)
                // Looks up the item by the swiped row's adapter position and deletes it by id. Any
                // error comes back through the liveDataDeleteNotification observer.
                viewModel.deleteNotifications(item.id)
            }
        }
        // Detaches the previous helper before attaching the new one. Without this, helpers would
        // pile up on the same RecyclerView with each reload.
        swipeTouchHelper?.attachToRecyclerView(null)
        val itemTouchhelper = ItemTouchHelper(swipeToDeleteCallback)
        itemTouchhelper.attachToRecyclerView(binding.notiRecycler)
        swipeTouchHelper = itemTouchhelper
    }
}
