/*
 * Reacts to the end of a task by calling the static PLPViewModel.trackAction for the stored view
 * model on success, or PLPViewModel.prepareCategories on error, without logging the exception.
 * Each override builds an AspectJ join point from a static part created once in the companion
 * initializer and passes it to the matching around method. That method runs the handler and then
 * records the execution with the telemetry manager when one is available. Neither path returns a
 * value, so the around methods return null.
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
 * Extends McdCompleteObserver, whose onTaskComplete takes no arguments, so only the view model
 * travels to the handlers.
 */
class PLPViewModelTaskCompleteObserver(private val viewModel: PLPViewModel) :
    McdCompleteObserver() {

    companion object {
        var onTaskCompleteJoinPoint: JoinPoint.StaticPart
        var onErrorJoinPoint: JoinPoint.StaticPart

        // Static join point descriptions reported to telemetry for each callback
        init {
            val Factory = Factory("PLPViewModel.java", PLPViewModelTaskCompleteObserver::class.java)
            // The parameter type and name strings are empty because onTaskComplete has no
            // parameters.
            onTaskCompleteJoinPoint =
                Factory.makeSJP(
                    "method-execution",
                    Factory.makeMethodSig(
                        "1",
                        "onTaskComplete",
                        "com.ralnotra.plpredesign.viewmodels.PLPViewModel\$1",
                        "",
                        "",
                        "",
                        "void"
                    ), 284
                )
            onErrorJoinPoint =
                Factory.makeSJP(
                    "method-execution",
                    Factory.makeMethodSig(
                        "1",
                        "onError",
                        "com.ralnotra.plpredesign.viewmodels.PLPViewModel\$1",
                        "com.ralnotra.androidsdk.core.McDException",
                        "ex",
                        "",
                        "void"
                    ), 289
                )
        }

        @JvmStatic
        fun aroundOnTaskComplete(
            PLPViewModelTaskCompleteObserver: PLPViewModelTaskCompleteObserver,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Handler before telemetry: an exception from trackAction propagates and leaves the
            // execution unrecorded.
            handleTaskComplete(PLPViewModelTaskCompleteObserver, joinPoint)

            val factory = McDTelemetryManager.getTelemetryManager()
            if (factory != null) {
                factory.recordExecution(joinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleTaskComplete(
            PLPViewModelTaskCompleteObserver: PLPViewModelTaskCompleteObserver,
            joinPoint: JoinPoint
        ) {
            // trackAction is called statically with the view model as its argument, not on the
            // instance.
            PLPViewModel.trackAction(PLPViewModelTaskCompleteObserver.viewModel)
        }

        @JvmStatic
        fun aroundOnError(
            PLPViewModelTaskCompleteObserver: PLPViewModelTaskCompleteObserver,
            mcDException: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleError(PLPViewModelTaskCompleteObserver, mcDException, joinPoint)

            val factory = McDTelemetryManager.getTelemetryManager()
            if (factory != null) {
                factory.recordExecution(joinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleError(
            PLPViewModelTaskCompleteObserver: PLPViewModelTaskCompleteObserver,
            mcDException: McDException,
            joinPoint: JoinPoint
        ) {
            // The exception is not logged on this path; the view model moves on to
            // prepareCategories regardless of the failure.
            PLPViewModel.prepareCategories(PLPViewModelTaskCompleteObserver.viewModel)
        }
    }

    override fun onTaskComplete() {
        // No argument is given to makeJP, matching the empty parameter list in the static part.
        val point = Factory.makeJP(onTaskCompleteJoinPoint, this, this)
        aroundOnTaskComplete(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorJoinPoint, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }


}
