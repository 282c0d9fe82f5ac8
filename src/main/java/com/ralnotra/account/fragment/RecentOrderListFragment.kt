/*
 * Drives the recent-orders screen. It inflates the layout, reads navigation flags from the host
 * activity's intent, and creates a RecentOrderListPresenterImpl that reports back through the
 * RecentOrderView methods. Once the view exists and the network is up, it hides both the list and
 * the empty state, requests a refresh and turns on progress. The presenter's callbacks then show
 * the list, the empty or error state, or error notifications. recentOrdersPresent records which
 * state was shown last, and a pending recents deep link changes how the last order and the empty
 * state are handled. onDestroyView clears the view references and the presenter.
 */
package com.ralnotra.account.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.account.R
import com.ralnotra.account.activity.RecentAndFavActivity
import com.ralnotra.account.adapter.RecentOrdersAdapter
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.INotificationClickListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.fragment.OrderBaseFulfillmentFragment
import com.ralnotra.order.presenter.RecentOrderListPresenterImpl
import com.ralnotra.order.view.RecentOrderView

/**
 * <p>
 * This class is used as the UI controller for recent orders screen.
 * <p>
 */
class RecentOrderListFragment : OrderBaseFulfillmentFragment(), View.OnClickListener, RecentOrderView {

    /**
     * Built anew each time a non-empty order list arrives and is null until then, so the notify
     * calls further down do nothing before the first list.
     */
    var recentOrdersAdapter: RecentOrdersAdapter? = null
    var mHeaderTextView: McDTextView? = null
    var mNoRecentOrderTextView: McDTextView? = null
    var mChooseRestaurant: McDTextView? = null
    var mViewFullMenu: McDTextView? = null
    /**
     * Set true when the list is shown, or hidden for exceptions, and false when the empty state is
     * shown. isReOrderAvailable reports it.
     */
    var recentOrdersPresent: Boolean = false
    /**
     * Read once in onCreateView and passed into each new adapter.
     */
    var dcsEnabled: Boolean = false
    var recentOrdersListLayout: LinearLayout? = null
    var recentOrdersRecyclerView: RecyclerView? = null
    var noRecentOrderLayout: View? = null
    /**
     * Taken from intent extras in onCreateView. navigatedFromAbout adds the choose-restaurant
     * link. navigatedFromHome decides, in showNotificationAndFinish, whether to finish the
     * activity or pop the fragment.
     */
    var navigatedFromAbout: Boolean = false
    var navigatedFromHome: Boolean = false
    /**
     * Index of the expanded row, held for callers of getExpandedPosition and setExpandedPosition.
     * -1 means no row is expanded, and scrollTo ignores it.
     */
    private var expandedPosition: Int = -1

    /** A recents deep link (host "recentOrder") reorders the last order once the orders arrive. */
    private val isDeepLinkPending: Boolean
        get() = isFromDeepLink && "recentOrder".equals(deepLinkHostName, ignoreCase = true)

    /** A pending recents deep link finds no order to reorder. */
    private val isDeepLinkRecentOrdersUnavailable: Boolean
        get() = isDeepLinkPending

    /**
     * Shows notification and finishes the recent orders screen.
     *
     * @param messageToDisplay The message to display.
     */
    private fun showNotificationAndFinish(messageToDisplay: String) {
        // When entered from home, the message is set on the activity and then the whole activity
        // finishes. Otherwise an error notification is shown and only this fragment's back stack
        // entry is popped.
        if (navigatedFromHome) {
            (getLifecycleActivity() as BaseActivity).setMessageNotification(getLifecycleActivity(), messageToDisplay)
            getLifecycleActivity().finish()
        } else {
            (getLifecycleActivity() as McDBaseActivity)
                .showErrorNotification(messageToDisplay,
                    false, true, AlertType.ERROR)
            popBackStack()
        }
    }

    fun isReOrderAvailable(): Boolean {
        return recentOrdersPresent
    }

