/*
 * A clickable text span that draws its text underlined in a blue colour resource and, when tapped,
 * asks the order total summary fragment to open the localised FAQ page. Both overrides follow the
 * same path. Each builds an AspectJ join point from a static part that the companion object set
 * up. It then runs the real body through the matching Aspect method, and after that reports the
 * call to the telemetry manager if one exists.
 */
package com.ralnotra.order.fragment

import android.content.res.Resources
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps the fragment and resources it is built with for its whole life; the click body and the
 * draw body both read them.
 */
class FaqClickableSpan(fragment: OrderTotalSummaryFragment, resources: Resources): ClickableSpan() {

    val fragment: OrderTotalSummaryFragment

    val resources: Resources

    init {
        this.fragment = fragment
        this.resources = resources
    }

    override fun updateDrawState(paint: TextPaint) {
        //AOP auto filled code
        var updateDrawStatePoint = Factory.makeJP(updateDrawStatePart, this, this, paint)
        // The join point carries this span as both this and target, plus the paint argument. The
        // cast works because the object from Factory.makeJP also implements ProceedingJoinPoint.
        updateDrawStateAspect(paint, updateDrawStatePoint, AspectLogging.aspectOf(),
                updateDrawStatePoint as ProceedingJoinPoint)
    }


    private fun updateDrawStateBodyOld(paint: TextPaint, point: JoinPoint) {
        // ClickableSpan's own updateDrawState sets the link colour, so it must run first or it
        // would overwrite the custom colour set below.
        super.updateDrawState(paint)
        paint.isUnderlineText = true
        paint.color = resources.getColor(R.color.mcd_color_try_again_blue)
    }

    fun updateDrawStateAspect(paint: TextPaint, point: JoinPoint, aspect: AspectLogging,
                              proceedingJoinPoint: ProceedingJoinPoint): Any? {

        // proceed original logic
        updateDrawStateBodyOld(paint, proceedingJoinPoint)

        val telemetryManager =
                McDTelemetryManager.getTelemetryManager()
        // Telemetry is logged only after the body returns normally, so a throw in the body skips
        // it. When no manager exists, logging is skipped without error. Both timing values are
        // passed as zero.
        telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)

        return null
    }

    override fun onClick(widget: View) {
        //AOP auto filled code
        var onClickPoint = Factory.makeJP(onClickPart, this, this, widget)

        onClickAspect(widget, onClickPoint, AspectLogging.aspectOf(),
                onClickPoint as ProceedingJoinPoint)
    }


    private fun onClickBodyOld(widget: View, point: JoinPoint) {
        // The same key picks the localised URL from server config and is also passed to the
        // fragment next to that URL.
        fragment.openWebPage(ServerConfig.getSharedInstance().getLocalizedUrl("urls.faq"), "urls.faq")
    }

    fun onClickAspect(widget: View, point: JoinPoint, aspect: AspectLogging,
                      proceedingJoinPoint: ProceedingJoinPoint): Any? {

        // proceed original logic
        onClickBodyOld(widget, proceedingJoinPoint)

        val telemetryManager =
                McDTelemetryManager.getTelemetryManager()
        telemetryManager?.logUserInteraction(proceedingJoinPoint, 0L, 0L, null)

        return null
    }

    companion object {
        lateinit var updateDrawStatePart: JoinPoint.StaticPart
        lateinit var onClickPart: JoinPoint.StaticPart

        /**
         * Runs when the class is first loaded, so both static parts are set before any instance
         * can call updateDrawState or onClick, which read them through makeJP.
         */
        init {
            `ajc$preClinit`()
        }

        fun `ajc$preClinit`() {
            // One Factory builds both method-execution static parts. The signature strings given
            // here are what the join points handed to telemetry describe, not this class's own
            // method names.
            var onClickFactory = Factory("OrderTotalSummaryFragment.java", FaqClickableSpan::class.java)
            updateDrawStatePart = onClickFactory.makeSJP("method-execution",
                    onClickFactory.makeMethodSig( "1", "updateDrawState",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment\$8",
                    "android.text.TextPaint",
                    "ds",
                    "", "void"), 1227)

            onClickPart = onClickFactory.makeSJP("method-execution",
                    onClickFactory.makeMethodSig( "1", "onClick",
                    "com.ralnotra.order.fragment.OrderTotalSummaryFragment\$8",
                    "android.view.View",
                    "widget",
                    "", "void"), 1234)
        }
    }


}
