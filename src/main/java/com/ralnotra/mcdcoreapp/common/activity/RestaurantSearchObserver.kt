/*
 * Observes a boolean result and, when it is true, opens restaurant search through the restaurant
 * module, rebuilding the stored intent's extras as boolean values. An error is only logged. Both
 * callbacks build a join point from the companion's static parts and pass it to the matching
 * around method. The telemetry manager records an execution once the body returns. The stored
 * intent is read at response time, so the extras it holds at that moment are what gets copied.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.Intent
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RestaurantSearchObserver(val activity: McDBaseActivityExtended, val intent: Intent) : McDObserver<Boolean>() {

    companion object {
        /**
         * Static part for onResponse. It and errorJoinPoint are both set by createStaticParts from
         * the companion's init.
         */
        lateinit var responseJoinPoint: JoinPoint.StaticPart
        lateinit var errorJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        fun createStaticParts() {
            val factory = Factory("McDBaseActivityExtended.java", RestaurantSearchObserver::class.java)
            responseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                    "onResponse", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended\$4",
                    "java.lang.Boolean",
                    "response", "", "void"), 921)
            errorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                    "onError", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended\$4",
                    "com.ralnotra.androidsdk.core.McDException",
                    "ex", "", "void"), 936)
        }

        init {
            createStaticParts()
        }

        @JvmStatic
        fun onErrorAround(SStubThis: RestaurantSearchObserver, ex: McDException, stubJoinPoint: JoinPoint, aspectLogging: AspectLogging,
                          joinPoint: ProceedingJoinPoint): Any? {
            onErrorBody(SStubThis = SStubThis, ex = ex, stubJoinPoint = joinPoint)
            // Reached only after logging returns, and skipped when no telemetry manager is
            // available.
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onErrorBody(SStubThis: RestaurantSearchObserver, ex: McDException, stubJoinPoint: JoinPoint) {
            // The error is logged and nothing else happens: no search is launched and the activity
            // is not told.
            McDLog.errorException(ex)
        }

        @JvmStatic
        fun onResponseAround(SStubThis: RestaurantSearchObserver, aBoolean: Boolean, stubJoinPoint: JoinPoint, aspectLogging: AspectLogging,
                             joinPoint: ProceedingJoinPoint): Any? {
            onResponseBody(SStubThis = SStubThis, aBoolean = aBoolean, stubJoinPoint = joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResponseBody(SStubThis: RestaurantSearchObserver, aBoolean: Boolean, stubJoinPoint: JoinPoint) {
            // A false response does nothing, so no intent is built and no search is started.
            if (aBoolean) {
                // Copies every extra of the original intent as a boolean flag.
                val intent = Intent()
                val extras = SStubThis.intent.extras
                // The stored intent must carry extras, because the bundle is dereferenced with !!
                // and a null bundle throws. With an empty bundle, the new intent simply has no
                // extras.
                for (key in extras!!.keySet()) {
                    // getBoolean falls back to false for a value that is not a boolean. For
                    // example, extras {a=true, b="x"} give a=true and b=false in the new intent.
                    intent.putExtra(key, extras.getBoolean(key, false))
                }
                // The search is launched from the activity with the rebuilt intent. The 1000 and
                // true are passed through as given.
                DataSourceHelper.getRestaurantModuleInteractor().launch("RESTAURANT_SEARCH", intent, SStubThis.activity, 1000, true)
            }
        }
    }

    override fun onError(ex: McDException) {
        val sStubThat = this
        val sStubJoinPoint = Factory.makeJP(errorJoinPoint, sStubThat, sStubThat, ex)
        val sStubAspectLogging = AspectLogging.getInstance()
        onErrorAround(SStubThis = sStubThat, ex = ex, stubJoinPoint = sStubJoinPoint, aspectLogging = sStubAspectLogging, joinPoint = sStubJoinPoint as ProceedingJoinPoint)
    }

    override fun onResponse(response: Boolean) {
        val sStubThat = this
        // response is boxed into the join point as its single argument.
        val sStubJoinPoint = Factory.makeJP(responseJoinPoint, sStubThat, sStubThat, response)
        val sStubAspectLogging = AspectLogging.getInstance()
        onResponseAround(SStubThis = sStubThat, aBoolean = response, stubJoinPoint = sStubJoinPoint, aspectLogging = sStubAspectLogging, joinPoint = sStubJoinPoint as ProceedingJoinPoint)
    }

}
