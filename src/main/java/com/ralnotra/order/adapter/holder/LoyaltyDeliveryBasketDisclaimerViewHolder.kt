/*
 * Switches one delivery disclaimer container in the basket list between VISIBLE and GONE. With
 * GONE rather than INVISIBLE, a false flag leaves no empty gap in the row.
 */
package com.ralnotra.order.adapter.holder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.order.R

class LoyaltyDeliveryBasketDisclaimerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val disclaimerLayout = itemView.findViewById<ConstraintLayout>(R.id.layout_basket_delivery_disclaimer)

    fun updateDisclaimer(isDisclaimerLayoutVisible: Boolean) {
        if (isDisclaimerLayoutVisible) {
            disclaimerLayout.visibility = View.VISIBLE
        } else {
            disclaimerLayout.visibility = View.GONE
        }
    }
}
