/*
 * Sends restaurant-locator analytics through the shared AnalyticsHelper, keeping one mutable
 * search record that events update and report before they log a page view or event. getInstance
 * must run before any instance method, because it lazily creates both the singleton and the two
 * DlaSearch records that most methods dereference with !!. A typical public method sets the search
 * type (and sometimes the term, result count or filter) on the shared record, calls trackSearch,
 * then sends a page view or page event with a fixed label and numeric id. The map-area path copies
 * the current search fields into a second record and reports that one instead.
 * setDataForRestaurant turns a network Restaurant into the DlaRestaurant passed to the
 * restaurant-tracking calls.
 */
package com.ralnotra.restaurant.helpers

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.datalayer.DlaRestaurant
import com.ralnotra.mcdcoreapp.analytics.datalayer.DlaSearch
import com.ralnotra.restaurant.enums.Enums

/**
 * Restaurant Analytics Helper
 */
public class RestaurantAnalyticsHelper {


    /**
     * All state lives in the companion, so every RestaurantAnalyticsHelper object reads and writes
     * the same search records.
     */
    companion object {

        /**
         * Passed as the navigation label argument to most page-view and page-event calls below.
         */
        private val GLOBAL_NAV = "Global > Restaurant"

        /**
         * Created once by getInstance and then returned on every later call.
         */
        private var s_instance: RestaurantAnalyticsHelper? = null
        /**
         * Search state that the setters write and trackSearch reports. Values persist between
         * events, so a field not set by one event still carries the value an earlier event left.
         */
        private var dlaSearch: DlaSearch? = null
        /**
         * Second search record used only by trackSearchForSearchThisArea, which overwrites its
         * four fields from dlaSearch before reporting it.
         */
        private var mSearchData: DlaSearch? = null

        /**
         * Gets instance.
         *
         * @return the instance
         */
        @JvmStatic
        @Synchronized
        public fun getInstance(): RestaurantAnalyticsHelper {
            // The null check is repeated inside the class lock so that only one instance is ever
            // created. The method is also @Synchronized, so the inner lock adds no further
            // ordering.
            if (s_instance == null) {
                synchronized(RestaurantAnalyticsHelper::class.java) {
                    if (s_instance == null) {
                        s_instance = RestaurantAnalyticsHelper()
                    }
                }
            }
            // Each record is built only while null, with two nulls, an empty string and an empty
            // array. After that they are reused, so later getInstance calls keep the accumulated
            // search state.
            if (dlaSearch == null) {
                dlaSearch = DlaSearch(null, null, "", arrayOf<String>())
            }
            if (mSearchData == null) {
                mSearchData = DlaSearch(null, null, "", arrayOf<String>())
            }
            return s_instance!!
        }
    }

    /**
     * @param searchNumResults The Number of Search Results
     */
    public fun setSearchNumResults(searchNumResults: String?) {
        // Stored as given. The next trackSearch reports it, and setting null clears it. This
        // throws if getInstance has not yet created the record.
        dlaSearch!!.mSearchNumResults = searchNumResults
    }

    /**
     * @param searchFilter The Filter
     */
    public fun setSearchFilter(searchFilter: Array<String>?) {
        // Replaces the filter array by reference. It stays on the record for all later reports
        // until replaced again.
        dlaSearch!!.mSearchFilter = searchFilter
    }

    /**
     * @return The filter of the current Search
     */
    public fun getSearchFilter(): Array<String>? {
        return dlaSearch!!.mSearchFilter
    }

    /**
     * @param searchTerm The Search Term
     */
    public fun setSearchTerm(searchTerm: String?) {
        dlaSearch!!.mSearchTerm = searchTerm
    }

    /**
     * @return The term of the current Search
     */
    public fun getSearchTerm(): String? {
        return dlaSearch!!.mSearchTerm
    }

    /**
     * Reports the shared record in whatever state earlier calls left it. The !! throws if
     * AnalyticsHelper.peekInstance() returns null, so the analytics helper must already be
     * initialised.
     */
    public fun trackSearch() {
        AnalyticsHelper.peekInstance()!!.trackSearch(dlaSearch)
    }

    /**
     * Copies type, term, result count and filter onto mSearchData. Only mSearchData is reported,
     * so dlaSearch itself is not sent by this path.
     */
    private fun trackSearchForSearchThisArea() {
        mSearchData!!.mSearchType = dlaSearch!!.mSearchType
        mSearchData!!.mSearchTerm = dlaSearch!!.mSearchTerm
        mSearchData!!.mSearchNumResults = dlaSearch!!.mSearchNumResults
        mSearchData!!.mSearchFilter = dlaSearch!!.mSearchFilter
        AnalyticsHelper.peekInstance()!!.trackSearch(mSearchData)
    }

