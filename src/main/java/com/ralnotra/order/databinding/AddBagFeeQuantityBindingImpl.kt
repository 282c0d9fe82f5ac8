/*
 * Binds the bag-fee quantity row. The companion maps the quantity and price view ids to slots 1
 * and 2 of a three-entry array, and the constructors pass the root layout and those two text views
 * to AddBagFeeQuantityBinding, then mark the binding dirty. Each of the five lifecycle overrides
 * makes a join point from its static part and routes through an advice method. That method runs
 * the body and reports the result to the telemetry manager when one is present. mDirtyFlags is the
 * only instance state, touched under the instance lock: invalidateAll sets it, hasPendingBindings
 * tests it, and executeBindings clears it.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Extends the abstract binding that holds the views; this class adds only the dirty flag and the
 * lifecycle overrides.
 */
open class AddBagFeeQuantityBindingImpl : AddBagFeeQuantityBinding {
    /**
     * Nonzero while a rebind is pending: -1 on construction, 1 after invalidateAll, and 0 after
     * executeBindings.
     */
    @JvmField
    var mDirtyFlags: Long

    companion object {
        /**
         * Static part for invalidateAll, filled by initJoinPoints; each call builds a fresh join
         * point from it and the instance.
         */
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

        /**
         * Passed to mapBindings as null, so no included-layout slots are mapped.
         */
        @Nullable
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null

        /**
         * Lists only two ids; slot 0 is left for the root view, which has no entry here.
         */
        @JvmField
        @Nullable
        val sViewsWithIds: SparseIntArray?

        init {
            // Fills the static parts first, so the constructor's call to invalidateAll finds
            // invalidateAllJoinPoint set.
            initJoinPoints()
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            // The quantity view goes to slot 1 and the price view to slot 2; the three-argument
            // constructor reads them back as bindings[1] and bindings[2].
            sparseIntArray.put(R.id.roa_order_bag_tv_quantity, 1)
            sparseIntArray.put(R.id.roa_order_bag_tv_price, 2)
        }

        // Runs the method body and reports the result to telemetry.
        @JvmStatic
        fun hasPendingBindingsAdvice(
            impl: AddBagFeeQuantityBindingImpl,
            it: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxes the dirty test once, so telemetry and hasPendingBindings see the same value.
            val result: Any? = Conversions.booleanObject(isDirty(impl, proceedingJoinPoint))
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            // Without a telemetry manager the result is still returned; only the recording is
            // skipped.
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isDirty(impl: AddBagFeeQuantityBindingImpl, it: JoinPoint): Boolean {
            synchronized(impl) {
                // Any nonzero value counts, so both -1 and 1 report a pending rebind.
                return if (impl.mDirtyFlags != 0L) {
                    true
                } else {
                    false
                }
            }
        }

        @JvmStatic
        fun invalidateAllAdvice(
            impl: AddBagFeeQuantityBindingImpl,
            it: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Sets the flag and requests a rebind, then records null as the void result.
            markDirtyIn(impl, proceedingJoinPoint)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun markDirtyIn(impl: AddBagFeeQuantityBindingImpl, it: JoinPoint) {
            synchronized(impl) {
                // Replaces the value with 1 rather than adding a bit, so the -1 from the
                // constructor becomes 1.
                impl.mDirtyFlags = 1
            }
            // Called after the lock is released, so the lock is not held while the rebind is
            // requested; the base class later runs executeBindings.
            impl.requestRebind()
        }

        @JvmStatic
        fun setVariableAdvice(
            impl: AddBagFeeQuantityBindingImpl,
            variableId: Int,
            variable: Any?,
            it: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // setVariableInternal returns true for any id and stores nothing, so every variable is
            // reported as accepted.
            val result: Any? = Conversions.booleanObject(setVariableInternal(impl, variableId, variable, proceedingJoinPoint))
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableInternal(
            impl: AddBagFeeQuantityBindingImpl,
            variableId: Int,
            variable: Any?,
            it: JoinPoint
        ): Boolean {
            return true
        }

        @JvmStatic
        fun onFieldChangeAdvice(
            implimpl: AddBagFeeQuantityBindingImpl,
            localFieldId: Int,
            objectObject: Any?,
            fieldId: Int,
            it: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // onFieldChangeInternal returns false for any field, so field changes never mark this
            // binding dirty.
            val result: Any? = Conversions.booleanObject(
                onFieldChangeInternal(implimpl, localFieldId, objectObject, fieldId, proceedingJoinPoint)
            )
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onFieldChangeInternal(
            impl: AddBagFeeQuantityBindingImpl,
            localFieldId: Int,
            objectObject: Any?,
            fieldId: Int,
            it: JoinPoint
        ): Boolean {
            return false
        }

        @JvmStatic
        fun executeBindingsAdvice(
            implimpl: AddBagFeeQuantityBindingImpl,
            it: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Only the flag is cleared and no view property is set, so hasPendingBindings stays
            // false until the next invalidateAll.
            clearDirtyFlags(implimpl, proceedingJoinPoint)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun clearDirtyFlags(
            implimpl: AddBagFeeQuantityBindingImpl,
            it: JoinPoint
        ) {
            synchronized(implimpl) {
                val dirtyFlags: Long = implimpl.mDirtyFlags
                implimpl.mDirtyFlags = 0
            }
        }

        // Registers the static join points reported by the logging aspect.
        @JvmStatic
        fun initJoinPoints() {
            // The file name and class given here are what the static parts report as their source
            // location.
            val factory = Factory(
                "AddBagFeeQuantityBindingImpl.java",
                AddBagFeeQuantityBindingImpl::class.java
            )

            // "1" is the public modifier bit; the protected overrides below use "4".
            invalidateAllJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "invalidateAll",
                    "com.ralnotra.order.databinding.AddBagFeeQuantityBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                43
            )
            hasPendingBindingsJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "hasPendingBindings",
                    "com.ralnotra.order.databinding.AddBagFeeQuantityBindingImpl",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                51
            )
            // Parameter types and names are colon-separated in matching order: an int variableId
            // and an Object variable.
            setVariableJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "setVariable",
                    "com.ralnotra.order.databinding.AddBagFeeQuantityBindingImpl",
                    "int:java.lang.Object",
                    "variableId:variable",
                    "",
                    "boolean"
                ),
                61
            )
            onFieldChangeJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "4",
                    "onFieldChange",
                    "com.ralnotra.order.databinding.AddBagFeeQuantityBindingImpl",
                    "int:java.lang.Object:int",
                    "localFieldId:object:fieldId",
                    "",
                    "boolean"
                ),
                67
            )
            executeBindingsJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "4",
                    "executeBindings",
                    "com.ralnotra.order.databinding.AddBagFeeQuantityBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                74
            )

        }
    }

    /**
     * Entry point from an inflated root: mapBindings fills three slots, the root plus the two ids
     * in sViewsWithIds.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            3,
            includedLayouts,
            sViewsWithIds
        )
    )

    /**
     * bindings[2] becomes roaOrderBagTvPrice and bindings[1] becomes roaOrderBagTvQuantity,
     * following the order of the super parameters rather than the slot order. The zero is the
     * localFieldCount, so no observable fields are tracked.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        0,
        bindings[0] as ConstraintLayout,
        bindings[2] as McDTextView,
        bindings[1] as McDTextView
    ) {
        // -1 sets every bit, so a rebind is pending even before invalidateAll runs.
        mDirtyFlags = -1
        // Clears rootLayout's tag, then setRootTag stores this binding on root so it can be found
        // from that view.
        rootLayout.setTag(null)
        setRootTag(root)
        // Goes through invalidateAllJoinPoint, which is already set because the class's static
        // initialiser runs before any instance is made.
        invalidateAll()
    }

    /**
     * Unboxes the Boolean returned by the advice. The cast to ProceedingJoinPoint relies on the
     * join point objects from the AspectJ runtime implementing that interface.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPointStaticPart = hasPendingBindingsJoinPoint
        var plusSubNoCast: JoinPoint =
            Factory.makeJP(joinPointStaticPart, this, this)

        return Conversions.booleanValue(
            hasPendingBindingsAdvice(
                this,
                plusSubNoCast,
                AspectLogging.getInstance(),
                plusSubNoCast as ProceedingJoinPoint
            )
        )
    }

    override fun invalidateAll() {
        val joinPointStaticPart = invalidateAllJoinPoint
        var plusSubNoCast: JoinPoint =
            Factory.makeJP(joinPointStaticPart, this, this)

        invalidateAllAdvice(
            this,
            plusSubNoCast,
            AspectLogging.getInstance(),
            plusSubNoCast as ProceedingJoinPoint
        )
    }

    /**
     * The variable id is boxed so the join point carries both arguments.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        val joinPointStaticPart = setVariableJoinPoint
        val proceedingjointPoint: JoinPoint =
            Factory.makeJP(joinPointStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAdvice(
                this,
                variableId,
                variable,
                proceedingjointPoint,
                AspectLogging.getInstance(),
                proceedingjointPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * The three arguments go into an explicit array, with both ints boxed.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val joinPointStaticPart = onFieldChangeJoinPoint
        var proceedingJoinPoint: JoinPoint =
            Factory.makeJP(
                joinPointStaticPart,
                this,
                this,
                arrayOf(
                    Conversions.intObject(localFieldId),
                    obj,
                    Conversions.intObject(fieldId)
                )
            )
        return Conversions.booleanValue(
            onFieldChangeAdvice(
                this,
                localFieldId,
                obj,
                fieldId,
                proceedingJoinPoint,
                AspectLogging.getInstance(),
                proceedingJoinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Runs through executeBindingsAdvice, which only resets mDirtyFlags to 0.
     */
    public override fun executeBindings() {
        val joinPointStaticPart = executeBindingsJoinPoint
        var plusSubNoCast: JoinPoint =
            Factory.makeJP(joinPointStaticPart, this, this)

        executeBindingsAdvice(
            this,
            plusSubNoCast,
            AspectLogging.getInstance(),
            plusSubNoCast as ProceedingJoinPoint
        )
    }

}
