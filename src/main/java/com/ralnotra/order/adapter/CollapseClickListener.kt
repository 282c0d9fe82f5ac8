/*
 * Handles a tap on an ingredient row. If a different row is the adapter's expanded one and its
 * ingredients are showing, that row is collapsed with animation and its customization view is
 * refreshed. This row is then recorded as expanded and rebound. The adapter holds the expanded
 * holder and position that this listener reads and replaces.
 */
package com.ralnotra.order.adapter

import android.view.View
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.order.R
import com.ralnotra.order.util.AnimUtils
import com.ralnotra.pdpredesign.presentation.adapter.ProductCustomizeAdapterExtended

class CollapseClickListener(private val adapter: NewOrderProductCustomizeAdapter, private val holder: ProductCustomizeAdapterExtended.IngredientsViewHolder, private val pos: Int, private val gps: Int, private val product: CartProduct, private val customizationItem: NewOrderProductCustomizeAdapter.ProductCustomizationItem, private val product1: CartProduct) : View.OnClickListener {

    override fun onClick(v: View) {
        // The collapse is skipped when nothing is expanded or when the tapped row is already the
        // expanded one, so tapping an open row only rebinds it.
        if (adapter.getExpandedHolder() != null && adapter.getExpandedHolder() != holder) {
            if (adapter.getExpandedHolder().ingredientsContainer.visibility == View.VISIBLE) {
                AnimUtils.collapse(adapter.getExpandedHolder().ingredientsLayout, adapter.getExpandedHolder().arrowView, adapter.getExpandedHolder().ingredientsContainer, adapter.getExpandedHolder().mShowMore, null)
                adapter.getExpandedHolder().ingredientsContainer.startAnimation(adapter.expandAnimation)
                adapter.getExpandedHolder().arrowView.contentDescription = adapter.context.getString(R.string.acs_expanded) + " " + adapter.context.getString(R.string.acs_button)
                adapter.updateCustomizationView(adapter.getExpandedHolder(), adapter.getCustomizationItem(), false, true)
            }
        }

        // The new holder replaces the old one only after the block above has collapsed the old
        // row, which it reached through getExpandedHolder.
        adapter.setExpandedHolder(holder)
        adapter.setExpandedPosition(pos)
        adapter.bindIngredientView(holder, pos, gps, product, customizationItem, product1)
    }
}
