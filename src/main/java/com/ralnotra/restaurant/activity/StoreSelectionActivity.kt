package com.ralnotra.restaurant.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.fragment.StoreListTabFragment
import com.ralnotra.restaurant.listener.OrderHereClickListener
import com.ralnotra.restaurant.presenter.StoreSelectionPresenter
import com.ralnotra.restaurant.presenter.StoreSelectionPresenterImpl
import com.ralnotra.restaurant.viewmodel.StoreListBottomSheetViewModel
import com.ralnotra.restaurant.viewmodel.StoreSelectionViewModel

/**
 * The restaurant locator: finds the stores near the customer (through StoreSelectionPresenterImpl and
 * StoreSelectionViewModel) and lists them, with the customer's favourite stores in a second tab
 * (StoreListTabFragment, in store_selection_container); a store's "order here" starts the order there.
 */
open class StoreSelectionActivity : RestaurantBaseActivity(), OrderHereClickListener {

    /** Read and written by StoreListFragment to decide which analytics view to send. */
    var isMapShown: Boolean = false
    var isSearchThisAreaShown: Boolean = false

    /**
     * The titles of the filters chosen on the filter screen (StoreSelectionActivityFilterClickListener
     * opens it with them).
     */
    @JvmField
    var selectedFilters: ArrayList<String> = ArrayList()
    private var selectionInProgress: Boolean = false
    private lateinit var viewModel: StoreSelectionViewModel
    private lateinit var presenter: StoreSelectionPresenter
    /** The store lists' sheet: the screen has no map for it to slide over, so it stays collapsed. */
    private val bottomSheetBehavior = BottomSheetBehavior<View>()

    /** A deal's participating restaurants are listed: the filter screen then offers only its deal filters. */
    val showParticipating: Boolean
        get() = presenter.isParticipatingRestaurent()

    override fun getContentPageLayoutId(): Int = R.layout.activity_store_selection

    override fun getFragmentContainerId(): Int = R.id.store_selection_container

    override fun getNavigationActivity(): String = "STORE_SELECTION"

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(StoreSelectionViewModel::class.java)
        presenter = StoreSelectionPresenterImpl(viewModel)
        presenter.extractActivityData(intent)
        // The stores near the customer are looked up once the device's location is known (a failed
        // look-up posts null, which is dropped as StoreSelectionLocationObserver drops it).
        viewModel.getCurrentLocationLiveData().observe(this, Observer { location -> location?.let { presenter.processCurrentLocation(it) } })
        presenter.fetchFavouriteStore()
        presenter.fetchCurrentLocation()
        findViewById<View>(R.id.filter).setOnClickListener(StoreSelectionActivityFilterClickListener(this))
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.store_selection_container, StoreListTabFragment()).commit()
        }
    }

    override fun onOrderHereClick(restaurant: Restaurant?) {
        presenter.onOrderHereClick(restaurant!!)
    }

    /** The filter screen (opened with request code 30001) returns the chosen filters as "filter_data". */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILTER_REQUEST && resultCode == RESULT_OK && data != null) {
            selectedFilters = data.getStringArrayListExtra("filter_data") ?: ArrayList()
            viewModel.getAppliedFilter().value = presenter.getFilteredStore(getSelectedFilterKeys())
            presenter.fetchCurrentLocation()
        }
    }

    /** The filters the customer chose, read by StoreListPresenterImpl for its analytics. */
    fun getSelectedFilters(): Array<String> = selectedFilters.toTypedArray()

    /**
     * The keys of the configured store locator filters whose titles were chosen; the view model's
     * applyFilter narrows the stores to those with each key's facility.
     */
    private fun getSelectedFilterKeys(): List<String> {
        val filters = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.restaurant_finder.filters") as List<LinkedTreeMap<String, Any>>?
        return filters.orEmpty().mapNotNull { it["value"] as String? }.filter { selectedFilters.contains(AppCoreUtils.getResourcesString(this, it)) }
    }

    /** The map fragment resets this when a selected store has arrived. */
    fun updateSelectionState(inProgress: Boolean) {
        selectionInProgress = inProgress
    }

    companion object {
        private val TAG = StoreSelectionActivity::class.java.simpleName
        private const val FILTER_REQUEST = 30001

        /** The tab state the store lists share (the selected tab). */
        @JvmStatic
        fun getViewModel(activity: StoreSelectionActivity): StoreListBottomSheetViewModel =
            ViewModelProviders.of(activity).get(StoreListBottomSheetViewModel::class.java)

        @JvmStatic
        fun getBottomSheetBehavior(activity: StoreSelectionActivity): BottomSheetBehavior<View> = activity.bottomSheetBehavior
    }
}
