/*
 * Binds the order-cancellation screen's views and forwards taps on its got-it button to an
 * OrderCancellationScreenClickListener. Each public binding entry point builds an AspectJ join
 * point from a static part prepared in the companion. It then hands that join point to a matching
 * static *Aspect function, which runs the real work and reports the execution to the telemetry
 * manager when one is available. The real work keeps a dirtyFlags bit mask: storing a listener ORs
 * in 1, invalidateAll sets the mask to 2, and executeBindings snapshots and clears it, attaching
 * the click callback only when bit 2 was set. Clicks arrive through gotItClickCallback and read
 * the listener at click time.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.generated.callback.OnClickListener
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.readyonarrival.view.interfaces.OrderCancellationScreenClickListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class ActivityOrderCancellationBindingImpl : ActivityOrderCancellationBinding, OnClickListener.Listener {

    /**
     * Bit mask of pending work, guarded by synchronizing on this binding: 1 marks a listener
     * change, 2 a full rebind. Starting at -1 sets every bit, so hasPendingBindings reports true
     * before the first executeBindings.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Root view, taken from mapBindings slot 0.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * Click callback for the got-it button, routing to _internalCallbackOnClick with source id 1.
     * It is declared nullable, but the constructor that receives objArr always assigns it.
     */
    @JvmField
    val gotItClickCallback: View.OnClickListener?

    constructor(dataBindingComponent: DataBindingComponent?, view: View) : this(
        dataBindingComponent,
        view,
        ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds)
    )

    /**
     * objArr holds the views mapBindings found. Slot 0 is the root and slots 2–4 are the views
     * listed in viewsWithIds. They are passed to super in the superclass's parameter order (1, 2,
     * 4, 3), not slot order. A cast throws ClassCastException if a view's type in the layout
     * changes.
     */
    constructor(dataBindingComponent: DataBindingComponent?, view: View, objArr: Array<Any?>) : super(
        dataBindingComponent,
        view,
        0,
        objArr[1] as McDTextView?,
        objArr[2] as ImageView?,
        objArr[4] as McDTextView?,
        objArr[3] as McDTextView?
    ) {
        // Clears the tag mapBindings used to locate the button; the root's tag is cleared the same
        // way before setRootTag stores this binding on the view.
        activityOrderCancellationBtnGotIt.setTag(null)
        rootLayout = objArr[0] as ConstraintLayout
        rootLayout.setTag(null)
        setRootTag(view)
        // Must be assigned before invalidateAll below, because the rebind it requests reads
        // gotItClickCallback when bit 2 is set.
        gotItClickCallback = OnClickListener(this, 1)
        // Sets dirtyFlags to 2 and requests a rebind, so the first executeBindings attaches the
        // click callback.
        invalidateAll()
    }

    /**
     * Each override wraps its work the same way: it builds a join point from the matching static
     * part and calls the companion's *Aspect function. The cast to ProceedingJoinPoint throws if
     * makeJP's result is not one.
     */
    override fun invalidateAll() {
        val joinPointA = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAspect(this, joinPointA, AspectLogging.getInstance(), joinPointA as ProceedingJoinPoint)
    }

    /**
     * The aspect returns a boxed Boolean as Any?, which booleanValue unboxes; it is true while any
     * dirtyFlags bit is set.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPointA = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAspect(this, joinPointA, AspectLogging.getInstance(), joinPointA as ProceedingJoinPoint)
        )
    }

    /**
     * Accepts only BR.orderCancellationClickListener, returning true after storing the listener;
     * any other id returns false. A non-null value of another type throws ClassCastException.
     * Storing goes through setOrderCancellationClickListener, so telemetry records both calls.
     */
    override fun setVariable(i: Int, obj: Any?): Boolean {
        val joinPointA = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(i), obj)
        return Conversions.booleanValue(
            setVariableAspect(this, i, obj, joinPointA, AspectLogging.getInstance(), joinPointA as ProceedingJoinPoint)
        )
    }

    /**
     * Stores the listener, ORs bit 1 into the mask, notifies observers of
     * BR.orderCancellationClickListener and requests a rebind. A null listener is allowed, and
     * clicks then do nothing.
     */
    override fun setOrderCancellationClickListener(orderCancellationScreenClickListener: OrderCancellationScreenClickListener?) {
        val joinPointA = Factory.makeJP(setListenerPart, this, this, orderCancellationScreenClickListener)
        setListenerAspect(
            this,
            orderCancellationScreenClickListener,
            joinPointA,
            AspectLogging.getInstance(),
            joinPointA as ProceedingJoinPoint
        )
    }

    /**
     * Always returns false, so no field change marks this binding dirty.
     */
    public override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        val joinPointA = Factory.makeJP(
            onFieldChangePart,
            this,
            this,
            arrayOf<Any?>(Conversions.intObject(i), obj, Conversions.intObject(i2))
        )
        return Conversions.booleanValue(
            onFieldChangeAspect(this, i, obj, i2, joinPointA, AspectLogging.getInstance(), joinPointA as ProceedingJoinPoint)
        )
    }

    /**
     * Runs after requestRebind schedules a pass; see executeBindingsInternal for what it applies.
     */
    public override fun executeBindings() {
        val joinPointA = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAspect(this, joinPointA, AspectLogging.getInstance(), joinPointA as ProceedingJoinPoint)
    }

    /**
     * Entry point for gotItClickCallback taps; handleClick ignores sourceId.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val joinPointA = Factory.makeJP(onClickPart, this, this, Conversions.intObject(sourceId), callbackArg_0)
        onClickAspect(this, sourceId, callbackArg_0, joinPointA, AspectLogging.getInstance(), joinPointA as ProceedingJoinPoint)
    }

    /**
     * The static parts must exist before any instance builds a join point. init fills them during
     * class initialization, which precedes the constructor's call to invalidateAll.
     */
    companion object {
        // Join point descriptors used by the logging aspect
        @JvmField
        var invalidateAllPart: JoinPoint.StaticPart? = null

        @JvmField
        var hasPendingBindingsPart: JoinPoint.StaticPart? = null

        @JvmField
        var setVariablePart: JoinPoint.StaticPart? = null

        @JvmField
        var setListenerPart: JoinPoint.StaticPart? = null

        @JvmField
        var onFieldChangePart: JoinPoint.StaticPart? = null

        @JvmField
        var executeBindingsPart: JoinPoint.StaticPart? = null

        @JvmField
        var onClickPart: JoinPoint.StaticPart? = null

        /**
         * Null because this layout includes no other binding layouts.
         */
        private val includes: ViewDataBinding.IncludedLayouts?

        @JvmField
        val viewsWithIds: SparseIntArray?

        init {
            // Runs first so the static parts are set before any instance calls Factory.makeJP.
            initStaticParts()
            includes = null
            // Maps view ids to mapBindings slots 2–4; the root (slot 0) and slot 1 are not found
            // by id.
            val ids = SparseIntArray()
            ids.put(R.id.activity_order_cancellation_iv, 2)
            ids.put(R.id.activity_order_cancellation_tv_header, 3)
            ids.put(R.id.activity_order_cancellation_tv_description, 4)
            viewsWithIds = ids
        }

        @JvmStatic
        fun initStaticParts() {
            // The Factory ties each static part to this class. Each makeSJP call describes one
            // method by modifiers, name, declaring type, parameter types and names, and return
            // type.
            val factory = Factory("ActivityOrderCancellationBindingImpl.java", ActivityOrderCancellationBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.ActivityOrderCancellationBindingImpl", "", "", "", "void"), 52)
            hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.ActivityOrderCancellationBindingImpl", "", "", "", "boolean"), 60)
            setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.ActivityOrderCancellationBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 70)
            setListenerPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOrderCancellationClickListener", "com.ralnotra.order.databinding.ActivityOrderCancellationBindingImpl", "com.ralnotra.readyonarrival.view.interfaces.OrderCancellationScreenClickListener", "OrderCancellationClickListener", "", "void"), 81)
            onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.ActivityOrderCancellationBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 91)
            executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.ActivityOrderCancellationBindingImpl", "", "", "", "void"), 98)
            onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.order.databinding.ActivityOrderCancellationBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 116)
        }

        /**
         * Runs markAllDirty, then reports the execution if getTelemetryManager returns non-null;
         * the work still runs when there is no manager. Returns null because invalidateAll is
         * void.
         */
        @JvmStatic
        fun invalidateAllAspect(activityOrderCancellationBindingImpl: ActivityOrderCancellationBindingImpl, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            markAllDirty(activityOrderCancellationBindingImpl, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Boxes isDirty's result so the same object is both reported and returned.
         */
        @JvmStatic
        fun hasPendingBindingsAspect(activityOrderCancellationBindingImpl: ActivityOrderCancellationBindingImpl, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(isDirty(activityOrderCancellationBindingImpl, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Boxes applyVariable's result so it can be reported and then unboxed by setVariable.
         */
        @JvmStatic
        fun setVariableAspect(activityOrderCancellationBindingImpl: ActivityOrderCancellationBindingImpl, i: Int, obj: Any?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(applyVariable(activityOrderCancellationBindingImpl, i, obj, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Binds first, then reports. Returns null because executeBindings is void.
         */
        @JvmStatic
        fun executeBindingsAspect(activityOrderCancellationBindingImpl: ActivityOrderCancellationBindingImpl, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            executeBindingsInternal(activityOrderCancellationBindingImpl, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Stores the listener before reporting, then returns null.
         */
        @JvmStatic
        fun setListenerAspect(activityOrderCancellationBindingImpl: ActivityOrderCancellationBindingImpl, orderCancellationScreenClickListener: OrderCancellationScreenClickListener?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            storeListener(activityOrderCancellationBindingImpl, orderCancellationScreenClickListener, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Boxes the false from onFieldChangeNoOp for reporting and return.
         */
        @JvmStatic
        fun onFieldChangeAspect(activityOrderCancellationBindingImpl: ActivityOrderCancellationBindingImpl, i: Int, obj: Any?, i2: Int, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeNoOp(activityOrderCancellationBindingImpl, i, obj, i2, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Dispatches the click to the listener before reporting the execution.
         */
        @JvmStatic
        fun onClickAspect(activityOrderCancellationBindingImpl: ActivityOrderCancellationBindingImpl, i: Int, view: View?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleClick(activityOrderCancellationBindingImpl, i, view, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Replaces the whole mask with 2 instead of OR-ing, so a pending bit 1 is dropped;
         * executeBindingsInternal acts only on bit 2. requestRebind runs outside the lock.
         */
        @JvmStatic
        fun markAllDirty(activityOrderCancellationBindingImpl: ActivityOrderCancellationBindingImpl, joinPoint: JoinPoint?) {
            synchronized(activityOrderCancellationBindingImpl) {
                activityOrderCancellationBindingImpl.dirtyFlags = 2L
            }
            activityOrderCancellationBindingImpl.requestRebind()
        }

        /**
         * Any nonzero mask, including the initial -1, counts as pending.
         */
        @JvmStatic
        fun isDirty(activityOrderCancellationBindingImpl: ActivityOrderCancellationBindingImpl, joinPoint: JoinPoint?): Boolean {
            synchronized(activityOrderCancellationBindingImpl) {
                return activityOrderCancellationBindingImpl.dirtyFlags != 0L
            }
        }

        /**
         * Writes the listener before setting bit 1 and requesting a rebind. Example: after a
         * completed bind the mask is 0 and becomes 1, so the next executeBindings finds 2 and 1 =
         * 0 and leaves the button's callback alone. The existing callback still reaches the new
         * listener because handleClick reads it at click time.
         */
        @JvmStatic
        fun storeListener(activityOrderCancellationBindingImpl: ActivityOrderCancellationBindingImpl, orderCancellationScreenClickListener: OrderCancellationScreenClickListener?, joinPoint: JoinPoint?) {
            activityOrderCancellationBindingImpl.clickListener = orderCancellationScreenClickListener
            synchronized(activityOrderCancellationBindingImpl) {
                activityOrderCancellationBindingImpl.dirtyFlags = 1L or activityOrderCancellationBindingImpl.dirtyFlags
            }
            activityOrderCancellationBindingImpl.notifyPropertyChanged(BR.orderCancellationClickListener)
            activityOrderCancellationBindingImpl.requestRebind()
        }

        @JvmStatic
        fun applyVariable(activityOrderCancellationBindingImpl: ActivityOrderCancellationBindingImpl, i: Int, obj: Any?, joinPoint: JoinPoint?): Boolean {
            if (BR.orderCancellationClickListener == i) {
                activityOrderCancellationBindingImpl.setOrderCancellationClickListener(obj as OrderCancellationScreenClickListener?)
                return true
            }
            return false
        }

        /**
         * Takes and clears the mask in one locked step, so bits set while binding survive for the
         * next pass. Example: after invalidateAll the mask is 2, and 2 and 2 = 2, so the button
         * gets gotItClickCallback; a mask of 1 skips that step.
         */
        @JvmStatic
        fun executeBindingsInternal(activityOrderCancellationBindingImpl: ActivityOrderCancellationBindingImpl, joinPoint: JoinPoint?) {
            val j: Long = synchronized(activityOrderCancellationBindingImpl) {
                val flags = activityOrderCancellationBindingImpl.dirtyFlags
                activityOrderCancellationBindingImpl.dirtyFlags = 0L
                flags
            }
            val orderCancellationScreenClickListener = activityOrderCancellationBindingImpl.clickListener
            if ((2L and j) != 0L) {
                activityOrderCancellationBindingImpl.activityOrderCancellationBtnGotIt.setOnClickListener(activityOrderCancellationBindingImpl.gotItClickCallback)
            }
        }

        /**
         * Reads the listener at click time, so a listener set after binding is still used; with no
         * listener the click is dropped. Neither the source id i nor the view is consulted.
         */
        @JvmStatic
        fun handleClick(activityOrderCancellationBindingImpl: ActivityOrderCancellationBindingImpl, i: Int, view: View?, joinPoint: JoinPoint?) {
            val orderCancellationScreenClickListener = activityOrderCancellationBindingImpl.clickListener
            if (orderCancellationScreenClickListener != null) {
                orderCancellationScreenClickListener.onGotItClicked()
            }
        }

        /**
         * Always false: this binding observes no fields.
         */
        @JvmStatic
        fun onFieldChangeNoOp(activityOrderCancellationBindingImpl: ActivityOrderCancellationBindingImpl, i: Int, obj: Any?, i2: Int, joinPoint: JoinPoint?): Boolean {
            return false
        }
    }
}
