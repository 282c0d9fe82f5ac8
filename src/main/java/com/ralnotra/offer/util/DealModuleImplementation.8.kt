package com.ralnotra.offer.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.annotation.Nullable
import com.ralnotra.androidsdk.offer.network.model.OfferAudit
import com.ralnotra.androidsdk.offer.network.model.OfferAuditInfo
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import com.ralnotra.mcdcoreapp.order.model.DisplayView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.model.McdDealStack
import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.Date

/**
 * This class is an Implementation for DealModuleInteractor.
 */
open class DealModuleImplementation : DealModuleInteractor() {

    override fun isPunchCardType(punchCardType: Int): Boolean {
        return (punchCardType == 5 || punchCardType == 9)
    }

    override fun isSlpOffersEnabled(): Boolean {
        // A missing DEALS_SLP property is treated as disabled.
        return if (getProperty<Boolean?>(AppCoreConstants.DEALS_SLP) != null) {
            (getProperty<Boolean?>(AppCoreConstants.DEALS_SLP) as Boolean)
        } else {
            false
        }

    }

    override fun isTotalOrderDiscount(deal: OfferInfo): Boolean {
        // Counts as a total order discount only when the discount type matches and no cart product
        // is attached; the cast requires deal to be a DealsOfferInfo or it throws.
        return deal.getAvailabilityCheckResp()?.getDiscountType() == OfferConstants.OFFER_TOTAL_ORDER_DISCOUNT && (deal as DealsOfferInfo).getCartProduct() == null
    }


    override fun isUserFTUCheck(deal: Deal): Boolean {
        return deal.isUserFTUType && LoginManager.getInstance().isLoggedIn()
    }

    override fun launch(str: String?, intent: Intent?, activity: Context?, i: Int, animationType: AppCoreConstants.AnimationType?) {
        // Navigation is posted to the UI thread and skipped entirely when activity is null.
        UiThreadExecutor.execute(Runnable {
            activity?.let {
                HamburgerActivity(it)
                        .navigate(str, intent, i, animationType)
            }
        })
    }

    override fun launch(str: String?, intent: Intent?, activity: Context?, i: Int, isFadeAnimationRequired: Boolean) {
        UiThreadExecutor.execute(Runnable {
            activity?.let {
                HamburgerActivity(it)
                        .navigate(str, intent, i, if (isFadeAnimationRequired) AppCoreConstants.AnimationType.FROM_BOTTOM else AppCoreConstants.AnimationType.NO_ANIMATION)
            }
        })
    }

    override fun launchNonLoyaltyDealsActivity(intent: Intent?, activity: Context?) {
        HamburgerActivity(activity).startNonLoyaltyDealsActivity(intent)
    }

    override fun mappingDealStack(mcdDealStack: McdDealStack?): Single<McdDealStack>? {
        // Returns null when mcdDealStack is null. Otherwise the stored order offer request must be
        // a CartOffer or the cast throws, and a null transaction ID is replaced by an empty string
        // for the third argument.
        return mcdDealStack?.let { DealsModule.reAuthorizeOrderOfferValidation(it.getOrderOfferRequest() as CartOffer, it.getTransactionId(), it.getTransactionId() ?: "",
                mcdDealStack.getDealItemContentType(), it) }
    }

    override fun postDealStackPayment(transactionType: String, offerName: String, transactionID: String?, shouldApplyPunchCard: Boolean, dealItemContent: DealItemContentType?): Single<McdDealStack>? {
        val cartOffer = CartOffer()
        // Without a transaction ID the overload that omits it is used; both branches start the
        // offer order with empty product, offer-product and third lists.
        if (transactionID == null) {
            cartOffer.addOfferOrder(transactionType, offerName, shouldApplyPunchCard, ArrayList<CartProduct?>(0), ArrayList<OrderOfferProduct?>(0), ArrayList())
        } else {
            cartOffer.addOfferOrder(transactionType, offerName, transactionID, shouldApplyPunchCard, ArrayList<CartProduct?>(0), ArrayList<OrderOfferProduct?>(0), ArrayList())
        }
        // The third argument is a fresh millisecond timestamp used as an identifier, while
        // transactionID itself may be null; compare mappingDealStack, which falls back to an empty
        // string instead.
        return DealsModule.reAuthorizeOrderOfferValidation(cartOffer, transactionID, java.lang.String.valueOf(System.currentTimeMillis()), dealItemContent, McdDealStack())
    }

