package com.ralnotra.nutrition.viewmodel.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Wraps an observer so each navigation value reaches only one instance of an owner class; the
 * shared NavigationLiveData maps hold the bookkeeping.
 */
internal class NavigationObserver<T>
    (private val navigationLiveData: NavigationLiveData<T>,
     private val owner: LifecycleOwner,
     private val observer: Observer<T>) : Observer<T>
{
    override fun onChanged(value: T) {
        val ownerClassName = this.owner::class.java.name
        val ownerHash = this.owner.hashCode()

        if (value != this.navigationLiveData.valuesByOwnerClass[ownerClassName]) {
            // New value for this owner class: deliver it and remember it per class and per instance
            this.observer.onChanged(value)
            this.navigationLiveData.valuesByOwnerClass[ownerClassName] = value
            this.navigationLiveData.valuesByOwnerHash[ownerHash] = value
        } else if (value != this.navigationLiveData.valuesByOwnerHash[ownerHash]) {
            // Value was already delivered to another instance of this owner class: hold it back
            this.navigationLiveData.heldValuesByOwnerClass[ownerClassName] = value
            // Clearing the class entry lets this value be delivered afresh the next time it
            // arrives.
            this.navigationLiveData.valuesByOwnerClass.remove(ownerClassName)
        } else {
            this.observer.onChanged(value)
        }
    }
}
