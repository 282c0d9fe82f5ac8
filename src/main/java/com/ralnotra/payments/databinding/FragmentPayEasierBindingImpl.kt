/*
 * Binds ten views of a layout to typed fields and sends each lifecycle override through an
 * around-advice helper that runs the real body and then reports the call to telemetry. Each
 * override builds a join point from a static part prepared once in the companion, then calls the
 * matching ...Aspect function. That function calls the ...Body function and then GTManager, if one
 * is available. The binding holds no variables or observed fields. Its only state is dirtyFlags,
 * which invalidateAll sets, hasPendingBindings reads and executeBindings clears, each time under
 * the binding's monitor.
 */
package com.ralnotra.payments.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.payments.R
import com.ralnotra.payments.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class FragmentPayEasierBindingImpl : FragmentPayEasierBinding {

    /**
     * Pending-rebind mask. It starts at -1, invalidateAll sets it to 1 and executeBindings resets
     * it to 0. Any nonzero value makes hasPendingBindings return true, and the companion reads and
     * writes it only inside synchronized(binding) blocks.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Collects the layout's views into a ten-slot array, with slots 1 to 9 looked up by view id
     * through viewIdMap and no included layouts. The array then goes to the three-argument
     * constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            10,
            includedLayouts,
            viewIdMap
        )
    ) {
    }

    /**
     * Casts each slot to the view type the superclass expects and passes 0 as the count of
     * observable local fields. The order given to super differs from the slot numbering: slot 4 is
     * passed first and slot 0 ninth. A slot whose view is absent arrives as null, which the
     * nullable casts accept.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        0,
        bindings[4] as McDAppCompatTextView?,
        bindings[1] as ImageView?,
        bindings[3] as McDAppCompatTextView?,
        bindings[9] as McDTextView?,
        bindings[7] as LinearLayout?,
        bindings[8] as McDTextView?,
        bindings[6] as Guideline?,
        bindings[5] as Guideline?,
        bindings[0] as ConstraintLayout?,
        bindings[2] as McDAppCompatTextView?
    ) {
        // Clears contentLayout's tag, then registers this binding on the root view so the binding
        // can later be found from it.
        this.contentLayout.setTag(null)
        setRootTag(root)
        // Starts with everything dirty: dirtyFlags goes from -1 to 1 and a rebind is requested.
        // The companion's join points are already set when this runs, because the companion
        // initializes before the first constructor call.
        invalidateAll()
    }

    /**
     * The aspect returns a boxed Boolean, which is unboxed here. The answer is dirtyFlags != 0, so
     * it is true right after construction and false after executeBindings until the next
     * invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(
            FragmentPayEasierBindingImpl.hasPendingBindingsAspect(
                this, joinPoint, AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Delegates to invalidateAllAspect, which marks the binding dirty, requests a rebind and then
     * reports the call.
     */
    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllPoint, this, this)
        FragmentPayEasierBindingImpl.invalidateAllAspect(
            this, joinPoint, AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Boxes variableId so the join point can carry both arguments as Objects. The aspect also
     * receives the raw values and returns the body's result boxed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(
            setVariablePoint,
            this,
            this,
            Conversions.intObject(variableId),
            variable
        )
        return Conversions.booleanValue(
            FragmentPayEasierBindingImpl.setVariableAspect(
                this,
                variableId,
                variable,
                joinPoint, AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    companion object {
        /**
         * The static parts are shared by every instance. Each must be set by initJoinPoints before
         * its override first runs, or reading the lateinit property throws.
         */
        lateinit var invalidateAllPoint: JoinPoint.StaticPart

        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart

        lateinit var setVariablePoint: JoinPoint.StaticPart

        lateinit var onFieldChangePoint: JoinPoint.StaticPart

        lateinit var executeBindingsPoint: JoinPoint.StaticPart

        /**
         * Companion initializers run in declaration order, so the join points are created before
         * includedLayouts and viewIdMap, and all of them are ready before any instance exists.
         */
        init {
            initJoinPoints()
        }

        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps each view id to its slot in the bindings array. Slot 0 is not listed here, and
         * every slot number must stay below the size of 10 passed to mapBindings.
         */
        @JvmField
        val viewIdMap: SparseIntArray = SparseIntArray()

        init {
            viewIdMap.put(R.id.header_img, 1)
            viewIdMap.put(R.id.tv_pay_easier, 2)
            viewIdMap.put(R.id.pay_easier_description, 3)
            viewIdMap.put(R.id.add_payment_cta, 4)
            viewIdMap.put(R.id.title_right_alignment, 5)
            viewIdMap.put(R.id.title_left_alignment, 6)
            viewIdMap.put(R.id.payeasier_privacy_layout, 7)
            viewIdMap.put(R.id.payeasier_privacy_policy_link, 8)
            viewIdMap.put(R.id.payeasier_california_privacy_policy_link, 9)
        }

        /**
         * Returns true for any variableId without storing the value. setVariableAspect boxes the
         * result and setVariable unboxes it.
         */
        @JvmStatic
        fun setVariableBody(
            binding: FragmentPayEasierBindingImpl,
            variableId: Int,
            variable: Any?,
            joinPoint: JoinPoint?
        ): Boolean {
            return true
        }

        /**
         * Returns false for every field, so no field change is reported as needing a rebind.
         */
        @JvmStatic
        fun onFieldChangeBody(
            binding: FragmentPayEasierBindingImpl,
            localFieldId: Int,
            obj: Any?,
            fieldId: Int,
            joinPoint: JoinPoint?
        ): Boolean {
            return false
        }

        // Around advice: runs the method body, then reports the execution to telemetry.
        @JvmStatic
        fun invalidateAllAspect(
            binding: FragmentPayEasierBindingImpl,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs first and telemetry second. If the body throws, trackMethodExecution
            // is never reached. A null manager skips only the report, not the body.
            invalidateAllBody(binding, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAspect(
            binding: FragmentPayEasierBindingImpl,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxes the body's result so it can be passed to trackMethodExecution and returned as
            // Any?, and hasPendingBindings unboxes it.
            val result = Conversions.booleanObject(hasPendingBindingsBody(binding, proceedingJoinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setVariableAspect(
            binding: FragmentPayEasierBindingImpl,
            variableId: Int,
            variable: Any?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Same shape as hasPendingBindingsAspect, except that the variable id and value go
            // straight to the body instead of being read back from the join point.
            val result = Conversions.booleanObject(
                setVariableBody(binding, variableId, variable, proceedingJoinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun onFieldChangeAspect(
            binding: FragmentPayEasierBindingImpl,
            localFieldId: Int,
            obj: Any?,
            fieldId: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Passes localFieldId, obj and fieldId unchanged to the body. The boxed false then
            // goes to telemetry and back to onFieldChange.
            val result = Conversions.booleanObject(
                onFieldChangeBody(binding, localFieldId, obj, fieldId, proceedingJoinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun executeBindingsAspect(
            binding: FragmentPayEasierBindingImpl,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Reports with a null result because the body returns Unit.
            executeBindingsBody(binding, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun invalidateAllBody(
            binding: FragmentPayEasierBindingImpl,
            joinPoint: JoinPoint?
        ) {
            // Writes under the binding's monitor so the write cannot interleave with
            // hasPendingBindingsBody or executeBindingsBody. requestRebind is called only after
            // the lock is released.
            synchronized(binding) {
                binding.dirtyFlags = 1L
            }
            binding.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(
            binding: FragmentPayEasierBindingImpl,
            joinPoint: JoinPoint?
        ): Boolean {
            // Example: after the constructor dirtyFlags is 1, so this returns true. After
            // executeBindingsBody it is 0, so this returns false.
            synchronized(binding) {
                if (binding.dirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun executeBindingsBody(
            binding: FragmentPayEasierBindingImpl,
            joinPoint: JoinPoint?
        ) {
            // Clears dirtyFlags under the lock, so hasPendingBindings returns false until
            // invalidateAll sets it again. No view is updated here.
            synchronized(binding) {
                val flags = binding.dirtyFlags
                binding.dirtyFlags = 0L
            }
        }

        /**
         * Each static part pairs the method name, declaring class, parameter types and names, and
         * return type that telemetry later receives through the join point. Parameter types and
         * names are colon-separated lists, left empty for methods that take no arguments.
         */
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("FragmentPayEasierBindingImpl.java", FragmentPayEasierBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.payments.databinding.FragmentPayEasierBindingImpl", "", "", "", "void"),
                    57
                )
            hasPendingBindingsPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.payments.databinding.FragmentPayEasierBindingImpl", "", "", "", "boolean"),
                    65
                )
            setVariablePoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "setVariable", "com.ralnotra.payments.databinding.FragmentPayEasierBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"),
                    75
                )
            onFieldChangePoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.payments.databinding.FragmentPayEasierBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"),
                    81
                )
            executeBindingsPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("4", "executeBindings", "com.ralnotra.payments.databinding.FragmentPayEasierBindingImpl", "", "", "", "void"),
                    88
                )
        }
    }

    /**
     * Runs pending bindings through executeBindingsAspect, which clears dirtyFlags and then
     * reports the call.
     */
    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsPoint, this, this)
        FragmentPayEasierBindingImpl.executeBindingsAspect(
            this, joinPoint, AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * With three arguments, the join point takes them as an array, with both ints boxed. The boxed
     * Boolean from the aspect is unboxed for the caller.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(
            onFieldChangePoint,
            this,
            this,
            arrayOf<Any?>(
                Conversions.intObject(localFieldId),
                obj,
                Conversions.intObject(fieldId)
            )
        )
        return Conversions.booleanValue(
            FragmentPayEasierBindingImpl.onFieldChangeAspect(
                this,
                localFieldId,
                obj,
                fieldId,
                joinPoint, AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }
}
