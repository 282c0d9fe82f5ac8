/*
 * Drives the home dashboard deals section: it gets the device location, fetches offers either for
 * that position or for the nearest stores, turns them into DealViewModel tiles and posts them to
 * the section snap's deal card stream. Control runs from fetchDeals or fetchPunchDeals to
 * getCurrentLocation, then LocationObserver, getDeals, optionally NearestRestaurantObserver, then
 * DealsObserver and handleOfferResponse. handleOfferResponse builds ordinary deal tiles or punch
 * card tiles depending on whether fetchPunchDeals has run. Each Rx observer is added to one
 * CompositeDisposable that onStop clears. Tile lists are persisted under two local cache keys and
 * compared with the shown lists by shouldUpdate and shouldUpdatePunch; the punch cell grid and
 * tile impression analytics are handled here too.
 */
package com.ralnotra.homedashboard.presenter

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.location.Location
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.google.gson.reflect.TypeToken
import com.ralnotra.common.util.RetryOrphanObserver
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.listener.HomeDealView
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.util.HomeDealHelper
import com.ralnotra.homedashboard.util.PunchCardHelper
import com.ralnotra.homedashboard.viewmodel.DealViewModel
import com.ralnotra.homedashboard.viewmodel.McdHomeDealSectionSnap
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsUtils
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.geofence.GeofenceUtil
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import com.ralnotra.mcdcoreapp.listeners.LocationFetcher
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.offer.listeners.DealErrorListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

/**
 * Construction throws NullPointerException when the restaurant factory yields no location fetcher,
 * so a new instance starts with a non-null locationFetcher; a subclass can still replace it
 * through the protected property.
 */
open class HomeDealSectionPresenterImpl(snap: McdHomeDealSectionSnap?, view: HomeDealView?, source: String?) : HomeDealSectionPresenter {

    /**
     * Analytics source supplied through setErrorMsg; error beacons are sent only while it is
     * non-empty.
     */
    private var analyticsSource: String? = null
    private var dealSectionSnap: McdHomeDealSectionSnap? = null
    private var dealView: HomeDealView? = null
    private var sourceTag: String? = null
    /**
     * Tile positions whose impression was already sent; a position is reported at most once for
     * the life of this presenter.
     */
    private var impressionTracked: HashMap<Int, Boolean> = HashMap()
    /**
     * Set by setUpPunchCellViews and read by addPunchCell and setAccessbilityForView, so both
     * depend on it being assigned first for the current card.
     */
    private var totalPunchCount = 0
    /**
     * Number of five-cell rows for the current card, e.g. 12 punches give ceil(12 / 5.0) = 3 rows.
     */
    private var punchRowCount = 0
    // Set once the punch card flow is requested; offers are then routed to punch card handling
    private var dealsFetched = false
    /**
     * Cap on ordinary deal tiles; it stays 5 unless the source tag is FROM_LOYALTY, in which case
     * the loyalty interactor's carousel count replaces it at construction.
     */
    private var maxDealsToShow: Int = 5

    /**
     * Holds the location, restaurant and deals observers so onStop can cancel outstanding
     * requests; clear() leaves the composite usable for the next fetch.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    private var errorListener: DealErrorListener? = null
    protected var locationFetcher: LocationFetcher? = null

    /**
     * Order matters: sourceTag must be assigned before getMaxDealsToShowFromConfig reads it.
     */
    init {
        dealSectionSnap = snap
        dealView = view
        sourceTag = source
        getMaxDealsToShowFromConfig()
        locationFetcher = DataSourceHelper.getRestaurantFactory().getLocationFetcher()
        if (locationFetcher == null) {
            throw NullPointerException("Not a valid Class.")
        }
    }

    /**
     * Outside the guest flow, deals load only for a logged-in user with digital offers and
     * location permission; when any of these is missing nothing is requested and no tiles are
     * posted.
     */
    override fun fetchDeals() {
        if (HomeDealHelper.isGuestBrowseDealsFlow()) {
            guestBrowseFetchDeals()
        } else {
            checkAndFetchDeals()
        }
    }

    private fun getCurrentLocation() {
        if (locationFetcher != null) {
            // The failure flag is reset before a new attempt so an earlier error does not linger
            // while the location is pending.
            setApiException(false)
            locationFetcher!!.getCurrentLocationAsync(ApplicationContext.getAppContext())!!
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(locationObserver())
        } else {
            // Without a fetcher the section is marked failed with retry shown, and null is handed
            // to handleOfferResponse, which stores an empty in-memory offer list and builds tiles
            // from no offers.
            setApiException(true)
            setShowLoyaltyRetry(true)
            handleOfferResponse(null)
        }
    }

