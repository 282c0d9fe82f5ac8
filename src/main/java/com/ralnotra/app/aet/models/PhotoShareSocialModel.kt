/*
 * Holds the content and option flags for a photo share view: four flags for Instagram, Facebook,
 * Twitter and saving the image, three nullable lists of CustomTextModel for the heading, body and
 * button labels, and three nullable strings. Every field is a public @JvmField, and each also has
 * a get/is and set method that reads or writes that same field with no checks or copying.
 */
package com.ralnotra.app.aet.models

class PhotoShareSocialModel {

    /**
     * All four flags start false, so each option stays off until something sets it true.
     */
    @JvmField
    var showInstagram: Boolean = false
    @JvmField
    var showFacebook: Boolean = false
    @JvmField
    var showTwitter: Boolean = false
    @JvmField
    var showSaveImage: Boolean = false
    @JvmField
    var headingLabel: ArrayList<CustomTextModel>? = null
    @JvmField
    var bodyLabel: ArrayList<CustomTextModel>? = null
    @JvmField
    var buttonLabel: ArrayList<CustomTextModel>? = null
    @JvmField
    var loadingCopy: String? = null
    @JvmField
    var hashtagCopy: String? = null
    @JvmField
    var shareDrawerCopy: String? = null

    fun getButtonLabel(): ArrayList<CustomTextModel>? = buttonLabel

    fun setButtonLabel(buttonLabel: ArrayList<CustomTextModel>?) {
        this.buttonLabel = buttonLabel
    }

    fun getShareDrawerCopy(): String? = shareDrawerCopy

    fun setShareDrawerCopy(shareDrawerCopy: String?) {
        this.shareDrawerCopy = shareDrawerCopy
    }

    fun getHashtagCopy(): String? = hashtagCopy

    fun setHashtagCopy(hashtagCopy: String?) {
        this.hashtagCopy = hashtagCopy
    }

    /**
     * For example, setInstagramEnabled(true) sets showInstagram, which this method then returns.
     */
    fun isInstagramEnabled(): Boolean = showInstagram

    fun setInstagramEnabled(enabled: Boolean) {
        showInstagram = enabled
    }

    fun isTwitterEnabled(): Boolean = showTwitter

    fun setTwitterEnabled(enabled: Boolean) {
        showTwitter = enabled
    }

    fun isFacebookEnabled(): Boolean = showFacebook

    fun setFacebookEnabled(enabled: Boolean) {
        showFacebook = enabled
    }

    fun isSaveImageEnabled(): Boolean = showSaveImage

    fun setSaveImageEnabled(enabled: Boolean) {
        showSaveImage = enabled
    }

    fun getHeadingLabel(): ArrayList<CustomTextModel>? = headingLabel

    fun setHeadingLabel(headingLabel: ArrayList<CustomTextModel>?) {
        this.headingLabel = headingLabel
    }

    fun getBodyLabel(): ArrayList<CustomTextModel>? = bodyLabel

    fun setBodyLabel(bodyLabel: ArrayList<CustomTextModel>?) {
        this.bodyLabel = bodyLabel
    }

    /**
     * Reads loadingCopy, under a different name.
     */
    fun getShareLoadingMessage(): String? = loadingCopy

    fun setShareLoadingMessage(message: String?) {
        loadingCopy = message
    }

}
