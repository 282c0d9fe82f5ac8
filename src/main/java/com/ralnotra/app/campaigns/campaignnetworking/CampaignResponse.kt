package com.ralnotra.app.campaigns.campaignnetworking

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** What every campaign service answers: whether it succeeded, and the message or errors when not. */
open class CampaignResponse {
    @SerializedName("success")
    @JvmField var success: Boolean = false
    @JvmField var errorMessage: String? = null
    @JvmField var errors: JsonElement? = null

    val isSuccess: Boolean
        get() = success && errors == null

    /** The values the result page fills in for its "[name]" placeholders; none by default. */
    open fun pageVariableFields(): HashMap<String, String>? = null
}
