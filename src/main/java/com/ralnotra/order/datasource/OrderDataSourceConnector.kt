package com.ralnotra.order.datasource

import androidx.core.util.Pair
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.factory.RootStorage
import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.androidsdk.ordering.hydra.BasketApiHandler
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.androidsdk.ordering.network.model.request.ReleaseOrderRequest
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.order.util.OrderHelper
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.RealmList

/**
 * Connects the ordering screens to the ordering SDK (OrderingManager): every call goes to the SDK,
 * nothing is kept here, so callers may build a new connector for each call.
 */
class OrderDataSourceConnector : OrderDataSource {

    private val manager: OrderingManager
        get() = OrderingManager.getInstance()

    override val currentCart: Single<Cart>
        get() = manager.cart

    override fun getCartInfo(): Single<CartInfo> = manager.cartInfo

    /** The current cart as stored, with its info. */
    fun getCurrentCartFromStorage(): Single<Pair<Cart, CartInfo>> = withCartInfo(manager.cart)

    override fun addProductToCart(cartProduct: CartProduct): Single<Boolean> = manager.addProduct(cartProduct)

    /** Adds the bag (or no-bag) line chosen at check-in to the order that waits for its check-in. */
    fun addNoBagProductToCart(cartProduct: CartProduct): Single<Boolean> = manager.editOrder(cartProduct, 0, 0, null, false)

    override fun addProductsByCode(productCodes: List<Long>): Single<Boolean> =
        Observable.fromIterable(productCodes)
            .concatMapSingle { code -> manager.addProduct(CartProduct().apply { productCode = code; quantity = 1 }) }
            .all { it }

    override fun updateProductInCart(cartProduct: CartProduct): Single<Boolean> = manager.updateProductInCart(cartProduct)

    override fun deleteProductFromCart(cartProduct: CartProduct?): Single<Boolean> = manager.removeProduct(cartProduct!!)

    /** Removes every line of the current cart whose product code is one of ids. */
    fun deleteProductsByIdsFromCart(ids: List<Long?>): Single<Boolean> =
        manager.cart.flatMap { cart ->
            Observable.fromIterable(cart.cartProducts.orEmpty().filter { ids.contains(it.productCode) })
                .concatMapSingle { manager.removeProduct(it) }
                .all { it }
        }

    override fun updatePromotionCartProduct(cartProduct: CartProduct): Single<Boolean> =
        Single.fromCallable { BasketApiHandler.editPromotionProduct(cartProduct, 1) }

    override fun deletePromotionCartProduct(cartProduct: CartProduct): Single<Boolean> =
        Single.fromCallable { BasketApiHandler.editPromotionProduct(cartProduct, 2) }

    override fun addOfferToCart(cartOffer: CartOffer): Single<Boolean> = manager.addOffer(cartOffer)

    override fun updateOfferInCart(cartOffer: CartOffer): Single<Boolean> = manager.updateOfferInCart(cartOffer)

    override fun convertOfferInfoToCartOffer(offerInfo: OfferInfo): Single<CartOffer> = manager.applyOffer(offerInfo)

    override fun editOrder(item: RootStorage?, itemType: Int, action: Int, productCodes: List<Long>?, reopenCart: Boolean): Single<Boolean> =
        manager.editOrder(item, itemType, action, productCodes, reopenCart)

    /**
     * Reopens the basket of the order that waits for its check-in as the open basket (an edit that
     * changes nothing, action 4, with the cart reopened), so it can be delivered instead.
     */
    fun switchToDeliveryBasket(): Single<Boolean> = manager.editOrder(null, 3, 4, null, true)

    override fun totalize(operationMode: Int, priceType: Int, isTpOrder: Boolean, validationType: Int, options: List<String>?): Single<Pair<Cart, CartInfo>> =
        withCartInfo(manager.fetchCartLegacy(operationMode, priceType, isTpOrder, validationType, options))

    /** Totals the cart of the store order named nickName (empty for the current one). */
    override fun totalize(nickName: String, operationMode: Int, priceType: Int, validationType: Int): Single<Pair<Cart, CartInfo>> =
        withCartInfo(manager.fetchCartForStore(nickName, operationMode, priceType, validationType, null))

