package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct
import com.ralnotra.androidsdk.offer.network.model.SwapMapping
import com.ralnotra.order.model.McdProduct
import io.reactivex.Single

/** Products of a menu category and the day's advertised swaps (product of the day) among them. */
interface ProductListPresenter {
    fun fetchProducts()

    fun getTodaysAdvertisableProducts(): Single<List<AdvertisableProduct>>

    fun loadSwapMappings(advertisableProducts: List<AdvertisableProduct>, mcdProducts: MutableList<McdProduct>?): Single<MutableList<McdProduct>>

    fun getSwapMappings(): List<SwapMapping>
}
