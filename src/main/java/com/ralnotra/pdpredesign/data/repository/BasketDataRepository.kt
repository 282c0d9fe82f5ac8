/*
 * Adapts the order data source to the basket repository interface: each method makes one
 * OrderDataSource call with its arguments unchanged and returns that call's result. The class
 * keeps no state beyond the injected source. Edits, adds, updates and deletes return
 * Single<Boolean>, while reads return the cart, its info, or both from validation.
 */
package com.ralnotra.pdpredesign.data.repository

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.network.factory.RootStorage
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.order.datasource.OrderDataSource
import com.ralnotra.pdpredesign.domain.repository.BasketRepository
import io.reactivex.Single

open class BasketDataRepository(
    val orderDataSource : OrderDataSource
) : BasketRepository {

    /**
     * Passes the nullable RootStorage and the nullable product id list straight through, so null
     * handling is left to the data source.
     */
    override fun editOrder(
        data: RootStorage?,
        productType: Int,
        action: Int,
        productIds: List<Long>?,
        dupeAndClearModifiedCart: Boolean
    ): Single<Boolean> = orderDataSource.editOrder(data, productType, action, productIds, dupeAndClearModifiedCart)

    override fun addProductToCart(cartProduct: CartProduct): Single<Boolean> = orderDataSource.addProductToCart(cartProduct)

    override fun updateProductInCart(cartProduct: CartProduct): Single<Boolean> = orderDataSource.updateProductInCart(cartProduct)

    override fun deleteProductFromCart(cartProduct: CartProduct): Single<Boolean> = orderDataSource.deleteProductFromCart(cartProduct)

    override fun updatePromotionCartProductInCart(cartProduct: CartProduct): Single<Boolean> = orderDataSource.updatePromotionCartProduct(cartProduct)

    override fun deletePromotionCartProductFromCart(cartProduct: CartProduct): Single<Boolean> = orderDataSource.deletePromotionCartProduct(cartProduct)

    /**
     * Reads the currentCart property on every call, so each caller gets whatever Single the source
     * exposes at that moment.
     */
    override fun getCart(): Single<Cart> = orderDataSource.currentCart

    override fun getCartInfo(): Single<CartInfo> = orderDataSource.getCartInfo()

    /**
     * Validation returns the cart and its info together in an androidx Pair, with the Cart first
     * and the CartInfo second.
     */
    override fun validateCart(operationMode: Int, priceType: Int, isTpOrder: Boolean, validationType: Int, options: List<String>?): Single<Pair<Cart, CartInfo>> = orderDataSource.validateCart(operationMode, priceType, isTpOrder, validationType, options)

    override fun cancelOrder(): Single<Boolean> = orderDataSource.cancelOrder()
}
