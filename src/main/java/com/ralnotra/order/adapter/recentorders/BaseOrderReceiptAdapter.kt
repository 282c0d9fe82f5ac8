package com.ralnotra.order.adapter.recentorders

import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper
import com.ralnotra.mcdcoreapp.order.model.CartPromotionWrapper
import com.ralnotra.order.adapter.OrderReceiptAdapter
import com.ralnotra.order.adapter.holder.OfferInfoViewHolder
import com.ralnotra.order.adapter.holder.SugarLevyHolder
import com.ralnotra.order.interfaces.RecylerViewItemListener
import com.ralnotra.order.model.CostExclusiveCartProduct

/**
 * The rows of a receipt list: the date and store row, then the entries of items (promotions, offers, products and
 * meals), then the sugar-levy disclaimers when the order's rows carry any, and the payment row last.
 */
abstract class BaseOrderReceiptAdapter(var recyclerListener: RecylerViewItemListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Any>()
    var sugarDisclaimers: MutableMap<String, String>? = null
    var itemListener: OrderReceiptAdapter.ItemListener? = null

    /** The row type of a product entry (a meal or a single product). */
    abstract fun checkForMealType(costExclusiveOrderProduct: CostExclusiveCartProduct?): Int

    override fun getItemCount(): Int = items.size + if (sugarDisclaimers.isNullOrEmpty()) 2 else 3

    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> 0
        position <= items.size -> when (val item = items[position - 1]) {
            is CostExclusiveCartProduct -> checkForMealType(item)
            is CartPromotionWrapper -> 3
            else -> 4
        }
        position == itemCount - 1 -> 2
        else -> 6
    }

    fun onBindOfferInfoViewHolder(position: Int, holder: OfferInfoViewHolder, order: Order?) {
        when (val item = items[position - 1]) {
            is CartOfferWrapper -> holder.setOffer(item, order, sugarDisclaimers)
            is CartPromotionWrapper -> holder.setPromotion(item, order, sugarDisclaimers)
        }
    }

    fun onBindSugarLevyHolder(holder: SugarLevyHolder) {
        holder.updateFooterView(sugarDisclaimers.orEmpty(), true)
    }
}
