/*
 * Declares the abstract data-binding type for the deal loyalty no-location layout. It exposes two
 * linear layouts, a settings button, an icon, title and subtitle text views, and background and
 * overlay views as fields, and offers static inflate entry points wrapped with telemetry. The
 * three-argument inflate makes a join point and calls inflateWithTelemetry. That wrapper's
 * inflateBody falls through to the component overload with the default component. The component
 * path makes its own join point, inflates R.layout.deal_loyalty_no_location_view with
 * ViewDataBinding.inflateInternal and reports, and the outer wrapper then reports the same binding
 * again. The companion's static parts must be created by initJoinPoints before inflating, and its
 * init block does this when the companion loads.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Every view field is passed in by a subclass constructor and cannot be reassigned after that.
 */
abstract class DealLoyaltyNoLocationViewBinding(
    _bindingComponent: Any?,
    _root: View,
    _localFieldCount: Int,
    @JvmField val topLayout: LinearLayout,
    @JvmField val openSettingsButton: McDTextView,
    @JvmField val icon: ImageView,
    @JvmField val subtitle: McDTextView,
    @JvmField val bottomLayout: LinearLayout,
    @JvmField val title: McDTextView,
    @JvmField val backgroundView: View,
    @JvmField val overlayView: View
) : ViewDataBinding(_bindingComponent, _root, _localFieldCount) {

    /**
     * Holds the join-point static parts shared by all inflate calls on this type.
     */
    companion object {
        @JvmField
        var inflatePoint: JoinPoint.StaticPart? = null

        @JvmField
        var inflateComponentPoint: JoinPoint.StaticPart? = null

        /**
         * Must stay below the two null-initialized fields. Kotlin runs initializers and init
         * blocks in textual order, so moving this block up would let the null initializers erase
         * what initJoinPoints sets.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): DealLoyaltyNoLocationViewBinding {
            // attachToRoot is boxed so the argument array holds only objects, matching the
            // signature recorded for inflatePoint.
            val point = Factory.makeJP(inflatePoint, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot)))
            // Relies on the join point from Factory.makeJP also being a ProceedingJoinPoint. The
            // wrapper's Any? result is cast back to this binding type.
            return inflateWithTelemetry(inflater, root, attachToRoot, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as DealLoyaltyNoLocationViewBinding
        }

        @JvmStatic
        fun initJoinPoints() {
            // The factory is bound to this class, so every signature built below names it as the
            // declaring type.
            val factory = Factory("DealLoyaltyNoLocationViewBinding.java", DealLoyaltyNoLocationViewBinding::class.java)
            // Types and names are colon-separated lists of equal length, with one entry per
            // parameter of the three-argument inflate.
            inflatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyNoLocationViewBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyNoLocationViewBinding"), 61)
            inflateComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyNoLocationViewBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyNoLocationViewBinding"), 75)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyNoLocationViewBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyNoLocationViewBinding"), 80)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyNoLocationViewBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyNoLocationViewBinding"), 94)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyNoLocationViewBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyNoLocationViewBinding"), 98)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyNoLocationViewBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyNoLocationViewBinding"), 0x6F)
        }

        /**
         * An explicit component goes into the join point as the fourth argument and reaches
         * inflateInternal unchanged.
         */
        @Deprecated("Use the overload without a component")
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?): DealLoyaltyNoLocationViewBinding {
            // Uses inflateComponentPoint, so this call is reported under the four-parameter
            // signature, not the three-parameter one.
            val point = Factory.makeJP(inflateComponentPoint, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component))
            return inflateWithTelemetry(inflater, root, attachToRoot, component, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as DealLoyaltyNoLocationViewBinding
        }

        // Inflates the binding and reports the join point to the telemetry manager, if one is set.
        @JvmStatic
        fun inflateWithTelemetry(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?,
                                 logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The layout is inflated before reporting, so a failure during inflation propagates
            // without reaching the manager.
            val binding = inflateBody(inflater, root, attachToRoot, joinPoint)
            // A null manager skips reporting only; the binding is still returned.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateWithTelemetry(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint?,
                                 logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Inflates first, then reports the finished binding as the call's result.
            val binding = inflateBody(inflater, root, attachToRoot, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateBody(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?): DealLoyaltyNoLocationViewBinding {
            // Goes back through the public component overload instead of inflating directly. One
            // three-argument inflate therefore yields two telemetry reports for a single inflated
            // view.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateBody(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint?): DealLoyaltyNoLocationViewBinding {
            // Inflates R.layout.deal_loyalty_no_location_view. root is used as the parent, and the
            // new view is attached to root only when attachToRoot is true.
            return ViewDataBinding.inflateInternal<DealLoyaltyNoLocationViewBinding>(inflater, R.layout.deal_loyalty_no_location_view, root, attachToRoot, component)
        }
    }
}
