/*
 * Routes a delivery error by its numeric error code to the matching reaction on a
 * OneAppErrorHandlerView, and uses the Activity held by the handler for the missing-parameter
 * case. Both public methods build a join point and pass through a companion advice method. That
 * advice runs the body and then logs the execution to the telemetry manager, if one exists. For
 * code 40242 the error body calls back into the handler's own advised method. One handleError call
 * then produces two telemetry entries, and the inner one is logged first.
 */
package com.ralnotra.mcdcoreapp.delivery

import android.app.Activity
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * activity is mutable and nullable; whatever it holds when a 40242 error arrives is what gets
 * passed on, null included.
 */
class OneAppDeliveryErrorFlowHandler(@JvmField var activity: Activity?) {

    companion object {

        lateinit var handleErrorPoint: JoinPoint.StaticPart
        lateinit var handleMissingParameterPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OneAppDeliveryErrorFlowHandler.java", OneAppDeliveryErrorFlowHandler::class.java)
            // Parameter types and their names are colon-separated lists in matching order, so the
            // three types line up with ex, oneAppErrorHandlerView and errorType.
            handleErrorPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleError", "com.ralnotra.mcdcoreapp.delivery.OneAppDeliveryErrorFlowHandler", "com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.delivery.OneAppErrorHandlerView:int", "ex:oneAppErrorHandlerView:errorType", "", "void"), 53)
            handleMissingParameterPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleDeliveryErrorInvalidMissingParameter", "com.ralnotra.mcdcoreapp.delivery.OneAppDeliveryErrorFlowHandler", "com.ralnotra.mcdcoreapp.delivery.OneAppErrorHandlerView:android.app.Activity", "oneAppErrorHandlerView:activity", "", "void"), 94)
        }

        @JvmStatic
        fun handleMissingParameterAdvice(handler: OneAppDeliveryErrorFlowHandler, oneAppErrorHandlerView: OneAppErrorHandlerView, activity: Activity?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleMissingParameterBody(handler, oneAppErrorHandlerView, activity, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleErrorAdvice(handler: OneAppDeliveryErrorFlowHandler, ex: McDException, oneAppErrorHandlerView: OneAppErrorHandlerView, errorType: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Logging follows the body, so if the view method throws, the exception leaves this
            // advice and no entry is logged for the call.
            handleErrorBody(handler, ex, oneAppErrorHandlerView, errorType, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Each known error code is sent to a fixed view method; codes the view has no own answer
         * for get the default error, with errorType.
         */
        @JvmStatic
        fun handleErrorBody(handler: OneAppDeliveryErrorFlowHandler, ex: McDException, oneAppErrorHandlerView: OneAppErrorHandlerView, errorType: Int, point: JoinPoint?) {
            when (ex.errorCode) {
                30066, 31082, 40244 -> oneAppErrorHandlerView.handleGenericValidationException()
                30090, 40001, 50065, 50205 -> oneAppErrorHandlerView.handleDefaultError(errorType, ex)
                31087, 40245, 50206, 50207 -> oneAppErrorHandlerView.handleDefaultError(errorType, ex)
                // Example: errorCode 31088 shows the outside-delivery-area popup and never uses
                // errorType, while a code such as 12345 matches no branch and falls to
                // handleDefaultError with errorType.
                31088, 50000 -> oneAppErrorHandlerView.showOutsideDeliveryAreaPopup()
                // Goes through the public wrapper rather than handleMissingParameterBody, so this
                // path gets its own join point and telemetry entry, logged before handleError logs
                // its own.
                40242 -> handler.handleDeliveryErrorInvalidMissingParameter(oneAppErrorHandlerView, handler.activity)
                40251 -> oneAppErrorHandlerView.handleErrorStoreAreaProvidedInOrderClosed(ex)
                51764 -> oneAppErrorHandlerView.handleDefaultError(errorType, ex)
                else -> oneAppErrorHandlerView.handleDefaultError(errorType, ex)
            }
        }

        @JvmStatic
        fun handleMissingParameterBody(handler: OneAppDeliveryErrorFlowHandler, oneAppErrorHandlerView: OneAppErrorHandlerView, activity: Activity?, point: JoinPoint?) {
            // A missing or invalid parameter is a validation error of the request.
            oneAppErrorHandlerView.handleGenericValidationException()
        }
    }

    fun handleDeliveryErrorInvalidMissingParameter(oneAppErrorHandlerView: OneAppErrorHandlerView, activity: Activity?) {
        // The two arguments are passed to makeJP directly, unlike the three of handleError, which
        // go in an array.
        val point = Factory.makeJP(handleMissingParameterPoint, this, this, oneAppErrorHandlerView, activity)
        handleMissingParameterAdvice(this, oneAppErrorHandlerView, activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun handleError(ex: McDException, oneAppErrorHandlerView: OneAppErrorHandlerView, errorType: Int) {
        // The Int is boxed with Conversions.intObject so that all three arguments fit the Object
        // array of the join point; the advice still gets the unboxed errorType.
        val point = Factory.makeJP(handleErrorPoint, this, this, arrayOf<Any?>(ex, oneAppErrorHandlerView, Conversions.intObject(errorType)))
        handleErrorAdvice(this, ex, oneAppErrorHandlerView, errorType, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
