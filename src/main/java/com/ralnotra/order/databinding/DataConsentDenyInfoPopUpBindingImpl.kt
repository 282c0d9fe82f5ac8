/*
 * Binds a consent-deny pop-up layout to a ConsentDenyHandler, so that its dismiss and try-again
 * text views call the handler. Each public binding method builds an AspectJ join point and passes
 * it to a static advice in the companion. The advice runs the real body (invalidateAll or one of
 * the execute helpers), then reports the call to the telemetry manager if one is returned. Shared
 * state is dirtyFlags, guarded by the instance lock: setCallback sets bit 0x1, invalidateAll sets
 * 0x2, and executeBindings takes and clears the flags, attaching click listeners only when 0x2 was
 * set.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.generated.callback.OnClickListener
import com.ralnotra.order.util.DataConsentDenyPopupWindow
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Also serves as the click listener target, so the two OnClickListener instances built in the
 * constructor report back to this binding with their source ids.
 */
open class DataConsentDenyInfoPopUpBindingImpl : DataConsentDenyInfoPopUpBinding, OnClickListener.Listener {
    /**
     * Bit set of pending work: 0x1 means the callback changed and 0x2 means everything must be
     * rebound; -1 sets every bit until the constructor's invalidateAll replaces it with 0x2. Every
     * read and write happens under synchronized(this instance).
     */
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val rootLayout8: ConstraintLayout