    override fun validateCart(operationMode: Int, priceType: Int, isTpOrder: Boolean, validationType: Int, options: List<String>?): Single<Pair<Cart, CartInfo>> =
        withCartInfo(manager.fetchCartLegacy(operationMode, priceType, isTpOrder, validationType, options))

    override fun validateCartRoa(operationMode: Int, priceType: Int, isTpOrder: Boolean, validationType: Int, options: List<String>?,
                                 refresh: Boolean): Single<Pair<Cart, CartInfo>> =
        withCartInfo(manager.fetchCartWithOptions(operationMode, priceType, isTpOrder, validationType, options, refresh))

    override fun cancelOrder(): Single<Boolean> = manager.deleteCurrentOrder()

    /** Clears the basket of this device (sign-out). */
    fun cleanUp() {
        manager.clearCart()
    }

    fun getCompleteCartProduct(cartProduct: CartProduct?): Single<CartProduct> = manager.refreshProduct(cartProduct!!)

    fun getCompleteCartProductFiltered(cartProduct: CartProduct?, removeSoldOut: Boolean, saleTypeId: Int): Single<CartProduct> =
        manager.updateProduct(cartProduct!!, removeSoldOut, saleTypeId)

    fun isDuplicateProduct(first: CartProduct, second: CartProduct): Boolean = manager.isSameProduct(first, second)

    fun getProductById(productId: Int): Flowable<List<Product>> = manager.getProductsByIds(intArrayOf(productId)).toFlowable()

    /** The customizations of a cart product (its changed ingredients and extras) by product code. */
    fun getCustomizedProduct(cartProduct: CartProduct?): MutableMap<Long, CartProduct> {
        val customizations = LinkedHashMap<Long, CartProduct>()
        cartProduct?.customizations?.forEach { customizations[it.productCode] = it }
        return customizations
    }

    /** As getCustomizedProduct, for a wrapped cart product. */
    fun getCustomizedProductWrapper(wrapper: CartProductWrapper?): Map<Long, CartProductWrapper>? =
        wrapper?.customizations?.associateBy { it.cartProduct!!.productCode }

    /** Sets the given customizations on the cart product, in place of the ones it has. */
    fun applyCustomizations(cartProduct: CartProduct?, customizations: Map<Long, CartProduct>) {
        cartProduct?.setCustomizations(RealmList<CartProduct>().apply { addAll(customizations.values) })
    }

    override fun createOrderRequestInfo(pod: Int): OrderRequestInfo = orderRequest(0, 0, pod)

    override fun createPaymentAccountOrderRequest(paymentAccount: PaymentAccount, pod: Int): OrderRequestInfo =
        orderRequest(paymentAccount.paymentMethodId, paymentAccount.customerPaymentMethodId, pod)

    override fun createPaymentCardOrderRequest(paymentCard: PaymentCard, pod: Int): OrderRequestInfo =
        orderRequest(paymentCard.paymentMethodId, paymentCard.customerPaymentMethodId, pod)

    private fun orderRequest(paymentMethodId: Int, customerPaymentMethodId: Int, pod: Int): OrderRequestInfo {
        val payment = OrderPayment()
        payment.paymentMethodId = paymentMethodId
        payment.customerPaymentMethodId = customerPaymentMethodId
        payment.paymentDataId = -1
        payment.pod = pod
        val orderRequestInfo = OrderRequestInfo()
        orderRequestInfo.payment = payment
        return orderRequestInfo
    }

    override fun placeOrder(orderRequestInfo: OrderRequestInfo, orderType: Int): Single<Order> =
        manager.submitOrder(orderRequestInfo, orderType)

    override fun placeOrder(orderRequestInfo: OrderRequestInfo?, orderType: Int, paymentName: String?): Single<Pair<Order, OrderInfo>> {
        if (!paymentName.isNullOrEmpty()) {
            orderRequestInfo!!.payment?.instrument = paymentName
        }
        return manager.submitOrder(orderRequestInfo!!, orderType).flatMap { order -> manager.orderInfo.map { Pair(order, it) } }
    }