    /**
     * Reads the tile list written by updateDealsUICache; unlike the punch reader, no exception is
     * caught here.
     */
    override fun getDealsDataForUI(): List<DealViewModel>? {
        return DataSourceHelper.getLocalCacheManagerDataSource().getObjectOfType<List<DealViewModel>>("HOMEDASHBOARD_DEALS_UI_CACHE", DealsUICacheType().getType()) as List<DealViewModel>?
    }

    private fun getMaxDealsToShowFromConfig() {
        if ("FROM_LOYALTY" == this.sourceTag) {
            this.maxDealsToShow = DataSourceHelper.getDealLoyaltyModuleInteractor().getMaxCarouselItemCount()
        }
    }

    /**
     * Expired deals are dropped by HomeDealHelper, and the list is written back only when its size
     * changed across that call, e.g. 4 cached tiles with 1 expired leave 3 and trigger a rewrite;
     * an empty or absent cache is returned untouched.
     */
    override fun getNonExpiredDealDataForUI(): List<DealViewModel>? {
        val deals = getDealsDataForUI()
        if (!AppCoreUtils.isEmpty(deals)){
        val sizeBeforeFilter = deals!!.size
        HomeDealHelper.filterDealsBasedOnExpiry(deals)
        val sizeAfterfilter = deals.size
        // Store the filtered list when expired deals were removed
        if (sizeBeforeFilter != sizeAfterfilter) {
            updateDealsUICache(deals)
        }}
        return deals
    }

    override fun getPunchDealsDataForUI(): List<DealViewModel>? {
        return try {
            // Any failure reading or casting the entry clears the punch key and returns null.
            DataSourceHelper.getLocalCacheManagerDataSource().getObjectOfType<List<DealViewModel>>("HOMEDASHBOARD_PUNCH_UI_CACHE", PunchUICacheType().getType()) as List<DealViewModel>?
        } catch (e: Exception) {
            // An unreadable cache entry is dropped
            HomeDashboardHelper.clearPunchDealsUICache()
            null
        }
    }

    private fun guestBrowseFetchDeals() {
        // Both branches need the guest flow and digital offer support; if either is off, nothing
        // is fetched and no tiles are posted.
        val guestBrowseEnabled = HomeDealHelper.isGuestBrowseDealsFlow() && DataSourceHelper.getHomeHelper().isDigitalOfferSupported()
        if (guestBrowseEnabled && LocationUtil.isLocationEnabled()) {
            fetchDealData()
        } else if (guestBrowseEnabled && !LocationUtil.isLocationEnabled()) {
            // With location services off, offers are requested for coordinates 0.0, 0.0 and the
            // location fetcher is not used.
            performGetDealsApiCall(0.0, 0.0, DataSourceHelper.getDealModuleInteractor())
        }
    }

    override fun isViewAllEnable(dealList: List<DealViewModel>?): Boolean {
        // True only when the list has more entries than maxDealsToShow; with the default 5, five
        // deal tiles plus the view type 2 entry appended by handleDealUIRules make 6 entries and
        // return true.
        return !AppCoreUtils.isEmpty(dealList) && dealList!!.size > maxDealsToShow
    }

    override fun isShowLoyaltyRetry() : Boolean{
        // A missing snap reads as no retry.
        return dealSectionSnap?.isShowLoyaltyRetry()?:false
    }

    private fun locationObserver(): McDObserver<Location> {
        // Registered with disposables so onStop cancels a pending location request.
        var observer = LocationObserver(this)
        disposables?.add(observer)
        return observer
    }

    /**
     * Refetches location and then deals, without the login and permission checks that fetchDeals
     * applies.
     */
    override fun onLocationChangeUpdate() {
        fetchDealData()
    }

    override fun onStop() {
        // Clearing is skipped once the composite is already disposed.
        if (disposables != null && !disposables!!.isDisposed) {
            disposables?.clear()
        }
    }

    /**
     * Different sizes mean an update; equal non-zero sizes fall back to List equality, which rests
     * on DealViewModel.equals; two empty or null lists mean no update. E.g. 3 cached and 4 shown
     * return true at once.
     */
    override fun shouldUpdate(dealCardsHome: List<DealViewModel?>?): Boolean {
        val deals = getDealsDataForUI()
        val cacheListSize = if (AppCoreUtils.isNotEmpty(deals)) deals!!.size else 0
        val currentListSize = if (AppCoreUtils.isNotEmpty(dealCardsHome)) dealCardsHome!!.size else 0
        if (cacheListSize != currentListSize) {
            return true
        } else if (cacheListSize != 0) {
            return deals != dealCardsHome
        }
        return false
    }

