package com.ralnotra.offer.voucher

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R

class VoucherNeedHelpFragment: McDBaseFragment() {

    /**
     * Holds the contact link as shared companion state: initViews sets it when the help message
     * contains a link, and the link span's click handler reads it through fetchContactUrl, so it
     * keeps the last value found by any instance.
     */
    companion object CONTACT_US_URL{
        var  contactUrl: String? = null

        fun fetchContactUrl() : String?{
            return contactUrl
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // activityView stays null when the host does not implement VoucherActivityView.
        if (context is VoucherActivityView) {
            activityView = context
        }
    }

    private var activityView: VoucherActivityView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated with attachToRoot false, then filled by initViews before it is
        // returned.
        val view : View = inflater.inflate(R.layout.fragment_voucher_need_help, container, false)
        initViews(view)
        return view
    }

    override fun onDestroyView() {
        // The code entry fragments are read by accessibility services again once this panel goes;
        // skipped if the activity does not implement VoucherActivityView.
        activityView?.setAccessibilityModeForFragments(1)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        (lifecycleActivity as McDBaseActivity).requestAccessibiltiyFocus((lifecycleActivity as McDBaseActivity).toolBarBackBtn)
        (lifecycleActivity as McDBaseActivity).showHideBottomBagBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initViews(view: View) {

        val helpHeaderTextTextView = view.findViewById<McDTextView>(R.id.monopoly_need_help_header_text)

        val helpMessageTextView = view.findViewById<McDTextView>(R.id.monopoly_need_help_message_text)

        val helpMessageText =  getLocalizedString(R.string.monopoly_need_help_message)

        val helpMessageSpannable = SpannableString(helpMessageText)
        // The search is case-insensitive and gives -1 when "http" is absent.
        val contactIndex = helpMessageText.lowercase().indexOf("http")

        if (contactIndex > 0) {
            contactUrl = helpMessageText.substring(contactIndex)
            helpMessageSpannable.setSpan(linkSpan, contactIndex, helpMessageText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        helpMessageTextView.text = helpMessageSpannable
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        helpMessageTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    // Create span for contact link.
    private val linkSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            // Taps are ignored once the activity is gone. Otherwise a web fragment for the stored
            // URL is added over this one with the tag "CONTACT_US_FRAGMENT" and slide animations.
            if(isActivityAlive()) {
                val webFragment: McDWebFragment =
                    McDWebFragment.newInstance(fetchContactUrl(), true, false, true)
                (lifecycleActivity as BaseActivity).addFragment(webFragment,this@VoucherNeedHelpFragment,"CONTACT_US_FRAGMENT", null, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The link is drawn in the link colour without an underline.
            ds.color = ContextCompat.getColor(lifecycleActivity, R.color.privacy_statement_text_link_color)
            ds.isUnderlineText =  false
        }
    }
}
