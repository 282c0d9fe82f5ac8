/*
 * Handles the restaurant lookup that precedes adding an offer in DealBaseFragment. The restaurant
 * data source interactor checks any returned Restaurant. A valid one continues to
 * downloadCatalogIfNeeded with the stored offerInfo, switchFlag and restaurantId, while an invalid
 * one ends the flow with a generic error notification. A failed lookup is logged; only when
 * switchFlag is set does it stop the activity indicator and either launch the order screen or mark
 * the fulfilment switch as failed. Breadcrumb and performance reporting happen on every failure.
 * Each callback goes through a join point and an around method that runs the handler and then
 * telemetry.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.detail.OfferRewardBonusDetailBaseViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * restaurantId is kept separately from any response because it is passed to the catalog step and
 * to the breadcrumb even when no Restaurant comes back.
 */
class DealBaseFragmentRestaurantObserver (@JvmField val fragment: DealBaseFragment, @JvmField val offerInfo: OfferInfo, @JvmField val switchFlag: Boolean, @JvmField val restaurantId: Long) : McDObserver<Restaurant>() {

    override fun onResponse(@NonNull response: Restaurant) {
        val joinPoint = Factory.makeJP(onResponsePart, this, this, response)
        com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentRestaurantObserver.aroundOnResponse(this, response, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(@NonNull ex: McDException) {
        val joinPoint = Factory.makeJP(onErrorPart, this, this, ex)
        com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentRestaurantObserver.aroundOnError(this, ex, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Join points through which the logging aspect and telemetry wrap the callbacks
    companion object {
        @JvmField
        var onResponsePart: JoinPoint.StaticPart? = null
        @JvmField
        var onErrorPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DealBaseFragment.java", DealBaseFragmentRestaurantObserver::class.java)
            onResponsePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment\$1", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "response", "", "void"), 192)
            onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment\$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 205)
        }

        @JvmStatic
        fun aroundOnResponse(`this`: DealBaseFragmentRestaurantObserver, response: Restaurant, joinPoint: JoinPoint, aspectClass: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentRestaurantObserver.handleRestaurant(`this`, response, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0, 0, null)

            return null

        }

        @JvmStatic
        fun handleRestaurant(`this`: DealBaseFragmentRestaurantObserver, response: Restaurant, joinPoint: JoinPoint) {
            // A response can arrive and still be rejected, so validity is checked here rather than
            // assumed from onResponse being called.
            if (!DataSourceHelper.getRestaurantDataSourceInteractor().isValidRestaurant(response))
            {
                // For an invalid restaurant the notification is shown before the activity
                // indicator is stopped, and the catalog step is skipped.
                `this`.fragment.baseActivity.showErrorNotification(R.string.error_generic, false, true, AlertType.ERROR)
                AppDialogUtilsExtended.stopActivityIndicator()
            }
            else
            {
                // The catalog step receives the constructor's restaurantId, not an id read from
                // response.
                `this`.fragment.downloadCatalogIfNeeded(response, `this`.offerInfo, `this`.switchFlag, `this`.restaurantId)
            }
        }

        @JvmStatic
        fun aroundOnError(`this`: DealBaseFragmentRestaurantObserver, ex: McDException, joinPoint: JoinPoint, aspectClass: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentRestaurantObserver.handleError(`this`, ex, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null

        }

        @JvmStatic
        fun handleError(`this`: DealBaseFragmentRestaurantObserver, ex: McDException, joinPoint: JoinPoint) {
            McDLog.errorException(ex)
            // Without switchFlag this handler changes nothing on screen and leaves the activity
            // indicator as it was; only the logging above and the reporting below run.
            if (`this`.switchFlag) {
                AppDialogUtilsExtended.stopActivityIndicator()
                // useDirectFlow chooses between going straight to the order activity, with both
                // middle flags false, and signalling RESTAURANT_CATALOG_FAILED through the
                // fragment's fulfillmentSwitchLiveData.
                if (`this`.fragment.useDirectFlow) {
                    `this`.fragment.launchOrderActivity(`this`.offerInfo, false, false, `this`.switchFlag)
                } else {
                    `this`.fragment.fulfillmentSwitchLiveData.value = OfferRewardBonusDetailBaseViewModel.FulfillmentSwitchLiveData.RESTAURANT_CATALOG_FAILED
                    // Unlike the delivery observer, this event carries the real error code,
                    // converted to text.
                    AnalyticsHelper.getOrInitInstance().trackDeliveryError(ex.errorCode.toString(), `this`.fragment.getString(R.string.offer_details_delivery_error_subtitle_text), `this`.fragment.getString(R.string.offer_details_delivery_error_text))
                }
            }
            // Breadcrumb and performance reporting sit outside the switchFlag check, so they run
            // for every lookup failure; the performance report uses an empty message.
            BreadcrumbUtils.trackRestaurantInfoResponse(`this`.restaurantId, ex.errorCode)
            PerfAnalyticsInteractor.getInstance().reportException(ex, "")
        }


        init {
            initJoinPoints()
        }
    }
}
