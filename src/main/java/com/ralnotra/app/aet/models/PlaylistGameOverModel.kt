/*
 * Plain mutable holder of strings, flags and CustomTextModel lists with no logic; every property
 * starts null or false, so readers must handle absent values.
 */
package com.ralnotra.app.aet.models

class PlaylistGameOverModel {
    var type: String? = null
    var video: String? = null
    var heading: java.util.ArrayList<CustomTextModel>? = null
    var subheading: java.util.ArrayList<CustomTextModel>? = null
    var sharelabel: java.util.ArrayList<CustomTextModel>? = null
    var shareimage: String? = null
    var sharedescription: String? = null
    var facebooksharetitle: String? = null
    var facebooksharedescription: String? = null
    var shareurl: String? = null
    var facebookshareurl: String? = null
    var buttonlabel: String? = null
    var buttonurl: String? = null
    var altbuttonlabel: String? = null
    var altbuttonurl: String? = null
    var offerexpirelabel: java.util.ArrayList<CustomTextModel>? = null
    var offertag: String? = null
    var offerkeyword: String? = null
    /**
     * JvmName renames the getter to isLoop, because Kotlin would otherwise expose it to Java as
     * getLoop.
     */
    @get:JvmName("isLoop")
    var loop: Boolean = false
    /**
     * The same renaming gives Java callers isShowofferexpiredate instead of
     * getShowofferexpiredate.
     */
    @get:JvmName("isShowofferexpiredate")
    var showofferexpiredate: Boolean = false
    var theme: String? = null
    var sloganimage: String? = null
    var slogancaption: String? = null
    var continueplaylabel: java.util.ArrayList<CustomTextModel>? = null
    var continueplaytarget: String? = null
    var id: String? = null
}
