/*
 * Styles a clickable span as an underlined link in the app's link color and forwards clicks to the
 * fragment given at construction. Both onClick and updateDrawState build an AspectJ join point
 * from their static part and go through a companion around function. Drawing is logged as a method
 * execution and clicking as a user interaction, each after the body has run. The companion
 * initializer sets both static parts when the class is first initialized, before either wrapper
 * reads them.
 */
package com.ralnotra.homedashboard.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Both drawing and clicking reach the fragment through this reference.
 */
class LearnMoreSpan(@JvmField val fragment: HomeNewPunchDealFragment) : ClickableSpan() {

    override fun onClick(widget: View) {
        val point = Factory.makeJP(onClickStaticPart, this, this, widget)
        aroundOnClick(this, widget, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun updateDrawState(paint: TextPaint) {
        val point = Factory.makeJP(updateDrawStateStaticPart, this, this, paint)
        aroundUpdateDrawState(this, paint, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    private fun superUpdateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
    }

    companion object {
        @JvmField
        var updateDrawStateStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onClickStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("HomeNewPunchDealFragment.java", LearnMoreSpan::class.java)
            // Both signatures record the fragment's nested type name as declaring type, so
            // telemetry reports these executions under that name rather than LearnMoreSpan.
            updateDrawStateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDrawState", "com.ralnotra.homedashboard.fragment.HomeNewPunchDealFragment\$2", "android.text.TextPaint", "ds", "", "void"), 273)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.homedashboard.fragment.HomeNewPunchDealFragment\$2", "android.view.View", "widget", "", "void"), 281)
        }

        // Runs the drawing body, then reports the execution to telemetry.
        @JvmStatic
        fun aroundUpdateDrawState(span: LearnMoreSpan, paint: TextPaint, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyDrawState(span, paint, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Runs the click body, then reports the user interaction to telemetry.
        @JvmStatic
        fun aroundOnClick(span: LearnMoreSpan, widget: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            System.currentTimeMillis()
            handleClick(span, widget, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logUserInteraction(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun applyDrawState(span: LearnMoreSpan, paint: TextPaint, joinPoint: JoinPoint) {
            // The superclass call runs first so the two assignments below override what
            // ClickableSpan.updateDrawState sets; reversing the order would lose the custom color.
            span.superUpdateDrawState(paint)
            paint.isUnderlineText = true
            // context!! requires the fragment to be attached whenever the text is redrawn; the
            // color comes from the mcd_link_color resource.
            paint.color = span.fragment.context!!.resources.getColor(R.color.mcd_link_color)
        }

        @JvmStatic
        fun handleClick(span: LearnMoreSpan, widget: View, joinPoint: JoinPoint) {
            // All click handling lives in the fragment's triggerLearnMoreClick.
            span.fragment.triggerLearnMoreClick()
        }
    }
}