    override fun setStoreSelectedResultCode(codeTocheck: Int) {
        // Records the result code only when the property set exists; otherwise the call does
        // nothing.
        getProperty<MutableSet<Int>?>(AppCoreConstants.OFFER_STORE_CODE_FOR_PRODUCT_DETAILS_REQUEST)?.add(codeTocheck)
    }

    override fun startDealControlTimer(cartOffers: MutableList<CartOffer>?) {
        // A null list does not start the timer.
        if (cartOffers != null) {
            DigitalControlsTimerManager.instance.startDigitalControlTimer(cartOffers)
        }
    }

    /**
     * The incoming mcdDealStack argument is ignored; the stack passed on to buildDealStackSource
     * is the one emitted by validateLoyaltySubscriptions.
     */
    @SuppressLint("CheckResult")
    override fun fetchDealStack(dealId: String?, transactionType: String?, isFromCart: Boolean, dealContentType: DealItemContentType?, mcdDealStack: McdDealStack?): Single<McdDealStack>? =
            DealsModule.validateLoyaltySubscriptions()
                    .flatMap { stack: McdDealStack ->
                        buildDealStackSource(dealId, transactionType, isFromCart, dealContentType, stack)
                    }

    /**
     * Requests the offer for the given content type and emits a new deal stack.
     */
    @Throws(Exception::class)
    fun buildDealStackSource(dealId: String?, transactionType: String?, isFromCart: Boolean, dealContentType: DealItemContentType?, mcdDealStack: McdDealStack?): SingleSource<McdDealStack> {
        when (dealContentType) {
            DealItemContentType.FREE_ITEM_CONTENT -> {
                // With a null dealId no request is built and getOffers receives a null request.
                // The cast of getOrderOfferRequest() to CartOffer throws when the stack or its
                // request is null or of another type.
                val request = dealId?.let {
                    com.ralnotra.mcdcoreapp.common.model.Deal().getDealOfferRequest(it,
                            transactionType, isFromCart,
                            (mcdDealStack?.getOrderOfferRequest() as CartOffer).getCartProducts(),
                            mcdDealStack?.getOrderOfferRequest()?.getProductList())
                }
                OffersInternal.getInstance().getOffers(dealId, request, true)
            }
            DealItemContentType.MCD_DISCOUNT_CARD -> {
                val cartOffer = CartOffer()
                cartOffer.addDiscountCardNumber(mcdDealStack?.getDiscountCardNumber())
                cartOffer.setOfferId(mcdDealStack?.getDiscountOfferID())
                cartOffer.setIsOfferFromPal(true)
                OffersInternal.getInstance().getOffers(dealId, cartOffer, false)
            }
        }
        // Always emits an empty McdDealStack regardless of content type; the getOffers calls above
        // are fired for their side effects only and their results are not chained into the
        // returned Single.
        return Single.just(McdDealStack())
    }

    override fun removeSlpOffers(@Nullable offers: MutableList<Deal>?, @Nullable offerAuditList: MutableList<OfferAudit>?) {
        offers?.let {
            // Iterates over a snapshot copy so that removing from offers inside the loop cannot
            // throw ConcurrentModificationException; each SLP deal is removed whether or not it
            // was redeemed.
            for (offerObject in offers.toList()) {
                if (offerObject.isSLP() as Boolean) {
                    // Only redeemed SLP deals produce an audit entry; unredeemed ones are dropped
                    // silently. A null offerAuditList skips auditing but removal still happens.
                    if (offerObject.isRedeemed()) {
                        offerAuditList?.add(offerObject.getAudit())
                    }
                    offers.remove(offerObject)
                }
            }
        }
    }

