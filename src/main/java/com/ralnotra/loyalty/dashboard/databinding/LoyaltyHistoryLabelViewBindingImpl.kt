/*
 * Binds a layout of a root ConstraintLayout and three McDAppCompatTextViews, and keeps no
 * variables and no observed fields, so its only state is the mDirtyFlags value. Each overridden
 * binding method builds an AspectJ join point from a static part held in the companion object and
 * passes it to a matching advise function. That function runs the body function, hands the join
 * point and the result to the telemetry manager when one is returned, and gives the result back.
 * invalidateAll sets the flags, hasPendingBindings reads them and executeBindings clears them,
 * each while holding a lock on the binding instance.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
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

class LoyaltyHistoryLabelViewBindingImpl : LoyaltyHistoryLabelViewBinding {

    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mboundView0: ConstraintLayout

    /**
     * mapBindings walks the view tree into a four-slot array. Slot 0 is the root, and slots 1 to 3
     * are filled from the view ids registered in sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds))

    /**
     * The casts assume the slot order set in sViewsWithIds: history_divider in slot 1,
     * history_label in slot 2 and how_it_works_label in slot 3. If any of those slots holds a view
     * of another type, a ClassCastException is thrown here.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[1] as McDAppCompatTextView, bindings[2] as McDAppCompatTextView, bindings[3] as McDAppCompatTextView) {
        mboundView0 = bindings[0] as ConstraintLayout
        // Clears the root's tag before setRootTag below stores this binding on the root view.
        mboundView0.setTag(null)
        this.setRootTag(root)
        // Marks all flags dirty and requests a rebind, so the first executeBindings follows
        // construction.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        // The static part comes from initJoinPoints. The advice returns a boxed Boolean, which
        // Conversions.booleanValue unboxes.
        val jp: JoinPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(adviseHasPendingBindings(
                this@LoyaltyHistoryLabelViewBindingImpl,
                jp, AspectLogging.getInstance(),
                jp as ProceedingJoinPoint
        ))
    }

    override fun invalidateAll() {
        // No arguments are recorded, so the join point carries only this binding, as both this and
        // target.
        val jp: JoinPoint = Factory.makeJP(invalidateAllPoint, this, this)
        adviseInvalidateAll(
                this@LoyaltyHistoryLabelViewBindingImpl,
                jp, AspectLogging.getInstance(),
                jp as ProceedingJoinPoint
        )
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The int id is boxed with Conversions.intObject because join point arguments are Objects.
        val jp: JoinPoint = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(
                variableId), variable)
        return Conversions.booleanValue(adviseSetVariable(
                this@LoyaltyHistoryLabelViewBindingImpl,
                variableId, variable,
                jp, AspectLogging.getInstance(),
                jp as ProceedingJoinPoint
        ))
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // All three arguments are passed as one Object array, with both ints boxed.
        val jp: JoinPoint = Factory.makeJP(onFieldChangePoint, this, this, arrayOf<Any?>(
                Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(adviseOnFieldChange(
                this@LoyaltyHistoryLabelViewBindingImpl,
                localFieldId, `object`, fieldId,
                jp, AspectLogging.getInstance(),
                jp as ProceedingJoinPoint
        ))
    }

    public override fun executeBindings() {
        val jp: JoinPoint = Factory.makeJP(executeBindingsPoint, this, this)
        // Runs on the rebind that invalidateAll requested. After it returns the flags are 0, and
        // hasPendingBindings reports false.
        adviseExecuteBindings(this@LoyaltyHistoryLabelViewBindingImpl, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Each static part stays null until initJoinPoints runs from the companion init block.
         * makeJP receives whatever the field holds at call time.
         */
        @JvmField
        var invalidateAllPoint: JoinPoint.StaticPart? = null

        @JvmField
        var hasPendingBindingsPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setVariablePoint: JoinPoint.StaticPart? = null

        @JvmField
        var onFieldChangePoint: JoinPoint.StaticPart? = null

        @JvmField
        var executeBindingsPoint: JoinPoint.StaticPart? = null

        /**
         * There are no included layouts, so mapBindings receives null for them.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps each view id to its slot in the bindings array. The entries are added in the init
         * block below.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Each static part pairs the join point kind with a method signature. The signature holds
         * a modifier string, the method name, the declaring type, the parameter types, the
         * parameter names, the exceptions and the return type, followed by an integer that is
         * passed as given.
         */
        fun initJoinPoints() {
            val factory = Factory("LoyaltyHistoryLabelViewBindingImpl.java",
                    LoyaltyHistoryLabelViewBindingImpl::class.java)

            invalidateAllPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "invalidateAll",
                            "com.ralnotra.loyalty.dashboard.databinding.LoyaltyHistoryLabelViewBindingImpl",
                            "", "", "", "void"), 47)

            hasPendingBindingsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasPendingBindings",
                            "com.ralnotra.loyalty.dashboard.databinding.LoyaltyHistoryLabelViewBindingImpl",
                            "", "", "", "boolean"), 55)

            setVariablePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setVariable",
                            "com.ralnotra.loyalty.dashboard.databinding.LoyaltyHistoryLabelViewBindingImpl",
                            "int:java.lang.Object", "variableId:variable", "", "boolean"), 65)

            onFieldChangePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onFieldChange",
                            "com.ralnotra.loyalty.dashboard.databinding.LoyaltyHistoryLabelViewBindingImpl",
                            "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"),
                    71)

            executeBindingsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "executeBindings",
                            "com.ralnotra.loyalty.dashboard.databinding.LoyaltyHistoryLabelViewBindingImpl",
                            "", "", "", "void"), 78)
        }

        /**
         * Runs when the companion is first initialized, so every static part is set before any
         * instance method reads it. sViewsWithIds is declared above this block, so it already
         * exists when the ids are put.
         */
        init {
            initJoinPoints()
            sViewsWithIds.put(R.id.history_divider, 1)
            sViewsWithIds.put(R.id.history_label, 2)
            sViewsWithIds.put(R.id.how_it_works_label, 3)
        }

        // Around-advice: runs the binding body, then reports the call and its result to telemetry.
        @JvmStatic
        fun adviseInvalidateAll(
                binding: LoyaltyHistoryLabelViewBindingImpl,
                joinPoint: JoinPoint,
                logging: AspectLogging?,
                proceedingJoinPoint: ProceedingJoinPoint)
                : Any? {
            // Sets the flags and requests a rebind. Telemetry is then logged with a null result,
            // and the logging is skipped when no telemetry manager is returned.
            markAllDirty(binding, proceedingJoinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The lock covers only the flag write, so requestRebind runs outside it. Example: flags at
         * 0 after a rebind become 1, and hasPendingBindings then returns true.
         */
        @JvmStatic
        fun markAllDirty(binding: LoyaltyHistoryLabelViewBindingImpl,
                         joinPoint: JoinPoint) {
            synchronized(binding) {
                binding.mDirtyFlags = 1L
            }
            binding.requestRebind()
        }

        @JvmStatic
        fun adviseHasPendingBindings(
                binding: LoyaltyHistoryLabelViewBindingImpl,
                joinPoint: JoinPoint,
                logging: AspectLogging?,
                proceedingJoinPoint: ProceedingJoinPoint)
                : Any? {
            // The body's Boolean is boxed once, so the same object goes to telemetry and back to
            // hasPendingBindings.
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(binding, proceedingJoinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun hasPendingBindingsBody(binding: LoyaltyHistoryLabelViewBindingImpl,
                                   joinPoint: JoinPoint)
                : Boolean {
            // Locks the same monitor that markAllDirty and clearDirtyFlags use, so the read sees
            // their latest write. Any nonzero value counts as pending: -1 at construction and 1
            // after invalidateAll both return true.
            synchronized(binding) {
                if (binding.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun adviseOnFieldChange(
                binding: LoyaltyHistoryLabelViewBindingImpl,
                localFieldId: Int, fieldObject: Any?, fieldId: Int,
                joinPoint: JoinPoint,
                logging: AspectLogging?,
                proceedingJoinPoint: ProceedingJoinPoint)
                : Any? {

            // The body result is boxed once and used both for logging and as the return value.
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(
                    binding,
                    localFieldId, fieldObject, fieldId,
                    proceedingJoinPoint
            ))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun onFieldChangeBody(
                binding: LoyaltyHistoryLabelViewBindingImpl,
                localFieldId: Int, fieldObject: Any?, fieldId: Int,
                joinPoint: JoinPoint): Boolean {
            // Returns false for any field id, so a change notification never marks the binding
            // dirty.
            return false
        }

        @JvmStatic
        fun adviseSetVariable(
                binding: LoyaltyHistoryLabelViewBindingImpl,
                variableId: Int, variable: Any?,
                joinPoint: JoinPoint,
                logging: AspectLogging?,
                proceedingJoinPoint: ProceedingJoinPoint)
                : Any? {
            val result: Any? = Conversions.booleanObject(setVariableBody(
                    binding, variableId,
                    variable, proceedingJoinPoint
            ))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setVariableBody(
                binding: LoyaltyHistoryLabelViewBindingImpl,
                variableId: Int, variable: Any?, joinPoint: JoinPoint)
                : Boolean {
            // Accepts any variable id and any value, including null, and reports true without
            // storing anything.
            return true
        }

        @JvmStatic
        fun adviseExecuteBindings(binding: LoyaltyHistoryLabelViewBindingImpl,
                                  joinPoint: JoinPoint,
                                  logging: AspectLogging?,
                                  proceedingJoinPoint: ProceedingJoinPoint)
                : Any? {
            // Clearing the flags is the whole binding step; no view property is written.
            clearDirtyFlags(binding, proceedingJoinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun clearDirtyFlags(
                binding: LoyaltyHistoryLabelViewBindingImpl,
                joinPoint: JoinPoint) {
            // Resets the flags to 0 under the binding lock. A markAllDirty that runs after this
            // sets them to 1 again and requests another rebind.
            synchronized(binding) {
                val dirtyFlags = binding.mDirtyFlags
                binding.mDirtyFlags = 0L
            }
        }
    }
}
