/*
 * Binds the flex address entry layout to its view model and click handlers. The setters and
 * invalidateAll mark bits in mDirtyFlags and request a rebind, and executeBindings later reads and
 * clears those bits to attach text watchers and click listeners. Three small watcher classes
 * forward text edits from the street, suite and business-name fields to view model methods. Seven
 * numbered click listeners funnel into _internalCallbackOnClick, which picks the handler method by
 * number. Each method builds an AspectJ join point from a static part prepared once in a companion
 * object.
 */
package com.ralnotra.oneappdelivery.databinding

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
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDTextInputLayoutExtended
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.BR
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.fragment.FlexAddressEntryFragment
import com.ralnotra.oneappdelivery.generated.callback.OnClickListener
import com.ralnotra.oneappdelivery.viewmodel.FlexAddressEntryViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Every method reports its join point and result to the telemetry manager after its body has run.
open class FlexAddressEntryBindingImpl : FlexAddressEntryBinding, OnClickListener.Listener {

    /**
     * Seven click listeners are created once in the constructor, each carrying the number that
     * _internalCallbackOnClick switches on; executeBindings attaches them to views only when bit
     * 0x4 is set.
     */
    val mCallback3: View.OnClickListener?
    val mCallback1: View.OnClickListener?
    val mCallback7: View.OnClickListener?
    val mCallback5: View.OnClickListener?
    val mCallback6: View.OnClickListener?
    val mCallback2: View.OnClickListener?
    val mCallback4: View.OnClickListener?
    var addressSuiteTextWatcher: OnTextChangedImpl1? = null
    /**
     * Watcher instances are cached across rebinds: executeBindings creates each on first use and
     * afterwards only repoints it at the current view model, so the same object stays registered
     * on its field.
     */
    var addressStreetTextWatcher: OnTextChangedImpl2? = null
    var businessNameTextWatcher: OnTextChangedImpl? = null
    // 0x1: view model changed, 0x2: callbacks changed, 0x4: bind everything
    var mDirtyFlags: Long = -1

