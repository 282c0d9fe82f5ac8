/*
 * Turns the progress indicator on when a Disposable is received, then reports the call to
 * telemetry. accept wraps the call in a join point built from the companion's static part, and
 * aroundAccept calls showLoading before tracking. IdErrorConsumer and IdItemConsumer later send
 * ShowProgress(false) to the same LiveData field, which hides the indicator again.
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

class IdProgressConsumer(private val viewModel: NutritionDetailsFragmentViewModel) : Consumer<Disposable?> {

    override fun accept(disposable: Disposable?) {
        // This object is recorded as both the executing object and the target, and the disposable
        // is the join point's only argument.
        val point = Factory.makeJP(joinPointPartIdProgressConsumerObjectDisposable, this, this, disposable)
        aroundAccept(this, disposable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The disposable is not stored or used, so the only effect is the ShowProgress(true) event.
     */
    fun showLoading(disposable: Disposable?) {
        this.viewModel._nutritionLiveData.value =
            NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.ShowProgress(true)
    }

    companion object {

        private lateinit var joinPointPartIdProgressConsumerObjectDisposable: JoinPoint.StaticPart

        // Builds the static join point describing the execution of accept
        fun initJoinPoints() {
            joinPointPartIdProgressConsumerObjectDisposable =
                Factory("NutritionDetailsFragmentViewModel.kt", IdProgressConsumer::class.java).run {
                    // The signature recorded for telemetry is accept on getItemDetailsForID's
                    // declaring type, with one Disposable named it and a void return.
                    makeSJP(
                        "method-execution",
                        makeMethodSig(
                            "11",
                            "accept",
                            "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel\$getItemDetailsForID\$1",
                            "io.reactivex.disposables.Disposable",
                            "it",
                            "",
                            "void"
                        ),
                        525
                    )
                }
        }

        // Runs the body, then reports the join point to telemetry
        fun aroundAccept(
            `$this`: IdProgressConsumer,
            disposable: Disposable?,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The indicator is turned on before telemetry, so a failure to get a telemetry manager
            // cannot keep it from showing.
            `$this`.showLoading(disposable)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            // A null manager means the call is not tracked, with no error raised.
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Sets the lateinit static part when the companion is initialized; a read before that
         * would throw UninitializedPropertyAccessException.
         */
        init {
            initJoinPoints()
        }
    }
}
