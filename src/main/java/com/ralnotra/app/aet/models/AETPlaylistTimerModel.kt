/*
 * Holds nullable display settings for a playlist timer, each null until a caller assigns it.
 */
package com.ralnotra.app.aet.models

/**
 * Most properties are open so subclasses can override them, but style is final and cannot be
 * overridden.
 */
open class AETPlaylistTimerModel {
    open var dateFormat: String? = null
    open var offerPromoId: String? = null
        get
        set

    // Exposed to Java callers as getTextStyleModel / setTextStyleModel
    @get:JvmName("getTextStyleModel")
    @set:JvmName("setTextStyleModel")
    var style: CustomTextStyleModel? = null
    open var unitBackgroundColor: String? = null
    open var unitSeparatorColor: String? = null
}
