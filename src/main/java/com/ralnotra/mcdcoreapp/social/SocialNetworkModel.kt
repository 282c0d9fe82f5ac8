/*
 * Gson-mapped social network entry: its name and whether it is enabled.
 */
package com.ralnotra.mcdcoreapp.social

import com.google.gson.annotations.SerializedName

open class SocialNetworkModel
{
    @SerializedName("name")
    open val name: String? = null

    @SerializedName("enabled")
    open val isEnabled = false
}
