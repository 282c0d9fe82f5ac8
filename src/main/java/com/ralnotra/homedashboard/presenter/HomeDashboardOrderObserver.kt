/*
 * Handles the home dashboard's order result, an Order paired with its OrderInfo. If the payment
 * interactor says the order's result code needs 3DS verification, an analytics event is sent and
 * the presenter's order data becomes null. Otherwise the bag-product flag is cleared, a pending
 * order is copied into CartViewModel and the check-in code cache, and the order is published. Both
 * success paths end by asking the presenter for cart info, whose result
 * HomeDashboardCartInfoObserver receives.
 */
package com.ralnotra.homedashboard.presenter

import androidx.annotation.NonNull
import androidx.core.util.Pair

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

import java.util.HashMap

class HomeDashboardOrderObserver(private val presenter: HomeDashboardPresenterImpl) : McDObserver<Pair<Order?, OrderInfo?>>() {

    @Override
    override fun onError(@NonNull mcDException: McDException) {
        // On failure the order data is cleared and the exception is reported with an empty
        // message; no cart-info request follows.
        presenter.viewModel.getOrderData().setValue(null)
        PerfAnalyticsInteractor.getInstance().reportException(mcDException, "")
    }

    @Override
    override fun onResponse(@NonNull orderPair: Pair<Order?, OrderInfo?>) {
        // The first element is asserted non-null here, so a pair without an Order throws before
        // either branch runs.
        val threeDsRequired = DataSourceHelper.getPaymentModuleInteractor().isThreeDsVerificationRequired(orderPair.first!!.getResultCode())
        if (threeDsRequired) {
            val eventValues: HashMap<String?, Any?> = HashMap<String?, Any?>()
            eventValues["3DS result code"] = orderPair.first!!.getResultCode()
            PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("3DSVerificationHomeCheckinExpired",
                    eventValues, true)

            //Added a null value to update the ui
            presenter.viewModel.getOrderData().setValue(null)
        } else {
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("HAS_BAG_PRODUCT", false)
            // The pending-order check gets the Order directly and decides whether CartViewModel
            // and the presenter's order-info data are updated.
            if (HomeDashboardHelper.isPendingOrder(orderPair.first)) {
                CartViewModel.getInstance().setCheckedOutOrder(orderPair.first)
                CartViewModel.getInstance().setOrderInfo(orderPair.second)
                presenter.viewModel.getOrderInfoData().setValue(orderPair.second)
                // The check-in code is cached only when both the Order and its base cart are
                // present.
                if (orderPair.first != null && orderPair.first!!.getBaseCart() != null) {
                    DataSourceHelper.getLocalCacheManagerDataSource().putString("CHECK_IN_CODE", orderPair.first!!.getBaseCart().getCheckInCode())
                }
            }
            presenter.viewModel.getOrderData().setValue(orderPair.first)
        }
        // This runs only when 3DS verification is not required, so the null set by the 3DS
        // branch is kept.
        if (!threeDsRequired) {
            presenter.viewModel.getOrderData().setValue(orderPair.first)
        }
        // Runs after either branch, so the cart info is refreshed whatever the 3DS outcome.
        presenter.getCartInfo()
    }
}