    override fun removeExpiredOffers(@Nullable offers: MutableList<Deal>?, @Nullable offerAuditList: MutableList<OfferAudit>?) {
        offers?.let {
            // Same snapshot iteration as removeSlpOffers, so offers can be mutated while looping.
            for (offerObject in offers.toList()) {
                // Deals with no expire date are kept. An expired deal is always audited (when
                // offerAuditList is non-null) before it is removed, and the comparison is against
                // the GMT date from Common.getGMTDate().
                if (offerObject.getExpireDate() != null && offerObject.getExpireDate()?.before(Common.getGMTDate())!!) {
                    offerAuditList?.add(offerObject.getAudit())
                    offers.remove(offerObject)
                }
            }
        }
    }

    override fun selectToRedeemVoiceCode(redeemPriority: Int, otCode: Long?, dealId: Long?, title: String?, dealLink: String?,
                                         shouldSetmLoyaltyId: Boolean): Single<OfferRedemption>? {
        val offerRequest = OfferRedemption()
        // The barcode is the string form of otCode, which becomes "null" when otCode is null;
        // dealId is not used.
        offerRequest.setBarCode(otCode.toString())
        offerRequest.setRedeemPriority(redeemPriority)
        // otCode serves as both the offer id and the second argument to the submit call.
        offerRequest.setOfferId(otCode)
        offerRequest.setTitle(title)
        offerRequest.setLink(dealLink)
        if (shouldSetmLoyaltyId) {
            // The loyalty id is attached only on request.
            offerRequest.setmLoyaltyId(DealHelper.getmLoyaltyId())
        }
        return OffersInternal.getInstance().submitOfferRedeemTypeSelection(offerRequest, otCode)
    }

    override fun punchTrackerCount(): Double? {
        // Null when no punch count is available.
        return OffersInternal.getInstance().getPunchCount()?.toDouble()
    }

    override fun selectToRedeem(redeemPriority: Int, otCode: Long?, offerId: Long?): Single<OfferRedemption>? {
        val offerRequest = OfferRedemption()
        offerRequest.setRedeemPriority(redeemPriority)
        // Unlike the voice variant, the offer id comes from otCode and the barcode from offerId.
        offerRequest.setOfferId(otCode)
        offerRequest.setBarCode(offerId.toString())
        return OffersInternal.getInstance().submitOfferRedeemTypeSelection(offerRequest, null)
    }

    override fun setContentForPunchCardAnalytics(offer: Deal?, isFromtray: Boolean, isCustomized: Boolean): String {
        // A null bonus flag is treated the same as false, so non-bonus punch cards take this
        // branch.
        if(offer?.getIsBonusPunchCard() == null || !offer.getIsBonusPunchCard()!!) {
            // Remaining punches is the offer's punch count minus the user's current count, e.g. 10
            // - 7 = 3 gives "more_to_go:3"; zero or a negative result means the card is unlocked.
            val remainingOfferPunches = OfferHelper.getInstance().getOfferPunchCount(offer) - OffersInternal.getInstance().getPunchCount()
            return if (isFromtray)
                if (isCustomized)
                    "Customize:user_offers_detail:" + if (remainingOfferPunches <= 0) "punch_unlock" else "more_to_go:$remainingOfferPunches"
                else
                    "offers_tray:user_offers_detail:" + if (remainingOfferPunches <= 0) "punch_unlock" else "more_to_go:$remainingOfferPunches"
            else {
                "offers_tray:punches_"+remainingOfferPunches+":"+ offer?.getCorporateUUID()+"_"+offer?.getRedemptionCode()
            }
        }else{
            // Here offer is known to be non-null, because a null offer makes the first condition
            // true and takes the other branch.
            val remainingOfferPunches = OfferHelper.getInstance().getOfferPunchCount(offer) - OffersInternal.getInstance().getPunchCount()
                return  if(isFromtray) {
                    // From the tray, the SLP label ignores the punch count and is built from the
                    // stored value plus the offer title.
                    SingletonStorage.getInstance().getCValue() + "_"+AnalyticsHelper.getContentDescriptionForSecondLevel(
                            AnalyticsConstant.SLP_TOP_LEVEL,
                            getCorrectOfferName(offer.getTitle())
                    )
                } else {
                   "slp:user_offers_detail:" + if (remainingOfferPunches <= 0) "punch_unlock" else "punches_$remainingOfferPunches"
                }
        }
    }

