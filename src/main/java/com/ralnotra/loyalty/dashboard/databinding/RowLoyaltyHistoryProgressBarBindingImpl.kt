/*
 * Binds a row layout holding one ProgressBar and no bound variables. Each binding lifecycle method
 * goes through an AspectJ join point and a static companion helper, which does the work and then
 * logs the call. Each override builds a JoinPoint from a static part prepared in preClinit and
 * calls the matching Aspect helper. That helper runs a body helper and passes the result to
 * GTManager.logMethodExecution when a manager exists. The only shared state is mDirtyFlags,
 * guarded by synchronizing on the instance: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class RowLoyaltyHistoryProgressBarBindingImpl : RowLoyaltyHistoryProgressBarBinding {

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x1; zero means nothing is left to bind.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Maps the root into a one-slot array with no includes and no id table, so slot 0 holds the
     * ProgressBar handed to the three-argument constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
    )

    /**
     * Expects bindings[0] to be a ProgressBar; any other view in that slot fails the cast with
     * ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 0, bindings[0] as ProgressBar
    ) {
        progressBar.setTag(null)
        setRootTag(root)
        // Runs last in the constructor, after the root is tagged, so the first rebind it requests
        // works on a fully set-up binding.
        invalidateAll()
    }

    override fun invalidateAll() {
        // Builds a join point with this binding as both this and target; the cast to
        // ProceedingJoinPoint on the next line relies on the object makeJP returns also being of
        // that type.
        val joinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAspect(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        // The helper hands back a boxed Boolean typed as Any?, which Conversions.booleanValue
        // unboxes into the plain return value.
        return Conversions.booleanValue(hasPendingBindingsAspect(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // variableId is boxed with Conversions.intObject so the join point can carry it as an
        // argument next to variable.
        val joinPoint = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // With three arguments the values are packed into an Object array for makeJP.
        val joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, `object`, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAspect(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Each static part is lateinit and is assigned only in preClinit; reading one before that
         * runs throws UninitializedPropertyAccessException.
         */
        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var setVariableJoinPoint: JoinPoint.StaticPart
        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart
        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        /**
         * Both are null because the layout has no included layouts and no extra views with ids,
         * which is also why mapBindings asks for just one slot.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray? = null

        @JvmStatic
        fun preClinit() {
            // Each static part records the method name, declaring class, parameter types and
            // names, and return type, which reach the telemetry log through the join point.
            val factory = Factory("RowLoyaltyHistoryProgressBarBindingImpl.java", RowLoyaltyHistoryProgressBarBindingImpl::class.java)
            invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBindingImpl", "", "", "", "void"), 39)
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBindingImpl", "", "", "", "boolean"), 47)
            setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 57)
            onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 63)
            executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBindingImpl", "", "", "", "void"), 70)
        }

        /**
         * Replaces the flags with 0x1 rather than ORing, then calls requestRebind so the framework
         * schedules executeBindings.
         */
        @JvmStatic
        fun markAllDirty(impl: RowLoyaltyHistoryProgressBarBindingImpl, joinPoint: JoinPoint) {
            synchronized(impl) {
                impl.mDirtyFlags = 0x1L
            }
            impl.requestRebind()
        }

        // Around advice: runs the body and reports the execution to telemetry.
        @JvmStatic
        fun invalidateAllAspect(impl: RowLoyaltyHistoryProgressBarBindingImpl, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs directly here rather than through joinPoint.proceed(). Logging follows
            // it, with zero for both long arguments. If getTelemetryManager returns null, the call
            // still takes effect but is not logged.
            markAllDirty(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasDirtyFlags(impl: RowLoyaltyHistoryProgressBarBindingImpl, joinPoint: JoinPoint): Boolean {
            synchronized(impl) {
                // Any nonzero value counts as pending, including the initial -1.
                if (impl.mDirtyFlags != 0L) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun hasPendingBindingsAspect(impl: RowLoyaltyHistoryProgressBarBindingImpl, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Boxed so the same value can be both logged and returned through the Any? path.
            val result: Any? = Conversions.booleanObject(hasDirtyFlags(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableHandled(impl: RowLoyaltyHistoryProgressBarBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
            val variableSet = true
            return variableSet
        }

        @JvmStatic
        fun setVariableAspect(impl: RowLoyaltyHistoryProgressBarBindingImpl, variableId: Int, variable: Any?, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(setVariableHandled(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun handleFieldChange(impl: RowLoyaltyHistoryProgressBarBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            return false
        }

        @JvmStatic
        fun onFieldChangeAspect(impl: RowLoyaltyHistoryProgressBarBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(handleFieldChange(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun clearDirtyFlags(impl: RowLoyaltyHistoryProgressBarBindingImpl, joinPoint: JoinPoint) {
            synchronized(impl) {
                // Resets the flags to zero under the lock; this layout has no variables to push to
                // the view, so clearing the flags is the whole bind step.
                val dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }
        }

        @JvmStatic
        fun executeBindingsAspect(impl: RowLoyaltyHistoryProgressBarBindingImpl, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // From here on hasPendingBindings reports false until invalidateAll sets a flag again.
            clearDirtyFlags(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

}
