/*
 * Reacts to an offer row's basket quantity spinner opening and closing; only closing changes the
 * UI, by putting the expand-arrow drawable back on the row's image view. Each callback wraps its
 * spinner argument in an AspectJ join point built from a companion descriptor. The around method
 * runs the handler and then logs that join point through the telemetry manager when one exists.
 */
package com.ralnotra.order.adapter

import android.widget.ImageView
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
 * The holder only supplies the context whose resources load the drawable; imageView must be
 * non-null by the time the spinner closes.
 */
class OfferSpinnerEventsListener(val holder: OrderBasketItemsAdapter.OfferInfoViewHolder, val imageView: ImageView?) : BasketQuantitySpinner.OnSpinnerEventsListener {

    override fun onSpinnerOpened(spinner: Spinner?) {
        // The opened and closed paths are built the same way and differ only in descriptor and
        // handler.
        val joinPoint = Factory.makeJP(spinnerOpenedPart, this, this, spinner)
        aroundOnSpinnerOpened(this, spinner, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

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
            // Filled once at companion initialization, before any instance callback can read the
            // descriptors.
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OrderBasketItemsAdapter.java", OfferSpinnerEventsListener::class.java)
            spinnerOpenedPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onSpinnerOpened",
                    "com.ralnotra.order.adapter.OrderBasketItemsAdapter\$OfferInfoViewHolder\$2", "android.widget.Spinner",
                    "spinner", "", "void"), 3703)
            spinnerClosedPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onSpinnerClosed",
                    "com.ralnotra.order.adapter.OrderBasketItemsAdapter\$OfferInfoViewHolder\$2", "android.widget.Spinner",
                    "spinner", "", "void"), 3708)
        }

        /**
         * Logging follows the handler, so it is skipped if the handler throws; onSpinnerOpened
         * does not use the null result.
         */
        @JvmStatic
        fun aroundOnSpinnerOpened(listener: OfferSpinnerEventsListener, spinner: Spinner?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleSpinnerOpened(listener, spinner, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // A missing telemetry manager only skips the log entry; the event has already been
            // handled.
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundOnSpinnerClosed(listener: OfferSpinnerEventsListener, spinner: Spinner?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleSpinnerClosed(listener, spinner, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleSpinnerOpened(listener: OfferSpinnerEventsListener, spinner: Spinner?, joinPoint: JoinPoint?) {
            // Opening makes no UI change; it only writes an error-level log entry.
            McDLog.error("Un-used Method")
        }

        @JvmStatic
        fun handleSpinnerClosed(listener: OfferSpinnerEventsListener, spinner: Spinner?, joinPoint: JoinPoint?) {
            // Each close resets the arrow whether or not a new quantity was picked, since nothing
            // here looks at the spinner's selection.
            listener.imageView!!.setImageDrawable(OrderBasketItemsAdapter.OfferInfoViewHolder.deliveryContext(listener.holder).resources.getDrawable(R.drawable.picker_expand_arrow))
        }
    }
}