    override fun setPrice(textView: McDTextView?, price: Double, strikedOffPrice: Double, cartProducts: String?, isProductDetailsPrice: Boolean, avoidCallingGetCartProduct: Boolean) {
        if (avoidCallingGetCartProduct) {
            DealsHelper.avoidCallingGetCartProductsAndSetPrice(textView, price, strikedOffPrice, isProductDetailsPrice)
        } else {
            DealsHelper.setPrice(textView, price, strikedOffPrice, isProductDetailsPrice)
        }
    }

    override fun setPrice(textView: McDTextView?, price: Double, strikedOffPrice: Double, isProductDetailsPrice: Boolean) {
        DealsHelper.setPrice(textView, price, strikedOffPrice, isProductDetailsPrice)
    }

    override fun setDealProductPrice(textView: McDTextView?, cartProducts: List<DisplayView>?,
                                     isProductDetailsPrice: Boolean, isProductExpired: Boolean, index: Int, price: Double, strikedOffPrice: Double) {
        DealsHelper.setDealProductPrice(textView, cartProducts, isProductDetailsPrice,
                isProductExpired,index, price, strikedOffPrice)
    }

    override fun setDealTotalDiscountView(childView: McDTextView?, totalDiscount: Double) {
        DealsHelper.setDealTotalDiscountView(childView, totalDiscount)
    }

    override fun setOfferRedemptionTypesData(offerItem: Deal?, offerInfo: OfferInfo?, offerImageView: View?,
                                             offerRedeemImageText: McDTextView?) {
        // All nullable view arguments are force-unwrapped and offerInfo is cast to DealsOfferInfo,
        // so null or other types throw here.
        visibilityAccessible(offerImageView!!, true)
        // When nearby stores exist the text label is hidden and the tray image set is used;
        // otherwise the label is shown with the deal-details image set.
        if ((offerInfo as DealsOfferInfo).isStoresLocatedNear()) {
            visibilityAccessible<McDTextView>(offerRedeemImageText!!, false)
            setLocalImage(offerImageView!!.getContext(), (offerImageView as MCDImageView),
                    OffersDealHelper.getRedemptionsTypesImages(offerInfo.getRedemptionInfo(),
                            OfferConstants.OFFERS_TRAY))
        } else {
            visibilityAccessible<McDTextView>(offerRedeemImageText!!, true)
            setLocalImage(offerImageView!!.getContext(), (offerImageView as MCDImageView),
                    OffersDealHelper.getRedemptionsTypesImages(offerInfo.getRedemptionInfo(),
                            OfferConstants.DEAL_DETAILS))
        }
    }

    override fun setDrawableShapeForRewardCount(context: Context?, tverticalTextView: McDTextView?, isActive: Boolean) {
        // Green when active, yellow otherwise; only the left corners are rounded. A null context
        // throws.
        DrawableBuilder()
                .rectangle()
                .solidColor(if (isActive) context!!.resources.getColor(R.color.mcd_green) else context!!.resources.getColor(R.color.mcd_yellow))
                .strokeColor(Color.TRANSPARENT)
                .cornerTLRadius(context.resources.getDimension(R.dimen.round_corner))
                .cornerBLRadius(context.resources.getDimension(R.dimen.round_corner))
                .cornerTRRadius(0f)
                .cornerBRRadius(0f)
                .buildRoundedRect(context, tverticalTextView)
    }

    override fun setPunchesWithoutAnimate(punchViews: Array<View?>?, duration: Int, age: Int, unlock_tease: Int) {
        PunchHelper.setPunchesWithoutAnimate(punchViews, duration, age, unlock_tease)
    }

    override fun showDealsExpiryDate(): Boolean {
        return getProperty<Boolean>(AppCoreConstants.SHOW_DEALS_EXPIRY_DATE)
    }

    override fun sortDealsByDisplayOrder(offerList: MutableList<Deal>?): MutableList<Deal>? {
        return DealHelper.sortDealsByDisplayOrder(offerList)
    }


    override fun showOrHideCustomize(product: Product?): Boolean {
        // Non-combo products always show customize; combos follow the
        // DEALS_SHOW_MODIFIERS_FOR_COMBO_PROMO property.
        return if (!isComboProduct(product)) {
            true
        } else {
            getProperty<Boolean>(DEALS_SHOW_MODIFIERS_FOR_COMBO_PROMO)
        }
    }

