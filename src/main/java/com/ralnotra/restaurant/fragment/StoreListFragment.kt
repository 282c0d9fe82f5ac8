/*
 * Shows the nearby-restaurant list of the store selection screen and keeps it in step with two
 * activity-scoped view models. onViewCreated gets the view models and builds the presenter and
 * adapter, and onActivityCreated then registers the LiveData observers and selects the NEARBY tab.
 * Nearby-store updates replace filterModelList, the full result, and filterModels, the displayed
 * list, then show either the list or a zero state. A user-selected store rebuilds filterModels
 * from filterModelList, with the applied filter, and moves that store to the top. Flags mirrored
 * from LiveData, plus the activity's isMapShown and isSearchThisAreaShown, decide which page event
 * performAnalyticsForStoreSearch sends.
 */
package com.ralnotra.restaurant.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.activity.StoreSelectionActivity
import com.ralnotra.restaurant.adapter.StoreListAdapter
import com.ralnotra.restaurant.enums.Enums
import com.ralnotra.restaurant.helpers.RestaurantAnalyticsHelper
import com.ralnotra.restaurant.model.NearByStoresWithLocation
import com.ralnotra.restaurant.model.RestaurantFilterModel
import com.ralnotra.restaurant.presenter.StoreListPresenter
import com.ralnotra.restaurant.presenter.StoreListPresenterImpl
import com.ralnotra.restaurant.util.RestaurantModuleTransformationUtil
import com.ralnotra.restaurant.util.StoreHelper
import com.ralnotra.restaurant.viewmodel.StoreListBottomSheetViewModel
import com.ralnotra.restaurant.viewmodel.StoreSelectionViewModel
import java.util.HashMap

@SuppressLint("ValidFragment")
open class StoreListFragment : StoreTabsBaseFragment() {

    /**
     * Pattern for the deviceTime attribute of the openNowStores telemetry event. It has no time
     * zone or fraction of a second.
     */
    private val FORMAT_TIMESTAMP_TRANSACTION = "yyyy-MM-dd'T'HH:mm:ss"
    lateinit var presenter: StoreListPresenter
    /**
     * Consumed once by performTelemetry: the first time the filter criteria come back empty, the
     * open-now label is reported instead and this turns false. Later empty criteria are then
     * reported as they are.
     */
    var openNowFilterPending = true
    /**
     * Looked up in initView from the activity's toolbar. It gets accessibility focus after each
     * nearby-store update.
     */
    var mToolBarTitle: McDTextView? = null

    /**
     * Mirrors of LiveData values, kept so the analytics methods can read them without querying the
     * view models.
     */
    var participatingRestaurantAvailable: Boolean = false
    var searchTermAvailable: Boolean = false
    var bottomSheetExpanded: Boolean = false
    /**
     * Reset by updateAdapter on each store update. The first visible NEARBY selection after that
     * only sets it, and later selections send analytics.
     */
    var nearbyTabShown: Boolean = false

