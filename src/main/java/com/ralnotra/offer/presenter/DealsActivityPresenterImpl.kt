/*
 * Presents the deals screen: it picks a flow from the entry flags and the push data, asks the
 * interactor for offers by store, by location or nationally, filters what comes back, and hands
 * the view either a typed item list or a single deal detail. Requests go out through the
 * interactor, and results come back through the success, error and response overrides, each of
 * which starts the next step. initVariables has to run first, because the flags it sets choose
 * branches in handlePushNotifiaction, getDeals, fetchOffers and the back-button logic.
 * selectedDeal, storeId, storeBasedDeals, noLocation and pendingPropId carry state from a request
 * to its callback. onDestroy must be the last call, because it nulls the interactor.
 */
package com.ralnotra.offer.presenter

import android.location.Location
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.offer.network.model.OfferAudit
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsUtils
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.DealFilterInterface
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.offer.R
import com.ralnotra.offer.activity.DealsActivityView
import com.ralnotra.offer.deallisting.RecurringOffersPresenterImpl
import com.ralnotra.offer.deallisting.RecurringOffersValidator
import com.ralnotra.offer.deallisting.RecurringOffersValidatorImpl
import com.ralnotra.offer.service.DealsInteractor
import com.ralnotra.offer.service.DealsInteractorImpl
import com.ralnotra.offer.util.DealHelper
import com.ralnotra.offer.util.DealHelperExtended
import com.ralnotra.offer.util.McDControlOfferUtility

/**
 * Holds the state for one screen. The interactor is created with this presenter, so its results
 * return to the override callbacks below. Every visible change goes through view.
 */
class DealsActivityPresenterImpl(var view: DealsActivityView) : DealsActivityPresenter {
    /**
     * The four entry flags are set only by initVariables. A string prop ID in
     * handlePushNotifiaction also forces fromHome to true.
     */
    var fromHome = false
    var fromDealsRedemption = false
    var fromRestaurantDetails = false
    var fromOrderWall = false
    /**
     * Set by dealDetailSuccess. redeemOffer, redeemSuccessResponse and navigateToDealDetailPage
     * read it with !!, so it has to be set before they run.
     */
    var selectedDeal: Deal? = null
    /**
     * Next-available-date text for a recurring offer. It is appended to the daily-limit message
     * for redemption status 2.
     */
    var recurringOfferMessage: String? = null
    /**
     * Set to null in onDestroy. Every other use dereferences it with !!.
     */
    var interactor: DealsInteractor? = DealsInteractorImpl(this)
    /**
     * Read from the interactor in loadOfferWallet. When it is non-null, getDeals, fetchOffers and
     * getDealsForDeeplink can fetch by store instead of by location.
     */
    var storeId: Long? = null
    /**
     * Holds a push prop ID that no other branch handled. onDealsSuccess consumes it once, in the
     * guest-browse flow.
     */
    var pendingPropId: String? = null
    /**
     * Mirrors the forceFetch argument of the last loadOfferWallet call and is passed on to each
     * deals request.
     */
    var storeBasedDeals = false
    /**
     * True only after a wallet load that found no network. For a logged-in user with no deals, it
     * chooses item type 16 over type 4.
     */
    var noLocation = false
    /**
     * These analytics figures are filled by createDealsList and sent by processAndshowDeals. An
     * empty list leaves them at their last values, which start as null, 0 and 0.
     */
    var segmentedUser: Boolean? = null
    var segmentedOfferCount: Int = 0
    var nonSegmentedOfferCount: Int = 0

    /**
     * Copies the entry flags and tells the view whether service types can be displayed. Call it
     * before any other method, since the flags are read throughout.
     */
    override fun initVariables(isNavigationFlowFromHome: Boolean,
                               isNavigationFlowFromHomeDealsRedemption: Boolean,
                               isNavigationFlowFromRestaurantDetails: Boolean,
                               isNavigationFlowFromOrderWall: Boolean) {
        fromHome = isNavigationFlowFromHome
        fromDealsRedemption = isNavigationFlowFromHomeDealsRedemption
        fromRestaurantDetails = isNavigationFlowFromRestaurantDetails
        fromOrderWall = isNavigationFlowFromOrderWall
        view.setServiceTypesDisplaySupported(DealHelperExtended.isServiceTypesDisplaySupported())
    }

