package com.ralnotra.order.datasource

import androidx.core.util.Pair
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.network.factory.RootStorage
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.androidsdk.ordering.network.model.request.ReleaseOrderRequest
import io.reactivex.Single

/**
 * The ordering module's access to the basket and orders of the ordering SDK: cart edits, cart
 * validation and totals, order requests and placing orders.
 */
interface OrderDataSource {

    val currentCart: Single<Cart>

    fun getCartInfo(): Single<CartInfo>

    fun addProductToCart(cartProduct: CartProduct): Single<Boolean>

    /** Adds the catalog products with these codes, one cart line each. */
    fun addProductsByCode(productCodes: List<Long>): Single<Boolean>

    fun updateProductInCart(cartProduct: CartProduct): Single<Boolean>

    fun deleteProductFromCart(cartProduct: CartProduct?): Single<Boolean>

    fun updatePromotionCartProduct(cartProduct: CartProduct): Single<Boolean>

    fun deletePromotionCartProduct(cartProduct: CartProduct): Single<Boolean>

    fun addOfferToCart(cartOffer: CartOffer): Single<Boolean>

    fun updateOfferInCart(cartOffer: CartOffer): Single<Boolean>

    fun convertOfferInfoToCartOffer(offerInfo: OfferInfo): Single<CartOffer>

    /**
     * Changes the checked-out order that is being edited: item is a cart product (itemType 0, 2, 3)
     * or a cart offer (itemType 1); action as the SDK's editOrder takes it.
     */
    fun editOrder(item: RootStorage?, itemType: Int, action: Int, productCodes: List<Long>?, reopenCart: Boolean): Single<Boolean>

    /** Totals the current cart with the server and pairs it with its info. */
    fun totalize(operationMode: Int, priceType: Int, isTpOrder: Boolean, validationType: Int, options: List<String>?): Single<Pair<Cart, CartInfo>>

    /** Totals the cart of the store order named nickName (empty for the current one). */
    fun totalize(nickName: String, operationMode: Int, priceType: Int, validationType: Int): Single<Pair<Cart, CartInfo>>

    /** Validates the current cart with the server. */
    fun validateCart(operationMode: Int, priceType: Int, isTpOrder: Boolean, validationType: Int, options: List<String>?): Single<Pair<Cart, CartInfo>>

    /** Validates the current ready-on-arrival cart with the server; refresh asks for the cart again. */
    fun validateCartRoa(operationMode: Int, priceType: Int, isTpOrder: Boolean, validationType: Int, options: List<String>?,
                        refresh: Boolean): Single<Pair<Cart, CartInfo>>

    fun cancelOrder(): Single<Boolean>

    /** A request for an order paid later (no stored payment method), for the given POD. */
    fun createOrderRequestInfo(pod: Int): OrderRequestInfo

    fun createPaymentAccountOrderRequest(paymentAccount: PaymentAccount, pod: Int): OrderRequestInfo

    fun createPaymentCardOrderRequest(paymentCard: PaymentCard, pod: Int): OrderRequestInfo

    fun placeOrder(orderRequestInfo: OrderRequestInfo, orderType: Int): Single<Order>

    /** Places the order and pairs it with the order info; paymentName is the payer's name shown for it. */
    fun placeOrder(orderRequestInfo: OrderRequestInfo?, orderType: Int, paymentName: String?): Single<Pair<Order, OrderInfo>>

    fun releaseOrder(request: ReleaseOrderRequest, checkInCode: String): Single<Order>
}
