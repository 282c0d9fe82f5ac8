/*
 * Implements the ordering interactor by handing each call to the shared OrderingManager singleton,
 * to OrderHelper, or to interactors obtained from DataSourceHelper, and keeps no state of its own.
 * Cart, error flags and pending offer ids therefore live in those shared objects, so callers using
 * this class and callers using OrderingManager directly see the same basket. Only a few methods
 * add logic of their own: reading the bag product codes from configuration, falling back to a
 * pending order's cart, and resetting both basket error fields together.
 */
package com.ralnotra.order.util

import android.content.Context

import com.ralnotra.androidsdk.ordering.internal.BaseCart
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderingManagerInteractor
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.order.nutrition.util.EnergyInfoHelper

class OrderingManagerHelperImplementation: OrderingManagerInteractor {

    /**
     * Empties the basket in two places: the manager's order is reset first, then OrderHelper's
     * cached data is cleared.
     */
    override fun clearBasket() {
        OrderingManager.getInstance().resetOrder()
        OrderHelper.clearCacheData()
    }

    override fun clearPendingOfferTempArray() {
        OrderingManager.getInstance().clearPendingIds()
    }

    override fun compareCartProducts(lhsCartProduct: CartProduct, rhsCartProduct: CartProduct, quantityCheck: Boolean):
            Boolean {
        // The quantityCheck flag is passed through unchanged, so whether quantity counts toward
        // sameness is decided by OrderingManager.
        return OrderingManager.getInstance().isSameProduct(lhsCartProduct, rhsCartProduct, quantityCheck)
    }

    override fun deleteCurrentOrder() {
        OrderingManager.getInstance().deleteCurrentOrder()
    }

    // Only product codes that are configured (greater than zero) are returned.
    override fun getBagNoBagProductIds(): MutableList<Long> {
        // The bag code, when present, always comes before the no-bag code. For example, a bag code
        // of 0 and a no-bag code of 512 yield [512], and if neither code is set the list is empty.
        val bagProductCode: Long = AppConfigurationManager.getConfiguration().getLongForKey("ordering.bagFee.bagProductCode")
        val noBagProductCode: Long = AppConfigurationManager.getConfiguration().getLongForKey("ordering.bagFee.noBagProductCode")
        val productIds: MutableList<Long> = mutableListOf()
        if(bagProductCode > 0) {
            productIds.add(bagProductCode)
        }
        if(noBagProductCode > 0) {
            productIds.add(noBagProductCode)
        }
        return productIds
    }

    override fun getBasketPrice(cart: BaseCart?): String? {
        return OrderingManager.getInstance().formatCartPrice(cart)
    }

    // While a placed order waits for its check-in with no cart of its own here, the current cart is that order's.
    override fun getCurrentCart(): Cart? {
        // A non-null active cart is always returned first. The pending order's base cart is used
        // only when OrderHelper reports a pending order cart, and null is returned otherwise.
        return OrderingManager.getInstance().getActiveCart()
            ?: if (OrderHelper.hasPendingOrderCart()) DataSourceHelper.getFoundationalOrderManagerHelper().pendingOrder.baseCart else null
    }

    override fun getCurrentOrderCacheState(): Int {
        return OrderingManager.getInstance().getCurrentOrderCacheState()
    }

    override fun getEnergyValue(cartProduct: CartProduct): String? {
        // Quantity 1 is passed, so the text is per item whatever the cart product's quantity.
        return EnergyInfoHelper.getCaloriePerItemText(cartProduct.product, 1)
    }

    override fun getPriceWithCurrencyFormat(price: String): String? {
        return DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(price)
    }

    override fun getProductDetailForReward(priceCalorieViewModel: PriceCalorieViewModel?,
                                           context: Context?, displayCalories: String?): PriceEnergyDisclaimerInfo? {
        return ProductHelperExtended.getProductDetailForReward(priceCalorieViewModel, context, displayCalories)
    }

    override fun indexOfCartProductPromotion(product: CartProduct?): Int {
        return OrderingManager.getInstance().findPromotionIndex(product)
    }

    override fun indexOfOrderProduct(product: CartProduct?): Int {
        return OrderingManager.getInstance().indexOfProduct(product)
    }

    override fun isBasketError(): Boolean {
        return OrderingManager.getInstance().isBasketError()
    }

    override fun isProductAvailableNow(productId: Int?): Boolean {
        return OrderHelper.isProductActiveNow(productId!!.toLong())
    }

    override fun resetBasketErrors() {
        // Sets the error type to NONE and hides the error in one call, whereas setShowBasketError
        // below changes only the display flag.
        OrderingManager.getInstance().setBasketErrorType(OrderingManager.BasketErrorType.NONE)
        OrderingManager.getInstance().setShowBasketError(false)
    }

    override fun setCheckInError(error: Boolean) {
        OrderingManager.getInstance().setCheckInError(error)
    }

    override fun setShowBasketError(showBasketError: Boolean) {
        OrderingManager.getInstance().setShowBasketError(showBasketError)
    }
}
