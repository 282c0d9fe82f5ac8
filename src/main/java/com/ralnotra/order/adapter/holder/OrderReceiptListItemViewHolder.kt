/*
 * Fills one order-receipt row: the calorie line, the surcharge lines and the sugar-levy
 * disclaimers, building on the inherited "ORDER_RECEIPT" product-inclusion holder. Both surcharge
 * entry points first hand one of two containers to setSurchargeLayout, then call the inherited
 * setupCustomizationViewForDeal. If the chosen container is null, no layout is set before that
 * call. The disclaimer helpers write text into a map owned by the caller, keyed by disclaimer id.
 * They also store the same text in view tags, so callers read results from the map, the tags and
 * the returned symbol.
 */
package com.ralnotra.order.adapter.holder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.order.model.DisplayView
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.nutrition.ProductChoiceInclusionViewHolder
import com.ralnotra.order.util.CalorieHelper

open class OrderReceiptListItemViewHolder(view: View) : ProductChoiceInclusionViewHolder(view, "ORDER_RECEIPT") {

    val context: Context = view.context
    /**
     * Both this and rootView start as the constructor's view; since they are nullable vars, either
     * can be reassigned or cleared later.
     */
    var view: View? = view
    var rootView: View? = view
    /** The surcharge lines of the row's product, and of an offer's product rows. */
    var surchargeContainer: LinearLayout? = null
    var containerLayout: LinearLayout? = null

    /** The row's calories ("<energy> <unit>", per each above one); the bottle-fee line is not used on the receipt. */
    fun updateCalories(calories: McDTextView, caloriesWithBottleFee: McDTextView, cartProduct: CartProduct) {
        setCalorieDetails(calories, cartProduct)
        hideCalories(caloriesWithBottleFee)
    }

    fun setCalorieDetails(calories: McDTextView?, cartProduct: CartProduct) {
        // The product and quantity of the cart line go to CalorieHelper, with the third flag fixed
        // to false; a null view is skipped entirely.
        calories?.text = CalorieHelper.getCaloriePerItemText(cartProduct.product, cartProduct.quantity, false)
        calories?.visibility = View.VISIBLE
    }

    fun hideCalories(calories: McDTextView?) {
        calories?.visibility = View.GONE
    }

    /** The surcharge lines of the product's own views under the row. */
    fun addSugarAndDisclaimers(displayViews: List<DisplayView>, showSurcharges: Boolean, isFromBasket: Boolean, quantity: String) {
        surchargeContainer?.let { setSurchargeLayout(it) }
        // isFromBasket is passed through here, while the two trailing flags are always false.
        setupCustomizationViewForDeal(displayViews, showSurcharges, quantity, isFromBasket, false, false)
    }

    /** The surcharge lines of an offer's product row. */
    fun setupCustomizationView(displayViews: List<DisplayView>, isMeal: Boolean, showSurcharges: Boolean, quantity: String) {
        containerLayout?.let { setSurchargeLayout(it) }
        // Unlike addSugarAndDisclaimers, this path always passes false for isFromBasket.
        setupCustomizationViewForDeal(displayViews, showSurcharges, quantity, false, false, false)
    }

    /**
     * Only the first display view with a non-empty sugarDisclaimerSymbol is recorded and its
     * symbol returned; later ones are ignored, and an empty list or no symbol yields "". Example:
     * symbols [null, "*", "†"] returns "*" and records only the second item's text.
     */
    fun addSugarLevyDisclaimers(displayList: List<DisplayView>, parentView: View?, mSugarDisclaimers: MutableMap<String, String>?): String {
        var disclaimerSymbol = ""
        for (nutritionItem in displayList) {
            if (!AppCoreUtils.isEmpty(nutritionItem.sugarDisclaimerSymbol)) {
                setSugarDisclaimerForMeal(parentView, nutritionItem, mSugarDisclaimers)
                disclaimerSymbol = nutritionItem.sugarDisclaimerSymbol!!
                break
            }
        }
        return disclaimerSymbol
    }

    fun setSugarDisclaimerForProduct(sugarModelInfo: SugarModelInfo?, disclaimerView: View?, mSugarDisclaimers: MutableMap<String, String>?) {
        sugarModelInfo?.let {
            // The key is the id followed by "Disclaimer_product", e.g. id 7 gives
            // "7Disclaimer_product"; a repeated id overwrites, and null text is stored as "".
            mSugarDisclaimers?.set(sugarModelInfo.disclaimerId.toString() + "Disclaimer_product", sugarModelInfo.disclaimerText.orEmpty())
            disclaimerView?.tag = sugarModelInfo.disclaimerText
        }
    }

    fun setSugarDisclaimerForMeal(parentView: View?, disclaimerView: DisplayView, mSugarDisclaimers: MutableMap<String, String>?) {
        // Keys here are "EVM" plus the id, e.g. "EVM7", so they never collide with the product
        // keys above.
        mSugarDisclaimers?.set("EVM" + disclaimerView.disclaimerId.toString(), disclaimerView.sugarDisclaimerText.orEmpty())
        parentView?.let {
            // Each call appends to any existing tag text with a space, so tag "A" then text "B"
            // gives "A B"; repeated calls keep growing the tag.
            if (AppCoreUtils.isNotEmpty(parentView.tag as String?)) {
                val addedSugarDisclaimerText = parentView.tag.toString() + " " + disclaimerView.sugarDisclaimerText
                parentView.tag = addedSugarDisclaimerText
            } else {
                parentView.tag = disclaimerView.sugarDisclaimerText
            }
        }
    }

}
