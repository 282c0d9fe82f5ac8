/*
 * Serves as an (Int) -> Unit callback that passes each selected spinner position to
 * NutritionDetailsFragmentViewModel.handleFilterItemClick and records the call with the telemetry
 * manager. invoke delegates to onSpinnerItemSelected, which boxes the position into a join point
 * built from the companion's shared static part. recordTelemetryAround applies the selection
 * first, then calls trackExecution only if a GTManager is present. The static part is created once
 * and reused for every selection.
 */
package com.ralnotra.nutrition.viewmodel.screen

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps no selection state; each position is handed straight to the view model.
 */
class SpinnerItemSelectedListener(
    val viewModel: NutritionDetailsFragmentViewModel
) : (Int) -> Unit {

    companion object {
        @JvmStatic
        val joinPointStaticPart: JoinPoint.StaticPart

        init {
            // JoinPoint creation for AspectJ
            val factory =
                Factory(
                    "NutritionDetailsFragmentViewModel.kt",
                    SpinnerItemSelectedListener::class.java
                )
            joinPointStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "invoke", "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel\$setSpinnerAdapter\$uiModel\$1", "int", "it", "", "void"
                    ),
                    559
                )
        }

        // Advice applied around method
        // Captures telemetry data
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun recordTelemetryAround(
            listener: SpinnerItemSelectedListener,
            position: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Selection runs before tracking, so an exception from handleFilterItemClick skips
            // trackExecution and reaches the caller.
            applySpinnerSelection(listener, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When no telemetry manager is registered, the filter still changes and only the
            // tracking is skipped.
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Body run by the around advice
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun applySpinnerSelection(
            listener: SpinnerItemSelectedListener,
            position: Int,
            point: JoinPoint
        ) {
            // The position is forwarded unchanged with no range check here, so
            // handleFilterItemClick gets exactly the index the callback supplied.
            listener.viewModel.handleFilterItemClick(position)
        }
    }

    fun onSpinnerItemSelected(it: Int) {
        // Conversions.intObject boxes the Int because join point arguments are held as objects;
        // for example, position 2 is stored as an Integer holding 2.
        val point =
            Factory.makeJP(
                SpinnerItemSelectedListener.joinPointStaticPart,
                this,
                this,
                Conversions.intObject(it)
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
     * The callback entry point; it only forwards to onSpinnerItemSelected.
     */
    override fun invoke(p1: Int) {
        onSpinnerItemSelected(
            p1
        )
    }
}
