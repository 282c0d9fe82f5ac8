/*
 * Turns the notice-of-financial-incentive text into a link: a click notifies the fragment's
 * login/registration listener and records an analytics event carrying the localized notice URL,
 * and drawing shows it in the privacy link color with an underline.
 */
package com.ralnotra.account.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ralnotra.account.R
import com.ralnotra.mcdcoreapp.config.ServerConfig

/**
 * This class is used to handle click events for the notice of financial incentive
 * text link of the CCPA opt-in screen.
 */
class McDToggleCcpaOptInFinancialIncentiveSpan(private val fragment: McDToggleCcpaOptInFragment) : ClickableSpan() {

    override    fun onClick(view: View) {
        McDToggleCcpaOptInFragment.getLoginRegistrationListener(fragment).onNoticeOfFinancialIncentiveClicked()
        // The URL is looked up from the shared server config on each click.
        McDToggleCcpaOptInFragment.accessCaptureAnalyticsForLinks(fragment, "Rewards Terms & Conditions", "Loyalty Onboarding", "Global > Navigation", "1475", ServerConfig.getSharedInstance().getLocalizedUrl("urls.notice_of_financial_incentive"))
    }

    override   fun updateDrawState(textPaint: TextPaint) {
        // Super runs first so the default link styling applies before the color and underline
        // override it.
        super.updateDrawState(textPaint)
        textPaint.color = ContextCompat.getColor(fragment.lifecycleActivity, R.color.privacy_statement_text_link_color)
        textPaint.isUnderlineText = true
    }
}
