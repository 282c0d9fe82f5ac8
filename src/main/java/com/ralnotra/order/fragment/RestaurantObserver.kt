/*
 * Receives the restaurant lookup for the order summary fragment. On success it either starts a
 * takeout QR code sale or sets the fragment's table service flag, and on failure it logs and
 * reports the error. onResponse and onError each build an AspectJ join point from their own static
 * part, tjp_0 and tjp_1, and call the matching advice. Each advice runs its handler first and then
 * logs a callback event when a telemetry manager exists. The companion's init creates both static
 * parts before any callback can use them.
 */
package com.ralnotra.order.fragment

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.presenter.TableServiceValidator
import com.ralnotra.order.util.TableServiceManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RestaurantObserver(@JvmField val fragment: OrderTotalSummaryFragment) : McDObserver<Restaurant>() {

    override fun onError(@NonNull ex: McDException) {
        val joinPoint: JoinPoint = Factory.makeJP(`ajc$tjp_1`, this, this, ex)
        onErrorAdvice(this, ex, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun onResponse(@NonNull response: Restaurant) {
        val joinPoint: JoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, response)
        onResponseAdvice(this, response, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        /**
         * This is the static part for onResponse, while onError uses tjp_1.
         */
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("OrderTotalSummaryFragment.java", RestaurantObserver::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.fragment.OrderTotalSummaryFragment\$5",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "response", "", "void"), 951)
            `ajc$tjp_1` = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.order.fragment.OrderTotalSummaryFragment\$5",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 965)
        }

        @JvmStatic
        @JvmName("handleRestaurantResponse")
        fun handleRestaurantResponse(observer: RestaurantObserver, response: Restaurant, joinPoint: JoinPoint) {
            val fragment = observer.fragment
            // The restaurant is stored on every response, before the branch, whichever path is
            // taken next.
            fragment.currentRestaurant = response
            val saleType = fragment.qrCodeSaleType
            // A takeout sale type takes precedence over table service: it launches the QR code
            // sale and leaves the flag untouched.
            if (saleType == OrderQRCodeSaleType.TAKEOUT) {
                OrderTotalSummaryFragment.launchQrCodeSale(fragment, saleType)
            } else if (!fragment.checkInValidationEngine!!.isMultipleTableServiceFlowEnabled()) {
                // In the single table service flow, the flag comes from the check-in engine's
                // takeout check on this restaurant. checkInValidationEngine!! throws if the engine
                // is null.
                OrderTotalSummaryFragment.setFragmentFlag(observer.fragment,
                    observer.fragment.checkInValidationEngine!!.isTableServiceEnabledForTakeOut(response))
            } else {
                // In the multiple table service flow, the registered provider decides, and !!
                // throws if TableServiceManager has no provider.
                val tableServiceValidator: TableServiceValidator = TableServiceManager.getTableServiceProvider()!!
                val isTableServiceAvailable = tableServiceValidator.isTableServiceEnabled(response)
                OrderTotalSummaryFragment.setFragmentFlag(observer.fragment, isTableServiceAvailable)
            }
        }

        // Runs the response handler, then reports the join point to telemetry.
        @JvmStatic
        fun onResponseAdvice(observer: RestaurantObserver, response: Restaurant, point: JoinPoint,
                             logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleRestaurantResponse(observer, response, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logCallbackEvent(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        @JvmName("handleError")
        fun handleError(observer: RestaurantObserver, ex: McDException, joinPoint: JoinPoint) {
            // The error only goes to logs, performance analytics and a breadcrumb, so
            // currentRestaurant and the flag stay as they were.
            McDLog.errorException(ex)
            PerfAnalyticsInteractor.getInstance().reportException(ex, "")
            // The breadcrumb pairs the fragment's saved pickup store id with the exception's error
            // code.
            BreadcrumbUtils.trackRestaurantInfoResponse(observer.fragment.savedPickupStoreId, ex.errorCode)
        }

        // Runs the error handler, then reports the join point to telemetry.
        @JvmStatic
        fun onErrorAdvice(observer: RestaurantObserver, ex: McDException, point: JoinPoint,
                          logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logCallbackEvent(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
