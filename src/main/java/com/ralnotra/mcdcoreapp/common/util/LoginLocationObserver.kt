/*
 * Continues the login flow once a location lookup ends: a location goes back to the LocationHelper
 * with the listener and disposable, while an error skips the location and reports login success at
 * once.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.location.Location
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import io.reactivex.disposables.CompositeDisposable

open class LoginLocationObserver :
    McDObserver<Location> {

    private val listener: LocationHelper.OnLoginSuccessListener
    private val compositeDisposable: CompositeDisposable?
    private val helper: LocationHelper

    constructor(
        helper: LocationHelper,
        listener: LocationHelper.OnLoginSuccessListener,
        compositeDisposable: CompositeDisposable?
    ) {
        this.helper = helper
        this.listener = listener
        this.compositeDisposable = compositeDisposable
    }

    override fun onError(throwable: McDException) {
        // An error does not fail login; the listener is told login succeeded, and the disposable
        // is ended here because the helper is not called.
        listener.callLoginSuccess()
        if (compositeDisposable != null && !compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    override fun onResponse(location: Location) {
        // The listener and disposable are handed over, so this class neither calls nor disposes
        // them on this path.
        helper.handleLocationResponse(
            location,
            listener,
            compositeDisposable
        )
    }
}
