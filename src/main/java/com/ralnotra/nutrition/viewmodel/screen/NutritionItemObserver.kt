/*
 * Serves as a (NutritionItem?) -> Unit callback that passes each received item to
 * OrderProductNutritionFragmentViewModel.handleNutritionItem for its view model, and records the
 * call with the telemetry manager. invoke delegates to onNutritionItemChanged, which builds a join
 * point carrying the item from the companion's shared static part. recordTelemetryAround then
 * applies the item first and calls trackExecution afterwards, but only when a GTManager is
 * available. The static part is created once and reused for every item.
 */
package com.ralnotra.nutrition.viewmodel.screen

import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Accepts null; a null item is passed through unchanged to handleNutritionItem, so the view model
 * decides what an absent item means.
 */
class NutritionItemObserver(
    val viewModel: OrderProductNutritionFragmentViewModel
) : (NutritionItem?) -> Unit {

    companion object {
        @JvmStatic
        val joinPointStaticPart: JoinPoint.StaticPart

        init {
            // JoinPoint creation for AspectJ
            val factory =
                Factory(
                    "OrderProductNutritionFragmentViewModel.kt",
                    NutritionItemObserver::class.java
                )
            // Made once when the companion is first used, then shared by every join point that
            // this class creates.
            joinPointStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "invoke", "com.ralnotra.nutrition.viewmodel.screen.OrderProductNutritionFragmentViewModel\$nutritionItemMcDObserver\$1", "com.ralnotra.androidsdk.nutrition.network.model.NutritionItem", "it", "", "void"
                    ),
                    158
                )
        }

        // Advice applied around method
        // Captures telemetry data
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun recordTelemetryAround(
            observer: NutritionItemObserver,
            item: NutritionItem?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The item is applied before tracking, so if handleNutritionItem throws,
            // trackExecution is not reached and the exception goes to the caller.
            applyNutritionItem(observer, item, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            // Always returns null, and onNutritionItemChanged discards the value.
            return null
        }

        // Body run by the around advice
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun applyNutritionItem(
            observer: NutritionItemObserver,
            item: NutritionItem?,
            point: JoinPoint
        ) {
            OrderProductNutritionFragmentViewModel.handleNutritionItem(observer.viewModel, item)
        }
    }

    fun onNutritionItemChanged(it: NutritionItem?) {
        // The item, possibly null, becomes the join point's single argument alongside this
        // instance as both this and target.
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
     * The callback entry point; it only forwards to onNutritionItemChanged.
     */
    override fun invoke(p1: NutritionItem?) {
        onNutritionItemChanged(
            p1
        )
    }
}
