/*
 * Holds the text blocks, two buttons and a background flag that Gson fills from one splash
 * campaign JSON object, binding each field to its JSON key through @SerializedName. The get and
 * set functions only read or replace those same fields.
 */
package com.ralnotra.mcdcoreapp.common.model.splashcampaign

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Container {

    @JvmField
    @SerializedName("body")
    @Expose
    var body: TextInfo? = null

    @JvmField
    @SerializedName("headline")
    @Expose
    var headline: TextInfo? = null

    @JvmField
    @SerializedName("leftButton")
    @Expose
    var leftButton: CampaignButton? = null

    @JvmField
    @SerializedName("legal")
    @Expose
    var legal: TextInfo? = null

    @JvmField
    @SerializedName("rightButton")
    @Expose
    var rightButton: CampaignButton? = null

    @JvmField
    @SerializedName("subheadline")
    @Expose
    var subheadline: TextInfo? = null

    /**
     * With a no-argument constructor present, Gson keeps this initializer, so an absent key leaves
     * false.
     */
    @JvmField
    @SerializedName("whiteBackground")
    @Expose
    var whiteBackground: Boolean = false

    fun getWhiteBackground(): Boolean = whiteBackground

    fun setWhiteBackground(whiteBackground: Boolean) {
        this.whiteBackground = whiteBackground
    }

    fun getHeadline(): TextInfo? = headline

    fun getSubheadline(): TextInfo? = subheadline

    fun getBody(): TextInfo? = body

    fun setBody(body: TextInfo?) {
        this.body = body
    }

    fun getLegal(): TextInfo? = legal

    fun getLeftButton(): CampaignButton? = leftButton

    fun setLeftButton(leftButton: CampaignButton?) {
        this.leftButton = leftButton
    }

    fun getRightButton(): CampaignButton? = rightButton

    fun setRightButton(rightButton: CampaignButton?) {
        this.rightButton = rightButton
    }
}
