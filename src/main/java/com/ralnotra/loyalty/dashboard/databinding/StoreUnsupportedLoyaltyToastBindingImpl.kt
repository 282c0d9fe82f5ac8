/*
 * Binds a toast-style layout whose root ConstraintLayout forwards clicks to a View.OnClickListener
 * variable. Every lifecycle and click method goes through an AspectJ join point and a companion
 * helper, which does the work and then logs to GTManager when one exists. A caller sets the
 * listener through setVariable or setViewOnClickListener, which stores it and sets bit 0x1.
 * invalidateAll sets bit 0x2, and executeBindings attaches mCallback6 to rootLayout only when 0x2
 * is set. A click reaches dispatchOnClick, which reads the current listener at click time, so
 * replacing the listener needs no re-attach.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.generated.callback.OnClickListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class StoreUnsupportedLoyaltyToastBindingImpl : StoreUnsupportedLoyaltyToastBinding, OnClickListener.Listener {

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2. Bit 0x1 marks
     * a listener change and bit 0x2 a full rebind.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * One callback object, created once in the constructor with this binding and the id 1; it is
     * the only thing ever attached to rootLayout.
     */
    @JvmField
    val mCallback6: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    )

    /**
     * mapBindings fills six slots: slot 0 is the root and slots 1 to 5 are the views listed in
     * sViewsWithIds. The super call takes them in its own order, so slot 2 (img_error_icon) is
     * passed before slot 1 (in_app_notification).
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 0
        , bindings[0] as ConstraintLayout?
        , bindings[2] as ImageView?
        , bindings[1] as RelativeLayout?
        , bindings[4] as ImageView?
        , bindings[3] as McDTextView?
        , bindings[5] as View?
    ) {
        rootLayout.setTag(null)
        setRootTag(root)
        // listeners
        mCallback6 = OnClickListener(this, 1)
        // Runs after mCallback6 is assigned, so the rebind it requests attaches a real callback to
        // rootLayout rather than null.
        invalidateAll()
    }

    override fun invalidateAll() {
        // Every override here follows the same pattern: build a join point from its static part,
        // then hand it to the companion Aspect helper, which runs the body helper and logs.
        val joinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAspect(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAspect(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // variableId is boxed so the join point can carry it; the helper's boxed Boolean is
        // unboxed on return.
        val joinPoint = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    override fun setViewOnClickListener(ViewOnClickListener: View.OnClickListener?) {
        // A null listener is accepted and recorded; clicks then reach no handler.
        val joinPoint = Factory.makeJP(setViewOnClickListenerJoinPoint, this, this, ViewOnClickListener)
        setViewOnClickListenerAspect(this, ViewOnClickListener, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Three arguments are packed into an Object array for makeJP.
        val joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, `object`, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAspect(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    // Listener Stub Implementations
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // sourceId is the id the callback was built with, 1 for mCallback6; it is boxed into the
        // join point but dispatchOnClick does not use it.
        val joinPoint = Factory.makeJP(callbackOnClickJoinPoint, this, this, Conversions.intObject(sourceId), callbackArg_0)
        callbackOnClickAspect(this, sourceId, callbackArg_0, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * All seven are lateinit and assigned only by preClinit, which the companion init below
         * calls before anything else in the companion runs.
         */
        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var setVariableJoinPoint: JoinPoint.StaticPart
        lateinit var setViewOnClickListenerJoinPoint: JoinPoint.StaticPart
        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart
        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var callbackOnClickJoinPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps each view id to its slot in the bindings array; the root is slot 0 and needs no
         * entry.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Comes after the sViewsWithIds declaration because companion initializers run in
         * declaration order, so the map already exists when these puts execute.
         */
        init {
            sViewsWithIds.put(R.id.in_app_notification, 1)
            sViewsWithIds.put(R.id.img_error_icon, 2)
            sViewsWithIds.put(R.id.myncd_error_txt, 3)
            sViewsWithIds.put(R.id.iv_arrow, 4)
            sViewsWithIds.put(R.id.viewLine, 5)
        }

        @JvmStatic
        fun preClinit() {
            val factory = Factory("StoreUnsupportedLoyaltyToastBindingImpl.java", StoreUnsupportedLoyaltyToastBindingImpl::class.java)
            invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBindingImpl", "", "", "", "void"), 52)
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBindingImpl", "", "", "", "boolean"), 60)
            setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 70)
            // The parameter type string uses the binary name, with a dollar sign, for the nested
            // OnClickListener interface.
            setViewOnClickListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setViewOnClickListener", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBindingImpl", "android.view.View\$OnClickListener", "ViewOnClickListener", "", "void"), 81)
            onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 91)
            executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBindingImpl", "", "", "", "void"), 98)
            callbackOnClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 116)
        }

        @JvmStatic
        fun markAllDirty(impl: StoreUnsupportedLoyaltyToastBindingImpl, joinPoint: JoinPoint) {
            synchronized(impl) {
                // Assigns 0x2 outright and drops a pending 0x1, which loses nothing
                // executeBindings reads, since applyPendingBindings tests only 0x2.
                impl.mDirtyFlags = 0x2L
            }
            impl.requestRebind()
        }

        // Around advice: runs the body and reports the execution to telemetry.
        @JvmStatic
        fun invalidateAllAspect(impl: StoreUnsupportedLoyaltyToastBindingImpl, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs directly rather than through proceed(). Logging follows it, with zero
            // for both long arguments, and is skipped when getTelemetryManager returns null.
            markAllDirty(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasDirtyFlags(impl: StoreUnsupportedLoyaltyToastBindingImpl, joinPoint: JoinPoint): Boolean {
            synchronized(impl) {
                // Any nonzero value counts as pending, for example 0x1 after only a listener
                // change.
                if (impl.mDirtyFlags != 0L) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun hasPendingBindingsAspect(impl: StoreUnsupportedLoyaltyToastBindingImpl, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(hasDirtyFlags(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableHandled(impl: StoreUnsupportedLoyaltyToastBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
            // Only BR.viewOnClickListener is accepted. Its value is cast to View.OnClickListener,
            // so a value of another type throws ClassCastException. Any other id returns false and
            // changes nothing.
            var variableSet = true
            if (BR.viewOnClickListener == variableId) {
                impl.setViewOnClickListener(variable as View.OnClickListener?)
            }
            else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun setVariableAspect(impl: StoreUnsupportedLoyaltyToastBindingImpl, variableId: Int, variable: Any?, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(setVariableHandled(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun applyViewOnClickListener(impl: StoreUnsupportedLoyaltyToastBindingImpl, ViewOnClickListener: View.OnClickListener?, joinPoint: JoinPoint) {
            // Stores the listener before flagging and notifying, so observers and the next bind
            // see the new value; ORing in 0x1 keeps any pending 0x2.
            impl.viewOnClickListener = ViewOnClickListener
            synchronized(impl) {
                impl.mDirtyFlags = impl.mDirtyFlags or 0x1L
            }
            // Tells property-change observers about the BR id, then schedules a rebind.
            impl.notifyPropertyChanged(BR.viewOnClickListener)
            impl.requestRebind()
        }

        @JvmStatic
        fun setViewOnClickListenerAspect(impl: StoreUnsupportedLoyaltyToastBindingImpl, ViewOnClickListener: View.OnClickListener?, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyViewOnClickListener(impl, ViewOnClickListener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleFieldChange(impl: StoreUnsupportedLoyaltyToastBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            // No observable fields are tracked, so every change report returns false.
            return false
        }

        @JvmStatic
        fun onFieldChangeAspect(impl: StoreUnsupportedLoyaltyToastBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(handleFieldChange(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun applyPendingBindings(impl: StoreUnsupportedLoyaltyToastBindingImpl, joinPoint: JoinPoint) {
            var dirtyFlags = 0L
            // Copies and zeroes the flags in one locked step, so a flag set while binding runs
            // stays for the next pass.
            synchronized(impl) {
                dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }
            // localize variables for thread safety
            val viewOnClickListener = impl.viewOnClickListener
            // Only a full invalidation attaches the callback. After construction the flags are
            // 0x2; setting a listener makes them 0x3; here 0x3 and 0x2 is nonzero, so mCallback6
            // goes on rootLayout. A later listener change alone (0x1) skips this branch, and the
            // attached callback still reaches the new listener.
            if ((dirtyFlags and 0x2L) != 0L) {
                impl.rootLayout.setOnClickListener(impl.mCallback6)
            }
        }

        @JvmStatic
        fun executeBindingsAspect(impl: StoreUnsupportedLoyaltyToastBindingImpl, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Clears the flags and, when needed, attaches the click callback before the call is
            // logged.
            applyPendingBindings(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun dispatchOnClick(impl: StoreUnsupportedLoyaltyToastBindingImpl, callbackArg_0: Int, callbackArg_1: View?, joinPoint: JoinPoint) {
            // Reads the listener at click time; when none is set, the click is dropped without
            // error.
            val listener = impl.viewOnClickListener
            if (listener != null) {
                listener.onClick(callbackArg_1)
            }
        }

        @JvmStatic
        fun callbackOnClickAspect(impl: StoreUnsupportedLoyaltyToastBindingImpl, callbackArg_0: Int, callbackArg_1: View?, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logging happens only after the listener returns, so if onClick throws, nothing is
            // logged.
            dispatchOnClick(impl, callbackArg_0, callbackArg_1, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

}
