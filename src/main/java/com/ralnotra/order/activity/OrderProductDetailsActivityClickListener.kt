/*
 * Handles a click by sending the owning product details activity back, and reports each click to
 * telemetry. onClick builds a join point from the shared static part onClickPart and hands it to
 * aroundOnClick, which runs onClickBody before recording a UI callback. onClickPart must be set
 * before any click. The companion's init block does this by calling preClinit when the companion
 * is first loaded.
 */
package com.ralnotra.order.activity

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderProductDetailsActivityClickListener(val activity: OrderProductDetailsActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // This listener is passed as both this and target, together with the clicked view, so the
        // join point carries the call's argument for telemetry.
        val point = Factory.makeJP(onClickPart, this, this, view)
        aroundOnClick(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var onClickPart: JoinPoint.StaticPart

        init {
            preClinit()
        }

        @JvmStatic
        fun preClinit() {
            // The file name, class and method signature given here describe the callback as
            // telemetry reports it. The resulting onClickPart is shared by every instance of this
            // listener.
            val factory = Factory("OrderProductDetailsActivity.java", OrderProductDetailsActivityClickListener::class.java)
            onClickPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onClick", "com.ralnotra.order.activity.OrderProductDetailsActivity\$8",
                    "android.view.View", "view", "", "void"
                ), 1623
            )
        }

        // Logging advice: runs the click body, then reports it to telemetry.
        @JvmStatic
        fun aroundOnClick(
            mObserver: OrderProductDetailsActivityClickListener,
            view: View?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onClickBody(mObserver, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The click body has already run at this point, so a missing telemetry manager only
            // skips the report. Null is passed as the result because onClick returns nothing.
            manager?.recordUiCallback(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onClickBody(
            mObserver: OrderProductDetailsActivityClickListener,
            view: View?,
            point: JoinPoint
        ) {
            // The view is not consulted, so every click leads to the same back navigation.
            mObserver.activity.onBackPressed()
        }
    }
}
