/*
 * Handles the home dashboard's cart-info result: a successful CartInfo is stored in the shared
 * CartViewModel singleton, while an error is logged and the presenter's order data is reset to
 * null.
 */
package com.ralnotra.homedashboard.presenter

import androidx.annotation.NonNull

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.mcdcoreapp.common.model.CartViewModel

class HomeDashboardCartInfoObserver(private val presenter: HomeDashboardPresenterImpl) : McDObserver<CartInfo>() {

    @Override
    override fun onResponse(@NonNull cartInfo: CartInfo) {
        CartViewModel.getInstance().setCartInfo(cartInfo)
    }

    @Override
    override fun onError(@NonNull mcDException: McDException) {
        McDLog.errorException(mcDException)
        presenter.viewModel.getOrderData().setValue(null)
    }
}
