package com.ralnotra.oneappdelivery.model

/**
 * The delivery option the customer picked (its position in the list), kept in the local cache as
 * the tip choice is.
 */
class OneAppDeliveryOptionData {

    var mDeliveryOptionPosition = 0

    fun getDeliveryOptionPosition(): Int {
        return mDeliveryOptionPosition
    }
}
