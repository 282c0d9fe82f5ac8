/*
 * Reacts to a removal request by refreshing the cart through the view model with the supplied
 * LiveData, whether the removal succeeded or failed.
 */
package com.ralnotra.oneappdelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

internal class ReviewAndPayVMRemovedObserver internal constructor(
    private val viewModel: ReviewAndPayVM,
    private val liveData: MutableLiveData<Boolean>
) : McDObserver<Boolean>() {

    /**
     * The isRemoved flag, which may be null, is not checked, so a false result also triggers a
     * refresh.
     */
    override fun onResponse(isRemoved: Boolean?) {
        viewModel.refreshCart(liveData)
    }

    override fun onError(ex: McDException) {
        viewModel.refreshCart(liveData)
        PerfAnalyticsInteractor.getInstance().reportHandledException(ex, null)
    }
}
