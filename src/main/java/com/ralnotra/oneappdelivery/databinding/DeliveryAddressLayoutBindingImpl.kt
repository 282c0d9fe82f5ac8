/*
 * Binds a delivery-address layout to an optional click handler. The editAddress view gets its
 * click listener once, and each click is passed to the handler's onEditAddressClick when a handler
 * is set. Every overridden binding method builds an AspectJ join point and routes through a
 * companion "Advice" function. That function runs the matching "Impl" function, then reports the
 * call to the telemetry manager when one exists. The shared state is mDirtyFlags, read and written
 * while synchronized on the binding instance: bit 0x1 marks a new handler and bit 0x2 marks a full
 * invalidation. The companion's init block fills the join-point statics and the view-id table when
 * the class loads, before any instance is built.
 */
package com.ralnotra.oneappdelivery.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.annotation.NonNull
import androidx.annotation.Nullable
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
import com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment
import com.ralnotra.oneappdelivery.generated.callback.OnClickListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Takes the views that mapBindings collected and passes them to the superclass constructor by slot
 * index. Slot 0 is the root, slot 1 is found by its tag, and slots 2 to 9 are found through
 * sViewsWithIds.
 */
open class DeliveryAddressLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : DeliveryAddressLayoutBinding(bindingComponent, root, 0
        , bindings[7] as McDTextView?
        , bindings[1] as McDTextView?
        , bindings[3] as Guideline?
        , bindings[4] as Guideline?
        , bindings[6] as Guideline?
        , bindings[5] as Guideline?
        , bindings[2] as Guideline?
        , bindings[8] as McDTextView?
        , bindings[9] as McDTextView?
), OnClickListener.Listener {

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until init's
     * invalidateAll replaces the value with 0x2.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * The root ConstraintLayout taken from slot 0 of the bindings array.
     */
    @JvmField
    val mRootView: ConstraintLayout

    /**
     * Built once with source id 1. A click on editAddress calls back into _internalCallbackOnClick
     * with that id, which onClickImpl then ignores.
     */
    @JvmField
    val mEditAddressListener: android.view.View.OnClickListener?

    init {
        // Clears the tag that mapBindings used to find this view, so the tag is not matched again.
        this.editAddress.setTag(null)
        this.mRootView = bindings[0] as ConstraintLayout
        this.mRootView.setTag(null)
        setRootTag(root)
        //listeners
        mEditAddressListener = OnClickListener(this, 1)
        // Sets the flags to 0x2 and requests a rebind, so the first executeBindings attaches
        // mEditAddressListener to editAddress.
        invalidateAll()
    }

    /**
     * Scans the view tree into a 10-slot array, indices 0 to 9, and passes it to the primary
     * constructor.
     */
    constructor(@Nullable component: DataBindingComponent?, @NonNull view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds))

    override fun hasPendingBindings(): Boolean {
        val point: JoinPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        // The advice returns a boxed Boolean, which Conversions.booleanValue unboxes for the
        // caller.
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Runs through executeBindingsAdvice, so each rebind is also reported to the telemetry manager
     * when one exists.
     */
    public override fun executeBindings() {
        val point: JoinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun invalidateAll() {
        val point: JoinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * A match goes through setAddressCallbacks, so a single setVariable call is reported twice:
     * once for itself and once for setAddressCallbacks.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean  {
        val point: JoinPoint = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun setAddressCallbacks(@Nullable AddressCallbacks: ReviewAndPayFragment.ReviewAndPayClickHandler?) {
        val point: JoinPoint = Factory.makeJP(setAddressCallbacksJoinPoint, this, this, AddressCallbacks)
        setAddressCallbacksAdvice(this, AddressCallbacks, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Always returns false, because onFieldChangeImpl observes no fields.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
        val point: JoinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Receives clicks from mEditAddressListener. The sourceId argument is carried into the
     * telemetry join point but does not change what happens.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: android.view.View?)  {
        val point: JoinPoint = Factory.makeJP(onClickJoinPoint, this, this, Conversions.intObject(sourceId), callbackArg_0)
        onClickAdvice(this, sourceId, callbackArg_0, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Calls the ViewDataBinding implementation of requestRebind directly, bypassing any override,
     * for use by setAddressCallbacksImpl.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /* flag mapping
        flag 0 (0x1L): AddressCallbacks
        flag 1 (0x2L): null
    flag mapping end*/
    companion object {
        /**
         * Creates one static part per wrapped method, each holding that method's name, declaring
         * class, parameter types, parameter names and return type. Every makeJP call in the class
         * reads one of these statics, so this must run before any instance method is called.
         */
        fun initJoinPoints() {

            val factory: Factory = Factory("DeliveryAddressLayoutBindingImpl.java", DeliveryAddressLayoutBindingImpl::class.java)
            invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll"
                    , "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBindingImpl", "", "", "", "void"), 62)
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBindingImpl", "", "", "", "boolean"), 70)
            setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 80)
            setAddressCallbacksJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAddressCallbacks", "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBindingImpl", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment\$ReviewAndPayClickHandler", "AddressCallbacks", "", "void"), 91)
            onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 101)
            executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBindingImpl", "", "", "", "void"), 108)
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick"
                    , "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 126)
        }

        /**
         * No included layouts, so mapBindings receives null for them.
         */
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout ids to binding slots 2 to 9. The order of these slots must match the casts
         * in the superclass constructor call.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Runs when the class loads. initJoinPoints comes first, so the lateinit statics are set
         * before the instance init calls invalidateAll.
         */
        init {
            initJoinPoints()
            sViewsWithIds.put(R.id.guideline_title_top, 2)
            sViewsWithIds.put(R.id.guideline_screen_left, 3)
            sViewsWithIds.put(R.id.guideline_screen_right, 4)
            sViewsWithIds.put(R.id.guideline_screen_right_address_heading, 5)
            sViewsWithIds.put(R.id.guideline_screen_right_address, 6)
            sViewsWithIds.put(R.id.deliveryTxt, 7)
            sViewsWithIds.put(R.id.tvAddress, 8)
            sViewsWithIds.put(R.id.tvDeliveryMessage, 9)
        }

        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart

        // Runs the method body, then reports the call to the telemetry manager if one is available.
        fun invalidateAllAdvice(impl: DeliveryAddressLayoutBindingImpl, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            invalidateAllImpl(impl, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Overwrites the flags with 0x2 instead of ORing, so a pending 0x1 bit is lost.
         * executeBindings does nothing extra for 0x1 in any case.
         */
        fun invalidateAllImpl(impl: DeliveryAddressLayoutBindingImpl, joinPoint: JoinPoint) {
            synchronized(impl) {
                impl.mDirtyFlags = 0x2L
            }
            impl.requestRebind()
        }

        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart

        /**
         * Boxes the result once and uses that same object both for the telemetry call and as the
         * return value.
         */
        fun hasPendingBindingsAdvice(impl: DeliveryAddressLayoutBindingImpl, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any? = Conversions.booleanObject(hasPendingBindingsImpl(impl, proceedingJoinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(proceedingJoinPoint, 0L, 0L, returnValue)
            }
            return returnValue
        }

        /**
         * Any nonzero bit counts as pending. Example: 0x1 after a new handler gives true, and 0
         * after executeBindings gives false.
         */
        fun hasPendingBindingsImpl(impl: DeliveryAddressLayoutBindingImpl, joinPoint: JoinPoint): Boolean {
            synchronized(impl) {
                if (impl.mDirtyFlags != 0L) {
                    return true
                }
            }
            return false
        }

        lateinit var setVariableJoinPoint: JoinPoint.StaticPart

        /**
         * Same pattern as the other advice functions, except that the boxed Boolean from
         * setVariableImpl is both logged and returned.
         */
        fun setVariableAdvice(impl: DeliveryAddressLayoutBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any? = Conversions.booleanObject(setVariableImpl(impl, variableId, variable, proceedingJoinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(proceedingJoinPoint, 0L, 0L, returnValue)
            }
            return returnValue
        }

        /**
         * Returns true only for BR.AddressCallbacks. Any other id returns false and changes
         * nothing. A value that is neither null nor a ReviewAndPayClickHandler fails the cast with
         * an exception.
         */
        fun setVariableImpl(impl: DeliveryAddressLayoutBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
            var variableSet = true
            when (variableId) {
                BR.AddressCallbacks -> {
                    impl.setAddressCallbacks(variable as ReviewAndPayFragment.ReviewAndPayClickHandler?)
                }
                else -> variableSet = false
            }
            return variableSet
        }

        lateinit var setAddressCallbacksJoinPoint: JoinPoint.StaticPart

        /**
         * Wraps setAddressCallbacksImpl. The void result is reported as null.
         */
        fun setAddressCallbacksAdvice(impl: DeliveryAddressLayoutBindingImpl, AddressCallbacks: ReviewAndPayFragment.ReviewAndPayClickHandler?, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setAddressCallbacksImpl(impl, AddressCallbacks, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Stores the handler first, then marks bit 0x1, notifies observers of BR.AddressCallbacks,
         * and schedules a rebind through the superclass. A null handler is stored like any other
         * value, and later clicks then do nothing.
         */
        fun setAddressCallbacksImpl(impl: DeliveryAddressLayoutBindingImpl, AddressCallbacks: ReviewAndPayFragment.ReviewAndPayClickHandler?, joinPoint: JoinPoint) {
            impl.addressCallbacks = AddressCallbacks
            synchronized(impl) {
                impl.mDirtyFlags = impl.mDirtyFlags or 1L
            }
            impl.notifyPropertyChanged(BR.AddressCallbacks)
            impl.superRequestRebind()
        }

        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart

        /**
         * Wraps onFieldChangeImpl and reports its boxed result.
         */
        fun onFieldChangeAdvice(impl: DeliveryAddressLayoutBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any? = Conversions.booleanObject(onFieldChangeImpl(impl, localFieldId, `object`, fieldId, proceedingJoinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(proceedingJoinPoint, 0L, 0L, returnValue)
            }
            return returnValue
        }

        fun onFieldChangeImpl(impl: DeliveryAddressLayoutBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            return false
        }

        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart

        /**
         * Wraps executeBindingsImpl. The void result is reported as null.
         */
        fun executeBindingsAdvice(impl: DeliveryAddressLayoutBindingImpl, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            executeBindingsImpl(impl, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Takes a snapshot of the flags and clears them in one synchronized step, so a flag set
         * during the rest of the method stays pending for the next pass.
         */
        fun executeBindingsImpl(impl: DeliveryAddressLayoutBindingImpl, joinPoint: JoinPoint) {
            val dirtyFlags: Long
            synchronized(impl) {
                // Read and clear dirty flags (synchronized).
                dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }
            // Read here but not used by any step below.
            val AddressCallbacks: ReviewAndPayFragment.ReviewAndPayClickHandler? = impl.addressCallbacks

            // Only the invalidate-all bit attaches the listener. Example: flags 0x2 after
            // construction gives 0x2 & 0x2 = 0x2, so the listener is set. Flags 0x1 after a new
            // handler gives 0x1 & 0x2 = 0, so nothing is rebound, and the existing listener picks
            // up the new handler at click time.
            if (dirtyFlags and 0x2L != 0L) {
                impl.editAddress.setOnClickListener(impl.mEditAddressListener)
            }
        }

        lateinit var onClickJoinPoint: JoinPoint.StaticPart

        /**
         * Wraps onClickImpl. Telemetry is reported after the handler returns, and is skipped if
         * the handler throws.
         */
        fun onClickAdvice(impl: DeliveryAddressLayoutBindingImpl, sourceId: Int, callbackArg_0: android.view.View?, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onClickImpl(impl, sourceId, callbackArg_0, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Reads the handler when the click happens instead of when bindings run, so a handler set
         * after the last rebind still receives the click. With no handler set, the click is
         * ignored.
         */
        fun onClickImpl(impl: DeliveryAddressLayoutBindingImpl, sourceId: Int, callbackArg_0: android.view.View?, joinPoint: JoinPoint) {
            val addressCallbacks = impl.addressCallbacks
            (addressCallbacks)?.onEditAddressClick()
        }
    }
}
