package com.ralnotra.homedashboard.presenter

import com.ralnotra.homedashboard.model.HomeOrderHeroCardModel

/**
 * Order hero of the home dashboard: the last order's hero card and its thank-you timer.
 */
interface HomeOrderHeroPresenter {
    fun setHomeOrderHeroCardModel()
    fun startTimerForThankYouOrderHero(homeOrderHeroCardModel: HomeOrderHeroCardModel)
    fun cancelTimerForThankYouOrderHero()
    fun saveLastOrderDetails(orderNumber: String?, lastOrderTime: Long, lastOrderLocalTime: Long, storeID: String?, amountSpent: String?, mobileOrderId: String?, fulfillmentChannel: Int, deliveryVendorName: String?)

    /** The hero's view is going away: stops the thank-you timer and lets go of the view model. */
    fun detachView()
}
