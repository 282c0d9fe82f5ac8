/*
 * Binding for a shimmer placeholder item with no data variables: it only holds references to its
 * root ConstraintLayout, guidelines, shimmer layouts and one plain view, and tracks a single dirty
 * flag. Each ViewDataBinding hook (invalidateAll, hasPendingBindings, executeBindings,
 * setVariable, onFieldChange) builds an AspectJ join point from a static part prepared in the
 * companion. It then calls a static *Aspect helper, which runs the real body and, when a telemetry
 * manager exists, logs the call with its result. The dirty flag is the only mutable state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under the instance monitor. The companion fills the join points and the view-id
 * table during class initialisation, before any instance is built.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class DealsLoyaltyViewAllShimmerItemBindingImpl
/**
 * Receives the array filled by mapBindings and casts each slot to a typed field of the superclass.
 * Slot numbers come from sViewsWithIds: R.id.skeletonOvalView was put at 2, so bindings[2] is cast
 * to View. A missing or wrongly typed slot throws here. The 0 passed on is the observable local
 * field count, so onFieldChange has nothing to watch.
 */
constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DealsLoyaltyViewAllShimmerItemBinding(
    bindingComponent,
    root,
    0,
    bindings[6] as Guideline,
    bindings[9] as Guideline,
    bindings[5] as Guideline,
    bindings[8] as Guideline,
    bindings[1] as ShimmerFrameLayout,
    bindings[2] as View,
    bindings[3] as ShimmerFrameLayout,
    bindings[4] as ShimmerFrameLayout,
    bindings[7] as Guideline
) {
    // Starts at -1 (every bit set), so hasPendingBindings reports true from construction onward.
    // markAllDirty later writes 1 and executeBindings writes 0; only zero versus non-zero matters.
    // It is read and written only inside synchronized blocks on this instance.
    @JvmField
    var mDirtyFlags: Long = -1L

    // Slot 0 is the layout root; sViewsWithIds starts at 1, so the root is never looked up by id.
    @JvmField
    val mboundView0: ConstraintLayout = bindings[0] as ConstraintLayout

    // Used when building from an inflated root. mapBindings walks the tree under root into a
    // 10-slot array (the root plus the nine ids in sViewsWithIds), with no included layouts, and
    // hands it to the primary constructor.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds)
    )

    init
    {
        // Clears any tag on the root view; setRootTag then stores this binding on the root, so the
        // binding can later be found from the view.
        this.mboundView0.setTag(null)
        setRootTag(root)
        // Marks the binding dirty and requests a rebind. This reads invalidateAllJoinPoint, which
        // is already set because the companion initialises before any instance exists.
        this.invalidateAll()
    }


    // Goes through executeBindingsAspect, which only clears the dirty flag and then logs with a
    // null result; with no variables or observables, no view property is set.
    override fun executeBindings()
    {
        val jp: JoinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAspect(this, jp, AspectLogging.aspectOf(), jp as ProceedingJoinPoint)
    }


    // Boxes isDirty's answer for telemetry and unboxes it with Conversions.booleanValue. It stays
    // true until the first executeBindings.
    override fun hasPendingBindings(): Boolean
    {
        val jp: JoinPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAspect(this, jp, AspectLogging.aspectOf(), jp as ProceedingJoinPoint)
        )
    }


    override fun invalidateAll()
    {
        val jp: JoinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAspect(this, jp, AspectLogging.aspectOf(), jp as ProceedingJoinPoint)
    }


    // The arguments are boxed into the join point so telemetry can record them. The body always
    // answers false, so a field change never schedules a rebind.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean
    {
        val jp: JoinPoint =
            Factory.makeJP(
                onFieldChangeJoinPoint, this, this,
                arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId))
            )
        return Conversions.booleanValue(
            onFieldChangeAspect(this, localFieldId, `object`, fieldId, jp, AspectLogging.aspectOf(), jp as ProceedingJoinPoint)
        )
    }

    // setVariableBody returns true for any id and value without storing anything, so a caller sees
    // the variable as accepted while nothing on screen changes.
    override fun setVariable(variableId: Int, variable: Any?): Boolean
    {
        val jp: JoinPoint = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAspect(this, variableId, variable, jp, AspectLogging.aspectOf(), jp as ProceedingJoinPoint)
        )
    }


    // Static state shared by every instance. sViewsWithIds must exist before mapBindings in the
    // secondary constructor reads it, and the join points before any hook runs.
    companion object
    {
        @JvmField
        var invalidateAllJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setVariableJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsJoinPoint: JoinPoint.StaticPart? = null
        // null because this layout includes no other layouts.
        private val includedLayouts: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray?

        init
        {
            // Runs first so that invalidateAll, called from the instance init, never hands a null
            // static part to makeJP.
            initJoinPoints()

            includedLayouts = null

            // Maps each child view id to its slot in the bindings array; slots 1 to 9 match the
            // casts in the primary constructor, e.g. R.id.layout_bottom_guideline → 9 →
            // bindings[9] as Guideline.
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            DealsLoyaltyViewAllShimmerItemBindingImpl.sViewsWithIds!!.put(R.id.skeletonOvalShimmerView, 1)
            DealsLoyaltyViewAllShimmerItemBindingImpl.sViewsWithIds!!.put(R.id.skeletonOvalView, 2)
            DealsLoyaltyViewAllShimmerItemBindingImpl.sViewsWithIds!!.put(R.id.skeletonRectView1, 3)
            DealsLoyaltyViewAllShimmerItemBindingImpl.sViewsWithIds!!.put(R.id.skeletonRectView2, 4)
            DealsLoyaltyViewAllShimmerItemBindingImpl.sViewsWithIds!!.put(R.id.layout_margin_start_guideline, 5)
            DealsLoyaltyViewAllShimmerItemBindingImpl.sViewsWithIds!!.put(R.id.image_end_guide_line, 6)
            DealsLoyaltyViewAllShimmerItemBindingImpl.sViewsWithIds!!.put(R.id.text_end_guide_line, 7)
            DealsLoyaltyViewAllShimmerItemBindingImpl.sViewsWithIds!!.put(R.id.layout_top_guideline, 8)
            DealsLoyaltyViewAllShimmerItemBindingImpl.sViewsWithIds!!.put(R.id.layout_bottom_guideline, 9)
        }

        // Describes each overridden hook as a method-execution static part (name, declaring type,
        // parameter types and names, return type), so the telemetry log can tell which method ran.
        @JvmStatic
        fun initJoinPoints()
        {
            val factory: Factory = Factory("DealsLoyaltyViewAllShimmerItemBindingImpl.java", DealsLoyaltyViewAllShimmerItemBindingImpl::class.java)

            invalidateAllJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.DealsLoyaltyViewAllShimmerItemBindingImpl", "", "", "", "void"),
                59
            )

            hasPendingBindingsJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.DealsLoyaltyViewAllShimmerItemBindingImpl", "", "", "", "boolean"),
                67
            )

            setVariableJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.DealsLoyaltyViewAllShimmerItemBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"),
                77
            )

            onFieldChangeJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.DealsLoyaltyViewAllShimmerItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"),
                83
            )

            executeBindingsJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.DealsLoyaltyViewAllShimmerItemBindingImpl", "", "", "", "void"),
                90
            )
        }

        @JvmStatic
        fun markAllDirty(dealsLoyaltyViewAllShimmerItemBindingImpl: DealsLoyaltyViewAllShimmerItemBindingImpl,
                         jp: JoinPoint?)
        {
            // Sets the flag to 1, not -1, which is enough for isDirty because that only tests for
            // non-zero. requestRebind() runs outside the lock so a rebind request doesn't hold the monitor.
            synchronized(dealsLoyaltyViewAllShimmerItemBindingImpl) {
                dealsLoyaltyViewAllShimmerItemBindingImpl.mDirtyFlags = 1L
            }
            dealsLoyaltyViewAllShimmerItemBindingImpl.requestRebind()
        }

        // Any non-zero value counts as pending, so both -1 from construction and 1 from
        // markAllDirty report true.
        @JvmStatic
        fun isDirty(dealsLoyaltyViewAllShimmerItemBindingImpl: DealsLoyaltyViewAllShimmerItemBindingImpl, jp: JoinPoint): Boolean
        {
            synchronized(dealsLoyaltyViewAllShimmerItemBindingImpl) {
                if (dealsLoyaltyViewAllShimmerItemBindingImpl.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        // Zeroes the flag under the same lock used by isDirty and markAllDirty, so
        // hasPendingBindings reports false after executeBindings until the next invalidateAll.
        @JvmStatic
        fun resetDirtyFlags(dealsLoyaltyViewAllShimmerItemBindingImpl: DealsLoyaltyViewAllShimmerItemBindingImpl,
                            jp: JoinPoint?)
        {
            synchronized(dealsLoyaltyViewAllShimmerItemBindingImpl) {
                val dirtyFlags = dealsLoyaltyViewAllShimmerItemBindingImpl.mDirtyFlags
                dealsLoyaltyViewAllShimmerItemBindingImpl.mDirtyFlags = 0L
                return
            }
        }

        @JvmStatic
        fun onFieldChangeBody(dealsLoyaltyViewAllShimmerItemBindingImpl: DealsLoyaltyViewAllShimmerItemBindingImpl,
                              localFieldId: Int, `object`: Any?, fieldId: Int, jp: JoinPoint): Boolean
        {
            return false
        }

        @JvmStatic
        fun setVariableBody(dealsLoyaltyViewAllShimmerItemBindingImpl: DealsLoyaltyViewAllShimmerItemBindingImpl,
                            variableId: Int, variable: Any?, jp: JoinPoint): Boolean
        {
            return true
        }

        // Same pattern as the other *Aspect helpers: run the body, box the result, log it with two
        // zero long values only if a manager exists, then return it.
        @JvmStatic
        fun onFieldChangeAspect(dealsLoyaltyViewAllShimmerItemBindingImpl: DealsLoyaltyViewAllShimmerItemBindingImpl,
                                localFieldId: Int, `object`: Any?, fieldId:
                                Int, jp: JoinPoint, aspectOf: AspectLogging,
                                jp0: ProceedingJoinPoint): Any
        {
            val onFieldChange =
                Conversions.booleanObject(onFieldChangeBody(dealsLoyaltyViewAllShimmerItemBindingImpl, localFieldId,
                    `object`, fieldId, jp0))
            // Telemetry is optional; with no manager the result is still returned and only the log
            // is skipped.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(jp0, 0L, 0L, onFieldChange)
            }
            return onFieldChange
        }

        @JvmStatic
        fun setVariableAspect(dealsLoyaltyViewAllShimmerItemBindingImpl: DealsLoyaltyViewAllShimmerItemBindingImpl,
                              variableId: Int, variable: Any?, jp: JoinPoint,
                              aspectOf: AspectLogging, jp0: ProceedingJoinPoint): Any
        {
            val variable2 =
                Conversions.booleanObject(setVariableBody(dealsLoyaltyViewAllShimmerItemBindingImpl, variableId,
                    variable, jp0))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(jp0, 0L, 0L, variable2)
            }
            return variable2
        }

        // Returns null because invalidateAll is void and its caller discards the value.
        @JvmStatic
        fun invalidateAllAspect(dealsLoyaltyViewAllShimmerItemBindingImpl: DealsLoyaltyViewAllShimmerItemBindingImpl,
                                jp: JoinPoint, aspectOf: AspectLogging,
                                jp0: ProceedingJoinPoint): Any?
        {
            markAllDirty(dealsLoyaltyViewAllShimmerItemBindingImpl, jp0)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(jp0, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAspect(dealsLoyaltyViewAllShimmerItemBindingImpl: DealsLoyaltyViewAllShimmerItemBindingImpl, jp: JoinPoint,
                                     aspectOf: AspectLogging, jp0: ProceedingJoinPoint): Any
        {
            val isDirty = Conversions.booleanObject(isDirty(dealsLoyaltyViewAllShimmerItemBindingImpl, jp0))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(jp0, 0L, 0L, isDirty)
            }
            return isDirty
        }

        // Clearing the flag is all that executing this binding does.
        @JvmStatic
        fun executeBindingsAspect(dealsLoyaltyViewAllShimmerItemBindingImpl: DealsLoyaltyViewAllShimmerItemBindingImpl, jp: JoinPoint,
                                  aspectOf: AspectLogging, jp0: ProceedingJoinPoint): Any?
        {
            resetDirtyFlags(dealsLoyaltyViewAllShimmerItemBindingImpl, jp0)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(jp0, 0L, 0L, null)
            }
            return null
        }
    }
}
