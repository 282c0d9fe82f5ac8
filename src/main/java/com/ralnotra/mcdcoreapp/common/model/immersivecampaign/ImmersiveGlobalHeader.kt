/*
 * Holds an immersive campaign's global header settings: flags, colour strings, image URLs and two
 * nested ImmersiveHeader blocks for the home page and the order wall, each field bound by
 * @SerializedName to its JSON key for Gson. Every field is a public mutable var, and the open
 * getters and setters only read or write it, apart from the boolean ones, which convert between
 * nullable and non-null values. Fields without a setter change only through the public field
 * itself or through deserialization.
 */
package com.ralnotra.mcdcoreapp.common.model.immersivecampaign

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ImmersiveGlobalHeader {
    /**
     * Non-null with a false initializer, so a missing key leaves it false; it is read through
     * isImmersiveGlobalHeaderIcons.
     */
    @JvmField
    @Expose
    @SerializedName("immersiveGlobalHeaderIcons")
    var immersiveGlobalHeaderIcons = false

    /**
     * Nullable, unlike the other flags, so an absent key stays null.
     * getIsImmersiveGlobalHeaderEnabled then reports false.
     */
    @JvmField
    @Expose
    @SerializedName("isImmersiveGlobalHeaderEnabled")
    var isImmersiveGlobalHeaderEnabled: Boolean? = null

    /**
     * Stored as a non-null flag; getImmersiveHeaderTextColorEnabled returns it as Boolean? but
     * never yields null.
     */
    @JvmField
    @Expose
    @SerializedName("immersiveHeaderTextColorEnabled")
    var immersiveHeaderTextColorEnabled = false

    /**
     * One ImmersiveHeader for the home page; it stays null when the key is absent, so callers must
     * check before use.
     */
    @JvmField
    @Expose
    @SerializedName("immersiveOnHomePage")
    var immersiveOnHomePage: ImmersiveHeader? = null

    @JvmField
    @Expose
    @SerializedName("immersiveOnOrderWall")
    var immersiveOnOrderWall: ImmersiveHeader? = null

    /**
     * Colour strings are kept exactly as received; no parsing or format check happens here.
     */
    @JvmField
    @Expose
    @SerializedName("immersiveGlobalHeaderBgColor")
    var immersiveGlobalHeaderBgColor: String? = null

    @JvmField
    @Expose
    @SerializedName("bagIconURL")
    var bagIconURL: String? = null

    @JvmField
    @Expose
    @SerializedName("immersiveGlobalHeaderAssetURL")
    var immersiveGlobalHeaderAssetURL: String? = null

    @JvmField
    @Expose
    @SerializedName("immersiveStatusBarColor")
    var immersiveStatusBarColor: String? = null

    @JvmField
    @Expose
    @SerializedName("immersiveErrorIconURL")
    var immersiveErrorIconURL: String? = null

    /**
     * The Kotlin name carries an m prefix but the JSON key does not; the getter drops the prefix
     * again.
     */
    @JvmField
    @Expose
    @SerializedName("immersiveLoyaltyArchLogoURL")
    var mImmersiveLoyaltyArchLogoURL: String? = null

    /**
     * Unlike the neighbouring fields, this JSON key itself starts with m, so it must appear as
     * "mArchLogoURL" in the payload.
     */
    @JvmField
    @Expose
    @SerializedName("mArchLogoURL")
    var mArchLogoURL: String? = null

    @JvmField
    @Expose
    @SerializedName("immersiveLoyaltyPointBalanceIconURL")
    var mImmersiveLoyaltyPointBalanceIconURL: String? = null

    @JvmField
    @Expose
    @SerializedName("immersiveLoyaltyPointBalanceTextColor")
    var mImmersiveLoyaltyPointBalanceTextColor: String? = null

    @JvmField
    @Expose
    @SerializedName("immersiveLoyaltyQRCodeIconURL")
    var mImmersiveLoyaltyQRCodeIconURL: String? = null

    open fun getBagIconURL(): String? = bagIconURL

    open fun getImmersiveErrorIconURL(): String? = immersiveErrorIconURL

    open fun getImmersiveGlobalHeaderAssetURL(): String? = immersiveGlobalHeaderAssetURL

    open fun getImmersiveGlobalHeaderBgColor(): String? = immersiveGlobalHeaderBgColor

    /**
     * Boxes the primitive field, so the result is always true or false.
     */
    open fun getImmersiveHeaderTextColorEnabled(): Boolean? = immersiveHeaderTextColorEnabled

    open fun getImmersiveLoyaltyArchLogoURL(): String? = mImmersiveLoyaltyArchLogoURL

    open fun getImmersiveLoyaltyPointBalanceIconURL(): String? = mImmersiveLoyaltyPointBalanceIconURL

    open fun getImmersiveLoyaltyPointBalanceTextColor(): String? = mImmersiveLoyaltyPointBalanceTextColor

    open fun getImmersiveLoyaltyQRCodeIconURL(): String? = mImmersiveLoyaltyQRCodeIconURL

    open fun getImmersiveOnHomePage(): ImmersiveHeader? = immersiveOnHomePage

    open fun getImmersiveOnOrderWall(): ImmersiveHeader? = immersiveOnOrderWall

    open fun getImmersiveStatusBarColor(): String? = immersiveStatusBarColor

    // Unboxes the stored flag; a null value reads as false.
    open fun getIsImmersiveGlobalHeaderEnabled(): Boolean = isImmersiveGlobalHeaderEnabled == true

    open fun getMArchLogoURL(): String? = mArchLogoURL

    /**
     * The is-prefixed name applies only to this flag; the other getters use a get prefix.
     */
    open fun isImmersiveGlobalHeaderIcons(): Boolean = immersiveGlobalHeaderIcons

    open fun setBagIconURL(bagIconURL: String?) {
        this.bagIconURL = bagIconURL
    }

    open fun setImmersiveGlobalHeaderAssetURL(immersiveGlobalHeaderAssetURL: String?) {
        this.immersiveGlobalHeaderAssetURL = immersiveGlobalHeaderAssetURL
    }

    open fun setImmersiveGlobalHeaderBgColor(immersiveGlobalHeaderBgColor: String?) {
        this.immersiveGlobalHeaderBgColor = immersiveGlobalHeaderBgColor
    }

    // Unboxes into the primitive field; a null value throws.
    open fun setImmersiveHeaderTextColorEnabled(immersiveHeaderTextColorEnabled: Boolean?) {
        this.immersiveHeaderTextColorEnabled = immersiveHeaderTextColorEnabled!!
    }

    open fun setImmersiveOnHomePage(immersiveOnHomePage: ImmersiveHeader?) {
        this.immersiveOnHomePage = immersiveOnHomePage
    }

    open fun setImmersiveOnOrderWall(immersiveOnOrderWall: ImmersiveHeader?) {
        this.immersiveOnOrderWall = immersiveOnOrderWall
    }

    /**
     * Accepts null, unlike setImmersiveHeaderTextColorEnabled, so a flag that was set can be reset
     * to absent.
     */
    open fun setIsImmersiveGlobalHeaderEnabled(isImmersiveGlobalHeaderEnabled: Boolean?) {
        this.isImmersiveGlobalHeaderEnabled = isImmersiveGlobalHeaderEnabled
    }

    open fun setMArchLogoURL(mArchLogoURL: String?) {
        this.mArchLogoURL = mArchLogoURL
    }
}
