/*
 * Binds a screen with a start-order header, a pickup card and a delivery card to three view
 * models, keeping the views in step with their LiveData values and sending card and link taps back
 * to the fulfillment view model. Setters and LiveData change handlers only OR bits into
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindingsBody later takes and
 * clears those bits in one step, reads only the LiveData values whose bits are set and writes only
 * the views those bits touch. Every public entry point builds an AspectJ join point and goes
 * through a matching around function in the companion, which runs the real body first and then
 * passes the join point and result to the telemetry manager when one exists. The companion's
 * static initializer must create the join point static parts and the id-to-slot table before any
 * instance is built, because the constructors and every wrapped call use them.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.generated.callback.OnClickListener
import com.ralnotra.order.viewmodel.DeliverySelectionViewModel
import com.ralnotra.order.viewmodel.FulFillmentSelectionViewModel
import com.ralnotra.order.viewmodel.PickupRestaurantSelectionViewModel
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements both the layout binding and the click callback interface; the five listener fields
 * below are all built with this object as their listener, and dispatchClick resolves each tap by
 * the source id the listener was given.
 */
open class FulfillmentSelectorFragmentBindingImpl : FulfillmentSelectorFragmentBinding, OnClickListener.Listener {
    /**
     * Pending-change bit set, read and written inside synchronized(this) everywhere after
     * construction. Bits 0x1 to 0x400 stand for the eleven LiveData observer slots (slot n sets 1
     * shl n), 0x800, 0x1000 and 0x2000 for the three view-model setters, and 0x4000 for
     * invalidateAll. Starting at -1 sets every bit, so hasPendingBindings reports true even before
     * the constructor's invalidateAll narrows the value to 0x4000.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Outermost layout, taken from slot 0 of the mapped view array; unlike the other views it is
     * cast to a non-nullable type, so a missing root makes construction fail with an exception.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * Listener with source id 4, which dispatchClick turns into selectDelivery(false) on the
     * fulfillment view model; it is attached to deliveryCard only in a binding pass that sees bit
     * 0x4000.
     */
    @JvmField
    val mDeliveryCardClickListener: View.OnClickListener
    /**
     * Listener with source id 5, turned into changeAddress(false) by dispatchClick; attached to
     * changeAddressBtnTitle in a pass that sees 0x4000.
     */
    @JvmField
    val mChangeAddressClickListener: View.OnClickListener
    /**
     * Listener with source id 2, turned into selectPickup by dispatchClick; attached to pickupCard
     * in a pass that sees 0x4000.
     */
    @JvmField
    val mPickupCardClickListener: View.OnClickListener
    /**
     * Listener with source id 1, turned into selectRestaurant by dispatchClick; attached to
     * selectRestaurantIcon in a pass that sees 0x4000.
     */
    @JvmField
    val mSelectRestaurantClickListener: View.OnClickListener
    /**
     * Listener with source id 3, turned into changeLocation by dispatchClick; attached to
     * changeLocationBtnTitle in a pass that sees 0x4000.
     */
    @JvmField
    val mChangeLocationClickListener: View.OnClickListener

