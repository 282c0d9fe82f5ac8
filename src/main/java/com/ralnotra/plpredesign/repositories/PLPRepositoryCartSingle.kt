/*
 * Produces, on subscription, a cart product info string for a wrapper as an RxJava Single<String>.
 * It asks OrderDataSourceConnector for the customization map of the wrapper's cart product
 * wrapper. Only when that map has keys does it ask the repository's productHelper for the info.
 * For a meal, the info is taken from the main component rather than the meal itself.
 */
package com.ralnotra.plpredesign.repositories

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.plpredesign.model.CartProductWrapperWithPrice
import com.ralnotra.plpredesign.utility.PLPProductHelper
import io.reactivex.Single
import io.reactivex.SingleObserver

class PLPRepositoryCartSingle : Single<String> {
    var priceWrapper: CartProductWrapperWithPrice
    var repository: PLPRepository

    constructor(
            priceWrapper: CartProductWrapperWithPrice,
            repository: PLPRepository) {
        this.priceWrapper = priceWrapper;
        this.repository = repository;
    }

    protected override fun subscribeActual(observer: SingleObserver<in String>) {
        val cproductlist: Map<Long, CartProductWrapper>? =
            OrderDataSourceConnector().getCustomizedProductWrapper(priceWrapper.cartProductWrapper)
        // Emits the product info when the customized wrapper map is non-null with keys; otherwise
        // emits an empty string.
        if (cproductlist != null && !AppCoreUtils.isEmpty(cproductlist.keys)) {
            observer.onSuccess(
                if (priceWrapper.cartProductWrapper.isMeal) {
                    // The main component is found by PLPProductHelper.getMainProductIndex and cast
                    // to a nullable CartProduct; the second argument is true in both branches.
                    repository.productHelper.getCartProductInfo(
                        priceWrapper.cartProductWrapper.cartProduct.components[PLPProductHelper.getMainProductIndex(
                            priceWrapper.cartProductWrapper.cartProduct
                        )] as CartProduct?, true
                    )
                } else
                    repository.productHelper.getCartProductInfo(
                        priceWrapper.cartProductWrapper.cartProduct, true
                    )
            )
        } else {
            observer.onSuccess("")
        }
    }
}
