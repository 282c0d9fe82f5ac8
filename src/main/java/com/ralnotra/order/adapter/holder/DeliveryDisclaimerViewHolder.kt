/*
 * Binds the basket row that shows two delivery disclaimer texts, or hides the whole block when
 * none is needed. When shown, the second text is parsed from HTML, and the range of its first URL
 * link gets an underlined clickable span that opens that URL through launchWebFragment. Tapping
 * works through LinkMovementMethod. With accessibility on, a click on the whole text follows the
 * same first link. A web fragment only replaces the basket in the host activity when the network
 * is up and the URL matches the web-URL pattern.
 */
package com.ralnotra.order.adapter.holder

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Patterns
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R

/**
 * This class is used to create basket fragment child view and it's delivery disclaimer view
 */
class DeliveryDisclaimerViewHolder(val activity: McDBaseActivity, view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * Passed as the tag when the web fragment replaces the basket.
         */
        private val logTag = DeliveryDisclaimerViewHolder::class.java.simpleName
    }

    private var mBasketDisclaimerMessage1: McDTextView = view.findViewById(R.id.basket_disclaimer_text_1)
    private var mBasketDisclaimerMessage2: McDTextView = view.findViewById(R.id.basket_disclaimer_text_2)
    private var disclaimerLayout: LinearLayout = view.findViewById(R.id.basket_disclaimer_layout)

    fun updateDisclaimer(isDisclaimerRequired: Boolean) {
        if (isDisclaimerRequired) {
            var isURLFound = false
            showHideDisclaimer(View.VISIBLE)
            val disclaimerString1 = itemView.context.getString(R.string.delivery_basket_disclaimer_1)
            // fromHtml turns anchor tags into URLSpans; wrapping the result in a SpannableString
            // makes it mutable, so setSpan can add the clickable span below.
            val disclaimerString2 = SpannableString(
                    itemView.context.getString(R.string.delivery_basket_disclaimer_2).fromHtml())
            val justText = SpannableStringBuilder(disclaimerString2)
            // Only spans[0] is used, so any later links in the text get no extra span.
            val spans = justText.getSpans(0, disclaimerString2.length, URLSpan::class.java)
            if (spans.isNotEmpty()) {
                val start = (justText.getSpanStart(spans[0]))
                val end = (justText.getSpanEnd(spans[0]))
                // The new span reuses the first link's bounds: for "Read <a href=…>terms</a>" it
                // covers "terms", and taps there call launchWebFragment with that link's URL.
                disclaimerString2.setSpan(object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        launchWebFragment(spans[0].url)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Forces an underline whatever the inherited paint state is.
                        ds.isUnderlineText = true
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                isURLFound = true
            }
            mBasketDisclaimerMessage1.text = disclaimerString1
            // When this flag is on, the second text is GONE and the first is start-aligned; text
            // two still receives its content and link setup below but stays hidden.
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()) {
                mBasketDisclaimerMessage2.visibility = View.GONE
                mBasketDisclaimerMessage1.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
            mBasketDisclaimerMessage2.text = disclaimerString2
            mBasketDisclaimerMessage2.isClickable = true
            mBasketDisclaimerMessage2.setLinksClickable(true)
            mBasketDisclaimerMessage2.movementMethod = LinkMovementMethod.getInstance()
            // Only set when a URL span exists, so spans[0] is present when the listener runs.
            if (AccessibilityUtil.isAccessibilityEnabled() && isURLFound) {
                mBasketDisclaimerMessage2.setOnClickListener { view -> linkClick(spans, view) }
            }
        } else {
            showHideDisclaimer(View.GONE)
        }
    }

    private fun linkClick(urlSpans: Array<URLSpan?>, view: View) {
        launchWebFragment(urlSpans[0]?.url)
    }

    /**
     * Sets one visibility on the container and both texts, so the GONE applied to text two
     * afterwards must run after this call.
     */
    private fun showHideDisclaimer(visibility: Int) {
        disclaimerLayout.visibility = visibility
        mBasketDisclaimerMessage1.visibility = visibility
        mBasketDisclaimerMessage2.visibility = visibility
    }

    /**
     * Without a network or with a URL that fails Patterns.WEB_URL, nothing happens. Otherwise the
     * toolbar title and right icon are hidden before the basket is swapped for the web fragment.
     */
    private fun launchWebFragment(urlConstant: String?) {
        if (AppCoreUtils.isNetworkAvailable() && Patterns.WEB_URL.matcher(urlConstant).matches()) {
            activity.hideToolBarTitle()
            val fragment = McDWebFragment.newInstance(urlConstant, true, true, true)
            activity.hideToolBarRightIconIndicator()
            activity.replaceBasket(fragment, logTag)
        }
    }

    /**
     * API 24 and later use FROM_HTML_MODE_LEGACY; older releases fall back to the one-argument
     * form.
     */
    private fun String.fromHtml(): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(this)
        }
    }

}
