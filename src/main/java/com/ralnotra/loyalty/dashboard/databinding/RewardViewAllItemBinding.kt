/*
 * Declares the abstract data-binding class for the reward_view_all_item layout, which exposes the
 * layout's image, container and text views as fields and offers static inflate entry points that
 * send each call through a telemetry-reporting wrapper. A three-argument inflate builds an AspectJ
 * join point from inflatePart and passes it to inflateDefaultAspect, which calls inflateDefault.
 * That method adds the default DataBindingComponent and calls the four-argument inflate, which
 * repeats the wrapping with inflateWithComponentPart before ViewDataBinding.inflateInternal
 * creates the binding. The join point descriptors are static state, set once in the companion's
 * init block, and must exist before either inflate runs.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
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

abstract class RewardViewAllItemBinding(
    component: Any?,
    root: View,
    localFieldCount: Int,
    @JvmField val viewAllImage: ImageView,
    @JvmField val viewAllLayout: ConstraintLayout,
    @JvmField val viewAllText: McDTextView
) : ViewDataBinding(component, root, localFieldCount) {

    companion object {
        /**
         * Descriptor for the three-argument inflate. It is lateinit, so reading it before
         * initStaticParts has run would throw.
         */
        lateinit var inflatePart: JoinPoint.StaticPart
        lateinit var inflateWithComponentPart: JoinPoint.StaticPart

        /**
         * Runs on first use of the companion, which always comes before any inflate call can read
         * the lateinit descriptors.
         */
        init {
            initStaticParts()
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): RewardViewAllItemBinding {
            // Packs the arguments into a join point. attachToRoot is boxed with
            // Conversions.booleanObject because the argument array holds objects, and both target
            // and this are null because the method is static.
            val point = Factory.makeJP(inflatePart, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot)))
            // The wrapper returns Any?, so the result is cast back. The same object serves as both
            // the plain join point and the proceeding one.
            return inflateDefaultAspect(inflater, root, attachToRoot, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as RewardViewAllItemBinding
        }

        // Registers the join point descriptors used by the logging aspect
        @JvmStatic
        fun initStaticParts() {
            // Each makeMethodSig call describes one overload by name, colon-separated parameter
            // types and colon-separated parameter names. makeSJP wraps that signature as a
            // method-execution descriptor tied to this Factory's class.
            val factory = Factory("RewardViewAllItemBinding.java", RewardViewAllItemBinding::class.java)
            inflatePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RewardViewAllItemBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                    "com.ralnotra.loyalty.dashboard.databinding.RewardViewAllItemBinding"), 39)
            inflateWithComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RewardViewAllItemBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                    "inflater:root:attachToRoot:component", "",
                    "com.ralnotra.loyalty.dashboard.databinding.RewardViewAllItemBinding"), 53)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RewardViewAllItemBinding",
                    "android.view.LayoutInflater", "inflater", "",
                    "com.ralnotra.loyalty.dashboard.databinding.RewardViewAllItemBinding"), 58)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RewardViewAllItemBinding",
                    "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                    "com.ralnotra.loyalty.dashboard.databinding.RewardViewAllItemBinding"), 72)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.RewardViewAllItemBinding",
                    "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.RewardViewAllItemBinding"),
                    76)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.RewardViewAllItemBinding",
                    "android.view.View:java.lang.Object", "view:component", "",
                    "com.ralnotra.loyalty.dashboard.databinding.RewardViewAllItemBinding"), 88)
        }

        @JvmStatic
        @Deprecated(
                message = "Use\n      androidx.databinding.DataBindingUtil.inflate(\n      inflater, R.layout.reward_view_all_item, root, attachToRoot, component)"
        )
        /**
         * Every inflate path in this class ends here. A call that starts at the three-argument
         * overload arrives through inflateDefault, so it produces two telemetry reports, one from
         * each wrapper.
         */
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?): RewardViewAllItemBinding {
            val point = Factory.makeJP(inflateWithComponentPart, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component))
            return inflateWithComponentAspect(inflater, root, attachToRoot, component, point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint) as RewardViewAllItemBinding
        }

        // Runs the inflation and reports the result to telemetry
        @JvmStatic
        fun inflateDefaultAspect(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Inflation runs first, so telemetry sees the finished binding. If inflation throws,
            // nothing is logged and the exception propagates.
            val binding = inflateDefault(inflater, root, attachToRoot, joinPoint)
            // When no telemetry manager is available, the binding is still returned, just without
            // a report.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both numeric arguments are always zero here. The binding object itself is passed
                // as the reported result.
                manager.logExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateWithComponentAspect(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val binding = inflateWithComponent(inflater, root, attachToRoot, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateDefault(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?): RewardViewAllItemBinding {
            // Supplies DataBindingUtil's default component and re-enters the public four-argument
            // inflate, which adds its own join point and its own report.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateWithComponent(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?,
                point: JoinPoint?): RewardViewAllItemBinding {
            // The type argument fixes the result as RewardViewAllItemBinding. attachToRoot decides
            // whether the inflated view is added to root.
            return ViewDataBinding.inflateInternal<RewardViewAllItemBinding>(inflater, R.layout.reward_view_all_item, root, attachToRoot, component)
        }
    }
}
