package com.ralnotra.mcdcoreapp.analytics

/**
 * The device's advertising id for analytics (AnalyticsHelper reads it from the "com.mcd"
 * preferences, key "user.ad_id"). This build has no advertising-id service, so no id is fetched:
 * the stored value stays as it is (none) and the listener is told the fetch is over.
 */
object IDFAHelper {

    interface IDFAListener {
        fun onAdIdFetched()
    }

    @JvmStatic
    fun fetchAdId(listener: IDFAListener) {
        listener.onAdIdFetched()
    }
}
