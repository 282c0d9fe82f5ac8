/*
 * Binds the intro screen for logging a missed visit. It holds the screen's views, the nested FAQ
 * section binding and an optional LogMissedVisitViewModel, and inflates the layout through static
 * factories that report each inflation to telemetry. A call to the three-argument inflate wraps
 * its arguments in a join point, then passes through inflateWithTelemetry and inflateInternal. It
 * then re-enters the four-argument inflate with the default component, which wraps again and
 * reaches ViewDataBinding.inflateInternal with R.layout.fragment_missed_log_visit_intro. The
 * companion's init must fill both lateinit join point parts before either inflate overload runs.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.viewmodel.LogMissedVisitViewModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDScrollView
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The constructor takes every view up front and stores each in a public JVM field, so callers read
 * views directly. localFieldCount is passed on to ViewDataBinding unchanged.
 */
abstract class FragmentMissedLogVisitIntroBinding(bindingComponent: Any?, root: View?, localFieldCount: Int, btnBottom: McDTextView, btnEnterReceiptDetails: McDTextView, faqSection: MissedLogVisitFaqSectionBinding, imageView: AppCompatImageView, scrollView: McDScrollView, guidelineStart: Guideline, guidelineEnd: Guideline, spacer: Space, subtitle: McDTextView, title: McDAppCompatTextView, tnc: McDTextView) : ViewDataBinding(bindingComponent, root, localFieldCount) {
    /**
     * Starts null and is marked Bindable. Assigning it is left to subclasses through the abstract
     * setViewModel below.
     */
    @field:Bindable
    @JvmField
    var viewModel: LogMissedVisitViewModel? = null

    @JvmField
    val btnBottom: McDTextView = btnBottom
    @JvmField
    val btnEnterReceiptDetails: McDTextView = btnEnterReceiptDetails
    @JvmField
    val faqSection: MissedLogVisitFaqSectionBinding = faqSection

    init {
        // Registers the included FAQ section binding with this binding as its container, so the
        // child is linked to this binding rather than left standalone.
        setContainedBinding(faqSection)
    }

    @JvmField
    val imageView: AppCompatImageView = imageView
    @JvmField
    val scrollView: McDScrollView = scrollView
    @JvmField
    val guidelineStart: Guideline = guidelineStart
    @JvmField
    val guidelineEnd: Guideline = guidelineEnd
    @JvmField
    val spacer: Space = spacer
    @JvmField
    val subtitle: McDTextView = subtitle
    @JvmField
    val title: McDAppCompatTextView = title
    @JvmField
    val tnc: McDTextView = tnc

    abstract fun setViewModel(viewModel: LogMissedVisitViewModel?)
    companion object {
        // Filled by initJoinPoints from the companion init. Reading either part before that throws
        // UninitializedPropertyAccessException.
        lateinit var inflateJoinPoint: JoinPoint.StaticPart
        lateinit var inflateComponentJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FragmentMissedLogVisitIntroBinding {
            // Conversions.booleanObject boxes attachToRoot so the argument array holds only
            // objects. This and target are null because the method is static.
            val point = Factory.makeJP(inflateJoinPoint, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot)))
            // For a call inflate(inflater, parent, false), control goes to inflateWithTelemetry,
            // then inflateInternal, then the four-argument inflate. Telemetry therefore records
            // two executions: the inner component call first, then this outer one.
            return inflateWithTelemetry(inflater, root, attachToRoot, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as FragmentMissedLogVisitIntroBinding
        }

        @JvmStatic
        fun initJoinPoints() {
            // Each makeSJP describes a method-execution signature by name, declaring type,
            // colon-separated parameter types and names, and return type. The static parts for the
            // two root-taking inflate overloads are stored in fields so inflate can build join
            // points from them.
            val factory = Factory("FragmentMissedLogVisitIntroBinding.java", FragmentMissedLogVisitIntroBinding::class.java)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewModel", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBinding", "", "", "", "com.ralnotra.loyalty.dashboard.viewmodel.LogMissedVisitViewModel"), 85)
            inflateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBinding"), 91)
            inflateComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBinding"), 105)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBinding"), 110)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBinding"), 124)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBinding"), 128)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBinding"), 141)
        }

        @JvmStatic
        @Deprecated("")
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?): FragmentMissedLogVisitIntroBinding {
            // Same wrapping as the three-argument inflate, with component appended as the fourth
            // argument.
            val point = Factory.makeJP(inflateComponentJoinPoint, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component))
            return inflateWithTelemetry(inflater, root, attachToRoot, component, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as FragmentMissedLogVisitIntroBinding
        }

        @JvmStatic
        fun inflateWithTelemetry(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, joinPoint: JoinPoint?, aspectInstance: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // Inflation happens before tracking, so an exception thrown while inflating propagates
            // without any telemetry call.
            val materialUIBinding: FragmentMissedLogVisitIntroBinding = inflateInternal(inflater, root, attachToRoot, proceedingJoinPoint)
            // getTelemetryManager may return null. The safe call then skips tracking and the
            // binding is still returned, and both timing values passed are zero.
            val telemetryManger: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManger?.trackExecution(proceedingJoinPoint, 0L, 0L, materialUIBinding)
            return materialUIBinding
        }

        @JvmStatic
        fun inflateWithTelemetry(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, joinPoint: JoinPoint?, aspectInstance: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // Same order as the overload above: inflate first, then track the result against this
            // overload's join point.
            val materialUIBinding: FragmentMissedLogVisitIntroBinding = inflateInternal(inflater, root, attachToRoot, component, proceedingJoinPoint)
            val telemetryManger: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManger?.trackExecution(proceedingJoinPoint, 0L, 0L, materialUIBinding)
            return materialUIBinding
        }

        @JvmStatic
        fun inflateInternal(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, proceedingJoinPoint: JoinPoint?): FragmentMissedLogVisitIntroBinding {
            // DataBindingUtil.getDefaultComponent supplies the component. The call goes back
            // through the four-argument inflate, so that inner call is wrapped and tracked too.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateInternal(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, proceedingJoinPoint: JoinPoint?): FragmentMissedLogVisitIntroBinding {
            // Inflates the fixed layout through the library. The cast holds only while that
            // layout's binding class is this type.
            return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_missed_log_visit_intro, root, attachToRoot, component) as FragmentMissedLogVisitIntroBinding
        }

        init {
            // Runs on first use of the companion, before any inflate call can read the lateinit
            // join point parts.
            initJoinPoints()
        }
    }

}
