/*
 * Hides the progress indicator when a NutritionItem is delivered, then reports the call to
 * telemetry. It works like ExternalIdItemConsumer: accept builds a join point from the companion's
 * static part, and aroundAccept calls hideLoading before passing the join point to the telemetry
 * manager. Only the declaring type in the recorded signature tells the two classes apart.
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

class IdItemConsumer(private val viewModel: NutritionDetailsFragmentViewModel) : Consumer<NutritionItem?> {

    override fun accept(nutritionItem: NutritionItem?) {
        // The join point holds this object as both the executing object and the target, with the
        // item, possibly null, as its argument.
        val point = Factory.makeJP(joinPointPartIdItemConsumerObjectNutritionItem, this, this, nutritionItem)
        // aroundAccept receives the join point twice, as JoinPoint and as ProceedingJoinPoint; a
        // failed cast would throw ClassCastException before the indicator is hidden.
        aroundAccept(this, nutritionItem, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The item is ignored, so every delivery, empty or not, produces ShowProgress(false) and
     * nothing else.
     */
    fun hideLoading(nutritionItem: NutritionItem?) {
        this.viewModel._nutritionLiveData.value =
            NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.ShowProgress(false)
    }

    companion object {

        private lateinit var joinPointPartIdItemConsumerObjectNutritionItem: JoinPoint.StaticPart

        // Builds the static join point describing the execution of accept
        fun initJoinPoints() {
            joinPointPartIdItemConsumerObjectNutritionItem =
                Factory("NutritionDetailsFragmentViewModel.kt", IdItemConsumer::class.java).run {
                    // The signature recorded here names getItemDetailsForID's declaring type,
                    // where ExternalIdItemConsumer names getItemDetailsForExternalID's.
                    makeSJP(
                        "method-execution",
                        makeMethodSig(
                            "11",
                            "accept",
                            "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel\$getItemDetailsForID\$3",
                            "com.ralnotra.androidsdk.nutrition.network.model.NutritionItem",
                            "it",
                            "",
                            "void"
                        ),
                        533
                    )
                }
        }

        // Runs the body, then reports the join point to telemetry
        fun aroundAccept(
            `$this`: IdItemConsumer,
            nutritionItem: NutritionItem?,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            `$this`.hideLoading(nutritionItem)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            // Tracking is skipped when getTelemetryManager returns null; hiding loading has
            // already happened.
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Runs once, at companion initialization, so the lateinit field is set before accept reads
         * it.
         */
        init {
            initJoinPoints()
        }
    }
}