    /**
     * Chooses the first thing to show from the push data, in this order: a string prop ID, an Int
     * prop ID other than -1, a ready Deal, and otherwise the wallet.
     */
    override fun handlePushNotifiaction(offerPropId: Int?, offerPropIdString: String?, deal: Deal?,
        rewardDealList: MutableList<Deal>?) {
        // Coming from restaurant details or the order wall closes the screen before any branch
        // runs.
        if (fromRestaurantDetails || fromOrderWall) {
            view.closeScreen()
        }
        // A string prop ID takes priority over the Int one. A non-numeric string or 0 ends in
        // dealDetailError. Setting fromHome here shows the back button at the end and lets
        // getDealDetail proceed offline.
        if (offerPropIdString != null && !DealHelper.isGuestBrowseDealsFlow()) {
            fromHome = true
            try {
                val propId = offerPropIdString.toInt()
                // A logged-out user with loyalty enabled gets the wallet instead of the detail,
                // whatever the ID is.
                if (!DataSourceHelper.getAccountProfileInteractor().isLoggedIn() && DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) {
                    loadOfferWallet(false)
                } else if (propId != 0) {
                    getDealDetail(propId)
                } else {
                    dealDetailError(null)
                }
            } catch (nfe: NumberFormatException) {
                dealDetailError(null)
            }
        } else if (offerPropId != null && offerPropId != -1 && !DealHelper.isGuestBrowseDealsFlow()) {
            getDealDetail(offerPropId)
        } else if (deal != null) {
            view.launchDealDetail(deal, false, rewardDealList)
        } else {
            // A string ID can only reach this branch in the guest-browse flow. It is kept so
            // onDealsSuccess can open the matching deal once the wallet's deals arrive.
            if (offerPropIdString != null) {
                pendingPropId = offerPropIdString
            }
            loadOfferWallet(false)
        }
        // This runs after any of the branches above, so the back button shows over the detail or
        // the wallet.
        if (fromHome || fromDealsRedemption) {
            view.closeScreen()
        }
    }

    /**
     * Requests redemption detail when the selected deal has a prop ID, and opens the detail
     * directly when the prop ID is 0. A non-positive offerId is sent as 0; for example, -5 becomes
     * 0.
     */
    private fun redeemOffer() {
        val deal = selectedDeal
        if (deal!!.offerPropositionId != 0) {
            getDealRedemptionDetail(deal.offerPropositionId, if (deal.offerId > 0L) deal.offerId else 0L)
        } else {
            navigateToDealDetailPage()
        }
    }

    /**
     * Without network, the progress is hidden and no request is made. Otherwise the answer arrives
     * in dealRedemptionDetailResponse or dealRedemptionDetailError.
     */
    private fun getDealRedemptionDetail(offerPropositionId: Int, offerId: Long) {
        if (view.isNetworkAvailable()) {
            interactor!!.getRedemptionDetail(offerPropositionId, offerId)
        } else {
            view.hideProgress()
            view.showNoNetworkError()
        }
    }

    private fun loadOfferWallet(forceFetch: Boolean) {
        // Remembered so that the later getDeals or fetchOffers request carries the same flag.
        storeBasedDeals = forceFetch
        PerfAnalyticsInteractor.trackTaggedEvent("Deals Screen",
            true, *arrayOf("firstMeaningfulDisplay", "firstMeaningfulInteraction"))
        if (view.isNetworkAvailable()) {
            view.showDealsLoading()
            // Cleared on each networked load, so a previous offline load no longer picks the type
            // 16 item.
            noLocation = false
            // A logged-out user outside guest browse gets the type 1 list right away, with no
            // request.
            if (!loggedInStatus && !DealHelper.isGuestBrowseDealsFlow()) {
                processAndshowDeals(null)
            } else {
                // storeId must be read before fetchOffers, which may fetch by store straight away.
                storeId = interactor!!.getCurrentStoreId()
                fetchOffers()
            }
        } else {
            // Set before processAndshowDeals runs, so a logged-in user's empty list gets item type
            // 16.
            noLocation = true
            processAndshowDeals(null)
            view.showNoNetworkError()
        }
    }

