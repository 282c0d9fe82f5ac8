/*
 * Binds the review-and-pay screen to its view model, its click handler and its delivery-tip
 * listener, and routes every binding entry point through an AspectJ wrapper that reports the call
 * to the telemetry manager after the real work runs. Each public override builds a join point from
 * a static part prepared in preClinit. It passes that join point to a matching around function,
 * which calls a Body function holding the logic and then logs the join point with the result.
 * State flows through mDirtyFlags. Setters and change reports from included bindings OR bits in
 * under the binding's lock. executeBindingsBody takes and clears those bits in one locked step,
 * then pushes values into the views and the three included bindings. The phone-number text changes
 * go the other way, from the field through OnTextChangedImpl to the view model.
 */
package com.ralnotra.oneappdelivery.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDScrollView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.BR
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment
import com.ralnotra.oneappdelivery.generated.callback.OnClickListener
import com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener
import com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * mapBindings fills the bindings array with 45 slots. Slots 12 and 16 to 44 are fixed by
 * sViewsWithIds, slots 13 to 15 by sIncludes, and mapBindings locates slots 0 to 11 from the
 * layout itself. The casts here must follow the order in which the superclass constructor declares
 * its view fields. The 3 passed before them is the number of observed local fields, matching the
 * localFieldId values 0 to 2 handled in dispatchFieldChange.
 */
