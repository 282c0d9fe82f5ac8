/*
 * Shows the receipt entry form, whose privacy statement ends in a tappable, coloured, underlined
 * policy link, and reports the screen to analytics once the view exists. onCreateView fills the
 * binding and links this fragment into it. onViewCreated then builds the link text into the terms
 * view. A tap on the link reads the privacy policy URL from app configuration and pushes a web
 * fragment over the current one. The host activity must be a LogMissedVisitActivity, since
 * onResume and the link click both cast to it.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity
import com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBinding
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

/**
 * ReceiptDetailsEntry Fragment used to display the receipt form.
 */
class ReceiptDetailsEntryFragment : McDBaseFragment() {
    /**
     * Set in onCreateView; later uses go through safe calls, so they do nothing while it is null.
     */
    private var binding: FragmentReceiptDetailsEntryBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentReceiptDetailsEntryBinding.inflate(inflater, container, false)
        // Hands this fragment to the layout's data-binding variable so that layout expressions can
        // call back into it.
        binding?.receiptDetailsEntryFragment = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has filled the binding, so the terms view can be reached here.
        setPrivacyPolicyLink()
        trackReceiptDetailsEntryScreenView()
    }

    override fun onResume() {
        super.onResume()
        (lifecycleActivity as LogMissedVisitActivity).showToolBar()
    }

    private fun trackReceiptDetailsEntryScreenView() {
        // These three values are sent to the providers before the page view and screen info calls
        // below.
        AnalyticsHelper.getOrInitInstance().sendToProviders("beacon.id", "1456" as Any)
        AnalyticsHelper.getOrInitInstance().sendToProviders("event.label", "Ordering > Recents & Faves" as Any)
        AnalyticsHelper.getOrInitInstance().sendToProviders("content.formName", "Receipt Entry" as Any)
        AnalyticsHelper.getOrInitInstance().trackPageView("Add Points from Receipt > Receipt Details Entry", null)
        AnalyticsHelper.getOrInitInstance().setScreenInfo("Add Points from Receipt > Receipt Details Entry", "Add Points from Receipt")
    }

    /**
     * setPrivacyPolicyLink called to set the style and click listener for the terms
     * information link .
     */
    private fun setPrivacyPolicyLink() {
        val privacyPolicyText = getString(R.string.receipt_form_text_privacy_policy)
        // The policy text is appended last, so every span covers its final
        // privacyPolicyText.length characters; for example, an 8-character statement, a space and
        // a 7-character policy text give length 16 and a span from 9 to 16.
        val privacyStatement = SpannableStringBuilder(getString(R.string.receipt_form_privacy_statement))
        privacyStatement.append(" ")
        privacyStatement.append(privacyPolicyText)
        privacyStatement.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                privacyPolicyLinkClick()
            }
        }, privacyStatement.length - privacyPolicyText.length, privacyStatement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyStatement.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.privacy_statement_text_link_color)),
                privacyStatement.length - privacyPolicyText.length, privacyStatement.length, 0)
        privacyStatement.setSpan(UnderlineSpan(), privacyStatement.length - privacyPolicyText.length, privacyStatement.length, 0)
        // Without LinkMovementMethod the ClickableSpan would be drawn but taps on it would not
        // reach onClick.
        binding?.terms?.movementMethod = LinkMovementMethod.getInstance()
        binding?.terms?.setText(privacyStatement, TextView.BufferType.SPANNABLE)
    }

    /**
     * privacyPolicyLinkClick called to display privacy policy on web view
     */
    private fun privacyPolicyLinkClick() {
        // The URL may be null; it is passed to McDWebFragment unchecked.
        val privacyPolicyUrl: String? = AppConfigurationManager.getConfiguration().getStringForKey("urls.privacy_policy")
        // When the fragment is not active, the tap does nothing.
        if (isFragmentActive) {
            (lifecycleActivity as LogMissedVisitActivity).mcdToolBar.hideTitle()
            val termsFragment: McDWebFragment = McDWebFragment.newInstanceAbout(privacyPolicyUrl, false, false, false, true, false)
            AppCoreUtils.navigateToFragmentWithPopOverAnimation(lifecycleActivity, termsFragment, "TERMS_FRAGMENT")
        }
    }
}
