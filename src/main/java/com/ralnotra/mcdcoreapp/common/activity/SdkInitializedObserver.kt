/*
 * Receives the result of SDK initialization, logs the Boolean it carries and hands it to the
 * activity's doAfterSDKInitializeSuccess; errors are only logged. Both callbacks build a join
 * point from a static part set at companion initialization. Each runs through an aroundBody
 * wrapper that reports the execution to telemetry after the body returns.
 */
package com.ralnotra.mcdcoreapp.common.activity

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The response pairs a Boolean with an McDException. This class reads only first itself and
 * forwards the whole pair.
 */
class SdkInitializedObserver(val activity: BaseActivity) : CoreObserver<Pair<Boolean, McDException>>() {

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(errorPoint, this, this, ex)
        onError_aroundBody5(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: Pair<Boolean, McDException>) {
        val point = Factory.makeJP(responsePoint, this, this, response)
        onResponse_aroundBody1(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var responsePoint: JoinPoint.StaticPart

        lateinit var errorPoint: JoinPoint.StaticPart

        init {
            // Both lateinit static parts are set here, on companion initialization, before either
            // callback runs.
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("BaseActivity.java", SdkInitializedObserver::class.java)
            responsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$2", "androidx.core.util.Pair", "response", "", "void"), 307)
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$2", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 313)
        }

        fun onResponse_aroundBody30(`object`: SdkInitializedObserver, response: Pair<Boolean, McDException>, jp: JoinPoint) {
            // Every response is logged and forwarded, whatever its first value, and the pair,
            // including any exception in second, is left to doAfterSDKInitializeSuccess to
            // interpret. For example, a pair of false and an exception is logged with false
            // appended and is still forwarded.
            McDLog.debug("BaseActivity", "SDK initialization is successful" + response.first)
            `object`.activity.doAfterSDKInitializeSuccess(response)
        }

        fun onResponse_aroundBody1(`object`: SdkInitializedObserver, response: Pair<Boolean, McDException>, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onResponse_aroundBody30(`object`, response, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        fun onError_aroundBody40(`object`: SdkInitializedObserver, ex: McDException, jp: JoinPoint) {
            // An error neither retries nor notifies the activity; it is only logged.
            McDLog.error(ex)
        }

        fun onError_aroundBody5(`object`: SdkInitializedObserver, ex: McDException, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onError_aroundBody40(`object`, ex, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Reported after the log call returns.
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }
    }

}