    /**
     * @param searchType   The Search Type
     * @param searchTerm   The Search Term
     * @param numOfResults The number of Search Results
     */
    private fun trackSearch(searchType: String?, searchTerm: String?, numOfResults: Int) {
        // A null type or term leaves the previous value in place. The count is always overwritten:
        // for example, 0 becomes "0" and 12 becomes "12".
        if (searchType != null) {
            dlaSearch!!.mSearchType = searchType
        }
        if (searchTerm != null) {
            dlaSearch!!.mSearchTerm = searchTerm
        }
        dlaSearch!!.mSearchNumResults = numOfResults.toString()
        trackSearch()
    }

    /**
     * Perform analytics for map view detail clicked.
     */
    public fun performAnalaticsForMapViewDetailClicked() {
        // The type is set to the map value before reporting, so the search and the detail-click
        // event (id 108) go out together.
        dlaSearch!!.mSearchType = "Restaurant: All Restaurants Map"
        trackSearch()
        AnalyticsHelper.peekInstance()!!.trackPageEventWithId("View Restaurant Details", "Restaurant Select", GLOBAL_NAV, "108")
    }

    /**
     * Perfrom analytics for zoom click.
     */
    public fun perfromAnalyticsForZoomClick() {
        dlaSearch!!.mSearchType = "Restaurant: All Restaurants Map"
        trackSearch()
        AnalyticsHelper.peekInstance()!!.trackPageEventWithId("GPS Align", "Map Pan", GLOBAL_NAV, "109")
    }

    /**
     * Perform analytics for map no result found.
     */
    public fun performAnalaticsForMapNoResultFound() {
        // Passes the current term back in so it is kept, while the count is forced to "0" for the
        // empty map result.
        trackSearch("Restaurant: All Restaurants Map", getSearchTerm(), 0)
        AnalyticsHelper.peekInstance()!!.trackPageViewWithLabel("Restaurant Locator > All Restaurants Map - No Results", "Restaurant Locator > Map",
                GLOBAL_NAV, "110")
    }

    /**
     * Perform analytics for near by no result found.
     */
    public fun performAnalaticsForNearByNoResultFound() {
        // Replaces the term with the literal "Current Restaurant". The filtered variant below
        // keeps the existing term instead.
        trackSearch("Restaurant: Nearby Restaurants List", "Current Restaurant", 0)
        AnalyticsHelper.peekInstance()!!.trackPageViewWithLabel("Restaurant Locator > Nearby Restaurants List - No Results", "Restaurant Locator > List",
                GLOBAL_NAV, "111")
    }

    /**
     * Perform analytics for filter near by no result found.
     */
    public fun performAnalaticsForFilterNearByNoResultFound() {
        trackSearch("Restaurant: Nearby Restaurants List", getSearchTerm(), 0)
        AnalyticsHelper.peekInstance()!!.trackPageViewWithLabel("Restaurant Locator > Nearby Restaurants List - No Results", "Restaurant Locator > List",
                GLOBAL_NAV, "111")
    }

    /**
     * Perform analytics for near by stores found.
     *
     * @param searchResultCount the search result count
     */
    public fun performAnalaticsForNearByStoresFound(searchResultCount: Int) {
        // A null term keeps the previous search term. Only the type and the caller's result count
        // change.
        trackSearch("Restaurant: Nearby Restaurants List", null, searchResultCount)
        AnalyticsHelper.peekInstance()!!.trackPageViewWithLabel("Restaurant Locator > Nearby Restaurants List", "Restaurant Locator > List",
                GLOBAL_NAV, "113")
    }

    /**
     * Perform analytics for filter search map.
     *
     * @param size the size
     */
    public fun performAnalaticsForFilterSearchMap(size: Int) {
        // The map type is written to dlaSearch first, so the copy into mSearchData picks it up. A
        // page name and type are sent only when size is 0; any other size reports just the search.
        dlaSearch!!.mSearchType = "Restaurant: All Restaurants Map"
        trackSearchForSearchThisArea()
        if (size == 0) {
            AnalyticsHelper.peekInstance()!!.trackPageNameAndType("Restaurant Locator > All Restaurants Map", "Restaurant Locator > Map")
        }
    }

