/*
 * Shows past search texts in a list that ListAdapter updates by diffing, and reports a tap on a
 * text or on its close icon through Callback. Each holder sets its two click listeners once and
 * reads the item stored by its latest onBind, so a recycled holder reports the entry it currently
 * shows.
 */
package ru.sellezo.rublevsky.ui.search.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ru.sellezo.rublevsky.databinding.ItemSearchHistoryBinding;
import ru.sellezo.rublevsky.models.SearchHistory;

public class SearchHistoryAdapter extends ListAdapter<SearchHistory, SearchHistoryAdapter.SearchHistoryViewHolder> {

    private static final DiffUtil.ItemCallback<SearchHistory> DIFF_CALLBACK = new DiffUtil.ItemCallback<SearchHistory>() {
        // Identity rests on SearchHistory.equals. For matching items, areContentsTheSame compares
        // only the text, which must be non-null on the old item, to decide whether the row is
        // redrawn.
        @Override
        public boolean areItemsTheSame(@NonNull SearchHistory oldValue, @NonNull SearchHistory newValue) {
            return oldValue.equals(newValue);
        }

        @Override
        public boolean areContentsTheSame(@NonNull SearchHistory oldValue, @NonNull SearchHistory newValue) {
            return oldValue.getText().equals(newValue.getText());
        }
    };

    private final Callback callback;

    public SearchHistoryAdapter(Callback callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    @NonNull
    @Override
    public SearchHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchHistoryViewHolder(ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHistoryViewHolder holder, int position) {
        holder.onBind(getItem(position));
    }

    class SearchHistoryViewHolder extends RecyclerView.ViewHolder {

        private final ItemSearchHistoryBinding binding;
        /**
         * Null until the first onBind; until then the click handlers ignore taps.
         */
        private SearchHistory searchHistory;

        public SearchHistoryViewHolder(ItemSearchHistoryBinding itemView) {
            super(itemView.getRoot());

            binding = itemView;

            itemView.textTitle.setOnClickListener(view -> {
                if (searchHistory != null) {
                    callback.onItemClick(searchHistory.getText());
                }
            });

            itemView.imageClose.setOnClickListener(view -> {
                if (searchHistory != null) {
                    callback.onItemDelete(searchHistory);
                }
            });
        }

        void onBind(SearchHistory item) {
            this.searchHistory = item;
            binding.textTitle.setText(item.getText());
        }
    }

    /**
     * onItemClick receives only the stored query text, while onItemDelete receives the whole
     * entry.
     */
    public interface Callback {
        void onItemClick(String search);

        void onItemDelete(SearchHistory item);
    }
}
