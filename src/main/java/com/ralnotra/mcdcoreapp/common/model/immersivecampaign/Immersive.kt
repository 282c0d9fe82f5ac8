/*
 * Gson-mapped model holding an immersive campaign's classification id, criteria and content
 * sections for the global header, product detail edit page, basket and homepage; the nested
 * sections stay null when their JSON keys are absent.
 */
package com.ralnotra.mcdcoreapp.common.model.immersivecampaign

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralnotra.mcdcoreapp.common.model.Criteria

//ktlint-disable
public class Immersive {
    @Expose
    @SerializedName("immersiveClassificationId")
    public var immersiveClassificationId:Int = 0

    @Expose
    @SerializedName("immersiveCriteria")
    public var immersiveCriteria:Criteria?= null

    @Expose
    @SerializedName("immersiveGlobalHeader")
    public var immersiveGlobalHeader:ImmersiveGlobalHeader?= null

    /**
     * The JSON key is immersiveOnEditPdp, not the property name.
     */
    @Expose
    @SerializedName("immersiveOnEditPdp")
    public var immersivePdp:ImmersivePdp?= null

    @Expose
    @SerializedName("immersiveOnBasket")
    public var immersiveOnBasket:ImmersiveOnBasket?= null

    @Expose
    @SerializedName("immersiveHomepageContent")
    public var immersiveHomepageContent:ImmersiveHomepageContent? = null
}
