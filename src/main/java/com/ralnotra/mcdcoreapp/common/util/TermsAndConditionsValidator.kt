/*
 * Asks the account profile interactor whether new terms and conditions are available, runs the
 * check on an I/O thread and delivers the result or error on the main thread to the constructor's
 * callback. Both check methods share one observer and replace the held CompositeDisposable, which
 * dispose then cancels.
 */
package com.ralnotra.mcdcoreapp.common.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class TermsAndConditionsValidator(
    private var onTermsAndConditionsAvailable: OnTermsAndConditionsAvailable?
) {
    private var disposable: CompositeDisposable? = null
    /**
     * One observer is reused by every check. Errors are reported to performance analytics with an
     * empty message before the callback sees them.
     */
    private val termsAvailableObserver = object : McDObserver<Boolean>() {
        override fun onResponse(response: Boolean) {
            onTermsAndConditionsAvailable?.areTermsAndConditionsAvailable(response)
        }

        override fun onError(e: McDException) {
            PerfAnalyticsInteractor.getInstance().reportException(e, "")
            onTermsAndConditionsAvailable?.onError(e)
        }
    }

    fun checkForTermsAndConditionsSequence(tncType: String?, policyTncType: Int) {
        // A new container replaces any earlier one, so dispose reaches only the container from the
        // latest call.
        disposable = CompositeDisposable()
        disposable?.add(termsAvailableObserver)

        DataSourceHelper.getAccountProfileInteractor()
            .areNewTermsAndConditionsAvailable(tncType, policyTncType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(termsAvailableObserver)
    }

    /**
     * Same flow, with the version and expiry flags passed through to the interactor.
     */
    fun checkForTermsAndConditionsSequence(
        tncType: String?,
        policyTncType: Int,
        checkVersion: Boolean,
        checkExpired: Boolean
    ) {
        disposable = CompositeDisposable()
        disposable?.add(termsAvailableObserver)

        DataSourceHelper.getAccountProfileInteractor()
            .areNewTermsAndConditionsAvailable(tncType, policyTncType, checkVersion, checkExpired)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(termsAvailableObserver)
    }

    /**
     * Does nothing if no check has run yet.
     */
    fun dispose() {
        disposable?.let {
            if (!it.isDisposed) it.dispose()
        }
    }

    interface OnTermsAndConditionsAvailable {
        fun areTermsAndConditionsAvailable(available: Boolean)
        fun onError(e: McDException)
    }
}
