/*
 * Shows products as cards with their name and first image, and hands a tapped product to
 * MainFragment.chooseProduct. Only the first and last cards get margin_16 on their outer side.
 */
package ru.sellezo.rublevsky.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.ui.main.MainFragment;
import ru.sellezo.rublevsky.util.AppConfig;

public class BestsellerAdapter extends RecyclerView.Adapter<BestsellerAdapter.ActionHolder> {
    private List<Product> items;
    private MainFragment fragment;

    public BestsellerAdapter(MainFragment fragment, List<Product> items) {
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public ActionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).
                inflate(R.layout.item_action, parent, false);
        return new ActionHolder(view);
    }

    @Override
    public void onBindViewHolder(ActionHolder holder, int position) {
        Product product = items.get(position);

        // The first card gets margin_16 on its left and the last card on its right, so the ends of
        // the list are inset. With a single item only the left margin is set, since the first
        // branch wins. Other positions keep the layout's margins: with a view type per position, a
        // holder set up for an end row never serves a middle row.
        if (position == 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)holder.card_view.getLayoutParams();
            int m16 = (int) App.getAppContext().getResources().getDimension(R.dimen.margin_16);
            params.leftMargin = m16;
        } else if (position == items.size() - 1) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)holder.card_view.getLayoutParams();
            int m16 = (int) App.getAppContext().getResources().getDimension(R.dimen.margin_16);
            params.rightMargin = m16;
        }

        holder.action_title.setText(product.getName());

        // With no images, the view keeps whatever the layout or an earlier load put there.
        if (product.getImages() != null && product.getImages().size() > 0) {
            Glide.with(App.getAppContext())
                    .load(AppConfig.IMG_URL_800 + product.getImages().get(0))
                    .error(R.drawable.pattern)
                    .into(holder.img);
        }

        // The whole card is the tap target, not just the image or title.
        holder.itemView.setOnClickListener(v -> fragment.chooseProduct(product));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * One view type per position keeps per-position margins on the holder that was made for that
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ActionHolder extends RecyclerView.ViewHolder {

        private CardView card_view;
        private ConstraintLayout action_cl;
        private ImageView img;
        private TextView action_title;

        ActionHolder(View itemView) {
            super(itemView);
            card_view = (CardView) itemView.findViewById(R.id.card_view);
            action_cl = (ConstraintLayout) itemView.findViewById(R.id.action_cl);
            img = (ImageView) itemView.findViewById(R.id.img);
            action_title = (TextView) itemView.findViewById(R.id.action_title);
        }

    }

}
