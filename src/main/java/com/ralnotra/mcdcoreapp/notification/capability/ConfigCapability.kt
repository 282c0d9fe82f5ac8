/*
 * Runs a capability's task inside a telemetry join point. executeTask builds the join point from
 * the static part set in the companion init. aroundExecuteTask calls runTask to execute the task
 * held by the Capability base, then hands the join point to the telemetry manager when one is
 * available.
 */
package com.ralnotra.mcdcoreapp.notification.capability

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.notification.task.Task
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ConfigCapability(task: Task?) : Capability(task) {

    /**
     * The task runs synchronously inside this call, through aroundExecuteTask and runTask.
     */
    override fun executeTask() {
        val thisJoinPoint = Factory.makeJP(executeTaskJoinPoint, this, this)
        aroundExecuteTask(this, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Built once when the companion initializes, and shared by all ConfigCapability instances.
         */
        lateinit var executeTaskJoinPoint: JoinPoint.StaticPart

        init {
            initializeJoinPoints()
        }

        fun initializeJoinPoints() {
            val factory = Factory("ConfigCapability.java", ConfigCapability::class.java)
            executeTaskJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeTask", "com.ralnotra.mcdcoreapp.notification.capability.ConfigCapability", "", "", "", "void"), 22)
        }

        /**
         * Runs before the telemetry log, so a task that throws leaves the call unlogged.
         */
        fun runTask(capability: ConfigCapability, point: JoinPoint) {
            capability.task.execute()
        }

        // Runs the method body, then reports the call to telemetry.
        fun aroundExecuteTask(
            capability: ConfigCapability,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ): Any? {
            // Takes the ProceedingJoinPoint, not point, as runTask's join point argument.
            runTask(capability, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
