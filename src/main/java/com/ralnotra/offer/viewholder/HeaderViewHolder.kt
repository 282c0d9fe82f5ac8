/*
 * Shows a deal stack's header in one of two alternative text views: the wrapped one when the stack
 * count is exactly one, and the standard one otherwise. Each setData call hides one view and shows
 * the other, so a recycled row never keeps visibility from a previous bind.
 */
package com.ralnotra.offer.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.model.McdDealStack
import com.ralnotra.offer.util.DealStackUtil

/**
 * Method executions of this holder are traced by the AspectLogging aspect, woven in at build time.
 */
class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    var context: Context
    @JvmField
    var redeemHeaderTextWrapped: McDTextView
    @JvmField
    var redeemHeaderText: McDTextView

    fun setData(dealStackItem: McdDealStack, dealStackCount: Int) {
        // Only a count of exactly 1 picks the wrapped view; 0 or 2 and above use the standard one.
        // Example: a count of 3 makes redeemHeaderText visible with the text from DealStackUtil.
        if (dealStackCount == 1) {
            redeemHeaderText.visibility = View.GONE
            redeemHeaderTextWrapped.visibility = View.VISIBLE
            redeemHeaderTextWrapped.text = DealStackUtil.getHeaderText(dealStackItem, context)
        } else {
            redeemHeaderTextWrapped.visibility = View.GONE
            redeemHeaderText.visibility = View.VISIBLE
            redeemHeaderText.text = DealStackUtil.getHeaderText(dealStackItem, context)
        }
    }

    init {
        context = view.context
        redeemHeaderText = view.findViewById(R.id.redeem_header_text)
        redeemHeaderTextWrapped = view.findViewById(R.id.redeem_header_text_wrapped)
    }
}
