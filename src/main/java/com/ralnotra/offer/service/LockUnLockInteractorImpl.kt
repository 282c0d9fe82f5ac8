/*
 * Fetches an offer unlock for a proposition id and passes the outcome to the presenter. The
 * request runs on the RxJava io scheduler, and its result is delivered on the Android main thread
 * to an McDObserver that calls the presenter's success or error callback. Each observer goes into
 * a shared CompositeDisposable, so cleanUp disposes any request still in flight.
 */
package com.ralnotra.offer.service

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferUnLocker
import com.ralnotra.offer.datasource.DealsDataSource
import com.ralnotra.offer.datasource.DealsDataSourceImpl
import com.ralnotra.offer.presenter.LockUnLockPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class LockUnLockInteractorImpl(private val presenter: LockUnLockPresenter) : LockUnLockInteractor {

    private val disposables = CompositeDisposable()
    private val dealsDataSource: DealsDataSource = DealsDataSourceImpl()

    override fun getUnlockOffer(offerPropositionId: Int) {
        dealsDataSource.getUnlockOffer(offerPropositionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unlockOfferObserver())
    }

    private fun unlockOfferObserver(): McDObserver<OfferUnLocker> {
        return object : McDObserver<OfferUnLocker>() {
            override fun onResponse(response: OfferUnLocker) {
                presenter.onUnlockingSuccess(response)
            }

            override fun onError(exception: McDException) {
                presenter.onUnlockingError(exception)
            }
        }.run {
            disposables.add(this)
            this
        }
    }


    override fun cleanUp() {
        // clear, unlike dispose, leaves the composite usable, so later unlock requests can still
        // be tracked.
        disposables.clear()
    }

}
