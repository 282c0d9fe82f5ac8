/*
 * Mutable holder of offer product ids, names, revenues and a unit count.
 */
package com.ralnotra.order.model

class OfferProductModel {
    var productIds: String? = null
    var productNames: String? = null
    var productRevenues: String? = null
    var productUnits = 0
}
