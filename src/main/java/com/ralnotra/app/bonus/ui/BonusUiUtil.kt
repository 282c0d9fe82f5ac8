/*
 * Provides static helpers for the bonus screens: the current date from CampaignTimeUtil, the
 * custom grid items for the current user's configuration, and a way to run a callback once a view
 * has a measured size. The @JvmStatic annotations let Java callers call these without going
 * through the object instance.
 */
package com.ralnotra.app.bonus.ui

import android.view.View
import android.view.ViewTreeObserver

import com.ralnotra.app.bonus.data.BonusMetadataModel
import com.ralnotra.app.bonus.data.CustomGridItem
import com.ralnotra.app.campaigns.CampaignTimeUtil
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

import java.util.Date

object BonusUiUtil {

    @JvmStatic
    fun nowDate(): Date = CampaignTimeUtil.nowDate()

    @JvmStatic
    fun getCustomGridItems(model: BonusMetadataModel): List<CustomGridItem?>? {

        // Loyalty members get the loyalty config, other logged-in users the customer config, guests the guest config
        val config = when {
            !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted() -> model.loyaltyConfiguration
            DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() -> model.customerConfiguration
            else -> model.guestConfiguration
        }

        // If the chosen configuration is null, this returns null; it does not fall back to another
        // configuration.
        return config?.customGridItems


    }

    @JvmStatic
    fun <V : View> withSize(view: V, listener: OnSizeAvailableListener<V>): ViewTreeObserver.OnGlobalLayoutListener? {

        // A non-zero measured width counts as already laid out, so the callback runs at once and
        // null is returned because no listener was registered.
        return if (view.measuredWidth != 0) {
            listener.onSizeAvailable(view)
            null
        } else {

            val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself before calling back, so the callback runs only
                    // once. The listener is returned so the caller can remove it if layout never
                    // happens.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    listener.onSizeAvailable(view)
                }
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            globalLayoutListener
        }
    }

    interface OnSizeAvailableListener<V : View> {
        fun onSizeAvailable(view: V)
    }
}
