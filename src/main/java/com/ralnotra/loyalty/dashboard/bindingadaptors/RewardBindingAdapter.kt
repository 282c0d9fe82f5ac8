/*
 * Data binding adapters that fill a RecyclerView backed by BaseAdapter and build accessibility
 * content descriptions for links, buttons, reward views and reward tier headers. Data binding
 * calls each static method with the view and the current value. The list adapter hands the data to
 * the adapter, scrolls back to the top and redraws. The reward and header adapters leave the view
 * untouched when the model is null, and the header adapter also sets the visible text and the lock
 * icon.
 */
package com.ralnotra.loyalty.dashboard.bindingadaptors

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.adapter.BaseAdapter
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.model.RedeemTabModel
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView

/**
 * Databinding adapter for loyalty dashboard module to bind data from view model
 */
class RewardBindingAdapter {

    companion object {
        private val TAG: String = RewardBindingAdapter::class.java.simpleName

        /**
         * Bind data from view model to data bag object
         * @param recyclerView, recyclerview
         * @param data, data object to be set to adapter
         */
        @BindingAdapter("rclAdapterData")
        @JvmStatic
        fun <T> setList(recyclerView: RecyclerView, data: T) {
            val adapter = recyclerView.adapter
            // Only BaseAdapter instances receive the data; the unchecked cast trusts that the
            // bound value matches the adapter's type.
            if (adapter is BaseAdapter<*>) {
                @Suppress("UNCHECKED_CAST")
                val baseadapter = adapter as BaseAdapter<T>
                baseadapter.setData(data)
                // The RecyclerView must have a layout manager, or the !! throws. The list returns
                // to the first row before it is redrawn.
                recyclerView.layoutManager!!.scrollToPosition(0)
                baseadapter.notifyDataSetChanged()
            }
        }

        @BindingAdapter("text")
        @JvmStatic
        fun setAcsLink(view: View, text: String?) {
            // A null text is joined in as the word null, followed by the link suffix.
            view.contentDescription = text + " " + view.context.resources.getString(R.string.accessibility_link_text)
        }

        @BindingAdapter("text")
        @JvmStatic
        fun setAcsButton(view: TextView, text: String?) {
            // Same pattern as the link description, but with the button suffix.
            view.contentDescription = text + " " + view.context.resources.getString(R.string.acs_button)
        }

        /**
         * Describe a reward view for accessibility
         * @param reward, reward class object
         */
        @BindingAdapter("bindData")
        @JvmStatic
        fun setAcsReward(view: View, reward: LoyaltyReward?) {
            with(view) {
            if (reward == null) {
                return
            }
            // An empty name leaves only the separating space before the status text.
            val description = StringBuilder(if (AppCoreUtils.isEmpty(reward.name)) "" else LoyaltyDashboardHelper.getNameWithoutSubtitle(reward.name))
            description.append(" ")
            if (reward.isLocked) {
                contentDescription = description.append(resources.getString(R.string.loyalty_acs_reward_locked))
            } else {
                // The view must contain a TextView with this id; its current text is read when the
                // description is built.
                val errorMsg = findViewById<TextView>(R.id.active_reward_outage_error)
                // Unlocked rewards get the name, a line break and the outage message text.
                contentDescription = StringBuilder(description).append("\n").append(errorMsg.text)
            }
            }
        }

        @BindingAdapter("rewardHeader")
        @JvmStatic
        fun setRewardHeader(view: McDTextView, rewardHeader: RedeemTabModel?) {
            with(view) {
            // The tab index is the tab's points tier. Tier 0 or less, or a missing model, leaves
            // the header untouched.
            if (rewardHeader == null || rewardHeader.tabIndex <= 0) {
                return
            }
            // The tab index is the format argument; for tabIndex 30, the tier text is formatted
            // with 30.
            val tierContentDescription = String.format(resources.getString(R.string.loyalty_acs_point_reward_tier), rewardHeader.tabIndex)
            val statusContentDescription = resources.getString(if (rewardHeader.isLocked) R.string.loyalty_acs_rewards_locked else R.string.loyalty_acs_rewards_available)
            // The tier text and the lock status are joined with a comma.
            contentDescription = StringBuilder().append(tierContentDescription).append(",").append(statusContentDescription)
            // Passing 0 clears the start drawable, so unlocked tiers lose any lock icon left from
            // an earlier binding.
            setCompoundDrawablesWithIntrinsicBounds(if (rewardHeader.isLocked) R.drawable.lock_icon else 0, 0, 0, 0)
            text = String.format(context.getString(R.string.redeem_pts_dashboard), rewardHeader.tabIndex)
            }
        }
    }

    /**
     * Runs only if an instance is constructed, which the static adapters never do, and logs an
     * error when it does.
     */
    init {
        McDLog.error(TAG, "Un-used Method")
    }

}
