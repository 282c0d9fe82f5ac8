package com.ralnotra.offer.voucher

import android.location.Location
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.model.Deal

/** Service calls of the voucher screens; implemented by VoucherInteractorImpl. */
interface VoucherInteractor {
    fun cleanUP()
    fun getCurrentLocation(listener: OnLocationListener)
    fun getOffersWallet(location: Location)
    fun getOffersWallet(storeId: Long)
    fun isPolicyExpired(listener: OnPolicyStatusGetListener)
    fun sendQrData(qrCodes: Set<String>, listener: OnRedemptionFinishedListener)
    fun updateProfileWithOptIns(customerProfile: CustomerProfile, listener: OnCustomerProfileUpdatedListener)

    /** The deal the redeemed codes gave, or the error. */
    interface OnRedemptionFinishedListener {
        fun onSuccess(deal: Deal?)
        fun onError(exception: McDException?)
    }

    /** The device's location, or null when it could not be had. */
    interface OnLocationListener {
        fun currentLocation(currentLocation: Location?)
    }

    /** Whether the customer's age verification or terms acceptance has expired (a failed check reads as expired). */
    interface OnPolicyStatusGetListener {
        fun onPolicyStatusReceived(isExpired: Boolean)
    }

    /** The updated profile, or the error (one of them is null). */
    fun interface OnCustomerProfileUpdatedListener {
        fun onReceivedResponse(profile: CustomerProfile?, exception: McDException?)
    }
}
