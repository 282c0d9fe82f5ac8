/*
 * Keeps the offer reward and bonus detail screen in step with an
 * OfferRewardBonusDetailBaseViewModel, two Boolean flags and a click-handler object. It writes
 * text, content descriptions, visibility and click listeners to the views and refreshes one
 * included error layout. LiveData callbacks and the four setters only OR a bit into mDirtyFlags
 * under the binding's lock. executeBindings later takes and clears those bits, reads only the
 * dirty inputs and writes only the affected views. Each public entry point builds an AspectJ join
 * point, runs a companion body function, then reports the call and its result to the telemetry
 * manager.
 */
package com.ralnotra.offer.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDRewardView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.BR
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.detail.OfferRewardBonusDetailBaseViewModel
import com.ralnotra.offer.fragment.OfferRewardBonusDetailFragment
import com.ralnotra.offer.generated.callback.OnClickListener
import com.ralnotra.offer.util.DealDetailHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Also an OnClickListener.Listener, so the seven click wrappers built in the constructor call back
 * into _internalCallbackOnClick with their own id. All real work lives in the companion's body
 * functions, which take the instance as AOP_this.
 */
open class FragmentOfferRewardBonusDetailBindingImpl : FragmentOfferRewardBonusDetailBinding, OnClickListener.Listener {

    /**
     * Pending-change bit set, read and written only inside synchronized(this). Bits 0x1 through
     * 0x80000 match local field slots 0 to 19. Bits 0x100000, 0x200000, 0x400000 and 0x800000 mark
     * isGuestBrowser, callbacks, detailViewModel and isBonusFlow. 0x1000000 marks a full
     * invalidation. It starts at -1, every bit set, until the constructor's invalidateAll replaces
     * it with 0x1000000.
     */
    @JvmField var mDirtyFlags: Long = -1L

    /**
     * One click wrapper per source id 1 to 7, each forwarding to _internalCallbackOnClick with its
     * id. They are attached to views only in a binding pass that sees the full-invalidation bit
     * 0x1000000.
     */
    @JvmField val mCallback1: View.OnClickListener
    @JvmField val mCallback7: View.OnClickListener
    @JvmField val mCallback6: View.OnClickListener
    @JvmField val mCallback5: View.OnClickListener
    @JvmField val mCallback4: View.OnClickListener
    @JvmField val mCallback3: View.OnClickListener
    @JvmField val mCallback2: View.OnClickListener