    /**
     * Builds the list the view draws. Null or empty deals give placeholder items chosen by login
     * state and noLocation; otherwise createDealsList adds the sorted deals. Example: logged in,
     * with network and no deals, gives types 2 then 4 with reason noLocation. Logged out gives
     * only type 1, with reason noUserName.
     */
    private fun processAndshowDeals(deals: List<Deal>?) {
        val modifiedDeals = ArrayList<Deal>()
        var reason = ""
        if (AppCoreUtils.isEmpty(deals)) {
            if (loggedInStatus) {
                val deal = Deal()
                deal.dealsItemType = 2
                modifiedDeals.add(deal)
                if (noLocation) {
                    val emptyStateDeal = Deal()
                    emptyStateDeal.dealsItemType = 16
                    modifiedDeals.add(emptyStateDeal)
                } else {
                    val emptyStateDeal = Deal()
                    emptyStateDeal.dealsItemType = 4
                    modifiedDeals.add(emptyStateDeal)
                    reason = "noLocation"
                }
            } else {
                val deal = Deal()
                deal.dealsItemType = 1
                modifiedDeals.add(deal)
                reason = "noUserName"
            }
            // Empty results report zero filtered offers with the reason chosen above. A logged-in
            // user with noLocation set reports an empty reason.
            PerfAnalyticsInteractor.getInstance().reportFilteredOffers(0, null, reason, 0)
        } else {
            createDealsList(deals, modifiedDeals)
            PerfAnalyticsInteractor.getInstance().reportFilteredOffers(0, deals, "", 0)
        }
        // The back button shows when any of the four entry flags is set.
        view.showDeals(modifiedDeals, shouldShowBackButton())
        AnalyticsUtils.getInstance().trackOfferCounts(nonSegmentedOfferCount, segmentedOfferCount, segmentedUser)
    }

    /**
     * Sorts the deals and runs the control-offer filtering on the sorted list, then takes the
     * counts. Example: 10 sorted offers with 3 counted as segmented give nonSegmentedOfferCount 7.
     */
    private fun createDealsList(deals: List<Deal>?, modifiedDeals: MutableList<Deal>) {
        val sortedOffers = DealHelper.sortDeals(deals)
        McDControlOfferUtility.filterOffersWithControlOffer(sortedOffers)
        segmentedOfferCount = McDControlOfferUtility.getSegmentedOfferCountForAnalytics(sortedOffers)
        nonSegmentedOfferCount = sortedOffers.size - segmentedOfferCount
        segmentedUser = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("segmented_user", false)
        val header = Deal()
        header.dealsItemType = 2
        modifiedDeals.add(header)
        // If filtering leaves nothing, the same type 16 or type 4 item used in processAndshowDeals
        // follows the type 2 item.
        if (AppCoreUtils.isNotEmpty(sortedOffers)) {
            modifiedDeals.addAll(sortedOffers)
        } else {
            if (noLocation) {
                val deal = Deal()
                deal.dealsItemType = 16
                modifiedDeals.add(deal)
            } else {
                val deal = Deal()
                deal.dealsItemType = 4
                modifiedDeals.add(deal)
            }
        }
    }

