/*
 * Declares the abstract binding base for the reward data item layout. It exposes that layout's
 * guidelines, reward view, status texts, nested layouts, shimmer container, show/hide button and
 * dividers as public fields fixed at construction. Inflation goes through the companion: inflate
 * builds an AspectJ join point and calls inflateAdvice, whose body inflateImpl delegates to
 * inflateWithComponent with the default DataBindingComponent. That call builds its own join point
 * and advice, and inflateWithComponentImpl finally inflates R.layout.deal_loyalty_reward_data_item
 * through ViewDataBinding.inflateInternal. Each advice hands its join point and result to the
 * telemetry manager when one exists, so one inflate call produces two log entries, with the inner
 * one first.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDRewardView
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

abstract class DealLoyaltyRewardDataItemBinding(bindingComponent:Any?, view:View, localFieldCount:Int, @JvmField val rootLayout:ConstraintLayout, @JvmField val guidelineStart:Guideline, @JvmField val guidelineEnd:Guideline, @JvmField val guidelineTop:Guideline, @JvmField val guidelineBottom:Guideline, @JvmField val guidelineMiddle:Guideline, @JvmField val guidelineInnerStart:Guideline, @JvmField val guidelineInnerEnd:Guideline, @JvmField val guidelineInnerTop:Guideline, @JvmField val guidelineInnerBottom:Guideline, @JvmField val guidelineInnerMiddle:Guideline, @JvmField val rewardView:McDRewardView, @JvmField val offerExpiresText:McDTextView, @JvmField val rewardFulfillmentError:McDTextView, @JvmField val rewardOutage:McDTextView, @JvmField val layoutSecondary:ConstraintLayout, @JvmField val layoutTertiary:ConstraintLayout, @JvmField val shimmerLayout:ShimmerFrameLayout, @JvmField val showHideButton:McDAppCompatTextView, @JvmField val dividerTop:View, @JvmField val txtRewardTitle:McDTextView, @JvmField val dividerBottom:View) : ViewDataBinding(bindingComponent, view, localFieldCount){

    companion object {
    @JvmField
    var inflatePart:JoinPoint.StaticPart? = null

    @JvmField
    var inflateWithComponentPart:JoinPoint.StaticPart? = null

    /**
     * Companion initializers run in textual order, so this block must follow both Part
     * declarations; otherwise their `= null` initializers would overwrite the parts built here.
     */
    init {
        initJoinPoints()
    }

     @JvmStatic
     fun inflate(inflater:LayoutInflater, root:ViewGroup?, attachToRoot:Boolean):DealLoyaltyRewardDataItemBinding {
    // The boolean is boxed so it fits the join point's argument array alongside the inflater and
    // the parent.
    val point = Factory.makeJP(inflatePart, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot)))
    // The cast turns the advice's Any? result back into the binding type. It holds because
    // inflateImpl is declared to return a non-null binding.
    return inflateAdvice(inflater, root, attachToRoot, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as DealLoyaltyRewardDataItemBinding
     }
     /**
      * Marked deprecated with an empty message, but inflateImpl still routes every plain inflate
      * through this function.
      */
     @Deprecated("")
     @JvmStatic
     fun inflateWithComponent(inflater:LayoutInflater, root:ViewGroup?, attachToRoot:Boolean, component:Any?):DealLoyaltyRewardDataItemBinding {
    val point = Factory.makeJP(inflateWithComponentPart, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component))
    return inflateWithComponentAdvice(inflater, root, attachToRoot, component, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as DealLoyaltyRewardDataItemBinding
     }
     @JvmStatic
     fun inflateImpl(inflater:LayoutInflater, root:ViewGroup?, attachToRoot:Boolean, thisJoinPoint:JoinPoint?):DealLoyaltyRewardDataItemBinding {
    // Calls the public inflateWithComponent rather than its Impl, so the nested call also gets its
    // own join point and log entry.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
     }
     @JvmStatic
     fun inflateWithComponentImpl(inflater:LayoutInflater, root:ViewGroup?, attachToRoot:Boolean, component:Any?, thisJoinPoint:JoinPoint?):DealLoyaltyRewardDataItemBinding {
        // The layout resource is fixed here. root and attachToRoot pass straight through, and the
        // view is attached to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal<DealLoyaltyRewardDataItemBinding>(inflater, R.layout.deal_loyalty_reward_data_item, root, attachToRoot, component)
     }
  @JvmStatic
  fun initJoinPoints() {
    val factory = Factory("DealLoyaltyRewardDataItemBinding.java", DealLoyaltyRewardDataItemBinding::class.java)
     // Becomes the static part for the three-argument inflate's join point.
     inflatePart = factory.makeSJP("method-execution",
                                   factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBinding"),
                                   127)
     // This static part is recorded under the method name inflate with four parameters, so
     // telemetry identifies this path by that signature rather than by the name
     // inflateWithComponent.
     inflateWithComponentPart = factory.makeSJP("method-execution",
                                   factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBinding"),
                                   141)
     factory.makeSJP("method-execution",
                     factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBinding"),
                     146)
     factory.makeSJP("method-execution",
                     factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBinding"),
                     160)
     factory.makeSJP("method-execution",
                     factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBinding"),
                     164)
     factory.makeSJP("method-execution",
                     factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBinding"),
                     177)
     }

    // Runs the inflation and reports the execution to the telemetry manager
    @JvmStatic
    fun inflateAdvice(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, thisJoinPoint: JoinPoint?, telemetry: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        // Runs inflateImpl first, and that path logs the inner inflateWithComponent call, so this
        // entry is logged second.
        val telemetryObj: Any? = inflateImpl(inflater, root, attachToRoot, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // Logging is skipped when no telemetry manager is available, and the inflated binding is
        // returned either way.
        manager?.logExecution(joinPoint, 0L, 0L, telemetryObj)
        return telemetryObj
    }

    @JvmStatic
    fun inflateWithComponentAdvice(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, thisJoinPoint: JoinPoint?, telemetry: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        // The component passes through unchanged, and it may be null.
        val telemetryObj: Any? = inflateWithComponentImpl(inflater, root, attachToRoot, component, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.logExecution(joinPoint, 0L, 0L, telemetryObj)
        return telemetryObj
    }
  }

}
