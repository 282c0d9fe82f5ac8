/*
 * Passes a click on the nutrition disclaimer span to the view model's onDisclaimerLinkClicked and
 * records the call with the telemetry manager. onSpanClicked builds a join point from the
 * companion's shared static part and hands it to recordTelemetryAround. recordTelemetryAround runs
 * handleSpanClick first and then, if a GTManager is available, passes the same join point to
 * trackExecution. The static part is created once, in the companion's init, and every click reuses
 * it.
 */
package com.ralnotra.nutrition.viewmodel.screen

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.nutrition.fragment.util.NutritionDisclaimerHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps no state of its own between clicks; the only thing it holds is the view model that
 * receives them.
 */
class DisclaimerSpanClickListener(
    val viewModel: OrderProductNutritionFragmentViewModel
) : NutritionDisclaimerHelper.OnSpanClickListener {

    companion object {

        @JvmStatic
        val joinPointStaticPart: JoinPoint.StaticPart

        init {
            // JoinPoint creation for AspectJ
            val factory =
                Factory(
                    "OrderProductNutritionFragmentViewModel.kt",
                    DisclaimerSpanClickListener::class.java
                )
            // Built once when the companion is first used; each onSpanClicked call pairs it with
            // this instance in a new join point.
            joinPointStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "onSpanClicked", "com.ralnotra.nutrition.viewmodel.screen.OrderProductNutritionFragmentViewModel\$setDisclaimerView\$spannableString\$1", "", "", "", "void"
                    ),
                    415
                )
        }

        // Advice applied around method
        // Captures telemetry data
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun recordTelemetryAround(
            listener: DisclaimerSpanClickListener,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The view model runs before telemetry, so if onDisclaimerLinkClicked throws, nothing
            // is tracked and the exception reaches the span's caller.
            handleSpanClick(listener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager registered, the click is still handled and only the
            // tracking is skipped.
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Body run by the around advice
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun handleSpanClick(
            listener: DisclaimerSpanClickListener,
            point: JoinPoint
        ) {
            listener.viewModel.onDisclaimerLinkClicked()
        }
    }

    override fun onSpanClicked() {
        val point =
            Factory.makeJP(
                joinPointStaticPart,
                this,
                this
            )
        recordTelemetryAround(
            this,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }
}
