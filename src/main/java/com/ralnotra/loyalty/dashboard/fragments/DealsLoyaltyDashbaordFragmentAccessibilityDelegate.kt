/*
 * Routes accessibility events that the fragment's child views ask to send, and reports each such
 * call to telemetry through an AspectJ join point. onRequestSendAccessibilityEvent builds a join
 * point from the static part set when the companion loads, then passes it to the aspect wrapper.
 * The wrapper runs dispatchRequestSendAccessibilityEvent, boxes the Boolean result, logs it and
 * returns it to be unboxed. Dispatch picks a fragment handler by the host view's id and falls back
 * to the platform default for any other host.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps the fragment so that dispatch can call its accessibility handlers.
 */
class DealsLoyaltyDashbaordFragmentAccessibilityDelegate(val fragment: DealsLoyaltyDashbaordFragment) : View.AccessibilityDelegate() {

    companion object {

        @JvmStatic
        lateinit var onRequestSendAccessibilityEventJoinPoint: JoinPoint.StaticPart

        /**
         * Runs once when the companion is first used, so the lateinit static part is set before
         * onRequestSendAccessibilityEvent reads it.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DealsLoyaltyDashbaordFragment.java", DealsLoyaltyDashbaordFragmentAccessibilityDelegate::class.java)
            // Describes onRequestSendAccessibilityEvent as a method execution on the fragment's
            // inner class, with host, child and event as its parameters and a boolean return.
            onRequestSendAccessibilityEventJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRequestSendAccessibilityEvent", "com.ralnotra.loyalty.dashboard.fragments.DealsLoyaltyDashbaordFragment\$1", "android.view.ViewGroup:android.view.View:android.view.accessibility.AccessibilityEvent", "host:child:event", "", "boolean"), 933)
        }

        // Runs the method body, then reports the call and its result to telemetry.
        @JvmStatic
        fun onRequestSendAccessibilityEventAspect(delegate: DealsLoyaltyDashbaordFragmentAccessibilityDelegate,
                                                  host: ViewGroup, child: View, event: AccessibilityEvent,
                                                  thisJoinPoint: JoinPoint, aspectLogging: AspectLogging,
                                                  joinPoint: ProceedingJoinPoint): Any? {
            val retValue = Conversions.booleanObject(dispatchRequestSendAccessibilityEvent(delegate, host, child, event, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Logging is skipped when getTelemetryManager returns null, and the result is returned
            // either way.
            telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, retValue)
            return retValue
        }

        @JvmStatic
        fun dispatchRequestSendAccessibilityEvent(delegate: DealsLoyaltyDashbaordFragmentAccessibilityDelegate,
                                                  host: ViewGroup, child: View, event: AccessibilityEvent,
                                                  thisJoinPoint: JoinPoint): Boolean {
            // For example, a host whose id is R.id.toolbar returns whatever
            // onToolbarAccessibilityEvent returns and skips the default handling. Only the
            // sectionContainer handler receives host, child and event, and its id comes from the
            // dashboard module's R rather than the core app's.
            when (host.id) {
                R.id.toolbar -> return delegate.fragment.onToolbarAccessibilityEvent()
                R.id.navigation -> return delegate.fragment.onNavigationAccessibilityEvent()
                com.ralnotra.loyalty.dashboard.R.id.sectionContainer -> return delegate.fragment.onSectionAccessibilityEvent(host, child, event)
            }
            // Any other host, including one with no id, gets View.AccessibilityDelegate's default
            // answer.
            return delegate.superOnRequestSendAccessibilityEvent(host, child, event)
        }
    }

    override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
        // The arguments are packed into an array so that the join point records host, child and
        // event in that order.
        val thisJoinPoint = Factory.makeJP(onRequestSendAccessibilityEventJoinPoint, this, this, arrayOf<Any?>(host, child, event))
        // The wrapper returns a boxed Boolean, which is unboxed here into the primitive that the
        // delegate must return.
        return Conversions.booleanValue(onRequestSendAccessibilityEventAspect(this, host, child, event, thisJoinPoint,
                AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint))
    }

    /**
     * Gives the companion's static dispatch a way to reach the superclass implementation, which it
     * cannot call directly.
     */
    private fun superOnRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
        return super.onRequestSendAccessibilityEvent(host, child, event)
    }

}
