/*
 * Declares the data-binding class for the point module layout. It holds one read-only field per
 * view, a nested skeleton binding, and four bindable variables (error message, click handler, view
 * model and retry listener) whose setters are left abstract. The companion's inflate entry points
 * wrap each inflation in an AspectJ join point built from static parts, which are created once
 * when the companion initializes. The one-argument inflate delegates to the two-argument form with
 * the default binding component, which reaches ViewDataBinding.inflateInternal for
 * R.layout.fragment_point_module. Each of those layers reports its join point to telemetry when a
 * telemetry manager exists.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment
import com.ralnotra.loyalty.dashboard.fragments.PointModuleFragment
import com.ralnotra.loyalty.dashboard.ui.MacLoyStepProgressBar
import com.ralnotra.loyalty.dashboard.viewmodel.PointModuleViewModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * root and localFieldCount go straight to ViewDataBinding. Every other parameter is stored
 * unchanged in a same-named field, and skeleton is a nested binding rather than a view.
 */
abstract class FragmentPointModuleBinding(bindingComponent: Any?, root: View, localFieldCount: Int, container: ConstraintLayout, appNameHeading: McDTextView, guidelineTop: Guideline, pointsContainer: RelativeLayout, contentLayout: ConstraintLayout, guidelineStart: Guideline, guidelineEnd: Guideline,
                      guidelineBottom: Guideline, guidelineMiddle: Guideline, guidelineInner: Guideline, logoImage: ImageView,
                      divider: View, headerLayout: ConstraintLayout, progressLayout: RelativeLayout,
                      pointCard: CardView, stepProgressBar: MacLoyStepProgressBar, refresh: McDTextView,
                      skeleton: PointModuleSkeletonBinding, guidelineBase: Guideline,
                      separatorView: View, textRefresh: McDTextView, textRetryLater: McDTextView,
                      guidelineEnd2: Guideline, viewHistory: McDTextView)
    : ViewDataBinding(bindingComponent, root, localFieldCount) {
    /**
     * The bindable variables are plain public fields with no accessors of their own. Assigning one
     * directly does not call the matching abstract setter below, so values meant to reach the
     * layout should go through setErrorMessage and its siblings.
     */
    @Bindable
    @JvmField
    var errorMessage: String? = null
    @Bindable
    @JvmField
    var clickHandler: PointModuleFragment.ClickHandler? = null
    @Bindable
    @JvmField
    var pointModuleViewModel: PointModuleViewModel? = null
    @Bindable
    @JvmField
    var listenerRetry: LoyaltyDashboardBaseFragment? = null
    /**
     * Each view field is assigned from its constructor parameter in declaration order, and that
     * order decides which fields the init block below can already see.
     */
    @JvmField val container = container
    @JvmField val appNameHeading = appNameHeading
    @JvmField val guidelineTop = guidelineTop
    @JvmField val pointsContainer = pointsContainer
    @JvmField val contentLayout = contentLayout
    @JvmField val guidelineStart = guidelineStart
    @JvmField val guidelineEnd = guidelineEnd
    @JvmField val guidelineBottom = guidelineBottom
    @JvmField val guidelineMiddle = guidelineMiddle
    @JvmField val guidelineInner = guidelineInner
    @JvmField val logoImage = logoImage
    @JvmField val divider = divider
    @JvmField val headerLayout = headerLayout
    @JvmField val progressLayout = progressLayout
    @JvmField val pointCard = pointCard
    @JvmField val stepProgressBar = stepProgressBar
    @JvmField val refresh = refresh
    @JvmField val skeleton = skeleton

    /**
     * Kotlin runs property initializers and init blocks top to bottom. This block therefore runs
     * after skeleton is assigned but before guidelineBase and the later fields, and only fields
     * declared above it hold values here. It registers this binding as the container of the
     * skeleton binding.
     */
    init {
        setContainedBinding(skeleton)
    }

    @JvmField val guidelineBase = guidelineBase
    @JvmField val separatorView = separatorView
    @JvmField val textRefresh = textRefresh
    @JvmField val textRetryLater = textRetryLater
    @JvmField val guidelineEnd2 = guidelineEnd2
    @JvmField val viewHistory = viewHistory

    /**
     * The companion's init runs once, when the class is initialized. Both static parts are
     * therefore set before any inflate call builds a join point from them.
     */
    companion object {
        @JvmField
        var inflateStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var inflateWithComponentStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        // Builds the AspectJ static parts for this class's methods; only the two inflate ones are kept.
        @JvmStatic
        fun initStaticParts() {
            // The factory ties every static part it makes to FragmentPointModuleBinding's class.
            val factory = Factory("FragmentPointModuleBinding.java", FragmentPointModuleBinding::class.java)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getErrorMessage", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBinding", "", "", "", "java.lang.String"), 153)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClickHandler", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBinding", "", "", "", "com.ralnotra.loyalty.dashboard.fragments.PointModuleFragment\$ClickHandler"), 160)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPointModuleViewModel", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBinding", "", "", "", "com.ralnotra.loyalty.dashboard.viewmodel.PointModuleViewModel"), 167)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getListenerRetry", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBinding", "", "", "", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment"), 174)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBinding"), 180)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBinding"), 194)
            // Kept because inflate(inflater) builds its join point from this part.
            inflateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBinding"), 199)
            inflateWithComponentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBinding"), 213)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBinding"), 217)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBinding"), 229)
        }

        /**
         * Builds a join point with no this or target and the inflater as its only argument. It
         * passes that join point on both as is and cast to ProceedingJoinPoint; the cast holds
         * because the factory's join point type also implements ProceedingJoinPoint. Trace:
         * inflate(inflater) -> inflateAndLog -> inflateWithDefaultComponent -> inflate(inflater,
         * default component) -> inflateWithComponentAndLog -> inflateWithComponent. Telemetry
         * therefore receives the inner join point first and this one second.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentPointModuleBinding {
            val makeJP = Factory.makeJP(inflateStaticPart, null, null, inflater)
            return inflateAndLog(inflater, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as FragmentPointModuleBinding
        }

        // Inflates and reports the finished join point to telemetry, if available.
        @JvmStatic
        fun inflateAndLog(inflater: LayoutInflater, makeJP: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The proceeding join point, not makeJP, is forwarded, so the inner call receives the
            // cast form.
            val binding = inflateWithDefaultComponent(inflater, joinPoint)
            // A null manager only skips logging; the inflated binding is returned either way.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, binding)
            return binding
        }

        /**
         * The deprecation message concerns only the untyped component. Every one-argument inflate
         * still passes through here.
         */
        @Deprecated("Takes the binding component as an untyped Object.")
        @JvmStatic
        fun inflate(inflater: LayoutInflater, bindingComponent: Any?): FragmentPointModuleBinding {
            val makeJP = Factory.makeJP(inflateWithComponentStaticPart, null, null, inflater, bindingComponent)
            return inflateWithComponentAndLog(inflater, bindingComponent, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as FragmentPointModuleBinding
        }

        /**
         * Returns Any?, so both inflate entry points cast the result back to
         * FragmentPointModuleBinding.
         */
        @JvmStatic
        fun inflateWithComponentAndLog(inflater: LayoutInflater, bindingComponent: Any?, makeJP: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val binding = inflateWithComponent(inflater, bindingComponent, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, binding)
            return binding
        }

        /**
         * Inflates with no parent and attachToRoot false. The root view comes back detached, and
         * the caller must add it to a hierarchy. The binding type that inflateInternal returns is
         * inferred from this function's declared result.
         */
        @JvmStatic
        fun inflateWithComponent(inflater: LayoutInflater, bindingComponent: Any?, makeJP: JoinPoint): FragmentPointModuleBinding {
            return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_module, null, false, bindingComponent)
        }

        /**
         * Looks up DataBindingUtil's default component on each call. It then routes through the
         * deprecated two-argument inflate, which builds and logs its own join point.
         */
        @JvmStatic
        fun inflateWithDefaultComponent(inflater: LayoutInflater, makeJP: JoinPoint): FragmentPointModuleBinding {
            return inflate(inflater, DataBindingUtil.getDefaultComponent())
        }
    }

    /**
     * The four setters are abstract here, so a concrete subclass decides how each value reaches
     * the views. Every one of them accepts null.
     */
    abstract fun setListenerRetry(listenerRetry: LoyaltyDashboardBaseFragment?)

    abstract fun setClickHandler(clickHandler: PointModuleFragment.ClickHandler?)

    abstract fun setPointModuleViewModel(pointModuleViewModel: PointModuleViewModel?)

    abstract fun setErrorMessage(errorMessage: String?)
}
