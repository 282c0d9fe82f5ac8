/*
 * Binds the deal loyalty reward item layout: the primary constructor maps the layout's views into
 * a 23-slot array through mapBindings and passes them to the parent binding, after which the
 * instance only tracks a dirty flag. Each overridden binding method builds an AspectJ join point
 * from a static part prepared in the companion. It then calls an advice function that runs the
 * matching body function and reports the join point and result to the telemetry manager when one
 * is available. The body functions share mDirtyFlags, guarded by synchronizing on the binding:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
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

/**
 * Holds no data variables and observes no fields, so the dirty flag is the only state the binding
 * methods act on.
 */
class DealLoyaltyRewardDataItemBindingImpl : DealLoyaltyRewardDataItemBinding {
    /**
     * Starts at -1, every bit set, so the binding counts as pending even before invalidateAll
     * runs; nonzero means pending and zero means bound. The body functions read and write it only
     * inside synchronized(impl) blocks.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Taken from slot 0 of the mapped array, the one index that sViewsWithIds does not assign.
     */
    @JvmField
    @NonNull
    val rootLayout6: ConstraintLayout

    /**
     * Sizes the array at 23, which is slot 0 plus the 22 ids registered in sViewsWithIds.
     * sIncludes is null, so no included layouts are mapped. Adding a view means raising this
     * count, adding a matching sViewsWithIds entry and adding a cast below.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds))

    /**
     * The super arguments follow the parent constructor's parameter order, not index order, so
     * each cast must match the view type found at that slot, or construction throws
     * ClassCastException. For example, index 12 (data_content_layout) goes first as a
     * ConstraintLayout, and index 9 (img_reward) is the McDRewardView. The 0 after root is the
     * observed-field count, which fits onFieldChange never reacting.
     */
    constructor(
        @Nullable bindingComponent: DataBindingComponent?,
        @NonNull root: View,
        @NonNull bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        0,
        bindings.get(12) as ConstraintLayout,
        bindings.get(4) as Guideline,
        bindings.get(6) as Guideline,
        bindings.get(8) as Guideline,
        bindings.get(7) as Guideline,
        bindings.get(3) as Guideline,
        bindings.get(18) as Guideline,
        bindings.get(20) as Guideline,
        bindings.get(21) as Guideline,
        bindings.get(19) as Guideline,
        bindings.get(5) as Guideline,
        bindings.get(9) as McDRewardView,
        bindings.get(15) as McDTextView,
        bindings.get(13) as McDTextView,
        bindings.get(16) as McDTextView,
        bindings.get(1) as ConstraintLayout,
        bindings.get(17) as ConstraintLayout,
        bindings.get(10) as ShimmerFrameLayout,
        bindings.get(22) as McDAppCompatTextView,
        bindings.get(11) as View,
        bindings.get(14) as McDTextView,
        bindings.get(2) as View
    ) {
        this.rootLayout6 = bindings.get(0) as ConstraintLayout
        // Clears the root layout's tag now that the views have been mapped.
        this.rootLayout6.setTag(null)
        // Stores this binding on the root view, so later binding lookups for that view find this
        // instance.
        setRootTag(root)
        // Runs last, after every field is assigned, because it writes the flag and requests a
        // rebind. Afterwards the flag is 1, so hasPendingBindings reports true until
        // executeBindings clears it.
        invalidateAll()
    }

