/*
 * Binds the add-bag-fee layout. The companion maps each view id to a slot in a 20-entry array, and
 * the constructors pass those views to the base class and then mark the binding dirty. Each of the
 * five lifecycle overrides (hasPendingBindings, invalidateAll, setVariable, onFieldChange,
 * executeBindings) builds a join point from a static part registered in the companion. It then
 * routes the call through a matching advice method, which runs the body and reports the outcome to
 * the telemetry manager when one exists. The only instance state is mDirtyFlags, touched under the
 * instance lock: the constructor and invalidateAll set it, hasPendingBindings tests it, and
 * executeBindings clears it.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class AddBagFeeBindingImpl : AddBagFeeBinding {

    /**
     * A nonzero value means a rebind is pending. Every companion helper that reads or writes it
     * synchronizes on the instance first.
     */
    @JvmField
    var mDirtyFlags: Long

    companion object {

        /**
         * Static part for invalidateAll. It stays null until initJoinPoints runs, and each call of
         * the override pairs it with the instance to make a fresh join point.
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
         * Maps each view id to its index in the bindings array. No id maps to 0, because slot 0 is
         * filled by mapBindings from the root view itself.
         */
        @JvmField
        @Nullable
        val sViewsWithIds: SparseIntArray?

        init {
            // Runs first so the static parts exist before the constructor's call to invalidateAll
            // reads invalidateAllJoinPoint.
            initJoinPoints()
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            // Each put fixes where mapBindings stores that view. For example, the add-bag text
            // view goes to slot 3, which the three-argument constructor reads back as bindings[3].
            // Moving an index here needs the same change in that constructor.
            sparseIntArray.put(R.id.guideline_screen_left, 1)
            sparseIntArray.put(R.id.guideline_screen_right, 2)
            sparseIntArray.put(R.id.roa_order_summary_tv_add_bag, 3)
            sparseIntArray.put(R.id.roa_order_summary_bag_cl, 4)
            sparseIntArray.put(R.id.roa_order_summary_tv_bagimage, 5)
            sparseIntArray.put(R.id.roa_order_summary_tv_bags_label, 6)
            sparseIntArray.put(R.id.roa_order_summary_tv_bag_value, 7)
            sparseIntArray.put(R.id.roa_order_summary_tv_bag_fee_value, 8)
            sparseIntArray.put(R.id.roa_order_summary_tv_price, 9)
            sparseIntArray.put(R.id.roa_order_summary_tv_quantity, 10)
            sparseIntArray.put(R.id.roa_order_summary_iv_up_down_arrow, 11)
            sparseIntArray.put(R.id.roa_order_summary_ll_bag_yes_no, 12)
            sparseIntArray.put(R.id.roa_order_summary_ll_bag_no, 13)
            sparseIntArray.put(R.id.roa_order_summary_tv_bag_no, 14)
            sparseIntArray.put(R.id.roa_order_summary_tv_bag_no_price, 15)
            sparseIntArray.put(R.id.roa_order_summary_ll_bag_yes, 16)
            sparseIntArray.put(R.id.roa_order_summary_tv_bag_yes, 17)
            sparseIntArray.put(R.id.roa_order_summary_tv_bag_yes_price, 18)
            // The highest index is 19, so the array that mapBindings builds must hold at least 20
            // slots, which is the count passed in the first constructor.
            sparseIntArray.put(R.id.bag_quantity_list, 19)
        }

        // Registers the static join points reported by the logging aspect.
        @JvmStatic
        fun initJoinPoints() {
            // The file name and class given here are what every static part below reports as its
            // source location.
            val factory = Factory(
                "AddBagFeeBindingImpl.java",
                AddBagFeeBindingImpl::class.java
            )

            // Each signature lists modifiers, name, declaring type, parameter types, parameter
            // names, exceptions and return type. Here "1" is the public modifier bit, while "4"
            // below marks the protected overrides.
            invalidateAllJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "invalidateAll",
                    "com.ralnotra.order.databinding.AddBagFeeBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                77
            )
            hasPendingBindingsJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "hasPendingBindings",
                    "com.ralnotra.order.databinding.AddBagFeeBindingImpl",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                85
            )
            // Parameter types and names are colon-separated lists in matching order: an int
            // variableId and an Object variable.
            setVariableJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "setVariable",
                    "com.ralnotra.order.databinding.AddBagFeeBindingImpl",
                    "int:java.lang.Object",
                    "variableId:variable",
                    "",
                    "boolean"
                ),
                95
            )
            onFieldChangeJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "4",
                    "onFieldChange",
                    "com.ralnotra.order.databinding.AddBagFeeBindingImpl",
                    "int:java.lang.Object:int",
                    "localFieldId:object:fieldId",
                    "",
                    "boolean"
                ),
                101
            )
            executeBindingsJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "4",
                    "executeBindings",
                    "com.ralnotra.order.databinding.AddBagFeeBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                108
            )
        }

        // Runs the method body and reports the result to telemetry.
        @JvmStatic
        fun hasPendingBindingsAdvice(
            impl: AddBagFeeBindingImpl,
            it: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxes the dirty test once, so telemetry and the caller get the same object;
            // hasPendingBindings unboxes it again.
            val result: Any? = Conversions.booleanObject(isDirty(impl, joinPoint))
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the result is still returned; only the recording is
            // skipped.
            if (telemetryManager != null) {
                telemetryManager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Returns true for any nonzero value, including the -1 set by the constructor and the 1
         * set by markDirty.
         */
        @JvmStatic
        fun isDirty(impl: AddBagFeeBindingImpl, it: JoinPoint): Boolean {
            synchronized(impl) {
                return if (impl.mDirtyFlags != 0L) {
                    true
                } else {
                    false
                }
            }
        }

        /**
         * Void advice: it records null as the result and returns null, which invalidateAll
         * ignores.
         */
        @JvmStatic
        fun invalidateAllAdvice(
            impl: AddBagFeeBindingImpl,
            it: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            markDirty(impl, joinPoint)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun markDirty(impl: AddBagFeeBindingImpl, it: JoinPoint) {
            synchronized(impl) {
                // Overwrites the value with 1 rather than OR-ing in a bit, so the -1 from the
                // constructor becomes 1 here.
                impl.mDirtyFlags = 1
            }
            // Called after the synchronized block ends, so the lock is not held while the rebind
            // is requested; the base class later runs executeBindings, which clears the flag.
            impl.requestRebind()
        }

        @JvmStatic
        fun setVariableAdvice(
            impl: AddBagFeeBindingImpl,
            variableId: Int,
            variable: Any?,
            it: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // setVariableInternal returns true for every variableId and stores nothing, so callers
            // see every variable as accepted.
            val result: Any? = Conversions.booleanObject(setVariableInternal(impl, variableId, variable, joinPoint))
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableInternal(
            impl: AddBagFeeBindingImpl,
            variableId: Int,
            variable: Any?,
            it: JoinPoint
        ): Boolean {
            return true
        }

        @JvmStatic
        fun onFieldChangeAdvice(
            impl: AddBagFeeBindingImpl,
            localFieldId: Int,
            obj: Any?,
            fieldId: Int,
            it: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // onFieldChangeInternal returns false for any field, so no observed field change marks
            // this binding dirty.
            val result: Any? = Conversions.booleanObject(onFieldChangeInternal(impl, localFieldId, obj, fieldId, joinPoint))
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onFieldChangeInternal(
            impl: AddBagFeeBindingImpl,
            localFieldId: Int,
            obj: Any?,
            fieldId: Int,
            it: JoinPoint
        ): Boolean {
            return false
        }

        @JvmStatic
        fun executeBindingsAdvice(
            impl: AddBagFeeBindingImpl,
            it: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {

            // Only the dirty flag is cleared here; no view property is set in this path.
            clearDirtyFlags(impl, joinPoint)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun clearDirtyFlags(
            implimpl: AddBagFeeBindingImpl,
            it: JoinPoint
        ) {
            synchronized(implimpl) {
                val dirtyFlags: Long = implimpl.mDirtyFlags
                implimpl.mDirtyFlags = 0
            }
        }

    }

    /**
     * Entry point from an inflated root. mapBindings walks root and fills a 20-slot array (slot 0
     * plus the 19 ids in sViewsWithIds), which the next constructor receives.
     */
    constructor(
        @Nullable bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            20,
            includedLayouts,
            sViewsWithIds
        )
    )


    /**
     * Each cast must match the view type at that slot, or construction throws ClassCastException.
     * Slot 0 is the root ConstraintLayout and slot 19 is the RecyclerView mapped from
     * bag_quantity_list.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        0,
        bindings[19] as RecyclerView,
        bindings[1] as Guideline,
        bindings[2] as Guideline,
        bindings[0] as ConstraintLayout,
        bindings[4] as ConstraintLayout,
        bindings[11] as ImageView,
        bindings[13] as LinearLayout,
        bindings[16] as LinearLayout,
        bindings[12] as LinearLayout,
        bindings[3] as McDTextView,
        bindings[8] as McDTextView,
        bindings[14] as McDTextView,
        bindings[15] as McDTextView,
        bindings[7] as McDTextView,
        bindings[17] as McDTextView,
        bindings[18] as McDTextView,
        bindings[5] as McDTextView,
        bindings[6] as McDTextView,
        bindings[9] as McDTextView,
        bindings[10] as McDTextView
    ) {
        // -1 sets every bit, so hasPendingBindings already reports true before invalidateAll runs.
        mDirtyFlags = -1L
        // Clears firstLayout's tag, then setRootTag stores this binding on root so it can be found
        // from that view.
        firstLayout.setTag(null)
        setRootTag(root)
        // Goes through invalidateAllJoinPoint, which is already set because the class's static
        // initialiser runs the companion init before any instance is made.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        // This instance is passed as both this and target. The later cast to ProceedingJoinPoint
        // relies on the join point objects from the AspectJ runtime also implementing that
        // interface.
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

        // Sets the flag to 1 and requests a rebind through the advice; the advice's null return is
        // discarded.
        invalidateAllAdvice(
            this,
            plusSubNoCast,
            AspectLogging.getInstance(),
            plusSubNoCast as ProceedingJoinPoint
        )
    }

    /**
     * The int id is boxed so the join point carries both arguments for telemetry.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        val jointPointStaticPart = setVariableJoinPoint
        val proceedingjointPoint: JoinPoint =
            Factory.makeJP(jointPointStaticPart, this, this, Conversions.intObject(variableId), variable)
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
     * The three arguments go into an explicit array, with both ints boxed, so the join point
     * carries all of them.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val jointPointStaticPart = onFieldChangeJoinPoint
        var proceedingJoinPoint: JoinPoint =
            Factory.makeJP(
                jointPointStaticPart,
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
     * After this runs, hasPendingBindings returns false until invalidateAll is called again.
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
