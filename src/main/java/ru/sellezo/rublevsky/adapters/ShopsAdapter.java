/*
 * Lists shops for a map screen, filtering them by a search string and showing each shop's distance
 * from the user. A search never removes entries from items; onBindViewHolder hides the rows that
 * do not match. filterByText, updateUserLocation and updateData therefore only change the shared
 * state (searchText, myLat, myLon, items) and call notifyDataSetChanged to rebind every row.
 * Tapping a visible row or its address passes that Shop to the MapAction callback.
 */
package ru.sellezo.rublevsky.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.shop.Shop;
import ru.sellezo.rublevsky.ui.shops_map.MapAction;

public class ShopsAdapter extends RecyclerView.Adapter<ShopsAdapter.ShopsHolder> {

    private List<Shop> items;
    private double myLat;
    private double myLon;
    private String searchText = "";
    private final MapAction action;

    public ShopsAdapter(List<Shop> items, double myLat, double myLon, MapAction action) {
        this.items = items;
        this.myLat = myLat;
        this.myLon = myLon;
        this.action = action;
    }

    @Override
    public ShopsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop, parent, false);
        return new ShopsHolder(view);

    }

    @Override
    public void onBindViewHolder(ShopsHolder holder, int position) {
        // Filtering hides rows instead of removing them. A row whose lower-cased address and name
        // both lack searchText becomes GONE with 0x0 params, so it takes no space. filterByText
        // lower-cases searchText. The empty default matches every row.
        if (!items.get(position).getAddress().toLowerCase(Locale.ROOT).toLowerCase(Locale.ROOT).contains(searchText) && !items.get(position).getName().toLowerCase(Locale.ROOT).toLowerCase(Locale.ROOT).contains(searchText)) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT));
            // The shop name is used only for matching; the title view shows the address.
            holder.work_time.setText(items.get(position).getWorkTime());
            holder.address.setText(items.get(position).getAddress());

            // Both listeners are set again on each bind and capture this position, so a tap
            // reports the shop at the position the row was bound to.
            holder.itemView.setOnClickListener((view) -> {
                action.shopChooseAdapter(items.get(position));
            });
            holder.address.setOnClickListener((view) -> {
                action.shopChooseAdapter(items.get(position));
            });

            // Each coordinate is truncated to int before the check, so a latitude of 0.4 counts as
            // 0 and hides the distance. INVISIBLE keeps the row height unchanged, unlike GONE.
            if ((int) myLat == 0 || (int) myLon == 0) {
                holder.distance.setVisibility(View.INVISIBLE);
            } else {
                try {
                    holder.distance.setVisibility(View.VISIBLE);
                    // The distance comes from the Shop itself, not from myLat and myLon. It is
                    // formatted to one decimal in the default locale (2.36 becomes 2.4) and
                    // followed by a unit suffix. Any exception from getDistance or the formatting
                    // hides the label and logs the error.
                    holder.distance.setText(String.format("%.1f", items.get(position).getDistance()) + " км от Вас");
                } catch (Exception e) {
                    holder.distance.setVisibility(View.INVISIBLE);
                    Log.e("Distance calculate error", e.toString());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter, so updateData may pass null.
        if (items == null) {
            return 0;
        } else return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Only the coordinates change; the list and the filter stay as they were.
     */
    public void updateUserLocation(double lat, double lon) {
        myLat = lat;
        myLon = lon;
        notifyDataSetChanged();
    }

    public void updateData(double myLat, double myLon, List<Shop> items) {
        this.items = items;
        this.myLat = myLat;
        this.myLon = myLon;
        notifyDataSetChanged();
    }

    /**
     * An empty string restores every row. A null text throws on toLowerCase.
     */
    public void filterByText(String text) {
        searchText = text.toLowerCase(Locale.ROOT);
        notifyDataSetChanged();
    }

    static class ShopsHolder extends RecyclerView.ViewHolder {
        private final TextView address;
        private final TextView work_time;
        private final TextView distance;
        ShopsHolder(View view) {
            super(view);
            address = (TextView) view.findViewById(R.id.textTitle);
            work_time = (TextView) view.findViewById(R.id.textWorkTime);
            distance = (TextView) view.findViewById(R.id.textDistance);
        }
    }
}
