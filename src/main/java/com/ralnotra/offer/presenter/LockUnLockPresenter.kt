package com.ralnotra.offer.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.offer.network.model.OfferUnLocker

/** Presenter that unlocks a locked offer; implemented by LockUnLockPresenterImpl. */
interface LockUnLockPresenter {
    fun onDestroy()
    fun fetchUnlockOffer(offerPropositionId: Int)
    fun onUnlockingError(exception: McDException)
    fun onUnlockingSuccess(offerUnLocker: OfferUnLocker)
}
