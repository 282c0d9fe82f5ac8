package com.ralnotra.app.campaigns.ar.model

import java.io.Serializable

/** The AR object the service placed for the customer, handed from the campaign page to the AR screen. */
data class ARObjInfo(
    val id: String?,
    val type: String?,
    val timeoutInSeconds: String?
) : Serializable
