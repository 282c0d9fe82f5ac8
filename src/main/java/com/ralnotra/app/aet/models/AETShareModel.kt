/*
 * Serializable holder of share content: per-channel messages, label text, an image and background
 * styling. The url and facebookURL getters fall back to ServerConfig sharing URLs when no value
 * was set and the default locale language is "es" or "en". Any value that has been set is returned
 * as is.
 */
package com.ralnotra.app.aet.models

import com.ralnotra.mcdcoreapp.config.ServerConfig
import java.io.Serializable
import java.util.Locale

class AETShareModel : Serializable {
    var backgroundColor: String? = null
    var label: ArrayList<CustomTextModel>? = null
    var backgroundOpacity: Double = 0.0
    /**
     * Gives Java callers isAvailableSignedOut() as the getter name.
     */
    @get:JvmName("isAvailableSignedOut")
    var availableSignedOut: Boolean = false

    /**
     * Java accessors are getImageUrl/setImageUrl instead of the default getImageURL/setImageURL.
     */
    @get:JvmName("getImageUrl")
    @set:JvmName("setImageUrl")
    var imageURL: String? = null

    var twitterMessage: String? = null

    var facebookMessage: String? = null

    var facebookTitle: String? = null

    // Without an explicit URL, Spanish and English locales use the configured sharing URL.
    var url: String? = null
    get() {
        // The locale is read on every get, so a locale change after the object is built changes
        // the result.
        return if (field == null && Locale.getDefault().language == "es") {
            ServerConfig.getSharedInstance().getValueForKey("urls.sharing.es_url") as String?
        } else if (field == null && Locale.getDefault().language == "en") {
            ServerConfig.getSharedInstance().getValueForKey("urls.sharing.en_url") as String?
        } else {
            // With no value set, other locales such as "fr" get null.
            field
        }
    }


    // Without an explicit Facebook URL, Spanish and English locales use the configured Facebook sharing URL.
    @get:JvmName("getFacebookUrl")
    @set:JvmName("setFacebookUrl")
    var facebookURL: String? = null
    get() {
        return if (field == null && Locale.getDefault().language == "es") {
                ServerConfig.getSharedInstance().getValueForKey("urls.sharing.facebook.es_url") as String?
            } else if (field == null && Locale.getDefault().language == "en") {
                ServerConfig.getSharedInstance().getValueForKey("urls.sharing.facebook.en_url") as String?
            } else {
                field
            }
    }

    var message: String? = null

    var smsMessage: String? = null
}
