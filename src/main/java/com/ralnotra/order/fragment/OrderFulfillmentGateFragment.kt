/*
 * Shows a fulfillment gate screen with a pickup tile that, when tapped, asks for stores near the
 * current location. Each lifecycle callback and the click handler builds an AspectJ join point
 * from a static part prepared when its companion loads. It then passes that join point to a trace
 * helper, which does the real work first and afterwards reports the join point and result to the
 * telemetry manager. When the manager returns null, nothing is reported. onCreateView must produce
 * the view before onViewCreated can bind the pickup listener on it.
 */
package com.ralnotra.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderFulfillmentGateFragment : OrderBaseFulfillmentFragment() {
    companion object {
        lateinit var onCreateViewJoinPoint: JoinPoint.StaticPart
        lateinit var onViewCreatedJoinPoint: JoinPoint.StaticPart

        // Static join points for the woven lifecycle methods
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OrderFulfillmentGateFragment.java", OrderFulfillmentGateFragment::class.java)
            onCreateViewJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.ralnotra.order.fragment.OrderFulfillmentGateFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"),
                21
            )
            onViewCreatedJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.order.fragment.OrderFulfillmentGateFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"),
                26
            )
        }

        /**
         * Companion initialization runs on first use of the companion, so the lateinit static
         * parts are assigned before onCreateView or onViewCreated reads them; reading them earlier
         * would throw UninitializedPropertyAccessException.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun inflateGateView(
            fragment: OrderFulfillmentGateFragment,
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
            joinPoint: JoinPoint
        ): View {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself; passing the container still lets the root's layout params resolve.
            return inflater.inflate(R.layout.fulfillment_gate, container, false)
        }

        @JvmStatic
        fun traceCreateView(
            fragment: OrderFulfillmentGateFragment,
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
            joinPoint: JoinPoint,
            methodTrace: AspectLogging,
            gtProceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Inflation runs before the telemetry call, so the tracked result is the inflated
            // view, and that view is also what onCreateView returns.
            val traceResult = inflateGateView(fragment, inflater, container, savedInstanceState, gtProceedingJoinPoint)
            val telemetry: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetry?.trackMethodExecution(gtProceedingJoinPoint, 0L, 0L, traceResult)
            return traceResult
        }

        @JvmStatic
        fun traceViewCreated(
            fragment: OrderFulfillmentGateFragment,
            view: View,
            savedInstanceState: Bundle?,
            joinPoint: JoinPoint,
            methodTrace: AspectLogging,
            gtProceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Does the real onViewCreated work; only after it finishes is the execution reported,
            // with a null result because the callback returns nothing.
            fragment.bindPickupClick(view, savedInstanceState, gtProceedingJoinPoint)
            val telemetry: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetry?.trackMethodExecution(gtProceedingJoinPoint, 0L, 0L, null)
            return null
        }
    }

    fun bindPickupClick(view: View, savedInstanceState: Bundle?, joinPoint: JoinPoint) {
        // Base class view setup runs before the pickup listener is attached, keeping the parent's
        // onViewCreated behaviour intact.
        super.onViewCreated(view, savedInstanceState)
        // The inflated layout must contain order_pickup as a FrameLayout; a missing id leaves a
        // null that fails here with a NullPointerException.
        view.findViewById<FrameLayout>(R.id.order_pickup).setOnClickListener(PickupClickListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val joinPoint = Factory.makeJP(onCreateViewJoinPoint, this, this, arrayOf(inflater, container, savedInstanceState))
        // The cast to View holds because traceCreateView returns the inflater's non-null result
        // unchanged.
        return traceCreateView(this, inflater, container, savedInstanceState, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val joinPoint = Factory.makeJP(onViewCreatedJoinPoint, this, this, view, savedInstanceState)
        traceViewCreated(this, view, savedInstanceState, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Holds a strong reference to the fragment, so the listener acts on the same fragment instance
     * that registered it.
     */
    class PickupClickListener(val fragment: OrderFulfillmentGateFragment) : View.OnClickListener {
        companion object {
            lateinit var onClickJoinPoint: JoinPoint.StaticPart

            @JvmStatic
            fun initJoinPoints() {
                val factory = Factory("OrderFulfillmentGateFragment.java", PickupClickListener::class.java)
                onClickJoinPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "onClick", "com.ralnotra.order.fragment.OrderFulfillmentGateFragment\$1", "android.view.View", "v", "", "void"),
                    31
                )
            }

            /**
             * As in the outer companion, this assigns onClickJoinPoint on first use so onClick
             * never reads an unset static part.
             */
            init {
                initJoinPoints()
            }

            @JvmStatic
            fun handleClick(listener: PickupClickListener, view: View?, joinPoint: JoinPoint) {
                // A click delivered while the fragment is not active is ignored, so the store
                // lookup only runs for an active fragment.
                if (listener.fragment.isFragmentActive()) {
                    listener.fragment.getStoresNearCurrentLocation()
                }
            }

            @JvmStatic
            fun traceClick(
                listener: PickupClickListener,
                view: View?,
                joinPoint: JoinPoint,
                methodTrace: AspectLogging,
                gtProceedingJoinPoint: ProceedingJoinPoint
            ): Any? {
                handleClick(listener, view, gtProceedingJoinPoint)
                val telemetry: GTManager? = McDTelemetryManager.getTelemetryManager()
                // Uses the click-specific tracking call rather than trackMethodExecution, with a
                // null result since onClick returns nothing.
                telemetry?.trackClickExecution(gtProceedingJoinPoint, 0L, 0L, null)
                return null
            }
        }

        override fun onClick(view: View?) {
            // A fresh join point is made per click, carrying this listener as both this and target
            // and the clicked view as the single argument.
            val joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view)
            traceClick(this, view, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
        }
    }
}
