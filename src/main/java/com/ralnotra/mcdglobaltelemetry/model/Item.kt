package com.ralnotra.mcdglobaltelemetry.model

import com.google.gson.annotations.SerializedName

/** One event configured for a method: its name, the attributes to capture and when to send it. */
data class Item(
    @SerializedName("trackingName")
    val trackingName: String?,
    @SerializedName("data")
    val data: ArrayList<DataInfo>?,
    @SerializedName("criteria")
    val criteria: Criteria?
)
