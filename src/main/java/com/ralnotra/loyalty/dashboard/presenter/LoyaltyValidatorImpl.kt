/*
 * Answers loyalty feature checks from boolean configuration keys and from the account profile's
 * login state, and reports each answer to telemetry. Each public check builds a join point from a
 * static part prepared in the companion object. It then passes that join point to a trace helper,
 * which computes the value through a private reader. The helper boxes the value and hands it to
 * the telemetry manager when one is available. Compound checks call back through the public
 * methods, so one shouldShowLoyaltyTutorial call can produce up to three telemetry reports. The
 * static parts are assigned in the companion's init block before any check can use them.
 */
package com.ralnotra.loyalty.dashboard.presenter

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.contract.LoyaltyTutorialValidator
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Holds no instance state, so any two instances give the same answers for the same configuration
 * and login state.
 */
class LoyaltyValidatorImpl: LoyaltyTutorialValidator {

    /**
     * Master switch read from loyalty.isLoyaltyEnabled; it is also the first condition of
     * isMemberIdentificationEnabled and shouldShowLoyaltyTutorial, so when it is false those two
     * return false as well.
     */
    override fun isLoyaltyEnabled(): Boolean {
        val joinPoint = Factory.makeJP(loyaltyEnabledPoint, this, this)
        // The trace helper returns an Any that always holds the Boolean made by
        // Conversions.booleanObject, so Conversions.booleanValue gets back the original flag.
        return Conversions.booleanValue(traceLoyaltyEnabled(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    override fun isNewTutorialEnabled(): Boolean {
        val joinPoint = Factory.makeJP(newTutorialPoint, this, this)
        return Conversions.booleanValue(traceNewTutorialEnabled(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Example: loyalty disabled and loyalty.isMemberIdentificationEnabled set gives false, because
     * checkMemberIdentificationEnabled requires both conditions.
     */
    override fun isMemberIdentificationEnabled(): Boolean {
        val joinPoint = Factory.makeJP(memberIdentificationPoint, this, this)
        return Conversions.booleanValue(traceMemberIdentificationEnabled(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Example: loyalty enabled and loyalty.isNewTutorialEnabled unset gives false; both must be
     * true for the tutorial to show.
     */
    override fun shouldShowLoyaltyTutorial(): Boolean {
        val joinPoint = Factory.makeJP(shouldShowTutorialPoint, this, this)
        return Conversions.booleanValue(traceShouldShowTutorial(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    override fun isLoyaltyMessageDisplayEnabled(): Boolean {
        val joinPoint = Factory.makeJP(messageDisplayPoint, this, this)
        return Conversions.booleanValue(traceLoyaltyMessagingEnabled(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Unlike the other checks, this one reads the account profile interactor rather than the app
     * configuration.
     */
    override fun isLoggedInUser(): Boolean {
        val joinPoint = Factory.makeJP(loggedInUserPoint, this, this)
        return Conversions.booleanValue(traceLoggedInUser(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    companion object {
        /**
         * These static parts are lateinit and are assigned only in initJoinPoints; each one
         * describes a single public check and is reused on every call to that check.
         */
        private lateinit var loyaltyEnabledPoint: JoinPoint.StaticPart
        private lateinit var messageDisplayPoint: JoinPoint.StaticPart
        private lateinit var newTutorialPoint: JoinPoint.StaticPart
        private lateinit var loggedInUserPoint: JoinPoint.StaticPart
        private lateinit var shouldShowTutorialPoint: JoinPoint.StaticPart
        private lateinit var memberIdentificationPoint: JoinPoint.StaticPart

        // Runs the check and reports the call with its result to telemetry.
        private fun traceLoyaltyEnabled(validator: LoyaltyValidatorImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // The flag is boxed once, so the same object is both sent to telemetry and returned to
            // the caller.
            val result = Conversions.booleanObject(readLoyaltyEnabledFlag(validator, joinPoint))
            // When no telemetry manager is available, the value is still returned but no report is
            // made.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }

            return result
        }

        private fun readLoyaltyEnabledFlag(validator: LoyaltyValidatorImpl, point: JoinPoint): Boolean {
            return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isLoyaltyEnabled")
        }

        private fun readLoyaltyMessagingFlag(validator: LoyaltyValidatorImpl, point: JoinPoint): Boolean {
            return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isLoyaltyMessagingEnabled")
        }

        private fun traceMemberIdentificationEnabled(validator: LoyaltyValidatorImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(checkMemberIdentificationEnabled(validator, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }

            return result
        }

        private fun traceNewTutorialEnabled(validator: LoyaltyValidatorImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(readNewTutorialFlag(validator, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }

            return result
        }

        private fun traceShouldShowTutorial(validator: LoyaltyValidatorImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(checkShouldShowTutorial(validator, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }

            return result
        }

        private fun traceLoyaltyMessagingEnabled(validator: LoyaltyValidatorImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(readLoyaltyMessagingFlag(validator, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }

            return result
        }

        private fun traceLoggedInUser(validator: LoyaltyValidatorImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isUserLoggedIn(validator, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }

            return result
        }

        private fun isUserLoggedIn(validator: LoyaltyValidatorImpl, point: JoinPoint): Boolean {
            return DataSourceHelper.getAccountProfileInteractor().isLoggedIn
        }

        private fun checkMemberIdentificationEnabled(validator: LoyaltyValidatorImpl, point: JoinPoint): Boolean {
            // The && short-circuits, so the member identification key is read only when loyalty is
            // enabled. Because isLoyaltyEnabled goes through the public method, it adds its own
            // telemetry report before this check's report.
            return validator.isLoyaltyEnabled() && AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isMemberIdentificationEnabled")
        }

        private fun readNewTutorialFlag(validator: LoyaltyValidatorImpl, point: JoinPoint): Boolean {
            return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isNewTutorialEnabled")
        }

        private fun checkShouldShowTutorial(validator: LoyaltyValidatorImpl, point: JoinPoint): Boolean {
            // Both operands go through public methods, so each adds a telemetry report.
            // isNewTutorialEnabled is called only when isLoyaltyEnabled returned true.
            return validator.isLoyaltyEnabled() && validator.isNewTutorialEnabled()
        }

        @JvmStatic
        private fun initJoinPoints() {
            val factory = Factory("LoyaltyValidatorImpl.java", LoyaltyValidatorImpl::class.java)
            // Each static part pairs the method-execution kind with a signature that names one
            // public check, this class as the declaring type, no parameters, and a boolean return.
            loyaltyEnabledPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLoyaltyEnabled", "com.ralnotra.loyalty.dashboard.presenter.LoyaltyValidatorImpl", "", "", "", "boolean"), 20)
            messageDisplayPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLoyaltyMessageDisplayEnabled", "com.ralnotra.loyalty.dashboard.presenter.LoyaltyValidatorImpl", "", "", "", "boolean"), 26)
            newTutorialPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNewTutorialEnabled", "com.ralnotra.loyalty.dashboard.presenter.LoyaltyValidatorImpl", "", "", "", "boolean"), 36)
            loggedInUserPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLoggedInUser", "com.ralnotra.loyalty.dashboard.presenter.LoyaltyValidatorImpl", "", "", "", "boolean"), 41)
            shouldShowTutorialPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldShowLoyaltyTutorial", "com.ralnotra.loyalty.dashboard.presenter.LoyaltyValidatorImpl", "", "", "", "boolean"), 46)
            memberIdentificationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMemberIdentificationEnabled", "com.ralnotra.loyalty.dashboard.presenter.LoyaltyValidatorImpl", "", "", "", "boolean"), 51)
        }

        /**
         * Runs once when the companion is initialised, so the lateinit fields are assigned before
         * any check can read them.
         */
        init {
            initJoinPoints()
        }
    }
}
