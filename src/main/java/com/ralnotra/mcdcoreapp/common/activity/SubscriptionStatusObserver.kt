/*
 * Stores a customer's subscription statuses when a customer-profile request responds: the profile
 * goes to the account-profile interactor, which builds and saves a status map from it. Errors are
 * only logged. Both callbacks build a join point from a static part set at companion
 * initialization. Each passes through an aroundBody wrapper that reports to telemetry after the
 * body.
 */
package com.ralnotra.mcdcoreapp.common.activity

import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class SubscriptionStatusObserver(val activity: BaseActivity) : McDObserver<CustomerProfile>() {

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(errorPoint, this, this, ex)
        onError_aroundBody5(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: CustomerProfile) {
        val point = Factory.makeJP(responsePoint, this, this, response)
        onResponse_aroundBody1(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var responsePoint: JoinPoint.StaticPart

        lateinit var errorPoint: JoinPoint.StaticPart

        init {
            // Both lateinit static parts are set when the companion initializes, before either
            // callback can use them.
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("BaseActivity.java", SubscriptionStatusObserver::class.java)
            responsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$3", "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "response", "", "void"), 335)
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$3", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 340)
        }

        fun onResponse_aroundBody30(`object`: SubscriptionStatusObserver, response: CustomerProfile, jp: JoinPoint) {
            // The whole profile is passed on; building the map and saving it are both left to
            // createAndSaveSubscriptionStatusMap, and nothing on screen is refreshed here.
            DataSourceHelper.getAccountProfileInteractor().createAndSaveSubscriptionStatusMap(response)
        }

        fun onResponse_aroundBody1(`object`: SubscriptionStatusObserver, response: CustomerProfile, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onResponse_aroundBody30(`object`, response, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Reported after the save returns, so an exception from the save skips the telemetry
            // call.
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        fun onError_aroundBody40(`object`: SubscriptionStatusObserver, ex: McDException, jp: JoinPoint) {
            // This observer saves nothing on error; the exception is only logged.
            McDLog.error(ex)
        }

        fun onError_aroundBody5(`object`: SubscriptionStatusObserver, ex: McDException, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onError_aroundBody40(`object`, ex, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Reported after the log call returns.
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }
    }

}
