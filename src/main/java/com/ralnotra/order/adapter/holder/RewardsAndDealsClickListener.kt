/*
 * Opens the rewards and deals flow when the holder's control is tapped, then reports the click to
 * telemetry. onClick wraps the call in an AspectJ join point built from the companion's static
 * part, which the companion init block sets. It passes the join point to the advice, which runs
 * the body before tracking the click when a telemetry manager exists.
 */
package com.ralnotra.order.adapter.holder

import android.content.Intent
import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RewardsAndDealsClickListener(val holder: StoreAndDeliveryInfoViewHolder) : View.OnClickListener {

    override fun onClick(view: View?) {
        val point = Factory.makeJP(clickStaticPart, this, this, view)
        // The cast to ProceedingJoinPoint lets the same join point object be passed on to
        // trackClick.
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
            var factory: Factory = Factory("StoreAndDeliveryInfoViewHolder.java", RewardsAndDealsClickListener::class.java)
            clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.adapter.holder.StoreAndDeliveryInfoViewHolder\$7", "android.view.View", "view", "", "void"), 503)
        }

        // Runs the click body, then reports the click to telemetry.
        @JvmStatic
        fun onClickAdvice(listener: RewardsAndDealsClickListener, view: View?, point: JoinPoint?, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onClickBody(listener, view, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackClick(joinPoint, 0.toLong(), 0.toLong(), null)
            }
            return null
        }

        @JvmStatic
        fun onClickBody(listener: RewardsAndDealsClickListener, view: View?, point: JoinPoint?) {
            // The launch goes through the deal loyalty module interactor with the
            // "REWARDS_AND_DEALS" argument, a fresh empty Intent, the holder's context, -1 as the
            // integer argument, and no animation.
            DataSourceHelper.getDealLoyaltyModuleInteractor().launch("REWARDS_AND_DEALS",
                    Intent(), listener.holder.context, -1, AppCoreConstants.AnimationType.NONE)
        }
    }
}
