package ru.sellezo.rublevsky.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.CalendarItemModel;
import ru.sellezo.rublevsky.ui.popup.CalendarPopup;

/**
 * Month picker rows. The centre entry is large and brown, and the first and last entries are small
 * and dimmer.
 */
public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthHolder> {
    private List<CalendarItemModel> items;
    private CalendarPopup calendarPopup;

    public MonthAdapter(CalendarPopup calendarPopup, List<CalendarItemModel> items) {

        this.items = items;
        this.calendarPopup = calendarPopup;
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month, parent, false);
        return new MonthHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        CalendarItemModel item = items.get(position);
        // A null entry only resets the text size. Its text and colour are left as the holder had
        // them.
        if (item != null) {
            // An item flagged as none of centre, first or last keeps the layout's default size and
            // colour.
            if (item.isCenter()) {
                holder.month.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                holder.month.setTextColor(calendarPopup.getContext().getResources().getColor(R.color.colorBrown));
            } else if (item.isFirst()) {
                holder.month.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                holder.month.setTextColor(calendarPopup.getContext().getResources().getColor(R.color.colorBlack60));
            } else if (item.isLast()) {
                holder.month.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                holder.month.setTextColor(calendarPopup.getContext().getResources().getColor(R.color.colorBlack40));
            }
            holder.month.setText(item.getInfo());
        } else {
            holder.month.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
    }

    class MonthHolder extends RecyclerView.ViewHolder {

        private LinearLayout main_layout;
        private TextView month;

        MonthHolder(View itemView) {
            super(itemView);
            main_layout = itemView.findViewById(R.id.main_layout);
            month = itemView.findViewById(R.id.month);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Per-position view types keep styled holders from being rebound to other months.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
