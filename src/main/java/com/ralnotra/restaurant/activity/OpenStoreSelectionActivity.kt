/*
 * Shows a map and a list of stores that are open now and lets the user pick one to order from. The
 * intent's "close" integer list goes through the presenter to get the store ids to show. Those ids
 * are resolved to restaurants off the main thread. The result is pushed into the shared
 * StoreSelectionViewModel, which the observer classes below also watch for favourites, errors and
 * the chosen store. Choosing a store saves it to the cart and order state and finishes with
 * RESULT_OK.
 */
package com.ralnotra.restaurant.activity

import android.app.Activity
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import androidx.core.util.Pair
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.enums.Enums
import com.ralnotra.restaurant.fragment.OpenStoreListFragment
import com.ralnotra.restaurant.fragment.OpenStoreMapFragment
import com.ralnotra.restaurant.listener.OrderHereClickListener
import com.ralnotra.restaurant.model.NearByStoresWithLocation
import com.ralnotra.restaurant.model.RestaurantFilterModel
import com.ralnotra.restaurant.presenter.StoreSelectionPresenter
import com.ralnotra.restaurant.presenter.StoreSelectionPresenterImpl
import com.ralnotra.restaurant.util.RestaurantModuleTransformationUtil
import com.ralnotra.restaurant.util.StoreHelper
import com.ralnotra.restaurant.viewmodel.StoreListBottomSheetViewModel
import com.ralnotra.restaurant.viewmodel.StoreSelectionViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

open class OpenStoreSelectionActivity : RestaurantBaseActivity(), OrderHereClickListener {
    private var mapContainer: LinearLayout? = null
    /**
     * Built in onCreate from the view model, so any call to it before onCreate fails on the
     * lateinit.
     */
    private lateinit var storeSelectionPresenter: StoreSelectionPresenter
    private var storeSelectionViewModel: StoreSelectionViewModel? = null
    /**
     * Held so onDestroy can cancel a restaurant lookup that is still running.
     */
    private var restaurantDisposable: Disposable? = null

