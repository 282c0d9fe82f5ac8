/*
 * Every operation answers through an RxJava Single, so each call ends with exactly one value or
 * one error. Changes to the basket answer a Boolean, and reads answer the Cart, the CartInfo or
 * both.
 */
package com.ralnotra.pdpredesign.domain.repository

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.network.factory.RootStorage
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import io.reactivex.Single

/** The basket operations the product details screen needs. */
interface BasketRepository {
    /**
     * Only editOrder takes a RootStorage and a product id list, and both may be null.
     */
    fun editOrder(data: RootStorage?, productType: Int, action: Int, productIds: List<Long>?, dupeAndClearModifiedCart: Boolean): Single<Boolean>

    fun addProductToCart(cartProduct: CartProduct): Single<Boolean>

    fun updateProductInCart(cartProduct: CartProduct): Single<Boolean>

    fun deleteProductFromCart(cartProduct: CartProduct): Single<Boolean>

    fun updatePromotionCartProductInCart(cartProduct: CartProduct): Single<Boolean>

    fun deletePromotionCartProductFromCart(cartProduct: CartProduct): Single<Boolean>

    fun getCart(): Single<Cart>

    fun getCartInfo(): Single<CartInfo>

    /**
     * The cart and its info come back together in one androidx Pair from a single validation.
     */
    fun validateCart(operationMode: Int, priceType: Int, isTpOrder: Boolean, validationType: Int, options: List<String>?): Single<Pair<Cart, CartInfo>>

    fun cancelOrder(): Single<Boolean>
}
