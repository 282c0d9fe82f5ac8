package com.ralnotra.account.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ralnotra.account.R

/**
 * Clickable span class for links in the Privacy Statement text.
 *
 * @param fragment Inject the LoginFragment
 */
class LoginFragmentLinkSpan(private val fragment: LoginFragment) : ClickableSpan() {

    override fun onClick(view: View) {
        fragment.onLinkClicked(view)
    }

    /**
     * The super call keeps ClickableSpan defaults before the link colour and underline override
     * them.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        // Requires the fragment to be attached to an activity when the span is drawn.
        textPaint.color = ContextCompat.getColor(fragment.lifecycleActivity, R.color.privacy_statement_text_link_color)
        textPaint.isUnderlineText = true
    }
}