    /**
     * Asks mapBindings for 23 slots, indices 0 to 22; sViewsWithIds assigns indices 10 to 22 by
     * view id, and the second constructor casts each slot to the type the base class expects.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds))

    /**
     * Slots are passed in base class parameter order, not index order, so a layout change must
     * keep both the indices and their positions in this list in step; a slot holding the wrong
     * view type fails the cast here.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 0, bindings[1] as AutoCompleteTextView?, bindings[10] as View?,
        bindings[14] as ConstraintLayout?, bindings[18] as ConstraintLayout?, bindings[16] as ConstraintLayout?, bindings[15] as McDTextInputLayoutExtended?,
        bindings[17] as McDTextInputLayoutExtended?, bindings[3] as EditText?, bindings[7] as McDTextView?, bindings[21] as View?,
        bindings[19] as McDTextInputLayoutExtended?, bindings[5] as EditText?, bindings[6] as AppCompatImageView?, bindings[0] as RelativeLayout?,
        bindings[20] as RecyclerView?, bindings[12] as McDTextView?, bindings[11] as View?, bindings[13] as McDTextView?,
        bindings[2] as AppCompatImageView?, bindings[4] as AppCompatImageView?, bindings[9] as McDTextView?, bindings[8] as McDTextView?,
        bindings[22] as View?
    ) {
        // Clears the tag of each of the ten views below now that mapping is done, then setRootTag
        // links the root view to this binding.
        this.addressAutoCompleteText.setTag(null)
        this.addressSuiteText.setTag(null)
        this.btnContinue.setTag(null)
        this.businessNameText.setTag(null)
        this.backIcon.setTag(null)
        this.loadingLayout.setTag(null)
        this.clearSuiteIcon.setTag(null)
        this.clearBusinessNameIcon.setTag(null)
        this.tvCaliforniaPrivacyPolicy.setTag(null)
        this.tvDisclaimerPrivacyPolicy.setTag(null)
        setRootTag(root)
        // Each listener's number is the sourceId later passed to _internalCallbackOnClick;
        // executeBindings pairs them with views, e.g. btnContinue gets mCallback5, so its taps
        // reach onContinueClick.
        this.mCallback3 = OnClickListener(this, 3)
        this.mCallback1 = OnClickListener(this, 1)
        this.mCallback7 = OnClickListener(this, 7)
        this.mCallback5 = OnClickListener(this, 5)
        this.mCallback6 = OnClickListener(this, 6)
        this.mCallback2 = OnClickListener(this, 2)
        this.mCallback4 = OnClickListener(this, 4)
        // invalidateAll sets bit 0x4 and requests a rebind, so the first executeBindings installs
        // every click listener.
        invalidateAll()
    }

    /**
     * Routes a click by the listener's number. Three numbers share onCrossClick: 2 from
     * clearSuiteIcon, 3 from clearBusinessNameIcon and 4 from backIcon, so the handler must tell
     * them apart by the view passed in.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, Conversions.intObject(sourceId), callbackArg_0) as ProceedingJoinPoint
        AspectLogging.getInstance()
        // Callbacks are read at click time, so a later setCallbacks takes effect without
        // reattaching listeners, and a click while callbacks is null calls no handler.
        val callbacks = this.callbacks
        when (sourceId) {
            1 -> {
                callbacks?.onLayoutClick()
            }
            4 -> {
                callbacks?.onCrossClick(callbackArg_0)
            }
            2 -> {
                callbacks?.onCrossClick(callbackArg_0)
            }
            3 -> {
                callbacks?.onCrossClick(callbackArg_0)
            }
            6 -> {
                callbacks?.onPrivacyLinkClick()
            }
            7 -> {
                callbacks?.onCaliforniaPrivacyLinkClick()
            }
            5 -> {
                callbacks?.onContinueClick(callbackArg_0)
            }
        }
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
    }

    /**
     * True while any dirty bit is set; because mDirtyFlags starts at -1, it reports pending
     * bindings until the first executeBindings clears it.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsStaticPart, this, this) as ProceedingJoinPoint
        AspectLogging.getInstance()
        val retVal: Boolean
        // Reads under the same lock that the setters and executeBindings use for mDirtyFlags.
        synchronized(this) {
            retVal = mDirtyFlags != 0L
        }
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, retVal)
        return retVal
    }

    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllStaticPart, this, this) as ProceedingJoinPoint
        AspectLogging.getInstance()
        synchronized(this) {
            // Assigns rather than ORs 0x4: bit 0x4 alone passes both the 0x5 watcher test and the
            // 0x4 listener test in executeBindings, so a full bind follows.
            mDirtyFlags = 0x4L
        }
        requestRebind()
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
    }

    /**
     * Returns true only for the two known variable ids. A value of the wrong type for a known id
     * fails the cast with ClassCastException before anything is stored, and any other id returns
     * false with state untouched.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable) as ProceedingJoinPoint
        val results: Boolean
        AspectLogging.getInstance()
        when (variableId) {
            BR.AddressEntryVM -> {
                setAddressEntryVM(variable as FlexAddressEntryViewModel?)
            }
            BR.Callbacks -> {
                setCallbacks(variable as FlexAddressEntryFragment.AddressEntryClickHandlers?)
            }
            else -> {
                results = false
                McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0L, 0L, results)
                return results
            }
        }
        results = true
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, results)
        return results
    }

    override fun setAddressEntryVM(AddressEntryVM: FlexAddressEntryViewModel?) {
        val joinPoint = Factory.makeJP(setAddressEntryVMStaticPart, this, this, AddressEntryVM) as ProceedingJoinPoint
        AspectLogging.getInstance()
        // Stores the view model first, then marks bit 0x1 so the next executeBindings repoints the
        // three text watchers at it; a null view model leaves every field without a watcher after
        // that bind.
        addressEntryVM = AddressEntryVM
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(BR.AddressEntryVM)
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls can share one bind pass.
        super.requestRebind()
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
    }

    override fun setCallbacks(Callbacks: FlexAddressEntryFragment.AddressEntryClickHandlers?) {
        val joinPoint = Factory.makeJP(setCallbacksStaticPart, this, this, Callbacks) as ProceedingJoinPoint
        AspectLogging.getInstance()
        // executeBindings never tests bit 0x2, so a callbacks change alone rebinds nothing; click
        // dispatch picks up the new handlers when the click happens.
        callbacks = Callbacks
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(BR.Callbacks)
        super.requestRebind()
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
    }

    /**
     * Handles no local field ids and returns false for any input, so field changes never trigger a
     * rebind through this path.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId))) as ProceedingJoinPoint
        val results: Boolean
        AspectLogging.getInstance()
        results = false
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, results)
        return results
    }

    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsStaticPart, this, this) as ProceedingJoinPoint
        AspectLogging.getInstance()
        var dirtyFlags: Long
        // Snapshots and clears the flags under the lock, so a setter running during this bind sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The view model is read once so the watcher block below works with one consistent
        // instance even if a setter replaces it meanwhile.
        val addressEntryVm = addressEntryVM
        val callbacks = this.callbacks
        // These locals stay null unless a view model is present, and null is then handed to
        // setTextWatcher for that field.
        var androidBusinessNameTextandroidTextAttrChanged: OnTextChangedImpl? = null
        var androidAppSuitTextandroidTextAttrChanged: OnTextChangedImpl1? = null
        var androidAddressStreetTextandroidTextAttrChanged: OnTextChangedImpl2? = null
        // Mask 0x5 covers a view model change (0x1) and a full bind (0x4). Flags of 0x2 give 0x2
        // and 0x5 = 0, so a callbacks-only change skips this block; flags of 0x4 give 4, so the
        // watchers are set.
        if (dirtyFlags and 0x5L != 0L) {
            if (addressEntryVm != null) {
                // Reuses the cached watcher, creating and caching it on first use; setValue then
                // points it at the current view model and returns it.
                androidBusinessNameTextandroidTextAttrChanged = businessNameTextWatcher
                if (androidBusinessNameTextandroidTextAttrChanged == null) {
                    androidBusinessNameTextandroidTextAttrChanged = OnTextChangedImpl()
                    businessNameTextWatcher = androidBusinessNameTextandroidTextAttrChanged
                }
                androidBusinessNameTextandroidTextAttrChanged = androidBusinessNameTextandroidTextAttrChanged.setValue(addressEntryVm)
                androidAppSuitTextandroidTextAttrChanged = addressSuiteTextWatcher
                if (androidAppSuitTextandroidTextAttrChanged == null) {
                    androidAppSuitTextandroidTextAttrChanged = OnTextChangedImpl1()
                    addressSuiteTextWatcher = androidAppSuitTextandroidTextAttrChanged
                }
                androidAppSuitTextandroidTextAttrChanged = androidAppSuitTextandroidTextAttrChanged.setValue(addressEntryVm)
                androidAddressStreetTextandroidTextAttrChanged = addressStreetTextWatcher
                if (androidAddressStreetTextandroidTextAttrChanged == null) {
                    androidAddressStreetTextandroidTextAttrChanged = OnTextChangedImpl2()
                    addressStreetTextWatcher = androidAddressStreetTextandroidTextAttrChanged
                }
                androidAddressStreetTextandroidTextAttrChanged = androidAddressStreetTextandroidTextAttrChanged.setValue(addressEntryVm)
            }
        }
        // Runs even when addressEntryVm is null, in which case each call receives null as its
        // onTextChanged hook.
        if (dirtyFlags and 0x5L != 0L) {
            // The street watcher goes on the auto-complete field, the suite watcher on the suite
            // field and the business watcher on the business name field; swapping them would send
            // edits to the wrong view model method.
            TextViewBindingAdapter.setTextWatcher(addressAutoCompleteText, null, androidAddressStreetTextandroidTextAttrChanged, null, null)
            TextViewBindingAdapter.setTextWatcher(addressSuiteText, null, androidAppSuitTextandroidTextAttrChanged, null, null)
            TextViewBindingAdapter.setTextWatcher(businessNameText, null, androidBusinessNameTextandroidTextAttrChanged, null, null)
        }
        // Only a full bind (0x4, including the initial -1) attaches click listeners; the listener
        // objects never change, so later view model or callbacks changes need not reattach them.
        if (dirtyFlags and 0x4L != 0L) {
            this.btnContinue.setOnClickListener(mCallback5)
            this.backIcon.setOnClickListener(mCallback4)
            this.loadingLayout.setOnClickListener(mCallback1)
            this.clearSuiteIcon.setOnClickListener(mCallback2)
            this.clearBusinessNameIcon.setOnClickListener(mCallback3)
            this.tvCaliforniaPrivacyPolicy.setOnClickListener(mCallback7)
            this.tvDisclaimerPrivacyPolicy.setOnClickListener(mCallback6)
        }
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
    }

    /**
     * Forwards suite field edits to onAppSuiteTextChanged. Both viewModel and s are asserted
     * non-null; executeBindings attaches this watcher only after setValue with a non-null model,
     * because setValue returns null otherwise.
     */
    open class OnTextChangedImpl1 : TextViewBindingAdapter.OnTextChanged {

