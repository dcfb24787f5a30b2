/*
 * Renders the rows of a time picker inside TimePopup, one CalendarItemModel per row, and styles
 * each row by its position flags so the centred value stands out. The popup supplies the Context
 * for colours, while the margins are read through App's application context. Each position has its
 * own view type, so each row keeps its own holder.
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

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.CalendarItemModel;
import ru.sellezo.rublevsky.ui.popup.TimePopup;

public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.TimeHolder> {

    private List<CalendarItemModel> items;
    int type;
    private TimePopup timePopup;

    public TimeAdapter(TimePopup fragment, List<CalendarItemModel> items) {
        this.items = items;
        timePopup = fragment;
    }

    @Override
    public TimeAdapter.TimeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time, parent, false);
        return new TimeAdapter.TimeHolder(view);
    }

    @Override
    public void onBindViewHolder(TimeHolder holder, int position) {
        CalendarItemModel item = items.get(position);

        // A top margin on the first row and a bottom margin on the last pad the ends of the list.
        // A one-row list gets only the top margin, because the two branches exclude each other.
        if (position == 0) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.main_layout.getLayoutParams();
            lp.topMargin = (int) App.getAppContext().getResources().getDimension(R.dimen.margin_5);
        } else if (position == items.size() - 1) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.main_layout.getLayoutParams();
            lp.bottomMargin = (int) App.getAppContext().getResources().getDimension(R.dimen.margin_5);
        }

        // An item is rendered only if both the item and its info are non-null. Otherwise the row
        // is blank, so the list can hold null entries without failing.
        if (item != null && item.getInfo() != null) {
            holder.time.setText(item.getInfo());
            // The flags are checked in the order centre, first, last, so an item marked both
            // centre and first gets the centre style (24dip, brown). An item with none of the
            // flags keeps the size and colour the view already had.
            if (item.isCenter()) {
                holder.time.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                holder.time.setTextColor(timePopup.getContext().getResources().getColor(R.color.colorBrown));
            } else if (item.isFirst()) {
                holder.time.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                holder.time.setTextColor(timePopup.getContext().getResources().getColor(R.color.colorBlack60));
            } else if (item.isLast()) {
                holder.time.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                holder.time.setTextColor(timePopup.getContext().getResources().getColor(R.color.colorBlack40));
            }
        } else {
            holder.time.setText("");
            // Blank rows use sp units while styled rows use dip, so only blank rows scale with the
            // user's font-size setting.
            holder.time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.time.setTextColor(timePopup.getContext().getResources().getColor(R.color.colorBlack40));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class TimeHolder extends RecyclerView.ViewHolder {

        private LinearLayout main_layout;
        private TextView time;

        TimeHolder(View view) {
            super(view);
            main_layout = (LinearLayout) view.findViewById(R.id.main_layout);
            time = (TextView) view.findViewById(R.id.time);
        }
    }
}
