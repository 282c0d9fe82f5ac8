/*
 * Declares the binding for the deal data item layout. It holds the layout's guidelines, content,
 * top and bottom containers, texts, images, shimmer loading container and divider views as fields,
 * and it inflates the layout with telemetry. The three-argument inflate wraps its arguments in a
 * join point and goes through inflateWithTelemetry and inflateDefault into the deprecated
 * four-argument inflate with the default component. That inflate builds a second join point and
 * reaches inflateInternal, so a short-form inflation can be logged twice, inner call first. The
 * join-point descriptors are static fields set in the companion init block, and they must be in
 * place before any inflate runs.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.facebook.shimmer.ShimmerFrameLayout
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
 * An implementing subclass supplies the seventeen view fields in this order. A mismatch between
 * argument order and field type would surface as a cast failure in that subclass.
 */
abstract class DealLoyaltyDealDataItemBinding(
  bindingComponent: Any?,
  view: View,
  localFieldCount: Int,
  @JvmField val guidelineStart: Guideline,
  @JvmField val guidelineEnd: Guideline,
  @JvmField val guidelineTop: Guideline,
  @JvmField val guidelineBottom: Guideline,
  @JvmField val contentLayout: ConstraintLayout,
  @JvmField val guidelineMiddle: Guideline,
  @JvmField val topLayout: ConstraintLayout,
  @JvmField val bottomLayout: ConstraintLayout,
  @JvmField val dealText: McDTextView,
  @JvmField val dealImage: ImageView,
  @JvmField val productImage: ImageView,
  @JvmField val productDealOfferExpireText: McDTextView,
  @JvmField val productDealSubText: McDTextView,
  @JvmField val productDealTitleText: McDTextView,
  @JvmField val shimmerLoading: ShimmerFrameLayout,
  @JvmField val dividerTopView: View,
  @JvmField val dividerBottomView: View
) : ViewDataBinding(bindingComponent, view, localFieldCount) {
  companion object {
    /**
     * Read on every three-argument inflate, so it must be assigned by the init block below;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var inflateJoinPoint: JoinPoint.StaticPart

    lateinit var inflateWithComponentJoinPoint: JoinPoint.StaticPart

    @JvmStatic
    public fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean):
        DealLoyaltyDealDataItemBinding {
      // The array order, inflater then root then boxed attachToRoot, matches the parameter list
      // inflater:root:attachToRoot set in the init block.
      val joinPoint: JoinPoint = Factory.makeJP(inflateJoinPoint, null, null, arrayOf<Any?>(inflater, root,
          Conversions.booleanObject(attachToRoot)))
      // The Any? result is cast back to this binding type; a null or another type fails here.
      return inflateWithTelemetry(inflater, root, attachToRoot, joinPoint, AspectLogging.aspectOf(),
              joinPoint as ProceedingJoinPoint) as DealLoyaltyDealDataItemBinding
    }

    @Deprecated(level = DeprecationLevel.WARNING, message = "")
    @JvmStatic
    public fun inflate(
      inflater: LayoutInflater,
      root: ViewGroup?,
      attachToRoot: Boolean,
      component: Any?
    ): DealLoyaltyDealDataItemBinding {
      val joinPoint: JoinPoint = Factory.makeJP(inflateWithComponentJoinPoint, null, null, arrayOf<Any?>(inflater, root,
          Conversions.booleanObject(attachToRoot), component))
      // Builds its own join point that includes the component, and goes straight to
      // inflateInternal without the default-component step.
      return inflateWithTelemetry(inflater, root, attachToRoot, component, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as DealLoyaltyDealDataItemBinding
    }

    @JvmStatic
    fun inflateWithTelemetry(
        inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint, aspect: AspectLogging,
        joinPoint: ProceedingJoinPoint): Any? {
      // Inflates first and logs afterwards, passing zero for both long arguments. If the telemetry
      // manager is null, logging is skipped and the binding is still returned.
      val result: Any? = inflateDefault(inflater, root, attachToRoot, joinPoint)
      val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
      gtManager?.logMethodExecution(joinPoint, 0L, 0L, result)
      return result
    }

    @JvmStatic
    fun inflateWithTelemetry(
        inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?,
        point: JoinPoint, aspect: AspectLogging,
        joinPoint: ProceedingJoinPoint): Any? {
      // The component is passed unchanged to inflateInternal, and the inflated binding is logged
      // as the result.
      val result: Any? = inflateInternal(inflater, root, attachToRoot, component, joinPoint)
      val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
      gtManager?.logMethodExecution(joinPoint, 0L, 0L, result)
      return result
    }

    @JvmStatic
    fun inflateDefault(
        inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint):
        DealLoyaltyDealDataItemBinding {
      // Re-enters the public four-argument inflate with DataBindingUtil's default component, which
      // adds a second join point and possibly a second log entry.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
    }

    @JvmStatic
    fun inflateInternal(
        inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint):
        DealLoyaltyDealDataItemBinding {
      // Inflates R.layout.deal_loyalty_deal_data_item. The cast throws ClassCastException if that
      // layout's binding is not this type.
      return ViewDataBinding.inflateInternal(inflater, R.layout.deal_loyalty_deal_data_item, root,
          attachToRoot, component) as DealLoyaltyDealDataItemBinding
    }

    // Join point descriptors used by the logging aspect
    init {
      // The descriptors are tied to this class through the factory. Their colon-separated
      // parameter-type and parameter-name lists must line up with the argument arrays built in the
      // inflate methods.
      val factory: Factory = Factory("DealLoyaltyDealDataItemBinding.java",
          DealLoyaltyDealDataItemBinding::class.java)
      inflateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBinding",
          "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBinding"), 104)
      // Only this descriptor and inflateJoinPoint are kept, because the two public inflate methods
      // read only those.
      inflateWithComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBinding",
          "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
          "inflater:root:attachToRoot:component", "",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBinding"), 118)
      factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBinding",
          "android.view.LayoutInflater", "inflater", "",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBinding"), 123)
      factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBinding",
          "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBinding"), 137)
      factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBinding",
          "android.view.View", "view", "",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBinding"), 141)
      factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBinding",
          "android.view.View:java.lang.Object", "view:component", "",
          "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBinding"), 154)
    }
  }
}
