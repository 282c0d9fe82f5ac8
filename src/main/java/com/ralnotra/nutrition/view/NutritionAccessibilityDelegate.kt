/*
 * Passes each accessibility event that a child asks its host to send on to the requestSendEvent
 * callback of the bound AccessibilityDelegateUiModel, then returns the default delegate's
 * decision. The call runs through three layers: onRequestSendAccessibilityEvent wraps the
 * arguments in a join point built from the companion's static part,
 * traceRequestSendAccessibilityEvent runs the work and reports the boxed result to the telemetry
 * manager, and applyRequestSendAccessibilityEvent does the callback and the super call. uiModel is
 * lateinit, so it must be assigned before the first event arrives, or the call throws.
 */
package com.ralnotra.nutrition.view

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.viewmodel.items.AccessibilityDelegateUiModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class NutritionAccessibilityDelegate : View.AccessibilityDelegate() {
    lateinit var uiModel : AccessibilityDelegateUiModel
    companion object {
        lateinit var requestSendEventStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("NutritionBindingAdapter.kt", NutritionAccessibilityDelegate::class.java)
            requestSendEventStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRequestSendAccessibilityEvent", "com.ralnotra.nutrition.view.NutritionBindingAdapter\$setAccessibilityDelegate\$1", "android.view.ViewGroup:android.view.View:android.view.accessibility.AccessibilityEvent", "host:child:event", "", "boolean"), 0)
        }
    }

    override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
        val point = Factory.makeJP(requestSendEventStaticPart, this, this, arrayOf<Any?>(host, child, event))
        return Conversions.booleanValue(traceRequestSendAccessibilityEvent(host, child, event, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun traceRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        val result = Conversions.booleanObject(applyRequestSendAccessibilityEvent(host, child, event, joinPoint))
        val manager = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, result)
        return result
    }

    fun applyRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent, point: JoinPoint): Boolean {
        // getText() returns a list, and its toString joins the parts in brackets, so the texts
        // "Fat" and "10 g" reach the callback as "[Fat, 10 g]". The callback runs before super, so
        // it also sees events that the default decision does not send on.
        uiModel.requestSendEvent.invoke(event.getText().toString(), Integer.valueOf(event.getEventType()))
        return super.onRequestSendAccessibilityEvent(host, child, event)
    }

}