    /**
     * Perform analytics for filter near by stores found.
     */
    public fun performAnalaticsForFilterNearByStoresFound() {
        dlaSearch!!.mSearchType = "Restaurant: Nearby Restaurants List"
        trackSearch()
        AnalyticsHelper.peekInstance()!!.trackPageViewWithLabel("Restaurant Locator > Nearby Restaurants List", "Restaurant Locator > List",
                GLOBAL_NAV, "113")
    }


    /**
     * Perform analytics for near by view detail clicked.
     */
    public fun performAnalaticsForNearByViewDetailClicked() {
        dlaSearch!!.mSearchType = "Restaurant: Nearby Restaurants List"
        trackSearch()
        // Unlike most methods here, this uses getOrInitInstance. It updates page info and sends
        // both section values before the detail event with id 115.
        val analyticsHelper = AnalyticsHelper.getOrInitInstance()!!
        analyticsHelper.updatePageInfo("Restaurant Locator > Nearby Restaurants List", "Restaurant Locator > List", null)
        analyticsHelper.sendToProviders("page.section[1]", "Restaurant Locator")
        analyticsHelper.sendToProviders("page.section[2]", "Nearby Restaurants List")
        analyticsHelper.trackPageEventWithId("View Restaurant Details", "Restaurant Select", GLOBAL_NAV, "115")
    }

    /**
     * Perform analytics for filter favorites no result found.
     */
    public fun performAnalyticsForFilterFavoritesNoResultFound() {
        // Like the nearby no-result case, the term is replaced with "Current Restaurant" and the
        // count is set to "0".
        trackSearch("Restaurant: Favorite Restaurants List", "Current Restaurant", 0)
        AnalyticsHelper.peekInstance()!!.trackPageViewWithLabel("Restaurant Locator > Favorite Restaurants List - No Favorites", "Restaurant Locator > List",
                GLOBAL_NAV, "116")
    }


    /**
     * Perform analytics for filter favorites stores found.
     *
     * @param count the count
     */
    public fun performAnalyticsForFilterFavoritesStoresFound(count: Int) {
        // The count comes from the caller and a null term keeps the previous term. Page info is
        // updated before the filter event with id 118.
        trackSearch("Restaurant: Favorite Restaurants List", null, count)
        val analyticsHelper = AnalyticsHelper.getOrInitInstance()!!
        analyticsHelper.updatePageInfo("Restaurant Locator > Favorite Restaurants List", "Restaurant Locator > List", null)
        analyticsHelper.trackPageEventWithId("Filter Favorites Restaurant List", "Filter", GLOBAL_NAV, "118")
    }

    /**
     * Perform analytics for favorite view detail clicked.
     */
    public fun performAnalaticsForFavoriteViewDetailClicked() {
        dlaSearch!!.mSearchType = "Restaurant: Favorite Restaurants List"
        trackSearch()
        val analyticsHelper = AnalyticsHelper.getOrInitInstance()!!
        analyticsHelper.updatePageInfo("Restaurant Locator > Favorite Restaurants List", "Restaurant Locator > List", null)
        analyticsHelper.trackPageEventWithId("View Restaurant Details", "Restaurant Select", GLOBAL_NAV, "120")
    }

    /**
     * Track view store selection.
     */
    public fun trackViewStoreSelection() {
        dlaSearch!!.mSearchType = "Restaurant: All Restaurants Map"
        trackSearch()
        AnalyticsHelper.peekInstance()!!.trackPageViewWithLabel("Restaurant Locator > All Restaurants Map", "Restaurant Locator > Map",
                GLOBAL_NAV, "106")
    }

    /**
     * Track filter click analytics.
     *
     * @param value the value
     * @param state the state
     */
    public fun trackFilterClickAnalytics(value: Enums.SelectedTabs?, state: Int) {
        // A state of 3 returns before anything is reported. Every other state reports the search
        // and the map filter event with id 107.
        if (state == 3) {
            return
        }
        trackSearch()
        AnalyticsHelper.peekInstance()!!.trackPageEventWithId("Filter All Restaurant Map", "Filter", GLOBAL_NAV, "107")
    }

