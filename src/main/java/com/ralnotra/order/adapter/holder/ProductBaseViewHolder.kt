/*
 * Binds one cart product to a receipt row. It sets a title with a quantity prefix and a price line
 * that adds surcharge fees to the unit price times quantity, followed by a sugar symbol. It then
 * shows or hides calories, and appends sugar and disclaimer lines taken from the product's display
 * views. The init block binds the views once, and each later setProduct call overwrites their
 * text. A null product leaves the row unchanged.
 */
package com.ralnotra.order.adapter.holder

import android.view.View

import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarDisclaimerManager
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarInfoUtil
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.model.CostExclusiveCartProduct
import com.ralnotra.order.util.CalorieHelper
import com.ralnotra.order.util.OrderingManager

/**
 * sugarDisclaimerEnabled is passed to addSugarAndDisclaimers, and together with the
 * SugarDisclaimerManager flag it decides whether levy disclaimer markers are appended to the price
 * text.
 */
open class ProductBaseViewHolder(view: View, var sugarDisclaimerEnabled: Boolean) : OrderReceiptListItemViewHolder(view) {

    fun setProduct(costExclusiveOrderProduct: CostExclusiveCartProduct?, sugarDisclaimers: MutableMap<String, String>?) {
        // Views are not cleared on null, so a reused holder keeps whatever text it showed before.
        if (costExclusiveOrderProduct != null) {
            costExclusiveOrderProduct.cartProduct!!.run {
                val sugarModelInfo = SugarInfoUtil.getSugarModelInfo(product, "orderReceiptScreen")
                val quantityValue = quantity
                // The quantity prefix appears only above 1, so quantity 2 gives "2 <long name>"
                // and quantity 1 gives just the long name.
                mItemTitle.text = if (quantityValue > 1) {
                    "$quantityValue ${product.productName.longName}"
                } else {
                    "${product.productName.longName}"
                }
                mItemTitle.contentDescription = AccessibilityUtil.getContentDescriptionForSpecialSymbols(mItemTitle.text.toString())
                PriceCalorieViewModel(product, quantityValue, this).also {
                    val surchargePriceWithBottleFee = DataSourceHelper.getProductPriceInteractor().getProductDisplayPriceWithSurchargeFees(it)
                    // Only the unit display price is multiplied here. For example, a surcharge
                    // value of 0.30 with unit price 2.00 and quantity 3 gives 0.30 + 6.00 = 6.30.
                    val price = surchargePriceWithBottleFee + DataSourceHelper.getProductPriceInteractor().getProductDisplayPrice(it) * quantity
                    mItemPrice.text = OrderingManager.getInstance().formatPrice(price) + SugarInfoUtil.getSugarDisclaimerSymbol(sugarModelInfo)
                }
                setSugarDisclaimerForProduct(sugarModelInfo, rootView, sugarDisclaimers)
                // When nutrition info is off, both calorie views are hidden, including the bottle
                // fee one.
                if (CalorieHelper.shouldShowNutritionInfo()) {
                    updateCalories(mItemCalories, mItemCaloriesWithBottleFee, this)
                } else {
                    hideCalories(mItemCalories)
                    hideCalories(mItemCaloriesWithBottleFee)
                }
                // Display views are handled only when the list is present and non-empty, and the
                // quantity is passed on as text.
                costExclusiveOrderProduct.getDisplayViews()?.let { displayViews ->
                    if (AppCoreUtils.isNotEmpty(displayViews)) {
                        addSugarAndDisclaimers(displayViews, sugarDisclaimerEnabled, false, quantityValue.toString())
                        if (sugarDisclaimerEnabled && SugarDisclaimerManager.getInstance().isSugarDisclaimerEnabled()) {
                            // This reads the price text set above and appends to it, so the
                            // disclaimer markers follow the sugar symbol; it must run after that
                            // assignment.
                            mItemPrice.text = mItemPrice.text.toString() + addSugarLevyDisclaimers(displayViews, rootView, sugarDisclaimers)
                        }
                    }
                }
            }
        }

    }

    lateinit var mItemTitle: McDTextView
    lateinit var mItemPrice: McDTextView
    lateinit var mItemCaloriesWithBottleFee: McDTextView
    lateinit var mItemCalories: McDTextView

    /**
     * The lateinit fields are assigned here before any setProduct call; surchargeContainer and
     * rootView are inherited, and rootView is what setProduct hands to the sugar disclaimer calls.
     */
    init {
        mItemTitle = view.findViewById(R.id.item_title)
        mItemPrice = view.findViewById(R.id.item_price)
        mItemCalories = view.findViewById(R.id.item_calories_normal)
        mItemCaloriesWithBottleFee = view.findViewById(R.id.item_calories)
        surchargeContainer = view.findViewById(R.id.surcharge_container)
        rootView = view
    }

}
