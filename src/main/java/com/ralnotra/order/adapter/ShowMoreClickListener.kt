/*
 * Toggles an ingredient picker between a short grid and a full grid. It picks a new count from the
 * current one, updates the row's toggle label and accessibility text through the adapter, then
 * resets the picker count and refreshes the grid.
 */
package com.ralnotra.order.adapter

import android.view.View
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.order.R
import com.ralnotra.pdpredesign.presentation.adapter.ProductCustomizeAdapterExtended

class ShowMoreClickListener(private val adapter: NewOrderProductCustomizeAdapter, private val pos: Int, private val pickerAdapter: CustomizePickerGridAdapter, private val holder: ProductCustomizeAdapterExtended.IngredientsViewHolder, private val product: CartProduct) : View.OnClickListener {

    override fun onClick(v: View) {
        var expandCount = pos
        // More than 8 cells is treated as expanded, so the grid shrinks to pos. Otherwise max
        // quantity + 1 covers quantities 0 to max before setPickerCount subtracts the minimum; for
        // example, max 10 and min 1 gives 10 cells.
        if (pickerAdapter.getCount() > 8) {
            adapter.updateToggleLabels(holder, adapter.context.getString(R.string.new_customization_show_more), adapter.context.getString(R.string.new_customization_acs_expand))
        } else {
            expandCount = product.getMaxQuantity() + 1
            adapter.updateToggleLabels(holder, adapter.context.getString(R.string.new_customization_show_less), adapter.context.getString(R.string.new_customization_acs_collapse))
        }

        pickerAdapter.setPickerCount(expandCount)
        pickerAdapter.notifyDataSetChanged()
    }
}
