package com.ralnotra.app.campaigns.data

import java.io.Serializable

/**
 * Serializable so a sticker can be carried in a Bundle or Intent; the URL getters may return null.
 */
open class CampaignSticker : Serializable {

    @JvmField var name: String? = null
    @JvmField var inactiveImageUrl: String? = null
    @JvmField var activeImageUrl: String? = null

    // Never returns null; a missing name becomes an empty string
    fun getName(): String {
        return name?: ""
    }

    fun getActiveImageUrl(): String? {
        return activeImageUrl
    }

    fun getInactiveImageUrl(): String? {
        return inactiveImageUrl
    }
}
