package com.ralnotra.order.util

import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.order.model.UnAttendedCheckInModel

open class FoundationalOrderManager {

    /**
     * Order request waiting to be placed.
     */
    @JvmField
    var mPendingOrderRequest: FoundationalOrderRequest? = null

    /**
     * Whether the order place loader should be shown.
     */
    @JvmField
    var mShouldShowLoader = false

    /**
     * the order fulfilment information.
     */
    @JvmField
    var mOrderFulfilmentInfo: OrderFulfilmentInfo? = null

    /**
     * The paypal device data.
     */
    @JvmField
    var mPayPalDeviceData: String? = null

    /**
     * The last order placed time.
     */
    @JvmField
    var mLastOrderPlacedTime: Long = 0L

    /**
     * Whether a check-in is in progress.
     */
    @JvmField
    var mIsCheckinInProgress = false

    /**
     * Unattended check-in model.
     */
    @JvmField
    var mUnAttendedCheckInModel: UnAttendedCheckInModel? = null

    /**
     * Boolean that check if Unattended checkIn call is failing or not
     */
    @JvmField
    var mIsUnattendedCheckinFailed = false

    companion object {

        /**
         * flag to decide if price change should be checked or not
         */
        @JvmField
        var mIgnorePriceChange = false

        /**
         * Starts null and this class never assigns it, so readers must handle null until it is
         * set.
         */
        @JvmField
        var sInstance: FoundationalOrderManager? = null
    }
}
