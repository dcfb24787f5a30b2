/*
 * Shows the user's saved addresses in a RecyclerView and passes row taps and delete taps to a
 * listener. The adapter keeps a reference to the list it is given, and updateItems swaps in a new
 * list and redraws every row. Each holder looks up its row at click time, so the listener always
 * gets the item currently shown in that row.
 */
package ru.sellezo.rublevsky.ui.my_addresses.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.sellezo.rublevsky.databinding.ItemMyAddressBinding;
import ru.sellezo.rublevsky.models.AddressItem;

public class MyAddressesAdapter extends RecyclerView.Adapter<MyAddressesAdapter.AddressHolder> {
    /**
     * Held by reference, not copied; getItemCount and the click handlers both read this field.
     */
    private List<AddressItem> items;
    private OnItemClickListener listener;

    public MyAddressesAdapter(List<AddressItem> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressHolder(ItemMyAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressHolder holder, int position) {
        AddressItem item = items.get(position);
        holder.binding.textName.setText(item.getAddress());
        // The full line is built from a fixed city prefix, for example address "Tverskaya 1" and
        // apartment "5" give "г.Москва, Tverskaya 1 кв.5".
        String address = "г.Москва, " + item.getAddress() + " кв." + item.getApartment();
        holder.binding.textAddress.setText(address);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void updateItems(List<AddressItem> items) {
        this.items = items;
        // Redraws all rows, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    class AddressHolder extends RecyclerView.ViewHolder {
        ItemMyAddressBinding binding;

        AddressHolder(ItemMyAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read when the tap happens, not when the row is bound; NO_POSITION is
            // skipped so a row that is being removed or laid out sends no event.
            binding.imageView2.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION)
                    listener.onDeleteItemClicked(items.get(position));
            });
            binding.linearLayout.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION)
                    listener.onItemClicked(items.get(position));
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(AddressItem item);

        void onDeleteItemClicked(AddressItem item);
    }
}
