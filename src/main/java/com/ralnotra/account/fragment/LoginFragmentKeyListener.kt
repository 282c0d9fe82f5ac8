/*
 * Submits the login form when Enter is pressed in a field, then hides the keyboard.
 */
package com.ralnotra.account.fragment

import android.view.KeyEvent
import android.view.View
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended

/**
 * Key Listener
 *
 * @param fragment Inject the LoginFragment Object
 */
class LoginFragmentKeyListener(private val fragment: LoginFragment) : View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            // Submission needs either phone mode with a phone number valid for the fragment's
            // country code, or email mode. In both cases the email field must also be non-empty.
            if ((fragment.isPhoneLogin() && AppCoreUtils.isValidPhone(AppCoreUtils.getTrimmedText(fragment.phoneEditText()), fragment.countryCode()) || fragment.isEmailLogin()) && !AppCoreUtils.isEmpty(fragment.emailEditText().text)) {
                fragment.submitLogin()
            }
            // This runs on every Enter key-down even when nothing was submitted, and the event is
            // consumed. Key-up and other keys pass through.
            AppCoreUtilsExtended.hideKeyboard(fragment.inputView)
            return true
        }
        return false
    }
}