    /**
     * Runs from onDestroyView so no views or presenter are held past the view's lifetime.
     * Afterwards, the presenter null check in setUserVisibleHint skips refreshes.
     */
    private fun cleanUp() {
        mChooseRestaurant = null
        noRecentOrderLayout = null
        recentOrdersRecyclerView = null
        recentOrderPresenter = null
    }

    /**
     * Must run before initRecentOrdersUi, because every later UI method reads these fields. A
     * callback that arrives before this call finds null fields, and its null-safe calls do
     * nothing.
     */
    fun initializeView(view: View) {
        // Recent Order View
        noRecentOrderLayout = view.findViewById(R.id.item_no_recent_order)
        mHeaderTextView = view.findViewById(R.id.no_recent_order_title_tv)
        mNoRecentOrderTextView = view.findViewById(R.id.no_recent_order_tv)
        recentOrdersListLayout = view.findViewById(R.id.recent_orders_list_layout)
        val layoutManager = LinearLayoutManager(ApplicationContext.getAppContext())

        // Recent Order Layout
        mChooseRestaurant = view.findViewById(R.id.choose_restaurant_instead)
        val startOrder = view.findViewById<TextView>(R.id.start_order_button)
        mViewFullMenu = view.findViewById(R.id.view_full_menu_layout)
        mViewFullMenu?.setOnClickListener(this)
        // Both buttons route to onClick, which tells them apart by view id.
        startOrder.setOnClickListener(this)

        recentOrdersRecyclerView = view.findViewById(R.id.recents_recycler_view)
        recentOrdersRecyclerView?.setHasFixedSize(true)
        recentOrdersRecyclerView?.layoutManager = layoutManager

        // Only an entry from the about screen shows the choose-restaurant link. Its click opens
        // restaurant search with two extras that mark where the user came from.
        if (navigatedFromAbout) {
            mChooseRestaurant?.visibility = View.VISIBLE
            mChooseRestaurant?.setOnClickListener {
                val intent = Intent().putExtra("FROM_RECENT_ORDER_SCREEN", true)
                intent.putExtra("NAVIGATION_FROM_FEEDBACK", true)
                (getLifecycleActivity() as McDBaseActivity).launchRestaurantSearch(null, intent)
            }
        }
        (recentOrdersRecyclerView?.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // Change animations are switched off on the line above, so notifyItemChanged in
        // refreshRecentOrderData redraws a row without the cross-fade. Any running animation is
        // then ended.
        recentOrdersRecyclerView?.itemAnimator?.endAnimations()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The activity can be null here. With no intent, all navigation flags keep their defaults.
        val intent: Intent? = getLifecycleActivity()?.intent
        dcsEnabled = AppCoreUtils.isDCSEnabled()

        // The host name defaults to "recentOrder" and is replaced by the HOSTNAME extra only when
        // the intent marks a deep link. isDeepLinkPending compares it ignoring case, so
        // "RECENTORDER" still matches, while a missing extra gives null and does not match.
        deepLinkHostName = "recentOrder"
        // Created before inflation, so the presenter exists by the time onViewCreated uses it.
        recentOrderPresenter = RecentOrderListPresenterImpl(this)
        if(intent != null) {
            navigatedFromAbout = intent.getBooleanExtra("NAVIGATION_FROM_ABOUT", false)
            navigatedFromHome = intent.getBooleanExtra("NAVIGATION_FROM_HOME", false)
            isFromDeepLink = intent.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false)
            if (isFromDeepLink) {
                deepLinkHostName = intent.getStringExtra("HOSTNAME")
            }
        }
        return inflater.inflate(R.layout.fragment_recent_orders,
            container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When offline, no views are looked up and the screen closes with the no-network message
        // through showNotificationAndFinish.
        if (AppCoreUtils.isNetworkAvailable()) {
            initializeView(view)
            initRecentOrdersUi()
            recentOrderPresenter?.setProgressVisible(true)
        } else {
            showNotificationAndFinish(getString(R.string.no_network))
        }
    }

    /** The list and the empty state stay hidden until the orders arrive; then they are fetched. */
    private fun initRecentOrdersUi() {
        noRecentOrderLayout?.visibility = View.GONE
        recentOrdersListLayout?.visibility = View.GONE
        refreshRecentOrders()
    }

    override fun handleRecentOrderException(e: McDException) {
        // Callbacks can arrive after the fragment is detached. getString and the activity casts
        // below need it attached.
        if (!isAdded) {
            return
        }
        // Error code 11200 gets its own formatted message. Any other code shows the localized
        // middleware message instead, with the third notification flag false rather than true.
        if (e.getErrorCode() == 11200) {
            val errorMessageError: String = McDMiddlewareError.formatErrorMessage(getString(com.ralnotra.account.R.string.dcs_error_11200),
                11200)
            (getLifecycleActivity() as BaseActivity)
                .showErrorNotification(errorMessageError,
                    false, true, AlertType.ERROR)
            PerfAnalyticsInteractor.getInstance().reportException(e, errorMessageError)

        } else {
            (getLifecycleActivity() as BaseActivity)
                .showErrorNotification(
                    McDMiddlewareError.getLocalizedMessage(e),
                    false, false, AlertType.ERROR)
            PerfAnalyticsInteractor.getInstance().reportException(e,
                McDMiddlewareError.getLocalizedMessage(e))
        }
    }

    override fun setRecentOrderData(recentOrders: List<RecentOrder>) {
        // An empty list or a detached fragment leaves the current adapter in place. The header
        // accessibility call below runs in every case, but only when the host is a
        // RecentAndFavActivity.
        if (!ListUtils.isEmpty(recentOrders) && isAdded) {
            recentOrdersAdapter = RecentOrdersAdapter(recentOrders,
                this, recentOrderPresenter, dcsEnabled)
            recentOrdersRecyclerView?.adapter = recentOrdersAdapter
        }
        (getActivityInstance() as? RecentAndFavActivity)?.setAccessibilityToHeader()
    }

    /**
     * On an API error, the no-orders layout appears with the error text as both header text and
     * content description, and the secondary text is hidden. recentOrdersPresent is left
     * unchanged.
     */
    override fun handleRecentOrdersWithAPIError() {
        noRecentOrderLayout?.visibility = View.VISIBLE
        mHeaderTextView?.text = context?.getString(R.string.recents_error_message)
        mHeaderTextView?.contentDescription = context?.getString(R.string.recents_error_message)
        mNoRecentOrderTextView?.visibility = View.GONE
    }

    /**
     * Hides the empty state, the full-menu link and the list, and still marks orders as present.
     * The whole block is skipped when noRecentOrderLayout was never looked up, for example after
     * an offline start or after onDestroyView.
     */
    override fun hideRecentOrdersLayoutForExceptions() {
        if (!isAdded) {
            return
        }
        if (noRecentOrderLayout != null) {
            noRecentOrderLayout?.visibility = View.GONE
            mViewFullMenu?.visibility = View.GONE
            recentOrdersListLayout?.visibility = View.GONE
            recentOrdersPresent = true
            AnalyticsHelper.getOrInitInstance()
                .setScreenInfo("My Recents & Faves > Recent Orders - Orders Present", null)
        }
    }

    /**
     * The orders-present state: the list and the full-menu link are visible and the empty state is
     * hidden.
     */
    override fun hideRecentOrdersLayout() {
        noRecentOrderLayout?.visibility = View.GONE
        mViewFullMenu?.visibility = View.VISIBLE
        recentOrdersListLayout?.visibility = View.VISIBLE
        recentOrdersPresent = true
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("My Recents & Faves > Recent Orders - Orders Present", "Recents & Faves > Recent Orders", "Ordering > Recents & Faves", "369")
    }

    override fun onClick(view: View) {
        // Both buttons take the same path. Only start order logs an analytics event first.
        if (view.id == R.id.view_full_menu_layout || view.id == R.id.start_order_button) {
            if (view.id == R.id.start_order_button) {
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Start An Order", "Recent Orders Click", "Ordering > Order Start", "374")
            }
            // If location is off, the share-location half screen has not been shown, and the user
            // is logged in, the share-location screen opens. Any other combination goes straight
            // to the order activity.
            if (!LocationUtil.isLocationEnabled() && !AppCoreUtils.isShareMyLocationHalfScreenShown()
                && DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
                (getLifecycleActivity() as BaseActivity)
                    .navigateToShareLocationActivity(getLifecycleActivity(),
                        true, false, false)
            } else {
                (getLifecycleActivity() as McDBaseActivity).launchOrderActivity(true, true,
                    AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
            }
        }
    }


    /**
     * The keyboard is hidden first. A pop happens only when the back stack has at least one entry,
     * so an empty stack pops nothing.
     */
    override fun popBackStack() {

        AppCoreUtilsExtended.hideKeyboard(getLifecycleActivity())

        if (getFragmentManager()!!.getBackStackEntryCount() > 0) {
            getFragmentManager()!!.popBackStack()
        }
    }

    override fun refreshRecentOrderData(position: Int) {
        recentOrdersAdapter?.notifyItemChanged(position)
    }

    override fun showAddToOrderConfirmationNotification() {
        // The confirmation is skipped entirely while the store-selection and new-wall design flag
        // is on.
        if (!AppCoreUtils.isStoreSelectionAndNewWallDesignEnable()) {
            showOrderConfirmationNotification()
        }
    }

    fun showOrderConfirmationNotification() {
        // Tapping the notification later goes through showBasketOrReopenAlert.
        showAddedToOrderBasketDelayed(INotificationClickListener { showBasketOrReopenAlert() },
            true, SpannableString(getString(com.ralnotra.order.R.string.order_wall_item_added_to_bag)))
    }

    override fun onDestroyView() {
        // Views and the presenter are dropped before the superclass tears down the view.
        cleanUp()
        super.onDestroyView()

    }

    /**
     * On each resume, the toolbar back button is shown and header accessibility is reapplied on
     * the host, which is cast to RecentAndFavActivity.
     */
    override fun onResume() {
        super.onResume()
        (getLifecycleActivity() as BaseActivity).showToolBarBackBtn()
        (getActivityInstance() as RecentAndFavActivity).setAccessibilityToHeader()
    }

    /**
     * Gets the toolbar right icon.
     *
     * @return the toolbar right icon
     */
    override fun getToolBarRightIcon(): ImageView {
        return (getLifecycleActivity() as RecentAndFavActivity).getToolBarRightIcon()
    }

    /**
     * Returns the lifecycle activity, which can be null when the fragment is detached.
     */
    override fun getActivityInstance(): Activity? {
        return getLifecycleActivity()
    }

    /**
     * The indicator starts only while the activity is alive.
     */
    override fun showActivityIndicatorWithMessage(messageId: Int) {
        if (isActivityAlive()) {
            AppDialogUtilsExtended.startActivityIndicator(getLifecycleActivity(), messageId)
        }
    }

    override fun getExpandedPosition(): Int = expandedPosition

    override fun setExpandedPosition(position: Int) {
        expandedPosition = position
    }

    override fun setLastOrderData(recentOrder: RecentOrder) {
        // Only a pending recents deep link uses the last order. Clearing isFromDeepLink afterwards
        // makes isDeepLinkPending false. Later deliveries, such as one after a refresh on becoming
        // visible, then do not reorder again, and showRecentOrdersLayout no longer closes the
        // screen.
        if (isDeepLinkPending) {
            handleLastOrderDeeplink(recentOrder)
            isFromDeepLink = false
        }
    }

    /**
     * Fills the caller's array with the on-screen x and y of the toolbar's right icon.
     */
    override fun setToolBarPosition(location: IntArray) {
        (getLifecycleActivity() as RecentAndFavActivity).getToolBarRightIcon().getLocationOnScreen(location)
    }


    fun showAddedToOrderBasketDelayed(listener: INotificationClickListener,
                                      isRightArrowVisible: Boolean, message: SpannableString) {
        // The no-argument Handler posts to the calling thread's looper. The notification appears
        // 100 ms later.
        Handler().postDelayed({ showAddedToOrderNotification(message, isRightArrowVisible, listener) }, 100)
    }

    /**
     * The success message goes through showErrorNotification with AlertType.SUCCESS. The click
     * listener is attached after the notification is shown.
     */
    private fun showAddedToOrderNotification(message: SpannableString, isRightArrowVisible: Boolean, listener: INotificationClickListener) {
        (getLifecycleActivity() as BaseActivity).
            showErrorNotification(message.toString(), isRightArrowVisible, false, 0, AlertType.SUCCESS)
        // With accessibility settings on, focus moves to the notification container 2000 ms later.
        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            (getLifecycleActivity() as BaseActivity).mNotificationContainer
                .postDelayed({ requestNotificationFocus() }, 2000)
        }
        (getLifecycleActivity() as BaseActivity).setNotificationClickListener(listener)
    }

    /**
     * The click can arrive after the activity is gone, so nothing happens unless it is alive. A
     * cart pending for check-in opens the reopen alert; otherwise the basket opens.
     */
    private fun showBasketOrReopenAlert() {
        if (AppCoreUtils.isActivityAlive(getLifecycleActivity())) {
            if (DataSourceHelper.getOrderModuleInteractor().isCartPendingForCheckInAvailable()) {
                (getLifecycleActivity() as McDBaseActivity).launchReopenOrderAlert()
            } else {
                (getLifecycleActivity() as McDBaseActivity).showBasket()
            }
        }
    }

    override fun notifyRecentOrderListItem(position: Int) {
        // Rebinds every row through notifyDataSetChanged.
        recentOrdersAdapter?.notifyDataSetChanged()
    }

    override fun scrollTo(position: Int) {
        // Negative positions, such as the -1 meaning no row is expanded, never scroll.
        if (position < 0) return
        recentOrdersRecyclerView?.smoothScrollToPosition(position)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the page becomes visible while a presenter exists, orders are fetched again
        // and progress is shown. After onDestroyView the presenter is null, so nothing is fetched.
        if (isVisibleToUser && recentOrderPresenter != null) {
            refreshRecentOrders()
            recentOrderPresenter?.setProgressVisible(true)
        }
    }

    override fun showRecentOrdersLayout() {
        // For a pending recents deep link, an empty result means there is no last order to
        // reorder, so the screen shows a notice and closes. Otherwise the empty state is shown.
        if (isDeepLinkRecentOrdersUnavailable) {
            showNotificationAndFinish(
                getResources().getString(
                    R.string.deeplink_recent_orders_unavailable
                )
            )
        } else {
            if(getActivityInstance() is RecentAndFavActivity){
                (getActivityInstance() as RecentAndFavActivity).setAccessibilityToHeader()
            }
            // The no-orders message becomes both header text and content description. The list and
            // full-menu link are hidden, and recentOrdersPresent becomes false.
            noRecentOrderLayout?.visibility = View.VISIBLE
            mHeaderTextView?.text =  getResources().getString(R.string.message_no_recent_orders)
            mHeaderTextView?.contentDescription = getResources().getString(R.string.message_no_recent_orders)
            mNoRecentOrderTextView?.visibility = View.VISIBLE
            mViewFullMenu?.visibility = View.GONE
            recentOrdersListLayout?.visibility = View.GONE
            recentOrdersPresent = false
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("My Recents & Faves > Recent Orders - No Orders Present", "Recents & Faves > Recent Orders", "Ordering > Recents & Faves", "370")
        }
    }

    /**
     * The as? casts mean a missing or non-BaseActivity host makes both calls do nothing.
     */
    private fun requestNotificationFocus() {
        (getLifecycleActivity() as? BaseActivity)?.mNotificationContainer?.requestFocus()
        (getLifecycleActivity() as? BaseActivity)?.mNotificationContainer?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Any presenter exception takes the same path as an empty list, including the deep-link close.
     */
    override fun onException() {
        showRecentOrdersLayout()
    }

}
