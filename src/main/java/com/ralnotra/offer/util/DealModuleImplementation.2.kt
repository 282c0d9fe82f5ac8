package com.ralnotra.offer.util

import android.view.View
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferDetail
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DealDetails
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import com.ralnotra.offer.datasource.DealsDataSourceImpl
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.CompositeDisposable

// Deal module actions: visibility and customization checks, deal stack operations,
// deal conversions and the config colour getters.
class DealModuleImplementation : DealModuleInteractor() {

    override fun clearDealsListCache() {
        DealHelperExtended.clearDealsListCache()
    }

    /**
     * Each call builds a new DealsDataSourceImpl, so no data-source state carries over between
     * calls. If the fetch emits an error, flatMap passes it straight through and
     * onDealStackFetched never runs.
     */
    override fun fetchDealStack(stackId: String, fetchMapping: Boolean, launchFromDetail: Boolean, contentType: DealItemContentType, dealId: String): Single<DealResponse> {
        return DealsDataSourceImpl().fetchDealStack(stackId, fetchMapping).flatMap {
            onDealStackFetched(dealId, stackId, launchFromDetail, contentType, it)
        }
    }

    override fun deleteDealStackAndMapping(index: Int, stackId: String, fetchMapping: Boolean, launchFromDetail: Boolean, contentType: DealItemContentType, mappingId: Long?): Single<DealResponse> {
        // The stack entry is removed by its position and mapping id. The stack returned by the
        // data source, not the one passed in, is what gets turned into the DealResponse.
        return DealsDataSourceImpl().removeFromDealStack(stackId, index, mappingId).flatMap {
            deleteDealStackAndMappingLambda(contentType, launchFromDetail, it)
        }
    }

    private fun deleteDealStackAndMappingLambda(contentType: DealItemContentType, launchFromDetail: Boolean, mcdDealStack: McdDealStack) : SingleSource<DealResponse> {
        // The stack's own id and the first offer's code come from the returned stack, not from the
        // caller's arguments. If offers is null, null is passed. If offers is an empty list,
        // get(0) throws inside flatMap, and the Single fails with that exception.
        return onDealStackFetched(mcdDealStack.id, mcdDealStack.offers?.get(0)?.code, launchFromDetail, contentType, mcdDealStack)
    }

    override fun clearDealStackAndMapping(dealCode: String, fetchMapping: Boolean, launchFromDetail: Boolean, contentType: DealItemContentType):
            Single<DealResponse> {
        // The data source's Single is returned as is, with no onDealStackFetched step, so
        // fetchMapping, launchFromDetail and contentType do not affect the result.
        return DealsDataSourceImpl().clearFromDealStack(dealCode)
    }

    override fun deleteDealStackPayment(mappingId: String, paymentId: String, dealCode: String, launchFromDetail: Boolean, contentType: DealItemContentType): Single<DealResponse> {
        // The payment is removed by mapping id, payment id and deal code together, and the
        // resulting stack is then converted like a fetched one.
        return DealsDataSourceImpl().deleteDealStackPayment(mappingId, paymentId, dealCode).flatMap {
            deleteDealStackPaymentLambda(contentType, launchFromDetail, it)
        }
    }

    private fun deleteDealStackPaymentLambda(contentType: DealItemContentType, launchFromDetail: Boolean, mcdDealStack: McdDealStack) : SingleSource<DealResponse> {
        // This matches deleteDealStackAndMappingLambda. A null offers list gives a null code, and
        // an empty one makes the Single fail.
        return onDealStackFetched(mcdDealStack.id, mcdDealStack.offers?.get(0)?.code, launchFromDetail, contentType, mcdDealStack)
    }

    override fun getBarcodeScreenTimeout(): Long {
        // The flag is always false here, so callers cannot choose the other timeout variant.
        return DealHelperExtended.getBarcodeScreenTimeout(false)
    }

    override fun checkDisplayCustomizationFlag(): Boolean {
        return DealHelperExtended.checkDisplayCustomizationFlag()
    }

    override fun checkShowHideCustomizationForMeal(cartPro: CartProduct): Boolean {
        return DealHelperExtended.checkShowHideCustomizationForMeal(cartPro)
    }

    override fun checkNonLoyaltyDealsConditions(): Boolean {
        // At least one of GDPR or loyalty pilot mode must be on. The user must also be logged in,
        // loyalty must be enabled, and the user must not have opted into loyalty. Because && and
        // || short-circuit, later interactor getters run only when they are needed.
        return (DataSourceHelper.getAccountProfileInteractor().isGDPREnabled ||
                DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled) &&
                DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn &&
                DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled &&
                DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted
    }

    override fun animate(
        progressListenerViews: Array<View>,
        progressListenerAnimDuration: Int,
        progressListenerAlphaLevel: Int,
        progressListenerShowLogo: Int
    ) {
        DealHelperExtended.animate(
            progressListenerViews,
            progressListenerAnimDuration,
            progressListenerAlphaLevel,
            progressListenerShowLogo
        )
    }

    override fun filterAETOffers(deals: MutableList<Deal>?): MutableList<Deal> {
        return DealHelper.filterAETOffers(deals)
    }

    override fun clearSelectedProducts(dealInfo: OfferInfo?) {
        DealHelper.clearSelectedProducts(dealInfo)
    }

    override fun filterOffersWithControlOffer(deals: MutableList<Deal>?) {
        McDControlOfferUtility.filterOffersWithControlOffer(deals)
    }

    override fun checkIfCustomizationOrChoiceAvailable(dealInfo: OfferInfo?): Boolean {
        return DealHelper.checkIfCustomizationOrChoiceAvailable(dealInfo)
    }

    override fun convertOfferDetailToDealDetail(offerDetail: OfferDetail): DealDetails? {
        return DealHelper.convertToDealDetails(offerDetail)
    }

    override fun convertOfferDetailsToDeal(offerDetail: OfferDetail): Deal? {
        return DealHelper.convertOfferDetailToDeal(offerDetail)
    }

    override fun convertDealToOfferInfo(deal: Deal): OfferInfo? {
        return OfferInfoParser.createOfferInfoFormDeal(deal)
    }

    override fun dealsAuditObserver(): McDObserver {
        // A new observer is created on every call, so each caller gets its own instance bound to
        // this module.
        val dealsAuditTriggerObserver = DealModuleImplementationObserver(this)
        // The CompositeDisposable is local to this method and is not returned. Only the observer
        // reaches the caller.
        val compositeDisposable = CompositeDisposable()
        compositeDisposable.add(dealsAuditTriggerObserver)
        return dealsAuditTriggerObserver
    }


    override fun getConfigRewardDrinksTextColor(): String {
        return DealHelperExtended.getConfigRewardDrinksTextColor()
    }


    override fun getConfigRewardCountFillColor(): String {
        return DealHelperExtended.getConfigRewardCountFillColor()
    }

    override fun getConfigRewardCountTextColor(): String {
        return DealHelperExtended.getConfigRewardCountTextColor()
    }

    override fun getConfigPunchTrackerTextColor(): String {
        return DealHelperExtended.getConfigPunchTrackerTextColor()
    }

    override fun getConfigPunchTrackerStrokeColor(): String {
        return DealHelperExtended.getConfigPunchTrackerStrokeColor()
    }

    override fun getConfigRewardEarnedTextColor(): String {
        return DealHelperExtended.getConfigRewardEarnedTextColor()
    }

    override fun editModeStatus(editMode: Boolean, fromCart: Boolean): Boolean {
        return DealHelperExtended.editModeStatus(editMode, fromCart)
    }

}
