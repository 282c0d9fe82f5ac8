/*
 * Creates one Boolean LiveData on the first read of isErrorOnMcDeliverySwitch and returns that
 * same instance afterwards, so writers and observers share a single error flag.
 */
package com.ralnotra.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class FulfillmentSwitchVM : ViewModel() {

    val isErrorOnMcDeliverySwitch: MutableLiveData<Boolean>
        get() {
            if (errorOnMcDeliverySwitch == null) {
                errorOnMcDeliverySwitch = MutableLiveData()
            }
            return errorOnMcDeliverySwitch!!
        }

    private var errorOnMcDeliverySwitch: MutableLiveData<Boolean>? = null
}
