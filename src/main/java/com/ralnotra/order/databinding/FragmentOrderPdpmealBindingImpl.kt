/*
 * Binds the views of this meal screen's layout to an OrderPDPMealFragment, an
 * OrderPDPMealViewModel and a CartProduct, and forwards three view clicks to the fragment.
 * Setters, field-change callbacks and invalidateAll only OR bits into dirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, rereads only the values whose
 * masks match, updates those views and then runs the five included layout bindings. Every instance
 * method except the two private super helpers builds an AspectJ join point from a static part set
 * in ajc$preClinit. It then calls an _internal wrapper that runs the companion body and reports
 * the join point to the telemetry manager.
 */
package com.ralnotra.order.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.FavouritesButton
import com.ralnotra.mcduikit.widget.McDExpandableListView
import com.ralnotra.mcduikit.widget.McDStickyScrollView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.generated.callback.OnClickListener
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements OnClickListener.Listener so the three listener objects made in the constructor call
 * back into _internalCallbackOnClick with their source id. In dirtyFlags, bit n for n from 0 to 11
 * means the observable at local field id n changed. Bits 0x1000, 0x2000 and 0x4000 mean
 * rootMealFragment, the view model or cartProduct was replaced, and 0x8000 means a full
 * invalidation. For example, a new product name value sets 0x1 (local id 0), a new bottle fee sets
 * 0x800 (local id 11), and a new view model sets 0x2000.
 */
