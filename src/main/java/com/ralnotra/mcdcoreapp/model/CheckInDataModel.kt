/*
 * Mutable check-in record; the constructor sets table details, and later assignments add channel
 * and order number.
 */
package com.ralnotra.mcdcoreapp.model

class CheckInDataModel(
    var checkInData: String?,
    var tableNo: Long,
    var pod: String?,
    var lastOrderTime: String?,
    var isAttained: Boolean
) {

    var fulfillmentChannel: Int = 0
    var orderNumber: String? = null
}
