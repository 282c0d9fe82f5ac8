/*
 * Reacts to a Boolean result by loading the current cart. On success it clears the edit-order flag
 * and subscribes a CartInfoObserver, which stores the cart and signals refreshLiveData. On failure
 * it logs, reports and signals refreshLiveData itself, so every outcome of the chain ends in a
 * refresh.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class LoadCartInfoObserver(val viewModel: OrderPDPViewModel) : McDObserver<Boolean>() {
    override fun onResponse(result: Boolean) {
        CartViewModel.getInstance().setFromEditOrder(false)
        // The Boolean value is not inspected; the fetch runs on the io scheduler and results come
        // back on the main thread, which LiveData value assignment in CartInfoObserver requires.
        DataSourceHelper.getBasketHelperInteractor().cartInfo.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(CartInfoObserver(this))
    }

    override fun onError(exception: McDException) {
        McDLog.errorException(exception)
        viewModel.refreshLiveData.value = true
        PerfAnalyticsInteractor.getInstance().reportException(exception, "")
    }
}
