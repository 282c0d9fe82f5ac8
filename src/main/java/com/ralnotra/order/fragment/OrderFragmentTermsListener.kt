/*
 * Receives the result of a terms-and-conditions availability check made for the order fragment.
 * Success and error both stop all activity indicators first and then update the fragment's store
 * state. The only difference is that an error is reported to performance analytics and treated as
 * no new terms. Each callback is wrapped in a join point from a static part built once in the
 * companion, and telemetry is reported afterwards, if a manager exists.
 */
package com.ralnotra.order.fragment

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.TermsAndConditionsValidator
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class OrderFragmentTermsListener(private val fragment: OrderFragment) : TermsAndConditionsValidator.OnTermsAndConditionsAvailable {

    override fun areTermsAndConditionsAvailable(areNewTncAvailable: Boolean) {
        // The flag is boxed so that it can be the single join point argument, matching the
        // parameter named areNewTncAvailable in the static part.
        aroundTermsAvailable(this, areNewTncAvailable, AspectLogging.aspectOf(),
                Factory.makeJP(areTermsAndConditionsAvailablePoint, this, this, Conversions.booleanObject(areNewTncAvailable)) as ProceedingJoinPoint)
    }

    override fun onError(@NonNull ex: McDException) {
        // The exception is passed straight through as the join point argument for onErrorPoint.
        aroundOnError(this, ex, AspectLogging.aspectOf(), Factory.makeJP(onErrorPoint, this, this, ex) as ProceedingJoinPoint)
    }

    companion object {
        private val areTermsAndConditionsAvailablePoint: JoinPoint.StaticPart
        private val onErrorPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("OrderFragment.java", OrderFragmentTermsListener::class.java)
            // Both static parts describe void methods, which is why telemetry below always
            // receives null as the result.
            areTermsAndConditionsAvailablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "areTermsAndConditionsAvailable", "com.ralnotra.order.fragment.OrderFragment\$5", "boolean", "areNewTncAvailable", "", "void"), 2594)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.fragment.OrderFragment\$5", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 2600)
        }
    }

    private fun aroundTermsAvailable(listener: OrderFragmentTermsListener,
                                     areNewTncAvailable: Boolean, logging: AspectLogging,
                                     joinPoint: ProceedingJoinPoint) {
        // Handling runs before telemetry, so the store state is updated before the call is
        // tracked.
        handleTermsAvailable(listener, areNewTncAvailable, joinPoint)
        val mcDTelemetryManager = McDTelemetryManager.getTelemetryManager()
        mcDTelemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
    }

    private fun aroundOnError(listener: OrderFragmentTermsListener, ex: McDException,
                              logging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        handleTermsError(listener, ex, joinPoint)
        val mcDTelemetryManager = McDTelemetryManager.getTelemetryManager()
        mcDTelemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
    }

    private fun handleTermsAvailable(listener: OrderFragmentTermsListener,
                                     areNewTncAvailable: Boolean, joinPoint: JoinPoint) {
        // Indicators are stopped before the state update, so any UI that updateStoreState shows
        // does not appear under a spinner that is still running.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // The flag is forwarded as given: true for new terms available, false otherwise.
        OrderFragment.updateStoreState(listener.fragment, areNewTncAvailable)
    }

    private fun handleTermsError(listener: OrderFragmentTermsListener, ex: McDException,
                                 joinPoint: JoinPoint) {
        // The exception is reported with an empty message, since no localized text is built on
        // this path.
        PerfAnalyticsInteractor.getInstance().reportException(ex, "")
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // An error gives the same store update as a check that found no new terms, so the screen
        // cannot tell the two apart.
        OrderFragment.updateStoreState(listener.fragment, false)
    }
}
