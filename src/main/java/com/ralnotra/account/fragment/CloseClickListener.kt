/*
 * Closes the login activity with a slide transition when the close view is tapped, then records
 * the click in telemetry. onClick builds an AspectJ join point from the companion's static part,
 * which the companion init fills before first use. It passes that join point through
 * onClickWithTelemetry to finishWithSlideAnimation and then to trackClickExecution.
 */
package com.ralnotra.account.fragment

import android.view.View
import com.ralnotra.account.R
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class CloseClickListener(val fragment: LoginRegistrationMainFragment) : View.OnClickListener {

    companion object {
        lateinit var onClickStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        // Join point metadata used for telemetry logging of onClick
        fun initStaticParts() {
            val factory = Factory("LoginRegistrationMainFragment.java", CloseClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.ralnotra.account.fragment.LoginRegistrationMainFragment$3", "android.view.View", "view", "", "void"), 788)
        }

    }

    override fun onClick(view: View) {
        val point = Factory.makeJP(onClickStaticPart, this, this, view)
        onClickWithTelemetry(view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun onClickWithTelemetry(view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        finishWithSlideAnimation(view, joinPoint)

        // Tracking runs after the activity has been asked to finish; if there is no telemetry
        // manager, the report is skipped.
        var telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackClickExecution(joinPoint, 0, 0, null)
        }
    }

    fun finishWithSlideAnimation(view: View, point: JoinPoint) {
        fragment.loginActivity.finish()
        // overridePendingTransition must follow finish directly so that Android applies these
        // slide animations to the exit instead of the default transition.
        fragment.loginActivity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.slide_down_bottom)
    }
}
