/*
 * Forwards SDK telemetry to analytics back ends. Each time-profile metric becomes a New Relic
 * custom event, a request exception gets a module-specific localized message before
 * PerfAnalyticsInteractor reports it, and request attributes go to PerfAnalyticsInteractor as a
 * named event. Each public method makes an AspectJ join point from a companion static part on
 * entry and passes it to reportTelemetry as its last step. The telemetry manager therefore hears
 * of a call only after its work has returned without throwing. The static parts are built once in
 * the companion init.
 */
package com.ralnotra.mcdcoreapp.config.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.telemetry.factory.TelemetryPublisher
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.newrelic.agent.android.NewRelic
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class NewRelicTelemetryPublisher : TelemetryPublisher {

    /**
     * Event name used for attribute publishes; it is set to "GMARequest" at construction and can
     * be changed afterwards.
     */
    var eventName: String

    init {
        eventName = "GMARequest"
    }

    /**
     * An empty list records no events but still reports the call to telemetry.
     */
    override fun publish(metrics: List<TimeProfileMetric?>) {
        val jp = Factory.makeJP(publishMetricsJoinPoint, this, this, metrics)
        for (m in metrics) {
            val eventMap = HashMap<String, Any?>()
            // A null element throws NullPointerException here, which ends the loop and skips
            // reportTelemetry for the whole call.
            eventMap["sdkSessionId"] = m!!.getSessionId()
            eventMap["correlationId"] = m!!.getCorrelationId()
            eventMap["name"] = m!!.getTag()
            eventMap["identifier"] = m!!.getMetricId()
            eventMap["methodName"] = m!!.getMethodName()
            eventMap["className"] = m!!.getClassName()
            eventMap["elapsedTime"] = m!!.getElapsedTime()
            eventMap["status"] = m!!.getStatus()
            //Update Telemetry Event here
            NewRelic.recordCustomEvent("TimeProfile", eventMap)
        }
        reportTelemetry(jp)
    }

    /**
     * Everything from the config read to the report sits inside the try, so a failing lookup or
     * report is logged and reportTelemetry still runs.
     */
    override fun publishRequestException(ex: McDException, moduleName: String) {
        val jp = Factory.makeJP(publishRequestExceptionJoinPoint, this, this, ex, moduleName)
        try {
            // This value is passed through unchanged as the third argument of reportException.
            val flag = AppConfigurationManager.getConfiguration().getBooleanForKey("gTel.trackApiError")
            // The message is chosen by moduleName. "account" and "favorite" share one interactor,
            // four other names each have their own, and any other name falls back to
            // McDMiddlewareError.
            val message: String?
            when (moduleName) {
                "account", "favorite" ->
                    message = DataSourceHelper.getAccountFavoriteInteractor().getLocalizedMessage(ex)
                "offer" ->
                    message = DataSourceHelper.getDealModuleInteractor().getLocalizedMessage(ex)
                "ordering" ->
                    message = DataSourceHelper.getOrderModuleInteractor().getLocalizedMessage(ex)
                "nutrition" ->
                    message = DataSourceHelper.getNutritionModuleInteractor().getLocalizedMessage(ex)
                "restaurant" ->
                    message = DataSourceHelper.getRestaurantDataSourceInteractor().getLocalizedMessage(ex)
                else ->
                    message = McDMiddlewareError.getLocalizedMessage(ex)
            }
            val analyticsInteractor = PerfAnalyticsInteractor.getInstance()
            analyticsInteractor.reportException(ex, message, flag)
        } catch (e: Exception) {
            McDLog.errorException(e)
        }

        reportTelemetry(jp)
    }

    /**
     * Sends the whole map under the current eventName; with the default, that is a "GMARequest"
     * event.
     */
    override fun publish(requestAttributes: Map<String, Any>) {
        val jp = Factory.makeJP(publishAttributesJoinPoint, this, this, requestAttributes)
        val analyticsInteractor = PerfAnalyticsInteractor.getInstance()
        analyticsInteractor.trackEventWithAttributes(eventName, requestAttributes)
        reportTelemetry(jp)
    }

    companion object {

        /**
         * Two of these belong to overloads that are both named publish; their signatures differ
         * only in the parameter type and parameter name.
         */
        var publishMetricsJoinPoint : JoinPoint.StaticPart?= null
        var publishAttributesJoinPoint : JoinPoint.StaticPart?= null
        var publishRequestExceptionJoinPoint : JoinPoint.StaticPart?= null

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("NewRelicTelemetryPublisher.java", NewRelicTelemetryPublisher::class.java)

            publishMetricsJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "publish",
                    "com.ralnotra.mcdcoreapp.config.util.NewRelicTelemetryPublisher",
                    "java.util.List",
                    "metrics",
                    "",
                    "void"
                ),
                38
            )

            publishAttributesJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "publish",
                    "com.ralnotra.mcdcoreapp.config.util.NewRelicTelemetryPublisher",
                    "java.util.Map",
                    "requestAttributes",
                    "",
                    "void"
                ),
                54
            )

            // Parameter types and parameter names are listed colon-separated, in matching order.
            publishRequestExceptionJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "publishRequestException",
                    "com.ralnotra.mcdcoreapp.config.util.NewRelicTelemetryPublisher",
                    "com.ralnotra.androidsdk.core.McDException:java.lang.String",
                    "ex:moduleName",
                    "",
                    "void"
                ),
                60
            )
        }

        /**
         * Does nothing when getTelemetryManager returns null. Otherwise it reports with zeros and
         * a null result, since the publish methods return nothing.
         */
        internal fun reportTelemetry(jp: JoinPoint) {
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(jp as ProceedingJoinPoint, 0, 0, null)
        }
    }

}
