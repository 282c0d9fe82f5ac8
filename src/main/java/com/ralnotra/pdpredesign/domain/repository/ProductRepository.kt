/*
 * Three of the four lookups answer as Singles: a catalog Product by id, a CartProduct for a
 * Product, and a CartProduct for a chosen ProductDimension of an existing one.
 */
package com.ralnotra.pdpredesign.domain.repository

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.order.interfaces.DepositFetcher
import io.reactivex.Single

/** Catalog products and the cart products made from them. */
interface ProductRepository {
    fun getProductById(productId: Long): Single<Product>

    fun getCartProduct(product: Product): Single<CartProduct>

    fun getCartProductForDimension(cartProduct: CartProduct, productDimension: ProductDimension): Single<CartProduct>

    /**
     * Unlike the other methods, this one answers directly rather than through a Single.
     */
    fun getDepositFetcher(): DepositFetcher
}