    /**
     * mapBindings walks the inflated root into a 53-slot array. It uses sIncludes for the included
     * error layout and sViewsWithIds for views that have ids but no expressions, then hands the
     * array to the next constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds))

    /**
     * Passes views from fixed array slots to the superclass; each cast throws if the slot holds a
     * view of another type, so slot numbers must agree with the layout and with sViewsWithIds. The
     * 20 is the number of local field slots, matching slots 0 to 19 in onFieldChangeBody and the
     * low twenty dirty bits.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 20
            , bindings[35] as ImageView, bindings[20] as View, bindings[24] as ImageView, bindings[30] as ImageView
            , bindings[34] as ImageView, bindings[3] as McDAppCompatTextView, bindings[39] as Guideline, bindings[41] as Guideline
            , bindings[42] as Guideline, bindings[1] as ConstraintLayout, bindings[13] as McDTextView, bindings[50] as McDTextView
            , bindings[12] as McDTextView, bindings[44] as Guideline, bindings[43] as Guideline, bindings[48] as McDRewardView
            , bindings[40] as Guideline, bindings[11] as McDTextView, bindings[14] as McDTextView, bindings[52] as Flow
            , bindings[21] as RewardFulfillmentUnavailableErrorBinding, bindings[19] as View, bindings[29] as ImageView
            , bindings[47] as Guideline, bindings[46] as Guideline, bindings[45] as Guideline, bindings[15] as McDTextView
            , bindings[8] as ConstraintLayout, bindings[7] as ConstraintLayout, bindings[9] as ConstraintLayout, bindings[0] as ConstraintLayout
            , bindings[17] as McDTextView, bindings[25] as ImageView, bindings[5] as ConstraintLayout, bindings[6] as McDTextView
            , bindings[33] as McDTextView, bindings[28] as McDTextView, bindings[38] as McDTextView, bindings[27] as Guideline
            , bindings[31] as Guideline, bindings[37] as Guideline, bindings[26] as Guideline, bindings[32] as Guideline
            , bindings[36] as Guideline, bindings[10] as McDTextView, bindings[22] as ImageView, bindings[4] as McDTextView
            , bindings[23] as View, bindings[18] as McDTextView, bindings[49] as LottieAnimationView, bindings[2] as McDTextView
            , bindings[51] as McDTextView, bindings[16] as McDTextView) {
        // Clears the tags on the views that carry expressions now that mapping has found them;
        // setRootTag below then ties the root view to this binding.
        this.offerDetailContent.tag = null
        this.bonusFulfillmentError.tag = null
        this.dealDetailPriceInfo.tag = null
        this.dealDetailTitle.tag = null
        this.detailLegalText.tag = null
        this.expiryDate.tag = null
        this.offerTerms.tag = null
        this.termsContainer.tag = null
        this.viewRestaurantContainer.tag = null
        this.redemptionOptionsContainer.tag = null
        this.redeemAtPickupContainer.tag = null
        this.participatingRestaurants.tag = null
        this.redeemFullContainer.tag = null
        this.redemptionOptionsTitle.tag = null
        this.shortDescText.tag = null
        this.tagTitle.tag = null
        this.unlockBonus.tag = null
        this.unlockedText.tag = null
        this.viewAllEligibleItems.tag = null
        setRootTag(root)
        // listeners
        mCallback1 = OnClickListener(this, 1)
        mCallback7 = OnClickListener(this, 7)
        mCallback6 = OnClickListener(this, 6)
        mCallback5 = OnClickListener(this, 5)
        mCallback4 = OnClickListener(this, 4)
        mCallback3 = OnClickListener(this, 3)
        mCallback2 = OnClickListener(this, 2)
        // Must stay last, after the wrappers exist. It sets mDirtyFlags to 0x1000000, a bit inside
        // every top-level mask of executeBindingsBody, invalidates the included binding and
        // requests a rebind, so the first pass writes every view and attaches the click wrappers.
        invalidateAll()
    }

    /**
     * Shared entry for all seven wrappers. sourceId, boxed, and the clicked view go into a join
     * point; onClickAdvice then dispatches to the handler and reports the call with a null result.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val jointPoint = Factory.makeJP(onClickPoint, this, this, Conversions.intObject(sourceId), callbackArg_0)
        onClickAdvice(this, sourceId, callbackArg_0, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
    }

    /**
     * Routes through invalidateAllAdvice, which marks everything dirty, cascades into the included
     * binding, requests a rebind and then reports.
     */
    override fun invalidateAll() {
        val jointPoint = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAdvice(this, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
    }

    /**
     * The advice returns the answer boxed so telemetry can log it as an object;
     * Conversions.booleanValue unboxes it for the framework.
     */
    override fun hasPendingBindings(): Boolean {
        val jointPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint))
    }

    /**
     * Generic setter the data binding framework calls with a BR id. It returns false for ids this
     * layout does not declare, and the join point carries the boxed id and the raw value.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val jointPoint = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint))
    }

    /**
     * Called when an observed LiveData or the included binding changes. localFieldId is the slot 0
     * to 19 given to updateLiveDataRegistration. The three arguments go into the join point as an
     * array since there are more than two. A true result tells the framework a rebind is needed.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val jointPoint = Factory.makeJP(onFieldChangePoint, this, this,
                arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint))
    }

    /**
     * Slot 18, legal text. Like each sibling below, it wraps the call in its own join point, its
     * body ORs one bit, and it returns whether that bit was set. Here the bit is 0x40000, which
     * refreshes detailLegalText.
     */
    fun legalTextChanged (AOP_local0: MutableLiveData<String?>?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(legalTextPoint, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = legalTextAdvice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }
    /**
     * Slot 14. Bit 0x4000 refreshes the content description of dealDetailPriceInfo, on SDK 4 and
     * above.
     */
    fun priceValueDescriptionChanged (AOP_local0: MutableLiveData<String?>?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(priceValueDescriptionPoint, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = priceValueDescriptionAdvice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }
    /**
     * Slot 0. Bit 0x1 refreshes the title text of dealDetailTitle and its content description
     * together.
     */
    fun offerNameChanged (AOP_local0: MutableLiveData<String?>?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(offerNamePoint, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = offerNameAdvice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }
    /**
     * Slot 6. Bit 0x40 recomputes visibility of viewRestaurantContainer, where a true value hides
     * it.
     */
    fun shouldHideAddToMobileOrderChanged (AOP_local0: MutableLiveData<Boolean?>?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(shouldHideAddToMobileOrderPoint, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = shouldHideAddToMobileOrderAdvice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }
    /**
     * Slot 5. Bit 0x20 recomputes visibility of redeemAtPickupContainer.
     */
    fun isOfferDataAvailableChanged (AOP_local0: MutableLiveData<Boolean?>?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(isOfferDataAvailablePoint, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = isOfferDataAvailableAdvice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }
    /**
     * Slot 9. Bit 0x200 refreshes the content description of tagTitle, not its text.
     */
    fun tagNameAcsChanged (AOP_local0: MutableLiveData<String?>?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(tagNameAcsPoint, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = tagNameAcsAdvice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }
    /**
     * Slot 11. Bit 0x800 recomputes visibility of dealDetailPriceInfo.
     */
    fun showPriceInfoChanged (AOP_local0: MutableLiveData<Boolean?>?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(showPriceInfoPoint, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = showPriceInfoAdvice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }
    /**
     * Slot 19. Bit 0x80000 refreshes the redemption options title text, while its visibility comes
     * from slot 4.
     */
    fun redemptionOptionsTitleChanged (AOP_local0: MutableLiveData<String?>?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(redemptionOptionsTitlePoint, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = redemptionOptionsTitleAdvice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }
    /**
     * Slot 15. Bit 0x8000 refreshes the text of tagTitle.
     */
    fun tagNameChanged (AOP_local0: MutableLiveData<String?>?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(tagNamePoint, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = tagNameAdvice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }
    /**
     * Slot 17. Bit 0x20000 recomputes visibility of termsContainer.
     */
    fun shouldShowAddToDeliveryOrderChanged (AOP_local0: MutableLiveData<Boolean?>?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(shouldShowAddToDeliveryOrderPoint, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = shouldShowAddToDeliveryOrderAdvice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }
    /**
     * Slot 10. Bit 0x400 recomputes visibility of redemptionOptionsContainer.
     */
    fun shouldQRCodeScanButtonChanged (AOP_local0: MutableLiveData<Boolean?>?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(shouldQRCodeScanButtonPoint, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = shouldQRCodeScanButtonAdvice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }
    /**
     * Slot 7. Bit 0x80 refreshes the text and content description of shortDescText. It also joins
     * the guest flag in deciding that view's visibility.
     */
    fun bindingShortDescriptionChanged (AOP_local0: MutableLiveData<String?>?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(bindingShortDescriptionPoint, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = bindingShortDescriptionAdvice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }
    /**
     * Slot 8. Bit 0x100 joins isBonusFlow in deciding whether bonusFulfillmentError and tagTitle
     * show. Slot 8 is registered only in the bonus-flow branch of executeBindingsBody.
     */
    fun getEyebrowBonusErrorChanged (AOP_local0: MutableLiveData<String?>?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(getEyebrowBonusErrorPoint, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = getEyebrowBonusErrorAdvice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }
    /**
     * Slot 1. Bit 0x2 recomputes visibility of unlockBonus, unlockedText and redeemFullContainer.
     */
    fun isBonusLockedChanged (AOP_local0: MutableLiveData<Boolean?>?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(isBonusLockedPoint, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = isBonusLockedAdvice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }
    /**
     * Slot 16. Bit 0x10000 refreshes the expiryDate text.
     */
    fun expiryDateChanged (AOP_local0: MutableLiveData<String?>?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(expiryDatePoint, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = expiryDateAdvice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }
    /**
     * Slot 12. Bit 0x1000 refreshes the text and content description of bonusFulfillmentError,
     * while slot 8 decides its visibility.
     */
    fun getEyebrowBonusError1Changed (AOP_local0: MutableLiveData<String?>?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(getEyebrowBonusError1Point, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = getEyebrowBonusError1Advice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }
    /**
     * Slot 13. Bit 0x2000 recomputes visibility of viewAllEligibleItems.
     */
    fun showViewAllLinkChanged (AOP_local0: MutableLiveData<Boolean?>?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(showViewAllLinkPoint, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = showViewAllLinkAdvice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }
    /**
     * Slot 2. Bit 0x4 reaches the view only through mask 0x1400006, which it shares with slot 1,
     * to set visibility of redeemFullContainer.
     */
    fun isFulFillMismatchChanged (AOP_local0: MutableLiveData<Boolean?>?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(isFulFillMismatchPoint, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = isFulFillMismatchAdvice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }
    /**
     * Slot 3, fed by the included error binding itself rather than by a LiveData; its body ORs bit
     * 0x8.
     */
    fun fulfillmentAvailabilityErrorChanged (AOP_local0: RewardFulfillmentUnavailableErrorBinding?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(fulfillmentAvailabilityErrorPoint, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = fulfillmentAvailabilityErrorAdvice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }
    /**
     * Slot 4. Bit 0x10 recomputes visibility of redemptionOptionsTitle.
     */
    fun redemptionOptionTitleChanged (AOP_local0: MutableLiveData<Boolean?>?, AOP_local1: Int): Boolean {
        val jointPoint = Factory.makeJP(redemptionOptionTitlePoint, this, this, AOP_local0, Conversions.intObject(AOP_local1))
        val result = redemptionOptionTitleAdvice(this, AOP_local0, AOP_local1, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
        return Conversions.booleanValue(result)
    }

    /**
     * Its body stores the flag, ORs bit 0x100000, notifies BR.isGuestBrowser and requests a
     * rebind. The other three setters below follow the same order with their own bit.
     */
    override fun setIsGuestBrowser(IsGuestBrowser: Boolean) {
        val jointPoint = Factory.makeJP(setIsGuestBrowserPoint, this, this, Conversions.booleanObject(IsGuestBrowser))
        setIsGuestBrowserAdvice(this, IsGuestBrowser, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
    }

    /**
     * Stores the handler object that onClickBody reads on every click and ORs bit 0x200000. With a
     * null handler every click is ignored.
     */
    override fun setCallbacks (Callbacks: OfferRewardBonusDetailFragment.OfferRewardBonusDetailClickHandlers?) {
        val jointPoint = Factory.makeJP(setCallbacksPoint, this, this, Callbacks)
        setCallbacksAdvice(this, Callbacks, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
    }

    /**
     * ORs bit 0x400000, which is in every view model mask. The next pass therefore calls each view
     * model getter again and moves every LiveData registration to the new sources.
     */
    override fun setDetailViewModel (DetailViewModel: OfferRewardBonusDetailBaseViewModel?) {
        val jointPoint = Factory.makeJP(setDetailViewModelPoint, this, this, DetailViewModel)
        setDetailViewModelAdvice(this, DetailViewModel, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
    }

    /**
     * ORs bit 0x800000. Only masks 0x1c00102, 0x1c00100 and 0x1c00002 include it, so it affects
     * only unlockedText, bonusFulfillmentError and tagTitle.
     */
    override fun setIsBonusFlow (IsBonusFlow: Boolean) {
        val jointPoint = Factory.makeJP(setIsBonusFlowPoint, this, this, Conversions.booleanObject(IsBonusFlow))
        setIsBonusFlowAdvice(this, IsBonusFlow, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
    }

    /**
     * Its body hands the owner to the superclass and to the included binding, so LiveData in both
     * is observed under one lifecycle.
     */
    override fun setLifecycleOwner (lifecycleOwner: LifecycleOwner?) {
        val jointPoint = Factory.makeJP(setLifecycleOwnerPoint, this, this, lifecycleOwner)
        setLifecycleOwnerAdvice(this, lifecycleOwner, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
    }

    /**
     * Applies the pending changes to the views; the flag logic lives in executeBindingsBody.
     */
    public override fun executeBindings() {
        val jointPoint = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAdvice(this, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
    }

    /**
     * Lets the companion's setter bodies reach the superclass requestRebind through an instance
     * reference.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Lets setLifecycleOwnerBody reach the superclass version. Calling the override instead would
     * build a new join point and re-enter the same body endlessly.
     */
    private fun superSetLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Class-level state shared by every instance: the join point static parts, the include table
     * and the view-id table. All of them are filled once by init.
     */
    companion object AOP {

        /**
         * Assigned only in preClinit. Reading any of these before it runs throws
         * UninitializedPropertyAccessException, which is why init calls it first.
         */
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setIsGuestBrowserPoint: JoinPoint.StaticPart
        lateinit var setCallbacksPoint: JoinPoint.StaticPart
        lateinit var setDetailViewModelPoint: JoinPoint.StaticPart
        lateinit var setIsBonusFlowPoint: JoinPoint.StaticPart
        lateinit var setLifecycleOwnerPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var offerNamePoint: JoinPoint.StaticPart
        lateinit var isBonusLockedPoint: JoinPoint.StaticPart
        lateinit var isFulFillMismatchPoint: JoinPoint.StaticPart
        lateinit var fulfillmentAvailabilityErrorPoint: JoinPoint.StaticPart
        lateinit var redemptionOptionTitlePoint: JoinPoint.StaticPart
        lateinit var isOfferDataAvailablePoint: JoinPoint.StaticPart
        lateinit var shouldHideAddToMobileOrderPoint: JoinPoint.StaticPart
        lateinit var bindingShortDescriptionPoint: JoinPoint.StaticPart
        lateinit var getEyebrowBonusErrorPoint: JoinPoint.StaticPart
        lateinit var tagNameAcsPoint: JoinPoint.StaticPart
        lateinit var shouldQRCodeScanButtonPoint: JoinPoint.StaticPart
        lateinit var showPriceInfoPoint: JoinPoint.StaticPart
        lateinit var getEyebrowBonusError1Point: JoinPoint.StaticPart
        lateinit var showViewAllLinkPoint: JoinPoint.StaticPart
        lateinit var priceValueDescriptionPoint: JoinPoint.StaticPart
        lateinit var tagNamePoint: JoinPoint.StaticPart
        lateinit var expiryDatePoint: JoinPoint.StaticPart
        lateinit var shouldShowAddToDeliveryOrderPoint: JoinPoint.StaticPart
        lateinit var legalTextPoint: JoinPoint.StaticPart
        lateinit var redemptionOptionsTitlePoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart
        lateinit var onClickPoint: JoinPoint.StaticPart

        /**
         * Describes the one included layout so that mapBindings can create its child binding.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField val sViewsWithIds: SparseIntArray?

        init {
            // Runs before the tables are built, so every static part exists before the first
            // instance's constructor calls invalidateAll.
            preClinit()
            // 53 matches the slot count the first constructor passes to mapBindings.
            val includes = ViewDataBinding.IncludedLayouts(53)
            // The reward_fulfillment_unavailable_error layout is included inside the view at slot
            // 1. Its binding is stored at slot 21, the slot the constructor casts to
            // RewardFulfillmentUnavailableErrorBinding.
            includes.setIncludes(1, arrayOf("reward_fulfillment_unavailable_error"), intArrayOf(21),
                    intArrayOf(R.layout.reward_fulfillment_unavailable_error))
            sIncludes = includes
            // Maps ids of views without expressions to slots 19, 20 and 22 to 52. Slot 21 is left
            // to the include and slots 0 to 18 to views with expressions.
            val viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.header, 19)
            viewsWithIds.put(R.id.address_list_add_address, 20)
            viewsWithIds.put(R.id.tag_img, 22)
            viewsWithIds.put(R.id.terms_divider, 23)
            viewsWithIds.put(R.id.arrow_icon, 24)
            viewsWithIds.put(R.id.pickp_logo, 25)
            viewsWithIds.put(R.id.selection_start_guide, 26)
            viewsWithIds.put(R.id.selection_end_guide, 27)
            viewsWithIds.put(R.id.redemption_title_pickup, 28)
            viewsWithIds.put(R.id.mc_delivery_logo, 29)
            viewsWithIds.put(R.id.arrow_icon_delivery, 30)
            viewsWithIds.put(R.id.selection_end_guide_delivery, 31)
            viewsWithIds.put(R.id.selection_start_guide_delivery, 32)
            viewsWithIds.put(R.id.redemption_title, 33)
            viewsWithIds.put(R.id.arrow_icon_scan, 34)
            viewsWithIds.put(R.id.add_to_arch_pass_logo, 35)
            viewsWithIds.put(R.id.selection_start_guide_scan, 36)
            viewsWithIds.put(R.id.selection_end_guide_scan, 37)
            viewsWithIds.put(R.id.redemption_title_scan, 38)
            viewsWithIds.put(R.id.cancel_img_start_guide, 39)
            viewsWithIds.put(R.id.detail_layout_end_guide, 40)
            viewsWithIds.put(R.id.cancel_img_top_guide, 41)
            viewsWithIds.put(R.id.coin_header_img_top_guide, 42)
            viewsWithIds.put(R.id.detail_img_top_guide, 43)
            viewsWithIds.put(R.id.detail_image_bottom_guideline, 44)
            viewsWithIds.put(R.id.offer_img_end_guide, 45)
            viewsWithIds.put(R.id.offer_image_start_guide, 46)
            viewsWithIds.put(R.id.offer_guideline, 47)
            viewsWithIds.put(R.id.detail_item_img, 48)
            viewsWithIds.put(R.id.unlock_lottie_view, 49)
            viewsWithIds.put(R.id.deal_detail_subtitle, 50)
            viewsWithIds.put(R.id.validity_text, 51)
            viewsWithIds.put(R.id.flow_view, 52)
            sViewsWithIds = viewsWithIds
        }

        // Builds the static join point descriptors used by the telemetry aspect.
        @JvmStatic
        fun preClinit() {
            // One factory for the class. Each makeSJP call below records a method-execution static
            // part whose signature strings are what telemetry sees for the matching wrapper.
            val factory = Factory("FragmentOfferRewardBonusDetailBindingImpl.java", FragmentOfferRewardBonusDetailBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "", "", "", "void"), 167)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "", "", "", "boolean"), 176)
            isBonusLockedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDetailViewModelIsBonusLocked", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DetailViewModelIsBonusLocked:fieldId", "", "boolean"), 303)
            isFulFillMismatchPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDetailViewModelIsFulFillMismatch", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DetailViewModelIsFulFillMismatch:fieldId", "", "boolean"), 312)
            fulfillmentAvailabilityErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeFulfillmentAvailabilityErrorView", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "com.ralnotra.offer.databinding.RewardFulfillmentUnavailableErrorBinding:int", "FulfillmentAvailabilityErrorView:fieldId", "", "boolean"), 321)
            redemptionOptionTitlePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDetailViewModelRedemptionOptionTitle", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DetailViewModelRedemptionOptionTitle:fieldId", "", "boolean"), 330)
            isOfferDataAvailablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDetailViewModelIsOfferDataAvailable", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DetailViewModelIsOfferDataAvailable:fieldId", "", "boolean"), 339)
            shouldHideAddToMobileOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDetailViewModelShouldHideAddToMobileOrder", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DetailViewModelShouldHideAddToMobileOrder:fieldId", "", "boolean"), 348)
            bindingShortDescriptionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDetailViewModelBindingShortDescription", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DetailViewModelBindingShortDescription:fieldId", "", "boolean"), 357)
            getEyebrowBonusErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDetailViewModelGetEyebrowBonusError", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DetailViewModelGetEyebrowBonusError:fieldId", "", "boolean"), 366)
            tagNameAcsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDetailViewModelTagNameAcs", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DetailViewModelTagNameAcs:fieldId", "", "boolean"), 375)
            shouldQRCodeScanButtonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDetailViewModelShouldQRCodeScanButtonBeVisible", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DetailViewModelShouldQRCodeScanButtonBeVisible:fieldId", "", "boolean"), 384)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 189)
            showPriceInfoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDetailViewModelShowPriceInfo", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DetailViewModelShowPriceInfo:fieldId", "", "boolean"), 393)
            getEyebrowBonusError1Point = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDetailViewModelGetEyebrowBonusError1", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DetailViewModelGetEyebrowBonusError:fieldId", "", "boolean"), 402)
            showViewAllLinkPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDetailViewModelShowViewAllLink", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DetailViewModelShowViewAllLink:fieldId", "", "boolean"), 411)
            priceValueDescriptionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDetailViewModelPriceValueDescription", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DetailViewModelPriceValueDescription:fieldId", "", "boolean"), 420)
            tagNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDetailViewModelTagName", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DetailViewModelTagName:fieldId", "", "boolean"), 429)
            expiryDatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDetailViewModelExpiryDate", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DetailViewModelExpiryDate:fieldId", "", "boolean"), 438)
            shouldShowAddToDeliveryOrderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDetailViewModelShouldShowAddToDeliveryOrder", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DetailViewModelShouldShowAddToDeliveryOrder:fieldId", "", "boolean"), 447)
            legalTextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDetailViewModelLegalText", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DetailViewModelLegalText:fieldId", "", "boolean"), 456)
            redemptionOptionsTitlePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDetailViewModelRedemptionOptionsTitle", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DetailViewModelRedemptionOptionsTitle:fieldId", "", "boolean"), 465)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "", "", "", "void"), 476)
            setIsGuestBrowserPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsGuestBrowser", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "boolean", "IsGuestBrowser", "", "void"), 209)
            onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 1312)
            setCallbacksPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCallbacks", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "com.ralnotra.offer.fragment.OfferRewardBonusDetailFragment\$OfferRewardBonusDetailClickHandlers", "Callbacks", "", "void"), 217)
            setDetailViewModelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDetailViewModel", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "com.ralnotra.offer.detail.OfferRewardBonusDetailBaseViewModel", "DetailViewModel", "", "void"), 225)
            setIsBonusFlowPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsBonusFlow", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "boolean", "IsBonusFlow", "", "void"), 233)
            setLifecycleOwnerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 243)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 249)
            offerNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeDetailViewModelOfferName", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl", "androidx.lifecycle.MutableLiveData:int", "DetailViewModelOfferName:fieldId", "", "boolean"), 294)
        }

        // Reports a finished method execution to the telemetry manager, if one is available.
        private fun reportExecution(aopJoinPoint: ProceedingJoinPoint, ret: Any?) {
            // Looks the manager up on every call; when it is null, logging is skipped and the
            // wrapped method's result is unaffected. The result passed on is null for void methods
            // and a boxed Boolean for the others.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(aopJoinPoint, 0L, 0L, ret)
            }
        }

        /**
         * Runs the click body first, then reports; it returns null because a click has no result.
         */
        @JvmStatic
        fun onClickAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, sourceId: Int, callbackArg_0: View?, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            onClickBody(AOP_this, sourceId, callbackArg_0, aopJoinPoint)
            reportExecution(aopJoinPoint, null)
            return null
        }

        @JvmStatic
        fun onClickBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, sourceId: Int, callbackArg_0: View?, jointPoint: JoinPoint?) {
            // callbacks is read when the click happens, so a handler set after binding still takes
            // effect. Without one, the click is dropped.
            val offerRewardBonusDetailFragment = AOP_this.callbacks
            if (offerRewardBonusDetailFragment != null) {
                // Ids 1 to 7 come only from mCallback1 to mCallback7; any other id falls through
                // and does nothing.
                when (sourceId) {
                    1 -> {
                        offerRewardBonusDetailFragment.onAddToMobileOrderClick()
                    }
                    2 -> {
                        offerRewardBonusDetailFragment.onAddToDeliveryOrderClick()
                    }
                    3 -> {
                        offerRewardBonusDetailFragment.onScanClick()
                    }
                    4 -> {
                        offerRewardBonusDetailFragment.onOfferTermsClick()
                    }
                    5 -> {
                        offerRewardBonusDetailFragment.onViewAllEligibleItemsClick()
                    }
                    6 -> {
                        offerRewardBonusDetailFragment.onParticipatingRestaurantsClick()
                    }
                    7 -> {
                        offerRewardBonusDetailFragment.onUnlockBonusClick()
                    }
                }
            }
        }

        /**
         * Runs the body and then reports with a null result; the caller ignores the return value.
         */
        @JvmStatic
        fun invalidateAllAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            invalidateAllBody(AOP_this, aopJoinPoint)
            reportExecution(aopJoinPoint, null)
            return null
        }

        /**
         * Replaces the flags rather than ORing them, since 0x1000000 sits in every top-level mask
         * and makes one pass rewrite every view and re-attach the click listeners. The included
         * binding is invalidated too, and the rebind is requested outside the lock.
         */
        @JvmStatic
        fun invalidateAllBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, jointPoint: JoinPoint?) {
            synchronized(AOP_this) {
                AOP_this.mDirtyFlags = 0x1000000L
            }
            AOP_this.offerDetailRedemptionUnavailable.invalidateAll()
            AOP_this.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(hasPendingBindingsBody(AOP_this, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * True as soon as this binding has any bit set, checked under the lock. Otherwise it
         * defers to the included binding, so a pending change in either one counts.
         */
        @JvmStatic
        fun hasPendingBindingsBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, jointPoint: JoinPoint?): Boolean {
            synchronized(AOP_this) {
                if (AOP_this.mDirtyFlags != 0L) {
                    return true
                }
            }
            return AOP_this.offerDetailRedemptionUnavailable.hasPendingBindings()
        }

        @JvmStatic
        fun setVariableAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, variableId: Int, variable: Any?, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(setVariableBody(AOP_this, variableId, variable, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * Dispatches to the typed setters, each of which makes its own join point and telemetry
         * report for the inner call. The two Boolean variables are cast to non-null Boolean, so a
         * null value for them throws. Unknown ids change nothing and return false.
         */
        @JvmStatic
        fun setVariableBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, variableId: Int, variable: Any?, jointPoint: JoinPoint?): Boolean {
            var variableSet = true
            when (variableId) {
                BR.isGuestBrowser -> {
                    AOP_this.setIsGuestBrowser(variable as Boolean)
                }
                BR.callbacks -> {
                    AOP_this.setCallbacks(variable as OfferRewardBonusDetailFragment.OfferRewardBonusDetailClickHandlers?)
                }
                BR.detailViewModel -> {
                    AOP_this.setDetailViewModel(variable as OfferRewardBonusDetailBaseViewModel?)
                }
                BR.isBonusFlow -> {
                    AOP_this.setIsBonusFlow(variable as Boolean)
                }
                else -> {
                    variableSet = false
                }
            }
            return variableSet
        }

        @JvmStatic
        fun onFieldChangeAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(onFieldChangeBody(AOP_this, localFieldId, `object`, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onFieldChangeBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            return when (localFieldId) {
                0 -> AOP_this.offerNameChanged(`object` as MutableLiveData<String?>?, fieldId)
                1 -> AOP_this.isBonusLockedChanged(`object` as MutableLiveData<Boolean?>?, fieldId)
                2 -> AOP_this.isFulFillMismatchChanged(`object` as MutableLiveData<Boolean?>?, fieldId)
                3 -> AOP_this.fulfillmentAvailabilityErrorChanged(`object` as RewardFulfillmentUnavailableErrorBinding?, fieldId)
                4 -> AOP_this.redemptionOptionTitleChanged(`object` as MutableLiveData<Boolean?>?, fieldId)
                5 -> AOP_this.isOfferDataAvailableChanged(`object` as MutableLiveData<Boolean?>?, fieldId)
                6 -> AOP_this.shouldHideAddToMobileOrderChanged(`object` as MutableLiveData<Boolean?>?, fieldId)
                7 -> AOP_this.bindingShortDescriptionChanged(`object` as MutableLiveData<String?>?, fieldId)
                8 -> AOP_this.getEyebrowBonusErrorChanged(`object` as MutableLiveData<String?>?, fieldId)
                9 -> AOP_this.tagNameAcsChanged(`object` as MutableLiveData<String?>?, fieldId)
                10 -> AOP_this.shouldQRCodeScanButtonChanged(`object` as MutableLiveData<Boolean?>?, fieldId)
                11 -> AOP_this.showPriceInfoChanged(`object` as MutableLiveData<Boolean?>?, fieldId)
                12 -> AOP_this.getEyebrowBonusError1Changed(`object` as MutableLiveData<String?>?, fieldId)
                13 -> AOP_this.showViewAllLinkChanged(`object` as MutableLiveData<Boolean?>?, fieldId)
                14 -> AOP_this.priceValueDescriptionChanged(`object` as MutableLiveData<String?>?, fieldId)
                15 -> AOP_this.tagNameChanged(`object` as MutableLiveData<String?>?, fieldId)
                16 -> AOP_this.expiryDateChanged(`object` as MutableLiveData<String?>?, fieldId)
                17 -> AOP_this.shouldShowAddToDeliveryOrderChanged(`object` as MutableLiveData<Boolean?>?, fieldId)
                18 -> AOP_this.legalTextChanged(`object` as MutableLiveData<String?>?, fieldId)
                19 -> AOP_this.redemptionOptionsTitleChanged(`object` as MutableLiveData<String?>?, fieldId)
                else -> false
            }
        }

        /**
         * Boxes the body's result so reportExecution can log it, then returns it to
         * offerNameChanged for unboxing; every per-slot advice below works the same way.
         */
        @JvmStatic
        fun offerNameAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(offerNameBody(AOP_this, data, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * Only a whole-value change, BR._all (what LiveData observation reports), marks slot 0
         * dirty with bit 0x1 and returns true. Any other fieldId returns false. The per-slot
         * bodies below apply the same rule, each with its own bit.
         */
        @JvmStatic
        fun offerNameBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x1L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isBonusLockedAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(isBonusLockedBody(AOP_this, data, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * For example, flags of 0x0 become 0x2, and the next pass recomputes unlockBonus,
         * unlockedText and redeemFullContainer.
         */
        @JvmStatic
        fun isBonusLockedBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x2L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isFulFillMismatchAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(isFulFillMismatchBody(AOP_this, data, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * Bit 0x4 only matters together with the unlocked state, since executeBindingsBody reads
         * the mismatch value just while the bonus is unlocked.
         */
        @JvmStatic
        fun isFulFillMismatchBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x4L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun fulfillmentAvailabilityErrorAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, binding: RewardFulfillmentUnavailableErrorBinding?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(fulfillmentAvailabilityErrorBody(AOP_this, binding, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * The parameter is the included binding rather than a LiveData; the bit rule is the same.
         */
        @JvmStatic
        fun fulfillmentAvailabilityErrorBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, binding: RewardFulfillmentUnavailableErrorBinding?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x8L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun redemptionOptionTitleAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(redemptionOptionTitleBody(AOP_this, data, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * Bit 0x10 leads to one visibility write, on redemptionOptionsTitle.
         */
        @JvmStatic
        fun redemptionOptionTitleBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x10L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isOfferDataAvailableAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(isOfferDataAvailableBody(AOP_this, data, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * Bit 0x20 leads to one visibility write, on redeemAtPickupContainer.
         */
        @JvmStatic
        fun isOfferDataAvailableBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x20L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun shouldHideAddToMobileOrderAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(shouldHideAddToMobileOrderBody(AOP_this, data, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * Bit 0x40 leads to one visibility write, on viewRestaurantContainer.
         */
        @JvmStatic
        fun shouldHideAddToMobileOrderBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x40L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun bindingShortDescriptionAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(bindingShortDescriptionBody(AOP_this, data, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * Bit 0x80 is in mask 0x1500080, so it also re-runs the guest and empty check for
         * shortDescText.
         */
        @JvmStatic
        fun bindingShortDescriptionBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x80L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getEyebrowBonusErrorAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(getEyebrowBonusErrorBody(AOP_this, data, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * Bit 0x100 is in masks 0x1c00102 and 0x1c00100, so it re-decides the bonus-flow error and
         * tag title visibility.
         */
        @JvmStatic
        fun getEyebrowBonusErrorBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x100L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun tagNameAcsAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(tagNameAcsBody(AOP_this, data, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * Bit 0x200 leads to one write, the content description of tagTitle.
         */
        @JvmStatic
        fun tagNameAcsBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x200L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun shouldQRCodeScanButtonAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(shouldQRCodeScanButtonBody(AOP_this, data, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * Bit 0x400 leads to one visibility write, on redemptionOptionsContainer.
         */
        @JvmStatic
        fun shouldQRCodeScanButtonBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x400L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun showPriceInfoAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(showPriceInfoBody(AOP_this, data, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * Bit 0x800 leads to one visibility write, on dealDetailPriceInfo.
         */
        @JvmStatic
        fun showPriceInfoBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x800L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getEyebrowBonusError1Advice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(getEyebrowBonusError1Body(AOP_this, data, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * Bit 0x1000 leads to a text and content description write on bonusFulfillmentError.
         */
        @JvmStatic
        fun getEyebrowBonusError1Body(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x1000L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun showViewAllLinkAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(showViewAllLinkBody(AOP_this, data, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * Bit 0x2000 leads to one visibility write, on viewAllEligibleItems.
         */
        @JvmStatic
        fun showViewAllLinkBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x2000L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun priceValueDescriptionAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(priceValueDescriptionBody(AOP_this, data, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * Bit 0x4000 leads to one content description write, on dealDetailPriceInfo.
         */
        @JvmStatic
        fun priceValueDescriptionBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x4000L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun tagNameAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(tagNameBody(AOP_this, data, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * Bit 0x8000 leads to one text write, on tagTitle.
         */
        @JvmStatic
        fun tagNameBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x8000L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun expiryDateAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(expiryDateBody(AOP_this, data, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * Bit 0x10000 leads to one text write, on expiryDate.
         */
        @JvmStatic
        fun expiryDateBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x10000L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun shouldShowAddToDeliveryOrderAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(shouldShowAddToDeliveryOrderBody(AOP_this, data, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * Bit 0x20000 leads to one visibility write, on termsContainer.
         */
        @JvmStatic
        fun shouldShowAddToDeliveryOrderBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x20000L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun legalTextAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(legalTextBody(AOP_this, data, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * Bit 0x40000 leads to one text write, on detailLegalText.
         */
        @JvmStatic
        fun legalTextBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x40000L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun redemptionOptionsTitleAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            val ret: Any? = Conversions.booleanObject(redemptionOptionsTitleBody(AOP_this, data, fieldId, aopJoinPoint))
            reportExecution(aopJoinPoint, ret)
            return ret
        }

        /**
         * Bit 0x80000 leads to one text write, on redemptionOptionsTitle.
         */
        @JvmStatic
        fun redemptionOptionsTitleBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, data: MutableLiveData<*>?, fieldId: Int, jointPoint: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(AOP_this) {
                    AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x80000L
                    return true
                }
            }
            return false
        }

        /**
         * Runs the setter body, reports with a null result and returns null; the other setter
         * advices below follow the same shape.
         */
        @JvmStatic
        fun setIsGuestBrowserAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, IsGuestBrowser: Boolean, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            setIsGuestBrowserBody(AOP_this, IsGuestBrowser, aopJoinPoint)
            reportExecution(aopJoinPoint, null)
            return null
        }

        /**
         * Stores the flag, ORs bit 0x100000 under the lock, then notifies and requests a rebind
         * outside it. Bit 0x100000 appears only in mask 0x1500080, which decides shortDescText
         * visibility.
         */
        @JvmStatic
        fun setIsGuestBrowserBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, IsGuestBrowser: Boolean, jointPoint: JoinPoint?) {
            AOP_this.isGuestBrowser = IsGuestBrowser
            synchronized(AOP_this) {
                AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x100000L
            }
            AOP_this.notifyPropertyChanged(BR.isGuestBrowser)
            AOP_this.superRequestRebind()
        }

        @JvmStatic
        fun setCallbacksAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, Callbacks: OfferRewardBonusDetailFragment.OfferRewardBonusDetailClickHandlers?, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            setCallbacksBody(AOP_this, Callbacks, aopJoinPoint)
            reportExecution(aopJoinPoint, null)
            return null
        }

        /**
         * Stores the handler and ORs bit 0x200000. onClickBody reads callbacks at click time, so a
         * new handler applies from the next click.
         */
        @JvmStatic
        fun setCallbacksBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, Callbacks: OfferRewardBonusDetailFragment.OfferRewardBonusDetailClickHandlers?, jointPoint: JoinPoint?) {
            AOP_this.callbacks = Callbacks
            synchronized(AOP_this) {
                AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x200000L
            }
            AOP_this.notifyPropertyChanged(BR.callbacks)
            AOP_this.superRequestRebind()
        }

        @JvmStatic
        fun setDetailViewModelAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, DetailViewModel: OfferRewardBonusDetailBaseViewModel?, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            setDetailViewModelBody(AOP_this, DetailViewModel, aopJoinPoint)
            reportExecution(aopJoinPoint, null)
            return null
        }

        /**
         * Stores the view model and ORs bit 0x400000. On the next pass every getter is called on
         * it and each slot is re-registered to its LiveData. With a null view model the
         * registrations get null and the texts are set to null.
         */
        @JvmStatic
        fun setDetailViewModelBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, DetailViewModel: OfferRewardBonusDetailBaseViewModel?, jointPoint: JoinPoint?) {
            AOP_this.detailViewModel = DetailViewModel
            synchronized(AOP_this) {
                AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x400000L
            }
            AOP_this.notifyPropertyChanged(BR.detailViewModel)
            AOP_this.superRequestRebind()
        }

        @JvmStatic
        fun setIsBonusFlowAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, IsBonusFlow: Boolean, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            setIsBonusFlowBody(AOP_this, IsBonusFlow, aopJoinPoint)
            reportExecution(aopJoinPoint, null)
            return null
        }

        /**
         * Stores the flag and ORs bit 0x800000. The next pass re-decides unlockedText,
         * bonusFulfillmentError and tagTitle visibility.
         */
        @JvmStatic
        fun setIsBonusFlowBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, IsBonusFlow: Boolean, jointPoint: JoinPoint?) {
            AOP_this.isBonusFlow = IsBonusFlow
            synchronized(AOP_this) {
                AOP_this.mDirtyFlags = AOP_this.mDirtyFlags or 0x800000L
            }
            AOP_this.notifyPropertyChanged(BR.isBonusFlow)
            AOP_this.superRequestRebind()
        }

        @JvmStatic
        fun setLifecycleOwnerAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, lifecycleOwner: LifecycleOwner?, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            setLifecycleOwnerBody(AOP_this, lifecycleOwner, aopJoinPoint)
            reportExecution(aopJoinPoint, null)
            return null
        }

        /**
         * Calls the superclass through superSetLifecycleOwner to avoid re-entering this override.
         * It then gives the included binding the same owner.
         */
        @JvmStatic
        fun setLifecycleOwnerBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, lifecycleOwner: LifecycleOwner?, jointPoint: JoinPoint?) {
            AOP_this.superSetLifecycleOwner(lifecycleOwner)
            AOP_this.offerDetailRedemptionUnavailable.setLifecycleOwner(lifecycleOwner)
        }

        /**
         * Runs the binding pass and then reports with a null result.
         */
        @JvmStatic
        fun executeBindingsAdvice(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, jointPoint: JoinPoint?, proceedAspect: AspectLogging?, aopJoinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(AOP_this, aopJoinPoint)
            reportExecution(aopJoinPoint, null)
            return null
        }

        /**
         * Works on a local copy of the flags. Top-level masks decide which inputs to read. Derived
         * bits above bit 24, ORed into the local copy, record branch choices that later steps
         * test. Finally each view is written only when its own mask is dirty. Derived bits never
         * go back into mDirtyFlags.
         */
        @JvmStatic
        fun executeBindingsBody(AOP_this: FragmentOfferRewardBonusDetailBindingImpl, jointPoint: JoinPoint?) {
            var dirtyFlags: Long = 0
            // The flags are taken and cleared under the lock. A change that arrives while the
            // views are being written sets new bits and triggers another pass, so it is not lost.
            synchronized(AOP_this) {
                dirtyFlags = AOP_this.mDirtyFlags
                AOP_this.mDirtyFlags = 0
            }
            // The four variables are read once after the snapshot, so the whole pass works on one
            // consistent set of inputs.
            val isGuestBrowser = AOP_this.isGuestBrowser
            val callbacks = AOP_this.callbacks
            val detailViewModel = AOP_this.detailViewModel
            val isBonusFlow = AOP_this.isBonusFlow
            // Mask 0x1500080 covers full invalidation, a new view model, the guest flag and the
            // short description. When it is dirty, the guest value picks bit 0x4000000000000 for a
            // guest or 0x2000000000000 otherwise. Only the non-guest bit is tested later.
            val guestBrowserFlags = dirtyFlags and 0x1500080L
            if (guestBrowserFlags != 0L && guestBrowserFlags != 0L) {
                if (isGuestBrowser) {
                    dirtyFlags = dirtyFlags or 0x4000000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x2000000000000L
                }
            }
            // Defaults for values whose section is skipped. The visibility numbers used below are
            // View.VISIBLE 0, View.INVISIBLE 4 and View.GONE 8.
            var offerName: String? = null
            var expiryDateText: String? = null
            var offerTermsText: String? = null
            var eyebrowBonusError: String? = null
            var priceValueDescription: String? = null
            var legalText: String? = null
            var tagNameAcs: String? = null
            var tagName: String? = null
            var redemptionOptionsTitleText: String? = null
            var isBonusLockedData: LiveData<*>? = null
            var isBonusLockedValue: Boolean? = null
            var shortDescriptionData: LiveData<*>? = null
            var shortDescription: String? = null
            var priceInfoVisibility = 0
            var deliveryOrderVisibility = 0
            var qrCodeScanVisibility = 0
            var mobileOrderVisibility = 0
            var viewAllLinkVisibility = 0
            var offerDataVisibility = 0
            var isBonusLocked = false
            var redemptionOptionsTitleVisibility = 0
            var unlockBonusVisibility = 0
            // Mask 0x14ffef7 covers full invalidation, a new view model and slots 0 to 19 except 3
            // and 8. For example, a change of only the offer name gives flags 0x1. That passes
            // this check and the next one and skips every other slot check in the section.
            if ((dirtyFlags and 0x14ffef7L) != 0L) {
                if ((dirtyFlags and 0x1400001L) != 0L) {
                    // The slot is re-registered on every run so observation follows whatever
                    // LiveData the view model returns now. With no view model, both the source and
                    // the title are null.
                    val offerNameData = detailViewModel?.getOfferName()
                    AOP_this.updateLiveDataRegistration(0, offerNameData)
                    offerName = offerNameData?.value as String?
                }
                if ((dirtyFlags and 0x1400006L) != 0L) {
                    // The LiveData and its value are kept in outer variables because the
                    // bonus-flow section falls back to them. safeUnbox turns a null value into
                    // false, so a missing view model reads as unlocked.
                    isBonusLockedData = detailViewModel?.isBonusLocked()
                    AOP_this.updateLiveDataRegistration(1, isBonusLockedData)
                    isBonusLockedValue = isBonusLockedData?.value as Boolean?
                    isBonusLocked = ViewDataBinding.safeUnbox(isBonusLockedValue)
                    if ((dirtyFlags and 0x1400002L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (isBonusLocked) 268435456L else 134217728L)
                    }
                    // Bit 0x10000000000 records locked and 0x8000000000 unlocked. The unlocked bit
                    // later gates reading the fulfil mismatch value.
                    if ((dirtyFlags and 0x1400006L) != 0L) {
                        if (isBonusLocked) {
                            dirtyFlags = dirtyFlags or 0x10000000000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x8000000000L
                        }
                    }
                    // unlockBonus is GONE while unlocked and VISIBLE while locked. For example,
                    // flags 0x2 with a false value give 8.
                    unlockBonusVisibility = if ((dirtyFlags and 0x1400002L) != 0L && !isBonusLocked) 8 else 0
                }
                val redemptionOptionTitleFlags = dirtyFlags and 0x1400010L
                if (redemptionOptionTitleFlags != 0L) {
                    // A null or false value gives 8, hiding redemptionOptionsTitle; true gives 0.
                    val redemptionOptionTitleData = detailViewModel?.getRedemptionOptionTitle()
                    AOP_this.updateLiveDataRegistration(4, redemptionOptionTitleData)
                    val showRedemptionOptionTitle = ViewDataBinding.safeUnbox(redemptionOptionTitleData?.value as Boolean?)
                    if (redemptionOptionTitleFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (showRedemptionOptionTitle) 1073741824L else 536870912L)
                    }
                    redemptionOptionsTitleVisibility = if (!showRedemptionOptionTitle) 8 else 0
                }
                val offerDataFlags = dirtyFlags and 0x1400020L
                if (offerDataFlags != 0L) {
                    // redeemAtPickupContainer is hidden unless offer data is available; a null
                    // value counts as unavailable.
                    val offerDataAvailableData = detailViewModel?.isOfferDataAvailable()
                    AOP_this.updateLiveDataRegistration(5, offerDataAvailableData)
                    val offerDataAvailable = ViewDataBinding.safeUnbox(offerDataAvailableData?.value as Boolean?)
                    if (offerDataFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (offerDataAvailable) 4398046511104L else 2199023255552L)
                    }
                    offerDataVisibility = if (!offerDataAvailable) 8 else 0
                }
                val mobileOrderFlags = dirtyFlags and 0x1400040L
                if (mobileOrderFlags != 0L) {
                    // The sense is inverted compared with its neighbours: true here hides
                    // viewRestaurantContainer, and null or false shows it.
                    val hideMobileOrderData = detailViewModel?.getShouldHideAddToMobileOrder()
                    AOP_this.updateLiveDataRegistration(6, hideMobileOrderData)
                    val hideMobileOrder = ViewDataBinding.safeUnbox(hideMobileOrderData?.value as Boolean?)
                    if (mobileOrderFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (hideMobileOrder) 68719476736L else 34359738368L)
                    }
                    mobileOrderVisibility = if (hideMobileOrder) 8 else 0
                }
                if ((dirtyFlags and 0x1400080L) != 0L) {
                    // The LiveData and its text stay in outer variables because the non-guest
                    // branch below reuses them when the view model is gone.
                    shortDescriptionData = detailViewModel?.getBindingShortDescription()
                    AOP_this.updateLiveDataRegistration(7, shortDescriptionData)
                    shortDescription = shortDescriptionData?.value as String?
                }
                // Used only as tagTitle's content description, written on SDK 4 and above.
                if ((dirtyFlags and 0x1400200L) != 0L) {
                    val tagNameAcsData = detailViewModel?.getTagNameAcs()
                    AOP_this.updateLiveDataRegistration(9, tagNameAcsData)
                    tagNameAcs = tagNameAcsData?.value as String?
                }
                val qrCodeScanFlags = dirtyFlags and 0x1400400L
                if (qrCodeScanFlags != 0L) {
                    // redemptionOptionsContainer shows only for a true value; null or false gives
                    // 8.
                    val qrCodeScanData = detailViewModel?.getShouldQRCodeScanButtonBeVisible()
                    AOP_this.updateLiveDataRegistration(10, qrCodeScanData)
                    val qrCodeScan = ViewDataBinding.safeUnbox(qrCodeScanData?.value as Boolean?)
                    if (qrCodeScanFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (qrCodeScan) 72057594037927936L else 36028797018963968L)
                    }
                    qrCodeScanVisibility = if (!qrCodeScan) 8 else 0
                }
                val priceInfoFlags = dirtyFlags and 0x1400800L
                if (priceInfoFlags != 0L) {
                    // dealDetailPriceInfo shows only for a true value; null or false gives 8.
                    val showPriceInfoData = detailViewModel?.getShowPriceInfo()
                    AOP_this.updateLiveDataRegistration(11, showPriceInfoData)
                    val showPriceInfo = ViewDataBinding.safeUnbox(showPriceInfoData?.value as Boolean?)
                    if (priceInfoFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (showPriceInfo) 1152921504606846976L else 576460752303423488L)
                    }
                    priceInfoVisibility = if (!showPriceInfo) 8 else 0
                }
                if ((dirtyFlags and 0x1401000L) != 0L) {
                    // The same getter is registered here under slot 12 for the text, and later
                    // under slot 8 for the visibility decision, so each slot drives a different
                    // write.
                    val eyebrowBonusErrorData = detailViewModel?.getEyebrowBonusError()
                    AOP_this.updateLiveDataRegistration(12, eyebrowBonusErrorData)
                    eyebrowBonusError = eyebrowBonusErrorData?.value as String?
                }
                val viewAllLinkFlags = dirtyFlags and 0x1402000L
                if (viewAllLinkFlags != 0L) {
                    // viewAllEligibleItems shows only for a true value; null or false gives 8.
                    val showViewAllLinkData = detailViewModel?.getShowViewAllLink()
                    AOP_this.updateLiveDataRegistration(13, showViewAllLinkData)
                    val showViewAllLink = ViewDataBinding.safeUnbox(showViewAllLinkData?.value as Boolean?)
                    if (viewAllLinkFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (showViewAllLink) 281474976710656L else 140737488355328L)
                    }
                    viewAllLinkVisibility = if (!showViewAllLink) 8 else 0
                }
                if ((dirtyFlags and 0x1404000L) != 0L) {
                    // Used only as dealDetailPriceInfo's content description.
                    val priceValueDescriptionData = detailViewModel?.getPriceValueDescription()
                    AOP_this.updateLiveDataRegistration(14, priceValueDescriptionData)
                    priceValueDescription = priceValueDescriptionData?.value as String?
                }
                if ((dirtyFlags and 0x1408000L) != 0L) {
                    val tagNameData = detailViewModel?.getTagName()
                    AOP_this.updateLiveDataRegistration(15, tagNameData)
                    tagName = tagNameData?.value as String?
                }
                if ((dirtyFlags and 0x1410000L) != 0L) {
                    // Text for expiryDate; null clears it.
                    val expiryDateData = detailViewModel?.getExpiryDate()
                    AOP_this.updateLiveDataRegistration(16, expiryDateData)
                    expiryDateText = expiryDateData?.value as String?
                }
                val deliveryOrderFlags = dirtyFlags and 0x1420000L
                if (deliveryOrderFlags != 0L) {
                    // A null or false value gives 8; true gives 0.
                    val showDeliveryOrderData = detailViewModel?.getShouldShowAddToDeliveryOrder()
                    AOP_this.updateLiveDataRegistration(17, showDeliveryOrderData)
                    val showDeliveryOrder = ViewDataBinding.safeUnbox(showDeliveryOrderData?.value as Boolean?)
                    if (deliveryOrderFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (showDeliveryOrder) 18014398509481984L else 9007199254740992L)
                    }
                    deliveryOrderVisibility = if (!showDeliveryOrder) 8 else 0
                }
                if ((dirtyFlags and 0x1440000L) != 0L) {
                    val legalTextData = detailViewModel?.getLegalText()
                    AOP_this.updateLiveDataRegistration(18, legalTextData)
                    legalText = legalTextData?.value as String?
                }
                // A plain getter with no LiveData behind it. It is re-read only on full
                // invalidation or a new view model (mask 0x1400000), never on a slot change.
                if ((dirtyFlags and 0x1400000L) != 0L && detailViewModel != null) {
                    offerTermsText = detailViewModel.getOfferTermsText()
                }
                if ((dirtyFlags and 0x1480000L) != 0L) {
                    // Text for redemptionOptionsTitle; its visibility comes from slot 4.
                    val redemptionOptionsTitleData = detailViewModel?.getRedemptionOptionsTitle()
                    AOP_this.updateLiveDataRegistration(19, redemptionOptionsTitleData)
                    redemptionOptionsTitleText = redemptionOptionsTitleData?.value as String?
                }
            }
            var notBonusFlow = false
            // Mask 0x1c00102 covers full invalidation, the view model, isBonusFlow and slots 8 and
            // 1, which are everything the bonus-flow decisions depend on.
            if ((dirtyFlags and 0x1c00102L) != 0L) {
                if ((dirtyFlags and 0x1c00100L) != 0L) {
                    // Bonus flow sets 0x400000000000 and 0x400000000000000, which enable reading
                    // the eyebrow error below; otherwise the complementary pair is set and the
                    // error is not read.
                    if (isBonusFlow) {
                        dirtyFlags = dirtyFlags or 0x400000000000L or 288230376151711744L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200000000000L or 144115188075855872L
                    }
                }
                val bonusFlowFlags = dirtyFlags and 0x1c00002L
                // notBonusFlow stays false when this mask is clean. In bonus flow, bit
                // 0x80000000000 triggers a fresh read of the locked flag below; outside bonus
                // flow, unlockedText is hidden anyway.
                if (bonusFlowFlags != 0L) {
                    notBonusFlow = !isBonusFlow
                    if (bonusFlowFlags != 0L) {
                        if (notBonusFlow) {
                            dirtyFlags = dirtyFlags or 0x100000000000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x80000000000L
                        }
                    }
                }
            }
            var shortDescriptionEmpty = false
            var hasEyebrowBonusError = false
            var tagTitleVisibility = 0
            // Mask 0x402480000000000 is the union of the derived bits tested in this section.
            if ((dirtyFlags and 0x402480000000000L) != 0L) {
                // Needed when only isBonusFlow changed, because then the first section was skipped
                // and isBonusLocked still holds its default false. For example,
                // setIsBonusFlow(true) alone gives flags 0x800000, which fails 0x14ffef7 and
                // passes 0x1c00102. Bit 0x80000000000 then gets set, and the locked flag is read
                // here.
                if ((dirtyFlags and 0x80000000000L) != 0L) {
                    val bonusLockedData = if (detailViewModel != null) detailViewModel.isBonusLocked() else isBonusLockedData
                    AOP_this.updateLiveDataRegistration(1, bonusLockedData)
                    // Falls back to the earlier LiveData and value when the view model is null, so
                    // a missing view model keeps the previous reading instead of failing.
                    isBonusLocked = ViewDataBinding.safeUnbox(if (bonusLockedData != null) bonusLockedData.value as Boolean? else isBonusLockedValue)
                    if ((dirtyFlags and 0x1400002L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (isBonusLocked) 268435456L else 134217728L)
                    }
                    if ((dirtyFlags and 0x1400006L) != 0L) {
                        if (isBonusLocked) {
                            dirtyFlags = dirtyFlags or 0x10000000000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x8000000000L
                        }
                    }
                }
                // Emptiness only matters for a non-guest, because a guest has it forced to true
                // below. AppCoreUtils.isEmpty decides what counts as empty.
                if ((dirtyFlags and 0x2000000000000L) != 0L) {
                    val shortDescData = if (detailViewModel != null) detailViewModel.getBindingShortDescription() else shortDescriptionData
                    AOP_this.updateLiveDataRegistration(7, shortDescData)
                    // A null source keeps any text read earlier in this pass instead of replacing
                    // it with null.
                    if (shortDescData != null) {
                        shortDescription = shortDescData.value as String?
                    }
                    shortDescriptionEmpty = AppCoreUtils.isEmpty(shortDescription)
                }
                // Runs only in bonus flow. Any non-null error text counts as an error. tagTitle
                // becomes INVISIBLE, keeping its space, when there is an error and GONE when there
                // is none.
                if ((dirtyFlags and 0x400400000000000L) != 0L) {
                    val eyebrowBonusErrorData = detailViewModel?.getEyebrowBonusError()
                    AOP_this.updateLiveDataRegistration(8, eyebrowBonusErrorData)
                    hasEyebrowBonusError = (eyebrowBonusErrorData?.value as String?) != null
                    if ((dirtyFlags and 0x400000000000L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (hasEyebrowBonusError) 67108864L else 33554432L)
                    }
                    tagTitleVisibility = if ((dirtyFlags and 0x400000000000L) != 0L) (if (hasEyebrowBonusError) 4 else 8) else 0
                }
            }
            val unlockedTextFlags = dirtyFlags and 0x1c00002L
            var unlockedTextVisibility = 0
            if (unlockedTextFlags != 0L) {
                // unlockedText is hidden outside bonus flow and while the bonus is locked. For
                // example, bonus flow with locked false gives 0, so it shows.
                val hideUnlockedText = if (notBonusFlow) true else isBonusLocked
                if (unlockedTextFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hideUnlockedText) 4294967296L else 2147483648L)
                }
                unlockedTextVisibility = if (hideUnlockedText) 8 else 0
            }
            val bonusFulfillmentErrorFlags = dirtyFlags and 0x1c00100L
            var bonusFulfillmentErrorVisibility = 0
            // Outside bonus flow the tag title is forced visible and the error is treated as
            // absent, so bonusFulfillmentError is GONE. In bonus flow, error text makes it
            // VISIBLE.
            if (bonusFulfillmentErrorFlags != 0L) {
                if (!isBonusFlow) {
                    tagTitleVisibility = 0
                }
                if (!isBonusFlow) {
                    hasEyebrowBonusError = false
                }
                if (bonusFulfillmentErrorFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasEyebrowBonusError) 274877906944L else 137438953472L)
                }
                bonusFulfillmentErrorVisibility = if (hasEyebrowBonusError) 0 else 8
            } else {
                // Only a reset, since tagTitle visibility is written under the same mask
                // 0x1c00100.
                tagTitleVisibility = 0
            }
            val shortDescriptionFlags = dirtyFlags and 0x1500080L
            var shortDescriptionVisibility = 0
            // A guest always gets shortDescText hidden. For anyone else it is hidden only when the
            // description is empty.
            if (shortDescriptionFlags != 0L) {
                if (isGuestBrowser) {
                    shortDescriptionEmpty = true
                }
                if (shortDescriptionFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (shortDescriptionEmpty) 17179869184L else 8589934592L)
                }
                shortDescriptionVisibility = if (shortDescriptionEmpty) 8 else 0
            }
            var isFulFillMismatch = false
            // Read only while unlocked, bit 0x8000000000 from the locked check, because a locked
            // bonus hides redeemFullContainer whatever the mismatch says.
            if ((dirtyFlags and 0x8000000000L) != 0L) {
                val fulFillMismatchData = detailViewModel?.isFulFillMismatch()
                AOP_this.updateLiveDataRegistration(2, fulFillMismatchData)
                isFulFillMismatch = ViewDataBinding.safeUnbox(fulFillMismatchData?.value as Boolean?)
            }
            val lockedOrMismatchFlags = dirtyFlags and 0x1400006L
            var lockedOrMismatchVisibility = 0
            // redeemFullContainer shows only when the bonus is unlocked and there is no fulfil
            // mismatch. For example, locked true gives 8 even with a false mismatch value.
            if (lockedOrMismatchFlags != 0L) {
                if (isBonusLocked) {
                    isFulFillMismatch = true
                }
                if (lockedOrMismatchFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isFulFillMismatch) 4503599627370496L else 2251799813685248L)
                }
                lockedOrMismatchVisibility = if (isFulFillMismatch) 8 else 0
            }
            // From here on, each view is written only when its own mask is dirty, using the values
            // worked out above.
            if ((dirtyFlags and 0x1401000L) != 0L) {
                TextViewBindingAdapter.setText(AOP_this.bonusFulfillmentError, eyebrowBonusError)
                // contentDescription is set only on SDK 4 and above; the same guard recurs below.
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    AOP_this.bonusFulfillmentError.contentDescription = eyebrowBonusError
                }
            }
            // Both views share the bonus-flow mask, so they are always updated together.
            if ((dirtyFlags and 0x1c00100L) != 0L) {
                AOP_this.bonusFulfillmentError.visibility = bonusFulfillmentErrorVisibility
                AOP_this.tagTitle.visibility = tagTitleVisibility
            }
            // 0x1400800 covers full invalidation, a new view model and slot 11.
            if ((0x1400800L and dirtyFlags) != 0L) {
                AOP_this.dealDetailPriceInfo.visibility = priceInfoVisibility
            }
            if ((0x1404000L and dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
                AOP_this.dealDetailPriceInfo.contentDescription = priceValueDescription
            }
            // The title's content description and text both come from the offer name, so a null
            // name clears both.
            if ((dirtyFlags and 0x1400001L) != 0L) {
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    AOP_this.dealDetailTitle.contentDescription = offerName
                }
                TextViewBindingAdapter.setText(AOP_this.dealDetailTitle, offerName)
            }
            if ((0x1440000L and dirtyFlags) != 0L) {
                TextViewBindingAdapter.setText(AOP_this.detailLegalText, legalText)
            }
            if ((0x1410000L and dirtyFlags) != 0L) {
                TextViewBindingAdapter.setText(AOP_this.expiryDate, expiryDateText)
            }
            // Only full invalidation, bit 0x1000000, attaches the listeners and link texts. A data
            // change alone never re-attaches them.
            if ((0x1000000L and dirtyFlags) != 0L) {
                AOP_this.offerTerms.setOnClickListener(AOP_this.mCallback4)
                AOP_this.termsContainer.setOnClickListener(AOP_this.mCallback2)
                // Click ids map as in onClickBody: viewRestaurantContainer uses id 1 (mobile order),
                // termsContainer id 2 (delivery), redemptionOptionsContainer id 3 (scan), offerTerms id 4,
                // viewAllEligibleItems id 5, participatingRestaurants id 6, unlockBonus id 7.
                AOP_this.viewRestaurantContainer.setOnClickListener(AOP_this.mCallback1)
                AOP_this.redemptionOptionsContainer.setOnClickListener(AOP_this.mCallback3)
                AOP_this.participatingRestaurants.setOnClickListener(AOP_this.mCallback6)
                val participatingRestaurants: TextView = AOP_this.participatingRestaurants
                // Gives DealDetailHelper.setAcsLink this view and the text of
                // R.string.deals_detail_participating_restaurants.
                DealDetailHelper.setAcsLink(participatingRestaurants,
                        participatingRestaurants.resources.getString(R.string.deals_detail_participating_restaurants))
                AOP_this.unlockBonus.setOnClickListener(AOP_this.mCallback7)
                AOP_this.viewAllEligibleItems.setOnClickListener(AOP_this.mCallback5)
                // Same call for the eligible items link, with R.string.view_eligible_items.
                val viewAllEligibleItems: TextView = AOP_this.viewAllEligibleItems
                DealDetailHelper.setAcsLink(viewAllEligibleItems,
                        viewAllEligibleItems.resources.getString(R.string.view_eligible_items))
            }
            // The offerTerms text and its link text both come from getOfferTermsText; with a null
            // view model both receive null.
            if ((0x1400000L and dirtyFlags) != 0L) {
                TextViewBindingAdapter.setText(AOP_this.offerTerms, offerTermsText)
                DealDetailHelper.setAcsLink(AOP_this.offerTerms, offerTermsText)
            }
            if ((0x1420000L and dirtyFlags) != 0L) {
                // termsContainer shows or hides with the delivery-order flag, matching its click id
                // 2.
                AOP_this.termsContainer.visibility = deliveryOrderVisibility
            }
            if ((dirtyFlags and 0x1400040L) != 0L) {
                AOP_this.viewRestaurantContainer.visibility = mobileOrderVisibility
            }
            if ((0x1400400L and dirtyFlags) != 0L) {
                AOP_this.redemptionOptionsContainer.visibility = qrCodeScanVisibility
            }
            if ((dirtyFlags and 0x1400020L) != 0L) {
                AOP_this.redeemAtPickupContainer.visibility = offerDataVisibility
            }
            if ((dirtyFlags and 0x1400006L) != 0L) {
                // Uses the locked-or-mismatch result, so changes on slot 1 or slot 2 both reach
                // it.
                AOP_this.redeemFullContainer.visibility = lockedOrMismatchVisibility
            }
            if ((0x1480000L and dirtyFlags) != 0L) {
                TextViewBindingAdapter.setText(AOP_this.redemptionOptionsTitle, redemptionOptionsTitleText)
            }
            if ((dirtyFlags and 0x1400010L) != 0L) {
                AOP_this.redemptionOptionsTitle.visibility = redemptionOptionsTitleVisibility
            }
            // Visibility comes from the guest and empty rule; the text itself updates under the
            // narrower mask 0x1400080 below.
            if ((0x1500080L and dirtyFlags) != 0L) {
                AOP_this.shortDescText.visibility = shortDescriptionVisibility
            }
            if ((dirtyFlags and 0x1400080L) != 0L) {
                TextViewBindingAdapter.setText(AOP_this.shortDescText, shortDescription)
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    AOP_this.shortDescText.contentDescription = shortDescription
                }
            }
            if ((0x1408000L and dirtyFlags) != 0L) {
                TextViewBindingAdapter.setText(AOP_this.tagTitle, tagName)
            }
            if ((0x1400200L and dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
                AOP_this.tagTitle.contentDescription = tagNameAcs
            }
            // Only slot 1, full invalidation or a new view model reach this write.
            if ((dirtyFlags and 0x1400002L) != 0L) {
                AOP_this.unlockBonus.visibility = unlockBonusVisibility
            }
            // Uses the bonus-flow mask, so an isBonusFlow change updates unlockedText even when
            // the locked flag did not change.
            if ((dirtyFlags and 0x1c00002L) != 0L) {
                AOP_this.unlockedText.visibility = unlockedTextVisibility
            }
            if ((dirtyFlags and 0x1402000L) != 0L) {
                AOP_this.viewAllEligibleItems.visibility = viewAllLinkVisibility
            }
            // Runs the included error layout's own pending bindings at the end of every pass,
            // whether or not this binding's flags touched it.
            ViewDataBinding.executeBindingsOn(AOP_this.offerDetailRedemptionUnavailable)
        }
    }
}
