/*
 * Marks the view model's request as completed on both success and failure, so anything waiting on
 * that flag is released either way.
 */
package com.ralnotra.oneappdelivery.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class BooleanObserver (private val vm: AddressRequestVM): McDObserver<Boolean>() {

    override fun onResponse(aBoolean: Boolean) {
        // The returned Boolean is ignored, and completion is posted as true for any value.
        vm.getRequestCompleted().postValue(true)
    }

    override fun onError(e: McDException) {
        vm.getRequestCompleted().postValue(true)
        PerfAnalyticsInteractor.getInstance().reportException(e, "")
    }

}
