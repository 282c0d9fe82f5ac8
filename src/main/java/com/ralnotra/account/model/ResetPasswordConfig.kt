/*
 * Holds reset-password form settings: four flags for showing and requiring phone and email, plus
 * input field descriptions read from the JSON key "fields". Each value is a mutable field
 * reachable both directly through @JvmField and through Java-style getters and setters.
 */
package com.ralnotra.account.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralnotra.mcdcoreapp.common.model.InputFields

class ResetPasswordConfig {
    @JvmField
    var mShowPhone: Boolean = false
    @JvmField
    var mPhoneRequired: Boolean = false
    @JvmField
    var mShowEmail: Boolean = false
    @JvmField
    var mEmailRequired: Boolean = false
    /**
     * Starts as an empty list, but setFields accepts null, so readers must handle null.
     */
    @Expose
    @SerializedName("fields")
    @JvmField
    var fields: List<InputFields>? = ArrayList()

    fun getFields(): List<InputFields>? = fields

    fun setFields(fields: List<InputFields>?) {
        this.fields = fields
    }

    fun isShowPhone(): Boolean = mShowPhone

    fun setShowPhone(showPhone: Boolean) {
        mShowPhone = showPhone
    }

    fun isPhoneRequired(): Boolean = mPhoneRequired

    fun setPhoneRequired(phoneRequired: Boolean) {
        mPhoneRequired = phoneRequired
    }

    fun isShowEmail(): Boolean = mShowEmail

    fun setShowEmail(showEmail: Boolean) {
        mShowEmail = showEmail
    }

    fun isEmailRequired(): Boolean = mEmailRequired

    fun setEmailRequired(emailRequired: Boolean) {
        mEmailRequired = emailRequired
    }
}
