/*
 * Checks the first-name field as it changes: each edit re-runs form validation, and text shorter
 * than minLength shows the first-name error.
 */
package com.ralnotra.account.fragment

import android.text.Editable
import android.text.TextWatcher

import com.ralnotra.androidsdk.core.logger.McDLog

class RegistrationMinLengthWatcher(
    val fragment: RegistrationFragment,
    val minLength: Int) : TextWatcher{

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.validateFields()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        McDLog.error("RegistrationFragment", "Un-used Method")

    }

    override fun afterTextChanged(s: Editable) {
        // A minLength of zero or less means this never fires, since a length cannot be negative.
        if (s.length < minLength) {
            fragment.showFieldError(
                fragment.getFirstNameInput(),
                fragment.getFirstNameError()
            )
        }
    }
}
