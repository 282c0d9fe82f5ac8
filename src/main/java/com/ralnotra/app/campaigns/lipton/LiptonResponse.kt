/*
 * Holds a parsed campaign reply with a string success flag, an optional JSON errors object and a
 * date. It reads the first error key or message, falling back to a generic localized error string.
 */
package com.ralnotra.app.campaigns.lipton

import com.google.gson.JsonElement
import com.ralnotra.app.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext

class LiptonResponse {
    var success: String? = null
    var errors: JsonElement? = null
        set

    var date: String? = null
        set


    fun getErrorKey():String? {
     errors?.let {
         // Only the first key of the errors object counts, and an empty object gives null.
         if (!it.isJsonNull && it.asJsonObject.keySet().iterator().hasNext()) {
             return it.asJsonObject.keySet().iterator().next()
         }
     }
        return null
    }

    fun getErrorMessage() : String {
        errors?.let {
            if (it.isJsonNull) {
                return defaultError()
            }
            with(it.asJsonObject) {
                return if (this.keySet().iterator().hasNext()) {
                    this.get(this.keySet().iterator().next()).asString
                } else defaultError();
            }
        }
        return defaultError()
    }

    fun isSuccess():Boolean {
           // Only the exact string "true" counts, so null or "True" gives false.
           return "true" == success
    }

    companion object {
        @JvmStatic
        fun defaultError(): String {
            return ApplicationContext.getAppContext().getString(R.string.campaign_error_generic)
        }
    }
}
