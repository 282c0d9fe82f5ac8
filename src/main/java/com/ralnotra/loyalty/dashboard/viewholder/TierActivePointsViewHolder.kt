/*
 * Binds the header row above a tier of rewards in the deals and loyalty list. An active-rewards
 * header shows a fixed ready-to-redeem title and hides its icon group. Any other header shows the
 * tier's points in the title, a lock icon for locked tiers (the icon group is hidden otherwise),
 * and a spoken description built from the points and the lock state.
 */
package com.ralnotra.loyalty.dashboard.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardPointsHeaderBinding
import com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllData
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

class TierActivePointsViewHolder(binding: DealLoyaltyRewardPointsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindData(tierData: DealsLoyaltyViewAllData) {
        val tierValue = tierData.tierValue

        // Compares the integer codes of the two content types; the !! operators throw if the
        // item's content type or either integer value is null.
        if (DealsLoyaltyViewAllContentType.ACTIVE_REWARDS.integerValue()!!.equals(tierData.getContentType()!!.integerValue())) {
            binding.pointsTitle.setText(R.string.loyalty_ready_to_redeem)
            binding.contentGroup.visibility = View.GONE
            binding.pointsTitle.setContentDescription(binding.pointsTitle.resources.getString(R.string.loyalty_ready_to_redeem))
        } else {
            binding.pointsTitle.text = String.format(binding.pointsTitle.context.getString(R.string.redeem_offer_points), tierValue)
            binding.contentGroup.visibility = View.VISIBLE
            // The cast throws if the configuration value for this key is missing or is not a
            // String.
            val imgLockedReward = AppConfigurationManager.getConfiguration().getValueForKey("loyalty.images.img_locked_reward") as String
            val imgLockedResourceId = AppCoreUtils.getResourcesDrawableId(ApplicationContext.getAppContext(), imgLockedReward)
            // Only locked tiers keep the icon group, always showing header_tier_lock; unlocked
            // tiers hide it again after it was made visible above.
            if (tierData.isAciveOrLocked) {
                binding.pointsIcon.setImageDrawable(ApplicationContext.getAppContext()!!.getDrawable(if (tierData.isAciveOrLocked) R.drawable.header_tier_lock
                else imgLockedResourceId))
            } else {
                binding.contentGroup.visibility = View.GONE
            }
            // For a tier value of 500, the description reads the formatted tier text with 500,
            // then a comma, then the locked or available phrase.
            val datDescription = StringBuilder()
                    .append(String.format(
                            binding.pointsTitle.resources.getString(R.string.loyalty_acs_point_reward_tier), tierValue))
                    .append(",")
                    .append(binding.pointsTitle.resources.getString(if (tierData.isAciveOrLocked) R.string.loyalty_acs_rewards_locked else R.string.loyalty_acs_rewards_available))

            binding.pointsTitle.contentDescription = datDescription
        }
    }

    /**
     * Holds the binding passed to the constructor so bindData can reach the header views.
     */
    private var binding: DealLoyaltyRewardPointsHeaderBinding = binding
}
