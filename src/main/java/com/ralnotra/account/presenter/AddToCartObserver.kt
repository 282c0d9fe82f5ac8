/*
 * Handles the result of adding a favorite product to the cart. On success it wraps the returned
 * cart product, tags it with the favorite's id and name, and appends it to the presenter's
 * favoriteWrappers list. On failure it logs the exception and reports it to performance analytics.
 * Each callback first builds a join point from a static part prepared once in the companion. It
 * then runs its work through a private around method, which afterwards passes the join point to
 * the telemetry manager when one is registered.
 */
package com.ralnotra.account.presenter

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.order.model.CartWrapper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class AddToCartObserver(
    private val presenter: FavoriteListPresenterImpl,
    private val favoriteProduct: FavoriteProduct
) : McDObserver<CartProduct>() {

    /**
     * The static join point descriptions are built once, when the class loads, and shared by every
     * instance. Each callback then only creates the per-call join point that carries its own
     * argument.
     */
    companion object {
        private val responseJoinPoint: JoinPoint.StaticPart
        private val errorJoinPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("FavoriteListPresenterImpl.java", AddToCartObserver::class.java)
            responseJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onResponse", "com.ralnotra.account.presenter.FavoriteListPresenterImpl\$6",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "response", "", "void"
                ), 479
            )
            errorJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onError", "com.ralnotra.account.presenter.FavoriteListPresenterImpl\$6",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"
                ), 487
            )
        }
    }

    /**
     * Nothing is added to the presenter on this path, so a favorite whose add failed is simply
     * missing from favoriteWrappers.
     */
    override fun onError(ex: McDException) {
        val joinPoint = Factory.makeJP(errorJoinPoint, this, this, ex)
        logErrorAround(this, ex, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    // Runs the handler, then reports the execution to telemetry
    private fun logErrorAround(
        observer: AddToCartObserver,
        ex: McDException,
        joinPoint: JoinPoint,
        logging: AspectLogging,
        proceedingJoinPoint: ProceedingJoinPoint
    ): Any? {
        logError(observer, ex, proceedingJoinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // Telemetry is skipped when getTelemetryManager returns null. The zero timings and null
        // result are passed as given.
        manager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
        return null
    }

    private fun logError(observer: AddToCartObserver, ex: McDException, joinPoint: JoinPoint) {
        McDLog.errorException(ex)
        PerfAnalyticsInteractor.getInstance().reportException(ex, "")
    }

    override fun onResponse(response: CartProduct) {
        val joinPoint = Factory.makeJP(responseJoinPoint, this, this, response)
        addToCartAround(this, response, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    // Runs the handler, then reports the execution to telemetry
    private fun addToCartAround(
        observer: AddToCartObserver,
        response: CartProduct,
        joinPoint: JoinPoint,
        logging: AspectLogging,
        proceedingJoinPoint: ProceedingJoinPoint
    ): Any? {
        addToCart(observer, response, proceedingJoinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // Runs only after addToCart returns. If that throws, nothing is reported to telemetry.
        manager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Mutates the list owned by the presenter. Entries are appended in the order responses arrive,
     * not the order requests were made, so the list order follows callback timing.
     */
    private fun addToCart(observer: AddToCartObserver, response: CartProduct, joinPoint: JoinPoint) {
        val cartProduct = CartWrapper.getCartProductWrapper(response)
        // The favorite's id and name are copied onto the cart entry so it can be matched back to
        // the favorite it came from.
        cartProduct.favoriteId = observer.favoriteProduct.id
        cartProduct.favoriteName = observer.favoriteProduct.name
        observer.presenter.favoriteWrappers.add(cartProduct)
    }
}
