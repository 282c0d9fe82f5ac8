/*
 * Concrete binding for the empty-state layout. mapBindings pulls six views into slots; five go to
 * the base class fields, and slot 0 is kept here as rootLayout. As in
 * DealLoyaltyDealDataItemBindingImpl, each ViewDataBinding override builds a join point from a
 * static part made once by initJoinPoints. It then calls a companion *Around helper that does the
 * work and reports to telemetry when a manager exists. mDirtyFlags, locked on the binding, is the
 * shared state: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class DealLoyaltyEmptyViewBindingImpl : DealLoyaltyEmptyViewBinding {

    /**
     * Starts at -1, so a binding reports pending work from the start. markDirty stores 1,
     * clearDirty stores 0, and only zero counts as clean.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Slot 0 has no field in DealLoyaltyEmptyViewBinding, so this subclass keeps it. It is set
     * once in the constructor.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * Six slots: index 0 comes from the layout's binding tag, and 1 to 5 come from sViewsWithIds.
     * The count must stay above the largest slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
            sIncludes, sViewsWithIds))

    /**
     * Slots go to the base class in its parameter order, not slot order. For example,
     * R.id.img_error_icon is slot 2 and becomes errorIcon, third in the list. The casts are
     * nullable, so an empty slot yields a null field, but a view of another type still throws
     * ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[3] as Guideline?, bindings[4] as Guideline?, bindings[2] as ImageView?,
            bindings[5] as McDAppCompatTextView?, bindings[1] as View?) {

        // This is a non-null cast, so slot 0 must hold a ConstraintLayout or construction fails
        // here.
        rootLayout = bindings[0] as ConstraintLayout

        // mapBindings has already read the tag, so it is cleared from rootLayout.
        rootLayout.setTag(null)

        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root)
        // This is logged like any outside call, so each new binding reports an invalidateAll and
        // requests its first rebind.
        invalidateAll()
    }


    /**
     * A rebind sets no view properties; it only clears mDirtyFlags, which keeps hasPendingBindings
     * false until the next invalidateAll.
     */
    public override fun executeBindings() {
        val stackWithJoinPoint = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAround(this, stackWithJoinPoint, AspectLogging.aspectOf(), stackWithJoinPoint as ProceedingJoinPoint)
    }

    /**
     * The ints are boxed into the join point's argument array. The answer is always false, since
     * localFieldCount is 0 and nothing is observed.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val stackWithJoinPoint = Factory.makeJP(onFieldChangePart, this,
                this, arrayOf<Any?>(
                Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAround(this, localFieldId, `object`, fieldId, stackWithJoinPoint,
                AspectLogging.aspectOf(), stackWithJoinPoint as ProceedingJoinPoint))
    }

    /**
     * Example: after construction the flag is 1 and this returns true; after executeBindings it is
     * 0 and this returns false.
     */
    public override fun hasPendingBindings(): Boolean {
        val stackWithJoinPoint = Factory.makeJP(hasPendingBindingsPart, this,
                this)
        return Conversions.booleanValue(hasPendingBindingsAround(this, stackWithJoinPoint, AspectLogging.aspectOf(),
                stackWithJoinPoint as ProceedingJoinPoint))
    }

    /**
     * Sets the flag and schedules a rebind through requestRebind. A missing telemetry manager
     * skips only the report.
     */
    public override fun invalidateAll() {
        val stackWithJoinPoint = Factory.makeJP(invalidateAllPart, this,
                this)
        invalidateAllAround(this, stackWithJoinPoint, AspectLogging.aspectOf(), stackWithJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Returns true for any variableId and keeps nothing, so every variable appears accepted.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val stackWithJoinPoint = Factory.makeJP(setVariablePart, this,
                this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAround(this, variableId, variable, stackWithJoinPoint,
                AspectLogging.aspectOf(), stackWithJoinPoint as ProceedingJoinPoint))
    }

    companion object {

        /**
         * Each static part is assigned by initJoinPoints in the companion initializer, which runs
         * when the class is initialized, before any override can pass it to makeJP.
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
         * Null because the layout includes no other layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Five ids map to slots 1 to 5, each used once, which matches the six-slot array.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            // The value was just created; the !! only satisfies the nullable declared type.
            sViewsWithIds!!.put(R.id.view_divider_line, 1)
            sViewsWithIds.put(R.id.img_error_icon, 2)
            sViewsWithIds.put(R.id.guideline_error_icon_start, 3)
            sViewsWithIds.put(R.id.guideline_error_text_end, 4)
            sViewsWithIds.put(R.id.points_title, 5)
        }

        // Builds the static join point descriptions used by the logging aspect.
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DealLoyaltyEmptyViewBindingImpl.java", DealLoyaltyEmptyViewBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "invalidateAll",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBindingImpl", "", "", "", "void"), 51)
            hasPendingBindingsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBindingImpl", "", "", "", "boolean"),
                    59)
            setVariablePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setVariable",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBindingImpl", "int:java.lang.Object",
                    "variableId:variable", "", "boolean"), 69)
            onFieldChangePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onFieldChange",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 75)
            executeBindingsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBindingImpl", "", "", "", "void"), 82)
        }

        // The *Around methods run the method body and report the call to telemetry.
        @JvmStatic
        fun invalidateAllAround(target: DealLoyaltyEmptyViewBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // markDirty runs first, so the rebind is already requested even if reporting throws.
            // The void method reports a null result.
            markDirty(target, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAround(target: DealLoyaltyEmptyViewBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean is boxed once, and that same object is both reported and returned for
            // the caller to unbox.
            val obj: Any? = Conversions.booleanObject(isDirty(target, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, obj)
            }
            return obj
        }

        @JvmStatic
        fun setVariableAround(target: DealLoyaltyEmptyViewBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Reports setVariableImpl's answer, which is always true.
            val obj: Any? = Conversions.booleanObject(setVariableImpl(target, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, obj)
            }
            return obj
        }

        @JvmStatic
        fun onFieldChangeAround(target: DealLoyaltyEmptyViewBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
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
        fun executeBindingsAround(target: DealLoyaltyEmptyViewBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // Clears the flag before reporting, so hasPendingBindings is false even if reporting
            // throws.
            clearDirty(target, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun markDirty(target: DealLoyaltyEmptyViewBindingImpl, point: JoinPoint?) {
            // Only the write is locked; requestRebind runs after the monitor is released.
            synchronized(target) {
                // Stores 1 rather than adding bits. -1 or 0 both become 1, and isDirty reads true.
                target.mDirtyFlags = 1L
            }
            target.requestRebind()
        }

        @JvmStatic
        fun isDirty(target: DealLoyaltyEmptyViewBindingImpl, point: JoinPoint?): Boolean {
            synchronized(target) {
                // Any nonzero value counts as dirty: -1 and 1 give true, and 0 gives false.
                if (target.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun clearDirty(target: DealLoyaltyEmptyViewBindingImpl, point: JoinPoint?) {
            synchronized(target) {
                val dirtyFlags = target.mDirtyFlags
                // isDirty now reads false until the next markDirty.
                target.mDirtyFlags = 0L
                return
            }
        }

        @JvmStatic
        fun onFieldChangeImpl(target: DealLoyaltyEmptyViewBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
                point: JoinPoint?): Boolean {
            // No observable fields exist, so every change is reported as needing no rebind.
            return false
        }

        @JvmStatic
        fun setVariableImpl(target: DealLoyaltyEmptyViewBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            // Accepts any id and stores nothing.
            return true
        }

    }

}
