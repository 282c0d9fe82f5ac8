/*
 * Presents one product slot of a deal summary. It groups the chosen items by product code and
 * sends a tap to quantity, product or choice selection, after a confirm dialog when in edit mode.
 * It also works out the price text for a selected item: setPriceForProductsInDeal adds up price
 * and value with surcharges, and updateOriginalPrice shows or hides the original price. The
 * private setPriceAndCalorieData then passes these values, wrapped in a DealSummaryProductListener
 * built from this presenter, to EnergyInfoHelper. The public overload takes the same values plus
 * an EnergyTextValue and binds the text to the view. view, listener and adapterPresenter are
 * dereferenced with !!, so they must be set before these calls.
 */
package com.ralnotra.order.adapter.dealsummary.presenters

import androidx.annotation.VisibleForTesting
import app.order.dealsummary.DealSummaryProductListener
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.DisplayView
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarInfoUtil
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo
import com.ralnotra.order.adapter.dealsummary.view.DealSummaryProductView
import com.ralnotra.order.fragment.DealsSummaryFragment
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import com.ralnotra.order.presenter.SurchargeProcessorImpl
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended

open class DealSummaryProductPresenterImpl<V : DealSummaryProductView> :
    BasePresenterImpl<V>(), DealSummaryProductPresenter<V> {

    /**
     * Groups the real choices by the string form of productCode. LinkedHashMap keeps codes in
     * first-seen order, and each list keeps input order. Example: codes 5, 7, 5 give {"5": [first,
     * third], "7": [second]}. No choices give an empty map.
     */
    override fun prepareChoicesForProducts(defaultOrderProductToShow: CartProduct): Map<String, List<CartProduct>> {
        val realChoices: List<CartProduct> = OrderHelperExtended.getRealChoices(defaultOrderProductToShow)
        val map: MutableMap<String, MutableList<CartProduct>> = LinkedHashMap()
        for (product in realChoices) {
            val productCode = product.productCode.toString()
            val codeChoices = map[productCode] ?: ArrayList()
            codeChoices.add(product)
            map[productCode] = codeChoices
        }
        return map
    }

    override fun onProductClicked(
        productChoice: OrderOfferProduct?,
        productSetIndex: Int,
        selectedProductIndex: Int,
        isSLPOffer: Boolean
    ) {
        if (listener!!.isInEditMode()) {
            // In edit mode the user has to confirm the change before the selection is handled
            listener!!.showUpdateAlertDialog(object : DealsSummaryFragment.UpdateDialogPositiveClickListener {
                override fun onPositiveClick() {
                    // The selected indices are recorded on the adapter presenter before routing,
                    // so the update target is known when the next screen opens.
                    adapterPresenter!!.productIndexViewToUpdate(productSetIndex, selectedProductIndex)
                    handleOnClick(isSLPOffer, productChoice, productSetIndex, selectedProductIndex)
                }
            }, true)
        } else {
            adapterPresenter!!.productIndexViewToUpdate(productSetIndex, selectedProductIndex)
            handleOnClick(isSLPOffer, productChoice, productSetIndex, selectedProductIndex)
        }
    }

    /**
     * SLP offers always go to quantity selection, even with a null productChoice. Otherwise
     * productChoice must be non-null. A set with more than one product opens product selection,
     * and a single-product set opens choice selection for the selected item cast to CartProduct.
     */
    private fun handleOnClick(
        isSLPOffer: Boolean,
        productChoice: OrderOfferProduct?,
        productSetIndex: Int,
        selectedProductindex: Int
    ) {
        if (isSLPOffer) {
            navigateToQuantitySelection(productChoice, productSetIndex, selectedProductindex)
        } else if (productChoice!!.orderOfferProductSet.products.size > 1) {
            navigateToProductSelection(productChoice, productSetIndex, selectedProductindex)
        } else {
            listener!!.launchChoiceSelection(
                productChoice.selectedProducts[selectedProductindex] as CartProduct,
                productSetIndex,
                selectedProductindex,
                true
            )
        }
    }

    /**
     * Builds the price text for the item at index in selectedProducts, then renders calorie data
     * through setPriceAndCalorieData.
     */
    override fun setPriceForProductsInDeal(
        orderOfferProduct: OrderOfferProduct?,
        index: Int,
        isEvmDeal: Boolean,
        displayViews: List<DisplayView?>?,
        isOriginalPrice: Boolean
    ) {
        val cartProduct = orderOfferProduct!!.selectedProducts[index] as CartProduct?
        val quantity = if (cartProduct != null) cartProduct.quantity else 1
        val priceCalorieViewModel = PriceCalorieViewModel(cartProduct!!.product, quantity, cartProduct)
        // Sums the surcharges of the display views. The unchecked cast lets a list holding nulls
        // through as typed.
        val surcharge = SurchargeProcessorImpl().getTotalSurcharge(displayViews as List<DisplayView>?)
        var totalPrice = priceCalorieViewModel.getTotalPrice(false, cartProduct.product, isOriginalPrice)
        // totalPrice comes from the view model and totalValue from OrderHelperExtended. When they
        // differ, the item is shown as repriced, with the original price visible.
        var totalValue: Double = OrderHelperExtended.getTotalValue(cartProduct, orderOfferProduct, isOriginalPrice)!!
        if (surcharge > 0.0) {
            // The surcharge goes into both totals unless the non-food promo discount is enabled
            // and the value is exactly zero.
            if (!OrderHelper.isPromoDiscountForNonFoodItemsEnabled() || totalValue != 0.0) {
                totalPrice += surcharge
                totalValue += surcharge
            } else {
                totalPrice += surcharge
                // Only the extra quantity of customizations that are not included in the price is charged
                for (customization in cartProduct.customizations) {
                    if (customization != null && !customization.isCostInclusive) {
                        val customizationQuantity = customization.quantity
                        val defaultQuantity = customization.defaultQuantity
                        if (customizationQuantity > defaultQuantity) {
                            // Example: default quantity 1, chosen 3, price 0.50, so 0.50 × 2 =
                            // 1.00 is added to totalValue.
                            totalValue += OrderHelperExtended.getPrice(customization.product) *
                                (customizationQuantity - defaultQuantity)
                        }
                    }
                }
            }
        }
        var sugarModelInfo: SugarModelInfo? =
            SugarInfoUtil.getSugarModelInfo(priceCalorieViewModel, "dealSummaryScreen")
        // Returns totalValue formatted with currency, without a sugar symbol.
        var priceNewText = updateOriginalPrice(totalPrice, totalValue, sugarModelInfo)
        val hasAction = orderOfferProduct.orderOfferProductSet.action != null
        // A zero value shows the free text only when the product set has an action.
        if (totalValue == 0.0 && hasAction) {
            priceNewText = view!!.getFreePriceText()
        }
        val product: Product? = cartProduct.product
        if (product != null && !cartProduct.isMeal) {
            view!!.setProductImage(product)
        }
        // The sugar symbol is added here only when the totals match. When they differ,
        // updateOriginalPrice has already added it to the original price text.
        val priceText = if (totalPrice == totalValue) setPriceWithSugarSymbol(sugarModelInfo, priceNewText) else priceNewText
        // For EVM deals, displayViews must be non-null. Each non-null view with disclaimer text
        // replaces sugarModelInfo with a new one holding only that symbol, so the last such view
        // wins. priceText is already built, so this changes only what is passed on.
        if (isEvmDeal) {
            for (displayView in displayViews!!) {
                if (displayView != null && AppCoreUtils.isNotEmpty(displayView.sugarDisclaimerText)) {
                    sugarModelInfo = SugarModelInfo()
                    sugarModelInfo.disclaimerSymbol = displayView.sugarDisclaimerText
                }
            }
        }
        // isPriceChanged is true exactly when the totals differ.
        setPriceAndCalorieData(cartProduct, priceText, sugarModelInfo, totalPrice != totalValue, quantity, isEvmDeal)
    }

    private fun setPriceAndCalorieData(
        cartProduct: CartProduct,
        priceNewText: String?,
        sugarModelInfo: SugarModelInfo?,
        isPriceChanged: Boolean,
        quantity: Int,
        isEvmMeal: Boolean
    ) {
        // The listener is cast to McDListener<EnergyTextValue> so it can be passed to
        // renderCalorieText with the "DEALS" display type.
        @Suppress("UNCHECKED_CAST")
        EnergyInfoHelper.renderCalorieText(DealSummaryProductListener(this, cartProduct, isPriceChanged, priceNewText, isEvmMeal, quantity,
            sugarModelInfo) as McDListener<EnergyTextValue>, cartProduct, EnergyInfoHelper.getDisplayType("DEALS"))
    }

    /**
     * Takes the energy response and binds price and calorie text to the view. exception and
     * telemetryData are accepted but not read.
     */
    fun setPriceAndCalorieData(
        cartProduct: CartProduct, isPriceChanged: Boolean, priceNewText: String?, isEvmMeal: Boolean, quantity: Int,
        sugarModelInfo: SugarModelInfo?, response: EnergyTextValue, exception: McDException?, telemetryData: PerfHttpErrorInfo?
    ) {
            var caloriePerItemText = ""
            // An empty display text, or one equal to the string of Int.MIN_VALUE, leaves the
            // calorie text empty.
            if (AppCoreUtils.isNotEmpty(response.displayText) && !AppCoreUtilsExtended.isEqual(
                    response.displayText,
                    Int.MIN_VALUE.toString()
                )
            ) {
                caloriePerItemText = EnergyInfoHelper.getCaloriePerItemText(
                    cartProduct.product, cartProduct.quantity, response.displayText
                ) ?: ""
            }
            // The sugar levy view is refreshed through the listener only for non-EVM items, and
            // only when a listener is set.
            if (!isEvmMeal) {
                listener?.updateSugarLevyView()
            }
            // The same price and calorie text goes to both the deal price binding and the
            // price/calorie binding.
            view!!.bindDealPrice(adapterPresenter!!.getDeal(), priceNewText, caloriePerItemText, isPriceChanged, quantity)
            view!!.bindPriceAndCalorie(priceNewText, caloriePerItemText, sugarModelInfo, isPriceChanged, isEvmMeal)
    }

    /**
     * originalPrice is the computed total price and newPrice is the deal value. When they differ,
     * the original price is shown and styled, with the sugar symbol added. Otherwise it is hidden.
     */
    private fun updateOriginalPrice(
        originalPrice: Double,
        newPrice: Double,
        sugarModelInfo: SugarModelInfo?
    ): String? {
        if (originalPrice != newPrice) {
            view!!.showOriginalPrice()
            val priceOriginalTemp = setPriceWithSugarSymbol(
                sugarModelInfo,
                DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(originalPrice)
            )
            view!!.setOriginalPrice(priceOriginalTemp)
            view!!.updateOriginalPriceStyle()
            // The single-deal original price is set only when the offer is not a more-than-one
            // "get" deal.
            if (!OrderHelperExtended.isItMoreThanOneGetDeal(adapterPresenter!!.getOfferInfo())) {
                view!!.setOriginalPriceForSingleDeal(priceOriginalTemp)
            }
        } else {
            view!!.hideOriginalPrice()
        }
        return DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(newPrice)
    }

    private fun setPriceWithSugarSymbol(sugarModelInfo: SugarModelInfo?, priceNewText: String?): String? {
        // A null sugarModelInfo returns the text unchanged.
        return if (sugarModelInfo != null) priceNewText + sugarModelInfo.getDisclaimerSymbol() else priceNewText
    }

    @VisibleForTesting
    fun navigateToProductSelection(
        productChoice: OrderOfferProduct?,
        productSetIndex: Int,
        selectedProductIndex: Int
    ) {
        listener!!.launchProductSelectionScreen(productChoice!!, productSetIndex, selectedProductIndex, true)
    }

    @VisibleForTesting
    fun navigateToQuantitySelection(
        productChoice: OrderOfferProduct?,
        productSetIndex: Int,
        selectedProductIndex: Int
    ) {
        // Quantity selection gets only the selected index, not productSetIndex.
        listener!!.launchQuantitySelectionScreen(productChoice!!, selectedProductIndex)
    }
}
