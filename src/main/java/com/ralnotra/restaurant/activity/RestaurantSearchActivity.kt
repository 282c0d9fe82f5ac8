package com.ralnotra.restaurant.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.model.LatLng
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.adapter.FilterAdapter
import com.ralnotra.mcdcoreapp.common.interfaces.IToolBarRightIconClickListener
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.restaurant.datasource.RestaurantDataSourceConnector
import com.ralnotra.restaurant.model.NearByStoresWithLocation
import com.ralnotra.restaurant.presenter.StoreSelectionPresenterImpl
import com.ralnotra.restaurant.util.RestaurantHelper
import com.ralnotra.restaurant.util.RestaurantTimeUtil
import com.ralnotra.restaurant.viewmodel.StoreSelectionViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The restaurant search screen (RestaurantModuleImplementation's "RESTAURANT_SEARCH" when single-store
 * pickup is off). Its body is RestaurantSearchExtendedActivity; this class starts it: views, filter,
 * the list and map fragments, and the stores near the customer (StoreSelectionPresenterImpl, as
 * StoreSelectionActivity does). Typing a search closes the filter list, which hides when its slide-up
 * ends; submitting it (RestaurantSearchActivitySearchActionListener) lists the stores near the
 * place searched for. A store picked in the list or on the map opens its details.
 */
class RestaurantSearchActivity : RestaurantSearchExtendedActivity() {

    private lateinit var viewModel: StoreSelectionViewModel

    /** Set once a search is submitted: the device location's stores then no longer replace its result. */
    private var isLocationFetchPending = false

    override fun getNavigationActivity(): String = "RESTAURANT_SEARCH"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClazz()
        initViews()
        setFilterListeners()
        initFilterList()
        slideUpAnimation?.setAnimationListener(RestaurantSearchActivitySlideUpAnimationListener(this))
        mSearchEditText?.addTextChangedListener(RestaurantSearchActivitySearchTextWatcher(this))
        mSearchEditText?.setOnClickListener(RestaurantSearchActivitySearchClickListener(this))
        mSearchEditText?.setOnEditorActionListener(RestaurantSearchActivitySearchActionListener(this))
        if (savedInstanceState == null) {
            addFragments()
        }
        viewModel = ViewModelProviders.of(this).get(StoreSelectionViewModel::class.java)
        viewModel.getUserSelectedStore().observe(this, Observer { model ->
            launchStoreDetailsActivity(model?.restaurant, null)
        })
        val presenter = StoreSelectionPresenterImpl(viewModel)
        presenter.extractActivityData(intent)
        viewModel.getCurrentLocationLiveData().observe(this, Observer { location ->
            if (location != null && !isLocationFetchPending) presenter.processCurrentLocation(location)
        })
        presenter.fetchFavouriteStore()
        presenter.fetchCurrentLocation()
    }

    override fun onStart() {
        super.onStart()
        setToolBarRightIconForRestaurants()
        setToolBarRightIconClickListener(object : IToolBarRightIconClickListener {
            override fun onRightIconClick(view: View?) = toggleListAndMap()
        }, false)
    }

    /** The toolbar icon shows the list in place of the map, or the map in place of the list. */
    private fun toggleListAndMap() {
        val list = locationListFragment!!
        val showList = list.isHidden
        supportFragmentManager.beginTransaction().apply {
            if (showList) show(list).hide(storeMapFragment!!) else show(storeMapFragment!!).hide(list)
        }.commitNow()
        setToolBarRightIconForRestaurants()
    }

    /** The filter list: the store locator's filters of the configuration, each filtering by its facility. */
    private fun initFilterList() {
        val filters = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.restaurant_finder.filters") as List<LinkedTreeMap<String, Any>>?
        filters?.forEach { filter ->
            val key = filter["value"] as String?
            filterCategories.add(getFilterCategory(AppCoreUtils.getResourcesString(this, key) ?: key.orEmpty(),
                    AppCoreUtils.getResourcesDrawableId(this, filter["small_icon"] as String?), RestaurantTimeUtil.getRestaurantFacility(key) ?: key.orEmpty()))
        }
        filterListView!!.adapter = FilterAdapter(this, filterCategories)
        filterListView!!.onItemClickListener = RestaurantSearchActivityFilterItemClickListener(this)
    }

    /** The chip of a ticked filter, shown above the stores while the filter applies. */
    private fun addOrRemoveFilter(title: String, isChecked: Boolean) {
        if (isChecked) {
            chipsContainer!!.addView(McDTextView(this).apply { text = title; tag = title })
        } else {
            chipsContainer!!.findViewWithTag<McDTextView>(title)?.let { chipsContainer!!.removeView(it) }
        }
        refreshChipView()
    }

    /** Looks the stores up again with the ticked filters: near the place searched for, else near the customer. */
    private fun reloadStoresWithFilters() {
        val query = getSearchTerms()
        if (query != null) {
            loadStoreList(query.trim())
        } else {
            viewModel.getCurrentLocationLiveData().value?.let { viewModel.getNearByStores(it, getSelectedFilters()) }
        }
    }

    /** The stores near the place or address searched for, nearest first, with the chosen filters. */
    private fun loadStoreList(query: String) {
        disposables!!.add(RestaurantDataSourceConnector.getSharedInstance()
                .getRestaurants(query, getSelectedFilters().toTypedArray(), RestaurantHelper().getDefaultRadiusInKm(), null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : McDObserver<List<Restaurant>>() {
                    override fun onResponse(response: List<Restaurant>?) {
                        val location = response?.firstOrNull()?.location
                        val result = NearByStoresWithLocation(location?.let { LatLng(it.latitude, it.longitude) },
                                RestaurantHelper.convertToRestaurantFilterModelList(response))
                        result.setIsSearchResult(true)
                        viewModel.getNearByStores().value = result
                    }

                    override fun onError(exception: McDException) {
                        showErrorNotification(getErrorMessageForNotification(exception), false, true, AlertType.WARNING)
                    }
                }))
    }

    companion object {
        @JvmStatic
        fun setLocationFetchPending(activity: RestaurantSearchActivity, pending: Boolean) {
            activity.isLocationFetchPending = pending
        }

        @JvmStatic
        fun trackFilterCheck(activity: RestaurantSearchActivity, isChecked: Boolean, position: Int) {
            if (isChecked) {
                AnalyticsHelper.getOrInitInstance().trackLegacyAction("Filter : " + activity.filterCategories[position].title, "type")
            }
        }

        @JvmStatic
        fun addOrRemoveFilter(activity: RestaurantSearchActivity, title: String, isChecked: Boolean) {
            activity.addOrRemoveFilter(title, isChecked)
        }

        @JvmStatic
        fun reloadStoresWithFilters(activity: RestaurantSearchActivity) {
            activity.reloadStoresWithFilters()
        }

        @JvmStatic
        fun loadStoreList(activity: RestaurantSearchActivity, query: String) {
            activity.loadStoreList(query)
        }
    }
}
