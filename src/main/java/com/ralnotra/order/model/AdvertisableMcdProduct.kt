/*
 * Wraps a catalog Product as an McdProduct flagged through setWOTD(true), while reporting a
 * separate regular id and carrying an optional advertisable Product alongside it.
 */
package com.ralnotra.order.model

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product

open class AdvertisableMcdProduct : McdProduct {
    @JvmField
    var regularID: Long

    @JvmField
    var advertisableProduct: Product?

    constructor(product: Product, regularID: Long, advertisableProduct: Product?) : super(product) {
        // Every instance gets this flag at construction, before its own fields are assigned.
        setWOTD(true)
        this.regularID = regularID
        this.advertisableProduct = advertisableProduct
    }

    // Reports the regular product's id instead of the wrapped product's one.
    override fun getId(): Long {
        return regularID
    }

    fun getAdvertisableProduct(): Product? {
        return advertisableProduct
    }

    fun setAdvertisableProduct(advertisableProduct: Product?) {
        this.advertisableProduct = advertisableProduct
    }
}
