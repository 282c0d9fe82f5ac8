/*
 * Binds a legal-notice layout to an AddressEntryFragment.AddressEntryClickHandlers object and
 * sends clicks on two of its text views to that handler. Each public binding method builds an
 * AspectJ join point from a static part prepared in the companion and passes it to a matching
 * trace function. That function runs the real body, then reports the join point to the telemetry
 * manager when one exists. The bodies share the dirtyFlags bits under a lock on the binding: bit 2
 * asks for a full rebind and bit 1 marks a handler change. The companion's init must finish before
 * any instance is built, because constructors read viewIdMap and every method reads a static part.
 */
package com.ralnotra.delivery.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.delivery.BR
import com.ralnotra.delivery.R
import com.ralnotra.delivery.aop.AspectLogging
import com.ralnotra.delivery.fragment.AddressEntryFragment
import com.ralnotra.delivery.generated.callback.OnClickListener
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Slot 0 of the bindings array is the root ConstraintLayout and slots 3 to 8 are filled through
 * viewIdMap; the casts pass the views to the superclass in its parameter order. The class is also
 * the Listener target for the click listeners it creates.
 */
open class FulfillmentLegalDefaultLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FulfillmentLegalDefaultLayoutBinding(
        bindingComponent, root, 0,
        bindings[8] as McDTextView?,
        bindings[1] as McDTextView?,
        bindings[6] as McDTextView?,
        bindings[5] as Guideline?,
        bindings[3] as Guideline?,
        bindings[4] as Guideline?,
        bindings[7] as McDTextView?,
        bindings[2] as McDTextView?
    ), OnClickListener.Listener {

    /**
     * Every access to this field in this class happens inside synchronized(impl). Bit 1 is set
     * when the handler changes and invalidateAll sets the value to 2. The starting value -1 sets
     * every bit, but init replaces it with 2 before any binding pass.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Taken from slot 0 here because the root is not among the views passed to the superclass
     * constructor.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * Both listeners are built once in init and reused. Each carries a source id, 1 here and 2 for
     * privacyLinksListener, so one callback method can tell the two clicks apart.
     */
    @JvmField
    val californiaNoticeListener: View.OnClickListener?

    @JvmField
    val privacyLinksListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap))

    /**
     * Runs after the superclass has stored the views. It clears the view tags, registers the root
     * and creates the listeners. The final invalidateAll requests a binding pass with bit 2 set,
     * so the first pass attaches the listeners.
     */
    init {
        californiaNotice.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        privacyLinks.setTag(null)
        setRootTag(root)
        // The ids 1 and 2 are the values callbackOnClickBody branches on, so a change to one place
        // needs the same change in the other.
        californiaNoticeListener = OnClickListener(this, 1)
        privacyLinksListener = OnClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Single entry point for clicks from both listeners; the boxed sourceId and the clicked view
     * go into the join point before the traced body runs.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        val point = Factory.makeJP(callbackOnClickPart, this, this, Conversions.intObject(sourceId), callbackArg0)
        traceCallbackOnClick(this, sourceId, callbackArg0, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Always yields false, because onFieldChangeBody returns false for every input.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangePart, this, this,
                arrayOf<Any?>(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(traceOnFieldChange(this, localFieldId, obj, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * True while any dirty bit is set. The Boolean is boxed for the trace function and unboxed
     * here.
     */
    public override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(traceHasPendingBindings(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    public override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        traceInvalidateAll(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        traceExecuteBindings(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Callers can set the handler directly or through setVariable; both paths reach
     * setAddressCallbacksBody.
     */
    public override fun setAddressCallbacks(handlers: AddressEntryFragment.AddressEntryClickHandlers?) {
        val point = Factory.makeJP(setAddressCallbacksPart, this, this, handlers)
        traceSetAddressCallbacks(this, handlers, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(traceSetVariable(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    // Lets the static bodies reach the inherited requestRebind.
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Holds one static part per traced method, filled by initStaticParts, plus the id-to-slot map
     * that the secondary constructor passes to mapBindings.
     */
    companion object {
        @JvmField
        var invalidateAllPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariablePart: JoinPoint.StaticPart? = null
        @JvmField
        var setAddressCallbacksPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangePart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsPart: JoinPoint.StaticPart? = null
        @JvmField
        var callbackOnClickPart: JoinPoint.StaticPart? = null

        private val includedLayouts: ViewDataBinding.IncludedLayouts?
        @JvmField
        val viewIdMap: SparseIntArray

        /**
         * initStaticParts runs first so every static part is set before any instance can build a
         * join point. viewIdMap assigns slots 3 to 8 within the 9-slot array the secondary
         * constructor requests; slots 0 to 2 are not in the map.
         */
        init {
            initStaticParts()
            includedLayouts = null
            viewIdMap = SparseIntArray()
            viewIdMap.put(R.id.fulfillment_legal_guideline_left, 3)
            viewIdMap.put(R.id.fulfillment_legal_guideline_right, 4)
            viewIdMap.put(R.id.fulfillment_legal_guideline_bottom, 5)
            viewIdMap.put(R.id.disclaimer, 6)
            viewIdMap.put(R.id.marketDisclaimer, 7)
            viewIdMap.put(R.id.and, 8)
        }

        // Builds the join point descriptions used for telemetry tracing.
        @JvmStatic
        fun initStaticParts() {
            // The file name and class given to the Factory are what these join points report as
            // their source location.
            val factory = Factory("FulfillmentLegalDefaultLayoutBindingImpl.java", FulfillmentLegalDefaultLayoutBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "invalidateAll",
                    "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBindingImpl", "", "", "", "void"), 63)
            hasPendingBindingsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBindingImpl", "", "", "", "boolean"),
                    71)
            setVariablePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setVariable",
                    "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBindingImpl", "int:java.lang.Object",
                    "variableId:variable", "", "boolean"), 81)
            setAddressCallbacksPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setAddressCallbacks",
                    "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBindingImpl",
                    "com.ralnotra.delivery.fragment.AddressEntryFragment\$AddressEntryClickHandlers", "AddressCallbacks",
                    "", "void"), 92)
            onFieldChangePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onFieldChange",
                    "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 102)
            executeBindingsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBindingImpl", "", "", "", "void"), 109)
            callbackOnClickPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "_internalCallbackOnClick",
                    "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBindingImpl", "int:android.view.View",
                    "sourceId:callbackArg_0", "", "void"), 126)
        }

        // Around advice: runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun traceInvalidateAll(impl: FulfillmentLegalDefaultLayoutBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so if it throws, the exception propagates and nothing is
            // tracked. A null telemetry manager skips only the tracking. Void methods report a
            // null result.
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceHasPendingBindings(impl: FulfillmentLegalDefaultLayoutBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The result is boxed once, so the same object goes to telemetry and back to
            // hasPendingBindings.
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun invalidateAllBody(impl: FulfillmentLegalDefaultLayoutBindingImpl, point: JoinPoint?) {
            // Replaces all bits with 2 instead of OR-ing. A pending bit 1 needs no keeping, since
            // executeBindingsBody acts only on bit 2.
            synchronized(impl) {
                impl.dirtyFlags = 2L
            }
            // The call sits outside the lock, so the binding pass it schedules can take the same
            // lock to read the flags.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: FulfillmentLegalDefaultLayoutBindingImpl, point: JoinPoint?): Boolean {
            // Any nonzero value counts: -1 before init, 1 after a handler change, 2 after
            // invalidateAll, 3 after both.
            synchronized(impl) {
                if (impl.dirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun traceCallbackOnClick(impl: FulfillmentLegalDefaultLayoutBindingImpl, sourceId: Int, callbackArg0: View?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            callbackOnClickBody(impl, sourceId, callbackArg0, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceExecuteBindings(impl: FulfillmentLegalDefaultLayoutBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceOnFieldChange(impl: FulfillmentLegalDefaultLayoutBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, obj, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun traceSetAddressCallbacks(impl: FulfillmentLegalDefaultLayoutBindingImpl,
                handlers: AddressEntryFragment.AddressEntryClickHandlers?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            setAddressCallbacksBody(impl, handlers, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceSetVariable(impl: FulfillmentLegalDefaultLayoutBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableBody(impl: FulfillmentLegalDefaultLayoutBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            val handled: Boolean
            // Only BR.addressCallbacks is accepted, and a value of another type fails the cast
            // with ClassCastException. Any other id returns false, telling the caller this binding
            // does not use that variable.
            if (BR.addressCallbacks == variableId) {
                impl.setAddressCallbacks(variable as AddressEntryFragment.AddressEntryClickHandlers?)
                handled = true
            } else {
                handled = false
            }
            return handled
        }

        @JvmStatic
        fun setAddressCallbacksBody(impl: FulfillmentLegalDefaultLayoutBindingImpl,
                handlers: AddressEntryFragment.AddressEntryClickHandlers?, point: JoinPoint?) {
            // The handler is stored before the bit is set, so a pass started by these steps reads
            // the new value. Example: flags 2 after init OR 1 gives 3; flags 0 after a pass OR 1
            // gives 1.
            impl.addressCallbacks = handlers
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 1L
            }
            // Notifies property observers, then requests a pass through superRequestRebind. The
            // listeners need no reattaching, since callbackOnClickBody reads addressCallbacks at
            // click time.
            impl.notifyPropertyChanged(BR.addressCallbacks)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun executeBindingsBody(impl: FulfillmentLegalDefaultLayoutBindingImpl, point: JoinPoint?) {
            val dirty: Long
            // Snapshot and clear happen under one lock, so bits set by another thread after this
            // point stay for the next pass instead of being lost.
            synchronized(impl) {
                dirty = impl.dirtyFlags
                impl.dirtyFlags = 0L
            }
            val handlers = impl.addressCallbacks
            // Listeners are attached only when bit 2 is set. Example: flags 3 gives 3 and 2 = 2,
            // so both are attached. Flags 1 gives 0, and the listeners already attached stay in
            // place.
            if ((dirty and 2L) != 0L) {
                impl.californiaNotice.setOnClickListener(impl.californiaNoticeListener)
                impl.privacyLinks.setOnClickListener(impl.privacyLinksListener)
            }
        }

        @JvmStatic
        fun callbackOnClickBody(impl: FulfillmentLegalDefaultLayoutBindingImpl, sourceId: Int, callbackArg0: View?, point: JoinPoint?) {
            // sourceId 1 calls onCaliforniaLinkClick and 2 calls onPrivacyLinkClick. Any other id,
            // or a null handler, does nothing.
            if (sourceId != 1) {
                if (sourceId == 2) {
                    val handlers = impl.addressCallbacks
                    if (handlers != null) {
                        handlers.onPrivacyLinkClick()
                    }
                }
            } else {
                val handlers = impl.addressCallbacks
                if (handlers != null) {
                    handlers.onCaliforniaLinkClick()
                }
            }
        }

        @JvmStatic
        fun onFieldChangeBody(impl: FulfillmentLegalDefaultLayoutBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int,
                point: JoinPoint?): Boolean {
            // Returns false for every input, so a field change never marks this binding dirty.
            return false
        }
    }
}
