/*
 * Binds a bottom layout made of a root ConstraintLayout and two McDTextViews, removeOrder and
 * saveChanges, to one variable, rootMealFragment. Clicks on the two text views reach
 * _internalCallbackOnClick through two OnClickListener objects built with ids 1 and 2. The shared
 * dirtyFlags field is read and written only under synchronized(this). invalidateAll and
 * setRootMealFragment set bits in it and request a rebind, and executeBindings takes and clears
 * those bits. Each overridden method builds an AspectJ join point from a static part made in the
 * companion. It then sends the join point, with any return value, to the telemetry manager when
 * one is available.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.generated.callback.OnClickListener
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements OnClickListener.Listener so that the numbered click listeners created in the
 * constructor can call back into this binding.
 */
class PdpMealChoiceBottomLayoutBindingImpl : PdpMealChoiceBottomLayoutBinding, OnClickListener.Listener {
    
    /**
     * These parts are assigned in the companion init block, which runs when the class is
     * initialized, so they are set before any instance method builds a join point from them.
     */
    companion object {
        lateinit var invalidateAllPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPart: JoinPoint.StaticPart
        lateinit var setVariablePart: JoinPoint.StaticPart
        lateinit var setRootMealFragmentPart: JoinPoint.StaticPart
        lateinit var onFieldChangePart: JoinPoint.StaticPart
        lateinit var executeBindingsPart: JoinPoint.StaticPart
        lateinit var internalCallbackOnClickPart: JoinPoint.StaticPart
        
        init {
            initStaticParts()
        }
        
        /**
         * Null here, and passed to mapBindings as the included-layout description.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        
        /**
         * Null here, and passed to mapBindings together with includedLayouts.
         */
        @JvmField
        val sparseIntArray: SparseIntArray? = null
        
        // Builds the join point descriptors reported to telemetry
        @JvmStatic
        fun initStaticParts() {
            // Each static part below pairs the execution kind with one method's signature:
            // modifiers, name, declaring type, parameter types, parameter names and return type.
            val factory: Factory = Factory("PdpMealChoiceBottomLayoutBindingImpl.java", PdpMealChoiceBottomLayoutBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBindingImpl", "", "", "", "void"), 49)
            hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBindingImpl", "", "", "", "boolean"), 57)
            setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 67)
            setRootMealFragmentPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRootMealFragment", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBindingImpl", "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment", "RootMealFragment", "", "void"), 78)
            onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 88)
            executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBindingImpl", "", "", "", "void"), 95)
            internalCallbackOnClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 112)
        }
    }
    /**
     * Both listeners are created once in the constructor and are only re-attached by
     * executeBindings when bit 2 is dirty.
     */
    @JvmField
    val removeOrderClickListener: View.OnClickListener
    @JvmField
    val saveChangesClickListener: View.OnClickListener
    /**
     * Bit 1 is set by setRootMealFragment and bit 2 by invalidateAll; executeBindings takes and
     * clears the whole value.
     */
    @JvmField
    var dirtyFlags: Long
    
    /**
     * Returns true while any dirty bit is set; for example, right after construction the flags are
     * 2 until executeBindings clears them.
     */
    override fun hasPendingBindings(): Boolean {
        val leePoint: ProceedingJoinPoint = Factory.makeJP(hasPendingBindingsPart, this, this) as ProceedingJoinPoint
        // Fails if the logging aspect is not bound
        AspectLogging.aspectOf()
        val booleanValue: Boolean = synchronized(this) {
            dirtyFlags != 0L
        }
        // Logging is skipped when no telemetry manager is available, and the result is returned
        // either way.
        var gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (gTManager != null) {
            gTManager.logMethodExecution(leePoint, 0L, 0L, booleanValue)
        }
        return booleanValue
    }
    
    /**
     * mapBindings is asked for 3 views, matching indices 0 to 2, which the next constructor casts
     * to the root layout, removeOrder and saveChanges.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray)) {
    }
    
    /**
     * The 0 passed to super is the count of observed fields, so onFieldChange never has anything
     * to handle.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>): super(bindingComponent, root, 0, bindings[0] as ConstraintLayout, bindings[1] as McDTextView, bindings[2] as McDTextView) {
        // -1 marks every bit dirty, though invalidateAll at the end of this constructor replaces
        // it with 2.
        this.dirtyFlags = -1
        // Clears the tags on the mapped views once they have been located.
        this.rootLayout.setTag(null)
        this.removeOrder.setTag(null)
        this.saveChanges.setTag(null)
        setRootTag(root)
        // Ids 2 and 1 must match the branches in _internalCallbackOnClick: 1 for removeOrder, 2
        // for saveChanges.
        this.saveChangesClickListener = OnClickListener(this, 2)
        this.removeOrderClickListener = OnClickListener(this, 1)
        // Sets bit 2 so that the first executeBindings attaches both click listeners.
        invalidateAll()
    }
    
    override 
    /**
     * Shared click entry for both buttons. 1 is removeOrder and calls the fragment's onRemoveOrderClick(); 2 is
     * saveChanges and saves the meal through its view model. Any other id does nothing. With no
     * fragment bound, the click is dropped but still logged.
     */
    fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val leePoint: ProceedingJoinPoint = Factory.makeJP(internalCallbackOnClickPart, this, this, Conversions.intObject(sourceId), callbackArg) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        if (sourceId != 1) {
            if (sourceId == 2) {
                // The fragment is read at click time, so a fragment set after the listeners were
                // attached is still the one that receives the click.
                val rootMealFragment: OrderPDPMealFragment? = this.rootMealFragment
                if (rootMealFragment != null) {
                    rootMealFragment.mealViewModel.onSaveChangesClick()
                }
            }
        }
        else {
            val rootMealFragment: OrderPDPMealFragment? = this.rootMealFragment
            if (rootMealFragment != null) {
                rootMealFragment.onRemoveOrderClick()
            }
        }
        // Logged with a null result whichever branch ran, including unknown ids.
        var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.logMethodExecution(leePoint, 0L, 0L, null)
        }
    }
    
    override 
    fun invalidateAll() {
        val leePoint: ProceedingJoinPoint = Factory.makeJP(invalidateAllPart, this, this) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        // Assignment replaces any pending bits with 2, the bit executeBindings tests before
        // attaching listeners.
        synchronized(this) { this.dirtyFlags = 2
        }
        // Schedules a rebind, which later runs executeBindings.
        requestRebind()
        var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.logMethodExecution(leePoint, 0L, 0L, null)
        }
    }
    
    override 
    /**
     * Always returns false, because no observable fields were registered (count 0 in the
     * constructor).
     */
    fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val leePoint: ProceedingJoinPoint = Factory.makeJP(onFieldChangePart, this, this, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId))) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        var booleanValue: Boolean
        var gTManager: GTManager?
        booleanValue = false
        gTManager = McDTelemetryManager.getTelemetryManager()
        if (gTManager != null) {
            gTManager.logMethodExecution(leePoint, 0L, 0L, booleanValue)
        }
        return booleanValue
    }
    
    override 
    fun executeBindings() {
        val leePoint: ProceedingJoinPoint = Factory.makeJP(executeBindingsPart, this, this) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        val dirtyFlags2: Long
        // Snapshot and reset happen together under the lock, so a bit set by a setter after this
        // point is not lost and triggers the next pass.
        synchronized(this) {
            val dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
            dirtyFlags2 = dirtyFlags
        }
        val rootMealFragment: OrderPDPMealFragment? = this.rootMealFragment
        // Worked case: flags 2 gives 2 and 2 = 2, so both listeners are attached. Flags 1 (only
        // the fragment changed) gives 1 and 2 = 0, so the listeners stay as they are.
        if ((dirtyFlags2 and 2L) != 0L) {
            this.removeOrder.setOnClickListener(removeOrderClickListener)
            this.saveChanges.setOnClickListener(saveChangesClickListener)
        }
        var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.logMethodExecution(leePoint, 0L, 0L, null)
        }
    }
    
    override 
    fun setRootMealFragment(RootMealFragment: OrderPDPMealFragment?) {
        val leePoint: ProceedingJoinPoint = Factory.makeJP(setRootMealFragmentPart, this, this, RootMealFragment) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        // The field is written before the dirty bit is set, so the rebind triggered below sees the
        // new fragment.
        this.rootMealFragment = RootMealFragment
        // OR keeps existing bits; for example, a pending 2 becomes 2 or 1 = 3.
        synchronized(this) { this.dirtyFlags = this.dirtyFlags or 1L
        }
        // Observers of the rootMealFragment property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.rootMealFragment)
        super.requestRebind()
        var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.logMethodExecution(leePoint, 0L, 0L, null)
        }
    }
    
    override 
    fun setVariable(variableId: Int, `object`: Any?): Boolean {
        val leePoint: ProceedingJoinPoint = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), `object`) as ProceedingJoinPoint
        AspectLogging.aspectOf()
        var booleanValue: Boolean
        booleanValue = true
        // rootMealFragment is the only id handled here, and true is returned only for it. A
        // non-null object of another type makes the cast throw ClassCastException, while null is
        // accepted and clears the fragment.
        if (BR.rootMealFragment == variableId) {
            setRootMealFragment(`object` as OrderPDPMealFragment?)
        }
        else {
            booleanValue = false
        }
        var telemetryManager2: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager2 != null) {
            telemetryManager2.logMethodExecution(leePoint, 0L, 0L, booleanValue)
        }
        return booleanValue
    }
}
