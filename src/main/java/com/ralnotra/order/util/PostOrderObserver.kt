/*
 * Routes the outcome of an order submission back through FoundationalOrderManager. A successful
 * Order goes with the stored callback and check-in data to onResponseOfMcDObserver. A failure
 * records post-purchase telemetry and flags loyalty data for refetch. It then shows either a
 * loyalty-reward alert on the activity or the general unattended check-in error, and both receive
 * responseCallback.
 */
package com.ralnotra.order.util

import android.app.Activity
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.internal.BaseCart
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.mcdcoreapp.aet.util.PostPurchaseHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.model.CheckInDataModel

class PostOrderObserver(private val manager: FoundationalOrderManager,
                        private val responseCallback: McDListener<Cart>,
                        private val checkInDataModel: CheckInDataModel?,
                        private val checkInData: String?,
                        private val activity:Activity) : McDObserver<Order>() {

    override fun onResponse(order: Order) {
        manager.onResponseOfMcDObserver(responseCallback, checkInDataModel, checkInData, order)
    }

    override fun onError(ex: McDException) {
        // Telemetry gets the exception, the order module's current cart and the basket price
        // without currency formatting. That price is read from the ordering manager helper's cart,
        // cast to a nullable BaseCart.
        PostPurchaseHelper.handlePostPurchaseFailureTelemetry(ex, DataSourceHelper.getOrderModuleInteractor().currentCart, OrderingManager.getInstance().getBasketPriceWithoutCurrencyFormat(DataSourceHelper.getOrderingManagerHelper().currentCart as BaseCart?))
        // These three flags are raised before the branch, so every failure sets them whichever
        // error path follows.
        DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchExpirationGroupedHistoryLoyalty(true)
        DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchLoyaltyPoint(true)
        DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchActiveRewards(true)
        // The alert path needs all four conditions: loyalty enabled, the reward error set to
        // display, a loyalty reward in the basket and the user not opted out. Any false one sends
        // the exception to the general handler.
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled && DataSourceHelper.getDealLoyaltyModuleInteractor().shouldDisplayCheckInLoyaltyRewardError() && DataSourceHelper.getDealLoyaltyModuleInteractor().hasLoyaltyRewardInBasket() && !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted) {
            manager.displayLoyaltyRewardCheckInErrorAlert(ex, activity, responseCallback)
        } else {
            manager.handleUnattendedCheckInAPIError(ex, responseCallback)
        }
    }
}
