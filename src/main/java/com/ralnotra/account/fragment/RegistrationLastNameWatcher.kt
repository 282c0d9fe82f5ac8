/*
 * Checks the last-name field as it changes: each edit re-runs the fragment's validation, and text
 * shorter than minLength shows the last-name error.
 */
package com.ralnotra.account.fragment

import android.text.Editable
import android.text.TextWatcher

import com.ralnotra.androidsdk.core.logger.McDLog

class RegistrationLastNameWatcher(
    val fragment: RegistrationFragment,
    val minLength: Int
)
    : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.validateFields()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        McDLog.error("RegistrationFragment","Un-used Method")
    }

    override fun afterTextChanged(s: Editable) {
        // With minLength 2, one character shows the error; two or more add nothing here.
        if (s.length < minLength) {
            fragment.showFieldError(fragment.getLastNameInput(), fragment.getLastNameError())
        }
    }
}
