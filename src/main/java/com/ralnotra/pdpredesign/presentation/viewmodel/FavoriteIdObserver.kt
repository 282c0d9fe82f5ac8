/*
 * Handles the result of a favorite-ID request for one cart product. On success it marks the
 * favorite request as finished and passes the returned ID and the product to the view model's
 * favorite-ID handling. On failure it marks the request finished, sets the favorite state to
 * false, lets the view model handle the exception, and reports it to performance analytics with a
 * localized message. Both callbacks go through join points and companion around-methods that run
 * the handler first and then log to telemetry when a manager exists.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The product is captured at construction so the response handler can pair it with the ID that
 * arrives later.
 */
open class FavoriteIdObserver(@JvmField val viewModel: OrderPDPMealViewModel, @JvmField val product: CartProduct) : McDObserver<String>() {

    override fun onResponse(favoriteID: String?) {
        // favoriteID may be null and is forwarded unchanged into both the join point and the
        // handler.
        val point = Factory.makeJP(onResponseStaticPart, this, this, favoriteID)
        onResponseAround(this, favoriteID, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(exception: McDException) {
        val point = Factory.makeJP(onErrorStaticPart, this, this, exception)
        onErrorAround(this, exception, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var onResponseStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onErrorStaticPart: JoinPoint.StaticPart? = null

        init {
            // Runs when the class is initialized, so the descriptors are in place before either
            // callback can fire.
            initJoinPointStaticParts()
        }

        // Runs the handler and reports the execution to telemetry.
        @JvmStatic
        fun onErrorAround(observer: FavoriteIdObserver, exception: McDException, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleFavoriteError(observer, exception, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Logged with zero timings and a null result, whether the request failed or
                // succeeded.
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Join point descriptors for the logged observer methods.
        @JvmStatic
        fun initJoinPointStaticParts() {
            val factory = Factory("OrderPDPMealViewModel.java", FavoriteIdObserver::class.java)
            onResponseStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onResponse", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel\u00247", "java.lang.String", "favoriteID", "", "void"), 1917)
            onErrorStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onError", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel\u00247", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 1923)
        }

        // Runs the handler and reports the execution to telemetry.
        @JvmStatic
        fun onResponseAround(observer: FavoriteIdObserver, favoriteID: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleFavoriteResponse(observer, favoriteID, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleFavoriteResponse(observer: FavoriteIdObserver, favoriteID: String?, point: JoinPoint?) {
            // The done flag is set before the ID is processed, so it already reads true while
            // handleFavoriteId runs.
            observer.viewModel.getFavoriteRequestDone().setValue(true)
            // A null ID is passed through as is; handleFavoriteId decides how to treat it.
            OrderPDPMealViewModel.handleFavoriteId(observer.viewModel, favoriteID, observer.product)
        }

        @JvmStatic
        fun handleFavoriteError(observer: FavoriteIdObserver, exception: McDException, point: JoinPoint?) {
            McDLog.errorException(exception)
            // Failure still marks the request as done, so anything waiting on this flag is
            // released on both paths.
            observer.viewModel.getFavoriteRequestDone().setValue(true)
            // Failure resets the favorite state to false, whereas HashMapResponseObserver's error
            // path sets it to true.
            observer.viewModel.getFavoriteState().setValue(false)
            OrderPDPMealViewModel.handleException(observer.viewModel, exception)
            // The message text comes from the account favorite interactor's localization of this
            // same exception.
            PerfAnalyticsInteractor.getInstance().reportException(exception, DataSourceHelper.getAccountFavoriteInteractor().getLocalizedMessage(exception))
        }
    }
}
