/*
 * Binds a popup layout's two text views to a delivery-error handler so that taps on them call its
 * change-address or switch-to-pickup method. Each public binding method builds an AspectJ join
 * point and hands it to a static companion "Aspect" function, which runs the matching "Internal"
 * function and then reports the call and any result to telemetry. State is shared through the
 * synchronized dirtyFlags field and the callback property: setters and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears the bits before touching views. Click
 * listeners read the callback only when a tap arrives.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.generated.callback.OnClickListener
import com.ralnotra.order.util.DeliveryErrorPopupWindow
import com.ralnotra.orderaop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements the click-callback interface so the two listener objects built in the constructor can
 * route taps back here by their numeric id.
 */
class DeliverySwitchErrorPopupBindingImpl: DeliverySwitchErrorPopupBinding, OnClickListener.Listener {

    // Bit 1: callback changed, bit 2: everything invalidated.
    @JvmField
    var dirtyFlags: Long = -1L
    /**
     * Root view taken from slot 0 of the mapped view array.
     */
    @JvmField
    val rootLayout: RelativeLayout
    /**
     * Listener with id 1; onClickInternal maps id 1 to onChangeAddressClicked.
     */
    @JvmField
    val changeAddressListener: View.OnClickListener?
    @JvmField
    val switchToPickupListener: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 8, includedLayouts, viewsWithIds))

    /**
     * The os array has one slot per mapped view. Slots 0 to 2 have no entry in viewsWithIds, and
     * slots 3 to 7 come from that table.
     */
    constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(component, view, 0, os[5] as ImageView?, os[3] as View?, os[4] as LinearLayout?, os[1] as McDTextView?, os[6] as McDTextView?, os[7] as McDTextView?, os[2] as McDTextView?) {
        this.rootLayout = os[0] as RelativeLayout
        // Clears the tags of the tagged views once they are mapped.
        rootLayout.setTag(null as? Any)
        tvChangeAddress.setTag(null as? Any)
        tvSwitchToPickup.setTag(null as? Any)
        setRootTag(view)
        // The ids given here must match the branches in onClickInternal, or a tap will reach no
        // handler.
        changeAddressListener = OnClickListener(this, 1)
        switchToPickupListener = OnClickListener(this, 2)
        // Overwrites the initial -1 with 2, so the first executeBindings attaches both click
        // listeners.
        invalidateAll()
    }

    override fun _internalCallbackOnClick(i: Int, view: View?) {
        // The int argument is boxed so it can be stored among the join point's arguments.
        val point = Factory.makeJP(callbackOnClickPart, this, this, Conversions.intObject(i), view)
        // The same join point is passed both as the default point and as the proceeding point.
        onClickAspect(this, i, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangePart, this, this, arrayOf(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        // Resolves to onFieldChangeInternal, which always yields false.
        return onFieldChangeAspect(this, localFieldId, obj, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        // True while any dirty bit remains, for example straight after construction, until
        // executeBindings clears it.
        return hasPendingBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
    }

    public override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setCallback(callback: DeliveryErrorPopupWindow.DeliveryErrorHandler?) {
        val point = Factory.makeJP(setCallbackPart, this, this, callback)
        setCallbackAspect(this, callback, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Accepts only the callback variable. Any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return setVariableAspect(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts?
        @JvmField
        val viewsWithIds: SparseIntArray
        /**
         * These static parts are filled by initStaticParts in the companion init. Any read before
         * that throws, because they are lateinit.
         */
        lateinit var invalidateAllPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPart: JoinPoint.StaticPart
        lateinit var setVariablePart: JoinPoint.StaticPart
        lateinit var setCallbackPart: JoinPoint.StaticPart
        lateinit var onFieldChangePart: JoinPoint.StaticPart
        lateinit var executeBindingsPart: JoinPoint.StaticPart
        lateinit var callbackOnClickPart: JoinPoint.StaticPart
        /**
         * initStaticParts runs first, so every join point that instance methods build has its
         * static part ready.
         */
        init {
            initStaticParts()
            // The layout includes no other binding layouts.
            this.includedLayouts = null
            // Maps view ids to slots in the os array. popupView, for example, lands in slot 3,
            // which the constructor passes to the superclass as a View.
            this.viewsWithIds = SparseIntArray().apply {
                put(R.id.popupView, 3)
                put(R.id.store_close_popup_content, 4)
                put(R.id.error_icon_error_pop_up, 5)
                put(R.id.tv_header, 6)
                put(R.id.tv_store_close_pop_up_sub_header, 7)
            }
        }

        // Around advice: runs the original body, then reports the call and its result to telemetry.
        @JvmStatic
        fun onFieldChangeAspect(binding: DeliverySwitchErrorPopupBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, defaultJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val onFieldChangeInternal = onFieldChangeInternal(binding, localFieldId, obj, fieldId, joinPoint)
            // If no telemetry manager is available, the call is skipped and the result is still
            // returned.
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, onFieldChangeInternal)
            return onFieldChangeInternal
        }

        @JvmStatic
        fun onFieldChangeInternal(binding: DeliverySwitchErrorPopupBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            // No observable fields are bound, so a field change never triggers a rebind.
            return false
        }

        @JvmStatic
        fun onClickAspect(binding: DeliverySwitchErrorPopupBindingImpl, i: Int, view: View?, defaultJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onClickInternal(binding, i, view, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // Nothing is returned for a click, so null is reported as the result.
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onClickInternal(binding: DeliverySwitchErrorPopupBindingImpl, i: Int, view: View?, joinPoint: JoinPoint) {
            // Id 1 calls onChangeAddressClicked and id 2 calls onSwitchToPickupClicked. Any other
            // id does nothing. A null callback also makes a tap a no-op rather than a crash.
            if (i != 1) {
                if (i == 2) {
                    binding.callback?.onSwitchToPickupClicked()
                    return
                }
                return
            }
            binding.callback?.onChangeAddressClicked()
        }

        @JvmStatic
        fun executeBindingsAspect(binding: DeliverySwitchErrorPopupBindingImpl, defaultJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsInternal(binding, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun executeBindingsInternal(binding: DeliverySwitchErrorPopupBindingImpl, joinPoint: JoinPoint) {
            val j: Long
            // Takes and clears the flags under one lock. A bit set at the same time by setCallback
            // or invalidateAll then either lands in this pass or stays for the next.
            synchronized(binding) {
                j = binding.dirtyFlags
                binding.dirtyFlags = 0L
            }
            // The callback is read here but nothing below depends on it.
            val access = binding.callback
            // Only the full-invalidate bit rebinds the listeners. With flags of 2, 2 and 2 is
            // nonzero, so both are attached. With flags of 1 after setCallback, 1 and 2 is 0, so
            // they are left as they are. That is enough, because the listeners read
            // binding.callback at tap time.
            if (j and 2L != 0L) {
                binding.tvChangeAddress.setOnClickListener(binding.changeAddressListener)
                binding.tvSwitchToPickup.setOnClickListener(binding.switchToPickupListener)
            }
        }

        @JvmStatic
        fun setCallbackAspect(binding: DeliverySwitchErrorPopupBindingImpl, callback: DeliveryErrorPopupWindow.DeliveryErrorHandler?, defaultJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setCallbackInternal(binding, callback, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setCallbackInternal(binding: DeliverySwitchErrorPopupBindingImpl, callback: DeliveryErrorPopupWindow.DeliveryErrorHandler?, joinPoint: JoinPoint) {
            // The field is assigned before the flag is set, so a rebind that sees bit 1 also sees
            // the new callback.
            binding.callback = callback
            synchronized(binding) {
                // The OR keeps any pending bits. Flags of 2 become 3, and flags of 0 become 1.
                binding.dirtyFlags = binding.dirtyFlags or 1L
            }
            // Observers of the callback property are notified before the rebind is scheduled.
            binding.notifyPropertyChanged(BR.callback)
            binding.requestRebind()
        }

        @JvmStatic
        fun setVariableAspect(binding: DeliverySwitchErrorPopupBindingImpl, variableId: Int, variable: Any?, defaultJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // When variableId is the callback id, the work goes through setCallback, so its own
            // advice runs and a second telemetry event is reported.
            val variableInternal = setVariableInternal(binding, variableId, variable, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, variableInternal)
            return variableInternal
        }

        @JvmStatic
        fun setVariableInternal(binding: DeliverySwitchErrorPopupBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
            if (BR.callback != variableId) {
                return false
            }
            // The cast accepts null, but a value of any other type fails with a
            // ClassCastException.
            binding.setCallback(variable as DeliveryErrorPopupWindow.DeliveryErrorHandler?)
            return true
        }

        @JvmStatic
        fun hasPendingBindingsAspect(binding: DeliverySwitchErrorPopupBindingImpl, defaultJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val hasPendingBindingsInternal = hasPendingBindingsInternal(binding, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, hasPendingBindingsInternal)
            return hasPendingBindingsInternal
        }

        @JvmStatic
        fun hasPendingBindingsInternal(binding: DeliverySwitchErrorPopupBindingImpl, joinPoint: JoinPoint): Boolean {
            // Reads under the same lock that writers use, so a freshly set bit is seen.
            synchronized(binding) {
                return binding.dirtyFlags != 0L
            }
        }

        @JvmStatic
        fun invalidateAllAspect(binding: DeliverySwitchErrorPopupBindingImpl, defaultJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllInternal(binding, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun invalidateAllInternal(binding: DeliverySwitchErrorPopupBindingImpl, joinPoint: JoinPoint) {
            synchronized(binding) {
                // Assigns 2 instead of ORing it in, so any pending bit 1 is dropped. This is
                // harmless because a full rebind covers it.
                binding.dirtyFlags = 2L
            }
            // Schedules executeBindings. It does not run it now.
            binding.requestRebind()
        }

        @JvmStatic
        fun initStaticParts() {
            // The factory records this class as the declaring type of every join point built
            // below.
            val factory = Factory("DeliverySwitchErrorPopupBindingImpl.java", DeliverySwitchErrorPopupBindingImpl::class.java)
            // Each static part describes one method's signature: its name, declaring class,
            // parameter types and names, and return type. The matching public method passes it to
            // Factory.makeJP.
            invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBindingImpl", "", "", "", "void"), 61)
            hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBindingImpl", "", "", "", "boolean"), 69)
            setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 79)
            setCallbackPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCallback", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBindingImpl", "com.ralnotra.order.util.DeliveryErrorPopupWindow\$DeliveryErrorHandler", "Callback", "", "void"), 90)
            // This part and the next describe protected methods: onFieldChange and
            // executeBindings.
            onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 100)
            executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBindingImpl", "", "", "", "void"), 107)
            // Describes the click entry point with parameter names sourceId and callbackArg_0.
            // Telemetry reports taps under these names.
            callbackOnClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 124)
        }

    }
}
