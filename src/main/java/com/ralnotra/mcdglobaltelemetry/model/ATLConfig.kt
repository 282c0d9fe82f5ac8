/*
 * Holds the root of the config JSON, with each field bound to its JSON key by SerializedName for
 * Gson. The tracking flag may arrive as a string or a boolean, so it is kept raw and read through
 * isTrackingOn.
 */
package com.ralnotra.mcdglobaltelemetry.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class ATLConfig(
    @SerializedName("Channel")
    val channel: String?,
    @SerializedName("trackingOn")
    private val trackingOn: Any?,
    @SerializedName("ATLVersion")
    val atlVersion: String?,
    @SerializedName("Events")
    val configItems:ConfigItems,
    @SerializedName("GlobalEvents")
    val globalEvent: GenericEvent?,
    @SerializedName("TrackPageLifeCycle")
    val trackPageLifeCycle: GenericEvent?,
    @SerializedName("ServerURLs")
    val serverURLs: ServerURLs?,
    @SerializedName("retryDelay")
    val retryDelay: Long?,
    @SerializedName("configTTL")
    val configTTL: Long?
) {
    /**
     * "TRUE" or "true" gives true, "yes" gives false, and null or a number gives false.
     */
    val isTrackingOn : Boolean
        get() {
            return if (trackingOn is String)
                (trackingOn as String).lowercase(Locale.ENGLISH) == "true"
            else if (trackingOn is Boolean)
                 trackingOn as Boolean
            else false
        }
}
