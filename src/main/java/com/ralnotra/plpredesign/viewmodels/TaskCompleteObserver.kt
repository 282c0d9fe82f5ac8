/*
 * Reacts to the end of the category loads by having the view model add the WOTD products, while
 * errors reach only telemetry. Both onTaskComplete and onError build a join point from static
 * parts that the companion initialiser prepares. They pass it to an around method, which runs the
 * body first and then reports to the telemetry manager, skipping the report when no manager
 * exists.
 */
package com.ralnotra.plpredesign.viewmodels

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.observer.McdCompleteObserver

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Completion observer of the category loads: on success the view model builds the product list.
 * Errors are reported to telemetry and otherwise ignored.
 */
class TaskCompleteObserver(val viewModel: PLPViewModel) : McdCompleteObserver() {

    /**
     * onTaskComplete takes no parameters, so its join point is built with no arguments.
     */
    override fun onTaskComplete() {
        val point = Factory.makeJP(onTaskCompletePart, this, this)
        aroundOnTaskComplete(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorPart, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Both static parts are created once, when the companion is initialised, and every instance
     * shares them.
     */
    companion object {
        lateinit var onTaskCompletePart: JoinPoint.StaticPart
        lateinit var onErrorPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("PLPViewModel.java", TaskCompleteObserver::class.java)
            // The signature is declared under PLPViewModel$9, so telemetry sees these join points
            // as belonging to that type.
            onTaskCompletePart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "onTaskComplete",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel\$9",
                    "",
                    "",
                    "",
                    "void"
                ), 1794
            )
            onErrorPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "onError",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel\$9",
                    "com.ralnotra.androidsdk.core.McDException",
                    "ex",
                    "",
                    "void"
                ), 1800
            )
        }

        // Runs the method body, then reports the join point to telemetry.
        fun aroundOnTaskComplete(observer: TaskCompleteObserver, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            dismissProgress(observer, joinPoint)
            // A missing telemetry manager only skips the report, because checkNAddWOTDProducts has
            // already run.
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Its only work is the view-model call below, and it touches no progress indicator.
         */
        fun dismissProgress(observer: TaskCompleteObserver, point: JoinPoint) {
            // Every category's products are in: the advertised products are added and the list built.
            observer.viewModel.checkNAddWOTDProducts()
        }

        // Runs the method body, then reports the join point to telemetry.
        fun aroundOnError(observer: TaskCompleteObserver, ex: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The exception goes no further than the telemetry report made after this returns. The
         * view model is not told, and checkNAddWOTDProducts does not run.
         */
        fun handleError(observer: TaskCompleteObserver, ex: McDException, point: JoinPoint) {
        }
    }
}
