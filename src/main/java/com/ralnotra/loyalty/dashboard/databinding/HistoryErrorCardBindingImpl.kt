package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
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

/**
 * Keeps nothing beyond the dirty flag; the card, texts and refresh views are held by the
 * superclass from the constructor.
 */
class HistoryErrorCardBindingImpl : HistoryErrorCardBinding {

    /**
     * Zero means nothing to bind and any nonzero value means a rebind is pending; the body helpers
     * read and write it under synchronized(impl), so a write on one thread is seen by the next
     * locked read.
     */
    var mDirtyFlags: Long

    /**
     * Asks mapBindings for six slots. Slots 1 to 5 get the views whose ids are registered in
     * viewIds, and slot 0 is the ConstraintLayout that is not listed there.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds))

    /**
     * Hands over 0 observable local fields, then the views in the superclass's parameter order.
     * That order is not slot order: slot 2 (error_title) comes before slot 1 (error_view, the
     * CardView). Swapping two indexes would make a cast throw ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>) : super(bindingComponent, root, 0,
            bindings[2] as McDTextView,
            bindings[1] as CardView,
            bindings[0] as ConstraintLayout,
            bindings[3] as ConstraintLayout,
            bindings[4] as CheckBox,
            bindings[5] as McDTextView) {
        // Starts dirty so that hasPendingBindings is true even before the first invalidateAll.
        mDirtyFlags = -1L
        // Resets only contentLayout's tag to null; the other bound views keep whatever tag they
        // have.
        this.contentLayout.tag = null
        // Registers this binding on the root view so ViewDataBinding can find it from that view.
        setRootTag(root)
        // Sets the flag to 1 and schedules the first executeBindings.
        invalidateAll()
    }

    /**
     * Builds a join point whose this and target are both this binding. The advice helper then runs
     * the real body.
     */
    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        // Unboxes the Boolean that hasPendingBindingsAspect built from the body's answer.
        return Conversions.booleanValue(hasPendingBindingsAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Boxes the int id so it can sit in the join point's argument list beside the variable.
        val joinPoint = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // With three arguments, makeJP takes them as one array instead of separate parameters.
        val joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, `object`, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    public override fun executeBindings() {
        // The advice runs executeBindingsBody, which clears the flag, and then logs the call.
        val joinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Null tells mapBindings that there are no included layouts to bind.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each view id to its slot in the array that the second constructor reads.
         */
        val viewIds: SparseIntArray
        /**
         * These five static parts are filled in init, before any instance exists, so the lateinit
         * reads in the overrides succeed.
         */
        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var setVariableJoinPoint: JoinPoint.StaticPart
        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart
        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("HistoryErrorCardBindingImpl.java", HistoryErrorCardBindingImpl::class.java)
            // Each static part describes a method-execution join point: its modifiers, declaring
            // type, parameter types and names, and return type. Public methods carry modifier 1
            // and protected ones carry 4, as in java.lang.reflect.Modifier.
            invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBindingImpl", "", "", "", "void"), 49)
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBindingImpl", "", "", "", "boolean"), 57)
            setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 67)
            onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 73)
            executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBindingImpl", "", "", "", "void"), 80)
            // The slots 1 to 5 given here must match the indexes cast in the second constructor,
            // e.g. error_view must stay at 1 because slot 1 is cast to CardView.
            viewIds = SparseIntArray()
            viewIds.put(R.id.error_view, 1)
            viewIds.put(R.id.error_title, 2)
            viewIds.put(R.id.refresh_container, 3)
            viewIds.put(R.id.refresh_icon, 4)
            viewIds.put(R.id.refresh_text, 5)
        }

        // Around advice of AspectLogging: runs the method body and reports the join point to telemetry
        @JvmStatic
        fun invalidateAllAspect(impl: HistoryErrorCardBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllBody(impl, joinPoint)
            // Telemetry is optional: with no manager the body has already run and nothing is
            // logged.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            // Void methods yield null, and invalidateAll discards it.
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAspect(impl: HistoryErrorCardBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxes the body's Boolean so the same object is both logged and returned.
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableAspect(impl: HistoryErrorCardBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The logged result is always true, because setVariableBody accepts every id.
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onFieldChangeAspect(impl: HistoryErrorCardBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Logs false for every call, since onFieldChangeBody never asks for a rebind.
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsAspect(impl: HistoryErrorCardBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Clears the flag first and logs afterwards with a null result, since executeBindings
            // returns nothing.
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invalidateAllBody(impl: HistoryErrorCardBindingImpl, point: JoinPoint?) {
            // Only the flag write is inside the lock; requestRebind runs after the lock is
            // released, so the binding's monitor is not held while the rebind is requested.
            synchronized(impl) {
                impl.mDirtyFlags = 1L
            }
            // Schedules executeBindings rather than running it here.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: HistoryErrorCardBindingImpl, point: JoinPoint?): Boolean {
            synchronized(impl) {
                // Any nonzero value counts as pending, including the -1 that the constructor sets.
                if (impl.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun executeBindingsBody(impl: HistoryErrorCardBindingImpl, point: JoinPoint?) {
            // With no variables there are no views to update, so clearing the flag under the lock
            // is the whole binding pass.
            synchronized(impl) {
                val dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }
        }

        @JvmStatic
        fun onFieldChangeBody(impl: HistoryErrorCardBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?): Boolean {
            // The superclass was given 0 observable fields, so no field change ever marks the
            // binding dirty.
            return false
        }

        @JvmStatic
        fun setVariableBody(impl: HistoryErrorCardBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            // Reports success for any variableId and ignores the value, because this layout
            // declares no variables to store.
            return true
        }
    }
}
