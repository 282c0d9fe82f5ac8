/*
 * Drives one store-list tab of a bottom sheet by wiring a RecyclerView of stores to two view
 * models. Call initCommonView first: it creates the filter lists, finds the views and installs the
 * layout manager and scroll listener. setObserver then reacts to the scroll-enabled flag, the
 * sheet slide offset and the selected tab. The first row's height is pushed into
 * firstItemMeasuredHeight, either from a posted measurement or from the scroll listener, and the
 * firstItemMeasured and isMeasureRequired flags control when that happens. Favourite results from
 * the selection view model reach the adapter with a success or failure flag.
 */
package com.ralnotra.restaurant.fragment

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.adapter.StoreListAdapter
import com.ralnotra.restaurant.enums.Enums
import com.ralnotra.restaurant.listener.OrderHereClickListener
import com.ralnotra.restaurant.model.RecentFavUnFavStore
import com.ralnotra.restaurant.model.RestaurantFilterModel
import com.ralnotra.restaurant.util.StoreHelper
import com.ralnotra.restaurant.view.StoreListRecyclerView
import com.ralnotra.restaurant.viewmodel.StoreListBottomSheetViewModel
import com.ralnotra.restaurant.viewmodel.StoreSelectionViewModel

open class StoreTabsBaseFragment : McDBaseFragment() {
    lateinit var storeListRecyclerView: StoreListRecyclerView
    var storeSelectionViewModel: StoreSelectionViewModel? = null
    lateinit var storeListBottomSheetViewModel: StoreListBottomSheetViewModel
    lateinit var filterModels: ArrayList<RestaurantFilterModel>
    lateinit var filterModelList: ArrayList<RestaurantFilterModel>
    open lateinit var storeListAdapter: StoreListAdapter
    /**
     * When false, neither the scroll listener nor a scroll-disable event measures the first row,
     * though a tab selection still does.
     */
    var isMeasureRequired = false
    lateinit var orderHereClickListener: OrderHereClickListener
    lateinit var mTvZeroState: TextView
    lateinit var noNearbyLayout: LinearLayout
    lateinit var zeroStateIcon: ImageView
    /**
     * Set true once the scroll listener has reported a height. It is reset to false when scrolling
     * is disabled, so the next time item 0 is fully visible the height is reported again.
     */
    var firstItemMeasured = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must implement OrderHereClickListener. If it does not, orderHereClickListener
        // stays uninitialised and the AppCoreUtils helper is called with the context text and the
        // interface name.
        if (context is OrderHereClickListener) {
            orderHereClickListener = context
        } else {
            AppCoreUtils.listnerNotImplemntedException(context.toString(), OrderHereClickListener::class.java.getSimpleName())
        }
    }

    open fun setObserver(model: StoreListBottomSheetViewModel, tabs: Enums.SelectedTabs) {
        model.storeListScrollingEnabled.observe(viewLifecycleOwner, Observer {
            observeStoreListScrolling(it)
        })

        model.slideOffset.observe(viewLifecycleOwner, Observer<Float> {
            StoreHelper.setMarginForZeroStateLayout(it, lifecycleActivity, mTvZeroState)
        })

        // Null emissions and emissions for other tabs are ignored. Only this fragment's own tab
        // triggers the measurement and focuses the first filter model, and only when a selection
        // view model exists and the filter list is non-empty.
        model.selectedTab.observe(viewLifecycleOwner, Observer<Enums.SelectedTabs?> { selectedTab ->
            selectedTab?.let {
                if (it == tabs) {
                    measureFirstItemAndSet()

                    storeSelectionViewModel?.let { selectionModel ->
                        // Select the first filter once this tab becomes the selected one
                        if (EmptyChecker.isNotEmpty(filterModels)) {
                            selectionModel.focusedStore.value = filterModels[0]
                        }
                    }
                }
            }
        })

    }

    open fun setFavUnfavObserver(model: StoreSelectionViewModel) {
        model.favouriteLiveData.observe(viewLifecycleOwner, Observer<RecentFavUnFavStore> {
            storeListAdapter.handleFavUnFavActionResponse(it, true)
        })
        model.favouriteErrorLiveData.observe(viewLifecycleOwner, Observer<RecentFavUnFavStore> {
            storeListAdapter.handleFavUnFavActionResponse(it, false)
        })
    }

    open fun measureFirstItemAndSet() {
        // Posting to the current thread's looper reads the child after pending layout work. If the
        // list has no child, as when it is empty, nothing is reported.
        Handler().post {
            val view = storeListRecyclerView.getChildAt(0)
            view?.let {
                val measuredHeight = view.measuredHeight
                storeListBottomSheetViewModel.firstItemMeasuredHeight.value = measuredHeight
            }
        }
    }

    open fun setAccessibilitySettingForStoreList(isStoreListScrollingEnabled: Boolean) {
        // Needs the fragment to be attached: with a null context the safe call gives null, which
        // the non-null cast rejects.
        val accessibilityManager = context?.
                getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // With touch exploration on, the adapter switches between collapsed and expanded
        // accessibility settings, and notifyDataSetChanged rebinds the rows so those settings
        // apply.
        if (accessibilityManager.isTouchExplorationEnabled) {
            if (!isStoreListScrollingEnabled) {
                storeListAdapter.setAccessibilityForCollapsedView()
            } else {
                storeListAdapter.setAccessibilityResetForExpandedView()
            }
            storeListAdapter.notifyDataSetChanged()
        } else {
            storeListAdapter.setTalkBackOff()
        }
    }

    private fun observeStoreListScrolling(isStoreListScrollingEnabled: Boolean?) {
        isStoreListScrollingEnabled?.let {
            // Turning scrolling off snaps the list back to the top. If measuring is required, it
            // also clears the once-only flag and re-measures row 0. Both true and false update
            // accessibility, and null is ignored.
            if (!it) {
                storeListRecyclerView.scrollToPosition(0)
                if (isMeasureRequired) {
                    firstItemMeasured = false
                    measureFirstItemAndSet()
                }
            }
            setAccessibilitySettingForStoreList(it)
        }
    }

    protected open fun initCommonView(view: View) {
        filterModels = ArrayList()
        filterModelList = ArrayList()
        noNearbyLayout = view.findViewById(R.id.ll_no_near_by)
        mTvZeroState = view.findViewById(R.id.tv_zero_state_header)
        zeroStateIcon = view.findViewById(R.id.iv_zero_state)
        storeListRecyclerView = view.findViewById(R.id.restaurant_list)
        handleRecylerViewScrollListener()
    }

    protected open fun handleRecylerViewScrollListener() {
        val linearLayoutManager = LinearLayoutManager(lifecycleActivity)
        storeListRecyclerView.layoutManager = linearLayoutManager
        storeListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Report the first item's height once, when it is fully visible
                if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    if (!firstItemMeasured && isMeasureRequired) {
                        val view = storeListRecyclerView.getChildAt(0)
                        val measuredHeight = view.measuredHeight
                        storeListBottomSheetViewModel.firstItemMeasuredHeight.value = measuredHeight
                        firstItemMeasured = true
                    }
                }
            }
        })
        // Reads storeListBottomSheetViewModel, so that lateinit must be assigned before
        // initCommonView runs, otherwise the access throws.
        storeListRecyclerView.setStoreListBottomSheetViewModel(storeListBottomSheetViewModel)
    }


}
