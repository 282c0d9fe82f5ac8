/*
 * Serves as a (McDException) -> Unit callback that passes each error to
 * OrderProductNutritionFragmentViewModel.handleNutritionError for its view model, and records the
 * call with the telemetry manager. invoke delegates to onNutritionError, which wraps the exception
 * in a join point built from the companion's shared static part. recordTelemetryAround then runs
 * applyNutritionError first and afterwards calls trackExecution, but only when a GTManager exists.
 * The static part is created once and reused for every error.
 */
package com.ralnotra.nutrition.viewmodel.screen

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Can be passed wherever a (McDException) -> Unit is expected; each call arrives through invoke
 * and holds no state beyond the view model.
 */
class NutritionErrorObserver(
    val viewModel: OrderProductNutritionFragmentViewModel
) : (McDException) -> Unit {

    companion object {
        @JvmStatic
        val joinPointStaticPart: JoinPoint.StaticPart

        init {
            // JoinPoint creation for AspectJ
            val factory =
                Factory(
                    "OrderProductNutritionFragmentViewModel.kt",
                    NutritionErrorObserver::class.java
                )
            joinPointStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "invoke", "com.ralnotra.nutrition.viewmodel.screen.OrderProductNutritionFragmentViewModel\$nutritionItemMcDObserver\$2", "com.ralnotra.androidsdk.core.McDException", "it", "", "void"
                    ),
                    0
                )
        }

        // Advice applied around method
        // Captures telemetry data
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun recordTelemetryAround(
            observer: NutritionErrorObserver,
            error: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The error is applied before tracking, so an exception from handleNutritionError
            // skips trackExecution and propagates to whoever invoked this observer.
            applyNutritionError(observer, error, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            // Always returns null, and onNutritionError ignores the result.
            return null
        }

        // Body run by the around advice
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun applyNutritionError(
            observer: NutritionErrorObserver,
            error: McDException,
            point: JoinPoint
        ) {
            OrderProductNutritionFragmentViewModel.handleNutritionError(observer.viewModel, error)
        }
    }

    fun onNutritionError(it: McDException) {
        // The exception is the join point's single argument, so the tracked call carries the same
        // error that the view model receives.
        val point = Factory.makeJP(
            joinPointStaticPart,
            this,
            this,
            it
        )

        recordTelemetryAround(
            this,
            it,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * The callback entry point; it adds nothing beyond forwarding to onNutritionError.
     */
    override fun invoke(p1: McDException) {
        onNutritionError(
            p1
        )
    }
}
