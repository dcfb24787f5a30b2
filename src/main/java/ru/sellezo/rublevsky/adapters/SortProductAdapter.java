/*
 * Shows the sort options as text rows and reports the index of a tapped row to
 * SortProductFragment.chooseSort, so the list order must match the fragment's own ordering of
 * options. The first and last rows get extra outer margins that pad the ends of the list.
 */
package ru.sellezo.rublevsky.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.product_catalog.SortProductFragment;

public class SortProductAdapter extends RecyclerView.Adapter<SortProductAdapter.SortHolder> {

    private List<String> items;
    private SortProductFragment fragment;

    public SortProductAdapter(SortProductFragment fragment, List<String> items) {
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public SortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog_group, parent, false);
        return new SortHolder(view);
    }

    @Override
    public void onBindViewHolder(SortHolder holder, int position) {
        // Margins are edited in place on the row's params. With a one-item list only the first
        // branch runs, so that row gets the top margin but not the bottom one.
        if (position == 0) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.layout.getLayoutParams();
            lp.setMargins(0, (int) fragment.getResources().getDimension(R.dimen.margin_16), 0, 0);
        } else if (position == items.size() - 1) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.layout.getLayoutParams();
            lp.setMargins(0, 0, 0, (int) fragment.getResources().getDimension(R.dimen.margin_23));
        }

        holder.group_name.setText(items.get(position));

        // The captured position is passed as-is, so the items must keep their order after binding
        // for the fragment to get the right index.
        holder.itemView.setOnClickListener((view) -> {
            fragment.chooseSort(position);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Keeps the outer layout for the margin edits and the text view for the option label.
     */
    class SortHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout;
        private TextView group_name;

        SortHolder(View view) {
            super(view);
            layout = (LinearLayout) view.findViewById(R.id.layout);
            group_name = (TextView) view.findViewById(R.id.group_name);
        }
    }
}