        var viewModel: FlexAddressEntryViewModel? = null

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val joinPoint = Factory.makeJP(onTextChangedStaticPart, this, this, arrayOf<Any?>(s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count))) as ProceedingJoinPoint
            AspectLogging.getInstance()
            viewModel!!.onAppSuiteTextChanged(s!!, start, before, count)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
        }

        /**
         * Stores value and returns this for a non-null model, or null so the caller installs no
         * watcher; the field is overwritten even when value is null.
         */
        fun setValue(value: FlexAddressEntryViewModel?): OnTextChangedImpl1? {
            val joinPoint = Factory.makeJP(setValueStaticPart, this, this, value) as ProceedingJoinPoint
            AspectLogging.getInstance()
            viewModel = value
            val results = if (value == null) null else this
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, results)
            return results
        }

        /**
         * Static parts are built once per class and reused by every makeJP call in setValue and
         * onTextChanged.
         */
        companion object {

            val setValueStaticPart: JoinPoint.StaticPart
            val onTextChangedStaticPart: JoinPoint.StaticPart

            init {
                val factory = Factory("FlexAddressEntryBindingImpl.java", OnTextChangedImpl1::class.java)
                setValueStaticPart = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "setValue", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBindingImpl\$OnTextChangedImpl1", "com.ralnotra.oneappdelivery.viewmodel.FlexAddressEntryViewModel", "value", "", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBindingImpl\$OnTextChangedImpl1"),
                    223
                )
                onTextChangedStaticPart = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "onTextChanged", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBindingImpl\$OnTextChangedImpl1", "java.lang.CharSequence:int:int:int", "arg0:arg1:arg2:arg3", "", "void"),
                    228
                )
            }
        }
    }

    /**
     * Same contract as OnTextChangedImpl1, but forwards street edits from the auto-complete field
     * to the view model's onTextChanged.
     */
    open class OnTextChangedImpl2 : TextViewBindingAdapter.OnTextChanged {

        var viewModel: FlexAddressEntryViewModel? = null

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val joinPoint = Factory.makeJP(onTextChangedStaticPart, this, this, arrayOf<Any?>(s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count))) as ProceedingJoinPoint
            AspectLogging.getInstance()
            viewModel!!.onTextChanged(s!!, start, before, count)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
        }

        /**
         * Returns this only for a non-null model, which is what lets executeBindings skip the
         * street watcher when no view model is set.
         */
        fun setValue(value: FlexAddressEntryViewModel?): OnTextChangedImpl2? {
            val joinPoint = Factory.makeJP(setValueStaticPart, this, this, value) as ProceedingJoinPoint
            AspectLogging.getInstance()
            viewModel = value
            val results = if (value == null) null else this
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, results)
            return results
        }

        companion object {

            val setValueStaticPart: JoinPoint.StaticPart
            val onTextChangedStaticPart: JoinPoint.StaticPart

            init {
                val factory = Factory("FlexAddressEntryBindingImpl.java", OnTextChangedImpl2::class.java)
                setValueStaticPart = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "setValue", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBindingImpl\$OnTextChangedImpl2", "com.ralnotra.oneappdelivery.viewmodel.FlexAddressEntryViewModel", "value", "", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBindingImpl\$OnTextChangedImpl2"),
                    234
                )
                onTextChangedStaticPart = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "onTextChanged", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBindingImpl\$OnTextChangedImpl2", "java.lang.CharSequence:int:int:int", "arg0:arg1:arg2:arg3", "", "void"),
                    239
                )
            }
        }
    }

    /**
     * Same contract again, forwarding business name edits to onBusinessTextChanged.
     */
    open class OnTextChangedImpl : TextViewBindingAdapter.OnTextChanged {

        var viewModel: FlexAddressEntryViewModel? = null

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val joinPoint = Factory.makeJP(onTextChangedStaticPart, this, this, arrayOf<Any?>(s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count))) as ProceedingJoinPoint
            AspectLogging.getInstance()
            viewModel!!.onBusinessTextChanged(s!!, start, before, count)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
        }

        /**
         * Returns this only for a non-null model, so a null view model leaves the business name
         * field without this watcher.
         */
        fun setValue(value: FlexAddressEntryViewModel?): OnTextChangedImpl? {
            val joinPoint = Factory.makeJP(setValueStaticPart, this, this, value) as ProceedingJoinPoint
            AspectLogging.getInstance()
            viewModel = value
            val results = if (value == null) null else this
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, results)
            return results
        }

        companion object {

            val setValueStaticPart: JoinPoint.StaticPart
            val onTextChangedStaticPart: JoinPoint.StaticPart

            init {
                val factory = Factory("FlexAddressEntryBindingImpl.java", OnTextChangedImpl::class.java)
                setValueStaticPart = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "setValue", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBindingImpl\$OnTextChangedImpl", "com.ralnotra.oneappdelivery.viewmodel.FlexAddressEntryViewModel", "value", "", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBindingImpl\$OnTextChangedImpl"),
                    212
                )
                onTextChangedStaticPart = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "onTextChanged", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBindingImpl\$OnTextChangedImpl", "java.lang.CharSequence:int:int:int", "arg0:arg1:arg2:arg3", "", "void"),
                    217
                )
            }
        }
    }

    /**
     * Holds one join point static part per outer method, built once when the class loads, plus the
     * layout mapping tables passed to mapBindings.
     */
    companion object {

        val onClickStaticPart: JoinPoint.StaticPart
        val hasPendingBindingsStaticPart: JoinPoint.StaticPart
        val invalidateAllStaticPart: JoinPoint.StaticPart
        val setVariableStaticPart: JoinPoint.StaticPart
        val setAddressEntryVMStaticPart: JoinPoint.StaticPart
        val setCallbacksStaticPart: JoinPoint.StaticPart
        val onFieldChangeStaticPart: JoinPoint.StaticPart
        val executeBindingsStaticPart: JoinPoint.StaticPart
        /**
         * There are no included layouts, so mapBindings receives null here.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout view ids to binding slots 10 through 22 (0xa to 0x16); the constructor reads
         * the same slot numbers, so both must change together.
         */
        val sViewsWithIds: SparseIntArray? = SparseIntArray()
        init {
            val factory = Factory("FlexAddressEntryBindingImpl.java", FlexAddressEntryBindingImpl::class.java)
            // Each static part pairs a method signature with the execution kind, so makeJP in each
            // method only adds the per-call target and arguments.
            invalidateAllStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBindingImpl", "", "", "", "void"),
                107
            )
            hasPendingBindingsStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBindingImpl", "", "", "", "boolean"),
                115
            )
            setVariableStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setVariable", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"),
                125
            )
            setAddressEntryVMStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setAddressEntryVM", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBindingImpl", "com.ralnotra.oneappdelivery.viewmodel.FlexAddressEntryViewModel", "AddressEntryVM", "", "void"),
                139
            )
            setCallbacksStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCallbacks", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBindingImpl", "com.ralnotra.oneappdelivery.fragment.FlexAddressEntryFragment\$AddressEntryClickHandlers", "Callbacks", "", "void"), 147)
            onFieldChangeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"),
                157
            )
            executeBindingsStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "executeBindings", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBindingImpl", "", "", "", "void"),
                164
            )
            onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"),
                244
            )

            // Thirteen entries, one per slot from 10 to 22; together with slots 0 to 9 that gives
            // the 23 slots requested from mapBindings.
            sViewsWithIds!!.apply {
                put(R.id.address_error, 0xa)
                put(R.id.powered_by_google_address_entry, 0xb)
                put(R.id.order_going_message, 0xc)
                put(R.id.required_field, 0xd)
                put(R.id.address_list_add_address, 0xe)
                put(R.id.address_street, 0xf)
                put(R.id.address_list_current_location, 0x10)
                put(R.id.address_suite, 0x11)
                put(R.id.address_list_business_name, 0x12)
                put(R.id.business_name, 0x13)
                put(R.id.list_view, 0x14)
                put(R.id.btn_continue_divider, 0x15)
                put(R.id.view_link_separator, 0x16)
            }
        }
    }
}
