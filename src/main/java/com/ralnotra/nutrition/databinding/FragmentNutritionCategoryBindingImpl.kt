/*
 * Implements the nutrition category binding. It tracks pending work in a dirty bit mask and, when
 * bindings execute, marks the RecyclerView important for accessibility. Each override builds a
 * join point from a static part set in the companion init, then calls an Advice method. That
 * method runs the matching Internal method and reports the join point and result to the telemetry
 * manager when one is available. Boolean results pass through the advice as boxed objects and are
 * unboxed by the override. invalidateAll sets the mask and requests a rebind; executeBindings
 * clears it under the instance lock before acting on the bits it read.
 */
package com.ralnotra.nutrition.databinding

import android.util.SparseIntArray
import android.view.View

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.BR
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.view.NutritionBindingAdapter
import com.ralnotra.nutrition.viewmodel.screen.NutritionCategoryFragmentViewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class FragmentNutritionCategoryBindingImpl : FragmentNutritionCategoryBinding {

    /**
     * Bit mask of pending bindings, read and written only while synchronized on this instance. It
     * starts with every bit set, and the constructor's invalidateAll then replaces it with 2.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * mapBindings collects one bound view into a one-slot array; with no included layouts or view
     * ids given, the other constructor takes slot 0 as the RecyclerView.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 1, includedLayouts, viewIds)) {}

    /**
     * If bindings[0] is not a RecyclerView, the cast throws ClassCastException before the binding
     * is built.
     */
    constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(component, view, 0, bindings[0] as RecyclerView) {
        // The RecyclerView's tag is cleared, while setRootTag tags the root view, tying it to this
        // binding.
        this.recyclerView.setTag(null)
        setRootTag(view)
        // Marks the mask dirty and requests a rebind, so the first executeBindings applies the
        // accessibility setting.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        // The join point carries this binding as both this and target, with no arguments.
        val point = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        // The advice returns a boxed Boolean, and booleanValue unwraps it for the caller.
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, point, AspectLogging.Companion.getInstance(), point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAdvice(this, point, AspectLogging.Companion.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // variableId is boxed so it can travel with the variable as the join point's two
        // arguments.
        val point = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, point, AspectLogging.Companion.getInstance(), point as ProceedingJoinPoint))
    }

    override fun setViewModel(viewModel: NutritionCategoryFragmentViewModel?) {
        val point = Factory.makeJP(setViewModelStaticPart, this, this, viewModel)
        setViewModelAdvice(this, viewModel, point, AspectLogging.Companion.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // With three arguments, the values are passed to makeJP as an array, in parameter order.
        val point = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, obj, fieldId, point, AspectLogging.Companion.getInstance(), point as ProceedingJoinPoint))
    }

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAdvice(this, point, AspectLogging.Companion.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * All six are set by initJoinPoints in the companion init. That runs before any instance
         * exists, so the overrides always find them assigned.
         */
        lateinit var invalidateAllStaticPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsStaticPart: JoinPoint.StaticPart
        lateinit var setVariableStaticPart: JoinPoint.StaticPart
        lateinit var setViewModelStaticPart: JoinPoint.StaticPart
        lateinit var onFieldChangeStaticPart: JoinPoint.StaticPart
        lateinit var executeBindingsStaticPart: JoinPoint.StaticPart
        /**
         * Both go to mapBindings as null, so no included layouts or id-to-slot mappings apply.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        private val viewIds: SparseIntArray? = null

        @JvmStatic
        fun hasPendingBindingsInternal(impl: FragmentNutritionCategoryBindingImpl, point: JoinPoint): Boolean {
            // This takes the same lock as invalidateAll and executeBindings, so it reads the mask
            // as those methods last left it.
            synchronized(impl) {
                // Any set bit counts as pending, including the all-ones starting value.
                return if (impl.dirtyFlags != 0L) {
                    true
                } else {
                    false
                }
            }
        }

        // Runs the body and reports the join point to telemetry
        @JvmStatic
        fun hasPendingBindingsAdvice(impl: FragmentNutritionCategoryBindingImpl, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The boxed result is both logged and returned, so telemetry sees the same value the
            // caller gets.
            val returnValue = Conversions.booleanObject(hasPendingBindingsInternal(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)

            return returnValue
        }

        @JvmStatic
        fun invalidateAllInternal(impl: FragmentNutritionCategoryBindingImpl, point: JoinPoint) {
            synchronized(impl) {
                // Sets exactly bit 0x2, the only bit executeBindings tests; any other bits are
                // replaced, not kept.
                impl.dirtyFlags = 2
            }
            // requestRebind runs after the lock is released, once the flag is already set, so the
            // scheduled pass finds the dirty bit.
            impl.requestRebind()
        }

        @JvmStatic
        fun invalidateAllAdvice(impl: FragmentNutritionCategoryBindingImpl, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllInternal(impl, joinPoint)

            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Logged with a null result because invalidateAll returns nothing.
            manager?.logJoinPoint(joinPoint, 0L, 0L, null)

            return null
        }

        @JvmStatic
        fun onFieldChangeInternal(impl: FragmentNutritionCategoryBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint): Boolean {
            // The binding is built with zero local fields, and this reports no change for any
            // field id.
            return false
        }

        @JvmStatic
        fun onFieldChangeAdvice(impl: FragmentNutritionCategoryBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue = Conversions.booleanObject(onFieldChangeInternal(impl, localFieldId, obj, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)

            return returnValue
        }

        @JvmStatic
        fun setVariableInternal(impl: FragmentNutritionCategoryBindingImpl, variableId: Int, variable: Any?, point: JoinPoint): Boolean {
            var variableSet = true
            // Only BR.viewModel is accepted, and it is passed to setViewModel. Any other id
            // returns false so the caller can try elsewhere. A value of the wrong type fails the
            // cast with ClassCastException.
            when (variableId) {
                BR.viewModel -> impl.setViewModel(variable as NutritionCategoryFragmentViewModel?)
                else -> variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun setVariableAdvice(impl: FragmentNutritionCategoryBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue = Conversions.booleanObject(setVariableInternal(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)

            return returnValue
        }

        @JvmStatic
        fun setViewModelInternal(impl: FragmentNutritionCategoryBindingImpl, viewModel: NutritionCategoryFragmentViewModel?, point: JoinPoint) {
            // Only the field changes: no dirty bit is set and no rebind is requested, so the views
            // are not updated by this call.
            impl.viewModel = viewModel
        }

        @JvmStatic
        fun setViewModelAdvice(impl: FragmentNutritionCategoryBindingImpl, viewModel: NutritionCategoryFragmentViewModel?, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setViewModelInternal(impl, viewModel, joinPoint)

            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, null)

            return null
        }

        @JvmStatic
        fun executeBindingsInternal(impl: FragmentNutritionCategoryBindingImpl, point: JoinPoint) {
            var _ddirtyFlags: Long
            synchronized(impl) {
                // The mask is read and cleared in one locked step. An invalidateAll that arrives
                // during the work leaves its bit for the next pass instead of being lost.
                _ddirtyFlags = impl.dirtyFlags
                impl.dirtyFlags = 0
            }
            // Example: after invalidateAll the mask is 2, and 2 and 0x2 is 2, so the adapter runs;
            // a second pass reads 0 and skips it.
            if (_ddirtyFlags and 0x2L != 0L) {
                NutritionBindingAdapter.setImportantForAccessibility(impl.recyclerView, true)
            }
        }

        @JvmStatic
        fun executeBindingsAdvice(impl: FragmentNutritionCategoryBindingImpl, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is reported only after the bindings have run, with a null result for this
            // void method.
            executeBindingsInternal(impl, joinPoint)

            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, null)

            return null
        }

        @JvmStatic
        fun initJoinPoints() {
            // Each static part records the signature reported through the matching override's join
            // point; the modifier strings differ between public and protected methods.
            val factory = Factory("FragmentNutritionCategoryBindingImpl.java", FragmentNutritionCategoryBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBindingImpl", "", "", "", "void"), 39)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBindingImpl", "", "", "", "boolean"), 47)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 57)
            setViewModelStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setViewModel", "com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBindingImpl", "com.ralnotra.nutrition.viewmodel.screen.NutritionCategoryFragmentViewModel", "ViewModel", "", "void"), 68)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 73)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBindingImpl", "", "", "", "void"), 80)
        }

        /**
         * Runs when the class is first used, so no override can see an unassigned static part.
         */
        init {
            initJoinPoints()
        }
    }
}
