/*
 * Holds mutable, overridable order status fields: strings start null, the flag false, and the time
 * zero.
 */
package com.ralnotra.mcdcoreapp.model

open class DeliveryStatusInfo {

    open var vendorOrderId: String? = null

    open var orderStatus: String? = null

    open var vendorDraftOrderId: String? = null

    open var isFirstApiCall: Boolean = false

    open var orderTime: Long = 0L

}
