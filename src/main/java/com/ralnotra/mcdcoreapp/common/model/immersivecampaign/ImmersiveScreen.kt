package com.ralnotra.mcdcoreapp.common.model.immersivecampaign

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The splash campaign's immersive screen: the immersive theme it carries.
 */
open class ImmersiveScreen {

    @SerializedName("immersive")
    @Expose
    @JvmField
    var immersive: List<Immersive?>? = null
}
