/*
 * Connects the views of the custom tip dialog layout to a click handler object and routes their
 * three clicks to it. Each public entry point builds an AspectJ join point and calls a companion
 * telemetry wrapper. The wrapper runs the matching Internal function and then reports the call to
 * the telemetry manager, if one exists. State is kept in a dirty bit mask guarded by the instance
 * lock: setters and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears those bits before attaching listeners.
 */
package com.ralnotra.oneappdelivery.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.BR
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.generated.callback.OnClickListener
import com.ralnotra.oneappdelivery.util.CustomTipDialog
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Besides being the binding, this class is the listener that every OnClickListener created in the
 * constructor calls back with its source id.
 */
class CustomTipDialogBindingImpl : CustomTipDialogBinding, OnClickListener.Listener {
    
    /**
     * Bit 0x1 means the callbacks variable changed, and bit 0x2 means a full rebind is needed. The
     * starting value of -1 sets every bit, so hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    var dirtyFlags: Long = -1
    
    /**
     * These three listeners are created once per instance and forward to _internalCallbackOnClick
     * with ids 3, 1 and 2. They read callbacks at click time, so a later handler change takes
     * effect without attaching them again.
     */
    val continueClickListener: View.OnClickListener?
    
    val crossClickListener: View.OnClickListener?
    