    override fun shouldHideAddToMobileOrderForDeals(redemptionInfo: Deal?): Boolean {
        return DealHelper.shouldHideAddToMobileOrderForDeals(redemptionInfo?.getRedemptionTypes())
    }

    override fun shouldShowAddToDeliveryOrderForDeals(validFulfillmentTypes: MutableList<String>?): Boolean {
        return DealHelper.shouldShowAddToDeliveryOrderForDeals(validFulfillmentTypes)
    }

    override fun shouldStartOrderOfferAsync(offerRequest: MutableList<OrderOfferProduct>?): Boolean {
        return DealHelper.shouldStartOrderOfferAsync(offerRequest)
    }

    override fun setOfferImpression(offer: Deal?, pos: Int, context: Context?) {
        OfferHelper.getInstance().setImmediateOfferImpression(offer, pos, context)
    }

    override fun setOfferImpressionData(offer: Deal?, pos: Int, offerLocation: String?, analyticsPageTitle: String?) {
        OfferHelper.getInstance().setImmediateOfferImpressionData(offer, pos, offerLocation, analyticsPageTitle)
    }

    override fun stripOMPControlString(productName: String?): String {
        return DealHelper.stripOMPControlString(productName)
    }

    override fun setPromotionProductPrice(product: CartProduct?, textView: McDTextView?,
                                          cartProducts: List<DisplayView>?, index: Int, count: Int) {
        DealHelper.setPromotionProductPrice(product, textView, cartProducts, index, count)
    }

    override fun setIndividualColor(context: View?, view: McDTextView?, color: String?) {
        DealHelper.setIndividualColor(context, view, color)
    }

    override fun setRewardProductPrice(textView: McDTextView?, cartProducts: List<DisplayView>?, price: Double, strikedOffPrice: Double) {
        DealsHelper.setRewardProductPrice(textView, cartProducts, price, strikedOffPrice)
    }

    override fun setOfferProductPrice(product: CartProduct?, textView: McDTextView?, cartProducts: List<DisplayView>?, isProductDetails: Boolean, offerProducts: OrderOfferProduct?, canMultiply: Boolean) {
        DealsHelper.setOfferProductPrice(product, textView, cartProducts, isProductDetails, offerProducts, canMultiply)
    }

    override fun getExpiryString(context: Context?, endDate: Date?, showDayInFuture: Boolean): String {
        return AndroidUtils.getExpiryString(context, endDate, showDayInFuture)
    }

    override fun getExpiryString(context: Context?, endDate: Date?, showDayInFuture: Boolean, showRemainingHours: Boolean): String {
        return AndroidUtils.getExpiryString(context, endDate, showDayInFuture, showRemainingHours)
    }

    override fun getExpiryString(context: Context?, endDate: Date?, showDayInFuture: Boolean, showRemainingHours: Boolean, showRemainingDay: String?): String {
        return AndroidUtils.getExpiryString(context, endDate, showDayInFuture, showRemainingHours, showRemainingDay)
    }

    override fun sortOffersByDisplayOrder(offerItems: MutableList<Deal>) {
        OfferHelper.getInstance().sortOffersByDisplayOrder(offerItems)
    }

    override fun sendDealsAuditInfo(offerAudits: OfferAuditInfo?) {
        OffersInternal.getInstance().sendOfferAudits(offerAudits)
    }

    override fun isDeliveryPLU(cartProduct: CartProduct?): Boolean {
        return DealsHelper.isDeliveryPLU(cartProduct)
    }

    override fun setIsUserHasAnyPunchcardReward(isUserHasAnyPunchcardReward: Boolean) {
        DealConstants.setIsUserHasAnyPunchcardReward(isUserHasAnyPunchcardReward)
    }

    override fun isUserHasAnyPunchcardReward(): Boolean {
        return DealConstants.isUserHasAnyPunchcardReward()
    }


    fun validateLoyaltySubsriptionsForPilotMode(): Boolean {
        return DealModuleImplementationHelper.validateLoyaltySubsriptionsForPilotMode()
    }
}
