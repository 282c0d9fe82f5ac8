/*
 * Supplies the horizontal tiles of one redeem tab. It shows one tile per reward up to a configured
 * maximum, then a single "view all" tile bound to the header. getItemCount and getItemViewType
 * read the same configuration key, so the extra tile's position equals that maximum. Rewards start
 * as an empty list and the header as null until setData and setHeader replace them. Reward tile
 * clicks send analytics and pass the reward to the tab contract, while the view-all tile's binding
 * gets the contract as its listener. Each holder unbinds its data binding when its view is
 * detached.
 */
package com.ralnotra.loyalty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.loyalty.contracts.LoyaltyRedeemClickListener;
import com.ralnotra.loyalty.contracts.LoyaltyRedeemTabContract;
import com.ralnotra.loyalty.databinding.RedeemTabChildItemBinding;
import com.ralnotra.loyalty.databinding.RedeemViewAllItemBinding;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.loyalty.model.RewardHeader;
import com.ralnotra.loyalty.viewholders.BaseViewholder;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class RedeemRewardsAdapter extends BaseAdapter<List<LoyaltyReward>> {

    /**
     * Bound only to the view-all tile; until setHeader is called that tile is bound with null.
     */
    public RewardHeader header;
    public LoyaltyRedeemTabContract redeemTabContract;
    /**
     * setData replaces this with the caller's list by reference and may set it to null, which
     * getItemCount treats as empty.
     */
    public List<LoyaltyReward> rewards = new ArrayList<>();

    public RedeemRewardsAdapter(LoyaltyRedeemTabContract contract) {
        this.redeemTabContract = contract;
    }

    public void setHeader(RewardHeader header) {
        this.header = header;
    }

    @Override
    public int getItemCount() {
        // ListUtils.isEmpty covers a null list passed in through setData.
        int count = ListUtils.isEmpty(rewards) ? 0 : rewards.size();
        // Rewards beyond the configured maximum are replaced by a single "view all" tile
        if (count > AppConfigurationManager.getConfiguration()
                .getIntForKey("loyalty.reward.redeemMaxRewardsCount")) {
            // Example: with a maximum of 5 and 8 rewards the count is 6, so positions 0 to 4 show
            // rewards and position 5 shows the view-all tile; with 5 or fewer rewards the count is
            // just the list size.
            return AppConfigurationManager.getConfiguration()
                    .getIntForKey("loyalty.reward.redeemMaxRewardsCount") + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // 0: "view all" tile, 1: reward tile
        if (position == AppConfigurationManager.getConfiguration()
                .getIntForKey("loyalty.reward.redeemMaxRewardsCount")) {
            // Position can equal the maximum only when the list is longer than it, because
            // otherwise getItemCount never reaches that position.
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(BaseViewholder holder, int position) {

        // Dispatches on the type chosen by getItemViewType; reward positions stay below the
        // maximum, so rewards.get is never asked for the view-all slot.
        if (holder.getItemViewType()== 0) {
            holder.bind(header);
        } else {
            holder.bind(rewards.get(position));
        }


    }

    @Override
    public BaseViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==0){
            return new ViewAllViewHolder(RedeemViewAllItemBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false),redeemTabContract);
        }
        return new RedeemRewardsViewHolder(RedeemTabChildItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false), redeemTabContract);
    }

    @Override
    public void setData(List<LoyaltyReward> data) {
        this.rewards = data;
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewholder holder)
    {
        super.onViewDetachedFromWindow(holder);

        // Calls the holder's unbind, which releases its data binding, after the base adapter has
        // handled the detach.
        holder.unbind();
    }

    /**
     * Holds a reward tile and registers itself as the binding's click listener, so taps on the
     * tile arrive at onRedeemClick.
     */
    static class RedeemRewardsViewHolder extends BaseViewholder<LoyaltyReward>
            implements LoyaltyRedeemClickListener {

        public RedeemTabChildItemBinding rewardBinding;
        public LoyaltyRedeemTabContract redeemContract;

        public RedeemRewardsViewHolder(RedeemTabChildItemBinding itemBinding,
                                       LoyaltyRedeemTabContract contract) {
            super(itemBinding.getRoot());
            rewardBinding = itemBinding;
            redeemContract = contract;
            itemBinding.setClickListener(this);


        }
        @Override
        public void unbind()
        {
            if(rewardBinding!=null)
            {
                rewardBinding.unbind();
            }

        }


        @Override
        public void onRedeemClick(LoyaltyReward reward, View view) {
            // Both positions are made 1-based. The tab number comes from the tag on the parent
            // RecyclerView and the tile number from the tag set in bind, so the first tile in a
            // list tagged 2 reports tab 3, tile 1. Both tags must parse as integers, otherwise
            // parseInt throws.
            int tabPosition = Integer.parseInt(((RecyclerView)view.getParent()).getTag().toString().trim())+1;
            int tilePosition = Integer.parseInt(view.getTag().toString().trim())+1;
            // Two analytics events are sent before the redemption is handed to the tab contract.
            AnalyticsHelper.getOrInitInstance().trackEvent(null, "Reward Tile", null, reward.getName());
            AnalyticsHelper.getOrInitInstance().trackTileClick(reward.getName(), "Loyalty Tile Click", tabPosition, tilePosition);
            redeemContract.redeemReward(reward);
        }

        @Override
        public void bind(LoyaltyReward input) {
            if(rewardBinding!=null) {
                rewardBinding.setReward(input);
                rewardBinding.executePendingBindings();
                // Records the adapter position on the tile's root so onRedeemClick can read it
                // back as the tile number.
                rewardBinding.getRoot().setTag(getAdapterPosition());
            }
        }
    }
    /**
     * Holds the view-all tile; the contract goes to the binding as its listener, and bind supplies
     * the header that the adapter keeps.
     */
    static class ViewAllViewHolder extends BaseViewholder<RewardHeader> {

        public RedeemViewAllItemBinding viewAllBinding;

        public ViewAllViewHolder(RedeemViewAllItemBinding itemBinding, LoyaltyRedeemTabContract contract) {
            super(itemBinding.getRoot());
            viewAllBinding = itemBinding;
            viewAllBinding.setListener(contract);
        }

        @Override
        public void unbind() {
            if (viewAllBinding != null) {
                viewAllBinding.unbind();
            }
        }

        @Override
        public void bind(RewardHeader header) {
            if (viewAllBinding != null) {
                viewAllBinding.setRewardHeader(header);
                // executePendingBindings applies the new header at once rather than on the next
                // frame, so a recycled tile does not briefly show old values.
                viewAllBinding.executePendingBindings();
            }
        }
    }
}