    companion object {
        val TAG: String = OpenStoreSelectionActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped, so the presenter and the observers registered in setObserver all share
        // this one instance.
        storeSelectionViewModel = ViewModelProviders.of(this).get(StoreSelectionViewModel::class.java)
        storeSelectionPresenter = StoreSelectionPresenterImpl(storeSelectionViewModel!!)
        initHeader()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Posted so the hover event fires after the toolbar is laid out, which puts accessibility
        // focus on the back button on every resume.
        mToolBarBack.post { mToolBarBack.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER) }
        updateBackCloseAccessibility()
        AccessibilityUtil.setAccessibilityTraversalBefore(mToolBarBack, mcdToolBar)
    }

    override fun onStart() {
        super.onStart()
        // Only for signed-in users; the favourites arrive through getFavoriteStores, which
        // FilteredStoresObserver merges into the displayed list.
        if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn) {
            storeSelectionPresenter.fetchFavouriteStore()
        }
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Restaurant Locator > Open Locations Map",
                "Restaurant Locator > Map",
                "Ordering > Restaurant",
                "186")
    }

    override fun onDestroy() {
        // Disposed before super so no result reaches setObserver once the activity is gone.
        restaurantDisposable?.dispose()
        super.onDestroy()
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.error(TAG, "Un-used Method")
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_show_open_now_store
    }

    /**
     * The fragments here are added to explicit container ids in addFragments, not through this
     * value.
     */
    override fun getFragmentContainerId(): Int {
        return 0
    }

    override fun getNavigationActivity(): String {
        return "OPEN_RESTAURANTS"
    }

    override fun onOrderHereClick(restaurant: Restaurant?) {
        AppDialogUtilsExtended.startActivityIndicator(this, R.string.loading)
        // The spinner shown above is stopped by ErrorMessageObserver on failure, or by
        // setRestaurantNavigateBack on success.
        storeSelectionPresenter.onOrderHereClick(restaurant!!)
    }

    fun getMapViewContainer(): LinearLayout? {
        return mapContainer
    }

    private fun addFragments() {
        val mapsFragment = OpenStoreMapFragment()
        // commitAllowingStateLoss does not throw if the state was already saved, but the add can
        // then be lost on restore.
        this.supportFragmentManager.beginTransaction().add(R.id.map_container, mapsFragment).commitAllowingStateLoss()
        val restaurantListFragment = OpenStoreListFragment()
        this.supportFragmentManager.beginTransaction().add(R.id.restaurant_container, restaurantListFragment).commitAllowingStateLoss()
    }


    private fun setRestaurantNavigateBack(persisanceResultObject: Pair<Boolean, Restaurant>) {
        CartViewModel.getInstance().orderInfo.setStoreId(persisanceResultObject.second.id.toString())
        // Falls back to -1 when no nearest store was cached, so "-1" parses to -1 and that value
        // is stored below.
        val lastStoreId = Integer.parseInt(DataSourceHelper.getLocalCacheManagerDataSource().getString("LAST_NEAREST_STORE_ID", "-1"))
        DataSourceHelper.getOrderModuleInteractor().setCurrentRestaurant(persisanceResultObject.second)
        // The key order's StoreHelperExtended.setClosedNearestStoreId writes (not on the store interactor).
        DataSourceHelper.getLocalCacheManagerDataSource().putInt("NEAREST_CLOSED_STORE_ID", lastStoreId)
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // RESULT_OK must be set before finish so the caller receives it.
        setResult(Activity.RESULT_OK)
        finish()
        dismissActivityWithPopOverAnimation()
    }

    private fun initHeader() {
        showSpeedeeHeaderTitle(getString(R.string.select_an_open_location), com.ralnotra.mcdcoreapp.R.style.Theme_McD_Store_Selection_Header)
        setNonPopOverProperty(R.drawable.back, false, false, false)
        mToolBarBack.contentDescription = resources.getString(R.string.back)
        requestAccessibiltiyFocus(mToolBarBack)
        hideToolBarRightIcon()
        requestAccessibiltiyFocus(mToolBarBack)
    }

    private fun initViews() {
        mapContainer = findViewById(R.id.map_container)
        // Without an intent, or when the presenter returns no ids, no lookup runs and the
        // fragments start with no stores pushed in.
        if (intent != null) {
            val filterList = storeSelectionPresenter
                    .getOpenNowStoreList(intent.getIntegerArrayListExtra("close"))
            if (AppCoreUtils.isNotEmpty(filterList)) {
                getFilteredRestaurant(filterList.toTypedArray())
            }
        }
        // Runs after the lookup starts; its result comes through the main-thread scheduler in a
        // later message, so the fragments already exist when the data arrives.
        addFragments()
    }

    /**
     * Each element must be an Int or the cast throws; for example [12, 40] becomes the longs 12
     * and 40.
     */
    private fun getFilteredRestaurant(filterStoreIds: Array<out Any>) {
        val storeIds = LongArray(filterStoreIds.size)
        for (i in filterStoreIds.indices) {
            storeIds[i] = (filterStoreIds[i] as Int).toLong()
        }
        // Selects the NEARBY tab in the activity-scoped bottom-sheet model, which the fragments
        // can read.
        ViewModelProviders.of(this)[StoreListBottomSheetViewModel::class.java].getSelectedTab().setValue(Enums.SelectedTabs.NEARBY)

        // The lookup runs on the io scheduler and is delivered on the main thread; errors are only
        // logged, and the screen stays without stores.
        restaurantDisposable = LocationHelper.getRestaurantForIds(storeIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StoreListConsumer(this), Consumer<Throwable> { McDLog.error(TAG, "Restaurant lookup failed") })
    }

    /**
     * Seeds the nearby stores with the looked-up list, then subscribes to favourites, errors and
     * selection, all tied to this activity's lifecycle.
     */
    private fun setObserver(persistanceList: List<RestaurantFilterModel>?, persistanceResult: NearByStoresWithLocation?) {
        storeSelectionViewModel?.let {
            it.getNearByStores().value = persistanceResult
            it.getFavoriteStores().observe(this, FilteredStoresObserver(this, persistanceList))
            it.getErrorMessage().observe(this, ErrorMessageObserver(this))
            it.getRestaurantSelected().observe(this, DismissObserver(this))
        }
    }

    /**
     * Drops a null or empty result. Otherwise it converts the restaurants to filter models and
     * wraps them with a null location before handing them to the activity.
     */
    class StoreListConsumer constructor(private val activity: OpenStoreSelectionActivity) : Consumer<List<Restaurant>?> {

        override fun accept(restaurants: List<Restaurant>?) {
            if (AppCoreUtils.isNotEmpty(restaurants)) {
                val persistanceList = RestaurantModuleTransformationUtil.convertToFilterStore(restaurants)
                val persistanceResult = NearByStoresWithLocation(null, persistanceList)
                this@StoreListConsumer.activity.setObserver(persistanceList, persistanceResult)
            }

        }
    }

    /**
     * Keeps the list built by StoreListConsumer, which is non-empty when this is created, so the
     * !! below holds.
     */
    class FilteredStoresObserver constructor(private val activity: OpenStoreSelectionActivity, private val persistanceList: List<RestaurantFilterModel>?) : Observer<List<RestaurantFilterModel>> {

        override fun onChanged(restaurantFilterModels: List<RestaurantFilterModel>) {
            // Compares the incoming favourites with the displayed stores so their favourite state
            // can be updated.
            StoreHelper.compareAndUpdateFavriteStoresInList(persistanceList!!, restaurantFilterModels)
        }
    }

    class ErrorMessageObserver constructor(private val activity: OpenStoreSelectionActivity) : Observer<String> {
        override fun onChanged(errorMessage: String) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            activity.showErrorNotification(errorMessage, false, false, AlertType.ERROR)
        }
    }

    /**
     * Acts only when the pair's flag is true and a restaurant is present; any other value is
     * ignored and the screen stays open. A null flag makes the !! below throw.
     */
    class DismissObserver constructor(private val activity: OpenStoreSelectionActivity) : Observer<Pair<Boolean, Restaurant>> {
        override fun onChanged(persisanceResultObject: Pair<Boolean, Restaurant>) {
            if (persisanceResultObject != null) {
                if (persisanceResultObject.first!! && persisanceResultObject.second != null) {
                    this@DismissObserver.activity.setRestaurantNavigateBack(persisanceResultObject)
                }
            }
        }
    }
}
