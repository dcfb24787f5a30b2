/*
 * Shows notification messages as rows with title, text, time stamp and an unread mark. Row taps go
 * back by position to the hosting NotiListFragment. A caller removing a row reads it with
 * getDeleteObject and then calls deleteObjectFromList, which changes the list the adapter was
 * given.
 */
package ru.sellezo.rublevsky.adapters;

import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import ru.sellezo.rublevsky.databinding.ItemNotiBinding;
import ru.sellezo.rublevsky.models.NotificationMessage;
import ru.sellezo.rublevsky.ui.noti.NotiListFragment;

/**
 * The notification inbox over the repository's own list: unread rows are bold with a mark, a tap
 * opens the notification by its position (NotiListFragment.openNoti), and a swipe removes a row.
 */
public class NotiListAdapter extends RecyclerView.Adapter<NotiListAdapter.NotiHolder> {

    /**
     * Not copied: removals here change the caller's list, and changes made to it from outside need
     * a notify call to show.
     */
    private final List<NotificationMessage> items;

    public NotiListAdapter(List<NotificationMessage> items) {
        this.items = items;
    }

    static class NotiHolder extends RecyclerView.ViewHolder {
        final ItemNotiBinding binding;

        NotiHolder(ItemNotiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public NotiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NotiHolder holder = new NotiHolder(ItemNotiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The position is read at click time rather than bind time, so it stays right after rows
        // above are removed. NO_POSITION means the row is being removed or not yet laid out.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // Finds the fragment that owns the row view and casts it, so this adapter works
                // only inside NotiListFragment.
                NotiListFragment fragment = FragmentManager.findFragment(v);
                fragment.openNoti(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NotiHolder holder, int position) {
        NotificationMessage message = items.get(position);
        ItemNotiBinding b = holder.binding;
        b.title.setText(message.getTitle());
        b.desc.setText(message.getTxt());
        // Today's notifications show only the time, older ones the date too.
        String pattern = DateUtils.isToday(message.getTs()) ? "HH:mm" : "dd.MM.yyyy HH:mm";
        // For example, a stamp from today at 14:05 shows "14:05", and one from an earlier day
        // shows "dd.MM.yyyy 14:05" filled with its date, both in the default time zone.
        b.time.setText(new SimpleDateFormat(pattern).format(new Date(message.getTs())));
        b.title.setTypeface(Typeface.defaultFromStyle(message.isStatus() ? Typeface.NORMAL : Typeface.BOLD));
        b.status.setVisibility(message.isStatus() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public NotificationMessage getDeleteObject(int position) {
        return items.get(position);
    }

    public void deleteObjectFromList(int position) {
        // Rows after the removed one shift up by one index, so a caller must take the message with
        // getDeleteObject before this call.
        items.remove(position);
        notifyItemRemoved(position);
    }
}
