/*
 * Shows profile menu entries in a RecyclerView, one row per ProfileItemUi, and reports taps to a
 * single listener. The adapter hands that listener to every ViewHolder it creates.
 * onBindViewHolder flags whether the item is the final one before binding, so the row can hide its
 * divider frame. A tap passes the item's navigation target and the row's current adapter position
 * back to the listener.
 */
package ru.sellezo.rublevsky.ui.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.sellezo.rublevsky.databinding.ItemProfileBinding;
import ru.sellezo.rublevsky.models.profile.ProfileItemUi;

public class ProfileMenuAdapter extends RecyclerView.Adapter<ProfileMenuAdapter.ViewHolder> {
    private final ProfileMenuListener mListener;
    /**
     * The caller's list is kept by reference and read directly by getItemCount and
     * onBindViewHolder, so a caller that changes it must notify the adapter for the rows to
     * update.
     */
    private List<ProfileItemUi> profileItems;

    public ProfileMenuAdapter(List<ProfileItemUi> items, final ProfileMenuListener listener) {
        profileItems = items;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemProfileBinding binding =
            ItemProfileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProfileItemUi profileItem = profileItems.get(position);
        // The last item hides its divider
        profileItem.setLast(position == profileItems.size() - 1);
        // bind reads isLast, so setLast has to run first. With items [A, B, C], only C is bound
        // with the divider hidden.
        holder.bind(profileItem);
    }

    @Override
    public int getItemCount() {
        return profileItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemProfileBinding binding;
        private final ProfileMenuListener mListener;

        public ViewHolder(final ItemProfileBinding binding, final ProfileMenuListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            mListener = listener;
        }

        public void bind(@NonNull final ProfileItemUi item) {
            binding.getRoot().getContext();

            binding.textTitle.setText(item.getTitle());
            // The position is read when the click happens rather than at bind time, so it follows
            // later moves of the row. RecyclerView reports -1 if the row is no longer bound to a
            // position.
            binding.layout.setOnClickListener(v -> mListener.onItemClick(item.getNavigateTo(), getAdapterPosition()));
            binding.frame.setVisibility(item.isLast() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * itemId receives the item's navigateTo value, and position receives the row's adapter
     * position at the moment of the click.
     */
    public interface ProfileMenuListener {
        void onItemClick(int itemId, int position);
    }
}
