/*
 * Handles a tap on the holder's collect-point control by opening the holder activity's QR code
 * screen with the "COLLECT_POINT" argument, then reporting the click to telemetry. onClick wraps
 * the call in an AspectJ join point built from the companion's static part. The companion init
 * block fills that part in before the first click can read it. Telemetry is skipped when no
 * manager is available, and the advice returns null.
 */
package com.ralnotra.order.adapter.holder

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class CollectPointClickListener(val holder: StoreAndDeliveryInfoViewHolder) : View.OnClickListener {

    override fun onClick(view: View?) {
        val point = Factory.makeJP(clickStaticPart, this, this, view)
        onClickAdvice(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmStatic
        lateinit var clickStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            var factory: Factory = Factory("StoreAndDeliveryInfoViewHolder.java", CollectPointClickListener::class.java)
            clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.adapter.holder.StoreAndDeliveryInfoViewHolder\$6", "android.view.View", "view", "", "void"), 496)
        }

        // Runs the click body, then reports the click to telemetry.
        @JvmStatic
        fun onClickAdvice(listener: CollectPointClickListener, view: View?, point: JoinPoint?, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so a failure while launching the QR code screen leaves onClick
            // before any click is tracked.
            onClickBody(listener, view, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackClick(joinPoint, 0.toLong(), 0.toLong(), null)
            }
            return null
        }

        @JvmStatic
        fun onClickBody(listener: CollectPointClickListener, view: View?, point: JoinPoint?) {
            listener.holder.activity.launchQRCodeActivity("COLLECT_POINT")
        }
    }
}
