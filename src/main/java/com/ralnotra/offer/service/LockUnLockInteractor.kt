package com.ralnotra.offer.service

/** Service call that unlocks an offer; implemented by LockUnLockInteractorImpl. */
interface LockUnLockInteractor {
    fun getUnlockOffer(offerPropositionId: Int)
    fun cleanUp()
}