    /**
     * Track event filter applied.
     *
     * @param filters the filters
     */
    public fun trackEventFilterApplied(filters: Array<String>?, filterString: String?) {
        // The filters stay on the shared record, so later trackSearch calls from other events also
        // carry them.
        setSearchFilter(filters)
        trackSearch()
        val analyticsHelper = AnalyticsHelper.getOrInitInstance()!!
        analyticsHelper.updatePageInfo("Restaurant Locator > Location Filter", "Restaurant Locator > Filter", null)
        AnalyticsHelper.getOrInitInstance()!!.sendToProviders("page.section[1]", "Restaurant Locator")
        AnalyticsHelper.getOrInitInstance()!!.sendToProviders("page.section[2]", "Location Filter")
        analyticsHelper.trackPageEventWithId("Apply Filters", "Filter", GLOBAL_NAV, "123")
    }

    /**
     * Track order click.
     *
     * @param eventLabel the event label
     * @param beaconId   the beacon id
     */
    public fun trackOrderClick(eventLabel: String?, beaconId: String?) {
        // The event label and id come from the caller rather than GLOBAL_NAV and a fixed id.
        trackSearch()
        AnalyticsHelper.peekInstance()!!.trackPageEventWithId("Order Here", "Restaurant Select", eventLabel, beaconId)
    }

    public fun sendAnalyticForOpenNearbyPopoverLoad(dlaRestaurant: DlaRestaurant?) {
        // The four store-closed popover methods leave the search record untouched. They send only
        // the restaurant and a page view, action or event.
        AnalyticsHelper.getOrInitInstance().trackRestaurant(dlaRestaurant)
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Store Closed > Open Locations", "Store Closed Overlay", GLOBAL_NAV, "526")
    }

    public fun sendAnalyticsForOpenNearbyPopoverCtaTap(dlaRestaurant: DlaRestaurant?) {
        AnalyticsHelper.getOrInitInstance().trackRestaurant(dlaRestaurant)
        AnalyticsHelper.getOrInitInstance().trackLegacyAction("See Open Locations", "Store Closed")
    }

    public fun sendAnalyticsForAllStoreClosedPopoverLoad(dlaRestaurant: DlaRestaurant?) {
        AnalyticsHelper.getOrInitInstance().trackRestaurant(dlaRestaurant)
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Store Closed > No Open Locations", "Store Closed Overlay", GLOBAL_NAV, "528")
    }

    public fun sendAnalyticsForAllClosedNearbyPopoverCancelCtaTap(dlaRestaurant: DlaRestaurant?) {
        AnalyticsHelper.getOrInitInstance().trackRestaurant(dlaRestaurant)
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Cancel Order", "Store Closed", GLOBAL_NAV, "530")
    }

    public fun performAnalyticsForAddToFavoriteClicked(dlaRestaurant: DlaRestaurant?) {
        // Add and remove favorite share the same steps and differ only in the event name and id
        // (168 or 169). The restaurant is tracked after the search report.
        dlaSearch!!.mSearchType = "Restaurant: All Restaurants Map"
        trackSearch()
        AnalyticsHelper.peekInstance()!!.trackRestaurant(dlaRestaurant)
        AnalyticsHelper.peekInstance()!!.trackPageEventWithId("Favorite Restaurant", "Restaurant Select", GLOBAL_NAV, "168")
    }

    public fun performAnalyticsForRemoveFromFavoriteClicked(dlaRestaurant: DlaRestaurant?) {
        dlaSearch!!.mSearchType = "Restaurant: All Restaurants Map"
        trackSearch()
        AnalyticsHelper.peekInstance()!!.trackRestaurant(dlaRestaurant)
        AnalyticsHelper.peekInstance()!!.trackPageEventWithId("Unfavorite Restaurant", "Restaurant Select", GLOBAL_NAV, "169")
    }

    /**
     * Sets data for restaurant.
     *
     * @param restaurant the restaurant
     */
    public fun setDataForRestaurant(restaurant: Restaurant): DlaRestaurant {

        // Maps the id and address fields straight across without checking them.
        val dlaRestaurant = DlaRestaurant()
        dlaRestaurant.setStoreID(restaurant.id.toInt())
        dlaRestaurant.setRegion(restaurant.address.region)
        dlaRestaurant.setZipCode(restaurant.address.postalZip)
        dlaRestaurant.setState(restaurant.address.stateProvince)
        dlaRestaurant.setCity(restaurant.address.cityTown)
        // The store type is set only when present. Otherwise the DlaRestaurant keeps whatever
        // default it was constructed with.
        if (restaurant.storeType != null) {
            dlaRestaurant.setStoreType(restaurant.storeType!!.storeTypeCode)
        }
        return dlaRestaurant
    }

}
