/*
 * Binds the signup variant of the registration error layout: a container LinearLayout and a
 * McDTextView, with no variables or observable fields. Each overridden binding method wraps its
 * work in an AspectJ join point built from a static part made once in initJoinPoints. It passes
 * that join point to a companion advice method, which calls the matching Body function and then
 * logs through the telemetry manager if one is available. mDirtyFlags, locked on the instance, is
 * the only state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests
 * it.
 */
package com.ralnotra.account.databinding

import android.util.SparseIntArray
import android.view.View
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
 * Takes an already mapped bindings array and casts slot 0 to LinearLayout and slot 1 to
 * McDTextView for the base class. A mismatched view type throws ClassCastException while
 * constructing.
 */
open class RegistrationErrorViewSignupBindingImpl(
     component: DataBindingComponent?,
     root: View,
     bindings: Array<Any?>
) : RegistrationErrorViewSignupBinding(component, root, 0, bindings[0] as LinearLayout,
        bindings[1] as McDTextView) {

    /**
     * Begins at -1L, all bits set, so the binding counts as pending even before init.
     * invalidateAll sets it to 1L and executeBindings to 0L.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Called by the binding framework when a scheduled rebind runs. The join point names this as
     * both this and target and has no arguments.
     */
    protected override fun executeBindings() {
        val executeBindingsAdvice = Factory.makeJP(executeBindingsPart,
             this,
             this)

        RegistrationErrorViewSignupBindingImpl.executeBindingsAdvice(this,
             executeBindingsAdvice,
             AspectLogging.getInstance(),
            executeBindingsAdvice as ProceedingJoinPoint)
    }

    /**
     * The ints are boxed into the join point's argument array for logging, and the boxed Boolean
     * returned by the advice is unboxed.
     */
    protected override fun onFieldChange(
         localFieldId: Int,
         _all: Any?,
         fieldId: Int
    ): Boolean {
        val onFieldChangeAdvice = Factory.makeJP(onFieldChangePart,
             this,
             this, arrayOf(Conversions.intObject(localFieldId), _all, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(RegistrationErrorViewSignupBindingImpl.onFieldChangeAdvice(
             this,
             localFieldId,
             _all,
             fieldId,
             onFieldChangeAdvice,
             AspectLogging.getInstance(),
            onFieldChangeAdvice as ProceedingJoinPoint))
    }

    /**
     * Answers true while mDirtyFlags is nonzero, such as 1L after invalidateAll, and false after
     * executeBindings sets 0L.
     */
    override fun hasPendingBindings(): Boolean {
        val hasPendingBindingsAdvice = Factory.makeJP(hasPendingBindingsPart,
             this,
             this)
        return Conversions.booleanValue(RegistrationErrorViewSignupBindingImpl.hasPendingBindingsAdvice(
             this,
             hasPendingBindingsAdvice,
             AspectLogging.getInstance(),
            hasPendingBindingsAdvice as ProceedingJoinPoint))
    }

    /**
     * Goes through markAllDirtyAdvice, which marks the flags and requests a rebind before logging.
     */
    override fun invalidateAll() {
        val invalidateAllAdvice = Factory.makeJP(invalidateAllPart,
             this,
             this)
        RegistrationErrorViewSignupBindingImpl.markAllDirtyAdvice(this,
             invalidateAllAdvice,
             AspectLogging.getInstance(),
            invalidateAllAdvice as ProceedingJoinPoint)
    }

    /**
     * Every variableId is reported as handled and the value is dropped, since setVariableBody
     * returns true without using it.
     */
    override fun setVariable(
         variableId: Int,
         variable: Any?
    ): Boolean {
        val setVariableAdvice = Factory.makeJP(setVariablePart,
             this,
             this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(RegistrationErrorViewSignupBindingImpl.setVariableAdvice(this,
             variableId,
             variable,
             setVariableAdvice,
             AspectLogging.getInstance(),
            setVariableAdvice as ProceedingJoinPoint))
    }

    /**
     * Requests 2 slots from mapBindings: slot 0 for the root and slot 1 for mcd_error_text. A null
     * sIncludes means no included layouts are resolved.
     */
    constructor(
         bindingComponent: DataBindingComponent?,
         root: View
    ) : this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))

    /**
     * Runs once the base class holds its views. setRootTag links the root view back to this
     * binding, and invalidateAll marks it dirty and schedules the first bind.
     */
    init {
        errorContainer.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        /**
         * Assigned only in initJoinPoints and read by each wrapper. Access before the companion
         * has initialized throws UninitializedPropertyAccessException.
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
         * Class initialization runs this before any instance exists, so the static parts are ready
         * when the instance init calls invalidateAll.
         */
        init {
            initJoinPoints()
        }

        @Suppress("EXPOSED_PROPERTY_TYPE")
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Holds a single entry that puts mcd_error_text into slot 1, the slot cast to McDTextView.
         * The root in slot 0 is resolved without an entry here.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.mcd_error_text, 1)
        }

        @JvmStatic
        fun initJoinPoints() {
            // Every static part joins the kind "method-execution" with a method signature. That
            // signature is given modifiers, name, declaring type, colon-separated parameter types
            // and names, exception types and return type.
            val factory = Factory("RegistrationErrorViewSignupBindingImpl.java", RegistrationErrorViewSignupBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.account.databinding.RegistrationErrorViewSignupBindingImpl", "", "", "", "void"), 41)
            hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.account.databinding.RegistrationErrorViewSignupBindingImpl", "", "", "", "boolean"), 49)
            setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.account.databinding.RegistrationErrorViewSignupBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 59)
            onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.account.databinding.RegistrationErrorViewSignupBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 65)
            executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.account.databinding.RegistrationErrorViewSignupBindingImpl", "", "", "", "void"), 72)
        }

        // Each advice runs the method body and reports the join point to telemetry.
        @JvmStatic
        fun markAllDirtyAdvice(impl: RegistrationErrorViewSignupBindingImpl, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so if it throws, the exception propagates and no log
            // is written. null is returned for the void method.
            invalidateAllBody(impl, joinPoint)
            // Logging is skipped when no telemetry manager is available. The two 0L values are
            // passed unchanged.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(impl: RegistrationErrorViewSignupBindingImpl, point: JoinPoint,
                logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Boxes the answer once, so logExecution and the caller receive the same Boolean
            // object.
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsAdvice(impl: RegistrationErrorViewSignupBindingImpl, point: JoinPoint,
                logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // There is no return value, so null is logged and returned.
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldChangeAdvice(impl: RegistrationErrorViewSignupBindingImpl, localFieldId: Int, obj: Any?,
                fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Always a boxed false, because onFieldChangeBody disregards its arguments.
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, obj, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableAdvice(impl: RegistrationErrorViewSignupBindingImpl, variableId: Int, variable: Any?,
                point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Always a boxed true, regardless of variableId or variable.
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun invalidateAllBody(impl: RegistrationErrorViewSignupBindingImpl, point: JoinPoint) {
            // Assigned under the instance monitor, so the locked reads in hasPendingBindingsBody
            // and executeBindingsBody observe it.
            synchronized(impl) {
                impl.mDirtyFlags = 1L
            }
            // Called after the lock is released. requestRebind has the framework schedule a rebind
            // that later runs executeBindings.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: RegistrationErrorViewSignupBindingImpl, point: JoinPoint): Boolean {
            synchronized(impl) {
                // Treats any nonzero value as pending, including the starting -1L.
                if (impl.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun executeBindingsBody(impl: RegistrationErrorViewSignupBindingImpl, point: JoinPoint) {
            synchronized(impl) {
                // Resets the flags under the lock. No variables means no views to refresh, so
                // clearing to 0L completes the bind.
                val dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
                return
            }
        }

        @JvmStatic
        fun onFieldChangeBody(impl: RegistrationErrorViewSignupBindingImpl, localFieldId: Int, obj: Any?,
                fieldId: Int, point: JoinPoint): Boolean {
            // Nothing observable is registered, so a field change never triggers a rebind.
            return false
        }

        @JvmStatic
        fun setVariableBody(impl: RegistrationErrorViewSignupBindingImpl, variableId: Int, variable: Any?,
                point: JoinPoint): Boolean {
            // Tells the caller the variable was taken, although nothing is stored.
            return true
        }
    }
}
