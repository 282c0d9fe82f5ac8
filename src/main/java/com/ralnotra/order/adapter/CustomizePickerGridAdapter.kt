/*
 * Grid adapter for an ingredient quantity picker that shows extraCount cells. Each cell position
 * is shifted by the ingredient's minimum quantity to get the quantity it stands for, and that
 * quantity's label and price come from ProductHelperExtended and the price interactor.
 * setPickerCount sets the visible count minus that minimum. Callers such as ShowMoreClickListener
 * change the count and then call notifyDataSetChanged.
 */
package com.ralnotra.order.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductPriceInteractor
import com.ralnotra.order.util.ProductHelperExtended
import com.ralnotra.pdpredesign.presentation.adapter.PickerGridViewAdapterExtended

class CustomizePickerGridAdapter(context: Context?, position: Int, disabledPosition: Int, bShowQuantityWithLimit: Boolean, interactor: ProductPriceInteractor, customizationItem: NewOrderProductCustomizeAdapter.ProductCustomizationItem) : PickerGridViewAdapterExtended() {

    @JvmField
    var customizationItem: NewOrderProductCustomizeAdapter.ProductCustomizationItem

    @JvmField
    var priceInteractor: ProductPriceInteractor

    @JvmField
    var showQuantityWithLimit: Boolean

    /**
     * Number of grid cells. It starts at zero, so the grid is empty until setPickerCount is
     * called.
     */
    var extraCount = 0

    init {
        this.outagePosition = disabledPosition
        this.selectedPosition = position
        this.customizationItem = customizationItem
        // The context is asserted non-null, so constructing with a null context throws.
        this.context = context!!
        this.priceInteractor = interactor
        this.showQuantityWithLimit = bShowQuantityWithLimit
    }

    override fun getCount(): Int {
        return extraCount
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0L
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val returnView = viewInitialization(convertView, parent)
        var itemPosition = position
        // Picker entries start after the product's minimum quantity.
        if (customizationItem.getIngredient() != null && customizationItem.getIngredient()!!.getMinQuantity() > 0) {
            // Example: with minimum quantity 1, cell 0 shows quantity 1 and cell 2 shows quantity
            // 3.
            itemPosition += customizationItem.getIngredient()!!.getMinQuantity()
        }
        currentHolder.apply {
            // Unlike the check above, this asserts the ingredient is non-null, so an item without
            // an ingredient throws here.
            val quantity = ProductHelperExtended.quantityLabelText(customizationItem.getIngredient()!!, itemPosition, showQuantityWithLimit)
            if (!AppCoreUtils.isEmpty(quantity)) {
                mQuantity.setText(quantity)
            }
            val price = priceInteractor.costLabelText(customizationItem.getIngredient(), itemPosition)
            if (!AppCoreUtils.isEmpty(price)) {
                mPrice.setVisibility(View.VISIBLE)
                mPrice.setText(price)
            }
            updatePickerView(itemPosition, customizationItem.getIngredient()!!.getProduct().isSoldOut())
        }
        return returnView!!
    }

    fun setPickerCount(count: Int) {
        // Example: a count of 6 with minimum 2 gives 4 cells, which getView maps to quantities 2
        // through 5.
        extraCount = count
        if (customizationItem.getIngredient() != null) {
            extraCount -= customizationItem.getIngredient()!!.getMinQuantity()
        }
    }

    fun setMaxExtraIngredientsQuantity(maxExtraIngredientsQuantity: Int) {
        // No-op.
    }
}