open class ReviewPayFragmentBindingImpl(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : ReviewPayFragmentBinding(
    component, view, 3,
    bindings[7] as RelativeLayout?,
    bindings[28] as McDTextView?,
    bindings[21] as LinearLayout?,
    bindings[22] as McDTextView?,
    bindings[4] as McDTextView?,
    bindings[5] as McDTextView?,
    bindings[25] as McDTextView?,
    bindings[26] as ImageView?,
    bindings[1] as ConstraintLayout?,
    bindings[9] as McDTextView?,
    bindings[13] as DeliveryAddressLayoutBinding?,
    bindings[8] as McDEditText?,
    bindings[14] as DeliveryTipLayoutBinding?,
    bindings[17] as LinearLayout?,
    bindings[42] as ImageView?,
    bindings[34] as Space?,
    bindings[11] as McDTextView?,
    bindings[36] as Guideline?,
    bindings[29] as Guideline?,
    bindings[37] as Guideline?,
    bindings[30] as Guideline?,
    bindings[35] as Guideline?,
    bindings[27] as ImageView?,
    bindings[16] as McDScrollView?,
    bindings[31] as Space?,
    bindings[12] as View?,
    bindings[15] as OrderSummaryLayoutBinding?,
    bindings[6] as ConstraintLayout?,
    bindings[10] as AppCompatImageView?,
    bindings[33] as Space?,
    bindings[32] as Space?,
    bindings[20] as Space?,
    bindings[24] as LinearLayout?,
    bindings[38] as McDTextView?,
    bindings[39] as McDTextView?,
    bindings[40] as McDTextView?,
    bindings[18] as McDTextView?,
    bindings[2] as McDTextView?,
    bindings[43] as McDTextView?,
    bindings[44] as McDTextView?,
    bindings[3] as McDTextView?,
    bindings[41] as ConstraintLayout?,
    bindings[19] as View?,
    bindings[23] as View?
), OnClickListener.Listener {

    // Inflation entry point. mapBindings walks the view tree into the 45-slot array, so sIncludes
    // and sViewsWithIds must already exist; the companion init builds them before any instance can
    // be created.
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 45, sIncludes, sViewsWithIds))

    // Inner Classes***
    open class OnTextChangedImpl : TextViewBindingAdapter.OnTextChanged {
        // View model that phone-number text changes are forwarded to. setValueBody writes it, and
        // onTextChangedBody reads it and requires it to be non-null.
        @JvmField
        var _internalCallbackOnKeyAction: ReviewAndPayVM? = null

        // Text-changed callback for the delivery phone field. The forwarding itself happens in
        // onTextChangedBody, which is reached through aroundOnTextChanged.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // AspectJ argument arrays hold objects, so the three Int arguments are boxed with
            // Conversions.intObject before the join point is built.
            val joinPoint = Factory.makeJP(onTextChangedStaticPart, this, this, arrayOf<Any?>(s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)))
            aroundOnTextChanged(this, s, start, before, count, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        }

        // Returns this instance when the view model is non-null and null otherwise.
        // executeBindingsBody uses that result as the watcher it installs, so a missing view model
        // yields no watcher.
        open fun setValue(value: ReviewAndPayVM?): OnTextChangedImpl? {
            val joinPoint = Factory.makeJP(setValueStaticPart, this, this, value)
            // The around function returns Any?, so the result is cast back to OnTextChangedImpl?;
            // a null from setValueBody stays null.
            return aroundSetValue(this, value, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as OnTextChangedImpl?
        }

        // Compile Time AspectJ Injected OnTextChangeListener
        companion object {
            /**
             * Describes setValue for its join points. It stays null until preClinit fills it, and
             * setValue reads it on every call.
             */
            @JvmField
            var setValueStaticPart: JoinPoint.StaticPart? = null

            /**
             * Describes onTextChanged for its join points, filled by preClinit like
             * setValueStaticPart.
             */
            @JvmField
            var onTextChangedStaticPart: JoinPoint.StaticPart? = null

            /**
             * Builds both static parts from one Factory bound to OnTextChangedImpl. The companion
             * init calls it first, so the parts exist before any instance can call setValue or
             * onTextChanged.
             */
            @JvmStatic
            fun preClinit() {
                val factory = Factory("ReviewPayFragmentBindingImpl.java", OnTextChangedImpl::class.java)
                setValueStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValue", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBindingImpl\$OnTextChangedImpl", "com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM", "value", "", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBindingImpl\$OnTextChangedImpl"), 343)
                onTextChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextChanged", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBindingImpl\$OnTextChangedImpl", "java.lang.CharSequence:int:int:int", "arg0:arg1:arg2:arg3", "", "void"), 348)
            }

            /**
             * Runs the text-changed body, then logs through the telemetry manager if one is
             * available. It always returns null because onTextChanged returns nothing.
             */
            @JvmStatic
            fun aroundOnTextChanged(_internalCallbackOnKeyAction: OnTextChangedImpl, s: CharSequence?, start: Int, before: Int, count: Int, joinPoint: JoinPoint?, aspectInstance: AspectLogging?, thisJoinPoint: ProceedingJoinPoint): Any? {
                onTextChangedBody(_internalCallbackOnKeyAction, s, start, before, count, thisJoinPoint)
                // The safe call skips logging when getTelemetryManager yields null. The two 0L
                // arguments and the null result are passed as written.
                McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, null)
                return null
            }

            @JvmStatic
            fun onTextChangedBody(_internalCallbackOnKeyAction: OnTextChangedImpl, s: CharSequence?, start: Int, before: Int, count: Int, joinPoint: JoinPoint?) {
                // A null CharSequence is forwarded as an empty string. The !! throws if no view
                // model was stored, which executeBindingsBody avoids by installing this watcher
                // only after setValue received a non-null view model.
                _internalCallbackOnKeyAction._internalCallbackOnKeyAction!!.onPhoneTextChanged(s ?: "", start, before, count)
            }

            /**
             * Same wrapping as aroundOnTextChanged, except that setValueBody's result is both
             * logged and returned to setValue.
             */
            @JvmStatic
            fun aroundSetValue(_internalCallbackOnKeyAction: OnTextChangedImpl, value: ReviewAndPayVM?, joinPoint: JoinPoint?, aspectInstance: AspectLogging?, thisJoinPoint: ProceedingJoinPoint): Any? {
                val result: Any? = setValueBody(_internalCallbackOnKeyAction, value, thisJoinPoint)
                McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, result)
                return result
            }

            @JvmStatic
            fun setValueBody(_internalCallbackOnKeyAction: OnTextChangedImpl, value: ReviewAndPayVM?, joinPoint: JoinPoint?): OnTextChangedImpl? {
                // The view model is stored even when it is null, which replaces any earlier one;
                // only the return value depends on the null check.
                _internalCallbackOnKeyAction._internalCallbackOnKeyAction = value
                return if (value == null) null else _internalCallbackOnKeyAction
            }

            init {
                // Runs when the companion is initialized, before either static part is read.
                preClinit()
            }
        }
    }

    // Fields and Constants***
    // Dirty flags: 0x1-0x4 included bindings, 0x8-0x20 variables, 0x40 invalidate all
    @JvmField
    var mDirtyFlags: Long = -1L

    // Cached text watcher. executeBindingsBody creates it the first time a non-null view model is
    // bound and reuses it afterward, handing each new view model to setValue.
    @JvmField
    var callback1: OnTextChangedImpl? = null

    // The root RelativeLayout from slot 0. It is kept separately because the superclass
    // constructor receives only the other views.
    @JvmField
    val rootLayout: RelativeLayout

    // Nine click listeners, one per clickable view. Each is built in init with a source id from 1
    // to 9, and onClickBody switches on that id. The numeric suffixes do not follow those ids: for
    // example callback93 carries id 6 and callback100 carries id 2.
    @JvmField
    val callback92: View.OnClickListener?
    @JvmField
    val callback93: View.OnClickListener?
    @JvmField
    val callback94: View.OnClickListener?
    @JvmField
    val callback95: View.OnClickListener?
    @JvmField
    val callback96: View.OnClickListener?
    @JvmField
    val callback97: View.OnClickListener?
    @JvmField
    val callback98: View.OnClickListener?
    @JvmField
    val callback99: View.OnClickListener?
    @JvmField
    val callback100: View.OnClickListener?

    init {
        // Clears the tags of the bound views after mapBindings has used them to locate those
        // views, so the tags are not left on the views.
        contentLayout.setTag(null)
        allergenBookletLinkText.setTag(null)
        allergenNoticeLinkText.setTag(null)
        paymentLayout.setTag(null)
        countryCode.setTag(null)
        deliveryPhoneNumber.setTag(null)
        gotIt.setTag(null)
        // Slot 0 must be a RelativeLayout; the non-null cast throws if the layout's root is
        // anything else.
        rootLayout = bindings[0] as RelativeLayout
        rootLayout.setTag(null)
        summaryLayout.setTag(null)
        summaryIcon.setTag(null)
        tvDisclaimerLearnMore.setTag(null)
        tvPrivacyPolicy.setTag(null)
        // Associates this binding with the root view, so the binding can be looked up from that
        // view later.
        setRootTag(view)
        // Source ids and where executeBindingsBody attaches them: 1 content layout, 2 learn-more
        // disclaimer, 3 privacy policy, 4 allergen booklet, 5 allergen notice, 6 payment layout, 7
        // country code, 8 summary icon, 9 got-it. onClickBody maps each id to its handler method.
        callback99 = OnClickListener(this, 9)
        callback95 = OnClickListener(this, 5)
        callback93 = OnClickListener(this, 6)
        callback92 = OnClickListener(this, 1)
        callback94 = OnClickListener(this, 7)
        callback100 = OnClickListener(this, 2)
        callback96 = OnClickListener(this, 8)
        callback97 = OnClickListener(this, 4)
        callback98 = OnClickListener(this, 3)
        // Replaces the initial -1 with 0x40, invalidates the three includes and requests a rebind.
        // The first executeBindings therefore takes every branch and attaches all click listeners.
        invalidateAll()
    }

    // True while this binding has any dirty bit or any of the three included bindings has pending
    // work; see hasPendingBindingsBody.
    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        // The around function returns a boxed Boolean as Any?; booleanValue unboxes it for the
        // override's Boolean result.
        return Conversions.booleanValue(aroundHasPendingBindings(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    // Compile Time AspectJ Injected OnViewClickListener
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // The nine click listeners call this with their source id and the clicked view; the
        // wrapped body forwards to the handler current at click time.
        val joinPoint = Factory.makeJP(internalCallbackOnClickStaticPart, this, this, Conversions.intObject(sourceId), callbackArg_0)
        aroundOnViewClicked(this, sourceId, callbackArg_0, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Returns true only for the three variable ids matched in dispatchSetVariable. The lifecycle
    // owner is not set through this path but through setLifecycleOwner.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(aroundSetVariable(this, variableId, variable, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    // Marks every binding dirty and schedules a full rebind; the work is in markAllDirty.
    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllStaticPart, this, this)
        aroundInvalidateAll(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Applies pending changes. The data binding framework invokes it through
    // executePendingBindings or a scheduled rebind after requestRebind.
    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsStaticPart, this, this)
        aroundExecuteBindings(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Reached through dispatchFieldChange when the included address binding reports a change;
    // returns whether this binding was marked dirty.
    fun onChangeDeliveryAddressView(binding: DeliveryAddressLayoutBinding?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeDeliveryAddressViewStaticPart, this, this, binding, Conversions.intObject(fieldId))
        return Conversions.booleanValue(aroundOnChangeDeliveryAddressView(this, binding, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    // Reached through dispatchFieldChange for the included delivery-tip binding; it sets bit 0x4
    // on a whole-object change.
    fun onChangeDeliveryTipView(binding: DeliveryTipLayoutBinding?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeDeliveryTipViewStaticPart, this, this, binding, Conversions.intObject(fieldId))
        return Conversions.booleanValue(aroundOnChangeDeliveryTipView(this, binding, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    // Reached through dispatchFieldChange for the included order-summary binding; it sets bit 0x1
    // on a whole-object change.
    fun onChangeOrderSummaryView(binding: OrderSummaryLayoutBinding?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeOrderSummaryViewStaticPart, this, this, binding, Conversions.intObject(fieldId))
        return Conversions.booleanValue(aroundOnChangeOrderSummaryView(this, binding, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    // Entry point for changes reported by the three observed included bindings. localFieldId
    // selects which one, and the result tells the framework whether a rebind is needed.
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(aroundOnFieldChange(this, localFieldId, obj, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    // Custom Property Setters***
    override fun setCallbacks(callbacks: ReviewAndPayFragment.ReviewAndPayClickHandler?) {
        // Stores the handler and sets bit 0x10. Click listeners read the handler at click time, so
        // on the next pass only the address and order-summary includes are rebound with it.
        val joinPoint = Factory.makeJP(setCallbacksStaticPart, this, this, callbacks)
        aroundSetCallbacks(this, callbacks, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Sets bit 0x8. On the next executeBindings the listener is handed to the delivery-tip
    // include.
    override fun setDeliveryTipPickupListener(listener: DeliveryTipPickupListener?) {
        val joinPoint = Factory.makeJP(setDeliveryTipPickupListenerStaticPart, this, this, listener)
        aroundSetDeliveryTipPickupListener(this, listener, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Passes the owner to this binding and to the three includes; no dirty bit is set.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val joinPoint = Factory.makeJP(setLifecycleOwnerStaticPart, this, this, lifecycleOwner)
        aroundSetLifecycleOwner(this, lifecycleOwner, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Sets bit 0x20. On the next executeBindings the view model goes to the delivery-tip include
    // and to the phone-number text watcher.
    override fun setReviewAndPayVM(reviewAndPayVM: ReviewAndPayVM?) {
        val joinPoint = Factory.makeJP(setReviewAndPayVMStaticPart, this, this, reviewAndPayVM)
        aroundSetReviewAndPayVM(this, reviewAndPayVM, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Companion functions cannot call super on an instance, so these private helpers give the Body
    // functions access to the superclass requestRebind and setLifecycleOwner.
    private fun superRequestRebind() {
        super.requestRebind()
    }

    private fun superSetLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
    }

    // Static Initialization***
    companion object {
        /**
         * One static part per wrapped method, all filled by preClinit. A join point made before
         * preClinit ran would carry a null static part, which the companion init prevents by
         * calling preClinit first.
         */
        @JvmField
        var setDeliveryTipPickupListenerStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setCallbacksStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setReviewAndPayVMStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setLifecycleOwnerStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangeStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onChangeOrderSummaryViewStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onChangeDeliveryAddressViewStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onChangeDeliveryTipViewStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var internalCallbackOnClickStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var invalidateAllStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariableStaticPart: JoinPoint.StaticPart? = null

        /**
         * Lists the three layouts included inside the view at slot 1 and the slots 13 to 15 that
         * their bindings occupy.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?

        private val sViewsWithIds: SparseIntArray?

        // AspectJ join point static parts
        @JvmStatic
        fun preClinit() {
            // A single Factory for this class produces every static part. Each entry pairs
            // "method-execution" with the method's name, declaring type, parameter types,
            // parameter names and return type as strings.
            val factory = Factory("ReviewPayFragmentBindingImpl.java", ReviewPayFragmentBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBindingImpl", "", "", "", "void"), 160)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBindingImpl", "", "", "", "boolean"), 171)
            onChangeDeliveryTipViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDeliveryTipView", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBindingImpl", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBinding:int", "DeliveryTipView:fieldId", "", "boolean"), 270)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBindingImpl", "", "", "", "void"), 281)
            internalCallbackOnClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 353)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 190)
            setDeliveryTipPickupListenerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDeliveryTipPickupListener", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBindingImpl", "com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener", "DeliveryTipPickupListener", "", "void"), 207)
            setCallbacksStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCallbacks", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBindingImpl", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment\$ReviewAndPayClickHandler", "Callbacks", "", "void"), 215)
            setReviewAndPayVMStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReviewAndPayVM", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBindingImpl", "com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM", "ReviewAndPayVM", "", "void"), 223)
            setLifecycleOwnerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 233)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 241)
            onChangeOrderSummaryViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeOrderSummaryView", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBindingImpl", "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBinding:int", "OrderSummaryView:fieldId", "", "boolean"), 252)
            onChangeDeliveryAddressViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDeliveryAddressView", "com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBindingImpl", "com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBinding:int", "DeliveryAddressView:fieldId", "", "boolean"), 261)
        }

        /**
         * Every around function has this shape: run the Body, log through the telemetry manager
         * when one exists, and return the result, which is boxed for Boolean methods and null for
         * methods that return nothing.
         */
        @JvmStatic
        fun aroundOnViewClicked(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint?, aspectInstance: AspectLogging?, thisJoinPoint: ProceedingJoinPoint): Any? {
            onClickBody(_internalCallbackOnClick, sourceId, callbackArg_0, thisJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundHasPendingBindings(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, joinPoint: JoinPoint?, aspectInstance: AspectLogging?, thisJoinPoint: ProceedingJoinPoint): Any? {
            // Boxes the Boolean so that it can be logged and returned as Any?; hasPendingBindings
            // unboxes it again.
            val result = Conversions.booleanObject(hasPendingBindingsBody(_internalCallbackOnClick, thisJoinPoint))
            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundInvalidateAll(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, joinPoint: JoinPoint?, aspectInstance: AspectLogging?, thisJoinPoint: ProceedingJoinPoint): Any? {
            // Dirty marking, invalidation of the includes and the rebind request all happen inside
            // markAllDirty; logging follows only after they finish.
            markAllDirty(_internalCallbackOnClick, thisJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundExecuteBindings(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, joinPoint: JoinPoint?, aspectInstance: AspectLogging?, thisJoinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(_internalCallbackOnClick, thisJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundOnChangeDeliveryAddressView(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, value: DeliveryAddressLayoutBinding?, fieldId: Int, joinPoint: JoinPoint?, aspectInstance: AspectLogging?, thisJoinPoint: ProceedingJoinPoint): Any? {
            // Returns the boxed result of onChangeDeliveryAddressBody, true only when bit 0x2 was
            // set.
            val result = Conversions.booleanObject(onChangeDeliveryAddressBody(_internalCallbackOnClick, value, fieldId, thisJoinPoint))
            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundOnChangeDeliveryTipView(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, value: DeliveryTipLayoutBinding?, fieldId: Int, joinPoint: JoinPoint?, aspectInstance: AspectLogging?, thisJoinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangeDeliveryTipBody(_internalCallbackOnClick, value, fieldId, thisJoinPoint))
            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundOnChangeOrderSummaryView(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, value: OrderSummaryLayoutBinding?, fieldId: Int, joinPoint: JoinPoint?, aspectInstance: AspectLogging?, thisJoinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangeOrderSummaryBody(_internalCallbackOnClick, value, fieldId, thisJoinPoint))
            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundOnFieldChange(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, joinPoint: JoinPoint?, aspectInstance: AspectLogging?, thisJoinPoint: ProceedingJoinPoint): Any? {
            // The boxed Boolean returned here is what onFieldChange hands back to the framework.
            val result = Conversions.booleanObject(dispatchFieldChange(_internalCallbackOnClick, localFieldId, obj, fieldId, thisJoinPoint))
            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundSetCallbacks(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, callbacks: ReviewAndPayFragment.ReviewAndPayClickHandler?, joinPoint: JoinPoint?, aspectInstance: AspectLogging?, thisJoinPoint: ProceedingJoinPoint): Any? {
            // Void wrapper; the handler is stored and the rebind is requested inside
            // setCallbacksBody before the call is logged.
            setCallbacksBody(_internalCallbackOnClick, callbacks, thisJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundSetDeliveryTipPickupListener(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, listener: DeliveryTipPickupListener?, joinPoint: JoinPoint?, aspectInstance: AspectLogging?, thisJoinPoint: ProceedingJoinPoint): Any? {
            setDeliveryTipPickupListenerBody(_internalCallbackOnClick, listener, thisJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundSetLifecycleOwner(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, lifecycleOwner: LifecycleOwner?, joinPoint: JoinPoint?, aspectInstance: AspectLogging?, thisJoinPoint: ProceedingJoinPoint): Any? {
            // Void wrapper; lifecycle propagation to this binding and the includes happens inside
            // setLifecycleOwnerBody.
            setLifecycleOwnerBody(_internalCallbackOnClick, lifecycleOwner, thisJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundSetReviewAndPayVM(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, reviewAndPayVM: ReviewAndPayVM?, joinPoint: JoinPoint?, aspectInstance: AspectLogging?, thisJoinPoint: ProceedingJoinPoint): Any? {
            setReviewAndPayVMBody(_internalCallbackOnClick, reviewAndPayVM, thisJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundSetVariable(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint?, aspectInstance: AspectLogging?, thisJoinPoint: ProceedingJoinPoint): Any? {
            // The boxed result of dispatchSetVariable is logged, then unboxed by setVariable.
            val result = Conversions.booleanObject(dispatchSetVariable(_internalCallbackOnClick, variableId, variable, thisJoinPoint))
            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, result)
            return result
        }

        /**
         * localFieldId 0, 1 and 2 mean order summary, delivery address and delivery tip, whose
         * Body functions set dirty bits 0x1, 0x2 and 0x4. Any other id returns false, so no change
         * is recorded.
         */
        @JvmStatic
        fun dispatchFieldChange(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
            return when (localFieldId) {
                0 -> {
                    // The cast matches the binding registered for field 0. Passing another type
                    // under this id throws ClassCastException.
                    _internalCallbackOnClick.onChangeOrderSummaryView(obj as OrderSummaryLayoutBinding?, fieldId)
                }
                1 -> {
                    _internalCallbackOnClick.onChangeDeliveryAddressView(obj as DeliveryAddressLayoutBinding?, fieldId)
                }
                2 -> {
                    _internalCallbackOnClick.onChangeDeliveryTipView(obj as DeliveryTipLayoutBinding?, fieldId)
                }
                else -> {
                    false
                }
            }
        }

        /**
         * Compares the variable id with three known ids in turn. A match casts the value and
         * forwards it to its setter, so a value of the wrong type throws ClassCastException while
         * null passes. Unknown ids return false and leave the binding unchanged.
         */
        @JvmStatic
        fun dispatchSetVariable(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint?): Boolean {
            when {
                BR.deliveryTipPickupListener == variableId -> {
                    _internalCallbackOnClick.setDeliveryTipPickupListener(variable as DeliveryTipPickupListener?)
                    return true
                }
                BR.callbacks == variableId -> {
                    _internalCallbackOnClick.setCallbacks(variable as ReviewAndPayFragment.ReviewAndPayClickHandler?)
                    return true
                }
                BR.reviewAndPayVM == variableId -> {
                    _internalCallbackOnClick.setReviewAndPayVM(variable as ReviewAndPayVM?)
                    return true
                }
                else -> return false
            }
        }

        /**
         * Checks the dirty bits under the binding's lock, then asks the included bindings outside
         * it. It returns at the first source with pending work. Example: with mDirtyFlags 0 and
         * only the tip include pending, it returns true at the second include check.
         */
        @JvmStatic
        fun hasPendingBindingsBody(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, joinPoint: JoinPoint?): Boolean {
            // The lock guards only mDirtyFlags; the included bindings keep their own state.
            synchronized(_internalCallbackOnClick) {
                if (_internalCallbackOnClick.mDirtyFlags != 0L)
                    return true
            }
            if (_internalCallbackOnClick.deliveryAddressLayout.hasPendingBindings())
                return true
            if (_internalCallbackOnClick.deliveryTipLayout.hasPendingBindings())
                return true
            if (_internalCallbackOnClick.orderSummaryLayout.hasPendingBindings())
                return true
            return false
        }

        /**
         * Overwrites rather than ORs the flags with 0x40, because that bit alone makes every mask
         * in executeBindingsBody non-zero. The includes are invalidated so their own bindings
         * rerun, and requestRebind schedules the pass.
         */
        @JvmStatic
        fun markAllDirty(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, joinPoint: JoinPoint?) {
            synchronized(_internalCallbackOnClick) {
                _internalCallbackOnClick.mDirtyFlags = 0x40L
            }
            // Invalidating the includes here means their work runs in the executeBindingsOn calls
            // at the end of executeBindingsBody.
            _internalCallbackOnClick.deliveryAddressLayout.invalidateAll()
            _internalCallbackOnClick.deliveryTipLayout.invalidateAll()
            _internalCallbackOnClick.orderSummaryLayout.invalidateAll()
            _internalCallbackOnClick.requestRebind()
        }

        /**
         * Only a whole-object change, where fieldId equals BR._all, sets bit 0x2 and returns true;
         * field-level ids return false. Bit 0x2 feeds no branch in executeBindingsBody; it only
         * causes a pass that ends with executeBindingsOn on each include.
         */
        @JvmStatic
        fun onChangeDeliveryAddressBody(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, value: DeliveryAddressLayoutBinding?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(_internalCallbackOnClick) {
                    _internalCallbackOnClick.mDirtyFlags = _internalCallbackOnClick.mDirtyFlags or 0x2L
                }
                return true
            }
            return false
        }

        /**
         * Same rule as onChangeDeliveryAddressBody, but it sets bit 0x4 for the delivery-tip
         * include.
         */
        @JvmStatic
        fun onChangeDeliveryTipBody(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, value: DeliveryTipLayoutBinding?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(_internalCallbackOnClick) {
                    _internalCallbackOnClick.mDirtyFlags = _internalCallbackOnClick.mDirtyFlags or 0x4L
                }
                return true
            }
            return false
        }

        /**
         * Same rule as onChangeDeliveryAddressBody, but it sets bit 0x1 for the order-summary
         * include.
         */
        @JvmStatic
        fun onChangeOrderSummaryBody(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, value: OrderSummaryLayoutBinding?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(_internalCallbackOnClick) {
                    _internalCallbackOnClick.mDirtyFlags = _internalCallbackOnClick.mDirtyFlags or 0x1L
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun onClickBody(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint?) {
            // Dispatches clicks by callback id
            when (sourceId) {
                // Each branch reads callbacks at click time. A null handler makes the click do
                // nothing, and a handler set later takes effect without reattaching listeners.
                6 -> _internalCallbackOnClick.callbacks?.selectPaymentCard()
                7 -> _internalCallbackOnClick.callbacks?.onCountryCodeClicked()
                9 -> _internalCallbackOnClick.callbacks?.onPlaceOrderClick()
                8 -> _internalCallbackOnClick.callbacks?.onCrossClick()
                // Ids 2 to 5 all call onLinkClick with the clicked view, so the handler must tell
                // the four links apart by that view.
                4 -> _internalCallbackOnClick.callbacks?.onLinkClick(callbackArg_0)
                5 -> _internalCallbackOnClick.callbacks?.onLinkClick(callbackArg_0)
                2 -> _internalCallbackOnClick.callbacks?.onLinkClick(callbackArg_0)
                3 -> _internalCallbackOnClick.callbacks?.onLinkClick(callbackArg_0)
                1 -> _internalCallbackOnClick.callbacks?.onLayoutClick()
            }
        }

        /**
         * Acts on a snapshot of the dirty bits. A setter running during this pass sets fresh bits
         * and requests another rebind, so its change is picked up on the next pass rather than
         * lost.
         */
        @JvmStatic
        fun executeBindingsBody(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, joinPoint: JoinPoint?) {
            var dirtyFlags = 0L
            var deliveryTipPickupListener: DeliveryTipPickupListener? = null
            var callbacks: ReviewAndPayFragment.ReviewAndPayClickHandler? = null
            var reviewAndPayVM: ReviewAndPayVM? = null
            var callback1: OnTextChangedImpl? = null

            // Flags
            var dirtyFlagsFlags_1: Long = 0
            var dirtyFlagsFlags_2: Long = 0
            var dirtyFlagsFlags_3: Long = 0

            synchronized(_internalCallbackOnClick) {
                // Reading and clearing happen in one locked step, so no bit set between the read
                // and the clear can be wiped out.
                dirtyFlags = _internalCallbackOnClick.mDirtyFlags
                _internalCallbackOnClick.mDirtyFlags = 0L
            }

            // The variables are read after the snapshot, so a value written concurrently is either
            // applied now or applied on the next pass.
            deliveryTipPickupListener = _internalCallbackOnClick.deliveryTipPickupListener
            callbacks = _internalCallbackOnClick.callbacks
            reviewAndPayVM = _internalCallbackOnClick.reviewAndPayVM
            // Each mask combines one variable bit with 0x40. Example: after only setCallbacks the
            // snapshot is 0x10, so 0x48 and 0x60 yield 0 and 0x50 yields 0x10, and only the
            // address and order-summary callbacks are rebound. After invalidateAll the snapshot is
            // 0x40, and all three masks are non-zero.
            dirtyFlagsFlags_1 = 0x48L and dirtyFlags
            dirtyFlagsFlags_2 = 0x50L and dirtyFlags
            dirtyFlagsFlags_3 = 0x60L and dirtyFlags

            // Text-changed listener bound to the view model
            if (dirtyFlagsFlags_3 != 0L) {
                // With a null view model the local callback1 stays null, so setTextWatcher below
                // receives null for its text-changed callback. The cached field keeps its previous
                // view model but is not installed.
                if (reviewAndPayVM != null) {
                    if (_internalCallbackOnClick.callback1 == null) {
                        _internalCallbackOnClick.callback1 = OnTextChangedImpl()
                    }
                    // setValue returns the cached instance itself, so the local and the field
                    // refer to the same watcher.
                    callback1 = _internalCallbackOnClick.callback1?.setValue(reviewAndPayVM)
                }
            }

            // Click listeners are attached only on a full invalidation. They never need rewiring
            // afterward, because each one routes through onClickBody, which reads the current
            // handler.
            if ((dirtyFlags and 0x40L) != 0L) {
                _internalCallbackOnClick.contentLayout.setOnClickListener(_internalCallbackOnClick.callback92)
                _internalCallbackOnClick.allergenBookletLinkText.setOnClickListener(_internalCallbackOnClick.callback97)
                _internalCallbackOnClick.allergenNoticeLinkText.setOnClickListener(_internalCallbackOnClick.callback95)
                _internalCallbackOnClick.paymentLayout.setOnClickListener(_internalCallbackOnClick.callback93)
                _internalCallbackOnClick.countryCode.setOnClickListener(_internalCallbackOnClick.callback94)
                _internalCallbackOnClick.gotIt.setOnClickListener(_internalCallbackOnClick.callback99)
                _internalCallbackOnClick.summaryIcon.setOnClickListener(_internalCallbackOnClick.callback96)
                _internalCallbackOnClick.tvDisclaimerLearnMore.setOnClickListener(_internalCallbackOnClick.callback100)
                _internalCallbackOnClick.tvPrivacyPolicy.setOnClickListener(_internalCallbackOnClick.callback98)
            }

            // The same handler object serves as the address callbacks and the order callbacks; a
            // null handler is passed on as null.
            if (dirtyFlagsFlags_2 != 0L) {
                _internalCallbackOnClick.deliveryAddressLayout.setAddressCallbacks(callbacks)
                _internalCallbackOnClick.orderSummaryLayout.setOrderCallbacks(callbacks)
            }
            if (dirtyFlagsFlags_3 != 0L) {
                val deliveryPhoneNumber = _internalCallbackOnClick.deliveryPhoneNumber
                // Null for beforeTextChanged and afterTextChanged means only the text-changed
                // event is forwarded. TextViewBindingAdapter replaces any watcher it installed on
                // this field earlier.
                TextViewBindingAdapter.setTextWatcher(deliveryPhoneNumber, null, callback1, null, null)
                _internalCallbackOnClick.deliveryTipLayout.setReviewAndPayVM(reviewAndPayVM)
            }
            // Bit 0x8 or a full invalidation hands the pickup listener, possibly null, to the
            // delivery-tip include.
            if (dirtyFlagsFlags_1 != 0L) {
                _internalCallbackOnClick.deliveryTipLayout.setDeliveryTipPickupListener(deliveryTipPickupListener)
            }
            // The included bindings run their pending work on every pass, whichever bits were set,
            // and this runs after their variables were updated above.
            ViewDataBinding.executeBindingsOn(_internalCallbackOnClick.deliveryAddressLayout)
            ViewDataBinding.executeBindingsOn(_internalCallbackOnClick.deliveryTipLayout)
            ViewDataBinding.executeBindingsOn(_internalCallbackOnClick.orderSummaryLayout)
        }

        @JvmStatic
        fun setCallbacksBody(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, callbacks: ReviewAndPayFragment.ReviewAndPayClickHandler?, joinPoint: JoinPoint?) {
            // The field is written before the lock is taken; only the dirty bit is updated under
            // the lock.
            _internalCallbackOnClick.callbacks = callbacks
            synchronized(_internalCallbackOnClick) {
                _internalCallbackOnClick.mDirtyFlags = _internalCallbackOnClick.mDirtyFlags or 0x10L
            }
            // notifyPropertyChanged informs observers of this binding that the variable changed,
            // and superRequestRebind then schedules executeBindings.
            _internalCallbackOnClick.notifyPropertyChanged(BR.callbacks)
            _internalCallbackOnClick.superRequestRebind()
        }

        @JvmStatic
        fun setDeliveryTipPickupListenerBody(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, listener: DeliveryTipPickupListener?, joinPoint: JoinPoint?) {
            // Same sequence as setCallbacksBody: store the value, set bit 0x8 under the lock,
            // notify observers, request a rebind.
            _internalCallbackOnClick.deliveryTipPickupListener = listener
            synchronized(_internalCallbackOnClick) {
                _internalCallbackOnClick.mDirtyFlags = _internalCallbackOnClick.mDirtyFlags or 0x8L
            }
            _internalCallbackOnClick.notifyPropertyChanged(BR.deliveryTipPickupListener)
            _internalCallbackOnClick.superRequestRebind()
        }

        @JvmStatic
        fun setLifecycleOwnerBody(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, lifecycleOwner: LifecycleOwner?, joinPoint: JoinPoint?) {
            // Calls super first so that this binding itself uses the owner, then hands the same
            // owner to the three includes.
            _internalCallbackOnClick.superSetLifecycleOwner(lifecycleOwner)
            _internalCallbackOnClick.deliveryAddressLayout.setLifecycleOwner(lifecycleOwner)
            _internalCallbackOnClick.deliveryTipLayout.setLifecycleOwner(lifecycleOwner)
            _internalCallbackOnClick.orderSummaryLayout.setLifecycleOwner(lifecycleOwner)
        }

        @JvmStatic
        fun setReviewAndPayVMBody(_internalCallbackOnClick: ReviewPayFragmentBindingImpl, reviewAndPayVM: ReviewAndPayVM?, joinPoint: JoinPoint?) {
            // Same sequence as setCallbacksBody with bit 0x20. The view model reaches the phone
            // watcher and the tip include only once executeBindings runs.
            _internalCallbackOnClick.reviewAndPayVM = reviewAndPayVM
            synchronized(_internalCallbackOnClick) {
                _internalCallbackOnClick.mDirtyFlags = _internalCallbackOnClick.mDirtyFlags or 0x20L
            }
            _internalCallbackOnClick.notifyPropertyChanged(BR.reviewAndPayVM)
            _internalCallbackOnClick.superRequestRebind()
        }

        init {
            // preClinit runs before sIncludes and sViewsWithIds are built. All of them must exist
            // before the secondary constructor calls mapBindings.
            preClinit()

            sIncludes = ViewDataBinding.IncludedLayouts(45)
            // The include names, their slots 13, 14 and 15, and their layout resources are
            // parallel arrays and must stay in the same order. The first argument, 1, is the slot
            // of the view that hosts them.
            sIncludes?.setIncludes(1, arrayOf("delivery_address_layout", "delivery_tip_layout", "order_summary_layout"), intArrayOf(13, 14, 15), intArrayOf(R.layout.delivery_address_layout, R.layout.delivery_tip_layout, R.layout.order_summary_layout))

            // Views known only by resource id get fixed slots, 12 and 16 to 44. These numbers must
            // match the indices cast in the primary constructor; for example, no_payment_card
            // takes slot 12 and is passed as the View at bindings[12].
            sViewsWithIds = SparseIntArray()
            sViewsWithIds?.put(R.id.no_payment_card, 12)
            sViewsWithIds?.put(R.id.learn_more_scroll_view, 16)
            sViewsWithIds?.put(R.id.disclaimerLayout, 17)
            sViewsWithIds?.put(R.id.tvDisclaimerDesc, 18)
            sViewsWithIds?.put(R.id.view_link_separator, 19)
            sViewsWithIds?.put(R.id.space_view, 20)
            sViewsWithIds?.put(R.id.additional_nutritional_info_container, 21)
            sViewsWithIds?.put(R.id.additional_nutritional_text, 22)
            sViewsWithIds?.put(R.id.view_link_separator2, 23)
            sViewsWithIds?.put(R.id.terms_and_condition_privacy_statement_container, 24)
            sViewsWithIds?.put(R.id.by_placing_your_text, 25)
            sViewsWithIds?.put(R.id.card_add_payment, 26)
            sViewsWithIds?.put(R.id.imgv_add_payment, 27)
            sViewsWithIds?.put(R.id.add_new_card, 28)
            sViewsWithIds?.put(R.id.guideline_screen_left_add_card, 29)
            sViewsWithIds?.put(R.id.guideline_screen_right_add_card, 30)
            sViewsWithIds?.put(R.id.no_pay_space, 31)
            sViewsWithIds?.put(R.id.space_heading_section1, 32)
            sViewsWithIds?.put(R.id.space_heading_order_summary, 33)
            sViewsWithIds?.put(R.id.errorMsgSpace, 34)
            sViewsWithIds?.put(R.id.guideline_title_top, 35)
            sViewsWithIds?.put(R.id.guideline_screen_left, 36)
            sViewsWithIds?.put(R.id.guideline_screen_right, 37)
            sViewsWithIds?.put(R.id.tvDeliveryDetailsHeading, 38)
            sViewsWithIds?.put(R.id.tvDeliveryNoHeader, 39)
            sViewsWithIds?.put(R.id.tvDeliveryNoSubHeader, 40)
            sViewsWithIds?.put(R.id.txtErrorParent, 41)
            sViewsWithIds?.put(R.id.errorIcon, 42)
            sViewsWithIds?.put(R.id.tvErrorMessage, 43)
            sViewsWithIds?.put(R.id.tvOrderSummaryHeading, 44)
        }
    }
}
