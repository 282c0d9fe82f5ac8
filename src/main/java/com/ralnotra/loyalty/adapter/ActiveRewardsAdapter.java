/*
 * Shows the active loyalty rewards in a RecyclerView. While collapsed, the list is cut to a
 * configured maximum, and one extra toggle row follows the last visible reward to expand to the
 * full list or collapse back. setData fills visibleRewards from the model, and getItemCount,
 * getItemViewType and onBindViewHolder lay the rows out around maxVisibleCount, which is also the
 * toggle row's position. Taps on the toggle row come back through openRewardCategory, which moves
 * maxVisibleCount, edits visibleRewards in place, sends range notifications and relabels the
 * toggle through the holder kept in viewAllViewHolder.
 */
package com.ralnotra.loyalty.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.contracts.LoyaltyRedeemTabContract;
import com.ralnotra.loyalty.contracts.LoyaltyRewardViewAllContract;
import com.ralnotra.loyalty.databinding.ActiveRewardChildItemBinding;
import com.ralnotra.loyalty.databinding.ActiveRewardViewallItemBinding;
import com.ralnotra.loyalty.model.ActiveRewards;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.loyalty.viewholders.BaseViewholder;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ActiveRewardsAdapter extends BaseAdapter<ActiveRewards> implements LoyaltyRewardViewAllContract {

    public LoyaltyRedeemTabContract contract;
    public Context mContext;
    /**
     * Recomputed by every getItemCount call and read by showAllRewards as the first position to
     * insert, so it depends on getItemCount having run since the last change.
     */
    public int visibleCount;
    /**
     * Once true, getItemCount keeps the toggle row even when every reward is already visible, so
     * the expanded list still ends with its close row.
     */
    public boolean expanded = false;
    /**
     * The rows bound as rewards: a prefix of allRewards while collapsed, the whole list after
     * showAllRewards.
     */
    public List<LoyaltyReward> visibleRewards;
    /**
     * The toggle-row holder bound most recently, kept so showAllRewards and collapseRewards can
     * change its label without a rebind.
     */
    public BaseViewholder viewAllViewHolder;
    public List<LoyaltyReward> allRewards = new ArrayList<>();
    public ActiveRewards activeRewards;
    /**
     * The configured row limit while collapsed and the full reward count while expanded; the
     * toggle row sits at this position.
     */
    public int maxVisibleCount;
    public RecyclerView recyclerView;
    public NestedScrollView scrollView;

    public ActiveRewardsAdapter(LoyaltyRedeemTabContract contract, Context context, RecyclerView recyclerView, NestedScrollView scrollView) {
        this.contract = contract;
        this.mContext = context;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;

    }

    @Override
    public void setData(ActiveRewards rewards) {
        if (rewards != null) {
            allRewards = rewards.getRewards();
            activeRewards = rewards;
            // Read again on every setData, so a new model always starts collapsed to the
            // configured limit.
            maxVisibleCount = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.maxVisibleActiveRewardsCount");
            if (!ListUtils.isEmpty(allRewards)) {
                // Copies the first min(size, limit) rewards into a new list: with 8 rewards and a
                // limit of 3 it keeps rewards 0-2, and with 2 rewards it keeps both; an empty list
                // leaves visibleRewards as it was.
                if (allRewards.size() < maxVisibleCount) {
                    visibleRewards = new ArrayList<>(allRewards.size());
                    visibleRewards.addAll(allRewards.subList(0, allRewards.size()));
                } else {
                    visibleRewards = new ArrayList<>(maxVisibleCount);
                    visibleRewards.addAll(allRewards.subList(0, maxVisibleCount));
                }
            }
            // setData sends no change notification of its own.
            expanded = false;
        }
    }

    public final void showAllRewards() {
        // Appends the rewards not yet shown, starting at visibleCount: with 8 rewards and 3
        // visible it adds rewards 3-7 and reports five insertions at position 3, which pushes the
        // toggle row to position 8.
        visibleRewards.addAll(allRewards.subList(visibleCount, allRewards.size()));
        notifyItemRangeInserted(visibleCount, allRewards.size()-visibleCount);
        if (viewAllViewHolder != null && mContext != null)
            (viewAllViewHolder).bind(mContext.getString(R.string.close));
    }

    /**
     * Drops every row past maxVisibleCount, which must already hold the collapsed limit when this
     * runs; the removed range is reported from the same position.
     */
    public final void collapseRewards() {
        visibleRewards.subList(Math.min(maxVisibleCount, visibleRewards.size()), visibleRewards.size()).clear();
        notifyItemRangeRemoved(maxVisibleCount, (allRewards.size() - maxVisibleCount));
        if (viewAllViewHolder != null && mContext != null)
            (viewAllViewHolder).bind(mContext.getString(R.string.loyalty_see_all));
    }

    public final void scrollToRewards(){
        if(scrollView!=null && recyclerView!=null){
            Handler handler = new Handler();
            // Posted rather than run now, so the scroll happens after the current work on this
            // thread, such as the row removal, has finished; it brings the RecyclerView's top to
            // the top of the scroll view.
            handler.post(() -> scrollView.scrollTo(0, recyclerView.getTop()));

        }
    }

    @Override
    public void openRewardCategory(String title) {
        if(activeRewards!=null && mContext!=null) {
            // The received title picks the direction: the see-all label expands and any other
            // title collapses.
            if (title.equalsIgnoreCase(mContext.getString(R.string.loyalty_see_all))) {
                // The model's active flag records the collapsed state, so bindViewAllButton shows
                // the matching label when the toggle row is rebound later.
                activeRewards.setActive(false);
                // Raised before showAllRewards so that the toggle-row check in getItemViewType
                // moves to the new end of the list.
                maxVisibleCount = allRewards.size();
                showAllRewards();
            } else {
                activeRewards.setActive(true);
                // Restored before collapseRewards, which removes everything from this position on.
                maxVisibleCount = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.maxVisibleActiveRewardsCount");
                scrollToRewards();
                collapseRewards();
            }
            // Set in both directions, so getItemCount always includes the toggle row from here on.
            expanded = true;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewholder holder, int position) {
        // The toggle holder is remembered for later relabelling, and each reward row takes the
        // reward at the same position.
        if (holder instanceof ViewAllViewHolder) {
            viewAllViewHolder = holder;
            bindViewAllButton(holder);
        } else {
            holder.bind(visibleRewards.get(position));
        }
    }

    public final void bindViewAllButton(BaseViewholder holder) {
        if (activeRewards != null && mContext != null) {
            // Active means collapsed, so the row offers see all; otherwise it offers close.
            if(activeRewards.isActive())
                (holder).bind(mContext.getString(R.string.loyalty_see_all));
            else
                (holder).bind(mContext.getString(R.string.close));
        }
    }

    @Override
    public int getItemCount() {
        // Caps the reward count at maxVisibleCount and adds one toggle row when capped or
        // expanded: 8 rewards with a limit of 3 give 4 rows, while 2 rewards give 2 rows and no
        // toggle.
        visibleCount = ListUtils.isEmpty(allRewards) ? 0 : allRewards.size();
        if(visibleCount > maxVisibleCount || expanded) {
            visibleCount = maxVisibleCount;
            return visibleCount + 1;
        }else{
            return visibleCount;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the toggle row and type 1 a reward, the values onCreateViewHolder tests.
        return position==maxVisibleCount ? 0 : 1;
    }

    @Override
    public BaseViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // The adapter itself is the toggle's listener, so its taps arrive in
            // openRewardCategory.
            return new ViewAllViewHolder(ActiveRewardViewallItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this);
        }
        return new RewardViewHolder(ActiveRewardChildItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), contract);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewholder holder) {
        super.onViewDetachedFromWindow(holder);
        // Releases the row's binding when it leaves the screen; onBindViewHolder sets it again on
        // reuse.
        holder.unbind();
    }

    static class RewardViewHolder extends BaseViewholder<LoyaltyReward> {
        public ActiveRewardChildItemBinding binding;
        public LoyaltyRedeemTabContract contract;

        public RewardViewHolder(ActiveRewardChildItemBinding binding, LoyaltyRedeemTabContract contract) {
            super(binding.getRoot());
            this.binding = binding;
            this.contract = contract;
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
                binding.setListener(contract);
                // Applies the values at once, so a recycled row does not show the previous reward
                // for a frame.
                binding.executePendingBindings();
            }
        }
    }

    static class ViewAllViewHolder extends BaseViewholder<String> {

        public ActiveRewardViewallItemBinding binding;

        public ViewAllViewHolder(ActiveRewardViewallItemBinding binding, LoyaltyRewardViewAllContract listener) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setListener(listener);
        }

        @Override
        public void unbind() {
            if (binding != null)
                binding.unbind();
        }

        @Override
        public void bind(String model) {
            if (binding != null) {
                // The arrow follows the label: down for see all and up for anything else.
                if( model.equalsIgnoreCase(binding.getRoot().getContext().getString(R.string.loyalty_see_all)))
                    binding.setPosition(R.drawable.down_arrow);
                else
                    binding.setPosition(R.drawable.up_arrow);
                binding.setTitle(model);
                binding.executePendingBindings();
            }
        }
    }

}
