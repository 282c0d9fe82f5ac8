/*
 * Plain mutable holder for delivery values; every field starts as zero, false or null.
 */
package com.ralnotra.mcdcoreapp.model

@Deprecated("")
class DeliveryValidationModel {

    /**
     * Nothing keeps minEta at or below maxEta.
     */
    var maxEta: Int = 0

    var minEta: Int = 0

    var name: String? = null

    var isAdjustedFee: Boolean = false

    var vendorStoreId: String? = null

    var formattedPrice: String? = null

    var currencyCode: String? = null

}
