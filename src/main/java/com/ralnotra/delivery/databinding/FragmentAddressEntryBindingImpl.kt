/*
 * Binds an address-entry screen's views to an AddressEntryViewModel and an
 * AddressEntryClickHandlers object, and sends text edits and clicks back to them. Setters record
 * what changed as bits in EdgeDetection and request a rebind. executeBindings later reads and
 * clears those bits under the object's lock, applies only the affected view updates, then runs the
 * included legal layout's bindings. Each overridden entry point first builds an AspectJ join point
 * from a static part registered in a companion object, then calls a wrapper that runs the matching
 * Body method and reports the join point to the telemetry manager when one exists.
 */
package com.ralnotra.delivery.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.delivery.BR
import com.ralnotra.delivery.R
import com.ralnotra.delivery.aop.AspectLogging
import com.ralnotra.delivery.fragment.AddressEntryFragment.AddressEntryClickHandlers
import com.ralnotra.delivery.generated.callback.OnClickListener
import com.ralnotra.delivery.viewmodel.AddressEntryViewModel
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextInputLayoutExtended
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Dirty bits kept in EdgeDetection: 0x1 means the included legal layout reported a change, 0x2 the
 * view model was set, 0x4 the callbacks were set, and 0x8 is written by invalidateAll to force
 * every binding. The class is also the listener for the four numbered OnClickListener instances
 * and receives their ids in _internalCallbackOnClick.
 */
class FragmentAddressEntryBindingImpl : FragmentAddressEntryBinding, OnClickListener.Listener {

    /**
     * Cached watcher for the suite field. executeBindings creates it lazily and reuses it across
     * rebinds, and setValue points it at the current view model.
     */
    @JvmField
    var addressSuiteListener: OnTextChangedImpl? = null

    /**
     * Cached watcher for the street field, handled the same way as addressSuiteListener but
     * passing changes to the view model's onTextChanged.
     */
    @JvmField
    var addressStreetListener: OnTextChangedImpl1? = null

    /**
     * Pending dirty bits, read and written inside synchronized(this) everywhere in this class. The
     * -1 initial value is replaced by 8 as soon as the constructor calls invalidateAll.
     */
    @JvmField
    var EdgeDetection: Long = -1L

    /**
     * Current view model, stored by setAddressEntryVM and read once per executeBindings pass.
     */
    private var edgePx: AddressEntryViewModel? = null

    /**
     * Current click handlers, stored by setCallbacks. onViewClickedBody reads this at click time,
     * so clicks that arrive while it is null do nothing.
     */
    private var displayShader: AddressEntryClickHandlers? = null

    /**
     * The four click listeners all target this object and differ only by the id given to
     * OnClickListener. executeBindings attaches them to views when bit 0x8 is set.
     */
    @JvmField
    val backClickListener: View.OnClickListener?

    @JvmField
    val etaFeeClickListener: View.OnClickListener?

    @JvmField
    val continueClickListener: View.OnClickListener?

