/*
 * Decides where to send the user once a login-state check responds. The user goes to the home
 * screen when stored credentials exist or the account is a social login not yet marked as executed
 * after an upgrade; otherwise the login screen is shown. Errors are logged and reported to perf
 * analytics without navigating. Both callbacks go through a join point built from a static part
 * set at companion initialization, and their wrappers report to telemetry after the body.
 */
package com.ralnotra.mcdcoreapp.common.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class LoginStateNavigationObserver(val activity: BaseActivity) : McDObserver<Boolean>() {

    override fun onError(e: McDException) {
        val point = Factory.makeJP(errorPoint, this, this, e)
        onError_aroundBody5(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResponse(aBoolean: Boolean) {
        val point = Factory.makeJP(responsePoint, this, this, aBoolean)
        onResponse_aroundBody1(this, aBoolean, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var responsePoint: JoinPoint.StaticPart

        lateinit var errorPoint: JoinPoint.StaticPart

        init {
            // Both lateinit static parts are set here, when the companion initializes, before
            // either callback runs.
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("BaseActivity.java", LoginStateNavigationObserver::class.java)
            responsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$5", "java.lang.Boolean", "aBoolean", "", "void"), 532)
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$5", "com.ralnotra.androidsdk.core.McDException", "e", "", "void"), 547)
        }

        /**
         * The Boolean response is not consulted; the choice rests only on what the account-profile
         * interactor has stored.
         */
        fun onResponse_aroundBody30(`object`: LoginStateNavigationObserver, aBoolean: Boolean, jp: JoinPoint) {
            val userName = DataSourceHelper.getAccountProfileInteractor().getLoggedInUserName()
            val password = DataSourceHelper.getAccountProfileInteractor().getLoginPassword()

            //Checking for non null values
            if (userName != null && password != null || DataSourceHelper.getAccountProfileInteractor().isSocialLogin() && !DataSourceHelper.getAccountProfileInteractor().isSocialLoginExecutedPostUpgrade()) {
                // && binds tighter than ||, so home opens either when both user name and password
                // are non-null, or when the account is a social login whose post-upgrade flag is
                // false. For example, a null password on a social login with that flag false still
                // goes home.
                `object`.activity.launchHomeScreenActivity()
            } else {
                // Every other case lands here, for example a stored user name with no password and
                // no pending social login.
                `object`.activity.showLoginScreen(true, -1)
            }
        }

        fun onResponse_aroundBody1(`object`: LoginStateNavigationObserver, aBoolean: Boolean, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onResponse_aroundBody30(`object`, aBoolean, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        fun onError_aroundBody40(`object`: LoginStateNavigationObserver, e: McDException, jp: JoinPoint) {
            // Errors never navigate, so the current screen stays. The exception goes to the log
            // and to perf analytics, with an empty string as the second argument.
            McDLog.info("BaseActivity", e.message, e)
            PerfAnalyticsInteractor.getInstance().reportException(e, "")
        }

        fun onError_aroundBody5(`object`: LoginStateNavigationObserver, e: McDException, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onError_aroundBody40(`object`, e, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }
    }

}
