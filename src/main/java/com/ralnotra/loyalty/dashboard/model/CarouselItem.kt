/*
 * Holds the display data for one dashboard carousel entry: a generic item plus its text, image,
 * icon and visibility flags. Most fields are plain values with paired accessors. Assigning the
 * item through setItem also derives the expiry, bonus and background flags, so call it before any
 * setter meant to override shouldShowExpiry. The JvmField fields can also be read and written
 * directly from Java.
 */
package com.ralnotra.loyalty.dashboard.model

import android.view.View
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

class CarouselItem<T> {
    @JvmField var name: String? = null
    @JvmField var pointValue: String? = null
    @JvmField var expiry: String? = null
    @JvmField var imageUrl: String? = null
    @JvmField var item: T? = null
    @JvmField var pointValueIcon: Int = 0
    @JvmField var isLocked: Boolean = false
    @JvmField var shouldShowExpiry: Boolean = false
    @JvmField var shouldShowBgItem: Boolean = false
    @JvmField var isConfigEnabled: Boolean = false
    @JvmField var isBonus: Boolean = false
    @JvmField var acsString: String? = null
    /**
     * Starts as View.GONE, so the bonus point view stays hidden until a caller passes another View
     * visibility constant.
     */
    @JvmField var visibilityForBonusPoint: Int = View.GONE

    fun setPointValueIcon(pointValueIcon: Int) {
        this.pointValueIcon = pointValueIcon
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun setPointValue(pointValue: String?) {
        this.pointValue = pointValue
    }

    fun setExpiry(expiry: String?) {
        this.expiry = expiry
    }

    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    fun getItem(): T? {
        return item
    }

    // Bonuses and rewards without an offer id get their display flags from the loyalty module config.
    fun setItem(itemValue: T?) {
        // Expiry shows by default for any item, including null. Only a LoyaltyBonus lets config
        // turn it off. setItem sets isBonus, shouldShowBgItem and isConfigEnabled but never resets
        // them, so calling it again with a different item keeps values from the earlier one.
        item = itemValue
        shouldShowExpiry = true
        if (itemValue is LoyaltyBonus) {
            isBonus = true
            shouldShowExpiry =
                DataSourceHelper.getDealLoyaltyModuleInteractor().isBonusExpiryOnDashboardEnabled()
        } else if (itemValue is LoyaltyReward && itemValue.offerId == 0) {
            shouldShowBgItem = true
            isConfigEnabled =
                DataSourceHelper.getDealLoyaltyModuleInteractor().isRewardBackgroundCircleEnabled()
        }
    }

    fun getName(): String? {
        return name
    }

    fun getPointValue(): String? {
        return pointValue
    }

    fun getExpiry(): String? {
        return expiry
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    fun getPointValueIcon(): Int {
        return pointValueIcon
    }

    fun setLocked(locked: Boolean) {
        this@CarouselItem.isLocked = locked
    }

    fun isLocked(): Boolean {
        return isLocked
    }

    fun isShouldShowExpiry(): Boolean {
        return shouldShowExpiry
    }

    /**
     * A later setItem call replaces this value, because it always assigns shouldShowExpiry.
     */
    fun setShouldShowExpiry(shouldShowExpiry: Boolean) {
        this.shouldShowExpiry = shouldShowExpiry
    }

    fun isShouldShowBgItem(): Boolean {
        return shouldShowBgItem
    }

    fun setShouldShowBgItem(shouldShowBgItem: Boolean) {
        this.shouldShowBgItem = shouldShowBgItem
    }

    fun isConfigEnabled(): Boolean {
        return isConfigEnabled
    }

    fun setConfigEnabled(configEnabled: Boolean) {
        isConfigEnabled = configEnabled
    }

    fun isBonus(): Boolean {
        return isBonus
    }

    fun getAcsString(): String? {
        return acsString
    }

    fun setAcsString(acsString: String?) {
        this.acsString = acsString
    }

    fun getVisibilityForBonusPoint(): Int {
        return visibilityForBonusPoint
    }

    fun setVisibilityForBonusPoint(visibilityForBonusPoint: Int) {
        this.visibilityForBonusPoint = visibilityForBonusPoint
    }
}