    /**
     * Entry constructor: mapBindings walks the inflated root and fills a 58-slot array, putting
     * each view named in sViewsWithIds at its listed slot (17 to 57) and the tagged views in the
     * low slots; sIncludes is null, so no included layouts are mapped.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            58,
            sIncludes,
            sViewsWithIds
        )
    ) {
    }

    /**
     * Passes 11 to the base class as the number of LiveData observer slots, which are slots 0 to
     * 10, the same numbers used by updateLiveDataRegistration and dispatchFieldChange. Each mapped
     * view is cast to the type the base constructor expects at that position, so the index used
     * here must agree with sViewsWithIds; a view in the wrong slot makes its cast throw a
     * ClassCastException during inflation.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        11,
        bindings[40] as ImageView?,
        bindings[15] as McDTextView?,
        bindings[10] as McDTextView?,
        bindings[7] as McDTextView?,
        bindings[12] as McDTextView?,
        bindings[54] as ImageView?,
        bindings[14] as McDTextView?,
        bindings[13] as McDTextView?,
        bindings[49] as ImageView?,
        bindings[16] as McDTextView?,
        bindings[57] as McDTextView?,
        bindings[50] as McDTextView?,
        bindings[11] as CardView?,
        bindings[5] as ImageView?,
        bindings[19] as ConstraintLayout?,
        bindings[26] as McDTextView?,
        bindings[23] as Guideline?,
        bindings[47] as Guideline?,
        bindings[48] as Guideline?,
        bindings[43] as Guideline?,
        bindings[45] as Guideline?,
        bindings[46] as Guideline?,
        bindings[44] as Guideline?,
        bindings[42] as Guideline?,
        bindings[17] as Guideline?,
        bindings[21] as Guideline?,
        bindings[33] as Guideline?,
        bindings[34] as Guideline?,
        bindings[29] as Guideline?,
        bindings[31] as Guideline?,
        bindings[32] as Guideline?,
        bindings[30] as Guideline?,
        bindings[28] as Guideline?,
        bindings[22] as Guideline?,
        bindings[18] as Guideline?,
        bindings[20] as Guideline?,
        bindings[56] as Space?,
        bindings[4] as McDTextView?,
        bindings[35] as ImageView?,
        bindings[36] as McDTextView?,
        bindings[3] as CardView?,
        bindings[8] as McDTextView?,
        bindings[1] as AppCompatImageView?,
        bindings[55] as Space?,
        bindings[51] as Space?,
        bindings[53] as Space?,
        bindings[52] as Space?,
        bindings[41] as Space?,
        bindings[6] as Space?,
        bindings[24] as Space?,
        bindings[9] as Space?,
        bindings[37] as Space?,
        bindings[38] as Space?,
        bindings[39] as Space?,
        bindings[27] as Space?,
        bindings[25] as Space?,
        bindings[2] as McDTextView?
    ) {
        // Clears the tag each bound view carried from the layout, after mapBindings has used it to
        // locate the view, so the tag does not stay on the view.
        this.changeAddressBtnTitle.setTag(null)
        this.changeLocationBtnTitle.setTag(null)
        this.daypartTimeText.setTag(null)
        this.deliveryAddress.setTag(null)
        this.deliveryDescriptionTxt.setTag(null)
        this.deliveryFeeEta.setTag(null)
        this.deliveryLegalHeader.setTag(null)
        this.deliveryCard.setTag(null)
        this.deliveryChevron.setTag(null)
        // The root is kept in this class's own field rather than handed to the base constructor as
        // a typed view, and its tag is cleared like the others.
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.pickupAddress.setTag(null)
        this.pickupCard.setTag(null)
        this.selectRestaurantTxt.setTag(null)
        this.selectRestaurantIcon.setTag(null)
        this.spacerSix.setTag(null)
        this.spacerEight.setTag(null)
        this.startOrderHeader.setTag(null)
        // Associates this binding with the root view so the binding can later be found from that
        // view.
        setRootTag(root)

        // listeners
        mDeliveryCardClickListener = OnClickListener(this, 4)
        // Each listener keeps its source id for dispatchClick; the ids must stay distinct and
        // match the cases there, or a tap reaches the wrong view-model action or none at all.
        mChangeAddressClickListener = OnClickListener(this, 5)
        mPickupCardClickListener = OnClickListener(this, 2)
        mSelectRestaurantClickListener = OnClickListener(this, 1)
        mChangeLocationClickListener = OnClickListener(this, 3)
        // Runs last, once all five listeners exist: it replaces the initial -1 with 0x4000 and
        // requests a rebind, and the pass that follows is the one that attaches these listeners
        // and sets the fixed content descriptions.
        invalidateAll()
    }

    /**
     * Called by the binding framework to apply pending changes; the join point carries this
     * instance as both this and target, and aroundExecuteBindings runs executeBindingsBody before
     * logging.
     */
    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsStaticPart, this, this)
        aroundExecuteBindings(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Marks everything for rebinding through invalidateAllBody; it is also reached from the
     * constructor, which works because the companion's init has already set
     * invalidateAllStaticPart when the class was loaded.
     */
    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllStaticPart, this, this)
        aroundInvalidateAll(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Reports whether any dirty bit is set; Conversions.booleanValue unwraps the boxed Boolean
     * that the around function returns.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(
            aroundHasPendingBindings(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
        )
    }

    /**
     * Sets a layout variable by id; the join point records variableId, boxed with
     * Conversions.intObject, together with the value, and the result is true only when
     * dispatchVariable recognises the id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(
            setVariableStaticPart, this, this, Conversions.intObject(variableId), variable
        )
        return Conversions.booleanValue(
            aroundSetVariable(
                this,
                variableId,
                variable,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Called by the base class when the LiveData observed in slot localFieldId changes; the three
     * arguments are packed into one array for the join point, and the result says whether a dirty
     * bit was set.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val args: Array<Any?> =
            arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId))

        val joinPoint = Factory.makeJP(
            onFieldChangeStaticPart,
            this,
            this,
            args
        )

        return Conversions.booleanValue(
            aroundOnFieldChange(
                this,
                localFieldId,
                `object`,
                fieldId,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Receives taps from the five listeners; sourceId selects the action in dispatchClick, and the
     * tapped view is passed along but not read there.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val joinPoint = Factory.makeJP(
            internalCallbackOnClickStaticPart,
            this, this, Conversions.intObject(sourceId), callbackArg_0
        )
        aroundDispatchClick(
            this, sourceId, callbackArg_0, joinPoint, AspectLogging.aspectOf(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Public setter for the fulfillment view model; storing the value, setting bit 0x800,
     * notifying and requesting a rebind happen in assignFulFillmentSelectionVM.
     */
    override fun setFulFillmentSelectionVM(
        FulFillmentSelectionVM: FulFillmentSelectionViewModel?
    ) {
        val joinPoint = Factory.makeJP(
            setFulFillmentSelectionVMStaticPart,
            this,
            this,
            FulFillmentSelectionVM
        )
        aroundSetFulFillmentSelectionVM(
            this,
            FulFillmentSelectionVM,
            joinPoint,
            AspectLogging.aspectOf(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Public setter for the delivery view model; assignDeliveryVM stores it and sets bit 0x1000.
     */
    override fun setDeliveryVM(
        DeliveryVM: DeliverySelectionViewModel?
    ) {
        val joinPoint = Factory.makeJP(
            setDeliveryVMStaticPart,
            this,
            this,
            DeliveryVM
        )
        aroundSetDeliveryVM(this, DeliveryVM, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Public setter for the pickup view model; assignPickupVM stores it and sets bit 0x2000.
     */
    override fun setPickupVM(
        PickupVM: PickupRestaurantSelectionViewModel?
    ) {
        val joinPoint = Factory.makeJP(
            setPickupVMStaticPart,
            this,
            this,
            PickupVM
        )
        aroundSetPickupVM(this, PickupVM, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Handler for observer slot 0, which executeBindingsBody registers against getMenuServing; it
     * ends in _aroundOnChangePickupVMMenuServing, which sets bit 0x1.
     */
    fun onChangePickupVMMenuServing(
        `object`: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        val joinPoint = Factory.makeJP(
            onChangePickupVMMenuServingStaticPart,
            this,
            this,
            `object`,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            aroundOnChangePickupVMMenuServing(
                this,
                `object`,
                fieldId,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for observer slot 1, registered against getPickupViewContentDesc; the handler body
     * sets bit 0x2.
     */
    fun onChangePickupVMPickupViewContentDesc(
        `object`: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        val joinPoint = Factory.makeJP(
            onChangePickupVMPickupViewContentDescStaticPart,
            this,
            this,
            `object`,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            aroundOnChangePickupVMPickupViewContentDesc(
                this,
                `object`,
                fieldId,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for observer slot 2, registered against the delivery model's
     * getIsDeliveryDetailsAvailable; the handler body sets bit 0x4.
     */
    fun onChangeDeliveryVMIsDeliveryDetailsAvailable(
        `object`: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        val joinPoint = Factory.makeJP(
            onChangeDeliveryVMIsDeliveryDetailsAvailableStaticPart,
            this,
            this,
            `object`,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            aroundOnChangeDeliveryVMIsDeliveryDetailsAvailable(
                this,
                `object`,
                fieldId,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for observer slot 3, registered against getPickUpRestaurantClosed at the start of
     * the closed branch; the handler body sets bit 0x8.
     */
    fun onChangePickupVMGetPickUpRestaurantClosed(
        `object`: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        val joinPoint = Factory.makeJP(
            onChangePickupVMGetPickUpRestaurantClosedStaticPart,
            this,
            this,
            `object`,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            aroundOnChangePickupVMGetPickUpRestaurantClosed(
                this,
                `object`,
                fieldId,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for observer slot 4, registered against the delivery model's getAddress; the handler
     * body sets bit 0x10.
     */
    fun onChangeDeliveryVMAddress(`object`: MutableLiveData<String>?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(
            onChangeDeliveryVMAddressStaticPart,
            this,
            this,
            `object`,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            aroundOnChangeDeliveryVMAddress(
                this,
                `object`,
                fieldId,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for observer slot 5, registered against getIsRestaurantAvailable; the handler body
     * sets bit 0x20.
     */
    fun onChangePickupVMIsRestaurantAvailable(
        `object`: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        val joinPoint = Factory.makeJP(
            onChangePickupVMIsRestaurantAvailableStaticPart,
            this,
            this,
            `object`,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            aroundOnChangePickupVMIsRestaurantAvailable(
                this,
                `object`,
                fieldId,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for observer slot 6, registered against getRestaurantTitle only in a pass where the
     * restaurant was read as closed; the handler body sets bit 0x40.
     */
    fun onChangePickupVMRestaurantTitle(
        `object`: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        val joinPoint = Factory.makeJP(
            onChangePickupVMRestaurantTitleStaticPart,
            this,
            this,
            `object`,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            aroundOnChangePickupVMRestaurantTitle(
                this,
                `object`,
                fieldId,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for observer slot 7, which watches the same getPickUpRestaurantClosed value as slot
     * 3 but drives only the closed-visibility views; the handler body sets bit 0x80.
     */
    fun onChangePickupVMPickUpRestaurantClosed(
        `object`: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        val joinPoint = Factory.makeJP(
            onChangePickupVMPickUpRestaurantClosedStaticPart,
            this,
            this,
            `object`,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            aroundOnChangePickupVMPickUpRestaurantClosed(
                this,
                `object`,
                fieldId,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for observer slot 8, registered against getPickupRestaurantAddress only in a pass
     * where the restaurant was read as open; the handler body sets bit 0x100.
     */
    fun onChangePickupVMPickupRestaurantAddress(
        `object`: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        val joinPoint = Factory.makeJP(
            onChangePickupVMPickupRestaurantAddressStaticPart,
            this,
            this,
            `object`,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            aroundOnChangePickupVMPickupRestaurantAddress(
                this,
                `object`,
                fieldId,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for observer slot 9, registered against the delivery model's getEtaFee; the handler
     * body sets bit 0x200.
     */
    fun onChangeDeliveryVMEtaFee(`object`: MutableLiveData<String>?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(
            onChangeDeliveryVMEtaFeeStaticPart,
            this,
            this,
            `object`,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            aroundOnChangeDeliveryVMEtaFee(
                this,
                `object`,
                fieldId,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for observer slot 10, registered against the fulfillment model's getHeaderText; the
     * handler body sets bit 0x400.
     */
    fun onChangeFulFillmentSelectionVMHeaderText(
        `object`: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        val joinPoint = Factory.makeJP(
            onChangeFulFillmentSelectionVMHeaderTextStaticPart,
            this,
            this,
            `object`,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            aroundOnChangeFulFillmentSelectionVMHeaderText(
                this,
                `object`,
                fieldId,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Calls the base requestRebind directly; the three view-model assign functions use it after
     * setting their dirty bit, while invalidateAllBody calls requestRebind on the instance.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Holds what all instances share: one AspectJ static part per wrapped method and the
     * id-to-slot table that mapBindings needs. Its init runs once, when the class is first loaded,
     * before any constructor.
     */
    companion object {
        /**
         * Each static part stays null until initStaticParts runs; every wrapper passes its own to
         * Factory.makeJP, so adding a wrapped method needs both a field here and a makeSJP call in
         * initStaticParts.
         */
        @JvmField
        var invalidateAllStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariableStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setFulFillmentSelectionVMStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setDeliveryVMStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setPickupVMStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangeStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onChangePickupVMMenuServingStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onChangePickupVMPickupViewContentDescStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onChangeDeliveryVMIsDeliveryDetailsAvailableStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onChangePickupVMGetPickUpRestaurantClosedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onChangeDeliveryVMAddressStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onChangePickupVMIsRestaurantAvailableStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onChangePickupVMRestaurantTitleStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onChangePickupVMPickUpRestaurantClosedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onChangePickupVMPickupRestaurantAddressStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onChangeDeliveryVMEtaFeeStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onChangeFulFillmentSelectionVMHeaderTextStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var internalCallbackOnClickStaticPart: JoinPoint.StaticPart? = null

        /**
         * Null because this layout has no included layouts for mapBindings to map.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * initStaticParts runs before the table is built and before any instance exists, so the
         * first constructor call reaching invalidateAll already has its static part.
         */
        init {
            initStaticParts()
            sIncludes = null
            // Maps each plain view id to its slot in the 58-slot array; every slot from 17 to 57
            // is listed here, while slot 0 and slots 1 to 16 are filled from the layout's binding
            // tags. Changing a number here without changing the matching bindings index in the
            // secondary constructor casts the wrong view.
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.guideline_screen_extreme_left, 17)
                put(R.id.guideline_screen_top, 18)
                put(R.id.filfillment_layout, 19)
                put(R.id.guideline_screen_top1, 20)
                put(R.id.guideline_screen_left, 21)
                put(R.id.guideline_screen_right1, 22)
                put(R.id.guideline_extreme_bottom, 23)
                put(R.id.space_heading_section, 24)
                put(R.id.space_sub_heading_section, 25)
                put(R.id.fulfillment_interstitial_sub_heading, 26)
                put(R.id.space_pickup_view_section, 27)
                put(R.id.guideline_screen_pickup_top, 28)
                put(R.id.guideline_screen_pickup_left, 29)
                put(R.id.guideline_screen_pickup_right, 30)
                put(R.id.guideline_screen_pickup_left1, 31)
                put(R.id.guideline_screen_pickup_left2, 32)
                put(R.id.guideline_screen_pickup_arrow_left, 33)
                put(R.id.guideline_screen_pickup_arrow_right, 34)
                put(R.id.pickup_icon, 35)
                put(R.id.pickup_txt, 36)
                put(R.id.space_pickup_address_section, 37)
                put(R.id.space_pickup_daypart_section, 38)
                put(R.id.space_pickup_select_resturant_section, 39)
                put(R.id.arrow_icon, 40)
                put(R.id.space_delivery_view_section, 41)
                put(R.id.guideline_screen_delivery_top, 42)
                put(R.id.guideline_screen_delivery_left, 43)
                put(R.id.guideline_screen_delivery_right, 44)
                put(R.id.guideline_screen_delivery_left1, 45)
                put(R.id.guideline_screen_delivery_left2, 46)
                put(R.id.guideline_screen_delivery_arrow_left, 47)
                put(R.id.guideline_screen_delivery_arrow_right, 48)
                put(R.id.delivery_icon, 49)
                put(R.id.delivery_txt, 50)
                put(R.id.space_delivery_address_section, 51)
                put(R.id.space_delivery_time_section, 52)
                put(R.id.space_delivery_desc_section, 53)
                put(R.id.delivery_arrow_icon, 54)
                put(R.id.space_address_title, 55)
                put(R.id.mcd_desc_space, 56)
                put(R.id.delivery_legal_message, 57)
            }
        }

        /**
         * Describes each wrapped method to AspectJ once: a method-execution join point with the
         * declaring class, parameter types, parameter names and return type. These descriptions
         * travel inside every join point later passed to logJoinPoint.
         */
        fun initStaticParts() {
            val factory = Factory("FulfillmentSelectorFragmentBindingImpl.java", FulfillmentSelectorFragmentBindingImpl::class.java)

            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "", "", "", "void"), 170)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "", "", "", "boolean"), 178)
            onChangePickupVMGetPickUpRestaurantClosedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangePickupVMGetPickUpRestaurantClosed", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "PickupVMGetPickUpRestaurantClosed:fieldId", "", "boolean"), 285)
            onChangeDeliveryVMAddressStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDeliveryVMAddress", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DeliveryVMAddress:fieldId", "", "boolean"), 294)
            onChangePickupVMIsRestaurantAvailableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangePickupVMIsRestaurantAvailable", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "PickupVMIsRestaurantAvailable:fieldId", "", "boolean"), 303)
            onChangePickupVMRestaurantTitleStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangePickupVMRestaurantTitle", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "PickupVMRestaurantTitle:fieldId", "", "boolean"), 312)
            onChangePickupVMPickUpRestaurantClosedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangePickupVMPickUpRestaurantClosed", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "PickupVMPickUpRestaurantClosed:fieldId", "", "boolean"), 321)
            onChangePickupVMPickupRestaurantAddressStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangePickupVMPickupRestaurantAddress", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "PickupVMPickupRestaurantAddress:fieldId", "", "boolean"), 330)
            onChangeDeliveryVMEtaFeeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDeliveryVMEtaFee", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DeliveryVMEtaFee:fieldId", "", "boolean"), 339)
            onChangeFulFillmentSelectionVMHeaderTextStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeFulFillmentSelectionVMHeaderText", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "FulFillmentSelectionVMHeaderText:fieldId", "", "boolean"), 348)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "", "", "", "void"), 359)
            internalCallbackOnClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 726)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 188)
            setFulFillmentSelectionVMStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFulFillmentSelectionVM", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "com.ralnotra.order.viewmodel.FulFillmentSelectionViewModel", "FulFillmentSelectionVM", "", "void"), 205)
            setDeliveryVMStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDeliveryVM", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "com.ralnotra.order.viewmodel.DeliverySelectionViewModel", "DeliveryVM", "", "void"), 213)
            setPickupVMStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPickupVM", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "com.ralnotra.order.viewmodel.PickupRestaurantSelectionViewModel", "PickupVM", "", "void"), 221)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 231)
            onChangePickupVMMenuServingStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangePickupVMMenuServing", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "PickupVMMenuServing:fieldId", "", "boolean"), 258)
            onChangePickupVMPickupViewContentDescStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangePickupVMPickupViewContentDesc", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "PickupVMPickupViewContentDesc:fieldId", "", "boolean"), 267)
            onChangeDeliveryVMIsDeliveryDetailsAvailableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDeliveryVMIsDeliveryDetailsAvailable", "com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DeliveryVMIsDeliveryDetailsAvailable:fieldId", "", "boolean"), 276)
        }

        // Each advice runs the method body, then reports the call to telemetry when a manager is available.

        fun aroundHasPendingBindings(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body's result is boxed because the around function returns Any?; the same boxed
            // object is logged and then returned to hasPendingBindings, which unboxes it.
            val ret: Any? = Conversions.booleanObject(hasPendingBindingsBody(fulfillmentSelectorFragmentBindingImpl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the call still completes and returns its result; only the
            // log entry is skipped.
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, ret)
            }
            return ret
        }

        /**
         * True whenever any bit is set; after construction mDirtyFlags is 0x4000, so this stays
         * true until executeBindingsBody takes the bits and leaves 0.
         */
        fun hasPendingBindingsBody(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            point: JoinPoint?
        ): Boolean {
            // Same lock as every writer of mDirtyFlags, so the read is ordered with the updates
            // made by setters and change handlers.
            synchronized(fulfillmentSelectorFragmentBindingImpl) {
                if (fulfillmentSelectorFragmentBindingImpl.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        fun aroundInvalidateAll(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before logging, so the rebind request has already been made when the
            // call is logged.
            invalidateAllBody(fulfillmentSelectorFragmentBindingImpl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun invalidateAllBody(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            point: JoinPoint?
        ) {
            synchronized(fulfillmentSelectorFragmentBindingImpl) {
                // Overwrites rather than ORs, so bits pending from setters are dropped. No view is
                // missed, though, because 0x4000 is part of every mask in executeBindingsBody; for
                // example 0x4000 and 0x4c00 is non-zero, so the header is re-read.
                fulfillmentSelectorFragmentBindingImpl.mDirtyFlags = 0x4000L
            }
            // Requested outside the lock, after the new bit is already visible to
            // executeBindingsBody.
            fulfillmentSelectorFragmentBindingImpl.requestRebind()
        }

        fun aroundOnFieldChange(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // dispatchFieldChange picks the handler for the slot; the boxed result tells
            // onFieldChange whether a dirty bit was set.
            val ret: Any? = Conversions.booleanObject(
                dispatchFieldChange(fulfillmentSelectorFragmentBindingImpl, localFieldId, `object`, fieldId, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, ret)
            }
            return ret
        }

        fun aroundSetVariable(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // False comes back only when variableId matches none of the three view-model ids.
            val ret: Any? = Conversions.booleanObject(
                dispatchVariable(
                    fulfillmentSelectorFragmentBindingImpl,
                    variableId,
                    variable,
                    joinPoint
                )
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, ret)
            }
            return ret
        }

        fun aroundExecuteBindings(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs first and nothing is returned, so the log entry gets a null result.
            executeBindingsBody(fulfillmentSelectorFragmentBindingImpl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Applies pending changes in three groups, each keyed by a mask: header (0x4c00), delivery
         * (0x5214) and pickup (0x61eb). For each LiveData it re-registers the observer slot before
         * reading the value, so the next change to that LiveData reaches onFieldChange for this
         * slot. Values and visibilities are first gathered in locals, and each view is then
         * written only under the same mask that computed its value.
         */
        fun executeBindingsBody(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            point: JoinPoint?
        ) {
            // Takes and clears the bits in one locked step; a change arriving while this pass runs
            // sets a fresh bit in mDirtyFlags and is handled by a later pass instead of being
            // cleared along with this one.
            var dirtyFlags: Long = synchronized(fulfillmentSelectorFragmentBindingImpl) {
                val flags = fulfillmentSelectorFragmentBindingImpl.mDirtyFlags
                fulfillmentSelectorFragmentBindingImpl.mDirtyFlags = 0L
                flags
            }
            // Each view model is read once; when one is null, every LiveData call on it yields
            // null, so texts become null and Boolean flags become false through safeUnbox.
            val fulFillmentSelectionVM: FulFillmentSelectionViewModel? =
                fulfillmentSelectorFragmentBindingImpl.fulFillmentSelectionVM
            val deliveryVM: DeliverySelectionViewModel? =
                fulfillmentSelectorFragmentBindingImpl.deliveryVM
            val pickupVM: PickupRestaurantSelectionViewModel? =
                fulfillmentSelectorFragmentBindingImpl.pickupVM

            var startOrderText: String? = null
            var startOrderHeading: String? = null
            // 0x4c00 means invalidateAll (0x4000), a new fulfillment view model (0x800) or a
            // header text change in slot 10 (0x400).
            if (dirtyFlags and 0x4c00L != 0L) {
                val data: LiveData<*>? = fulFillmentSelectionVM?.getHeaderText()
                // Registers slot 10 against the current model's header LiveData, so after the
                // model is replaced it is the new header that triggers slot 10.
                fulfillmentSelectorFragmentBindingImpl.updateLiveDataRegistration(10, data)
                startOrderText = if (data != null) data.value as String? else null
                // The heading form goes only to the header's content description further down; the
                // plain text is what the header shows.
                startOrderHeading = AppCoreUtils.convertTextToHeading(startOrderText)
            }

            // These defaults matter only if the delivery branch is skipped, and then the views
            // that use them are skipped too, because both steps guard on 0x5004.
            var deliveryDetailsVisibility = View.VISIBLE
            var deliveryDescriptionVisibility = View.VISIBLE
            var deliveryAddressText: String? = null
            var deliveryFeeEtaText: String? = null
            // 0x5214 is the union of the three delivery masks below, 0x5004, 0x5010 and 0x5200;
            // each is invalidateAll plus a new delivery view model (0x1000) plus one slot bit.
            if (0x5214L and dirtyFlags != 0L) {
                val deliveryDetailsFlags = dirtyFlags and 0x5004L
                if (deliveryDetailsFlags != 0L) {
                    val data: LiveData<*>? = deliveryVM?.getIsDeliveryDetailsAvailable()
                    fulfillmentSelectorFragmentBindingImpl.updateLiveDataRegistration(2, data)
                    // A null view model, a null LiveData or a null value all unbox to false, which
                    // hides the delivery details and shows the description text.
                    val isDeliveryDetailsAvailable =
                        ViewDataBinding.safeUnbox(if (data != null) data.value as Boolean? else null)
                    // Repeats the enclosing test; the bits it adds go into the local copy only,
                    // not into mDirtyFlags.
                    if (deliveryDetailsFlags != 0L) {
                        dirtyFlags = if (isDeliveryDetailsAvailable) {
                            dirtyFlags or 0x100000L or 0x1000000L
                        } else {
                            dirtyFlags or 0x80000L or 0x800000L
                        }
                    }
                    // Details and description are complementary: true gives details VISIBLE and
                    // description GONE, and false gives the reverse.
                    deliveryDetailsVisibility = if (isDeliveryDetailsAvailable) View.VISIBLE else View.GONE
                    deliveryDescriptionVisibility = if (isDeliveryDetailsAvailable) View.GONE else View.VISIBLE
                }
                // Slot 4 (0x10), a new delivery view model or invalidateAll re-reads the delivery
                // address.
                if (dirtyFlags and 0x5010L != 0L) {
                    val data: LiveData<*>? = deliveryVM?.getAddress()
                    fulfillmentSelectorFragmentBindingImpl.updateLiveDataRegistration(4, data)
                    deliveryAddressText = if (data != null) data.value as String? else null
                }
                // Slot 9 (0x200), a new delivery view model or invalidateAll re-reads the ETA and
                // fee text.
                if (dirtyFlags and 0x5200L != 0L) {
                    val data: LiveData<*>? = deliveryVM?.getEtaFee()
                    fulfillmentSelectorFragmentBindingImpl.updateLiveDataRegistration(9, data)
                    deliveryFeeEtaText = if (data != null) data.value as String? else null
                }
            }

            var daypartTime: String? = null
            var pickupViewContentDesc: String? = null
            // Stays false when the closed branch is skipped; the address choice further down only
            // acts when that branch ran, because both test 0x6148.
            var isPickUpRestaurantClosed = false
            var restaurantDetailsVisibility = View.VISIBLE
            var selectRestaurantVisibility = View.VISIBLE
            var restaurantClosedVisibility = View.VISIBLE
            // 0x61eb is the union of all the pickup masks: invalidateAll, a new pickup view model
            // (0x2000) and slot bits 0x1, 0x2, 0x8, 0x20, 0x40, 0x80 and 0x100.
            if (0x61ebL and dirtyFlags != 0L) {
                // Slot 0 (menu serving) feeds daypartTimeText.
                if (dirtyFlags and 0x6001L != 0L) {
                    val data: LiveData<*>? = pickupVM?.getMenuServing()
                    fulfillmentSelectorFragmentBindingImpl.updateLiveDataRegistration(0, data)
                    daypartTime = if (data != null) data.value as String? else null
                }
                // Slot 1 feeds only the pickup card's content description.
                if (dirtyFlags and 0x6002L != 0L) {
                    val data: LiveData<*>? = pickupVM?.getPickupViewContentDesc()
                    fulfillmentSelectorFragmentBindingImpl.updateLiveDataRegistration(1, data)
                    pickupViewContentDesc = if (data != null) data.value as String? else null
                }
                // 0x6148 covers slot 3 (0x8) and also the title (0x40) and address (0x100) slots,
                // so a change to either text re-reads the closed flag and picks again which text
                // the address view shows.
                val closedFlags = dirtyFlags and 0x6148L
                if (closedFlags != 0L) {
                    val data: LiveData<*>? = pickupVM?.getPickUpRestaurantClosed()
                    fulfillmentSelectorFragmentBindingImpl.updateLiveDataRegistration(3, data)
                    isPickUpRestaurantClosed =
                        ViewDataBinding.safeUnbox(if (data != null) data.value as Boolean? else null)
                    if (closedFlags != 0L) {
                        // Sets exactly one of two local bits: 0x10000 when closed, which makes the
                        // title be read below, or 0x8000 when open, which makes the address be
                        // read. Neither is set if this branch did not run.
                        dirtyFlags = if (isPickUpRestaurantClosed) {
                            dirtyFlags or 0x10000L
                        } else {
                            dirtyFlags or 0x8000L
                        }
                    }
                }
                // Slot 5 (availability) under mask 0x6020, which is also the mask that later
                // writes the five visibilities computed here.
                val availableFlags = dirtyFlags and 0x6020L
                if (availableFlags != 0L) {
                    val data: LiveData<*>? = pickupVM?.getIsRestaurantAvailable()
                    fulfillmentSelectorFragmentBindingImpl.updateLiveDataRegistration(5, data)
                    val isRestaurantAvailable =
                        ViewDataBinding.safeUnbox(if (data != null) data.value as Boolean? else null)
                    if (availableFlags != 0L) {
                        dirtyFlags = if (isRestaurantAvailable) {
                            dirtyFlags or 0x400000L or 0x4000000L
                        } else {
                            dirtyFlags or 0x200000L or 0x2000000L
                        }
                    }
                    // Available shows the restaurant details and hides the select-restaurant
                    // prompt; unavailable, or a null value read as false, does the opposite.
                    restaurantDetailsVisibility = if (isRestaurantAvailable) View.VISIBLE else View.GONE
                    selectRestaurantVisibility = if (isRestaurantAvailable) View.GONE else View.VISIBLE
                }
                // Slot 7 reads the same closed getter as slot 3, but under 0x6080, and its result
                // drives only the closed-visibility views, not the address choice.
                val closedVisibilityFlags = dirtyFlags and 0x6080L
                if (closedVisibilityFlags != 0L) {
                    val data: LiveData<*>? = pickupVM?.getPickUpRestaurantClosed()
                    fulfillmentSelectorFragmentBindingImpl.updateLiveDataRegistration(7, data)
                    val isRestaurantClosed =
                        ViewDataBinding.safeUnbox(if (data != null) data.value as Boolean? else null)
                    if (closedVisibilityFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (isRestaurantClosed) 0x40000L else 0x20000L)
                    }
                    // Closed makes deliveryChevron and spacerSix VISIBLE; open, or a null value
                    // read as false, makes them GONE.
                    restaurantClosedVisibility = if (isRestaurantClosed) View.VISIBLE else View.GONE
                }
            }

            var pickupAddressText: String? = null
            // Reached only when the closed branch read true, so the title is fetched and slot 6
            // registered only for a closed restaurant.
            if (dirtyFlags and 0x10000L != 0L) {
                val data: LiveData<*>? = pickupVM?.getRestaurantTitle()
                fulfillmentSelectorFragmentBindingImpl.updateLiveDataRegistration(6, data)
                pickupAddressText = if (data != null) data.value as String? else null
            }
            var restaurantAddress: String? = null
            // Reached only when the closed branch read false, so slot 8 is registered against the
            // address LiveData only for an open restaurant.
            if (dirtyFlags and 0x8000L != 0L) {
                val data: LiveData<*>? = pickupVM?.getPickupRestaurantAddress()
                fulfillmentSelectorFragmentBindingImpl.updateLiveDataRegistration(8, data)
                restaurantAddress = if (data != null) data.value as String? else null
            }
            // A closed restaurant shows its title in the address field, an open one its address.
            val pickupAddressFlags = dirtyFlags and 0x6148L
            // Example: the address LiveData changes and sets 0x100; 0x6148 matches, the closed
            // flag reads false, 0x8000 is set, the address is read, and this block keeps it as the
            // text to show.
            if (pickupAddressFlags != 0L) {
                if (!isPickUpRestaurantClosed) {
                    pickupAddressText = restaurantAddress
                }
            } else {
                // Null only when 0x6148 is clear, and then the setText on pickupAddress below is
                // skipped as well, so the view keeps its current text.
                pickupAddressText = null
            }

            // 0x4000 comes only from invalidateAll, so listeners and the fixed content
            // descriptions are set on the first pass after construction and after any later
            // invalidateAll, not on ordinary data changes.
            if (0x4000L and dirtyFlags != 0L) {
                fulfillmentSelectorFragmentBindingImpl.changeAddressBtnTitle.setOnClickListener(
                    fulfillmentSelectorFragmentBindingImpl.mChangeAddressClickListener
                )
                fulfillmentSelectorFragmentBindingImpl.changeLocationBtnTitle.setOnClickListener(
                    fulfillmentSelectorFragmentBindingImpl.mChangeLocationClickListener
                )
                fulfillmentSelectorFragmentBindingImpl.deliveryCard.setOnClickListener(
                    fulfillmentSelectorFragmentBindingImpl.mDeliveryCardClickListener
                )
                fulfillmentSelectorFragmentBindingImpl.pickupCard.setOnClickListener(
                    fulfillmentSelectorFragmentBindingImpl.mPickupCardClickListener
                )
                fulfillmentSelectorFragmentBindingImpl.selectRestaurantIcon.setOnClickListener(
                    fulfillmentSelectorFragmentBindingImpl.mSelectRestaurantClickListener
                )
                // contentDescription exists from API level 4, so builds below that skip these
                // labels.
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    // The spoken label is the button's title string, a space, then the shared
                    // link-suffix string, both read from resources when the binding runs.
                    fulfillmentSelectorFragmentBindingImpl.changeAddressBtnTitle.contentDescription =
                        ((fulfillmentSelectorFragmentBindingImpl.changeAddressBtnTitle.resources.getString(
                            R.string.change_address_btn_title
                        )).toString() + " " + fulfillmentSelectorFragmentBindingImpl.changeAddressBtnTitle.resources.getString(
                            R.string.accessibility_link_text
                        ))
                    fulfillmentSelectorFragmentBindingImpl.changeLocationBtnTitle.contentDescription =
                        ((fulfillmentSelectorFragmentBindingImpl.changeLocationBtnTitle.resources.getString(
                            R.string.change_location_btn_title
                        )).toString() + " " + fulfillmentSelectorFragmentBindingImpl.changeLocationBtnTitle.resources.getString(
                            R.string.accessibility_link_text
                        ))
                    // The legal header's spoken label is the default delivery text in heading form
                    // and does not depend on any view model.
                    val delvDesc: TextView = fulfillmentSelectorFragmentBindingImpl.deliveryLegalHeader
                    val delvDescAccess =
                        (AppCoreUtils.convertTextToHeading(delvDesc.resources.getString(R.string.default_delivery_text)))
                    delvDesc.contentDescription = delvDescAccess

                }

            }
            // Same mask as the computation above, so the four visibilities written here were just
            // computed in this pass.
            if ((0x5004L) and dirtyFlags != 0L) {
                fulfillmentSelectorFragmentBindingImpl.changeAddressBtnTitle.visibility = deliveryDetailsVisibility
                fulfillmentSelectorFragmentBindingImpl.deliveryAddress.visibility = deliveryDetailsVisibility
                fulfillmentSelectorFragmentBindingImpl.deliveryDescriptionTxt.visibility = deliveryDescriptionVisibility
                fulfillmentSelectorFragmentBindingImpl.deliveryFeeEta.visibility = deliveryDetailsVisibility

            }
            // changeLocationBtnTitle, daypartTimeText, pickupAddress and spacerEight follow
            // availability, while selectRestaurantTxt takes the opposite value.
            if (0x6020L and dirtyFlags != 0L) {
                fulfillmentSelectorFragmentBindingImpl.changeLocationBtnTitle.visibility = restaurantDetailsVisibility
                fulfillmentSelectorFragmentBindingImpl.daypartTimeText.visibility = restaurantDetailsVisibility
                fulfillmentSelectorFragmentBindingImpl.pickupAddress.visibility = restaurantDetailsVisibility
                fulfillmentSelectorFragmentBindingImpl.selectRestaurantTxt.visibility = selectRestaurantVisibility
                fulfillmentSelectorFragmentBindingImpl.spacerEight.visibility = restaurantDetailsVisibility
            }
            // Slot 0 text, written only when its own mask matched, so the null default is never
            // written by a pass that did not read the LiveData.
            if (0x6001L and dirtyFlags != 0L) {
                TextViewBindingAdapter.setText(fulfillmentSelectorFragmentBindingImpl.daypartTimeText, daypartTime)
            }
            if (0x5010L and dirtyFlags != 0L) {
                TextViewBindingAdapter.setText(fulfillmentSelectorFragmentBindingImpl.deliveryAddress, deliveryAddressText)
            }
            if (0x5200L and dirtyFlags != 0L) {
                TextViewBindingAdapter.setText(fulfillmentSelectorFragmentBindingImpl.deliveryFeeEta, deliveryFeeEtaText)
            }
            // Driven by slot 7 through 0x6080, independent of the slot 3 reading used for the
            // address.
            if (0x6080L and dirtyFlags != 0L) {
                fulfillmentSelectorFragmentBindingImpl.deliveryChevron.visibility = restaurantClosedVisibility
                fulfillmentSelectorFragmentBindingImpl.spacerSix.visibility = restaurantClosedVisibility

            }
            // Guarded by the same 0x6148 value that chose between title and address above.
            if (pickupAddressFlags != 0L) {
                TextViewBindingAdapter.setText(fulfillmentSelectorFragmentBindingImpl.pickupAddress, pickupAddressText)
            }
            // Slot 1 text becomes the pickup card's spoken label, on API level 4 and later only.
            if (0x6002L and dirtyFlags != 0L &&
                ViewDataBinding.getBuildSdkInt() >= 4) {
                fulfillmentSelectorFragmentBindingImpl.pickupCard.contentDescription = pickupViewContentDesc
            }
            // The header text and its heading-form label change together under 0x4c00.
            if (0x4c00L and dirtyFlags != 0L) {
                TextViewBindingAdapter.setText(fulfillmentSelectorFragmentBindingImpl.startOrderHeader, startOrderText)
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    fulfillmentSelectorFragmentBindingImpl.startOrderHeader.contentDescription = startOrderHeading

                }
            }
        }

        fun aroundDispatchClick(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            sourceId: Int, view: View?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // dispatchClick runs before logging; a tap made while no fulfillment view model is set
            // does nothing but is still logged.
            dispatchClick(fulfillmentSelectorFragmentBindingImpl, sourceId, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun aroundSetFulFillmentSelectionVM(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            FulFillmentSelectionVM: FulFillmentSelectionViewModel?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Stores the model and marks it dirty first; the log entry that follows has a null
            // result.
            assignFulFillmentSelectionVM(
                fulfillmentSelectorFragmentBindingImpl,
                FulFillmentSelectionVM,
                joinPoint
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun aroundSetDeliveryVM(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            DeliveryVM: DeliverySelectionViewModel?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Stores the delivery model and marks bit 0x1000 before the call is logged.
            assignDeliveryVM(fulfillmentSelectorFragmentBindingImpl, DeliveryVM, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun aroundSetPickupVM(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            PickupVM: PickupRestaurantSelectionViewModel?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Stores the pickup model and marks bit 0x2000 before the call is logged.
            assignPickupVM(fulfillmentSelectorFragmentBindingImpl, PickupVM, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Stores the pickup view model, marks 0x2000, notifies observers of the PickupVM property
         * and asks for a rebind. 0x2000 falls in every pickup mask, so the next pass re-registers
         * slots 0, 1, 3, 5 and 7 against the new model and, depending on its closed flag, slot 6
         * or slot 8.
         */
        fun assignPickupVM(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            pickupVM: PickupRestaurantSelectionViewModel?,
            point: JoinPoint?
        ) {
            // The field is written before the dirty bit, so a pass that sees 0x2000 reads the new
            // model.
            fulfillmentSelectorFragmentBindingImpl.pickupVM = pickupVM
            synchronized(fulfillmentSelectorFragmentBindingImpl) {
                fulfillmentSelectorFragmentBindingImpl.mDirtyFlags =
                    fulfillmentSelectorFragmentBindingImpl.mDirtyFlags or 0x2000L
            }
            // Lets observers of this binding's PickupVM property hear of the change; the rebind
            // request follows separately.
            fulfillmentSelectorFragmentBindingImpl.notifyPropertyChanged(BR.PickupVM)
            fulfillmentSelectorFragmentBindingImpl.superRequestRebind()
        }

        /**
         * 0x1000 is in 0x5004, 0x5010 and 0x5200, so the next pass re-registers slots 2, 4 and 9
         * against the new delivery model.
         */
        fun assignDeliveryVM(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            deliveryVM: DeliverySelectionViewModel?,
            point: JoinPoint?
        ) {
            fulfillmentSelectorFragmentBindingImpl.deliveryVM = deliveryVM
            synchronized(fulfillmentSelectorFragmentBindingImpl) {
                fulfillmentSelectorFragmentBindingImpl.mDirtyFlags =
                    fulfillmentSelectorFragmentBindingImpl.mDirtyFlags or 0x1000L
            }
            fulfillmentSelectorFragmentBindingImpl.notifyPropertyChanged(BR.DeliveryVM)
            fulfillmentSelectorFragmentBindingImpl.superRequestRebind()
        }

        /**
         * 0x800 reaches only the header mask 0x4c00; click handling needs no rebind because
         * dispatchClick reads this field at the time of the tap.
         */
        fun assignFulFillmentSelectionVM(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            fulFillmentSelectionVM: FulFillmentSelectionViewModel?,
            point: JoinPoint?
        ) {
            fulfillmentSelectorFragmentBindingImpl.fulFillmentSelectionVM = fulFillmentSelectionVM
            synchronized(fulfillmentSelectorFragmentBindingImpl) {
                fulfillmentSelectorFragmentBindingImpl.mDirtyFlags =
                    fulfillmentSelectorFragmentBindingImpl.mDirtyFlags or 0x800L
            }
            fulfillmentSelectorFragmentBindingImpl.notifyPropertyChanged(BR.FulFillmentSelectionVM)
            fulfillmentSelectorFragmentBindingImpl.superRequestRebind()
        }

        /**
         * Maps an observer slot to its handler; slot n corresponds to bit 1 shl n, for example
         * slot 9 (ETA and fee) to 0x200. The casts are unchecked, so a LiveData holding another
         * value type only fails later, when executeBindingsBody casts its value.
         */
        @Suppress("UNCHECKED_CAST")
        fun dispatchFieldChange(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            when (localFieldId) {
                0 -> return fulfillmentSelectorFragmentBindingImpl.onChangePickupVMMenuServing(
                    `object` as MutableLiveData<String>?,
                    fieldId
                )
                1 -> return fulfillmentSelectorFragmentBindingImpl.onChangePickupVMPickupViewContentDesc(
                    `object` as MutableLiveData<String>?,
                    fieldId
                )
                2 -> return fulfillmentSelectorFragmentBindingImpl.onChangeDeliveryVMIsDeliveryDetailsAvailable(
                    `object` as MutableLiveData<Boolean>?,
                    fieldId
                )
                3 -> return fulfillmentSelectorFragmentBindingImpl.onChangePickupVMGetPickUpRestaurantClosed(
                    `object` as MutableLiveData<Boolean>?,
                    fieldId
                )
                4 -> return fulfillmentSelectorFragmentBindingImpl.onChangeDeliveryVMAddress(
                    `object` as MutableLiveData<String>?,
                    fieldId
                )
                5 -> return fulfillmentSelectorFragmentBindingImpl.onChangePickupVMIsRestaurantAvailable(
                    `object` as MutableLiveData<Boolean>?,
                    fieldId
                )
                6 -> return fulfillmentSelectorFragmentBindingImpl.onChangePickupVMRestaurantTitle(
                    `object` as MutableLiveData<String>?,
                    fieldId
                )
                7 -> return fulfillmentSelectorFragmentBindingImpl.onChangePickupVMPickUpRestaurantClosed(
                    `object` as MutableLiveData<Boolean>?,
                    fieldId
                )
                8 -> return fulfillmentSelectorFragmentBindingImpl.onChangePickupVMPickupRestaurantAddress(
                    `object` as MutableLiveData<String>?,
                    fieldId
                )
                9 -> return fulfillmentSelectorFragmentBindingImpl.onChangeDeliveryVMEtaFee(
                    `object` as MutableLiveData<String>?,
                    fieldId
                )
                10 -> return fulfillmentSelectorFragmentBindingImpl.onChangeFulFillmentSelectionVMHeaderText(
                    `object` as MutableLiveData<String>?,
                    fieldId
                )
            }
            // Any slot outside 0 to 10 marks nothing and reports false.
            return false
        }

        /**
         * Routes a variable id to one of the three typed setters and returns true; any other id
         * returns false and changes nothing. A non-null value of the wrong type makes that
         * branch's cast throw a ClassCastException, while null is accepted and clears that view
         * model.
         */
        fun dispatchVariable(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint?
        ): Boolean {
            if (BR.FulFillmentSelectionVM == variableId) {
                fulfillmentSelectorFragmentBindingImpl.setFulFillmentSelectionVM(variable as FulFillmentSelectionViewModel?)
            } else if (BR.DeliveryVM == variableId) {
                fulfillmentSelectorFragmentBindingImpl.setDeliveryVM(variable as DeliverySelectionViewModel?)
            } else {
                if (BR.PickupVM != variableId) {
                    return false
                }
                fulfillmentSelectorFragmentBindingImpl.setPickupVM(variable as PickupRestaurantSelectionViewModel?)
            }
            return true
        }

        /**
         * Resolves a listener's source id to a view-model action, reading fulFillmentSelectionVM
         * at the time of the tap. With no model set the tap is ignored, and ids other than 1 to 5
         * do nothing. The false passed to selectDelivery and changeAddress is fixed here and does
         * not depend on the tapped view.
         */
        fun dispatchClick(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            sourceId: Int,
            callbackArg_0: View?,
            point: JoinPoint?
        ) {
            when (sourceId) {
                1 -> {
                    val vm = fulfillmentSelectorFragmentBindingImpl.fulFillmentSelectionVM
                    if (vm != null) {
                        vm.selectRestaurant()
                    }
                }
                2 -> {
                    val vm = fulfillmentSelectorFragmentBindingImpl.fulFillmentSelectionVM
                    if (vm != null) {
                        vm.selectPickup()
                    }
                }
                3 -> {
                    val vm = fulfillmentSelectorFragmentBindingImpl.fulFillmentSelectionVM
                    if (vm != null) {
                        vm.changeLocation()
                    }
                }
                4 -> {
                    val vm = fulfillmentSelectorFragmentBindingImpl.fulFillmentSelectionVM
                    if (vm != null) {
                        vm.selectDelivery(false)
                    }
                }
                5 -> {
                    val vm = fulfillmentSelectorFragmentBindingImpl.fulFillmentSelectionVM
                    if (vm != null) {
                        vm.changeAddress(false)
                    }
                }
            }
        }

        fun aroundOnChangePickupVMMenuServing(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Runs the slot 0 handler body, then the boxed result is logged and returned to
            // onChangePickupVMMenuServing.
            val ret: Any? = Conversions.booleanObject(
                _aroundOnChangePickupVMMenuServing(fulfillmentSelectorFragmentBindingImpl, `object`, fieldId, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, ret)
            }
            return ret
        }

        /**
         * Sets bit 0x1 and reports true only when fieldId equals BR._all; any other fieldId leaves
         * mDirtyFlags unchanged and returns false. Bit 0x1 matches 0x6001, so only daypartTimeText
         * is re-read.
         */
        fun _aroundOnChangePickupVMMenuServing(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                // Locked like every other writer, so this OR cannot lose a bit set at the same
                // moment by another handler or setter.
                synchronized(fulfillmentSelectorFragmentBindingImpl) {
                    fulfillmentSelectorFragmentBindingImpl.mDirtyFlags =
                        fulfillmentSelectorFragmentBindingImpl.mDirtyFlags or 0x1L
                }
                return true
            }
            return false
        }

        fun aroundOnChangePickupVMPickupViewContentDesc(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Runs the slot 1 handler body; the result is logged and then returned.
            val ret: Any? = Conversions.booleanObject(
                _aroundOnChangePickupVMPickupViewContentDesc(fulfillmentSelectorFragmentBindingImpl, `object`, fieldId, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, ret)
            }
            return ret
        }

        /**
         * Sets bit 0x2 for fieldId BR._all only; 0x2 matches just 0x6002, so the next pass
         * refreshes only the pickup card's content description.
         */
        fun _aroundOnChangePickupVMPickupViewContentDesc(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fulfillmentSelectorFragmentBindingImpl) {
                    fulfillmentSelectorFragmentBindingImpl.mDirtyFlags =
                        fulfillmentSelectorFragmentBindingImpl.mDirtyFlags or 0x2L
                }
                return true
            }
            return false
        }

        fun aroundOnChangeDeliveryVMIsDeliveryDetailsAvailable(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Runs the slot 2 handler body; the result is logged and then returned.
            val ret: Any? = Conversions.booleanObject(
                _aroundOnChangeDeliveryVMIsDeliveryDetailsAvailable(fulfillmentSelectorFragmentBindingImpl, `object`, fieldId, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, ret)
            }
            return ret
        }

        /**
         * Sets bit 0x4 for fieldId BR._all only; 0x4 matches 0x5004, so the delivery-details flag
         * is re-read and the four delivery visibilities are rewritten.
         */
        fun _aroundOnChangeDeliveryVMIsDeliveryDetailsAvailable(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fulfillmentSelectorFragmentBindingImpl) {
                    fulfillmentSelectorFragmentBindingImpl.mDirtyFlags =
                        fulfillmentSelectorFragmentBindingImpl.mDirtyFlags or 0x4L
                }
                return true
            }
            return false
        }

        fun aroundOnChangePickupVMGetPickUpRestaurantClosed(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Runs the slot 3 handler body; the result is logged and then returned.
            val ret: Any? = Conversions.booleanObject(
                _aroundOnChangePickupVMGetPickUpRestaurantClosed(fulfillmentSelectorFragmentBindingImpl, `object`, fieldId, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, ret)
            }
            return ret
        }

        /**
         * Sets bit 0x8 for fieldId BR._all only; 0x8 matches 0x6148, so the closed flag is re-read
         * and the address view switches between title and address.
         */
        fun _aroundOnChangePickupVMGetPickUpRestaurantClosed(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fulfillmentSelectorFragmentBindingImpl) {
                    fulfillmentSelectorFragmentBindingImpl.mDirtyFlags =
                        fulfillmentSelectorFragmentBindingImpl.mDirtyFlags or 0x8L
                }
                return true
            }
            return false
        }

        fun aroundOnChangeDeliveryVMAddress(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Runs the slot 4 handler body; the result is logged and then returned.
            val ret: Any? = Conversions.booleanObject(
                _aroundOnChangeDeliveryVMAddress(fulfillmentSelectorFragmentBindingImpl, `object`, fieldId, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, ret)
            }
            return ret
        }

        /**
         * Sets bit 0x10 for fieldId BR._all only; 0x10 matches 0x5010, so only the delivery
         * address text is re-read and written.
         */
        fun _aroundOnChangeDeliveryVMAddress(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fulfillmentSelectorFragmentBindingImpl) {
                    fulfillmentSelectorFragmentBindingImpl.mDirtyFlags =
                        fulfillmentSelectorFragmentBindingImpl.mDirtyFlags or 0x10L
                }
                return true
            }
            return false
        }

        fun aroundOnChangePickupVMIsRestaurantAvailable(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Runs the slot 5 handler body; the result is logged and then returned.
            val ret: Any? = Conversions.booleanObject(
                _aroundOnChangePickupVMIsRestaurantAvailable(fulfillmentSelectorFragmentBindingImpl, `object`, fieldId, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, ret)
            }
            return ret
        }

        /**
         * Sets bit 0x20 for fieldId BR._all only; 0x20 matches 0x6020, so availability is re-read
         * and the pickup detail and prompt visibilities are rewritten.
         */
        fun _aroundOnChangePickupVMIsRestaurantAvailable(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fulfillmentSelectorFragmentBindingImpl) {
                    fulfillmentSelectorFragmentBindingImpl.mDirtyFlags =
                        fulfillmentSelectorFragmentBindingImpl.mDirtyFlags or 0x20L
                }
                return true
            }
            return false
        }

        fun aroundOnChangePickupVMRestaurantTitle(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Runs the slot 6 handler body; the result is logged and then returned.
            val ret: Any? = Conversions.booleanObject(
                _aroundOnChangePickupVMRestaurantTitle(fulfillmentSelectorFragmentBindingImpl, `object`, fieldId, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, ret)
            }
            return ret
        }

        /**
         * Sets bit 0x40 for fieldId BR._all only. Example: a closed restaurant's title changes,
         * 0x40 matches 0x6148, the closed flag reads true, 0x10000 is set and the new title is
         * shown in pickupAddress.
         */
        fun _aroundOnChangePickupVMRestaurantTitle(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fulfillmentSelectorFragmentBindingImpl) {
                    fulfillmentSelectorFragmentBindingImpl.mDirtyFlags =
                        fulfillmentSelectorFragmentBindingImpl.mDirtyFlags or 0x40L
                }
                return true
            }
            return false
        }

        fun aroundOnChangePickupVMPickUpRestaurantClosed(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Runs the slot 7 handler body; the result is logged and then returned.
            val ret: Any? = Conversions.booleanObject(
                _aroundOnChangePickupVMPickUpRestaurantClosed(fulfillmentSelectorFragmentBindingImpl, `object`, fieldId, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, ret)
            }
            return ret
        }

        /**
         * Sets bit 0x80 for fieldId BR._all only; 0x80 matches just 0x6080, so only
         * deliveryChevron and spacerSix visibilities are rewritten, not the address text.
         */
        fun _aroundOnChangePickupVMPickUpRestaurantClosed(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fulfillmentSelectorFragmentBindingImpl) {
                    fulfillmentSelectorFragmentBindingImpl.mDirtyFlags =
                        fulfillmentSelectorFragmentBindingImpl.mDirtyFlags or 0x80L
                }
                return true
            }
            return false
        }

        fun aroundOnChangePickupVMPickupRestaurantAddress(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Runs the slot 8 handler body; the result is logged and then returned.
            val ret: Any? = Conversions.booleanObject(
                _aroundOnChangePickupVMPickupRestaurantAddress(fulfillmentSelectorFragmentBindingImpl, `object`, fieldId, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, ret)
            }
            return ret
        }

        /**
         * Sets bit 0x100 for fieldId BR._all only; 0x100 matches 0x6148, so the closed flag is
         * re-read and, for an open restaurant, the new address is shown.
         */
        fun _aroundOnChangePickupVMPickupRestaurantAddress(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fulfillmentSelectorFragmentBindingImpl) {
                    fulfillmentSelectorFragmentBindingImpl.mDirtyFlags =
                        fulfillmentSelectorFragmentBindingImpl.mDirtyFlags or 0x100L
                }
                return true
            }
            return false
        }

        fun aroundOnChangeDeliveryVMEtaFee(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Runs the slot 9 handler body; the result is logged and then returned.
            val ret: Any? = Conversions.booleanObject(
                _aroundOnChangeDeliveryVMEtaFee(fulfillmentSelectorFragmentBindingImpl, `object`, fieldId, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, ret)
            }
            return ret
        }

        /**
         * Sets bit 0x200 for fieldId BR._all only; 0x200 matches 0x5200, so only deliveryFeeEta is
         * re-read and written.
         */
        fun _aroundOnChangeDeliveryVMEtaFee(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fulfillmentSelectorFragmentBindingImpl) {
                    fulfillmentSelectorFragmentBindingImpl.mDirtyFlags =
                        fulfillmentSelectorFragmentBindingImpl.mDirtyFlags or 0x200L
                }
                return true
            }
            return false
        }

        fun aroundOnChangeFulFillmentSelectionVMHeaderText(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Runs the slot 10 handler body; the result is logged and then returned.
            val ret: Any? = Conversions.booleanObject(
                _aroundOnChangeFulFillmentSelectionVMHeaderText(fulfillmentSelectorFragmentBindingImpl, `object`, fieldId, joinPoint)
            )
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, ret)
            }
            return ret
        }

        /**
         * Sets bit 0x400 for fieldId BR._all only; 0x400 matches 0x4c00, so the header text and
         * its heading-form content description are both refreshed.
         */
        fun _aroundOnChangeFulFillmentSelectionVMHeaderText(
            fulfillmentSelectorFragmentBindingImpl: FulfillmentSelectorFragmentBindingImpl,
            `object`: MutableLiveData<*>?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(fulfillmentSelectorFragmentBindingImpl) {
                    fulfillmentSelectorFragmentBindingImpl.mDirtyFlags =
                        fulfillmentSelectorFragmentBindingImpl.mDirtyFlags or 0x400L
                }
                return true
            }
            return false
        }
    }
}
