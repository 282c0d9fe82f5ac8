/*
 * Models a moments payload that Gson reads from JSON. The root holds one MomentsDataModel with a
 * version, a logo URL and a list of Moment entries. Each Moment combines header and body text, two
 * buttons, legal text, background media, criteria, tags and a classification. Gson fills fields
 * directly, so JSON keys follow @SerializedName or else the field names.
 */
package com.ralnotra.mcdcoreapp.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This class contains moments pojo class.
 */
class Moments {

    @Expose
    @SerializedName("Moments")
    var momentsData: MomentsDataModel? = null

    inner class MomentsDataModel {
        @Expose
        @SerializedName("Version")
        var version = 0

        @SerializedName("logoUrl")
        var logoUrl: String? = null

        @SerializedName("Moment")
        var moments: List<Moment>? = null
    }

    inner class Moment {
        var header: HeaderBodyContent? = null
        var body: HeaderBodyContent? = null
        var topButton: Button? = null
        var bottomButton: Button? = null
        var legal: Legal? = null
        var backgroundContent: BackgroundContent? = null
        var criteria: Criteria? = null
        var tags: List<String>? = null
        var classification: Classification? = null
    }


    inner class Legal {
        var fontColor: String? = null
        var text: String? = null
        var accessibilityText: String? = null
        var backgroundColor: String? = null
        /**
         * A missing key leaves opacity null, unlike version, which stays 0.
         */
        var opacity: Int? = null
    }

    inner class Button {
        // Field name is the JSON key; the accessor is exposed as getBackgroundTypeId()
        @get:JvmName("getBackgroundTypeId")
        var buttonbackgroundTypeId = 0
        var buttonLink: String? = null
        var text: String? = null
        var accessibilityText: String? = null
        var fontColor: String? = null
        var enabled: Boolean? = null
    }

    inner class HeaderBodyContent {
        /**
         * Java callers see enableLogo(), but Gson still matches the JSON key enableLogo by field
         * name.
         */
        @get:JvmName("enableLogo")
        var enableLogo = false
        var text: String? = null
        var accessibilityText: String? = null
        var fontColor: String? = null
    }

    inner class BackgroundContent {
        var contentRotation: String? = null
        var contentType: String? = null
        var subContentType: String? = null
        var contentURLs: List<ContentURL>? = null
        var accessibilityText: String? = null
    }

    inner class ContentURL {
        var url: String? = null
    }

    inner class Classification {
        var id = 0
        var name: String? = null
    }
}
