/*
 * Binds a NutritionDropdownPopupUIModel to one RecyclerView, copying the model's background
 * resource, focusable and focusable-in-touch-mode values onto the list. Each overridden binding
 * method builds an AspectJ join point from a static part created once in preClinit. It then calls
 * the matching AroundAdvice function, which runs the AroundBody function holding the real logic
 * and afterwards logs the join point if a telemetry manager is available. The bodies share state
 * through mDirtyFlags, guarded by synchronizing on the binding: setModel and invalidateAll set
 * bits and ask for a rebind, while executeBindings takes and clears them before touching the view.
 */
package com.ralnotra.nutrition.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.nutrition.BR
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.view.NutritionBindingAdapter
import com.ralnotra.nutrition.viewmodel.items.NutritionDropdownPopupUIModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class ViewDropdownPopupBindingImpl : ViewDropdownPopupBinding {

    /**
     * Bit 1 is set by setModel and bit 2 by invalidateAll, and executeBindings acts when any bit
     * in mask 3 is set. It starts at -1, with every bit set, until the constructor's invalidateAll
     * replaces it with 2.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAroundAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        // The advice hands back a boxed Boolean typed as Any?, and Conversions.booleanValue
        // unboxes it to the primitive result of hasPendingBindingsAroundBody.
        return Conversions.booleanValue(hasPendingBindingsAroundAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The ints are boxed with Conversions.intObject so the argument array, and with it the
        // logged join point, holds all three arguments as objects.
        val point = Factory.makeJP(onFieldChangePart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAroundAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAroundAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setModel(model: NutritionDropdownPopupUIModel?) {
        val point = Factory.makeJP(setModelPart, this, this, model)
        setModelAroundAdvice(this, model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAroundAdvice(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    companion object {
        /**
         * Each static part is lateinit and is filled by preClinit from the companion init block,
         * so it exists before any instance method builds a join point from it.
         */
        lateinit var invalidateAllPart: JoinPoint.StaticPart

        lateinit var hasPendingBindingsPart: JoinPoint.StaticPart

        lateinit var setVariablePart: JoinPoint.StaticPart

        lateinit var setModelPart: JoinPoint.StaticPart

        lateinit var onFieldChangePart: JoinPoint.StaticPart

        lateinit var executeBindingsPart: JoinPoint.StaticPart

        init {
            preClinit()
        }

        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray? = null

        // Creates the join point static parts used by the woven methods.
        @JvmStatic
        fun preClinit() {
            val factory = Factory("ViewDropdownPopupBindingImpl.java", ViewDropdownPopupBindingImpl::class.java)

            // Each signature string is what the join point exposes to telemetry for that method,
            // so renaming a method or its parameters does not change these strings unless they are
            // edited here as well.
            invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.nutrition.databinding.ViewDropdownPopupBindingImpl", "", "", "", "void"), 39)
            hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.nutrition.databinding.ViewDropdownPopupBindingImpl", "", "", "", "boolean"), 47)
            setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.nutrition.databinding.ViewDropdownPopupBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 57)
            setModelPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setModel", "com.ralnotra.nutrition.databinding.ViewDropdownPopupBindingImpl", "com.ralnotra.nutrition.viewmodel.items.NutritionDropdownPopupUIModel", "Model", "", "void"), 68)
            onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.nutrition.databinding.ViewDropdownPopupBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 78)
            executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.nutrition.databinding.ViewDropdownPopupBindingImpl", "", "", "", "void"), 85)
        }

        // Runs the method body, then reports the join point to telemetry.
        @JvmStatic
        fun invalidateAllAroundAdvice(impl: ViewDropdownPopupBindingImpl, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllAroundBody(impl, joinPoint)
            // If the body throws, the exception propagates and nothing is logged. A null telemetry
            // manager skips only the logging, never the invalidation. Void methods log null as
            // their result.
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAroundAdvice(impl: ViewDropdownPopupBindingImpl, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean is boxed once, so the same object is both logged and returned for
            // hasPendingBindings to unbox.
            val result = Conversions.booleanObject(hasPendingBindingsAroundBody(impl, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun executeBindingsAroundAdvice(impl: ViewDropdownPopupBindingImpl, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsAroundBody(impl, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onFieldChangeAroundAdvice(impl: ViewDropdownPopupBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body always yields false, so every logged result here is false.
            val result = Conversions.booleanObject(onFieldChangeAroundBody(impl, localFieldId, `object`, fieldId, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setModelAroundAdvice(impl: ViewDropdownPopupBindingImpl, model: NutritionDropdownPopupUIModel?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setModelAroundBody(impl, model, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setVariableAroundAdvice(impl: ViewDropdownPopupBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableAroundBody(impl, variableId, variable, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun executeBindingsAroundBody(impl: ViewDropdownPopupBindingImpl, point: JoinPoint) {
            // Flags are read and cleared together under the lock. A setModel that arrives during
            // this pass therefore sets a fresh bit for the next pass instead of being wiped out.
            var j: Long
            synchronized(impl) {
                j = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }
            // The model is read outside the lock, so it may be newer than the flags just taken;
            // the pass then simply applies the newer model.
            val model: NutritionDropdownPopupUIModel? = impl.mModel
            // These defaults apply when the model is null, so clearing the model resets the list
            // instead of leaving old values. Example: flags 1 with a null model gives
            // setBackgroundResource(recyclerView, 0), and both focus flags become false.
            var backgroundDrawable = 0
            var focusableInTouchMode = false
            var focusable = false
            if (j and 3L != 0L && model != null) {
                focusable = model.isFocusable
                focusableInTouchMode = model.isFocusableInTouchMode
                backgroundDrawable = model.backgroundDrawable
            }
            // Mask 3 covers both bits, so a pass after invalidateAll (flags 2) or after setModel
            // (flags 1) rewrites all three properties. With flags 0 the view is left untouched.
            if (j and 3L != 0L) {
                NutritionBindingAdapter.setBackgroundResource(impl.recyclerView, backgroundDrawable)
                impl.recyclerView.setFocusable(focusable)
                impl.recyclerView.setFocusableInTouchMode(focusableInTouchMode)
            }
        }

        @JvmStatic
        fun onFieldChangeAroundBody(impl: ViewDropdownPopupBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint): Boolean {
            // The constructor passes a local field count of 0, so no observable fields are tracked
            // and every change report is declined.
            return false
        }

        @JvmStatic
        fun hasPendingBindingsAroundBody(impl: ViewDropdownPopupBindingImpl, point: JoinPoint): Boolean {
            var isDirty: Boolean
            synchronized(impl) { isDirty = impl.mDirtyFlags != 0L }
            return isDirty
        }

        @JvmStatic
        fun invalidateAllAroundBody(impl: ViewDropdownPopupBindingImpl, point: JoinPoint) {
            // Assigns rather than ORs, but the value 2 still lies inside mask 3, so the next
            // executeBindings re-applies whatever model is set.
            synchronized(impl) { impl.mDirtyFlags = 2L }
            impl.requestRebind()
        }

        @JvmStatic
        fun setModelAroundBody(impl: ViewDropdownPopupBindingImpl, model: NutritionDropdownPopupUIModel?, point: JoinPoint) {
            // The model is stored before the flag is set, so a pass that later sees the bit under
            // the lock reads this model.
            impl.mModel = model
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 1L }
            // Property observers of BR.model are notified first. superRequestRebind then reaches
            // the base class requestRebind to schedule the pass.
            impl.notifyPropertyChanged(BR.model)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun setVariableAroundBody(impl: ViewDropdownPopupBindingImpl, variableId: Int, variable: Any?, point: JoinPoint): Boolean {
            // Only BR.model is accepted, and any other id returns false. The cast throws
            // ClassCastException for a non-null value of another type. Because setModel is called
            // through its public method, it runs its own advice, so one setVariable call logs two
            // join points.
            if (BR.model != variableId) {
                return false
            }
            impl.setModel(variable as NutritionDropdownPopupUIModel?)
            return true
        }
    }

    /**
     * This lets the companion's static body call ViewDataBinding.requestRebind on this instance,
     * bypassing any override of requestRebind.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * mapBindings is asked for one binding, giving an array whose first entry the next constructor
     * casts to RecyclerView.
     */
    constructor(dataBindingComponent: DataBindingComponent?, view: View) : this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, includedLayouts, sViewsWithIds))

    constructor(dataBindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(dataBindingComponent, view, 0, bindings[0] as RecyclerView) {
        // The RecyclerView's tag is cleared and the root view is tagged with this binding.
        // invalidateAll comes last, setting flags to 2 and requesting the first rebind through its
        // own logged join point.
        this.recyclerView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }
}
