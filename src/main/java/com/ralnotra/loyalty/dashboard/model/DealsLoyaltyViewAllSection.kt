/*
 * Mutable holder of a feature key, title and enabled flag, each reachable directly as a field or
 * through its getter and setter.
 */
package com.ralnotra.loyalty.dashboard.model

class DealsLoyaltyViewAllSection {

    @JvmField
    var mFeatureKey: String? = null
    @JvmField
    var mTitle: String? = null
    /**
     * Defaults to false until setEnabled(true) runs.
     */
    @JvmField
    var mIsEnabled: Boolean = false

    fun getFeatureKey(): String? {
        return mFeatureKey
    }

    fun getTitle(): String? {
        return mTitle
    }

    fun isEnabled(): Boolean {
        return mIsEnabled
    }

    fun setEnabled(enabled: Boolean) {
        mIsEnabled = enabled
    }

    fun setFeatureKey(featureKey: String?) {
        mFeatureKey = featureKey
    }

    fun setTitle(title: String?) {
        mTitle = title
    }
}
