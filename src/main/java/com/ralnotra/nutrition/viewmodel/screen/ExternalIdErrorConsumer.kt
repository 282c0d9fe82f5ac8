/*
 * Hides the progress indicator when an error reaches this RxJava Throwable consumer, then reports
 * the call to telemetry. accept wraps the call in an AspectJ join point built from the static part
 * the companion prepares, and aroundAccept runs hideLoading before handing that join point to the
 * telemetry manager.
 */
package com.ralnotra.nutrition.viewmodel.screen

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ExternalIdErrorConsumer(private val viewModel: NutritionDetailsFragmentViewModel) : Consumer<Throwable?> {

    override fun accept(throwable: Throwable?) {
        val point = Factory.makeJP(joinPointPartExternalIdErrorConsumerObjectThrowable, this, this, throwable)
        // The same join point is passed as a plain JoinPoint and cast to ProceedingJoinPoint; if
        // makeJP returned something that did not implement that interface, the cast would throw
        // ClassCastException.
        aroundAccept(this, throwable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The throwable is never read, so any error, or null, produces the same ShowProgress(false)
     * event.
     */
    fun hideLoading(throwable: Throwable?) {
        this.viewModel._nutritionLiveData.value =
            NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.ShowProgress(false)
    }

    companion object {

        private lateinit var joinPointPartExternalIdErrorConsumerObjectThrowable: JoinPoint.StaticPart

        // Builds the static join point describing the execution of accept
        fun initJoinPoints() {
            joinPointPartExternalIdErrorConsumerObjectThrowable =
                Factory("NutritionDetailsFragmentViewModel.kt", ExternalIdErrorConsumer::class.java).run {
                    // Telemetry records this run as accept of the declaring type named in this
                    // signature, not as accept of ExternalIdErrorConsumer.
                    makeSJP(
                        "method-execution",
                        makeMethodSig(
                            "11",
                            "accept",
                            "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel\$getItemDetailsForExternalID\$2",
                            "java.lang.Throwable",
                            "it",
                            "",
                            "void"
                        ),
                        960
                    )
                }
        }

        // Runs the body, then reports the join point to telemetry
        fun aroundAccept(
            `$this`: ExternalIdErrorConsumer,
            throwable: Throwable?,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before tracking, so loading is cleared even when there is no telemetry
            // manager; if the body throws, nothing is tracked.
            `$this`.hideLoading(throwable)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Runs when the companion is initialized, which sets the lateinit join point field before
         * accept can read it; reading it earlier would throw UninitializedPropertyAccessException.
         */
        init {
            initJoinPoints()
        }
    }
}
