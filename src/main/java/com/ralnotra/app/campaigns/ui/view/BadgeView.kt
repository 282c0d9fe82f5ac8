/*
 * Shows a campaign badge in one of two inflated layouts. The price layout splits a decimal price
 * into a large whole part with small cents and a currency sign. The text layout shows a detail
 * line above a value line. Every constructor calls init to inflate the layout and find the
 * containers, which must happen before render. render chooses the layout from the badge style and
 * fills it; for text badges it also shrinks the value's font and the container.
 */
package com.ralnotra.app.campaigns.ui.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

import com.ralnotra.app.R
import com.ralnotra.app.campaigns.data.CampaignBadge
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

import java.util.regex.Pattern

class BadgeView : FrameLayout {

    private lateinit var badgeContainer: View
    private lateinit var priceBadge: View
    private lateinit var textBadge: View

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * Resizes the value text by length and returns a reduction factor for the container. Under 4
     * chars containing x: text before the x is scaled 1.4 and the x 0.9, returning 1 (e.g. "2x").
     * From 4 to 7 chars with x: scales 0.8 and 0.6, returning 0.5. From 8 chars up: sets 12sp and
     * returns 0. Shorter text without an x is left alone, and characters after the x keep normal
     * size.
     */
    private fun adjustTextSizes(textView: TextView?):Float {
        var widthReduction = 0f

        if (textView != null && !AppCoreUtils.isEmpty(textView.text)) {
             val stringText = textView.text.toString()
            if (stringText.length < IF_MORE_THAN_SMALL_THRESHOLD) {
                val index = stringText.indexOf(MULTIPLY_SIGN)
                if (index in 0..(stringText.length - 1)) {
                    widthReduction = 1f
                    val ss: Spannable = SpannableString(stringText)
                    ss.setSpan(RelativeSizeSpan(BIG_FONT), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(RelativeSizeSpan(SMALL_FONT), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    textView.text = ss
                }
            } else if (stringText.length < IF_MORE_THAN_MEDIUM_THRESHOLD) { // smaller font for medium-length text

                val index = stringText.indexOf(MULTIPLY_SIGN)
                if (index in 0..(stringText.length - 1)) {
                    widthReduction = 0.5f
                    val ss: Spannable = SpannableString(stringText)
                    ss.setSpan(RelativeSizeSpan(BIG_FONT_SMALL), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(RelativeSizeSpan(SMALL_FONT_SMALL), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    textView.text = ss
                }
            } else {
                textView.textSize = 12f

            }
        }
        return widthReduction
    }

    /**
     * Called from every constructor so the lateinit views are set before render reads them.
     */
    private fun init() {
        View.inflate(context, R.layout.campaign_badge, this)
        badgeContainer = findViewById(R.id.campaign_badge_container)
        textBadge = findViewById(R.id.stub_text)
        priceBadge = findViewById(R.id.stub_price)
    }

    fun render(badge: CampaignBadge) {
        // A zero price becomes a text badge. This writes to the badge object passed in, so the
        // caller sees its style, value and detail changed.
        if (badge.style == CampaignBadge.Style.PRICE && badge.value == "0"
                ) {
            badge.style = CampaignBadge.Style.TEXT
            badge.value = context.getString(R.string.campaign_badge_not_at_kiosk)
            badge.detail = context.getString(R.string.campaign_badge_free)
        }
        if (badge.style == CampaignBadge.Style.PRICE) {
            priceBadge.visibility = View.VISIBLE
            textBadge.visibility = View.GONE
            val primary = priceBadge.findViewById<TextView>(R.id.campaign_badge_price_big_text)
            val superscript = priceBadge.findViewById<TextView>(R.id.campaign_badge_price_small_text_top)
            val subscript = priceBadge.findViewById<TextView>(R.id.campaign_badge_price_small_text_bottom)
            val guideline = priceBadge.findViewById<Guideline>(R.id.verticalLine)
            // Splits on a literal dot. "3.5" gives ["3","5"]; ".99" gives ["","99"], whose empty
            // whole part becomes "0"; "3." gives ["3"] because split drops trailing empty strings.
            val priceArray = Pattern.compile("\\.").split(badge.value.toString())
            if (priceArray.size >= 1) {
                if (AppCoreUtils.isEmpty(priceArray[0])) {
                    priceArray[0] = "0"
                }
                setTextOrHideIfEmpty(primary, priceArray[0])
            }
            if (priceArray.size >= 2) {
                // Zero cents put only the currency sign in the top slot and hide the bottom. Other
                // cents go on top with the sign below, and a single digit is padded so "5" reads
                // "50".
                if (priceArray[1] == "0" || priceArray[1] == "00") {
                    setTextOrHideIfEmpty(superscript, context.getString(R.string.campaign_badge_currency_sign))
                    setTextOrHideIfEmpty(subscript, null)
                } else {
                    if (priceArray[1].length == 1) {
                        priceArray[1] += "0"
                    }
                    setTextOrHideIfEmpty(superscript, priceArray[1])
                    setTextOrHideIfEmpty(subscript, context.getString(R.string.campaign_badge_currency_sign))
                }
            } else {
                // With no decimal part the guideline moves to 60% and the currency sign goes on
                // top. The subscript keeps whatever state an earlier render left it in.
                guideline.setGuidelinePercent(0.6f)
                setTextOrHideIfEmpty(superscript, context.getString(R.string.campaign_badge_currency_sign))
            }
        } else {
            textBadge.visibility = View.VISIBLE
            priceBadge.visibility = View.GONE
            val top = textBadge.findViewById<TextView>(R.id.campaign_badge_text_top)
            val bottom = textBadge.findViewById<TextView>(R.id.campaign_badge_text_bottom)
            setTextOrRemoveIfEmpty(top, badge.detail)
            setTextOrRemoveIfEmpty(bottom, badge.value)


            val widthReduction = adjustTextSizes(bottom)

            val layoutParams = badgeContainer.layoutParams
            // Shrinks both sides by 20% per unit of reduction, so 1 gives 80% and 0.5 gives 90% (a
            // height of 100 becomes 80 or 90). It scales the current params, so each render
            // multiplies the size the previous call left.
            layoutParams.height = (layoutParams.height.toDouble() * (1 - widthReduction * 0.2)).toInt()
            layoutParams.width = (layoutParams.width.toDouble() * (1 - widthReduction * 0.2)).toInt()
            badgeContainer.layoutParams = layoutParams

        }
    }

    /**
     * INVISIBLE keeps the view's space in the layout. On empty input the old text is kept but
     * hidden.
     */
    private fun  setTextOrHideIfEmpty(view: TextView, text:String?) {
        if (AppCoreUtils.isEmpty(text)) {
            view.visibility = View.INVISIBLE
        } else {
            view.visibility = View.VISIBLE
            view.text= text
        }
    }

    /**
     * GONE takes the view out of layout so it occupies no space. On empty input the old text is
     * kept but not shown.
     */
    private fun setTextOrRemoveIfEmpty(view: TextView, text:String?) {
        if (AppCoreUtils.isEmpty(text)) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text= text
        }
    }

    companion object {
        //font sizes for medium-length text
        const val BIG_FONT_SMALL = 0.8f
        const val SMALL_FONT_SMALL = 0.6f
        /**
         * The limits are exclusive: fewer than 4 chars counts as short and fewer than 8 as medium.
         */
        const val IF_MORE_THAN_SMALL_THRESHOLD = 4
        //font sizes for short text
        const val BIG_FONT = 1.4f
        const val SMALL_FONT = 0.9f
        const val IF_MORE_THAN_MEDIUM_THRESHOLD = 8
        const val MULTIPLY_SIGN = 'x'
    }

}
