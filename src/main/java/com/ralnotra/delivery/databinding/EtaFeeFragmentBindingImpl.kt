/*
 * Binds the ETA and fee fragment layout. It locates sixteen views, wires three click listeners
 * that forward to an EtaFeeFragment.EtaFeeClickHandler, and tracks pending rebinds in a bit mask.
 * Every public or protected binding method first builds an AspectJ join point from a static part
 * prepared in the companion. It then calls the matching *Around function, which runs the *Body
 * function holding the actual logic and afterwards reports the join point and any result to the
 * telemetry manager. In the mask, bit value 4 requests a full rebind and 2 marks newly set
 * callbacks.
 */
package com.ralnotra.delivery.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ralnotra.delivery.BR
import com.ralnotra.delivery.R
import com.ralnotra.delivery.aop.AspectLogging
import com.ralnotra.delivery.fragment.EtaFeeFragment
import com.ralnotra.delivery.generated.callback.OnClickListener
import com.ralnotra.delivery.viewmodel.EtaFeeViewModel
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDTextView

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class EtaFeeFragmentBindingImpl : EtaFeeFragmentBinding, OnClickListener.Listener {

    /**
     * Starts at -1, so every bit reads as set until the constructor's invalidateAll replaces it
     * with 4. The companion bodies read and write it only while holding this instance's lock.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Each of these listeners carries the source id (1, 2 or 3) it is given in the constructor. It
     * routes taps to _internalCallbackOnClick, where that id picks the handler method.
     */
    @JvmField
    val mCallback3: View.OnClickListener?

    @JvmField
    val mCallback1: View.OnClickListener?

    @JvmField
    val mCallback2: View.OnClickListener?

    companion object {

        // With no included layouts, mapBindings resolves only this layout's own views.
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // Maps view resource ids to their slot in the 16-slot bindings array, for slots 4 to 15.
        // Slots 0 to 3 are not listed here.
        @JvmField
        val sViewsWithIds: SparseIntArray?

        // Join point descriptors handed to the logging aspect and telemetry
        @JvmField
        var invalidateAllPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariablePart: JoinPoint.StaticPart? = null
        @JvmField
        var setUberEtaFeeVmPart: JoinPoint.StaticPart? = null
        @JvmField
        var setCallbacksPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangePart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsPart: JoinPoint.StaticPart? = null
        // Describes _internalCallbackOnClick; no method named onViewClicked exists.
        @JvmField
        var onViewClickedPart: JoinPoint.StaticPart? = null

        // initJoinPoints runs first so every static part is set before any instance can be built,
        // because the constructor already calls invalidateAll, which needs invalidateAllPart.
        init {
            initJoinPoints()

            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.eta_uber_image, 4)
            sViewsWithIds.put(R.id.address_line_tv, 5)
            sViewsWithIds.put(R.id.address_line_two_tv, 6)
            sViewsWithIds.put(R.id.estimated_delivery_layout, 7)
            sViewsWithIds.put(R.id.estimated_delivery, 8)
            sViewsWithIds.put(R.id.estimated_deliver_value_tv, 9)
            sViewsWithIds.put(R.id.booking_fee_layout, 10)
            sViewsWithIds.put(R.id.booking_fee_tv, 11)
            sViewsWithIds.put(R.id.booking_fee_value_tv, 12)
            sViewsWithIds.put(R.id.uber_eats_additional_booking_fee_layout, 13)
            sViewsWithIds.put(R.id.uber_eats_additional_booking_fee_tv, 14)
            sViewsWithIds.put(R.id.separator, 15)
        }

        @JvmStatic
        fun initJoinPoints() {
            // The file name and class given here are what every static part made from this factory
            // reports.
            val factory = Factory("EtaFeeFragmentBindingImpl.java", EtaFeeFragmentBindingImpl::class.java)

            // Each part pairs the kind "method-execution" with a signature built from modifiers,
            // name, declaring type, colon-joined parameter types, colon-joined parameter names,
            // exceptions and return type. For example, setVariable's "int:java.lang.Object" and
            // "variableId:variable" describe its two parameters.
            invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.delivery.databinding.EtaFeeFragmentBindingImpl", "", "", "", "void"), 78)
            hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.delivery.databinding.EtaFeeFragmentBindingImpl", "", "", "", "boolean"), 86)
            setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.delivery.databinding.EtaFeeFragmentBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 96)
            setUberEtaFeeVmPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUberEtaFeeVm", "com.ralnotra.delivery.databinding.EtaFeeFragmentBindingImpl", "com.ralnotra.delivery.viewmodel.EtaFeeViewModel", "UberEtaFeeVm", "", "void"), 110)
            setCallbacksPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCallbacks", "com.ralnotra.delivery.databinding.EtaFeeFragmentBindingImpl", "com.ralnotra.delivery.fragment.EtaFeeFragment\$EtaFeeClickHandler", "Callbacks", "", "void"), 113)
            onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.delivery.databinding.EtaFeeFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 123)
            executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.delivery.databinding.EtaFeeFragmentBindingImpl", "", "", "", "void"), 130)
            onViewClickedPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.delivery.databinding.EtaFeeFragmentBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 148)
        }

        // Each *Around function runs the method body, then reports the join point to telemetry.

        @JvmStatic
        fun invalidateAllAround(impl: EtaFeeFragmentBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // If the body throws, the exception propagates and nothing is logged. Both timing
            // arguments are passed as zero.
            invalidateAllBody(impl, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            // invalidateAll returns nothing, so null is returned and ignored by the caller.
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAround(impl: EtaFeeFragmentBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean is boxed so it can go to logExecution and be returned as Any?.
            // hasPendingBindings unboxes it again with Conversions.booleanValue.
            val result = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onViewClickedAround(impl: EtaFeeFragmentBindingImpl, sourceId: Int, view: View?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onViewClickedBody(impl, sourceId, view, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsAround(impl: EtaFeeFragmentBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldChangeAround(impl: EtaFeeFragmentBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Boxing here works as in hasPendingBindingsAround; onFieldChange unboxes the value.
            val result = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setCallbacksAround(impl: EtaFeeFragmentBindingImpl, Callbacks: EtaFeeFragment.EtaFeeClickHandler?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setCallbacksBody(impl, Callbacks, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setUberEtaFeeVmAround(impl: EtaFeeFragmentBindingImpl, UberEtaFeeVm: EtaFeeViewModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setUberEtaFeeVmBody(impl, UberEtaFeeVm, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAround(impl: EtaFeeFragmentBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun invalidateAllBody(impl: EtaFeeFragmentBindingImpl, point: JoinPoint) {
            // This replaces the mask rather than ORing into it, so a pending bit 2 is dropped. Bit
            // 4 is the only bit executeBindings tests.
            synchronized(impl) {
                impl.mDirtyFlags = 4L
            }
            // Schedules executeBindings for later instead of running it inline.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: EtaFeeFragmentBindingImpl, point: JoinPoint): Boolean {
            return synchronized(impl) {
                // True while any bit is set, including the initial -1 before the first
                // invalidateAll.
                impl.mDirtyFlags != 0L
            }
        }

        @JvmStatic
        fun setVariableBody(impl: EtaFeeFragmentBindingImpl, variableId: Int, variable: Any?, point: JoinPoint): Boolean {
            // Routes a generic variable set by its BR id to the typed setter. For example,
            // BR.callbacks with a handler calls setCallbacks and returns true, while any other id
            // returns false and changes nothing. A value of the wrong type for a known id throws
            // ClassCastException at the cast.
            if (BR.uberEtaFeeVm == variableId) {
                impl.setUberEtaFeeVm(variable as EtaFeeViewModel?)
            } else {
                if (BR.callbacks != variableId) {
                    return false
                }
                impl.setCallbacks(variable as EtaFeeFragment.EtaFeeClickHandler?)
            }
            return true
        }

        @JvmStatic
        fun setUberEtaFeeVmBody(impl: EtaFeeFragmentBindingImpl, UberEtaFeeVm: EtaFeeViewModel?, point: JoinPoint) {
            // Only stores the view model; no dirty bit is set and no rebind is requested.
            impl.mUberEtaFeeVm = UberEtaFeeVm
        }

        @JvmStatic
        fun setCallbacksBody(impl: EtaFeeFragmentBindingImpl, Callbacks: EtaFeeFragment.EtaFeeClickHandler?, point: JoinPoint) {
            impl.mCallbacks = Callbacks
            // ORing keeps other pending bits. For example, 4 right after construction becomes 6.
            synchronized(impl) {
                impl.mDirtyFlags = impl.mDirtyFlags or 2L
            }
            // Observers of the callbacks property are told first; then a rebind is scheduled
            // through superRequestRebind.
            impl.notifyPropertyChanged(BR.callbacks)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun executeBindingsBody(impl: EtaFeeFragmentBindingImpl, point: JoinPoint) {
            // Reading and clearing happen in one locked block, so a bit another thread sets after
            // this point survives for the next pass instead of being wiped unseen.
            val dirtyFlags = synchronized(impl) {
                val flags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
                flags
            }
            val callbacks = impl.mCallbacks
            // Click listeners are attached only on a full rebind
            if ((dirtyFlags and 4L) != 0L) {
                // Worked case: after construction plus setCallbacks the snapshot is 6, and 6 and 4
                // gives 4, so the listeners are attached. A later setCallbacks alone gives 2, and
                // 2 and 4 gives 0, so they are left alone. A new handler still takes effect,
                // because these listener objects are fixed and mCallbacks is read only when a
                // click arrives.
                impl.customTipPriceLiveDataPoint.setOnClickListener(impl.mCallback3)
                impl.changeAddressTv.setOnClickListener(impl.mCallback1)
                impl.switchToPickUpTv.setOnClickListener(impl.mCallback2)
            }
        }

        @JvmStatic
        fun onViewClickedBody(impl: EtaFeeFragmentBindingImpl, sourceId: Int, view: View?, point: JoinPoint) {
            // sourceId is the id each listener was given in the constructor: 1 comes from
            // changeAddressTv, 2 from switchToPickUpTv and 3 from customTipPriceLiveDataPoint. Any
            // other id, or a null handler, does nothing.
            when (sourceId) {
                1 -> {
                    val callbacks = impl.mCallbacks
                    if (callbacks != null) {
                        callbacks.onChangeAddressClick()
                    }
                }
                2 -> {
                    val callbacks = impl.mCallbacks
                    if (callbacks != null) {
                        callbacks.onSwitchToPickupCLick()
                    }
                }
                3 -> {
                    val callbacks = impl.mCallbacks
                    if (callbacks != null) {
                        callbacks.onContinueClick()
                    }
                }
            }
        }

        @JvmStatic
        fun onFieldChangeBody(impl: EtaFeeFragmentBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint): Boolean {
            // Always false, since the superclass is given 0 observed fields and so no field change
            // can trigger a rebind.
            return false
        }

    }

    /**
     * mapBindings walks the inflated view tree into a 16-slot array, placing id-mapped views at
     * their sViewsWithIds slots, and hands the array to the second constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds))

    /**
     * Each slot is cast to the view type the superclass expects, and a null slot becomes a null
     * reference. The 0 is the number of observed fields.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(bindingComponent, view, 0, bindings[5] as McDTextView?, bindings[6] as McDTextView?, bindings[10] as LinearLayout?, bindings[11] as McDTextView?, bindings[12] as McDTextView?, bindings[3] as Button?, bindings[1] as McDTextView?, bindings[9] as McDTextView?, bindings[8] as McDTextView?, bindings[7] as LinearLayout?, bindings[0] as ConstraintLayout?, bindings[4] as AppCompatImageView?, bindings[15] as View?, bindings[2] as McDTextView?, bindings[13] as LinearLayout?, bindings[14] as McDTextView?) {

        // Clears the tags these four views carried for mapBindings to find them, leaving their
        // tags empty once mapped.
        this.customTipPriceLiveDataPoint.tag = null
        this.changeAddressTv.tag = null

        this.bagAddErrorPoint.tag = null
        this.switchToPickUpTv.tag = null

        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(view)
        // The ids 1 to 3 given here are the sourceId values matched in onViewClickedBody.
        this.mCallback3 = OnClickListener(this, 3)
        this.mCallback1 = OnClickListener(this, 1)
        this.mCallback2 = OnClickListener(this, 2)
        // Sets the mask from -1 to 4 and schedules the first rebind, which attaches the three
        // click listeners.
        invalidateAll()
    }

    override fun invalidateAll() {
        // Every override follows this pattern: build a join point from its static part, with this
        // as both caller and target plus any arguments, then pass it to the *Around function with
        // the aspect instance. AspectLogging.getInstance throws NoAspectBoundException if the
        // aspect was never created, so the call then fails before its body runs.
        val joinPoint = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        // The int is boxed so it can sit among the join point's Object arguments.
        val joinPoint = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAround(this, variableId, variable, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    open fun setUberEtaFeeVm(@Nullable UberEtaFeeVm: EtaFeeViewModel?) {
        val joinPoint = Factory.makeJP(setUberEtaFeeVmPart, this, this, UberEtaFeeVm)
        setUberEtaFeeVmAround(this, UberEtaFeeVm, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun setCallbacks(@Nullable Callbacks: EtaFeeFragment.EtaFeeClickHandler?) {
        val joinPoint = Factory.makeJP(setCallbacksPart, this, this, Callbacks)
        setCallbacksAround(this, Callbacks, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Three arguments go in as one array, unlike the single- and two-argument calls in the
        // other overrides.
        val joinPoint = Factory.makeJP(onFieldChangePart, this, this, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAround(this, localFieldId, `object`, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAround(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Every tap on the three wired views arrives here with the listener's source id.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val joinPoint = Factory.makeJP(onViewClickedPart, this, this, Conversions.intObject(sourceId), callbackArg_0)
        onViewClickedAround(this, sourceId, callbackArg_0, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Gives setCallbacksBody a way to invoke the superclass's requestRebind on this binding.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }
}
