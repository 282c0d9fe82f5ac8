package com.ralnotra.loyalty.dashboard.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One tutorial page of the configuration: title and description are string resource names. */
class TutorialScreenArray {

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("fragmentTypeID")
    var typeID: Int = 0

    @Expose
    @SerializedName("buttonArray")
    var buttonArray: List<ButtonArray>? = null
}
