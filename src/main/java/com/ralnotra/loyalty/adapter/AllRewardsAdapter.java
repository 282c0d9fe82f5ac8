/*
 * Lists loyalty rewards in a RecyclerView, one data-bound row per reward, and gives each row the
 * tab contract as its click listener. The constructor's contract reaches every holder through
 * onCreateViewHolder. setData replaces the list without notifying, and getItemCount and
 * onBindViewHolder read that list by position.
 */
package com.ralnotra.loyalty.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralnotra.loyalty.contracts.LoyaltyRedeemTabContract;
import com.ralnotra.loyalty.databinding.AllRewardItemBinding;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.loyalty.viewholders.BaseViewholder;
import com.ralnotra.mcdcoreapp.common.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class AllRewardsAdapter extends BaseAdapter<List<LoyaltyReward>> {

    public LoyaltyRedeemTabContract contract;
    public List<LoyaltyReward> rewards=new ArrayList<>();

    public AllRewardsAdapter(LoyaltyRedeemTabContract contract) {
        this.contract = contract;
    }

    @Override
    public void onBindViewHolder(BaseViewholder holder, int position) {
        // Positions map straight to list indexes, with no header or footer rows.
        holder.bind(rewards.get(position));
    }

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(rewards) ? 0 : rewards.size();
    }

    @Override
    public BaseViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RewardViewHolder(AllRewardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), contract);
    }

    @Override
    public void setData(List<LoyaltyReward> rewards) {
        this.rewards = rewards;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewholder holder) {
        super.onViewDetachedFromWindow(holder);
        // Unbinds on detach; onBindViewHolder sets the reward and listener again before reuse.
        holder.unbind();
    }

    static class RewardViewHolder extends BaseViewholder<LoyaltyReward> {

        public AllRewardItemBinding binding;
        public LoyaltyRedeemTabContract contract;

        /**
         * The parameter named context is the tab contract, stored for use in bind.
         */
        public RewardViewHolder(AllRewardItemBinding binding, LoyaltyRedeemTabContract context) {
            super(binding.getRoot());
            this.binding = binding;
            contract = context;
        }

        @Override
        public void unbind() {
            if (binding != null)
                binding.unbind();
        }

        @Override
        public void bind(LoyaltyReward model) {
            if (binding != null) {
                binding.setReward(model);
                // The listener is set again on every bind along with the reward, so row events
                // reach the contract for whichever reward the row holds now.
                binding.setListener(contract);
                binding.executePendingBindings();
            }
        }
    }

}
