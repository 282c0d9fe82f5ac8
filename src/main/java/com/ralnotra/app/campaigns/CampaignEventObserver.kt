package com.ralnotra.app.campaigns

import androidx.lifecycle.Observer

/** Observes events, handing each value on once. */
abstract class CampaignEventObserver<T> : Observer<CampaignEvent<T>> {

    override fun onChanged(value: CampaignEvent<T>) {
        value.consume()?.let { onEvent(it) }
    }

    abstract fun onEvent(value: T)
}
