package ru.sellezo.rublevskyKotlin.ui.noti.notiList.adapters

import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import java.text.SimpleDateFormat
import java.util.Calendar
import ru.sellezo.rublevsky.databinding.ItemNotiBinding
import ru.sellezo.rublevsky.models.NotificationMessage
import ru.sellezo.rublevskyKotlin.ui.base.BaseAdapter
import ru.sellezo.rublevskyKotlin.ui.core.extensions.setSafeOnClickListener

class NotificationsAdapter(
    private val onClick: (NotificationMessage) -> Unit
): BaseAdapter<NotificationMessage, ItemNotiBinding>() {

    override fun getBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = ItemNotiBinding.inflate(inflater, parent, false)

    override fun bindViewHolder(
        holder: ViewBindingHolder,
        data: NotificationMessage
    ) {
        holder.binding.apply {
            title.text=data.title
            desc.text=data.txt
            val date = Calendar.getInstance()
            date.timeInMillis = data.ts
            // Today's notifications show only the time, e.g. "14:05"; older ones add the date,
            // e.g. "dd.MM.yyyy HH:mm". Both "today" and the formatted text use the device's time
            // zone.
            val sdf = if (DateUtils.isToday(date.timeInMillis)) SimpleDateFormat("HH:mm") else SimpleDateFormat("dd.MM.yyyy HH:mm")
            time.text=sdf.format(date.time)
            // isStatus false means unread: the title is bold until the notification is read.
            title.typeface=Typeface.defaultFromStyle(if (!data.isStatus) Typeface.BOLD else Typeface.NORMAL)
            // The unread marker is shown only while the notification has not been read
            status.isVisible=!data.isStatus
            // Every view that could take the tap calls the same handler, so the notification opens
            // wherever the row is touched.
            holder.itemView.setSafeOnClickListener { onClick(data) }
            title.setSafeOnClickListener { onClick(data) }
            desc.setSafeOnClickListener { onClick(data) }
            root.setSafeOnClickListener { onClick(data) }
        }
    }
    /**
     * pos must be a valid index into items, or items[pos] throws. The item is taken out of the list
     * and the list is told of the removal at pos.
     */
    fun getItemFromPosition(pos: Int): NotificationMessage {
        val item = items[pos]
        items = items.filterIndexed { i, _ -> i != pos }
        notifyItemRemoved(pos)
        return item
    }
}
