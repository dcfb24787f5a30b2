/*
 * Shows Google Places autocomplete predictions in a RecyclerView and passes taps to a listener.
 * Each row shows one prediction's primary text and its secondary text. The same list backs
 * binding, the item count and click handling, and updateItems swaps it for a new one. A tap calls
 * onItemClicked with the whole prediction or onItemChecked with its primary text, depending on the
 * text.
 */
package ru.sellezo.rublevsky.ui.addressNew.search_address.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

import kotlin.text.Regex;

import ru.sellezo.rublevsky.databinding.ItemSearchAddressBinding;

public class SearchAddressAdapter extends RecyclerView.Adapter<SearchAddressAdapter.AddressHolder> {

    private List<AutocompletePrediction> items;
    private final OnItemClickListener listener;

    public SearchAddressAdapter(List<AutocompletePrediction> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public AddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressHolder(ItemSearchAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(AddressHolder holder, int position) {
        AutocompletePrediction postcode = items.get(position);

        // A null style means the text comes back without highlighting of the matched part.
        holder.binding.textAddress.setText(postcode.getPrimaryText(null));
        holder.binding.textCity.setText(postcode.getSecondaryText(null));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The list is replaced wholesale, with no diffing, so every visible row is rebound.
     */
    public void updateItems(List<AutocompletePrediction> items) {
        this.items = items;

        notifyDataSetChanged();
    }

    class AddressHolder extends RecyclerView.ViewHolder {

        ItemSearchAddressBinding binding;

        AddressHolder(ItemSearchAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // A primary text containing a house number (",<digit>") is a full address; otherwise it is a street to refine
            itemView.setOnClickListener(v -> {
                // The position is NO_POSITION while the adapter is pending a layout, and both
                // branches skip the tap then.
                int position = getAdapterPosition();
                // Whitespace is removed before matching, so "Lenina, 5" becomes "Lenina,5" and
                // matches ",5" and takes this branch. "Lenina" has no match and goes to
                // onItemChecked below with its primary text unchanged.
                if (listener != null && position != RecyclerView.NO_POSITION && new Regex(",[0-9]").containsMatchIn(items.get(position).getPrimaryText(null).toString().replaceAll("\\s",""))) {
                    listener.onItemClicked(items.get(position));
                } else if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemChecked(items.get(position).getPrimaryText(null).toString());
                }
            });
        }

    }

    public interface OnItemClickListener {
        void onItemClicked(AutocompletePrediction postcode);
        void onItemChecked(String shop);
    }

}