    /**
     * Handles a tap: reads a propid from control text in the long description, records analytics,
     * and then decides whether to open the detail.
     */
    override fun dealItemClicked(position: Int, deals: List<Deal>) {
        view.onDealItemClicked()
        val dealsItem = deals[position]

        if (dealsItem == null) {
            view.showDealNotAvailable()
        } else {
            var propid = ""
            // An empty control string means no attributes, so propid stays empty and no
            // control-offer click is tracked.
            val controlString = McDControlOfferUtility.getControlString(dealsItem.longDescription)
            val controlAttributes: Map<String, Array<String>>?
            controlAttributes = if (controlString.isNotEmpty()) {
                McDControlOfferUtility.createDictionaryFromSchemaString(controlString)
            } else {
                null
            }
            if (controlAttributes != null && controlAttributes["propid"] != null) {
                // Only the first value stored under propid is used.
                propid = controlAttributes["propid"]!![0]!!
            }
            handleAnalytics(position, dealsItem, propid)
            // The status is computed on every tap, but below only the value 2 changes the outcome.
            val status = RecurringOffersPresenterImpl().isOfferValidToday(dealsItem)
            // Only regular deal items open the detail, unless the recurring offer is paused
            if (dealsItem.dealsItemType == 5 && status != 2) {
                view.openDealDetail(dealsItem)
            }
        }
    }

    /**
     * Fills in analytics data for the tapped deal. The click event itself is sent only for deals
     * that are neither reward nor punch-card deals.
     */
    private fun handleAnalytics(position: Int, dealsItem: Deal, propid: String) {
        if (!propid.isEmpty()) {
            AnalyticsUtils.getInstance().trackControlOfferClick(position, propid)
        }
        AnalyticsHelper.getOrInitInstance().putAnalyticsData("content.name", dealsItem.name)
        AnalyticsHelper.getOrInitInstance().putAnalyticsData("content.type", "Offers")
        AnalyticsHelper.getOrInitInstance().putAnalyticsData("offers.name",
            dealsItem.name)
        AnalyticsHelper.getOrInitInstance().putAnalyticsData("offers.displayType",
            dealsItem.offerType)
        AnalyticsHelper.getOrInitInstance().putAnalyticsData("offers.id",
            dealsItem.offerId)
        val currentTpuQty = dealsItem.currentTimePeriodRedemptionQuantity
        val maxTpuQty = dealsItem.maxRedemptionQuantityPerTimePeriod
        val dealTag = "Regular"
        // content.version is Regular while this period's redemptions are below the maximum, for
        // example 1 of 2. It is Unavailable at 2 of 2 or above.
        if (currentTpuQty < maxTpuQty) {
            AnalyticsHelper.getOrInitInstance().putAnalyticsData("content.version", dealTag)
        } else {
            AnalyticsHelper.getOrInitInstance().putAnalyticsData("content.version",
                "Unavailable")
        }
        if (!DealHelperExtended.isRewardDeal(dealsItem) && !dealsItem.isPunchCard) {
            val eyebrowTag = DealHelper.getEyebrowTagForDealType(dealsItem,
                ApplicationContext.getAppContext())
            // An eyebrow tag equal to the generic deal string is reported as Regular instead.
            val offerType = if (!eyebrowTag.equals(ApplicationContext.getAppContext()
                    .getString(R.string.deal))) eyebrowTag else dealTag
            AnalyticsHelper.getOrInitInstance().putAnalyticsData("offers.type",
                offerType)
            // position - 1 is sent as the index, so a tap at position 3 reports 2.
            AnalyticsHelper.getOrInitInstance()
                .trackEventWithBeacon(dealsItem.name, "Offer Click", position - 1,
                    "Offers > Deal Selected", "67")
        }
    }

    /**
     * Reloads the wallet. forceFetch becomes the store-based flag passed to the next deals
     * request.
     */
    override fun refreshOffers(forceFetch: Boolean) {
        loadOfferWallet(forceFetch)
    }

    /**
     * onResume and onPause are passed to the view, except in the restaurant-details flow.
     */
    override fun onResume() {
        if (!fromRestaurantDetails) {
            view.onPresenterResume()
        }
    }

    override fun onPause() {
        if (!fromRestaurantDetails) {
            view.onPresenterPause()
        }
    }

