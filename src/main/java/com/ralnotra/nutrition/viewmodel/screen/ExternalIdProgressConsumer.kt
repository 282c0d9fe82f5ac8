/*
 * Switches the progress indicator on when handed a Disposable, then reports that call to
 * telemetry. accept wraps the call in an AspectJ join point made from the companion's static part.
 * aroundAccept sets ShowProgress(true) through showLoading and only then tracks the join point.
 * ExternalIdErrorConsumer and ExternalIdItemConsumer send ShowProgress(false) to the same view
 * model field, which turns the indicator back off.
 */
package com.ralnotra.nutrition.viewmodel.screen

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ExternalIdProgressConsumer(private val viewModel: NutritionDetailsFragmentViewModel) : Consumer<Disposable?> {

    override fun accept(disposable: Disposable?) {
        val point = Factory.makeJP(joinPointPartExternalIdProgressConsumerObjectDisposable, this, this, disposable)
        // Passing the join point both as it is and cast lets aroundAccept give telemetry a
        // ProceedingJoinPoint; the cast throws ClassCastException if makeJP returns any other kind
        // of object.
        aroundAccept(this, disposable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The disposable is neither read nor kept, so this consumer cannot cancel anything; it only
     * turns the indicator on.
     */
    fun showLoading(disposable: Disposable?) {
        this.viewModel._nutritionLiveData.value =
            NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.ShowProgress(true)
    }

    companion object {

        private lateinit var joinPointPartExternalIdProgressConsumerObjectDisposable: JoinPoint.StaticPart

        // Builds the static join point describing the execution of accept
        fun initJoinPoints() {
            joinPointPartExternalIdProgressConsumerObjectDisposable =
                Factory("NutritionDetailsFragmentViewModel.kt", ExternalIdProgressConsumer::class.java).run {
                    // The recorded signature names a declaring type in
                    // NutritionDetailsFragmentViewModel, with one Disposable parameter named it
                    // and a void return.
                    makeSJP(
                        "method-execution",
                        makeMethodSig(
                            "11",
                            "accept",
                            "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel\$getItemDetailsForExternalID\$1",
                            "io.reactivex.disposables.Disposable",
                            "it",
                            "",
                            "void"
                        ),
                        957
                    )
                }
        }

        // Runs the body, then reports the join point to telemetry
        fun aroundAccept(
            `$this`: ExternalIdProgressConsumer,
            disposable: Disposable?,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            `$this`.showLoading(disposable)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            // Tracking is skipped when no telemetry manager is available; the indicator is already
            // on by this point.
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Sets the lateinit static part when the companion is initialized, before any accept call
         * can need it.
         */
        init {
            initJoinPoints()
        }
    }
}
