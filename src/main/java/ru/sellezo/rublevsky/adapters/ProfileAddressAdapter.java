/*
 * Lists the user's addresses with a check box on the chosen one, where a null entry in the list
 * stands for an add-address row. The chosen row is tracked in choosePosition. Binding sets it from
 * the fragment's current choice or, when the fragment has none, from the saved UserAddress
 * preference. A tap sets it before telling the fragment.
 */
package ru.sellezo.rublevsky.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.AuthRepository;
import ru.sellezo.rublevsky.models.Address;
import ru.sellezo.rublevsky.ui.profile.EditProfileFragment;

public class ProfileAddressAdapter extends RecyclerView.Adapter<ProfileAddressAdapter.ProfileAddressHolder> {

    private EditProfileFragment fragment;
    private AuthRepository authRepository;
    private List<Address> items;
    /**
     * Index of the checked row, -1 before any match; a bind that finds no match does not reset it,
     * so it keeps the last matched or tapped position.
     */
    private int choosePosition = -1;

    public ProfileAddressAdapter(EditProfileFragment fragment, List<Address> items, AuthRepository authRepository) {
        this.items = items;
        this.fragment = fragment;
        this.authRepository = authRepository;
    }

    class ProfileAddressHolder extends RecyclerView.ViewHolder {

        private TextView address_title, address_desc;
        private ImageView address_add;
        private CheckBox address_check;

        ProfileAddressHolder(View itemView) {
            super(itemView);

            address_title = itemView.findViewById(R.id.address_title);
            address_desc = itemView.findViewById(R.id.address_desc);
            address_add = itemView.findViewById(R.id.address_add);
            address_check = itemView.findViewById(R.id.address_check);
        }
    }

    @NonNull
    @Override
    public ProfileAddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        return new ProfileAddressHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileAddressHolder holder, final int position) {
        final Address address = items.get(position);
        // A null item becomes the add row: the description and check box are hidden, the plus icon
        // is shown, and a tap asks the fragment to add an address.
        if (address == null) {
            holder.address_desc.setVisibility(View.GONE);
            holder.address_add.setVisibility(View.VISIBLE);
            holder.address_check.setVisibility(View.GONE);

            holder.itemView.setOnClickListener(v -> {
                fragment.addAddress();
            });
        } else {
            holder.address_desc.setVisibility(View.VISIBLE);
            holder.address_add.setVisibility(View.INVISIBLE);
            holder.address_check.setVisibility(View.VISIBLE);

            // When the street is null, both texts keep their previous values; a null building
            // leaves just the street.
            if (address.getStreet() != null) {
                if (address.getBuilding() != null) {
                    holder.address_title.setText(address.getStreet() + " " + address.getBuilding());
                    holder.address_desc.setText(address.getStreet() + address.getBuilding());
                } else {
                    holder.address_title.setText(address.getStreet());
                    holder.address_desc.setText(address.getStreet());
                }
            }

            // The fragment's current choice takes priority. Only when there is none is the id
            // saved under UserAddress compared, using an empty string when nothing is saved.
            if (fragment.getChooseAddress() != null) {
                if (fragment.getChooseAddress().getId().equals(address.getId())) {
                    choosePosition = position;
                }
            } else {
                if (authRepository.getPrefs().getSp().getString("UserAddress", "").equals(address.getId())) {
                    choosePosition = position;
                }
            }

            // Rows bound before choosePosition changes keep their old check state until they are
            // bound again.
            if (position == choosePosition) {
                holder.address_check.setChecked(true);
            } else {
                holder.address_check.setChecked(false);
            }

            // Nothing is notified here, so the check marks move only when the fragment or
            // RecyclerView rebinds the rows.
            holder.itemView.setOnClickListener(v -> {
                choosePosition = position;
                fragment.chooseAddress(address);
            });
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
}
