/*
 * Handles the result of loading cart products for one recent-order row and updates that row's
 * OrderViewHolder. Each callback turns the call into an AspectJ join point, using a static part
 * that the companion builds once. It then hands the join point to an advice method, which runs the
 * matching body and afterwards reports the join point to the telemetry manager. On success, the
 * list is cached under the row position and the details area is shown or hidden. On error, the
 * progress indicator is hidden, the expanded position is cleared if it points at this row, and the
 * exception is logged and reported.
 */
package com.ralnotra.order.adapter.recentorders

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Results are cached and shown under the position passed to the constructor, not under a position
 * read from the holder when the callback fires.
 */
class CartProductsObserver ( private val holder: OrderViewHolder,	private val position: Int ) : McDObserver<List<CartProductWrapper>>() {

    companion object {
        @JvmStatic
        lateinit var onResponseStaticPart: JoinPoint.StaticPart
        @JvmStatic
        lateinit var onErrorStaticPart: JoinPoint.StaticPart
        /**
         * The companion's init fills both lateinit static parts the first time the companion is
         * used, before onResponse or onError can read them.
         */
        init {
            initStaticParts()
        }
        @JvmStatic
        fun initStaticParts() {
            // Both static parts share one Factory. Each describes a one-argument void method by
            // kind, modifiers, name, declaring type, parameter type and parameter name; the
            // trailing number is passed through unchanged.
            val factory = Factory("OrderViewHolder.java", CartProductsObserver::class.java)
            onResponseStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onResponse",
                    "com.ralnotra.order.adapter.recentorders.OrderViewHolder\$3",
                    "java.util.List",
                    "cartProductWrappers",
                    "",
                    "void"
                ),
                476
            )
            onErrorStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onError",
                    "com.ralnotra.order.adapter.recentorders.OrderViewHolder\$3",
                    "com.ralnotra.androidsdk.core.McDException",
                    "ex",
                    "",
                    "void"
                ),
                485
            )
        }

        // Runs the response body, then reports the join point to telemetry.
        @JvmStatic
        fun onResponseAdvice(observer: CartProductsObserver, cartProductWrappers: List<CartProductWrapper>?, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onResponseBody(
                observer,
                cartProductWrappers,
                joinPoint
            )
            // The telemetry call runs only after onResponseBody returns, so a throw in the body
            // skips tracking. A null manager skips it too, and the advice always returns null.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackObserverEvent(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResponseBody(observer: CartProductsObserver, cartProductWrappers: List<CartProductWrapper>?, joinPoint: JoinPoint?) {
            // Progress is hidden first, so the indicator is already gone even if caching or
            // rendering throws afterwards.
            observer.holder.recentOrderView.hideProgress()
            // The list is cached before showOrHideRecentOrderDetails runs, so the cache already
            // holds it when the details are drawn.
            observer.holder.cartProductCache.put(observer.position, cartProductWrappers)
            observer.holder.showOrHideRecentOrderDetails(
                cartProductWrappers, observer.holder.expandedLayout,
                observer.holder.expandedView, observer.holder.detailsTitle, observer.position,
                observer.holder.expandedFooter
            )
        }

        // Runs the error body, then reports the join point to telemetry.
        @JvmStatic
        fun onErrorAdvice(observer: CartProductsObserver, ex: McDException?, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Errors are logged and recorded and hide the progress indicator, but leave the cache
            // as it was.
            onErrorBody(observer, ex, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackObserverEvent(joinPoint, 0L, 0L, null)
            return null
        }
        @JvmStatic
        fun onErrorBody(observer: CartProductsObserver, ex: McDException?, joinPoint: JoinPoint?) {
            observer.holder.recentOrderView.hideProgress()
            // Clears the expanded position only when it still equals this row. A failure for one
            // row therefore leaves alone a different row that has since been expanded.
            if (observer.holder.recentOrderView.getExpandedPosition() == observer.position) observer.holder.recentOrderView.setExpandedPosition(-1)
            McDLog.error(ex)
            PerfAnalyticsInteractor.getInstance().reportException(ex, "")
        }
    }
    override fun onResponse(@NonNull cartProductWrappers: List<CartProductWrapper>) {
        // Builds a join point with this observer as both this and target and the list as the only
        // argument. The advice takes the same object twice: once as JoinPoint and once cast to
        // ProceedingJoinPoint.
        val joinPoint = Factory.makeJP(onResponseStaticPart, this, this, cartProductWrappers)
        onResponseAdvice(this, cartProductWrappers, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }
    override fun onError(@NonNull ex: McDException) {
        // Same wrapping as onResponse, with the exception as the single argument.
        val joinPoint = Factory.makeJP(onErrorStaticPart, this, this, ex)
        onErrorAdvice(this, ex, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }
}
