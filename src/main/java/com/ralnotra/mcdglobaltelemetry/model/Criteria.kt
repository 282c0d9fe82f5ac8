/*
 * Gson model holding the optional string under the "expression" key.
 */
package com.ralnotra.mcdglobaltelemetry.model

import com.google.gson.annotations.SerializedName

data class Criteria(
    @SerializedName("expression")
    val expression: String?
)
