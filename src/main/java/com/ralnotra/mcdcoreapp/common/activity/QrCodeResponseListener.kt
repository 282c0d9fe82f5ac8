/*
 * Receives the result of a QR code request for one barcode and passes it to the activity. A
 * response goes to handleSuccessQRCodeResponse along with the barcode, and an error goes to
 * handleFailureQRCode with only the exception. Each callback builds its own join point from one of
 * two static parts in the companion and calls the matching around method. That method runs the
 * body and then records a telemetry execution. Both static parts are made in one createStaticParts
 * call from the companion's init, so they exist before either callback reads them.
 */
package com.ralnotra.mcdcoreapp.common.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * barcode is kept so that the success path can hand it back to the activity along with the
 * response.
 */
class QrCodeResponseListener(val activity: McDBaseActivityExtended, val barcode: String) : McDListener<BasicQRCodeContract> {

    companion object {

        /**
         * Static part for onResponse. It has the same argument list as the error part and differs
         * only in the method name.
         */
        lateinit var responseJoinPoint: JoinPoint.StaticPart

        /**
         * Static part for onErrorResponse, set in the same createStaticParts call as
         * responseJoinPoint.
         */
        lateinit var errorResponseJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        fun createStaticParts() {
            val factory =
              Factory("McDBaseActivityExtended.java", QrCodeResponseListener::class.java)
            responseJoinPoint = factory.makeSJP(
              "method-execution", factory.makeMethodSig(
              "1",
              "onResponse",
              "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended\$13",
              "com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
              "response:exception:telemetryData", "", "void"
            ), 1831
            )
            errorResponseJoinPoint = factory.makeSJP(
              "method-execution", factory.makeMethodSig(
              "1",
              "onErrorResponse",
              "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended\$13",
              "com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
              "response:exception:telemetryData", "", "void"
            ), 1838
            )
        }

        init {
            createStaticParts()
        }

        @JvmStatic
        fun onErrorResponseAround(SStubThis: QrCodeResponseListener, response: BasicQRCodeContract?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, stubJoinPoint: JoinPoint, aspectLogging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            onErrorResponseBody(SStubThis = SStubThis, response = response, exception = exception, telemetryData = telemetryData, stubJoinPoint = joinPoint)
            // Tracked after the body, and only if a telemetry manager exists. A throw from
            // handleFailureQRCode skips it.
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onErrorResponseBody(SStubThis: QrCodeResponseListener, response: BasicQRCodeContract?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, stubJoinPoint: JoinPoint) {
            // Only the exception reaches the activity; response and telemetryData are dropped. A
            // null exception is passed on as null.
            SStubThis.activity.handleFailureQRCode(exception)
        }

        @JvmStatic
        fun onResponseAround(SStubThis: QrCodeResponseListener, response: BasicQRCodeContract?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, stubJoinPoint: JoinPoint, aspectLogging: AspectLogging,
                             joinPoint: ProceedingJoinPoint): Any? {
            onResponseBody(SStubThis = SStubThis, response = response, exception = exception, telemetryData = telemetryData, stubJoinPoint = joinPoint)
            // Each path reports its own join point, so success and error calls are told apart in
            // telemetry by method name.
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResponseBody(SStubThis: QrCodeResponseListener, response: BasicQRCodeContract?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, stubJoinPoint: JoinPoint) {
            // response may be null and is forwarded unchanged. The exception and telemetryData
            // arguments are not passed on.
            SStubThis.activity.handleSuccessQRCodeResponse(response, SStubThis.barcode)
        }
    }

    override fun onResponse(response: BasicQRCodeContract?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        val sStubThat = this
        // The three callback arguments go in as one array, so any nulls among them keep their
        // positions in the join point.
        val sStubJoinPoint = Factory.makeJP(responseJoinPoint, sStubThat, sStubThat, arrayOf<Any?>(response, exception, telemetryData))
        val sStubAspectLogging = AspectLogging.getInstance()
        onResponseAround(SStubThis = sStubThat, response = response, exception = exception, telemetryData = telemetryData, stubJoinPoint = sStubJoinPoint, aspectLogging = sStubAspectLogging, joinPoint = sStubJoinPoint as ProceedingJoinPoint)
    }

    override fun onErrorResponse(response: BasicQRCodeContract?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        val sStubThat = this
        // Uses the error static part, so this callback is recorded as onErrorResponse even though
        // it carries the same arguments as onResponse.
        val sStubJoinPoint = Factory.makeJP(errorResponseJoinPoint, sStubThat, sStubThat, arrayOf<Any?>(response, exception, telemetryData))
        val sStubAspectLogging = AspectLogging.getInstance()
        onErrorResponseAround(SStubThis = sStubThat, response = response, exception = exception, telemetryData = telemetryData, stubJoinPoint = sStubJoinPoint, aspectLogging = sStubAspectLogging, joinPoint = sStubJoinPoint as ProceedingJoinPoint)
    }

}
