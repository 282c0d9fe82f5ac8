/*
 * Restores the holder's search icon when a popup closes, making it fully opaque and clickable
 * again, whatever state it had while the popup was open. The dismiss callback builds an AspectJ
 * join point from the companion's static part, which the companion init block sets before first
 * use. It runs the body through an advice, then records an execution with the telemetry manager if
 * one is available.
 */
package com.ralnotra.order.adapter.holder

import android.widget.PopupWindow
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class PopupDismissListenerA(val holder: StoreAndDeliveryInfoViewHolder) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        val point = Factory.makeJP(dismissStaticPart, this, this)
        onDismissAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var dismissStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("StoreAndDeliveryInfoViewHolder.java", PopupDismissListenerA::class.java)
            dismissStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDismiss", "com.ralnotra.order.adapter.holder.StoreAndDeliveryInfoViewHolder\$1", "", "", "", "void"), 347)
        }

        // Runs the listener body, then reports the execution to telemetry.
        @JvmStatic
        fun onDismissAdvice(listener: PopupDismissListenerA, point: JoinPoint?, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onDismissBody(listener, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0.toLong(), 0.toLong(), null)
            }
            return null
        }

        @JvmStatic
        fun onDismissBody(listener: PopupDismissListenerA, point: JoinPoint?) {
            // The icon gets these fixed values on every dismiss, so repeated dismissals leave it
            // in the same state.
            listener.holder.searchIcon.alpha = 1f
            listener.holder.searchIcon.isClickable = true
        }
    }
}
