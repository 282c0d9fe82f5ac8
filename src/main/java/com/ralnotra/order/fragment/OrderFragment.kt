/*
 * Connects the order wall's layout to OrderWallPresenterImpl. onCreateView finds the views and
 * builds the presenter, which then sends store, status, category and recent-order data back
 * through the OrderFragmentView overrides. The activity drives the fragment through the
 * companion's static helpers and public methods such as setExpanded and refreshMenu, and several
 * of these end in refreshStoreSelection. One progress bar serves every loading call, and one
 * message view serves the error, empty, retry and no-store states, so the last call decides what
 * each shows.
 */
package com.ralnotra.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.model.DeliveryBreadCrumbInfo
import com.ralnotra.order.model.McdDealCategory
import com.ralnotra.order.presenter.OrderWallPresenterImpl
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.view.OrderFragmentView
import com.ralnotra.plpredesign.model.McdMenuCategory

/**
 * The order wall, shown by OrderActivity in R.id.orderFragment: the store the order goes to, its status, the menu
 * categories (a tap opens the category's product list) and the recent orders. OrderWallPresenterImpl loads them and
 * tells this view (OrderFragmentView); the activity collapses the wall while the basket is open.
 */
class OrderFragment : McDBaseFragment(), OrderFragmentView {
    /**
     * Built in onCreateView, so it is unset until the view first exists. Of the lifecycle methods,
     * only onDestroy checks isInitialized before using it.
     */
    lateinit var orderWallPresenter: OrderWallPresenterImpl
    private var storeAddressView: TextView? = null
    private var storeStatusView: TextView? = null
    private var progressView: ProgressBar? = null
    private var messageView: TextView? = null
    private var categoriesView: LinearLayout? = null
    private var recentOrdersView: LinearLayout? = null
    /**
     * True shows the category list and false (basket open) hides it, applied through updateLayout.
     */
    private var expanded = true
    /**
     * Set when showLocationPrompt runs and never cleared here, so canShowLocationPrompt stays
     * false for the rest of this fragment's life.
     */
    private var locationPromptShown = false
    private var storeClosePopupVisible = false
    private var menuTypeCalendar: StoreMenuTypeCalendar? = null
    /**
     * Kept across showCategories calls, because a null deal category there leaves the earlier one
     * in place.
     */
    private var dealCategory: McdDealCategory? = null

