/*
 * Handles the outcome of a delivery-store request for an offer and decides the next step of the
 * DealBaseFragment flow. On success it starts a background fetch of outage product codes for the
 * stored restaurant. The result goes to an outage observer the fragment creates from the same
 * restaurant, offerInfo and switchFlag, so the chain continues in that observer. On failure it
 * tells the fragment, records analytics, shows a bottom sheet explaining the delivery error and
 * reports the exception to performance analytics. Each callback goes through a join point and an
 * around method that calls the handler and then telemetry.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.GenericBottomSheetDialog
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The observed value is the Boolean emitted by the request; restaurant, offerInfo and switchFlag
 * are carried only to be forwarded to the next observer.
 */
class DealBaseFragmentDeliveryObserver (@JvmField val fragment: DealBaseFragment, @JvmField val restaurant: Restaurant, @JvmField val offerInfo: OfferInfo, @JvmField val switchFlag: Boolean) : McDObserver<Boolean>() {

    override fun onResponse(@NonNull response: Boolean) {
        // Builds the runtime join point from onResponsePart, which the companion init has already
        // set, with this observer as this and target and the response as its argument.
        val joinPoint = Factory.makeJP(onResponsePart, this, this, response)
        com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentDeliveryObserver.aroundOnResponse(this, response, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(@NonNull ex: McDException) {
        val joinPoint = Factory.makeJP(onErrorPart, this, this, ex)
        com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentDeliveryObserver.aroundOnError(this, ex, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Join points through which the logging aspect and telemetry wrap the callbacks
    companion object {
        @JvmField
        var onResponsePart: JoinPoint.StaticPart? = null
        @JvmField
        var onErrorPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DealBaseFragment.java", DealBaseFragmentDeliveryObserver::class.java)
            onResponsePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment\$10", "java.lang.Boolean", "response", "", "void"), 1080)
            onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment\$10", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1090)
        }

        @JvmStatic
        fun aroundOnResponse(`this`: DealBaseFragmentDeliveryObserver, response: Boolean, joinPoint: JoinPoint, aspectClass: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is recorded as soon as fetchOutageCodes returns, which is right after the
            // subscription is made, not when the outage codes arrive.
            com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentDeliveryObserver.fetchOutageCodes(`this`, response, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null

        }

        @JvmStatic
        fun fetchOutageCodes(`this`: DealBaseFragmentDeliveryObserver, response: Boolean, joinPoint: JoinPoint) {
            // The response value is not read, so true and false both start the outage fetch;
            // subscribeOn(io) runs the fetch off the main thread and observeOn(mainThread)
            // delivers its result to the fragment's outage observer on the UI thread.
            DataSourceHelper.getOrderModuleInteractor().fetchAndUpdateOutageProductCodes(`this`.restaurant.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(`this`.fragment.getOutageObserver(`this`.restaurant, `this`.offerInfo, `this`.switchFlag))
        }


        @JvmStatic
        fun aroundOnError(`this`: DealBaseFragmentDeliveryObserver, ex: McDException, joinPoint: JoinPoint, aspectClass: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentDeliveryObserver.showDeliveryError(`this`, ex, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null

        }

        @JvmStatic
        fun showDeliveryError(`this`: DealBaseFragmentDeliveryObserver, ex: McDException, joinPoint: JoinPoint) {
            // The fragment's onDeliveryStoreError runs first, ahead of the analytics event, the
            // dialog and the performance report.
            `this`.fragment.onDeliveryStoreError()
            // The analytics event uses an empty error code here, with the same subtitle and title
            // strings that the bottom sheet shows below.
            AnalyticsHelper.getOrInitInstance().trackDeliveryError("", `this`.fragment.getString(R.string.offer_details_delivery_error_subtitle_text), `this`.fragment.getString(R.string.offer_details_delivery_error_text))
            // The sheet is built against getLifecycleActivity() and has a title, a description, a
            // single right-hand button, a cross button and an exclamation icon; touching outside
            // it cancels it.
            GenericBottomSheetDialog.Builder.newInstance().setTitle(`this`.fragment.getString(R.string.offer_details_delivery_error_text)).setDescription(`this`.fragment.getString(R.string.offer_details_delivery_error_subtitle_text)).setRightButtonText(`this`.fragment.getString(R.string.fulfilment_switching_got_it_cta)).setShowCrossButton(true).setShowExclamationIcon(true).setShouldCanceledOnTouchOutside(true).build(`this`.fragment.getLifecycleActivity()).show()
            // The performance report reads its message through the application context rather than
            // through the fragment.
            PerfAnalyticsInteractor.getInstance().reportException(ex, ApplicationContext.getAppContext().getString(R.string.delivery_restaurant_failure_message))
        }


        init {
            initJoinPoints()
        }
    }
}
