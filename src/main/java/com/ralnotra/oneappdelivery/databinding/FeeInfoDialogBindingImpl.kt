/*
 * Backs a fee information dialog layout by binding one click-handler variable to its close icon
 * and "got it" button. Each overridden binding method builds an AspectJ join point and hands it to
 * an advice method; the advice runs the matching body method and then reports the call to the
 * telemetry manager, if one exists. State flows through `mDirtyFlags`: setters and `invalidateAll`
 * set bits and request a rebind, and `executeBindingsBody` later reads and clears them under the
 * same lock. The companion's static join point parts must exist before any instance is built,
 * because the constructor already calls `invalidateAll`.
 */
package com.ralnotra.oneappdelivery.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.BR
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.generated.callback.OnClickListener
import com.ralnotra.oneappdelivery.util.FeeInfoDialog
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Receives the views found by `mapBindings` in a 15-slot array; slots 3 to 14 come from
 * `sViewsWithIds`, and slots 0, 1 and 2 are the tagged views, read directly or passed to the
 * parent.
 */
class FeeInfoDialogBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FeeInfoDialogBinding(
    bindingComponent, root, 0
    , bindings[2] as McDTextView?
    , bindings[9] as View?
    , bindings[7] as McDTextView?
    , bindings[8] as McDTextView?
    , bindings[3] as View?
    , bindings[1] as AppCompatImageView?
    , bindings[5] as Guideline?
    , bindings[6] as Guideline?
    , bindings[4] as NestedScrollView?
    , bindings[13] as McDTextView?
    , bindings[14] as McDTextView?
    , bindings[12] as View?
    , bindings[10] as McDTextView?
    , bindings[11] as McDTextView?
), OnClickListener.Listener {

    companion object {
        @JvmField
        var invalidateAllStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariableStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setCallbacksStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangeStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onClickStaticPart: JoinPoint.StaticPart? = null

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * `preClinit` runs first so every static part is set before the first instance's
         * constructor calls `invalidateAll`.
         */
        init {
            preClinit()
            // Each entry maps a layout view id to its slot in the bindings array, so `mapBindings`
            // puts, for example, the `order_fee_tv` view at index 14.
            sViewsWithIds.put(R.id.divider_after_iv_cross, 3)
            sViewsWithIds.put(R.id.nestedScrollView, 4)
            sViewsWithIds.put(R.id.guideline_screen_left, 5)
            sViewsWithIds.put(R.id.guideline_screen_right, 6)
            sViewsWithIds.put(R.id.delivery_fee_header_tv, 7)
            sViewsWithIds.put(R.id.delivery_fee_tv, 8)
            sViewsWithIds.put(R.id.delivery_fee_divider, 9)
            sViewsWithIds.put(R.id.service_fee_header_tv, 10)
            sViewsWithIds.put(R.id.service_fee_tv, 11)
            sViewsWithIds.put(R.id.service_fee_divider, 12)
            sViewsWithIds.put(R.id.order_fee_header_tv, 13)
            sViewsWithIds.put(R.id.order_fee_tv, 14)
        }

        // Builds the static join point descriptions for the logged methods
        @JvmStatic
        fun preClinit() {
            val factory = Factory("FeeInfoDialogBindingImpl.java", FeeInfoDialogBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBindingImpl", "", "", "", "void"), 75)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBindingImpl", "", "", "", "boolean"), 83)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 93)
            setCallbacksStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCallbacks", "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBindingImpl", "com.ralnotra.oneappdelivery.util.FeeInfoDialog\$FeeInfoDialogClickHandler", "Callbacks", "", "void"), 104)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 114)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBindingImpl", "", "", "", "void"), 121)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 138)
        }
    }

    /**
     * Holds bit 0x1 for a changed callbacks variable and bit 0x2 for a full invalidation. It
     * starts with every bit set, and the constructor then replaces that with 0x2. It is read and
     * written only while holding the lock on `this`.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    // views
    @JvmField
    val mboundView0: ConstraintLayout

    // listeners
    @JvmField
    val mCallback2: View.OnClickListener?
    @JvmField
    val mCallback1: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
    )

    /**
     * Clears the binding tags on the root and the two clickable views, so they are not later
     * mistaken for unbound layout views.
     */
    init {
        this.btnGotIt.setTag(null)
        this.closeIcon.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        setRootTag(root)
        // The number passed to each listener comes back as `viewId` in `_internalCallbackOnClick`:
        // 1 is attached to `closeIcon` and 2 to `btnGotIt`.
        mCallback2 = OnClickListener(this, 2)
        mCallback1 = OnClickListener(this, 1)
        // Marks the whole binding dirty, so the first `executeBindings` attaches the click
        // listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Reports pending work whenever any dirty bit is still set. For example, after construction it
     * returns true (flags 0x2) until `executeBindingsBody` clears the flags.
     */
    fun hasPendingBindingsBody(joinPoint: JoinPoint?): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    // Runs the body, then reports the execution and its result to telemetry
    fun hasPendingBindingsAdvice(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        // The body's boolean is boxed here because the advice returns `Any?`; `hasPendingBindings`
        // unboxes it again.
        val result = Conversions.booleanObject(hasPendingBindingsBody(joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // Telemetry is skipped silently when no manager is available. The result is still returned
        // in that case.
        manager?.trackExecution(joinPoint, 0L, 0L, result)
        return result
    }

    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAdvice(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Replaces the flags instead of OR-ing, because bit 0x2 already covers everything a rebind can
     * do.
     */
    fun invalidateAllBody(joinPoint: JoinPoint?) {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        // The rebind is requested after the lock is released, so the binding does not hold its own
        // lock while scheduling work.
        this.requestRebind()
    }

    // Runs the body, then reports the execution to telemetry
    fun invalidateAllAdvice(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        invalidateAllBody(joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val j = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(variableId, variable, j, AspectLogging.getInstance(), j as ProceedingJoinPoint))
    }

    /**
     * Returns true only when `variableId` equals `BR.callbacks`; any other id returns false and
     * changes nothing. A value of the wrong type for that id fails the cast.
     */
    fun setVariableBody(variableId: Int, variable: Any?, joinPoint: JoinPoint?): Boolean {
        var variableSet = true
        if (BR.callbacks == variableId) {
            setCallbacks(variable as FeeInfoDialog.FeeInfoDialogClickHandler?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    // Runs the body, then reports the execution and its result to telemetry
    fun setVariableAdvice(variableId: Int, variable: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result = Conversions.booleanObject(setVariableBody(variableId, variable, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, result)
        return result
    }

    override fun setCallbacks(Callbacks: FeeInfoDialog.FeeInfoDialogClickHandler?) {
        val j = Factory.makeJP(setCallbacksStaticPart, this, this, Callbacks)
        setCallbacksAdvice(Callbacks, j, AspectLogging.getInstance(), j as ProceedingJoinPoint)
    }

    /**
     * The field is assigned before the dirty bit and the notification, so observers and the next
     * rebind see the new handler. Flags 0x0 become 0x1, and a pending 0x2 becomes 0x3.
     */
    fun setCallbacksBody(Callbacks: FeeInfoDialog.FeeInfoDialogClickHandler?, joinPoint: JoinPoint?) {
        this.callbacks = Callbacks
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.callbacks)
        super.requestRebind()
    }

    // Runs the body, then reports the execution to telemetry
    fun setCallbacksAdvice(Callbacks: FeeInfoDialog.FeeInfoDialogClickHandler?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        setCallbacksBody(Callbacks, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val j = Factory.makeJP(onFieldChangeStaticPart, this,
            this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))

        return Conversions.booleanValue(onFieldChangeAdvice(localFieldId, `object`, fieldId, j, AspectLogging.getInstance(), j as ProceedingJoinPoint))
    }

    /**
     * No observable fields are tracked, so a field change never marks this binding dirty.
     */
    fun onFieldChangeBody(localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
        return false
    }

    // Runs the body, then reports the execution and its result to telemetry
    fun onFieldChangeAdvice(localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result = Conversions.booleanObject(onFieldChangeBody(localFieldId, `object`, fieldId, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, result)
        return result
    }

    override fun executeBindings() {
        val j = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAdvice(j, AspectLogging.getInstance(), j as ProceedingJoinPoint)
    }

    /**
     * Copies and clears the flags under the lock. Any change made while the bindings run then sets
     * new bits for the next pass instead of being lost.
     */
    fun executeBindingsBody(joinPoint: JoinPoint?) {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val callbacks = this.callbacks

        // Only bit 0x2 attaches the listeners. A callbacks-only change (0x1) needs no view update,
        // because the listeners read `this.callbacks` when a click happens.
        if ((dirtyFlags and 0x2L) != 0L) {
            this.btnGotIt.setOnClickListener(mCallback2)
            this.closeIcon.setOnClickListener(mCallback1)
        }
    }

    // Runs the body, then reports the execution to telemetry
    fun executeBindingsAdvice(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        executeBindingsBody(joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }
    // Listener Stub Implementations

    override fun _internalCallbackOnClick(viewId: Int, view: View?) {
        // The join point records the listener number and the clicked view as the call's arguments.
        val viewId1 = Factory.makeJP(onClickStaticPart, this, this, Conversions.intObject(viewId), view)

        onClickAdvice(viewId, view, viewId1, AspectLogging.getInstance(), viewId1 as ProceedingJoinPoint)
    }

    fun onViewClickedBody(viewId: Int, view: View?, view1: JoinPoint?) {
        // Both listener numbers lead to `onClose` on the handler; any other number does nothing.
        when (viewId) {
            1 -> {
                var callbacksJavaLangObjectNull = false
                val callbacks = this.callbacks
                // callbacks != null
                callbacksJavaLangObjectNull = callbacks != null
                // A click that arrives before `setCallbacks`, or after it was given null, is
                // ignored.
                if (callbacksJavaLangObjectNull) {
                    callbacks?.onClose()
                }
            }
            2 -> {
                var callbacksJavaLangObjectNull = false
                val callbacks = this.callbacks
                // callbacks != null
                callbacksJavaLangObjectNull = callbacks != null
                if (callbacksJavaLangObjectNull) {
                    callbacks?.onClose()
                }
            }
        }
    }

    // Runs the body, then reports the execution to telemetry
    fun onClickAdvice(viewId: Int, view: View?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        // The click is reported to telemetry only after the handler returns. If `onClose` throws,
        // nothing is tracked.
        onViewClickedBody(viewId, view, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.trackExecution(joinPoint, 0L, 0L, null)
        return null
    }
}
