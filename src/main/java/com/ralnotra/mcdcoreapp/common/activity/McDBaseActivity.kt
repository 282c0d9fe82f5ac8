package com.ralnotra.mcdcoreapp.common.activity

import androidx.core.view.MenuItemCompat
import com.ralnotra.mcdcoreapp.common.util.ArchPassUtil
import com.ralnotra.mcdcoreapp.listeners.OrderBasketChangeListener
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.interfaces.IToolBarRightIconClickListener
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.NavigationUtil
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import java.util.Timer

/**
 * Base of the app's main screens: the bottom navigation, the basket bag bar above it (with its
 * "added to order" animation), the basket slide-in, the loyalty points in the toolbar and the
 * account broadcasts that end the session.
 */
abstract class McDBaseActivity : McDBaseActivityExtended(), BottomNavigationView.OnNavigationItemSelectedListener {

    lateinit var mNavigationView: BottomNavigationView
    lateinit var mBottomBagBar: View
    lateinit var mBottomBagBarAddedToOrderText: McDTextView
    lateinit var mBottomBagBarCheckoutLayout: View
    lateinit var mBottomBagLottieAnimation: LottieAnimationView
    /** The number of items in the bag, on the bag bar. */
    lateinit var mBottomBagBarQuantity: McDTextView

    @JvmField
    var mToolBarRightIcon: ImageView? = null

    /** The toolbar's left (back) icon. */
    val mToolBarLeftIcon: ImageView
        get() = mToolBarBack

    /** The basket view put into the basket holder while it is open. */
    @JvmField
    var simpleBasketView: View? = null

    /** Told about the basket slide-in, when a screen wants to follow it. */
    @JvmField
    var basketAnimationListener: Animation.AnimationListener? = null

    @JvmField
    var selectedBottomNavigationViewId: Int = 0

    /** Set by screens opened from the home screen (extra NAVIGATION_FROM_HOME). */
    @JvmField
    var mNavigationFromHome: Boolean = false