    companion object {
        const val TAG = "OrderFragment"

        /**
         * Needs the fragment to be attached to an OrderActivity, or the cast throws.
         */
        @JvmStatic
        fun getOrderActivity(fragment: OrderFragment): OrderActivity = fragment.lifecycleActivity as OrderActivity

        @JvmStatic
        fun showMessage(fragment: OrderFragment, message: String) {
            getOrderActivity(fragment).showMessage(message)
        }

        /**
         * requireView throws IllegalStateException before onCreateView or after the view is
         * destroyed.
         */
        @JvmStatic
        fun getContainer(fragment: OrderFragment): View = fragment.requireView()

        @JvmStatic
        fun refreshOrder(fragment: OrderFragment) {
            fragment.refreshMenu()
        }

        @JvmStatic
        fun getOrderWallPresenter(fragment: OrderFragment): OrderWallPresenterImpl = fragment.orderWallPresenter

        /** Opens the product list of a menu category (a deep link or a tap on the wall). */
        @JvmStatic
        fun openMenuCategory(fragment: OrderFragment, category: McdMenuCategory) {
            getOrderActivity(fragment).launchCategoryFragmentFromMenu(category, category.categoryName)
        }

        /** The terms check is done (new terms or not): the store shown is brought up to date. */
        @JvmStatic
        fun updateStoreState(fragment: OrderFragment, areNewTncAvailable: Boolean) {
            // When new terms are pending, nothing is refreshed here and the store stays as it was.
            if (!areNewTncAvailable) {
                fragment.orderWallPresenter.refreshStoreSelection()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_order, container, false)
        storeAddressView = view.findViewById(R.id.order_wall_store_address)
        storeStatusView = view.findViewById(R.id.order_wall_store_status)
        progressView = view.findViewById(R.id.order_wall_progress)
        messageView = view.findViewById(R.id.order_wall_message)
        categoriesView = view.findViewById(R.id.order_wall_categories)
        recentOrdersView = view.findViewById(R.id.order_wall_recent_orders)
        // A new presenter is built each time the view is created, with its own restaurant and menu
        // data sources.
        orderWallPresenter = OrderWallPresenterImpl(this, RestaurantDataSourceImpl(), RestaurantMenuDataSourceImpl())
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, whatever the order mode, before the pickup check below.
        orderWallPresenter.refreshStoreSelection()
        // In pickup (mode 11) the wall with no store yet loads the current restaurant, as a store change does; with
        // none chosen it looks for the nearest by location (or asks for location).
        val restaurant = StoreHelper.getCurrentRestaurant()
        if (orderWallPresenter.mCurrentRestaurant == null && DataSourceHelper.getOrderModuleInteractor().currentOrderMode == 11) {
            // With no saved restaurant this is load(false, false, -1). A saved one with id 42
            // gives load(false, true, 42).
            orderWallPresenter.load(false, restaurant != null, restaurant?.id ?: -1)
        }
    }

    override fun onStop() {
        // The presenter is stopped before super.onStop runs.
        orderWallPresenter.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        // Covers the case where onCreateView never ran and the lateinit presenter was never
        // assigned.
        if (this::orderWallPresenter.isInitialized) {
            orderWallPresenter.onDestroy()
        }
        super.onDestroy()
    }

    // ---- the activity's calls

    fun setExpanded(expanded: Boolean) {
        // The layout is updated at once, so the category list shows or hides as soon as the
        // activity calls this.
        this.expanded = expanded
        updateLayout()
    }

    fun isExpanded(): Boolean = expanded

    override fun refreshMenu() {
        orderWallPresenter.refreshStoreSelection()
    }

    fun refreshDeliveryInfo() {
        // This is the same call as refreshMenu; delivery info has no separate path here.
        orderWallPresenter.refreshStoreSelection()
    }

    fun onBasketOpen() {
        setExpanded(false)
    }

    fun onBasketClosed() {
        setExpanded(true)
    }

    /** The retry of the wall's error. */
    fun actionOnRefresh() {
        // The message is hidden first so the old error does not stay up while the reload runs.
        showErrorView(false)
        refreshMenu()
    }

    fun setStoreClosePopupVisible(visible: Boolean) {
        storeClosePopupVisible = visible
    }

    /** A store request of the wall failed (OrderFragmentStatusListener). */
    fun onPerfHttpError(result: Boolean?, exception: McDException?, errorInfo: PerfHttpErrorInfo?) {
        // result and errorInfo are unused. A null exception shows nothing; any other shows an
        // auto-dismissing, non-clickable error.
        if (exception != null) {
            showErrorMessage(exception, false, true)
        }
    }

    // ---- OrderFragmentView

    override fun getLastOrderMode(): Int = if (CartViewModel.getInstance().isDelivery) 1 else 11

    /**
     * Between onDestroyView and onDestroy the view is null, so this is false even while the
     * fragment is still added.
     */
    override fun isViewActive(): Boolean = isAdded && view != null

    override fun setMenuTypeCalendar(storeMenuTypeCalendar: StoreMenuTypeCalendar?) {
        menuTypeCalendar = storeMenuTypeCalendar
        // the chosen store is published: the wall shows its address and whether it is open
        orderWallPresenter.updateStoreStatus(DataSourceHelper.getRestaurantModuleInteractor().getStoreStatusInfo(orderWallPresenter.mCurrentRestaurant))
    }

    override fun showErrorMessage(exception: McDException?, isClickable: Boolean, autoDismiss: Boolean) {
        // A null exception is ignored. Otherwise the localized middleware message is shown as an
        // AlertType.ERROR notification.
        if (exception != null) {
            showErrorNotification(McDMiddlewareError.getLocalizedMessage(exception), isClickable, autoDismiss, AlertType.ERROR)
        }
    }

    override fun isLocationPromptShown(): Boolean = locationPromptShown

    /**
     * True only when the prompt has not been shown yet and location services are off.
     */
    override fun canShowLocationPrompt(): Boolean = !locationPromptShown && !LocationUtil.isLocationEnabled()

    /** Opens the share location sheet, which asks for the app's location and goes on to the store selection or search. */
    override fun showLocationPrompt() {
        // Set before navigating, so later canShowLocationPrompt calls return false even if the
        // sheet is dismissed.
        locationPromptShown = true
        (lifecycleActivity as BaseActivity).navigateToShareLocationActivity(lifecycleActivity, true, false, false)
    }

    override fun showStoreError(address: String?, storeId: Int, storeName: String?, isClosed: Boolean, isPopupShown: Boolean, message: String?) {
        // The address falls back to the store name. If both are null, the line is empty.
        storeAddressView?.text = address ?: storeName
        storeClosePopupVisible = isPopupShown
        // Any spinner is stopped before the message is set.
        showLoading(false)
        // no store to show: the wall says none was found
        val words = message ?: if (address == null && storeName == null) getString(R.string.no_restaurants_found_nearby) else null
        // An explicit message wins. Without one, the no-restaurants text appears only when both
        // address and store name are null. For example, message null with an address present gives
        // null, and the view is hidden.
        messageView?.text = words
        messageView?.visibility = if (words.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun showLoading(enable: Boolean) {
        progressView?.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun showStoreStatusInfo(storeStatusInfo: StoreStatusInfo?) {
        // the status the store's hours give (getStoreStatusInfo sets no address or open flag): the presenter's line
        orderWallPresenter.showStoreStatus(storeStatusInfo)
    }

    override fun showStoreAddressStatus(address: String?, storeLabel: String?, status: String?) {
        // Null parts are dropped. Label "A" with address "B" gives "A B", a null label gives just
        // the address, and both null give an empty line.
        storeAddressView?.text = listOfNotNull(storeLabel, address).joinToString(" ")
        setStoreStatusText(status)
    }

    /**
     * Each label getter returns a fixed string resource. getString needs the fragment to be
     * attached to a context.
     */
    override fun getStoreLabel(): String? = getString(R.string.s6_order_wall_store_label)

    override fun getAddressSuffix(): String? = getString(R.string.s6_order_wall_address_suffix)

    override fun getOpensAtLabel(): String? = getString(R.string.opens_at)

    override fun getOpensLabel(): String? = getString(R.string.opens_tomorrow_at)

    override fun getReopensLabel(): String? = getString(R.string.store_reopens_at)

    override fun getAvailabilityLabel(): String? = getString(R.string.available)

    override fun setStoreStatusText(status: String?) {
        storeStatusView?.text = status
    }

    override fun showRecentOrdersProgress(show: Boolean) {
        // Shares the wall's single progress bar with the store and menu loading calls, so hiding
        // it for one hides it for all.
        showLoading(show)
    }

    override fun setRecentOrdersVisible(visible: Boolean) {
        recentOrdersView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showRecentOrdersSection() {
        setRecentOrdersVisible(true)
    }

    override fun hideRecentOrdersSection() {
        setRecentOrdersVisible(false)
    }

    /** One line per recent order: its first product's name. */
    override fun showRecentOrders(recentOrders: List<RecentOrder>) {
        // Before onCreateView nothing is drawn. Otherwise the list is rebuilt from scratch on
        // every call.
        val list = recentOrdersView ?: return
        list.removeAllViews()
        for (recentOrder in recentOrders) {
            list.addView(TextView(list.context).apply { text = recentOrder.mDefaultProductName })
        }
        // Runs even for an empty list, which leaves an empty section visible.
        showRecentOrdersSection()
    }

    override fun showRecentOrderError(exception: McDException) {
        // The exception is not shown; the section is only hidden.
        hideRecentOrdersSection()
    }

    /** Collapsed (basket open), the wall keeps its store line and hides the categories. */
    override fun updateLayout() {
        categoriesView?.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    override fun showCategories(dealCategory: McdDealCategory?, menuCategories: List<McdMenuCategory>) {
        if (dealCategory != null) {
            this.dealCategory = dealCategory
        }
        // The deal category is stored even when the view is missing and the list cannot be drawn.
        val list = categoriesView ?: return
        list.removeAllViews()
        for (category in menuCategories) {
            list.addView(TextView(list.context).apply {
                text = category.categoryName
                // The tap goes through the companion helper, so the host must be an OrderActivity
                // at click time.
                setOnClickListener { openMenuCategory(this@OrderFragment, category) }
            })
        }
        // An empty list shows the empty-menu text. A non-empty list hides the shared message view,
        // including any store error text in it.
        showEmptyView(menuCategories.isEmpty())
    }

    override fun onCategoriesLoaded() {
        // Hiding the menu shimmer hides the shared progress bar, then updateLayout applies the
        // expanded state to the new list again.
        showHideMenuShimmer(false)
        updateLayout()
    }

    override fun setDealCategory(dealCategory: McdDealCategory) {
        this.dealCategory = dealCategory
    }

    override fun showHideStoreInfoShimmer(show: Boolean) {
        showLoading(show)
    }

    override fun showHideMenuShimmer(show: Boolean) {
        showLoading(show)
    }

    override fun logBreadCrumbInfo(breadCrumbInfo: DeliveryBreadCrumbInfo) {
        // Logged only at debug level with the crumb's name, screen and error; nothing is shown to
        // the user.
        McDLog.debug(TAG, breadCrumbInfo.breadCrumbName, breadCrumbInfo.screenName, breadCrumbInfo.errorMessage)
    }

    override fun showError(exception: McDException?) {
        // Same as showErrorMessage with a non-clickable, auto-dismissing alert.
        showErrorMessage(exception, false, true)
    }

    override fun showMenuCategories(deliveryCategory: McdDealCategory?, menuCategories: List<McdMenuCategory>) {
        showCategories(deliveryCategory, menuCategories)
    }

    override fun onMenuLoaded() {
        onCategoriesLoaded()
    }

    override fun showErrorView(show: Boolean) {
        // Shows or hides the message view with whatever text it already holds, without setting
        // text of its own.
        messageView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showEmptyView(show: Boolean) {
        // The empty-menu text is written even when hiding, replacing any earlier message.
        messageView?.setText(R.string.s6_order_wall_empty_menu)
        messageView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The message becomes the retry: a tap loads the store and menu again. */
    override fun showRetryView(show: Boolean) {
        showErrorView(show)
        // When shown, a tap runs actionOnRefresh. When hidden, the listener is cleared so taps do
        // nothing.
        messageView?.setOnClickListener(if (show) View.OnClickListener { actionOnRefresh() } else null)
    }
}
