/*
 * Adapts a RestaurantMenuDataSource to the domain ProductRepository, with each method making one
 * delegating call and keeping no state here: lookup by id, conversion to a cart product, the cart
 * product for a chosen dimension, and the deposit fetcher.
 */
package com.ralnotra.pdpredesign.data.repository

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.order.datasource.RestaurantMenuDataSource
import com.ralnotra.order.interfaces.DepositFetcher
import com.ralnotra.pdpredesign.domain.repository.ProductRepository
import io.reactivex.Single

class ProductDataRepository(private val menuDataSource: RestaurantMenuDataSource) : ProductRepository {

    override fun getProductById(productId: Long): Single<Product> {
        // The Long id is narrowed with toInt, so it keeps its value only inside Int range.
        return menuDataSource.getProduct(productId.toInt())
    }

    override fun getCartProduct(product: Product): Single<CartProduct> {
        // A null result makes !! throw a NullPointerException at call time rather than emit an
        // error through the Single; the two methods below do the same.
        return menuDataSource.convertProductToCartProduct(product)!!
    }

    override fun getCartProductForDimension(
        @NonNull cartProduct: CartProduct, @NonNull productDimension: ProductDimension
    ): Single<CartProduct> {
        return menuDataSource.getCartProductForDimension(cartProduct, productDimension)!!
    }

    override fun getDepositFetcher(): DepositFetcher {
        return menuDataSource.getDepositFetcher()!!
    }
}