    private var isProductAnimating = false
    private var bottomBagTimer: Timer? = null
    private var toolbarVisibleBeforeBasket = true
    private var bottomNavVisibleBeforeBasket = true
    private val receivers = ArrayList<BroadcastReceiver>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mNavigationView = findViewById(R.id.bottom_navigation)
        mBottomBagBar = findViewById(R.id.bottom_bag_bar)
        mBottomBagBarAddedToOrderText = findViewById(R.id.bottom_bag_added_to_order)
        mBottomBagBarCheckoutLayout = findViewById(R.id.bottom_bag_checkout_layout)
        mBottomBagLottieAnimation = findViewById(R.id.bottom_bag_lottie)
        mBottomBagBarQuantity = findViewById(R.id.bottom_bag_quantity)
        mToolBarRightIcon = mToolBar.rightIcon
        mBasketLayout = mToolBar.basketLayout
        mToolbarTitle = findViewById(R.id.slide_handler_title)
        for ((id, title) in BOTTOM_TABS) {
            mNavigationView.menu.add(0, id, 0, title)
        }
        addDynamicMenuEntries()
        mNavigationView.setOnNavigationItemSelectedListener(this)
        mBottomBagBar.setOnClickListener { showBasket() }
        showBottomNavigation(true)
        observe("ACCOUNT_DELETED", AccountDeletedReceiver(this))
        observe("ACCOUNT_FROZEN", AccountFrozenReceiver(this))
        observe("com.ralnotra.apps.notification.ORDER_CHANGED_NOTIFICATION", OrderChangedReceiver(this))
        observe("LOYALTY_STATUS_CHANGED", McDBaseActivityLoyaltyReceiver(this))
        observe("ACCOUNT_FLOW_REQUIRED", McDBaseActivityAccountReceiver(this))
    }

    private fun observe(name: String, receiver: BroadcastReceiver) {
        NotificationCenter.getSharedInstance().addObserver(name, receiver)
        receivers.add(receiver)
    }

    override fun onResume() {
        super.onResume()
        showSelector(selectedBottomNavigationViewId)
        renderBasketBag()
        setLoyaltyPoints()
        getDataLayerPage()?.let { AnalyticsHelper.getOrInitInstance().setPageInfo(it, getDataLayerPageType()) }
    }

    override fun onDestroy() {
        for (receiver in receivers) {
            NotificationCenter.getSharedInstance().removeObserver(receiver)
        }
        receivers.clear()
        bottomBagTimer?.cancel()
        bottomBagTimer = null
        super.onDestroy()
    }

    // ---- page tracking

    /** The page name the screen's views are reported under; null: the screen names none. */
    open fun getAnalyticTitle(): String? = null

    private var shouldTrackPage = true

    /** Whether the screen sends its next page view (the login tabs skip the one after a restore). */
    fun isShouldTrackPage(): Boolean = shouldTrackPage

    fun setShouldTrackPage(shouldTrackPage: Boolean) {
        this.shouldTrackPage = shouldTrackPage
    }

    // ---- bottom navigation

    override fun showBottomNavigation(show: Boolean) {
        mNavigationView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showSelector(itemId: Int) {
        showSelector(itemId, false)
    }

    /** Marks the tab of this screen as selected, without opening it again. */
    fun showSelector(itemId: Int, refreshMenu: Boolean) {
        selectedBottomNavigationViewId = itemId
        val item = mNavigationView.menu.findItem(itemId) ?: return
        mNavigationView.setOnNavigationItemSelectedListener(null)
        item.isChecked = true
        mNavigationView.setOnNavigationItemSelectedListener(this)
    }

    /** The pass tab (9) carries the label ArchPassUtil chose: the loyalty pass or the code. */
    fun updatePassTabText() {
        mNavigationView.menu.findItem(9)?.title = getString(
            if (ArchPassUtil.shouldShowLoyaltyPass() && !ArchPassUtil.UseCACodeStringOverride()) R.string.navigation_arch_pass
            else R.string.navigation_code_default)
    }

    /** Each tab is read out by its title. */
    fun setBottomMenuContentDescription() {
        val menu = mNavigationView.menu
        for (i in 0 until menu.size()) {
            MenuItemCompat.setContentDescription(menu.getItem(i), menu.getItem(i).title)
        }
    }

    /**
     * The configuration's server-driven entries (user_interface_build.applicationmenu; a campaign's entry is
     * filled from the campaign update file) after the fixed tabs: the home screen puts them in, the other
     * screens show the ones it put.
     */
    private fun addDynamicMenuEntries() {
        val dynamicMenu = DataSourceHelper.getDynamicMenuInterface() ?: return
        @Suppress("UNCHECKED_CAST")
        val entries = AppConfigurationManager.getConfiguration().getValueForKey<Any?>("user_interface_build.applicationmenu")
                as? List<LinkedTreeMap<String, Any>> ?: return
        dynamicMenu.adjustMenuEntries(entries)
        entries.forEachIndexed { index, entry ->
            if (entry["enabled"] == true) {
                dynamicMenu.checkAndAddBottomMenu("HOME" == getNavigationActivity(), NavigationUtil.hasBottomNavigationMenuItemIds(),
                    entry, DYNAMIC_TAB_ID + index, mNavigationView)
            }
        }
    }

    /** Opens the screen of the tapped tab, unless it is the one shown. */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == selectedBottomNavigationViewId) return true
        if (item.itemId >= DYNAMIC_TAB_ID) {
            // Not selected: this screen stays the selected tab (and the menu doesn't start the item's intent again).
            DataSourceHelper.getDynamicMenuInterface()?.clickOn(this, item)
            return false
        }
        val screen = BOTTOM_TAB_SCREENS[item.itemId] ?: return false
        val target = DataSourceHelper.getActivityFactory().getActivityClass(screen) ?: return false
        launchActivityWithAnimation(Intent(this, target).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), -1,
            AppCoreConstants.AnimationType.NONE)
        return true
    }

    fun saveToolbarBottomNavState() {
        toolbarVisibleBeforeBasket = mToolBar.visibility == View.VISIBLE
        bottomNavVisibleBeforeBasket = mNavigationView.visibility == View.VISIBLE
    }

    /** Puts the toolbar in its basket state: back button shown, right icon hidden. */
    fun prepareToolbar() {
        showToolBar()
        showToolBarBackBtn()
        hideToolBarRightIcon()
    }

    fun hideToolBarRightIcon() {
        mToolBarRightIcon?.visibility = View.GONE
    }

    fun showToolBarRightIcon() {
        mToolBarRightIcon?.visibility = View.VISIBLE
    }

    /** Shows or hides the toolbar's basket icon. */
    open fun showHideBasketIconLayout(show: Boolean) {
        if (show) showToolBarRightIcon() else hideToolBarRightIcon()
    }

    /** Hides the reset button that showToolBarResetButton put on the toolbar. */
    fun hideToolBarResetButton() {
        mToolBar.hideResetButton()
    }

    fun hideToolBarTitle() {
        mToolBar.hideTitle()
    }

    /** Shows the toolbar's right icon with the given drawable (close, list/map toggle …). */
    fun setToolBarRightIcon(resId: Int) {
        mToolBarRightIcon?.setImageResource(resId)
        mToolBarRightIcon?.visibility = View.VISIBLE
    }

    fun setToolBarRightIconClickListener(listener: IToolBarRightIconClickListener?, isBasketIcon: Boolean) {
        mToolBarRightIcon?.setOnClickListener(if (listener == null && !isBasketIcon) null else ToolBarClickListener(this, listener))
    }

    // ---- basket

    fun isBasketOpen(): Boolean = isBasketShown

    /** Slides the basket in over the page. */
    open fun showBasket() {
        if (isBasketShown) return
        DataSourceHelper.getOrderModuleInteractor().orderBasketFragment?.let { replaceBasket(it, null) }
        val holder = findViewById<View>(R.id.basket_holder)
        holder.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_up_bottom)
        animation.setAnimationListener(BasketAnimationListener(this))
        holder.startAnimation(animation)
    }

    /** The order progress tracker in the toolbar. */
    fun showProgressTracker() {
        mToolBar.showProgressTracker()
    }

    fun hideProgressTracker() {
        mToolBar.hideProgressTracker()
    }

    fun getProgressTrackerThirdStateDotView(): ImageView = mToolBar.getProgressTrackerThirdStateDotView()

    /** Tells that a deal could not be applied (the deals and home deal sections report it). */
    /** Opens the rewards & deals dashboard (with its back navigation, e.g. from More; as a deep link's target when asked). */
    fun launchRewardsAndDeals(showBackNavigation: Boolean, fromDeepLink: Boolean, intent: Intent?) {
        val launchIntent = intent ?: Intent()
        launchIntent.putExtra("SHOW_BACK_NAVIGATION", showBackNavigation)
        launchIntent.putExtra("NAVIGATION_FROM_DEEPLINK", fromDeepLink)
        DataSourceHelper.getDealLoyaltyModuleInteractor().launch("REWARDS_AND_DEALS", launchIntent, this, -1,
            AppCoreConstants.AnimationType.NONE)
    }

    /**
     * Opens the customer's code (identification at the counter, earn state) once a loyalty coach
     * mark or the linked-payment onboarding is done.
     */
    fun launchArchPassFromLoyaltyCoachMark() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("ID_COD_STATE", AppCoreConstants.IDAtCODQRCodeScreenType.EARN)
        DataSourceHelper.getDealModuleInteractor().launch("ID_AT_COD_QR_CODE_ACTIVITY", intent, this, -1, false)
    }

    fun showDealErrorNotification() {
        showErrorNotification(R.string.deals_redemption_error, false, true, AlertType.WARNING)
    }

    /** The bag bar is read out after the given content. */
    fun setAccessibilityForBag(content: View?) {
        if (content != null) {
            mBottomBagBar.accessibilityTraversalAfter = content.id
        }
    }

    fun hideShowToolbar(show: Boolean) {
        if (show) showToolBar() else hideToolBar()
    }

    /** Tells the listener whether the basket is open (screens call it from renderBasketBag, so it doesn't render). */
    open fun loadBasket(listener: OrderBasketChangeListener?) {
        if (isBasketShown) listener?.onBasketOpen() else listener?.onBasketClosed()
    }

    open fun onBasketShown() {
        showHideBottomBagBar(false)
    }

    open fun hideBasket() {
        if (!isBasketShown) return
        findViewById<View>(R.id.basket_holder).visibility = View.GONE
        isBasketShown = false
        if (toolbarVisibleBeforeBasket) showToolBar() else hideToolBar()
        showBottomNavigation(bottomNavVisibleBeforeBasket)
        onBasketExited()
    }

    open fun onBasketExited() {
        renderBasketBag()
    }

    /** Puts the page back as it shows without the basket, before the pickup setting opens over it. */
    fun resetBaseView() {
        hideBasket()
    }

    /** The pickup setting slides in from the right. */
    fun loadSlideRightAnimation() {
        setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
    }

    /** Closes the basket if it is open; returns true when it was closed already (back handling goes on). */
    fun closeBasketIfOpened(): Boolean {
        if (!isBasketShown) return true
        hideBasket()
        return false
    }

    /** Back press: true when a visible child fragment handled it. */
    open fun isChildFragmentHandledBack(): Boolean {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment != null && fragment.isVisible && fragment is McDBaseFragment && fragment.onBackPressed()) return true
        }
        return false
    }

    /** Opens the More screen, as its bottom tab does. */
    fun launchMore() {
        val target = DataSourceHelper.getActivityFactory().getActivityClass("MORE") ?: return
        launchActivityWithAnimation(Intent(this, target).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), -1,
            AppCoreConstants.AnimationType.NONE)
    }

    // ---- the screens the More screen's rows open

    /** The account screen, or the registration landing when signed out. */
    fun launchAccount() {
        launchAccountActivity()
    }

    fun launchRestaurantSearchWithPermissionCheck(navigationFromMore: Boolean) {
        launchRestaurantSearch(null, Intent().putExtra("NAVIGATION_FROM_MORE", navigationFromMore))
    }

    fun launchDeals(showBackNavigation: Boolean) {
        DataSourceHelper.getDealModuleInteractor().launch("DEALS", Intent().putExtra("SHOW_BACK_NAVIGATION", showBackNavigation), this, -1, true)
    }

    fun launchFavesAndRecent(showBackNavigation: Boolean, isAnimationRequired: Boolean) {
        DataSourceHelper.getAccountProfileInteractor().launch("RECENTFAVES",
            Intent().putExtra("SHOW_BACK_NAVIGATION", showBackNavigation), this, -1, isAnimationRequired)
    }

    fun launchLoyaltyRewards(navigationFromHome: Boolean, showBackNavigation: Boolean) {
        val intent = Intent().putExtra("NAVIGATION_FROM_HOME", navigationFromHome).putExtra("SHOW_BACK_NAVIGATION", showBackNavigation)
        DataSourceHelper.getDealLoyaltyModuleInteractor().launch("REWARDS", intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), this, -1, true)
    }

    fun launchHelpCenter() {
        launchScreen("HELP_CENTER")
    }

    fun launchAbout() {
        launchScreen("ABOUT")
    }

    private fun launchScreen(screen: String) {
        val target = DataSourceHelper.getActivityFactory().getActivityClass(screen) ?: return
        launchActivityWithAnimation(Intent(this, target), -1, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
    }

    fun launchNutrition(navigationFromMore: Boolean) {
        DataSourceHelper.getNutritionModuleInteractor().launch("NUTRITION", Intent().putExtra("NAVIGATION_FROM_MORE", navigationFromMore), this, -1, true)
    }

    /** The voucher screen opens on its code scanner when scanning is enabled. */
    fun launchScanVoucher(showBackNavigation: Boolean) {
        DataSourceHelper.getDealModuleInteractor().launch("VOUCHER_ACTIVITY", Intent().putExtra("SHOW_BACK_NAVIGATION", showBackNavigation), this, -1, true)
    }

    /** The member's code for the kiosk; a guest signs in first and the sign-in then comes back to it. */
    fun launchScanAtKiosk() {
        if (!DataSourceHelper.getAccountProfileInteractor().isLoggedIn) {
            DataSourceHelper.getAccountProfileInteractor().setPostLoginActivity(AppCoreConstants.ActivityType.SCAN_AT_KIOSK)
            showLoginScreen(false, -1)
            return
        }
        launchQRCodeActivity("SCAN_AT_KIOSK")
    }

    /** The customer's code (identification at the counter, earn state). */
    fun launchArchPass(navigationFromBottomNav: Boolean) {
        val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("NAVIGATION_FROM_BOTTOM_NAV", navigationFromBottomNav)
        intent.putExtra("ID_COD_STATE", AppCoreConstants.IDAtCODQRCodeScreenType.EARN)
        DataSourceHelper.getDealModuleInteractor().launch("ID_AT_COD_QR_CODE_ACTIVITY", intent, this, -1, false)
    }

    fun launchVoucherScreen() {
        DataSourceHelper.getDealModuleInteractor().launch("VOUCHER_ACTIVITY", Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), this, -1, false)
    }

    fun launchMissedLogVisit() {
        DataSourceHelper.getDealModuleInteractor().launch("LOG_MISSED_VISIT", Intent(), this, -1, true)
    }

    fun launchMonopoly() {
        DataSourceHelper.getDealModuleInteractor().launch("MONOPOLY", Intent(), this, -1, true)
    }

    fun hideBasketLayout() {
        mBasketLayout?.visibility = View.GONE
    }

    fun hideOnlyBasketError() {
        mBasketErrorDescription = null
    }

    /** Shows the basket bag bar with the bag count when the cart holds something, hides it otherwise. */
    open fun renderBasketBag() {
        val count = CartViewModel.getInstance().getCartInfo()?.totalBagCount ?: 0
        mBottomBagBarQuantity.text = count.toString()
        showHideBottomBagBar(count > 0 && !isBasketShown)
    }

    fun resetBasketBag() {
        showHideBottomBagBar(false)
    }

    /** Shows the bag bar when asked and the cart holds something: an empty basket has no bar. */
    fun showHideBottomBagBar(show: Boolean) {
        val count = CartViewModel.getInstance().getCartInfo()?.totalBagCount ?: 0
        mBottomBagBar.visibility = if (show && count > 0) View.VISIBLE else View.GONE
    }

    /** The basket price the toolbar shows ("" clears it). */
    fun updateBasketPrice(price: String?) {
        mToolBar.mBasketTextView.text = price
    }

    /** Keeps the user in the order flow while a check-in must be finished: no tab bar, no back button. */
    open fun restrictUI() {
        showBottomNavigation(false)
        hideToolBarBackBtn()
    }

    fun showBasketPrice(show: Boolean) {
        mBottomBagBarCheckoutLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Shows the web page in the screen's fragment container (help center, campaign links). */
    open fun launchWebFragment(url: String?) {
        replaceFragment(McDWebFragment.newInstance(url), null)
    }

    fun setProductAnimating(animating: Boolean) {
        isProductAnimating = animating
    }

    /** Runs the bag's added-to-order animation; the listener hears when it has played. */
    fun showBottomBag(listener: McDListener<*>?, isExpanded: Boolean, position: Int) {
        showHideBottomBagBar(true)
        mBottomBagLottieAnimation.addAnimatorListener(BottomBagLottieListener(this, isExpanded, listener, position))
        mBottomBagLottieAnimation.playAnimation()
    }

    fun showBottomBag(position: Int) {
        animateBottomBagText(false)
    }

    @Suppress("UNCHECKED_CAST")
    fun notifyListener(listener: McDListener<*>?) {
        (listener as McDListener<Any?>?)?.onResponse(null, null, null)
    }

    /** Shows "added to order" in the bag bar, then fades it back to the checkout price. */
    fun animateBottomBagText(fadeOut: Boolean) {
        if (fadeOut) {
            val animation = AnimationUtils.loadAnimation(this, R.anim.fade_out)
            animation.setAnimationListener(BottomBagAnimationListener(this))
            bottomBagTimer?.cancel()
            bottomBagTimer = Timer().also { it.schedule(BottomBagFadeOutTask(this, animation), BOTTOM_BAG_TEXT_DURATION) }
            return
        }
        mBottomBagBarCheckoutLayout.visibility = View.GONE
        mBottomBagBarAddedToOrderText.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        animation.setAnimationListener(McDBaseActivityBottomBagAnimationListener(this))
        mBottomBagBarAddedToOrderText.startAnimation(animation)
    }

    open fun handleOrderMenuIcon() {
        launchOrderActivity(false, false)
    }

    fun launchReopenOrderAlert() {
        AppDialogUtils.showAlert(this, null, getString(R.string.bases_reopen_order_message))
    }

    /** An order placed to be ready on arrival is still pending: nothing can be added to the basket meanwhile. */
    fun alertPopUpForRoaPendingOrder() {
        AppDialogUtils.showAlert(this, getString(R.string.pending_order_fulfillment_alert_title), getString(R.string.pending_order_fulfillment_alert_msg))
    }

    // ---- loyalty and account

    /** Shows the user's points balance again in the toolbar. */
    fun fetchLoyaltyPoints() {
        setUpLoyaltyPointBalance()
    }

    /** An account screen is needed when the user is signed in but has no profile on this device. */
    fun isAccountFlowRequired(): Boolean = !isFinishing && DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()

    /**
     * Ends the session of a deleted or frozen account: tells the user and signs them out. Only a signed-in customer has
     * an account status; the "no account" answer a signed-out screen gets (the e-mail check's) is none. The sign-out
     * waits until every open screen has taken the same status.
     */
    fun handleAccountStatus(isFrozen: Boolean, reason: String, intent: Intent?) {
        if (!DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) return
        val message = getString(if (isFrozen) R.string.bases_account_frozen else R.string.bases_account_deleted)
        showErrorNotification(message, false, true, AlertType.ERROR)
        window.decorView.post { logoutUser(reason, message, intent) }
    }

    /** The page name and type a screen puts in the analytics data layer on resume (no page view); null: the screen names none. */
    open fun getDataLayerPage(): String? = null

    open fun getDataLayerPageType(): String? = null

    /** Set while the curbside confirmation screen is open: it sets it before its base setup and clears it on destroy. */
    private var navigationFromOrderCurbSide = false

    fun setNavigationFromOrderCurbSide(fromOrderCurbSide: Boolean) {
        navigationFromOrderCurbSide = fromOrderCurbSide
    }

    /** The order summary screen that the activity reports to (the screen clears it when it leaves). */
    private var orderSummaryListener: McDBaseActivityExtended.OrderSummaryListener? = null

    fun setOrderSummaryListener(orderSummaryListener: McDBaseActivityExtended.OrderSummaryListener?) {
        this.orderSummaryListener = orderSummaryListener
    }

    /** Hides the screen's empty-state view once its content has loaded; the base layout has none, screens that show one override it. */
    open fun hideEmptyView() {
    }

    /** Full brightness and screen kept on while a code is shown for scanning; resetScreenBrightness undoes it. */
    fun setScreenBrightness() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val layoutParams = window.attributes
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        window.attributes = layoutParams
    }

    fun resetScreenBrightness() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val layoutParams = window.attributes
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        window.attributes = layoutParams
    }

    companion object {
        const val TAG = "McDBaseActivity"
        private const val BOTTOM_BAG_TEXT_DURATION = 2000L
        private val BOTTOM_TABS = listOf(1 to R.string.bases_tab_home, 2 to R.string.bases_tab_deals, 3 to R.string.bases_tab_order, 7 to R.string.bases_tab_more)
        private val BOTTOM_TAB_SCREENS = mapOf(1 to "HOME", 2 to "DEALS", 3 to "ORDER", 7 to "MORE", 9 to "DEALS")
        /** The first id of the server-driven entries (one per place in the configuration's list). */
        private const val DYNAMIC_TAB_ID = 100
    }
}
