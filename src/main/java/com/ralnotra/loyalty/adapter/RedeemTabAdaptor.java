/*
 * Drives the outer list of redeem tabs, where each row holds its own horizontal list of reward
 * tiles run by a RedeemRewardsAdapter. Every inner list shares one RecycledViewPool held by this
 * adapter, so tile views can be reused across tabs. A row's inner list is set up once when its
 * holder is created. Binding a tab then builds a RewardHeader for the view-all tile and tags a
 * list with the row's adapter position. The tab contract is passed down to every inner adapter and
 * tile.
 */
package com.ralnotra.loyalty.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.contracts.LoyaltyRedeemTabContract;
import com.ralnotra.loyalty.databinding.RedeemTabParentItemBinding;
import com.ralnotra.loyalty.model.RedeemTabModel;
import com.ralnotra.loyalty.model.RewardHeader;
import com.ralnotra.loyalty.ui.ItemSpaceDecorator;
import com.ralnotra.loyalty.viewholders.BaseViewholder;
import com.ralnotra.mcdcoreapp.common.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class RedeemTabAdaptor extends BaseAdapter<List<RedeemTabModel>> {

    public List<RedeemTabModel> tabs = new ArrayList<>();
    public LoyaltyRedeemTabContract redeemTabContract;
    /**
     * One pool shared by every tab's inner list and handed to each holder when it is created.
     */
    public RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public RedeemTabAdaptor(LoyaltyRedeemTabContract contract) {
        redeemTabContract = contract;
    }

    @Override
    public void onBindViewHolder(BaseViewholder holder, int position) {
        holder.bind(tabs.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list set through setData counts as empty.
        return ListUtils.isEmpty(tabs) ? 0 : tabs.size();
    }

    @Override
    public BaseViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RedeemTabViewHolder(RedeemTabParentItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false), viewPool, redeemTabContract);
    }

    @Override
    public void setData(List<RedeemTabModel> data) {
        // Keeps the caller's list by reference; notifying the change is left to the caller, as
        // setRecyclerData does.
        tabs = data;
    }

    static class RedeemTabViewHolder extends BaseViewholder<RedeemTabModel>  {

        public RedeemTabParentItemBinding parentBinding;
        public RedeemRewardsAdapter rewardsAdapter;

        public RedeemTabViewHolder(RedeemTabParentItemBinding itemBinding, RecyclerView.RecycledViewPool viewPool, LoyaltyRedeemTabContract tabContract) {
            super(itemBinding.getRoot());
            parentBinding = itemBinding;
            setupRewardsList(parentBinding.getRoot(),viewPool, tabContract);
        }

        @Override
        public void unbind()
        {
                if(parentBinding !=null)
                {
                    parentBinding.unbind();
                }
        }

        /**
         * Called once from the constructor, so the layout manager, decoration, adapter and pool
         * stay attached for the life of the holder; only the bound data changes when the holder is
         * reused.
         */
        public final void setupRewardsList(View view, RecyclerView.RecycledViewPool viewPool, LoyaltyRedeemTabContract contract) {
            RecyclerView rewardsList = view.findViewById(R.id.rcl_rewards);
            rewardsList.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
            rewardsList.addItemDecoration(new ItemSpaceDecorator(
                    view.getContext().getResources().getDimension(R.dimen.dim_24),
                    view.getContext().getResources().getDimension(R.dimen.dim_8),
                    view.getContext().getResources().getDimension(R.dimen.dim_24)) {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each tile is forced to 42% of the list's measured width, for example 420 px
                    // in a 1000 px list, so roughly two tiles and part of a third fit on screen.
                    int width = (int) (0.42f * parent.getMeasuredWidth());
                    view.getLayoutParams().width = width;
                    int position = parent.getChildAdapterPosition(view);
                    // The list's tag must hold an integer tab index, otherwise parseInt throws
                    // during layout.
                    int tabIndex = Integer.parseInt(parent.getTag().toString().trim());
                    // From position 3 on, laying out a tile reports the position before it to the
                    // contract. For example, position 4 in tab 1 calls updatePoints(1, 3), while
                    // positions 0 to 2 report nothing.
                    if (position >= 3) {
                        contract.updatePoints(tabIndex, position - 1);
                    }
                }
            });

            rewardsAdapter = new RedeemRewardsAdapter(contract);
            rewardsList.setAdapter(rewardsAdapter);
            // Turns off nested scrolling so this list does not dispatch nested scroll events to
            // the outer list; the shared pool is attached last.
            rewardsList.setNestedScrollingEnabled(false);
            rewardsList.setRecycledViewPool(viewPool);
        }

        @Override
        public void bind(RedeemTabModel input) {
            if (parentBinding != null) {
                // A fresh header is made on each bind and handed to the inner adapter, with its
                // reward count filled from the tab index and its locked flag from the tab.
                RewardHeader header = new RewardHeader();
                header.setRewardCount(input.getTabIndex());
                header.setLocked(input.isLocked());
                rewardsAdapter.setHeader(header);
                parentBinding.setRedeemTabModel(input);
                // Stores the row's adapter position as an integer tag on the rewards list, for
                // code that reads a list's tag as a tab number.
                parentBinding.rewardsRecycler.setTag(getAdapterPosition());
                parentBinding.executePendingBindings();
            }
        }
    }
}
