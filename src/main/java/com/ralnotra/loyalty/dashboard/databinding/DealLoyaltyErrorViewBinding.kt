/*
 * Declares the abstract data-binding type for the deal loyalty error layout. It exposes the retry
 * button, the message text, three guidelines and the divider as fields, and offers static inflate
 * entry points that pass through telemetry wrappers. The three-argument inflate builds a join
 * point and calls inflateWithTelemetry, which calls inflateBody. That body calls the component
 * overload with the default component, so the layout is inflated once via
 * ViewDataBinding.inflateInternal, but the telemetry manager receives two reports: first for the
 * inner call, then for the outer. Both inflate paths read join-point static parts held in the
 * companion, which the companion init fills before any inflate runs.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDTextView

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * A subclass constructor supplies each view field from the array it builds by mapping the inflated
 * layout. The fields cannot be reassigned after construction.
 */
abstract class DealLoyaltyErrorViewBinding(
    _bindingComponent: Any?,
    _root: View,
    _localFieldCount: Int,
    @JvmField val btnRetry: McDTextView,
    @JvmField val errorViewText: McDAppCompatTextView,
    @JvmField val guidelineEmptyTextStart: Guideline,
    @JvmField val guidelineErrorEnd: Guideline,
    @JvmField val guidelineMessageTop: Guideline,
    @JvmField val viewDividerLine: View
) : ViewDataBinding(_bindingComponent, _root, _localFieldCount) {

    /**
     * Shared state for every inflate call. The two static-part fields start as null and are only
     * usable after initJoinPoints has run.
     */
    companion object {
        @JvmField
        var inflatePoint: JoinPoint.StaticPart? = null

        @JvmField
        var inflateComponentPoint: JoinPoint.StaticPart? = null

        /**
         * This block follows the two null initializers, so it runs after them. If it were moved
         * above the property declarations, those initializers would reset both fields to null
         * after initJoinPoints had set them.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): DealLoyaltyErrorViewBinding {
            // Packs the call's arguments into a join point. attachToRoot is boxed with
            // Conversions.booleanObject so it fits the Object array.
            val point = Factory.makeJP(inflatePoint, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot)))
            // The wrapper receives the same join point twice: once as a plain JoinPoint and once
            // cast to ProceedingJoinPoint. The cast assumes the object from Factory.makeJP also
            // implements that interface, and a ClassCastException would follow if it did not. The
            // wrapper returns Any?, so the result is cast back to the binding type.
            return inflateWithTelemetry(inflater, root, attachToRoot, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as DealLoyaltyErrorViewBinding
        }

        @JvmStatic
        fun initJoinPoints() {
            // The factory is bound to this class, so every signature it creates names this
            // declaring type.
            val factory = Factory("DealLoyaltyErrorViewBinding.java", DealLoyaltyErrorViewBinding::class.java)
            // Parameter types and parameter names are given as colon-separated lists in matching
            // order, here three of each.
            inflatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBinding"), 52)
            inflateComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBinding"), 66)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBinding"), 0x47)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBinding"), 0x55)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBinding"), 0x59)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBinding"), 0x65)
        }

        /**
         * This overload takes an explicit component. That component becomes the fourth join-point
         * argument and is forwarded unchanged to inflateInternal.
         */
        @Deprecated("Use the overload without a component")
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?): DealLoyaltyErrorViewBinding {
            val point = Factory.makeJP(inflateComponentPoint, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component))
            return inflateWithTelemetry(inflater, root, attachToRoot, component, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as DealLoyaltyErrorViewBinding
        }

        // Inflates the binding and reports the join point to the telemetry manager, if one is set.
        @JvmStatic
        fun inflateWithTelemetry(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?,
                                 logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Inflation runs before any reporting, so an exception thrown while inflating skips
            // the telemetry call and propagates to the caller.
            val binding = inflateBody(inflater, root, attachToRoot, joinPoint)
            // With no manager set, nothing is reported and the binding is still returned.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateWithTelemetry(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint?,
                                 logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Same order as the three-argument wrapper: inflate first, then report the finished
            // binding as the result.
            val binding = inflateBody(inflater, root, attachToRoot, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateBody(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?): DealLoyaltyErrorViewBinding {
            // Calls the public component overload rather than inflateInternal directly. That
            // overload builds its own join point and report, which is why a single three-argument
            // inflate ends up reported twice.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateBody(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint?): DealLoyaltyErrorViewBinding {
            // inflateInternal inflates R.layout.deal_loyalty_error_view. When attachToRoot is true
            // the new view is added to root, and the component is handed to the binding.
            return ViewDataBinding.inflateInternal<DealLoyaltyErrorViewBinding>(inflater, R.layout.deal_loyalty_error_view, root, attachToRoot, component)
        }
    }
}
