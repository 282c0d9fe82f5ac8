/*
 * Declares the abstract data-binding base for a passive bonus carousel item. It holds the layout's
 * sixteen views as public nullable fields, plus two bindable variables: a LoyaltyBonus and a
 * CarouselItemContract listener, whose setters a concrete subclass supplies. Each inflate overload
 * in the companion builds an AspectJ join point and hands it to a telemetry wrapper, which runs
 * the real body and reports the binding it produced. The three-argument inflate reaches the layout
 * only by calling the four-argument one with the default component. On that path both telemetry
 * wrappers fire, one inside the other.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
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
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * bindingComponent, view and localFieldCount go straight to ViewDataBinding. Every view parameter
 * may be null and is stored unchanged in the field of the same name below.
 */
abstract class PassiveBonusItemBinding(bindingComponent: Any?
 , view: View?
 , localFieldCount: Int
 , bonusFulfillmentError: McDAppCompatTextView?
 , divider: View?, spacerTop: Space?, cardContainer: CardView?, guidelineStart: Guideline?
 , guidelineEnd: Guideline?, guidelineTop: Guideline?, guidelineBottom: Guideline?
 , rootLayout: ConstraintLayout?, icon: AppCompatImageView?, spacerLeft: Space?
 , spacerRight: Space?, spacerBottom: Space?, spacerEnd: Space?, txtExpiry: McDAppCompatTextView?
 , txtName: McDAppCompatTextView?
) : ViewDataBinding(
    bindingComponent,
    view,
    localFieldCount
)
{
     @JvmField val bonusFulfillmentError: McDAppCompatTextView? = bonusFulfillmentError
     @JvmField val divider: View? = divider
     @JvmField val spacerTop: Space? = spacerTop
     @JvmField val cardContainer: CardView? = cardContainer
     @JvmField val guidelineStart: Guideline? = guidelineStart
     @JvmField val guidelineEnd: Guideline? = guidelineEnd
     @JvmField val guidelineTop: Guideline? = guidelineTop
     @JvmField val guidelineBottom: Guideline? = guidelineBottom
     @JvmField val rootLayout: ConstraintLayout? = rootLayout
     @JvmField val icon: AppCompatImageView? = icon
     @JvmField val spacerLeft: Space? = spacerLeft
     @JvmField val spacerRight: Space? = spacerRight
     @JvmField val spacerBottom: Space? = spacerBottom
     @JvmField val spacerEnd: Space? = spacerEnd
     @JvmField val txtExpiry: McDAppCompatTextView? = txtExpiry
     @JvmField val txtName: McDAppCompatTextView? = txtName

     @field:Bindable
     @JvmField
     var dealLoyaltyBonus: LoyaltyBonus? = null

     /**
      * Has no body here, so what setting a bonus does, including setting null, depends on the
      * implementing subclass.
      */
     abstract fun setDealLoyaltyBonus(dealLoyaltyBonus: LoyaltyBonus?)

     /**
      * Listener for LoyaltyBonus items; like dealLoyaltyBonus, it starts null and changes only
      * through its abstract setter.
      */
     @field:Bindable
     @JvmField
     var bonusListener: CarouselItemContract<LoyaltyBonus>? = null

     abstract fun setBonusListener(bonusListener: CarouselItemContract<LoyaltyBonus>?)

  companion object {
          // Static join point parts used by the woven logging aspect
          lateinit var inflateJoinPoint: JoinPoint.StaticPart
          lateinit var inflateComponentJoinPoint: JoinPoint.StaticPart

        // Runs when the companion is first used, so inflateJoinPoint and inflateComponentJoinPoint
        // are assigned before either inflate overload builds a join point from them.
        init {
             initStaticParts()
        }

         @JvmStatic
         fun initStaticParts() {
             // Builds a static part for each signature. The parts assigned to inflateJoinPoint and
             // inflateComponentJoinPoint feed the two inflate overloads below.
             val factory = Factory("PassiveBonusItemBinding.java", PassiveBonusItemBinding::class.java)
             factory.makeSJP("method-execution",
                     factory.makeMethodSig("1", "getDealLoyaltyBonus",
                     "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBinding", "", "", "",
                     "com.ralnotra.loyalty.dashboard.model.LoyaltyBonus"), 108)
             factory.makeSJP("method-execution",
                     factory.makeMethodSig("1", "getBonusListener",
                     "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBinding", "", "", "",
                     "com.ralnotra.loyalty.dashboard.contract.CarouselItemContract"), 115)
             inflateJoinPoint = factory.makeSJP("method-execution",
                     factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBinding",
                     "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                     "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBinding"), 121)
             inflateComponentJoinPoint = factory.makeSJP("method-execution",
                     factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBinding",
                     "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                     "inflater:root:attachToRoot:component", "",
                     "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBinding"), 135)
             factory.makeSJP("method-execution",
                     factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBinding",
                     "android.view.LayoutInflater", "inflater", "",
                     "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBinding"), 140)
             factory.makeSJP("method-execution",
                     factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBinding",
                     "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                     "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBinding"), 154)
             factory.makeSJP("method-execution",
                     factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBinding",
                     "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBinding"),
                     158)
             factory.makeSJP("method-execution",
                     factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBinding",
                     "android.view.View:java.lang.Object", "view:component", "",
                     "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBinding"), 170)
         }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): PassiveBonusItemBinding {
            // A static call has no this or target, so both are null. attachToRoot is boxed so it
            // can sit in the argument array.
            val point = Factory.makeJP(inflateJoinPoint, null, null,
                    arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot)))
            // The wrapper returns Any, so the cast restores the binding type. inflateBody always
            // yields a PassiveBonusItemBinding, so the cast holds.
            val passiveBonusItemBinding: PassiveBonusItemBinding = inflateWithTelemetry(inflater, root, attachToRoot
                    , point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as PassiveBonusItemBinding
            return passiveBonusItemBinding
        }

        // Marked deprecated with an empty message, yet every inflation passes through it, because
        // inflateBody calls it with the default component.
        @Deprecated("")
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?): PassiveBonusItemBinding {
            val point = Factory.makeJP(inflateComponentJoinPoint, null, null,
                    arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component))
            val passiveBonusItemBinding: PassiveBonusItemBinding = inflateWithComponentTelemetry(inflater, root,
                    attachToRoot, component, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
                    as PassiveBonusItemBinding
            return passiveBonusItemBinding
        }

        // Around advice: runs the original body and reports the call to telemetry
        @JvmStatic
        fun inflateWithTelemetry(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            // inflateBody re-enters the four-argument public inflate. So when a manager exists,
            // one call here produces two telemetry reports: the inner component call's report
            // first, then this one.
            val binding = inflateBody(inflater, root, attachToRoot, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateWithComponentTelemetry(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean,
                component: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            // The binding itself is passed to telemetry as the result, where the void wrappers
            // pass null.
            val binding = inflateWithComponentBody(inflater, root, attachToRoot, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateBody(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean,
                point: JoinPoint?): PassiveBonusItemBinding {
            // DataBindingUtil.getDefaultComponent supplies the component the caller did not give.
            // Going through the public overload rather than inflateInternal keeps that overload's
            // join point and telemetry in the chain.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateWithComponentBody(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean,
                component: Any?, point: JoinPoint?): PassiveBonusItemBinding {
            // inflateInternal inflates R.layout.passive_bonus_item into root, attaching it only
            // when attachToRoot is true. It returns the binding the library creates for that
            // layout, typed as PassiveBonusItemBinding.
            return inflateInternal<PassiveBonusItemBinding>(inflater, R.layout.passive_bonus_item, root, attachToRoot,
                    component)
        }
    }

}
