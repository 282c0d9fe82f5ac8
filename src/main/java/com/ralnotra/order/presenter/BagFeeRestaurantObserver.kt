/*
 * Handles the restaurant details request on the bag fee screen. On success it stops the loading
 * indicator and routes a takeout order either to the table service screen or to lobby check-in. On
 * failure it shows and reports the error and records a breadcrumb. Both callbacks build an AspectJ
 * join point from static parts prepared when the class is initialized and pass it to an advice
 * method, which runs the handler and then logs the join point to telemetry if a telemetry manager
 * is available.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class BagFeeRestaurantObserver(val presenter: BagFeeSelectionPresenter) : McDObserver<Restaurant>() {

    companion object {

        /**
         * Set by the companion init block when the class is initialized, before onResponse or
         * onError can use them.
         */
        lateinit var responseStaticPart : JoinPoint.StaticPart
        lateinit var errorStaticPart : JoinPoint.StaticPart
        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            var factory = Factory("BagFeeSelectionPresenter.java", BagFeeRestaurantObserver::class.java)
            // Telemetry sees these executions as declared on "BagFeeSelectionPresenter$4" in the
            // named source file, not on this observer.
            responseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$4", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "response", "", "void"), 357)
            errorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$4", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 368)
        }
        @JvmStatic
        fun handleResponse(observer: BagFeeRestaurantObserver, response: Restaurant, it: JoinPoint?) {
            // The indicator is stopped before routing, so it is down whichever screen follows.
            AppDialogUtilsExtended.stopActivityIndicator()
            // The sale type is fixed to takeout; the table service screen receives its enum name
            // string while lobby check-in receives the enum itself.
            val sType = OrderQRCodeSaleType.TAKEOUT
            // The decision uses the returned restaurant: one with table service enabled for
            // takeout goes to the table service screen, and any other goes to lobby check-in.
            if (observer.presenter.getEligibilityManagerInstance().isTableServiceEnabledForTakeOut(response)) {
                // Requires the presenter to still hold a fragment; if getFragment() returns null,
                // the !! throws NullPointerException and the advice logs no telemetry.
                observer.presenter.getFragment()!!.showTableServiceScreen(sType.name)
            } else {
                observer.presenter.initiateLobbyCheckInInstance(sType)
            }
        }
        @JvmStatic
        fun handleError(observer: BagFeeRestaurantObserver, ex: McDException, it: JoinPoint?) {
            McDLog.debugException(ex)
            // Same fragment requirement: a null fragment throws here, before the exception is
            // reported or the breadcrumb recorded.
            observer.presenter.getFragment()!!.showErrorMessage(ex.message)
            PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)
            // The breadcrumb pairs the presenter's restaurant id with the error code carried by
            // the exception.
            BreadcrumbUtils.trackRestaurantInfoResponse(
                observer.presenter.getRestaurantIdInstance(),
                ex.getErrorCode()
            )
        }

        @JvmStatic
        fun adviceOnError(
            observer: BagFeeRestaurantObserver,
            ex: McDException,
            afterData: JoinPoint?,
            classAspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The handler runs before telemetry, so a throwing handler leaves the error execution
            // unlogged.
            handleError(observer, ex, joinPoint)
            val mcDGtelMgrInstance =
                McDTelemetryManager.getTelemetryManager()
            if (mcDGtelMgrInstance != null) {
                mcDGtelMgrInstance.logExecution(
                    joinPoint,
                    0,
                    0,
                    null
                )
            }
            return null
        }

        @JvmStatic
        fun adviceOnResponse(
            observer: BagFeeRestaurantObserver,
            response: Restaurant,
            afterData: JoinPoint?,
            classAspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleResponse(observer, response, joinPoint)
            val mcDGtelMgrInstance =
                McDTelemetryManager.getTelemetryManager()
            if (mcDGtelMgrInstance != null) {
                mcDGtelMgrInstance.logExecution(
                    joinPoint,
                    0,
                    0,
                    null
                )
            }
            return null
        }

    }
    override fun onResponse(response: Restaurant) {
        // The observer is recorded as both this and target and the restaurant as the single
        // argument, matching the one-parameter signature in responseStaticPart.
        var joinPoint = Factory.makeJP(responseStaticPart, this, this, response)
        var aspectLogging = AspectLogging.getInstance()
        adviceOnResponse(
            this,
            response,
            joinPoint,
            aspectLogging,
            joinPoint as ProceedingJoinPoint
        )
    }

    override fun onError(ex: McDException) {
        var joinPoint = Factory.makeJP(errorStaticPart, this, this, ex)
        var aspectLogging = AspectLogging.getInstance()
        adviceOnError(
            this,
            ex,
            joinPoint,
            aspectLogging,
            joinPoint as ProceedingJoinPoint
        )
    }
    
}
