/*
 * Handles the result of a cart-info request for LoyaltyRewardDetailViewModel, and wraps each
 * callback in an AspectJ join point so that the call is reported to telemetry. An instance
 * override builds a join point from a static part that the companion prepares once, then passes it
 * to the matching around method. That method runs the companion handler and then calls
 * trackMethodExecution if a telemetry manager is available. On success the cart info goes into the
 * shared CartViewModel singleton and the view model carries on. On failure either a localized
 * message or a fallback error dialog is posted to the view model.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The view model is the only instance state; the static companion handlers reach it through the
 * observer argument they are given.
 */
class CartInfoObserver(private val viewModel: LoyaltyRewardDetailViewModel) : McDObserver<Pair<Boolean, CartInfo>>() {

    companion object {
        /**
         * Shared by every instance and set only by initJoinPoints; each onResponse call builds its
         * join point from it.
         */
        @JvmField
        var onResponsePart: JoinPoint.StaticPart? = null

        @JvmField
        var onErrorPart: JoinPoint.StaticPart? = null

        /**
         * Runs when the companion is first initialized, so both static parts are set before any
         * instance callback reads them in Factory.makeJP.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        private fun initJoinPoints() {
            // The file name and the declaring-type strings below are stored in the join point
            // signatures that trackMethodExecution receives, so changing them changes what
            // telemetry records.
            val factory = Factory("LoyaltyRewardDetailViewModel.java", CartInfoObserver::class.java)
            onResponsePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$8", "androidx.core.util.Pair", "cartInfoResponse", "", "void"), 1079)
            onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$8", "com.ralnotra.androidsdk.core.McDException", "mcdException", "", "void"), 1086)
        }

        // Runs the handler, then reports the execution to telemetry
        @JvmStatic
        fun aroundOnResponse(observer: CartInfoObserver, cartInfoResponse: Pair<*, *>, beforeJoinPoint: JoinPoint, cachePerfAnalytics: AspectLogging, afterJoinPoint: ProceedingJoinPoint): Any? {
            onResponse(observer, cartInfoResponse, afterJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(afterJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponse(observer: CartInfoObserver, cartInfoResponse: Pair<*, *>, joinPoint: JoinPoint) {
            // Only the pair's second element, the CartInfo, is stored and the Boolean first
            // element is not read; a null second value is stored as null because the cast is to a
            // nullable type.
            CartViewModel.getInstance().setCartInfo(cartInfoResponse.second as CartInfo?)
            // Indicators are stopped on both paths, here before the view model continues and in
            // onError before any message is posted.
            AppDialogUtilsExtended.stopAllActivityIndicators()
            observer.viewModel.handleCustomizationOrSlpOffer(false)
        }

        // Runs the handler, then reports the execution to telemetry
        @JvmStatic
        fun aroundOnError(observer: CartInfoObserver, mcdException: McDException, beforeJoinPoint: JoinPoint, cachePerfAnalytics: AspectLogging, afterJoinPoint: ProceedingJoinPoint): Any? {
            onError(observer, mcdException, afterJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(afterJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onError(observer: CartInfoObserver, mcdException: McDException, joinPoint: JoinPoint) {
            // The localized message is fetched first, because whether it is empty decides which of
            // the two error outputs below is used.
            val errorMessage = McDMiddlewareError.getLocalizedMessage(mcdException)
            AppDialogUtilsExtended.stopAllActivityIndicators()
            // A non-empty message is shown as text and reported together with the exception to
            // performance analytics. Otherwise a dialog pair with false and a fixed string
            // resource is posted, and nothing is reported.
            if (AppCoreUtils.isNotEmpty(errorMessage)) {
                observer.viewModel.getErrorMessageLiveData().setValue(errorMessage)
                PerfAnalyticsInteractor.getInstance().reportException(mcdException, errorMessage)
            } else {
                observer.viewModel.getErrorDialogLiveData().setValue(Pair.create(false, R.string.error_msg_differnt_menu_products))
            }
        }
    }

    override fun onResponse(cartInfoResponse: Pair<Boolean, CartInfo>) {
        // The response pair becomes the join point's single argument, and the same join point
        // object is passed both as the plain and as the proceeding join point.
        val point = Factory.makeJP(onResponsePart, this, this, cartInfoResponse)
        aroundOnResponse(this, cartInfoResponse, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(mcdException: McDException) {
        // Mirrors onResponse, with the exception as the single join point argument.
        val point = Factory.makeJP(onErrorPart, this, this, mcdException)
        aroundOnError(this, mcdException, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

}
