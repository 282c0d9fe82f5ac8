/*
 * Binds a list-item layout made of a root ConstraintLayout and two text views to a
 * PlaceItemViewModel stored in the superclass. Each public binding method builds an AspectJ join
 * point from a companion static part. It hands that point to a trace function, which runs the real
 * body and then reports to the telemetry manager if one exists. dirtyFlags, guarded by a lock on
 * the binding, records whether a binding pass is pending: invalidateAll sets it to 2 and
 * executeBindings clears it. The companion's init must finish before any instance is built,
 * because constructors read viewIdMap and every method reads a static part.
 */
package com.ralnotra.delivery.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.delivery.BR
import com.ralnotra.delivery.R
import com.ralnotra.delivery.aop.AspectLogging
import com.ralnotra.delivery.viewmodel.PlaceItemViewModel
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Slot 0 is the root ConstraintLayout and slots 1 and 2 are the text views mapped through
 * viewIdMap; they go to the superclass in that order.
 */
open class PlaceItemBindingImpl(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    PlaceItemBinding(
        bindingComponent, root, 0,
        bindings[0] as ConstraintLayout?,
        bindings[1] as McDTextView?,
        bindings[2] as McDTextView?
    ) {

    /**
     * Every access to this field in this class is inside synchronized(impl). It starts with every
     * bit set, and init replaces it with 2 through invalidateAll.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Asks mapBindings for 3 slots: the root at 0 plus the two ids in viewIdMap.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap))

    /**
     * Runs after the superclass holds the views. The final invalidateAll sets the flags to 2 and
     * requests the first binding pass.
     */
    init {
        rootLayout.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * The traced body only clears the pending flags.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        traceExecuteBindings(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Always yields false, since onFieldChangeBody returns false for every input.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangePart, this, this,
                arrayOf<Any?>(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(traceOnFieldChange(this, localFieldId, obj, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * True while dirtyFlags is nonzero; the Boolean is boxed for the trace function and unboxed
     * here.
     */
    public override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(traceHasPendingBindings(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    public override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        traceInvalidateAll(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Reached directly or through setVariable with BR.placeItemVM; both paths end in
     * setPlaceItemVMBody.
     */
    open fun setPlaceItemVM(model: PlaceItemViewModel?) {
        val point = Factory.makeJP(setPlaceItemVMPart, this, this, model)
        traceSetPlaceItemVM(this, model, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(traceSetVariable(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Holds one static part per traced method, filled by initStaticParts, plus the map the
     * secondary constructor passes to mapBindings.
     */
    companion object {
        @JvmField
        var invalidateAllPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariablePart: JoinPoint.StaticPart? = null
        @JvmField
        var setPlaceItemVMPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangePart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsPart: JoinPoint.StaticPart? = null

        private val includedLayouts: ViewDataBinding.IncludedLayouts?
        @JvmField
        val viewIdMap: SparseIntArray

        /**
         * initStaticParts runs first so each static part is set before any instance makes a join
         * point. The two ids map to slots 1 and 2, leaving slot 0 for the root.
         */
        init {
            initStaticParts()
            includedLayouts = null
            viewIdMap = SparseIntArray()
            viewIdMap.put(R.id.primaryText, 1)
            viewIdMap.put(R.id.secondaryText, 2)
        }

        // Builds the join point descriptions used for telemetry tracing.
        @JvmStatic
        fun initStaticParts() {
            // The file name and class given to the Factory are what these join points report as
            // their source location.
            val factory = Factory("PlaceItemBindingImpl.java", PlaceItemBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.delivery.databinding.PlaceItemBindingImpl", "", "", "",
                    "void"), 43)
            hasPendingBindingsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.delivery.databinding.PlaceItemBindingImpl", "", "",
                    "", "boolean"), 51)
            setVariablePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setVariable", "com.ralnotra.delivery.databinding.PlaceItemBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"), 61)
            setPlaceItemVMPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setPlaceItemVM", "com.ralnotra.delivery.databinding.PlaceItemBindingImpl",
                    "com.ralnotra.delivery.viewmodel.PlaceItemViewModel", "PlaceItemVM", "", "void"), 72)
            onFieldChangePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.delivery.databinding.PlaceItemBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 77)
            executeBindingsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "executeBindings", "com.ralnotra.delivery.databinding.PlaceItemBindingImpl", "", "", "",
                    "void"), 84)
        }

        // Around advice: runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun traceInvalidateAll(impl: PlaceItemBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before tracking, so a throw from it skips the report. A null manager
            // skips only the report, and void methods report a null result.
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceHasPendingBindings(impl: PlaceItemBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The result is boxed once and the same object goes to telemetry and back to the
            // caller.
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun invalidateAllBody(impl: PlaceItemBindingImpl, point: JoinPoint?) {
            synchronized(impl) {
                // Replaces any prior value with 2. requestRebind runs after the lock is released,
                // so the pass it schedules can take the lock.
                impl.dirtyFlags = 2L
            }
            impl.requestRebind()
        }

        @JvmStatic
        fun traceExecuteBindings(impl: PlaceItemBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: PlaceItemBindingImpl, point: JoinPoint?): Boolean {
            synchronized(impl) {
                // Any nonzero value counts: -1 before init and 2 after invalidateAll. After a
                // binding pass the value is 0.
                if (impl.dirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun traceOnFieldChange(impl: PlaceItemBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, obj, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun traceSetPlaceItemVM(impl: PlaceItemBindingImpl, model: PlaceItemViewModel?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setPlaceItemVMBody(impl, model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceSetVariable(impl: PlaceItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableBody(impl: PlaceItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            val handled: Boolean
            // Only BR.placeItemVM is accepted, and a value of another type fails the cast with
            // ClassCastException. Any other id returns false, so the caller learns this binding
            // does not use it.
            if (BR.placeItemVM == variableId) {
                impl.setPlaceItemVM(variable as PlaceItemViewModel?)
                handled = true
            } else {
                handled = false
            }
            return handled
        }

        @JvmStatic
        fun setPlaceItemVMBody(impl: PlaceItemBindingImpl, model: PlaceItemViewModel?, point: JoinPoint?) {
            // Assigns the inherited placeItemVM field; dirtyFlags is left as it is.
            impl.placeItemVM = model
        }

        @JvmStatic
        fun executeBindingsBody(impl: PlaceItemBindingImpl, point: JoinPoint?) {
            // Clears every pending bit under the lock, so hasPendingBindings reports false until
            // the next invalidateAll. No view is updated in this pass.
            synchronized(impl) {
                val dirty = impl.dirtyFlags
                impl.dirtyFlags = 0L
            }
        }

        @JvmStatic
        fun onFieldChangeBody(impl: PlaceItemBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?): Boolean {
            // Returns false for every input, so a field change never marks this binding dirty.
            return false
        }
    }
}