    /**
     * Same size-then-equality rule as shouldUpdate, against the punch cache; a failed read there
     * clears the key and yields null, which counts as size 0.
     */
    override fun shouldUpdatePunch(dealCardsHome: List<DealViewModel>?): Boolean {
        val dealsUi = getPunchDealsDataForUI()
        val cacheListSize = if (AppCoreUtils.isNotEmpty(dealsUi)) dealsUi!!.size else 0
        val currentListSize = if (AppCoreUtils.isNotEmpty(dealCardsHome)) dealCardsHome!!.size else 0
        if (cacheListSize != currentListSize) {
            return true
        } else if (cacheListSize != 0) {
            return dealsUi != dealCardsHome
        }
        return false
    }

    override fun addToCache(dealCardsHome: List<DealViewModel>?) {
        // Because of &&, the snap is dereferenced only when the list is empty; when the snap does
        // not ask for clearing, the empty or null list is stored as is.
        if (AppCoreUtils.isEmpty(dealCardsHome) && dealSectionSnap!!.shouldClearCacheOnEmpty()) {
            HomeDashboardHelper.clearDealsUICache()
        } else {
            updateDealsUICache(dealCardsHome)
        }
    }

    override fun addToPunchCache(dealCardsHome: List<DealViewModel>?) {
        // Mirrors addToCache for the punch key.
        if (AppCoreUtils.isEmpty(dealCardsHome) && dealSectionSnap!!.shouldClearCacheOnEmpty()) {
            HomeDashboardHelper.clearPunchDealsUICache()
        } else {
            updatePunchDealsUICache(dealCardsHome)
        }
    }

    private fun getDealCardItems(dealsItems: List<Deal>) {
        val dealCardsHome = mutableListOf<DealViewModel>()
        // Ordering is handed to the deal module before tiles are taken, so the first
        // maxDealsToShow ordinary deals in that order become tiles.
        DataSourceHelper.getDealModuleInteractor().sortOffersByDisplayOrder(dealsItems)
        for (dealsItem in dealsItems) {
            // Null entries and both punch card kinds are left to the punch path and never become
            // ordinary tiles.
            if (dealsItem == null || dealsItem.isPunchCard || dealsItem.isFullPunchCard) {
                continue
            }
            // Stops once the cap is reached; e.g. with a cap of 5 and eight ordinary offers,
            // offers six to eight get no tile.
            if (dealCardsHome.size != this.maxDealsToShow) {
                dealCardsHome.add(this.getDealsCard(dealsItem, 1))
            }else{
                break
            }
        }
        // The whole sorted list is passed so handleDealUIRules can tell whether more offers
        // existed than the cap allowed.
        handleDealUIRules(dealCardsHome, dealsItems)
    }

    private fun getDealsForHomeCard(offers: List<Deal>?) {
        // Null or empty offers become an empty list, so the rules still run and post an empty tile
        // list.
        val dealsItems = if (AppCoreUtils.isEmpty(offers)) ArrayList<Deal>() else offers!!
        getDealCardItems(dealsItems)
    }

    private fun getPunchCardDealItems(dealsItems: List<Deal>) {
        val dealCardsHome = ArrayList<DealViewModel>()
        // Evaluated once against the still empty tile list, so the single or multiple decision is
        // fixed for the whole loop.
        val currentPunchCardNumber = PunchCardHelper.isMultiplePunch(dealCardsHome)
        for (dealsItem in dealsItems) {
            if (!isPunchCard(dealsItem)) continue
            // Single-punch mode applies only when isLoggedIn is false and multi-punch is off; it
            // collects at most two tiles and breaks at the next punch deal once two exist.
            if (isMultiPunchNotEnabled(currentPunchCardNumber)) {
                if (dealCardsHome.size != 2) {
                    dealCardsHome.let { handlePunchDealUIRules(it, dealsItem) }
                    continue
                }
            } else if (dealCardsHome.size != PunchCardHelper.getMaxPunchCardNumber()) {
                dealCardsHome.add(getPunchCardDeal(dealsItem))
                continue
            }
            break
        }
        // Posted even when empty, so the punch section receives a result for every pass.
        handlePunchCardUIRules(dealCardsHome)
    }

    private fun getPunchCardIDealItems(offers: List<Deal>?) {
        getPunchCardDealItems(if (AppCoreUtils.isEmpty(offers)) ArrayList<Deal>() else offers!!)
    }

