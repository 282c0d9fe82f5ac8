/*
 * Takes the result of a cart request, a Boolean paired with a CartInfo, and feeds it back into the
 * deal details presenter. Each callback builds an AspectJ join point from a static descriptor and
 * hands it to a companion "around" method. That method runs the real handler and then reports the
 * execution to the telemetry manager, if one exists. On success the loading flag is cleared, the
 * shared CartViewModel receives the cart and the presenter is told the cart changed. On error the
 * loading flag is cleared and the exception is logged.
 */
package com.ralnotra.offer.presenter

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class CartInfoObserver(val presenter: DealDetailsPresenterImpl) : McDObserver<Pair<Boolean, CartInfo>>() {

    companion object {
        /**
         * Static descriptor for onResponse, shared by every instance; it stays null until
         * ajc$preClinit fills it in when the companion initializes.
         */
        @JvmField
        var onResponsePoint: JoinPoint.StaticPart? = null

        @JvmField
        var onErrorPoint: JoinPoint.StaticPart? = null

        /**
         * Runs once when the companion is initialized, so both descriptors are set before a
         * callback passes one to Factory.makeJP.
         */
        init {
            `ajc$preClinit`()
        }

        // Builds the static join point descriptions used by the logging aspect
        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("DealDetailsPresenterImpl.java", CartInfoObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.offer.presenter.DealDetailsPresenterImpl\$2",
                    "androidx.core.util.Pair", "response", "", "void"), 420)
            onErrorPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.offer.presenter.DealDetailsPresenterImpl\$2",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 427)
        }

        /**
         * Runs the handler first and reports to telemetry only afterwards, so a handler that
         * throws skips the report; the result is always null.
         */
        @JvmStatic
        fun aroundResponse(observer: CartInfoObserver, response: Pair<Boolean, CartInfo>, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleResponse(observer, response, proceedingJoinPoint)
            // The manager may be null, and the safe call then skips tracking without failing the
            // callback.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundError(observer: CartInfoObserver, ex: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Clears loading, stores response.second (only the CartInfo half; the Boolean is not read)
         * in the CartViewModel singleton, then calls handleCartUpdated with false;
         * LiveData.setValue must run on the main thread.
         */
        @JvmStatic
        fun handleResponse(observer: CartInfoObserver, response: Pair<Boolean, CartInfo>, joinPoint: JoinPoint) {
            DealDetailsPresenterImpl.getViewModel(observer.presenter).getLoadingLiveData().value = false
            CartViewModel.getInstance().setCartInfo(response.second)
            DealDetailsPresenterImpl.handleCartUpdated(observer.presenter, false)
        }

        @JvmStatic
        fun handleError(observer: CartInfoObserver, ex: McDException, joinPoint: JoinPoint) {
            DealDetailsPresenterImpl.getViewModel(observer.presenter).getLoadingLiveData().value = false
            McDLog.errorException(ex)
        }

    }

    /**
     * Both this and target of the join point are this observer, and the response is its single
     * argument.
     */
    override fun onResponse(response: Pair<Boolean, CartInfo>) {
        val point = Factory.makeJP(onResponsePoint, this, this, response)
        aroundResponse(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorPoint, this, this, ex)
        aroundError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }


}