    @JvmField
    val outsideClickListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap))

    /**
     * Takes the 15 slots filled by mapBindings. Slot 0 is the root RelativeLayout, slot 8 holds
     * the included legal layout binding as declared in includedLayouts, and slots 6, 7 and 9 to 14
     * are matched through viewIdMap. The 1 passed to the superclass is the number of observed
     * local fields, which is the included layout at local id 0.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1,
        bindings[1] as AutoCompleteTextView,
        bindings[10] as AppCompatImageView,
        bindings[9] as ConstraintLayout,
        bindings[12] as ConstraintLayout,
        bindings[11] as McDTextInputLayoutExtended,
        bindings[13] as McDTextInputLayoutExtended,
        bindings[3] as EditText,
        bindings[5] as McDTextView,
        bindings[0] as RelativeLayout,
        bindings[7] as View,
        bindings[8] as FulfillmentLegalDefaultLayoutBinding,
        bindings[14] as RecyclerView,
        bindings[6] as View,
        bindings[2] as AppCompatImageView,
        bindings[4] as AppCompatImageView) {

        // Clears the view tags that were used during lookup, so these views no longer carry them.
        addressStreetText.setTag(null)
        addressSuiteText.setTag(null)
        btnContinue.setTag(null)
        addressEntryLayout.setTag(null)
        addressStreetIcon.setTag(null)
        addressSuiteIcon.setTag(null)

        // Links the root view to this binding.
        setRootTag(root)

        // Each listener's effect follows from its id, not from its field name. For example,
        // continueClickListener carries id 4 and reaches onContinueClick, while
        // etaFeeClickListener carries id 1 and reaches onLayoutClick.
        backClickListener = OnClickListener(this, 3)
        etaFeeClickListener = OnClickListener(this, 1)
        continueClickListener = OnClickListener(this, 4)
        outsideClickListener = OnClickListener(this, 2)

        // Sets EdgeDetection to 8 and requests a rebind, so the first executeBindings pass applies
        // every binding. That includes the click listeners, which are only attached under bit 0x8.
        invalidateAll()
    }

    /**
     * True while any dirty bit is set here or the included legal layout still has pending
     * bindings.
     */
    override fun hasPendingBindings(): Boolean {

        val joinPoint: JoinPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)

        return hasPendingBindingsAdvised(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun invalidateAll() {

        val joinPoint: JoinPoint = Factory.makeJP(invalidateAllPoint, this, this)

        invalidateAllAdvised(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Sends a BR id to its typed setter. Returns false for any id other than addressEntryVM or
     * callbacks, so callers can tell the variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {

        val joinPoint: JoinPoint = Factory.makeJP(setVariablePoint, this, this,
            Conversions.intObject(variableId), variable)

        return setVariableAdvised(variableId, variable, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun setAddressEntryVM(model: AddressEntryViewModel?) {

        val joinPoint: JoinPoint = Factory.makeJP(setAddressEntryVMPoint, this, this, model)

        setAddressEntryVMAdvised(model, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun setCallbacks(callbacks: AddressEntryClickHandlers?) {

        val joinPoint: JoinPoint = Factory.makeJP(setCallbacksPoint, this, this, callbacks)

        setCallbacksAdvised(callbacks, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Applies the owner to both this binding and the included legal layout.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {

        val joinPoint: JoinPoint = Factory.makeJP(setLifecycleOwnerPoint, this, this, lifecycleOwner)

        setLifecycleOwnerAdvised(lifecycleOwner, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * The binding base class calls this when an observed field changes. Local field 0 is the
     * included legal layout, and its changes are handled by onChangeFulfillmentLegalDefault.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {

        val joinPoint: JoinPoint = Factory.makeJP(onFieldChangePoint, this, this,
            (arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId))))

        return onFieldChangeAdvised(localFieldId, `object`, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun onChangeFulfillmentLegalDefault(FulfillmentLegalDefault: FulfillmentLegalDefaultLayoutBinding?, fieldId: Int): Boolean {

        val joinPoint: JoinPoint = Factory.makeJP(onChangeFulfillmentLegalDefaultPoint, this, this, FulfillmentLegalDefault, Conversions.intObject(fieldId))

        return onChangeFulfillmentLegalDefaultAdvised(FulfillmentLegalDefault, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Applies the pending updates selected by the dirty bits. See executeBindingsBody for which
     * bits drive which views.
     */
    public override fun executeBindings() {

        val joinPoint: JoinPoint = Factory.makeJP(executeBindingsPoint, this, this)

        executeBindingsAdvised(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Entry point for the four OnClickListener instances. sourceId is the id each one was created
     * with.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {

        val joinPoint: JoinPoint = Factory.makeJP(onViewClickedPoint, this, this, Conversions.intObject(sourceId), callbackArg_0)

        onViewClickedAdvised(sourceId, callbackArg_0, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Logging wrappers: each runs its body and then reports the join point to telemetry.

    private fun onViewClickedAdvised(sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint, aspectLogging: AspectLogging, jp: ProceedingJoinPoint): Any? {

        // The body runs before telemetry, so a body that throws skips the report and the exception
        // reaches the caller.
        onViewClickedBody(sourceId, callbackArg_0, jp)

        // The manager is nullable. When it is null nothing is reported, and the wrapper still
        // returns normally.
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.logMethodExecution(jp, 0L, 0L, null)
        return null
    }

    /**
     * Boolean wrappers pass the body's result to logMethodExecution and return that same value.
     * The void wrappers pass and return null.
     */
    private fun hasPendingBindingsAdvised(joinPoint: JoinPoint, aspectLogging: AspectLogging, jp: ProceedingJoinPoint): Boolean {

        val result: Boolean = hasPendingBindingsBody(jp)

        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.logMethodExecution(jp, 0L, 0L, result)
        return result
    }

    private fun invalidateAllAdvised(joinPoint: JoinPoint, aspectLogging: AspectLogging, jp: ProceedingJoinPoint): Any? {

        invalidateAllBody(jp)

        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.logMethodExecution(jp, 0L, 0L, null)
        return null
    }

    private fun onFieldChangeAdvised(i: Int, obj: Any?, i1: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, jp: ProceedingJoinPoint): Boolean {

        val result: Boolean = onFieldChangeBody(i, obj, i1, jp)

        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.logMethodExecution(jp, 0L, 0L, result)
        return result
    }

    private fun onChangeFulfillmentLegalDefaultAdvised(fulfillmentLegalDefault: FulfillmentLegalDefaultLayoutBinding?, i1: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, jp: ProceedingJoinPoint): Boolean {

        val result: Boolean = onChangeFulfillmentLegalDefaultBody(fulfillmentLegalDefault, i1, jp)

        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.logMethodExecution(jp, 0L, 0L, result)
        return result
    }

    private fun executeBindingsAdvised(joinPoint: JoinPoint, aspectLogging: AspectLogging, jp: ProceedingJoinPoint): Any? {

        executeBindingsBody(jp)

        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.logMethodExecution(jp, 0L, 0L, null)
        return null
    }

    private fun setAddressEntryVMAdvised(model: AddressEntryViewModel?, joinPoint: JoinPoint, aspectLogging: AspectLogging, jp: ProceedingJoinPoint): Any? {

        setAddressEntryVMBody(model, jp)

        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.logMethodExecution(jp, 0L, 0L, null)
        return null
    }

    private fun setCallbacksAdvised(callbacks: AddressEntryClickHandlers?, joinPoint: JoinPoint, aspectLogging: AspectLogging, jp: ProceedingJoinPoint): Any? {

        setCallbacksBody(callbacks, jp)

        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.logMethodExecution(jp, 0L, 0L, null)
        return null
    }

    private fun setLifecycleOwnerAdvised(lifecycleOwner: LifecycleOwner?, joinPoint: JoinPoint, aspectLogging: AspectLogging, jp: ProceedingJoinPoint): Any? {

        setLifecycleOwnerBody(lifecycleOwner, jp)

        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.logMethodExecution(jp, 0L, 0L, null)
        return null
    }

    private fun setVariableAdvised(variableId: Int, variable: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging, jp: ProceedingJoinPoint): Boolean {

        val result = setVariableBody(variableId, variable, jp)

        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.logMethodExecution(jp, 0L, 0L, result)
        return result
    }

    // Callback ids match the OnClickListener instances created in the constructor.
    private fun onViewClickedBody(i: Int, view: View?, joinPoint: JoinPoint) {

        // Read once, so a single click uses one handlers snapshot. When no handlers are set, every
        // id passes through without effect.
        val handlers: AddressEntryClickHandlers? = displayShader

        // Ids outside 1 to 4 match no branch and do nothing.
        when (i) {
            1 -> if (handlers != null) {
                handlers.onLayoutClick()
            }
            2 -> if (handlers != null) {
                // Ids 2 and 3 both reach onCrossClick. The view is unwrapped with !!, so a null
                // view throws here.
                handlers.onCrossClick(view!!)
            }
            3 -> if (handlers != null) {
                handlers.onCrossClick(view!!)
            }
            4 -> if (handlers != null) {
                handlers.onContinueClick(view!!)
            }
        }

    }

    private fun hasPendingBindingsBody(joinPoint: JoinPoint): Boolean {

        // Same lock the setters and executeBindingsBody use for EdgeDetection.
        synchronized(this) {
            if (EdgeDetection != 0L) {
                return true
            }
        }

        // Checked outside the lock, because the included layout tracks its own pending state.
        return legalLayout.hasPendingBindings()
    }

    private fun invalidateAllBody(joinPoint: JoinPoint) {

        synchronized(this) {
            // Overwrites rather than ORs. The value 8 makes every mask in executeBindingsBody
            // match, because 0xa, 0x8 and 0xc all include 0x8. It also drops bit 0x1, since the
            // legal layout is invalidated directly right after.
            EdgeDetection = 8
        }
        legalLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Only local field 0 is observed. Any other id returns false, which tells the base class no
     * rebind is needed.
     */
    private fun onFieldChangeBody(i: Int, obj: Any?, i1: Int, joinPoint: JoinPoint): Boolean {
        when (i) {
            0 -> {
                return onChangeFulfillmentLegalDefault(obj as FulfillmentLegalDefaultLayoutBinding?, i1)
            }
        }
        return false
    }

    private fun onChangeFulfillmentLegalDefaultBody(fulfillmentLegalDefault: FulfillmentLegalDefaultLayoutBinding?, i1: Int, joinPoint: JoinPoint): Boolean {
        when (i1) {
            // Only a whole-object change sets bit 0x1, and other field ids return false.
            // executeBindingsBody never tests bit 0x1, but the bit keeps hasPendingBindings true
            // until the next pass, and that pass always calls executeBindingsOn for the legal
            // layout.
            BR._all -> {
                synchronized(this) {
                    EdgeDetection = EdgeDetection or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun executeBindingsBody(joinPoint: JoinPoint) {

        val isTracking: Long
        // The bits are read and cleared together under the lock. A setter that runs during this
        // pass therefore sets fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            isTracking = EdgeDetection
            EdgeDetection = 0L
        }

        // These fields are read after the lock is released. A setter racing with this pass marks
        // its own bit, so a newer value is applied on the following pass.
        val model: AddressEntryViewModel? = edgePx
        val callbacks: AddressEntryClickHandlers? = displayShader

        var suiteTextListener: OnTextChangedImpl? = null
        var streetTextListener: OnTextChangedImpl1? = null

        // Mask 0xa is 0x2 | 0x8, so watchers are refreshed when the view model changes or on
        // invalidateAll. Example: after only setAddressEntryVM, the bits are 0x2. Then 0x2 and 0xa
        // gives 2, so this block runs, while 0x2 and 0x8 gives 0, so the click block below is
        // skipped.
        if ((isTracking and 0xaL) != 0L) {

            // With a null model, both local listener variables stay null, and the watcher calls
            // below receive no on-text-changed handler.
            if (model != null) {
                if (addressSuiteListener == null) {
                    addressSuiteListener = OnTextChangedImpl()
                }

                // For a non-null model, setValue returns the listener itself, so this local refers
                // to the cached field.
                suiteTextListener = addressSuiteListener?.setValue(model)

                if (addressStreetListener == null) {
                    addressStreetListener = OnTextChangedImpl1()
                }

                streetTextListener = addressStreetListener?.setValue(model)
            }
        }

        // Same 0xa mask as above. The view updates run only after both listeners are prepared.
        if ((isTracking and 0xaL) != 0L) {
            TextViewBindingAdapter.setTextWatcher(addressStreetText, null, streetTextListener, null, null)
            TextViewBindingAdapter.setTextWatcher(addressSuiteText, null, suiteTextListener, null, null)
        }
        // The click listener fields never change after construction, so they are attached only on
        // a full invalidation (bit 0x8), which the constructor triggers.
        if ((isTracking and 0x8L) != 0L) {
            btnContinue.setOnClickListener(continueClickListener)
            addressEntryLayout.setOnClickListener(etaFeeClickListener)
            addressStreetIcon.setOnClickListener(outsideClickListener)
            addressSuiteIcon.setOnClickListener(backClickListener)
        }
        // Mask 0xc is 0x4 | 0x8. Example: after only setCallbacks, the bits are 0x4. Then 0x4 and
        // 0xa is 0 and 0x4 and 0x8 is 0, so the legal layout receiving the callbacks, possibly
        // null, is the only update in this pass.
        if ((isTracking and 0xcL) != 0L) {
            legalLayout.setAddressCallbacks(callbacks)
        }
        // Runs on every pass, so changes the legal layout recorded itself are applied here even
        // when none of this binding's bits matched.
        ViewDataBinding.executeBindingsOn(legalLayout)
    }

    private fun setAddressEntryVMBody(model: AddressEntryViewModel?, joinPoint: JoinPoint) {

        // Stored before the bit is set, so the pass scheduled by requestRebind sees the new model.
        edgePx = model

        synchronized(this) {
            EdgeDetection = EdgeDetection or 0x2L
        }

        // Notifies observers of this binding and schedules executeBindings. The bit set above
        // selects what that pass does.
        notifyPropertyChanged(BR.addressEntryVM)
        super.requestRebind()
    }

    /**
     * Same pattern as setAddressEntryVMBody, but it marks bit 0x4.
     */
    private fun setCallbacksBody(callbacks: AddressEntryClickHandlers?, joinPoint: JoinPoint) {
        displayShader = callbacks

        synchronized(this) {
            EdgeDetection = EdgeDetection or 0x4L
        }

        notifyPropertyChanged(BR.callbacks)
        super.requestRebind()
    }

    private fun setLifecycleOwnerBody(lifecycleOwner: LifecycleOwner?, joinPoint: JoinPoint) {

        super.setLifecycleOwner(lifecycleOwner)
        // This class gives the included layout the owner only here, so it is forwarded alongside
        // the superclass call.
        legalLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Calls the public setters rather than their bodies, so each change is also reported as its
     * own join point.
     */
    private fun setVariableBody(variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {

        var variableSet = true
        if (BR.addressEntryVM == variableId) {
            setAddressEntryVM(variable as AddressEntryViewModel?)
        } else if (BR.callbacks == variableId) {
            setCallbacks(variable as AddressEntryClickHandlers?)
        } else {
            // An unknown id leaves both fields and all dirty bits untouched.
            variableSet = false
        }
        return variableSet
    }

    /**
     * Passes suite-field text changes to the view model's onAppSuiteTextChanged. executeBindings
     * installs it on addressSuiteText.
     */
    class OnTextChangedImpl : TextViewBindingAdapter.OnTextChanged {
        @JvmField
        var edgePx: AddressEntryViewModel? = null

        fun setValueAdvised(value: AddressEntryViewModel?, joinPoint: JoinPoint, aspectLogging: AspectLogging, jp: ProceedingJoinPoint): OnTextChangedImpl? {

            val result: OnTextChangedImpl? = setValueBody(value, jp)

            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(jp, 0L, 0L, result)
            return result
        }

        fun onTextChangedAdvised(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, jp: ProceedingJoinPoint): Any? {

            onTextChangedBody(arg0, arg1, arg2, arg3, jp)

            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(jp, 0L, 0L, null)
            return null
        }

        fun setValue(value: AddressEntryViewModel?): OnTextChangedImpl? {

            val joinPoint: JoinPoint = Factory.makeJP(setValuePoint, this, this, value)

            return setValueAdvised(value, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        }

        /**
         * Returning null for a null model means no listener is installed in that case.
         * executeBindings only calls setValue with a non-null model, so edgePx is set before any
         * onTextChanged can reach this listener.
         */
        private fun setValueBody(value: AddressEntryViewModel?, joinPoint: JoinPoint): OnTextChangedImpl? {

            edgePx = value

            return if (value == null) {
                null
            } else this
        }

        override fun onTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {

            val joinPoint: JoinPoint = Factory.makeJP(onTextChangedPoint, this, this, (arrayOf<Any?>(arg0, Conversions.intObject(arg1), Conversions.intObject(arg2), Conversions.intObject(arg3))))

            onTextChangedAdvised(arg0, arg1, arg2, arg3, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        }

        private fun onTextChangedBody(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int, joinPoint: JoinPoint) {

            // Both the stored model and the text are unwrapped with !!, so a null text throws
            // here.
            edgePx!!.onAppSuiteTextChanged(arg0!!, arg1, arg2, arg3)
        }

        /**
         * These static parts are built once, when the nested class is first used, before setValue
         * or onTextChanged can build a join point from them.
         */
        companion object {
            lateinit var setValuePoint: JoinPoint.StaticPart
            lateinit var onTextChangedPoint: JoinPoint.StaticPart

            init {

                val factory: Factory = Factory("FragmentAddressEntryBindingImpl.java", FragmentAddressEntryBindingImpl.OnTextChangedImpl::class.java)

                setValuePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValue", "com.ralnotra.delivery.databinding.FragmentAddressEntryBindingImpl\$OnTextChangedImpl", "com.ralnotra.delivery.viewmodel.AddressEntryViewModel", "value", "", "com.ralnotra.delivery.databinding.FragmentAddressEntryBindingImpl\$OnTextChangedImpl"), 211)

                onTextChangedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextChanged", "com.ralnotra.delivery.databinding.FragmentAddressEntryBindingImpl\$OnTextChangedImpl", "java.lang.CharSequence:int:int:int", "arg0:arg1:arg2:arg3", "", "void"), 216)
            }

        }

    }

    /**
     * Street-field counterpart of OnTextChangedImpl. It holds the view model in
     * customTipPriceLiveData and passes changes to its onTextChanged, installed on
     * addressStreetText.
     */
    class OnTextChangedImpl1 : TextViewBindingAdapter.OnTextChanged {
        @JvmField
        var customTipPriceLiveData: AddressEntryViewModel? = null

        fun setValueAdvised(value: AddressEntryViewModel?, joinPoint: JoinPoint, aspectLogging: AspectLogging, jp: ProceedingJoinPoint): OnTextChangedImpl1? {

            val result: OnTextChangedImpl1? = setValueBody(value, jp)

            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(jp, 0L, 0L, result)
            return result
        }

        fun onTextChangedAdvised(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, jp: ProceedingJoinPoint): Any? {

            onTextChangedBody(arg0, arg1, arg2, arg3, jp)

            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(jp, 0L, 0L, null)
            return null
        }

        fun setValue(value: AddressEntryViewModel?): OnTextChangedImpl1? {

            val joinPoint: JoinPoint = Factory.makeJP(setValuePoint, this, this, value)

            return setValueAdvised(value, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        }

        /**
         * Same null rule as OnTextChangedImpl.setValueBody: a null model yields no listener.
         */
        fun setValueBody(value: AddressEntryViewModel?, joinPoint: JoinPoint): OnTextChangedImpl1? {
            customTipPriceLiveData = value
            return if (value == null) {
                null
            } else this
        }

        override fun onTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {

            val joinPoint: JoinPoint = Factory.makeJP(onTextChangedPoint, this, this, (arrayOf<Any?>(arg0, Conversions.intObject(arg1), Conversions.intObject(arg2), Conversions.intObject(arg3))))

            onTextChangedAdvised(arg0, arg1, arg2, arg3, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        }

        /**
         * Same !! unwrapping as OnTextChangedImpl, so a null text throws.
         */
        fun onTextChangedBody(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int, joinPoint: JoinPoint) {
            customTipPriceLiveData!!.onTextChanged(arg0!!, arg1, arg2, arg3)
        }

        companion object {
            lateinit var setValuePoint: JoinPoint.StaticPart
            lateinit var onTextChangedPoint: JoinPoint.StaticPart

            init {

                val factory: Factory = Factory("FragmentAddressEntryBindingImpl.java", FragmentAddressEntryBindingImpl.OnTextChangedImpl1::class.java)

                setValuePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValue", "com.ralnotra.delivery.databinding.FragmentAddressEntryBindingImpl\$OnTextChangedImpl1", "com.ralnotra.delivery.viewmodel.AddressEntryViewModel", "value", "", "com.ralnotra.delivery.databinding.FragmentAddressEntryBindingImpl\$OnTextChangedImpl1"), 222)
                onTextChangedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextChanged", "com.ralnotra.delivery.databinding.FragmentAddressEntryBindingImpl\$OnTextChangedImpl1", "java.lang.CharSequence:int:int:int", "arg0:arg1:arg2:arg3", "", "void"), 227)
            }
        }

    }

    /**
     * Holds the join-point static parts for the outer class, plus the include table and view-id
     * map that mapBindings reads in the first constructor.
     */
    companion object {

        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setAddressEntryVMPoint: JoinPoint.StaticPart
        lateinit var setCallbacksPoint: JoinPoint.StaticPart
        lateinit var setLifecycleOwnerPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var onChangeFulfillmentLegalDefaultPoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart
        lateinit var onViewClickedPoint: JoinPoint.StaticPart

        /**
         * Declares one include in the 15-slot layout: under root slot 0,
         * fulfillment_legal_default_layout is bound into slot 8.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts

        @JvmField
        val viewIdMap: SparseIntArray

        init {

            // Runs first so the lateinit static parts exist before any instance builds a join
            // point. Reading one earlier would throw UninitializedPropertyAccessException.
            registerJoinPoints()

            includedLayouts = ViewDataBinding.IncludedLayouts(15)

            includedLayouts.setIncludes(0, arrayOf<String>("fulfillment_legal_default_layout"), intArrayOf(8), intArrayOf(R.layout.fulfillment_legal_default_layout))

            // Maps view ids to their slot numbers in the bindings array that the constructor
            // casts, for example list_view to slot 14, the RecyclerView.
            viewIdMap = SparseIntArray()
            viewIdMap.put(R.id.powered_by_google_address_entry, 6)
            viewIdMap.put(R.id.disclaimer_container, 7)
            viewIdMap.put(R.id.address_list_add_address, 9)
            viewIdMap.put(R.id.address_icon, 10)
            viewIdMap.put(R.id.address_street, 11)
            viewIdMap.put(R.id.address_list_current_location, 12)
            viewIdMap.put(R.id.address_suite, 13)
            viewIdMap.put(R.id.list_view, 14)

        }

        /**
         * Builds one static part per wrapped method of the outer class. Each entry point passes
         * its part to Factory.makeJP on every call, creating a fresh join point each time.
         */
        @JvmStatic
        fun registerJoinPoints() {
            val factory: Factory = Factory("FragmentAddressEntryBindingImpl.java", FragmentAddressEntryBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.delivery.databinding.FragmentAddressEntryBindingImpl", "", "", "", "void"), 84)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.delivery.databinding.FragmentAddressEntryBindingImpl", "", "", "", "boolean"), 93)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.delivery.databinding.FragmentAddressEntryBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 106)
            setAddressEntryVMPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAddressEntryVM", "com.ralnotra.delivery.databinding.FragmentAddressEntryBindingImpl", "com.ralnotra.delivery.viewmodel.AddressEntryViewModel", "AddressEntryVM", "", "void"), 120)
            setCallbacksPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCallbacks", "com.ralnotra.delivery.databinding.FragmentAddressEntryBindingImpl", "com.ralnotra.delivery.fragment.AddressEntryFragment\$AddressEntryClickHandlers", "Callbacks", "", "void"), 128)
            setLifecycleOwnerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.delivery.databinding.FragmentAddressEntryBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 138)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.delivery.databinding.FragmentAddressEntryBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 144)
            onChangeFulfillmentLegalDefaultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeFulfillmentLegalDefault", "com.ralnotra.delivery.databinding.FragmentAddressEntryBindingImpl", "com.ralnotra.delivery.databinding.FulfillmentLegalDefaultLayoutBinding:int", "FulfillmentLegalDefault:fieldId", "", "boolean"), 151)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.delivery.databinding.FragmentAddressEntryBindingImpl", "", "", "", "void"), 162)
            onViewClickedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.delivery.databinding.FragmentAddressEntryBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 232)
        }

    }

}
