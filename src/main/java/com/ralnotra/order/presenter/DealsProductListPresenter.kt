package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product

/** The product list of a deal's choice: menu types, the deal's products and the previous pick. */
interface DealsProductListPresenter {
    fun fetchMenuTypesAndFilter()

    fun fetchProductsByIds(productCodes: IntArray)

    fun getPreviousSelectedCartProduct(previousSelectedProduct: Product?, currentSelectedProduct: Product, selectedCustomization: Map<Long, CartProduct>)
}
