/*
 * Declares the binding for the bonus carousel item layout, holding eleven of its views and two
 * bindable variables: a carousel listener and the LoyaltyBonus to show. Their setters are left
 * abstract for a subclass. The companion inflates R.layout.bonus_item through the data binding
 * library. Each inflate overload builds an AspectJ join point, runs its body inside a static
 * *Aspect helper, and then hands the join point and the resulting binding to the telemetry manager
 * when one is available. The three-argument inflate fills in the default component and calls the
 * four-argument one, so a single call passes through both helpers and is logged twice, inner call
 * first.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.contract.CarouselItemContract
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

abstract class BonusItemBinding : ViewDataBinding {

    /*
    * Bindable Variables
    * */
    @JvmField
    @Bindable
    var bonusListener: CarouselItemContract<LoyaltyBonus>? = null

    @JvmField
    @Bindable
    var dealLoyaltyBonus: LoyaltyBonus? = null

    /**
     * A subclass constructor hands in the view references after mapping the layout, and they are
     * stored unchanged. The superclass takes only the component, root and observable-field count.
     */
    constructor(_bindingComponent: Any?, _root: View, _localFieldCount: Int
                          , cardView: CardView
                          , bonusExpiryDate: McDTextView
                          , dividerView: View
                          , iconView: ImageView
                          , contentLayout: ConstraintLayout
                          , bonusName: McDTextView
                          , startGuideline: Guideline
                          , endGuideline: Guideline
                          , spacerStart: Space
                          , spacerEnd: Space
                          , txtOptedStatus: McDTextView
    ) : super(_bindingComponent, _root, _localFieldCount) {
        // Each val must be assigned here because its declaration below has no initializer.
        this.cardView = cardView
        this.bonusExpiryDate = bonusExpiryDate
        this.dividerView = dividerView
        this.iconView = iconView
        this.contentLayout = contentLayout
        this.bonusName = bonusName
        this.startGuideline = startGuideline
        this.endGuideline = endGuideline
        this.spacerStart = spacerStart
        this.spacerEnd = spacerEnd
        this.txtOptedStatus = txtOptedStatus
    }


    @JvmField
    val cardView: CardView

    @JvmField
    val bonusExpiryDate: McDTextView

    @JvmField
    val dividerView: View

    @JvmField
    val iconView: ImageView

    @JvmField
    val contentLayout: ConstraintLayout

    @JvmField
    val bonusName: McDTextView

    @JvmField
    val startGuideline: Guideline

    @JvmField
    val endGuideline: Guideline

    @JvmField
    val spacerStart: Space

    @JvmField
    val spacerEnd: Space

    @JvmField
    val txtOptedStatus: McDTextView

    /**
     * These setters are abstract, so the implementing class decides how a new value is stored and
     * whether it marks the binding dirty.
     */
    abstract fun setBonusListener(bonusListener: CarouselItemContract<LoyaltyBonus>?)

    abstract fun setDealLoyaltyBonus(dealLoyaltyBonus: LoyaltyBonus?)

    companion object {

        // Call path: inflateAspect, then inflateBody, then the four-argument inflate with the
        // default component, which goes through its own aspect into inflateInternal.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): BonusItemBinding {
            // A static method has no this or target, so both are null. attachToRoot is boxed to
            // fit the argument array.
            val point = Factory.makeJP(inflatePoint, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot)))
            // The aspect helpers return Any? so the value can also go to telemetry, and the cast
            // restores the binding type.
            return inflateAspect(inflater, root, attachToRoot, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as BonusItemBinding
        }

        // component is typed Any? and passed on unchanged to inflateInternal.
        @Deprecated("")
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?): BonusItemBinding {
            val point = Factory.makeJP(inflateWithComponentPoint, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component))
            return inflateWithComponentAspect(inflater, root, attachToRoot, component, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as BonusItemBinding
        }

        // Each *Aspect helper runs the body, then reports the call and its result to telemetry.
        @JvmStatic
        fun inflateAspect(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?,
                          logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Logging follows inflation, so a failed inflate is never reported.
            val binding = inflateBody(inflater, root, attachToRoot, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateWithComponentAspect(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?,
                                       point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The binding logged here is the one returned to the caller.
            val binding = inflateWithComponentBody(inflater, root, attachToRoot, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateBody(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?): BonusItemBinding {
            // DataBindingUtil.getDefaultComponent returns null when no default component has been
            // set, and that null is passed on.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateWithComponentBody(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?,
                                     point: JoinPoint?): BonusItemBinding {
            // Inflates bonus_item into root, honouring attachToRoot as LayoutInflater does, and
            // returns the binding for the inflated layout typed as BonusItemBinding.
            return ViewDataBinding.inflateInternal<BonusItemBinding>(inflater, R.layout.bonus_item, root, attachToRoot, component)
        }

        @JvmStatic
        fun initJoinPoints() {
            // The local named Factory shadows the class name, so the calls below go to this
            // instance.
            val Factory = Factory(
                "BonusItemBinding.java",
                BonusItemBinding::class.java
            )
            Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "getBonusListener", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBinding", "", "", "", "com.ralnotra.loyalty.dashboard.contract.CarouselItemContract"), 87)
            Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "getDealLoyaltyBonus", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBinding", "", "", "", "com.ralnotra.loyalty.dashboard.model.LoyaltyBonus"), 94)
            // inflatePoint describes the three-argument overload and inflateWithComponentPoint the
            // four-argument one, matching the two inflate methods in this companion.
            inflatePoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBinding"), 100)
            inflateWithComponentPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBinding"), 114)
            Factory.makeSJP("method-execution", Factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBinding"), 119)
            Factory.makeSJP("method-execution", Factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBinding"), 133)
            Factory.makeSJP("method-execution", Factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBinding"), 137)
            Factory.makeSJP("method-execution", Factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBinding"), 149)
        }

        // Reading either field before initJoinPoints runs throws
        // UninitializedPropertyAccessException.
        lateinit var inflatePoint: JoinPoint.StaticPart
        lateinit var inflateWithComponentPoint: JoinPoint.StaticPart

        // Runs when the companion initializes, which happens before either inflate can read the
        // join point fields.
        init {
            initJoinPoints()
        }
    }
}
