/*
 * Handles the result of a found-AR-object request for a McdARActivity. On success it stops all
 * activity indicators and opens the activity's found-object page, passing the response's page
 * variable fields in a Bundle. On error it stops the indicators, closes the screen with the
 * error's localized message and logs the exception through the view model. Each callback builds a
 * join point from a static part and hands it to an advice function. That function runs the body
 * and then logs the execution to the telemetry manager if one exists. The companion's init block
 * sets both static parts before any callback can read them.
 */
package com.ralnotra.app.campaigns.ar

import android.os.Bundle
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.ar.model.FoundARObjectResponse
import com.ralnotra.app.campaigns.monopoly.CampaignObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ArObjectFoundObserver(val activity: McdARActivity) : CampaignObserver<FoundARObjectResponse>() {
    override fun onError(e: Throwable) {
        // The join point records this observer as both this and target, with the throwable as its
        // only argument, so telemetry can report the call and its input.
        val point = Factory.makeJP(errorPoint, this, this, e)
        `onError_aroundBody3$advice`(this, e, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: FoundARObjectResponse) {
        val point = Factory.makeJP(responsePoint, this, this, response)
        `onResponse_aroundBody1$advice`(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var errorPoint: JoinPoint.StaticPart

        lateinit var responsePoint: JoinPoint.StaticPart

        /**
         * Indicators stop before the screen closes. The throwable is wrapped in a new Exception
         * before it reaches logException, and a null localized message is passed to closeScreen
         * unchanged.
         */
        fun onError_aroundBody2(observer: ArObjectFoundObserver, e: Throwable, pjp: JoinPoint) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            observer.activity.closeScreen(e.localizedMessage)
            observer.activity.viewModel.logException(Exception(e))
        }

        /**
         * The body runs first and the telemetry manager is fetched only afterwards, so a throw
         * from the body skips logging. Zero timings and a null result are passed through, and this
         * function always returns null.
         */
        fun `onError_aroundBody3$advice`(observer: ArObjectFoundObserver,
                                         e: Throwable,
                                         point: JoinPoint,
                                         logging: AspectLogging,
                                         joinPoint: ProceedingJoinPoint): Any? {
            var result: Any? = null
            var telemetryManager: GTManager? = null
            onError_aroundBody2(observer, e, joinPoint)
            telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun onResponse_aroundBody0(observer: ArObjectFoundObserver,
                                   response: FoundARObjectResponse,
                                   pjp: JoinPoint) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            val bundle = Bundle()
            // The fields are stored with putSerializable under PAGE_VARIABLE_FIELDS, so the value
            // must be Serializable. If arOptions is null, navigateToScreen receives a null page.
            bundle.putSerializable("PAGE_VARIABLE_FIELDS", response.pageVariableFields())
            observer.activity.navigateToScreen(observer.activity.arOptions?.foundARObjectPage, bundle)
        }

        /**
         * This has the same shape as the error advice: body first, then an optional telemetry log
         * with zero timings, and null is returned.
         */
        fun `onResponse_aroundBody1$advice`(observer: ArObjectFoundObserver,
                                            response: FoundARObjectResponse,
                                            point: JoinPoint,
                                            logging: AspectLogging,
                                            joinPoint: ProceedingJoinPoint): Any? {
            var result: Any? = null
            var telemetryManager: GTManager? = null
            onResponse_aroundBody0(observer, response, joinPoint)
            telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        init {
            `ajc$preClinit`()
        }

        /**
         * Both static parts are built once from a Factory bound to this class. The signatures give
         * the method name, parameter type and name, and void return that telemetry will report.
         */
        fun `ajc$preClinit`() {
            val factory = Factory("McdARActivity.kt", ArObjectFoundObserver::class.java)
            responsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.app.campaigns.ar.McdARActivity\$arObjectFound$1", "com.ralnotra.app.campaigns.ar.model.FoundARObjectResponse", "response", "", "void"), 0)
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.app.campaigns.ar.McdARActivity\$arObjectFound$1", "java.lang.Throwable", "e", "", "void"), 0)
        }
    }
}
