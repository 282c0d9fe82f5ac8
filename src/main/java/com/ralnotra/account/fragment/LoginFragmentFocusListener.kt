package com.ralnotra.account.fragment

import android.view.View

/**
 * Listener of Focus
 *
 * @param fragment Inject the LoginFragment
 */
class LoginFragmentFocusListener(private val fragment: LoginFragment) : View.OnFocusChangeListener {

    /**
     * Only gaining focus is reported; losing focus is ignored here.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.onFieldFocused()
        }
    }
}
