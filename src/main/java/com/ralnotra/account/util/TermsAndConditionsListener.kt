/*
 * Reacts to the terms-and-conditions availability check during login on behalf of an
 * AccountAuthenticatorImplementation. The companion prepares the join-point static parts once.
 * Each override wraps its call in a join point, and the advice runs the handler and then logs the
 * execution if a telemetry manager exists. Both the success and the error path end by resetting
 * the owner's login state, and the error path also clears the pending-terms flag.
 */
package com.ralnotra.account.util

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.util.TermsAndConditionsValidator
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class TermsAndConditionsListener(private val owner: AccountAuthenticatorImplementation) : TermsAndConditionsValidator.OnTermsAndConditionsAvailable {

    companion object {
        /**
         * Assigned by initJoinPoints in the companion init; availableStaticPart describes a method
         * with one boolean parameter.
         */
        private var availableStaticPart: JoinPoint.StaticPart? = null
        private var errorStaticPart: JoinPoint.StaticPart? = null

        // Join point descriptions for the logging aspect, built once per class
        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("AccountAuthenticatorImplementation.java", TermsAndConditionsListener::class.java)
            availableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "areTermsAndConditionsAvailable", "com.ralnotra.account.util.AccountAuthenticatorImplementation\$8", "boolean", "areAvailable", "", "void"), 1125)
            errorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.account.util.AccountAuthenticatorImplementation\$8", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1143)
        }

        /**
         * The branches are tried in order and exactly one runs. With silent login and terms
         * available, the terms window opens with LoginType.NONE instead of finishing the login;
         * with silent login and no terms, the login finishes directly. Outside silent login, a
         * pending flag or new terms clears the flag and finishes; otherwise acceptance policies
         * are updated first. Example: not silent, flag false, no new terms gives
         * updateAcceptancePolicies, then finishLoginSuccessfully, then resetLoginState.
         */
        private fun aroundAreTermsAndConditionsAvailable(listener: TermsAndConditionsListener, available: Boolean, instance: JoinPoint) {
            if (listener.owner.isSilentLogin() && available) {
                listener.owner.launchTandCWindow(AppCoreConstants.LoginType.NONE)
            } else if (listener.owner.isSilentLogin()) {
                listener.owner.finishLoginSuccessfully()
            } else if (AppCoreConstants.isTermsAndConditionsPending() || AccountHelper.areNewTermsAndConditionsAvailable()) {
                AppCoreConstants.setTermsAndConditionsPending(false)
                listener.owner.finishLoginSuccessfully()
            } else {
                listener.owner.updateAcceptancePolicies()
                listener.owner.finishLoginSuccessfully()
            }
            // Runs after every branch, including the one that only opens the terms window.
            listener.owner.resetLoginState()
        }

        private fun aroundAreTermsAndConditionsAvailableAdvice(listener: TermsAndConditionsListener, available: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            aroundAreTermsAndConditionsAvailable(listener, available, joinPoint)
            // Uses getTelemetryManager, a different accessor from the observers' getGtManager; a
            // null result skips logging.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Neither finishes the login nor opens the terms window. It clears the pending flag, so
         * the next availability check sees it as false, then resets the login state.
         */
        private fun aroundError(listener: TermsAndConditionsListener, mcDException: McDException, instance: JoinPoint) {
            AppCoreConstants.setTermsAndConditionsPending(false)
            listener.owner.resetLoginState()
        }

        private fun aroundErrorAdvice(listener: TermsAndConditionsListener, mcDException: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            aroundError(listener, mcDException, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    override fun areTermsAndConditionsAvailable(available: Boolean) {
        // Join point arguments are objects, so the boolean is boxed with
        // Conversions.booleanObject; the advice still receives the primitive value.
        val point = Factory.makeJP(availableStaticPart, this, this, Conversions.booleanObject(available))
        aroundAreTermsAndConditionsAvailableAdvice(this, available, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(mcDException: McDException) {
        // Same construction as the availability callback, with the exception as the single
        // argument.
        val point = Factory.makeJP(errorStaticPart, this, this, mcDException)
        aroundErrorAdvice(this, mcDException, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
