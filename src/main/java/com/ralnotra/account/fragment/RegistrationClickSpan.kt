/*
 * Clickable text span whose tap calls onTermsClicked on the owning registration fragment and does
 * not use the tapped view.
 */
package com.ralnotra.account.fragment

import android.text.style.ClickableSpan
import android.view.View

class RegistrationClickSpan(private val fragment: RegistrationFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        handleClick(widget)
    }

    private fun handleClick(widget: View?) {
        fragment!!.onTermsClicked()
    }
}