open class FragmentOrderPdpmealBindingImpl : FragmentOrderPdpmealBinding, OnClickListener.Listener {
    /**
     * Pending-change bitmask; the companion reads and writes it only inside synchronized blocks on
     * this binding. It starts at -1 with every bit set, but the constructor's invalidateAll
     * overwrites it with 0x8000 before any binding pass. executeBindings copies it to a local and
     * resets it to 0 in one locked step, so any bit set after that belongs to the next pass.
     */
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * Slot 0 of the mapped views, the layout root; it is kept here because the superclass
     * constructor does not receive it.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * Built once in the constructor with source ids 2, 3 and 1, and attached to their views only
     * on a pass that carries the 0x8000 bit. They are therefore re-attached after each
     * invalidateAll, not when a variable changes.
     */
    @JvmField
    val nutritionClickListener: View.OnClickListener?
    @JvmField
    val viewAllClickListener: View.OnClickListener?
    @JvmField
    val changeMealClickListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds)
    )

    /**
     * Receives the 49 view slots that mapBindings filled from the inflated root. Slots 11 to 15
     * hold included-layout bindings as declared in sIncludes, and slots 16 to 48 hold the views
     * listed in sViewsWithIds. The 12 passed to super is the count of local field ids, matching
     * cases 0 to 11 in onFieldChange and bits 0x1 to 0x800 in dirtyFlags.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 12, bindings[23] as Barrier?,
        bindings[4] as McDTextView?,
        bindings[47] as Barrier?, bindings[48] as Barrier?,
        bindings[14] as OrderPdpMealEditBottomLayoutBinding?,
        bindings[13] as OrderPdpMealBottomLayoutBinding?,
        bindings[5] as McDTextView?, bindings[12] as PdpMealChoiceBottomLayoutBinding?,
        bindings[42] as ConstraintLayout?, bindings[17] as LottieAnimationView?,
        bindings[9] as McDTextView?, bindings[43] as McDTextView?,
        bindings[8] as McDTextView?, bindings[45] as McDExpandableListView?,
        bindings[41] as ConstraintLayout?, bindings[25] as Barrier?,
        bindings[24] as McDTextView?, bindings[39] as RecyclerView?,
        bindings[38] as McDTextView?, bindings[37] as ConstraintLayout?,
        bindings[46] as LinearLayout?, bindings[40] as LinearLayout?,
        bindings[36] as LinearLayout?, bindings[21] as LinearLayout?,
        bindings[15] as PdpEvmSkeletonBinding?, bindings[27] as FavouritesButton?,
        bindings[22] as McDTextView?, bindings[44] as Guideline?,
        bindings[34] as ImageView?, bindings[33] as LinearLayout?,
        bindings[19] as ConstraintLayout?, bindings[18] as McDStickyScrollView?,
        bindings[31] as RecyclerView?, bindings[32] as View?,
        bindings[7] as McDTextView?, bindings[28] as Barrier?,
        bindings[35] as LinearLayout?, bindings[3] as McDTextView?,
        bindings[6] as ImageView?, bindings[20] as ConstraintLayout?, bindings[2] as McDTextView?, bindings[11] as OrderPdpMealQuantitySelectorLayoutBinding?, bindings[10] as LinearLayout?, bindings[29] as ShimmerFrameLayout?, bindings[30] as View?, bindings[16] as ConstraintLayout?, bindings[26] as Barrier?, bindings[1] as McDTextView?
    ) {
        // Clears the binding tags that mapBindings used to find these views, so later lookups do
        // not mistake them for unmapped binding markers.
        bottleFee.setTag(null)
        changeMeal.setTag(null)
        choiceSubheaderName.setTag(null)
        choiceViewAllLink.setTag(null)
        // Non-null cast, so a root that is missing or not a ConstraintLayout throws here during
        // construction.
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        orderPdpmealNutritionIngredient.setTag(null)
        productDetailss.setTag(null)
        collapseIcon.setTag(null)
        productName.setTag(null)
        priceLayout.setTag(null)
        wotdTitle.setTag(null)
        // Stores this binding on the root view's tag so the binding can later be found from that
        // view.
        setRootTag(root)
        // Each source id must match a branch in callbackOnClick: 1 goes to onChangeMealClick, 2 to
        // onNutritionIngredientClick, 3 to onViewAllChoicesClick.
        nutritionClickListener = OnClickListener(this, 2)
        viewAllClickListener = OnClickListener(this, 3)
        changeMealClickListener = OnClickListener(this, 1)
        // Must come last: the companion invalidateAll touches the included bindings from super and
        // sets dirtyFlags to 0x8000, and the first pass then attaches the listeners assigned just
        // above.
        invalidateAll()
    }

    /**
     * Final, so subclasses cannot override it. Packs the boxed source id and the clicked view into
     * a join point, then runs the companion wrapper, which dispatches by id and logs afterward.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        // Conversions.intObject boxes sourceId because join point arguments are held as objects.
        val constructorSignature: JoinPoint =
            Factory.makeJP(viewToWebShopPoint, this, this, Conversions.intObject(sourceId), callbackArg0)
        // The same join point is passed twice, once as JoinPoint and once cast to
        // ProceedingJoinPoint. The cast relies on Factory.makeJP returning an object that
        // implements both.
        _internalCallbackOnClick(
            this,
            sourceId,
            callbackArg0,
            constructorSignature,
            AspectLogging.aspectOf(),
            constructorSignature as ProceedingJoinPoint
        )
    }

    /**
     * Called from the constructor, so ajc$preClinit must already have set gPayErrorPoint; the
     * companion init block calls it before anything else.
     */
    override fun invalidateAll() {
        // Built fresh on every call, so each invalidation is reported as its own join point.
        val conditionJoinPoint = Factory.makeJP(gPayErrorPoint, this, this)
        _internalInvalidateAll(
            this,
            conditionJoinPoint,
            AspectLogging.aspectOf(), conditionJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Lets the companion setters reach ViewDataBinding.requestRebind through super, which a
     * companion function cannot call on an instance.
     */
    private fun requestRebindBase() {
        super.requestRebind()
    }

    /**
     * The boxed Boolean comes back from the wrapper and is unboxed for the caller. It reflects
     * this binding's own flags and the pending state of all five included bindings.
     */
    override fun hasPendingBindings(): Boolean {
        val conditionJoinPoint = Factory.makeJP(minimumNotMeetPoint, this, this)
        return Conversions.booleanValue(_internalHasPendingBindings(this, conditionJoinPoint,
            AspectLogging.aspectOf(), conditionJoinPoint as ProceedingJoinPoint))
    }

    /**
     * Field-change handler for local id 9, the included choice bottom binding. The companion body
     * sets bit 0x200 only for a whole-object change.
     */
    fun onChangeChoiceBottomContainer(`object`: PdpMealChoiceBottomLayoutBinding?, fieldId: Int): Boolean {
        val constructorSignature: JoinPoint = Factory.makeJP(
            singOutOfScopePoint, this,
            this,
            `object`,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            _internalOnChangeChoiceBottomContainer(
                this,
                `object`,
                fieldId,
                constructorSignature,
                AspectLogging.aspectOf(),
                constructorSignature as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for local id 11, the view model's bottle-fee field. A whole-value change sets 0x800,
     * which is part of mask 0xa800 that rereads the fee text and recomputes its visibility.
     */
    fun onChangePdpMealViewModelGetBottleFee(`object`: ObservableField<String>?, fieldId: Int): Boolean {
        val constructorSignature: JoinPoint = Factory.makeJP(
            unbindSignOutObserverPoint, this,
            this,
            `object`,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            _internalOnChangePdpMealViewModelGetBottleFee(
                this,
                `object`,
                fieldId,
                constructorSignature,
                AspectLogging.aspectOf(),
                constructorSignature as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for local id 0, the product-name field. Its bit 0x1 belongs to mask 0xa001, which
     * refreshes the productName text.
     */
    fun onChangePdpMealViewModelGetProductName(`object`: ObservableField<String>?, fieldId: Int): Boolean {
        val constructorSignature: JoinPoint =
            Factory.makeJP(showConsentPoint, this, this, `object`, Conversions.intObject(fieldId))
        return Conversions.booleanValue(
            _internalOnChangePdpMealViewModelGetProductName(
                this,
                `object`,
                fieldId,
                constructorSignature,
                AspectLogging.aspectOf(),
                constructorSignature as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for local id 4, the price-and-calorie field. Its bit 0x10 belongs to mask 0xa010,
     * which refreshes the productDetailss text.
     */
    fun onChangePdpMealViewModelGetPriceAndCal(`object`: ObservableField<String>?, fieldId: Int): Boolean {
        val constructorSignature: JoinPoint =
            Factory.makeJP(popOverState, this, this, `object`, Conversions.intObject(fieldId))
        return Conversions.booleanValue(
            _internalOnChangePdpMealViewModelGetPriceAndCal(
                this,
                `object`,
                fieldId,
                constructorSignature,
                AspectLogging.aspectOf(),
                constructorSignature as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for local id 6. Its bit 0x40 belongs to mask 0xa040, which refreshes the content
     * description of productDetailss rather than its text.
     */
    fun onChangePdpMealViewModelGetPriceAndCalDescription(`object`: ObservableField<String>?, fieldId: Int): Boolean {
        val constructorSignature: JoinPoint = Factory.makeJP(
            recentAddressLambda10Point, this,
            this,
            `object`,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            _internalOnChangePdpMealViewModelGetPriceAndCalDescription(
                this,
                `object`,
                fieldId,
                constructorSignature,
                AspectLogging.aspectOf(),
                constructorSignature as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for local id 5, the included skeleton binding; it sets 0x20. No mask in
     * executeBindings tests that bit. It keeps hasPendingBindings true until the next pass clears
     * the flags, and the skeleton rebinds itself through executeBindingsOn at the end of every
     * pass.
     */
    fun onChangeEvmSkeletonLayout(`object`: PdpEvmSkeletonBinding?, fieldId: Int): Boolean {
        val constructorSignature: JoinPoint =
            Factory.makeJP(clearSearchIcon, this, this, `object`, Conversions.intObject(fieldId))
        return Conversions.booleanValue(
            _internalOnChangeEvmSkeletonLayout(
                this,
                `object`,
                fieldId,
                constructorSignature,
                AspectLogging.aspectOf(),
                constructorSignature as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for local id 1, the choice-quantity field. Its bit 0x2 belongs to mask 0xa002, which
     * refreshes choiceSubheaderName.
     */
    fun onChangePdpMealViewModelGetChoiceQuantity(`object`: ObservableField<String>?, fieldId: Int): Boolean {
        val constructorSignature: JoinPoint =
            Factory.makeJP(invalidateTncPoint, this, this, `object`, Conversions.intObject(fieldId))
        return Conversions.booleanValue(
            _internalOnChangePdpMealViewModelGetChoiceQuantity(
                this,
                `object`,
                fieldId,
                constructorSignature,
                AspectLogging.aspectOf(),
                constructorSignature as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for local id 7, a LiveData rather than an ObservableField. Its bit 0x80 belongs to
     * mask 0xa080, which recomputes wotdTitle visibility.
     */
    fun onChangePdpMealViewModelGetWOTDImage(`object`: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        val constructorSignature: JoinPoint =
            Factory.makeJP(launchIntent, this, this, `object`, Conversions.intObject(fieldId))
        return Conversions.booleanValue(
            _internalOnChangePdpMealViewModelGetWOTDImage(
                this,
                `object`,
                fieldId,
                constructorSignature,
                AspectLogging.aspectOf(),
                constructorSignature as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for local id 8, the outage LiveData. Its bit 0x100 belongs to mask 0xa100, which
     * swaps the changeMeal background drawable.
     */
    fun onChangePdpMealViewModelGetBaseProductOutage(`object`: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        val constructorSignature: JoinPoint =
            Factory.makeJP(consentDismissLambdaPoint, this, this, `object`, Conversions.intObject(fieldId))
        return Conversions.booleanValue(
            _internalOnChangePdpMealViewModelGetBaseProductOutage(
                this,
                `object`,
                fieldId,
                constructorSignature,
                AspectLogging.aspectOf(),
                constructorSignature as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for local id 2, the included bottom binding; it sets 0x4. Like the other
     * included-binding bits, this one feeds hasPendingBindings and is not tested by an
     * executeBindings mask.
     */
    fun onChangeBottomLayout(`object`: OrderPdpMealBottomLayoutBinding?, fieldId: Int): Boolean {
        val constructorSignature: JoinPoint =
            Factory.makeJP(dataConsentScreenPoint, this, this, `object`, Conversions.intObject(fieldId))
        return Conversions.booleanValue(
            _internalOnChangeBottomLayout(
                this,
                `object`,
                fieldId,
                constructorSignature,
                AspectLogging.aspectOf(),
                constructorSignature as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for local id 10, the included quantity selector binding; it sets 0x400.
     */
    fun onChangeQuantityLayout(`object`: OrderPdpMealQuantitySelectorLayoutBinding?, fieldId: Int): Boolean {
        val constructorSignature: JoinPoint =
            Factory.makeJP(permissionLambda5Point, this, this, `object`, Conversions.intObject(fieldId))
        return Conversions.booleanValue(
            _internalOnChangeQuantityLayout(
                this,
                `object`,
                fieldId,
                constructorSignature,
                AspectLogging.aspectOf(),
                constructorSignature as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handler for local id 3, the included edit bottom binding; it sets 0x8.
     */
    fun onChangeBottomEditLayout(`object`: OrderPdpMealEditBottomLayoutBinding?, fieldId: Int): Boolean {
        val constructorSignature: JoinPoint =
            Factory.makeJP(restaurantLambda13Point, this, this, `object`, Conversions.intObject(fieldId))
        return Conversions.booleanValue(
            _internalOnChangeBottomEditLayout(
                this,
                `object`,
                fieldId,
                constructorSignature,
                AspectLogging.aspectOf(),
                constructorSignature as ProceedingJoinPoint
            )
        )
    }

    /**
     * The data binding framework calls this on a scheduled rebind or from executePendingBindings.
     * The wrapper logs only after the body returns, so a pass that throws is not reported.
     */
    public override fun executeBindings() {
        val constructorSignature: JoinPoint = Factory.makeJP(servicesLambda4Point, this, this)
        _internalExecuteBindings(
            this,
            constructorSignature,
            AspectLogging.aspectOf(),
            constructorSignature as ProceedingJoinPoint
        )
    }

    /**
     * Generic setter keyed by BR ids. The boxed result tells the caller whether this layout
     * declares that variable; unknown ids return false without side effects.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val constructorSignature: JoinPoint = Factory.makeJP(
            pickUpFulfillmentPoint, this,
            this,
            Conversions.intObject(variableId),
            variable
        )
        return Conversions.booleanValue(
            _internalSetVariable(
                this,
                variableId,
                variable,
                constructorSignature,
                AspectLogging.aspectOf(),
                constructorSignature as ProceedingJoinPoint
            )
        )
    }

    /**
     * Stores the fragment, sets 0x1000 and requests a rebind. The next pass pushes it into all
     * five included bindings, and the click callbacks read it at click time.
     */
    override fun setRootMealFragment(RootMealFragment: OrderPDPMealFragment?) {
        val conditionJoinPoint = Factory.makeJP(restaurantCatalogFailurePoint, this, this, RootMealFragment)
        _internalSetRootMealFragment(
            this,
            RootMealFragment,
            conditionJoinPoint,
            AspectLogging.aspectOf(), conditionJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Stores the view model and sets 0x2000. Every per-field mask contains 0x2000, so the next
     * pass rereads and re-registers all seven view-model values and reloads the product image.
     */
    override fun setPdpMealViewModel(PdpMealViewModel: OrderPDPMealViewModel?) {
        val conditionJoinPoint = Factory.makeJP(launchScreenPoint, this, this, PdpMealViewModel)
        _internalSetPdpMealViewModel(
            this,
            PdpMealViewModel,
            conditionJoinPoint,
            AspectLogging.aspectOf(), conditionJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Stores the cart product and sets 0x4000. Only mask 0xe000, which drives the product image,
     * contains that bit.
     */
    override fun setCartProduct(CartProduct: CartProduct?) {
        val conditionJoinPoint = Factory.makeJP(storeSelectionViewModel, this, this, CartProduct)
        _internalSetCartProduct(
            this,
            CartProduct,
            conditionJoinPoint,
            AspectLogging.aspectOf(), conditionJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Gives the companion access to ViewDataBinding.setLifecycleOwner through super.
     */
    private fun setLifecycleOwnerBase(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * The LiveData registrations at local ids 7 and 8 observe through the owner set here. The
     * companion also hands the owner to each included binding so their own LiveData bindings
     * follow the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val conditionJoinPoint = Factory.makeJP(dragChevronLayout, this, this, lifecycleOwner)
        _internalSetLifecycleOwner(
            this,
            lifecycleOwner,
            conditionJoinPoint,
            AspectLogging.aspectOf(), conditionJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * The framework calls this when an observable registered at localFieldId reports a change. The
     * result says whether that change needs a rebind.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // The three arguments go to makeJP as one array, the form makeJP takes for more than two
        // arguments.
        val constructorSignature: JoinPoint = Factory.makeJP(
            bottomSheetBehavior, this,
            this,
            arrayOf<Any?>(
                Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)
            )
        )
        // A true result makes the framework schedule a rebind; false means the change was ignored.
        return Conversions.booleanValue(
            _internalOnFieldChange(
                this, localFieldId, `object`, fieldId, constructorSignature,
                AspectLogging.aspectOf(), constructorSignature as ProceedingJoinPoint
            )
        )
    }

    /**
     * Holds the shared static tables and the real body of every instance entry point. Each body
     * takes the binding as its first parameter and the join point it was called with as its last.
     */
    companion object {
        /**
         * Each static part describes the method named in its makeMethodSig call in ajc$preClinit,
         * not the method its field name suggests. This one describes
         * onChangeChoiceBottomContainer. Reading any of these before ajc$preClinit runs throws,
         * because they are lateinit.
         */
        lateinit var singOutOfScopePoint: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes setVariable.
         */
        lateinit var pickUpFulfillmentPoint: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes setRootMealFragment.
         */
        lateinit var restaurantCatalogFailurePoint: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes setPdpMealViewModel.
         */
        lateinit var launchScreenPoint: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes setCartProduct.
         */
        lateinit var storeSelectionViewModel: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes setLifecycleOwner.
         */
        lateinit var dragChevronLayout: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes onFieldChange.
         */
        lateinit var bottomSheetBehavior: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes onChangePdpMealViewModelGetProductName.
         */
        lateinit var showConsentPoint: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes onChangePdpMealViewModelGetChoiceQuantity.
         */
        lateinit var invalidateTncPoint: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes onChangeBottomLayout.
         */
        lateinit var dataConsentScreenPoint: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes onChangeBottomEditLayout.
         */
        lateinit var restaurantLambda13Point: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes onChangePdpMealViewModelGetPriceAndCal.
         */
        lateinit var popOverState: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes onChangeEvmSkeletonLayout.
         */
        lateinit var clearSearchIcon: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes onChangePdpMealViewModelGetPriceAndCalDescription.
         */
        lateinit var recentAddressLambda10Point: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes onChangePdpMealViewModelGetWOTDImage.
         */
        lateinit var launchIntent: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes onChangePdpMealViewModelGetBaseProductOutage.
         */
        lateinit var consentDismissLambdaPoint: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes onChangeQuantityLayout.
         */
        lateinit var permissionLambda5Point: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes onChangePdpMealViewModelGetBottleFee.
         */
        lateinit var unbindSignOutObserverPoint: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes executeBindings.
         */
        lateinit var servicesLambda4Point: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes _internalCallbackOnClick.
         */
        lateinit var viewToWebShopPoint: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes invalidateAll.
         */
        lateinit var gPayErrorPoint: org.aspectj.lang.JoinPoint.StaticPart
        /**
         * Describes hasPendingBindings.
         */
        lateinit var minimumNotMeetPoint: org.aspectj.lang.JoinPoint.StaticPart

        /**
         * Tells mapBindings which included layouts sit inside which slots. It is sized 49 to match
         * the slot count the secondary constructor passes to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts
        /**
         * Maps view ids that carry no binding tag to fixed slots 16 to 48, so mapBindings can
         * place them by id. Each slot must agree with the cast the constructor applies to that
         * index.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * Runs once when the companion is first loaded, before any instance is built. Order
         * matters: the join point static parts come first, then the include and id tables the
         * constructor reads.
         */
        init {
            // Must precede everything else, since the constructor's invalidateAll reads
            // gPayErrorPoint.
            `ajc$preClinit`()
            // One entry per mapped slot, 49 in all.
            sIncludes = ViewDataBinding.IncludedLayouts(49)
            // The root in slot 0 contains four includes placed in slots 12 to 15. The name array,
            // slot array and R.layout array are matched by position, so all three must change
            // together.
            sIncludes.setIncludes(
                0,
                arrayOf<String>(
                    "pdp_meal_choice_bottom_layout",
                    "order_pdp_meal_bottom_layout",
                    "order_pdp_meal_edit_bottom_layout",
                    "pdp_evm_skeleton"
                ),
                intArrayOf(
                    12, 13, 14, 15
                ),
                intArrayOf(
                    R.layout.pdp_meal_choice_bottom_layout,
                    R.layout.order_pdp_meal_bottom_layout,
                    R.layout.order_pdp_meal_edit_bottom_layout,
                    R.layout.pdp_evm_skeleton
                )
            )
            // The view in slot 10 contains the quantity selector include, whose binding lands in
            // slot 11.
            sIncludes.setIncludes(
                10,
                arrayOf<String>("order_pdp_meal_quantity_selector_layout"),
                intArrayOf(11),
                intArrayOf(R.layout.order_pdp_meal_quantity_selector_layout)
            )
            // The slot numbers here continue after the tagged views and includes, which occupy
            // slots 0 to 15.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.spinner_layout, 16)
            sViewsWithIds.put(R.id.choice_progress_bar, 17)
            sViewsWithIds.put(R.id.meal_product_details, 18)
            sViewsWithIds.put(R.id.main_content_pdp, 19)
            sViewsWithIds.put(R.id.product_information, 20)
            sViewsWithIds.put(R.id.disclaimer_container_top, 21)
            sViewsWithIds.put(R.id.frozen_beef_text, 22)
            sViewsWithIds.put(R.id.beef_divider_barrier, 23)
            sViewsWithIds.put(R.id.custom_product_outage, 24)
            sViewsWithIds.put(R.id.custom_outage_barrier, 25)
            sViewsWithIds.put(R.id.wotd_divider_barrier, 26)
            sViewsWithIds.put(R.id.favourite_product, 27)
            sViewsWithIds.put(R.id.order_pdpmeal_product_image_left_barrier, 28)
            // Slot 29; the constructor casts it to ShimmerFrameLayout.
            sViewsWithIds.put(R.id.skeletonOvalView, 29)
            sViewsWithIds.put(R.id.skeletonOvalViewplaceholder, 30)
            sViewsWithIds.put(R.id.mealSummary, 31)
            sViewsWithIds.put(R.id.nutrition_line_separator, 32)
            sViewsWithIds.put(R.id.layout_nutrition_detail, 33)
            sViewsWithIds.put(R.id.img_nutrition_detail, 34)
            sViewsWithIds.put(R.id.pdpmeal_nutrition_view_container, 35)
            sViewsWithIds.put(R.id.disclaimer_container_middle, 36)
            sViewsWithIds.put(R.id.dimensions_view, 37)
            sViewsWithIds.put(R.id.dimension_title, 38)
            sViewsWithIds.put(R.id.dimension_list_container, 39)
            sViewsWithIds.put(R.id.disclaimer_container_bottom_landing_screen, 40)
            sViewsWithIds.put(R.id.choices, 41)
            sViewsWithIds.put(R.id.choice_header, 42)
            sViewsWithIds.put(R.id.choice_title, 43)
            sViewsWithIds.put(R.id.guideline, 44)
            sViewsWithIds.put(R.id.choice_view_container, 45)
            sViewsWithIds.put(R.id.disclaimer_container_bottom, 46)
            sViewsWithIds.put(R.id.bottom_barrier, 47)
            sViewsWithIds.put(R.id.bottom_cta_barrier, 48)
        }

        /**
         * Marks the whole layout dirty and schedules a pass. Included bindings are invalidated
         * too, because their pending state lives in their own objects, not in this dirtyFlags.
         */
        @JvmStatic
        fun invalidateAll(
            fragmentImpl: FragmentOrderPdpmealBindingImpl,
            conditionJoinPoint: JoinPoint?
        ) {
            synchronized(fragmentImpl) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x8000, so this
                // single bit makes the next pass refresh every view, variable push and listener.
                // Any older bits are therefore redundant.
                fragmentImpl.dirtyFlags = 32768
            }
            // Done outside the lock; only this binding's own flags are guarded by it.
            fragmentImpl.quantitySelector.invalidateAll()
            fragmentImpl.choiceBottomLayout.invalidateAll()
            fragmentImpl.bottomLayout.invalidateAll()
            fragmentImpl.editBottomLayout.invalidateAll()
            fragmentImpl.evmSkeleton.invalidateAll()
            // Schedules executeBindings instead of binding immediately, so several invalidations
            // before the next frame collapse into one pass.
            fragmentImpl.requestRebind()
        }

        /**
         * True when this binding or any included binding has work pending; the framework checks
         * this before deciding whether a pass is needed.
         */
        @JvmStatic
        fun hasPendingBindings(
            fragmentImpl: FragmentOrderPdpmealBindingImpl,
            conditionJoinPoint: JoinPoint?
        ): Boolean {
            // The lock covers only the read of this binding's own flags. Each included binding
            // answers for itself in the checks that follow.
            synchronized(fragmentImpl) {
                if (fragmentImpl.dirtyFlags != 0L) {
                    return true
                }
            }
            // Returns on the first included binding with pending work; the order of these checks
            // does not change the result.
            if (fragmentImpl.quantitySelector.hasPendingBindings()) {
                return true
            }
            if (fragmentImpl.choiceBottomLayout.hasPendingBindings()) {
                return true
            }
            if (fragmentImpl.bottomLayout.hasPendingBindings()) {
                return true
            }
            if (fragmentImpl.editBottomLayout.hasPendingBindings()) {
                return true
            }
            return if (fragmentImpl.evmSkeleton.hasPendingBindings()) {
                true
            } else false
        }

        /**
         * Reacts only to fieldId BR._all, the id for a whole-object change. A change reported for
         * a single property of the included binding returns false and sets no bit, so no rebind is
         * requested for it.
         */
        @JvmStatic
        fun onChangeChoiceBottomContainer(
            implFragment: FragmentOrderPdpmealBindingImpl,
            bottomLayout: PdpMealChoiceBottomLayoutBinding?,
            fieldId: Int,
            conditionJoinPoint: JoinPoint?
        ): Boolean {
            // For example, fieldId BR._all with dirtyFlags 0 leaves dirtyFlags at 0x200 and
            // returns true; any other fieldId returns false and leaves the flags untouched.
            if (fieldId == BR._all) {
                synchronized(implFragment) {
                    implFragment.dirtyFlags =
                        implFragment.dirtyFlags or 0x200.toLong()
                }
                return true
            }
            return false
        }

        /**
         * ObservableField.set reports fieldId BR._all, so every new fee value reaches the
         * bit-setting branch.
         */
        @JvmStatic
        fun onChangePdpMealViewModelGetBottleFee(
            implFragment: FragmentOrderPdpmealBindingImpl,
            field: ObservableField<String>?,
            fieldId: Int,
            conditionJoinPoint: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(implFragment) {
                    implFragment.dirtyFlags =
                        implFragment.dirtyFlags or 0x800.toLong()
                }
                return true
            }
            return false
        }

        /**
         * Sets 0x1 for a new product name value; the same BR._all rule as the other handlers
         * applies.
         */
        @JvmStatic
        fun onChangePdpMealViewModelGetProductName(
            implFragment: FragmentOrderPdpmealBindingImpl,
            field: ObservableField<String>?,
            fieldId: Int,
            conditionJoinPoint: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(implFragment) {
                    implFragment.dirtyFlags =
                        implFragment.dirtyFlags or 0x1.toLong()
                }
                return true
            }
            return false
        }

        /**
         * Sets 0x10 for a new price-and-calorie string.
         */
        @JvmStatic
        fun onChangePdpMealViewModelGetPriceAndCal(
            implFragment: FragmentOrderPdpmealBindingImpl,
            field: ObservableField<String>?,
            fieldId: Int,
            conditionJoinPoint: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(implFragment) {
                    implFragment.dirtyFlags =
                        implFragment.dirtyFlags or 0x10.toLong()
                }
                return true
            }
            return false
        }

        /**
         * Sets 0x40 for a new description string.
         */
        @JvmStatic
        fun onChangePdpMealViewModelGetPriceAndCalDescription(
            implFragment: FragmentOrderPdpmealBindingImpl,
            field: ObservableField<String>?,
            fieldId: Int,
            conditionJoinPoint: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(implFragment) {
                    implFragment.dirtyFlags =
                        implFragment.dirtyFlags or 0x40.toLong()
                }
                return true
            }
            return false
        }

        /**
         * Sets 0x20 for a whole-object change of the skeleton binding.
         */
        @JvmStatic
        fun onChangeEvmSkeletonLayout(
            implFragment: FragmentOrderPdpmealBindingImpl,
            evmSkeleton: PdpEvmSkeletonBinding?,
            fieldId: Int,
            conditionJoinPoint: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(implFragment) {
                    implFragment.dirtyFlags =
                        implFragment.dirtyFlags or 0x20.toLong()
                }
                return true
            }
            return false
        }

        /**
         * Sets 0x2 for a new choice-quantity string.
         */
        @JvmStatic
        fun onChangePdpMealViewModelGetChoiceQuantity(
            implFragment: FragmentOrderPdpmealBindingImpl,
            field: ObservableField<String>?,
            fieldId: Int,
            conditionJoinPoint: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(implFragment) {
                    implFragment.dirtyFlags =
                        implFragment.dirtyFlags or 0x2.toLong()
                }
                return true
            }
            return false
        }

        /**
         * LiveData changes also arrive with fieldId BR._all, so a new value sets 0x80.
         */
        @JvmStatic
        fun onChangePdpMealViewModelGetWOTDImage(
            implFragment: FragmentOrderPdpmealBindingImpl,
            data: MutableLiveData<Boolean>?,
            fieldId: Int,
            conditionJoinPoint: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(implFragment) {
                    implFragment.dirtyFlags =
                        implFragment.dirtyFlags or 0x80.toLong()
                }
                return true
            }
            return false
        }

        /**
         * Sets 0x100 when the outage LiveData emits.
         */
        @JvmStatic
        fun onChangePdpMealViewModelGetBaseProductOutage(
            implFragment: FragmentOrderPdpmealBindingImpl,
            data: MutableLiveData<Boolean>?,
            fieldId: Int,
            conditionJoinPoint: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(implFragment) {
                    implFragment.dirtyFlags =
                        implFragment.dirtyFlags or 0x100.toLong()
                }
                return true
            }
            return false
        }

        /**
         * Sets 0x4 for a whole-object change of the bottom binding.
         */
        @JvmStatic
        fun onChangeBottomLayout(
            implFragment: FragmentOrderPdpmealBindingImpl,
            bottomLayout: OrderPdpMealBottomLayoutBinding?,
            fieldId: Int,
            conditionJoinPoint: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(implFragment) {
                    implFragment.dirtyFlags =
                        implFragment.dirtyFlags or 0x4.toLong()
                }
                return true
            }
            return false
        }

        /**
         * Sets 0x400 for a whole-object change of the quantity selector binding.
         */
        @JvmStatic
        fun onChangeQuantityLayout(
            implFragment: FragmentOrderPdpmealBindingImpl,
            quantityLayout: OrderPdpMealQuantitySelectorLayoutBinding?,
            fieldId: Int,
            conditionJoinPoint: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(implFragment) {
                    implFragment.dirtyFlags =
                        implFragment.dirtyFlags or 0x400.toLong()
                }
                return true
            }
            return false
        }

        /**
         * Sets 0x8 for a whole-object change of the edit bottom binding.
         */
        @JvmStatic
        fun onChangeBottomEditLayout(
            implFragment: FragmentOrderPdpmealBindingImpl,
            bottomEditLayout: OrderPdpMealEditBottomLayoutBinding?,
            fieldId: Int,
            conditionJoinPoint: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(implFragment) {
                    implFragment.dirtyFlags =
                        implFragment.dirtyFlags or 0x8.toLong()
                }
                return true
            }
            return false
        }

        /**
         * Applies the pending changes in one pass. Each block is gated by a mask that ORs 0x8000
         * (full invalidation), 0x2000 (view model replaced) and the bit of its own field. So
         * replacing the view model rereads every field, while a single field change rereads only
         * that field. Each value is computed and written under the same mask, so a default from an
         * unmatched branch never reaches a view.
         */
        @JvmStatic
        fun executeBindings(
            implFragment: FragmentOrderPdpmealBindingImpl,
            conditionJoinPoint: JoinPoint?
        ) {
            // The snapshot and the reset happen together under the lock. A change that arrives
            // while views are being written sets fresh bits and triggers another pass instead of
            // being lost.
            var dirtyFlags = 0L
            synchronized(implFragment) {
                dirtyFlags = implFragment.dirtyFlags
                implFragment.dirtyFlags = 0L
            }
            // The three variables are read once into locals, so a setter running during the pass
            // cannot mix old and new values; its dirty bit schedules the next pass instead.
            val rootMealFragment: OrderPDPMealFragment? = implFragment.rootMealFragment
            val viewModel: OrderPDPMealViewModel? = implFragment.viewModel
            val cartProduct: CartProduct? = implFragment.cartProduct
            var productNameText: String?
            var priceAndCal: String?
            var priceAndCalDescription: String?
            var changeMealBackground: Drawable?
            var bottleFeeText: String?
            var wotdTitleVisibility: Int
            var choiceQuantity: String?
            var bottleFeeVisibility: Int
            // 0xe9d3 is the union of the seven per-field masks below (0xa001, 0xa002, 0xa010,
            // 0xa040, 0xa080, 0xa100, 0xa800) plus 0x4000. If none of those bits is set, for
            // example when only rootMealFragment changed (0x1000), every value takes its default
            // without any view-model call.
            if ((0xe9d3L and dirtyFlags) != 0L) {
                // 0xa001 = 0x8000 or 0x2000 or 0x1. With only 0x10 pending, for example, this
                // block is skipped and productName keeps its current text, because the write below
                // uses the same mask.
                if ((dirtyFlags and 0xa001L) != 0L) {
                    val field: ObservableField<String>?
                    if (viewModel != null) {
                        // A null view model leaves the field null, which unregisters local id 0
                        // and clears the text to null.
                        field = viewModel.getProductName()
                    } else {
                        field = null
                    }
                    // Moves the observer for local id 0 to the field the view model holds now, or
                    // drops it when null. A replaced view model therefore stops driving the old
                    // field's changes into this binding.
                    implFragment.updateRegistration(0, field)
                    if (field != null) {
                        productNameText = field.get()
                    } else {
                        productNameText = null
                    }
                } else {
                    productNameText = null
                }
                // 0xa002 covers the choice quantity, local id 1.
                if ((dirtyFlags and 0xa002L) != 0L) {
                    val field: ObservableField<String>?
                    if (viewModel != null) {
                        field = viewModel.getChoiceQuantity()
                    } else {
                        field = null
                    }
                    // The registration id must equal the local id that onFieldChange maps to
                    // onChangePdpMealViewModelGetChoiceQuantity.
                    implFragment.updateRegistration(1, field)
                    if (field != null) {
                        choiceQuantity = field.get()
                    } else {
                        choiceQuantity = null
                    }
                } else {
                    choiceQuantity = null
                }
                // 0xa010 covers the price-and-calorie text, local id 4.
                if ((dirtyFlags and 0xa010L) != 0L) {
                    val field: ObservableField<String>?
                    if (viewModel != null) {
                        field = viewModel.getPriceAndCal()
                    } else {
                        field = null
                    }
                    implFragment.updateRegistration(4, field)
                    if (field != null) {
                        priceAndCal = field.get()
                    } else {
                        priceAndCal = null
                    }
                } else {
                    priceAndCal = null
                }
                // 0xa040 covers the accessibility description, local id 6.
                if ((dirtyFlags and 0xa040L) != 0L) {
                    val field: ObservableField<String>?
                    if (viewModel != null) {
                        field = viewModel.getPriceAndCalDescription()
                    } else {
                        field = null
                    }
                    implFragment.updateRegistration(6, field)
                    if (field != null) {
                        priceAndCalDescription = field.get()
                    } else {
                        priceAndCalDescription = null
                    }
                } else {
                    priceAndCalDescription = null
                }
                // 0xa080 covers the LiveData at local id 7, which decides whether wotdTitle is
                // shown.
                val wotdDirty = dirtyFlags and 0xa080L
                if (wotdDirty != 0L) {
                    val data: LiveData<Boolean>?
                    if (viewModel != null) {
                        data = viewModel.getWOTDImage()
                    } else {
                        data = null
                    }
                    // LiveData needs updateLiveDataRegistration rather than updateRegistration. It
                    // only delivers values while a lifecycle owner is set on this binding.
                    implFragment.updateLiveDataRegistration(7, data)
                    // safeUnbox turns a null LiveData, or a LiveData with no value yet, into
                    // false, which hides the title.
                    val hasWotdImage = ViewDataBinding.safeUnbox(if (data != null) data.value else null)
                    if (wotdDirty != 0L) {
                        dirtyFlags = dirtyFlags or if (hasWotdImage) 2097152L else 1048576L
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE: no image means the title takes no
                    // space. For example, a value of true gives 0 and a value of null gives 8.
                    if (!hasWotdImage) {
                        wotdTitleVisibility = 8
                    } else {
                        wotdTitleVisibility = 0
                    }
                } else {
                    // This default is never written, because the visibility write below is gated
                    // by the same mask 0xa080.
                    wotdTitleVisibility = 0
                }
                // 0xa100 covers the outage LiveData at local id 8.
                val outageDirty = dirtyFlags and 0xa100L
                if (outageDirty != 0L) {
                    val data: LiveData<Boolean>?
                    if (viewModel != null) {
                        data = viewModel.getBaseProductOutage()
                    } else {
                        data = null
                    }
                    implFragment.updateLiveDataRegistration(8, data)
                    // A null or unset value counts as no outage.
                    val productOutage = ViewDataBinding.safeUnbox(if (data != null) data.value else null)
                    if (outageDirty != 0L) {
                        dirtyFlags = dirtyFlags or if (productOutage) 524288L else 262144L
                    }
                    // Loads the drawable through the changeMeal view's resources: true selects the
                    // yellow border, false the regular one.
                    changeMealBackground = ViewDataBinding.getDrawableFromResource(
                        implFragment.changeMeal,
                        if (productOutage) R.drawable.border_evm_pdp_change_yellow else R.drawable.border_evm_pdp_change
                    )
                } else {
                    // Left null when the mask misses; the background write below uses the same
                    // mask, so the view keeps its current drawable.
                    changeMealBackground = null
                }
                // 0xa800 covers the bottle fee, local id 11, and drives both its text and its
                // visibility.
                val bottleFeeDirty = dirtyFlags and 0xa800L
                if (bottleFeeDirty != 0L) {
                    val field: ObservableField<String>?
                    if (viewModel != null) {
                        field = viewModel.getBottleFee()
                    } else {
                        field = null
                    }
                    // Registration id 11 matches case 11 in onFieldChange.
                    implFragment.updateRegistration(11, field)
                    if (field != null) {
                        bottleFeeText = field.get()
                    } else {
                        bottleFeeText = null
                    }
                    // Only null hides the fee line; an empty string still counts as present and
                    // stays visible.
                    val hasBottleFee: Int
                    if (bottleFeeText != null) {
                        hasBottleFee = 1
                    } else {
                        hasBottleFee = 0
                    }
                    if (bottleFeeDirty != 0L) {
                        dirtyFlags = dirtyFlags or if (hasBottleFee != 0) 131072L else 65536L
                    }
                    // Non-null text gives View.VISIBLE (0), null gives View.GONE (8). For example,
                    // a fee text of "0.10" shows the line, while a field that is null hides it.
                    bottleFeeVisibility = if (hasBottleFee != 0) 0 else 8
                } else {
                    // Unwritten defaults; the write below checks the same mask.
                    bottleFeeVisibility = 0
                    bottleFeeText = null
                }
            } else {
                // When the outer mask misses, every per-field write below is skipped as well,
                // because each of their masks is a subset of 0xe9d3.
                productNameText = null
                priceAndCal = null
                priceAndCalDescription = null
                choiceQuantity = null
                changeMealBackground = null
                bottleFeeVisibility = 0
                wotdTitleVisibility = 0
                bottleFeeText = null
            }
            // 0xe000 fires when the view model or cart product is replaced, or on a full
            // invalidation.
            val imageDirty = dirtyFlags and 0xe000L
            // The image value depends on both variables, which is why the cart product bit alone
            // triggers a reload. Without a view model the image value is null.
            val productImage: String? =
                if (imageDirty != 0L && viewModel != null) viewModel.getProductImage(cartProduct) else null
            // Visibility and text are written together so the line is never shown with stale text.
            if ((dirtyFlags and 0xa800L) != 0L) {
                implFragment.bottleFee.setVisibility(bottleFeeVisibility)
                TextViewBindingAdapter.setText(implFragment.bottleFee, bottleFeeText)
            }
            // 0x9000 = 0x8000 or 0x1000. It pushes the fragment into all five included bindings,
            // so their click handling reaches the same fragment as this one.
            if ((0x9000L and dirtyFlags) != 0L) {
                implFragment.editBottomLayout.setRootMealFragment(rootMealFragment)
                implFragment.bottomLayout.setRootMealFragment(rootMealFragment)
                implFragment.choiceBottomLayout.setRootMealFragment(rootMealFragment)
                implFragment.evmSkeleton.setRootMealFragment(rootMealFragment)
                implFragment.quantitySelector.setRootMealFragment(rootMealFragment)
            }
            // 0xa000 = 0x8000 or 0x2000. Only three of the included bindings take the view model:
            // the choice bottom and quantity selector bindings receive the fragment but no view
            // model here.
            if ((0xa000L and dirtyFlags) != 0L) {
                implFragment.editBottomLayout.setRootMealViewModel(viewModel)
                implFragment.bottomLayout.setRootMealViewModel(viewModel)
                implFragment.evmSkeleton.setRootMealViewModel(viewModel)
            }
            // Shares mask 0xa100 with the drawable computed above, so a null background is only
            // written when the outage value was actually evaluated.
            if ((0xa100L and dirtyFlags) != 0L) {
                ViewBindingAdapter.setBackground(implFragment.changeMeal, changeMealBackground)
            }
            // Runs only on a full invalidation; the listener objects never change, so reattaching
            // them on every pass would gain nothing.
            if ((0x8000L and dirtyFlags) != 0L) {
                implFragment.changeMeal.setOnClickListener(implFragment.changeMealClickListener)
                implFragment.choiceViewAllLink.setOnClickListener(implFragment.viewAllClickListener)
                implFragment.orderPdpmealNutritionIngredient.setOnClickListener(implFragment.nutritionClickListener)
            }
            if ((dirtyFlags and 0xa002L) != 0L) {
                TextViewBindingAdapter.setText(implFragment.choiceSubheaderName, choiceQuantity)
            }
            if ((dirtyFlags and 0xa010L) != 0L) {
                TextViewBindingAdapter.setText(implFragment.productDetailss, priceAndCal)
            }
            // The content description is set only when the build SDK reported by ViewDataBinding
            // is at least 4.
            if ((0xa040L and dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
                implFragment.productDetailss.setContentDescription(priceAndCalDescription)
            }
            // The image view, the computed image value and the shimmer layout are handed to the
            // fragment's static binder. This runs even when the image value is null.
            if (imageDirty != 0L) {
                OrderPDPMealFragment.pdpBindChoiceImageView(implFragment.collapseIcon, productImage, implFragment.shimmerLayout)
            }
            if ((dirtyFlags and 0xa001L) != 0L) {
                TextViewBindingAdapter.setText(implFragment.productName, productNameText)
            }
            // Only visibility is bound here; the title text itself comes from the layout.
            if ((dirtyFlags and 0xa080L) != 0L) {
                implFragment.wotdTitle.setVisibility(wotdTitleVisibility)
            }
            // Runs unconditionally and last, after the fragment and view model have been pushed
            // above, so each included binding applies the variables it just received within this
            // same pass.
            ViewDataBinding.executeBindingsOn(implFragment.quantitySelector)
            ViewDataBinding.executeBindingsOn(implFragment.choiceBottomLayout)
            ViewDataBinding.executeBindingsOn(implFragment.bottomLayout)
            ViewDataBinding.executeBindingsOn(implFragment.editBottomLayout)
            ViewDataBinding.executeBindingsOn(implFragment.evmSkeleton)
        }

        /**
         * Routes a change at localFieldId to its typed handler. The casts assume each local id is
         * registered only with the type listed here, which the updateRegistration calls in
         * executeBindings keep true for ids 0, 1, 4, 6, 7, 8 and 11.
         */
        @JvmStatic
        fun onFieldChange(
            implFragment: FragmentOrderPdpmealBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            conditionJoinPoint: JoinPoint?
        ): Boolean {
            // Local ids 2, 3, 5, 9 and 10 belong to the included bindings passed to super in the
            // constructor. The remaining ids belong to view-model fields registered during
            // executeBindings.
            when (localFieldId) {
                0 -> return implFragment.onChangePdpMealViewModelGetProductName(
                    `object` as ObservableField<String>?,
                    fieldId
                )
                1 -> return implFragment.onChangePdpMealViewModelGetChoiceQuantity(
                    `object` as ObservableField<String>?,
                    fieldId
                )
                2 -> return implFragment.onChangeBottomLayout(
                    `object` as OrderPdpMealBottomLayoutBinding?, fieldId)
                3 -> return implFragment.onChangeBottomEditLayout(
                    `object` as OrderPdpMealEditBottomLayoutBinding?, fieldId)
                4 -> return implFragment.onChangePdpMealViewModelGetPriceAndCal(
                    `object` as ObservableField<String>?,
                    fieldId
                )
                5 -> return implFragment.onChangeEvmSkeletonLayout(
                    `object` as PdpEvmSkeletonBinding?, fieldId)
                6 -> return implFragment.onChangePdpMealViewModelGetPriceAndCalDescription(
                    `object` as ObservableField<String>?,
                    fieldId
                )
                7 -> return implFragment.onChangePdpMealViewModelGetWOTDImage(
                    `object` as MutableLiveData<Boolean>?,
                    fieldId
                )
                8 -> return implFragment.onChangePdpMealViewModelGetBaseProductOutage(
                    `object` as MutableLiveData<Boolean>?,
                    fieldId
                )
                9 -> return implFragment.onChangeChoiceBottomContainer(
                    `object` as PdpMealChoiceBottomLayoutBinding?, fieldId)
                10 -> return implFragment.onChangeQuantityLayout(
                    `object` as OrderPdpMealQuantitySelectorLayoutBinding?, fieldId)
                11 -> return implFragment.onChangePdpMealViewModelGetBottleFee(
                    `object` as ObservableField<String>?, fieldId)
            }
            // An id outside 0 to 11 is ignored and requests no rebind.
            return false
        }

        /**
         * Matches the id against the three BR ids this layout declares. A matching id with a value
         * of the wrong type throws from the cast; an unknown id returns false without touching
         * anything.
         */
        @JvmStatic
        fun setVariable(
            implFragment: FragmentOrderPdpmealBindingImpl,
            variableId: Int,
            variable: Any?,
            conditionJoinPoint: JoinPoint?
        ): Boolean {
            if (BR.rootMealFragment == variableId) {
                implFragment.setRootMealFragment(variable as OrderPDPMealFragment?)
            } else if (BR.pdpMealViewModel == variableId) {
                implFragment.setPdpMealViewModel(variable as OrderPDPMealViewModel?)
            } else {
                // Reached only after the fragment and view model ids failed, so this is the last
                // chance to claim the variable.
                if (BR.cartProduct != variableId) {
                    return false
                }
                implFragment.setCartProduct(variable as CartProduct?)
            }
            // True tells the caller the variable was accepted, even when the value was null.
            return true
        }

        /**
         * The field is written before the dirty bit, so the next pass reads the new fragment. The
         * click callbacks read this field at click time and see the new fragment at once, before
         * any rebind.
         */
        @JvmStatic
        fun setRootMealFragment(
            implFragment: FragmentOrderPdpmealBindingImpl,
            rootMealFragment: OrderPDPMealFragment?,
            conditionJoinPoint: JoinPoint?
        ) {
            implFragment.rootMealFragment = rootMealFragment
            // Only the flag update is locked; the field write above is not.
            synchronized(implFragment) {
                implFragment.dirtyFlags = implFragment.dirtyFlags or 0x1000L
            }
            // Notifies observers of this binding object that the fragment property changed. This
            // is separate from the rebind request that follows.
            implFragment.notifyPropertyChanged(BR.rootMealFragment)
            // Uses the private helper because the companion cannot call super.requestRebind on the
            // instance.
            implFragment.requestRebindBase()
        }

        /**
         * Same order as setRootMealFragment: store the value, mark 0x2000, notify, then request a
         * rebind. The old view model's fields stay registered until the next pass re-registers
         * each local id on the new model.
         */
        @JvmStatic
        fun setPdpMealViewModel(
            implFragment: FragmentOrderPdpmealBindingImpl,
            viewModel: OrderPDPMealViewModel?,
            conditionJoinPoint: JoinPoint?
        ) {
            implFragment.viewModel = viewModel
            synchronized(implFragment) {
                implFragment.dirtyFlags = implFragment.dirtyFlags or 0x2000L
            }
            implFragment.notifyPropertyChanged(BR.pdpMealViewModel)
            implFragment.requestRebindBase()
        }

        /**
         * Same order with bit 0x4000; the next pass recomputes only the product image.
         */
        @JvmStatic
        fun setCartProduct(
            implFragment: FragmentOrderPdpmealBindingImpl,
            cartProduct: CartProduct?,
            conditionJoinPoint: JoinPoint?
        ) {
            implFragment.cartProduct = cartProduct
            synchronized(implFragment) {
                implFragment.dirtyFlags = implFragment.dirtyFlags or 0x4000L
            }
            implFragment.notifyPropertyChanged(BR.cartProduct)
            implFragment.requestRebindBase()
        }

        /**
         * Sets the owner on this binding first, through the private super helper, then passes the
         * same owner, possibly null, to each of the five included bindings.
         */
        @JvmStatic
        fun setLifecycleOwner(
            implFragment: FragmentOrderPdpmealBindingImpl,
            lifecycleOwner: LifecycleOwner?,
            conditionJoinPoint: JoinPoint?
        ) {
            implFragment.setLifecycleOwnerBase(lifecycleOwner)
            implFragment.quantitySelector.setLifecycleOwner(lifecycleOwner)
            implFragment.choiceBottomLayout.setLifecycleOwner(lifecycleOwner)
            implFragment.bottomLayout.setLifecycleOwner(lifecycleOwner)
            implFragment.editBottomLayout.setLifecycleOwner(lifecycleOwner)
            implFragment.evmSkeleton.setLifecycleOwner(lifecycleOwner)
        }

        /**
         * Dispatches a click by the source id fixed in the constructor: 1 is changeMeal, 2 is the
         * nutrition and ingredient view, 3 is the view-all link. Any other id does nothing.
         */
        @JvmStatic
        fun callbackOnClick(
            implFragment: FragmentOrderPdpmealBindingImpl,
            sourceId: Int,
            callbackArg0: View?,
            conditionJoinPoint: JoinPoint?
        ) {
            // With no fragment set yet, each branch silently drops the click.
            if (sourceId != 1) {
                if (sourceId != 2) {
                    if (sourceId == 3) {
                        val rootMealFragment = implFragment.rootMealFragment
                        if (rootMealFragment != null) {
                            rootMealFragment.onViewAllChoicesClick()
                        }
                    }
                } else {
                    val rootMealFragment = implFragment.rootMealFragment
                    if (rootMealFragment != null) {
                        rootMealFragment.onNutritionIngredientClick()
                    }
                }
            } else {
                // Only the change-meal branch passes the clicked view on to the fragment.
                val rootMealFragment = implFragment.rootMealFragment
                if (rootMealFragment != null) {
                    rootMealFragment.onChangeMealClick(callbackArg0)
                }
            }
        }

        // Around-advice wrappers: each runs its body and reports the join point to global telemetry.

        @JvmStatic
        fun _internalCallbackOnClick(
            implFragment: FragmentOrderPdpmealBindingImpl,
            sourceId: Int,
            callbackArg0: View?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The click body runs before the log call, so a handler that throws leaves no
            // telemetry entry.
            callbackOnClick(implFragment, sourceId, callbackArg0, joinPoint)
            // A null manager skips logging and changes nothing else.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The click path has no result, so null is logged as the result.
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun _internalInvalidateAll(
            implFragment: FragmentOrderPdpmealBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logs after invalidation has already scheduled the rebind.
            invalidateAll(implFragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun _internalHasPendingBindings(
            implFragment: FragmentOrderPdpmealBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Boolean is boxed so it can be both logged and returned through the Any? result.
            val result: Any? = Conversions.booleanObject(hasPendingBindings(implFragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun _internalOnChangeChoiceBottomContainer(
            implFragment: FragmentOrderPdpmealBindingImpl,
            binding: PdpMealChoiceBottomLayoutBinding?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Reports whether the choice bottom change marked the binding dirty.
            val result: Any? = Conversions.booleanObject(onChangeChoiceBottomContainer(implFragment, binding, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun _internalOnChangePdpMealViewModelGetBottleFee(
            implFragment: FragmentOrderPdpmealBindingImpl,
            field: ObservableField<String>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Reports whether the bottle fee change set bit 0x800.
            val result: Any? = Conversions.booleanObject(onChangePdpMealViewModelGetBottleFee(implFragment, field, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun _internalOnChangePdpMealViewModelGetProductName(
            implFragment: FragmentOrderPdpmealBindingImpl,
            field: ObservableField<String>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Reports whether the product name change set bit 0x1.
            val result: Any? = Conversions.booleanObject(onChangePdpMealViewModelGetProductName(implFragment, field, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun _internalOnChangePdpMealViewModelGetPriceAndCal(
            implFragment: FragmentOrderPdpmealBindingImpl,
            field: ObservableField<String>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Reports whether the price-and-calorie change set bit 0x10.
            val result: Any? = Conversions.booleanObject(onChangePdpMealViewModelGetPriceAndCal(implFragment, field, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun _internalOnChangePdpMealViewModelGetPriceAndCalDescription(
            implFragment: FragmentOrderPdpmealBindingImpl,
            field: ObservableField<String>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Reports whether the description change set bit 0x40.
            val result: Any? = Conversions.booleanObject(onChangePdpMealViewModelGetPriceAndCalDescription(implFragment, field, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun _internalOnChangeEvmSkeletonLayout(
            implFragment: FragmentOrderPdpmealBindingImpl,
            binding: PdpEvmSkeletonBinding?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Reports whether the skeleton binding change set bit 0x20.
            val result: Any? = Conversions.booleanObject(onChangeEvmSkeletonLayout(implFragment, binding, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun _internalOnChangePdpMealViewModelGetChoiceQuantity(
            implFragment: FragmentOrderPdpmealBindingImpl,
            field: ObservableField<String>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Reports whether the choice quantity change set bit 0x2.
            val result: Any? = Conversions.booleanObject(onChangePdpMealViewModelGetChoiceQuantity(implFragment, field, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun _internalOnChangePdpMealViewModelGetWOTDImage(
            implFragment: FragmentOrderPdpmealBindingImpl,
            data: MutableLiveData<Boolean>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Reports whether the LiveData change set bit 0x80.
            val result: Any? = Conversions.booleanObject(onChangePdpMealViewModelGetWOTDImage(implFragment, data, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun _internalOnChangePdpMealViewModelGetBaseProductOutage(
            implFragment: FragmentOrderPdpmealBindingImpl,
            data: MutableLiveData<Boolean>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Reports whether the outage change set bit 0x100.
            val result: Any? = Conversions.booleanObject(onChangePdpMealViewModelGetBaseProductOutage(implFragment, data, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun _internalOnChangeBottomLayout(
            implFragment: FragmentOrderPdpmealBindingImpl,
            binding: OrderPdpMealBottomLayoutBinding?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Reports whether the bottom binding change set bit 0x4.
            val result: Any? = Conversions.booleanObject(onChangeBottomLayout(implFragment, binding, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun _internalOnChangeQuantityLayout(
            implFragment: FragmentOrderPdpmealBindingImpl,
            binding: OrderPdpMealQuantitySelectorLayoutBinding?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Reports whether the quantity selector change set bit 0x400.
            val result: Any? = Conversions.booleanObject(onChangeQuantityLayout(implFragment, binding, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun _internalOnChangeBottomEditLayout(
            implFragment: FragmentOrderPdpmealBindingImpl,
            binding: OrderPdpMealEditBottomLayoutBinding?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Reports whether the edit bottom binding change set bit 0x8.
            val result: Any? = Conversions.booleanObject(onChangeBottomEditLayout(implFragment, binding, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun _internalExecuteBindings(
            implFragment: FragmentOrderPdpmealBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The whole binding pass, including the included bindings' passes, runs before this
            // single log call.
            executeBindings(implFragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun _internalSetVariable(
            implFragment: FragmentOrderPdpmealBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logs whether the variable id was recognised.
            val result: Any? = Conversions.booleanObject(setVariable(implFragment, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun _internalSetRootMealFragment(
            implFragment: FragmentOrderPdpmealBindingImpl,
            rootMealFragment: OrderPDPMealFragment?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logging happens after the rebind request, so the entry follows the state change.
            setRootMealFragment(implFragment, rootMealFragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun _internalSetPdpMealViewModel(
            implFragment: FragmentOrderPdpmealBindingImpl,
            viewModel: OrderPDPMealViewModel?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logged once per replacement, including replacement with null.
            setPdpMealViewModel(implFragment, viewModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun _internalSetCartProduct(
            implFragment: FragmentOrderPdpmealBindingImpl,
            cartProduct: CartProduct?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logged once per cart product assignment.
            setCartProduct(implFragment, cartProduct, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun _internalSetLifecycleOwner(
            implFragment: FragmentOrderPdpmealBindingImpl,
            lifecycleOwner: LifecycleOwner?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logged after all six owners, this binding's and the five included ones, have been
            // set.
            setLifecycleOwner(implFragment, lifecycleOwner, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun _internalOnFieldChange(
            implFragment: FragmentOrderPdpmealBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The logged result matches the value the framework uses to decide on a rebind.
            val result: Any? = Conversions.booleanObject(onFieldChange(implFragment, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // Builds the AspectJ join point descriptors for the logged methods.
        @JvmStatic
        fun `ajc$preClinit`() {
            // Every static part below is created from this one factory, which carries the source
            // file name and this class. Each makeMethodSig call gives the method name, declaring
            // type, colon-separated parameter types and names, and return type. The first string
            // and the trailing number are passed through as given.
            val factory: Factory = Factory("FragmentOrderPdpmealBindingImpl.java", FragmentOrderPdpmealBindingImpl::class.java)
            // Used by invalidateAll, which the constructor calls, so this assignment must finish
            // before any instance exists.
            gPayErrorPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "invalidateAll",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ), 152
            )
            minimumNotMeetPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "hasPendingBindings",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "",
                    "",
                    "",
                    "boolean"
            ), 165
            )
            // The parameter types are colon-separated and must line up one-to-one with the
            // parameter names in the next string.
            dataConsentScreenPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeBottomLayout",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBinding:int",
                    "BottomLayout:fieldId",
                    "",
                    "boolean"
            ), 290
            )
            restaurantLambda13Point = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeBottomEditLayout",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBinding:int",
                    "BottomEditLayout:fieldId",
                    "",
                    "boolean"
            ), 299
            )
            popOverState = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangePdpMealViewModelGetPriceAndCal",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "androidx.databinding.ObservableField:int",
                    "PdpMealViewModelGetPriceAndCal:fieldId",
                    "",
                    "boolean"
            ), 308
            )
            clearSearchIcon = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeEvmSkeletonLayout",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "com.ralnotra.order.databinding.PdpEvmSkeletonBinding:int",
                    "EvmSkeletonLayout:fieldId",
                    "",
                    "boolean"
            ), 317
            )
            recentAddressLambda10Point = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangePdpMealViewModelGetPriceAndCalDescription",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "androidx.databinding.ObservableField:int",
                    "PdpMealViewModelGetPriceAndCalDescription:fieldId",
                    "",
                    "boolean"
            ), 326
            )
            launchIntent = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangePdpMealViewModelGetWOTDImage",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int",
                    "PdpMealViewModelGetWOTDImage:fieldId",
                    "",
                    "boolean"
            ), 335
            )
            consentDismissLambdaPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangePdpMealViewModelGetBaseProductOutage",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int",
                    "PdpMealViewModelGetBaseProductOutage:fieldId",
                    "",
                    "boolean"
            ), 344
            )
            singOutOfScopePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeChoiceBottomContainer",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBinding:int",
                    "ChoiceBottomContainer:fieldId",
                    "",
                    "boolean"
            ), 353
            )
            permissionLambda5Point = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeQuantityLayout",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBinding:int",
                    "QuantityLayout:fieldId",
                    "",
                    "boolean"
            ), 362
            )
            unbindSignOutObserverPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangePdpMealViewModelGetBottleFee",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "androidx.databinding.ObservableField:int",
                    "PdpMealViewModelGetBottleFee:fieldId",
                    "",
                    "boolean"
            ), 371
            )
            // Pairs with the makeJP call in setVariable, which passes the boxed variable id and
            // the variable.
            pickUpFulfillmentPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setVariable",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "int:java.lang.Object",
                    "variableId:variable",
                    "",
                    "boolean"
            ), 190
            )
            // Pairs with executeBindings, whose makeJP call passes no arguments.
            servicesLambda4Point = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "executeBindings",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "",
                    "",
                    "",
                    "void"
            ), 382
            )
            // Pairs with the click entry point, whose join point carries the source id and the
            // clicked view.
            viewToWebShopPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "_internalCallbackOnClick",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "int:android.view.View",
                    "sourceId:callbackArg_0",
                    "",
                    "void"
            ), 649
            )
            restaurantCatalogFailurePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setRootMealFragment",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment",
                    "RootMealFragment",
                    "",
                    "void"
            ), 207
            )
            launchScreenPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setPdpMealViewModel",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel",
                    "PdpMealViewModel",
                    "",
                    "void"
            ), 215
            )
            storeSelectionViewModel = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setCartProduct",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct",
                    "CartProduct",
                    "",
                    "void"
            ), 223
            )
            dragChevronLayout = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setLifecycleOwner",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "androidx.lifecycle.LifecycleOwner",
                    "lifecycleOwner",
                    "",
                    "void"
            ), 233
            )
            // Pairs with onFieldChange, the one entry point whose arguments reach makeJP as an
            // array.
            bottomSheetBehavior = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "onFieldChange",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "int:java.lang.Object:int",
                    "localFieldId:object:fieldId",
                    "",
                    "boolean"
            ), 243
            )
            showConsentPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangePdpMealViewModelGetProductName",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "androidx.databinding.ObservableField:int",
                    "PdpMealViewModelGetProductName:fieldId",
                    "",
                    "boolean"
            ), 272
            )
            invalidateTncPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangePdpMealViewModelGetChoiceQuantity",
                    "com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl",
                    "androidx.databinding.ObservableField:int",
                    "PdpMealViewModelGetChoiceQuantity:fieldId",
                    "",
                    "boolean"
            ), 281
            )
        }
    }
}
