/*
 * Declares the binding for the deals loyalty view-all shimmer item, exposing its guidelines,
 * divider and three shimmer containers as public fields that a concrete subclass supplies.
 * Bindings are created through the companion: each inflate overload wraps its arguments in an
 * AspectJ join point and calls a matching Advice function. That function runs the Body and reports
 * the resulting binding to the telemetry manager if one is available. The three-argument inflate
 * resolves to the four-argument one with the default component, which inflates the layout through
 * ViewDataBinding.inflateInternal. As a result, a three-argument call passes through both advices
 * and can be reported twice.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Data binding for the deals loyalty "view all" shimmer item layout.
 */
abstract class DealsLoyaltyViewAllShimmerItemBinding(dataBindingComponent: Any?, view: View, localFieldCount: Int, @JvmField val guidelineStart: Guideline, @JvmField val guidelineCenter: Guideline, @JvmField val guidelineEnd: Guideline, @JvmField val guidelineBottom: Guideline, @JvmField val shimmerTitle: ShimmerFrameLayout, @JvmField val dividerView: View, @JvmField val shimmerImage: ShimmerFrameLayout, @JvmField val shimmerDescription: ShimmerFrameLayout, @JvmField val guidelineTop: Guideline) : ViewDataBinding(dataBindingComponent, view, localFieldCount) {

    /**
     * Both static parts start null and are filled by init before either inflate overload builds a
     * join point from them.
     */
    companion object {
        @JvmField
        var inflateJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var inflateWithComponentJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Packs the three arguments, with attachToRoot boxed, into the join point, then casts the
         * advice's Any? result back; the advice returns the binding built by inflateBody, so the
         * cast holds.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): DealsLoyaltyViewAllShimmerItemBinding {
            val joinPoint: JoinPoint = Factory.makeJP(inflateJoinPoint, null, null, arrayOf(inflater, root, Conversions.booleanObject(attachToRoot)))
            return inflateAdvice(inflater, root, attachToRoot, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as DealsLoyaltyViewAllShimmerItemBinding
        }

        /**
         * Keeps the component as Any? and passes it unchanged to inflateInternal; the
         * three-argument form reaches this overload with DataBindingUtil.getDefaultComponent().
         */
        @Deprecated("Use inflate(inflater, root, attachToRoot).")
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?): DealsLoyaltyViewAllShimmerItemBinding {
            val joinPoint: JoinPoint = Factory.makeJP(inflateWithComponentJoinPoint, null, null, arrayOf(inflater, root, Conversions.booleanObject(attachToRoot), component))
            return inflateWithComponentAdvice(inflater, root, attachToRoot, component, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as DealsLoyaltyViewAllShimmerItemBinding
        }

        /**
         * Runs once when the companion is initialised, so the static parts exist before the first
         * inflate call.
         */
        init {
            initJoinPoints()
        }

        // Static parts are also created for the other inflate and bind variants, but only two are kept.
        @JvmStatic
        fun initJoinPoints() {
            // The Factory records this class as the declaring type, so every static part it makes
            // names DealsLoyaltyViewAllShimmerItemBinding.
            val factory = Factory("DealsLoyaltyViewAllShimmerItemBinding.java", DealsLoyaltyViewAllShimmerItemBinding::class.java)
            inflateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealsLoyaltyViewAllShimmerItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.DealsLoyaltyViewAllShimmerItemBinding"), 66)
            inflateWithComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealsLoyaltyViewAllShimmerItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.DealsLoyaltyViewAllShimmerItemBinding"), 80)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealsLoyaltyViewAllShimmerItemBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.DealsLoyaltyViewAllShimmerItemBinding"), 85)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealsLoyaltyViewAllShimmerItemBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.DealsLoyaltyViewAllShimmerItemBinding"), 99)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.DealsLoyaltyViewAllShimmerItemBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.DealsLoyaltyViewAllShimmerItemBinding"), 103)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.DealsLoyaltyViewAllShimmerItemBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.DealsLoyaltyViewAllShimmerItemBinding"), 116)
        }

        // Runs the body, then reports the call to the telemetry manager if there is one.
        @JvmStatic
        fun inflateAdvice(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // inflateBody itself calls the four-argument inflate, so by the time it returns the
            // inner advice has already reported this same binding once.
            val withInflaterBinding: DealsLoyaltyViewAllShimmerItemBinding = inflateBody(layoutInflater, viewGroup, attachToRoot, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(proceedingJoinPoint, 0L, 0L, withInflaterBinding)
            }
            return withInflaterBinding
        }

        @JvmStatic
        fun inflateWithComponentAdvice(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean, component: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Reports the binding built by inflateInternal and returns it as Any?, which the
            // public inflate casts back to the binding type.
            val withInflaterBinding: DealsLoyaltyViewAllShimmerItemBinding = inflateWithComponentBody(layoutInflater, viewGroup, attachToRoot, component, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(proceedingJoinPoint, 0L, 0L, withInflaterBinding)
            }
            return withInflaterBinding
        }

        @JvmStatic
        fun inflateBody(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean, joinPoint: JoinPoint): DealsLoyaltyViewAllShimmerItemBinding {
            // Substitutes the default component for the missing one and goes through the public
            // four-argument inflate rather than straight to inflateWithComponentBody, so this path
            // is wrapped and reported a second time.
            return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateWithComponentBody(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean, component: Any?, joinPoint: JoinPoint): DealsLoyaltyViewAllShimmerItemBinding {
            // Delegates to ViewDataBinding.inflateInternal with this layout's resource id; it
            // inflates the views and returns the binding object for them, typed as this abstract
            // class.
            return ViewDataBinding.inflateInternal<DealsLoyaltyViewAllShimmerItemBinding>(layoutInflater, R.layout.deals_loyalty_view_all_shimmer_item, viewGroup, attachToRoot, component)
        }
    }
}
