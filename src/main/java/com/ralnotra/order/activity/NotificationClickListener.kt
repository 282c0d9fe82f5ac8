/*
 * Handles a click on the activity's notification layout. onClick wraps the event in a join point
 * built from the companion's static part, and the around method makes the decision and then logs a
 * user interaction to telemetry. If a cart is pending for check-in, the reopen-order alert opens;
 * otherwise the basket is shown. Once the activity is no longer alive, the click does nothing.
 */
package com.ralnotra.order.activity

import android.view.View
import androidx.annotation.NonNull
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.interfaces.INotificationClickListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class NotificationClickListener(activity: OrderActivity) : INotificationClickListener {

    // Hold reference to the order activity.
    val activity: OrderActivity = activity

    companion object {

        // On click join point.
        @JvmField
        var clickJoinPoint: JoinPoint.StaticPart? = null

        // Static block that initializes join points.
        init {
            // Sets clickJoinPoint on the companion's first use, before any onClick can pass it to
            // Factory.makeJP.
            initJoinPoints()
        }

        /**
         * Initializes join points using AspectJ.
         */
        @JvmStatic
        fun initJoinPoints() {
            var factory = Factory("OrderActivity.java", NotificationClickListener::class.java)
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.activity.OrderActivity\$7", "android.view.View", "notificationLayout", "", "void"), 936)
        }

        // Runs onClick() and reports it to telemetry.
        @JvmStatic
        fun aroundOnClick(structure: NotificationClickListener, notificationLayout: View, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            openBasketOrReopenAlert(structure, notificationLayout, joinPoint)
            var mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            // The interaction is logged even when the activity check skipped all UI work. It is
            // skipped only when no telemetry manager exists.
            mcdTelemetryManager?.logUserInteraction(joinPoint, 0L, 0L, null)
            return null
        }

        // Opens basket or reopen alert according to cart state.
        @JvmStatic
        fun openBasketOrReopenAlert(listener: NotificationClickListener, notificationLayout: View, thisJoinPoint: JoinPoint) {
            // A click delivered after the activity has died changes no UI, which avoids touching a
            // finished activity.
            if (AppCoreUtils.isActivityAlive(listener.activity)) {
                // A pending check-in cart takes precedence, so the basket opens only when none is
                // pending.
                if (DataSourceHelper.getOrderModuleInteractor().isCartPendingForCheckInAvailable()) {
                    listener.activity.launchReopenOrderAlert()
                } else {
                    listener.activity.showBasket()
                }
            }
        }
    }

    override fun onClick(@NonNull notificationLayout: View) {
        // notificationLayout becomes the join point's single argument, matching the one parameter
        // named in the static signature.
        val thisJoinPoint = Factory.makeJP(clickJoinPoint, this, this, notificationLayout)
        aroundOnClick(this, notificationLayout, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }
}