    override fun invalidateAll() {
        // The join point gets this instance as both this and target. It is passed twice: once as
        // point and once cast to ProceedingJoinPoint, which is the form the advice forwards to
        // telemetry.
        val point = Factory.makeJP(invalidateAllStaticPart, this, this)
        markAllDirtyAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        // The advice always returns a boxed Boolean from booleanObject here, so booleanValue
        // unboxes a non-null value.
        return Conversions.booleanValue(hasDirtyFlagsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        // Boxes variableId with Conversions.intObject so it fits the join point's argument list
        // alongside the untyped variable.
        val point = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableImplAdvice(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Passes the three arguments as an explicit array, with both ids boxed, so the telemetry
        // report can see them.
        val point = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeImplAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsImplAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var invalidateAllStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setVariableStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onFieldChangeStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var executeBindingsStaticPart: JoinPoint.StaticPart? = null

        /**
         * Companion initializers run in textual order, so this block prepares every static part
         * before sViewsWithIds is filled. Because of that, any constructed instance finds its
         * static parts ready when invalidateAll calls makeJP.
         */
        init {
            initStaticParts()
        }

        /**
         * Null tells mapBindings that this layout has no included sub-layouts to resolve.
         */
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * Maps each view id to its slot in the bindings array. Slots 1 to 22 are each used once,
         * and each number must match the index that the secondary constructor casts from.
         */
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.rewards_point_item_container, 1)
            sViewsWithIds.put(R.id.view_divider_line, 2)
            sViewsWithIds.put(R.id.guideline_reward_item_start, 3)
            sViewsWithIds.put(R.id.guideline_reward_item_end, 4)
            sViewsWithIds.put(R.id.guideline_title_right, 5)
            sViewsWithIds.put(R.id.guideline_reward_item_img_begin, 6)
            sViewsWithIds.put(R.id.guideline_reward_item_img_top, 7)
            sViewsWithIds.put(R.id.guideline_reward_item_img_bottom, 8)
            sViewsWithIds.put(R.id.img_reward, 9)
            sViewsWithIds.put(R.id.shimmerSkeletonView, 10)
            sViewsWithIds.put(R.id.skeletonOvalView, 11)
            sViewsWithIds.put(R.id.data_content_layout, 12)
            sViewsWithIds.put(R.id.reward_fulfillment_error, 13)
            sViewsWithIds.put(R.id.txt_reward_title, 14)
            sViewsWithIds.put(R.id.offer_expires_text, 15)
            sViewsWithIds.put(R.id.reward_outage, 16)
            sViewsWithIds.put(R.id.rewards_show_hide_button_container, 17)
            sViewsWithIds.put(R.id.guideline_show_btn_begin, 18)
            sViewsWithIds.put(R.id.guideline_show_btn_top, 19)
            sViewsWithIds.put(R.id.guideline_show_btn_bottom, 20)
            sViewsWithIds.put(R.id.guideline_show_btn_end, 21)
            sViewsWithIds.put(R.id.show_hide_button, 22)
        }

        // Builds the AspectJ join point descriptions for the woven methods.
        @JvmStatic
        fun initStaticParts() {
            // Each static part records the method name, its parameter types and names joined by
            // colons, and its return type; these descriptions reach telemetry through the join
            // point.
            val factory = Factory("DealLoyaltyRewardDataItemBindingImpl.java", DealLoyaltyRewardDataItemBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "invalidateAll",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBindingImpl", "", "", "", "void"),
                85)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBindingImpl", "", "", "",
                    "boolean"), 93)
            setVariableStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVariable",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"), 103)
            onFieldChangeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 109)
            executeBindingsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBindingImpl", "", "", "", "void"),
                116)
        }

        // Around advice: runs the method body, then reports the join point to telemetry.
        @JvmStatic
        fun markAllDirtyAdvice(impl: DealLoyaltyRewardDataItemBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before the report, so an exception in the body skips telemetry and
            // propagates to the caller.
            markAllDirty_aroundBody1(impl, joinPoint)
            // When no telemetry manager is available, the report is skipped and the method still
            // completes normally.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            // Returns null because invalidateAll has no result to hand back.
            return null
        }

        @JvmStatic
        fun hasDirtyFlagsAdvice(impl: DealLoyaltyRewardDataItemBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxes the flag check once so the same object goes both to telemetry and back to
            // hasPendingBindings.
            val result: Any? = Conversions.booleanObject(hasDirtyFlags_aroundBody3(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableImplAdvice(impl: DealLoyaltyRewardDataItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Follows the same pattern as hasDirtyFlagsAdvice: the boxed body result is reported
            // and then returned to setVariable for unboxing.
            val result: Any? = Conversions.booleanObject(setVariableImpl_aroundBody5(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onFieldChangeImplAdvice(impl: DealLoyaltyRewardDataItemBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Reports the body's false result, so every field change leaves a telemetry entry even
            // though nothing is rebound.
            val result: Any? = Conversions.booleanObject(onFieldChangeImpl_aroundBody7(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsImplAdvice(impl: DealLoyaltyRewardDataItemBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body only clears the flag, so the report records a completed binding pass that
            // updated no views.
            executeBindingsImpl_aroundBody9(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun markAllDirty_aroundBody1(impl: DealLoyaltyRewardDataItemBindingImpl, point: JoinPoint?) {
            // Synchronizing on the binding keeps this write from interleaving with the read in
            // hasDirtyFlags or the clear in executeBindingsImpl. requestRebind is called after the
            // lock is released.
            synchronized(impl) { impl.mDirtyFlags = 1 }
            impl.requestRebind()
        }

        @JvmStatic
        fun hasDirtyFlags_aroundBody3(impl: DealLoyaltyRewardDataItemBindingImpl, point: JoinPoint?): Boolean {
            // Any nonzero value counts as pending, so both the initial -1 and the 1 set by
            // invalidateAll return true; only a completed executeBindings makes this return false.
            synchronized(impl) { if (impl.mDirtyFlags != 0L) return true }
            return false
        }

        @JvmStatic
        fun setVariableImpl_aroundBody5(impl: DealLoyaltyRewardDataItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            // Returns true for every variableId and never stores variable, since the binding keeps
            // no data variables.
            return true
        }

        @JvmStatic
        fun onFieldChangeImpl_aroundBody7(impl: DealLoyaltyRewardDataItemBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?): Boolean {
            // Returning false tells the caller that no rebind is needed for this field change.
            return false
        }

        @JvmStatic
        fun executeBindingsImpl_aroundBody9(impl: DealLoyaltyRewardDataItemBindingImpl, point: JoinPoint?) {
            // Clears the flag under the same lock used by markAllDirty. No view is updated from
            // the read value, so this call only ends the pending state.
            synchronized(impl) { val dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0
            }
        }
    }
}
