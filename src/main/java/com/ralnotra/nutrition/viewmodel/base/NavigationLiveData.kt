package com.ralnotra.nutrition.viewmodel.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Live data for navigation events: every observer is wrapped in a NavigationObserver, so a value
 * that one instance of a screen class has acted on is not acted on again by another instance of
 * the same class (a screen recreated on the back stack does not navigate a second time).
 */
class NavigationLiveData<T> : MutableLiveData<T>() {
    /** Last value delivered, per owner class name. */
    internal val valuesByOwnerClass = HashMap<String, T?>()
    /** Last value delivered, per owner instance (its hash). */
    internal val valuesByOwnerHash = HashMap<Int, T?>()
    /** Values held back from an owner class because another instance had them. */
    internal val heldValuesByOwnerClass = HashMap<String, T?>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        @Suppress("UNCHECKED_CAST")
        super.observe(owner, NavigationObserver(this, owner, observer as Observer<T>))
    }
}
