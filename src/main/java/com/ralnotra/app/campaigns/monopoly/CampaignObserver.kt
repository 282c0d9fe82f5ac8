/*
 * Single-result observer that forwards the success value to onResponse, while subclasses must
 * still implement onError.
 */
package com.ralnotra.app.campaigns.monopoly

import io.reactivex.observers.DisposableSingleObserver

abstract class CampaignObserver<T : Any> : DisposableSingleObserver<T>() {
    final override fun onSuccess(response: T) {
        onResponse(response)
    }

    abstract fun onResponse(response: T)
}
