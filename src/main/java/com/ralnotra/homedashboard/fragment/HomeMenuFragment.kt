/*
 * Shows the home dashboard's menu section as a horizontal, snapping carousel of menu categories,
 * with a shimmer placeholder while loading and a no-data view when the list is empty. On start the
 * presenter is asked to fetch the menu, for the current daypart when one resolves. The resulting
 * list arrives through the activity-scoped snap view model's live data and passes through
 * observeMenView, which may attach category image URLs, picks animated or direct display and
 * writes a trimmed copy to the UI cache. Location changes, daypart updates, restaurant refreshes
 * and the shimmer timer all redraw from that cache through showDefault. Carousel analytics are
 * posted to a worker thread owned by this fragment.
 */
package com.ralnotra.homedashboard.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.adapter.HomeDashBoardItemDecoration
import com.ralnotra.homedashboard.adapter.HomeMenuAdapter
import com.ralnotra.homedashboard.interfaces.PostRunnableWorkerThread
import com.ralnotra.homedashboard.model.AnalyticsModel
import com.ralnotra.homedashboard.presenter.HomeMenuSectionPresenter
import com.ralnotra.homedashboard.presenter.HomeMenuSectionPresenterImpl
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.util.HomeMenuHelper
import com.ralnotra.homedashboard.viewmodel.AnalyticViewModel
import com.ralnotra.homedashboard.viewmodel.HomeDashboardDayPartUpdateViewModel
import com.ralnotra.homedashboard.viewmodel.McdHomeMenuSectionSnap
import com.ralnotra.homedashboard.viewmodel.MenuViewModel
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.WorkerThread
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.recyclersnap.McDRecyclerSnapHelper
import com.ralnotra.order.util.OrderHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Implements the snap listener so the snap helper built in onViewCreated can report back, and the
 * worker-thread interface so analytics runnables run on this fragment's worker.
 */
