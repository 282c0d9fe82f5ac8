/*
 * Passes each NutritionItem it is invoked with, together with a refresh flag fixed at
 * construction, to the view model's onFetchResponse, then reports the call to telemetry. invoke
 * builds an AspectJ join point from the companion's static part and hands it to aroundInvoke.
 * aroundInvoke runs onRecipeItem first and only then tracks the join point.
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
 * refresh is set once, so every item this observer receives is forwarded with the same flag;
 * forwarding with a different flag takes a new instance.
 */
class RecipeItemObserver(
    private val viewModel: NutritionDetailsFragmentViewModel,
    private val refresh: Boolean
) : Function1<NutritionItem?, Unit> {

    override fun invoke(nutritionItem: NutritionItem?) {
        // The join point records this observer as both the executing object and the target, and
        // the item as its only argument.
        val point = Factory.makeJP(joinPointPartRecipeItemObserverObjectNutritionItem, this, this, nutritionItem)
        aroundInvoke(this, nutritionItem, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * A null item is passed on to onFetchResponse unchanged; what happens to it is decided in the
     * view model.
     */
    fun onRecipeItem(nutritionItem: NutritionItem?) {
        this.viewModel.onFetchResponse(nutritionItem, this.refresh)
    }

    companion object {

        private lateinit var joinPointPartRecipeItemObserverObjectNutritionItem: JoinPoint.StaticPart

        // Builds the static join point describing the execution of invoke
        fun initJoinPoints() {
            joinPointPartRecipeItemObserverObjectNutritionItem =
                Factory("NutritionDetailsFragmentViewModel.kt", RecipeItemObserver::class.java).run {
                    // Telemetry records this as invoke on a declaring type inside
                    // NutritionDetailsFragmentViewModel, with one NutritionItem named it and a
                    // void return.
                    makeSJP(
                        "method-execution",
                        makeMethodSig(
                            "11",
                            "invoke",
                            "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel\$getRecipeDetailsForExternalId\$observer\$1",
                            "com.ralnotra.androidsdk.nutrition.network.model.NutritionItem",
                            "it",
                            "",
                            "void"
                        ),
                        303
                    )
                }
        }

        // Runs the body, then reports the join point to telemetry
        fun aroundInvoke(
            `$this`: RecipeItemObserver,
            nutritionItem: NutritionItem?,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The response reaches the view model before tracking; if onFetchResponse throws, the
            // call is not tracked.
            `$this`.onRecipeItem(nutritionItem)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            // The safe call skips tracking without error when there is no telemetry manager.
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Fills the lateinit static part when the companion is initialized, before any invoke call
         * reads it.
         */
        init {
            initJoinPoints()
        }
    }
}
