/*
 * Adapts the BasketModuleInteractor interface to the ordering SDK by forwarding cart reads to the
 * OrderingManager singleton as RxJava Singles and forwarding product and delivery-fee checks to
 * BasketHelper. The class holds no fields, so every result comes from those delegates.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.helper.interfaces.BasketModuleInteractor
import io.reactivex.Single

// Each method's execution is reported to telemetry by the AspectLogging aspect woven in at build time.
class BasketHelperModuleImplementation() : BasketModuleInteractor {

    /**
     * The singleton is looked up on every call rather than cached, so each Single comes from
     * whatever instance getInstance returns at that moment.
     */
    override fun getCart(): Single<Cart> = OrderingManager.getInstance().getCart()

    override fun getCartInfo(): Single<CartInfo> = OrderingManager.getInstance().getCartInfo()

    /**
     * Both checks return BasketHelper's answer unchanged and add no handling of their own.
     */
    override fun hasInvalidProduct(cartProduct: CartProduct): Boolean = BasketHelper.hasInvalidProduct(cartProduct)

    override fun validateOneAppEtaFeeDataModel(etaFee: DeliveryDetailFulfillmentDataModel): Boolean =
        BasketHelper.validateOneAppEtaFeeDataModel(etaFee)
}
