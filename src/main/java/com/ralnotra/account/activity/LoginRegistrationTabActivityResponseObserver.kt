/*
 * Observes a Boolean result for LoginRegistrationTabActivity. On a response it copies one string
 * extra from the activity's intent into the local cache, and on an error it reports the exception
 * to performance analytics. The key given at construction names both the intent extra that is read
 * and the cache entry that is written. Each callback builds a join point from a descriptor made in
 * companion init and goes through an around method that runs the body, then logs to telemetry when
 * a manager is available.
 */
package com.ralnotra.account.activity

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class LoginRegistrationTabActivityResponseObserver(val activity: LoginRegistrationTabActivity, val key: String) : CoreObserver<Boolean>() {

    companion object {
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Builds the static join point descriptors reported to telemetry for each callback.
        fun initJoinPoints() {
            val factory = Factory("LoginRegistrationTabActivity.java", LoginRegistrationTabActivityResponseObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.activity.LoginRegistrationTabActivity\$2", "java.lang.Boolean", "response", "", "void"), 442)

            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.account.activity.LoginRegistrationTabActivity\$2", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 451)
        }


        @JvmStatic
        fun aroundOnResponse(listener: LoginRegistrationTabActivityResponseObserver, response: Boolean, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onResponseBody(listener, response, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }


        @JvmStatic
        fun onResponseBody(listener: LoginRegistrationTabActivityResponseObserver, response: Boolean, point: JoinPoint) {
            // The response value is not consulted, so true and false lead to the same write; if
            // the intent lacks the extra, null is passed to putString.
            val email = listener.activity.intent.getStringExtra(listener.key)
            DataSourceHelper.getLocalCacheManagerDataSource().putString(listener.key, email)
        }

        @JvmStatic
        fun aroundOnError(listener: LoginRegistrationTabActivityResponseObserver, ex: McDException, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // If onErrorBody throws, the error path is not logged to telemetry.
            onErrorBody(listener, ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }


        @JvmStatic
        fun onErrorBody(listener: LoginRegistrationTabActivityResponseObserver, ex: McDException, point: JoinPoint) {
            // Only the exception is reported; the activity and the cache are left as they were.
            PerfAnalyticsInteractor.getInstance().reportException(ex, "")
        }
    }

    override fun onResponse(response: Boolean) {
        // The Boolean goes straight in as the single join point argument.
        val point = Factory.makeJP(onResponsePoint, this, this, response)
        aroundOnResponse(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorPoint, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
