/*
 * Runs the favourites tab of a store list, fed by activity-scoped StoreSelectionViewModel and
 * StoreListBottomSheetViewModel. It keeps two lists: filterModelList holds every fetched favourite
 * and filterModels is the list the adapter displays. onCreateView must build the presenter before
 * onViewCreated creates the adapter with it and registers the LiveData observers. Each favourites
 * fetch puts the selected restaurant first and shows either the list or a zero state that depends
 * on login status. A store selection re-filters the display list, and tab visibility decides the
 * focused store and pushes the list back to the view model.
 */
package com.ralnotra.restaurant.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.adapter.StoreListAdapter
import com.ralnotra.restaurant.enums.Enums
import com.ralnotra.restaurant.helpers.RestaurantAnalyticsHelper
import com.ralnotra.restaurant.model.RestaurantFilterModel
import com.ralnotra.restaurant.presenter.StoreListPresenter
import com.ralnotra.restaurant.presenter.StoreListPresenterImpl
import com.ralnotra.restaurant.viewmodel.StoreListBottomSheetViewModel
import com.ralnotra.restaurant.viewmodel.StoreSelectionViewModel

@SuppressLint("ValidFragment")
class StoreFavoriteListFragment : StoreTabsBaseFragment() {

    private lateinit var presenter: StoreListPresenter
    /**
     * Last store the user selected, passed to the presenter so it is placed first; stays null
     * until a selection arrives.
     */
    private var filterModel: RestaurantFilterModel? = null

    /**
     * Mirrors the search-term-available flag and stays false until that LiveData emits true;
     * performAnalyticsForStoreSearch returns early while it is false.
     */
    private var analyticsEnabled: Boolean = false

    private lateinit var mTvLogIn: TextView

    private fun setStoresObserver(mStoreSelectionViewModel: StoreSelectionViewModel) {

        // A null emission is treated as an empty list, so the zero state is shown instead of the
        // old list.
        mStoreSelectionViewModel.getFavoriteStores().observe(viewLifecycleOwner, Observer{ stores ->
            handleFavoriteListFetch(stores ?: ArrayList())
        })

        // The first item is re-measured only when the nearby result actually contains stores.
        mStoreSelectionViewModel.getNearByStores().observe(viewLifecycleOwner, Observer{ nearByStoresWithLocation ->
            if (nearByStoresWithLocation != null && EmptyChecker.isNotEmpty(nearByStoresWithLocation.getNearStoresFromLocation())) {
                measureFirstItemAndSet()
            }
        })

        mStoreSelectionViewModel.getUserSelectedStore().observe(viewLifecycleOwner, Observer{ store ->
            observeUserStoreSelection(store, mStoreSelectionViewModel)
        })

        setFavUnfavObserver(mStoreSelectionViewModel)

        storeListBottomSheetViewModel.getBottomSheetExpanded().observe(viewLifecycleOwner,Observer{ isBottomSheetExpanded ->
            storeListAdapter.setIsBottomSheetExpanded(isBottomSheetExpanded!!)
        })

        storeListBottomSheetViewModel.getSearchTermAvailable().observe(viewLifecycleOwner,Observer{ isSearchTermAvailable ->
            isSearchTermAvailable?.let { analyticsEnabled = it }
        })

        // Search analytics are sent only when the favourites tab is chosen while this fragment is
        // the visible page.
        storeListBottomSheetViewModel.getSelectedTab().observe(viewLifecycleOwner,Observer{ selectedTabs ->
            if (Enums.SelectedTabs.FAVOURITES == selectedTabs && userVisibleHint){
                performAnalyticsForStoreSearch()
            }
        })
    }

    /**
     * Acts only when a store arrives, favourites are loaded and the tab is visible, since
     * isMeasureRequired follows setUserVisibleHint. Only filterModels is rebuilt from the filtered
     * result; filterModelList stays whole, so a later selection with no filter applied shows every
     * favourite again.
     */
    private fun observeUserStoreSelection(store: RestaurantFilterModel?, mStoreSelectionViewModel: StoreSelectionViewModel) {
        if (store != null && EmptyChecker.isNotEmpty(filterModelList) && isMeasureRequired) {
            filterModel = store
            filterModels.clear()
            val filteredList: List<RestaurantFilterModel>
            if (mStoreSelectionViewModel.getAppliedFilter().value != null) {
                filteredList = mStoreSelectionViewModel.applyFilter(filterModelList, mStoreSelectionViewModel.getAppliedFilter().value).filteredList!!
            } else {
                filteredList = filterModelList
            }
            presenter.moveSelectedRestaurantToTop(filteredList, filterModel)
            filterModels.addAll(filteredList)
            // The recycled view pool is emptied before the full refresh so no previously recycled
            // item view is reused for the rebuilt list.
            storeListRecyclerView.recycledViewPool.clear()
            storeListAdapter!!.notifyDataSetChanged()
            measureFirstItemAndSet()
        }
    }

