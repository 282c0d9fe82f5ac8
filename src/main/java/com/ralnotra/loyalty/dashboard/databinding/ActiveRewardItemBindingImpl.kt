/*
 * Binds one active-reward row by feeding a carousel item derived from the current reward, the
 * reward click contract and a placeholder drawable into the included carousel card binding. Each
 * public binding entry point builds an AspectJ join point and calls a static *Aspect method. That
 * method runs the matching *Body and then, when a telemetry manager exists, logs the join point
 * with its result. Setters mark a bit in mDirtyFlags under the instance lock and request a rebind;
 * executeBindingsBody takes and clears those bits and applies only the updates they select. The
 * companion init builds the static join-point parts and the include table before any instance uses
 * them.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.contract.CarouselItemContract
import com.ralnotra.loyalty.dashboard.model.CarouselItem
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Generated-style binding whose mutable state is mContract and mReward, inherited from
 * ActiveRewardItemBinding, plus mDirtyFlags; all view work is delegated to the included
 * carouselCardItem binding.
 */
open class ActiveRewardItemBindingImpl :
    ActiveRewardItemBinding {
    // 1: listener changed, 2: reward changed, 4: full rebind (placeholder image)
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Binding of the included carousel_card_item layout, taken from slot 1 of the mapped views;
     * every body method dereferences it with !!, so mapping must always yield it.
     */
    @JvmField
    val carouselCardItem: CarouselCardItemBinding?
    @JvmField
    val rootLayout: FrameLayout

    /**
     * @param view The root view.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(
            bindingComponent, view, 2,
            sIncludes, sViewsWithIds
        )
    )

    /**
     * Slot 0 of bindingLocals is the root FrameLayout and slot 1 the included binding, matching
     * the include table built in the companion; super gets 0 local fields, so no observable fields
     * are tracked.
     */
    constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindingLocals: Array<Any?>
    ) : super(bindingComponent, root, 0) {
        carouselCardItem = bindingLocals[1] as CarouselCardItemBinding?
        setContainedBinding(this.carouselCardItem)
        rootLayout = bindingLocals[0] as FrameLayout
        // Clears the tag that mapBindings read to locate this view.
        rootLayout.tag = null
        // Stores this binding on the root so a later bind or getBinding on the same view can find
        // it.
        setRootTag(root)
        // Replaces the initial -1 with 4, so the first executeBindings pass runs all three
        // branches: 4 and 5 is nonzero, 4 and 6 is nonzero, 4 and 4 is nonzero.
        invalidateAll()
    }

    /**
     * Join point is built per call from the static part; executeBindingsPoint must already be set
     * by initJoinPoints, which the companion init guarantees.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Always returns false through the body, since this binding observes no fields.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            onFieldChangePoint, this, this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId))
        )
        return Conversions.booleanValue(
            onFieldChangeAspect(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * The aspect returns a boxed Boolean and Conversions.booleanValue unboxes it for the caller.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setActiveRewardsListener(contract: CarouselItemContract<LoyaltyReward>?) {
        val point = Factory.makeJP(setActiveRewardsListenerPoint, this, this, contract)
        setActiveRewardsListenerAspect(this, contract, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setDealLoyaltyReward(dealLoyaltyReward: LoyaltyReward?) {
        val point = Factory.makeJP(setDealLoyaltyRewardPoint, this, this, dealLoyaltyReward)
        setDealLoyaltyRewardAspect(this, dealLoyaltyReward, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val point = Factory.makeJP(setLifecycleOwnerPoint, this, this, lifecycleOwner)
        setLifecycleOwnerAspect(this, lifecycleOwner, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Routes a variable by its BR id; the boxed variableId is stored in the join point so
     * telemetry sees the arguments.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAspect(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    // Non-virtual access to the superclass implementations from the static bodies below
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Used by setLifecycleOwnerBody so the base class stores the owner before it is forwarded to
     * the child.
     */
    private fun superSetLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
    }

    companion object {
        @JvmField
        var invalidateAllPoint: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setVariablePoint: JoinPoint.StaticPart? = null
        @JvmField
        var setActiveRewardsListenerPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setDealLoyaltyRewardPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setLifecycleOwnerPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangePoint: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsPoint: JoinPoint.StaticPart? = null

        // views
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            // Must run first: every instance method passes these static parts to Factory.makeJP.
            initJoinPoints()
            // Sized for the two mapped views; index 0 (the root) holds one include tagged
            // carousel_card_item, placed into slot 1 with the carousel_card_item layout.
            sIncludes = ViewDataBinding.IncludedLayouts(2)
            sIncludes.setIncludes(0, arrayOf("carousel_card_item"), intArrayOf(1), intArrayOf(R.layout.carousel_card_item))
            // No views are looked up by id; the only non-root view is reached through the include.
            sViewsWithIds = null
        }

        /**
         * Each aspect runs the body before logging, so a body that throws skips the telemetry
         * call; void methods log and return null.
         */
        @JvmStatic fun invalidateAllAspect(impl: ActiveRewardItemBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The result is boxed once and both logged and returned, so telemetry records the same
         * value the caller receives.
         */
        @JvmStatic fun hasPendingBindingsAspect(impl: ActiveRewardItemBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
            val hasPendingBindings = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, hasPendingBindings)
            }
            return hasPendingBindings
        }

        @JvmStatic fun onFieldChangeAspect(impl: ActiveRewardItemBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
            val onFieldChange = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, onFieldChange)
            }
            return onFieldChange
        }

        @JvmStatic fun setActiveRewardsListenerAspect(impl: ActiveRewardItemBindingImpl, contract: CarouselItemContract<LoyaltyReward>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
            setActiveRewardsListenerBody(impl, contract, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic fun setDealLoyaltyRewardAspect(impl: ActiveRewardItemBindingImpl, dealLoyaltyReward: LoyaltyReward?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
            setDealLoyaltyRewardBody(impl, dealLoyaltyReward, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic fun setLifecycleOwnerAspect(impl: ActiveRewardItemBindingImpl, lifecycleOwner: LifecycleOwner?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
            setLifecycleOwnerBody(impl, lifecycleOwner, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic fun setVariableAspect(impl: ActiveRewardItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
            val setVariable = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, setVariable)
            }
            return setVariable
        }

        @JvmStatic fun executeBindingsAspect(impl: ActiveRewardItemBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Each static part records a method signature with parameter types and names; the Factory
         * ties them to this class for later makeJP calls.
         */
        @JvmStatic fun initJoinPoints() {
            val factory = Factory("ActiveRewardItemBindingImpl.java", ActiveRewardItemBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.ActiveRewardItemBindingImpl", "", "", "", "void"), 49)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.ActiveRewardItemBindingImpl", "", "", "", "boolean"), 58)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.ActiveRewardItemBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 71)
            setActiveRewardsListenerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setActiveRewardsListener", "com.ralnotra.loyalty.dashboard.databinding.ActiveRewardItemBindingImpl", "com.ralnotra.loyalty.dashboard.contract.CarouselItemContract", "ActiveRewardsListener", "", "void"), 85)
            setDealLoyaltyRewardPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDealLoyaltyReward", "com.ralnotra.loyalty.dashboard.databinding.ActiveRewardItemBindingImpl", "com.ralnotra.loyalty.dashboard.model.LoyaltyReward", "DealLoyaltyReward", "", "void"), 93)
            setLifecycleOwnerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.loyalty.dashboard.databinding.ActiveRewardItemBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 103)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.ActiveRewardItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 109)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.ActiveRewardItemBindingImpl", "", "", "", "void"), 116)
        }

        /**
         * Assigns 4 instead of OR-ing, which loses nothing because 4 alone selects every branch in
         * executeBindingsBody; the child is invalidated too so it redraws fully.
         */
        @JvmStatic fun invalidateAllBody(impl: ActiveRewardItemBindingImpl, invalidateAll: JoinPoint) {
            synchronized(impl) {
                impl.mDirtyFlags = 4L
            }
            impl.carouselCardItem!!.invalidateAll()
            impl.requestRebind()
        }

        /**
         * Own flags are read under the lock; the child is asked only if this binding has nothing
         * pending, so either source makes the result true.
         */
        @JvmStatic fun hasPendingBindingsBody(impl: ActiveRewardItemBindingImpl, hasPendingBindings: JoinPoint) : Boolean {
            synchronized(impl) {
                if (impl.mDirtyFlags != 0L) {
                    return true
                }
            }
            if (impl.carouselCardItem!!.hasPendingBindings()) {
                return true
            }
            return false
        }

        /**
         * No observable fields are registered, so there is never a change to react to.
         */
        @JvmStatic fun onFieldChangeBody(impl: ActiveRewardItemBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, onFieldChange: JoinPoint) : Boolean {
            return false
        }

        /**
         * The contract is stored before the flag is set, so a bind pass that sees bit 1 reads the
         * new value; notifyPropertyChanged informs observers of the bindable property.
         */
        @JvmStatic fun setActiveRewardsListenerBody(impl: ActiveRewardItemBindingImpl, contract: CarouselItemContract<LoyaltyReward>?, setActiveRewardsListener: JoinPoint) {
            impl.mContract = contract
            synchronized(impl) {
                impl.mDirtyFlags = impl.mDirtyFlags or 1L
            }
            impl.notifyPropertyChanged(BR.activeRewardsListener)
            impl.superRequestRebind()
        }

        /**
         * Same order as the listener setter, using bit 2; a null reward is stored and later yields
         * a null carousel item.
         */
        @JvmStatic fun setDealLoyaltyRewardBody(impl: ActiveRewardItemBindingImpl, dealLoyaltyReward: LoyaltyReward?, setDealLoyaltyReward: JoinPoint) {
            impl.mReward = dealLoyaltyReward
            synchronized(impl) {
                impl.mDirtyFlags = impl.mDirtyFlags or 2L
            }
            impl.notifyPropertyChanged(BR.dealLoyaltyReward)
            impl.superRequestRebind()
        }

        /**
         * The owner is set on both this binding and the included one so the child follows the same
         * lifecycle.
         */
        @JvmStatic fun setLifecycleOwnerBody(impl: ActiveRewardItemBindingImpl, lifecycleOwner: LifecycleOwner?, setLifecycleOwner: JoinPoint) {
            impl.superSetLifecycleOwner(lifecycleOwner)
            impl.carouselCardItem!!.setLifecycleOwner(lifecycleOwner)
        }

        /**
         * Flags are copied and zeroed inside the lock, so a setter racing with this pass sets a
         * fresh bit and triggers another pass instead of being cleared unseen.
         */
        @JvmStatic fun executeBindingsBody(impl: ActiveRewardItemBindingImpl, executeBindings: JoinPoint) {
            var dirtyFlags: Long
            synchronized(impl) {
                dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }
            val activeRewardsListener: CarouselItemContract<LoyaltyReward>? = impl.mContract
            var caraousalItem: CarouselItem<LoyaltyReward>? = null
            val dealLoyaltyReward: LoyaltyReward? = impl.mReward
            // Mask 5 is bits 1 and 4, mask 6 is bits 2 and 4. After only setDealLoyaltyReward,
            // flags are 2: 2 and 6 is 2, so the item is pushed; 2 and 5 is 0, so the listener is
            // skipped; 2 and 4 is 0, so no placeholder.
            val flag5 = dirtyFlags and 5.toLong() != 0L
            val flag6 = dirtyFlags and 6.toLong() != 0L
            if (flag6) {
                // The carousel item is derived from the current reward (none while the reward is
                // null); it is computed only when the reward or a full rebind is pending.
                caraousalItem = dealLoyaltyReward?.let { LoyaltyDashboardHelper.getCarousalItemForReward(it) }
            }
            if (flag6) {
                // Pushes null when the reward is null, clearing the card's item.
                impl.carouselCardItem!!.setCaraousalItem(caraousalItem)
            }
            if (flag5) {
                impl.carouselCardItem!!.setCarausalClickListener(activeRewardsListener)
            }
            if (dirtyFlags and 4.toLong() != 0L) {
                // The placeholder drawable is loaded from resources only on a full rebind (bit 4).
                impl.carouselCardItem!!.setDefaultResImage(ViewDataBinding.getDrawableFromResource(impl.root, R.drawable.loyalty_placeholder))
            }
            // Runs the child's pending bindings in this same pass so the card reflects the values
            // just set.
            ViewDataBinding.executeBindingsOn(impl.carouselCardItem)
        }

        /**
         * Dispatches through the public setters, so each path still goes through its aspect and
         * telemetry; the casts are unchecked, and a value of the wrong type throws
         * ClassCastException.
         */
        @JvmStatic fun setVariableBody(impl: ActiveRewardItemBindingImpl, variableId: Int, variable: Any?, setVariable: JoinPoint) : Boolean {
            if (BR.activeRewardsListener == variableId) {
                impl.setActiveRewardsListener(variable as CarouselItemContract<LoyaltyReward>?)
            } else {
                if (BR.dealLoyaltyReward != variableId) {
                    // Unknown ids return false, telling the caller this layout has no such
                    // variable.
                    return false
                }
                impl.setDealLoyaltyReward(variable as LoyaltyReward?)
            }
            return true
        }
    }
}