    /**
     * Keeps only full punch card offers in input order; null or empty input yields a new empty
     * list rather than null.
     */
    override fun getPunchcardReward(offers: List<Deal>?): List<Deal> {
        val dealsItems = ArrayList<Deal>()
        if (AppCoreUtils.isNotEmpty(offers)) {
            for (deal in offers!!) {
                if (deal.isFullPunchCard) {
                    dealsItems.add(deal)
                }
            }
        }
        return dealsItems
    }


    private fun handleOfferResponse(offers: List<Deal>?) {
        // The offers as fetched, before any filter, are what the punch section reads when deals are configured.
        HomeDealHelper.setInMemoryOffersCache(offers ?: ArrayList())
        // dealsFetched is set only by fetchPunchDeals and nothing here resets it, so once punch
        // cards are requested every later offer response in this presenter builds punch tiles
        // instead of deal tiles.
        if (dealsFetched) {
            getPunchCardIDealItems(offers)
        } else {
            // Filtering runs only on the deals path, after the unfiltered list has gone to the
            // in-memory cache.
            DataSourceHelper.getDealFilterInterface().filterDeals(offers)
            getDealsForHomeCard(offers)
        }
    }

    private fun handlePunchCardUIRules(dealCardsHome: MutableList<DealViewModel>) {
        // A null snap drops the result without error.
        dealSectionSnap?.getDealCards()?.postValue(dealCardsHome)
    }

    override fun setErrorListener(errorListener: DealErrorListener?) {
        this.errorListener = errorListener
    }

    private fun setPunchCardDealData(card: DealViewModel, dealItem: Deal) {
        // Full punch cards use a fixed resource title, the configured reward logo and an empty
        // background image; other punch cards take title, logo, background image and colour from
        // configuration.
        if (dealItem.isFullPunchCard) {
            val bgImage = AppConfigurationManager.getConfiguration()
                    .getValueForKey("user_interface_build.home_dashboard.homePunchcards.rewardLogoImage") as String?

            card.setTitle(AppCoreUtils.getResourcesString(ApplicationContext.getAppContext(), "home_dashboard_gey_your_free_mccafe"))
            card.setImageUrl(bgImage)
            card.setBackgroundImage("")
        } else {
            val cardTitle = AppConfigurationManager.getConfiguration().getValueForKey("user_interface_build.home_dashboard.homePunchcards.punchCardTitle") as String?
            var cardLogo = AppConfigurationManager.getConfiguration().getValueForKey("user_interface_build.home_dashboard.homePunchcards.punchCardLogoImage") as String?
            var cardImage = AppConfigurationManager.getConfiguration().getValueForKey("user_interface_build.home_dashboard.homePunchcards.punchCardBackgroundImage") as String?
            val bgColour = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardbgColor") as String?
            if (DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled) {
                card.setTitle(dealItem.name)
                cardLogo = dealItem.imageUrl
                cardImage = ServerConfig.getSharedInstance().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardbgImage") as String?
            } else {
                // The configured value is passed to getResourcesString; without one the card keeps
                // the title it already had.
                if (!AppCoreUtils.isEmpty(cardTitle)) {
                    card.setTitle(AppCoreUtils.getResourcesString(ApplicationContext.getAppContext(), cardTitle))
                }
            }


            if (!AppCoreUtils.isEmpty(cardLogo)) {
                card.setImageUrl(cardLogo)
            }
            // The background colour is only a fallback, applied when no background image value is
            // available.
            if (!AppCoreUtils.isEmpty(cardImage)) {
                card.setBackgroundImage(cardImage)
            } else if (!AppCoreUtils.isEmpty(bgColour)) {
                card.setBackgroundColor(bgColour)
            }
        }
        // Applied to both kinds of punch card.
        if (dealItem.localValidThrough != null) {
            card.setValidThrough(dealItem.localValidThrough)
        }
    }

    /**
     * A null deal yields a blank tile with none of the punch fields set.
     */
    private fun getPunchCardDeal(dealItem: Deal?): DealViewModel {
        var card = DealViewModel()
        if (dealItem != null) {
            setPunchCardDealData(card, dealItem)
            card.setOfferId(dealItem.offerId)
            card.setTotalPunch(dealItem.totalPunch)
            card.setCurrentPunch(dealItem.currentPunch)
            card.setPunchCard(dealItem.isPunchCard)
            card.setDeal(dealItem)
        }
        return card
    }

