/*
 * Shows delivery options as single-choice RecyclerView rows, each with a price in rubles, an
 * optional start–end time, a checkbox image and a bonus figure. The adapter keeps the checked row
 * index itself. A checkbox tap, when editing is allowed, moves that index, reports the chosen
 * model through DeliveryListener and rebinds every row, so only one checkbox is drawn as on.
 */
package ru.sellezo.rublevsky.ui.basket.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.repository.BasketRepository;
import ru.sellezo.rublevsky.databinding.ItemBasketDeliveryBinding;
import ru.sellezo.rublevsky.models.basket.DeliveryPriceModel;

public class BasketDeliveryAdapter extends RecyclerView.Adapter<BasketDeliveryAdapter.DeliveryHolder> {

    private List<DeliveryPriceModel> items;
    /**
     * Starting at 0 means the first row is drawn as checked before any tap, and the listener is
     * never told about it.
     */
    private int selectedPosition = 0;
    /**
     * Read on every tap; while false, taps leave the selection unchanged.
     */
    public boolean canEdit = true;
    private DeliveryListener deliveryListener;

    public BasketDeliveryAdapter(List<DeliveryPriceModel> items, DeliveryListener deliveryListener) {
        this.items = items;
        this.deliveryListener = deliveryListener;
    }

    @NonNull
    @Override
    public DeliveryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeliveryHolder(ItemBasketDeliveryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryHolder holder, int position) {
        DeliveryPriceModel deliveryPriceModel = items.get(position);
        if (deliveryPriceModel != null) {
            holder.binding.deliveryPrice.setText("+" + BasketRepository.formatMoney(deliveryPriceModel.getDeliveryPrice()) + " ₽");

            // Both ends must be present; otherwise the text is set to empty rather than left with
            // whatever was bound before.
            if (deliveryPriceModel.getDeliveryStart() != null && deliveryPriceModel.getDeliveryEnd() != null) {
                holder.binding.deliveryTime.setText(deliveryPriceModel.getDeliveryStart() + " - " + deliveryPriceModel.getDeliveryEnd());
            } else {
                holder.binding.deliveryTime.setText("");
            }

            if (selectedPosition == position) {
                holder.binding.checkBox.setImageResource(R.drawable.checkbox_on);
            } else {
                holder.binding.checkBox.setImageResource(R.drawable.checkbox_off);
            }

            holder.binding.checkBox.setOnClickListener(v -> {
                if (canEdit) {
                    if (selectedPosition != position) {
                        selectedPosition = position;
                        deliveryListener.selectDelivery(deliveryPriceModel);
                        // A full rebind is needed because the previously checked row must redraw
                        // with checkbox_off, not only the tapped one.
                        notifyDataSetChanged();
                    }
                }
            });


            // The bonus is half the delivery price, truncated to an int and capped at 300. A price
            // of 251 gives 125.5 and shows 125 with the percent label visible, while 800 gives
            // 400, so 300 is shown and the percent label is hidden.
            float sum = deliveryPriceModel.getDeliveryPrice();
            float percent = sum * 0.5f;
            if (percent >= 300) {
                holder.binding.textPercent.setVisibility(View.GONE);
                holder.binding.textBonusCount.setText(String.valueOf(300));
            } else {
                holder.binding.textPercent.setVisibility(View.VISIBLE);
                holder.binding.textBonusCount.setText(String.valueOf((int) percent));
            }
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void updateAll(List<DeliveryPriceModel> catalogList) {
        items = catalogList;
        notifyDataSetChanged();
    }

    public void remove(int pos) {
        items.remove(pos);
        notifyItemRemoved(pos);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    class DeliveryHolder extends RecyclerView.ViewHolder {
        ItemBasketDeliveryBinding binding;

        DeliveryHolder(ItemBasketDeliveryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Called with the newly checked option only; tapping the row that is already checked does not
     * call it.
     */
    public interface DeliveryListener {
        void selectDelivery(DeliveryPriceModel deliveryPriceModel);
    }

}
