/*
 * Binds a delivery tip layout to a ReviewAndPayVM and a DeliveryTipPickupListener. It shows or
 * hides the tip price row, the custom price text and the tip error text, and passes taps on the
 * four tip options and the root layout to the listener. Setters and observable changes set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose bits were set. Each public entry point builds an
 * AspectJ join point from a static part prepared in the companion, then calls a static *Aspect
 * function that runs the real body and reports it to telemetry.
 */
package com.ralnotra.oneappdelivery.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.BR
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.generated.callback.OnClickListener
import com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener
import com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The secondary constructor fills the 27-slot array with mapBindings, and each slot is cast to the
 * view type the superclass expects at that position. Slots 0 to 7 are tagged views, and slots 8 to
 * 26 come from sViewsWithIds. The 2 passed up is the number of observed local fields, and it
 * matches registration slots 0 and 1 used in applyBindings. If a slot's view has another type, the
 * cast fails when the binding is built.
 */
open class DeliveryTipLayoutBindingImpl(component: DataBindingComponent?, view: View, arrayOfNulls: Array<Any?>) :
    DeliveryTipLayoutBinding(
        component, view, 2, arrayOfNulls[6] as RelativeLayout?, arrayOfNulls[13] as LinearLayout?,
        arrayOfNulls[15] as ConstraintLayout?, arrayOfNulls[14] as McDTextView?, arrayOfNulls[11] as Guideline?,
        arrayOfNulls[12] as Guideline?, arrayOfNulls[16] as Guideline?, arrayOfNulls[9] as Guideline?,
        arrayOfNulls[10] as Guideline?, arrayOfNulls[8] as Guideline?, arrayOfNulls[0] as ConstraintLayout?,
        arrayOfNulls[2] as RelativeLayout?, arrayOfNulls[5] as RelativeLayout?, arrayOfNulls[3] as RelativeLayout?,
        arrayOfNulls[4] as RelativeLayout?, arrayOfNulls[7] as McDTextView?, arrayOfNulls[1] as McDTextView?,
        arrayOfNulls[26] as McDTextView?, arrayOfNulls[25] as McDTextView?, arrayOfNulls[17] as McDTextView?,
        arrayOfNulls[23] as McDTextView?, arrayOfNulls[19] as McDTextView?, arrayOfNulls[21] as McDTextView?,
        arrayOfNulls[18] as McDTextView?, arrayOfNulls[24] as McDTextView?, arrayOfNulls[20] as McDTextView?,
        arrayOfNulls[22] as McDTextView?
    ),
    OnClickListener.Listener {

    // Bits 1 and 2 track the observed view-model fields, 4 the listener, 8 the view model and 16 a full rebind.
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Each listener is created once in init with a fixed number. That number comes back as the
     * sourceId of _internalCallbackOnClick, and dispatchClick switches on it.
     */
    @JvmField
    val listenerTwo: View.OnClickListener?

    @JvmField
    val listenerFive: View.OnClickListener?

    @JvmField
    val listenerThree: View.OnClickListener?

    @JvmField
    val listenerFour: View.OnClickListener?

    @JvmField
    val listenerOne: View.OnClickListener?

    init {
        // The binding tags on these views are cleared after mapping, so later tag lookups do not
        // treat them as unbound layout roots.
        tipRootLayout.setTag(null as Any?)
        tipPriceLayout.setTag(null as Any?)
        tipOptionFirst.setTag(null as Any?)
        tipOptionFourth.setTag(null as Any?)
        tipOptionSecond.setTag(null as Any?)
        tipOptionThird.setTag(null as Any?)
        tvCustomPrice.setTag(null as Any?)
        tvDeliveryTipError.setTag(null as Any?)
        // The root view is tagged with this binding so the binding can be found again from the
        // view.
        setRootTag(view)
        listenerTwo = OnClickListener(this, 2)
        listenerFive = OnClickListener(this, 5)
        listenerThree = OnClickListener(this, 3)
        listenerFour = OnClickListener(this, 4)
        listenerOne = OnClickListener(this, 1)
        // This marks every part dirty and requests the first rebind, so listeners and visibilities
        // are applied once before any variable is set. It must run after the listener fields are
        // assigned, because applyBindings reads them.
        invalidateAll()
    }

    /**
     * Runs mapBindings over the view tree with 27 slots, using the companion's sIncludes and
     * sViewsWithIds, before the primary constructor receives the array.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 27, sIncludes, sViewsWithIds))

    /**
     * Entry point for clicks from the five listeners. The join point records sourceId, boxed, and
     * the clicked view, and the routing is done in dispatchClick.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val e: JoinPoint = Factory.makeJP(internalCallbackOnClickStaticPart, this, this, Conversions.intObject(sourceId), callbackArg_0)
        onClickAspect(this, sourceId, callbackArg_0, e, AspectLogging.getInstance(), e as ProceedingJoinPoint)
    }

    /**
     * Receives changes of the view model's delivery tip selection error observable. It returns
     * true only for BR._all, and then sets bit 2.
     */
    fun onDeliveryTipSelectionErrorChanged(observable: ObservableField<Boolean>?, fieldId: Int): Boolean {
        val e: JoinPoint = Factory.makeJP(deliveryTipSelectionErrorStaticPart, this, this, observable, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onDeliveryTipSelectionErrorChangeAspect(this, observable, fieldId, e, AspectLogging.getInstance(), e as ProceedingJoinPoint))
    }

    /**
     * Reports whether a rebind is still due. This is true while any bit in mDirtyFlags is set,
     * including the first value -1 before invalidateAll replaces it with 16.
     */
    override fun hasPendingBindings(): Boolean {
        val e: JoinPoint = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsAspect(this, e, AspectLogging.getInstance(), e as ProceedingJoinPoint))
    }

    /**
     * Resets mDirtyFlags to the full-rebind bit and requests a rebind, so the next executeBindings
     * refreshes every view.
     */
    override fun invalidateAll() {
        val e: JoinPoint = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAspect(this, e, AspectLogging.getInstance(), e as ProceedingJoinPoint)
    }

    /**
     * Called by the data binding framework when a requested rebind runs. The work is done in
     * applyBindings.
     */
    public override fun executeBindings() {
        val e: JoinPoint = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAspect(this, e, AspectLogging.getInstance(), e as ProceedingJoinPoint)
    }

    /**
     * Called by the framework with the registration slot of an observed field that changed. The
     * boolean result tells the framework whether a rebind is needed.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val e: JoinPoint =
            Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, obj, fieldId, e, AspectLogging.getInstance(), e as ProceedingJoinPoint))
    }

    /**
     * Receives changes of the view model's custom tip price availability observable. It returns
     * true only for BR._all, and then sets bit 1.
     */
    fun onCustomTipPriceAvailableChanged(observable: ObservableField<Boolean>?, fieldId: Int): Boolean {
        val e: JoinPoint = Factory.makeJP(customTipPriceAvailableStaticPart, this, this, observable, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onCustomTipPriceAvailableChangeAspect(this, observable, fieldId, e, AspectLogging.getInstance(), e as ProceedingJoinPoint))
    }

    /**
     * Stores the listener and marks bit 4. Clicks read the listener at tap time, so a new listener
     * takes effect even before the rebind runs.
     */
    override fun setDeliveryTipPickupListener(deliveryTipPickupListener: DeliveryTipPickupListener?) {
        val e: JoinPoint = Factory.makeJP(setDeliveryTipPickupListenerStaticPart, this, this, deliveryTipPickupListener)
        setDeliveryTipPickupListenerAspect(this, deliveryTipPickupListener, e, AspectLogging.getInstance(), e as ProceedingJoinPoint)
    }

    /**
     * Stores the view model and marks bit 8, which makes the next executeBindings re-read all
     * three visibilities and re-register both observables.
     */
    override fun setReviewAndPayVM(reviewAndPayVM: ReviewAndPayVM?) {
        val e: JoinPoint = Factory.makeJP(setReviewAndPayVMStaticPart, this, this, reviewAndPayVM)
        setReviewAndPayVMAspect(this, reviewAndPayVM, e, AspectLogging.getInstance(), e as ProceedingJoinPoint)
    }

    /**
     * Generic setter keyed by BR ids. It returns false for any id other than the two variables
     * this layout declares.
     */
    override fun setVariable(variableId: Int, obj: Any?): Boolean {
        val e: JoinPoint = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), obj)
        return Conversions.booleanValue(setVariableAspect(this, variableId, obj, e, AspectLogging.getInstance(), e as ProceedingJoinPoint))
    }

    /**
     * Wraps super.requestRebind so code in the companion can reach the superclass implementation,
     * because a companion object cannot call super on the outer instance.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    companion object {
        /**
         * These static parts describe each intercepted method for the join points. They stay null
         * until initJoinPoints runs, and every instance method passes them to Factory.makeJP.
         */
        @JvmField
        var invalidateAllStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setVariableStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setDeliveryTipPickupListenerStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setReviewAndPayVMStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onFieldChangeStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var customTipPriceAvailableStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var deliveryTipSelectionErrorStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var executeBindingsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var internalCallbackOnClickStaticPart: JoinPoint.StaticPart? = null

        /**
         * No included layouts, so mapBindings gets null here.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?

        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            // Runs first in companion initialization, so the static parts exist before any
            // instance method builds a join point.
            initJoinPoints()
            sIncludes = null
            // Maps each view id without a binding tag to its slot in the bindings array. For
            // example, tvDesc lands in slot 26, which the constructor casts to McDTextView.
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.guideline_title_delivery_top, 8)
                put(R.id.guideline_screen_left, 9)
                put(R.id.guideline_screen_right, 10)
                put(R.id.guideline_delivery_tip_left, 11)
                put(R.id.guideline_delivery_tip_right, 12)
                put(R.id.delivery_heading_layout, 13)
                put(R.id.delivery_tip_tv, 14)
                put(R.id.delivery_tip_layout, 15)
                put(R.id.guideline_delivery_tip_section, 16)
                put(R.id.tvTipPercentFirst, 17)
                put(R.id.tv_tip_price_first, 18)
                put(R.id.tvTipPercentSecond, 19)
                put(R.id.tv_tip_price_second, 20)
                put(R.id.tvTipPercentThird, 21)
                put(R.id.tv_tip_price_third, 22)
                put(R.id.tvTipPercentFourth, 23)
                put(R.id.tv_tip_price_fourth, 24)
                put(R.id.tvTipCustom, 25)
                put(R.id.tvDesc, 26)
            }
        }

        /**
         * Builds one method-execution static part per intercepted method, each with the method
         * name, declaring type, parameter types and names, and return type. The names of the two
         * observer handlers differ from the Kotlin method names that use them.
         */
        fun initJoinPoints() {
            val factory = Factory("DeliveryTipLayoutBindingImpl.java", DeliveryTipLayoutBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBindingImpl", "", "", "", "void"), 106)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBindingImpl", "", "", "", "boolean"), 114)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 124)
            setDeliveryTipPickupListenerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDeliveryTipPickupListener", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBindingImpl", "com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener", "DeliveryTipPickupListener", "", "void"), 138)
            setReviewAndPayVMStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReviewAndPayVM", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBindingImpl", "com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM", "ReviewAndPayVM", "", "void"), 146)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 156)
            customTipPriceAvailableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeReviewAndPayVMIsCustomTipPriceAvailableObserver", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBindingImpl", "androidx.databinding.ObservableField:int", "ReviewAndPayVMIsCustomTipPriceAvailableObserver:fieldId", "", "boolean"), 165)
            deliveryTipSelectionErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeReviewAndPayVMIsDeliveryTipSelectionErrorObserver", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBindingImpl", "androidx.databinding.ObservableField:int", "ReviewAndPayVMIsDeliveryTipSelectionErrorObserver:fieldId", "", "boolean"), 174)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBindingImpl", "", "", "", "void"), 185)
            internalCallbackOnClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 315)
        }

        // Each *Aspect method runs the matching body and reports the call to telemetry.
        @JvmStatic
        fun invalidateAllAspect(
            impl: DeliveryTipLayoutBindingImpl, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before telemetry, so the rebind has already been requested when
            // trackExecution is called.
            markAllDirty(impl, joinPoint)
            // Telemetry is skipped when no manager is available. The call still completes, so
            // reporting never affects binding behaviour.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAspect(
            impl: DeliveryTipLayoutBindingImpl, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Boolean is boxed so the same value can go to trackExecution and back to
            // hasPendingBindings, which unboxes it.
            val result: Any? = Conversions.booleanObject(hasDirtyFlags(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun markAllDirty(impl: DeliveryTipLayoutBindingImpl, point: JoinPoint?) {
            // The lock on the instance guards mDirtyFlags against setters and observable callbacks
            // running on other threads. Here it replaces every pending bit with the single
            // full-rebind bit 16.
            synchronized(impl) {
                impl.mDirtyFlags = 16L
            }
            // Calls the public requestRebind directly. A setter uses superRequestRebind instead.
            impl.requestRebind()
        }

        @JvmStatic
        fun onDeliveryTipSelectionErrorChangeAspect(
            impl: DeliveryTipLayoutBindingImpl, observable: ObservableField<*>?, fieldId: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            // Passes the result on unchanged, so onFieldChange gets false for any fieldId other
            // than BR._all.
            val result: Any? = Conversions.booleanObject(markDeliveryTipSelectionErrorDirty(impl, observable, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onClickAspect(
            impl: DeliveryTipLayoutBindingImpl, sourceId: Int, view: View?, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            // The listener is only reached inside dispatchClick. The telemetry result is null
            // because clicks return nothing.
            dispatchClick(impl, sourceId, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasDirtyFlags(impl: DeliveryTipLayoutBindingImpl, point: JoinPoint?): Boolean {
            synchronized(impl) {
                // Any nonzero value counts, so a set listener bit 4 alone also reports pending
                // bindings even though applyBindings updates no view for it.
                if (impl.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun executeBindingsAspect(
            impl: DeliveryTipLayoutBindingImpl, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Bindings are applied before the call is reported.
            applyBindings(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCustomTipPriceAvailableChangeAspect(
            impl: DeliveryTipLayoutBindingImpl, observable: ObservableField<*>?, fieldId: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(markCustomTipPriceAvailableDirty(impl, observable, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun markDeliveryTipSelectionErrorDirty(
            impl: DeliveryTipLayoutBindingImpl, observable: ObservableField<*>?, fieldId: Int, point: JoinPoint?
        ): Boolean {
            // ObservableField.set notifies with BR._all, so a value change sets bit 2 and returns
            // true. A specific property id leaves the flags alone and requests no rebind.
            if (fieldId == BR._all) {
                synchronized(impl) {
                    impl.mDirtyFlags = impl.mDirtyFlags or 2L
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun onFieldChangeAspect(
            impl: DeliveryTipLayoutBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            // Routing by registration slot happens in dispatchFieldChange, and its boolean goes
            // back to the framework.
            val result: Any? = Conversions.booleanObject(dispatchFieldChange(impl, localFieldId, obj, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setDeliveryTipPickupListenerAspect(
            impl: DeliveryTipLayoutBindingImpl, listener: DeliveryTipPickupListener?, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            // The setter body runs inside the aspect, so notifyPropertyChanged and the rebind
            // request happen before telemetry.
            applyDeliveryTipPickupListener(impl, listener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setReviewAndPayVMAspect(
            impl: DeliveryTipLayoutBindingImpl, vm: ReviewAndPayVM?, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            applyReviewAndPayVM(impl, vm, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAspect(
            impl: DeliveryTipLayoutBindingImpl, variableId: Int, obj: Any?, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            // When the id matches, applyVariable calls the public setter, which builds its own
            // join point. One setVariable call is therefore reported twice, first the setter and
            // then setVariable.
            val result: Any? = Conversions.booleanObject(applyVariable(impl, variableId, obj, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun applyVariable(impl: DeliveryTipLayoutBindingImpl, variableId: Int, obj: Any?, point: JoinPoint?): Boolean {
            // The cast is unchecked against the id. An object of another type passed with this id
            // fails here with a ClassCastException.
            if (BR.deliveryTipPickupListener == variableId) {
                impl.setDeliveryTipPickupListener(obj as DeliveryTipPickupListener?)
            } else {
                if (BR.reviewAndPayVM != variableId) {
                    return false
                }
                // Only reached when the id is BR.reviewAndPayVM, so any other id has already
                // returned false.
                impl.setReviewAndPayVM(obj as ReviewAndPayVM?)
            }
            return true
        }

        @JvmStatic
        fun applyDeliveryTipPickupListener(
            impl: DeliveryTipLayoutBindingImpl, listener: DeliveryTipPickupListener?, point: JoinPoint?
        ) {
            // Assigned before the flag is set, so a binding pass that sees bit 4 also sees the new
            // listener.
            impl.deliveryTipPickupListener = listener
            synchronized(impl) {
                impl.mDirtyFlags = impl.mDirtyFlags or 4L
            }
            // Notifies observers of this binding that the variable changed, before the rebind is
            // scheduled.
            impl.notifyPropertyChanged(BR.deliveryTipPickupListener)
            // Uses the superclass requestRebind through the private wrapper, which schedules
            // executeBindings for this binding.
            impl.superRequestRebind()
        }

        @JvmStatic
        fun applyReviewAndPayVM(impl: DeliveryTipLayoutBindingImpl, vm: ReviewAndPayVM?, point: JoinPoint?) {
            // A null view model is allowed. The next binding pass then unregisters both
            // observables and hides all three views.
            impl.reviewAndPayVM = vm
            synchronized(impl) {
                impl.mDirtyFlags = impl.mDirtyFlags or 8L
            }
            impl.notifyPropertyChanged(BR.reviewAndPayVM)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun dispatchFieldChange(
            impl: DeliveryTipLayoutBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?
        ): Boolean {
            // Slot 0 is the custom tip price observable and slot 1 the selection error observable,
            // matching the updateRegistration calls in applyBindings. Any other slot returns
            // false.
            if (localFieldId != 0) {
                if (localFieldId != 1) {
                    return false
                }
                return impl.onDeliveryTipSelectionErrorChanged(obj as ObservableField<Boolean>?, fieldId)
            }
            // Slot 0 goes through the public handler, which builds its own join point, so the
            // change is reported once for onFieldChange and once for the handler.
            return impl.onCustomTipPriceAvailableChanged(obj as ObservableField<Boolean>?, fieldId)
        }

        @JvmStatic
        fun markCustomTipPriceAvailableDirty(
            impl: DeliveryTipLayoutBindingImpl, observable: ObservableField<*>?, fieldId: Int, point: JoinPoint?
        ): Boolean {
            // A change with BR._all sets bit 1 and returns true. Other field ids are ignored.
            if (fieldId == BR._all) {
                synchronized(impl) {
                    impl.mDirtyFlags = impl.mDirtyFlags or 1L
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun applyBindings(impl: DeliveryTipLayoutBindingImpl, point: JoinPoint?) {
            // The pending bits are read and cleared in one locked step. Any change that arrives
            // while views are being updated sets fresh bits and schedules another pass, instead of
            // being lost.
            var flags: Long = synchronized(impl) {
                val pending = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
                pending
            }
            // Both variables are read once, so the whole pass uses one consistent pair even if a
            // setter runs at the same moment.
            val listener = impl.deliveryTipPickupListener
            val vm = impl.reviewAndPayVM
            val customPriceVisibility: Int
            val selectionErrorVisibility: Int
            val tipPriceVisibility: Int
            // 0x1b is bits 1, 2, 8 and 16. Bit 4 alone skips every view lookup, because clicks
            // read the listener directly. For example, flags 4 sets all three visibilities to 0,
            // but none of them is applied below.
            if ((flags and 0x1bL) != 0L) {
                // 0x19 is bits 1, 8 and 16. A change of the custom price observable, a new view
                // model or a full rebind re-reads the value. With flags 2 only, this branch is
                // skipped.
                val customPriceFlags = flags and 0x19L
                if (customPriceFlags != 0L) {
                    val reviewAndPayVMIsCustomTipPriceAvailable: ObservableField<Boolean>?
                    if (vm != null) {
                        reviewAndPayVMIsCustomTipPriceAvailable = vm.isCustomTipPriceAvailableObserver()
                    } else {
                        reviewAndPayVMIsCustomTipPriceAvailable = null
                    }
                    // Registering in slot 0 replaces any earlier observable in that slot. Passing
                    // null, when there is no view model, removes the registration, so later
                    // changes from an old view model no longer reach this binding.
                    impl.updateRegistration(0, reviewAndPayVMIsCustomTipPriceAvailable)
                    // safeUnbox turns a null observable or a null value into false, so a missing
                    // view model hides the custom price text.
                    val customPriceAvailable =
                        ViewDataBinding.safeUnbox(reviewAndPayVMIsCustomTipPriceAvailable?.get())
                    if (customPriceFlags != 0L) {
                        flags = flags or if (customPriceAvailable) 64L else 32L
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE. For example, an available custom price
                    // gives 0 and the text is shown.
                    customPriceVisibility = if (!customPriceAvailable) 8 else 0
                } else {
                    customPriceVisibility = 0
                }
                // 0x1a is bits 2, 8 and 16. Only an error change, a new view model or a full
                // rebind re-reads the error state.
                val selectionErrorFlags = flags and 0x1aL
                if (selectionErrorFlags != 0L) {
                    val reviewAndPayVMIsDeliveryTipSelectionError: ObservableField<Boolean>?
                    if (vm != null) {
                        reviewAndPayVMIsDeliveryTipSelectionError = vm.isDeliveryTipSelectionErrorObserver()
                    } else {
                        reviewAndPayVMIsDeliveryTipSelectionError = null
                    }
                    // Slot 1 must match the slot that dispatchFieldChange routes to
                    // onDeliveryTipSelectionErrorChanged.
                    impl.updateRegistration(1, reviewAndPayVMIsDeliveryTipSelectionError)
                    val selectionError =
                        ViewDataBinding.safeUnbox(reviewAndPayVMIsDeliveryTipSelectionError?.get())
                    if (selectionErrorFlags != 0L) {
                        flags = flags or if (selectionError) 1024L else 512L
                    }
                    // The error text is visible (0) only while the error observable holds true.
                    // Otherwise it is gone (8).
                    selectionErrorVisibility = if (!selectionError) 8 else 0
                } else {
                    selectionErrorVisibility = 0
                }
                // 0x18 is bits 8 and 16 only. isDeliveryTipEnabled() is a plain config read with no
                // observer, so the tip price row changes only when the view model is set again or
                // everything is rebound.
                val tipPriceFlags = flags and 0x18L
                // With a null view model the row is treated as disabled and hidden.
                if (tipPriceFlags != 0L) {
                    val tipPriceShown: Boolean
                    if (vm != null) {
                        tipPriceShown = vm.isDeliveryTipEnabled()
                    } else {
                        tipPriceShown = false
                    }
                    if (tipPriceFlags != 0L) {
                        flags = flags or if (tipPriceShown) 256L else 128L
                    }
                    tipPriceVisibility = if (!tipPriceShown) 8 else 0
                } else {
                    tipPriceVisibility = 0
                }
            } else {
                // Reached only when none of bits 1, 2, 8 or 16 is set. The zeros are never written
                // to a view, because every check below also needs one of those bits.
                customPriceVisibility = 0
                selectionErrorVisibility = 0
                tipPriceVisibility = 0
            }
            // Bit 16 is set only by a full rebind, so the click listeners are attached once after
            // construction or invalidateAll, not on every variable change.
            if ((flags and 0x10L) != 0L) {
                // The root layout gets the fifth listener, so a tap anywhere on the layout that no
                // child consumes is sent to onCustomTipSelected.
                impl.tipRootLayout.setOnClickListener(impl.listenerFive)
                impl.tipOptionFirst.setOnClickListener(impl.listenerOne)
                impl.tipOptionFourth.setOnClickListener(impl.listenerFour)
                impl.tipOptionSecond.setOnClickListener(impl.listenerTwo)
                impl.tipOptionThird.setOnClickListener(impl.listenerThree)
            }
            // The same masks as the branches above guard each view, so a view is only updated when
            // its value was computed in this pass. For example, flags 1 updates only
            // tvCustomPrice.
            if ((flags and 0x18L) != 0L) {
                impl.tipPriceLayout.setVisibility(tipPriceVisibility)
            }
            // Writes the visibility computed in the 0x19 branch.
            if ((flags and 0x19L) != 0L) {
                impl.tvCustomPrice.setVisibility(customPriceVisibility)
            }
            // Writes the visibility computed in the 0x1a branch.
            if ((flags and 0x1aL) != 0L) {
                impl.tvDeliveryTipError.setVisibility(selectionErrorVisibility)
            }
        }

        // Source ids 1 to 4 select a tip option by index, 5 opens the custom tip.
        @JvmStatic
        fun dispatchClick(impl: DeliveryTipLayoutBindingImpl, sourceId: Int, view: View?, point: JoinPoint?) {
            // The listener is read when the tap happens, so taps before any listener is set are
            // dropped without error. Any other sourceId does nothing.
            when (sourceId) {
                1 -> {
                    val listener = impl.deliveryTipPickupListener
                    if (listener != null) {
                        // Source ids map to zero-based option indexes: tipOptionFirst reaches
                        // index 0, and tipOptionThird, through listenerThree and id 3, reaches
                        // index 2.
                        listener.onTipSelected(view, 0)
                    }
                }
                2 -> {
                    val listener = impl.deliveryTipPickupListener
                    if (listener != null) {
                        listener.onTipSelected(view, 1)
                    }
                }
                3 -> {
                    val listener = impl.deliveryTipPickupListener
                    if (listener != null) {
                        listener.onTipSelected(view, 2)
                    }
                }
                4 -> {
                    val listener = impl.deliveryTipPickupListener
                    if (listener != null) {
                        listener.onTipSelected(view, 3)
                    }
                }
                // Id 5 belongs to listenerFive, which is attached only to tipRootLayout.
                5 -> {
                    val listener = impl.deliveryTipPickupListener
                    if (listener != null) {
                        listener.onCustomTipSelected(view)
                    }
                }
            }
        }
    }
}