    /**
     * Id 2 goes to tvDismiss and onGotIt, and id 1 goes to tvTryAgain and onTryAgain. These
     * listeners are attached in executeBindings and read the current callback when clicked, so a
     * later setCallback needs no re-attach.
     */
    @JvmField
    val mCallback26: View.OnClickListener?
    @JvmField
    val mCallback27: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap))
    /**
     * The bindings array has 19 slots, matching the count passed to mapBindings. Slots 3 to 18 are
     * filled from the view ids registered in viewIdMap, and each slot index here must match that
     * map.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
            , bindings.get(5) as ConstraintLayout?, bindings.get(18) as Guideline?, bindings.get(12) as Guideline?, bindings.get(11) as Guideline?, bindings.get(16) as Guideline?,
            bindings.get(14) as Guideline?, bindings.get(13) as Guideline?, bindings.get(17) as Guideline?, bindings.get(10) as Guideline?, bindings.get(15) as Guideline?,
            bindings.get(4) as AppCompatImageView?, bindings.get(8) as LinearLayout?, bindings.get(3) as ConstraintLayout?, bindings.get(6) as McDTextView?, bindings.get(7) as McDTextView?,
            bindings.get(2) as McDTextView?, bindings.get(1) as McDTextView?, bindings.get(9) as View?) {
        this.rootLayout8 = bindings[0] as ConstraintLayout
        // Clears the tags on the root and on the two clickable text views once they are mapped.
        this.rootLayout8.setTag(null)
        this.tvDismiss.setTag(null)
        this.tvTryAgain.setTag(null)
        // Links the root view back to this binding so it can be found from the view.
        setRootTag(root)
        mCallback26 = OnClickListener(this, 2)
        mCallback27 = OnClickListener(this, 1)
        // Must come after the listeners are built: it sets dirtyFlags to 0x2 and requests a
        // rebind, so the first executeBindings attaches mCallback26 and mCallback27.
        invalidateAll()
    }

    /**
     * Entry point for both text-view clicks. The sourceId is boxed into the join point, then
     * executeInternalCallbackOnClick picks the handler method from it.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        val joinPoint = Factory.makeJP(internalCallbackOnClickPoint, this, this, Conversions.intObject(sourceId), callbackArg0)
        internalCallbackOnClickAdvice(this, sourceId, callbackArg0, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Returns the boolean that the advice boxed, unboxed again through Conversions.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onFieldChangePoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * True while any dirty bit is set, including right after construction.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAdvice(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAdvice(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * The body assigns the field, sets bit 0x1, notifies BR.Callback and requests a rebind. The
     * new handler takes effect on the next click even though executeBindings ignores bit 0x1.
     */
    override fun setCallback(callback: DataConsentDenyPopupWindow.ConsentDenyHandler?) {
        val joinPoint = Factory.makeJP(setCallbackPoint, this, this, callback)
        setCallbackAdvice(this, callback, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Only BR.Callback is accepted. Any other id returns false and leaves the binding unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Gives the companion's setCallback body access to ViewDataBinding's requestRebind through
     * super, bypassing any override.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * The static join-point parts start as null and are filled by createTraceFactory during
     * companion initialisation, before any instance method can build a join point from them.
     */
    companion object {
        @JvmField
        var invalidateAllPoint: JoinPoint.StaticPart? = null

        @JvmField
        var hasPendingBindingsPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setVariablePoint: JoinPoint.StaticPart? = null

        @JvmField
        var setCallbackPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onFieldChangePoint: JoinPoint.StaticPart? = null

        @JvmField
        var executeBindingsPoint: JoinPoint.StaticPart? = null

        @JvmField
        var internalCallbackOnClickPoint: JoinPoint.StaticPart? = null

        /**
         * Null because the layout includes no other bound layouts.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps each layout view id to its slot in the bindings array that mapBindings fills.
         */
        @JvmField
        val viewIdMap: SparseIntArray

        init {
            // Runs before viewIdMap is filled, so all seven static parts exist by the time the
            // class can be constructed.
            createTraceFactory()
            viewIdMap = SparseIntArray()
            viewIdMap.put(R.id.store_close_popup_content, 3)
            viewIdMap.put(R.id.iv_mcd_logo, 4)
            viewIdMap.put(R.id.data_consent_layout, 5)
            viewIdMap.put(R.id.tv_deny_header, 6)
            viewIdMap.put(R.id.tv_deny_message, 7)
            viewIdMap.put(R.id.ll_links, 8)
            viewIdMap.put(R.id.view_separator, 9)
            viewIdMap.put(R.id.guideline_screen_left, 10)
            viewIdMap.put(R.id.guideline_data_consent_deny_icon_start, 11)
            viewIdMap.put(R.id.guideline_data_consent_deny_icon_end, 12)
            viewIdMap.put(R.id.guideline_data_consent_deny_text_start, 13)
            viewIdMap.put(R.id.guideline_data_consent_deny_text_end, 14)
            viewIdMap.put(R.id.guideline_screen_right, 15)
            viewIdMap.put(R.id.guideline_data_consent_deny_icon_top, 16)
            viewIdMap.put(R.id.guideline_data_consent_deny_text_top, 17)
            viewIdMap.put(R.id.guideline_data_consent_deny_icon_bottom, 18)
        }

        @JvmStatic
        fun createTraceFactory() {
            // One factory describes every method signature of this class, and each makeSJP call
            // below produces the static part that the matching public method passes to makeJP.
            val factory = Factory("DataConsentDenyInfoPopUpBindingImpl.java", DataConsentDenyInfoPopUpBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBindingImpl", "", "", "", "void"), 83)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBindingImpl", "", "", "", "boolean"), 91)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 101)
            setCallbackPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCallback", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBindingImpl", "com.ralnotra.order.util.DataConsentDenyPopupWindow\$ConsentDenyHandler", "Callback", "", "void"), 112)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 122)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBindingImpl", "", "", "", "void"), 129)
            internalCallbackOnClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 146)
        }

        // Each advice runs the method body and then reports the execution to telemetry.
        @JvmStatic
        fun invalidateAllAdvice(bindingImpl: DataConsentDenyInfoPopUpBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            invalidateAll(bindingImpl, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // A null manager skips logging, but the body above has already run. Both timing
            // arguments are 0 and the result is null for void methods.
            manager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(bindingImpl: DataConsentDenyInfoPopUpBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The boolean is boxed so it can be both logged and returned as Any;
            // hasPendingBindings unboxes it again.
            val result = Conversions.booleanObject(executeHasPendingBindings(bindingImpl, proceedingJoinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setVariableAdvice(bindingImpl: DataConsentDenyInfoPopUpBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(executeSetVariable(bindingImpl, variableId, variable, proceedingJoinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setCallbackAdvice(bindingImpl: DataConsentDenyInfoPopUpBindingImpl, callback: DataConsentDenyPopupWindow.ConsentDenyHandler?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            executeSetCallback(bindingImpl, callback, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onFieldChangeAdvice(bindingImpl: DataConsentDenyInfoPopUpBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(executeOnFieldChange(bindingImpl, localFieldId, `object`, fieldId, proceedingJoinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun executeBindingsAdvice(bindingImpl: DataConsentDenyInfoPopUpBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            executeExecuteBindings(bindingImpl, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun internalCallbackOnClickAdvice(bindingImpl: DataConsentDenyInfoPopUpBindingImpl, sourceId: Int, callbackArg0: View?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            executeInternalCallbackOnClick(bindingImpl, sourceId, callbackArg0, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun invalidateAll(bindingImpl: DataConsentDenyInfoPopUpBindingImpl, joinPoint: JoinPoint) {
            // Assignment, not OR: any pending 0x1 bit is absorbed, since a full rebind covers it.
            synchronized(bindingImpl) {
                bindingImpl.dirtyFlags = 0x2
            }
            // Called outside the lock so the rebind request does not hold the binding's monitor.
            bindingImpl.requestRebind()
        }

        @JvmStatic
        fun executeHasPendingBindings(bindingImpl: DataConsentDenyInfoPopUpBindingImpl, joinPoint: JoinPoint): Boolean {
            synchronized(bindingImpl) {
                // Any nonzero value counts, so -1, 0x1, 0x2 and 0x3 all report pending work.
                if (bindingImpl.dirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun executeOnFieldChange(bindingImpl: DataConsentDenyInfoPopUpBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            // No observable fields are tracked, so no field change ever asks for a rebind.
            return false
        }

        @JvmStatic
        fun executeSetVariable(bindingImpl: DataConsentDenyInfoPopUpBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
            var handled = false
            if (BR.Callback == variableId) {
                // Goes through the public setCallback so the telemetry advice also runs. A value
                // that is not a ConsentDenyHandler or null makes the cast throw
                // ClassCastException.
                bindingImpl.setCallback(variable as DataConsentDenyPopupWindow.ConsentDenyHandler?)
                handled = true
            }
            return handled
        }

        @JvmStatic
        fun executeSetCallback(bindingImpl: DataConsentDenyInfoPopUpBindingImpl, callback: DataConsentDenyPopupWindow.ConsentDenyHandler?, joinPoint: JoinPoint) {
            // The field is assigned before the notify, so listeners reacting to BR.Callback read
            // the new handler.
            bindingImpl.callback = callback
            synchronized(bindingImpl) {
                // ORs in 0x1 and keeps any pending 0x2. For example, after construction the flags
                // are 0x2, and setCallback makes them 0x3.
                bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 0x1L
            }
            bindingImpl.notifyPropertyChanged(BR.Callback)
            bindingImpl.superRequestRebind()
        }

        @JvmStatic
        fun executeExecuteBindings(bindingImpl: DataConsentDenyInfoPopUpBindingImpl, joinPoint: JoinPoint) {
            var dirtyFlags: Long = 0
            // The flags are copied and cleared in one locked step, so a setCallback that arrives
            // during this pass sets its bit again and triggers a later pass.
            synchronized(bindingImpl) {
                dirtyFlags = bindingImpl.dirtyFlags
                bindingImpl.dirtyFlags = 0
            }
            val callback = bindingImpl.callback
            // Only a full invalidate reattaches the listeners. With flags 0x3, masking gives 0x2,
            // so both listeners are set. With flags 0x1 from a later setCallback, masking gives 0
            // and nothing changes here.
            if (0L != dirtyFlags and 0x2L) {
                bindingImpl.tvDismiss.setOnClickListener(bindingImpl.mCallback26)
                bindingImpl.tvTryAgain.setOnClickListener(bindingImpl.mCallback27)
            }
        }

        @JvmStatic
        fun executeInternalCallbackOnClick(bindingImpl: DataConsentDenyInfoPopUpBindingImpl, sourceId: Int, callbackArg0: View?, joinPoint: JoinPoint) {
            // Ids outside 1 and 2 do nothing. A null callback makes either click a no-op.
            when (sourceId) {
                1 -> {
                    val callback = bindingImpl.callback
                    // Reached from tvTryAgain through mCallback27, which was built with id 1.
                    callback?.onTryAgain()
                }
                2 -> {
                    val callback = bindingImpl.callback
                    // Reached from tvDismiss through mCallback26, which was built with id 2.
                    callback?.onGotIt()
                }
            }
        }
    }
}
