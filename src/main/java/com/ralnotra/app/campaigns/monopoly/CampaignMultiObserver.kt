/*
 * Stream observer that ignores completion and rewraps each error as a plain Exception that keeps
 * only its message.
 */
package com.ralnotra.app.campaigns.monopoly

import io.reactivex.observers.DisposableObserver

abstract class CampaignMultiObserver<T> : DisposableObserver<T>() {

    override fun onComplete() {}

    abstract override fun onNext(response: T & Any)

    final override fun onError(e: Throwable) {
        onError(Exception(e.message))
    }

    abstract fun onError(e: Exception)

}
