/*
 * Reacts to the order basket opening and closing on behalf of an OrderActivity. Each listener
 * callback builds an AspectJ join point from a static part prepared once in the companion and
 * passes it to an around method. That method applies the UI change first and then logs the
 * execution to telemetry. Opening hides the search fragment and the other fragments from
 * accessibility and refreshes the basket view and toolbar. Closing restores the menu and lets the
 * visible order or product-list fragment react.
 */
package com.ralnotra.order.activity

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.listeners.OrderBasketChangeListener
import com.ralnotra.order.R
import com.ralnotra.order.fragment.OrderFragment
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.ui.fragments.OrderPLPFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class BasketStateListener(activity: OrderActivity) : OrderBasketChangeListener {

    // Hold reference to the order activity.
    val activity: OrderActivity = activity

    companion object {

        // On open basket join point.
        @JvmField
        var open: JoinPoint.StaticPart? = null

        // On closed basket join point.
        @JvmField
        var closed: JoinPoint.StaticPart? = null

        // Static block that initializes join points.
        init {
            // Runs when the companion is first initialized, so open and closed are set before
            // onBasketOpen or onBasketClosed passes them to Factory.makeJP.
            initJoinPoints()
        }

        /**
         * Initializes join points using AspectJ.
         */
        @JvmStatic
        fun initJoinPoints() {
            // Each static part records a method name, a declaring type string and a return type,
            // and the join points built from them carry that signature into logMethodExecution.
            var factory = Factory("OrderActivity.java", BasketStateListener::class.java)
            closed = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBasketClosed", "com.ralnotra.order.activity.OrderActivity\$5", "", "", "", "void"), 471)
            open = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBasketOpen", "com.ralnotra.order.activity.OrderActivity\$5", "", "", "", "void"), 485)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBasketUpdated", "com.ralnotra.order.activity.OrderActivity\$5", "", "", "", "void"), 498)
        }

        // Runs onBasketOpen() and reports it to telemetry.
        @JvmStatic
        fun aroundOnBasketOpen(structure: BasketStateListener, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The state change runs before telemetry, so if it throws, nothing is logged and the
            // exception reaches the caller of onBasketOpen.
            applyBasketOpenState(structure, joinPoint)
            var mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            // When getTelemetryManager returns null, logging is skipped without error.
            mcdTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            // The result is always null, and the callbacks discard it.
            return null
        }

        // Runs onBasketClosed() and reports it to telemetry.
        @JvmStatic
        fun aroundOnBasketClosed(structure: BasketStateListener, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyBasketClosedState(structure, joinPoint)
            var mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mcdTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Applies state when the basket opens.
        @JvmStatic
        fun applyBasketOpenState(listener: BasketStateListener, thisJoinPoint: JoinPoint) {
            // The findViewById result is used without a null check, so the layout must contain
            // R.id.searchFragment whenever the basket opens. NO_HIDE_DESCENDANTS removes the view
            // and all of its children from the accessibility tree.
            listener.activity.findViewById<View>(R.id.searchFragment).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            listener.activity.setAccessibilityModeForFragments(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            // The basket view and toolbar are refreshed before the order fragment is told. The
            // fragment call is skipped when getOrderFragment returns null.
            listener.activity.updateBasketView()
            listener.activity.updateToolbar()
            val fragment = listener.activity.getOrderFragment()
            fragment?.onBasketOpen()
        }

        // Applies state when the basket closes.
        @JvmStatic
        fun applyBasketClosedState(listener: BasketStateListener, thisJoinPoint: JoinPoint) {
            // The menu view is restored on every close, whichever fragment is showing.
            OrderActivity.showMenu(listener.activity)
            val fragment = OrderActivity.getFragment(listener.activity)

            // The type is tested on getFragment's result, but visibility on getOrderFragment's
            // result. For example, if getFragment returns a hidden OrderFragment, neither branch
            // runs, because the else-if needs an OrderPLPFragment. A visible OrderPLPFragment with
            // a bag count of 0 also gets no call.
            if (listener.activity.getOrderFragment() != null
                    && fragment is OrderFragment
                    && listener.activity.getOrderFragment()!!.isVisible
            ) {
                listener.activity.getOrderFragment()!!.onBasketClosed()
            } // The product list only shows the bottom bag when the bag is not empty.
            else if (fragment is OrderPLPFragment && fragment!!.isVisible
                    && DataSourceHelper.getOrderModuleInteractor().getTotalBagCount() != 0
            ) {
                fragment!!.showBottomBag()
            }
        }
    }

    override fun onBasketOpen() {
        // The same join point object is passed both as thisJoinPoint and as the proceeding join
        // point, with this listener as both this and target.
        val thisJoinPoint = Factory.makeJP(open, this, this)
        aroundOnBasketOpen(this, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }

    override fun onBasketClosed() {
        // Built from the closed static part, so telemetry reports onBasketClosed rather than
        // onBasketOpen.
        val thisJoinPoint = Factory.makeJP(closed, this, this)
        aroundOnBasketClosed(this, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }
}
