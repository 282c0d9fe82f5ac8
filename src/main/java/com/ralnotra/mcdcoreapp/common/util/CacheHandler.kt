/*
 * Wipes locally stored app state for account deletion, sign-out and an in-memory order reset.
 * clearOnDeleteAccount and resetAll each clear the experiment state, read the few values that must
 * survive, clear LocalCacheManager and then write those values back, so every read has to happen
 * before clear(). Both also report a profile sign-in event with a null first argument and a label
 * naming the resulting state. removeInMemoryCache touches only the ordering, cart, offer and store
 * helpers and leaves the persisted cache alone.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.webkit.CookieManager

import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.annotation.GenericData
import com.ralnotra.mcdcoreapp.common.annotation.UserData
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

import java.util.Date
import java.util.HashMap

object CacheHandler {
    @JvmStatic
    @GenericData
    fun clearOnDeleteAccount() {
        OPtimizelyHelper.clearState()
        // Read before clear() so that the legal road block and coach mark flags survive account
        // deletion; reading them after the clear would return only the defaults.
        val legalPing = AppCoreUtils.isLegalRoadBlockScreenShown()
        val coachMark = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("coachMarkSeen", false)

        LocalCacheManager.getInstance().clear()

        AppCoreUtils.setLegalRoadBlockScreenShown(legalPing)
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("coachMarkSeen", coachMark)

        // The profile is reported as Anonymous here, versus Signed-out in resetAll.
        AnalyticsHelper.getOrInitInstance().trackProfileSignIn(null, "Anonymous")
    }

    /**
     * Remove all the In memory cache
     */
    @JvmStatic
    @UserData
    @GenericData
    fun removeInMemoryCache() {
        DataSourceHelper.getOrderingManagerHelper().deleteCurrentOrder()
        DataSourceHelper.getOrderingManagerHelper().clearBasket()
        DataSourceHelper.getOrderModuleInteractor().resetCartInfo()
        DataSourceHelper.getOrderModuleInteractor().resetOrderInfo()
        DataSourceHelper.getOrderingManagerHelper().clearPendingOfferTempArray()
        DataSourceHelper.getOrderingManagerHelper().deleteCurrentOrder()
        DataSourceHelper.getStoreHelper().clearStoreSelection()
    }

    @JvmStatic
    @UserData
    fun resetAll() {
        OPtimizelyHelper.clearState()
        AnalyticsHelper.getOrInitInstance().trackProfileSignIn(null, "Signed-out")
        // Clear out all the preferences, artifacts, etc and reset it
        if (AppCoreUtils.isShowAETEnabled()) {
            // The cookie URLs come from the cache that is cleared below, so this step has to run
            // first; each non-null URL gets an empty sessionid cookie.
            val aetCookieUrls = DataSourceHelper.getLocalCacheManagerDataSource().getList("AET_SWEEPS_URL_CACHE_KEY", mutableListOf<String>(), String::class.java)
            aetCookieUrls?.forEach { url ->
                url?.let {
                    CookieManager.getInstance().setCookie(it, "sessionid=")
                }
            }
        }
        // Offer audit dates and a sign-out's mark (the home then skips the legal road block) are
        // kept across the wipe. A null map is written back unchanged.
        val auditMap: HashMap<String, Date>? = LocalCacheManager.getInstance().getDateMap("offerAuditKey")
        val logoutFlow = LocalCacheManager.getInstance().getBoolean("logoutflow", false)
        LocalCacheManager.getInstance().clear()
        LocalCacheManager.getInstance().setDateMap("offerAuditKey", auditMap)
        LocalCacheManager.getInstance().putBoolean("logoutflow", logoutFlow)
        DataSourceHelper.getOrderModuleInteractor().resetFrozenBeefHelper()
    }
}
