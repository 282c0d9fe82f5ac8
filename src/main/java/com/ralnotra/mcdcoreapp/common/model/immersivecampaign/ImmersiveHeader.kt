/*
 * Gson maps two optional JSON header values onto these nullable strings, which stay null when a
 * key is absent.
 */
package com.ralnotra.mcdcoreapp.common.model.immersivecampaign

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ImmersiveHeader {

    @Expose
    @SerializedName("immersiveGlobalHeaderAssetURL")
    var immersiveGlobalHeaderAssetURL: String? = null
    /**
     * Gson parses no color format, so this string holds whatever text the JSON supplies.
     */
    @Expose
    @SerializedName("immersiveGlobalHeaderBgColor")
    var immersiveGlobalHeaderBgColor: String? = null

}
