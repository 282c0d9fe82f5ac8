/*
 * Defines the abstract base for media page items, with Gson-mapped fields for the media address,
 * fallback addresses, size, confetti and video looping, plus a shared Unknown placeholder that
 * stands in when a media type cannot be resolved.
 */
package com.ralnotra.app.campaigns.data

import com.google.gson.annotations.SerializedName

/**
 * An item that represents a media
 */
abstract class CampaignMedia(type: CampaignPageItemType) : CampaignPageItem(type) {

    open class Unknown : CampaignMedia(CampaignPageItemType.unknown) {

        override fun getLayout(): Int = 0

        companion object {
            @JvmField
            val INSTANCE: CampaignMedia = Unknown()
        }
    }

    /**
     * Gson fills this from either "url" or "defaultUrl" in the JSON.
     */
    @JvmField
    @SerializedName(alternate = ["defaultUrl"], value = "url")
    var url: String? = null

    @JvmField
    @SerializedName("defaultUrls")
    var defaultUrls: List<String>? = null
    @JvmField
    var height: Int = 0
    @JvmField
    var width: Int = 0
    @JvmField
    var showConfetti: Boolean = false
    @JvmField
    var loopVideo: Boolean = true
}
