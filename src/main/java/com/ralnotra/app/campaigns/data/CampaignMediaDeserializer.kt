/*
 * Turns a JSON media object into a concrete media item by reading its "type" string, matching it
 * to a page item type, and passing the same JSON back to the Gson context as CampaignImage or
 * CampaignVideo. Types that match no constant, or match one other than image or video, yield the
 * shared Unknown instance.
 */
package com.ralnotra.app.campaigns.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * campaign media: image, video
 */
class CampaignMediaDeserializer : JsonDeserializer<CampaignMedia> {

    companion object {
        @JvmField
        val TAG: String = CampaignMediaDeserializer::class.java.simpleName
    }

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CampaignMedia {
        val jsonObject = json.asJsonObject
        // Runs outside the try, so a non-object element or a missing "type" key fails here rather
        // than producing Unknown.
        val mediaType = jsonObject.get("type").asString

        try {
            // valueOf is case-sensitive and throws IllegalArgumentException for any name that
            // matches no constant exactly.
            val itemType = CampaignPageItemType.valueOf(mediaType)
            return when (itemType) {
                CampaignPageItemType.image -> context.deserialize(json, CampaignImage::class.java)
                CampaignPageItemType.video -> context.deserialize(json, CampaignVideo::class.java)
                else -> throw IllegalStateException("Unexpected value: $itemType")
            }
        } catch (ignore: IllegalArgumentException) {
            // All three catches return the same shared object, so many unrecognised items can
            // share one instance.
            return CampaignMedia.Unknown.INSTANCE
        } catch (ignore: IllegalStateException) {
            return CampaignMedia.Unknown.INSTANCE
        } catch (ignore: NullPointerException) {
            return CampaignMedia.Unknown.INSTANCE
        }
    }
}
