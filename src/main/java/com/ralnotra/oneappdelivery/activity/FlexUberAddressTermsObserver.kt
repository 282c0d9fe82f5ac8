/*
 * Receives the answer on whether new terms and conditions are available for a
 * FlexUberAddressActivity, through TermsAndConditionsValidator's callback interface. Both outcomes
 * stop activity indicators and then pass a flag to setTermsAvailable. On success that flag is the
 * received value; on error it is false, so a failed check is treated the same as having no new
 * terms. Each callback builds a join point and goes through a static around-handler, which runs
 * the handler and then logs to telemetry when a manager exists. Errors are also reported to
 * performance analytics.
 */
package com.ralnotra.oneappdelivery.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.TermsAndConditionsValidator
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * activity may be null and is passed unchanged to setTermsAvailable.
 */
class FlexUberAddressTermsObserver(
    private val activity: FlexUberAddressActivity?
) : TermsAndConditionsValidator.OnTermsAndConditionsAvailable {
    override fun areTermsAndConditionsAvailable(areNewTncAvailable: Boolean) {
        // The primitive flag is boxed with Conversions.booleanObject because join point arguments
        // are objects; the unboxed value is still what reaches the handler.
        val thisJoinPoint: JoinPoint =
            Factory.makeJP(areTermsAvailableStaticPart, this, this, Conversions.booleanObject(areNewTncAvailable))
        aroundTermsAvailable(
            this,
            areNewTncAvailable,
            thisJoinPoint,
            AspectLogging.getInstance(),
            thisJoinPoint as ProceedingJoinPoint
        )
    }

    override fun onError(ex: McDException) {
        // The exception is the single join point argument.
        val thisJoinPoint: JoinPoint = Factory.makeJP(onErrorStaticPart, this, this, ex)
        aroundOnError(
            this,
            ex,
            thisJoinPoint,
            AspectLogging.getInstance(),
            thisJoinPoint as ProceedingJoinPoint
        )
    }

    companion object {
        /**
         * Both properties are assigned in initJoinPoints during companion initialization.
         */
        lateinit var areTermsAvailableStaticPart: JoinPoint.StaticPart
        lateinit var onErrorStaticPart: JoinPoint.StaticPart
        
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("FlexUberAddressActivity.java", FlexUberAddressTermsObserver::class.java)
            // This signature records a primitive boolean parameter, which matches the unboxed
            // callback argument.
            areTermsAvailableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "areTermsAndConditionsAvailable", "com.ralnotra.oneappdelivery.activity.FlexUberAddressActivity\$4", "boolean", "areNewTncAvailable", "", "void"), 1217)
            onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.oneappdelivery.activity.FlexUberAddressActivity\$4", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1223)
        }

        @JvmStatic
        fun aroundTermsAvailable(observer: FlexUberAddressTermsObserver, areNewTncAvailable: Boolean, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleTermsAvailable(observer, areNewTncAvailable, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0, 0, null)
            return null 
        }

        @JvmStatic
        fun aroundOnError(observer: FlexUberAddressTermsObserver, ex: McDException, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleTermsError(observer, ex, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0, 0, null)
            return null 
        }

        @JvmStatic
        fun handleTermsAvailable(observer: FlexUberAddressTermsObserver, termsAvailable: Boolean, point: JoinPoint) {
            // Indicators stop before the activity gets the flag, for both true and false.
            AppDialogUtilsExtended.stopAllActivityIndicators()
            FlexUberAddressActivity.setTermsAvailable(observer.activity, termsAvailable)
        }

        @JvmStatic
        fun handleTermsError(observer: FlexUberAddressTermsObserver, ex: McDException, point: JoinPoint) {
            // The exception is reported first, then indicators stop and the flag is forced to
            // false; it is not written to the local log here.
            PerfAnalyticsInteractor.getInstance().reportException(ex, "")
            AppDialogUtilsExtended.stopAllActivityIndicators()
            FlexUberAddressActivity.setTermsAvailable(observer.activity, false)
        }
    }
}