    /**
     * True when the skip flag is null or false. For example, with skip set to true this is false,
     * so updateAdapter sends no analytics and resets the flag to false.
     */
    private val isZoomIconClick: Boolean
        get() = if (storeListBottomSheetViewModel.skipStoreSearchAnalytics.value == null) {
            true
        } else !storeListBottomSheetViewModel.skipStoreSearchAnalytics.value!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Relies on onViewCreated, which runs earlier in the lifecycle, having assigned
        // storeSelectionViewModel.
        setObserver(storeSelectionViewModel!!)
        // The shared bottom-sheet observers for this tab (as StoreFavoriteListFragment registers
        // them for FAVOURITES), then NEARBY is selected, which reaches observeSelectedTab through
        // the observer registered just above.
        setObserver(storeListBottomSheetViewModel, Enums.SelectedTabs.NEARBY)
        storeListBottomSheetViewModel.selectedTab.value = Enums.SelectedTabs.NEARBY
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_store_list, container, false)
    }

    /**
     * Sends store search analytics only while the activity reports the map as shown; the map
     * branch there then clears that flag.
     */
    override fun onStart() {
        super.onStart()
        if ((activity as StoreSelectionActivity).isMapShown) {
            performAnalyticsForStoreSearch()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the other fragments of the activity share the same view model
        // instances.
        storeSelectionViewModel = ViewModelProviders.of(activity!!).get(StoreSelectionViewModel::class.java)
        storeListBottomSheetViewModel = ViewModelProviders.of(activity!!).get(StoreListBottomSheetViewModel::class.java)

        // Built after both view models because it takes them, and before initView because the
        // adapter receives the presenter.
        presenter = StoreListPresenterImpl(storeSelectionViewModel, storeListBottomSheetViewModel, orderHereClickListener)
        initView(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(view: View) {
        initCommonView(view)
        mToolBarTitle = (activity as McDBaseActivity).mcdToolBar.findViewById<View>(R.id.slide_handler_title) as McDTextView?

        storeListAdapter = StoreListAdapter(context, filterModels, presenter, true)
        storeListRecyclerView.adapter = storeListAdapter
    }

    /**
     * isMeasureRequired follows visibility, and observeUserSelectedStore reorders the list only
     * while it is true. On becoming visible with stores loaded, the first displayed store becomes
     * the focused store.
     */
    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        isMeasureRequired = visible
        if (visible && storeSelectionViewModel != null && EmptyChecker.isNotEmpty(filterModels)) {
            storeSelectionViewModel!!.focusedStore.value = filterModels[0]
        }
    }

    /**
     * Every observer here is bound to viewLifecycleOwner, so it stops when the view is destroyed.
     * This method must therefore run only after the view exists.
     */
    private fun setObserver(storeSelectionViewModel: StoreSelectionViewModel) {
        storeSelectionViewModel.nearByStores.observe(viewLifecycleOwner, Observer { this.observeNearByStores(it) })
        storeSelectionViewModel.userSelectedStore.observe(viewLifecycleOwner, Observer { this.observeUserSelectedStore(it) })
        setFavUnfavObserver(storeSelectionViewModel)

        // Keeps the last favorites list in its own field. A null emission is treated as an empty
        // list.
        storeSelectionViewModel.favoriteStores.observe(viewLifecycleOwner, object : Observer<List<RestaurantFilterModel>?> {
            var favoriteRestaurants: List<RestaurantFilterModel>? = null
            override fun onChanged(restaurantFilterModel: List<RestaurantFilterModel>?) {
                val favList = restaurantFilterModel ?: ArrayList()
                // Once set, updateAdapter no longer shows the zero-state alert.
                AppCoreConstants.favoritesLoaded = true
                favoriteRestaurants = favList
                // Syncs the favourite flags of the displayed stores with the new favorites before
                // the adapter is refreshed.
                StoreHelper.compareAndUpdateFavriteStoresInList(filterModels, favList)
                storeListAdapter.notifyDataSetChanged()
                storeListAdapter.setFavoritesListIfNearBy(favoriteRestaurants)
            }
        })

        // Telemetry runs only on true emissions; false and null do nothing.
        storeSelectionViewModel.applyOpenNowFilter.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it != null && it) performTelemetry()
        })
        storeSelectionViewModel.participatingRestaurantAvailable.observe(viewLifecycleOwner, Observer<Boolean> {
            participatingRestaurantAvailable = it!!
        })

        storeListBottomSheetViewModel.bottomSheetExpanded.observe(viewLifecycleOwner, Observer<Boolean> { this.observeBottomSheetExpanded(it) })
        storeListBottomSheetViewModel.searchTermAvailable.observe(viewLifecycleOwner, Observer<Boolean> {
            // A null emission keeps the previous value.
            if (it != null) searchTermAvailable = it
        })
        storeListBottomSheetViewModel.selectedTab.observe(viewLifecycleOwner, Observer<Enums.SelectedTabs> { this.observeSelectedTab(it) })
    }


    /**
     * A null value leaves the stored flag and the adapter unchanged, but analytics still run when
     * the tab is visible.
     */
    private fun observeBottomSheetExpanded(isBottomSheetExpanded: Boolean?) {
        if (isBottomSheetExpanded != null) {
            this.bottomSheetExpanded = isBottomSheetExpanded
            storeListAdapter.setIsBottomSheetExpanded(isBottomSheetExpanded)
        }
        if (userVisibleHint) {
            performAnalyticsForStoreSearch()
        }
    }

    private fun observeNearByStores(nearByStoresWithLocation: NearByStoresWithLocation?) {
        if (nearByStoresWithLocation != null) {
            // Marks favourites on the incoming stores first, so both lists below receive store
            // objects whose favourite flags are already set.
            RestaurantModuleTransformationUtil.setFavoriteInRestaurantFilterModel(
                nearByStoresWithLocation.getNearStoresFromLocation()!!, StoreHelper.getFavoriteListFromModel(storeSelectionViewModel!!)
            )
            // filterModelList keeps the unfiltered result that observeUserSelectedStore later
            // filters, while filterModels is what the adapter displays.
            this.filterModelList.clear()
            this.filterModelList.addAll(nearByStoresWithLocation.getNearStoresFromLocation()!!)

            this.filterModels.clear()
            this.filterModels.addAll(nearByStoresWithLocation.getNearStoresFromLocation()!!)
            // The zero-state text depends on whether a filter produced the result, so an empty
            // filtered search reads differently from no stores nearby.
            updateAdapter(
                if (nearByStoresWithLocation.isFilterApplied())
                    getString(R.string.no_restaurent_filter_message)
                else
                    getString(R.string.no_restaurants_found_nearby)
            )
            AccessibilityUtil.setImportantForAccessibilityYes(mToolBarTitle)
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mToolBarTitle, null)

            // The delayed measure is scheduled only when the update has stores.
            if (AppCoreUtils.isNotEmpty(nearByStoresWithLocation.getNearStoresFromLocation()))
                measureFirstItemAndSetPostDelayed()
        }
    }

    private fun observeUserSelectedStore(restaurantFilterModel: RestaurantFilterModel?) {
        // Acts only when a store is given, the full list has entries and the tab is visible.
        if (restaurantFilterModel != null && EmptyChecker.isNotEmpty(filterModelList)) {
            if (isMeasureRequired) {
                this.filterModels.clear()
                // With no applied filter, filteredList is filterModelList itself, so whatever
                // moveSelectedRestaurantToTop does to it also applies to the stored full list.
                val filteredList = if (storeSelectionViewModel!!.appliedFilter.value == null) filterModelList else storeSelectionViewModel!!.applyFilter(
                    filterModelList,
                    storeSelectionViewModel!!.appliedFilter.value
                ).filteredList!!
                presenter.moveSelectedRestaurantToTop(filteredList, restaurantFilterModel)
                filterModels.addAll(filteredList)
                storeListAdapter.notifyDataSetChanged()
                measureFirstItemAndSet()
            }
        }
    }

    private fun observeSelectedTab(selectedTabs: Enums.SelectedTabs?) {
        // For example, the first visible NEARBY selection after a store update sends nothing, and
        // the second sends analytics.
        if (Enums.SelectedTabs.NEARBY == selectedTabs && userVisibleHint) {
            if (nearbyTabShown) {
                performAnalyticsForStoreSearch()
            } else {
                nearbyTabShown = true
            }
        }

        // Measuring and focusing run for NEARBY whether or not the tab is visible.
        if (Enums.SelectedTabs.NEARBY == selectedTabs) {
            measureFirstItemAndSet()
            if (storeSelectionViewModel != null && EmptyChecker.isNotEmpty(filterModels)) {
                storeSelectionViewModel!!.focusedStore.value = filterModels[0]
            }
        }
    }

    /**
     * Non-empty lists are shown with a spoken result count, while empty ones switch to the zero
     * state, whose message is also published to the view model.
     */
    private fun updateAdapter(noStores: String?) {
        nearbyTabShown = false

        if (EmptyChecker.isNotEmpty(filterModels)) {
            storeListRecyclerView.visibility = View.VISIBLE
            noNearbyLayout.visibility = View.GONE

            if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                storeListRecyclerView.isFocusable = false
                // For example, with 5 stores the accessibility string is formatted with 5.
                storeListRecyclerView.announceForAccessibility(
                    String.format(
                        getString(R.string.acs_total_results_found),
                        filterModels.size
                    )
                )
            }
            storeListAdapter.notifyDataSetChanged()
        } else {
            storeListRecyclerView.visibility = View.GONE
            noNearbyLayout.visibility = View.VISIBLE
            zeroStateIcon.setImageResource(R.drawable.ic_zero_state_near_by)
            mTvZeroState!!.text = noStores
            mTvZeroState!!.setContentDescription(getString(R.string.acs_no_nearby))
            storeSelectionViewModel!!.zeroStateMessage.value = noStores


            val isLocationServicesEnabled = McdLocationManager.isLocationEnabled()
            // The warning is shown only when location services are on and favourites have not
            // loaded yet.
            if (isLocationServicesEnabled && !AppCoreConstants.favoritesLoaded) {
                // The alert goes out with its message, type, page name + " > Alert ", the
                // notifications label and beacon 32 (AnalyticsHelper.trackAlert sets them all).
                AnalyticsHelper.getOrInitInstance().trackAlert(noStores, "Front-End")
                (activity as BaseActivity).showErrorNotification(
                    noStores,
                    false,
                    true,
                    AlertType.WARNING
                )
            }
        }

        // Analytics run when the skip flag is not set and NEARBY is the selected tab. Otherwise
        // the flag is set to false, so the next update is not skipped.
        if (isZoomIconClick && Enums.SelectedTabs.NEARBY == storeListBottomSheetViewModel.selectedTab.value) performAnalyticsForStoreSearch() else storeListBottomSheetViewModel.skipStoreSearchAnalytics.value =
            false
    }

    /**
     * Runs measureFirstItemAndSet after a 200 ms delay.
     */
    private fun measureFirstItemAndSetPostDelayed() {
        // Handler() binds to the calling thread's Looper. Here that is the thread delivering the
        // LiveData update, which is the main thread.
        Handler().postDelayed({ measureFirstItemAndSet() }, 200)
    }

    // TELEMETRY
    private fun performTelemetry() {
        // Returns before any work when the open-now filter is disabled, so no event is sent.
        if (!DataSourceHelper.getOrderModuleInteractor().isOpenNowFilterEnabled) return

        val perfData = HashMap<String, Any?>()
        // With no displayed stores, both values stay 0. For example, 3 stores with the first id
        // 1042 report nearestStoreId 1042 and openNowStoresCount 3.
        var nearestId = 0
        var openNowCount = 0
        if (AppCoreUtils.isNotEmpty(filterModels)) {
            nearestId = filterModels.get(0).restaurant!!.id.toInt()
            openNowCount = filterModels.size
        }
        // A var because an empty result may be replaced by the open-now label below.
        var filterCriteria = presenter.getFilterCriteria(requireActivity())

        if (openNowFilterPending && AppCoreUtils.isEmpty(filterCriteria)) {
            filterCriteria = getString(R.string.store_locator_filter_opennow)
            openNowFilterPending = false
        }

        perfData["nearestStoreId"] = nearestId
        perfData["openNowStoresCount"] = openNowCount
        perfData["filterCriteriaSpecified"] = filterCriteria
        perfData["deviceTime"] =
            AppCoreUtils.getCurrentTime(FORMAT_TIMESTAMP_TRANSACTION)

        PerfAnalyticsInteractor.getInstance().trackEventWithAttributes("openNowStores", perfData)
    }

    private fun performAnalyticsForList() {
        // Picks one of four events: no result or stores found, each split on whether a search term
        // is present.
        if (EmptyChecker.isEmpty(filterModels)) {
            if (searchTermAvailable) {
                RestaurantAnalyticsHelper.getInstance().performAnalaticsForFilterNearByNoResultFound()
            } else {
                RestaurantAnalyticsHelper.getInstance().performAnalaticsForNearByNoResultFound()
            }
        } else {
            if (searchTermAvailable) {
                RestaurantAnalyticsHelper.getInstance().performAnalaticsForFilterNearByStoresFound()
            } else {
                RestaurantAnalyticsHelper.getInstance().performAnalaticsForNearByStoresFound(filterModels.size)
            }
        }
    }

    private fun performAnalyticsForMap() {
        // An empty list reports no result, and otherwise the store selection view is tracked.
        if (EmptyChecker.isEmpty(filterModels))
            RestaurantAnalyticsHelper.getInstance().performAnalaticsForMapNoResultFound()
        else RestaurantAnalyticsHelper.getInstance().trackViewStoreSelection()
    }

    /**
     * Branches are checked in order: participating restaurants first, then an expanded bottom
     * sheet, then the map. The map branch can send two events in one call.
     */
    private fun performAnalyticsForStoreSearch() {
        // Offer landing page search results
        if (participatingRestaurantAvailable)
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId(
                "Offers > Participating Restaurants", "Offers > Participating Restaurants",
                "Offers > Deal Interaction", "74"
            )
        else if (bottomSheetExpanded)
            performAnalyticsForList()
        else {
            // map screen with all restaurants
            if ((activity as StoreSelectionActivity).isSearchThisAreaShown) {
                // A non-zero store count selects the results page name, and zero selects the No
                // Results page name.
                if (storeSelectionViewModel!!.nearByStores.value!!.getNearStoresFromLocation()!!.size > 0)
                    AnalyticsHelper.getOrInitInstance().trackPageView(
                        "Restaurant Locator > All Restaurants Map",
                        "Restaurant Locator > Map"
                    )
                else AnalyticsHelper.getOrInitInstance().trackPageView(
                    "Restaurant Locator > All Restaurants Map - No Results", "Restaurant Locator > Map"
                )

                (activity as StoreSelectionActivity).isSearchThisAreaShown = false
            }
            // Map analytics run only when the activity reports the map as shown. The flag is
            // then cleared so they fire once per showing.
            if ((activity as StoreSelectionActivity).isMapShown) {
                performAnalyticsForMap()
                (activity as StoreSelectionActivity).isMapShown = false
            }
        }
    }
}
