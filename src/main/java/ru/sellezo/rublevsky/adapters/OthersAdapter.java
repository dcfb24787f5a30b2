package ru.sellezo.rublevsky.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.other.OtherListFragment;

/**
 * Menu whose actions depend on the row index, not on the row text.
 */
public class OthersAdapter extends RecyclerView.Adapter<OthersAdapter.OtherHolder> {

    private List<String> items;
    private OtherListFragment fragment;

    public OthersAdapter(OtherListFragment fragment, List<String> items) {

        this.items = items;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public OtherHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other, parent, false);
        return new OtherHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OtherHolder holder, int position) {

        String item = items.get(position);
        holder.title.setText(item);

        holder.itemView.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            // Row 0 opens the profile only when logged in with a loaded user. Otherwise it opens
            // phone registration with "cancel" set to true.
            if (position == 0) {
                if (fragment.authRepository.login && fragment.authRepository.getUser() != null) {
                    fragment.authRepository.navigate(R.id.profileFragment);
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean("cancel", true);
                    fragment.authRepository.navigateBundle(R.id.registrationPhoneFragment, bundle1);
                }
            } else if (position == 1) {
                fragment.authRepository.navigate(R.id.shopsMapFragment);
            } else {
                // Every later row passes its own index as aboutType, e.g. row 3 gives aboutType 3,
                // so reordering the list changes which page opens.
                bundle.putInt("ru.sellezo.rublevsky.profile.aboutType", position);
                fragment.authRepository.navigateBundle(R.id.action_otherListFragment_to_aboutFragment, bundle);
            }
        });
    }

    class OtherHolder extends RecyclerView.ViewHolder {

        private TextView title;
        OtherHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The position is the view type, so holders stay bound to one row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
