/*
 * Binds a registration error layout with a container LinearLayout and a McDTextView, taken from
 * the views that mapBindings finds, with no variables or observable fields to bind. Each
 * overridden binding method builds an AspectJ join point from a static part prepared once in
 * initJoinPoints. It then hands off to a companion advice method, which runs the matching Body
 * function and, when a telemetry manager exists, logs the call and its boxed result. The only
 * state is mDirtyFlags, guarded by the instance monitor: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.ralnotra.account.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.account.R
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Receives the array that mapBindings has already filled and casts slots 0, 1 and 2 to the view
 * types the base class expects. A slot holding a different view type fails with ClassCastException
 * during construction.
 */
open class RegistrationErrorViewBindingImpl(
     component: DataBindingComponent?,
     root: View,
     bindings: Array<Any?>
) : RegistrationErrorViewBinding(component, root, 0, bindings[0] as LinearLayout, bindings[1] as ImageView,
        bindings[2] as McDTextView) {

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings already reports true before init
     * runs. It becomes 1L after invalidateAll and 0L once executeBindings has run.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Runs when the binding framework flushes a pending rebind. The join point carries this as
     * both this and target, and has no arguments.
     */
    protected override fun executeBindings() {
        val executeBindingsAdvice = Factory.makeJP(executeBindingsPart,
             this,
             this)

        RegistrationErrorViewBindingImpl.executeBindingsAdvice(this,
             executeBindingsAdvice,
             AspectLogging.getInstance(),
            executeBindingsAdvice as ProceedingJoinPoint)
    }

    /**
     * Both ints are boxed into the join point's argument array so the logged call can carry them.
     * The Boolean comes back boxed from the advice and is unboxed here.
     */
    protected override fun onFieldChange(
         localFieldId: Int,
         _all: Any?,
         fieldId: Int
    ): Boolean {
        val onFieldChangeAdvice = Factory.makeJP(onFieldChangePart,
             this,
             this, arrayOf(Conversions.intObject(localFieldId), _all, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(RegistrationErrorViewBindingImpl.onFieldChangeAdvice(
             this,
             localFieldId,
             _all,
             fieldId,
             onFieldChangeAdvice,
             AspectLogging.getInstance(),
            onFieldChangeAdvice as ProceedingJoinPoint))
    }

    /**
     * Answers true while mDirtyFlags is nonzero, for example 1L right after invalidateAll, and
     * false once executeBindings has reset it to 0L.
     */
    override fun hasPendingBindings(): Boolean {
        val hasPendingBindingsAdvice = Factory.makeJP(hasPendingBindingsPart,
             this,
             this)
        return Conversions.booleanValue(RegistrationErrorViewBindingImpl.hasPendingBindingsAdvice(
             this,
             hasPendingBindingsAdvice,
             AspectLogging.getInstance(),
            hasPendingBindingsAdvice as ProceedingJoinPoint))
    }

    /**
     * Goes through markAllDirtyAdvice, which sets the flags and requests a rebind before it logs.
     */
    override fun invalidateAll() {
        val invalidateAllAdvice = Factory.makeJP(invalidateAllPart,
             this,
             this)
        RegistrationErrorViewBindingImpl.markAllDirtyAdvice(this,
             invalidateAllAdvice,
             AspectLogging.getInstance(),
            invalidateAllAdvice as ProceedingJoinPoint)
    }

    /**
     * Every variableId is reported as accepted and nothing is stored, because setVariableBody
     * returns true without reading the value.
     */
    override fun setVariable(
         variableId: Int,
         variable: Any?
    ): Boolean {
        val setVariableAdvice = Factory.makeJP(setVariablePart,
             this,
             this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(RegistrationErrorViewBindingImpl.setVariableAdvice(this,
             variableId,
             variable,
             setVariableAdvice,
             AspectLogging.getInstance(),
            setVariableAdvice as ProceedingJoinPoint))
    }

    /**
     * Asks mapBindings for 3 slots: slot 0 for the root, and slots 1 and 2 as mapped in
     * sViewsWithIds. sIncludes is null, so no included layouts are looked up.
     */
    constructor(
         bindingComponent: DataBindingComponent?,
         root: View
    ) : this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    /**
     * Runs after the base class holds the views. setRootTag records this binding on the root view,
     * and invalidateAll then marks everything dirty and schedules the first bind.
     */
    init {
        errorContainer.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        /**
         * Set only by initJoinPoints and read by each wrapper method when it builds its join
         * point. Reading one before the companion has initialized would throw
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var invalidateAllPart: JoinPoint.StaticPart
        @JvmStatic
        lateinit var hasPendingBindingsPart: JoinPoint.StaticPart
        @JvmStatic
        lateinit var setVariablePart: JoinPoint.StaticPart
        @JvmStatic
        lateinit var onFieldChangePart: JoinPoint.StaticPart
        @JvmStatic
        lateinit var executeBindingsPart: JoinPoint.StaticPart

        /**
         * Runs during class initialization, before any constructor, so the static parts exist by
         * the time the instance init calls invalidateAll.
         */
        init {
            initJoinPoints()
        }

        @Suppress("EXPOSED_PROPERTY_TYPE")
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps each view id to its slot in the bindings array. error_icon goes to 1 and is cast to
         * ImageView, and mcd_error_text goes to 2 and is cast to McDTextView. Slot 0, the root, is
         * not listed here.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.error_icon, 1)
            put(R.id.mcd_error_text, 2)
        }

        @JvmStatic
        fun initJoinPoints() {
            // Each static part pairs the kind "method-execution" with a method signature. The
            // signature is built from modifiers, name, declaring type, colon-separated parameter
            // types and names, exception types and return type.
            val factory = Factory("RegistrationErrorViewBindingImpl.java", RegistrationErrorViewBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.account.databinding.RegistrationErrorViewBindingImpl", "", "", "", "void"), 43)
            hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.account.databinding.RegistrationErrorViewBindingImpl", "", "", "", "boolean"), 51)
            setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.account.databinding.RegistrationErrorViewBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 61)
            onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.account.databinding.RegistrationErrorViewBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 67)
            executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.account.databinding.RegistrationErrorViewBindingImpl", "", "", "", "void"), 74)
        }

        // Each advice runs the method body and reports the join point to telemetry.
        @JvmStatic
        fun markAllDirtyAdvice(impl: RegistrationErrorViewBindingImpl, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so an exception from it propagates and nothing is logged.
            // Returning null matches the void method being wrapped.
            invalidateAllBody(impl, joinPoint)
            // Telemetry is optional: with no manager the call simply goes unlogged. The two 0L
            // arguments are passed as written.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(impl: RegistrationErrorViewBindingImpl, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // Boxed once, so the same Boolean object is logged and then returned to
            // hasPendingBindings, which unboxes it.
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsAdvice(impl: RegistrationErrorViewBindingImpl, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // There is no result to report, so null goes to logExecution and is returned.
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldChangeAdvice(impl: RegistrationErrorViewBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int,
                point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Always a boxed false, since onFieldChangeBody ignores its arguments.
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, obj, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableAdvice(impl: RegistrationErrorViewBindingImpl, variableId: Int, variable: Any?,
                point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Always a boxed true, whatever variableId or variable holds.
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun invalidateAllBody(impl: RegistrationErrorViewBindingImpl, point: JoinPoint) {
            // Writes under the instance lock, so reads in hasPendingBindingsBody and
            // executeBindingsBody see the updated value.
            synchronized(impl) {
                impl.mDirtyFlags = 1L
            }
            // Runs outside the lock. requestRebind asks the framework to schedule a rebind, which
            // later reaches executeBindings.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: RegistrationErrorViewBindingImpl, point: JoinPoint): Boolean {
            synchronized(impl) {
                // Any nonzero value counts as pending, including the initial -1L.
                if (impl.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun executeBindingsBody(impl: RegistrationErrorViewBindingImpl, point: JoinPoint) {
            synchronized(impl) {
                // Clears the flags under the lock. With no variables there are no views to update,
                // so resetting to 0L is the whole bind.
                val dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
                return
            }
        }

        @JvmStatic
        fun onFieldChangeBody(impl: RegistrationErrorViewBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int,
                point: JoinPoint): Boolean {
            // No observable fields are registered, so no change is ever reported as needing a
            // rebind.
            return false
        }

        @JvmStatic
        fun setVariableBody(impl: RegistrationErrorViewBindingImpl, variableId: Int, variable: Any?,
                point: JoinPoint): Boolean {
            // Reports the variable as handled, even though nothing is kept.
            return true
        }
    }
}
