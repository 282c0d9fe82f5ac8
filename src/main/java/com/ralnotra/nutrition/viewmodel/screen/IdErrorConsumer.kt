/*
 * Ends the loading state when an error reaches this RxJava Throwable consumer, then records the
 * call in telemetry. It takes the same path as ExternalIdErrorConsumer: accept creates a join
 * point from a static part prepared by the companion, and aroundAccept calls hideLoading before
 * tracking. The two classes differ only in the signature each one records.
 */
package com.ralnotra.nutrition.viewmodel.screen

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class IdErrorConsumer(private val viewModel: NutritionDetailsFragmentViewModel) : Consumer<Throwable?> {

    override fun accept(throwable: Throwable?) {
        // This consumer is both the executing object and the target of the join point, and the
        // throwable is its single argument.
        val point = Factory.makeJP(joinPointPartIdErrorConsumerObjectThrowable, this, this, throwable)
        aroundAccept(this, throwable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Every throwable, null included, produces the same ShowProgress(false); the error itself is
     * not shown or passed on here.
     */
    fun hideLoading(throwable: Throwable?) {
        this.viewModel._nutritionLiveData.value =
            NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.ShowProgress(false)
    }

    companion object {

        private lateinit var joinPointPartIdErrorConsumerObjectThrowable: JoinPoint.StaticPart

        // Builds the static join point describing the execution of accept
        fun initJoinPoints() {
            joinPointPartIdErrorConsumerObjectThrowable =
                Factory("NutritionDetailsFragmentViewModel.kt", IdErrorConsumer::class.java).run {
                    // The declaring type in this signature differs from the one
                    // ExternalIdErrorConsumer records; the rest of the signature is the same.
                    makeSJP(
                        "method-execution",
                        makeMethodSig(
                            "11",
                            "accept",
                            "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel\$getItemDetailsForID\$2",
                            "java.lang.Throwable",
                            "it",
                            "",
                            "void"
                        ),
                        529
                    )
                }
        }

        // Runs the body, then reports the join point to telemetry
        fun aroundAccept(
            `$this`: IdErrorConsumer,
            throwable: Throwable?,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Loading is cleared before tracking, so a missing telemetry manager does not leave
            // the indicator on.
            `$this`.hideLoading(throwable)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            // accept ignores this null return.
            return null
        }

        init {
            initJoinPoints()
        }
    }
}
