/*
 * Shows LoyaltyReward rows in a RecyclerView through the shared BaseAdapter. setData takes the
 * rewards out of an ActiveRewards holder, and every created holder gets the same contract. Binding
 * passes the reward and the contract to the row layout and applies both at once.
 */
package com.ralnotra.loyalty.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralnotra.loyalty.adapter.BaseAdapter
import com.ralnotra.loyalty.dashboard.contract.CarouselItemContract
import com.ralnotra.loyalty.dashboard.databinding.ActiveRewardItemBinding
import com.ralnotra.loyalty.dashboard.model.ActiveRewards
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.viewholders.BaseViewholder

/**
 * The user's active rewards in the dashboard's rewards section (its first list), one reward card
 * each, with the reward's name and expiry; a tap on a card goes to [contract].
 */
class ActiveRewardsAdapter(private val contract: CarouselItemContract<LoyaltyReward>) : BaseAdapter<ActiveRewards>() {

    private var rewards: List<LoyaltyReward> = emptyList()

    override fun setData(activeRewards: ActiveRewards?) {
        // A null holder, or a null list from it, leaves an empty list, so getItemCount returns 0
        // instead of failing.
        rewards = activeRewards?.getActiveRewards() ?: emptyList()
    }

    override fun getItemCount(): Int = rewards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewholder<*> =
        ActiveRewardViewHolder(ActiveRewardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), contract)

    override fun onBindViewHolder(holder: BaseViewholder<*>, position: Int) {
        (holder as ActiveRewardViewHolder).bind(rewards[position])
    }

    class ActiveRewardViewHolder(val binding: ActiveRewardItemBinding, private val contract: CarouselItemContract<LoyaltyReward>) :
        BaseViewholder<LoyaltyReward>(binding.root) {

        override fun bind(reward: LoyaltyReward) {
            binding.setDealLoyaltyReward(reward)
            binding.setActiveRewardsListener(contract)
            // Applies both values now instead of on the next frame, so a recycled card doesn't
            // briefly show its previous reward.
            binding.executePendingBindings()
        }

        override fun unbind() {
            binding.unbind()
        }
    }
}
