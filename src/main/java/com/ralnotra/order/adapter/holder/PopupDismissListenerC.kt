/*
 * Re-enables the holder's search icon after a popup closes by setting its alpha to 1 and making it
 * clickable. onDismiss creates an AspectJ join point from the companion's static part and hands it
 * to the advice. The advice runs the body first, then tracks an execution with the telemetry
 * manager when that manager is not null.
 */
package com.ralnotra.order.adapter.holder

import android.widget.PopupWindow
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class PopupDismissListenerC(val holder: StoreAndDeliveryInfoViewHolder) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        // The static part read here is assigned in the companion init block, which runs when the
        // companion is first used, before this read.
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
            val factory = Factory("StoreAndDeliveryInfoViewHolder.java", PopupDismissListenerC::class.java)
            dismissStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDismiss", "com.ralnotra.order.adapter.holder.StoreAndDeliveryInfoViewHolder\$4", "", "", "", "void"), 413)
        }

        // Runs the listener body, then reports the execution to telemetry.
        @JvmStatic
        fun onDismissAdvice(listener: PopupDismissListenerC, point: JoinPoint?, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onDismissBody(listener, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0.toLong(), 0.toLong(), null)
            }
            return null
        }

        @JvmStatic
        fun onDismissBody(listener: PopupDismissListenerC, point: JoinPoint?) {
            listener.holder.searchIcon.alpha = 1f
            listener.holder.searchIcon.isClickable = true
        }
    }
}
