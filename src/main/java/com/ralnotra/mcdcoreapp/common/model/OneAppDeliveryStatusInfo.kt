/*
 * Holds one delivery order's status data (estimated time, id, tracking URL, failure times,
 * completion time, status code and an error flag) as public mutable fields. Each field also has a
 * getter and setter that read or write it directly, with no checks, so callers can use either the
 * field or the methods.
 */
package com.ralnotra.mcdcoreapp.common.model

class OneAppDeliveryStatusInfo {
    @JvmField var etd: String? = null
    @JvmField var mDeliveryId: String? = null
    /**
     * Both fail times default to 0 when never set, while mOrderCompletedTime is nullable and
     * starts as null, so only the completion time marks "unset" with null.
     */
    @JvmField var mFirstFailTime: Long = 0
    @JvmField var mTrackDeliveryOrderURL: String? = null
    @JvmField var mLastFailTime: Long = 0
    @JvmField var mOrderCompletedTime: Long? = null
    @JvmField var mOrderStatus: Int = 0
    @JvmField var isDeliveryStatusError: Boolean = false

    fun getTrackDeliveryOrderURL(): String? = mTrackDeliveryOrderURL

    fun setTrackDeliveryOrderURL(trackDeliveryOrderURL: String?) {
        mTrackDeliveryOrderURL = trackDeliveryOrderURL
    }

    fun getDeliveryId(): String? = mDeliveryId

    fun setDeliveryId(deliveryId: String?) {
        mDeliveryId = deliveryId
    }

    fun getLastFailTime(): Long = mLastFailTime

    fun setLastFailTime(lastFailTime: Long) {
        mLastFailTime = lastFailTime
    }

    fun getFirstFailTime(): Long = mFirstFailTime

    fun setFirstFailTime(firstFailTime: Long) {
        mFirstFailTime = firstFailTime
    }

    fun getOrderStatus(): Int = mOrderStatus

    fun setOrderStatus(orderStatus: Int) {
        mOrderStatus = orderStatus
    }

    fun getEtd(): String? = etd

    fun setEtd(etd: String?) {
        this.etd = etd
    }

    /**
     * The function and the field share a name; a call with parentheses reaches this function,
     * while the bare name reads the field.
     */
    fun isDeliveryStatusError(): Boolean = isDeliveryStatusError

    fun setDeliveryStatusError(deliveryStatusError: Boolean) {
        isDeliveryStatusError = deliveryStatusError
    }

    fun getOrderCompletedTime(): Long? = mOrderCompletedTime

    fun setOrderCompletedTime(orderCompletedTime: Long?) {
        mOrderCompletedTime = orderCompletedTime
    }
}
