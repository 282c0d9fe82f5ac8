/*
 * Receives the result of a preference-info request and sends each callback through a logging
 * wrapper. Each override builds an AspectJ join point from a static part prepared in the
 * companion, then passes it to an advice method. That method runs the real handling and afterwards
 * reports the execution to the global telemetry manager when one exists. A response stores the
 * list on the RegistrationInfo given to the constructor; an error is only logged and reported.
 */
package com.ralnotra.account.util

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.account.network.model.request.PreferenceInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class PreferenceInfoObserver(implementation: AccountAuthenticatorImplementation, private val registrationInfo: RegistrationInfo) : McDObserver<List<PreferenceInfo>>() {

    companion object {
        /**
         * Shared by all instances and assigned by initJoinPoints, which the companion init runs
         * when the class is first initialised, so both are set before any override can run.
         */
        private var responseStaticPart: JoinPoint.StaticPart? = null
        private var errorStaticPart: JoinPoint.StaticPart? = null

        // Join point descriptions for the logging aspect, built once per class
        init {
            initJoinPoints()
        }

        /**
         * Public, so calling it again replaces both static parts with new ones describing the same
         * onResponse and onError signatures; the file name and type strings are descriptive data
         * carried by the join points.
         */
        fun initJoinPoints() {
            val factory = Factory("AccountAuthenticatorImplementation.java", PreferenceInfoObserver::class.java)
            responseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.util.AccountAuthenticatorImplementation\$9", "java.util.List", "preferenceInfos", "", "void"), 1411)
            errorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.account.util.AccountAuthenticatorImplementation\$9", "com.ralnotra.androidsdk.core.McDException", "e", "", "void"), 1416)
        }

        /**
         * Nothing is rethrown, so the failure ends here: the message is logged under the tag shown
         * and the exception goes to performance analytics with an empty description.
         */
        private fun aroundError(preferenceInfoObserver: PreferenceInfoObserver, mcDException: McDException, instance: JoinPoint) {
            McDLog.log("SocialRegLoginHelper", mcDException.localizedMessage)
            PerfAnalyticsInteractor.getInstance().reportException(mcDException, "")
        }

        /**
         * Runs the handler first, then logs the execution with zeros for the two numeric
         * arguments; a missing telemetry manager skips logging rather than failing. onError
         * ignores the null return.
         */
        private fun aroundErrorAdvice(preferenceInfoObserver: PreferenceInfoObserver, mcDException: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            aroundError(preferenceInfoObserver, mcDException, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The received list goes to setPreferenceInfo unchanged, so an empty list is stored as
         * empty rather than skipped.
         */
        private fun aroundResponse(preferenceInfoObserver: PreferenceInfoObserver, list: List<PreferenceInfo>, instance: JoinPoint) {
            preferenceInfoObserver.registrationInfo.setPreferenceInfo(list)
        }

        /**
         * Same order as the error path: the list is stored before telemetry is consulted, so
         * storage happens even when no manager exists.
         */
        private fun aroundResponseAdvice(preferenceInfoObserver: PreferenceInfoObserver, list: List<PreferenceInfo>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            aroundResponse(preferenceInfoObserver, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    override fun onError(mcDException: McDException) {
        // The join point carries this observer as both this and target, with the exception as its
        // only argument, matching the one-parameter signature in errorStaticPart.
        val point = Factory.makeJP(errorStaticPart, this, this, mcDException)
        // The cast relies on the object from makeJP also implementing ProceedingJoinPoint; the
        // advice never calls proceed, so the handling runs exactly once.
        aroundErrorAdvice(this, mcDException, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResponse(list: List<PreferenceInfo>) {
        // Built the same way as in onError, with the list as the single argument.
        val point = Factory.makeJP(responseStaticPart, this, this, list)
        aroundResponseAdvice(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