    /**
     * Both lists are reset on every fetch. After the presenter call, filterModels is refilled from
     * filterModelList, so the adapter follows whatever order the presenter leaves in
     * filterModelList.
     */
    private fun handleFavoriteListFetch(storesList: List<RestaurantFilterModel>?) {

        filterModelList.clear()
        filterModels.clear()
        if (storesList != null) {
            filterModelList.addAll(storesList)
            filterModels.addAll(storesList)
        }
        if (EmptyChecker.isNotEmpty(filterModels)) {
            presenter.moveSelectedRestaurantToTop(filterModelList, filterModel)
            filterModels.clear()
            filterModels.addAll(filterModelList)
            storeListRecyclerView.visibility = View.VISIBLE
            noNearbyLayout.visibility = View.GONE
            if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                storeListRecyclerView.isFocusable = false
                // The count is read after the refill, so with four favourites the announcement is
                // formatted with 4.
                storeListRecyclerView.announceForAccessibility(String.format(getString(R.string.acs_total_results_found), filterModels.size))
            }
            storeListRecyclerView.recycledViewPool.clear()
            storeListAdapter!!.notifyDataSetChanged()
        } else {
            storeListRecyclerView.visibility = View.GONE
            noNearbyLayout.visibility = View.VISIBLE
            // The zero state defaults to the logged-in texts; a logged-out user gets the login
            // prompt texts and a visible login link instead.
            var zeroStateMsgId = R.string.no_fav_store_title
            var zeroStateContentDes = R.string.acs_no_favourite
            if (!DataSourceHelper.getAccountProfileInteractor()!!.isUserLoggedIn) {
                zeroStateMsgId = R.string.favourite_zero_state_non_login
                zeroStateContentDes = R.string.acs_non_login_no_favourite_msg
                mTvLogIn.visibility = View.VISIBLE
                // The post-login destination is recorded before the registration page opens with
                // FLAG_ACTIVITY_CLEAR_TOP.
                mTvLogIn.setOnClickListener {
                    DataSourceHelper.getAccountProfileInteractor().setPostLoginActivity(AppCoreConstants.ActivityType.OTHERS)
                    (lifecycleActivity as BaseActivity).launchRegistrationLandingPage(Intent.FLAG_ACTIVITY_CLEAR_TOP, true)
                }
            } else {
                mTvLogIn.visibility = View.GONE
            }
            zeroStateIcon.setImageResource(R.drawable.iv_fav_zero_state)
            mTvZeroState.setText(zeroStateMsgId)
            mTvZeroState.contentDescription = getString(zeroStateContentDes)
        }
        // Runs on both the list branch and the zero-state branch, so an empty fetch is reported as
        // a no-result search.
        if (userVisibleHint)
            performAnalyticsForStoreSearch()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both view models are scoped to the activity, so this fragment shares their state with
        // anything else in that activity that uses them.
        storeSelectionViewModel = ViewModelProviders.of(lifecycleActivity).get(StoreSelectionViewModel::class.java)
        storeListBottomSheetViewModel = ViewModelProviders.of(lifecycleActivity).get(StoreListBottomSheetViewModel::class.java)
        // The presenter has to exist here, because initView hands it to the adapter in
        // onViewCreated.
        presenter = StoreListPresenterImpl(storeSelectionViewModel, storeListBottomSheetViewModel, orderHereClickListener)
        return inflater.inflate(R.layout.fragment_store_list, container, false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // Observers are registered here, once per view, against the view lifecycle owner.
        setStoresObserver(storeSelectionViewModel!!)
        setObserver(storeListBottomSheetViewModel, Enums.SelectedTabs.FAVOURITES)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(view: View) {
        initCommonView(view)
        mTvLogIn = view.findViewById(R.id.tv_zero_state_non_login)
        // The adapter receives the filterModels list object itself, so later clear and addAll
        // calls followed by notifyDataSetChanged change what it shows.
        storeListAdapter = StoreListAdapter(context, filterModels, presenter, false)
        storeListRecyclerView.adapter = storeListAdapter
    }

    /**
     * May run before onCreateView, which is why storeSelectionViewModel is null-checked. Becoming
     * visible makes the first displayed store the focused store, and being hidden sends the
     * current list back to the view model.
     */
    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        isMeasureRequired = visible
        if (visible && storeSelectionViewModel != null && EmptyChecker.isNotEmpty(filterModels)) {
            storeSelectionViewModel!!.getFocusedStore().setValue(filterModels[0])
        }
        if (!visible) {
            storeSelectionViewModel?.updateStoreList(filterModels)
        }
    }

    /**
     * Sends a found event with the displayed count, for example 3 for three favourites, or a
     * no-result event when the list is empty.
     */
    private fun performAnalyticsForStoreSearch() {
        if (!analyticsEnabled) {
            return
        }
        if (EmptyChecker.isNotEmpty(filterModels)) {
            RestaurantAnalyticsHelper.getInstance().performAnalyticsForFilterFavoritesStoresFound(filterModels.size)
        } else {
            RestaurantAnalyticsHelper.getInstance().performAnalyticsForFilterFavoritesNoResultFound()
        }
    }
}
