/*
 * Declares the header binding for the deal loyalty reward points layout: the constructor stores
 * eleven view references for callers, and the companion's inflate functions create an instance
 * from R.layout.deal_loyalty_reward_points_header. Both inflate overloads build an AspectJ join
 * point from a static part set up in the companion init block. Each then runs an advice function
 * that calls the matching body function and reports the join point and resulting binding to the
 * telemetry manager when one exists. The three-argument inflate goes through the four-argument one
 * with the default binding component, so one such call produces two telemetry reports.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Abstract, so callers obtain instances through inflate rather than by constructing one.
 */
abstract class DealLoyaltyRewardPointsHeaderBinding : ViewDataBinding {
    /**
     * bindingComponent, view and localFieldCount go straight to ViewDataBinding, and the view
     * arguments are stored unchanged, with img, view2 and view3 landing in imgBadge,
     * viewDividerUnderline and viewDividerUpper.
     */
    constructor(
        bindingComponent: Any?,
        view: View,
        localFieldCount: Int,
        backgroundView: View,
        guidelineStart: Guideline,
        guidelineEnd: Guideline,
        guidelineTop: Guideline,
        guidelineBottom: Guideline,
        barrier: Barrier,
        contentGroup: Group,
        img: ImageView,
        pointsTitle: McDAppCompatTextView,
        view2: View,
        view3: View
    ) : super(bindingComponent, view, localFieldCount) {
        this.backgroundView = backgroundView
        this.guidelineStart = guidelineStart
        this.guidelineEnd = guidelineEnd
        this.guidelineTop = guidelineTop
        this.guidelineBottom = guidelineBottom
        this.barrier = barrier
        this.contentGroup = contentGroup
        this.imgBadge = img
        this.pointsTitle = pointsTitle
        this.viewDividerUnderline = view2
        this.viewDividerUpper = view3
    }

    /**
     * Each of the eleven view fields is assigned exactly once, in the constructor, and is never
     * reassigned; the NonNull annotations depend on the caller passing real views.
     */
    @JvmField
    @NonNull
    val backgroundView: View

    @JvmField
    @NonNull
    val guidelineStart: Guideline

    @JvmField
    @NonNull
    val guidelineEnd: Guideline

    @JvmField
    @NonNull
    val guidelineTop: Guideline

    @JvmField
    @NonNull
    val guidelineBottom: Guideline

    @JvmField
    @NonNull
    val barrier: Barrier

    @JvmField
    @NonNull
    val contentGroup: Group

    @JvmField
    @NonNull
    val imgBadge: ImageView

    @JvmField
    @NonNull
    val pointsTitle: McDAppCompatTextView

    @JvmField
    @NonNull
    val viewDividerUnderline: View

    @JvmField
    @NonNull
    val viewDividerUpper: View

    companion object {
        @JvmField
        var inflateStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var inflateWithComponentStaticPart: JoinPoint.StaticPart? = null

        /**
         * Companion initialization runs before either inflate body executes, so makeJP receives a
         * prepared static part on every call.
         */
        init {
            initStaticParts()
        }

        @JvmStatic
        @NonNull
        fun inflate(
            @NonNull inflater: LayoutInflater,
            @Nullable root: ViewGroup?,
            attachToRoot: Boolean
        ): DealLoyaltyRewardPointsHeaderBinding {
            // Packs the three arguments, with attachToRoot boxed, into the join point's argument
            // list; this and target are null because the function is static.
            val point = Factory.makeJP(inflateStaticPart, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot)))
            // The advice returns Any?, so the result is cast back to the binding type before it
            // reaches the caller.
            return inflateAdvice(inflater, root, attachToRoot, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as DealLoyaltyRewardPointsHeaderBinding
        }

        // Builds the AspectJ join point descriptions; only the two inflate parts are kept.
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("DealLoyaltyRewardPointsHeaderBinding.java", DealLoyaltyRewardPointsHeaderBinding::class.java)
            inflateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardPointsHeaderBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardPointsHeaderBinding"), 76)
            inflateWithComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardPointsHeaderBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                    "inflater:root:attachToRoot:component", "",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardPointsHeaderBinding"), 90)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardPointsHeaderBinding",
                    "android.view.LayoutInflater", "inflater", "",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardPointsHeaderBinding"), 95)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardPointsHeaderBinding",
                    "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardPointsHeaderBinding"), 109)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardPointsHeaderBinding", "android.view.View",
                    "view", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardPointsHeaderBinding"), 113)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardPointsHeaderBinding",
                    "android.view.View:java.lang.Object", "view:component", "",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardPointsHeaderBinding"), 126)
        }

        /**
         * Takes an explicit component. The three-argument inflate also reaches this overload
         * through inflateImpl_aroundBody7, so that inner call gets its own join point and report.
         */
        @JvmStatic
        @java.lang.Deprecated
        @NonNull
        fun inflate(
            @NonNull inflater: LayoutInflater, @Nullable root: ViewGroup?, attachToRoot: Boolean,
            @Nullable component: Any?
        ): DealLoyaltyRewardPointsHeaderBinding {
            // Adds the component as a fourth argument after the boxed attachToRoot, matching the
            // parameter list recorded in inflateWithComponentStaticPart.
            val point = Factory.makeJP(inflateWithComponentStaticPart, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component))
            return inflateWithComponentAdvice(inflater, root, attachToRoot, component, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as DealLoyaltyRewardPointsHeaderBinding
        }

        // Around advice: runs the method body, then reports the join point to telemetry.
        @JvmStatic
        fun inflateAdvice(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The binding is fully inflated before it is passed to telemetry as the result. An
            // exception while inflating skips the report and propagates to the caller.
            val binding = inflateImpl_aroundBody7(inflater, root, attachToRoot, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateWithComponentAdvice(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            component: Any?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // For a three-argument call, this is the inner report. It is sent before the outer
            // advice's report, because the outer body returns only after this advice completes.
            val binding = inflateWithComponentImpl_aroundBody5(inflater, root, attachToRoot, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateImpl_aroundBody7(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            joinPoint: JoinPoint?
        ): DealLoyaltyRewardPointsHeaderBinding {
            // Example: inflate(inflater, parent, false) runs inflateAdvice, then this body, then
            // inflate with the default component, then inflateWithComponentAdvice and
            // inflateInternal. The inner report goes out first, followed by the outer report
            // carrying the same binding.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateWithComponentImpl_aroundBody5(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            component: Any?,
            joinPoint: JoinPoint?
        ): DealLoyaltyRewardPointsHeaderBinding {
            // inflateInternal inflates the header layout against root, attaching the view only
            // when attachToRoot is true, and binds it with the given component. Changing the
            // layout resource here changes what both overloads return.
            return ViewDataBinding.inflateInternal<DealLoyaltyRewardPointsHeaderBinding>(inflater, R.layout.deal_loyalty_reward_points_header, root, attachToRoot, component)
        }
    }
}
