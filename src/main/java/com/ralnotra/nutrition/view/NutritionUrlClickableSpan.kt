/*
 * Provides the ClickableSpan that applyClickableSpan puts in place of each URLSpan, over the same
 * range and with the same flags. A click goes from onClick through a join point built from the
 * companion's static part to traceClick, which calls applyClick and then reports the click to the
 * telemetry manager through trackClickExecution.
 */
package com.ralnotra.nutrition.view

import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.viewmodel.items.ClickableSpanUIModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Takes the place of a [URLSpan] and hands its URL to the model's click callback.
 */
class NutritionUrlClickableSpan(val span: URLSpan, builder: SpannableStringBuilder, val model: ClickableSpanUIModel?) : ClickableSpan() {
    companion object {
        lateinit var clickStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("NutritionBindingAdapter.kt", NutritionUrlClickableSpan::class.java)
            clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.nutrition.view.NutritionBindingAdapter\$setClickableSpan\$\$inlined\$forEach\$lambda\$1", "android.view.View", "view", "", "void"), 0)
        }
    }

    override fun onClick(view: View) {
        val point = Factory.makeJP(clickStaticPart, this, this, view)
        traceClick(view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceClick(view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyClick(view, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackClickExecution(joinPoint, 0L, 0L, null)
        return null
    }

    fun applyClick(view: View, point: JoinPoint) {
        // The URL comes from the replaced URLSpan. With a null model or a null spanClick the click
        // does nothing, and this span never opens the link itself.
        model?.spanClick?.invoke(span.url)
    }
}
