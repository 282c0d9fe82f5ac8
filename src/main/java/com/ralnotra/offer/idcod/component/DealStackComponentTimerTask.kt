/*
 * Restarts the nearest-store lookup on DealStackComponent each time a Timer runs this task, and
 * reports the run to telemetry. run builds an AspectJ join point from the companion's
 * timerPointcut and calls runTimerAround. That method performs onTimerExpired and then tracks the
 * execution with GTManager if one exists. The companion's init block sets timerPointcut before the
 * first run reads it.
 */
package com.ralnotra.offer.idcod.component

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.util.TimerTask
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DealStackComponentTimerTask(
    val component: com.ralnotra.offer.idcod.component.DealStackComponent) : TimerTask() {
    override fun run() {
        val joinPoint: JoinPoint = Factory.makeJP(com.ralnotra.offer.idcod.component.DealStackComponentTimerTask.Companion.timerPointcut, this, this)
        runTimerAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        @JvmField
        var timerPointcut: JoinPoint.StaticPart? = null

        // Runs the handler, then reports the execution to telemetry.
        @JvmStatic
        fun runTimerAround(task: DealStackComponentTimerTask, thisJp: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onTimerExpired(task,joinPoint )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onTimerExpired(task: DealStackComponentTimerTask, joinPoint: JoinPoint) {
            // The ?. call skips the log line when getInstance returns null; the rest of the
            // restart still runs.
            FileLogger.getInstance()?.appendLog("After Scheduled Time Completion")
            // TIMER_EXPIRY is recorded as the use type before the location observers are added and
            // fetchNearestStore is called.
            task.component.setBreadCrumbUseType(IDAtCODComponentViewModel.UseCase.TIMER_EXPIRY)
            task.component.addLocationObservers()
            task.component.fetchNearestStore()
        }


        @JvmStatic
        fun initPointcut() {
            val factory =
                Factory("DealStackComponent.java", com.ralnotra.offer.idcod.component.DealStackComponentTimerTask::class.java)
            com.ralnotra.offer.idcod.component.DealStackComponentTimerTask.Companion.timerPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "run", "com.ralnotra.offer.idcod.component.DealStackComponent\$1", "", "", "", "void"),
                444
            )
        }

        /**
         * Runs when the companion is first initialized, so timerPointcut is set before run reads
         * it.
         */
        init {
            initPointcut()
        }
    }
}