    /**
     * Releases the interactor. Nothing that uses it may run afterwards, since each use
     * dereferences it with !!.
     */
    override fun onDestroy() {
        interactor!!.cleanUp()
        interactor = null
    }

    /**
     * Read fresh on each access, so a login change between calls is seen.
     */
    private val loggedInStatus: Boolean
        get() = DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()

    /**
     * Back closes the screen only for home, redemption and restaurant-details entry. In the
     * order-wall flow it does nothing here.
     */
    override fun onBackBtnPressed() {
        if (fromRestaurantDetails || fromHome || fromDealsRedemption) {
            view.closeScreen()
        }
    }

    /**
     * Location callback from the interactor. A location fetches deals. A null location asks for
     * permission, unless the view can fetch without a location, in which case getDeals may still
     * fetch by store or show the empty list.
     */
    override fun currentLocation(currentLocation: Location?) {
        if (currentLocation != null) {
            getDeals(currentLocation)
            AnalyticsHelper.getOrInitInstance().trackLocation(currentLocation)
        } else if (!view.canFetchWithoutLocation()) {
            view.requestLocationPermission(false)
        } else {
            getDeals(null)
        }
    }

    /**
     * A store fetch wins when storeId is set and either the dealListByStoreId config flag and
     * fromHome are both true, or fromOrderWall is true, because each && pair binds before the ||.
     * Otherwise a location fetches by location, and with neither the empty list is shown.
     */
    private fun getDeals(currentLocation: Location?) {
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.dealListByStoreId")
            && fromHome && storeId != null || fromOrderWall && storeId != null) {
            interactor!!.getDealsForCurrentStore(storeId!!, storeBasedDeals)
        } else if (currentLocation != null) {
            interactor!!.getDealsByLocation(currentLocation, storeBasedDeals)
        } else {
            processAndshowDeals(null)
        }
    }

    /**
     * Filters the fetched deals in a fixed order and collects audit entries for the removed ones
     * in filterDeals. It then either shows the list or opens a pending deal.
     */
    override fun onDealsSuccess(deals: List<Deal>, isStoreBasedDeals: Boolean) {
        if (isStoreBasedDeals && storeId != null) {
            // Only store-based results report the fetched list, with storeId converted to Int.
            PerfAnalyticsInteractor.getInstance().reportOffersFetchedList(0, storeId!!.toInt(), deals)
        }
        val offerFilter: DealFilterInterface = DealFilterInterfaceImpl()
        val filterDeals = ArrayList<OfferAudit>()
        // The first filters receive deals itself. From filterAETOffers on, the later filters work
        // on resultDeal, which is the list that gets shown.
        DealHelper.removeExpiredOffers(deals, filterDeals)
        offerFilter.filterOutApplePayDealItems(deals, filterDeals)
        offerFilter.filterOutLockedDealItems(deals, filterDeals)
        val resultDeal = DataSourceHelper.getDealModuleInteractor().filterAETOffers(deals)
        offerFilter.filterRecurringOffers(resultDeal, filterDeals)
        DealHelper.removeSlpOffers(resultDeal, filterDeals)
        // In the guest-browse flow with a stored prop ID, the list is not shown at all: the
        // matching deal opens directly. The stored ID is used once. If nothing matches, the ID is
        // 0 or it is non-numeric, the list is shown instead.
        if (DealHelper.isGuestBrowseDealsFlow() && pendingPropId != null) {
            val propId = pendingPropId!!.toIntOrNull() ?: 0
            pendingPropId = null
            var selDeal: Deal? = null
            if (propId != 0) {
                // The loop does not break, so with duplicate prop IDs the last match wins.
                for (deal in resultDeal) {
                    if (deal.offerPropositionId == propId) {
                        selDeal = deal
                    }
                }
            }
            view.hideProgress()
            if (selDeal != null) {
                view.launchDealDetail(selDeal, false, null)
            } else {
                processAndshowDeals(resultDeal)
            }
        } else {
            processAndshowDeals(resultDeal)
            // Audit info is sent only after the list is shown, and only when both the V2 API flag
            // and the history check hold. The pending-ID path above sends none.
            if(DealHelper.isOfferApiVersionV2Enabled() && DealHelper.isPresentInHistory()) {
                interactor!!.sendDealsAuditInfo2(DealHelper.convertDealToOfferAudit(resultDeal, filterDeals))
            }
        }
    }

    /**
     * Deep-link variant. With no location, a given deal goes straight to dealDetailSuccess. With
     * neither a location nor a deal, permission is requested if missing; otherwise the empty list
     * is shown.
     */
    override fun currentLocationForDeeplink(currentLocation: Location?, deal: Deal?) {
        if (currentLocation != null) {
            getDealsForDeeplink(currentLocation, deal)
            AnalyticsHelper.getOrInitInstance().trackLocation(currentLocation)
        } else if (deal != null) {
            dealDetailSuccess(deal)
        } else if (!view.isLocationPermissionGranted()) {
            view.requestLocationPermission(true)
        } else {
            processAndshowDeals(null)
        }
    }

    /**
     * The order-wall flow with a storeId fetches by store and returns early, so the
     * guestBrowseFlowComplete flag is neither read nor removed.
     */
    private fun getDealsForDeeplink(currentLocation: Location, deal: Deal?) {
        if (fromOrderWall) {
            val dealsBasedOnStore = storeId
            if (dealsBasedOnStore != null) {
                interactor!!.getDealsForCurrentStoreForDeeplink(dealsBasedOnStore, true, deal)
                return
            }
        }
        // The flag is read, its negation is passed as the second argument, and then it is removed,
        // so it affects only one deep-link fetch.
        interactor!!.getDealsByLocationForDeeplink(currentLocation, !DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("guestBrowseFlowComplete", false), deal)
        DataSourceHelper.getLocalCacheManagerDataSource().remove("guestBrowseFlowComplete")
    }

    /**
     * Copies offer ID, validity, punch counts and offer type from the first fetched deal with the
     * same prop ID onto the deep-linked deal, then sends that deal through dealDetailSuccess. If
     * nothing matches, the deal goes on as it came.
     */
    override fun onDealsSuccessForDeeplink(deals: List<Deal>, isStoreBasedDeals: Boolean, deal: Deal?) {
        if (isStoreBasedDeals && storeId != null) {
            PerfAnalyticsInteractor.getInstance().reportOffersFetchedList(0, storeId!!.toInt(), deals)
        }
        val offerFilter: DealFilterInterface = DealFilterInterfaceImpl()
        val filterDeals = ArrayList<OfferAudit>()
        // Unlike onDealsSuccess, the expired, AET and recurring filters are not applied here.
        offerFilter.filterOutApplePayDealItems(deals, filterDeals)
        offerFilter.filterOutLockedDealItems(deals, filterDeals)
        DealHelper.removeSlpOffers(deals, filterDeals)
        for (dealItem in deals) {
            if (deal!!.offerPropositionId == dealItem.offerPropositionId) {
                deal.offerId = dealItem.offerId
                deal.localValidFrom = dealItem.localValidFrom
                deal.localValidThrough = dealItem.localValidThrough
                deal.currentPunch = dealItem.currentPunch
                deal.totalPunch = dealItem.totalPunch
                deal.offerType = dealItem.offerType
                // The UTC times go through getTimeZoneAwareDateTime instead of being copied as
                // they are.
                deal.validFromUTC = AppCoreUtils.getTimeZoneAwareDateTime(dealItem.validFromUTC)
                deal.validToUTC = AppCoreUtils.getTimeZoneAwareDateTime(dealItem.validToUTC)
                break
            }
        }
        dealDetailSuccess(deal)
        PerfAnalyticsInteractor.getInstance().reportFilteredOffers(0, deals, "", deal!!.offerPropositionId)
    }

    /**
     * Shows the error, then the placeholder list for null deals, so the view gets items after the
     * error.
     */
    override fun onDealsError(exception: McDException) {
        view.showDealsError(exception)
        processAndshowDeals(null)
    }

    /**
     * Reloads the wallet without force before showing the message.
     */
    override fun dealRedemptionDetailError(errorMessage: String?) {
        view.hideProgress()
        loadOfferWallet(false)
        view.showErrorMessage(errorMessage)
    }

    /**
     * Status 1 opens the selected deal. Statuses 0 and 2 to 7 reload the wallet with force and
     * show the message from the string resource picked here. Any other status only reloads with
     * force.
     */
    override fun dealRedemptionDetailResponse(status: Int) {
        // Status codes reported by the redemption detail request
        when (status) {
            0 -> launchViewByLoyaltyUserType(ApplicationContext.getAppContext().getString(
                R.string.loyalty_opt_in_error_msg))
            1 -> navigateToDealDetailPage()
            // recurringOfferMessage, set by dealDetailSuccess for a recurring offer, is appended
            // after a space.
            2 -> launchViewByLoyaltyUserType(ApplicationContext.getAppContext().getString(
                R.string.recurring_offer_daily_limit_met) + " " + recurringOfferMessage)
            3 -> launchViewByLoyaltyUserType(ApplicationContext.getAppContext().getString(
                R.string.recurring_offer_campaign_limit_met))
            4 -> launchViewByLoyaltyUserType(ApplicationContext.getAppContext().getString(
                R.string.invalid_deal_today))
            5 -> launchViewByLoyaltyUserType(ApplicationContext.getAppContext().getString(
                R.string.recurring_offer_weekly_redemption_limit_met))
            6 -> launchViewByLoyaltyUserType(ApplicationContext.getAppContext().getString(
                R.string.recurring_offer_monthly_redemption_limit_met))
            7 -> launchViewByLoyaltyUserType(ApplicationContext.getAppContext().getString(
                R.string.recurring_offer_time_period_limit_met))
            else -> {
                view.hideProgress()
                loadOfferWallet(true)
            }
        }
    }

    /**
     * The wallet reload starts before the message is shown. Loyalty users see the message through
     * the loyalty error view, and others through the plain one.
     */
    private fun launchViewByLoyaltyUserType(message: String) {
        view.hideProgress()
        loadOfferWallet(true)
        if (AppCoreUtils.isLoyaltyEnabledAndLoyaltyUser()) {
            view.showLoyaltyErrorMessage(message)
        } else {
            view.showErrorMessage(message)
        }
    }

    /**
     * Opens the detail of the deal stored by dealDetailSuccess.
     */
    override fun redeemSuccessResponse() {
        view.hideProgress()
        view.launchDealDetail(selectedDeal!!, false, null)
    }

    /**
     * The exception is reported after dealDetailError has updated the view.
     */
    override fun redeemError(exception: McDException) {
        dealDetailError(exception.message)
        PerfAnalyticsInteractor.getInstance().reportException(exception, exception.message)
    }

    /**
     * With permission, it asks the interactor for a location, which comes back in currentLocation.
     * Without permission: the order wall with a storeId fetches by store, guest browse fetches
     * national deals, and any other case requests permission.
     */
    override fun fetchOffers() {
        if (view.isLocationPermissionGranted()) {
            interactor!!.getCurrentLocation()
        } else {
            if (fromOrderWall) {
                val dealsBasedOnStore = storeId
                if (dealsBasedOnStore != null) {
                    interactor!!.getDealsForCurrentStore(dealsBasedOnStore, storeBasedDeals)
                    return
                }
            }
            if (DealHelper.isGuestBrowseDealsFlow()) {
                interactor!!.getNationalDeals(storeBasedDeals)
            } else {
                view.requestLocationPermission(false)
            }
        }
    }

    /**
     * Logged-in loyalty users stay on the current view and get a loyalty message, which defaults
     * to the empty-search string when errorMessage is null or empty. Everyone else gets the wallet
     * reloaded and the plain message, which may be null.
     */
    override fun dealDetailError(errorMessage: String?) {
        view.hideProgress()
        if (AppCoreUtils.isLoyaltyEnabledAndLoyaltyUser() && DataSourceHelper.getAccountProfileInteractor()
            .isUserLoggedIn()) {
            val message = if (AppCoreUtils.isNullOrEmpty(errorMessage)) ApplicationContext.getAppContext()
                .getString(R.string.offer_search_empty_result) else errorMessage
            view.showLoyaltyErrorMessage(message!!)
        } else {
            loadOfferWallet(false)
            view.showErrorMessage(errorMessage)
        }
    }

    /**
     * The progress shown here is hidden by whichever callback ends the flow: dealDetailSuccess
     * through redemption, or dealDetailError.
     */
    private fun getDealDetail(offerPropositionId: Int) {
        if (!view.isNetworkAvailable() && !fromHome) {
            view.showNoNetworkError()
        } else {
            view.showProgress()
            interactor!!.getDealDetail(offerPropositionId)
        }
    }

    /**
     * Checks the deal in order: expired, inactive, pay-only deal, then the recurring-offer rules.
     * The first failing check ends in dealDetailError. Only a deal that passes becomes
     * selectedDeal and goes on to redeemOffer. Offer details are reported for any non-null deal,
     * whatever the outcome; a null deal does nothing.
     */
    override fun dealDetailSuccess(deal: Deal?) {
        if (deal != null) {
            val recurringOfferValidator: RecurringOffersValidator = RecurringOffersValidatorImpl()
            if (deal.isExpired) {
                dealDetailError(ApplicationContext.getAppContext().getString(R.string.mw_error_30759))
            } else if (!DealHelper.isOfferActive(deal)) {
                dealDetailError(ApplicationContext.getAppContext().getString(R.string.inactive_deal))
            } else if (DataSourceHelper.getDealFilterInterface().isApplePayDeal(deal)) {
                dealDetailError(ApplicationContext.getAppContext().getString(R.string.deal_not_available))
            } else if (recurringOfferValidator.isRecurringOffersEnabled() && recurringOfferValidator.isRecurringOffer(
                    deal)) {
                // A recurring offer that is valid today also gets its next-available-date message
                // stored, for a later daily-limit status.
                if (recurringOfferValidator.isRecurringOffersValidForDayOfweekToday(deal)) {
                    recurringOfferMessage = recurringOfferValidator.nextAvailableDateCalculation(deal)
                    selectedDeal = deal
                    redeemOffer()
                } else {
                    dealDetailError(ApplicationContext.getAppContext().getString(R.string.invalid_deal_today))
                }
            } else {
                selectedDeal = deal
                redeemOffer()
            }
            PerfAnalyticsInteractor.getInstance().reportOfferDetails(deal.isExpired,
                deal.localValidThrough, deal.offerPropositionId, deal.offerId,
                BreadcrumbUtils.joinWithAnd(deal.fulfillmentTypes))
        }
    }

    /**
     * True only when delivery is enabled, the other delivery module is disabled, and the
     * fulfillment type is delivery.
     */
    override fun shouldShowDealsNotAvailable(): Boolean {
        return DataSourceHelper.getDeliveryModuleInteractor().isDeliverEnabled() && !DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled() && DataSourceHelper.getDeliveryModuleInteractor().isFulfillmentTypeDelivery()
    }

    private fun shouldShowBackButton(): Boolean {
        return fromHome || fromDealsRedemption || fromRestaurantDetails || fromOrderWall
    }

    /**
     * Offline without fromHome, the no-network error is shown, but the detail still opens
     * afterwards.
     */
    private fun navigateToDealDetailPage() {
        view.hideProgress()
        if (!AppCoreUtils.isNetworkAvailable() && !fromHome) {
            view.showNoNetworkError()
        }
        view.launchDealDetail(selectedDeal!!, false, null)
    }
}
