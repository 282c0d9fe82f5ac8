/*
 * Binds a country-code row layout whose views are all fixed, so its binding logic only tracks a
 * dirty flag. Each overridden ViewDataBinding method builds a join point from a static part
 * prepared in the companion's init, fetches the shared AspectLogging instance and hands both to a
 * matching *Aspect function. That function does the work, then reports the join point and any
 * result to the telemetry manager when one is available. mDirtyFlags is the only per-instance
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it and
 * hasPendingBindings reads it, each under a lock on the binding.
 */
package com.ralnotra.oneappdelivery.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

public class CountryCodeAdapterLayoutBindingImpl: CountryCodeAdapterLayoutBinding {
    /**
     * Starts at -1, every bit set, so a new binding reads as dirty until executeBindings clears
     * it; it is only touched while synchronized on the binding itself.
     */
    @JvmField
    public var mDirtyFlags: Long = -1L

    public companion object {
        /**
         * These static parts are assigned by preClinit, which the companion init calls first;
         * reading one before that would throw because they are lateinit.
         */
        public lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        public lateinit var invalidateAllPoint: JoinPoint.StaticPart
        public lateinit var onFieldChangePoint: JoinPoint.StaticPart
        public lateinit var setVariablePoint: JoinPoint.StaticPart
        public lateinit var executeBindingsPoint: JoinPoint.StaticPart
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each view id in the layout to its slot in the array that mapBindings fills. For
         * example, R.id.countryCode goes to slot 9, which the second constructor casts to
         * McDTextView; slot 0 is left for the root ConstraintLayout.
         */
        @JvmField
        public val sViewsWithIds: SparseIntArray

        @JvmStatic
        public fun clearDirty(impl: CountryCodeAdapterLayoutBindingImpl, point: JoinPoint) {
            // The reset runs under the binding's lock so it cannot interleave with markDirty or
            // isDirty on another thread.
            synchronized(impl) {
                val dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }
        }

        // Each *Aspect function runs the original body, then reports the join point to telemetry.
        @JvmStatic
        public fun executeBindingsAspect(impl: CountryCodeAdapterLayoutBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // State is cleared before telemetry, so a missing manager or a throwing log call
            // leaves the binding already clean.
            clearDirty(impl, joinPoint)
            var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        public fun hasPendingBindingsAspect(impl: CountryCodeAdapterLayoutBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean is boxed so the same Any? value can go to telemetry and be returned; the
            // override unboxes it again.
            var result: Any? = Conversions.booleanObject(isDirty(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }

            return result
        }

        @JvmStatic
        public fun invalidateAllAspect(impl: CountryCodeAdapterLayoutBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            markDirty(impl, joinPoint)
            var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        public fun isDirty(impl: CountryCodeAdapterLayoutBindingImpl, point: JoinPoint): Boolean {
            // Any nonzero value counts as pending: -1 after construction, 1 after invalidateAll,
            // and 0 only after executeBindings.
            synchronized(impl) { if (impl.mDirtyFlags != 0L) run { return true; } }
            return false
        }

        @JvmStatic
        public fun markDirty(impl: CountryCodeAdapterLayoutBindingImpl, point: JoinPoint) {
            // The flag is set before requestRebind so the rebind that runs later finds the binding
            // dirty.
            synchronized(impl) { impl.mDirtyFlags = 1L; }
            impl.requestRebind()
        }

        @JvmStatic
        public fun onFieldChangeAspect(impl: CountryCodeAdapterLayoutBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var result: Any? = Conversions.booleanObject(onFieldChangeGuard(impl, localFieldId, obj, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }

            return result
        }

        /**
         * This layout has no observed local fields, so no change is reported as handled and the
         * result is always false.
         */
        @JvmStatic
        public fun onFieldChangeGuard(impl: CountryCodeAdapterLayoutBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint): Boolean {
            return false
        }

        @JvmStatic
        public fun setVariableAspect(impl: CountryCodeAdapterLayoutBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var result: Any? = Conversions.booleanObject(setVariableGuard(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }

            return result
        }

        /**
         * Every variable id and value is accepted and nothing is stored, so setVariable returns
         * true for any input.
         */
        @JvmStatic
        public fun setVariableGuard(impl: CountryCodeAdapterLayoutBindingImpl, variableId: Int, variable: Any?, point: JoinPoint): Boolean {
            return true
        }

        @JvmStatic
        public fun preClinit() {
            val factory: Factory = Factory("CountryCodeAdapterLayoutBindingImpl.java", CountryCodeAdapterLayoutBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.oneappdelivery.databinding.CountryCodeAdapterLayoutBindingImpl", "", "", "", "void"), 61)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.oneappdelivery.databinding.CountryCodeAdapterLayoutBindingImpl", "", "", "", "boolean"), 69)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.oneappdelivery.databinding.CountryCodeAdapterLayoutBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 79)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.oneappdelivery.databinding.CountryCodeAdapterLayoutBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 85)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.oneappdelivery.databinding.CountryCodeAdapterLayoutBindingImpl", "", "", "", "void"), 92)
        }

        init {
            CountryCodeAdapterLayoutBindingImpl.preClinit()
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.guideline_title_top, 1)
            sViewsWithIds.put(R.id.guideline_screen_left, 2)
            sViewsWithIds.put(R.id.guideline_screen_right, 3)
            sViewsWithIds.put(R.id.guideline_country_name_right, 4)
            sViewsWithIds.put(R.id.guideline_country_code_left, 5)
            sViewsWithIds.put(R.id.guideline_country_code_right, 6)
            sViewsWithIds.put(R.id.guideline_country_select_left, 7)
            sViewsWithIds.put(R.id.countryName, 8)
            sViewsWithIds.put(R.id.countryCode, 9)
            sViewsWithIds.put(R.id.select_country_img, 10)
        }
    }

    @JvmField
    public val rootLayout: ConstraintLayout

    /**
     * Every override follows one pattern: build a runtime join point from its static part and
     * this, then delegate. AspectLogging.getInstance() throws NoAspectBoundException if the aspect
     * failed to initialize, so in that case each call fails before any binding work.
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

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point: JoinPoint = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * 11 is the slot count, one more than the highest index in sViewsWithIds.
     */
    public constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds))

    /**
     * The casts must match the slots in sViewsWithIds and the parameter order of the superclass
     * constructor; the 0 passed up is the number of observed local fields.
     */
    public constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) : super(bindingComponent, root, 0, bindings[9] as McDTextView, bindings[8] as McDTextView, bindings[5] as Guideline, bindings[6] as Guideline, bindings[4] as Guideline, bindings[7] as Guideline, bindings[2] as Guideline, bindings[3] as Guideline, bindings[1] as Guideline, bindings[10] as ImageView) {
        this.rootLayout = (bindings[0] as ConstraintLayout)
        // Tags are cleared before setRootTag, and invalidateAll comes last so the first dirty mark
        // and rebind request happen on a fully built binding.
        this.rootLayout.setTag(null)
        this.setRootTag(root)
        this.invalidateAll()
    }
}
