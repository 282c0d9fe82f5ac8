/*
 * Handles the outcome of a request to remove a favorite product. On success it hides the
 * fragment's progress, passes the response to the fragment and drops the product from the local
 * favorites; on failure it reports the error and sets the favorite toggle back to selected. The
 * caller must set presenter, productId and cartProduct before a callback arrives, because both
 * bodies read them. Each callback builds an AspectJ join point from a static part prepared in the
 * companion, runs the matching body through its around method, and records the execution with the
 * telemetry manager when one is available.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class FavoriteRemoveObserver constructor() : McDObserver<HashMapResponse>() {
    /**
     * Presenter whose product fragment is updated on both paths, looked up through
     * ProductHelperImpl.getProductFragment each time.
     */
    @JvmField
    var presenter: ProductHelperImpl? = null
    /**
     * Passed with cartProduct to removeProductFromLocalFavorite, and only after a successful
     * removal.
     */
    @JvmField
    var productId: String? = null
    @JvmField
    var cartProduct: CartProduct? = null

    override fun onResponse(response: HashMapResponse?) {
        // The join point holds this observer as both this and target and the response as its
        // single argument, so telemetry sees what arrived.
        val point = Factory.makeJP(onResponseStaticPart, this, this, response)
        onResponseAround(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onError(exception: McDException) {
        val point = Factory.makeJP(onErrorStaticPart, this, this, exception)
        onErrorAround(this, exception, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onResponseStaticPart: JoinPoint.StaticPart

        lateinit var onErrorStaticPart: JoinPoint.StaticPart

        /**
         * Runs when the companion is first initialized, so both lateinit static parts are set
         * before either callback reads them; reading one earlier would throw.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("ProductHelperImpl.java", FavoriteRemoveObserver::class.java)
            onResponseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.ProductHelperImpl\$6", "com.ralnotra.androidsdk.core.network.model.HashMapResponse", "response", "", "void"), 2715)
            onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.ProductHelperImpl\$6", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 2723)
        }

        @JvmStatic
        fun onResponseBody(observer: FavoriteRemoveObserver, response: HashMapResponse?, point: JoinPoint) {
            // Progress is hidden first, then the fragment gets the response, and only then is the
            // local favorite list changed; if a fragment call throws, the product stays in the
            // local favorites.
            ProductHelperImpl.getProductFragment(observer.presenter).hideProgress()
            ProductHelperImpl.getProductFragment(observer.presenter).onFavoriteRemoved(response)
            DataSourceHelper.getOrderModuleInteractor().removeProductFromLocalFavorite(observer.productId, observer.cartProduct)
        }

        @JvmStatic
        fun onErrorBody(observer: FavoriteRemoveObserver, exception: McDException, point: JoinPoint) {
            // The removal failed, so the product is still a favorite: after reporting, the view is
            // reset and the toggle is set back to selected to match.
            ProductHelperImpl.reportError(observer.presenter, exception, true)
            ProductHelperImpl.getProductFragment(observer.presenter).resetFavoriteView()
            ProductHelperImpl.getProductFragment(observer.presenter).setFavoriteSelected(true)
            // Also sends the exception to performance analytics with its localized middleware
            // message.
            PerfAnalyticsInteractor.getInstance().reportException(exception, McDMiddlewareError.getLocalizedMessage(exception))
        }

        // Runs the body, then reports the execution to telemetry.
        @JvmStatic
        fun onResponseAround(observer: FavoriteRemoveObserver, response: HashMapResponse?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onResponseBody(observer, response, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Start and end times are passed as zero, and the result as null because the
                // callback returns nothing.
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Runs the body, then reports the execution to telemetry.
        @JvmStatic
        fun onErrorAround(observer: FavoriteRemoveObserver, exception: McDException, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onErrorBody(observer, exception, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
