package com.ralnotra.offer.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.offer.network.model.OfferUnLocker

/** What the unlock presenter asks of the lock screen; implemented by LockScreenActivity. */
interface LockScreenView {
    fun isNetworkAvailable(): Boolean
    fun showLoader()
    fun hideLoader()
    fun showNetworkError()
    fun unlockOfferFailure(exception: McDException)
    fun unlockOfferSuccess(offerUnLocker: OfferUnLocker)
}
