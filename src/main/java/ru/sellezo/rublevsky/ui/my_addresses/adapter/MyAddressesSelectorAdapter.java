/*
 * Shows saved addresses as a pick list and marks the one whose id matches the selected id. The
 * selected id is set in the constructor and replaced together with the list in updateItems, which
 * redraws every row. A tap on a row passes that row's current item to the listener.
 */
package ru.sellezo.rublevsky.ui.my_addresses.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.sellezo.rublevsky.databinding.ItemMyAddressSelectBinding;
import ru.sellezo.rublevsky.models.AddressItem;

public class MyAddressesSelectorAdapter extends RecyclerView.Adapter<MyAddressesSelectorAdapter.AddressHolder> {
    private List<AddressItem> items;
    private OnItemClickListener listener;
    /**
     * Id of the address to mark; when it is null no row is marked.
     */
    private String shopId;

    public MyAddressesSelectorAdapter(List<AddressItem> items, String shopId, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.shopId = shopId;
    }

    @NonNull
    @Override
    public AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressHolder(ItemMyAddressSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressHolder holder, int position) {
        AddressItem item = items.get(position);
        holder.binding.textName.setText(item.getAddress());
        String address = "г.Москва, " + item.getAddress() + " кв." + item.getApartment();
        holder.binding.textAddress.setText(address);
        // getId() is the receiver of equals, so an item with a null id throws here. INVISIBLE
        // rather than GONE keeps the row layout the same width whether or not it is marked.
        if (item.getId().equals(shopId))
            holder.binding.imageView2.setVisibility(View.VISIBLE);
        else
            holder.binding.imageView2.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The list and the selected id change together, so a single full redraw updates both the rows
     * and the mark.
     */
    public void updateItems(List<AddressItem> items, String id) {
        this.items = items;
        this.shopId = id;
        notifyDataSetChanged();
    }

    class AddressHolder extends RecyclerView.ViewHolder {
        ItemMyAddressSelectBinding binding;

        AddressHolder(ItemMyAddressSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the row body is clickable in this layout; the mark icon has no handler of its
            // own.
            binding.linearLayout.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION)
                    listener.onItemClicked(items.get(position));
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(AddressItem item);
    }
}
