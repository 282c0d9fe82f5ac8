/*
 * Mutable holder with no logic of its own; every property starts as null or false until a caller
 * sets it.
 */
package com.ralnotra.app.aet.models

class AETWebPageModel {
    var URLPath: String? = null
    var alert: AETDialogModel? = null
    var basicAuthInformation: BasicAuthInformationModel? = null
    var internalDomains: ArrayList<String>? = null
    var leftButton: AETButtonModel? = null
    var param1: String? = null
    var rightButton: AETButtonModel? = null
    @get:JvmName("isSendUserData")
    var sendUserData: Boolean = false
    @get:JvmName("isShouldUseHttpSignature")
    var shouldUseHttpSignature: Boolean = false
    var topIcon: String? = null
}
