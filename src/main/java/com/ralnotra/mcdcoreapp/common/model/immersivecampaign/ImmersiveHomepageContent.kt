/*
 * Holds an immersive homepage campaign's content, filled by Gson from the JSON keys named in each
 * @SerializedName; a key absent from the JSON leaves its property null, or false for the flag.
 */
package com.ralnotra.mcdcoreapp.common.model.immersivecampaign

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralnotra.mcdcoreapp.common.model.splashcampaign.CampaignButton

class ImmersiveHomepageContent {

    @SerializedName("immersiveButton")
    @Expose
    var immersiveButton: CampaignButton? = null

    @SerializedName("immersiveContentType")
    @Expose
    var immersiveContentType: String? = null

    @SerializedName("immersiveSubContentType")
    @Expose
    var immersiveSubContentType: String? = null

    @SerializedName("contentURL")
    @Expose
    var contentURL: String? = null

    @SerializedName("accessibilityText")
    @Expose
    var accessibilityText: String? = null

    @SerializedName("firstModuleTextColor")
    @Expose
    var isFirstModuleTextColor = false

}
