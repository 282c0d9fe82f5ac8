package com.ralnotra.order.nutrition

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.mcdcoreapp.order.model.DisplayView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.util.OrderingManager

/**
 * Row part that lists a product's surcharges (its cost-exclusive choices and customizations) in
 * the row's surcharge layout; screenName is the screen the row is on ("DEALS", "ORDER_RECEIPT").
 */
open class ProductChoiceInclusionViewHolder(view: View, val screenName: String) : RecyclerView.ViewHolder(view) {

    private var surchargeLayout: LinearLayout? = null
    private var shouldShowFreeText = true

    fun setSurchargeLayout(layout: LinearLayout) {
        surchargeLayout = layout
    }

    fun setShouldShowFreeText(show: Boolean) {
        shouldShowFreeText = show
    }

    /**
     * One line per surcharge, "<title> <price for the quantity>"; a surcharge without a price reads
     * "Free", or is left out when the free text is not shown.
     */
    fun setupCustomizationViewForDeal(displayViews: List<DisplayView>?, showSurcharges: Boolean, quantity: String,
                                      isFromBasket: Boolean, isDeal: Boolean, isEditMode: Boolean) {
        val layout = surchargeLayout ?: return
        layout.removeAllViews()
        if (showSurcharges) {
            val count = quantity.toIntOrNull() ?: 1
            displayViews.orEmpty().flatMap { it.surchargeList?.values.orEmpty() }.forEach { surcharge ->
                val price = surcharge.totalValue * count
                if (price > 0 || shouldShowFreeText) {
                    val line = McDTextView(itemView.context)
                    line.text = (surcharge.title ?: "") + " " + if (price > 0) {
                        OrderingManager.getInstance().formatPrice(price)
                    } else {
                        itemView.context.getString(R.string.free)
                    }
                    layout.addView(line)
                }
            }
        }
        layout.visibility = if (layout.childCount > 0) View.VISIBLE else View.GONE
    }
}
