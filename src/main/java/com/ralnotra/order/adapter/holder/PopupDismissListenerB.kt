/*
 * Puts the holder's search icon back to fully opaque and clickable each time the popup it is
 * attached to is dismissed. Dismissal goes through an AspectJ join point built from the
 * companion's static part, which the companion init block sets once. An advice then runs the body
 * and afterwards reports the execution to telemetry.
 */
package com.ralnotra.order.adapter.holder

import android.widget.PopupWindow
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class PopupDismissListenerB(val holder: StoreAndDeliveryInfoViewHolder) : PopupWindow.OnDismissListener {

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
            val factory = Factory("StoreAndDeliveryInfoViewHolder.java", PopupDismissListenerB::class.java)
            dismissStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDismiss", "com.ralnotra.order.adapter.holder.StoreAndDeliveryInfoViewHolder\$2", "", "", "", "void"), 360)
        }

        // Runs the listener body, then reports the execution to telemetry.
        @JvmStatic
        fun onDismissAdvice(listener: PopupDismissListenerB, point: JoinPoint?, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is reported only after the body returns and only when getTelemetryManager
            // yields a manager; in both cases the advice returns null.
            onDismissBody(listener, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0.toLong(), 0.toLong(), null)
            }
            return null
        }

        /**
         * Restores the search icon alpha and clickable state when the popup is dismissed.
         */
        @JvmStatic
        fun onDismissBody(listener: PopupDismissListenerB, point: JoinPoint?) {
            listener.holder.searchIcon.alpha = 1f
            listener.holder.searchIcon.isClickable = true
        }
    }
}
