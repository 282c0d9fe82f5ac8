/*
 * Reacts to a product row's basket quantity spinner opening and closing. Opening only writes an
 * error-level log entry tagged with the adapter's basket tag, while closing puts the expand-arrow
 * drawable back on the holder's down arrow. Each callback builds an AspectJ join point from a
 * descriptor in the companion and routes through an around method. That method runs the handler,
 * then logs the join point to telemetry when a manager is available.
 */
package com.ralnotra.order.adapter

import android.widget.Spinner
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.BasketQuantitySpinner
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * holder is nullable in the constructor, yet the close handler needs it non-null; the open handler
 * never touches it.
 */
class ProductSpinnerEventsListener(val holder: OrderBasketItemsAdapter.ProductViewBaseHolder?) : BasketQuantitySpinner.OnSpinnerEventsListener {

    override fun onSpinnerOpened(spinner: Spinner?) {
        val joinPoint = Factory.makeJP(spinnerOpenedPart, this, this, spinner)
        aroundOnSpinnerOpened(this, spinner, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Closing is wrapped the same way as opening, each with its own descriptor, which the join
     * point carries to telemetry.
     */
    override fun onSpinnerClosed(spinner: Spinner?) {
        val joinPoint = Factory.makeJP(spinnerClosedPart, this, this, spinner)
        aroundOnSpinnerClosed(this, spinner, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        // Join point descriptors reported to telemetry for each callback
        @JvmField
        var spinnerOpenedPart: JoinPoint.StaticPart? = null

        @JvmField
        var spinnerClosedPart: JoinPoint.StaticPart? = null

        init {
            // Sets both descriptors once when the companion is initialized; Factory.makeJP
            // receives them on every later callback.
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OrderBasketItemsAdapter.java", ProductSpinnerEventsListener::class.java)
            spinnerOpenedPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onSpinnerOpened",
                    "com.ralnotra.order.adapter.OrderBasketItemsAdapter\$ProductViewBaseHolder\$2", "android.widget.Spinner",
                    "spinner", "", "void"), 1657)
            spinnerClosedPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onSpinnerClosed",
                    "com.ralnotra.order.adapter.OrderBasketItemsAdapter\$ProductViewBaseHolder\$2", "android.widget.Spinner",
                    "spinner", "", "void"), 1662)
        }

        /**
         * Handler first, telemetry second: a throwing handler means no log entry, and the caller
         * ignores the null return value.
         */
        @JvmStatic
        fun aroundOnSpinnerOpened(listener: ProductSpinnerEventsListener, spinner: Spinner?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleSpinnerOpened(listener, spinner, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // A missing telemetry manager only skips logging; the spinner event is already
            // handled.
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundOnSpinnerClosed(listener: ProductSpinnerEventsListener, spinner: Spinner?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleSpinnerClosed(listener, spinner, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleSpinnerOpened(listener: ProductSpinnerEventsListener, spinner: Spinner?, joinPoint: JoinPoint?) {
            // No UI or cart change happens on open.
            McDLog.error(OrderBasketItemsAdapter.getBasketTag(), "Un-used Method")
        }

        @JvmStatic
        fun handleSpinnerClosed(listener: ProductSpinnerEventsListener, spinner: Spinner?, joinPoint: JoinPoint?) {
            // Throws a NullPointerException before the drawable is set if the listener was created
            // with a null holder.
            val holder = listener.holder!!
            holder.downArrow.setImageDrawable(OrderBasketItemsAdapter.ProductViewBaseHolder.appContext(holder).resources.getDrawable(R.drawable.picker_expand_arrow))
        }
    }
}
