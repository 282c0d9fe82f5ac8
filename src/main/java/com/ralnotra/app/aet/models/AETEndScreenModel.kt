/*
 * Holds a mutable, serializable bundle of values: nullable references to other models, lists of
 * CustomTextModel, two flags, a float offset and three strings. Each field is public through
 * @JvmField and also has a plain getter and setter, so callers can use either route. The two
 * routes differ only for offerTag and offerKeyword, whose getters turn null into an empty string.
 * No method checks or copies what it is given, and nothing requires calls in any order.
 * Serializing an instance succeeds only if every non-null object it references is itself
 * serializable.
 */
package com.ralnotra.app.aet.models

import java.io.Serializable

class AETEndScreenModel : Serializable {
    @JvmField
    var navigation: AETNavigationModel? = null
    @JvmField
    var background: AETBackgroundModel? = null
    @JvmField
    var contentYOffset: Float = 0.toFloat()
    @JvmField
    var primaryLabel: ArrayList<CustomTextModel>? = null
    @JvmField
    var primaryImage: AETImageModel? = null
    @JvmField
    var share: AETShareModel? = null
    @JvmField
    var link1: AETButtonModel? = null
    @JvmField
    var link2: AETButtonModel? = null
    @JvmField
    var secondaryLabel: ArrayList<CustomTextModel>? = null
    @JvmField
    var offerExpirationLabel: ArrayList<CustomTextModel>? = null
    @JvmField
    var appendOfferExpirationDate: Boolean = false
    @JvmField
    var offerTag: String? = null
    @JvmField
    var offerKeyword: String? = null
    @JvmField
    var button1: AETButtonModel? = null
    @JvmField
    var button2: AETButtonModel? = null
    @JvmField
    var analytics: String? = null
    @JvmField
    var increaseConsecutivePlay: Boolean = false

    fun getNavigation(): AETNavigationModel? {
        return navigation
    }
    fun setNavigation(navigation: AETNavigationModel?) {
        this.navigation = navigation
    }
    fun getBackground(): AETBackgroundModel? {
        return background
    }
    fun setBackground(background: AETBackgroundModel?) {
        this.background = background
    }
    fun getContentYOffset(): Float {
        return contentYOffset
    }
    fun setContentYOffset(contentYOffset: Float) {
        this.contentYOffset = contentYOffset
    }
    fun getPrimaryLabel(): ArrayList<CustomTextModel>? {
        return primaryLabel
    }
    fun setPrimaryLabel(primaryLabel: ArrayList<CustomTextModel>?) {
        this.primaryLabel = primaryLabel
    }
    fun getPrimaryImage(): AETImageModel? {
        return primaryImage
    }
    fun setPrimaryImage(primaryImage: AETImageModel?) {
        this.primaryImage = primaryImage
    }
    fun getShare(): AETShareModel? {
        return share
    }
    fun setShare(share: AETShareModel?) {
        this.share = share
    }
    fun getLink1(): AETButtonModel? {
        return link1
    }
    fun setLink1(link1: AETButtonModel?) {
        this.link1 = link1
    }
    fun getLink2(): AETButtonModel? {
        return link2
    }
    fun setLink2(link2: AETButtonModel?) {
        this.link2 = link2
    }
    fun getSecondaryLabel(): ArrayList<CustomTextModel>? {
        return secondaryLabel
    }
    fun setSecondaryLabel(secondaryLabel: ArrayList<CustomTextModel>?) {
        this.secondaryLabel = secondaryLabel
    }
    fun getOfferExpirationLabel(): ArrayList<CustomTextModel>? {
        return offerExpirationLabel
    }
    fun setOfferExpirationLabel(offerExpirationLabel: ArrayList<CustomTextModel>?) {
        this.offerExpirationLabel = offerExpirationLabel
    }
    fun isAppendOfferExpirationDate(): Boolean {
        return appendOfferExpirationDate
    }
    fun setAppendOfferExpirationDate(appendOfferExpirationDate: Boolean) {
        this.appendOfferExpirationDate = appendOfferExpirationDate
    }
    fun getOfferTag(): String? {
        // Only this getter maps null to an empty string; after setOfferTag(null), getOfferTag()
        // returns "" while the public offerTag field still reads null.
        return if (offerTag != null) {
            offerTag
        } else ""
    }
    fun setOfferTag(offerTag: String?) {
        this.offerTag = offerTag
    }
    fun getOfferKeyword(): String? {
        // Same null-to-empty mapping as getOfferTag; direct reads of the offerKeyword field still
        // see null.
        return if (offerKeyword != null) {
            offerKeyword
        } else ""
    }
    fun setOfferKeyword(offerKeyword: String?) {
        this.offerKeyword = offerKeyword
    }
    fun getButton1(): AETButtonModel? {
        return button1
    }
    /**
     * Overwrites button1 even though the parameter is named differently from button2's setter, and
     * passing null clears it.
     */
    fun setButton1(button: AETButtonModel?) {
        this.button1 = button
    }
    fun getButton2(): AETButtonModel? {
        return button2
    }
    fun setButton2(button2: AETButtonModel?) {
        this.button2 = button2
    }
    fun getAnalytics(): String? {
        // Unlike the two offer strings, null is returned unchanged here, so callers must handle it
        // themselves.
        return analytics
    }
    fun setAnalytics(analytics: String?) {
        this.analytics = analytics
    }
    fun isIncreaseConsecutivePlay(): Boolean {
        return increaseConsecutivePlay
    }
    fun setIncreaseConsecutivePlay(increaseConsecutivePlay: Boolean) {
        this.increaseConsecutivePlay = increaseConsecutivePlay
    }
}
