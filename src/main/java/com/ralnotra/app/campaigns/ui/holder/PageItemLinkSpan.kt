/*
 * Makes a linked word inside a page item's text clickable and draws it without an underline. A
 * click finds the text this span covers and matches it case-insensitively against the link list.
 * It then either opens a named overlay or launches the URL, and records the click on the holder.
 * Both overrides go through join points and advice functions like the other holders; clicks are
 * logged with logClickExecution and drawing with logMethodExecution.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.data.LinkInText
import com.ralnotra.app.fragments.CampaignFragment
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class PageItemLinkSpan(
    val holder: PageItemViewHolder,
    val linkInTextList: List<LinkInText>,
    val campaignFragment: CampaignFragment
) : ClickableSpan() {
    public override fun onClick(view: View) {
        val point: JoinPoint = Factory.makeJP(onClickStaticPart, this, this, view)
        onClickAdvice(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun updateDrawState(ds: TextPaint?) {
        val point: JoinPoint = Factory.makeJP(updateDrawStateStaticPart, this, this, ds)
        updateDrawStateAdvice(this, ds, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Companion functions cannot call super on the span, so this private bridge lets the
     * draw-state body reach ClickableSpan's default styling.
     */
    private fun superUpdateDrawState(ds: TextPaint?) {
        super.updateDrawState(ds)
    }

    companion object {
        lateinit var onClickStaticPart: JoinPoint.StaticPart
        lateinit var updateDrawStateStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun onClickBody(span: PageItemLinkSpan, view: View, thisJoinPoint: JoinPoint) {
            val spanned: Spanned = (view as TextView).text as Spanned
            // The span's own start and end in the Spanned text give the clicked word, so one span
            // per link is enough to know which word was hit.
            val clickedWord: String = spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString()
            for (i in span.linkInTextList.indices) {
                if (span.linkInTextList[i].text!!.equals(clickedWord, ignoreCase = true)) {
                    // An overlay://NAME link opens that overlay instead of launching the URL.
                    if (span.linkInTextList[i].url.startsWith("overlay://")) {
                        val qrOverlay: Array<String> = span.linkInTextList[i].url.split("://".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        span.campaignFragment.getOverlayOpener().open(qrOverlay[1])
                    } else {
                        span.campaignFragment.launchUrl(span.holder.campaign, span.linkInTextList[i].url)
                    }
                    // Tracking runs after either branch, with the word and its full URL.
                    span.holder.trackClick(clickedWord, span.linkInTextList[i].url)
                    // Only the first matching entry is acted on, even if later entries have the
                    // same text.
                    break
                }
            }
        }

        fun updateDrawStateBody(span: PageItemLinkSpan, ds: TextPaint?, thisJoinPoint: JoinPoint) {
            span.superUpdateDrawState(ds)
            // The super call applies the link colour and underline, and this line then removes the
            // underline while keeping the colour.
            ds!!.setUnderlineText(false)
        }

        fun initStaticParts() {
            val factory: Factory = Factory("PageItemViewHolder.java", PageItemLinkSpan::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.app.campaigns.ui.holder.PageItemViewHolder\$1", "android.view.View", "view", "", "void"), 137)
            updateDrawStateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDrawState", "com.ralnotra.app.campaigns.ui.holder.PageItemViewHolder\$1", "android.text.TextPaint", "ds", "", "void"), 162)
        }

        // Runs the click body, then reports it to the global telemetry manager if there is one.
        fun onClickAdvice(span: PageItemLinkSpan, view: View, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onClickBody(span, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logClickExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun updateDrawStateAdvice(span: PageItemLinkSpan, ds: TextPaint?, thisJoinPoint: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            updateDrawStateBody(span, ds, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
