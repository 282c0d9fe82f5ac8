/*
 * Binds the flex review-and-pay screen. It maps the inflated view tree into typed fields, holds
 * four bound variables, and pushes them into the views and into five included layout bindings when
 * a rebind runs. Setters and child change handlers only OR a bit into dirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, and applies only the
 * blocks whose masks match. Clicks from eleven views come back as numbered source ids and are
 * routed to the callbacks handler. Each overridden binding method builds an AspectJ join point and
 * runs through a companion wrapper, which calls the matching Internal method and then reports to
 * telemetry.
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
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDScrollView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.BR
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment
import com.ralnotra.oneappdelivery.generated.callback.OnClickListener
import com.ralnotra.oneappdelivery.interfaces.DeliveryOptionListener
import com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener
import com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The os array is the 57-slot result of mapBindings, and each index is cast to the view or include
 * binding type the superclass expects. Slot numbers must therefore agree with viewIndexById, with
 * the include slots 15 to 19 and with the tagged views. The 5 passed to the superclass is the
 * local field count. It matches the localFieldId values 0 to 4 that onFieldChangeInternal
 * dispatches for the five includes.
 */
class FlexReviewPayFragmentBindingImpl(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : FlexReviewPayFragmentBinding(bindingComponent, root, 5, os[9] as RelativeLayout?, os[34] as McDTextView?, os[27] as LinearLayout?, os[28] as McDTextView?, os[6] as McDTextView?, os[7] as McDTextView?, os[31] as McDTextView?, os[32] as ImageView?, os[25] as LinearLayout?, os[1] as ConstraintLayout?, os[11] as McDTextView?, os[17] as FlexDeliveryAddressLayoutBinding?, os[16] as FlexDeliveryInstructionsBinding?, os[15] as FlexDeliveryOptionsBinding?, os[10] as McDEditText?, os[18] as DeliveryTipLayoutBinding?, os[21] as LinearLayout?, os[54] as ImageView?, os[40] as Space?, os[13] as McDTextView?, os[42] as Guideline?, os[35] as Guideline?, os[43] as Guideline?, os[36] as Guideline?, os[41] as Guideline?, os[33] as ImageView?, os[20] as McDScrollView?, os[37] as Space?, os[14] as View?, os[19] as OrderSummaryFlexLayoutBinding?, os[8] as ConstraintLayout?, os[12] as AppCompatImageView?, os[4] as McDTextView?, os[3] as McDTextView?, os[39] as Space?, os[38] as Space?, os[24] as Space?, os[30] as LinearLayout?, os[5] as McDTextView?, os[49] as McDTextView?, os[48] as McDTextView?, os[44] as McDTextView?, os[52] as McDTextView?, os[46] as McDTextView?, os[47] as McDTextView?, os[22] as McDTextView?, os[2] as McDTextView?, os[55] as McDTextView?, os[56] as McDTextView?, os[45] as McDTextView?, os[51] as McDTextView?, os[53] as ConstraintLayout?, os[50] as ImageView?, os[26] as View?, os[23] as View?, os[29] as View?), OnClickListener.Listener {
    // Bit set of pending work, read and written only inside synchronized(this). Bits 1, 2, 4, 8
    // and 16 mark the five includes; 32 the tip pickup listener; 64 callbacks; 128 the option
    // listener; 256 the view model; and 512 a full invalidation. It starts at -1, with every bit
    // set, until the init block's invalidateAll replaces it with 512.
    var dirtyFlags = -1L
    // Each click listener here is built once in init with a fixed source id.
    // executeBindingsInternal attaches them to their views only on a full invalidation pass. When
    // one fires, its id reaches onClickInternal, which picks the callbacks method.
    val allergenBookletClick: View.OnClickListener?
    val rootLayout: RelativeLayout
    val disclaimerLearnMoreClick: View.OnClickListener?
    val backClick: View.OnClickListener?
    val countryCodeClick: View.OnClickListener?
    val privacyPolicyClick: View.OnClickListener?
    val gotItClick: View.OnClickListener?
    val privacyStatementClick: View.OnClickListener?
    val allergenNoticeClick: View.OnClickListener?
    val californiaLinkClick: View.OnClickListener?
    val contentLayoutClick: View.OnClickListener?
    val clickableLayoutClick: View.OnClickListener?
    var phoneNumberTextWatcher: OnTextChangedImpl? = null

    // Constructor used after inflation. mapBindings walks root and fills a 57-slot array, using
    // the companion's include table and id-to-slot map, then hands the array to the primary
    // constructor.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, includedLayouts, viewIndexById))

    init {
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry layout markers once they are bound to fields.
        this.paymentMethodLayout.setTag(null)
        this.allergenBookletLinkText.setTag(null)
        this.allergenNoticeLinkText.setTag(null)
        this.contentLayout.setTag(null)
        this.countryCode.setTag(null)
        this.deliveryPhoneNumber.setTag(null)
        this.gotIt.setTag(null)
        // rootLayout must be assigned here, before the next line clears its tag, because the field
        // is not set through the superclass.
        this.rootLayout = os[0] as RelativeLayout
        this.rootLayout.setTag(null)
        this.reviewContainer.setTag(null)
        this.paymentIconImage.setTag(null)
        this.privacyStatement.setTag(null)
        this.reviewAndPayPrivacyPolicyLink.setTag(null)
        this.tvCaliforniaLink.setTag(null)
        this.tvDisclaimerLearnMore.setTag(null)
        // setRootTag associates this binding with root, so the binding can later be found from the
        // root view.
        setRootTag(root)
        // The source ids 1 to 11 used here must match the branches in onClickInternal. A listener
        // whose id has no branch there does nothing when clicked.
        this.allergenBookletClick = OnClickListener(this, 6)
        this.disclaimerLearnMoreClick = OnClickListener(this, 2)
        this.backClick = OnClickListener(this, 10)
        this.countryCodeClick = OnClickListener(this, 9)
        this.privacyPolicyClick = OnClickListener(this, 3)
        this.gotItClick = OnClickListener(this, 11)
        this.privacyStatementClick = OnClickListener(this, 4)
        this.allergenNoticeClick = OnClickListener(this, 7)
        this.californiaLinkClick = OnClickListener(this, 5)
        this.contentLayoutClick = OnClickListener(this, 1)
        this.clickableLayoutClick = OnClickListener(this, 8)
        // Runs last so that all listeners exist before the first executeBindings pass attaches
        // them. It sets dirtyFlags to 512 and schedules that first pass.
        invalidateAll()
    }

    // Builds a join point from the static part prepared in the companion and runs
    // invalidateAllInternal through invalidateAllAspect, which reports to telemetry afterwards.
    override fun invalidateAll() {
        /** Aspect Instance */
        val aspectInstance = AspectLogging.getInstance()

        /** JoinPoint */
        val joinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)

        /** Around Advice around execution of method execution */
        invalidateAllAspect(this, joinPoint, aspectInstance, joinPoint as ProceedingJoinPoint)

    }

    // Assigns 512 (0x200) rather than OR-ing a bit, because 0x200 alone matches every mask in
    // executeBindingsInternal. One pass then rebinds all four variables and the click listeners.
    // The five includes are invalidated as well, so their own bindings rerun when
    // executeBindingsOn reaches them at the end of that pass.
    fun invalidateAllInternal() {
        synchronized(this) {
            this.dirtyFlags = 512
        }
        this.deliveryOptions.invalidateAll()
        this.deliveryInstructions.invalidateAll()
        this.deliveryAddressLayout.invalidateAll()
        this.deliveryTipSection.invalidateAll()
        this.orderSummary.invalidateAll()
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes in a row collapse into one pass.
        requestRebind()
    }

    // Wraps hasPendingBindingsInternal through its aspect and casts the boxed result back to
    // Boolean.
    override fun hasPendingBindings(): Boolean {
        /** Aspect Instance */
        val aspectInstance = AspectLogging.getInstance()

        /** JoinPoint */
        val joinPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)

        /** Around Advice around execution of method execution */
        return hasPendingBindingsAspect(this, joinPoint, aspectInstance, joinPoint as ProceedingJoinPoint) as Boolean

    }

    // Returns true when this binding has any dirty bit, or when any of the five includes reports
    // pending work. The includes are asked in a fixed order and the first true ends the check. The
    // lock covers only the read of dirtyFlags, not the calls into the includes.
    fun hasPendingBindingsInternal(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        if (this.deliveryOptions.hasPendingBindings()) {
            return true
        }
        if (this.deliveryInstructions.hasPendingBindings()) {
            return true
        }
        if (this.deliveryAddressLayout.hasPendingBindings()) {
            return true
        }
        if (this.deliveryTipSection.hasPendingBindings()) {
            return true
        }
        return if (this.orderSummary.hasPendingBindings()) {
            true
        } else false
    }

    // Wraps setVariableInternal, and the boxed Boolean result is cast back for the caller.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        /** Aspect Instance */
        val aspectInstance = AspectLogging.getInstance()

        /** JoinPoint */
        val joinPoint = Factory.makeJP(setVariableJoinPoint, this, this, variableId, variable)

        /** Around Advice around execution of method execution */
        return setVariableAspect(this, variableId, variable, joinPoint, aspectInstance, joinPoint as ProceedingJoinPoint) as Boolean

    }

    // Routes a variable id to its typed setter. The cast trusts the id, so a value of the wrong
    // type for a known id throws ClassCastException, while null is accepted and clears the
    // variable. An unknown id returns false so the caller can tell the variable does not belong to
    // this layout.
    fun setVariableInternal(variableId: Int, variable: Any?): Boolean {
        if (BR.deliveryTipPickupListener == variableId) {
            setDeliveryTipPickupListener(variable as DeliveryTipPickupListener?)
        } else if (BR.callbacks == variableId) {
            setCallbacks(variable as FlexReviewAndPayFragment.FlexReviewAndPayClickHandler?)
        } else if (BR.deliveryOptionListener == variableId) {
            setDeliveryOptionListener(variable as DeliveryOptionListener?)
        } else if (BR.reviewAndPayVM != variableId) {
            return false
        } else {
            setReviewAndPayVM(variable as ReviewAndPayVM?)
        }
        return true
    }

    // Wraps the tip pickup listener setter; the aspect returns null, which is ignored.
    override fun setDeliveryTipPickupListener(DeliveryTipPickupListener: DeliveryTipPickupListener?) {
        /** Aspect Instance */
        val aspectInstance = AspectLogging.getInstance()

        /** JoinPoint */
        val joinPoint = Factory.makeJP(setDeliveryTipPickupListenerJoinPoint, this, this, DeliveryTipPickupListener)

        /** Around Advice around execution of method execution */
        setDeliveryTipPickupListenerAspect(this, DeliveryTipPickupListener, joinPoint, aspectInstance, joinPoint as ProceedingJoinPoint)

    }

    // Stores the listener, then ORs bit 32 (0x20) so that the 0x220 mask in
    // executeBindingsInternal hands it to the tip include on the next pass. Observers of the
    // property are notified, and a rebind is scheduled.
    fun setDeliveryTipPickupListenerInternal(DeliveryTipPickupListener: DeliveryTipPickupListener?) {
        this.deliveryTipPickupListener = DeliveryTipPickupListener
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 32
        }
        notifyPropertyChanged(BR.deliveryTipPickupListener)
        super.requestRebind()
    }

    // Wraps the callbacks setter through setCallbacksAspect.
    override fun setCallbacks(FlexReviewAndPayClickHandler: FlexReviewAndPayFragment.FlexReviewAndPayClickHandler?) {
        /** Aspect Instance */
        val aspectInstance = AspectLogging.getInstance()

        /** JoinPoint */
        val joinPoint = Factory.makeJP(setCallbacksJoinPoint, this, this, FlexReviewAndPayClickHandler)

        /** Around Advice around execution of method execution */
        setCallbacksAspect(this, FlexReviewAndPayClickHandler, joinPoint, aspectInstance, joinPoint as ProceedingJoinPoint)

    }

    // Bit 64 (0x40) matches only the 0x240 mask, so the next pass gives the handler to the
    // address, instructions and order summary includes. onClickInternal reads this.callbacks at
    // click time, so the new handler takes effect for this layout's own clicks before that rebind
    // runs.
    fun setCallbacksInternal(FlexReviewAndPayClickHandler: FlexReviewAndPayFragment.FlexReviewAndPayClickHandler?) {
        this.callbacks = FlexReviewAndPayClickHandler
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 64
        }
        notifyPropertyChanged(BR.callbacks)
        super.requestRebind()
    }

    // Wraps the delivery option listener setter through its aspect.
    override fun setDeliveryOptionListener(DeliveryOptionListener: DeliveryOptionListener?) {
        /** Aspect Instance */
        val aspectInstance = AspectLogging.getInstance()

        /** JoinPoint */
        val joinPoint = Factory.makeJP(setDeliveryOptionListenerJoinPoint, this, this, DeliveryOptionListener)

        /** Around Advice around execution of method execution */
        setDeliveryOptionListenerAspect(this, DeliveryOptionListener, joinPoint, aspectInstance, joinPoint as ProceedingJoinPoint)

    }

    // Bit 128 (0x80) matches only the 0x280 mask. On the next pass the listener is forwarded to
    // the delivery options include and to nothing else.
    fun setDeliveryOptionListenerInternal(DeliveryOptionListener: DeliveryOptionListener?) {
        this.deliveryOptionListener = DeliveryOptionListener
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 128
        }
        notifyPropertyChanged(BR.deliveryOptionListener)
        super.requestRebind()
    }

    // Wraps setLifecycleOwnerInternal; unlike the variable setters it sets no dirty bit and
    // requests no rebind.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        /** Aspect Instance */
        val aspectInstance = AspectLogging.getInstance()

        /** JoinPoint */
        val joinPoint = Factory.makeJP(setLifecycleOwnerJoinPoint, this, this, lifecycleOwner)

        /** Around Advice around execution of method execution */
        setLifecycleOwnerAspect(this, lifecycleOwner, joinPoint, aspectInstance, joinPoint as ProceedingJoinPoint)

    }

    // Sets the owner on this binding first and then on each of the five includes, so every
    // included layout is tied to the same owner as the parent. Passing null clears it on all six.
    fun setLifecycleOwnerInternal(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.deliveryOptions.setLifecycleOwner(lifecycleOwner)
        this.deliveryInstructions.setLifecycleOwner(lifecycleOwner)
        this.deliveryAddressLayout.setLifecycleOwner(lifecycleOwner)
        this.deliveryTipSection.setLifecycleOwner(lifecycleOwner)
        this.orderSummary.setLifecycleOwner(lifecycleOwner)
    }

    // Wraps the view model setter through setReviewAndPayVMAspect.
    override fun setReviewAndPayVM(ReviewAndPayVM: ReviewAndPayVM?) {
        /** Aspect Instance */
        val aspectInstance = AspectLogging.getInstance()

        /** JoinPoint */
        val joinPoint = Factory.makeJP(setReviewAndPayVMJoinPoint, this, this, ReviewAndPayVM)

        /** Around Advice around execution of method execution */
        setReviewAndPayVMAspect(this, ReviewAndPayVM, joinPoint, aspectInstance, joinPoint as ProceedingJoinPoint)

    }

    // Bit 256 (0x100) matches the 0x300 mask. The next pass rewires the phone number text watcher
    // and passes the view model to the tip include. Setting null takes the same path: the watcher
    // is detached, and the tip include receives null.
    fun setReviewAndPayVMInternal(ReviewAndPayVM: ReviewAndPayVM?) {
        this.reviewAndPayVM = ReviewAndPayVM
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 256
        }
        notifyPropertyChanged(BR.reviewAndPayVM)
        super.requestRebind()
    }

    // Maps the local field id of an observed include to its handler: 0 order summary, 1 address, 2
    // options, 3 tip, 4 instructions. Any other id returns false, so the change is ignored. Each
    // cast matches the include type held at that id.
    fun onFieldChangeInternal(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeOrderSummaryView(`object` as OrderSummaryFlexLayoutBinding?, fieldId)
            1 -> onChangeDeliveryAddressView(`object` as FlexDeliveryAddressLayoutBinding?, fieldId)
            2 -> onChangeDeliveryOptions(`object` as FlexDeliveryOptionsBinding?, fieldId)
            3 -> onChangeDeliveryTipView(`object` as DeliveryTipLayoutBinding?, fieldId)
            4 -> onChangeDeliveryInstruction(`object` as FlexDeliveryInstructionsBinding?, fieldId)
            else -> false
        }

    }

    // Unlike the other wrappers, this one packs the arguments into an array, with the ints boxed,
    // before building the join point.
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        /** Aspect Instance */
        val aspectInstance = AspectLogging.getInstance()

        /** JoinPoint */
        val args = arrayOf<Any?>(Integer.valueOf(localFieldId), `object`, Integer.valueOf(fieldId))
        // The boxed argument array is the only argument list passed to makeJP here; the aspect
        // still receives the unboxed values directly.
        val joinPoint = Factory.makeJP(onFieldChangeJoinPoint,this, this, args)

        /** Around Advice around execution of method execution */
        return onFieldChangeAspect(this, localFieldId, `object`, fieldId, joinPoint, aspectInstance, joinPoint as ProceedingJoinPoint) as Boolean

    }

    // Reacts only to BR._all, the id for a change to the whole include. Any specific field id
    // returns false and sets nothing. On _all it sets bit 1, which no mask in
    // executeBindingsInternal tests, so the resulting pass only reruns the include bindings at its
    // end.
    fun onChangeOrderSummaryViewInternal(localFieldId: OrderSummaryFlexLayoutBinding?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1
        }
        return true
    }

    // Wraps onChangeOrderSummaryViewInternal and casts the boxed result back;
    // onFieldChangeInternal uses it for local field 0.
    fun onChangeOrderSummaryView(localFieldId: OrderSummaryFlexLayoutBinding?, fieldId: Int): Boolean {
        /** Aspect Instance */
        val aspectInstance = AspectLogging.getInstance()

        /** JoinPoint */
        val joinPoint = Factory.makeJP(onChangeOrderSummaryViewJoinPoint, this, this, localFieldId, Integer.valueOf(fieldId))

        /** Around Advice around execution of method execution */
        return onChangeOrderSummaryViewAspect(this, localFieldId, fieldId, joinPoint, aspectInstance, joinPoint as ProceedingJoinPoint) as Boolean

    }

    // Same rule as the order summary handler, but sets bit 2. That bit also makes
    // hasPendingBindings true until the next pass clears it.
    fun onChangeDeliveryAddressViewInternal(localFieldId: FlexDeliveryAddressLayoutBinding?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2
        }
        return true
    }

    // Wraps the address handler for local field 1 and returns its boxed result as Boolean.
    fun onChangeDeliveryAddressView(localFieldId: FlexDeliveryAddressLayoutBinding?, fieldId: Int): Boolean {
        /** Aspect Instance */
        val aspectInstance = AspectLogging.getInstance()

        /** JoinPoint */
        val joinPoint = Factory.makeJP(onChangeDeliveryAddressViewJoinPoint, this, this, localFieldId, Integer.valueOf(fieldId))

        /** Around Advice around execution of method execution */
        return onChangeDeliveryAddressViewAspect(this, localFieldId, fieldId, joinPoint, aspectInstance, joinPoint as ProceedingJoinPoint) as Boolean

    }

    // Same rule as the other include handlers, using bit 4 for the delivery options include.
    fun onChangeDeliveryOptionsInternal(localFieldId: FlexDeliveryOptionsBinding?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4
        }
        return true
    }

    // Wraps the delivery options handler for local field 2.
    fun onChangeDeliveryOptions(localFieldId: FlexDeliveryOptionsBinding?, fieldId: Int): Boolean {
        /** Aspect Instance */
        val aspectInstance = AspectLogging.getInstance()

        /** JoinPoint */
        val joinPoint = Factory.makeJP(onChangeDeliveryOptionsJoinPoint, this, this, localFieldId, Integer.valueOf(fieldId))

        /** Around Advice around execution of method execution */
        return onChangeDeliveryOptionsAspect(this, localFieldId, fieldId, joinPoint, aspectInstance, joinPoint as ProceedingJoinPoint) as Boolean

    }

    // Same rule as the other include handlers, using bit 8 for the tip include.
    fun onChangeDeliveryTipViewInternal(localFieldId: DeliveryTipLayoutBinding?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 8
        }
        return true
    }

    // Wraps the tip handler for local field 3.
    fun onChangeDeliveryTipView(localFieldId: DeliveryTipLayoutBinding?, fieldId: Int): Boolean {
        /** Aspect Instance */
        val aspectInstance = AspectLogging.getInstance()

        /** JoinPoint */
        val joinPoint = Factory.makeJP(onChangeDeliveryTipViewJoinPoint, this, this, localFieldId, Integer.valueOf(fieldId))

        /** Around Advice around execution of method execution */
        return onChangeDeliveryTipViewAspect(this, localFieldId, fieldId, joinPoint, aspectInstance, joinPoint as ProceedingJoinPoint) as Boolean

    }

    // Same rule as the other include handlers, using bit 16 for the instructions include.
    fun onChangeDeliveryInstructionInternal(localFieldId: FlexDeliveryInstructionsBinding?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 16
        }
        return true
    }

    // Wraps the instructions handler for local field 4.
    fun onChangeDeliveryInstruction(localFieldId: FlexDeliveryInstructionsBinding?, fieldId: Int): Boolean {
        /** Aspect Instance */
        val aspectInstance = AspectLogging.getInstance()

        /** JoinPoint */
        val joinPoint = Factory.makeJP(onChangeDeliveryInstructionJoinPoint, this, this, localFieldId, Integer.valueOf(fieldId))

        /** Around Advice around execution of method execution */
        return onChangeDeliveryInstructionAspect(this, localFieldId, fieldId, joinPoint, aspectInstance, joinPoint as ProceedingJoinPoint) as Boolean

    }

    // Runs executeBindingsInternal through executeBindingsAspect, so every binding pass is
    // reported to telemetry after it finishes.
    public override fun executeBindings() {
        /** Aspect Instance */
        val aspectInstance = AspectLogging.getInstance()

        /** JoinPoint */
        val joinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)

        /** Around Advice around execution of method execution */
        executeBindingsAspect(this, joinPoint, aspectInstance, joinPoint as ProceedingJoinPoint)

    }

    // Takes a snapshot of dirtyFlags and clears them under the lock. A change made while this pass
    // runs sets fresh bits and leads to another pass instead of being lost. The variables are read
    // into locals once, and each block runs only if its mask matches. Example: after setCallbacks
    // alone, the snapshot is 0x40. 0x40 and 0x240 is nonzero, so the callbacks block runs, while
    // 0x40 and 0x300 is zero, so the view model block is skipped.
    fun executeBindingsInternal() {
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val deliveryTipPickupListener = this.deliveryTipPickupListener
        val callbacks = this.callbacks
        val deliveryOptionListener = this.deliveryOptionListener
        val reviewAndPayVM = this.reviewAndPayVM
        // 0x200 is set by invalidateAll; each mask below combines it with one variable's dirty bit
        val tipPickupListenerDirty = dirtyFlags and 0x220L
        val callbacksDirty = dirtyFlags and 0x240L
        val optionListenerDirty = dirtyFlags and 0x280L
        val viewModelDirty = dirtyFlags and 0x300L
        // Stays null unless the view model is dirty and non-null. In that case the setTextWatcher
        // call below receives all nulls and leaves no watcher on the field.
        var phoneNumberTextChanged: OnTextChangedImpl? = null
        // The single watcher object is reused. setValue repoints it at the current view model and
        // returns it, so the same instance is attached again on each view model rebind.
        if (viewModelDirty != 0L && reviewAndPayVM != null) {
            var textWatcher = this.phoneNumberTextWatcher
            if (textWatcher == null) {
                textWatcher = OnTextChangedImpl()
                this.phoneNumberTextWatcher = textWatcher
            }
            phoneNumberTextChanged = textWatcher.setValue(reviewAndPayVM)
        }
        // Click listeners are attached only on a full invalidation pass, since the listener
        // objects are fixed in init and never change. A pass caused by a single setter skips this
        // block.
        if ((dirtyFlags and 0x200L) != 0L) {
            this.paymentMethodLayout.setOnClickListener(this.clickableLayoutClick)
            this.allergenBookletLinkText.setOnClickListener(this.allergenBookletClick)
            this.allergenNoticeLinkText.setOnClickListener(this.allergenNoticeClick)
            this.contentLayout.setOnClickListener(this.contentLayoutClick)
            this.countryCode.setOnClickListener(this.countryCodeClick)
            this.gotIt.setOnClickListener(this.gotItClick)
            // paymentIconImage receives backClick, id 10, so tapping it calls onBackClicked on the
            // callbacks handler.
            this.paymentIconImage.setOnClickListener(this.backClick)
            this.privacyStatement.setOnClickListener(this.privacyStatementClick)
            this.reviewAndPayPrivacyPolicyLink.setOnClickListener(this.privacyPolicyClick)
            this.tvCaliforniaLink.setOnClickListener(this.californiaLinkClick)
            this.tvDisclaimerLearnMore.setOnClickListener(this.disclaimerLearnMoreClick)
        }
        // Passes the same handler to three includes. A null handler is passed through too, which
        // clears it in each include.
        if (callbacksDirty != 0L) {
            this.deliveryAddressLayout.setAddressCallbacks(callbacks)
            this.deliveryInstructions.setInstructionCallbacks(callbacks)
            this.orderSummary.setOrderCallbacks(callbacks)
        }
        // Only the delivery options include takes this listener.
        if (optionListenerDirty != 0L) {
            this.deliveryOptions.setDeliveryOptionListener(deliveryOptionListener)
        }
        if (viewModelDirty != 0L) {
            // Only onTextChanged is supplied; the before, after and attribute-changed callbacks
            // are null. When phoneNumberTextChanged is also null, the adapter attaches no watcher
            // and removes the one it added earlier.
            TextViewBindingAdapter.setTextWatcher(this.deliveryPhoneNumber, null, phoneNumberTextChanged, null, null)
            // The tip include receives the view model whenever it changes, including null.
            this.deliveryTipSection.setReviewAndPayVM(reviewAndPayVM)
        }
        // The tip listener block comes after the view model block; both target deliveryTipSection
        // but set different variables.
        if (tipPickupListenerDirty != 0L) {
            this.deliveryTipSection.setDeliveryTipPickupListener(deliveryTipPickupListener)
        }
        // The includes run their own pending bindings after their variables were set above, so
        // each one sees the new values in this same pass. The order is options, instructions,
        // address, tip, order summary.
        executeBindingsOn(this.deliveryOptions)
        executeBindingsOn(this.deliveryInstructions)
        executeBindingsOn(this.deliveryAddressLayout)
        executeBindingsOn(this.deliveryTipSection)
        executeBindingsOn(this.orderSummary)
    }

    // Holds one AspectJ static part per wrapped method, plus the include table and id map that
    // mapBindings needs. Its init block fills all of them when the class is first loaded, before
    // any instance can build a join point.
    companion object {

        /**
         * Each static part stays null until initJoinPoints runs from the companion init. The
         * wrapper methods pass it to Factory.makeJP.
         */
        var invalidateAllJoinPoint: JoinPoint.StaticPart? = null

        var hasPendingBindingsJoinPoint: JoinPoint.StaticPart? = null

        var onChangeDeliveryAddressViewJoinPoint: JoinPoint.StaticPart? = null

        var onChangeDeliveryOptionsJoinPoint: JoinPoint.StaticPart? = null

        var onChangeDeliveryTipViewJoinPoint: JoinPoint.StaticPart? = null

        var onChangeDeliveryInstructionJoinPoint: JoinPoint.StaticPart? = null

        var executeBindingsJoinPoint: JoinPoint.StaticPart? = null

        var onClickJoinPoint: JoinPoint.StaticPart? = null

        var setVariableJoinPoint: JoinPoint.StaticPart? = null

        var setDeliveryTipPickupListenerJoinPoint: JoinPoint.StaticPart? = null

        var setCallbacksJoinPoint: JoinPoint.StaticPart? = null

        var setDeliveryOptionListenerJoinPoint: JoinPoint.StaticPart? = null

        var setReviewAndPayVMJoinPoint: JoinPoint.StaticPart? = null

        var setLifecycleOwnerJoinPoint: JoinPoint.StaticPart? = null

        var onFieldChangeJoinPoint: JoinPoint.StaticPart? = null

        var onChangeOrderSummaryViewJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Describes the five layouts included inside slot 1. It is filled in the companion init
         * and used only by the secondary constructor's mapBindings call.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        /**
         * Maps ids of views that carry no binding tag to their slot in the mapped array. Slot 14
         * and slots 20 to 56 are found this way.
         */
        val viewIndexById: SparseIntArray

        /**
         * Builds one static part per wrapped method from the method's name, declaring class,
         * parameter types and names, and return type. Telemetry receives these through the join
         * point.
         */
        fun initJoinPoints() {
            Factory("FlexReviewPayFragmentBindingImpl.java", FlexReviewPayFragmentBindingImpl::class.java).apply {
                invalidateAllJoinPoint = makeSJP("method-execution", makeMethodSig("1", "invalidateAll", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl", "", "", "", "void"), 190)
                hasPendingBindingsJoinPoint = makeSJP("method-execution", makeMethodSig("1", "hasPendingBindings", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl", "", "", "", "boolean"), 203)
                onChangeDeliveryAddressViewJoinPoint = makeSJP("method-execution", makeMethodSig("2", "onChangeDeliveryAddressView", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBinding:int", "DeliveryAddressView:fieldId", "", "boolean"), 316)
                onChangeDeliveryOptionsJoinPoint = makeSJP("method-execution", makeMethodSig("2", "onChangeDeliveryOptions", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBinding:int", "DeliveryOptions:fieldId", "", "boolean"), 325)
                onChangeDeliveryTipViewJoinPoint = makeSJP("method-execution", makeMethodSig("2", "onChangeDeliveryTipView", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl", "com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBinding:int", "DeliveryTipView:fieldId", "", "boolean"), 334)
                onChangeDeliveryInstructionJoinPoint = makeSJP("method-execution", makeMethodSig("2", "onChangeDeliveryInstruction", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBinding:int", "DeliveryInstruction:fieldId", "", "boolean"), 343)
                executeBindingsJoinPoint = makeSJP("method-execution", makeMethodSig("4", "executeBindings", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl", "", "", "", "void"), 354)
                // This part describes _internalCallbackOnClick, so click telemetry reports that
                // method name and its sourceId and view arguments.
                onClickJoinPoint = makeSJP("method-execution", makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 439)
                setVariableJoinPoint = makeSJP("method-execution", makeMethodSig("1", "setVariable", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 228)
                setDeliveryTipPickupListenerJoinPoint = makeSJP("method-execution", makeMethodSig("1", "setDeliveryTipPickupListener", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl", "com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener", "DeliveryTipPickupListener", "", "void"), 248)
                setCallbacksJoinPoint = makeSJP("method-execution", makeMethodSig("1", "setCallbacks", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl", "com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment\$FlexReviewAndPayClickHandler", "Callbacks", "", "void"), 256)
                setDeliveryOptionListenerJoinPoint = makeSJP("method-execution", makeMethodSig("1", "setDeliveryOptionListener", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl", "com.ralnotra.oneappdelivery.interfaces.DeliveryOptionListener", "DeliveryOptionListener", "", "void"), 264)
                setReviewAndPayVMJoinPoint = makeSJP("method-execution", makeMethodSig("1", "setReviewAndPayVM", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl", "com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM", "ReviewAndPayVM", "", "void"), 272)
                setLifecycleOwnerJoinPoint = makeSJP("method-execution", makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 282)
                onFieldChangeJoinPoint = makeSJP("method-execution", makeMethodSig("4", "onFieldChange", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 292)
                onChangeOrderSummaryViewJoinPoint = makeSJP("method-execution", makeMethodSig("2", "onChangeOrderSummaryView", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl", "com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBinding:int", "OrderSummaryView:fieldId", "", "boolean"), 307)
            }
        }

        /**
         * Reports the join point and its result to the global telemetry manager, if there is one.
         *
         * @param pjp the pjp
         */
        private fun telemetry(pjp: ProceedingJoinPoint, returnObject: Any?) {

            /** Aspect */
            val globalTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When getTelemetryManager returns null, the call is skipped and the wrapped method's
            // result is still returned unchanged.
            globalTelemetryManager?.logExecution(pjp, 0L, 0L, returnObject)

        }

        /**
         * Runs the real work first and reports afterwards, so an exception in
         * invalidateAllInternal skips telemetry. The null result only fills the Any? return type;
         * invalidateAll ignores it.
         */
        @JvmStatic
        fun invalidateAllAspect(impl: FlexReviewPayFragmentBindingImpl, joinPointInvalidateAll: JoinPoint?, aspectLoggingInvalidateAll: AspectLogging?, pjpInvalidateAll: ProceedingJoinPoint): Any? {

            // before
            impl.invalidateAllInternal()

            /** result */
            val resultInvalidateAll: Any? = null
            // after
            FlexReviewPayFragmentBindingImpl.telemetry(pjpInvalidateAll, resultInvalidateAll)

            return resultInvalidateAll
        }

        /**
         * Boxes the Boolean result so it can pass through the Any? return and be logged.
         * hasPendingBindings casts it back.
         */
        fun hasPendingBindingsAspect(impl: FlexReviewPayFragmentBindingImpl, joinPointHasPendingBindings: JoinPoint?, aspectLoggingHasPendingBindings: AspectLogging?, pjpHasPendingBindings: ProceedingJoinPoint): Any? {

            // before
            val resultInternal = impl.hasPendingBindingsInternal()

            /** result */
            val resultHasPendingBindings = java.lang.Boolean.valueOf(resultInternal)
            // after
            FlexReviewPayFragmentBindingImpl.telemetry(pjpHasPendingBindings, resultHasPendingBindings)

            return resultHasPendingBindings
        }

        /**
         * Same before-and-after order as the other wrappers. The boxed result tells setVariable
         * whether the id belonged to this layout.
         */
        fun setVariableAspect(impl: FlexReviewPayFragmentBindingImpl, variableId: Int, variable: Any?, joinPointSetVariable: JoinPoint?, aspectLoggingSetVariable: AspectLogging?, pjpSetVariable: ProceedingJoinPoint): Any? {

            // before
            val resultInternal = impl.setVariableInternal(variableId, variable)

            /** result */
            val resultSetVariable = java.lang.Boolean.valueOf(resultInternal)
            // after
            FlexReviewPayFragmentBindingImpl.telemetry(pjpSetVariable, resultSetVariable)

            return resultSetVariable
        }

        /**
         * Calls the internal setter, then logs a null result.
         */
        fun setDeliveryTipPickupListenerAspect(impl: FlexReviewPayFragmentBindingImpl, DeliveryTipPickupListener: DeliveryTipPickupListener?, joinPointSetDeliveryTipPickupListener: JoinPoint?, aspectLoggingSetDeliveryTipPickupListener: AspectLogging?, pjpSetDeliveryTipPickupListener: ProceedingJoinPoint): Any? {

            // before
            impl.setDeliveryTipPickupListenerInternal(DeliveryTipPickupListener)

            /** result */
            val resultSetDeliveryTipPickupListener: Any? = null
            // after
            FlexReviewPayFragmentBindingImpl.telemetry(pjpSetDeliveryTipPickupListener, resultSetDeliveryTipPickupListener)

            return resultSetDeliveryTipPickupListener
        }

        /**
         * Calls setCallbacksInternal, then logs; the dirty bit is already set before telemetry
         * runs.
         */
        fun setCallbacksAspect(impl: FlexReviewPayFragmentBindingImpl, FlexReviewAndPayClickHandler: FlexReviewAndPayFragment.FlexReviewAndPayClickHandler?, joinPointSetCallbacks: JoinPoint?, aspectLoggingSetCallbacks: AspectLogging?, pjpSetCallbacks: ProceedingJoinPoint): Any? {

            // before
            impl.setCallbacksInternal(FlexReviewAndPayClickHandler)

            /** result */
            val resultSetCallbacks: Any? = null
            // after
            FlexReviewPayFragmentBindingImpl.telemetry(pjpSetCallbacks, resultSetCallbacks)

            return resultSetCallbacks
        }

        /**
         * Calls the internal option listener setter, then logs a null result.
         */
        fun setDeliveryOptionListenerAspect(impl: FlexReviewPayFragmentBindingImpl, DeliveryOptionListener: DeliveryOptionListener?, joinPointSetDeliveryOptionListener: JoinPoint?, aspectLoggingSetDeliveryOptionListener: AspectLogging?, pjpSetDeliveryOptionListener: ProceedingJoinPoint): Any? {

            // before
            impl.setDeliveryOptionListenerInternal(DeliveryOptionListener)

            /** result */
            val resultSetDeliveryOptionListener: Any? = null
            // after
            FlexReviewPayFragmentBindingImpl.telemetry(pjpSetDeliveryOptionListener, resultSetDeliveryOptionListener)

            return resultSetDeliveryOptionListener
        }

        /**
         * Calls setReviewAndPayVMInternal, then logs; the rebind it requests has been scheduled,
         * but not yet run, when telemetry is called.
         */
        fun setReviewAndPayVMAspect(impl: FlexReviewPayFragmentBindingImpl, ReviewAndPayVM: ReviewAndPayVM?, joinPointSetReviewAndPayVM: JoinPoint?, aspectLoggingSetReviewAndPayVM: AspectLogging?, pjpSetReviewAndPayVM: ProceedingJoinPoint): Any? {

            // before
            impl.setReviewAndPayVMInternal(ReviewAndPayVM)

            /** result */
            val resultSetReviewAndPayVM: Any? = null
            // after
            FlexReviewPayFragmentBindingImpl.telemetry(pjpSetReviewAndPayVM, resultSetReviewAndPayVM)

            return resultSetReviewAndPayVM

        }

        /**
         * Calls setLifecycleOwnerInternal, then logs a null result.
         */
        fun setLifecycleOwnerAspect(impl: FlexReviewPayFragmentBindingImpl, LifecycleOwner: LifecycleOwner?, joinPointSetLifecycleOwner: JoinPoint?, aspectLoggingSetLifecycleOwner: AspectLogging?, pjpSetLifecycleOwner: ProceedingJoinPoint): Any? {

            // before
            impl.setLifecycleOwnerInternal(LifecycleOwner)

            /** result */
            val resultSetLifecycleOwner: Any? = null
            // after
            FlexReviewPayFragmentBindingImpl.telemetry(pjpSetLifecycleOwner, resultSetLifecycleOwner)

            return resultSetLifecycleOwner

        }

        /**
         * Boxes the dispatch result from onFieldChangeInternal. A false result means the local
         * field id or field id was not handled.
         */
        fun onFieldChangeAspect(impl: FlexReviewPayFragmentBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPointOnFieldChange: JoinPoint?, aspectLoggingOnFieldChange: AspectLogging?, pjpOnFieldChange: ProceedingJoinPoint): Any? {

            // before
            val resultInternal = impl.onFieldChangeInternal(localFieldId, `object`, fieldId)

            /** result */
            val resultOnFieldChange = java.lang.Boolean.valueOf(resultInternal)
            // after
            FlexReviewPayFragmentBindingImpl.telemetry(pjpOnFieldChange, resultOnFieldChange)

            return resultOnFieldChange
        }

        /**
         * Boxes and logs the result of the order summary handler; it is true only for BR._all.
         */
        fun onChangeOrderSummaryViewAspect(impl: FlexReviewPayFragmentBindingImpl, localFieldId: OrderSummaryFlexLayoutBinding?, fieldId: Int, joinPointOnChangeOrderSummaryView: JoinPoint?, aspectLoggingOnChangeOrderSummaryView: AspectLogging?, pjpOnChangeOrderSummaryView: ProceedingJoinPoint): Any? {

            // before
            val resultInternal = impl.onChangeOrderSummaryViewInternal(localFieldId, fieldId)

            /** result */
            val resultOnChangeOrderSummaryView = java.lang.Boolean.valueOf(resultInternal)
            // after
            FlexReviewPayFragmentBindingImpl.telemetry(pjpOnChangeOrderSummaryView, resultOnChangeOrderSummaryView)

            return resultOnChangeOrderSummaryView

        }

        /**
         * Boxes and logs the result of the address handler.
         */
        fun onChangeDeliveryAddressViewAspect(impl: FlexReviewPayFragmentBindingImpl, localFieldId: FlexDeliveryAddressLayoutBinding?, fieldId: Int, joinPointOnChangeDeliveryAddressView: JoinPoint?, aspectLoggingOnChangeDeliveryAddressView: AspectLogging?, pjpOnChangeDeliveryAddressView: ProceedingJoinPoint): Any? {

            // before
            val resultInternal = impl.onChangeDeliveryAddressViewInternal(localFieldId, fieldId)

            /** result */
            val resultOnChangeDeliveryAddressView = java.lang.Boolean.valueOf(resultInternal)
            // after
            FlexReviewPayFragmentBindingImpl.telemetry(pjpOnChangeDeliveryAddressView, resultOnChangeDeliveryAddressView)

            return resultOnChangeDeliveryAddressView

        }

        /**
         * Boxes and logs the result of the delivery options handler.
         */
        fun onChangeDeliveryOptionsAspect(impl: FlexReviewPayFragmentBindingImpl, localFieldId: FlexDeliveryOptionsBinding?, fieldId: Int, joinPointOnChangeDeliveryOptions: JoinPoint?, aspectLoggingOnChangeDeliveryOptions: AspectLogging?, pjpOnChangeDeliveryOptions: ProceedingJoinPoint): Any? {

            // before
            val resultInternal = impl.onChangeDeliveryOptionsInternal(localFieldId, fieldId)

            /** result */
            val resultOnChangeDeliveryOptions = java.lang.Boolean.valueOf(resultInternal)
            // after
            FlexReviewPayFragmentBindingImpl.telemetry(pjpOnChangeDeliveryOptions, resultOnChangeDeliveryOptions)

            return resultOnChangeDeliveryOptions

        }

        /**
         * Boxes and logs the result of the tip handler.
         */
        fun onChangeDeliveryTipViewAspect(impl: FlexReviewPayFragmentBindingImpl, localFieldId: DeliveryTipLayoutBinding?, fieldId: Int, joinPointOnChangeDeliveryTipView: JoinPoint?, aspectLoggingOnChangeDeliveryTipView: AspectLogging?, pjpOnChangeDeliveryTipView: ProceedingJoinPoint): Any? {

            // before
            val resultInternal = impl.onChangeDeliveryTipViewInternal(localFieldId, fieldId)

            /** result */
            val resultOnChangeDeliveryTipView = java.lang.Boolean.valueOf(resultInternal)
            // after
            FlexReviewPayFragmentBindingImpl.telemetry(pjpOnChangeDeliveryTipView, resultOnChangeDeliveryTipView)

            return resultOnChangeDeliveryTipView

        }

        /**
         * Boxes and logs the result of the instructions handler.
         */
        fun onChangeDeliveryInstructionAspect(impl: FlexReviewPayFragmentBindingImpl, localFieldId: FlexDeliveryInstructionsBinding?, fieldId: Int, joinPointOnChangeDeliveryInstruction: JoinPoint?, aspectLoggingOnChangeDeliveryInstruction: AspectLogging?, pjpOnChangeDeliveryInstruction: ProceedingJoinPoint): Any? {

            // before
            val resultInternal = impl.onChangeDeliveryInstructionInternal(localFieldId, fieldId)

            /** result */
            val resultOnChangeDeliveryInstruction = java.lang.Boolean.valueOf(resultInternal)
            // after
            FlexReviewPayFragmentBindingImpl.telemetry(pjpOnChangeDeliveryInstruction, resultOnChangeDeliveryInstruction)

            return resultOnChangeDeliveryInstruction

        }

        /**
         * Runs the full binding pass before logging, so telemetry for a pass is sent only after
         * every view and include has been updated.
         */
        fun executeBindingsAspect(impl: FlexReviewPayFragmentBindingImpl, joinPointExecuteBindings: JoinPoint?, aspectLoggingExecuteBindings: AspectLogging?, pjpExecuteBindings: ProceedingJoinPoint): Any? {

            // before
            impl.executeBindingsInternal()

            /** result */
            val resultExecuteBindings: Any? = null
            // after
            FlexReviewPayFragmentBindingImpl.telemetry(pjpExecuteBindings, resultExecuteBindings)

            return resultExecuteBindings

        }

        /** Around Advice around execution of method execution */
        fun onClickAspect(impl: FlexReviewPayFragmentBindingImpl, sourceId: Int, callbackArg_0: View?, joinPointOnClick: JoinPoint?, aspectLoggingOnClick: AspectLogging?, pjpOnClick: ProceedingJoinPoint): Any? {

            // before
            impl.onClickInternal(sourceId, callbackArg_0)

            /** result */
            val resultOnClick: Any? = null
            // after
            FlexReviewPayFragmentBindingImpl.telemetry(pjpOnClick, resultOnClick)

            // Click handling has no result, so null is logged and returned.
            return resultOnClick
        }

        /**
         * initJoinPoints must run before the include table and id map are built. The table is
         * sized 57, like the mapped array.
         */
        init {
            initJoinPoints()
            includedLayouts = ViewDataBinding.IncludedLayouts(57)
            // All five includes sit inside slot 1 and take slots 15 to 19. This matches the casts
            // to the include binding types in the class header. The layout names, slot numbers and
            // layout resource ids must stay in the same order.
            includedLayouts.setIncludes(1, arrayOf("flex_delivery_options", "flex_delivery_instructions", "flex_delivery_address_layout", "delivery_tip_layout", "order_summary_flex_layout"), intArrayOf(15, 16, 17, 18, 19), intArrayOf(R.layout.flex_delivery_options, R.layout.flex_delivery_instructions, R.layout.flex_delivery_address_layout, R.layout.delivery_tip_layout, R.layout.order_summary_flex_layout))
            viewIndexById = SparseIntArray()
            // Each entry must use the same slot as the matching cast in the class header. For
            // example, no_payment_card goes to slot 14, which the header casts to View.
            viewIndexById.put(R.id.no_payment_card, 14)
            viewIndexById.put(R.id.learn_more_scroll_view, 20)
            viewIndexById.put(R.id.disclaimerLayout, 21)
            viewIndexById.put(R.id.tvDisclaimerDesc, 22)
            viewIndexById.put(R.id.view_link_separator, 23)
            viewIndexById.put(R.id.space_view, 24)
            viewIndexById.put(R.id.ccpa_link, 25)
            viewIndexById.put(R.id.view_link1, 26)
            viewIndexById.put(R.id.additional_nutritional_info_container, 27)
            viewIndexById.put(R.id.additional_nutritional_text, 28)
            viewIndexById.put(R.id.view_link_separator2, 29)
            viewIndexById.put(R.id.terms_and_condition_privacy_statement_container, 30)
            viewIndexById.put(R.id.by_placing_your_text, 31)
            viewIndexById.put(R.id.card_add_payment, 32)
            viewIndexById.put(R.id.imgv_add_payment, 33)
            viewIndexById.put(R.id.add_new_card, 34)
            viewIndexById.put(R.id.guideline_screen_left_add_card, 35)
            viewIndexById.put(R.id.guideline_screen_right_add_card, 36)
            viewIndexById.put(R.id.no_pay_space, 37)
            viewIndexById.put(R.id.space_heading_section1, 38)
            viewIndexById.put(R.id.space_heading_order_summary, 39)
            viewIndexById.put(R.id.errorMsgSpace, 40)
            viewIndexById.put(R.id.guideline_title_top, 41)
            viewIndexById.put(R.id.guideline_screen_left, 42)
            viewIndexById.put(R.id.guideline_screen_right, 43)
            viewIndexById.put(R.id.tvDeliveryDetailsHeading, 44)
            viewIndexById.put(R.id.tvRequired, 45)
            viewIndexById.put(R.id.tvDeliveryNoHeader, 46)
            viewIndexById.put(R.id.tvDeliveryNoSubHeader, 47)
            viewIndexById.put(R.id.tvDeliveryDetails, 48)
            viewIndexById.put(R.id.tvDeliveredBy, 49)
            viewIndexById.put(R.id.uber_logo, 50)
            viewIndexById.put(R.id.tvSelectOneDelivery, 51)
            viewIndexById.put(R.id.tvDeliveryInstructions, 52)
            viewIndexById.put(R.id.txtErrorParent, 53)
            viewIndexById.put(R.id.errorIcon, 54)
            viewIndexById.put(R.id.tvErrorMessage, 55)
            viewIndexById.put(R.id.tvOrderSummaryHeading, 56)
        }
    }

    // Entry point for all eleven click listeners. Each listener was built with its own source id,
    // which arrives here and is forwarded through onClickAspect to onClickInternal.
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        /** Aspect Instance */
        val aspectInstance = AspectLogging.getInstance()

        /** JoinPoint */
        val pjpOnClick = Factory.makeJP(onClickJoinPoint, this, this, sourceId, callbackArg_0)

        /** Around Advice around execution of method execution */
        onClickAspect(this, sourceId, callbackArg_0, pjpOnClick, aspectInstance, pjpOnClick as ProceedingJoinPoint)

    }

    // Reads callbacks at click time, so a click before a handler is set, or after it is set to
    // null, does nothing. Ids 2, 3, 6 and 7 share onLinkClicked and pass the clicked view along;
    // the others call argument-free methods. Example: tapping tvDisclaimerLearnMore gives id 2, so
    // onLinkClicked receives that view. An id outside 1 to 11 matches no branch and is ignored.
    fun onClickInternal(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val callbacks = this.callbacks
                if (callbacks != null) {
                    callbacks.onContentLayoutClicked()
                }
            }
            2 -> {
                val callbacks = this.callbacks
                if (callbacks != null) {
                    callbacks.onLinkClicked(callbackArg_0)
                }
            }
            3 -> {
                val callbacks = this.callbacks
                if (callbacks != null) {
                    callbacks.onLinkClicked(callbackArg_0)
                }
            }
            4 -> {
                val callbacks = this.callbacks
                if (callbacks != null) {
                    callbacks.onPrivacyStatementClicked()
                }
            }
            5 -> {
                val callbacks = this.callbacks
                if (callbacks != null) {
                    callbacks.onCaliforniaLinkClicked()
                }
            }
            6 -> {
                val callbacks = this.callbacks
                if (callbacks != null) {
                    callbacks.onLinkClicked(callbackArg_0)
                }
            }
            7 -> {
                val callbacks = this.callbacks
                if (callbacks != null) {
                    callbacks.onLinkClicked(callbackArg_0)
                }
            }
            8 -> {
                val callbacks = this.callbacks
                if (callbacks != null) {
                    callbacks.onClickableLayoutClicked()
                }
            }
            9 -> {
                val callbacks = this.callbacks
                if (callbacks != null) {
                    callbacks.onCountryCodeClicked()
                }
            }
            10 -> {
                val callbacks = this.callbacks
                if (callbacks != null) {
                    callbacks.onBackClicked()
                }
            }
            11 -> {
                val callbacks = this.callbacks
                if (callbacks != null) {
                    callbacks.onGotItClicked()
                }
            }
        }
    }

    // Forwards text changes in the phone number field to the view model. One instance is kept per
    // binding and repointed by setValue whenever the view model changes.
    class OnTextChangedImpl : TextViewBindingAdapter.OnTextChanged {
        /**
         * Set by setValue. onTextChangedInternal dereferences it with !!, so it must be non-null
         * while the watcher is attached. executeBindingsInternal attaches the watcher only when
         * setValue returned non-null.
         */
        var viewModel: ReviewAndPayVM? = null

        /**
         * Boxes the four arguments into an array for the join point, then runs
         * onTextChangedInternal through onTextChangedAspect.
         */
        override fun onTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
            /** Aspect Instance */
            val aspectInstance = AspectLogging.getInstance()

            val args = arrayOf<Any?>(arg0, java.lang.Integer.valueOf(arg1), java.lang.Integer.valueOf(arg2), java.lang.Integer.valueOf(arg3))
            val pjpOnTextChanged = Factory.makeJP(onTextChangedJoinPoint, this, this, args)

            onTextChangedAspect(this, arg0, arg1, arg2, arg3, pjpOnTextChanged, aspectInstance, pjpOnTextChanged as ProceedingJoinPoint)

        }

        /**
         * Stores the view model; returns null when it is null.
         */
        fun setValue(value: ReviewAndPayVM?): OnTextChangedImpl? {
            // Wrapped the same way as the outer methods; the aspect's Any? result is cast back to
            // the nullable watcher type.
            val aspectInstance = AspectLogging.getInstance()
            val pjpSetValue = Factory.makeJP(setValueJoinPoint, this, this, value)

            return setValueAspect(this, value, pjpSetValue, aspectInstance, pjpSetValue as ProceedingJoinPoint) as OnTextChangedImpl?

        }

        /**
         * Stores the value even when it is null, but returns this only for a non-null value. The
         * null return tells executeBindingsInternal to attach no watcher.
         */
        fun setValueInternal(value: ReviewAndPayVM?): OnTextChangedImpl? {
            this.viewModel = value
            return if (value == null) {
                null
            } else this
        }

        /**
         * A null text becomes an empty string before it reaches onPhoneTextChanged. The start,
         * before and count values from the text watcher pass through unchanged.
         */
        fun onTextChangedInternal(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
            this.viewModel!!.onPhoneTextChanged(arg0 ?: "", arg1, arg2, arg3)
        }

        /**
         * Holds the two static parts for this nested class and the wrappers that run its methods
         * and report to telemetry.
         */
        companion object {
            var setValueJoinPoint: JoinPoint.StaticPart? = null
            var onTextChangedJoinPoint: JoinPoint.StaticPart? = null
            fun initJoinPoints() {
                Factory("FlexReviewPayFragmentBindingImpl.java", OnTextChangedImpl::class.java).apply {
                    setValueJoinPoint = makeSJP("method-execution", makeMethodSig("1", "setValue", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl\$OnTextChangedImpl", "com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM", "value", "", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl\$OnTextChangedImpl"), 429)
                    onTextChangedJoinPoint = makeSJP("method-execution", makeMethodSig("1", "onTextChanged", "com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl\$OnTextChangedImpl", "java.lang.CharSequence:int:int:int", "arg0:arg1:arg2:arg3", "", "void"), 434)
                }
            }

            /**
             * Reports the join point and its result to the global telemetry manager, if there is one.
             *
             * @param pjp the pjp
             */
            private fun telemetry(pjp: ProceedingJoinPoint, returnObject: Any?) {

                /** Aspect */
                val globalTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                // Skipped when no telemetry manager is set, as in the outer class.
                globalTelemetryManager?.logExecution(pjp, 0L, 0L, returnObject)

            }

            /**
             * Forwards the text change first and logs afterwards, so an exception from the view
             * model skips telemetry.
             */
            fun onTextChangedAspect(impl: OnTextChangedImpl, arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int, joinPointOnTextChanged: JoinPoint?, aspectLoggingOnTextChanged: AspectLogging?, pjpOnTextChanged: ProceedingJoinPoint): Any? {

                // before
                impl.onTextChangedInternal(arg0, arg1, arg2, arg3)

                /** result */
                var resultOnTextChanged: Any? = null
                // after
                OnTextChangedImpl.telemetry(pjpOnTextChanged, resultOnTextChanged)

                return resultOnTextChanged
            }

            /**
             * Returns the watcher or null exactly as setValueInternal produced it, after logging
             * that value.
             */
            fun setValueAspect(impl: OnTextChangedImpl, value: ReviewAndPayVM?, joinPointSetValue: JoinPoint?, aspectLoggingSetValue: AspectLogging?, pjpSetValue: ProceedingJoinPoint): Any? {

                // before
                val resultInternal = impl.setValueInternal(value)

                /** result */
                val resultSetValue = resultInternal
                // after
                OnTextChangedImpl.telemetry(pjpSetValue, resultSetValue)

                return resultSetValue
            }

            /**
             * Prepares both static parts when the nested class is first loaded, before setValue or
             * onTextChanged can build a join point.
             */
            init {
                initJoinPoints()
            }
        }
    }

}
