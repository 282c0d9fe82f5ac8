/*
 * Holds a delivery order's id, tracking URL, integer status and first and last failure times, each
 * read and written through a plain getter and setter pair that stores the value without any
 * checks.
 */
package com.ralnotra.order.model

class OneAppDeliveryOrderStatusModel {
    private var mDeliveryId: String? = null
    /**
     * Both failure times read as 0L until their setters are called.
     */
    private var mFirstFailTime: Long = 0L
    private var mTrackDeliveryOrderURL: String? = null
    private var mLastFailTime: Long = 0L
    /**
     * Status reads as 0 until set, and setOrderStatus accepts any Int.
     */
    private var mOrderStatus: Int = 0

    fun getTrackDeliveryOrderURL(): String? {
        return mTrackDeliveryOrderURL
    }

    fun setTrackDeliveryOrderURL(trackDeliveryOrderURL: String?) {
        mTrackDeliveryOrderURL = trackDeliveryOrderURL
    }

    fun getDeliveryId(): String? {
        return mDeliveryId
    }

    fun setDeliveryId(deliveryId: String?) {
        mDeliveryId = deliveryId
    }

    fun getLastFailTime(): Long {
        return mLastFailTime
    }

    fun setLastFailTime(lastFailTime: Long) {
        mLastFailTime = lastFailTime
    }

    fun getFirstFailTime(): Long {
        return mFirstFailTime
    }

    fun setFirstFailTime(firstFailTime: Long) {
        mFirstFailTime = firstFailTime
    }

    fun getOrderStatus(): Int {
        return mOrderStatus
    }

    fun setOrderStatus(orderStatus: Int) {
        mOrderStatus = orderStatus
    }
}
