/*
 * Lets one abstract observer serve both streaming and single sources. onNext and onSuccess both
 * call onResponse, and ObserverHelper turns any Throwable into an McDException before the typed
 * onError runs.
 */
package com.ralnotra.common.factory

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.ObserverHelper
import io.reactivex.SingleObserver
import io.reactivex.observers.DisposableObserver

abstract class CoreValueObserver<T> : DisposableObserver<T>(), SingleObserver<T> {
    abstract fun onResponse(response: T)
    abstract fun onError(mcDException: McDException)

    override fun onNext(value: T & Any) = onResponse(value)

    override fun onError(throwable: Throwable) {
        onError(ObserverHelper.toMcDException(throwable))
    }

    override fun onSuccess(value: T & Any) {
        onResponse(value)
    }

    /**
     * Completion is ignored, so subclasses get no end-of-stream call.
     */
    override fun onComplete() {

    }
}