    /**
     * With a tile already present, a deal is added only if its isPunchCard flag differs from the
     * first tile's, so at most one tile per flag value; e.g. two plain punch deals in a row leave
     * one tile.
     */
    private fun handlePunchDealUIRules(dealCardsHomeList: ArrayList<DealViewModel>, dealsItem: Deal) {
        if (dealCardsHomeList.size > 0) {
            if (dealsItem.isPunchCard != dealCardsHomeList[0].isPunchCard()) {
                dealCardsHomeList.add(getPunchCardDeal(dealsItem))
            }
        } else {
            dealCardsHomeList.add(getPunchCardDeal(dealsItem))
        }
    }

    private fun setDealData(card: DealViewModel, dealItem: Deal) {
        if (!AppCoreUtils.isEmpty(dealItem.name)) {
            card.setTitle(dealItem.name)
        }
        if (!AppCoreUtils.isEmpty(dealItem.imageUrl)) {
            card.setImageUrl(dealItem.imageUrl)
        }
        if (dealItem.localValidThrough != null) {
            card.setValidThrough(dealItem.localValidThrough)
        }
    }

    /**
     * Type 1 is used for real offers; handleDealUIRules creates entries with a null deal and types
     * 2 and 3, which carry only the view type.
     */
    private fun getDealsCard(dealItem: Deal?, type: Int): DealViewModel {
        var card = DealViewModel()
        if (dealItem != null) {
            setDealData(card, dealItem)
            card.setOfferId(dealItem.offerId)
        }
        card.setViewType(type)
        card.setDeal(dealItem)
        return card
    }

    private fun handleDealUIRules(dealCardsHome: MutableList<DealViewModel>, originalList: List<Deal>) {
        // A single real tile gets a view type 3 companion, e.g. one ordinary offer posts two
        // entries.
        if (dealCardsHome.size == 1) {
            dealCardsHome.add(getDealsCard(null, 3))
        } else if (originalList.size > this.maxDealsToShow && !dealCardsHome.isEmpty()) {
            dealCardsHome.add(getDealsCard(null, 2))
        }
        dealSectionSnap?.getDealCards()?.postValue(dealCardsHome)
    }

    override fun setPunchCellViews(dealsItem: DealViewModel, context: Context, punchCardPointsLayout: LinearLayout) {
        setUpPunchCellViews(dealsItem, context, punchCardPointsLayout)
    }

