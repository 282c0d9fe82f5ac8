/*
 * Binds the country-code selection screen, which embeds one country-code row layout as an included
 * child binding, and keeps the child in step with itself. As in the row binding, each override
 * creates a join point, gets the shared AspectLogging instance and calls an *Aspect function that
 * does the work and then reports to the telemetry manager if one exists. Dirty tracking spans both
 * bindings: invalidateAll marks this binding and invalidates the child, hasPendingBindings checks
 * both, and executeBindings clears this binding and then executes the child. A change in the
 * child, arriving as local field 0, sets bit 0x1 of mDirtyFlags, and setLifecycleOwner passes the
 * owner to both.
 */
package com.ralnotra.oneappdelivery.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.BR
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

public class CountryCodeSelectionFragmentBindingImpl: CountryCodeSelectionFragmentBinding {
    /**
     * Starts with all bits set so a new binding is pending until executeBindings runs. Bit 0x1
     * records a child change, and 2 is the value invalidateAll writes; the field is only read or
     * written while synchronized on the binding.
     */
    @JvmField
    public var mDirtyFlags: Long = -1L

    public companion object {
        /**
         * Describes the one included layout; it is built in the companion init, before the first
         * constructor passes it to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        public val sViewsWithIds: SparseIntArray
        /**
         * Assigned by preClinit at companion init; lateinit, so reading one earlier would throw.
         */
        public lateinit var setLifecycleOwnerPoint: JoinPoint.StaticPart
        public lateinit var onFieldChangePoint: JoinPoint.StaticPart
        public lateinit var onChangeCountryCodeSelectedViewPoint: JoinPoint.StaticPart
        public lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        public lateinit var invalidateAllPoint: JoinPoint.StaticPart
        public lateinit var setVariablePoint: JoinPoint.StaticPart
        public lateinit var executeBindingsPoint: JoinPoint.StaticPart

        // Each *Aspect function runs the original body, then reports the join point to telemetry.
        @JvmStatic
        public fun setVariableAspect(impl: CountryCodeSelectionFragmentBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var result: Any? = Conversions.booleanObject(setVariableGuard(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }

            return result
        }

        @JvmStatic
        public fun setVariableGuard(impl: CountryCodeSelectionFragmentBindingImpl, variableId: Int, variable: Any?, point: JoinPoint): Boolean {
            return true
        }

        @JvmStatic
        public fun preClinit() {
            val factory: Factory = Factory("CountryCodeSelectionFragmentBindingImpl.java", CountryCodeSelectionFragmentBindingImpl::class.java)
            CountryCodeSelectionFragmentBindingImpl.invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBindingImpl", "", "", "", "void"), 62)
            CountryCodeSelectionFragmentBindingImpl.hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBindingImpl", "", "", "", "boolean"), 71)
            CountryCodeSelectionFragmentBindingImpl.setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 84)
            CountryCodeSelectionFragmentBindingImpl.setLifecycleOwnerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 90)
            CountryCodeSelectionFragmentBindingImpl.onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 96)
            CountryCodeSelectionFragmentBindingImpl.onChangeCountryCodeSelectedViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCountryCodeSelectedView", "com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBindingImpl", "com.ralnotra.oneappdelivery.databinding.CountryCodeAdapterLayoutBinding:int", "CountryCodeSelectedView:fieldId", "", "boolean"), 103)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBindingImpl", "", "", "", "void"), 114)
        }

        @JvmStatic
        public fun executeBindingsAspect(impl: CountryCodeSelectionFragmentBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // clearDirty also executes the child's bindings, so one executeBindings on this
            // binding refreshes the included row too.
            clearDirty(impl, joinPoint)
            var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        public fun markChildDirty(impl: CountryCodeSelectionFragmentBindingImpl, countryCodeItemDummy: CountryCodeAdapterLayoutBinding, fieldId: Int, point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x1L; }
                return true
            } else {
                return false;
            }
        }

        @JvmStatic
        public fun isDirty(impl: CountryCodeSelectionFragmentBindingImpl, point: JoinPoint): Boolean {
            // This binding's own flags are checked under the lock first. The child is asked
            // afterwards, so a clean parent with a dirty child still reports true.
            synchronized(impl) { if (impl.mDirtyFlags != 0L) run { return true; } }
            if (impl.countryCodeItem.hasPendingBindings()) {
                return true
            }
            return false;
        }

        @JvmStatic
        public fun setLifecycleOwnerImpl(impl: CountryCodeSelectionFragmentBindingImpl, lifecycleOwner: LifecycleOwner?, point: JoinPoint) {
            // The superclass gets the owner first, then the child, so the included row uses the
            // same owner; a null owner is passed on to both.
            impl.superSetLifecycleOwner(lifecycleOwner)
            impl.countryCodeItem.setLifecycleOwner(lifecycleOwner)
        }

        @JvmStatic
        public fun markDirty(impl: CountryCodeSelectionFragmentBindingImpl, point: JoinPoint) {
            // Writing 2 replaces any earlier bits instead of OR-ing them. The child is invalidated
            // before requestRebind so both are dirty when the rebind runs.
            synchronized(impl) { impl.mDirtyFlags = 2L; }
            impl.countryCodeItem.invalidateAll()
            impl.requestRebind()
        }

        @JvmStatic
        public fun onFieldChangeAspect(impl: CountryCodeSelectionFragmentBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var result: Any? = Conversions.booleanObject(onFieldChangeDispatch(impl, localFieldId, obj, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }

            return result
        }

        @JvmStatic
        public fun hasPendingBindingsAspect(impl: CountryCodeSelectionFragmentBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var result: Any? = Conversions.booleanObject(isDirty(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }

            return result
        }

        @JvmStatic
        public fun onChangeCountryCodeSelectedViewAspect(impl: CountryCodeSelectionFragmentBindingImpl, CountryCodeSelectedView: CountryCodeAdapterLayoutBinding, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var result: Any? = Conversions.booleanObject(markChildDirty(impl, CountryCodeSelectedView, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }

            return result
        }

        @JvmStatic
        public fun clearDirty(impl: CountryCodeSelectionFragmentBindingImpl, point: JoinPoint) {
            // The reset runs under the binding's lock so it cannot interleave with markDirty,
            // markChildDirty or isDirty.
            synchronized(impl) {
                val dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }
            ViewDataBinding.executeBindingsOn(impl.countryCodeItem)
        }

        @JvmStatic
        public fun setLifecycleOwnerAspect(impl: CountryCodeSelectionFragmentBindingImpl, lifecycleOwner: LifecycleOwner?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setLifecycleOwnerImpl(impl, lifecycleOwner, joinPoint)
            var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }

            return null
        }

        @JvmStatic
        public fun onFieldChangeDispatch(impl: CountryCodeSelectionFragmentBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint): Boolean {
            // Local field 0 is the included row, the only observed field given the count of 1
            // passed to the superclass. Any other id returns false without touching state, and the
            // cast assumes field 0 holds a CountryCodeAdapterLayoutBinding.
            when (localFieldId) {
                // Goes back through the public method, so the child change is logged as its own
                // join point as well.
                0 -> return impl.onChangeCountryCodeSelectedView(obj as CountryCodeAdapterLayoutBinding, fieldId)
                else -> return false
            }
        }

        @JvmStatic
        public fun invalidateAllAspect(impl: CountryCodeSelectionFragmentBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            markDirty(impl, joinPoint)
            var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        init {
            CountryCodeSelectionFragmentBindingImpl.preClinit()
            sViewsWithIds = SparseIntArray()
            // 10 is the slot count, the same number the first constructor passes to mapBindings.
            sIncludes = ViewDataBinding.IncludedLayouts(10)
            // The view in slot 1 includes country_code_adapter_layout, and that binding fills slot
            // 2, which the constructor casts to CountryCodeAdapterLayoutBinding.
            sIncludes.setIncludes(1, arrayOf<String>("country_code_adapter_layout"), intArrayOf(2), intArrayOf(R.layout.country_code_adapter_layout))
            // View ids start at slot 3 because slots 0 to 2 hold the root, the include host and
            // the included row.
            sViewsWithIds.put(R.id.rl_search, 3)
            sViewsWithIds.put(R.id.country_search_input, 4)
            sViewsWithIds.put(R.id.country_search_input_clear, 5)
            sViewsWithIds.put(R.id.search_divider, 6)
            sViewsWithIds.put(R.id.country_code_list, 7)
            sViewsWithIds.put(R.id.alphabet_layout, 8)
            sViewsWithIds.put(R.id.no_result_text, 9)
        }
    }

    @JvmField
    public val rootLayout: RelativeLayout

    /**
     * Every override builds a join point from its static part and this, then delegates.
     * AspectLogging.getInstance() throws NoAspectBoundException if the aspect failed to
     * initialize, so in that case every call fails before any binding work.
     */
    public override fun executeBindings() {
        val point: JoinPoint = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Int arguments are boxed so the join point carries all three values in its argument
        // array.
        val point: JoinPoint = Factory.makeJP(onFieldChangePoint, this, this, arrayOf(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, obj, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    public override fun hasPendingBindings(): Boolean {
        val point: JoinPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    public override fun invalidateAll() {
        val point: JoinPoint = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Reached from onFieldChangeDispatch when local field 0 changes; returns whether the change
     * marked this binding dirty.
     */
    public fun onChangeCountryCodeSelectedView(CountryCodeSelectedView: CountryCodeAdapterLayoutBinding, fieldId: Int): Boolean {
        val point: JoinPoint = Factory.makeJP(onChangeCountryCodeSelectedViewPoint, this, this, CountryCodeSelectedView, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeCountryCodeSelectedViewAspect(this, CountryCodeSelectedView, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val point: JoinPoint = Factory.makeJP(setLifecycleOwnerPoint, this, this, lifecycleOwner)
        setLifecycleOwnerAspect(this, lifecycleOwner, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point: JoinPoint = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * 10 must match the slot count given to sIncludes.
     */
    public constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

    /**
     * The index order must match the superclass constructor parameters and the slots filled by
     * sIncludes and sViewsWithIds; 1 is the number of observed local fields, the included row.
     */
    public constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) : super(bindingComponent, root, 1, bindings[8] as LinearLayout, bindings[7] as RecyclerView, bindings[1] as LinearLayout, bindings[2] as CountryCodeAdapterLayoutBinding, bindings[4] as McDEditText, bindings[5] as ImageView, bindings[9] as McDTextView, bindings[3] as RelativeLayout, bindings[6] as View) {
        // Tags are cleared before setRootTag. invalidateAll runs last so marking dirty,
        // invalidating the child and requesting a rebind all happen on a complete binding.
        this.contentLayout.setTag(null)
        this.rootLayout = (bindings[0] as RelativeLayout)
        this.rootLayout.setTag(null)
        this.setRootTag(root)
        this.invalidateAll()
    }

    /**
     * Kotlin allows super calls only inside the class body, so setLifecycleOwnerImpl in the
     * companion reaches the superclass through this method.
     */
    private fun superSetLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
    }
}