class HomeMenuFragment : McdHomeBaseFragment(),
    McDRecyclerSnapHelper.SnapListener, PostRunnableWorkerThread {

    override fun getAccessibilitySectionName(): String? {
        return getString(R.string.menu_image_desc)
    }

    /**
     * Snap positions are only logged and drive nothing else.
     */
    override fun onSnap(position: Int) {
        McDLog.debug("snap", "")
    }

    private var menuCategoryList: RecyclerView? = null
    /**
     * Last seen location state; the broadcast receiver compares against it so the view only
     * redraws when the state actually flips.
     */
    private var locationEnabled: Boolean = false
    /**
     * Activity-scoped view model shared with the presenter; its menuLiveData delivers the menu
     * list this fragment renders.
     */
    private var snapViewModel: McdHomeMenuSectionSnap? = null
    private var noDataLayout: View? = null
    private var menuLayout: View? = null
    private var mStartOrderButton: McDTextView? = null
    private var fullMenuLayout: LinearLayout? = null
    private var homeMenuSectionPresenter: HomeMenuSectionPresenter? = null
    internal var viewFullMenu: McDTextView? = null
    /**
     * Categories from fetchMenuCategories; stays null when the image-update flag is off or the
     * fetch failed, and updateImageInCategoryList then returns at once.
     */
    private var menuCategories: List<MenuCategory>? = null

    /**
     * Non-null only while registered: onPause unregisters and nulls it, and the null checks in
     * onViewCreated and onResume keep it from being registered twice.
     */
    private var locationReceiver: BroadcastReceiver? = null
    private var homeMenuAdapter: HomeMenuAdapter? = null
    /**
     * Latest list from the live data, still including any trailing full-menu tile; analytics
     * positions index into this list.
     */
    private var menuViewModels: List<MenuViewModel>? = null
    private var analyticViewModel: AnalyticViewModel? = null
    /**
     * Created in onStart and cleared in onDestroy; while it is null, postRunnable drops the
     * runnable.
     */
    private var workerThread: WorkerThread? = null
    private var dayPartViewModel: HomeDashboardDayPartUpdateViewModel? = null
    private var analyticsModel: AnalyticsModel? = null
    /**
     * Kept so the category fetch can be disposed with the view, stopping its callbacks from
     * attaching observers to a destroyed view.
     */
    private var menuCategoriesDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_menu_section, container, false)
    }

    /**
     * Reads TO_SHOW_SHIMMER into shimmerStopPending; with no arguments the flag keeps its
     * inherited value, and onViewCreated later chooses shimmer or cached data from it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments != null) {
            arguments!!.getBoolean("TO_SHOW_SHIMMER").also {
                shimmerStopPending = it }

        }

    }

    /**
     * Binds views, registers the location receiver, sets up the carousel and creates the
     * presenter; snapViewModel and the presenter must exist before the observers are attached
     * below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        locationEnabled = McdLocationManager.isLocationEnabled()
        menuCategoryList = view.findViewById(R.id.menu_category_list)
        noDataLayout = view.findViewById<View>(R.id.no_data_layout)
        mStartOrderButton = view.findViewById(R.id.text_left_button)
        menuLayout = view.findViewById<View>(R.id.menu_layout)
        loyaltyErrorView = view.findViewById(R.id.loaded_view2)
        initShimmerViews(view)
        fullMenuLayout = view.findViewById(R.id.fullMenuLayout)
        mTitle = view.findViewById(R.id.tv_menu_title)
        viewFullMenu = view.findViewById(R.id.viewFullMenu)
        fullMenuLayout!!.contentDescription = viewFullMenu!!.text.toString() + " button" +
            getString(R.string.double_tap_to_activate)
        setTitleLayoutContent(mTitle!!, viewFullMenu!!, view.findViewById(R.id.arrow))

        // The receiver is registered here and unregistered in onPause, which nulls it. onResume
        // registers it again when needed.
        if (locationReceiver == null) {
            initializeGPSChangeListener()
            if (null != lifecycleActivity)
                lifecycleActivity!!.registerReceiver(
                    locationReceiver,
                    IntentFilter("android.location.PROVIDERS_CHANGED")
                )
        }
        // Must stay a LinearLayoutManager, because sendAnalyticsDataForVisibleMenu casts to it to
        // find the visible positions.
        menuCategoryList!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        menuCategoryList!!.addItemDecoration(HomeDashBoardItemDecoration(context!!.resources.getDimension(R.dimen.mcd_default_margin_24), context!!.resources.getDimension(R.dimen.menu_normal_tile_left_margin)))
        setMenuRecyclerViewScrollListener()
        // Snaps items to the start edge and reports each snap to onSnap on this fragment.
        val mSnapHelper = McDRecyclerSnapHelper(Gravity.START, false, this)
        mSnapHelper.attachToRecyclerView(menuCategoryList)
        // Scoped to the activity, so the same instance and its live data outlive this fragment's
        // view.
        snapViewModel = ViewModelProviders.of(lifecycleActivity!!).get(McdHomeMenuSectionSnap::class.java)
        homeMenuSectionPresenter =
            HomeMenuSectionPresenterImpl(snapViewModel)
        // With the image-update flag on, observers are attached only after the category fetch
        // finishes, on success or error, so the first menu list can receive image URLs; otherwise
        // they attach at once.
        if (AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.homeMenuCategoryImageUpdate"))
            fetchMenuCategories()
        else
            initUiViewModelObservers()
        viewFullMenu!!.setOnClickListener(viewFullMenuClickListener())
        determineMenuTitleText()
        noDataLayout!!.setOnClickListener(viewFullMenuClickListener())
        // shimmerStopPending picks the shimmer placeholder or an immediate draw from the UI cache.
        if (shimmerStopPending)
            showShimmer()
        else
            showDefault()
    }

    override fun onStart() {
        super.onStart()
        // A new worker is created on every start. Any previous instance is cleared first.
        workerThread?.clear()
        // A fresh worker is needed on each start because onDestroy may have cleared and nulled the
        // previous one.
        workerThread = WorkerThread(10)
        // With a selected restaurant, the daypart is updated and a successful response redraws
        // from the UI cache; without one this step is skipped.
        if (DataSourceHelper.getStoreHelper().getCurrentRestaurant() != null)
            DataSourceHelper.getDaypartManagerInteractor().updateDaypartAndRefreshRestaurantIfNeeded(DataSourceHelper.getStoreHelper().getCurrentRestaurant()!!.id, getRestaurantMcDObserver())
        setDataForFragment()
    }

    private fun getRestaurantMcDObserver(): McDObserver<Restaurant>
            = object : McDObserver<Restaurant>() {
        override fun onResponse(restaurant: Restaurant) {
            showDefault()
        }

        // Errors are ignored, so the section keeps whatever it already shows.
        override fun onError(exception: McDException) {
        }
    }

    override fun onStop() {
        // The presenter is stopped before the base class handles onStop.
        homeMenuSectionPresenter!!.onStop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Re-registers after onPause has unregistered and nulled the receiver; the null check
        // skips it when onViewCreated already registered in this cycle.
        if (locationReceiver == null && null != lifecycleActivity) {
            initializeGPSChangeListener()
            lifecycleActivity!!.registerReceiver(
                locationReceiver,
                IntentFilter("android.location.PROVIDERS_CHANGED")
            )
        }
    }

    override fun onPause() {
        if (lifecycleActivity != null && null != locationReceiver) {
            lifecycleActivity!!.unregisterReceiver(locationReceiver)
            locationReceiver = null
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // Disposing here stops a pending category fetch from calling initUiViewModelObservers
        // after the view is gone.
        menuCategoriesDisposable?.dispose()
        menuCategoriesDisposable = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (workerThread != null) {
            workerThread!!.clear()
            workerThread = null
        }
        super.onDestroy()
    }

    /**
     * Builds the listener shared by the full-menu link and the no-data layout; it reports the
     * full-menu label at index size - 1 with carousel position 0, and sends nothing when the list
     * is null or empty.
     */
    private fun viewFullMenuClickListener(): View.OnClickListener {
        return View.OnClickListener {
            if (menuViewModels != null) {
                if (menuViewModels!!.size > 0) {
                    homeMenuSectionPresenter!!.sendMenuAnalytics(
                        getString(
                            R.string.menu_wall_full_menu
                        ), menuViewModels!!.size - 1, 0
                    )
                }
            }
        }
    }

    /**
     * Registers five placeholder views with the base class for the shimmer animation and gives the
     * shimmer container a spoken loading description.
     */
    private fun initShimmerViews(view: View) {
        loyaltyContentView = view.findViewById(R.id.shimmer_view2)

        loyaltyContentView!!.contentDescription = getString(R.string.acs_menu)+"."+ getString(R.string.acs_heading)+"."+ getString(R.string.content_loading_accessibility)

        addViewForShimmerAnimation(
            loyaltyContentView!!.findViewById(R.id.viewThird)

        )
       addViewForShimmerAnimation(
            loyaltyContentView!!.findViewById(R.id.viewFourth)
        )
        addViewForShimmerAnimation(
            loyaltyContentView!!.findViewById(R.id.viewfive)
        )
        addViewForShimmerAnimation(
            loyaltyContentView!!.findViewById(R.id.viewsix)
        )
        addViewForShimmerAnimation(
            loyaltyContentView!!.findViewById(R.id.viewSeven)
        )

    }

    /**
     * Listens for location provider changes; for example, with locationEnabled false, turning
     * location on stores true and redraws, while a later broadcast with the same state does
     * nothing.
     */
    private fun initializeGPSChangeListener() {
        locationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val enabled = McdLocationManager.isLocationEnabled()
                if (locationEnabled != enabled) {
                    locationEnabled = enabled
                    showDefault()
                }
            }
        }
    }

    private fun initUiViewModelObservers() {
        // Without an activity no view models can be obtained, so nothing is observed and the
        // carousel is not fed from live data.
        if (lifecycleActivity == null) return
        analyticViewModel = ViewModelProviders.of(lifecycleActivity!!).get(AnalyticViewModel::class.java)
        dayPartViewModel = ViewModelProviders.of(lifecycleActivity!!).get(
            HomeDashboardDayPartUpdateViewModel::class.java
        )
        // Update ViewModel Observers
        snapViewModel!!.menuLiveData.observe(viewLifecycleOwner,
                Observer { observeMenView(it) })

        analyticViewModel!!.analyticsData.observe(viewLifecycleOwner,
                Observer { analyticsObserver(it) })
        dayPartViewModel!!.dayPartLiveData.observe(viewLifecycleOwner,
                Observer { dayPartObserver(it) }
            )
    }

    /**
     * Asks the presenter for the daypart menu when a restaurant is selected and
     * updateDaypartIfNeeded returns a daypart, and for the general menu otherwise; the daypart
     * lookup is made once for the check and again for the call.
     */
    private fun setDataForFragment() {
        if (DataSourceHelper.getStoreHelper().getCurrentRestaurant() != null && DataSourceHelper.getDaypartManagerInteractor()
                .updateDaypartIfNeeded(DataSourceHelper.getStoreHelper()
                    .getCurrentRestaurant()) != null) {
            homeMenuSectionPresenter!!.fetchMenuForDaypart(DataSourceHelper.getDaypartManagerInteractor()
                .updateDaypartIfNeeded(DataSourceHelper.getStoreHelper().getCurrentRestaurant()))
        } else {
            homeMenuSectionPresenter!!.fetchMenu()
        }
    }

    /**
     * Each time scrolling comes to rest, analytics are sent for the visible tiles with carousel
     * position 0.
     */
    private fun setMenuRecyclerViewScrollListener() {
        menuCategoryList!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sendAnalyticsDataForVisibleMenu(0)
                }
            }
        })
    }

    override fun onShimmerTimerStop() {
        // The cached menu is drawn before the base class finishes its shimmer-stop handling.
        showDefault()
        super.onShimmerTimerStop()
    }

    override fun postRunnable(runnable: Runnable) {
        if (workerThread != null) workerThread!!.post(runnable)
    }

    override fun postOldDataAnimationEnd() {
        // Shows the full live-data list, trailing full-menu tile included, rather than the trimmed
        // cache.
        setData(menuViewModels)
        super.postOldDataAnimationEnd()
    }

    private fun showDefault() {
        // Draws from the UI cache, which observeMenView fills with the list minus any full-menu
        // tile.
        setData(HomeMenuHelper.getHomeDashboardMenuInUiCache())
    }

    /**
     * Hides the carousel and full-menu row, shows the no-data layout with a spoken header, and
     * records it as currentSectionView for the base class.
     */
    private fun showNoDataView() {
        menuLayout!!.visibility = View.GONE
        fullMenuLayout!!.visibility = View.GONE
        noDataLayout!!.visibility = View.VISIBLE
        val body = (getString(R.string.menu_logout_headertext) + ", "
                + getString(R.string.menu_logout_sub_headertext))
        noDataLayout!!.contentDescription = body
        mStartOrderButton!!.contentDescription =
            mStartOrderButton!!.text.toString() + " button"
        currentSectionView = noDataLayout
    }

    /**
     * Fetches categories on the io scheduler and delivers results on the main thread; the
     * disposable is captured on subscribe so onDestroyView can cancel it.
     */
    private fun fetchMenuCategories() {
       DataSourceHelper.getOrderModuleInteractor().getMenuCategories(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { menuCategoriesDisposable = it }
            .subscribeWith(object : McDObserver<List<MenuCategory>>() {
                override fun onResponse(response: List<MenuCategory>) {
                    menuCategories = response
                    initUiViewModelObservers()
                }

                override fun onError(exception: McDException) {
                    initUiViewModelObservers()
                }
            })
    }

    private fun determineMenuTitleText() {
        // A cached variant id is used unless the experiment helper returns a live variation, which
        // wins; section_title_1 and section_title_2 set the two alternative titles, and any other
        // value leaves the title from the layout.
        var variantId: String? = LocalCacheManager.getSharedInstance()
            .getString("OPTIMIZELY_MENU_TITLE_VARIATION", null)
        val variation = OPtimizelyHelper.getInstance()
            .getExperimentVariation("change_menu_name_ab_test")
        if (variation != null)
            variantId = variation
        if (variantId != null) {
            if (variantId == "section_title_1") {
                mTitle!!.text = getString(R.string.menu_order_ahead)
            } else if (variantId == "section_title_2") {
                mTitle!!.text = getString(R.string.menu_place_order)
            }
        }
    }


    /**
     * Shows the carousel, hands the list to the presenter, and creates the adapter once, later
     * updating it in place; a null list becomes an empty one.
     */
    private fun showDataView(menuCategories: List<MenuViewModel>?) {
        menuLayout!!.visibility = View.VISIBLE
        fullMenuLayout!!.visibility = View.VISIBLE
        noDataLayout!!.visibility = View.GONE
        currentSectionView = menuLayout
        homeMenuSectionPresenter!!.setMenuList(menuCategories)
        if (homeMenuAdapter == null) {
            homeMenuAdapter = HomeMenuAdapter(requireContext(), menuCategories ?: emptyList())
            menuCategoryList!!.adapter = homeMenuAdapter

        } else {
            homeMenuAdapter!!.updateMenuData(menuCategories ?: emptyList())

        }
    }

    /**
     * Null or empty input shows the no-data view, anything else the carousel; the shimmer is
     * removed in both cases.
     */
    private fun setData(menuCategories: List<MenuViewModel>?) {
        if (AppCoreUtils.isEmpty(menuCategories)) {
            showNoDataView()
        } else {
            showDataView(menuCategories)
        }
        removeShimmer()
    }

    private fun analyticsObserver(model: AnalyticsModel?) {
        analyticsModel = model
    }

    private fun dayPartObserver(aBoolean: Boolean?) {
        // Only true redraws from the cache; false and null are ignored.
        if (aBoolean == true) {
            showDefault()
        }
    }

    /**
     * Matches the view model's string category id, parsed as an integer, against each fetched
     * category id; for example "12" matches the category with id 12, whose image name builds the
     * URL, and the search stops at the first match.
     */
    private fun updateImageInCategoryList(menuItem: MenuViewModel) {
        if (menuCategories.isNullOrEmpty())
            return
        for (menuCategory in menuCategories!!) {
            if (menuItem.categoryId != null && menuCategory != null) {

                if (Integer.parseInt(menuItem.categoryId) == menuCategory!!.id) {
                    menuItem.setImageUrl(
                        OrderHelper.buildProductImageUrl(menuCategory!!.imageName, true,
                            OrderHelper.ImageSize.DEFAULT)
                    )
                    return
                }
            }
        }
    }

    /**
     * Applies category images when the flag is on, stores the full list, then removes a trailing
     * full-menu tile for caching; for example [Burgers, Drinks, Full Menu] caches [Burgers,
     * Drinks] while menuViewModels keeps all three.
     */
    private fun observeMenView(menuList: List<MenuViewModel>?) {
        if (AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.homeMenuCategoryImageUpdate") && !ListUtils.isEmpty(menuList)) {
            for (menuViewModel in menuList!!) {
                updateImageInCategoryList(menuViewModel)
            }
        }
        menuViewModels = menuList
        val tempMenuList = java.util.ArrayList<MenuViewModel>()
        val statusUsedAtFragment: String
        if (AppCoreUtils.isNotEmpty(menuList)) {
            tempMenuList.addAll(menuList!!)
            // The trailing "full menu" tile is not part of the cached menu
            val last = tempMenuList.size - 1
            if (getString(
                    R.string.menu_wall_full_menu
                )!! == tempMenuList[last].name
            ) {
                tempMenuList.removeAt(last)
            }
            // This status, or the empty one below, is broadcast with the MENU name once the
            // display step is done.
            statusUsedAtFragment = "SECTION_DATA_RECEIVED"
        } else {
            statusUsedAtFragment = "SECTION_DATA_EMPTY"
        }

        val extras = Bundle()
        extras.putString("Name", "MENU")
        // Animates when the shimmer is still pending or the presenter reports a change in the
        // trimmed list; otherwise the full list is drawn directly.
        if (shimmerStopPending || homeMenuSectionPresenter!!.hasMenuChanged(tempMenuList)) {
            animateAndRefreshData()
        }else{
            setData(menuViewModels);
        }
        HomeDashboardHelper.sendNotification(
            statusUsedAtFragment,
            extras
        )

        // The cache is written after the display choice, so the hasMenuChanged comparison above is
        // made before this list is cached.
        HomeMenuHelper.updateHomeDashboardMenuInUiCache(tempMenuList)
    }

    /**
     * Reports only the first and last completely visible tiles; either position is -1 when no tile
     * is fully visible, and nothing is sent.
     */
    private fun sendAnalyticsDataForVisibleMenu(carouselPosition: Int) {
        val layoutManager = menuCategoryList!!.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
        if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0) {
            sendAnalyticsDataForMenu(firstVisiblePosition, carouselPosition)
            sendAnalyticsDataForMenu(lastVisiblePosition, carouselPosition)
        }
    }

    /**
     * Runs on the worker and reads menuViewModels at run time; with five items, positions 0 to 3
     * report their names, 4 reports the full-menu label, and larger positions send nothing.
     */
    private fun sendAnalyticsDataForMenu(position: Int, carouselPosition: Int) {
        // Tracking runs on the worker thread
        postRunnable(Runnable {
            if (position >= 0 && menuViewModels != null) {
                if (position < menuViewModels!!.size - 1) {
                    homeMenuSectionPresenter!!.sendMenuAnalytics(
                        menuViewModels!![position].name, position, carouselPosition
                    )
                } else if (position == menuViewModels!!.size - 1) {
                    homeMenuSectionPresenter!!.sendMenuAnalytics(
                        getString(R.string.menu_wall_full_menu), position, carouselPosition
                    )
                }
            }
        })
    }
}
