package com.ralnotra.mcdcoreapp.common.util

import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.listeners.McDListener

/** Clears what the app keeps about the customer, on sign-out, profile loss or a privacy request. */
object ClearCache {

    /** Which kind of stored data a cached value is: the customer's own, or general app data. */
    enum class PrefType {
        USER_DATA,
        GENERIC_DATA
    }

    /**
     * Clears the stored and in-memory customer data; with [isLogoutRequired] the customer is also
     * marked signed out. The listener, if any, is told `true` once done.
     */
    @JvmStatic
    @JvmOverloads
    fun removeUserData(isLogoutRequired: Boolean, listener: McDListener<Any>? = null) {
        CacheHandler.resetAll()
        resetInMemoryVariables()
        if (isLogoutRequired) {
            AppCoreUtils.setLoginStatus(false)
            // The kept user name is the app's signed-in state (AccountHelper.isUserLoggedIn); the
            // password goes with it, so the next start signs no one in.
            DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("")
            DataSourceHelper.getLocalCacheManagerDataSource().setLoginPassword("")
        }
        listener?.onResponse(true, null, null)
    }

    /** Clears the customer data for a privacy request; [retry] tells that the request is retried. */
    @JvmStatic
    fun clearCache(retry: Boolean, listener: McDListener<Any>?) {
        removeUserData(!retry, listener)
    }

    @JvmStatic
    fun clearLoyaltyData() {
        AppCoreUtils.setLoyaltyTabState(LoyaltyTabState.NON_LOYALTY)
    }

    @JvmStatic
    fun resetInMemoryVariables() {
        CacheHandler.removeInMemoryCache()
    }
}
