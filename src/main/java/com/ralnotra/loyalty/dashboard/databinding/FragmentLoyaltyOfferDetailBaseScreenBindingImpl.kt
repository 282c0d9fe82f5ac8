package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Space
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.adapter.RewardBindingAdapter
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.generated.callback.OnClickListener
import com.ralnotra.loyalty.dashboard.listeners.LoyaltyOfferDetailBaseClickListener
import com.ralnotra.loyalty.dashboard.ui.CoinView
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.detail.OfferRewardBonusDetailBaseViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Receives the array of 38 views found by mapBindings and casts each slot into the position the
 * base binding expects. The 10 passed to the superclass is the number of LiveData slots, matching
 * local field ids 0 to 9 in onFieldChange and in the updateLiveDataRegistration calls. It also
 * implements the click callback listener interface, so the five callback objects can route their
 * clicks back into this binding.
 */
open class FragmentLoyaltyOfferDetailBaseScreenBindingImpl(bindingComponent: DataBindingComponent?, root: View, variables: Array<Any?>)
    : FragmentLoyaltyOfferDetailBaseScreenBinding(bindingComponent, root, 10,
        variables[10] as CardView?, variables[22] as Guideline?, variables[23] as Guideline?,
        variables[3] as ImageButton?, variables[36] as Guideline?, variables[15] as ImageView?,
        variables[11] as ImageView?, variables[5] as CoinView?, variables[16] as McDAppCompatTextView?,
        variables[18] as FrameLayout?, variables[13] as ImageView?, variables[14] as ImageView?,
        variables[8] as McDTextView?, variables[12] as McDAppCompatTextView?, variables[7] as McDTextView?,
        variables[6] as McDAppCompatTextView?, variables[25] as Guideline?, variables[24] as Guideline?,
        variables[4] as ImageView?, variables[19] as McDAppCompatTextView?, variables[26] as Guideline?,
        variables[31] as Guideline?, variables[29] as Guideline?, variables[30] as Guideline?,
        variables[27] as Guideline?, variables[28] as Guideline?, variables[32] as Guideline?,
        variables[9] as CardView?, variables[0] as ConstraintLayout?, variables[35] as Guideline?,
        variables[37] as Space?, variables[20] as Space?, variables[2] as Space?, variables[21] as Space?,
        variables[1] as Space?, variables[34] as Guideline?, variables[33] as View?,
        variables[17] as McDAppCompatTextView?), OnClickListener.Listener {

    /**
     * Bit set of pending changes, read and written only inside synchronized blocks on this
     * binding. Bits 1 to 512 mark LiveData slots 0 to 9 (short description, view-all link, QR
     * flag, terms label, image, hide-or, name, hide-add-to-order, coin view, redeem label). 1024
     * marks the listener, 2048 the view model and 8192 a full rebind. The starting value of -1 is
     * replaced in the init block by invalidateAll.
     */
    @JvmField
    var mDirtyFlags = -1L
    /**
     * Source id 3: executeBindings attaches it to termsCard, and onItemClick turns it into
     * onRedeemClick.
     */
    @JvmField
    val mCallback31: View.OnClickListener? = OnClickListener(this, 3)
    /**
     * Source id 4: attached to offerCard and dispatched as onAddToMobileOrderClick.
     */
    @JvmField
    val mCallback28: View.OnClickListener? = OnClickListener(this, 4)
    /**
     * Source id 5: attached to textViewTerms and dispatched as onTermsClick.
     */
    @JvmField
    val mCallback32: View.OnClickListener? = OnClickListener(this, 5)
    /**
     * Source id 1: attached to closeButton and dispatched as onCancelClick.
     */
    @JvmField
    val mCallback29: View.OnClickListener? = OnClickListener(this, 1)
    /**
     * Source id 2: attached to linkViewAll and dispatched as onViewAllClick.
     */
    @JvmField
    val mCallback30: View.OnClickListener? = OnClickListener(this, 2)

    /**
     * Looks up the 38 views under root through mapBindings, which uses sViewsWithIds to place the
     * views known only by id at slots 20 to 37, then delegates to the primary constructor. The
     * companion object is initialized before this call, so the map and the static parts already
     * exist.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds))

    /**
     * Runs after the property initializers declared above it, so invalidateAll replaces the -1 in
     * mDirtyFlags instead of being overwritten by it. The tags cleared here belong to the 20 views
     * the mapping matched by tag, which are slots 0 to 19. setRootTag ties root back to this
     * binding, and invalidateAll sets the full-rebind bit and requests the first pass.
     */
    init {
        offerCard.tag = null
        closeButton.tag = null
        offerImage.tag = null
        offerBadge.tag = null
        coinView.tag = null
        imgOfferLabel.tag = null
        imageContainer.tag = null
        overlayImage.tag = null
        arrowImage.tag = null
        linkViewAll.tag = null
        mcDAppCompatTextView.tag = null
        offerDetailSubtitleTxv.tag = null
        offerDetailTitle.tag = null
        dividerImage.tag = null
        offerOptionDividerTxv.tag = null
        termsCard.tag = null
        contentLayout.tag = null
        spaceStart.tag = null
        spaceCenter.tag = null
        textViewTerms.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * The answer comes back as Any from aroundHasPendingBindings and is cast to Boolean. It is
     * true while any dirty bit remains unconsumed.
     */
    override fun hasPendingBindings(): Boolean {
        val point: JoinPoint = Factory.makeJP(consentScreenPoint, this, this)
        return aroundHasPendingBindings(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
    }

    /**
     * Goes through aroundInvalidateAll, which resets the flags to the full-rebind value, schedules
     * a rebind and then logs with a null result.
     */
    override fun invalidateAll() {
        val point: JoinPoint = Factory.makeJP(etaFeeResponsePoint2, this, this)
        aroundInvalidateAll(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The join point carries variableId and variable as its arguments, so telemetry records
        // which variable was set and to what.
        val point: JoinPoint = Factory.makeJP(defaultErrorPoint, this, this, variableId, variable)
        return aroundSetVariable(this, variableId, variable, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint) as Boolean
    }

    /**
     * Stores the listener and marks bit 1024. Clicks read the listener when they happen, so a new
     * listener applies from the next click without any view being updated.
     */
    open fun setListener(listener: LoyaltyOfferDetailBaseClickListener?) {
        val point: JoinPoint = Factory.makeJP(genericValidationPoint, this, this, listener)
        aroundSetListener(this, listener, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint)
    }

    /**
     * Bit 2048, set by the body, is part of every compute and apply mask that reads the view
     * model. The next pass therefore re-reads every field and points all ten LiveData
     * registrations at the new model's LiveData, or clears them when model is null.
     */
    open fun setOfferDetailViewModel(model: OfferRewardBonusDetailBaseViewModel?) {
        val point: JoinPoint = Factory.makeJP(gPayErrorPoint, this, this, model)
        aroundSetOfferDetailViewModel(this, model, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint)
    }

    /**
     * Only stores the offer type. It sets no dirty bit and requests no rebind, because
     * executeBindings reads nothing from it.
     */
    open fun setOffertype(type: Deal.OfferType?) {
        val point: JoinPoint = Factory.makeJP(minimumNotMeetPoint, this, this, type)
        aroundSetOffertype(this, type, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint)
    }

    /**
     * The base binding calls this when an observed LiveData in slot localFieldId changes. The
     * three arguments are packed into one array for the join point. The Boolean result tells the
     * base class whether the change dirtied anything and a rebind is needed.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point: JoinPoint = Factory.makeJP(pickUpFulfillmentPoint, this, this,
            arrayOf<Any?>(localFieldId, `object`, fieldId))
        return aroundOnFieldChange(this, localFieldId, `object`, fieldId, point,
            AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
    }

    @JvmSuppressWildcards
    fun onChangeOfferDetailViewModelOfferShortDescription(`object`: MutableLiveData<String>?,
                                                          fieldId: Int): Boolean {
        // Handles slot 0 for onFieldChange. Returns true only when fieldId is BR._all, after bit 1
        // has been set.
        val point: JoinPoint = Factory.makeJP(restaurantCatalogFailurePoint, this, this, `object`, fieldId)
        return aroundOnChangeOfferDetailViewModelShortDescription(this, `object`, fieldId,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint) as Boolean
    }

    @JvmSuppressWildcards
    fun onChangeOfferDetailViewModelShowViewAllLink(`object`: MutableLiveData<Boolean>?,
                                                    fieldId: Int): Boolean {
        // Handles slot 1, the view-all link flag. A match sets bit 2.
        val point: JoinPoint = Factory.makeJP(launchScreenPoint, this, this, `object`, fieldId)
        return aroundOnChangeOfferDetailViewModelShowViewAllLink(this, `object`, fieldId, point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint) as Boolean
    }

    @JvmSuppressWildcards
    fun onChangeOfferDetailViewModelShouldQRCodeScanButtonBeVisible(`object`: MutableLiveData<Boolean>?,
                                                                    fieldId: Int): Boolean {
        // Handles slot 2, the QR code scan button flag. A match sets bit 4.
        val point: JoinPoint = Factory.makeJP(storeSelectionViewModel, this, this, `object`, fieldId)
        return aroundOnChangeOfferDetailViewModelShouldQRCodeScanButtonBeVisible(this, `object`,
            fieldId, point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint) as Boolean
    }

    @JvmSuppressWildcards
    fun onChangeOfferDetailViewModelTermsLabel(`object`: MutableLiveData<String>?,
                                               fieldId: Int): Boolean {
        // Handles slot 3, the terms label. A match sets bit 8.
        val point: JoinPoint = Factory.makeJP(dragChevronLayout, this, this, `object`, fieldId)
        return aroundOnChangeOfferDetailViewModelTermsLabel(this, `object`, fieldId, point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint) as Boolean
    }

    @JvmSuppressWildcards
    fun onChangeOfferDetailViewModelOfferImage(`object`: MutableLiveData<String>?,
                                               fieldId: Int): Boolean {
        // Handles slot 4, the offer image URL. A match sets bit 16.
        val point: JoinPoint = Factory.makeJP(bottomSheetBehavior, this, this, `object`, fieldId)
        return aroundOnChangeOfferDetailViewModelOfferImage(this, `object`, fieldId, point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint) as Boolean
    }

    @JvmSuppressWildcards
    fun onChangeOfferDetailViewModelShouldHideOrLabel(`object`: MutableLiveData<Boolean>?,
                                                      fieldId: Int): Boolean {
        // Handles slot 5, the hide-or-label flag. A match sets bit 32.
        val point: JoinPoint = Factory.makeJP(showConsentPoint, this, this, `object`, fieldId)
        return aroundOnChangeOfferDetailViewModelShouldHideOrLabel(this, `object`, fieldId,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint) as Boolean
    }

    @JvmSuppressWildcards
    fun onChangeOfferDetailViewModelOfferName(`object`: MutableLiveData<String>?,
                                              fieldId: Int): Boolean {
        // Handles slot 6, the offer name. A match sets bit 64.
        val point: JoinPoint = Factory.makeJP(invalidateTncPoint, this, this, `object`, fieldId)
        return aroundOnChangeOfferDetailViewModelOfferName(this, `object`, fieldId, point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint) as Boolean
    }

    @JvmSuppressWildcards
    fun onChangeOfferDetailViewModelShouldHideAddToMobileOrder(`object`: MutableLiveData<Boolean>?,
                                                               fieldId: Int): Boolean {
        // Handles slot 7, the hide-add-to-mobile-order flag. A match sets bit 128.
        val point: JoinPoint = Factory.makeJP(dataConsentScreenPoint, this, this, `object`, fieldId)
        return aroundOnChangeOfferDetailViewModelShouldHideAddToMobileOrder(this, `object`,
            fieldId, point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint) as Boolean
    }

    @JvmSuppressWildcards
    fun onChangeOfferDetailViewModelShowCoinView(`object`: MutableLiveData<Boolean>?,
                                                 fieldId: Int): Boolean {
        // Handles slot 8, the coin view flag. A match sets bit 256.
        val point: JoinPoint = Factory.makeJP(restaurantLambda13Point, this, this, `object`, fieldId)
        return aroundOnChangeOfferDetailViewModelShowCoinView(this, `object`, fieldId, point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint) as Boolean
    }

    @JvmSuppressWildcards
    fun onChangeOfferDetailViewModelRedeemLabel(`object`: MutableLiveData<String>?,
                                                fieldId: Int): Boolean {
        // Handles slot 9, the redeem label. A match sets bit 512. This method names its join point
        // value rather than point, but works like the others.
        val value: JoinPoint = Factory.makeJP(popOverState, this, this, `object`, fieldId)
        return aroundOnChangeOfferDetailViewModelRedeemLabel(this, `object`, fieldId, value,
            AspectLogging.getInstance(),
            value as ProceedingJoinPoint) as Boolean
    }

    /**
     * The framework calls this when a rebind is pending. The join point wraps
     * executeBindings_clearSearchIcon, which consumes the dirty bits and writes to the views.
     */
    public override fun executeBindings() {
        val point: JoinPoint = Factory.makeJP(clearSearchIcon, this, this)
        aroundExecuteBindings(this, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint)
    }

    @JvmSuppressWildcards
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Each of the five callback objects calls this with its source id. The join point records
        // the id and the clicked view before onItemClick dispatches the click.
        val point: JoinPoint = Factory.makeJP(recentAddressLambda10Point, this, this,
            sourceId, callbackArg_0)
        aroundOnItemClick(this, sourceId, callbackArg_0, point,
            AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    // Lets the static setter bodies rebind through the superclass implementation.
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Holds the state shared by all instances: the view lookup map and the join point static
     * parts. It also holds the static bodies that do the actual work behind each wrapped instance
     * method, each taking the instance as this$0.
     */
    companion object {
        /**
         * Null because mapBindings has no included layouts to resolve for this layout.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout resource ids to the slot index each view gets in the mapBindings array. It
         * is filled once, in the companion init.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        // Static join point parts used to report each binding method to the logging aspect.
        lateinit var etaFeeResponsePoint2: JoinPoint.StaticPart
        /**
         * Every static part here is assigned in paramIds. Reading one before paramIds runs would
         * throw UninitializedPropertyAccessException, and the companion init prevents that by
         * calling paramIds first.
         */
        lateinit var consentScreenPoint: JoinPoint.StaticPart
        lateinit var dragChevronLayout: JoinPoint.StaticPart
        lateinit var bottomSheetBehavior: JoinPoint.StaticPart
        lateinit var showConsentPoint: JoinPoint.StaticPart
        lateinit var invalidateTncPoint: JoinPoint.StaticPart
        lateinit var dataConsentScreenPoint: JoinPoint.StaticPart
        lateinit var restaurantLambda13Point: JoinPoint.StaticPart
        lateinit var popOverState: JoinPoint.StaticPart
        lateinit var clearSearchIcon: JoinPoint.StaticPart
        lateinit var recentAddressLambda10Point: JoinPoint.StaticPart
        lateinit var defaultErrorPoint: JoinPoint.StaticPart
        lateinit var genericValidationPoint: JoinPoint.StaticPart
        lateinit var gPayErrorPoint: JoinPoint.StaticPart
        lateinit var minimumNotMeetPoint: JoinPoint.StaticPart
        lateinit var pickUpFulfillmentPoint: JoinPoint.StaticPart
        lateinit var restaurantCatalogFailurePoint: JoinPoint.StaticPart
        lateinit var launchScreenPoint: JoinPoint.StaticPart
        lateinit var storeSelectionViewModel: JoinPoint.StaticPart

        /**
         * paramIds runs before anything else, so the static parts exist before any instance method
         * builds a join point. The entries below cover slots 20 to 37, which hold guidelines,
         * spaces and a plain view located by id. The constructor's primary casts show which type
         * each slot holds.
         */
        init {
            paramIds()
            sViewsWithIds.put(R.id.space_view_bottom, 20)
            sViewsWithIds.put(R.id.space_view_grey_section_top, 21)
            sViewsWithIds.put(R.id.cancel_img_start_guide, 22)
            sViewsWithIds.put(R.id.cancel_img_top_guide, 23)
            sViewsWithIds.put(R.id.offer_img_end_guide, 24)
            sViewsWithIds.put(R.id.offer_image_start_guide, 25)
            sViewsWithIds.put(R.id.offer_point_img_top_guide, 26)
            sViewsWithIds.put(R.id.offer_title_end_guideline, 27)
            sViewsWithIds.put(R.id.offer_title_start_guide, 28)
            sViewsWithIds.put(R.id.offer_subtitle_end_guide, 29)
            sViewsWithIds.put(R.id.offer_subtitle_start_guide, 30)
            sViewsWithIds.put(R.id.offer_sub_title_top_guide, 31)
            sViewsWithIds.put(R.id.option_section_top_guide, 32)
            sViewsWithIds.put(R.id.sub_view, 33)
            sViewsWithIds.put(R.id.sub_title_mobile_start_guide, 34)
            sViewsWithIds.put(R.id.redeem_option_txv_start_guide, 35)
            sViewsWithIds.put(R.id.footer_top_guide, 36)
            sViewsWithIds.put(R.id.space_view, 37)
        }

        /**
         * Creates one Factory for this class and builds one method-execution static part per
         * wrapped method. Each static part carries a modifier string, the method name, the
         * declaring type, the parameter types and names, and the return type, and the trailing int
         * is recorded as the join point's source location. Calling this again replaces every
         * static part with new but equivalent objects.
         */
        @JvmStatic
        fun paramIds() {
            val makeJP = Factory("FragmentLoyaltyOfferDetailBaseScreenBindingImpl.java",
                FragmentLoyaltyOfferDetailBaseScreenBindingImpl::class.java)
            // etaFeeResponsePoint2 describes invalidateAll: no parameters, void result. Only the
            // invalidateAll method uses it.
            etaFeeResponsePoint2 = makeJP.makeSJP("method-execution", makeJP.makeMethodSig("1", "invalidateAll",
                "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBindingImpl",
                "", "", "", "void"), 128)
            // consentScreenPoint describes hasPendingBindings, returning boolean.
            consentScreenPoint = makeJP.makeSJP("method-execution",
                makeJP.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBindingImpl",
                    "", "", "", "boolean"), 136)
            // dragChevronLayout describes onChangeOfferDetailViewModelTermsLabel. Its parameter
            // types are MutableLiveData and int.
            dragChevronLayout = makeJP.makeSJP("method-execution",
                makeJP.makeMethodSig("2", "onChangeOfferDetailViewModelTermsLabel",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int", "OfferDetailViewModelTermsLabel:fieldId", "",
                    "boolean"), 236)
            // bottomSheetBehavior describes onChangeOfferDetailViewModelOfferImage.
            bottomSheetBehavior = makeJP.makeSJP("method-execution",
                makeJP.makeMethodSig("2", "onChangeOfferDetailViewModelOfferImage",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int", "OfferDetailViewModelOfferImage:fieldId", "",
                    "boolean"), 245)
            // showConsentPoint describes onChangeOfferDetailViewModelShouldHideOrLabel.
            showConsentPoint = makeJP.makeSJP("method-execution",
                makeJP.makeMethodSig("2", "onChangeOfferDetailViewModelShouldHideOrLabel",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int", "OfferDetailViewModelShouldHideOrLabel:fieldId",
                    "", "boolean"), 254)
            // invalidateTncPoint describes onChangeOfferDetailViewModelOfferName.
            invalidateTncPoint = makeJP.makeSJP("method-execution", makeJP.makeMethodSig("2",
                "onChangeOfferDetailViewModelOfferName",
                "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "OfferDetailViewModelOfferName:fieldId", "",
                "boolean"), 263)
            // dataConsentScreenPoint describes
            // onChangeOfferDetailViewModelShouldHideAddToMobileOrder.
            dataConsentScreenPoint = makeJP.makeSJP("method-execution",
                makeJP.makeMethodSig("2", "onChangeOfferDetailViewModelShouldHideAddToMobileOrder",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int",
                    "OfferDetailViewModelShouldHideAddToMobileOrder:fieldId", "", "boolean"), 272)
            // restaurantLambda13Point describes onChangeOfferDetailViewModelShowCoinView.
            restaurantLambda13Point = makeJP.makeSJP("method-execution",
                makeJP.makeMethodSig("2", "onChangeOfferDetailViewModelShowCoinView",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int", "OfferDetailViewModelShowCoinView:fieldId",
                    "", "boolean"), 281)
            // popOverState describes onChangeOfferDetailViewModelRedeemLabel.
            popOverState = makeJP.makeSJP("method-execution",
                makeJP.makeMethodSig("2", "onChangeOfferDetailViewModelRedeemLabel",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int", "OfferDetailViewModelRedeemLabel:fieldId", "",
                    "boolean"), 290)
            // clearSearchIcon describes executeBindings, which takes no parameters and returns
            // void.
            clearSearchIcon = makeJP.makeSJP("method-execution",
                makeJP.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBindingImpl",
                    "", "", "", "void"), 301)
            // recentAddressLambda10Point describes _internalCallbackOnClick, with an int source id
            // and a View.
            recentAddressLambda10Point = makeJP.makeSJP("method-execution",
                makeJP.makeMethodSig("11", "_internalCallbackOnClick",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBindingImpl",
                    "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 681)


            // defaultErrorPoint describes setVariable, with an int id and an Object value,
            // returning boolean.
            defaultErrorPoint = makeJP.makeSJP(
                "method-execution", makeJP.makeMethodSig(
                    "1", "setVariable",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"), 146
            )
            // genericValidationPoint describes setListener, taking a
            // LoyaltyOfferDetailBaseClickListener.
            genericValidationPoint = makeJP.makeSJP(
                "method-execution", makeJP.makeMethodSig(
                    "1", "setListener",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBindingImpl",
                    "com.ralnotra.loyalty.dashboard.listeners.LoyaltyOfferDetailBaseClickListener", "Listener", "", "void"), 163
            )
            // gPayErrorPoint describes setOfferDetailViewModel.
            gPayErrorPoint = makeJP.makeSJP(
                "method-execution", makeJP.makeMethodSig(
                    "1", "setOfferDetailViewModel",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBindingImpl",
                    "com.ralnotra.offer.detail.OfferRewardBonusDetailBaseViewModel",
                    "OfferDetailViewModel", "", "void"), 171
            )
            // minimumNotMeetPoint describes setOffertype. The nested enum type is written with a
            // dollar sign in the signature string.
            minimumNotMeetPoint = makeJP.makeSJP(
                "method-execution", makeJP.makeMethodSig(
                    "1", "setOffertype",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBindingImpl",
                    "com.ralnotra.mcdcoreapp.common.model.Deal\$OfferType", "Offertype", "", "void"), 179
            )
            // pickUpFulfillmentPoint describes onFieldChange, with three parameters and a boolean
            // result.
            pickUpFulfillmentPoint = makeJP.makeSJP(
                "method-execution", makeJP.makeMethodSig(
                    "4", "onFieldChange",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 184
            )
            // restaurantCatalogFailurePoint describes
            // onChangeOfferDetailViewModelOfferShortDescription.
            restaurantCatalogFailurePoint = makeJP.makeSJP(
                "method-execution", makeJP.makeMethodSig(
                    "2", "onChangeOfferDetailViewModelOfferShortDescription",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int",
                    "OfferDetailViewModelOfferShortDescription:fieldId", "", "boolean"), 209
            )
            // launchScreenPoint describes onChangeOfferDetailViewModelShowViewAllLink.
            launchScreenPoint = makeJP.makeSJP(
                "method-execution", makeJP.makeMethodSig(
                    "2", "onChangeOfferDetailViewModelShowViewAllLink",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int", "OfferDetailViewModelShowViewAllLink:fieldId",
                    "", "boolean"), 218
            )
            // storeSelectionViewModel describes
            // onChangeOfferDetailViewModelShouldQRCodeScanButtonBeVisible.
            storeSelectionViewModel = makeJP.makeSJP(
                "method-execution", makeJP.makeMethodSig(
                    "2", "onChangeOfferDetailViewModelShouldQRCodeScanButtonBeVisible",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentLoyaltyOfferDetailBaseScreenBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int",
                    "OfferDetailViewModelShouldQRCodeScanButtonBeVisible:fieldId", "", "boolean"), 227
            )

        }


        /**
         * Runs the setter body first and logs afterwards. If the body throws, nothing is logged.
         * If no telemetry manager is available, the body still runs and the call simply goes
         * unlogged. Both numeric arguments to logMethodExecution are 0, and the logged and
         * returned result is null because the setter returns nothing.
         */
        @JvmSuppressWildcards @JvmStatic
        fun aroundSetOfferDetailViewModel(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                          offerDetailViewModel: OfferRewardBonusDetailBaseViewModel?,
                                          point: JoinPoint,
                                          aspectLogging: AspectLogging,
                                          joinPoint: ProceedingJoinPoint): Any? {
            val withoutElapsedTime: Long
            setOfferDetailViewModel(`this$0`, offerDetailViewModel, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                withoutElapsedTime = 0L
                telemetryManager.logMethodExecution(joinPoint, withoutElapsedTime, withoutElapsedTime, null)
            }
            return null
        }

        /**
         * Dispatches the click through onItemClick, then logs it with a null result when a
         * telemetry manager exists.
         */
        @JvmSuppressWildcards @JvmStatic
        fun aroundOnItemClick(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                              sourceId: Int,
                              callbackArg_0: View?,
                              point: JoinPoint,
                              aspectLogging: AspectLogging,
                              joinPoint: ProceedingJoinPoint): Any? {
            val withoutElapsedTime: Long
            onItemClick(`this$0`, sourceId, callbackArg_0, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                withoutElapsedTime = 0L
                telemetryManager.logMethodExecution(joinPoint, withoutElapsedTime, withoutElapsedTime, null)
            }
            return null
        }

        /**
         * Returns the body's Boolean, boxed as Any, unchanged to the caller, and passes the same
         * value to logMethodExecution.
         */
        @JvmSuppressWildcards @JvmStatic
        fun aroundOnChangeOfferDetailViewModelRedeemLabel(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                                          viewModelRedeemLabel: MutableLiveData<String>?,
                                                          fieldId: Int,
                                                          point: JoinPoint,
                                                          aspectLogging: AspectLogging,
                                                          joinPoint: ProceedingJoinPoint): Any {
            val withoutElapsedTime: Long
            val retValue: Any =
                onChangeOfferDetailViewModelRedeemLabel(`this$0`, viewModelRedeemLabel, fieldId, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                withoutElapsedTime = 0L
                telemetryManager.logMethodExecution(joinPoint, withoutElapsedTime, withoutElapsedTime, retValue)
            }
            return retValue
        }

        /**
         * Wraps the slot 2 handler. The value returned, true when bit 4 was set, is both logged
         * and returned.
         */
        @JvmSuppressWildcards @JvmStatic
        fun aroundOnChangeOfferDetailViewModelShouldQRCodeScanButtonBeVisible(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                                                              viewModelShouldQRCodeScanButtonBeVisible: MutableLiveData<Boolean>?,
                                                                              fieldId: Int,
                                                                              point: JoinPoint,
                                                                              aspectLogging: AspectLogging,
                                                                              joinPoint: ProceedingJoinPoint): Any {
            val withoutElapsedTime: Long
            val retValue: Any =
                onChangeOfferDetailViewModelShouldQRCodeScanButtonBeVisible(`this$0`, viewModelShouldQRCodeScanButtonBeVisible, fieldId, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                withoutElapsedTime = 0L
                telemetryManager.logMethodExecution(joinPoint, withoutElapsedTime, withoutElapsedTime, retValue)
            }
            return retValue
        }

        /**
         * Wraps the slot 0 handler. The method name drops "Offer" but it calls
         * onChangeOfferDetailViewModelOfferShortDescription.
         */
        @JvmSuppressWildcards @JvmStatic
        fun aroundOnChangeOfferDetailViewModelShortDescription(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                                               viewModelShortDescription: MutableLiveData<String>?,
                                                               fieldId: Int,
                                                               point: JoinPoint,
                                                               aspectLogging: AspectLogging,
                                                               joinPoint: ProceedingJoinPoint): Any {
            val withoutElapsedTime: Long
            val retValue: Any =
                onChangeOfferDetailViewModelOfferShortDescription(`this$0`, viewModelShortDescription, fieldId, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                withoutElapsedTime = 0L
                telemetryManager.logMethodExecution(joinPoint, withoutElapsedTime, withoutElapsedTime, retValue)
            }
            return retValue
        }

        /**
         * Wraps the slot 4 handler. The zero passed for both numbers is an Int literal widened to
         * the Long variable.
         */
        @JvmSuppressWildcards @JvmStatic
        fun aroundOnChangeOfferDetailViewModelOfferImage(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                                         shouldShowOfferImage: MutableLiveData<String>?,
                                                         fieldId: Int,
                                                         point: JoinPoint,
                                                         aspectLogging: AspectLogging,
                                                         joinPoint: ProceedingJoinPoint): Any {
            val withoutElapsedTime: Long
            val retValue: Any =
                onChangeOfferDetailViewModelOfferImage(`this$0`, shouldShowOfferImage, fieldId, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                withoutElapsedTime = 0
                telemetryManager.logMethodExecution(joinPoint, withoutElapsedTime, withoutElapsedTime, retValue)
            }
            return retValue
        }

        /**
         * Wraps the slot 7 handler and returns its result unchanged.
         */
        @JvmSuppressWildcards @JvmStatic
        fun aroundOnChangeOfferDetailViewModelShouldHideAddToMobileOrder(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                                                         viewModelShouldHideAddToMobileOrderButton: MutableLiveData<Boolean>?,
                                                                         fieldId: Int,
                                                                         point: JoinPoint,
                                                                         aspectLogging: AspectLogging,
                                                                         joinPoint: ProceedingJoinPoint): Any {
            val withoutElapsedTime: Long
            val retValue: Any =
                onChangeOfferDetailViewModelShouldHideAddToMobileOrder(`this$0`, viewModelShouldHideAddToMobileOrderButton, fieldId, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                withoutElapsedTime = 0L
                telemetryManager.logMethodExecution(joinPoint, withoutElapsedTime, withoutElapsedTime, retValue)
            }
            return retValue
        }

        /**
         * Wraps the slot 8 handler. Its parameter is named viewModelDisplayPts but holds the
         * showCoinView LiveData.
         */
        @JvmSuppressWildcards @JvmStatic
        fun aroundOnChangeOfferDetailViewModelShowCoinView(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                                           viewModelDisplayPts: MutableLiveData<Boolean>?,
                                                           fieldId: Int, point: JoinPoint,
                                                           aspectLogging: AspectLogging,
                                                           joinPoint: ProceedingJoinPoint): Any {
            val withoutElapsedTime: Long
            val retValue: Any =
                onChangeOfferDetailViewModelShowCoinView(`this$0`, viewModelDisplayPts, fieldId, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                withoutElapsedTime = 0
                telemetryManager.logMethodExecution(joinPoint, withoutElapsedTime, withoutElapsedTime, retValue)
            }
            return retValue
        }

        /**
         * Wraps the slot 5 handler and returns its result unchanged.
         */
        @JvmSuppressWildcards @JvmStatic
        fun aroundOnChangeOfferDetailViewModelShouldHideOrLabel(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                                                viewModelShouldHideOrLabel: MutableLiveData<Boolean>?,
                                                                fieldId: Int,
                                                                point: JoinPoint,
                                                                aspectLogging: AspectLogging,
                                                                joinPoint: ProceedingJoinPoint): Any {
            val withoutElapsedTime: Long
            val retValue: Any =
                onChangeOfferDetailViewModelShouldHideOrLabel(`this$0`, viewModelShouldHideOrLabel, fieldId, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                withoutElapsedTime = 0L
                telemetryManager.logMethodExecution(joinPoint, withoutElapsedTime, withoutElapsedTime, retValue)
            }
            return retValue
        }

        /**
         * Wraps the slot 3 handler and returns its result unchanged.
         */
        @JvmSuppressWildcards @JvmStatic
        fun aroundOnChangeOfferDetailViewModelTermsLabel(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                                         viewModelTermsLabel: MutableLiveData<String>?,
                                                         fieldId: Int, point: JoinPoint,
                                                         aspectLogging: AspectLogging,
                                                         joinPoint: ProceedingJoinPoint): Any {
            val withoutElapsedTime: Long
            val retValue: Any =
                onChangeOfferDetailViewModelTermsLabel(`this$0`, viewModelTermsLabel, fieldId, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                withoutElapsedTime = 0L
                telemetryManager.logMethodExecution(joinPoint, withoutElapsedTime, withoutElapsedTime, retValue)
            }
            return retValue
        }

        /**
         * Wraps the slot 6 handler. Its parameter is named shouldShowOfferName but holds the offer
         * name LiveData.
         */
        @JvmSuppressWildcards @JvmStatic
        fun aroundOnChangeOfferDetailViewModelOfferName(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                                        shouldShowOfferName: MutableLiveData<String>?,
                                                        fieldId: Int, point: JoinPoint,
                                                        aspectLogging: AspectLogging,
                                                        joinPoint: ProceedingJoinPoint): Any {
            val withoutElapsedTime: Long
            val retValue: Any =
                onChangeOfferDetailViewModelOfferName(`this$0`, shouldShowOfferName, fieldId, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                withoutElapsedTime = 0L
                telemetryManager.logMethodExecution(joinPoint, withoutElapsedTime, withoutElapsedTime, retValue)
            }
            return retValue
        }

        /**
         * Logs the pending-bindings answer after computing it, so the logged value matches the one
         * returned.
         */
        @JvmSuppressWildcards @JvmStatic
        fun aroundHasPendingBindings(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                     point: JoinPoint,
                                     aspectLogging: AspectLogging,
                                     joinPoint: ProceedingJoinPoint): Any {
            val withoutElapsedTime: Long
            val retValue: Any = hasPendingBindings_consentScreen(`this$0`, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                withoutElapsedTime = 0L
                telemetryManager.logMethodExecution(joinPoint, withoutElapsedTime, withoutElapsedTime, retValue)
            }
            return retValue
        }

        /**
         * Applies all dirty values to the views, then logs with a null result.
         */
        @JvmSuppressWildcards @JvmStatic
        fun aroundExecuteBindings(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                  point: JoinPoint,
                                  aspectLogging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            val withoutElapsedTime: Long
            executeBindings_clearSearchIcon(`this$0`, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                withoutElapsedTime = 0L
                telemetryManager.logMethodExecution(joinPoint, withoutElapsedTime, withoutElapsedTime, null)
            }
            return null
        }

        /**
         * Wraps the slot 1 handler and returns its result unchanged.
         */
        @JvmSuppressWildcards @JvmStatic
        fun aroundOnChangeOfferDetailViewModelShowViewAllLink(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                                              viewModelShowViewAllLink: MutableLiveData<Boolean>?,
                                                              fieldId: Int,
                                                              point: JoinPoint,
                                                              aspectLogging: AspectLogging,
                                                              joinPoint: ProceedingJoinPoint): Any {
            val withoutElapsedTime: Long
            val retValue: Any =
                onChangeOfferDetailViewModelShowViewAllLink(`this$0`, viewModelShowViewAllLink, fieldId, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                withoutElapsedTime = 0L
                telemetryManager.logMethodExecution(joinPoint, withoutElapsedTime, withoutElapsedTime, retValue)
            }
            return retValue
        }

        /**
         * Resets the flags and requests a rebind before logging with a null result.
         */
        @JvmSuppressWildcards @JvmStatic
        fun aroundInvalidateAll(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                point: JoinPoint,
                                aspectLogging: AspectLogging,
                                joinPoint: ProceedingJoinPoint): Any? {
            val withoutElapsedTime: Long
            invalidateAll(`this$0`, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                withoutElapsedTime = 0L
                telemetryManager.logMethodExecution(joinPoint, withoutElapsedTime, withoutElapsedTime, null)
            }
            return null
        }

        /**
         * Stores the listener, then logs with a null result.
         */
        @JvmSuppressWildcards @JvmStatic
        fun aroundSetListener(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                              provider: LoyaltyOfferDetailBaseClickListener?,
                              point: JoinPoint,
                              aspectLogging: AspectLogging,
                              joinPoint: ProceedingJoinPoint): Any? {
            val withoutElapsedTime: Long
            setListener(`this$0`, provider, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                withoutElapsedTime = 0L
                telemetryManager.logMethodExecution(joinPoint, withoutElapsedTime, withoutElapsedTime, null)
            }
            return null
        }

        /**
         * Dispatches by local field id. The Boolean it gets back is both logged and returned to
         * the base binding.
         */
        @JvmSuppressWildcards @JvmStatic
        fun aroundOnFieldChange(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                localFieldId: Int,
                                `object`: Any?,
                                fieldId: Int,
                                point: JoinPoint,
                                aspectLogging: AspectLogging,
                                joinPoint: ProceedingJoinPoint): Any {
            val withoutElapsedTime: Long
            val retValue: Any =
                onFieldChange(`this$0`, localFieldId, `object`, fieldId, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                withoutElapsedTime = 0L
                telemetryManager.logMethodExecution(joinPoint, withoutElapsedTime, withoutElapsedTime, retValue)
            }
            return retValue
        }

        /**
         * Stores the offer type, then logs with a null result.
         */
        @JvmSuppressWildcards @JvmStatic
        fun aroundSetOffertype(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                               offertype: Deal.OfferType?,
                               point: JoinPoint,
                               aspectLogging: AspectLogging,
                               joinPoint: ProceedingJoinPoint): Any? {
            val withoutElapsedTime: Long
            setOffertype(`this$0`, offertype, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                withoutElapsedTime = 0L
                telemetryManager.logMethodExecution(joinPoint, withoutElapsedTime, withoutElapsedTime, null)
            }
            return null
        }

        /**
         * The result is true when the id matched one of the three variables. Because a match calls
         * a public setter, the setter is logged through its own join point as well as this one.
         */
        @JvmSuppressWildcards @JvmStatic
        fun aroundSetVariable(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                              variableId: Int,
                              variable: Any?,
                              point: JoinPoint,
                              aspectLogging: AspectLogging,
                              joinPoint: ProceedingJoinPoint): Any {
            val withoutElapsedTime: Long
            val retValue: Any = setVariable(`this$0`, variableId, variable, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                withoutElapsedTime = 0L
                telemetryManager.logMethodExecution(joinPoint, withoutElapsedTime, withoutElapsedTime, retValue)
            }
            return retValue
        }


        @JvmSuppressWildcards @JvmStatic
        fun invalidateAll(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl, joinPoint: JoinPoint) {
            synchronized(`this$0`) {
                `this$0`.mDirtyFlags = 8192
            }
            `this$0`.requestRebind()
        }


        @JvmSuppressWildcards @JvmStatic
        fun hasPendingBindings_consentScreen(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl, joinPoint: JoinPoint): Boolean {
            synchronized(`this$0`) {
                if (`this$0`.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }


        @JvmSuppressWildcards @JvmStatic
        fun onItemClick(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl, sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint) {
            val listener = `this$0`.listener
            when (sourceId) {
                1 -> {
                    if (null != listener) {
                        listener.onCancelClick()
                    }
                }
                2 -> {
                    if (null != listener) {
                        listener.onViewAllClick()
                    }
                }
                3 -> {
                    if (null != listener) {
                        listener.onRedeemClick()
                    }
                }
                4 -> {
                    if (null != listener) {
                        listener.onAddToMobileOrderClick()
                    }
                }
                5 -> {
                    if (null != listener) {
                        listener.onTermsClick()
                    }
                }
            }
        }


        @JvmSuppressWildcards @JvmStatic
        fun onChangeOfferDetailViewModelRedeemLabel(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl, viewModelRedeemLabel: MutableLiveData<String>?,
                                                    fieldId: Int, joinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(`this$0`) {
                    `this$0`.mDirtyFlags = `this$0`.mDirtyFlags or 512
                }
                return true
            }
            return false
        }


        @JvmSuppressWildcards @JvmStatic
        fun onChangeOfferDetailViewModelShouldQRCodeScanButtonBeVisible(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                                                        viewModelShouldQRCodeScanButtonBeVisible: MutableLiveData<Boolean>?,
                                                                        fieldId: Int,
                                                                        joinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(`this$0`) {
                    `this$0`.mDirtyFlags = `this$0`.mDirtyFlags or 4
                }
                return true
            }
            return false
        }


        @JvmSuppressWildcards @JvmStatic
        fun onChangeOfferDetailViewModelOfferShortDescription(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                                              viewModelShortDescription: MutableLiveData<String>?,
                                                              fieldId: Int,
                                                              joinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(`this$0`) {
                    `this$0`.mDirtyFlags = `this$0`.mDirtyFlags or 1
                }
                return true
            }
            return false
        }


        @JvmSuppressWildcards @JvmStatic
        fun onChangeOfferDetailViewModelTermsLabel(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                                   viewModelTermsLabel: MutableLiveData<String>?,
                                                   fieldId: Int,
                                                   joinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(`this$0`) {
                    `this$0`.mDirtyFlags = `this$0`.mDirtyFlags or 8
                }
                return true
            }
            return false
        }


        @JvmSuppressWildcards @JvmStatic
        fun onChangeOfferDetailViewModelShouldHideAddToMobileOrder(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                                                   viewModelShouldHideAddToMobileOrderButton: MutableLiveData<Boolean>?,
                                                                   fieldId: Int,
                                                                   joinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(`this$0`) {
                    `this$0`.mDirtyFlags = `this$0`.mDirtyFlags or 128
                }
                return true
            }
            return false
        }


        @JvmSuppressWildcards @JvmStatic
        fun onChangeOfferDetailViewModelShowViewAllLink(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                                        viewModelShowViewAllLink: MutableLiveData<Boolean>?,
                                                        fieldId: Int,
                                                        joinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(`this$0`) {
                    `this$0`.mDirtyFlags = `this$0`.mDirtyFlags or 2
                }
                return true
            }
            return false
        }


        @JvmSuppressWildcards @JvmStatic
        fun onChangeOfferDetailViewModelOfferImage(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                                   shouldShowOfferImage: MutableLiveData<String>?,
                                                   fieldId: Int, joinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(`this$0`) {
                    `this$0`.mDirtyFlags = `this$0`.mDirtyFlags or 16
                }
                return true
            }
            return false
        }


        @JvmSuppressWildcards @JvmStatic
        fun onChangeOfferDetailViewModelShowCoinView(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                                     viewModelDisplayPts: MutableLiveData<Boolean>?,
                                                     fieldId: Int, joinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(`this$0`) {
                    `this$0`.mDirtyFlags = `this$0`.mDirtyFlags or 256
                }
                return true
            }
            return false
        }


        @JvmSuppressWildcards @JvmStatic
        fun onChangeOfferDetailViewModelShouldHideOrLabel(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                                          viewModelShouldHideOrLabel: MutableLiveData<Boolean>?,
                                                          fieldId: Int, joinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(`this$0`) {
                    `this$0`.mDirtyFlags = `this$0`.mDirtyFlags or 32
                }
                return true
            }
            return false
        }


        @JvmSuppressWildcards @JvmStatic
        fun onChangeOfferDetailViewModelOfferName(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl, shouldShowOfferName: MutableLiveData<String>?,
                                                  fieldId: Int, joinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(`this$0`) {
                    `this$0`.mDirtyFlags = `this$0`.mDirtyFlags or 64
                }
                return true
            }
            return false
        }

        @JvmSuppressWildcards @JvmStatic
        fun onFieldChange(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                          localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            when (localFieldId) {
                0 -> return `this$0`.onChangeOfferDetailViewModelOfferShortDescription(`object` as MutableLiveData<String>?, fieldId)
                1 -> return `this$0`.onChangeOfferDetailViewModelShowViewAllLink(`object` as MutableLiveData<Boolean>?, fieldId)
                2 -> return `this$0`.onChangeOfferDetailViewModelShouldQRCodeScanButtonBeVisible(`object` as MutableLiveData<Boolean>?, fieldId)
                3 -> return `this$0`.onChangeOfferDetailViewModelTermsLabel(`object` as MutableLiveData<String>?, fieldId)
                4 -> return `this$0`.onChangeOfferDetailViewModelOfferImage(`object` as MutableLiveData<String>?, fieldId)
                5 -> return `this$0`.onChangeOfferDetailViewModelShouldHideOrLabel(`object` as MutableLiveData<Boolean>?, fieldId)
                6 -> return `this$0`.onChangeOfferDetailViewModelOfferName(`object` as MutableLiveData<String>?, fieldId)
                7 -> return `this$0`.onChangeOfferDetailViewModelShouldHideAddToMobileOrder(`object` as MutableLiveData<Boolean>?, fieldId)
                8 -> return `this$0`.onChangeOfferDetailViewModelShowCoinView(`object` as MutableLiveData<Boolean>?, fieldId)
                9 -> return `this$0`.onChangeOfferDetailViewModelRedeemLabel(`object` as MutableLiveData<String>?, fieldId)
            }
            return false
        }

        @JvmSuppressWildcards @JvmStatic
        fun setVariable(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                        variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
            if (BR.listener == variableId) {
                `this$0`.setListener(variable as LoyaltyOfferDetailBaseClickListener?)
            } else if (BR.offerDetailViewModel == variableId) {
                `this$0`.setOfferDetailViewModel(variable as OfferRewardBonusDetailBaseViewModel?)
            } else if (BR.offertype == variableId) {
                `this$0`.setOffertype(variable as Deal.OfferType?)
            } else {
                return false
            }
            return true
        }

        @JvmSuppressWildcards @JvmStatic
        fun setListener(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                        listener: LoyaltyOfferDetailBaseClickListener?, joinPoint: JoinPoint) {
            `this$0`.listener = listener
            synchronized(`this$0`) {
                // Bit 1024 (0x400) lies outside 0x2bff and outside every apply mask. The rebind it
                // triggers changes no view, which is fine because the listener is read when a
                // click arrives.
                `this$0`.mDirtyFlags = `this$0`.mDirtyFlags or 1024
            }
            // Notifies any observers of this binding that the listener property changed, before
            // the rebind is scheduled.
            `this$0`.notifyPropertyChanged(BR.listener)
            `this$0`.superRequestRebind()
        }

        @JvmSuppressWildcards @JvmStatic
        fun setOfferDetailViewModel(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                                    model: OfferRewardBonusDetailBaseViewModel?, joinPoint: JoinPoint) {
            `this$0`.viewModel = model
            synchronized(`this$0`) {
                // Bit 2048 (0x800) is part of every compute and apply mask that reads the view
                // model, so every view-model-driven view is refreshed on the next pass.
                `this$0`.mDirtyFlags = `this$0`.mDirtyFlags or 2048
            }
            `this$0`.notifyPropertyChanged(BR.offerDetailViewModel)
            `this$0`.superRequestRebind()
        }

        @JvmSuppressWildcards @JvmStatic
        fun setOffertype(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl,
                         type: Deal.OfferType?, joinPoint: JoinPoint) {
            // Stores the type only. No dirty bit and no rebind follow.
            `this$0`.offerType = type
        }

        @JvmSuppressWildcards @JvmStatic
        fun executeBindings_clearSearchIcon(`this$0`: FragmentLoyaltyOfferDetailBaseScreenBindingImpl, joinPoint: JoinPoint) {
            var dirtyFlags: Long
            synchronized(`this$0`) {
                dirtyFlags = `this$0`.mDirtyFlags
                `this$0`.mDirtyFlags = 0
            }
            val listener = `this$0`.listener
            val viewModel = `this$0`.viewModel
            // These defaults apply when viewModel is null or a part is not dirty. Only values
            // whose bits are dirty are written, so a default reaches a view only when viewModel or
            // its value is null.
            var coinType = 0
            var coinText: String? = null
            var coinContentDescription: String? = null
            var subtitleMaxLines = 0
            var offerShortDescription: String? = null
            var viewAllLinkVisibility = 0
            var qrCodeScanButtonVisibility = 0
            var termsLabel: String? = null
            var offerImageUrl: String? = null
            var orLabelVisibility = 0
            var offerName: String? = null
            var addToMobileOrderVisibility = 0
            var coinViewVisibility = 0
            var redeemLabel: String? = null
            // Of all the bits that can be set, 0x2bff leaves out only 1024, so a change to the
            // listener alone skips the whole compute stage.
            if (dirtyFlags and 0x2bffL != 0L) {
                // The coin fields and subtitleMaxLines are plain properties, not LiveData, so they
                // refresh only for a new view model (2048) or a full rebind (8192). With a null
                // model they stay 0 and null and are still applied below.
                if (dirtyFlags and 0x2800L != 0L && viewModel != null) {
                    coinType = viewModel.coinType
                    coinText = viewModel.coinText
                    coinContentDescription = viewModel.coinContentDescription
                    subtitleMaxLines = viewModel.subtitleMaxLines
                }
                if (dirtyFlags and 0x2801L != 0L) {
                    val shortDescriptionData: LiveData<String>? = viewModel?.offerShortDescription
                    // Registering slot 0 before reading makes the binding observe the current
                    // LiveData, or drop the old observation when it is null. A later change then
                    // reaches onFieldChange with local id 0.
                    `this$0`.updateLiveDataRegistration(0, shortDescriptionData)
                    offerShortDescription = shortDescriptionData?.value
                }
                if (dirtyFlags and 0x2802L != 0L) {
                    val showViewAllLinkData: LiveData<Boolean>? = viewModel?.showViewAllLink
                    `this$0`.updateLiveDataRegistration(1, showViewAllLinkData)
                    // safeUnbox turns a null value into false, so a missing or unset LiveData
                    // hides the link.
                    val showViewAllLink = ViewDataBinding.safeUnbox(showViewAllLinkData?.value)
                    // The branch bit goes only into the local copy, because mDirtyFlags was
                    // already cleared above. The same pattern repeats for the other Boolean slots.
                    if (dirtyFlags and 0x2802L != 0L) {
                        dirtyFlags = if (showViewAllLink) {
                            dirtyFlags or 0x200000L
                        } else {
                            dirtyFlags or 0x100000L
                        }
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE, so the link shows only when
                    // showViewAllLink is true.
                    viewAllLinkVisibility = if (showViewAllLink) 0 else 8
                }
                if (dirtyFlags and 0x2804L != 0L) {
                    val qrCodeScanButtonData: LiveData<Boolean>? = viewModel?.shouldQRCodeScanButtonBeVisible
                    `this$0`.updateLiveDataRegistration(2, qrCodeScanButtonData)
                    val shouldQRCodeScanButtonBeVisible = ViewDataBinding.safeUnbox(qrCodeScanButtonData?.value)
                    if (dirtyFlags and 0x2804L != 0L) {
                        dirtyFlags = if (shouldQRCodeScanButtonBeVisible) {
                            dirtyFlags or 0x8000L
                        } else {
                            dirtyFlags or 0x4000L
                        }
                    }
                    // Inverted: true gives GONE and false gives VISIBLE. This value drives
                    // offerImage, imgOfferLabel, arrowImage and termsCard below.
                    qrCodeScanButtonVisibility = if (shouldQRCodeScanButtonBeVisible) 8 else 0
                }
                if (dirtyFlags and 0x2808L != 0L) {
                    val termsLabelData: LiveData<String>? = viewModel?.termsLabel
                    `this$0`.updateLiveDataRegistration(3, termsLabelData)
                    // termsLabel stays null when the view model or its LiveData value is null. The
                    // text below is then set to null.
                    termsLabel = termsLabelData?.value
                }
                if (dirtyFlags and 0x2810L != 0L) {
                    val offerImageData: LiveData<String>? = viewModel?.offerImage
                    `this$0`.updateLiveDataRegistration(4, offerImageData)
                    // This URL feeds dividerImage, not offerImage, in the apply stage below.
                    offerImageUrl = offerImageData?.value
                }
                if (dirtyFlags and 0x2820L != 0L) {
                    val hideOrLabelData: LiveData<Boolean>? = viewModel?.shouldHideOrLabel
                    `this$0`.updateLiveDataRegistration(5, hideOrLabelData)
                    val shouldHideOrLabel = ViewDataBinding.safeUnbox(hideOrLabelData?.value)
                    if (dirtyFlags and 0x2820L != 0L) {
                        dirtyFlags = if (shouldHideOrLabel) {
                            dirtyFlags or 0x800000L
                        } else {
                            dirtyFlags or 0x400000L
                        }
                    }
                    // true hides imageContainer, offerOptionDividerTxv and spaceStart, and a null
                    // value shows them.
                    orLabelVisibility = if (shouldHideOrLabel) 8 else 0
                }
                if (dirtyFlags and 0x2840L != 0L) {
                    val offerNameData: LiveData<String>? = viewModel?.offerName
                    `this$0`.updateLiveDataRegistration(6, offerNameData)
                    // The same string becomes both the title's text and its content description
                    // below.
                    offerName = offerNameData?.value
                }
                if (dirtyFlags and 0x2880L != 0L) {
                    val hideAddToMobileOrderData: LiveData<Boolean>? = viewModel?.shouldHideAddToMobileOrder
                    `this$0`.updateLiveDataRegistration(7, hideAddToMobileOrderData)
                    val shouldHideAddToMobileOrder = ViewDataBinding.safeUnbox(hideAddToMobileOrderData?.value)
                    if (dirtyFlags and 0x2880L != 0L) {
                        dirtyFlags = if (shouldHideAddToMobileOrder) {
                            dirtyFlags or 0x20000L
                        } else {
                            dirtyFlags or 0x10000L
                        }
                    }
                    // true hides offerCard, offerBadge, overlayImage and mcDAppCompatTextView. A
                    // null value counts as false, so they show.
                    addToMobileOrderVisibility = if (shouldHideAddToMobileOrder) 8 else 0
                }
                if (dirtyFlags and 0x2900L != 0L) {
                    val showCoinViewData: LiveData<Boolean>? = viewModel?.showCoinView
                    `this$0`.updateLiveDataRegistration(8, showCoinViewData)
                    val showCoinView = ViewDataBinding.safeUnbox(showCoinViewData?.value)
                    if (dirtyFlags and 0x2900L != 0L) {
                        dirtyFlags = if (showCoinView) {
                            dirtyFlags or 0x80000L
                        } else {
                            dirtyFlags or 0x40000L
                        }
                    }
                    // coinView is shown only when showCoinView is true. A null value hides it.
                    coinViewVisibility = if (showCoinView) 0 else 8
                }
                if (dirtyFlags and 0x2a00L != 0L) {
                    val redeemLabelData: LiveData<String>? = viewModel?.redeemLabel
                    `this$0`.updateLiveDataRegistration(9, redeemLabelData)
                    // The same label is applied to imgOfferLabel's text and to termsCard's content
                    // description.
                    redeemLabel = redeemLabelData?.value
                }
            }
            // Only the full-rebind bit (8192) reaches this block, for example on the first pass
            // after invalidateAll. It attaches the five click callbacks and sets the points text
            // from the plural resource with quantity 0.
            if (dirtyFlags and 0x2000L != 0L) {
                `this$0`.offerCard.setOnClickListener(`this$0`.mCallback28)
                `this$0`.closeButton.setOnClickListener(`this$0`.mCallback29)
                val coinView = `this$0`.coinView
                coinView.setPtsText(coinView.resources.getQuantityString(R.plurals.loyalty_currency_points_program_benefits, 0))
                `this$0`.linkViewAll.setOnClickListener(`this$0`.mCallback30)
                `this$0`.termsCard.setOnClickListener(`this$0`.mCallback31)
                `this$0`.textViewTerms.setOnClickListener(`this$0`.mCallback32)
            }
            // Example: shouldHideAddToMobileOrder true gives addToMobileOrderVisibility 8, so all
            // four views below become GONE. false or null gives 0, so they show.
            if (dirtyFlags and 0x2880L != 0L) {
                `this$0`.offerCard.setVisibility(addToMobileOrderVisibility)
                `this$0`.offerBadge.setVisibility(addToMobileOrderVisibility)
                `this$0`.overlayImage.setVisibility(addToMobileOrderVisibility)
                `this$0`.mcDAppCompatTextView.setVisibility(addToMobileOrderVisibility)
            }
            // With the QR flag true, qrCodeScanButtonVisibility is 8 and these four views are
            // hidden.
            if (dirtyFlags and 0x2804L != 0L) {
                `this$0`.offerImage.setVisibility(qrCodeScanButtonVisibility)
                `this$0`.imgOfferLabel.setVisibility(qrCodeScanButtonVisibility)
                `this$0`.arrowImage.setVisibility(qrCodeScanButtonVisibility)
                `this$0`.termsCard.setVisibility(qrCodeScanButtonVisibility)
            }
            if (dirtyFlags and 0x2800L != 0L) {
                // Content descriptions are set only when the build SDK level is at least 4. Text
                // and other properties are set regardless.
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    `this$0`.coinView.setContentDescription(coinContentDescription)
                }
                `this$0`.coinView.setCoinText(coinText)
                `this$0`.coinView.setCoinType(coinType)
                // With a null view model, subtitleMaxLines is still the default 0 when this block
                // runs.
                `this$0`.offerDetailSubtitleTxv.setMaxLines(subtitleMaxLines)
            }
            if (dirtyFlags and 0x2900L != 0L) {
                `this$0`.coinView.setVisibility(coinViewVisibility)
            }
            if (dirtyFlags and 0x2a00L != 0L) {
                TextViewBindingAdapter.setText(`this$0`.imgOfferLabel, redeemLabel)
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    `this$0`.termsCard.setContentDescription(redeemLabel)
                }
            }
            if (dirtyFlags and 0x2820L != 0L) {
                // All three views share one visibility value, so they always appear or disappear
                // together.
                `this$0`.imageContainer.setVisibility(orLabelVisibility)
                `this$0`.offerOptionDividerTxv.setVisibility(orLabelVisibility)
                `this$0`.spaceStart.setVisibility(orLabelVisibility)
            }
            if (dirtyFlags and 0x2802L != 0L) {
                // spaceCenter follows the same visibility as the link it sits beside.
                `this$0`.linkViewAll.setVisibility(viewAllLinkVisibility)
                `this$0`.spaceCenter.setVisibility(viewAllLinkVisibility)
            }
            if (dirtyFlags and 0x2801L != 0L) {
                // TextViewBindingAdapter.setText receives null when the description or the view
                // model is missing.
                TextViewBindingAdapter.setText(`this$0`.offerDetailSubtitleTxv, offerShortDescription)
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    `this$0`.offerDetailSubtitleTxv.setContentDescription(offerShortDescription)
                }
            }
            if (dirtyFlags and 0x2840L != 0L) {
                TextViewBindingAdapter.setText(`this$0`.offerDetailTitle, offerName)
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    `this$0`.offerDetailTitle.setContentDescription(offerName)
                }
            }
            if (dirtyFlags and 0x2810L != 0L) {
                val image = `this$0`.dividerImage
                // The adapter gets offerImageUrl, which is null when the view model or its value
                // is null, together with the loyalty_arch_logo drawable loaded from resources.
                RewardBindingAdapter.setImage(image, offerImageUrl,
                    ViewDataBinding.getDrawableFromResource(image, R.drawable.loyalty_arch_logo))
            }
            if (dirtyFlags and 0x2808L != 0L) {
                // The terms label sets only the text of textViewTerms. No content description is
                // set here.
                TextViewBindingAdapter.setText(`this$0`.textViewTerms, termsLabel)
            }
        }
    }
}