    // Lays out the punch cells in rows of five
    private fun setUpPunchCellViews(dealsItem: DealViewModel, context: Context, punchCardPointsLayout: LinearLayout) {
        // The shared fields are set first because setAccessbilityForView and addPunchCell read
        // them.
        totalPunchCount = dealsItem.getTotalPunch()
        // Dividing by 5.0 keeps partial rows: 7 punches give ceil(1.4) = 2 rows, 10 give 2, and 0
        // give no rows.
        punchRowCount = Math.ceil(totalPunchCount / 5.0).toInt()
        // Cleared first so rebinding the same layout does not stack old cells.
        punchCardPointsLayout.removeAllViews()
        setAccessbilityForView(dealsItem.getCurrentPunch(), context, punchCardPointsLayout)
        // counter runs over all punches across rows, 1 to totalPunchCount, while cellCount
        // restarts at 1 in each row.
        var counter = 1
        for (rowCount in 1..punchRowCount) {
            val punchCellLinearLayout = LinearLayout(context)
            punchCellLinearLayout.orientation = LinearLayout.HORIZONTAL
            // A lone row keeps default gravity; multiple rows are centred.
            if (punchRowCount != 1) {
                punchCellLinearLayout.gravity = Gravity.CENTER_HORIZONTAL
            }
            punchCellLinearLayout.weightSum = 5.0f
            var cellCount = 1
            // At most five cells per row, stopping at the last punch; with 7 punches, row 1 gets
            // cells 1 to 5 and row 2 gets 6 and 7.
            while (cellCount <= 5 && totalPunchCount >= counter) {
                addPunchCell(cellCount, rowCount, punchCardPointsLayout, punchCellLinearLayout,
                        setUpPunchCellData(dealsItem, punchCardPointsLayout, counter, context))
                cellCount++
                counter++
            }
            // A 1 dp divider precedes every row except the first, so it is added before that row's
            // cell layout.
            if (rowCount != 1) {
                val rowDivider = View(context)
                rowDivider.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppCoreUtilsExtended.dPToPixels(1.0f))
                rowDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.card_border))
                punchCardPointsLayout.addView(rowDivider)
            }
            punchCardPointsLayout.addView(punchCellLinearLayout)
        }
    }

    private fun setAccessbilityForView(currentPunch: Int, context: Context, punchCardPointsLayout: LinearLayout) {
        val resources: Resources = context.resources
        // Gives the whole grid one spoken summary, current punch then acs_of, total and
        // acs_purchases_completed, e.g. 3 of 7; the individual cells are excluded from
        // accessibility.
        punchCardPointsLayout.contentDescription = currentPunch.toString() + " " + resources.getString(R.string.acs_of) + " " +
                totalPunchCount + " " + resources.getString(R.string.acs_purchases_completed)
    }

    private fun addPunchCell(cellCount: Int, rowCount: Int, punchCardPointsLayout: LinearLayout, punchCellLinearLayout: LinearLayout, view: View) {
        // A short last row gets a leading divider: with 7 punches row 2 meets 7 < 10 and starts
        // with one, while 10 punches fill row 2 exactly and get none.
        if (cellCount == 1 && totalPunchCount < rowCount * 5 && punchRowCount > 1) {
            punchCellLinearLayout.addView(getDividerView(punchCardPointsLayout))
        }
        punchCellLinearLayout.addView(view)
        // Every cell but the fifth is followed by a divider, so row 2 of 7 punches reads divider,
        // 6, divider, 7, divider.
        if (cellCount != 5) {
            punchCellLinearLayout.addView(getDividerView(punchCardPointsLayout))
        }
    }

    private fun setUpPunchCellData(dealsItem: DealViewModel, punchCardPointsLayout: LinearLayout, counter: Int, context: Context): View {
        // The parent is passed only for layout parameters; the caller attaches the view.
        val view = LayoutInflater.from(ApplicationContext.getAppContext()).inflate(R.layout.punchcard_cells, punchCardPointsLayout, false)
        val numberView = view.findViewById<TextView>(R.id.number)
        // The typeface is loaded from assets once per cell.
        numberView.typeface = Typeface.createFromAsset(context.assets, "fonts/Speedee-Regular.ttf")
        val punchStar = view.findViewById<ImageView>(R.id.punch_star)
        AccessibilityUtil.setImportantForAccessibilityNo(view)
        // Cells past the current punch count show their number, earned cells show the star;
        // current 3 of 7 gives stars in cells 1 to 3 and numbers 4 to 7.
        if (counter > dealsItem.getCurrentPunch()) {
            numberView.text = counter.toString()
            numberView.setTextColor(ContextCompat.getColor(context, R.color.mcd_deals_punch_card_note))
            numberView.visibility = View.VISIBLE
            punchStar.visibility = View.GONE
        } else {
            punchStar.visibility = View.VISIBLE
            numberView.visibility = View.GONE
        }
        return view
    }

    private fun getDividerView(punchCardPointsLayout: LinearLayout): View {
        return LayoutInflater.from(ApplicationContext.getAppContext())
                .inflate(R.layout.punchcard_cells_divider_view, punchCardPointsLayout, false)
    }

    private fun fetchDealData() {
        getCurrentLocation()
    }

    private fun nearestRestaurantObserver(location: Location): McDObserver<List<Restaurant>> {
        return NearestRestaurantObserver(this, location)
    }

    private fun getNearestRestaurantFromByLocation(location: Location) {
        // No SSIDs are sent; the search radius is the default radius divided by 1000, e.g. 5000
        // gives 5.0, passed with the data source's threshold distance.
        val ssids = arrayOf<String>()
        val distance = LocationHelper.getDefaultRadius() / 1000.0
        val offerDistance = DataSourceHelper.getRestaurantDataSourceInteractor().getThreasholdDistance()
        val restaurantObserver = nearestRestaurantObserver(location)
        disposables?.add(restaurantObserver)
        DataSourceHelper.getRestaurantDataSourceInteractor()
                .getNearestRestaurantsByLocation(location, ssids, distance, offerDistance, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(restaurantObserver)
    }

    private fun getDeals(location: Location) {
        // The in-memory offers cache is emptied before each request, so fetchPunchDeals sees it
        // empty while a request is pending; handleOfferResponse refills it.
        HomeDealHelper.cleaInMemoryOffersCache()
        // Configuration chooses between deals for nearby stores and deals for the raw coordinates.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.dealListByStoreId")) {
            getNearestRestaurantFromByLocation(location)
        } else {
            performGetDealsApiCall(location.latitude, location.longitude, DataSourceHelper.getDealModuleInteractor())
        }
    }


    private fun performGetDealsApiCall(latitude: Double, longitude: Double, dealModuleInteractor: DealModuleInteractor?) {
        // Coordinates are wrapped in a fresh Location, so the guest 0.0, 0.0 call and real
        // positions go through the same request.
        val location = Location("")
        location.longitude = longitude
        location.latitude = latitude

        val dealsObserver = DealsObserver(this, dealModuleInteractor)
        disposables?.add(dealsObserver)

        // The interactor is asserted non-null here; retryWhen with RetryOrphanObserver(1) applies
        // only to this coordinate request, the store id request below has none.
        dealModuleInteractor!!.getDeals(location, null, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryOrphanObserver(1))
                .subscribeWith(dealsObserver)
    }

    /**
     * DealsByStoreObserver adds nothing to DealsObserver, so store id results are handled exactly
     * like coordinate results.
     */
    private fun performGetDealsApiCallWithStoreID(storeIDsList: Array<Long>, location: Location) {

        val dealModuleInteractor = DataSourceHelper.getDealModuleInteractor()
        val dealsObserver = DealsByStoreObserver(this, dealModuleInteractor, location)
        disposables?.add(dealsObserver)
        dealModuleInteractor.getDealsByStoreId(storeIDsList, null, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(dealsObserver)
    }

    private fun checkAndFetchDeals() {
        // Requires digital offers and location permission; login is then checked through
        // isLoggedIn, whereas fetchPunchDeals checks isUserLoggedIn.
        val hasDigitalOfferFeatureCode = DataSourceHelper.getHomeHelper().isDigitalOfferSupported() && McdLocationManager.hasLocationPermission(com.ralnotra.mcdcoreapp.common.ApplicationContext.get())
        if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn && hasDigitalOfferFeatureCode) {
            fetchDealData()
        }
    }

    private fun trackLoyaltyErrorBeacon(ex: McDException?) {
        // Nothing is sent until setErrorMsg has supplied a non-empty source.
        if (AppCoreUtils.isNotEmpty(analyticsSource)) {
            val errorCode = if (ex == null) "none" else ex.errorCode.toString()
            val errorType = getErrorType(ex)
            AnalyticsHelper.peekInstance().trackErrorWithAlert(errorCode, analyticsSource, errorType)
        }
    }

    private fun getErrorType(ex: McDException?): String {
        if (ex == null) {
            return "none"
        }
        // Only the two listed generic codes count as Back-End; any other code on a non-null
        // exception reports No Network.
        if (ex.genericErrorCode != -10020 && ex.genericErrorCode != -10037) {
            return "No Network"
        }
        return "Back-End"
    }

    override fun setErrorMsg(errMsg: String?) {
        analyticsSource = errMsg
    }

    override fun setApiException(apiException: Boolean) {
        dealSectionSnap?.setApiException(apiException)
    }

    override fun setShowLoyaltyRetry(apiException: Boolean) {
        dealSectionSnap?.setShowLoyaltyRetry(apiException)
    }

    private fun isMultiPunchNotEnabled(isMultiPunch: Boolean): Boolean {
        return !DataSourceHelper.getAccountProfileInteractor().isLoggedIn && !isMultiPunch
    }

    private fun isPunchCard(dealsItem: Deal?): Boolean {
        // Both partial and full punch cards count.
        return dealsItem != null && (dealsItem.isPunchCard || dealsItem.isFullPunchCard)
    }

    override fun fetchPunchDeals(isDealsConfigured: Boolean) {
        // Set before any check, so even a refused or empty request switches later offer responses
        // to the punch path.
        dealsFetched = true
        val hasDigitalOfferFeature = DataSourceHelper.getHomeHelper().isDigitalOfferSupported() && McdLocationManager.hasLocationPermission(com.ralnotra.mcdcoreapp.common.ApplicationContext.get())
        if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn && hasDigitalOfferFeature) {
            val punchCards = HomeDealHelper.getInMemoryOffersCache()
            // A fresh fetch happens only when nothing is held in memory and deals are not
            // configured; when they are, an empty cache yields an empty punch list.
            if (AppCoreUtils.isEmpty(punchCards) && !isDealsConfigured) {
                fetchDealData()
            } else {
                getPunchCardIDealItems(punchCards)
            }
        } else {
            // Users failing the login or feature check get an empty punch list posted.
            handlePunchCardUIRules(ArrayList())
        }
    }

    override fun updateDealsUICache(dealsForUi: List<DealViewModel>?) {
        // Written under the deals key that getDealsDataForUI and shouldUpdate read.
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("HOMEDASHBOARD_DEALS_UI_CACHE", dealsForUi)
    }

    override fun updatePunchDealsUICache(dealsForUi: List<DealViewModel>?) {
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("HOMEDASHBOARD_PUNCH_UI_CACHE", dealsForUi)
    }

    override fun sendAnalyticsDataForDealTile(dealName: String?, position: Int, carouselPosition: Int, offerID: String?, omppropId: String?, displayType: String?) {
        // Each position is reported at most once; a null name or one equal to View All in any
        // letter case is never reported or marked.
        if (!impressionTracked.containsKey(position) && dealName != null && !dealName.equals("View All", ignoreCase = true)) {
            AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", "Home")
            AnalyticsHelper.getOrInitInstance().sendToProviders("offers.id", offerID)
            AnalyticsHelper.getOrInitInstance().sendToProviders("offers.name", dealName)
            AnalyticsHelper.getOrInitInstance().trackPageDetails("Home", "Home", "Deals Tile", dealName, ImmersiveCampaignHelper.getAnalyticsContentVersion())
            // position is zero-based here and passed one-based to the carousel label.
            val moduleName = AnalyticsHelper.getOrInitInstance().buildCarouselLabel("Deals Tile", carouselPosition, position + 1)
            AnalyticsHelper.getOrInitInstance().sendToProviders("omp.propId", omppropId)
            AnalyticsHelper.getOrInitInstance().sendToProviders("offers.displayType", displayType)
            val isSegmentedUser = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("segmented_user", false)
            AnalyticsHelper.getOrInitInstance().sendToProviders("omp.userStatus", AnalyticsUtils.getInstance().getBooleanValue(isSegmentedUser))
            AnalyticsHelper.getOrInitInstance().trackEventWithLabel(dealName + " > Impression", "Tile Impression", moduleName, "Global > Impression", "425")
            // Marked after the events are sent, so a repeat call for this position does nothing.
            impressionTracked[position] = true


        }
    }

    /** The cached deal / punch card tiles are stored as JSON lists of DealViewModel. */
    private class DealsUICacheType : TypeToken<List<DealViewModel>>()

    /**
     * A TypeToken subclass keeps the generic List<DealViewModel> type at runtime, which a plain
     * class literal would lose to erasure.
     */
    private class PunchUICacheType : TypeToken<List<DealViewModel>>()

    /** The device position: deals are fetched for it; without one the section settles empty. */
    private inner class LocationObserver(presenter: HomeDealSectionPresenterImpl) : McDObserver<Location>() {
        /**
         * Each location result starts one deals lookup.
         */
        override fun onResponse(location: Location) {
            getDeals(location)
        }

        /**
         * A location failure settles the section like a failed offer request and also shows retry,
         * but sends no error beacon.
         */
        override fun onError(exception: McDException) {
            setApiException(true)
            setShowLoyaltyRetry(true)
            handleOfferResponse(null)
        }
    }

    /** Restaurants near the position: their deals are fetched by store id, else by the position. */
    private inner class NearestRestaurantObserver(presenter: HomeDealSectionPresenterImpl, private val location: Location) :
        McDObserver<List<Restaurant>>() {
        /**
         * An empty restaurant list falls back to the coordinate request; otherwise the restaurant
         * ids go to the store id request.
         */
        override fun onResponse(restaurants: List<Restaurant>) {
            if (restaurants.isEmpty()) {
                performGetDealsApiCall(location.latitude, location.longitude, DataSourceHelper.getDealModuleInteractor())
            } else {
                performGetDealsApiCallWithStoreID(restaurants.map { it.id }.toTypedArray(), location)
            }
        }

        /**
         * A failed restaurant lookup also falls back to the coordinate request, so deals are still
         * fetched for the position.
         */
        override fun onError(exception: McDException) {
            performGetDealsApiCall(location.latitude, location.longitude, DataSourceHelper.getDealModuleInteractor())
        }
    }

    /** The offers answer: built into deal or punch tiles; a failure is reported and the tiles settle empty. */
    private open inner class DealsObserver(presenter: HomeDealSectionPresenterImpl, interactor: DealModuleInteractor?) :
        McDObserver<List<Deal>>() {
        /**
         * The failure flag is cleared before tiles are built.
         */
        override fun onResponse(deals: List<Deal>) {
            setApiException(false)
            handleOfferResponse(deals)
        }

        /**
         * The error is reported to analytics first, then the section settles with no offers;
         * unlike the location failure, setShowLoyaltyRetry is not called.
         */
        override fun onError(exception: McDException) {
            trackLoyaltyErrorBeacon(exception)
            setApiException(true)
            handleOfferResponse(null)
        }
    }

    /**
     * Store id responses reuse DealsObserver's handling unchanged.
     */
    private inner class DealsByStoreObserver(presenter: HomeDealSectionPresenterImpl, interactor: DealModuleInteractor?, location: Location) :
        DealsObserver(presenter, interactor)
}
