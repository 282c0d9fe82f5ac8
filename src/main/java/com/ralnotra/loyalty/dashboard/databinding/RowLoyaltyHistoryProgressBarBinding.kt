/*
 * Declares the binding for a row holding a single ProgressBar, along with static inflate entry
 * points that create it from R.layout.row_loyalty_history_progress_bar. Each public inflate
 * overload builds an AspectJ join point from a static part set in the companion. It passes that
 * join point to an advice function, which performs the inflation and then reports the resulting
 * binding to McDTelemetryManager when a manager exists. The three-argument inflate reaches
 * inflateInternal by calling the four-argument inflate with the default component. So one such
 * call passes through two join points and, when a manager is present, produces two telemetry
 * reports.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Subclasses supply the local field count and the ProgressBar found in the inflated layout.
 */
public abstract class RowLoyaltyHistoryProgressBarBinding : ViewDataBinding {
  @JvmField
  public val progressBar: ProgressBar

  public constructor(
    bindingComponent: Any?,
    root: View?,
    localFieldCount: Int,
    progressBar: ProgressBar
  ) : super(bindingComponent, root, localFieldCount) {
    this.progressBar = progressBar
  }

  public companion object {
    public lateinit var inflatePoint: JoinPoint.StaticPart

    public lateinit var inflateWithComponentPoint: JoinPoint.StaticPart

    /**
     * Runs when the companion is first initialized, so both lateinit static parts exist before
     * either inflate overload builds a join point.
     */
    init {
      registerJoinPoints()
    }

    @JvmStatic
    public fun inflate(
      inflater: LayoutInflater,
      root: ViewGroup?,
      attachToRoot: Boolean
    ): RowLoyaltyHistoryProgressBarBinding {
      // attachToRoot is boxed so the join point carries all three arguments.
      val point = Factory.makeJP(
        inflatePoint,
        null,
        null,
        arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot))
      )
      // The advice returns Any?, so its result is cast back to the binding type.
      return inflateAdvice(
              inflater,
              root,
              attachToRoot,
              point,
              AspectLogging.aspectOf(),
              point as ProceedingJoinPoint
              ) as RowLoyaltyHistoryProgressBarBinding
    }

    /**
     * The component is typed Any? and forwarded unchanged to inflateInternal.
     */
    @Deprecated("Use inflate(LayoutInflater, ViewGroup?, Boolean) instead.")
    @JvmStatic
    public fun inflate(
      inflater: LayoutInflater,
      root: ViewGroup?,
      attachToRoot: Boolean,
      component: Any?
    ): RowLoyaltyHistoryProgressBarBinding {
      val point = Factory.makeJP(
        inflateWithComponentPoint,
        null,
        null,
        arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component)
      )
      return inflateWithComponentAdvice(
              inflater,
              root,
              attachToRoot,
              component,
              point,
              AspectLogging.aspectOf(),
              point as ProceedingJoinPoint
              ) as RowLoyaltyHistoryProgressBarBinding
    }

    // Runs the inflation, then reports the call to telemetry.
    @JvmStatic
    public fun inflateAdvice(
      inflater: LayoutInflater,
      root: ViewGroup?,
      attachToRoot: Boolean,
      point: JoinPoint,
      logging: AspectLogging,
      joinPoint: ProceedingJoinPoint
    ): Any? {
      // inflateWithDefault re-enters the public four-argument inflate, so that inner call's join
      // point and report complete before this outer report is made.
      val binding = inflateWithDefault(inflater, root, attachToRoot, joinPoint)
      val manager = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, binding)
      }
      return binding
    }

    @JvmStatic
    public fun inflateWithComponentAdvice(
      inflater: LayoutInflater,
      root: ViewGroup?,
      attachToRoot: Boolean,
      component: Any?,
      point: JoinPoint,
      logging: AspectLogging,
      joinPoint: ProceedingJoinPoint
    ): Any? {
      // The new binding is reported as the call's result and then returned to the caller.
      val binding = inflateWithComponentImpl(inflater, root, attachToRoot, component, joinPoint)
      val manager = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.trackExecution(joinPoint, 0L, 0L, binding)
      }
      return binding
    }

    /**
     * Goes through the public inflate rather than inflateWithComponentImpl, which is why the
     * default-component path is also tracked by its own join point.
     */
    @JvmStatic
    public fun inflateWithDefault(
      inflater: LayoutInflater,
      root: ViewGroup?,
      attachToRoot: Boolean,
      point: JoinPoint
    ): RowLoyaltyHistoryProgressBarBinding {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
    }

    @JvmStatic
    public fun inflateWithComponentImpl(
      inflater: LayoutInflater,
      root: ViewGroup?,
      attachToRoot: Boolean,
      component: Any?,
      point: JoinPoint
    ): RowLoyaltyHistoryProgressBarBinding {
      // Inflates the layout with the given root and attachToRoot and returns its binding, typed as
      // this class.
      return ViewDataBinding.inflateInternal<RowLoyaltyHistoryProgressBarBinding>(
        inflater,
        R.layout.row_loyalty_history_progress_bar,
        root,
        attachToRoot,
        component
      )
    }

    /**
     * Stores the static parts that the two inflate overloads above use when building join points.
     */
    @JvmStatic
    public fun registerJoinPoints() {
      val factory0 = Factory("RowLoyaltyHistoryProgressBarBinding.java", RowLoyaltyHistoryProgressBarBinding::class.java)
      inflatePoint = factory0.makeSJP("method-execution", factory0.makeMethodSig( "9",  "inflate",  "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBinding",  "android.view.LayoutInflater:android.view.ViewGroup:boolean",  "inflater:root:attachToRoot",  "",  "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBinding"), 29)
      inflateWithComponentPoint = factory0.makeSJP("method-execution", factory0.makeMethodSig( "9",  "inflate",  "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBinding",  "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",  "inflater:root:attachToRoot:component",  "",  "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBinding"), 43)
      // These remaining parts describe the single-argument inflate, inflate with a component, and
      // both bind overloads.
      factory0.makeSJP("method-execution", factory0.makeMethodSig( "9",  "inflate",  "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBinding",  "android.view.LayoutInflater",  "inflater",  "",  "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBinding"), 48)
      factory0.makeSJP("method-execution", factory0.makeMethodSig( "9",  "inflate",  "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBinding",  "android.view.LayoutInflater:java.lang.Object",  "inflater:component",  "",  "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBinding"), 62)
      factory0.makeSJP("method-execution", factory0.makeMethodSig( "9",  "bind",  "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBinding",  "android.view.View",  "view",  "",  "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBinding"), 66)
      factory0.makeSJP("method-execution", factory0.makeMethodSig( "9",  "bind",  "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBinding",  "android.view.View:java.lang.Object",  "view:component",  "",  "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBinding"), 79)
    }
  }
}
