/*
 * Gson fills both fields by their serialized names, and a key the feed leaves out keeps its field
 * null.
 */
package com.ralnotra.mcdcoreapp.common.model.immersivecampaign

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The immersive campaign's product-page theme (the "immersiveOnEditPdp" block).
 */
open class ImmersivePdp {

    @SerializedName("immersivePdpPeelAssetURL")
    @Expose
    @JvmField
    var immersivePdpPeelAssetURL: String? = null

    /**
     * A null value here means neither on nor off.
     */
    @SerializedName("isImmersiveOnPdpEnabled")
    @Expose
    @JvmField
    var isImmersiveOnPdpEnabled: Boolean? = null
}