    override fun releaseOrder(request: ReleaseOrderRequest, checkInCode: String): Single<Order> = manager.releaseOrder(request, checkInCode)

    fun completeOrder(orderFulfilmentInfo: OrderFulfilmentInfo): Single<Order> = manager.fulfilOrder(orderFulfilmentInfo)

    fun fetchOrder(): Single<Order> = manager.fetchCurrentOrder()

    fun getCheckedOutOrder(): Single<Order> = manager.order

    fun getOrderInfo(): Single<OrderInfo> = manager.orderInfo

    /** True when the checked-out order's check-in code has outlived its cart's max age. */
    fun isOrderCheckinCodeExpired(): Boolean {
        val maxAge = BasketApiHandler.getOrderSync(null)?.baseCart?.maxAge ?: 0L
        return maxAge > 0L && maxAge < System.currentTimeMillis()
    }

    /** The checked-out order; an expired one is dropped first, so a new order is started. */
    fun getCheckedOutOrderNewIfExpired(): Single<Order> =
        if (isOrderCheckinCodeExpired()) manager.deleteCurrentOrder().flatMap { manager.order } else manager.order

    fun getOrderInfoNewOrderIfExpired(): Single<OrderInfo> =
        if (isOrderCheckinCodeExpired()) manager.deleteCurrentOrder().flatMap { manager.orderInfo } else manager.orderInfo

    fun getOrderStatus(orderId: String?): Single<OrderStatus> = manager.fetchOrderStatus(orderId!!)

    fun getCompleteOrder(): Single<List<Order>> = manager.orderHistory

    /** The orders waiting for a check-in (those with a check-in code). */
    fun getFoundationalCheckInOrders(): Single<List<Order>> =
        manager.orderHistory.map { orders -> orders.filter { !it.baseCart?.checkInCode.isNullOrEmpty() } }

    fun getRecentCompletedOrder(): Single<Order> =
        manager.orderHistory.map { orders -> orders.filter { it.baseCart?.orderDate != null }.maxByOrNull { it.baseCart.orderDate }!! }

    fun getRecentOrders(count: Int): Single<List<RecentOrder>> = manager.getRecentOrders(count)

    fun hasRecentOrders(): Single<Boolean> = manager.getRecentOrders(1).map { it.isNotEmpty() }

    /** Drops the stored recent orders, so the next read asks the server again. */
    fun clearRecentOrdersCache() {
        val storageManager = manager.storageManager
        val storage = storageManager.storage
        storage.getWritableQuery(RecentOrder::class.java).findAll().deleteAllFromRealm()
        storage.commit()
        storage.close()
        storageManager.close()
    }

    /** Adds the products of a recent order to the current cart, keeps its cart info (the bag count) and tells the open
     *  screens the order changed, as adding a product does; the caller's subscriber tells its listener the result. */
    fun reOrder(recentOrder: RecentOrder?, listener: McDListener<*>?): Single<Boolean> =
        withCartInfo(manager.reorder(recentOrder, true, 0)).map {
            CartViewModel.getInstance().setCartInfo(it.second)
            OrderHelper.postOrderChangedNotification()
            it.first
        }

    fun updateCurrentOrderRestaurantId(restaurantId: Long, orderId: String?): Single<Boolean> =
        Single.fromCallable {
            BasketApiHandler.updateOrderStoreId(restaurantId.toString())
            true
        }

    fun cybersourceGetMerchantData(paymentMethodId: Int, storeId: Int): Single<List<CyberSourceMerchantData>> =
        manager.getMerchantData(paymentMethodId, storeId)

    fun getLocalizedMessage(exception: McDException?): String =
        if (exception == null) "" else McDMiddlewareError.getLocalizedMessage(exception)

    /** The user message of an error and its code. */
    fun getErrorPair(exception: McDException?): Pair<String, Int> =
        Pair(getLocalizedMessage(exception), exception?.errorCode ?: 0)

    private fun <T> withCartInfo(cart: Single<T>): Single<Pair<T, CartInfo>> =
        cart.flatMap { value -> manager.cartInfo.map { Pair(value, it) } }
}
