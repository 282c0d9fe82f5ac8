/*
 * Drives the AR screen's countdown, built on CountDownTimer with the given total and interval.
 * Each tick rewrites the activity's timer TextView as minutes and seconds. When the countdown
 * ends, the timer navigates to the activity's time-out page. Both callbacks build join points from
 * static parts created at companion initialization. Advice functions then run the real body and
 * log the execution through the telemetry manager when one is present.
 */
package com.ralnotra.app.campaigns.ar

import android.os.CountDownTimer
import android.widget.TextView
import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class ArTimer(val activity: McdARActivity,
              val seconds: Int,
              millisInFuture: Long,
              countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        val point = Factory.makeJP(finishPoint, this, this)
        `onFinish_aroundBody1$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onTick(millisUntilFinished: Long) {
        // The long is boxed through Conversions so it can be stored as a join point argument
        // object.
        val point = Factory.makeJP(tickPoint, this, this, Conversions.longObject(millisUntilFinished))
        `onTick_aroundBody3$advice`(this, millisUntilFinished, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var finishPoint: JoinPoint.StaticPart

        lateinit var tickPoint: JoinPoint.StaticPart

        /**
         * If arOptions is null, navigateToScreen receives a null page.
         */
        fun onFinish_aroundBody0(arTimer: ArTimer, pjp: JoinPoint) = arTimer.activity.navigateToScreen(arTimer.activity.arOptions?.arTimeOutPage)

        fun `onFinish_aroundBody1$advice`(arTimer: ArTimer, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var result: Any? = null
            var telemetryManager: GTManager? = null
            onFinish_aroundBody0(arTimer, joinPoint)
            telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun onTick_aroundBody2(arTimer: ArTimer, millisUntilFinished: Long, pjp: JoinPoint) {
            // Integer division drops the milliseconds. For example, 125999 ms gives 125 s, which
            // splits into minutes 2 and seconds 5. Each part is formatted with the activity's
            // decimalFormat and inserted into TIMER_FORMAT.
            val seconds = millisUntilFinished / 1000
            // The TextView is looked up again on every tick rather than cached.
            arTimer.activity.findViewById<TextView>(R.id.timer).text = String.format(arTimer.activity.TIMER_FORMAT, arTimer.activity.decimalFormat.format(seconds / 60), arTimer.activity.decimalFormat.format(seconds % 60).toString())
        }

        /**
         * The tick body runs before telemetry is consulted, and null is always returned regardless
         * of the body.
         */
        fun `onTick_aroundBody3$advice`(arTimer: ArTimer, millisUntilFinished: Long, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var result: Any? = null
            var telemetryManager: GTManager? = null
            onTick_aroundBody2(arTimer, millisUntilFinished, joinPoint)
            telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        init {
            `ajc$preClinit`()
        }

        /**
         * Both static parts come from one Factory and differ only in method name and parameters:
         * onFinish has none, while onTick takes a long.
         */
        fun `ajc$preClinit`() {
            val factory = Factory("McdARActivity.kt", ArTimer::class.java)
            finishPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFinish", "com.ralnotra.app.campaigns.ar.McdARActivity\$showTimer\$1", "", "", "", "void"), 308)
            tickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTick", "com.ralnotra.app.campaigns.ar.McdARActivity\$showTimer\$1", "long", "millisUntilFinished", "", "void"), 312)
        }
    }
}
