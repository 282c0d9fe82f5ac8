/*
 * Handles a tap on the notification layout. For a logged-in user it clears promotion basket info,
 * then either shows the reopen-order alert or opens the basket.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.view.View

import com.ralnotra.mcdcoreapp.common.interfaces.INotificationClickListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

internal class NotificationClickListener constructor(private val activity: McDBaseActivity) : INotificationClickListener {

    override fun onClick(notificationLayout: View) {
        // A tap from a logged-out user gets no response.
        if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
            DataSourceHelper.getOrderModuleInteractor().clearPromotionBasketInfo()
            if (DataSourceHelper.getOrderModuleInteractor().isCartPendingForCheckInAvailable()) {
                activity.launchReopenOrderAlert()
            } else {
                activity.showBasket()
            }
        }
    }
}
