/*
 * Binds the new PLP header layout, whose root LinearLayout holds a disclaimer FrameLayout and a
 * divider view, and tracks whether a rebind is pending in one dirty-flag word. Each public entry
 * point builds an AspectJ JoinPoint from a static part prepared at class load and hands it to a
 * matching Advice function in the companion. That function runs the Body function, then passes the
 * join point and any result to the GTManager from getTelemetryManager() when one is present.
 * invalidateAll sets the flags and requests a rebind, executeBindings clears them, and
 * hasPendingBindings reports whether they are non-zero; no view property is written from the view
 * model.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.viewmodels.PLPViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

public class NewPlpHeaderViewBindingImpl : NewPlpHeaderViewBinding {
    /**
     * Read and written only inside synchronized(impl) blocks in the Body functions. It starts at
     * -1, but the primary constructor's invalidateAll replaces that with 2 before the object is
     * returned, and executeBindings resets it to 0; any non-zero value counts as pending.
     */
    @JvmField
    public var bindingDirtyFlags: Long = -1L

    /**
     * Root view taken from slot 0 of the bindings array; the other two slots go to the superclass
     * constructor.
     */
    @JvmField
    public val rootLayout: LinearLayout

    /**
     * The array must hold the root LinearLayout at index 0, the disclaimer container at index 1
     * and the divider at index 2, matching sViewsWithIds. The 0 passed to super registers no
     * observable fields, and onFieldChangeBody returns false for any input.
     */
    public constructor(
      bindingComponent: DataBindingComponent?,
      root: View?,
      bindings: Array<Any?>,
    ) : super(bindingComponent, root, 0, bindings[1] as FrameLayout?, bindings[2] as View?) {
        this.rootLayout = bindings[0] as LinearLayout
        // Clears the root's tag now that the view has been found through mapBindings.
        this.rootLayout.setTag(null)
        // ViewDataBinding stores this binding as a tag on the root, so a later lookup from that
        // view finds this instance.
        setRootTag(root)
        // Runs last, after every field is set, so the first rebind request sees a fully built
        // binding; it sets the dirty flags to 2.
        invalidateAll()
    }

    /**
     * Builds the 3-slot bindings array from the inflated root using sViewsWithIds, with no
     * included layouts since sIncludes is null, and delegates to the primary constructor.
     */
    public constructor(bindingComponent: DataBindingComponent?, root: View?) : this(bindingComponent,
        root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    public override fun invalidateAll() {
        val thisJoinPoint: JoinPoint = Factory.makeJP(invalidateAllPart, this, this)

        // The same object is passed twice, once as JoinPoint and once cast to ProceedingJoinPoint;
        // the advice ignores the first and forwards the second to the Body and to logging.
        invalidateAllAdvice(this, thisJoinPoint, AspectLogging.aspectOf(),
            thisJoinPoint as
                    ProceedingJoinPoint)
    }

    /**
     * The advice returns the Boolean boxed and Conversions.booleanValue unboxes it. Example: right
     * after construction the flags are 2, so this returns true; after executeBindings they are 0
     * and it returns false.
     */
    public override fun hasPendingBindings(): Boolean {
        val thisJoinPoint: JoinPoint = Factory.makeJP(hasPendingBindingsPart, this, this)

        return Conversions.booleanValue(hasPendingBindingsAdvice(this, thisJoinPoint, AspectLogging.aspectOf(),
            thisJoinPoint as ProceedingJoinPoint))
    }

    /**
     * Only BR.plpViewModel is accepted: that id routes to setPlpViewModel and yields true, and any
     * other id yields false and changes nothing. The id is boxed with Conversions.intObject
     * because the join point keeps its arguments as objects.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val thisJoinPoint: JoinPoint = Factory.makeJP(setVariablePart, this, this,
            Conversions.intObject(variableId), variable)

        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, thisJoinPoint,
            AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint))
    }

    /**
     * Stores the view model through setPlpViewModelAdvice, which logs with a null result after the
     * Body runs.
     */
    public fun setPlpViewModel(plpViewModel: PLPViewModel?) {
        val thisJoinPoint: JoinPoint = Factory.makeJP(setPlpViewModelPart, this, this, plpViewModel)

        setPlpViewModelAdvice(this, plpViewModel, thisJoinPoint,
            AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * The three arguments are packed into an Object array for the join point; the Body reads none
     * of them.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val thisJoinPoint: JoinPoint = Factory.makeJP(onFieldChangePart, this, this,
            arrayOf(Conversions.intObject(localFieldId),
            `object`, Conversions.intObject(fieldId)))

        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId,
            thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint))
    }

    public override fun executeBindings() {
        val thisJoinPoint: JoinPoint = Factory.makeJP(executeBindingsPart, this, this)

        executeBindingsAdvice(this, thisJoinPoint, AspectLogging.aspectOf(),
            thisJoinPoint as
                    ProceedingJoinPoint)
    }

    /**
     * Each Advice function calls its Body with the ProceedingJoinPoint, then, if
     * getTelemetryManager() returns non-null, calls logExecution with the join point, two 0L
     * values and the result (null for void methods), and returns that same result. Its point and
     * logging parameters are not read.
     */
    companion object {
        /**
         * Every static part stays null until initStaticParts runs from the init block below; each
         * instance method reads one of them when building its join point.
         */
        @JvmField
        public var invalidateAllPart: JoinPoint.StaticPart? = null

        @JvmField
        public var hasPendingBindingsPart: JoinPoint.StaticPart? = null

        @JvmField
        public var setVariablePart: JoinPoint.StaticPart? = null

        @JvmField
        public var setPlpViewModelPart: JoinPoint.StaticPart? = null

        @JvmField
        public var onFieldChangePart: JoinPoint.StaticPart? = null

        @JvmField
        public var executeBindingsPart: JoinPoint.StaticPart? = null

        /**
         * Companion initialization happens during class initialization, before any instance
         * exists, so each Part is set by the time a constructor calls invalidateAll.
         */
        init {
            initStaticParts()
        }

        /**
         * Null tells mapBindings that this layout has no included layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps view ids to slots in the bindings array: disclaimer_container to 1 and divider to
         * 2; slot 0 is left for the root, and 3 is the slot count passed to mapBindings.
         */
        @JvmField
        public val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
                put(R.id.divider, 2)
                put(R.id.disclaimer_container, 1)
          }

        // Builds the join point descriptions used by the logging advice
        @JvmStatic
        public fun initStaticParts() {
            // Each part built below describes a method-execution by name, declaring type,
            // parameter types and names, and return type, with the source file name and class
            // given here.
            val factory = Factory("NewPlpHeaderViewBindingImpl.java", NewPlpHeaderViewBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.NewPlpHeaderViewBindingImpl", "", "",
                "", "void"), 45)
            hasPendingBindingsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.NewPlpHeaderViewBindingImpl", "",
                "", "", "boolean"), 53)
            setVariablePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.NewPlpHeaderViewBindingImpl",
                "int:java.lang.Object", "variableId:variable", "", "boolean"), 63)
            setPlpViewModelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPlpViewModel", "com.ralnotra.order.databinding.NewPlpHeaderViewBindingImpl",
                "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "PlpViewModel", "", "void"), 74)
            onFieldChangePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.NewPlpHeaderViewBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 79)
            executeBindingsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.NewPlpHeaderViewBindingImpl", "", "",
                "", "void"), 86)
        }

        @JvmStatic
        public fun invalidateAllAdvice(impl: NewPlpHeaderViewBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        public fun hasPendingBindingsAdvice(impl: NewPlpHeaderViewBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // Marks every binding as dirty and schedules a rebind
        @JvmStatic
        public fun invalidateAllBody(impl: NewPlpHeaderViewBindingImpl, point: JoinPoint?) {
            // Locked on the binding, the same lock hasPendingBindingsBody and executeBindingsBody
            // take, so the write does not interleave with their reads.
            synchronized(impl) {
                impl.bindingDirtyFlags = 2L
            }
            // requestRebind is called outside the lock, after the flags are set, so the rebind it
            // schedules already sees them as pending.
            impl.requestRebind()
        }

        @JvmStatic
        public fun executeBindingsAdvice(impl: NewPlpHeaderViewBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        public fun hasPendingBindingsBody(impl: NewPlpHeaderViewBindingImpl, point: JoinPoint?): Boolean {
            synchronized(impl) {
                if (impl.bindingDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        public fun onFieldChangeAdvice(impl: NewPlpHeaderViewBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        public fun setPlpViewModelAdvice(impl: NewPlpHeaderViewBindingImpl, plpViewModel: PLPViewModel?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setPlpViewModelBody(impl, plpViewModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        public fun setVariableAdvice(impl: NewPlpHeaderViewBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        public fun setVariableBody(impl: NewPlpHeaderViewBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            val handled: Boolean
            // A null variable passes the cast; a non-null value of another type under this id
            // throws ClassCastException before handled is set.
            if (BR.plpViewModel == variableId) {
                // Goes through the public setter rather than setPlpViewModelBody, so one
                // setVariable call with this id produces two logged executions: setPlpViewModel
                // inside, setVariable outside.
                impl.setPlpViewModel(variable as PLPViewModel?)
                handled = true
            } else {
                handled = false
            }
            return handled
        }

        @JvmStatic
        public fun setPlpViewModelBody(impl: NewPlpHeaderViewBindingImpl, plpViewModel: PLPViewModel?, point: JoinPoint?) {
            // Only the inherited mPlpViewModel field changes; the dirty flags are untouched, so
            // this call alone neither makes hasPendingBindings true nor requests a rebind.
            impl.mPlpViewModel = plpViewModel
        }

        // Nothing in this layout is bound; only the dirty flags are reset
        @JvmStatic
        public fun executeBindingsBody(impl: NewPlpHeaderViewBindingImpl, point: JoinPoint?) {
            // Reads and clears under the same lock as invalidateAllBody, so a concurrent
            // invalidateAll either lands before the clear and is consumed, or after it and leaves
            // the flags at 2.
            synchronized(impl) {
                val dirtyFlags: Long = impl.bindingDirtyFlags
                impl.bindingDirtyFlags = 0L
                return
            }
        }

        @JvmStatic
        public fun onFieldChangeBody(impl: NewPlpHeaderViewBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
                point: JoinPoint?): Boolean {
            // Returns false for every field, consistent with the zero local field count given to
            // the superclass.
            return false
        }
    }
}
