/*
 * Delivers cart results to the product detail view model by storing them in the shared
 * CartViewModel singleton and posting to the view model's LiveData. CartInfoObserver is subscribed
 * by LoadCartInfoObserver, uses that observer's view model, and sets refreshLiveData whether the
 * cart fetch succeeds or fails. PDPCartInfoObserver sends each callback through a join point.
 * onResponse or onError builds one from a static part that the companion's init block prepares.
 * The around-advice method then runs the matching handler and passes the join point to the
 * telemetry manager when one exists.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CartInfoObserver(private val loadObserver: LoadCartInfoObserver) : McDObserver<CartInfo>() {
    override fun onResponse(cartInfo: CartInfo) {
        CartViewModel.getInstance().setCartInfo(cartInfo)
        // The cart is stored before refresh is signalled, so anything reacting to refreshLiveData
        // already finds the new cart in CartViewModel.
        loadObserver.viewModel.refreshLiveData.value = true
    }

    override fun onError(exception: McDException) {
        // Refresh is signalled on failure too, so observers of refreshLiveData are notified either
        // way; CartViewModel keeps its previous cart.
        loadObserver.viewModel.refreshLiveData.value = true
        PerfAnalyticsInteractor.getInstance().reportException(exception, "")
    }
}

class PDPCartInfoObserver(@JvmField val viewModel: OrderPDPViewModel) : McDObserver<Pair<Boolean, CartInfo>>() {

    override fun onResponse(pair: Pair<Boolean, CartInfo>) {
        // Each call builds a new join point that carries this observer and the received pair;
        // reading responseStaticPart first initialises the companion, whose init block assigns it.
        val point = Factory.makeJP(responseStaticPart, this, this, pair)
        // The cast assumes the object from makeJP also implements ProceedingJoinPoint; if it did
        // not, a ClassCastException would be thrown before any handler runs.
        responseAroundAdvice(this, pair, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var responseStaticPart: JoinPoint.StaticPart

        lateinit var errorStaticPart: JoinPoint.StaticPart

        // Runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun responseAroundAdvice(cartInfoObserver: PDPCartInfoObserver, pair: Pair<Boolean, CartInfo>, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The handler runs before the telemetry lookup, so the cart and LiveData updates
            // happen even when getTelemetryManager returns null; the method returns null in every
            // case.
            handleResponse(cartInfoObserver, pair, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            val startTime = 0L
            val endTime = 0L
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, startTime, endTime, null)
            }
            return null
        }

        @JvmStatic
        fun handleResponse(cartInfoObserver: PDPCartInfoObserver, pair: Pair<Boolean, CartInfo>, joinPoint: JoinPoint) {
            // The edit-order flag is cleared before the cart is stored, and the recents-and-faves
            // flag only after the LiveData post, so observers that setValue calls synchronously
            // still see that flag unchanged.
            CartViewModel.getInstance().setFromEditOrder(false)
            CartViewModel.getInstance().setCartInfo(pair.second)
            // The pair is posted as received, Boolean included; the !! throws if the view model
            // has no cart LiveData.
            cartInfoObserver.viewModel.getCartInfoLiveData()!!.setValue(pair)
            DataSourceHelper.getOrderModuleInteractor().setFromRecentsAndFaves(false)
        }

        // Runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun errorAroundAdvice(cartInfoObserver: PDPCartInfoObserver, mcDException: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleError(cartInfoObserver, mcDException, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            val startTime = 0L
            val endTime = 0L
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, startTime, endTime, null)
            }
            return null
        }

        @JvmStatic
        fun handleError(cartInfoObserver: PDPCartInfoObserver, mcDException: McDException, joinPoint: JoinPoint) {
            McDLog.errorException(mcDException)
            // A failure is posted as (false, null), so consumers of the cart LiveData must accept
            // a null CartInfo; CartViewModel is not touched on this path.
            cartInfoObserver.viewModel.getCartInfoLiveData()!!.setValue(Pair<Boolean, CartInfo>(false, null))
            PerfAnalyticsInteractor.getInstance().reportException(mcDException, "")
        }

        /**
         * Runs once when the companion is first initialised and fills both static parts,
         * describing onResponse and onError with their parameter types and void return.
         */
        init {
            val factory = Factory("OrderPDPViewModel.java", PDPCartInfoObserver::class.java)
            responseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel\$5", "androidx.core.util.Pair", "response", "", "void"), 1479)
            errorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel\$5", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1487)
        }
    }

    override fun onError(mcDException: McDException) {
        val point = Factory.makeJP(errorStaticPart, this, this, mcDException)
        errorAroundAdvice(this, mcDException, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
