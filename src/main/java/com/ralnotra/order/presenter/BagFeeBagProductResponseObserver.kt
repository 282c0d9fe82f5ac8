/*
 * Receives the bag product fetched for the bag fee screen and forwards it to the presenter with
 * the current bag quantity, or logs, shows and reports the failure. Each callback wraps its
 * argument in an AspectJ join point built from a static part set up when the class is initialized.
 * An advice method then runs the handler first and logs the join point to telemetry afterwards,
 * skipping the logging when no telemetry manager is available. The advice methods always return
 * null.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class BagFeeBagProductResponseObserver(val presenter: BagFeeSelectionPresenter) : McDObserver<Product>() {

    companion object {

        /**
         * Both parts are assigned in the companion init block, which runs when the class is
         * initialized, so they are set before onResponse or onError can read them.
         */
        lateinit var responseStaticPart : JoinPoint.StaticPart
        lateinit var errorStaticPart : JoinPoint.StaticPart
        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            var factory = Factory("BagFeeSelectionPresenter.java", BagFeeBagProductResponseObserver::class.java)
            // The signatures name "BagFeeSelectionPresenter$2" as the declaring type, so telemetry
            // attributes these executions to that type rather than to this observer.
            responseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$2", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "response", "", "void"), 150)
            errorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$2", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 155)
        }
        @JvmStatic
        fun handleResponse(observer: BagFeeBagProductResponseObserver, response: Product, it: JoinPoint?) {
            // The quantity is read from the presenter when the response arrives, so whatever value
            // it holds at that moment is what gets passed on.
            observer.presenter.onBagProductResponseInstance(response, observer.presenter.getBagQuantityInstance(), 2)
        }
        @JvmStatic
        fun handleError(observer: BagFeeBagProductResponseObserver, ex: McDException, it: JoinPoint?) {
            // Logged at debug level before any UI work, so the exception is recorded even if a
            // later step throws.
            McDLog.debugException(ex)
            // The message is skipped if the fragment is gone; the indicator is still stopped and the
            // exception still reported.
            observer.presenter.getFragment()?.showErrorMessage(ex.message)
            AppDialogUtilsExtended.stopActivityIndicator()
            PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)
        }

        @JvmStatic
        fun adviceOnError(
            observer: BagFeeBagProductResponseObserver,
            ex: McDException,
            afterData: JoinPoint?,
            classAspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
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
            observer: BagFeeBagProductResponseObserver,
            response: Product,
            afterData: JoinPoint?,
            classAspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Telemetry is logged only after handleResponse returns; an exception from the
            // presenter skips the logging and propagates to the caller of onResponse.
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
    override fun onResponse(response: Product) {
        // The observer is recorded as both this and target and the product as the single argument,
        // matching the one-parameter signature in responseStaticPart.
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
