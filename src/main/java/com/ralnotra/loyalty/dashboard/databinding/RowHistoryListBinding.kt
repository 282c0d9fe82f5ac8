/*
 * Declares the abstract binding for the row_history_list layout. It nests an item binding and a
 * header binding and carries three bindable values: a history model, a disclaimer flag and
 * disclaimer text. Subclasses supply the setters, and this class registers the two nested bindings
 * as contained in it at construction. The companion's inflate overloads and the disclaimer-flag
 * getter each build an AspectJ join point from a static descriptor and run through a wrapper that
 * reports the outcome to the telemetry manager. The three-argument inflate adds the default
 * DataBindingComponent and re-enters the four-argument inflate, which calls
 * ViewDataBinding.inflateInternal. The descriptors are set in the companion's init block before
 * any of these paths can read them.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.HistoryListModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The two nested bindings arrive already created from the included layouts. localFieldCount is
 * passed straight to ViewDataBinding.
 */
abstract class RowHistoryListBinding(component: Any?, root: View, localFieldCount: Int, historyItemBinding: RowLoyaltyHistoryItemBinding, historyHeaderBinding: RowLoyaltyHistoryHeaderBinding) : ViewDataBinding(component, root, localFieldCount) {

    @JvmField
    val historyItemBinding: RowLoyaltyHistoryItemBinding = historyItemBinding
    @JvmField
    val historyHeaderBinding: RowLoyaltyHistoryHeaderBinding = historyHeaderBinding

    /**
     * Public mutable fields that start as null. Assigning one directly runs none of the logic a
     * subclass puts in the matching abstract setter.
     */
    @JvmField
    @Bindable
    var loyaltyHistory: HistoryListModel? = null
    @JvmField
    @Bindable
    var showPointsDisclaimer: Boolean? = null
    @JvmField
    @Bindable
    var pointsDisclaimerText: String? = null

    abstract fun setLoyaltyHistory(loyaltyHistory: HistoryListModel?)

    abstract fun setPointsDisclaimerText(pointsDisclaimerText: String?)

    abstract fun setShowPointsDisclaimer(showPointsDisclaimer: Boolean?)

    /**
     * Runs after the field initializers above. setContainedBinding links each nested binding to
     * this one as its containing binding, so ViewDataBinding treats them as part of this binding.
     */
    init {
        setContainedBinding(historyItemBinding)
        setContainedBinding(historyHeaderBinding)
    }

    companion object {
        /**
         * Three descriptors are kept: one for the disclaimer getter and one for each of the two
         * main inflate overloads. All are lateinit and would throw if read before initStaticParts.
         */
        lateinit var showPointsDisclaimerPart: JoinPoint.StaticPart
        lateinit var inflatePart: JoinPoint.StaticPart
        lateinit var inflateWithComponentPart: JoinPoint.StaticPart

        init {
            // Runs on first use of the companion, before any inflate or getter call can build a
            // join point.
            initStaticParts()
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): RowHistoryListBinding {
            // attachToRoot is boxed for the argument array, and target and this are null because
            // the method is static.
            val point = Factory.makeJP(inflatePart, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot)))
            // This call leads through inflateDefault into the four-argument inflate, which makes a
            // second join point and a second report.
            return inflateDefaultAspect(inflater, root, attachToRoot, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as RowHistoryListBinding
        }

        // Registers the join point descriptors used by the logging aspect
        @JvmStatic
        fun initStaticParts() {
            // The Factory records this class as the owner of each descriptor, and makeMethodSig
            // lists each method's name, colon-separated parameter types and names, and return
            // type.
            val factory = Factory("RowHistoryListBinding.java", RowHistoryListBinding::class.java)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLoyaltyHistory", "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBinding",
                    "", "", "", "com.ralnotra.loyalty.dashboard.model.HistoryListModel"), 48)
            // Kept because getShowPointsDisclaimer builds every join point from it.
            showPointsDisclaimerPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getShowPointsDisclaimer",
                    "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBinding", "", "", "", "java.lang.Boolean"),
                    55)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPointsDisclaimerText",
                    "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBinding", "", "", "", "java.lang.String"),
                    62)
            // Read by the three-argument inflate on each call.
            inflatePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                    "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBinding"), 68)
            inflateWithComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                    "inflater:root:attachToRoot:component", "",
                    "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBinding"), 82)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBinding",
                    "android.view.LayoutInflater", "inflater", "",
                    "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBinding"), 87)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBinding",
                    "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                    "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBinding"), 101)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBinding",
                    "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBinding"),
                    105)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBinding",
                    "android.view.View:java.lang.Object", "view:component", "",
                    "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBinding"), 117)
        }

        @JvmStatic
        @Deprecated(
                message = "Use\n      androidx.databinding.DataBindingUtil.inflate(\n      inflater, R.layout.row_history_list, root, attachToRoot, component)"
        )
        /**
         * Every inflate path here ends in this overload, whose wrapper reports once. A call that
         * began at the three-argument overload has already been wrapped once by then.
         */
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?): RowHistoryListBinding {
            val point = Factory.makeJP(inflateWithComponentPart, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component))
            return inflateWithComponentAspect(inflater, root, attachToRoot, component, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as RowHistoryListBinding
        }

        // Each *Aspect method runs the matching body and reports it to telemetry
        @JvmStatic
        fun getShowPointsDisclaimerAspect(binding: RowHistoryListBinding, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // Reads the field first. The value, which may be null, is then reported and returned
            // unchanged.
            val showPointsDisclaimer = getShowPointsDisclaimerInternal(binding, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Without a telemetry manager, the value is returned with no report.
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, showPointsDisclaimer)
            }
            return showPointsDisclaimer
        }

        @JvmStatic
        fun inflateDefaultAspect(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Inflation runs before logging, so an exception from it skips the report and
            // propagates to the caller.
            val binding = inflateDefault(inflater, root, attachToRoot, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both numeric arguments are always zero, and the binding itself is the reported
                // result.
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
        fun getShowPointsDisclaimerInternal(binding: RowHistoryListBinding, point: JoinPoint?): Boolean? {
            // Plain field read that returns whatever was last assigned, or null until a value is
            // set.
            return binding.showPointsDisclaimer
        }

        @JvmStatic
        fun inflateDefault(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?): RowHistoryListBinding {
            // Supplies DataBindingUtil's default component and re-enters the public four-argument
            // inflate, which adds its own join point and report.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateWithComponent(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?,
                point: JoinPoint?): RowHistoryListBinding {
            // The type argument fixes the result as RowHistoryListBinding. attachToRoot decides
            // whether the inflated view is added to root.
            return ViewDataBinding.inflateInternal<RowHistoryListBinding>(inflater, R.layout.row_history_list, root, attachToRoot, component)
        }
    }

    /**
     * Public getter for the disclaimer flag. Each call goes through the telemetry wrapper, so
     * every read is reported when a manager exists.
     */
    fun getShowPointsDisclaimer(): Boolean? {
        val point = Factory.makeJP(showPointsDisclaimerPart, this, this)
        // The wrapper returns Any?, so the cast restores Boolean?. A null flag passes through the
        // nullable cast as null.
        return getShowPointsDisclaimerAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Boolean?
    }

}
