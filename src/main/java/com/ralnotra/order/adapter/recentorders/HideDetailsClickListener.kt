/*
 * Forwards a click to the holder's handleHideDetailsClick, along with the row position and order
 * captured at construction. The click is first wrapped into an AspectJ join point from a static
 * part built once in the companion. The advice then calls the body and reports the click to
 * telemetry. What happens to the row is decided entirely by the holder.
 */
package com.ralnotra.order.adapter.recentorders

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class HideDetailsClickListener(
    private val holder: OrderViewHolder,
    private val position: Int,
    private val order: RecentOrder
) : View.OnClickListener {

    companion object {
        @JvmStatic
        lateinit var onClickStaticPart: JoinPoint.StaticPart
        init {
            // Sets the lateinit static part when the companion is first touched, which is before
            // onClick can use it.
            initStaticParts()
        }
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("OrderViewHolder.java", HideDetailsClickListener::class.java)
            onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.order.adapter.recentorders.OrderViewHolder\$1",
                    "android.view.View",
                    "v",
                    "",
                    "void"
                ),
                375
            )
        }

        // Runs the click body, then reports the join point to telemetry.
        @JvmStatic
        fun onClickAdvice(clickListener: HideDetailsClickListener, v: View?, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The holder call runs before tracking, so an exception in handleHideDetailsClick
            // means the click is never reported.
            onClickBody(clickListener, v, joinPoint)
            // The safe call skips tracking when no telemetry manager is returned.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackClickEvent(joinPoint, 0L, 0L, null)
            return null
        }
        @JvmStatic
        fun onClickBody(clickListener: HideDetailsClickListener, v: View?, joinPoint: JoinPoint?) {
            // The position and order are the ones fixed at construction, not read from the clicked
            // view, which is ignored.
            clickListener.holder.handleHideDetailsClick(clickListener.position, clickListener.order)
        }
    }

    override fun onClick(v: View?) {
        // The clicked view is the join point's only argument, and this listener is both its this
        // and target.
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, v)
        onClickAdvice(this, v, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }
}
