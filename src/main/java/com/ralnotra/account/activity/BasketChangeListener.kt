/*
 * Hides the recent-and-favourites list from accessibility services while the order basket is open
 * and restores it when the basket closes. Each callback builds an AspectJ join point from a static
 * part prepared once in the companion init. It then hands the join point to an around method,
 * which does the accessibility change first and then reports the join point to the telemetry
 * manager. The activity reference supplies both the list layout and the fragments whose
 * accessibility mode is switched.
 */
package com.ralnotra.account.activity

import android.view.View
import android.widget.LinearLayout
import com.ralnotra.account.R
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.OrderBasketChangeListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class BasketChangeListener(private val activity: RecentAndFavActivity) : OrderBasketChangeListener {

    override fun onBasketClosed() {
        // makeJP pairs the prepared static part with this instance as both this and target; the
        // cast holds because the join point implementation returned by the AspectJ runtime also
        // implements ProceedingJoinPoint.
        val joinPoint = Factory.makeJP(onBasketClosedStaticPart, this, this)
        aroundBasketClosed(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onBasketOpen() {
        val joinPoint = Factory.makeJP(onBasketOpenStaticPart, this, this)
        aroundBasketOpen(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Null until initPointcuts runs; every callback reads them when building its join point.
         */
        var onBasketClosedStaticPart: JoinPoint.StaticPart? = null
        var onBasketOpenStaticPart: JoinPoint.StaticPart? = null

        /**
         * The companion is initialized with the class, so both static parts exist before any
         * callback can fire.
         */
        init {
            initPointcuts()
        }

        fun initPointcuts() {
            val factory = Factory("RecentAndFavActivity.java", BasketChangeListener::class.java)
            onBasketClosedStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBasketClosed", "com.ralnotra.account.activity.RecentAndFavActivity\$3", "", "", "", "void"), 349)
            onBasketOpenStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBasketOpen", "com.ralnotra.account.activity.RecentAndFavActivity\$3", "", "", "", "void"), 359)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBasketUpdated", "com.ralnotra.account.activity.RecentAndFavActivity\$3", "", "", "", "void"), 370)
        }

        fun aroundBasketClosed(`$this`: BasketChangeListener, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The accessibility change runs before logging, so an exception from it propagates and
            // skips the telemetry call.
            enableListAccessibility(`$this`, proceedingJoinPoint)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mcdTelemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun aroundBasketOpen(`$this`: BasketChangeListener, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            disableListAccessibility(`$this`, proceedingJoinPoint)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mcdTelemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun disableListAccessibility(`$this`: BasketChangeListener, proceedingJoinPoint: JoinPoint) {
            val listLayout = `$this`.activity.findViewById<LinearLayout>(R.id.recent_faves_list_layout)
            // NO_HIDE_DESCENDANTS removes the list and all of its children from the accessibility
            // tree; if the layout is not found, the safe call skips it while the fragments are
            // still switched.
            listLayout?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            `$this`.activity.setAccessibilityModeForFragments(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        }

        fun enableListAccessibility(`$this`: BasketChangeListener, proceedingJoinPoint: JoinPoint) {
            val listLayout = `$this`.activity.findViewById<LinearLayout>(R.id.recent_faves_list_layout)
            // YES undoes disableListAccessibility for both the list and the fragments.
            listLayout?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            `$this`.activity.setAccessibilityModeForFragments(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        }
    }


}
