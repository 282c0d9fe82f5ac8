/*
 * Reacts to focus changes on a login input. When the field loses focus while it holds text, it
 * marks the field through the fragment, picks an error by login mode and refreshes the fragment's
 * state. Gaining focus only notifies the fragment.
 */
package com.ralnotra.account.fragment

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.ralnotra.account.R
import com.ralnotra.mcduikit.widget.McDEditText

/**
 * Listener of Focus
 *
 * @param fragment Inject the LoginFragment
 */
class LoginFragmentFieldFocusListener
(private val fragment: LoginFragment, private val mEditText: McDEditText, private val mTextInputLayout: LinearLayout?) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Losing focus with an empty field does nothing, not even a state refresh.
        if (!hasFocus && !TextUtils.isEmpty(mEditText.text.toString())) {
            // Skipped when no layout was passed in, but the error and refresh steps below still
            // run.
            mTextInputLayout?.let { fragment.setFieldFocused(mEditText, it) }
            when {
                fragment.isPhoneLogin() -> fragment.showPhoneError()
                // Runs only when the fragment is in neither phone nor email mode, and then targets
                // the phone field. In email mode no error is raised here.
                !fragment.isEmailLogin() -> fragment.showFieldError(fragment.phoneEditText(), fragment.errorView(), fragment.getString(R.string.invalid_email_message_ios), false)
            }
            fragment.refreshState()
        } else if (hasFocus) {
            fragment.onFieldFocused()
        }
    }
}
