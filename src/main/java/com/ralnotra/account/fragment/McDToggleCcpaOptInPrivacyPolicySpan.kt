/*
 * Turns the privacy policy text into a link: a click notifies the fragment's login/registration
 * listener and records an analytics event with the localized privacy policy URL, and drawing shows
 * the text in the privacy link color with an underline.
 */
package com.ralnotra.account.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ralnotra.account.R
import com.ralnotra.mcdcoreapp.config.ServerConfig

/**
 * This class is used to handle click events for the privacy policy link of the CCPA opt-in screen.
 */
class McDToggleCcpaOptInPrivacyPolicySpan(private val fragment: McDToggleCcpaOptInFragment) : ClickableSpan() {

    override    fun onClick(view: View) {
        McDToggleCcpaOptInFragment.getLoginRegistrationListener(fragment).onPrivacyPolicyClicked()
        // The URL is read from the shared server config each time the link is clicked.
        McDToggleCcpaOptInFragment.accessCaptureAnalyticsForLinks(fragment, "Notice of Financial Incentive", "External Link Click", "Global > Navigation", "1466", ServerConfig.getSharedInstance().getLocalizedUrl("urls.privacy_policy"))
    }

    override   fun updateDrawState(textPaint: TextPaint) {
        // Calling super first keeps the default span styling before color and underline are set.
        super.updateDrawState(textPaint)
        textPaint.color = ContextCompat.getColor(fragment.lifecycleActivity, R.color.privacy_statement_text_link_color)
        textPaint.isUnderlineText = true
    }
}
