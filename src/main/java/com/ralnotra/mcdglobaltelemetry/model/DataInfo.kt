/*
 * Describes one named data value read from JSON. Its three flags may arrive as strings or
 * booleans, so each is stored raw and read through a getter that turns it into a Boolean.
 * Encryption and preserveState fall back to false when missing or of another type, but publish
 * falls back to true.
 */
package com.ralnotra.mcdglobaltelemetry.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class DataInfo (
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("package")
    val packageName: String?,
    @SerializedName("defaultValue")
    val defaultValue: Any?,
    @SerializedName("encryption")
    private val encryption: Any?,
    @SerializedName("preserveState")
    private val preserveState: Any?,
    @SerializedName("publish")
    private val publish: Any?
) {
    val isEncryptionEnabled: Boolean
        get() {
            // Matching ignores case in English: "SHA256" and "True" give true, while "md5" gives
            // false.
            return if (encryption is String)
                (encryption as String).lowercase(Locale.ENGLISH) == "sha256" || (encryption as String).lowercase(Locale.ENGLISH) == "true"
            else if( encryption is Boolean)
                encryption as Boolean
            else false
        }

 val isPreserveState : Boolean
 get () {
     // Only the string "true" in any case, or boolean true, gives true.
     return if (preserveState is String)
         (preserveState as String).lowercase(Locale.ENGLISH) == "true"
     else if ( preserveState is Boolean)
         preserveState as Boolean
     else false
 }

    val isPublish : Boolean
        get () {
            // A null or non-string, non-boolean value publishes by default, while any string other
            // than "true", such as "false" or "yes", turns publishing off.
            return if (publish is String)
                (publish as String).lowercase(Locale.ENGLISH) == "true"
            else if(publish is Boolean )
                publish as Boolean
            else true

        }
}
