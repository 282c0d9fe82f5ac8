/*
 * Makes a span of text a link that opens the fragment's privacy statement, drawn underlined in the
 * link color from resources.
 */
package com.ralnotra.account.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.ralnotra.account.R

class RegistrationTermsLinkSpan(val fragment: RegistrationFragment) :
    ClickableSpan() {

    override fun onClick(view: View) {
        fragment.openPrivacyStatement()
    }

    override fun updateDrawState(paint: TextPaint) {
        // The base call applies the default link styling first, and the lines after it replace the
        // color.
        super.updateDrawState(paint)
        paint.color = ContextCompat.getColor(
            fragment.lifecycleActivity!!,
            R.color.privacy_statement_text_link_color
        )
        paint.isUnderlineText = true
    }
}
