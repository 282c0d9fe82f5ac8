package com.ralnotra.app.campaigns.utils

import androidx.lifecycle.MutableLiveData

/** Live data that holds back values while its flow is suspended and hands on the last one on resume. */
open class SuspendableLiveData<T> : MutableLiveData<T>() {
    private var suspended = false
    private var held: T? = null
    private var hasHeld = false

    override fun setValue(value: T?) {
        if (suspended) {
            held = value
            hasHeld = true
        } else {
            super.setValue(value)
        }
    }

    fun suspendDataFlow() {
        suspended = true
    }

    @Suppress("UNCHECKED_CAST")
    fun resumeDataFlow() {
        suspended = false
        if (hasHeld) {
            hasHeld = false
            super.setValue(held as T)
            held = null
        }
    }
}
