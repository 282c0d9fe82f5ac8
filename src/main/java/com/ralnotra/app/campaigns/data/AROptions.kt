/*
 * Holds serializable settings for an AR flow: page and URL strings, header and footer images, help
 * text, and flags for the close icon and the camera permission. Every property is mutable and
 * starts as null or false, and getCopyObject builds a separate instance from the current values.
 */
package com.ralnotra.app.campaigns.data

import java.io.Serializable

class AROptions : Serializable {

    var formId: String? = null
    /**
     * Without this name, Java would see the getter of a property called getARObjectUrl as
     * getGetARObjectUrl.
     */
    @get:JvmName("getARObjectUrl")
    var getARObjectUrl: String? = null
    var foundARObjectUrl: String? = null
    var fallbackARPage: String? = null
    var foundARObjectPage: String? = null
    var arTimeOutPage: String? = null
    var arObjectPage: String? = null
    var noARObjectPage: String? = null
    var headerImage: String? = null
    var footerImage: String? = null
    var helpIcon: String? = null
    var helpLabel: String? = null
    /**
     * Java callers read these two flags through is-prefixed getters.
     */
    @get:JvmName("isShowCloseIcon")
    var showCloseIcon: Boolean = false
    // Android Permissions Options
    @get:JvmName("isCameraPermissionRequired")
    var cameraPermissionRequired: Boolean = false
    var customPermissionMessage: String? = null
    var androidPermissionDoNotAskAgainMessage: String? = null

    /**
     * This setter and setaRObjectPage both write the same arObjectPage field that the property
     * setter writes.
     */
    fun setObjectPageForAR(objectPageForAR: String?) {
        this.arObjectPage = objectPageForAR
    }

    fun getARObjectPage(): String? {
        return arObjectPage
    }

    fun setaRObjectPage(arObjectPage: String?) {
        this.arObjectPage = arObjectPage
    }

    /**
     * All sixteen properties are assigned one by one, so a property added later must also be added
     * here or the copy leaves it at its default.
     */
    fun getCopyObject(): AROptions {
        var optionsCopy: AROptions = AROptions()
        optionsCopy.formId = formId
        optionsCopy.getARObjectUrl = getARObjectUrl
        optionsCopy.foundARObjectUrl = foundARObjectUrl
        optionsCopy.fallbackARPage = fallbackARPage
        optionsCopy.foundARObjectPage = foundARObjectPage
        optionsCopy.arTimeOutPage = arTimeOutPage
        optionsCopy.arObjectPage = arObjectPage
        optionsCopy.noARObjectPage = noARObjectPage
        optionsCopy.headerImage = headerImage
        optionsCopy.footerImage = footerImage
        optionsCopy.helpIcon = helpIcon
        optionsCopy.helpLabel = helpLabel
        optionsCopy.showCloseIcon = showCloseIcon
        optionsCopy.cameraPermissionRequired = cameraPermissionRequired
        optionsCopy.customPermissionMessage = customPermissionMessage
        optionsCopy.androidPermissionDoNotAskAgainMessage = androidPermissionDoNotAskAgainMessage
        return optionsCopy
    }

}
