/*
 * Handles the outcome of an account verification request made by an
 * AccountAuthenticatorImplementation, for the username given at construction. Each override builds
 * a join point from a companion static part. The advice runs the handler and then logs the
 * execution to telemetry when a manager exists. Both paths hide the owner's progress indicator
 * first. Success records the username for breadcrumbs and lets the owner continue, while failure
 * shows an error, reports it and posts a VERIFICATION_REQUIRED notification.
 */
package com.ralnotra.account.util

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.AlertType
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * username is read only on the success path, where it is handed to BreadcrumbUtils.
 */
class VerificationObserver(private val owner: AccountAuthenticatorImplementation, private val username: String) : McDObserver<HashMapResponse>() {

    companion object {
        /**
         * Filled in once by initJoinPoints when the companion is initialised and shared by all
         * instances.
         */
        private var responseStaticPart: JoinPoint.StaticPart? = null
        private var errorStaticPart: JoinPoint.StaticPart? = null

        // Join point descriptions for the logging aspect, built once per class
        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("AccountAuthenticatorImplementation.java", VerificationObserver::class.java)
            responseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.util.AccountAuthenticatorImplementation\$7", "com.ralnotra.androidsdk.core.network.model.HashMapResponse", "verificationInfo", "", "void"), 994)
            errorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.account.util.AccountAuthenticatorImplementation\$7", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1001)
        }

        /**
         * Progress is hidden first on every error. With password-less registration disabled, the
         * localized message is shown as an ERROR notification; otherwise the owner's
         * showPasswordLessError decides how it is shown. Reporting and the VERIFICATION_REQUIRED
         * notification follow in both cases.
         */
        private fun aroundError(observer: VerificationObserver, mcDException: McDException, instance: JoinPoint) {
            observer.owner.presenter.hideProgress()
            if (!AccountHelper.isPasswordLessRegistrationEnabled()) {
                // The localized message is looked up here and again for the report below, so on
                // this branch the lookup runs twice.
                observer.owner.presenter.view.showErrorNotification(AccountDataSourceConnector.getInstance().getLocalizedMessage(mcDException), false, true, AlertType.ERROR)
            } else {
                observer.owner.showPasswordLessError(mcDException)
            }
            PerfAnalyticsInteractor.getInstance().reportException(mcDException, AccountDataSourceConnector.getInstance().getLocalizedMessage(mcDException))
            // Posted after reporting and whichever error display ran, so it goes out for every
            // failed verification.
            NotificationCenter.getInstance().postNotification("VERIFICATION_REQUIRED")
        }

        /**
         * Runs the handler first, then telemetry with zeros for the numeric arguments; onError
         * discards the null result.
         */
        private fun aroundErrorAdvice(observer: VerificationObserver, mcDException: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            aroundError(observer, mcDException, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The response body is never read, so a null HashMapResponse is handled like any other
         * success. The username is set for breadcrumbs before proceedAfterVerification is called.
         */
        private fun aroundResponse(observer: VerificationObserver, hashMapResponse: HashMapResponse?, instance: JoinPoint) {
            observer.owner.presenter.hideProgress()
            BreadcrumbUtils.setUsername(observer.username)
            observer.owner.proceedAfterVerification()
        }

        /**
         * A missing telemetry manager only skips the logging step; by then
         * proceedAfterVerification has already run.
         */
        private fun aroundResponseAdvice(observer: VerificationObserver, hashMapResponse: HashMapResponse?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            aroundResponse(observer, hashMapResponse, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    override fun onError(mcDException: McDException) {
        // The observer is both this and target, and the exception is the single argument, matching
        // the one-parameter signature in errorStaticPart.
        val point = Factory.makeJP(errorStaticPart, this, this, mcDException)
        aroundErrorAdvice(this, mcDException, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResponse(hashMapResponse: HashMapResponse?) {
        // hashMapResponse may be null and goes into the join point as it is.
        val point = Factory.makeJP(responseStaticPart, this, this, hashMapResponse)
        aroundResponseAdvice(this, hashMapResponse, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
