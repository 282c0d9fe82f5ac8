/*
 * Fades out the bottom bag's added-to-order text on a Timer. run executes on the timer's thread
 * and posts a call to fadeOut onto the activity's UI thread. fadeOut then starts the animation
 * fixed at construction on mBottomBagBarAddedToOrderText. Both steps go through around methods
 * that run the body and then report their own join point to McDTelemetryManager when a manager
 * exists.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.view.animation.Animation
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import java.util.TimerTask

class BottomBagFadeOutTask(val activity: McDBaseActivity, val animation: Animation) : TimerTask() {

    override fun run() {
        val point = Factory.makeJP(runJoinPoint, this, this)
        aroundRun(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }


    fun fadeOut(animation: Animation) {
        val point = Factory.makeJP(fadeOutJoinPoint, this, this, animation)
        aroundFadeOut(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var runJoinPoint: JoinPoint.StaticPart
        lateinit var fadeOutJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        fun aroundFadeOut(receiver: BottomBagFadeOutTask, animation: Animation, point: JoinPoint, aspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
            startBottomBagAnimation(receiver, animation, jp)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(jp, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundRun(receiver: BottomBagFadeOutTask, point: JoinPoint, aspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
            // runOnUiThread is needed because views may only be touched on the main thread. Called
            // from the timer thread, it only queues the work, so the run record below is sent
            // before fadeOut has actually run.
            postFadeOutToUiThread(receiver, jp)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(jp, 0L, 0L, null)
            }
            return null
        }

        /**
         * The lambda always passes the task's own animation field, so on this path fadeOut's
         * parameter and that field are the same object.
         */
        @JvmStatic
        fun postFadeOutToUiThread(receiver: BottomBagFadeOutTask, joinPoint: JoinPoint) = receiver.activity.runOnUiThread({ receiver.fadeOut(receiver.animation) })


        @JvmStatic
        fun startBottomBagAnimation(receiver: BottomBagFadeOutTask, animation: Animation, joinPoint: JoinPoint) = receiver.activity.mBottomBagBarAddedToOrderText.startAnimation(animation)


        // Builds the static join points used by the telemetry aspect
        @JvmStatic
        fun createJoinPoints() {
            val factory = Factory("McDBaseActivity.java", BottomBagFadeOutTask::class.java)
            runJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity\$10", "", "", "", "void"), 1220)
            fadeOutJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$run\$0", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity\$10", "android.view.animation.Animation", "fadeOut", "", "void"), 1221)
        }

        /**
         * The static parts are set here when the companion is initialised, before run or fadeOut
         * can read them.
         */
        init {
            createJoinPoints()
        }
    }
}
