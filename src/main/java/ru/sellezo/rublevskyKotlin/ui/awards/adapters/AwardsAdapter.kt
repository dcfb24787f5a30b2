/*
 * Binds Reward items to rows. The numeric type picks both the title string and the image: 0 is
 * bronze, 1 is silver, and any other value falls through to gold. The description is copied from
 * the item as is.
 */
package ru.sellezo.rublevskyKotlin.ui.awards.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.sellezo.rublevsky.R
import ru.sellezo.rublevsky.databinding.ItemRewardBinding
import ru.sellezo.rublevsky.models.Reward
import ru.sellezo.rublevskyKotlin.ui.base.BaseAdapter

class AwardsAdapter : BaseAdapter<Reward, ItemRewardBinding>() {

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemRewardBinding =
        ItemRewardBinding.inflate(inflater, parent, false)

    override fun bindViewHolder(holder: ViewBindingHolder, data: Reward) = with(holder.binding) {
        val context = holder.itemView.context
        // Only 0 and 1 are matched explicitly, so a negative or unknown type shows as gold.
        rewardTitle.text =
            when (data.type) {
                0 -> context.getString(R.string.reward_bronze)
                1 -> context.getString(R.string.reward_silver)
                else -> context.getString(R.string.reward_gold)
            }

        // Uses the same type mapping as the title, so the two when blocks must be kept in step.
        rewardImg.setImageDrawable(
            when (data.type) {
                0 -> context.getDrawable(R.drawable.reward_bronze)
                1 -> context.getDrawable(R.drawable.reward_silwer)
                else -> context.getDrawable(R.drawable.reward_gold)
            }
        )
        // установка квадрата
        rewardImg.layoutParams.height = rewardImg.layoutParams.width
        rewardDesc.text = data.desc

    }

}
