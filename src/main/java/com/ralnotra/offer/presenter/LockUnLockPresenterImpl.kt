/*
 * Runs the unlock-offer flow between a lock screen view and an interactor. The interactor is
 * created in init with this presenter passed in, and outcomes come back through onUnlockingSuccess
 * or onUnlockingError. fetchUnlockOffer shows the loader only when the network is available, and
 * both callbacks hide it before reporting.
 */
package com.ralnotra.offer.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.offer.network.model.OfferUnLocker
import com.ralnotra.offer.activity.LockScreenView
import com.ralnotra.offer.service.LockUnLockInteractor
import com.ralnotra.offer.service.LockUnLockInteractorImpl

class LockUnLockPresenterImpl(var lockScreenView: LockScreenView) : LockUnLockPresenter {
    var interactor: LockUnLockInteractor? = null

    init {
        this.interactor = LockUnLockInteractorImpl(this)
    }

    /**
     * After this the interactor is null, so a later fetchUnlockOffer call would throw on the
     * non-null assertion.
     */
    override fun onDestroy() {
        interactor!!.cleanUp()
        interactor = null
    }

    override fun fetchUnlockOffer(offerPropositionId: Int) {
        if (lockScreenView.isNetworkAvailable()) {
            lockScreenView.showLoader()
            interactor!!.getUnlockOffer(offerPropositionId)
        } else {
            lockScreenView.showNetworkError()
        }
    }

    override fun onUnlockingError(exception: McDException) {
        lockScreenView.hideLoader()
        lockScreenView.unlockOfferFailure(exception)
    }

    override fun onUnlockingSuccess(offerUnLocker: OfferUnLocker) {
        lockScreenView.hideLoader()
        // A non-positive offerId is reported as a failure with an McDException built from 0, even
        // though the request returned a result.
        if (offerUnLocker.offerId <= 0L) {
            lockScreenView.unlockOfferFailure(McDException(0))
        } else {
            lockScreenView.unlockOfferSuccess(offerUnLocker)
        }
    }
}
