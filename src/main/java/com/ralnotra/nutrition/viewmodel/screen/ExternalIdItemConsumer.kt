/*
 * Hides the progress indicator when a NutritionItem arrives on an RxJava stream, and reports the
 * call to telemetry. accept builds an AspectJ join point from the companion's static part and
 * passes it to aroundAccept. aroundAccept clears loading through hideLoading first and only then
 * gives the join point to the telemetry manager.
 */
package com.ralnotra.nutrition.viewmodel.screen

import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ExternalIdItemConsumer(private val viewModel: NutritionDetailsFragmentViewModel) : Consumer<NutritionItem?> {

    override fun accept(nutritionItem: NutritionItem?) {
        // The join point records this consumer as both the executing object and the target, with
        // the item as its only argument.
        val point = Factory.makeJP(joinPointPartExternalIdItemConsumerObjectNutritionItem, this, this, nutritionItem)
        aroundAccept(this, nutritionItem, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The item is not read, so a null item and a filled one end loading in the same way; the
     * item's data does not reach the view model through this consumer.
     */
    fun hideLoading(nutritionItem: NutritionItem?) {
        this.viewModel._nutritionLiveData.value =
            NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.ShowProgress(false)
    }

    companion object {

        private lateinit var joinPointPartExternalIdItemConsumerObjectNutritionItem: JoinPoint.StaticPart

        // Builds the static join point describing the execution of accept
        fun initJoinPoints() {
            joinPointPartExternalIdItemConsumerObjectNutritionItem =
                Factory("NutritionDetailsFragmentViewModel.kt", ExternalIdItemConsumer::class.java).run {
                    // The signature recorded here is accept on a declaring type inside
                    // NutritionDetailsFragmentViewModel, taking one NutritionItem named it and
                    // returning void.
                    makeSJP(
                        "method-execution",
                        makeMethodSig(
                            "11",
                            "accept",
                            "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel\$getItemDetailsForExternalID\$3",
                            "com.ralnotra.androidsdk.nutrition.network.model.NutritionItem",
                            "it",
                            "",
                            "void"
                        ),
                        963
                    )
                }
        }

        // Runs the body, then reports the join point to telemetry
        fun aroundAccept(
            `$this`: ExternalIdItemConsumer,
            nutritionItem: NutritionItem?,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            `$this`.hideLoading(nutritionItem)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            // If getTelemetryManager returns null, the safe call skips tracking without error, and
            // loading has already been hidden.
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Fills the lateinit static part once, when the companion is initialized, before any
         * accept call reads it.
         */
        init {
            initJoinPoints()
        }
    }
}
