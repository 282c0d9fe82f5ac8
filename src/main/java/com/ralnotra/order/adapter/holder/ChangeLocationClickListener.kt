/*
 * Handles a tap on the holder's change-location control. The click builds an AspectJ join point,
 * and the advice runs the real body first and then reports the click to the global telemetry
 * manager. The body closes the delivery error popup if it is open. Only when the holder has a
 * listener does it log an analytics event chosen by the current POD type and then ask the listener
 * to refresh. The companion's init block sets the static part on first use of the companion,
 * before any click reads it.
 */
package com.ralnotra.order.adapter.holder

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ChangeLocationClickListener(val holder: StoreAndDeliveryInfoViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        // The join point records this listener as both this and target, and the clicked view as
        // its single argument, matching the one-parameter signature in the static part.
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
            var factory: Factory = Factory("StoreAndDeliveryInfoViewHolder.java", ChangeLocationClickListener::class.java)
            clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.adapter.holder.StoreAndDeliveryInfoViewHolder\$5", "android.view.View", "view", "", "void"), 466)
        }

        // Runs the click body, then reports the click to telemetry.
        @JvmStatic
        fun onClickAdvice(clickListener: ChangeLocationClickListener, view: View, point: JoinPoint?, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so if it throws, no click is tracked; when it
            // returns normally the advice always returns null.
            onClickBody(clickListener, view, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackClick(joinPoint, 0.toLong(), 0.toLong(), null)
            }
            return null
        }

        @JvmStatic
        fun onClickBody(clickListener: ChangeLocationClickListener, view: View, point: JoinPoint?) {
            val popup = clickListener.holder.deliveryErrorPopup
            if (popup != null && popup.isShowing) {
                popup.dismiss()
            }
            // With no listener, the popup may still be dismissed, but no analytics event is sent
            // and no refresh happens.
            clickListener.holder.listener?.let { listener ->
                val podType = DataSourceHelper.getOrderModuleInteractor().getCurrentPODType()
                // POD type 11 logs "Change Location"; any other value logs "Change Address" with
                // the same remaining arguments.
                if (podType == 11) {
                    AnalyticsHelper.getOrInitInstance().trackEvent("Change Location", "Order Wall", "Ordering > Menu", "457")
                } else {
                    AnalyticsHelper.getOrInitInstance().trackEvent("Change Address", "Order Wall", "Ordering > Menu", "457")
                }
                listener.actionOnRefresh()
            }
        }
    }
}
