/*
 * Clickable link span that passes the tapped view to the fragment's onClickView. It draws its text
 * underlined in the privacy-statement link color.
 */
package com.ralnotra.account.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ralnotra.account.R

class RegistrationLinkSpan(private val fragment: RegistrationFragment) : ClickableSpan() {
    override fun onClick(view: View) {
        handleClick(view)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        applyLinkStyle(textPaint)
    }

    private fun applyLinkStyle(textPaint: TextPaint) {
        // The base styling runs first, so the color and underline set after it are the ones that
        // stay.
        super.updateDrawState(textPaint)
        textPaint.setColor(ContextCompat.getColor(fragment!!.lifecycleActivity,  R.color.privacy_statement_text_link_color))
        textPaint.isUnderlineText = true
    }

    private fun handleClick(view: View) {
        fragment!!.onClickView(view)
    }
}
