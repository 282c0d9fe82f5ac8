package com.ralnotra.account.fragment

import android.text.style.ClickableSpan
import android.view.View

/**
 * Span of Terms
 *
 * @param fragment Inject the Object
 */
class LoginFragmentTermsSpan(private val fragment: LoginFragment) : ClickableSpan() {

    /**
     * Forwards a tap on the terms text to the fragment.
     */
    override fun onClick(widget: View) {
        fragment.openTerms()
    }

}
