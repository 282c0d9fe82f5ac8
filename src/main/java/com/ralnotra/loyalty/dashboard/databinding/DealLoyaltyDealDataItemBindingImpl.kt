/*
 * Binds the loyalty deal item layout. mapBindings pulls 17 views from the inflated tree into
 * slots, and the constructor hands them to the base binding in that class's parameter order. Each
 * ViewDataBinding override builds an AspectJ join point from a static part prepared once by
 * initJoinPoints. It then calls a companion *Around helper, which does the work and reports the
 * result when a telemetry manager exists. The only shared state is mDirtyFlags, locked on the
 * binding: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. No variables or observable fields are bound, so a rebind changes no
 * view.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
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

open class DealLoyaltyDealDataItemBindingImpl : DealLoyaltyDealDataItemBinding {

    /**
     * A nonzero value means a rebind is pending. It starts at -1, so hasPendingBindings is already
     * true before the constructor's invalidateAll runs. Only zero versus nonzero matters:
     * markDirty stores 1 and clearDirty stores 0, each inside synchronized(target).
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills a 17-slot array. Slots 1 to 16 come from the ids in sViewsWithIds, and
     * slot 0, which no id maps to, is taken from the layout's binding tag. The count must stay one
     * above the largest slot number in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17,
            sIncludes, sViewsWithIds))

    /**
     * The base constructor takes the views in its own order, not slot order: slot 7 comes first
     * and slot 0 fifth. Every cast is non-null, so a view that is missing or of another type
     * throws here. The 0 passed as localFieldCount means no observable fields are tracked.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[7] as Guideline, bindings[6] as Guideline, bindings[4] as Guideline, bindings[3] as Guideline,
            bindings[0] as ConstraintLayout, bindings[5] as Guideline, bindings[1] as ConstraintLayout, bindings[11] as ConstraintLayout, bindings[13] as McDTextView,
            bindings[8] as ImageView, bindings[12] as ImageView, bindings[16] as McDTextView, bindings[15] as McDTextView, bindings[14] as McDTextView, bindings[9] as ShimmerFrameLayout, bindings[10] as View, bindings[2] as View) {
        // mapBindings has already read the view tags, so the tag on contentLayout is cleared.
        contentLayout.setTag(null)

        // Records this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root)
        // This goes through the logged override like an outside call, so every new binding sends
        // an invalidateAll report and requests its first rebind.
        invalidateAll()
    }


    /**
     * The around helper only calls clearDirty. With no expressions to evaluate, a rebind just
     * resets mDirtyFlags, which is what turns hasPendingBindings false.
     */
    public override fun executeBindings() {
        val stackWithJoinPoint = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAround(this, stackWithJoinPoint, AspectLogging.aspectOf(), stackWithJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Both ints are boxed because the join point carries its arguments as objects, and the boxed
     * answer is unboxed with booleanValue. onFieldChangeImpl always returns false, so a field
     * change never asks for a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val stackWithJoinPoint = Factory.makeJP(onFieldChangePart, this,
                this, arrayOf<Any?>(
                Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAround(this, localFieldId, `object`, fieldId, stackWithJoinPoint,
                AspectLogging.aspectOf(), stackWithJoinPoint as ProceedingJoinPoint))
    }

    /**
     * Example: the flag is -1 at construction, giving true; it is 0 after executeBindings, giving
     * false; it is 1 after the next invalidateAll, giving true again.
     */
    public override fun hasPendingBindings(): Boolean {
        val stackWithJoinPoint = Factory.makeJP(hasPendingBindingsPart, this,
                this)
        return Conversions.booleanValue(hasPendingBindingsAround(this, stackWithJoinPoint, AspectLogging.aspectOf(),
                stackWithJoinPoint as ProceedingJoinPoint))
    }

    /**
     * Marks the binding dirty and schedules a rebind through requestRebind, then reports. When no
     * telemetry manager is available, only the report is skipped.
     */
    public override fun invalidateAll() {
        val stackWithJoinPoint = Factory.makeJP(invalidateAllPart, this,
                this)
        invalidateAllAround(this, stackWithJoinPoint, AspectLogging.aspectOf(), stackWithJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Returns true for every variableId without keeping variable, so callers that test the result
     * see every variable as accepted.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val stackWithJoinPoint = Factory.makeJP(setVariablePart, this,
                this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAround(this, variableId, variable, stackWithJoinPoint,
                AspectLogging.aspectOf(), stackWithJoinPoint as ProceedingJoinPoint))
    }

    companion object {

        /**
         * The static parts are assigned in the companion's first init block, which runs when the
         * class is initialized. Each override therefore finds its part set before Factory.makeJP
         * uses it.
         */
        @JvmField
        var invalidateAllPart: JoinPoint.StaticPart? = null

        @JvmField
        var hasPendingBindingsPart: JoinPoint.StaticPart? = null

        @JvmField
        var setVariablePart: JoinPoint.StaticPart? = null

        @JvmField
        var onFieldChangePart: JoinPoint.StaticPart? = null

        @JvmField
        var executeBindingsPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        /**
         * Null because this layout includes no other layouts, so mapBindings has nothing to
         * expand.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps each view id to its slot in the bindings array. Slots must be unique and lie from 1
         * to 16 to fit the 17-slot array, and the constructor's casts depend on them.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            // Example: R.id.loyalty_deal_image maps to slot 8, which the constructor casts to
            // ImageView.
            sViewsWithIds!!.put(R.id.deal_item_text_container, 1)
            sViewsWithIds.put(R.id.view_divider_line, 2)
            sViewsWithIds.put(R.id.content_margin_start_guideline, 3)
            sViewsWithIds.put(R.id.content_margin_end_guideline, 4)
            sViewsWithIds.put(R.id.deal_item_start_guideline, 5)
            sViewsWithIds.put(R.id.container_top_guideline, 6)
            sViewsWithIds.put(R.id.container_bottom_guideline, 7)
            sViewsWithIds.put(R.id.loyalty_deal_image, 8)
            sViewsWithIds.put(R.id.shimmerSkeletonView, 9)
            sViewsWithIds.put(R.id.skeletonOvalView, 10)
            sViewsWithIds.put(R.id.deal_item_text_layout, 11)
            sViewsWithIds.put(R.id.loyalty_deal_text_icon, 12)
            sViewsWithIds.put(R.id.deal_text, 13)
            sViewsWithIds.put(R.id.product_deal_title_text, 14)
            sViewsWithIds.put(R.id.product_deal_sub_text, 15)
            sViewsWithIds.put(R.id.product_deal_offer_expire_text, 16)
        }

        // Builds the static join point descriptions used by the logging aspect.
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DealLoyaltyDealDataItemBindingImpl.java", DealLoyaltyDealDataItemBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "invalidateAll",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBindingImpl", "", "", "", "void"),
                    71)
            hasPendingBindingsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBindingImpl", "", "", "", "boolean"),
                    79)
            setVariablePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setVariable",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"), 89)
            onFieldChangePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onFieldChange",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 95)
            executeBindingsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBindingImpl", "", "", "", "void"),
                    102)
        }

        // The *Around methods run the method body and report the call to telemetry.
        @JvmStatic
        fun invalidateAllAround(target: DealLoyaltyDealDataItemBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // markDirty runs before reporting, so the binding is already marked even if reporting
            // throws. A void method has no result, so null is reported and returned.
            markDirty(target, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAround(target: DealLoyaltyDealDataItemBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The result is boxed once, so the same Boolean is both reported and returned;
            // hasPendingBindings unboxes it.
            val obj: Any? = Conversions.booleanObject(isDirty(target, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, obj)
            }
            return obj
        }

        @JvmStatic
        fun setVariableAround(target: DealLoyaltyDealDataItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Reports setVariableImpl's answer, which is always true, before returning it.
            val obj: Any? = Conversions.booleanObject(setVariableImpl(target, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, obj)
            }
            return obj
        }

        @JvmStatic
        fun onFieldChangeAround(target: DealLoyaltyDealDataItemBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Reports onFieldChangeImpl's answer, which is always false.
            val obj: Any? = Conversions.booleanObject(onFieldChangeImpl(target, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, obj)
            }
            return obj
        }

        @JvmStatic
        fun executeBindingsAround(target: DealLoyaltyDealDataItemBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // Clears the flag first and then reports with a null result, since the method is void.
            clearDirty(target, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun markDirty(target: DealLoyaltyDealDataItemBindingImpl, point: JoinPoint?) {
            // The write is locked, but requestRebind runs after the lock is released, so the
            // binding's monitor is not held while the rebind is scheduled.
            synchronized(target) {
                // Stores 1 outright rather than adding bits. From -1 at construction or 0 after a
                // rebind, the flag becomes 1 and isDirty reads true.
                target.mDirtyFlags = 1L
            }
            target.requestRebind()
        }

        @JvmStatic
        fun isDirty(target: DealLoyaltyDealDataItemBindingImpl, point: JoinPoint?): Boolean {
            synchronized(target) {
                // Any nonzero value counts as dirty: -1 and 1 both give true, and only 0 gives
                // false.
                if (target.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun clearDirty(target: DealLoyaltyDealDataItemBindingImpl, point: JoinPoint?) {
            synchronized(target) {
                val dirtyFlags = target.mDirtyFlags
                // After this, isDirty is false until the next markDirty.
                target.mDirtyFlags = 0L
                return
            }
        }

        @JvmStatic
        fun onFieldChangeImpl(target: DealLoyaltyDealDataItemBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
                point: JoinPoint?): Boolean {
            // No observable fields exist, since localFieldCount is 0, so every change is reported
            // as needing no rebind.
            return false
        }

        @JvmStatic
        fun setVariableImpl(target: DealLoyaltyDealDataItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            // Stores nothing and accepts any id.
            return true
        }

    }

}
