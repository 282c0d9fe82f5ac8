/*
 * Declares the abstract binding for the loyalty_learn_more layout and exposes its guidelines,
 * image, divider and text views as fields, along with a bindable click listener. The companion's
 * inflate overloads go through around-advice: each one builds a join point and calls an advise
 * function, which runs the body and logs the resulting binding to telemetry when a manager is
 * returned. The one-argument inflate delegates to the two-argument one with the default component.
 * Only the two-argument overload inflates the layout, with no parent and without attaching it.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

abstract class LoyaltyLearnMoreBinding(component: Any?, view: View, id: Int, @JvmField val guidelineStart: Guideline, @JvmField val guidelineEnd: Guideline, @JvmField val imageView: ImageView, @JvmField val divider: View,
                                       @JvmField val learnMoreButton: McDTextView, @JvmField val learnMoreCollectPoints: McDTextView, @JvmField val learnMoreGetRewarded: McDTextView, @JvmField val startOrderButton: McDTextView,
                                       @JvmField val guidelineBottom: Guideline, @JvmField val guidelineMiddle: Guideline, @JvmField val guidelineTop: Guideline) : ViewDataBinding(component, view, id) {

    /**
     * Holds the current listener. Nothing here applies it to a view; that is left to the abstract
     * setOnClickListener.
     */
    @Bindable
    @JvmField
    var onClickListener: View.OnClickListener? = null

    abstract fun setOnClickListener(onClickListener: View.OnClickListener?)

    companion object {
        @JvmField
        var inflatePoint: JoinPoint.StaticPart? = null

        @JvmField
        var inflateWithComponentPoint: JoinPoint.StaticPart? = null

        // Stores the static parts that the two inflate overloads below read, in inflatePoint and
        // inflateWithComponentPoint.
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("LoyaltyLearnMoreBinding.java", LoyaltyLearnMoreBinding::class.java)

            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOnClickListener", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBinding", "", "", "", "android.view.View\$OnClickListener"), 79)

            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBinding"), 85)

            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBinding"), 99)

            inflatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBinding"), 104)

            inflateWithComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBinding"), 118)

            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBinding"), 122)

            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBinding"), 134)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): LoyaltyLearnMoreBinding {
            // Passes null for this and target because inflate is static, so the inflater is the
            // only recorded argument.
            val joinPoint: JoinPoint = Factory.makeJP(inflatePoint, null, null, inflater)
            // The cast holds because adviseInflate returns the binding produced by inflateBody.
            return adviseInflate(inflater, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as LoyaltyLearnMoreBinding
        }

        @Deprecated("")
        @JvmStatic
        fun inflate(inflater: LayoutInflater, component: Any?): LoyaltyLearnMoreBinding {
            // Records both arguments, so a null component also appears in the join point.
            val joinPoint: JoinPoint = Factory.makeJP(inflateWithComponentPoint, null, null, inflater, component)
            return adviseInflateWithComponent(inflater, component, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as LoyaltyLearnMoreBinding
        }

        @JvmStatic
        fun inflateBody(inflater: LayoutInflater, joinPoint: JoinPoint): LoyaltyLearnMoreBinding {
            // Calls back into the public two-argument inflate, so one single-argument call
            // produces two telemetry entries with the same binding. The inner, component call is
            // logged first and this outer call second.
            return inflate(inflater, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateWithComponentBody(inflater: LayoutInflater, component: Any?, joinPoint: JoinPoint): LoyaltyLearnMoreBinding {
            // Inflates loyalty_learn_more with no parent and attachToRoot set to false, so the
            // caller must add the root view itself. The cast throws ClassCastException if the
            // binding built for that layout is of another type.
            return ViewDataBinding.inflateInternal<ViewDataBinding>(inflater, R.layout.loyalty_learn_more, null, false, component) as LoyaltyLearnMoreBinding
        }

        // Around-advice: inflates the binding, then reports the call and its result to telemetry.
        @JvmStatic
        fun adviseInflate(inflater: LayoutInflater, joinPoint: JoinPoint, logging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // The binding is logged as the result. If getTelemetryManager returns null, the
            // logging is skipped and the binding is still returned.
            val binding: LoyaltyLearnMoreBinding = inflateBody(inflater, proceedingJoinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, binding)
            return binding
        }

        @JvmStatic
        fun adviseInflateWithComponent(inflater: LayoutInflater, component: Any?, joinPoint: JoinPoint, logging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // Same flow as adviseInflate, except that the component is passed through to the body
            // unchanged.
            val binding: LoyaltyLearnMoreBinding = inflateWithComponentBody(inflater, component, proceedingJoinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, binding)
            return binding
        }

        // Runs on first use of the companion, so inflatePoint and inflateWithComponentPoint are
        // set before either inflate overload reads them.
        init {
            initJoinPoints()
        }
    }
}
