/*
 * Draws the view model's mixed viewAllList directly and keeps no copy, so whoever changes that
 * list must notify this adapter. getItemViewType picks a type from each item's class, or from the
 * contentType of a DealsLoyaltyViewAllData. onCreateViewHolder turns that type into a holder, and
 * onBindViewHolder casts the item back by the holder's class, so all three must agree. isHeader
 * and getHeaderPosition let callers find the header row that owns a position.
 */
package com.ralnotra.loyalty.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyViewAllContract
import com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBinding
import com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBinding
import com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBinding
import com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyNoLocationViewBinding
import com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBinding
import com.ralnotra.loyalty.dashboard.databinding.DealLoyaltySectionHeaderViewBinding
import com.ralnotra.loyalty.dashboard.databinding.DealsLoyaltyViewAllShimmerItemBinding
import com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBinding
import com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllData
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType
import com.ralnotra.loyalty.dashboard.viewholder.BonusListItemViewHolder
import com.ralnotra.loyalty.dashboard.viewholder.DealListItemViewHolder
import com.ralnotra.loyalty.dashboard.viewholder.EmptyCardViewHolder
import com.ralnotra.loyalty.dashboard.viewholder.ErrorCardViewHolder
import com.ralnotra.loyalty.dashboard.viewholder.RewardListItemViewHolder
import com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.mcdcoreapp.common.model.Deal

/**
 * The rows of the deals/loyalty view-all list (the view model's viewAllList): each section's
 * header, then its deals, rewards or bonuses, or one shimmer, empty, error or no-location row.
 * A state row's view type is its content type's value; data rows follow after them.
 */
class DealsLoyaltyViewAllAdapter(private val viewModel: DealsLoyaltyViewAllViewModel,
                                 private val contract: DealLoyaltyViewAllContract) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = viewModel.viewAllList.size

    override fun getItemViewType(position: Int): Int {
        // Data with no contentType is drawn as a shimmer row; an item of any other class gets the
        // empty type.
        return when (val item = viewModel.viewAllList[position]) {
            is Deal -> TYPE_DEAL
            is LoyaltyReward -> TYPE_REWARD
            is LoyaltyBonus -> TYPE_BONUS
            is DealsLoyaltyViewAllData -> (item.contentType ?: DealsLoyaltyViewAllContentType.SHIMMER).integerValue()
            else -> DealsLoyaltyViewAllContentType.EMPTY.integerValue()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Branches are tried from top to bottom, so TYPE_DEAL, TYPE_REWARD and TYPE_BONUS win over
        // any content-type value equal to them. A type that matches nothing gets the empty card.
        return when (viewType) {
            TYPE_DEAL -> DealListItemViewHolder(DealLoyaltyDealDataItemBinding.inflate(inflater, parent, false), contract)
            // The current menu name is read once here, when the holder is created, from the
            // unavailable-products value; it is null when that value is null.
            TYPE_REWARD -> RewardListItemViewHolder(DealLoyaltyRewardDataItemBinding.inflate(inflater, parent, false), true, contract,
                viewModel, viewModel.getUnavailableProducts().value?.getCurrentMenuName())
            TYPE_BONUS -> BonusListItemViewHolder(ViewAllBonusListItemBinding.inflate(inflater, parent, false), contract)
            DealsLoyaltyViewAllContentType.HEADER.integerValue() ->
                RowHolder(DealLoyaltySectionHeaderViewBinding.inflate(inflater, parent, false))
            DealsLoyaltyViewAllContentType.ERROR.integerValue() -> ErrorCardViewHolder(DealLoyaltyErrorViewBinding.inflate(inflater, parent, false), contract)
            DealsLoyaltyViewAllContentType.NO_LOCATION.integerValue() -> RowHolder(DealLoyaltyNoLocationViewBinding.inflate(inflater, parent, false))
            DealsLoyaltyViewAllContentType.SHIMMER.integerValue() -> RowHolder(DealsLoyaltyViewAllShimmerItemBinding.inflate(inflater, parent, false))
            else -> EmptyCardViewHolder(DealLoyaltyEmptyViewBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold only while the item at this position still has the type that
        // created the holder.
        val item = viewModel.viewAllList[position]
        when (holder) {
            is DealListItemViewHolder -> holder.bind(item as Deal)
            is RewardListItemViewHolder -> holder.bind(item as LoyaltyReward)
            is BonusListItemViewHolder -> holder.bind(item as LoyaltyBonus)
            is ErrorCardViewHolder -> holder.bind(item as DealsLoyaltyViewAllData)
            is EmptyCardViewHolder -> holder.bind(item as DealsLoyaltyViewAllData)
            is RowHolder -> if (item is DealsLoyaltyViewAllData && holder.binding is DealLoyaltySectionHeaderViewBinding) {
                // indexOf gives -1 when the item's section type is not in sectionTypes, and that
                // -1 is passed to getSectionTitle unchanged. Shimmer and no-location rows have
                // nothing to bind.
                holder.binding.mySectionTitle.text = viewModel.getSectionTitle(viewModel.sectionTypes.indexOf(item.sectionType))
            }
        }
    }

    fun isHeader(position: Int): Boolean {
        // getOrNull makes a position outside the list count as not a header.
        val item = viewModel.viewAllList.getOrNull(position)
        return item is DealsLoyaltyViewAllData && item.contentType == DealsLoyaltyViewAllContentType.HEADER
    }

    /** The header row of the section holding a position, or -1. */
    fun getHeaderPosition(position: Int): Int {
        var index = position
        // Walks back to the nearest header at or before the position. With [header, deal, deal,
        // header, reward], 2 gives 0 and 4 gives 3. Position 7 steps through 6 and 5, passes the
        // reward and stops at 3. With no header at or before the position, the result is -1.
        while (index >= 0 && !isHeader(index)) index--
        return index
    }

    /**
     * Holds a binding with no typed bind of its own; onBindViewHolder fills in only the header
     * kind.
     */
    private class RowHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_DEAL = 100
        private const val TYPE_REWARD = 101
        private const val TYPE_BONUS = 102
    }
}
