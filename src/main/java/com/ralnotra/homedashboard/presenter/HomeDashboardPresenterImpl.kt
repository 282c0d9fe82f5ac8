/*
 * Builds and orders the home dashboard's section list for the current user, loads order, cart and
 * menu data in the background, and sends per-section impression analytics. fetchHomeSections reads
 * the configured sections, moves HERO first and PROMOTION last, then either drops PUNCH for guests
 * or inserts order-related sections for logged-in users before publishing the list to the view
 * model. The view reports back through addSections and addSectionDataId, filling the name lists
 * and id map that isAllDataReceived, firstVisibleSectionOnHero and isSectionDisplayed read. RxJava
 * fetches run on io or computation threads, deliver on the main thread to observers given this
 * presenter, and are collected in one CompositeDisposable that cleanUp disposes.
 */
package com.ralnotra.homedashboard.presenter

import android.os.Bundle

import androidx.core.util.Pair

import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.homedashboard.HomeDashboardConstants
import com.ralnotra.homedashboard.model.AnalyticsModel
import com.ralnotra.homedashboard.model.HomeDashboardSection
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.util.OrderHeroHelper
import com.ralnotra.homedashboard.viewmodel.AnalyticViewModel
import com.ralnotra.homedashboard.viewmodel.HomeDashboardViewModel
import com.ralnotra.mcdcoreapp.aet.abtest.provider.HomeScreenUrlProviderHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.HeroStaticHelperViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.PunchcardSunsetConfigStages
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.offer.util.HeroStaticVisibleInfo
import com.ralnotra.offer.util.SunsetItemType

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class HomeDashboardPresenterImpl(val viewModel: HomeDashboardViewModel) : HomeDashboardPresenter {

    // Sections shown on the dashboard
    private var homeDashboardSections: MutableList<HomeDashboardSection> = ArrayList()

    // Will contain disabled section names
    private var disabledSectionNames: MutableList<String> = ArrayList()


    // Will contain all Enabled Section Names
    private var enabledSectionNames: MutableList<String> = ArrayList()


    /**
     * Titles keyed by section name, filled by setSectionTitleForAnalytics and read when an
     * impression is sent; a section with no entry is tracked with a null title.
     */
    private var sectionTitles: MutableMap<String, String> = HashMap()


    // Will be used to check analytics data fired once or not
    private var sectionImpressionTracked: MutableMap<String, Boolean> = HashMap()


    // Hero section data Id track
    private var sectionDataIds: MutableMap<String, String> = HashMap()


    /**
     * Set by setHeroStaticHelperViewModel; while null, HERO_STATIC_SECTION impressions skip
     * posting the visibility info.
     */
    private var heroStaticHelperViewModel: HeroStaticHelperViewModel? = null


    /**
     * Holds every observer started by the fetch methods so cleanUp can cancel them together.
     */
    private var disposables = CompositeDisposable()

    /**
     * Notified by throwableConsumer when a checked-out order fetch fails with a deal error; while
     * null, deal errors produce no callback.
     */
    private var dealErrorListener: DealErrorListener? = null

    /**
     * Disposes all pending subscriptions
     */
    fun cleanUp() {
        // In RxJava a disposed composite disposes anything added later straight away, so fetches
        // started after cleanUp are cancelled at once and never deliver.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    fun validateSectionCacheAvailability(): HomeDashboardConstants.HomeDashboardReloadState {
        // The helper gets the current list and the enabled names, so the result depends on which
        // sections the view has reported with data so far.
        return HomeDashboardHelper.validateSectionsCacheAvailability(homeDashboardSections, enabledSectionNames)
    }

    /**
     * True when the list is non-empty and at least as many names have been reported (enabled plus
     * disabled) as there are sections; e.g. 5 sections with 3 enabled and 2 disabled gives true,
     * while 3 enabled and 1 disabled gives false. addSections removes a name before re-adding it,
     * so reporting one name twice counts once, but reported names that are not in the list still
     * count.
     */
    val isAllDataReceived: Boolean
        get() =
            AppCoreUtils.isNotEmpty(homeDashboardSections) && homeDashboardSections.size <= disabledSectionNames.size + enabledSectionNames.size

    /**
     * Get section data id Map
     *
     * @return section data id Map
     */
    val sectionDataIdsMap: MutableMap<String, String>
        get() = sectionDataIds ?: HashMap()


    /**
     * Counts every list entry, including post-purchase, opt-in checkout and order sections
     * inserted during preparation.
     */
    val totalSectionsCount: Int
        get() = homeDashboardSections.size

    /**
     * Number of names reported with data, which can include names not in the current section list.
     */
    val availableSectionsCount: Int
        get() = enabledSectionNames.size

    /**
     * Get the throwable consumer
     *
     * @return consumer that notifies the deal error listener about deal errors
     */
    val throwableConsumer: Consumer<Throwable>
        get() = Consumer { throwable ->
            if (throwable is CompositeException) {
                // Only a CompositeException with at least one inner exception is examined, and
                // only its first inner exception; any other throwable is ignored. That exception
                // is cast to the SDK exception type to read its error code, which the order
                // manager helper classifies as a deal error or not.
                if (AppCoreUtils.isNotEmpty(throwable.exceptions)) {
                    val errorCode = (throwable.exceptions[0] as McDException).errorCode
                    if (dealErrorListener != null && DataSourceHelper.getFoundationalOrderManagerHelper().isDealError(errorCode)) {
                        dealErrorListener?.onDealErrorDetected()
                    }
                }
            }
        }

    /**
     * Delegates to getPendingOrderInfo with no other work.
     */
    fun getPendingOrder() {
        getPendingOrderInfo()
    }

    fun getPendingOrderInfo() {
        // The observer is added to disposables before subscribing, so cleanUp also cancels an
        // order fetch still in flight.
        val pendingOrderObserver = HomeDashboardOrderObserver(this)
        disposables.add(pendingOrderObserver)
        // Read once so both branches below pass the same deal-error consumer to the checked-out
        // order call.
        val consumer = throwableConsumer
        // When the cached HAS_BAG_PRODUCT flag is true, editOrder runs first with the bag/no-bag
        // product ids and its Boolean result is discarded by flatMap; the checked-out order is
        // fetched only after editOrder succeeds, and an editOrder error ends the chain. Otherwise
        // the order is fetched directly.
        val checkedOutOrderSingle =
            if (DataSourceHelper.getLocalCacheManagerDataSource()
                    .getBoolean("HAS_BAG_PRODUCT", false)
            )
                DataSourceHelper.getOrderModuleInteractor().editOrder(
                    null,
                    3,
                    3,
                    DataSourceHelper.getOrderingManagerHelper().bagNoBagProductIds,
                    false
                ).flatMap(Function<Boolean, SingleSource<Order>> {
                    CartViewModel.getInstance().getCheckedOutOrderAsync(consumer)
                })
            else
                CartViewModel.getInstance().getCheckedOutOrderAsync(consumer)
        // zipWith pairs the order with the result of getOrderInfo, so the observer receives one
        // Pair of (checked-out order, order info) and gets an error if either call fails. Work
        // runs on the io scheduler and delivery happens on the main thread.
        checkedOutOrderSingle
            .flatMap(Function { order: Order ->
                Single.just(order).zipWith(
                    DataSourceHelper.getOrderModuleInteractor().getOrderInfo(),
                    BiFunction { checkedOutOrder, orderInfo -> Pair(checkedOutOrder, orderInfo) }
                )
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(pendingOrderObserver)
    }

    fun getRecentOrders() {
        //Get recent order from DB to show on Promotion UX
        val maxOrderCount =
            AppConfigurationManager.getConfiguration().getIntForKey("appParams.maxRecentOrderPerCustomer")
        // The row limit comes from the appParams.maxRecentOrderPerCustomer config integer; results
        // are read on io and delivered on the main thread.
        disposables.add(DataSourceHelper.getOrderModuleInteractor()
            .getRecentOrders(maxOrderCount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(HomeDashboardRecentOrderObserver(this)))
    }

    /**
     * Cart info is read on the computation scheduler rather than io, and delivered on the main
     * thread to an observer that gets this presenter.
     */
    fun getCartInfo() {
        disposables.add(DataSourceHelper.getBasketHelperInteractor()
            .cartInfo
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(HomeDashboardCartInfoObserver(this)))
    }

    /**
     * Returns the first section in list order that is not HERO and not reported as disabled, but
     * only when "HERO" in exact case is among the enabled names; otherwise null. A section the
     * view has not reported yet counts as visible. Example: [HERO, pendingOrder, MENU] with
     * pendingOrder disabled and HERO enabled gives "MENU". A HERO name is never returned.
     */
    val firstVisibleSectionOnHero: String?
        get() {
            if (AppCoreUtils.isNotEmpty(homeDashboardSections)
                && AppCoreUtils.isNotEmpty(enabledSectionNames)
                && enabledSectionNames.contains("HERO")
            ) {
                for (homeDashboardSection in homeDashboardSections) {
                    if (!"HERO".equals(
                            homeDashboardSection.getSectionName(),
                            ignoreCase = true
                        )
                    ) {
                        if (!disabledSectionNames.contains(homeDashboardSection.getSectionName())) {
                            return homeDashboardSection.getSectionName()
                        }
                    }
                }
            }
            return null
        }


    /**
     * Maps a section name to a fixed container id; names are matched exactly and case-sensitively,
     * and null, empty or unlisted names such as pendingROAOrder or POST_PURCHASE_SECTION leave the
     * default of -1.
     */
    fun getContainerId(firstSectionOnHero: String?): Int {
        var containerId = -1
        if (AppCoreUtils.isNotEmpty(firstSectionOnHero)) {
            when (firstSectionOnHero) {
                "HERO" -> {
                    containerId = 111
                }
                "pendingOrder" -> {
                    containerId = 112
                }
                "orderHeroSection" -> {
                    containerId = 117
                }
                "MENU" -> {
                    containerId = 113
                }
                "DEALS" -> {
                    containerId = 114
                }
                "PUNCH" -> {
                    containerId = 115
                }
                "PROMOTION" -> {
                    containerId = 116
                }
            }
        }
        return containerId
    }

    /**
     * Clear the cached One App Delivery order if its status is 7 or 8
     */
    fun clearOneAppDeliveryOrderStatus() {
        // Only the status values 7 and 8 delete the cached delivery order; null status info leaves
        // the cache alone.
        val deliveryStatusInfo =
            DataSourceHelper.getOneApDeliveryModuleInteractor().oneAppDeliveryStatusInfo
        if (deliveryStatusInfo != null && (deliveryStatusInfo.getOrderStatus() == 7 || deliveryStatusInfo.getOrderStatus() == 8)) {
            DataSourceHelper.getOneApDeliveryModuleInteractor().deleteRecentCachedOneAppDeliveryOrder()
        }
    }

    /**
     * Fetch Home dashboard sections, prepare them for the current user and publish them to the view model
     */
    fun fetchHomeSections() {
        // The field is reassigned from the helper here, and the steps below mutate that returned
        // list in place.
        homeDashboardSections = HomeDashboardHelper.getHomeDashboardSections()
        if (AppCoreUtils.isNotEmpty(homeDashboardSections)) {
            var isUserLoggedIn = 0
            // Sorting runs before any insertion so the order and post-purchase steps find HERO at
            // index 0 when it is configured.
            homeDashboardSections = sortHomeDashboardSections(homeDashboardSections)

            // prepareHeroOrOrderSection calls its listener synchronously on every branch, so the
            // view model is updated before the logged-in value is recorded below. The listener
            // reassigns the field because the post-order sort can return a new list instead of the
            // one passed in.
            if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
                isUserLoggedIn = 1
                prepareHeroOrOrderSection(
                    homeDashboardSections,
                    McDListener { sections, _, _ ->
                        homeDashboardSections = sections
                        // Inserted at index 1 after the order sections are placed, so it follows
                        // whatever section ended up first.
                        checkAndAddPostPurchaseNotificationSection(sections)
                        viewModel.getHomeDashboardSections().setValue(homeDashboardSections)
                    })
            } else {
                // Guests lose only the first PUNCH section; HERO stays first and PROMOTION last
                // from the sort.
                homeDashboardSections = prepareGuestUserSections(homeDashboardSections)
                checkAndAddPostPurchaseNotificationSection(homeDashboardSections)


                //Updating view model
                viewModel.getHomeDashboardSections().setValue(homeDashboardSections)
            }
            // Records 1 for a logged-in user and 0 for a guest on the performance trace; skipped
            // when the helper returned no sections.
            PerfAnalyticsInteractor.getInstance().recordCustomValue(
                "Home Dashboard Screen",
                "isLoggedIn",
                isUserLoggedIn
            )
        } else {
            //Updating view model if not data
            viewModel.getHomeDashboardSections().setValue(homeDashboardSections)
        }
    }


    /**
     * Adds the post purchase notification section at the second position when it should be shown
     *
     * @param homeDashboardSections Dashboard sections
     */
    fun checkAndAddPostPurchaseNotificationSection(homeDashboardSections: MutableList<HomeDashboardSection>) {
        // Inserts at index 1, so the list must already hold at least one section. Each insertion
        // also lowers the remaining impression count through the helper, so two calls for one
        // fetch use up two impressions.
        if (HomeDashboardHelper.showPostPurchaseNotification()) {
            homeDashboardSections.add(
                1,
                HomeDashboardSection("POST_PURCHASE_SECTION", true)
            )
            HomeDashboardHelper.decreasePostPurchaseNotificationImpressionCount()
        }
    }

    /**
     * Moves the HERO section to the top and the PROMOTION section to the bottom
     *
     * @param homeDashboardSections list of sections
     * @return sorted list of sections
     */
    fun sortHomeDashboardSections(homeDashboardSections: MutableList<HomeDashboardSection>): MutableList<HomeDashboardSection> {
        // HERO and PROMOTION (case-insensitive) are removed through the iterator, which avoids
        // concurrent modification, then HERO is re-added at the front and PROMOTION at the end.
        // Example: [MENU, HERO, DEALS, PROMOTION, PUNCH] becomes [HERO, MENU, DEALS, PUNCH,
        // PROMOTION]. If a name appears twice, all copies are removed and only the last one found
        // is re-added. The list is changed in place and also returned.
        val iterator = homeDashboardSections.iterator()
        var heroSection: HomeDashboardSection? = null
        var promotionSection: HomeDashboardSection? = null
        while (iterator.hasNext()) {
            val section = iterator.next()
            val sectionName = section.getSectionName()
            if ("HERO".equals(sectionName, ignoreCase = true)) {
                iterator.remove()
                heroSection = section
                // Skips the PROMOTION check for a section already taken as HERO.
                continue
            }
            if ("PROMOTION".equals(sectionName, ignoreCase = true)) {
                iterator.remove()
                promotionSection = section
            }
        }
        if (heroSection != null) {
            homeDashboardSections.add(0, heroSection)
        }
        if (promotionSection != null) {
            homeDashboardSections.add(promotionSection)
        }
        return homeDashboardSections
    }


    /**
     * Removes the first PUNCH section, which is not shown to guest users
     *
     * @param sections get section list
     * @return list of section
     */

    fun prepareGuestUserSections(sections: MutableList<HomeDashboardSection>): MutableList<HomeDashboardSection> {
        // Only the first PUNCH match is removed; break stops the scan, so a second PUNCH entry
        // would stay. Works in place on the given list.
        val iterator = sections.iterator()
        while (iterator.hasNext()) {
            val section = iterator.next()
            if ("PUNCH".equals(section.getSectionName(), ignoreCase = true)) {
                iterator.remove()
                break
            }
        }
        return sections

    }


    /**
     * Adds the order related sections for a logged in user and passes the result to the listener
     *
     * @param sections
     */
    fun prepareHeroOrOrderSection(
        sections: MutableList<HomeDashboardSection>,
        listener: McDListener<MutableList<HomeDashboardSection>>
    ) {
        // A var because the post-order sort can replace it with a new list, which is then what the
        // listener receives.
        var sectionList = sections
        // Either this check or the pending check-in check below clears the cached delivery order
        // when its status is 7 or 8.
        if (OrderHeroHelper.shouldClear1AdDeliveryStatus()) {
            clearOneAppDeliveryOrderStatus()
        }
        // Order sections are added in this fixed sequence and addOrderSection places each one
        // relative to index 0. Example, leaving out opt-in insertions: [HERO, MENU] with a pending
        // check-in becomes [pendingOrder, MENU]; a pending ROA order then goes to index 0, giving
        // [pendingROAOrder, pendingOrder, MENU]; a cancelled ROA order then goes to index 1
        // because index 0 is pendingROAOrder, giving [pendingROAOrder, cancelledROAOrder,
        // pendingOrder, MENU].
        if (HomeDashboardHelper.isPendingCheckinAvailable()) {
            clearOneAppDeliveryOrderStatus()
            addOrderSection(sectionList, HomeDashboardSection("pendingOrder", true))
        }
        if (HomeDashboardHelper.isOrderPendingForROAFlow()) {
            addOrderSection(sectionList, HomeDashboardSection("pendingROAOrder", true))
        }
        if (HomeDashboardHelper.isOrderCancelledForROAFlow()) {
            addOrderSection(sectionList, HomeDashboardSection("cancelledROAOrder", true))
        }
        // The two delivery checks are exclusive, so at most one delivery section is added, and
        // either one skips the recent-order hero and the post-order sort.
        if (DataSourceHelper.getOrderModuleInteractor().isDeliveryOrderAvailableAndNotExpired()) {
            addOrderSection(sectionList, HomeDashboardSection("deliveryOrderSection", true))
            listener.onResponse(sectionList, null, null)
        } else if (DataSourceHelper.getOneApDeliveryModuleInteractor().isDeliveryOrderAvailableAndNotExpired()) {
            addOrderSection(sectionList, HomeDashboardSection("oneAppDeliveryOrderSection", true))
            listener.onResponse(sectionList, null, null)
        } else {
            // With a pending check-in the order hero goes straight to index 1, behind the
            // pendingOrder section added above, and the opt-in checkout is placed at index 2 to
            // follow it; otherwise the order hero is placed like any other order section.
            if (OrderHeroHelper.isRecentFoundationalOrder()) {
                val orderHeroSection = HomeDashboardSection("orderHeroSection", true)
                if (HomeDashboardHelper.isPendingCheckinAvailable()) {
                    sectionList.add(1, orderHeroSection)
                    addHomeOptinCheckoutSection(sectionList, true)
                } else {
                    addOrderSection(sectionList, orderHeroSection)
                }
                // The post-order sort runs only in this recent-order branch and only when the
                // config flag is on.
                if (AppConfigurationManager.getConfiguration().getBooleanForKey("homeDashboardPostorderEnable")) {
                    sectionList = sortHomeDashboardSectionsPostState(sectionList)
                }
            }
            listener.onResponse(sectionList, null, null)
        }
    }

    /**
     * Orders the sections as configured for the post order state
     *
     * @param homeDashboardSections list of sections
     * @return new list of sections in configured order
     */
    fun sortHomeDashboardSectionsPostState(homeDashboardSections: MutableList<HomeDashboardSection>): MutableList<HomeDashboardSection> {
        // Builds a new list in the order of the Name fields under the
        // homeDashboardSections_postorder config key, matching names exactly. Sections the config
        // does not name are dropped, and a name listed twice adds its section twice. Example:
        // config [MENU, DEALS] with sections [orderHeroSection, MENU, DEALS, PUNCH] gives [MENU,
        // DEALS] plus the marker section. The key must exist, since !! throws otherwise, and every
        // entry must hold a String under Name.
        val sortedSections: MutableList<HomeDashboardSection> = ArrayList()
        val configuredSections = AppConfigurationManager.getConfiguration()
            .getValueForKey<ArrayList<LinkedTreeMap<String, Any>>>("homeDashboardSections_postorder")!!
        for (sectionConfig in configuredSections) {
            val sectionName = sectionConfig["Name"] as String
            for (section in homeDashboardSections) {
                if (sectionName == section.getSectionName()) {
                    sortedSections.add(section)
                }
            }
        }
        // A section named after the config key is always appended last, whether or not any section
        // matched.
        sortedSections.add(HomeDashboardSection("homeDashboardSections_postorder", true))
        return sortedSections
    }

    fun getMenuTypes() {
        // Menu types are read on io and delivered on the main thread.
        disposables.add(DataSourceHelper.getOrderModuleInteractor()
            .menuTypes
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(HomeDashboardMenuTypeObserver(this)))
    }


    /**
     * Loads menu types, menu categories and, for logged in users, recent orders in the background
     */
    fun initMarkerConfigAndMenuCategories() {
        // The action only starts three subscriptions that each switch to their own scheduler, so
        // it finishes quickly; those inner subscriptions go into disposables and are cancelled by
        // cleanUp. Login is checked when the action runs, so recent orders are requested only for
        // a user logged in at that moment.
        Completable.fromAction(Action {
            getMenuTypes()
            fetchMenuCategories()
            if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
                getRecentOrders()
            }
        })
            .subscribeOn(Schedulers.computation())
            .subscribe()
    }


    /**
     * Checks whether a section with the given name is part of the dashboard sections
     *
     * @param sectionName Section Name
     * @return given section name is in dashboard sections or not
     */
    fun isSectionEnabled(sectionName: String): Boolean {
        // Checks only presence in the list by case-insensitive name; the section's enabled flag
        // and whether the view reported data for it are not consulted.
        for (homeDashboardSection in homeDashboardSections) {
            if (homeDashboardSection.getSectionName().equals(sectionName, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * Check deals section is configured in app or not
     *
     * @return deals section configured to application or not
     */
    fun checkDealsConfigured(): Boolean {
        return isSectionEnabled("DEALS")
    }


    /**
     * Capturing title of section as an analytics parameter
     *
     * @param sectionName  Section Name
     * @param sectionTitle Section Title
     */
    override fun setSectionTitleForAnalytics(sectionName: String, sectionTitle: String?) {
        // Null or empty titles are ignored, leaving any earlier title for that section in place.
        if (sectionTitle != null && sectionTitle != "") {
            sectionTitles[sectionName] = sectionTitle
        }
    }

    /**
     * Sending tracking events for impression
     */
    fun sendAnalyticsData(
        analyticViewModel: AnalyticViewModel,
        sectionName: String,
        sectionIndexMap: Map<String, Int>,
        contentClass: String?
    ) {
        // Sends at most once per section name: the flag is set at the end, and unrecognised names
        // return from the when before it is set, so they are never marked.
        if (!sectionImpressionTracked.containsKey(sectionName)) {
            var sectionTitle = if (sectionTitles.containsKey(sectionName)) sectionTitles.get(
                sectionName
            ) else null
            val containerSection: String?
            val containerType: String?
            val containerIndex: String?
            var position: String? = null
            val title: String?
            val type: String
            val eventName: String?
            var impressionEvent: String? = "Global > Impression"
            // Only these four cases send anything; matching here is exact and case-sensitive,
            // unlike the dispatcher in sendAnalyticsSectionData.
            when (sectionName) {
                "HERO", "orderHeroSection" -> {
                    // HERO and the order hero share one hero impression, with the container index
                    // taken from the hero URL provider and the only non-null position.
                    AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", null)
                    AnalyticsHelper.getOrInitInstance()
                        .sendToProviders("content.class", contentClass)
                    containerType = AnalyticsHelper.getOrInitInstance().buildHeroLabel("Hero", 1)
                    containerIndex = HomeScreenUrlProviderHelper.getHomeScreenUrlProvider().getHeroUrl()
                    eventName = "Hero Impression"
                    containerSection = "home_screen_hero_test"
                    title = "Hero"
                    type = "420"
                    position = "home_screen_hero"
                }

                "PUNCH" -> {
                    // PUNCH sets its visibility live data and then still goes through the common
                    // tracking calls below with null title, event name and impression event.
                    analyticViewModel.getSectionVisibility().setValue(true)
                    type = ""
                    containerIndex = null
                    eventName = null
                    impressionEvent = null
                    containerType = null
                    containerSection = null
                    title = null
                }

                "HERO_STATIC_SECTION" -> {
                    // The index comes from the map, and sendAnalyticsSectionData only calls here
                    // when that entry exists, so parseInt receives a number. Example: index 3
                    // gives containerType "3" and sectionPosition 3. The info is posted only when
                    // a helper view model has been set.
                    containerType = sectionIndexMap[sectionName].toString()
                    val info = HeroStaticVisibleInfo()
                    info.sectionPosition = Integer.parseInt(containerType)
                    info.isVisible = true
                    if (heroStaticHelperViewModel != null) {
                        heroStaticHelperViewModel!!.getSectionVisibility().postValue(info)
                    }
                    type = ""
                    containerIndex = null
                    eventName = null
                    impressionEvent = null
                    containerSection = null
                    title = null
                }

                "NO_LOCATION_SECTION" -> {
                    // Reached from handleDealAnalytics, whose caller has already checked the map
                    // for the DEALS index, so the DEALS position serves as the container type; the
                    // tracked title is replaced by a fixed text.
                    containerType =
                        sectionIndexMap["DEALS"].toString()
                    type = "436"
                    title = "No Location"
                    containerSection = null
                    containerIndex = null
                    eventName = "Content Impression"
                    sectionTitle = "Share Your Location"
                }

                else -> return
            }

            // Common steps for every case that did not return: page details, feature properties
            // only when the core utils ask for them, the impression event labelled with the
            // section title, then clearing the helper state.
            AnalyticsHelper.getOrInitInstance().trackPageDetails(
                "Home", "Home", title,
                sectionTitle, ImmersiveCampaignHelper.getAnalyticsContentVersion()
            )

            if (AppCoreUtils.isOptimizelyPropertiesRequired()) {
                AnalyticsHelper.getOrInitInstance().trackOptimizelyFeature(
                    position,
                    containerSection,
                    containerIndex
                )
            }
            // Resets screen info to Home/Home, replacing what the hero branch set earlier.
            AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", "Home")
            AnalyticsHelper.getOrInitInstance()
                .trackEventWithLabel(
                    "$sectionTitle > Impression",
                    eventName,
                    containerType,
                    impressionEvent,
                    type
                )
            AnalyticsHelper.getOrInitInstance().clearUtilsState()
            sectionImpressionTracked[sectionName] = true
        }
    }

    /**
     * Sending Section status updated to view
     */
    override fun sendAnalyticsSectionData(
        sectionName: String,
        analyticViewModel: AnalyticViewModel, sectionIndexMap: Map<String, Int>?, contentClass: String?
    ) {
        // Nothing is sent unless the map holds an index for this exact section name. Names are
        // matched case-insensitively here; PROMOTION and pendingOrder send nothing, and every
        // other name goes to sendAnalyticsData, which ignores names it does not handle.
        if (sectionIndexMap != null && sectionIndexMap[sectionName] != null) {
            if (sectionName.equals("OPTIN_CHECKOUT", ignoreCase = true)) {
                handleHomeOptinCheckoutAnalytics(analyticViewModel, sectionIndexMap)
            } else if (sectionName.equals("MENU", ignoreCase = true)) {
                handleMenuAnalytics(analyticViewModel, sectionIndexMap)
            } else if (sectionName.equals("DEALS", ignoreCase = true)) {
                handleDealAnalytics(analyticViewModel, sectionIndexMap, contentClass)
            } else if (!sectionName.equals(
                    "PROMOTION",
                    ignoreCase = true
                ) && !sectionName.equals(
                    "pendingOrder",
                    ignoreCase = true
                )
            ) {
                sendAnalyticsData(
                    analyticViewModel,
                    sectionName,
                    sectionIndexMap,
                    contentClass
                )
            }
        }

    }

    /**
     * Unlike sendAnalyticsData, this hands the position to the view through the analytics live
     * data on every call, with no once-only flag.
     */
    fun handleHomeOptinCheckoutAnalytics(
        analyticViewModel: AnalyticViewModel,
        sectionIndexMap: Map<String, Int>
    ) {
        val analyticsModel = AnalyticsModel()
        analyticsModel.setSectionName("OPTIN_CHECKOUT")
        analyticsModel.setSectionPosition(sectionIndexMap["OPTIN_CHECKOUT"]!!)
        analyticViewModel.getAnalyticsData().setValue(analyticsModel)
    }

    /**
     * Same pattern as the opt-in handler, for the menu section, also without a once-only flag.
     */
    fun handleMenuAnalytics(
        analyticViewModel: AnalyticViewModel,
        sectionIndexMap: Map<String, Int>
    ) {
        val analyticsModel = AnalyticsModel()
        analyticsModel.setSectionName("MENU")
        analyticsModel.setSectionPosition(sectionIndexMap["MENU"]!!)
        analyticViewModel.getAnalyticsData().setValue(analyticsModel)
    }

    fun handleDealAnalytics(
        analyticViewModel: AnalyticViewModel,
        sectionIndexMap: Map<String, Int>,
        contentClass: String?
    ) {
        // With location on, the deals position is handed to the view on every call; with it off,
        // the no-location impression is sent once, guarded by the DEALS flag as well as its own,
        // so switching location off again later does not resend it.
        if (McdLocationManager.isLocationEnabled()) {
            val analyticsModel = AnalyticsModel()
            analyticsModel.setSectionName("DEALS")
            analyticsModel.setSectionPosition(sectionIndexMap["DEALS"]!!)
            analyticViewModel.getAnalyticsData().setValue(analyticsModel)
        } else if (!sectionImpressionTracked.containsKey("DEALS")) {
            sendAnalyticsData(
                analyticViewModel,
                "NO_LOCATION_SECTION",
                sectionIndexMap,
                contentClass
            )
            sectionImpressionTracked["DEALS"] = true
        }
    }


    /**
     * Clears the order hero impression flag so that its impression can be tracked again
     */
    fun handleThankYouHeroAnalyticsEvent() {
        // Removing the flag lets the next sendAnalyticsData call for orderHeroSection send its
        // impression again; the HERO flag is left as it is.
        if (sectionImpressionTracked.containsKey("orderHeroSection")) {
            sectionImpressionTracked.remove("orderHeroSection")
        }
    }

    /**
     * Add sections to enabled & disabled section list.
     *
     * @param sectionName     section Name
     * @param isDataAvailable
     */

    override fun addSections(sectionName: String?, isDataAvailable: Boolean) {
        // A null name is ignored. The name is first removed from both lists so it sits in exactly
        // one of them, and a later report moves it; e.g. reporting MENU without data and then with
        // data leaves it only in enabledSectionNames.
        if (sectionName != null) {
            disabledSectionNames.remove(sectionName)
            enabledSectionNames.remove(sectionName)

            if (isDataAvailable) {
                enabledSectionNames.add(sectionName)
            } else {
                disabledSectionNames.add(sectionName)
            }
        }
    }


    /**
     * Set the section data to map for tracking impression
     *
     * @param sectionName Section Name
     * @param extras      Bundle data
     */
    override fun addSectionDataId(sectionName: String, extras: Bundle?) {
        if (extras != null &&
            "HERO" == sectionName
        ) {
            // Only the HERO name in exact case is stored, replacing any earlier id; a bundle
            // without the key stores the default. The write goes through sectionDataIdsMap, which
            // returns the field itself here.
            val sectionDataId = extras.getString("SECTION_DATA_ID", "")
            sectionDataIdsMap[sectionName] = sectionDataId
        }
    }

    /**
     * Check section data displayed or not
     *
     * @param sectionName
     * @param id
     * @return
     */
    override fun isSectionDataDisplayed(sectionName: String, id: String): Boolean {
        // True only when both arguments are non-empty and the id equals the one stored for that
        // section by addSectionDataId; sections other than HERO never have a stored id.
        return AppCoreUtils.isNotEmpty(sectionName) && AppCoreUtils.isNotEmpty(id) && id == sectionDataIds[sectionName]
    }

    /**
     * Method to check particular section data is displayed or not
     *
     */
    override fun isSectionDisplayed(sectionName: String): Boolean {
        // Needs both the name in the section list (case-insensitive) and in enabledSectionNames
        // (exact case), that is, the view has reported data for it.
        return isSectionEnabled(sectionName) && AppCoreUtils.isNotEmpty(enabledSectionNames) && enabledSectionNames.contains(
            sectionName
        )
    }

    fun addHomeOptinCheckoutSection(
        homeDashboardSections: MutableList<HomeDashboardSection>,
        shouldAddAtSecondIndex: Boolean
    ) {
        // Index 1 follows the first order section; index 2 is used when the order hero was
        // inserted at index 1 behind the pending order. The list must hold more than sectionIndex
        // entries because that slot is read before inserting.
        var sectionIndex = 1
        if (shouldAddAtSecondIndex) {
            sectionIndex = 2
        }
        val accountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
        // The opt-in section needs all three loyalty conditions plus either a pending check-in or
        // an in-progress delivery order.
        val isLoyaltyNotOpted = DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyAndGDPREnabled()
                && accountProfileInteractor.isLoyaltySubscriptionsPresent() && accountProfileInteractor.isLoyaltyNotOpted

        val isPendingCheckin =
            HomeDashboardHelper.isPendingCheckinAvailable() || DataSourceHelper.getOneApDeliveryModuleInteractor().isDeliveryOrderAvailableAndInProgress
        if (isLoyaltyNotOpted && isPendingCheckin) {
            val orderHeroComponent =
                HomeDashboardSection("OPTIN_CHECKOUT", true)
            // If the slot already holds OPTIN_CHECKOUT it is replaced rather than a second copy
            // inserted, which covers repeated calls that land on the same index.
            if ("OPTIN_CHECKOUT".equals(
                    homeDashboardSections[sectionIndex].getSectionName(), ignoreCase = true
                )
            ) {
                homeDashboardSections[sectionIndex] = orderHeroComponent
            } else {
                homeDashboardSections.add(sectionIndex, orderHeroComponent)
            }
        }
    }

    /**
     * Renames the section to PUNCH when the punchcard sunset is in stage three and the user has not opted in to loyalty
     *
     * @param homeDashboardSection home dashboard section
     * @return whether the section was updated
     */
    fun handleStageThreeSunset(homeDashboardSection: HomeDashboardSection): Boolean {
        // Renames only in stage three for a user who has not opted in; the return tells the caller
        // whether the name changed.
        val PUNCH_CARD_SUNSET_CONFIG_STAGE = DataSourceHelper.getDealLoyaltyModuleInteractor()
            .validateAndFetchSunsetStage()
        if (PunchcardSunsetConfigStages.STAGE03 == PUNCH_CARD_SUNSET_CONFIG_STAGE && DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted) {
            updateSection(homeDashboardSection, "PUNCH")
            return true
        }
        return false
    }

    /**
     * Updates the PUNCH section when loyalty is enabled and the user is subject to the punchcard sunset
     *
     * @param homeDashboardSection Home dashboard section
     */
    override fun handlePunchSection(homeDashboardSection: HomeDashboardSection) {
        // The last check requires the user to be subject to the sunset, so the update goes ahead
        // only when loyalty is enabled, the section name is PUNCH in any case, and the user is
        // subject to the sunset.
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()
            && (!DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted
                    || DataSourceHelper.getDealLoyaltyModuleInteractor().validateUserSubjectToPunchCardSunset())
            && homeDashboardSection.getSectionName().equals("PUNCH", ignoreCase = true)
            && DataSourceHelper.getDealLoyaltyModuleInteractor().validateUserSubjectToPunchCardSunset()
        ) {
            updateRelevantSection(homeDashboardSection)
        }
    }

    /**
     * Renames the section according to the sunset item type
     *
     * @param homeDashboardSection Home dashboard section
     */
    fun updateRelevantSection(homeDashboardSection: HomeDashboardSection?) {
        if (homeDashboardSection == null) {
            return
        }
        // handleStageThreeSunset runs first for its renaming side effect. The method stops early
        // only when that renamed the section and the user is not subject to the sunset; otherwise
        // the sunset item type below sets the final name, overriding the stage-three rename, e.g.
        // a stage-three user with type HERO_STATIC_SECTION ends with HERO_STATIC_SECTION.
        if (handleStageThreeSunset(homeDashboardSection) && !DataSourceHelper.getDealLoyaltyModuleInteractor()
                .validateUserSubjectToPunchCardSunset()
        ) {
            return
        }
        // Any other item type leaves the name as it is, including a PUNCH name set by the
        // stage-three step.
        when (DataSourceHelper.getHomeHelper().getSunsetItemTypeSection()) {
            SunsetItemType.PUNCH_SECTION -> updateSection(homeDashboardSection, "PUNCH")
            SunsetItemType.HERO_STATIC_SECTION -> updateSection(homeDashboardSection, "HERO_STATIC_SECTION")
            SunsetItemType.EMPTY_SECTION -> updateSection(homeDashboardSection, "EMPTY_SECTION")
            else -> {
            }
        }
    }

    /**
     * Renaming also forces the section enabled; a null section or null name leaves it untouched.
     */
    fun updateSection(homeDashboardSection: HomeDashboardSection?, updatedSectionName: String?) {
        if (updatedSectionName != null && homeDashboardSection != null) {
            homeDashboardSection.setSectionName(updatedSectionName)
            homeDashboardSection.setEnabled(true)
        }
    }

    fun addOrderSection(
        homeDashboardSections: MutableList<HomeDashboardSection>,
        orderSection: HomeDashboardSection
    ) {
        // Placement depends on index 0: a HERO there is replaced by the order section, a
        // pendingROAOrder there keeps first place and the new section goes right after it, and
        // anything else is pushed down by inserting at the front. The list must be non-empty. Each
        // call then tries to insert the opt-in checkout at index 1.
        if ("HERO".equals(
                homeDashboardSections[0].getSectionName(), ignoreCase = true
            )
        ) {
            homeDashboardSections[0] = orderSection
        } else if ("pendingROAOrder".equals(
                homeDashboardSections[0].getSectionName(), ignoreCase = true
            )
        ) {
            homeDashboardSections.add(1, orderSection)
        } else {
            homeDashboardSections.add(0, orderSection)
        }
        addHomeOptinCheckoutSection(homeDashboardSections, false)
    }

    /**
     * Menu categories are read on io and delivered on the main thread to an observer that gets
     * this presenter.
     */
    override fun fetchMenuCategories() {
        //Get Menu categories from DB to show on Menu section UX
        disposables.add(DataSourceHelper.getOrderModuleInteractor()
            .getMenuCategories(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(HomeDashboardMenuCategoryObserver(this)))
    }


    /**
     * @param listener Deal Error Listener
     */
    override fun setDealErrorListener(listener: DealErrorListener) {
        // Replaces any earlier listener; throwableConsumer reads it when a checked-out order fetch
        // fails.
        dealErrorListener = listener
    }

    /**
     * @param helperViewModel offer model which contains live data value
     */
    override fun setHeroStaticHelperViewModel(
        helperViewModel: HeroStaticHelperViewModel
    ) {
        // Once set, HERO_STATIC_SECTION impressions post their visibility info to this view model.
        heroStaticHelperViewModel = helperViewModel
    }

    /**
     * Callback that throwableConsumer invokes when the first inner exception of a composite
     * failure carries a deal error code.
     */
    interface DealErrorListener {
        fun onDealErrorDetected()
    }

}
