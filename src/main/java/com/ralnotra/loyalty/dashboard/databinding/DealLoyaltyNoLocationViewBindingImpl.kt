/*
 * Binds a fixed layout of a top container, two divider lines, a pin image, a title, a subtitle and
 * a settings button, with no data variables, and tracks whether a rebind is pending through one
 * dirty-flag word. Each overridden ViewDataBinding entry point builds an AspectJ join point from a
 * static part prepared once in the companion. It then calls a matching advice function, which runs
 * the real body and hands the join point and result to the telemetry manager when one is
 * available. The dirty flag is guarded by the instance lock: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class DealLoyaltyNoLocationViewBindingImpl : DealLoyaltyNoLocationViewBinding {

    /**
     * Starts at -1L, with every bit set, so the binding counts as pending before invalidateAll
     * runs; invalidateAll narrows it to 1L and executeBindings clears it to 0L.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Asks mapBindings for an eight-slot array: slot 0 holds the root, and slots 1 to 7 come from
     * the id table in sViewsWithIds. There are no included layouts because sIncludes is null.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
    )

    /**
     * Casts each slot to the view type the base constructor expects, in parameter order rather
     * than slot order; for example R.id.open_settings_button maps to slot 6, which becomes the
     * second view argument, a McDTextView. A null slot or a view of another type makes its cast
     * throw.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 0,
        bindings[0] as LinearLayout,
        bindings[6] as McDTextView,
        bindings[3] as ImageView,
        bindings[5] as McDTextView,
        bindings[2] as LinearLayout,
        bindings[4] as McDTextView,
        bindings[7] as View,
        bindings[1] as View
    ) {
        // Clears the root's tag before setRootTag stores this binding on the root view.
        topLayout.setTag(null)
        setRootTag(root)
        // Sets the dirty flag and schedules the first rebind, so hasPendingBindings returns true
        // after construction until executeBindings runs.
        invalidateAll()
    }

    override fun invalidateAll() {
        // Every override has this shape: build a join point from the prepared static part, with
        // this as both this-object and target, then let the advice run the body and report it.
        val point = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        // The advice returns its result boxed as Any?, so it is unboxed back to Boolean here.
        return Conversions.booleanValue(
            hasPendingBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The int id is boxed with Conversions.intObject so it can sit in the join point's
        // argument list next to the variable.
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAdvice(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // With three arguments, the array form of makeJP carries the boxed ids and the changed
        // object.
        val point = Factory.makeJP(
            onFieldChangePart, this, this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId))
        )
        return Conversions.booleanValue(
            onFieldChangeAdvice(
                this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
            )
        )
    }

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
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

        /**
         * Kotlin runs companion initializers in textual order, so this block must stay below the
         * Part declarations; an `= null` placed after it would wipe the values set here.
         */
        init {
            initJoinPoints()
        }

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * These slot numbers decide where each view lands in the array the secondary constructor
         * unpacks, so changing one means changing the matching cast there.
         */
        init {
            sViewsWithIds.put(R.id.view_divider_line_top, 1)
            sViewsWithIds.put(R.id.tile_layout, 2)
            sViewsWithIds.put(R.id.pin_image, 3)
            sViewsWithIds.put(R.id.title, 4)
            sViewsWithIds.put(R.id.subtitle, 5)
            sViewsWithIds.put(R.id.open_settings_button, 6)
            sViewsWithIds.put(R.id.view_divider_line_bottom, 7)
        }

        @JvmStatic
        fun initJoinPoints() {
            // One Factory builds the method signatures for the five overridden methods, and each
            // static part goes into the companion field that the matching override reads.
            val factory = Factory("DealLoyaltyNoLocationViewBindingImpl.java", DealLoyaltyNoLocationViewBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyNoLocationViewBindingImpl", "", "", "", "void"), 53)
            hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyNoLocationViewBindingImpl", "", "", "", "boolean"), 61)
            setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyNoLocationViewBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 71)
            onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyNoLocationViewBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 77)
            executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyNoLocationViewBindingImpl", "", "", "", "void"), 84)
        }

        @JvmStatic
        fun invalidateAllBody(inst: DealLoyaltyNoLocationViewBindingImpl, thisJoinPoint: JoinPoint?) {
            synchronized(inst) {
                // Assigning 1L replaces whatever bits were set, including the initial -1L, rather
                // than adding to them.
                inst.mDirtyFlags = 1L
            }
            // The rebind request is made after the lock is released.
            inst.requestRebind()
        }

        // Runs the method body and reports the execution to the telemetry manager
        @JvmStatic
        fun invalidateAllAdvice(inst: DealLoyaltyNoLocationViewBindingImpl, thisJoinPoint: JoinPoint?, telemetry: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllBody(inst, joinPoint)
            // The manager may be absent; the body has already run, and nothing is logged.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Zero is passed for both numeric arguments, and null is passed as the result
                // because invalidateAll returns nothing.
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsBody(inst: DealLoyaltyNoLocationViewBindingImpl, thisJoinPoint: JoinPoint?): Boolean {
            synchronized(inst) {
                // Any non-zero value counts as pending, so -1L after field initialization and 1L
                // after invalidateAll both give true.
                if (inst.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(inst: DealLoyaltyNoLocationViewBindingImpl, thisJoinPoint: JoinPoint?, telemetry: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxes the body's result once so the same object is both logged and returned.
            val telemetryObj: Any? = Conversions.booleanObject(hasPendingBindingsBody(inst, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, telemetryObj)
            }
            return telemetryObj
        }

        @JvmStatic
        fun setVariableBody(inst: DealLoyaltyNoLocationViewBindingImpl, variableId: Int, variable: Any?, thisJoinPoint: JoinPoint?): Boolean {
            // Returns true for every variableId and stores nothing, so every variable passed to
            // setVariable is reported as accepted.
            return true
        }

        @JvmStatic
        fun setVariableAdvice(inst: DealLoyaltyNoLocationViewBindingImpl, variableId: Int, variable: Any?, thisJoinPoint: JoinPoint?, telemetry: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val telemetryObj: Any? = Conversions.booleanObject(setVariableBody(inst, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, telemetryObj)
            }
            return telemetryObj
        }

        @JvmStatic
        fun onFieldChangeBody(inst: DealLoyaltyNoLocationViewBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, thisJoinPoint: JoinPoint?): Boolean {
            // Returns false for every field, so a field change never requests a rebind through
            // this binding.
            return false
        }

        @JvmStatic
        fun onFieldChangeAdvice(inst: DealLoyaltyNoLocationViewBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, thisJoinPoint: JoinPoint?, telemetry: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val telemetryObj: Any? = Conversions.booleanObject(onFieldChangeBody(inst, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, telemetryObj)
            }
            return telemetryObj
        }

        @JvmStatic
        fun executeBindingsBody(inst: DealLoyaltyNoLocationViewBindingImpl, thisJoinPoint: JoinPoint?) {
            synchronized(inst) {
                // Reads and clears the flags in one locked step. No view is updated from them, so
                // executeBindings only makes hasPendingBindings return false until the next
                // invalidateAll.
                val dirtyFlags = inst.mDirtyFlags
                inst.mDirtyFlags = 0L
            }
        }

        @JvmStatic
        fun executeBindingsAdvice(inst: DealLoyaltyNoLocationViewBindingImpl, thisJoinPoint: JoinPoint?, telemetry: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before logging, so the telemetry record is made after the flags are
            // reset.
            executeBindingsBody(inst, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
