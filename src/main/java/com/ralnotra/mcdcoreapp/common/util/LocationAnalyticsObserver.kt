/*
 * Sends one received location to analytics, then disposes the shared composite disposable so its
 * subscriptions end after the first result or error.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.location.Location
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import io.reactivex.disposables.CompositeDisposable

class LocationAnalyticsObserver :
    McDObserver<Location> {

    /**
     * Nullable; the null and isDisposed checks let either callback dispose it without acting
     * twice.
     */
    private val compositeDisposable: CompositeDisposable?

    constructor(compositeDisposable: CompositeDisposable?) {
        this.compositeDisposable = compositeDisposable
    }

    override fun onError(throwable: McDException) {
        McDLog.errorException(throwable)
        if (compositeDisposable != null && !compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    override fun onResponse(location: Location) {
        if (location != null) {
            // Tracking comes before disposal, so the location is recorded before the subscriptions
            // are torn down.
            AnalyticsHelper.getOrInitInstance().trackLocation(location)
        }
        if (compositeDisposable != null && !compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }
}
