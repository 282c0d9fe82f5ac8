/*
 * Receives the outcome of a QR code request for a deal and publishes it through the presenter's
 * view model. It implements McDListener, whose two callbacks each take three arguments: response,
 * exception and telemetry data. Each callback packs all three into an array for its join point.
 * Both callbacks pass through an around method that runs the handler and then records the
 * execution with the telemetry manager, if one exists. On success loading is cleared and the QR
 * LiveData receives the response paired with this listener's deal. On error loading is cleared and
 * a generic error message is shown.
 */
package com.ralnotra.offer.presenter

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The deal is fixed at construction, and every successful response is paired with this same deal.
 */
class QrCodeListener(val presenter: DealDetailsPresenterImpl, val deal: Deal) : McDListener<BasicQRCodeContract> {

    companion object {
        @JvmField
        var onResponsePoint: JoinPoint.StaticPart? = null

        @JvmField
        var onErrorResponsePoint: JoinPoint.StaticPart? = null

        /**
         * Runs on companion initialization so both descriptors exist before either callback builds
         * a join point.
         */
        init {
            initJoinPoints()
        }

        // Builds the static join point descriptions used by the logging aspect
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DealDetailsPresenterImpl.java", QrCodeListener::class.java)
            onResponsePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.offer.presenter.DealDetailsPresenterImpl\$4",
                    "com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "response:exception:telemetryData", "", "void"), 1269)
            // Parameter types and names are colon-separated strings listing the three callback
            // arguments in the same order as the method signature.
            onErrorResponsePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onErrorResponse", "com.ralnotra.offer.presenter.DealDetailsPresenterImpl\$4",
                    "com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "response:exception:telemetryData", "", "void"), 1278)
        }

        /**
         * Runs the handler and then records telemetry; if the handler throws, tracking is skipped,
         * and the result is always null.
         */
        @JvmStatic
        fun aroundResponse(observer: QrCodeListener, response: BasicQRCodeContract?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleResponse(observer, response, exception, telemetryData, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundErrorResponse(observer: QrCodeListener, response: BasicQRCodeContract?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleErrorResponse(observer, response, exception, telemetryData, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Neither response nor exception is checked, so a null response is still posted, paired
         * with the deal, and QR LiveData observers must handle a null first element.
         */
        @JvmStatic
        fun handleResponse(observer: QrCodeListener, response: BasicQRCodeContract?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, joinPoint: JoinPoint) {
            DealDetailsPresenterImpl.getViewModel(observer.presenter).getLoadingLiveData().value = false
            DealDetailsPresenterImpl.getViewModel(observer.presenter).getQrCodeLiveData().value = Pair.create(response, observer.deal)

        }

        /**
         * The message does not depend on the arguments: every failure shows the same generic text,
         * and loading is cleared before it is set.
         */
        @JvmStatic
        fun handleErrorResponse(observer: QrCodeListener, response: BasicQRCodeContract?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, joinPoint: JoinPoint) {
            DealDetailsPresenterImpl.getViewModel(observer.presenter).getLoadingLiveData().value = false
            DealDetailsPresenterImpl.getViewModel(observer.presenter).getErrorMessageLiveData().value =
                DealDetailsPresenterImpl.resolveString(observer.presenter, R.string.generic_error_message)

        }
    }

    override fun onResponse(response: BasicQRCodeContract?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // The array keeps the declared argument order, so the join point's args match the
        // descriptor's parameter list.
        val point = Factory.makeJP(onResponsePoint, this, this, arrayOf<Any?>(response, exception, telemetryData))
        aroundResponse(this, response, exception, telemetryData, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onErrorResponse(response: BasicQRCodeContract?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // Same argument packing as onResponse, but using the onErrorResponse descriptor and the
        // error handler.
        val point = Factory.makeJP(onErrorResponsePoint, this, this, arrayOf<Any?>(response, exception, telemetryData))
        aroundErrorResponse(this, response, exception, telemetryData, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
