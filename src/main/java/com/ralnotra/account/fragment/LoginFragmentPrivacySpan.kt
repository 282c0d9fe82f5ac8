package com.ralnotra.account.fragment

import android.text.style.ClickableSpan
import android.view.View

/**
 * Span of Privacy
 *
 * @param fragment Inject the Object
 */
class LoginFragmentPrivacySpan(private val fragment: LoginFragment) : ClickableSpan() {

    /**
     * Forwards a tap on the privacy text to the fragment.
     */
    override fun onClick(widget: View) {
        fragment.openPrivacy()
    }

}
