/*
 * Binds one reward item: the LoyaltyReward's name goes into a text view, and the reward itself
 * goes to the reward container through RewardBindingAdapter.setAcsReward. Each overridden binding
 * method wraps its call in an AspectJ join point and goes through a companion ...Aspect function.
 * That function runs the matching ...Internal function and then reports to McDTelemetryManager if
 * one is available. Setting the reward ORs bit 0 into dirtyFlags, and invalidateAll replaces the
 * flags with bit 2. executeBindingsInternal snapshots and clears the flags, and updates both views
 * when either bit was set. The rewards listener is stored, but the binding pass does not read it.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.bindingadaptors.RewardBindingAdapter
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyRedeemContract
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.mcduikit.widget.McDRewardView
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Its only state of its own is dirtyFlags. The bound reward and listener are held in fields
 * inherited from RewardItemBinding.
 */
class RewardItemBindingImpl : RewardItemBinding {

    // bit 0: reward changed, bit 2: invalidate all
    var dirtyFlags: Long = -1L

    /**
     * Maps the layout into 7 slots using viewIndexMap and passes the array to the constructor
     * below.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View): this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewIndexMap))

    /**
     * The casts must match the slots. viewIndexMap places active_reward_card_view at 2
     * (McDRewardView), active_reward_ll_outage_error at 4 (LinearLayout), img_error_icon at 5
     * (ImageView) and active_reward_outage_error at 6 (McDTextView). Slots 0 and 1 have no id
     * entry. If a view's type or position changes without matching changes to these indexes,
     * construction fails with ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>): super(bindingComponent, root, 0, bindings[2] as McDRewardView, bindings[4] as LinearLayout, bindings[6] as McDTextView, bindings[1] as McDTextView, bindings[5] as ImageView, bindings[0] as ConstraintLayout, bindings[3] as Guideline) {
        // Clears the tags on the two views that executeBindingsInternal writes to. setRootTag then
        // ties the root view to this binding.
        this.activeRewardProductName.tag = null
        this.rewardContainer.tag = null
        setRootTag(root)
        // Sets the flags to 0b100, so the first pass fills the name and the reward container even
        // if no reward has been set yet. In that case the reward passed on is null.
        invalidateAll()
    }

    /**
     * Through the aspect path this reaches setDealLoyaltyRewardInternal, which stores the reward,
     * marks bit 0 and requests a rebind.
     */
    override fun setDealLoyaltyReward(dealLoyaltyReward: LoyaltyReward?) {
        val proceedingJoinPoint = Factory.makeJP(setDealLoyaltyRewardJoinPoint, this, this, dealLoyaltyReward)
        RewardItemBindingImpl.setDealLoyaltyRewardAspect(this, dealLoyaltyReward, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Through the aspect path the listener is only stored. No flag is set and no rebind is
     * requested.
     */
    override fun setRewardsListener(rewardsListener: DealLoyaltyRedeemContract?) {
        val proceedingJoinPoint = Factory.makeJP(setRewardsListenerJoinPoint, this, this, rewardsListener)
        RewardItemBindingImpl.setRewardsListenerAspect(this, rewardsListener, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Writes the pending reward to the views. executeBindingsInternal shows how the flags decide
     * what is written.
     */
    override fun executeBindings() {
        val proceedingJoinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)
        RewardItemBindingImpl.executeBindingsAspect(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Returns false in every case, because no observable field is bound.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        val proceedingJoinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf(Conversions.intObject(localFieldId), value, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(RewardItemBindingImpl.onFieldChangeAspect(this, localFieldId, value, fieldId, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint))
    }

    /**
     * True while dirtyFlags is non-zero. For example, it stays 0b100 from construction until the
     * first pass clears it.
     */
    override fun hasPendingBindings(): Boolean {
        val proceedingJoinPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(RewardItemBindingImpl.hasPendingBindingsAspect(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint))
    }

    /**
     * Replaces dirtyFlags with 0b100, so a pending bit 0 is overwritten. The mask 5 in
     * executeBindingsInternal treats both bits alike, so the views are still updated.
     */
    override fun invalidateAll() {
        val proceedingJoinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)
        RewardItemBindingImpl.invalidateAllAspect(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Handles BR.k and BR.P and returns false for anything else. Because each accepted id goes
     * through a public setter, a telemetry manager sees two records per accepted call.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val proceedingJoinPoint = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), value)
        return Conversions.booleanValue(RewardItemBindingImpl.setVariableAspect(this, variableId, value, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint))
    }

    companion object {

        /**
         * This layout includes no other layouts, so mapBindings receives null for them.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Assigned in init: each view id mapped to its index in the 7-slot bindings array.
         */
        val viewIndexMap: SparseIntArray

        /**
         * These are assigned by registerJoinPoints during class initialization and read each time
         * a wrapped method builds its join point.
         */
        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var setVariableJoinPoint: JoinPoint.StaticPart
        lateinit var setDealLoyaltyRewardJoinPoint: JoinPoint.StaticPart
        lateinit var setRewardsListenerJoinPoint: JoinPoint.StaticPart
        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart
        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart

        /**
         * The view update finishes before the telemetry manager is looked up. If the update
         * throws, nothing is tracked.
         */
        fun executeBindingsAspect(rewardItemBingdingImpl: RewardItemBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
            RewardItemBindingImpl.executeBindingsInternal(rewardItemBingdingImpl, joinPoint1)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            var context = 0L
            var executionTime = 0L
            if (mcdTelemetryManager != null) {
                mcdTelemetryManager.trackExecution(joinPoint1, context, executionTime, null)
            }
            return null
        }

        /**
         * The handled flag is boxed for trackExecution and for the return value. context and
         * executionTime stay 0.
         */
        fun setVariableAspect(rewardItemBingdingImpl: RewardItemBindingImpl, variableId: Int, value: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
            val result = RewardItemBindingImpl.setVariableInternal(rewardItemBingdingImpl, variableId, value, joinPoint1)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            var context = 0L
            var executionTime = 0L
            if (mcdTelemetryManager != null) {
                mcdTelemetryManager.trackExecution(joinPoint1, context, executionTime, Conversions.booleanObject(result))
            }
            return Conversions.booleanObject(result)
        }

        /**
         * The flags are reset and a rebind is requested before tracking, and trackExecution gets
         * null as the result.
         */
        fun invalidateAllAspect(rewardItemBingdingImpl: RewardItemBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
            RewardItemBindingImpl.invalidateAllInternal(rewardItemBingdingImpl, joinPoint1)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            var context = 0L
            var executionTime = 0L
            if (mcdTelemetryManager != null) {
                mcdTelemetryManager.trackExecution(joinPoint1, context, executionTime, null)
            }
            return null
        }

        fun hasPendingBindingsInternal(rewardItemBingdingImpl: RewardItemBindingImpl, joinPoint: JoinPoint): Boolean {
            // Locks on the binding itself, the same monitor that every dirtyFlags writer uses.
            synchronized(rewardItemBingdingImpl) { return rewardItemBingdingImpl.dirtyFlags != 0L }
        }

        /**
         * Boxes the pending state. hasPendingBindings turns it back into a primitive with
         * Conversions.booleanValue.
         */
        fun hasPendingBindingsAspect(rewardItemBingdingImpl: RewardItemBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
            val result = RewardItemBindingImpl.hasPendingBindingsInternal(rewardItemBingdingImpl, joinPoint1)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            var context = 0L
            var executionTime = 0L
            if (mcdTelemetryManager != null) {
                mcdTelemetryManager.trackExecution(joinPoint1, context, executionTime, Conversions.booleanObject(result))
            }
            return Conversions.booleanObject(result)
        }

        fun invalidateAllInternal(rewardItemBingdingImpl: RewardItemBindingImpl, joinPoint: JoinPoint) {
            // Uses the lock that executeBindingsInternal also takes, so this write either precedes
            // its snapshot or waits for the next pass.
            synchronized(rewardItemBingdingImpl) {
                rewardItemBingdingImpl.dirtyFlags = 0b100L
            }
            rewardItemBingdingImpl.requestRebind()
        }

        fun onFieldChangeAspect(rewardItemBingdingImpl: RewardItemBindingImpl, localFieldId: Int, value: Any?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
            // The result is false in every case, and it is only boxed and tracked here.
            val result = RewardItemBindingImpl.onFieldChangeInternal(rewardItemBingdingImpl, localFieldId, value, fieldId, joinPoint1)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            var context = 0L
            var executionTime = 0L
            if (mcdTelemetryManager != null) {
                mcdTelemetryManager.trackExecution(joinPoint1, context, executionTime, Conversions.booleanObject(result))
            }
            return Conversions.booleanObject(result)
        }

        /**
         * Checks BR.k first for the reward and then BR.P for the listener. Any other id returns
         * false without touching the binding. The value is cast to the setter's parameter type, so
         * a non-null value of the wrong type throws ClassCastException.
         */
        fun setVariableInternal(rewardItemBingdingImpl: RewardItemBindingImpl, variableId: Int, value: Any?, joinPoint: JoinPoint): Boolean {
            if (BR.k == variableId) {
                rewardItemBingdingImpl.setDealLoyaltyReward(value as LoyaltyReward?)
                return true
            } else if (BR.P != variableId) {
                return false
            } else {
                rewardItemBingdingImpl.setRewardsListener(value as DealLoyaltyRedeemContract?)
                return true
            }
        }

        /**
         * executeBindingsInternal does not read this field, so changing the listener does not
         * change either view.
         */
        fun setRewardsListenerInternal(rewardItemBingdingImpl: RewardItemBindingImpl, rewardsListener: DealLoyaltyRedeemContract?, joinPoint: JoinPoint) {
            rewardItemBingdingImpl.rewardsListener = rewardsListener
        }

        fun onFieldChangeInternal(rewardItemBingdingImpl: RewardItemBindingImpl, localFieldId: Int, value: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            // With no observed fields, no change can mark the binding dirty from here.
            return false
        }

        /**
         * Works on a local copy j2 of the flags after clearing them under the lock. Mask 5 selects
         * bit 0 (reward set) and bit 2 (invalidate all). When either is set, bit 4 is added to the
         * copy for a non-null reward and bit 3 for a null one. These two extra bits live only in
         * j2 and never reach dirtyFlags.
         */
        fun executeBindingsInternal(rewardItemBingdingImpl: RewardItemBindingImpl, joinPoint: JoinPoint) {
            var j2: Long
            val loyaltyReward: LoyaltyReward?
            var booleanValue = false
            var name: String? = null
            synchronized(rewardItemBingdingImpl) {
                j2 = rewardItemBingdingImpl.dirtyFlags
                rewardItemBingdingImpl.dirtyFlags = 0L
            }
            loyaltyReward = rewardItemBingdingImpl.dealLoyaltyReward
            // Example: after setDealLoyaltyReward with a reward, j2 is 0b1, rewardDirty is 1, and
            // j2 becomes 0x11. After only invalidateAll with no reward, j2 is 0b100 and becomes
            // 0xC.
            val rewardDirty = j2 and 5L
            if (rewardDirty != 0L) {
                if (loyaltyReward != null) {
                    booleanValue = true
                }
                if (rewardDirty != 0L) {
                    j2 = if (booleanValue) j2 or 0x10L else j2 or 8L
                }
            }
            // getName() is called only when bit 4 is set, which requires a non-null reward. With
            // flags 0xC, rewardName stays null.
            val rewardName = if (j2 and 0x10L != 0L && loyaltyReward != null) loyaltyReward.getName() else null
            val nameDirty = j2 and 5L
            // When the reward bit or the invalidate-all bit is set, name is rebuilt. It is the
            // reward's name if a reward is present and null otherwise, and in both cases it is
            // passed through getNameWithoutSubtitle.
            if (nameDirty != 0L) {
                if (booleanValue) {
                    name = rewardName
                }
                name = LoyaltyDashboardHelper.getNameWithoutSubtitle(name)
            }
            // Both views are written under the same condition. For a reward whose getName()
            // returns N, the text view receives getNameWithoutSubtitle(N), and the container
            // receives the reward itself, which may be null.
            if (nameDirty != 0L) {
                TextViewBindingAdapter.setText(rewardItemBingdingImpl.activeRewardProductName, name)
                RewardBindingAdapter.setAcsReward(rewardItemBingdingImpl.rewardContainer, loyaltyReward)
            }
        }

        /**
         * The field is written first, and then bit 0 is OR-ed in under the lock so that a pending
         * invalidate-all bit is kept. For example, 0b100 becomes 0b101.
         * notifyPropertyChanged(BR.k) informs observers, and requestRebind schedules the next
         * pass.
         */
        fun setDealLoyaltyRewardInternal(rewardItemBingdingImpl: RewardItemBindingImpl, dealLoyaltyReward: LoyaltyReward?, joinPoint: JoinPoint) {
            rewardItemBingdingImpl.dealLoyaltyReward = dealLoyaltyReward
            synchronized(rewardItemBingdingImpl) {
                rewardItemBingdingImpl.dirtyFlags = rewardItemBingdingImpl.dirtyFlags or 0b1L
            }
            rewardItemBingdingImpl.notifyPropertyChanged(BR.k)
            rewardItemBingdingImpl.requestRebind()
        }

        /**
         * Stores the listener, then tracks the call with a null result when a telemetry manager
         * exists.
         */
        fun setRewardsListenerAspect(rewardItemBingdingImpl: RewardItemBindingImpl, rewardsListener: DealLoyaltyRedeemContract?, joinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
            RewardItemBindingImpl.setRewardsListenerInternal(rewardItemBingdingImpl, rewardsListener, joinPoint1)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            var context = 0L
            var executionTime = 0L
            if (mcdTelemetryManager != null) {
                mcdTelemetryManager.trackExecution(joinPoint1, context, executionTime, null)
            }
            return null
        }

        /**
         * Stores the reward and schedules the rebind before tracking, with null as the tracked
         * result.
         */
        fun setDealLoyaltyRewardAspect(rewardItemBingdingImpl: RewardItemBindingImpl, dealLoyaltyReward: LoyaltyReward?, joinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
            RewardItemBindingImpl.setDealLoyaltyRewardInternal(rewardItemBingdingImpl, dealLoyaltyReward, joinPoint1)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            var context = 0L
            var executionTime = 0L
            if (mcdTelemetryManager != null) {
                mcdTelemetryManager.trackExecution(joinPoint1, context, executionTime, null)
            }
            return null
        }

        /**
         * Builds one static join point for each of the seven wrapped methods from its name,
         * declaring class, parameter types and names, and return type. These are handed to
         * telemetry with every wrapped call.
         */
        fun registerJoinPoints() {
            val factory = Factory("RewardItemBindingImpl.java", RewardItemBindingImpl::class.java)
            RewardItemBindingImpl.invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBindingImpl", "", "", "", "void"), 51)
            RewardItemBindingImpl.hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBindingImpl", "", "", "", "boolean"), 59)
            RewardItemBindingImpl.setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 69)
            RewardItemBindingImpl.setDealLoyaltyRewardJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDealLoyaltyReward", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBindingImpl", "com.ralnotra.loyalty.dashboard.model.LoyaltyReward", "DealLoyaltyReward", "", "void"), 83)
            RewardItemBindingImpl.setRewardsListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRewardsListener", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBindingImpl", "com.ralnotra.loyalty.dashboard.contract.DealLoyaltyRedeemContract", "RewardsListener", "", "void"), 91)
            RewardItemBindingImpl.onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 96)
            RewardItemBindingImpl.executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.RewardItemBindingImpl", "", "", "", "void"), 103)
        }

        /**
         * Runs at class initialization, so the join points already exist when the constructor's
         * invalidateAll builds its join point.
         */
        init {
            RewardItemBindingImpl.registerJoinPoints()
            // Lists slots 2 to 6 by view id. Slots 0 and 1 are not listed.
            viewIndexMap = SparseIntArray()
            viewIndexMap.put(R.id.active_reward_card_view, 2)
            viewIndexMap.put(R.id.startPoint, 3)
            viewIndexMap.put(R.id.active_reward_ll_outage_error, 4)
            viewIndexMap.put(R.id.img_error_icon, 5)
            viewIndexMap.put(R.id.active_reward_outage_error, 6)
        }
    }
}
