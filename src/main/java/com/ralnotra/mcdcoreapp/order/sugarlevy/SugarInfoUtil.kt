/*
 * Produces sugar-levy disclaimer data and the strings shown for it. Each getSugarModelInfo
 * overload first checks the SugarDisclaimerManager flag, then asks a new
 * SugarDisclaimerPresenterImpl for the info, and returns null when the flag is off. The symbol,
 * text and id helpers take that possibly-null result and turn a null into an empty string or 0.
 * Callers can therefore pass the result straight in without checking it. The rest of the helpers
 * format a surcharge price and pick one disclaimer text or symbol from a DisplayView list or for
 * accessibility.
 */
package com.ralnotra.mcdcoreapp.order.sugarlevy

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.order.model.DisplayView
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo

object SugarInfoUtil {

    @JvmStatic
    fun getSugarModelInfo(priceCalorieViewModel: PriceCalorieViewModel?, screenName: String?): SugarModelInfo? {
        return if (SugarDisclaimerManager.getInstance().isSugarDisclaimerEnabled()) {
            SugarDisclaimerPresenterImpl().getSugarDisclaimerInfo(priceCalorieViewModel, screenName)
        } else null
    }

    @JvmStatic
    fun getSugarModelInfo(product: Product?, screenName: String?): SugarModelInfo? {
        return if (SugarDisclaimerManager.getInstance().isSugarDisclaimerEnabled()) {
            // The flag is checked first, so product may be null only while the disclaimer is
            // disabled; when it is enabled, a null product makes the non-null assertion throw.
            SugarDisclaimerPresenterImpl().getSugarDisclaimerInfo(product!!.getProductType(), product, screenName)
        } else null
    }

    // The product type is taken from the basket product, the product itself from the order product
    @JvmStatic
    fun getSugarModelInfo(orderProduct: CartProduct?, basketProduct: CartProduct?, screenName: String?): SugarModelInfo? {
        // The && short-circuits, so basketProduct is dereferenced only when the flag is on; a
        // basket entry without a product yields null, not info.
        return if (SugarDisclaimerManager.getInstance().isSugarDisclaimerEnabled() && basketProduct!!.getProduct() != null) {
            SugarDisclaimerPresenterImpl().getSugarDisclaimerInfo(basketProduct.getProduct().getProductType(), orderProduct!!.getProduct(), screenName)
        } else null
    }

    @JvmStatic
    fun getSugarModelInfo(product: Product?, type: Product.Type?, screenName: String?): SugarModelInfo? {
        return if (SugarDisclaimerManager.getInstance().isSugarDisclaimerEnabled()) {
            SugarDisclaimerPresenterImpl().getSugarDisclaimerInfo(type, product, screenName)
        } else null
    }

    @JvmStatic
    fun getSugarDisclaimerSymbol(sugarModelInfo: SugarModelInfo?): String? {
        return if (sugarModelInfo != null) sugarModelInfo.getDisclaimerSymbol() else ""
    }

    @JvmStatic
    fun getSugarDisclaimerText(sugarModelInfo: SugarModelInfo?): String? {
        return if (sugarModelInfo != null) sugarModelInfo.getDisclaimerText() else ""
    }

    @JvmStatic
    fun getSugarDisclaimerId(sugarModelInfo: SugarModelInfo?): Int {
        // A null info, or a null id, gives 0.
        return sugarModelInfo?.getDisclaimerId() ?: 0
    }

    @JvmStatic
    fun setSugarPrice(currentSugarPrice: Double, sugarPriceSymbol: String?): String {
        // Builds "+", the configured currency format of the price, the symbol, then a space; for
        // example, if the format renders 0.2 as "0.20" and the symbol is "*", the result is
        // "+0.20* ".
        val stringBuilder = StringBuilder("+")
        stringBuilder.append(AppConfigurationManager.getConfiguration().currencyFormat().format(currentSugarPrice))
        stringBuilder.append(sugarPriceSymbol)
        stringBuilder.append(" ")
        return stringBuilder.toString()
    }

    @JvmStatic
    fun getSugarDisclaimerGenericText(): String {
        val genericText: String? = SugarDisclaimerManager.getInstance().getGenericDisclaimerText()
        return genericText ?: ""
    }

    // With more than one sugar disclaimer the generic text is read out instead of the product's own text
    @JvmStatic
    fun getDisclaimerTextForAccessibility(priceEnergyDisclaimerInfo: PriceEnergyDisclaimerInfo?, sugarDisclaimers: Map<String, String>?): String {
        // priceEnergyDisclaimerInfo must be non-null; sugarDisclaimers is only read when the text
        // is non-empty. With two map entries the result is "\n" followed by the generic text.
        val sugarDisclaimerText: String? = priceEnergyDisclaimerInfo!!.sugarDisclaimerText
        if (!AppCoreUtils.isEmpty(sugarDisclaimerText)) {
            return if (sugarDisclaimers!!.size > 1) {
                "\n" + getSugarDisclaimerGenericText()
            } else "\n$sugarDisclaimerText"
        }
        return ""
    }

    // Returns the first non-empty disclaimer text, or the last one seen
    @JvmStatic
    fun getSugarDisclaimerText(displayViewList: List<DisplayView>): String? {
        // An empty list returns ""; for texts ["", "A", "B"] the loop stops at "A".
        var sugarDisclaimerText: String? = ""
        for (displayView in displayViewList) {
            sugarDisclaimerText = displayView.sugarDisclaimerText
            if (!AppCoreUtils.isEmpty(sugarDisclaimerText)) {
                break
            }
        }
        return sugarDisclaimerText
    }

    @JvmStatic
    fun getSugarDisclaimerSymbol(displayViewList: List<DisplayView>?): String {
        // A null or empty list returns "" before the loop, so the non-null assertion below cannot
        // fail; a null from the last entry is also turned into "".
        if (AppCoreUtils.isEmpty(displayViewList)) {
            return ""
        }
        var sugarDisclaimerSymbol: String? = ""
        for (displayView in displayViewList!!) {
            sugarDisclaimerSymbol = displayView.sugarDisclaimerSymbol
            if (!AppCoreUtils.isEmpty(sugarDisclaimerSymbol)) {
                break
            }
        }
        return sugarDisclaimerSymbol ?: ""
    }
}
