/*
 * Inflates the deal loyalty bonus header layout into a typed binding, and reports each inflation
 * to the telemetry manager when one is available. The abstract class only holds the header's child
 * views as fields; the object returned by ViewDataBinding.inflateInternal is cast to this type.
 * The three-argument inflate builds a join point, then goes through inflateWithTelemetry and
 * inflateDefault into the four-argument inflate with the default component. That inflate builds
 * its own join point and reaches inflateInternal, so one short-form inflation can produce two log
 * entries, inner first. The join-point fields are shared static state that the companion init
 * block fills in.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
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

/**
 * The subclass constructor passes in each view field from the views mapped out of the inflated
 * layout; these are vals and are set only once.
 */
abstract class DealLoyaltyBonusHeaderViewBinding(
  bindingComponent: Any?,
  view: View,
  localFieldCount: Int,
  @JvmField val bottomSpaceView: View,
  @JvmField val guidelineTabEnd: Guideline,
  @JvmField val guidelineTabStart: Guideline,
  @JvmField val rootLayout: ConstraintLayout,
  @JvmField val sectionHeaderDescText: McDTextView,
  @JvmField val sectionTitleText: McDTextView
) : ViewDataBinding(bindingComponent, view, localFieldCount) {
  companion object {
    /**
     * Describes the three-argument inflate and is read on every call to it, so the init block
     * below must have assigned it first; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inflateJoinPoint: JoinPoint.StaticPart

    lateinit var inflateWithComponentJoinPoint: JoinPoint.StaticPart

    @JvmStatic
    public fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean):
        DealLoyaltyBonusHeaderViewBinding {
      // The argument array follows the signature strings set in the init block: inflater, root,
      // then attachToRoot boxed into a Boolean object.
      val joinPoint: JoinPoint = Factory.makeJP(inflateJoinPoint, null, null, arrayOf<Any?>(inflater, root,
          Conversions.booleanObject(attachToRoot)))
      // The helper returns Any?, so the result is cast back here; a null or a binding of another
      // type fails at this cast.
      return inflateWithTelemetry(inflater, root, attachToRoot, joinPoint, AspectLogging.aspectOf(),
              joinPoint as ProceedingJoinPoint) as DealLoyaltyBonusHeaderViewBinding
    }

    @Deprecated(level = DeprecationLevel.WARNING, message = "")
    @JvmStatic
    public fun inflate(
      inflater: LayoutInflater,
      root: ViewGroup?,
      attachToRoot: Boolean,
      component: Any?
    ): DealLoyaltyBonusHeaderViewBinding {
      val joinPoint: JoinPoint = Factory.makeJP(inflateWithComponentJoinPoint, null, null, arrayOf<Any?>(inflater, root,
          Conversions.booleanObject(attachToRoot), component))
      // Same shape as the three-argument path, but the component is in the argument list and there
      // is no detour through the default component.
      return inflateWithTelemetry(inflater, root, attachToRoot, component, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as DealLoyaltyBonusHeaderViewBinding
    }

    @JvmStatic
    fun inflateWithTelemetry(
        inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint,
        aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
      // Inflation runs before logging, so an exception thrown while inflating propagates and
      // nothing is logged; both long arguments passed to the logger are zero.
      val result: Any? = inflateDefault(inflater, root, attachToRoot, joinPoint)
      // The manager may be null; the safe call then skips logging, and the inflated result is
      // still returned.
      val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
      gtManager?.logMethodExecution(joinPoint, 0L, 0L, result)
      return result
    }

    @JvmStatic
    fun inflateWithTelemetry(
        inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?,
        point: JoinPoint, aspect: AspectLogging,
        joinPoint: ProceedingJoinPoint): Any? {
      val result: Any? = inflateInternal(inflater, root, attachToRoot, component, joinPoint)
      val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
      gtManager?.logMethodExecution(joinPoint, 0L, 0L, result)
      return result
    }

    @JvmStatic
    fun inflateDefault(
        inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint):
        DealLoyaltyBonusHeaderViewBinding {
      // Re-enters the public four-argument inflate, so this path creates a second join point and
      // can produce a second log entry for the same inflation.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
    }

    @JvmStatic
    fun inflateInternal(
        inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint):
        DealLoyaltyBonusHeaderViewBinding {
      // Inflates R.layout.deal_loyalty_bonus_header_view; if the binding created for that layout
      // is not this type, the cast throws ClassCastException.
      return ViewDataBinding.inflateInternal(inflater, R.layout.deal_loyalty_bonus_header_view, root,
          attachToRoot, component) as DealLoyaltyBonusHeaderViewBinding
    }

    // Join point descriptors used by the logging aspect
    init {
      // The parameter-type and parameter-name strings are colon-separated lists, and they must
      // stay in step with the argument arrays that the inflate methods pass to Factory.makeJP.
      val factory: Factory = Factory("DealLoyaltyBonusHeaderViewBinding.java",
          DealLoyaltyBonusHeaderViewBinding::class.java)
      inflateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyBonusHeaderViewBinding",
          "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyBonusHeaderViewBinding"), 53)
      // Only this descriptor and the one above are kept in fields, because they are the only two
      // that the inflate methods read.
      inflateWithComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyBonusHeaderViewBinding",
          "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
          "inflater:root:attachToRoot:component", "",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyBonusHeaderViewBinding"), 67)
      factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyBonusHeaderViewBinding",
          "android.view.LayoutInflater", "inflater", "",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyBonusHeaderViewBinding"), 72)
      factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyBonusHeaderViewBinding",
          "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyBonusHeaderViewBinding"), 86)
      factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyBonusHeaderViewBinding",
          "android.view.View", "view", "",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyBonusHeaderViewBinding"), 90)
      factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyBonusHeaderViewBinding",
          "android.view.View:java.lang.Object", "view:component", "",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyBonusHeaderViewBinding"), 103)
    }
  }
}
