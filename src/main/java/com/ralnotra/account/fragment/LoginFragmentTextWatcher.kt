/*
 * On each text change this refreshes the fragment's state. While accessibility is on, it also sets
 * whether the fragment's accessibility view is important for accessibility, depending on whether
 * the email field is empty.
 */
package com.ralnotra.account.fragment

import android.text.Editable
import android.text.TextWatcher
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

/**
 * Watcher
 *
 * @param fragment Inject the LoginFragment
 */
class LoginFragmentTextWatcher(private val fragment: LoginFragment) : TextWatcher {

    /**
     * This callback and the one before the change only log an error-level message and change
     * nothing.
     */
    override fun afterTextChanged(s: Editable) {
        McDLog.error(LoginFragment.getLogTag(), "Un-used Method")
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        McDLog.error(LoginFragment.getLogTag(), "Un-used Method")
    }

    /**
     * Called on every edit, so refreshState runs once per text change.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.refreshState()
        // The email field is checked rather than s, so the outcome depends on that field whichever
        // field this watcher is attached to. With accessibility off, neither branch runs.
        if (AccessibilityUtil.isAccessibilityEnabled() && AppCoreUtils.isEmpty(fragment.emailEditText().text.toString())) {
            AccessibilityUtil.setImportantForAccessibilityNo(fragment.accessibilityView())
        } else if (AccessibilityUtil.isAccessibilityEnabled() && AppCoreUtils.isNotEmpty(fragment.emailEditText().text.toString())) {
            AccessibilityUtil.setImportantForAccessibilityYes(fragment.accessibilityView())
        }
    }
}
