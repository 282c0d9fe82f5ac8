/*
 * Binds the payment error layout's close and got-it buttons to an ErrorStateClickListener. Every
 * binding entry point first runs its real body and then reports the call to the telemetry manager.
 * Each override builds a JoinPoint from a precomputed static part and passes it to a static advice
 * function in the companion. That function calls the matching body function and hands the body's
 * result to trackExecution. The bodies share the dirtyFlags bitmask, guarded by synchronizing on
 * the binding: bit 2 asks for the click listeners to be attached, and bit 1 records that a new
 * listener was set.
 */
package com.ralnotra.oneappdelivery.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.BR
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.generated.callback.OnClickListener
import com.ralnotra.oneappdelivery.interfaces.ErrorStateClickListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements OnClickListener.Listener so the two click listeners built in the constructor route
 * taps back into _internalCallbackOnClick, tagged with their source ids 1 and 2.
 */
class PaymentErrorDeliveryBindingImpl : PaymentErrorDeliveryBinding, OnClickListener.Listener {

    /**
     * Slot 0 of the mapped bindings array; its binding tag is cleared once mapping is done.
     */
    @JvmField
    val rootLayout: ConstraintLayout
    /**
     * Carries source id 1, which _internalCallbackOnClick turns into onOkClick. It reads
     * errorStateClickListener only at tap time, so a listener set later is still used.
     */
    @JvmField
    val gotItClickListener: View.OnClickListener
    /**
     * Carries source id 2, which _internalCallbackOnClick turns into onCrossClick on whatever
     * listener is current when the tap happens.
     */
    @JvmField
    val closeClickListener: View.OnClickListener
    /**
     * Starts as -1 (all bits set), so hasPendingBindings reports true before anything runs. The
     * constructor's invalidateAll then replaces it with 2.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * mapBindings walks the view tree into a 12-slot array. It places views listed in viewIdMap by
     * their resource id and fills the rest from their binding tags; includedLayouts is null, so
     * there are no include slots.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 12, includedLayouts, viewIdMap)) {}

    /**
     * Slots 3 to 11 come from viewIdMap. Slots 0 to 2 are not in that map, so they are found
     * through binding tags, which the next lines clear.
     */
    constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(component, root, 0, bindings[2] as McDTextView?, bindings[1] as McDTextView?, bindings[8] as Guideline?, bindings[5] as Guideline?, bindings[4] as Guideline?, bindings[11] as McDTextView?, bindings[10] as McDTextView?, bindings[7] as Guideline?, bindings[9] as Guideline?, bindings[6] as Guideline?, bindings[3] as Space?) {
        // The binding tags are only needed while mapping, so clearing them frees the views' tag
        // slot for other use.
        this.btnClose.tag = null
        this.btnGotIt.tag = null
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.tag = null
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root)
        // Both listeners must exist before invalidateAll, because the first executeBindings
        // attaches them as soon as it sees bit 2.
        gotItClickListener = OnClickListener(this, 1)
        closeClickListener = OnClickListener(this, 2)
        // Sets dirtyFlags to 2 and requests a rebind, so the first executeBindings attaches both
        // click listeners.
        invalidateAll()
    }

    /**
     * Same pattern as every override below: describe the call as a join point, then let the
     * companion's advice run the body and record it.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        // The advice returns a boxed Any?, so Conversions.booleanValue unboxes it back to the
        // declared Boolean.
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // variableId is boxed with intObject because join point arguments are stored as objects.
        val point = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), value)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, value, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun setErrorStateClickListener(impl: ErrorStateClickListener?) {
        val point = Factory.makeJP(setErrorStateClickListenerStaticPart, this, this, impl)
        setErrorStateClickListenerAdvice(this, impl, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, thisView: Any?, fieldId: Int): Boolean {
        // With three arguments, makeJP takes them as an array instead of as separate parameters.
        val point = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf(Conversions.intObject(localFieldId), thisView, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, thisView, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * sourceId is 1 for the got-it listener and 2 for the close listener; any other id does
     * nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val point = Factory.makeJP(internalCallbackOnClickStaticPart, this, this, Conversions.intObject(sourceId), callbackArg_0)
        internalCallbackOnClickAdvice(this, sourceId, callbackArg_0, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    // Lets the static bodies reach the superclass implementation.
    private fun superRequestRebind() {
        super.requestRebind()
    }

    companion object {
        // Join point descriptions used by the logging aspect.
        @JvmField
        var invalidateAllStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariableStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setErrorStateClickListenerStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangeStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var internalCallbackOnClickStaticPart: JoinPoint.StaticPart? = null

        /**
         * Null because the layout has no included layouts for mapBindings to resolve.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts?
        @JvmField
        val viewIdMap: SparseIntArray

        init {
            // Runs before viewIdMap is built and before any instance exists, so makeJP in the
            // overrides never sees a null static part.
            initStaticParts()
            includedLayouts = null
            viewIdMap = SparseIntArray().apply {
                put(R.id.space, 3)
                put(R.id.display_img_top, 4)
                put(R.id.cross_top, 5)
                put(R.id.error_title_top, 6)
                put(R.id.error_title_left, 7)
                put(R.id.cross_left, 8)
                put(R.id.error_title_right, 9)
                put(R.id.error_title, 10)
                put(R.id.error_description, 11)
            }
        }

        @JvmStatic
        fun initStaticParts() {
            // Each makeSJP call records the join point kind and a method signature built from
            // modifier, name, declaring type, parameter types and names, and return type.
            val factory = Factory("PaymentErrorDeliveryBindingImpl.java", PaymentErrorDeliveryBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBindingImpl", "", "", "", "void"), 69)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBindingImpl", "", "", "", "boolean"), 77)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 87)
            setErrorStateClickListenerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setErrorStateClickListener", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBindingImpl", "com.ralnotra.oneappdelivery.interfaces.ErrorStateClickListener", "ErrorStateClickListener", "", "void"), 98)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 108)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBindingImpl", "", "", "", "void"), 115)
            internalCallbackOnClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 132)
        }

        @JvmStatic
        fun invalidateAllAdvice(impl: PaymentErrorDeliveryBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before tracking, with no try block, so an exception from the body
            // propagates and skips trackExecution. Timing arguments are passed as zero.
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(impl: PaymentErrorDeliveryBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean is boxed so it can be handed to trackExecution and returned as Any?;
            // hasPendingBindings unboxes it again.
            val result = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun invalidateAllBody(impl: PaymentErrorDeliveryBindingImpl, point: JoinPoint) {
            // This is a plain assignment, not an OR. Example: flags 1 (listener set) become 2,
            // dropping bit 1. executeBindingsBody never tests bit 1, so binding output is
            // unchanged.
            synchronized(impl) {
                impl.dirtyFlags = 2L
            }
            // Called outside the lock; requestRebind schedules executeBindings instead of running
            // it inline.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: PaymentErrorDeliveryBindingImpl, point: JoinPoint): Boolean {
            synchronized(impl) {
                // Any set bit, including the initial -1, counts as pending work.
                if (impl.dirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun internalCallbackOnClickAdvice(impl: PaymentErrorDeliveryBindingImpl, sourceId: Int, callbackArg_0: View?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            internalCallbackOnClickBody(impl, sourceId, callbackArg_0, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsAdvice(impl: PaymentErrorDeliveryBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldChangeAdvice(impl: PaymentErrorDeliveryBindingImpl, localFieldId: Int, thisView: Any?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Same order as the other advice: the body's result is computed first and then passed
            // to tracking.
            val result = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, thisView, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setErrorStateClickListenerAdvice(impl: PaymentErrorDeliveryBindingImpl, listener: ErrorStateClickListener?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setErrorStateClickListenerBody(impl, listener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAdvice(impl: PaymentErrorDeliveryBindingImpl, variableId: Int, value: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableBody(impl, variableId, value, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableBody(impl: PaymentErrorDeliveryBindingImpl, variableId: Int, value: Any?, point: JoinPoint): Boolean {
            val done: Boolean
            // Only the errorStateClickListener id is accepted. Any other id returns false so the
            // caller can try another binding. A value of the wrong type throws at the cast.
            if (BR.errorStateClickListener == variableId) {
                // This goes through the wrapped override, so one setVariable call produces two
                // telemetry records: the setter's and its own.
                impl.setErrorStateClickListener(value as ErrorStateClickListener?)
                done = true
            } else {
                done = false
            }
            return done
        }

        @JvmStatic
        fun setErrorStateClickListenerBody(impl: PaymentErrorDeliveryBindingImpl, listener: ErrorStateClickListener?, point: JoinPoint) {
            // The field is written before the flag is raised, so an executeBindings that sees bit
            // 1 also sees the new listener.
            impl.errorStateClickListener = listener
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 1L
            }
            // Notifies observers registered for that BR id on this binding that the listener
            // changed.
            impl.notifyPropertyChanged(BR.errorStateClickListener)
            // Goes through the private helper to reach the superclass requestRebind, which
            // schedules executeBindings.
            impl.superRequestRebind()
        }

        @JvmStatic
        fun executeBindingsBody(impl: PaymentErrorDeliveryBindingImpl, point: JoinPoint) {
            // The flags are read and cleared in one locked step, so a setter running at the same
            // time re-raises its bit for the next pass instead of losing it.
            val flags = synchronized(impl) {
                val current = impl.dirtyFlags
                impl.dirtyFlags = 0L
                current
            }
            val listener = impl.errorStateClickListener
            // Example: after the constructor and one setErrorStateClickListener call, flags are 3,
            // and 3 and 2 gives 2, so both listeners are attached. A later listener change leaves
            // flags at 1, and 1 and 2 gives 0, so nothing is reattached; the existing listeners
            // already read the field when tapped.
            if ((flags and 2L) != 0L) {
                impl.btnClose.setOnClickListener(impl.closeClickListener)
                impl.btnGotIt.setOnClickListener(impl.gotItClickListener)
            }
        }

        @JvmStatic
        fun internalCallbackOnClickBody(impl: PaymentErrorDeliveryBindingImpl, sourceId: Int, callbackArg_0: View?, point: JoinPoint) {
            // Id 1 is the got-it button and id 2 the close button. A null listener makes the tap a
            // no-op.
            if (sourceId != 1) {
                if (sourceId == 2) {
                    val listener = impl.errorStateClickListener
                    if (listener != null) {
                        listener.onCrossClick()
                    }
                }
            } else {
                val listener = impl.errorStateClickListener
                if (listener != null) {
                    listener.onOkClick()
                }
            }
        }

        @JvmStatic
        fun onFieldChangeBody(impl: PaymentErrorDeliveryBindingImpl, localFieldId: Int, thisView: Any?, fieldId: Int, point: JoinPoint): Boolean {
            // This binding observes no fields, so it reports that no change needs a rebind.
            return false
        }
    }
}
