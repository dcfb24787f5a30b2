/*
 * Binds a list of saved addresses to swipeable rows and sends every user action on a row back to
 * the owning AddressFragment. Each row shows street and house as a title, plus the flat in the
 * description. Buttons route to edit and delete, and a tap on the row chooses the address. The
 * adapter reads the list it was given and keeps no copy.
 */
package ru.sellezo.rublevsky.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import ru.rambler.libs.swipe_layout.SwipeLayout;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.Address;
import ru.sellezo.rublevsky.ui.address.AddressFragment;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressHolder> {

    private List<Address> items;
    private AddressFragment fragment;

    public AddressAdapter(AddressFragment fragment, List<Address> items) {
        this.items = items;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_address, parent, false);
        return new AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressHolder holder, int i) {
        Address item = items.get(i);
        // Example: street "Lenina", house "5", flat "12" gives title "Lenina 5" and description
        // "Lenina 5 12". With a null street, neither text is set here.
        if (item.getStreet() != null) {
            if (item.getHouse() != null) {
                holder.title.setText(item.getStreet() + " " + item.getHouse());
                holder.desc.setText(item.getStreet() + " " + item.getHouse());
            } else {
                holder.title.setText(item.getStreet());
                holder.desc.setText(item.getStreet());
            }
        }

        // The swipe layout is reset on every bind, so a row that is bound again starts from its
        // rest position.
        holder.swipe_layout.reset();
        // The flat is appended to whatever the description already holds. With a null street that
        // is the text from an earlier bind or the layout default.
        if (item.getFlat() != null) {
            holder.desc.setText(holder.desc.getText() + " " + item.getFlat());
        }
        // Each listener captures this row's Address, so the fragment receives the exact item that
        // was tapped.
        holder.edit_btn.setOnClickListener(v -> {
            fragment.editAddress(item);
        });
        holder.del_layout.setOnClickListener(v -> {
            fragment.delAddress(item);
        });
        holder.itemView.setOnClickListener(v -> {
            fragment.chooseAddress(item);
        });
    }

    /**
     * Using the position as the view type means RecyclerView never reuses a holder across
     * positions. Each row gets its own inflated view.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class AddressHolder extends RecyclerView.ViewHolder {

        private SwipeLayout swipe_layout;
        private TextView title, desc;
        private MaterialButton edit_btn;
        private LinearLayout del_layout;

        AddressHolder(View view) {
            super(view);
            swipe_layout = (SwipeLayout)view.findViewById(R.id.swipe_layout);
            title = view.findViewById(R.id.title);
            desc = view.findViewById(R.id.desc);
            edit_btn = view.findViewById(R.id.edit_btn);
            del_layout = view.findViewById(R.id.del_layout);
        }
    }
}
