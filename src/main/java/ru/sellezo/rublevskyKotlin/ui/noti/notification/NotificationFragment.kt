/*
 * Shows one notification on its own screen. It watches the notification held by the activity-wide
 * view model and fills the top bar title, the body text and a date, while the top bar's back
 * action pops the navigation back stack.
 */
package ru.sellezo.rublevskyKotlin.ui.noti.notification

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import ru.sellezo.rublevsky.databinding.FragmentNotiBinding
import ru.sellezo.rublevsky.models.NotificationMessage
import ru.sellezo.rublevskyKotlin.ui.noti.NotificationViewModel

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment<FragmentNotiBinding>() {

    /**
     * activityViewModels shares one instance across the activity's fragments, so a message set
     * there is seen here.
     */
    private val viewModel: NotificationViewModel by activityViewModels()

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentNotiBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setListeners()
    }

    private fun setupObservers(){
        // Tied to the view lifecycle, so updates stop once the view is destroyed, and each new
        // value redraws the screen.
        viewModel.liveDataNotification.observe(viewLifecycleOwner){
            initView(it)
        }
    }

    private fun setListeners(){
        binding.topBar.setBackListener{ findNavController().popBackStack() }
    }

    private fun initView(message: NotificationMessage){
        // A null title or text leaves the earlier view content in place.
        message.title?.let { binding.topBar.setTitle(it) }
        message.txt?.let { binding.desc.text=it }
        val date = Calendar.getInstance()
        date.timeInMillis = message.ts
        // A timestamp from today shows only hours and minutes; any other day adds day, month and
        // four-digit year.
        val sdf = if (DateUtils.isToday(date.timeInMillis))
            SimpleDateFormat("HH:mm")
        else
            SimpleDateFormat("dd.MM.yyyy HH:mm")
        binding.date.text=sdf.format(date.time)
    }
}