    val editCrossClickListener: View.OnClickListener?
    
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdToIndex)) {
    }
    /**
     * Slots 0 to 3 of the 13-entry bindings array are views that the data binding mapper found by
     * layout tag. Slots 4 to 12 come from the viewIdToIndex table, and the casts map each slot to
     * the matching parameter of the base class.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[11] as FrameLayout?, bindings[10] as ConstraintLayout?, bindings[7] as McDTextView?, bindings[1] as AppCompatImageView?, bindings[3] as McDTextView?, bindings[12] as McDEditText?, bindings[4] as View?, bindings[2] as AppCompatImageView?, bindings[5] as Guideline?, bindings[6] as Guideline?, bindings[8] as AppCompatImageView?, bindings[0] as NestedScrollView?, bindings[9] as McDTextView?) {
        // The mapper leaves binding tags on tagged views, so they are cleared here to leave the
        // views' tag slots free.
        this.closeIcon.setTag(null)
        this.continueTip.setTag(null)
        this.backIcon.setTag(null)
        this.scrollContainer.setTag(null)
        // Setting the root tag lets the data binding library find this binding again from the root
        // view.
        setRootTag(root)
        // listeners
        this.continueClickListener = OnClickListener(this, 3)
        this.crossClickListener = OnClickListener(this, 1)
        this.editCrossClickListener = OnClickListener(this, 2)
        // This must run after the listeners are assigned, because the first executeBindings pass
        // attaches them to the views.
        invalidateAll()
    }
    
    /**
     * Forces a full rebind on the next pass by going through the telemetry wrapper to
     * invalidateAllInternal.
     */
    override fun invalidateAll() {
        // The static part was built by initJoinPoints when the companion was initialized, so it is
        // always set by the time an instance exists.
        val joinPoint: JoinPoint  = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllTelemetry(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
    
    /**
     * Returns whether any dirty bit is still set, with the boxed result unwrapped from the
     * telemetry wrapper.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPoint: JoinPoint  = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsTelemetry(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }
    
    /**
     * The variable id and value are boxed into the join point so that the telemetry call records
     * the arguments.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        val joinPoint: JoinPoint  = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableTelemetry(this, variableId, variable, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }
    
    /**
     * Always yields false through onFieldChangeInternal, because this binding observes no fields.
     * The base constructor is given zero for that count.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
        val joinPoint: JoinPoint  = Factory.makeJP(onFieldChangePoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeTelemetry(this, localFieldId, `object`, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }
    
    /**
     * Stores the handler, marks bit 0x1 and schedules a rebind through setCallbacksInternal.
     */
    override fun setCallbacks(callbacks: CustomTipDialog.CustomTipClickHandler?) {
        val joinPoint: JoinPoint  = Factory.makeJP(setCallbacksPoint, this, this, callbacks)
        setCallbacksTelemetry(this, callbacks, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
    
    /**
     * The data binding base class calls this when a rebind is due, and the work itself happens in
     * executeBindingsInternal.
     */
    public override fun executeBindings() {
        val joinPoint: JoinPoint  = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsTelemetry(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
    
    /**
     * Called by the three OnClickListener instances, and the work itself happens in
     * onClickInternal.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
            val joinPoint: JoinPoint  = Factory.makeJP(onClickPoint, this, this, Conversions.intObject(sourceId), callbackArg_0)
            onClickTelemetry(this, sourceId, callbackArg_0, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        }
    
    /**
     * Companion properties and init blocks run in source order: the id table is filled first, and
     * initJoinPoints runs last.
     */
    companion object {
        /**
         * Null because the layout includes no other layouts.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts?  = null
        /**
         * Maps view ids that have no binding tag to their slot in the bindings array. For example,
         * custom_tip_amount maps to slot 12, which the constructor passes as the McDEditText.
         */
        @JvmField val viewIdToIndex: SparseIntArray  = SparseIntArray()
        init {
            viewIdToIndex.put(R.id.divider_after_iv_cross, 4)
            viewIdToIndex.put(R.id.guideline_screen_left, 5)
            viewIdToIndex.put(R.id.guideline_screen_right, 6)
            viewIdToIndex.put(R.id.choose_other_amount_tv, 7)
            viewIdToIndex.put(R.id.iv_tip_limit_error_image, 8)
            viewIdToIndex.put(R.id.tip_limit_tv, 9)
            viewIdToIndex.put(R.id.amount_input_outer_layout, 10)
            viewIdToIndex.put(R.id.amount_input_layout, 11)
            viewIdToIndex.put(R.id.custom_tip_amount, 12)
        }
        /**
         * Every Telemetry wrapper follows the same path: it runs the Internal function, then
         * passes the join point and the result (null for Unit functions) to trackExecution. It
         * only does so when getTelemetryManager returns non-null, so work goes on even without
         * telemetry.
         */
        @JvmStatic fun invalidateAllTelemetry(`$this`: CustomTipDialogBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            invalidateAllInternal(`$this`,proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
        /**
         * The Boolean is boxed with Conversions so that the telemetry manager and
         * hasPendingBindings can treat it as Any.
         */
        @JvmStatic fun hasPendingBindingsTelemetry(`$this`: CustomTipDialogBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(hasPendingBindingsInternal(`$this`,proceedingJoinPoint))
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }
        /**
         * Returns the boxed result of setVariableInternal, true only when the id was recognised.
         */
        @JvmStatic fun setVariableTelemetry(`$this`: CustomTipDialogBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(setVariableInternal(`$this`,variableId, variable,proceedingJoinPoint))
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }
        /**
         * Returns the boxed result of onFieldChangeInternal.
         */
        @JvmStatic fun onFieldChangeTelemetry(`$this`: CustomTipDialogBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeInternal(`$this`,localFieldId, `object`, fieldId,proceedingJoinPoint))
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }
        /**
         * Unlike setVariable, this path takes no variable id check.
         */
        @JvmStatic fun setCallbacksTelemetry(`$this`: CustomTipDialogBindingImpl, callbacks: CustomTipDialog.CustomTipClickHandler?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setCallbacksInternal(`$this`,callbacks,proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
        /**
         * No value is returned because the pass only changes view listeners.
         */
        @JvmStatic fun executeBindingsTelemetry(`$this`: CustomTipDialogBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            executeBindingsInternal(`$this`,proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
        /**
         * callbackArg_0 is the source id (1, 2 or 3), and callbackArg_1 is the clicked view, which
         * onClickInternal does not read.
         */
        @JvmStatic fun onClickTelemetry(`$this`: CustomTipDialogBindingImpl, callbackArg_0: Int, callbackArg_1: View?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onClickInternal(`$this`,callbackArg_0, callbackArg_1,proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
        /**
         * Assigns the mask instead of OR-ing into it, so any pending 0x1 bit is replaced by 0x2.
         */
        @JvmStatic fun invalidateAllInternal(`$this`: CustomTipDialogBindingImpl, joinPoint: JoinPoint): Unit {
            synchronized(`$this`){
                    `$this`.dirtyFlags = 0x2L
            }
            // Called outside the lock, and schedules executeBindings through the base class.
            `$this`.requestRebind()
        }
        /**
         * Reads the mask under the same lock that writers use, so a bit set on another thread is
         * seen.
         */
        @JvmStatic fun hasPendingBindingsInternal(`$this`: CustomTipDialogBindingImpl, joinPoint: JoinPoint): Boolean {
            synchronized(`$this`) {
                    if (`$this`.dirtyFlags != 0L) {
                        return true
                    }
            }
            return false
        }
        /**
         * Only BR.callbacks is accepted, and any other id returns false. A null value with that id
         * still returns true and clears the handler.
         */
        @JvmStatic fun setVariableInternal(`$this`: CustomTipDialogBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
            var variableSet: kotlin.Boolean  = true
            if (BR.callbacks == variableId) {
                `$this`.setCallbacks(variable as CustomTipDialog.CustomTipClickHandler?)

            }
            else  {
                variableSet = false
            }
            return variableSet
        }
        @JvmStatic fun onFieldChangeInternal(`$this`: CustomTipDialogBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            return false
        }
        /**
         * The handler is stored before the bit is set, so a rebind triggered by the bit sees the
         * new value.
         */
        @JvmStatic fun setCallbacksInternal(`$this`: CustomTipDialogBindingImpl, callbacks: CustomTipDialog.CustomTipClickHandler?, joinPoint: JoinPoint): Unit {
            `$this`.callbacks = callbacks
            synchronized(`$this`) {
                    `$this`.dirtyFlags = `$this`.dirtyFlags or 0x1L
            }
            // Tells observers of this binding that callbacks changed before the rebind is
            // requested.
            `$this`.notifyPropertyChanged(BR.callbacks)
            `$this`.requestRebind()
        }
        /**
         * Takes a snapshot of the mask and resets it to zero inside one lock. A setter that runs
         * after the snapshot leaves its bit for the next pass instead of losing it.
         */
        @JvmStatic fun executeBindingsInternal(`$this`: CustomTipDialogBindingImpl, joinPoint: JoinPoint): Unit {
            var dirtyFlags: Long = 0
            synchronized(`$this`) {
                    dirtyFlags = `$this`.dirtyFlags
                    `$this`.dirtyFlags = 0
            }
            val callbacks: CustomTipDialog.CustomTipClickHandler? = `$this`.callbacks
            // Listeners are attached only when bit 0x2 is set. For example, invalidateAll followed
            // by setCallbacks gives 0x3, and 0x3 and 0x2 is not 0, so they are attached. A later
            // setCallbacks alone gives 0x1, which skips this block because the existing listeners
            // already read the current handler.
            if (dirtyFlags and 0x2L != 0L) {
                `$this`.closeIcon.setOnClickListener(`$this`.crossClickListener)
                `$this`.continueTip.setOnClickListener(`$this`.continueClickListener)
                `$this`.backIcon.setOnClickListener(`$this`.editCrossClickListener)
            }
        }
        /**
         * Any source id other than 1, 2 or 3 does nothing.
         */
        @JvmStatic fun onClickInternal(`$this`: CustomTipDialogBindingImpl, callbackArg_0: Int, callbackArg_1: View?, joinPoint: JoinPoint): Unit {
            // localize variables for thread safety
            when(callbackArg_0)
            {
                        // Each branch copies callbacks into a local before the null check. A
                        // concurrent setCallbacks(null) between the check and the call therefore
                        // cannot cause a null dereference, and a null handler makes the click do
                        // nothing.
                        1 -> {
                            // callbacks != null
                            val callbacks: CustomTipDialog.CustomTipClickHandler? = `$this`.callbacks
                            if (callbacks != null) {
                                callbacks!!.onCrossClick()
                            }
                        }
                        // Source id 2 comes from editCrossClickListener, which is attached to
                        // backIcon.
                        2 -> {
                            // callbacks != null
                            val callbacks: CustomTipDialog.CustomTipClickHandler? = `$this`.callbacks
                            if (callbacks != null) {
                                callbacks!!.onEditCrossClick()
                            }
                        }
                        // Source id 3 comes from continueClickListener, which is attached to
                        // continueTip.
                        3 -> {
                            // callbacks != null
                            val callbacks: CustomTipDialog.CustomTipClickHandler? = `$this`.callbacks
                            if (callbacks != null) {
                                callbacks!!.onContinueClick()
                            }
                        }
            }
        }
        /**
         * Builds one static part for each wrapped method. The entry points depend on these when
         * they call Factory.makeJP, so this must run before any instance method is called.
         */
        fun initJoinPoints(): Unit {
            val factory: org.aspectj.runtime.reflect.Factory = org.aspectj.runtime.reflect.Factory("CustomTipDialogBindingImpl.java", CustomTipDialogBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBindingImpl", "", "", "", "void"), 72)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBindingImpl", "", "", "", "boolean"), 80)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 90)
            setCallbacksPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCallbacks", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBindingImpl", "com.ralnotra.oneappdelivery.util.CustomTipDialog\$CustomTipClickHandler", "Callbacks", "", "void"), 101)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 111)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBindingImpl", "", "", "", "void"), 118)
            onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.oneappdelivery.databinding.CustomTipDialogBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 136)
        }
        /**
         * These are declared lateinit with no initializer. The values that initJoinPoints sets
         * earlier in the companion's initialization are therefore not overwritten later.
         */
        lateinit var invalidateAllPoint: org.aspectj.lang.JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: org.aspectj.lang.JoinPoint.StaticPart
        lateinit var setVariablePoint: org.aspectj.lang.JoinPoint.StaticPart
        lateinit var setCallbacksPoint: org.aspectj.lang.JoinPoint.StaticPart
        lateinit var onFieldChangePoint: org.aspectj.lang.JoinPoint.StaticPart
        lateinit var executeBindingsPoint: org.aspectj.lang.JoinPoint.StaticPart
        lateinit var onClickPoint: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Runs after the viewIdToIndex block, completing companion setup before any constructor
         * can call invalidateAll.
         */
        init {
            initJoinPoints()
        }
    }
}
