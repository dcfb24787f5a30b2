/*
 * Renders the day entries of a CalendarPopup, one text per CalendarItemModel, with size and colour
 * set by the entry's flags.
 */
package ru.sellezo.rublevsky.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.CalendarItemModel;
import ru.sellezo.rublevsky.ui.popup.CalendarPopup;

public class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayHolder> {
    private List<CalendarItemModel> items;
    private CalendarPopup calendarPopup;

    public DayAdapter(CalendarPopup calendarPopup, List<CalendarItemModel> items) {
        this.items = items;
        this.calendarPopup = calendarPopup;
    }

    @Override
    public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).
                inflate(R.layout.item_day, parent, false);
        return new DayHolder(view);
    }

    @Override
    public void onBindViewHolder(DayHolder holder, int position) {
        CalendarItemModel calendar = items.get(position);
        // A null entry or null info leaves the row's text and style as the layout defines them.
        if (calendar != null && calendar.getInfo() != null) {
            holder.day.setText(calendar.getInfo());

            // The flags are checked in order, so an entry marked both center and first gets the
            // center style: 24dip in colorBrown. A first entry gets 16dip in colorBlack60, and a
            // last entry 16dip in colorBlack40. An entry with none of the flags keeps the layout's
            // size and colour.
            if (calendar.isCenter()) {
                holder.day.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                holder.day.setTextColor(calendarPopup.getContext().getResources().getColor(R.color.colorBrown));
            } else if (calendar.isFirst()) {
                holder.day.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                holder.day.setTextColor(calendarPopup.getContext().getResources().getColor(R.color.colorBlack60));
            } else if (calendar.isLast()) {
                holder.day.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                holder.day.setTextColor(calendarPopup.getContext().getResources().getColor(R.color.colorBlack40));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so styling set for one entry is never left on a
        // holder used for another.
        return position;
    }

    class DayHolder extends RecyclerView.ViewHolder {

        private LinearLayout main_layout;
        private TextView day;

        DayHolder(View itemView) {
            super(itemView);
            main_layout = (LinearLayout) itemView.findViewById(R.id.main_layout);
            day = (TextView) itemView.findViewById(R.id.day);
        }
    }

}
