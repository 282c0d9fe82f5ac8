/*
 * Declares the typed view fields for the section header layout and the static methods that inflate
 * it. Both inflate variants build an AspectJ join point and pass through an advice method, which
 * calls the body and then reports the call and the created binding to the telemetry manager. The
 * plain inflate passes the default component on to inflateWithComponent, so one call goes through
 * two advice layers and is tracked twice. ViewDataBinding.inflateInternal then builds the binding
 * from R.layout.deal_loyalty_section_header_view. The constructor only stores the views a subclass
 * passes in.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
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
 * The class is abstract, so inflateInternal must return a subclass that supplies these views
 * through the constructor.
 */
abstract class DealLoyaltySectionHeaderViewBinding : ViewDataBinding {
    @JvmField
    val bottomDividerLine: View
    @JvmField
    val coinBottomGuideline: Guideline
    @JvmField
    val coinStartGuideline: Guideline
    @JvmField
    val coinTopGuideline: Guideline
    @JvmField
    val divider: View
    @JvmField
    val emptyView: View
    @JvmField
    val mySectionTitle: McDTextView
    @JvmField
    val mymcdErrorRewardEyebrow: McDAppCompatTextView
    @JvmField
    val imageGroup: Group
    @JvmField
    val sectionHeaderDescText: McDTextView
    @JvmField
    val rootLayout: ConstraintLayout
    @JvmField
    val sectionIcon: ImageView
    @JvmField
    val topDividerLine: View

    companion object {
        @JvmField
        var inflateJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var inflateWithComponentJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Factory.makeJP reads these descriptors, so this must run before any inflate call.
         * Companion initialization makes sure it does.
         */
        init {
            initJoinPoints()
        }

        // Creates the static join point parts used for method-execution logging.
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DealLoyaltySectionHeaderViewBinding.java", DealLoyaltySectionHeaderViewBinding::class.java)
            // Each signature lists its parameter types and names as colon-separated strings in the
            // same order as the overload's parameters.
            inflateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltySectionHeaderViewBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltySectionHeaderViewBinding"), 86)
            inflateWithComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltySectionHeaderViewBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltySectionHeaderViewBinding"), 100)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltySectionHeaderViewBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltySectionHeaderViewBinding"), 105)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltySectionHeaderViewBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltySectionHeaderViewBinding"), 119)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltySectionHeaderViewBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltySectionHeaderViewBinding"), 123)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltySectionHeaderViewBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltySectionHeaderViewBinding"), 136)
        }

        // Runs the inflate body and reports the call and the created binding to telemetry.
        @JvmStatic
        fun inflateAdvice(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The binding is created first and then passed as the tracked result, so telemetry
            // sees the finished binding. A null manager only skips tracking.
            val binding = inflateBody(inflater, root, attachToRoot, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        // Runs the component inflate body and reports the call and the created binding to telemetry.
        @JvmStatic
        fun inflateWithComponentAdvice(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Works in the same order as inflateAdvice. When reached from inflate, this second
            // layer tracks the same inflation again.
            val binding = inflateWithComponentBody(inflater, root, attachToRoot, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateBody(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?): DealLoyaltySectionHeaderViewBinding {
            // Uses the library's default component and goes back through the public
            // inflateWithComponent, so this path is traced by both advice methods.
            return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateWithComponentBody(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint?): DealLoyaltySectionHeaderViewBinding {
            // inflateInternal inflates the layout and returns its binding. With attachToRoot
            // false, the view takes layout params from root but is not added to it. A null root
            // gives it no parent at all.
            return ViewDataBinding.inflateInternal<DealLoyaltySectionHeaderViewBinding>(inflater, R.layout.deal_loyalty_section_header_view, root, attachToRoot, component)
        }

        @JvmStatic
        @NonNull
        fun inflate(@NonNull inflater: LayoutInflater, @Nullable root: ViewGroup?, attachToRoot: Boolean): DealLoyaltySectionHeaderViewBinding {
            // Boxes the arguments into the join point in parameter order. The target and this are
            // null because the method is static.
            val point = Factory.makeJP(inflateJoinPoint, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot)))
            // The advice returns Any?, so the result is cast back to the binding type.
            return inflateAdvice(inflater, root, attachToRoot, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as DealLoyaltySectionHeaderViewBinding
        }

        /**
         * Marked deprecated, yet inflateBody sends every plain inflate through it.
         */
        @java.lang.Deprecated
        @JvmStatic
        @NonNull
        fun inflateWithComponent(@NonNull inflater: LayoutInflater, @Nullable root: ViewGroup?, attachToRoot: Boolean, @Nullable component: Any?): DealLoyaltySectionHeaderViewBinding {
            // Adds component as a fourth join point argument after the boxed attachToRoot.
            val point = Factory.makeJP(inflateWithComponentJoinPoint, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component))
            return inflateWithComponentAdvice(inflater, root, attachToRoot, component, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as DealLoyaltySectionHeaderViewBinding
        }
    }

    /**
     * The parameter order differs from the order the fields are declared in, so subclasses must
     * pass views in the order shown here: emptyView first and bottomDividerLine last.
     * localFieldCount and component go straight to the superclass.
     */
    constructor(component: Any?, root: View, localFieldCount: Int, emptyView: View, topDividerLine: View, coinStartGuideline: Guideline, coinTopGuideline: Guideline, coinBottomGuideline: Guideline, divider: View, imageGroup: Group, sectionIcon: ImageView, rootLayout: ConstraintLayout, mySectionTitle: McDTextView, mymcdErrorRewardEyebrow: McDAppCompatTextView, sectionHeaderDescText: McDTextView, bottomDividerLine: View) : super(component, root, localFieldCount) {
        this.emptyView = emptyView
        this.topDividerLine = topDividerLine
        this.coinStartGuideline = coinStartGuideline
        this.coinTopGuideline = coinTopGuideline
        this.coinBottomGuideline = coinBottomGuideline
        this.divider = divider
        this.imageGroup = imageGroup
        this.sectionIcon = sectionIcon
        this.rootLayout = rootLayout
        this.mySectionTitle = mySectionTitle
        this.mymcdErrorRewardEyebrow = mymcdErrorRewardEyebrow
        this.sectionHeaderDescText = sectionHeaderDescText
        this.bottomDividerLine = bottomDividerLine
    }
}
