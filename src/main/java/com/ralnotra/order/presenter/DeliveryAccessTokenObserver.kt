/*
 * Handles the result of an access-token request for the delivery basket presenter. Each callback
 * builds an AspectJ join point from a static part that the companion prepares once. It then hands
 * the join point to an around method, which runs the matching body and only afterwards reports the
 * join point to the telemetry manager. On success the body hides the basket view's progress, tells
 * the presenter the token arrived and records a success breadcrumb. On failure it hides progress,
 * reports the error to analytics and performance tracking, tracks a breadcrumb and shows a failure
 * dialog.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.TokenInfo
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.R
import com.ralnotra.order.model.DeliveryBreadCrumbMessage
import com.ralnotra.order.util.DeliveryOrderAnalyticsUtil
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds only the presenter; every body reaches the basket view and the token handling through the
 * presenter's static accessors.
 */
class DeliveryAccessTokenObserver(val presenter: OrderDeliveryBasketPresenterImpl) : McDObserver<TokenInfo>() {

    override fun onResponse(response: TokenInfo) {
        // The join point carries this observer as both this and target, with the response as its
        // only argument; the cast works because the AspectJ runtime's join point class implements
        // ProceedingJoinPoint.
        val point = Factory.makeJP(onResponsePoint, this, this, response)
        aroundOnResponse(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorPoint, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        // Builds the static join points used by the logged callbacks.
        @JvmStatic
        fun `ajc$preClinit`() {
            var factory = Factory("OrderDeliveryBasketPresenterImpl.java", DeliveryAccessTokenObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderDeliveryBasketPresenterImpl\$5", "com.ralnotra.androidsdk.core.network.model.TokenInfo", "response", "", "void"), 639)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderDeliveryBasketPresenterImpl\$5", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 647)
        }

        /**
         * Both static parts are set by ajc$preClinit from the companion init, so reading either
         * before that init throws UninitializedPropertyAccessException.
         */
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        /**
         * Runs when the companion is first initialized, which happens before any callback can read
         * onResponsePoint or onErrorPoint.
         */
        init {
            `ajc$preClinit`()
        }

        // Runs the callback body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundOnError(`object`: DeliveryAccessTokenObserver, ex: McDException, file: JoinPoint, aspectLogging: AspectLogging, factory: ProceedingJoinPoint): Any? {
            onErrorBody(`object`, ex, factory)
            val manager = McDTelemetryManager.getTelemetryManager()
            // A null manager only skips reporting; the body has already finished, so the
            // callback's effect never depends on telemetry being available.
            if (manager != null) {
                manager.logExecution(factory, 0L, 0L, null)
            }
            return null
        }

        // Runs the callback body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundOnResponse(`object`: DeliveryAccessTokenObserver, response: TokenInfo, file: JoinPoint, aspectLogging: AspectLogging, factory: ProceedingJoinPoint): Any? {
            onResponseBody(`object`, response, factory)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(factory, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponseBody(`object`: DeliveryAccessTokenObserver, response: TokenInfo, point: JoinPoint) {
            // Progress is cleared before the presenter is told about the token, so the spinner is
            // gone whatever onAccessTokenReceived goes on to do.
            OrderDeliveryBasketPresenterImpl.getBasketView(`object`.presenter).hideProgress()
            `object`.presenter.onAccessTokenReceived()
            // Success is recorded as status 1 with no exception, while onErrorBody records status
            // 0 with the exception.
            BreadcrumbUtils.trackLinkAccessToken(1, null as McDException?)
        }

        @JvmStatic
        fun onErrorBody(`object`: DeliveryAccessTokenObserver, ex: McDException, point: JoinPoint) {
            OrderDeliveryBasketPresenterImpl.getBasketView(`object`.presenter).hideProgress()
            // The two strings are joined with no separator between them, and the same text is used
            // both as the analytics page name and as the message on the reported exception.
            val errorData = McDUtils.getString(R.string.delivery_accesstoken_fails) + McDUtils.getString(R.string.delivery_tryagain_in_few)
            AnalyticsHelper.getOrInitInstance().trackOtherPage(errorData)
            PerfAnalyticsInteractor.getInstance().reportException(ex, errorData)
            // The breadcrumb is recorded before the failure dialog is shown, and it carries the
            // link_Access_Token tag, the dialog message and the exception.
            OrderDeliveryBasketPresenterImpl.getBasketView(`object`.presenter).trackBreadCrumb(DeliveryOrderAnalyticsUtil.captureDeliveryBasketBreadCrumbInfo("link_Access_Token", DeliveryBreadCrumbMessage.SHOW_LINK_ACCESS_TOKEN_FAILURE_DIALOG, ex, null))
            OrderDeliveryBasketPresenterImpl.getBasketView(`object`.presenter).showAccessTokenFailureDialog()
            BreadcrumbUtils.trackLinkAccessToken(0, ex)
        }

    }
}
