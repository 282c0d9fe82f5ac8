/*
 * Watches the registration input fields. On each change it refreshes accessibility on the
 * fragment, announces the edited email or zip code, checks the password confirmation once it is
 * long enough, and sets whether the password layouts are exposed to accessibility services. Only
 * onTextChanged does work; the before and after callbacks just log. The logic lives in companion
 * functions that take the watcher so they can reach its fragment.
 */
package com.ralnotra.account.fragment

import android.text.Editable
import android.text.TextWatcher
import com.ralnotra.account.R
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

class RegistrationTextWatcher(private val fragment: RegistrationFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        logAfterTextChanged(this, editable)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        logBeforeTextChanged(this, s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        announceTextChange(this, s, start, before, count)
    }

    companion object {
        private fun announceTextChange(watcher: RegistrationTextWatcher, s: CharSequence, start: Int, before: Int, count: Int) {
            watcher.fragment.refreshAccessibility()
            // The changed field is identified by comparing the hash of its text with the incoming sequence
            if (s.hashCode() == watcher.fragment.emailField.text.hashCode()) {
                // The email announcement takes the hint of its input layout, while the zip code
                // announcement takes the field's own hint.
                watcher.fragment.emailField.announceForAccessibility(watcher.fragment.emailInputLayout.hint?.toString() + " " + watcher.fragment.emailField.text.toString() + " " + watcher.fragment.getString(R.string.editing_text))
            } else if (s.hashCode() == watcher.fragment.zipCodeField.text.hashCode()) {
                watcher.fragment.zipCodeField.announceForAccessibility(watcher.fragment.zipCodeField.hint?.toString() + " " + watcher.fragment.zipCodeField.text.toString() + " " + watcher.fragment.getString(R.string.editing_text))
            }else if (s.hashCode() == watcher.fragment.passwordConfirmField.text.hashCode()) {
                if (watcher.fragment.passwordField.text != null &&
                        watcher.fragment.passwordConfirmField.text.length >= watcher.fragment.passwordField.text.length) {
                    watcher.fragment.showFieldError(watcher.fragment.passwordConfirmField, watcher.fragment.passwordConfirmLayout)
                    watcher.fragment.checkTextLength(watcher.fragment.passwordConfirmField)
                }
            }
            // This block runs after every change, whichever field matched above, but only when
            // accessibility is enabled. An empty password or confirmation field is marked not
            // important for accessibility, and any text marks it important again.
            if(AccessibilityUtil.isAccessibilityEnabled()) {
                if (AppCoreUtils.isEmpty(watcher.fragment.passwordField.text.toString())) {
                    AccessibilityUtil.setImportantForAccessibilityNo(watcher.fragment.passwordLayout)
                } else {
                    AccessibilityUtil.setImportantForAccessibilityYes(watcher.fragment.passwordLayout)
                }
                if (AppCoreUtils.isEmpty(watcher.fragment.passwordConfirmField.text.toString())) {
                    AccessibilityUtil.setImportantForAccessibilityNo(watcher.fragment.passwordConfirmInputLayout)
                } else {
                    AccessibilityUtil.setImportantForAccessibilityYes(watcher.fragment.passwordConfirmInputLayout)
                }
            }
        }

        private fun logBeforeTextChanged(watcher: RegistrationTextWatcher, s: CharSequence, start: Int, count: Int, after: Int) {
            McDLog.info("RegistrationFragment", "Un-used Method")
        }

        private fun logAfterTextChanged(watcher: RegistrationTextWatcher, editable: Editable) {
            McDLog.info("RegistrationFragment", "Un-used Method")
        }
    }
}
