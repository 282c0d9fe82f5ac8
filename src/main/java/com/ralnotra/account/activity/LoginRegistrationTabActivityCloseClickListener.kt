/*
 * Handles the close button of LoginRegistrationTabActivity: a click records a "Close" analytics
 * event and then sends the activity a back press. onClick wraps the call in an AspectJ join point
 * built from a descriptor made once in companion init. It hands that join point to aroundOnClick,
 * which runs onClickBody and then reports the click to the telemetry manager if one exists.
 */
package com.ralnotra.account.activity

import android.view.View
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class LoginRegistrationTabActivityCloseClickListener(val activity: LoginRegistrationTabActivity) : View.OnClickListener {

    companion object {
        /**
         * Lateinit, and set by the companion init block, which runs on first use of the companion,
         * so it is ready before onClick reads it.
         */
        lateinit var onClickPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Builds the static join point descriptor reported to telemetry for the click callback.
        fun initJoinPoints() {
            val factory = Factory("LoginRegistrationTabActivity.java", LoginRegistrationTabActivityCloseClickListener::class.java)
            onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.account.activity.LoginRegistrationTabActivity\$3", "android.view.View", "view", "", "void"), 676)
        }


        @JvmStatic
        fun aroundOnClick(listener: LoginRegistrationTabActivityCloseClickListener, view: View?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before logging, so if it throws, no click is reported.
            onClickBody(listener, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logClick(joinPoint, 0L, 0L, null)
            }
            return null
        }


        @JvmStatic
        fun onClickBody(listener: LoginRegistrationTabActivityCloseClickListener, view: View?, point: JoinPoint) {
            AnalyticsHelper.getOrInitInstance().trackClick("Close", null, "Global > Navigation", "5")
            // Delegates to the activity's own back handling, so that override decides where close
            // leads.
            listener.activity.onBackPressed()
        }
    }

    override fun onClick(view: View?) {
        val point = Factory.makeJP(onClickPoint, this, this, view)
        aroundOnClick(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
