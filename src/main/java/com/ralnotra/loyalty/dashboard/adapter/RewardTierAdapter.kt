package com.ralnotra.loyalty.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralnotra.loyalty.adapter.BaseAdapter
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.contract.CarouselItemContract
import com.ralnotra.loyalty.dashboard.databinding.RewardItemBinding
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.model.RedeemTabModel
import com.ralnotra.loyalty.viewholders.BaseViewholder

/**
 * The rewards of the dashboard's reward tier (the rewards section's tier list), one reward tile
 * each; a reward that costs more than the user's points is shown locked; a tap on a tile goes to [contract].
 */
class RewardTierAdapter(private val contract: CarouselItemContract<LoyaltyReward>) : BaseAdapter<RedeemTabModel>() {

    private var rewards: List<LoyaltyReward> = emptyList()

    override fun setData(tier: RedeemTabModel?) {
        rewards = tier?.getRewards() ?: emptyList()
    }

    override fun getItemCount(): Int = rewards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewholder<*> =
        RewardViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.reward_item, parent, false), contract)

    override fun onBindViewHolder(holder: BaseViewholder<*>, position: Int) {
        (holder as RewardViewHolder).bind(rewards[position])
    }

    class RewardViewHolder(val binding: RewardItemBinding, private val contract: CarouselItemContract<LoyaltyReward>) :
        BaseViewholder<LoyaltyReward>(binding.root) {

        override fun bind(reward: LoyaltyReward) {
            binding.setDealLoyaltyReward(reward)
            binding.root.setOnClickListener { contract.itemClicked(reward) }
            binding.executePendingBindings()
        }

        override fun unbind() {
            binding.unbind()
        }
    }
}
