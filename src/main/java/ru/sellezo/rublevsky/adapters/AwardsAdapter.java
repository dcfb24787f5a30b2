/*
 * Binds a list of rewards to cards, each showing a medal title, a matching drawable and the
 * reward's description. The reward type picks the medal: 0 bronze, 1 silver, 2 gold. The fragment
 * is used only to reach its resources for the drawables.
 */
package ru.sellezo.rublevsky.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.Reward;
import ru.sellezo.rublevsky.ui.awards.AwardsFragment;

public class AwardsAdapter extends RecyclerView.Adapter<AwardsAdapter.RewardHolder> {

    private List<Reward> items;
    private AwardsFragment fragment;

    public AwardsAdapter(AwardsFragment fragment, List<Reward> items) {
        this.items = items;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public AwardsAdapter.RewardHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward, parent, false);
        return new RewardHolder(view);
    }

    @Override
    public void onBindViewHolder(RewardHolder holder, int i) {
        Reward item = items.get(i);

        // Any other type sets no title or image here, so the row keeps its layout defaults.
        if (item.getType() == 0) {
            holder.reward_title.setText("Бронзовая медаль");
            holder.reward_img.setImageDrawable(fragment.getResources().getDrawable(R.drawable.reward_bronze));
        }
        else if (item.getType() == 1) {
            holder.reward_title.setText("Серебряная медаль");
            holder.reward_img.setImageDrawable(fragment.getResources().getDrawable(R.drawable.reward_silwer));
        }
        else if (item.getType() == 2) {
            holder.reward_title.setText("Золотая медаль");
            holder.reward_img.setImageDrawable(fragment.getResources().getDrawable(R.drawable.reward_gold));
        }
        // Copies the image's layout-param width into its height so the medal is drawn square,
        // taking effect at the next layout. If the width is MATCH_PARENT or WRAP_CONTENT, the
        // height gets that same constant, not a pixel size.
        holder.reward_img.getLayoutParams().height = holder.reward_img.getLayoutParams().width;
        holder.reward_desc.setText(item.getDesc());

        holder.itemView.setOnClickListener(v -> {

        });
    }

    /**
     * The position serves as the view type, so each row gets its own holder and views are never
     * shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class RewardHolder extends RecyclerView.ViewHolder{

        private CardView card_view;
        private ImageView reward_img;
        private TextView reward_title, reward_desc;

        RewardHolder(View view) {
            super(view);
            card_view = (CardView)view.findViewById(R.id.card_view);
            reward_img = view.findViewById(R.id.reward_img);
            reward_title = view.findViewById(R.id.rewardTitle);
            reward_desc = view.findViewById(R.id.rewardDesc);
        }
    }
}
