package com.ralnotra.mcdglobaltelemetry.model

import com.google.gson.annotations.SerializedName

/** An event the config switches on for every screen (clicks, page life cycle). */
data class GenericEvent(
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("trackingName")
    val trackingName: String?,
    @SerializedName("data")
    val data: ArrayList<DataInfo>?,
    @SerializedName("methods")
    val methods: HashSet<String>?
)
