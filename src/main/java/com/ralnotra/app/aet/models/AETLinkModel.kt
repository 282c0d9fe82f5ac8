/*
 * Holds an AET link's display data and picks the label and target to show, using the signed-out
 * values only when no user is logged in and those values are set.
 */
package com.ralnotra.app.aet.models

import com.ralnotra.account.util.AccountHelper
import java.io.Serializable
import java.util.ArrayList

/**
 * Label, target and alert of an AET link, with optional alternatives for signed-out users.
 */
class AETLinkModel : Serializable {
    var signedOutLabel: ArrayList<CustomTextModel>? = null
    var label: ArrayList<CustomTextModel>? = null
    var signedOutTarget: String? = null
    var target: String? = null
    var alert: AETDialogModel? = null

    /**
     * Login state is checked on every read, so the result follows sign-in changes; a null
     * signedOutLabel falls back to label.
     */
    val desiredLabel: ArrayList<CustomTextModel>?
        get() =
            if (!AccountHelper.isUserLoggedIn() && signedOutLabel != null) signedOutLabel else label

    /**
     * Signed out with signedOutTarget null yields target.
     */
    val desiredTarget: String?
        get() = if (!AccountHelper.isUserLoggedIn() && signedOutTarget != null) signedOutTarget else target
}
