package com.ralnotra.loyalty.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds a nullable flag for the splash interrupter; null is a valid value and is passed on
 * unchanged.
 */
class SplashInterrupterViewModel : ViewModel() {

    @JvmField
    val showInterrupterItem = MutableLiveData<Boolean?>()

    /** Set to true when the interrupter asks the dashboard under it to close. */
    val closeDashboard = MutableLiveData<Boolean>()

    fun enableInterrupter(item: Boolean?) {
        showInterrupterItem.value = item
    }


    fun getShowInterrupterItem(): LiveData<Boolean?> {
        return showInterrupterItem
    }

}
