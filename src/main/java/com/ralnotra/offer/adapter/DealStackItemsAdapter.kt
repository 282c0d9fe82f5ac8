/*
 * Shows one deal stack in a RecyclerView. Row 0 is a header bound to the whole stack, and each
 * later row shows the stack item at position minus one. Each item's content-type name picks the
 * view type, and that picks one of three layouts. Binding fills the holder and either wires a
 * click that forwards the item to the DealStackEventHandler or disables the row. Header text and a
 * comma-joined subtitle of item descriptions are also built here.
 */
package com.ralnotra.offer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.offer.R
import com.ralnotra.offer.model.McdDealStack
import com.ralnotra.offer.model.McdDealStackItem
import com.ralnotra.offer.util.DealStackEventHandler
import com.ralnotra.offer.util.DealStackUtil
import com.ralnotra.offer.viewholder.DealItemViewHolder
import com.ralnotra.offer.viewholder.HeaderViewHolder
import com.ralnotra.offer.viewholder.LoyaltyRewardItemViewHolder

class DealStackItemsAdapter(var dealStack: McdDealStack, val context: Context, val eventHandler: DealStackEventHandler) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType; only HEADER and VIEW_TYPE_MONOPOLY get their
     * own layouts, and the rest share the deal-item layout.
     */
    private var HEADER: Int = 0
    private var VIEW_TYPE_DEAL_ITEM: Int = 1
    private var VIEW_TYPE_PRIZE: Int = 2
    private var VIEW_TYPE_PUNCHCARD: Int = 3
    private var VIEW_TYPE_MONOPOLY: Int = 4
    private var VIEW_TYPE_OFFERS: Int = 5

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> {
                val headerView = LayoutInflater.from(parent.context).inflate(R.layout.deal_stack_header, parent, false)
                HeaderViewHolder(headerView)
            }
            VIEW_TYPE_MONOPOLY -> {
                val loyaltyRewardView = LayoutInflater.from(parent.context).inflate(R.layout.deal_stack_loyalty_reward_item, parent, false)
                LoyaltyRewardItemViewHolder(loyaltyRewardView, eventHandler)
            }
            else -> {
                val dealItemContentView = LayoutInflater.from(parent.context).inflate(R.layout.deal_stack_deal_item, parent, false)
                DealItemViewHolder(dealItemContentView, eventHandler)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        // The header has no backing item, so returning here keeps getCurrentDealStackItem from
        // being called with position 0, which would read index -1.
        if (itemViewType == HEADER) {
            (holder as HeaderViewHolder).setData(dealStack, dealStack.dealStackItems.size)
            return
        }
        val dealStackItem = getCurrentDealStackItem(position)
        when (itemViewType) {
            VIEW_TYPE_DEAL_ITEM, VIEW_TYPE_OFFERS, VIEW_TYPE_PRIZE, VIEW_TYPE_PUNCHCARD -> (holder as DealItemViewHolder).setData(dealStackItem)
            VIEW_TYPE_MONOPOLY -> (holder as LoyaltyRewardItemViewHolder).setData(dealStackItem)
        }
        if ((holder as DealItemViewHolder).isItemClickAble()) {
            holder.itemView.isEnabled = true
            holder.itemView.setOnClickListener { v -> onItemClick(dealStackItem, v) }
        } else {
            holder.itemView.isEnabled = false
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the header
        return dealStack.dealStackItems.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (isHeader(position)) HEADER else getViewType(position)
    }

    /**
     * Matches on the enum constant's name as a string; for example, an item whose type name is
     * "PUNCHREWARD" yields 3. Any unlisted name yields -1, which matches no branch of the when in
     * onBindViewHolder, so setData is skipped for it.
     */
    fun getViewType(position: Int): Int {
        return when (getCurrentDealStackItem(position).getDealItemContentType().name) {
            "ACTIVEREWARD" -> VIEW_TYPE_DEAL_ITEM
            "PRIZE" -> VIEW_TYPE_PRIZE
            "PUNCHREWARD" -> VIEW_TYPE_PUNCHCARD
            "LOYALTYREWARDS" -> VIEW_TYPE_MONOPOLY
            "OFFER" -> VIEW_TYPE_OFFERS
            else -> -1
        }
    }

    fun getCurrentDealStackItem(position: Int): McdDealStackItem {
        // Position 0 is the header, so items start at position 1
        return dealStack.dealStackItems[position - 1]
    }

    fun isHeader(position: Int): Boolean {
        return position == 0
    }

    private fun onItemClick(dealStackItem: McdDealStackItem, v: View?) {
        eventHandler.onClick(dealStackItem)
    }

    /**
     * Swaps the reference only; no notify call is made here.
     */
    fun updateDealStack(dealStack: McdDealStack) {
        this.dealStack = dealStack
    }

    fun getHeaderText(): String? {
        return DealStackUtil.getHeaderText(dealStack, context)
    }

    /**
     * With descriptions "Fries", "Drink" and "Pie" this returns "Fries, Drink, Pie"; an empty
     * stack returns an empty string.
     */
    fun getCollapsedHeaderSubTitle(): String {
        val subtitleText = StringBuilder("")
        for (i in 0 until dealStack.dealStackItems.size) {
            setHeaderTextWithComma(subtitleText, i)
        }
        return subtitleText.toString()
    }

    // Appends the item's description, followed by ", " unless it is the last item
    fun setHeaderTextWithComma(subtitleText: StringBuilder, index: Int) {
        // index must be within 0 until size; the last index gets no separator, so a single-item
        // stack yields just its description.
        if (index < dealStack.dealStackItems.size - 1) {
            subtitleText.append(dealStack.dealStackItems[index].getDescription())
            subtitleText.append(",")
            subtitleText.append(" ")
        } else {
            subtitleText.append(dealStack.dealStackItems[index].getDescription())
        }
    }
}
