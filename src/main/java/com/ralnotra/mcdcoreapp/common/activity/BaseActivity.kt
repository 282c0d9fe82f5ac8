package com.ralnotra.mcdcoreapp.common.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.appupgrade.util.AppUpgradeUtil
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.HeaderType
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.interfaces.INotificationClickListener
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.FileUtils
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.McDToolBarView
import com.ralnotra.mcduikit.widget.ProgressStateTracker
import com.ralnotra.mcduikit.widget.util.AlertType

/**
 * Base of every screen: the page frame (toolbar, page content, in-app notification strip), fragment
 * replacement, in-app notifications, the account alerts broadcast by the SDK, and navigation to home
 * or login.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** Told when the in-app notification strip appears or goes. */
    interface InAppNotificationListener {
        fun onNotificationVisibilityChanged(isVisible: Boolean)
    }

    lateinit var mToolBar: McDToolBarView

    /** The toolbar's back (left) icon. */
    lateinit var mToolBarBack: ImageView

    val toolBarBackBtn: ImageView
        get() = mToolBarBack

    /** The toolbar's close (cancel) button. */
    val toolBarCloseBtn: View
        get() = findViewById(R.id.toolbar_cancel)

    @JvmField
    var mPageContentHolder: FrameLayout? = null

    /** The toolbar's header logo, which accessibility reads as the page heading. */
    lateinit var mArchusView: View

    lateinit var mNotificationContainer: ViewGroup

    @JvmField
    var mViewBehindNotification: View? = null

    @JvmField
    var mInAppNotification: View? = null

    @JvmField
    var mBottomSheetInAppNotification: View? = null

    @JvmField
    var mNotificationStatus: Boolean = false

    @JvmField
    var mNotificationClosing: Boolean = false

    private var mNotificationClickListener: INotificationClickListener? = null

    @JvmField
    var mAppNotificationRunnable: Runnable? = null

    @JvmField
    var mBundle: Bundle? = null

    @JvmField
    var mReqCode: Int = -1

    private var inAppNotificationListener: InAppNotificationListener? = null
    private val notificationHandler = Handler(Looper.getMainLooper())
    private var bottomSheetNotificationAlive = false
    private var isForeground = false
    private val accountReceivers = ArrayList<android.content.BroadcastReceiver>()

    /** The layout of the page put into the page frame. */
    abstract fun getContentPageLayoutId(): Int

    /** The view that replaced fragments go into. */
    abstract fun getFragmentContainerId(): Int

    /** The screen's name for navigation ("SPLASH", "HOME", …). */
    abstract fun getNavigationActivity(): String?

    // Kotlin callers read this one both as getNavigationActivity() and as a property.
    val navigationActivity: String?
        @JvmName("navigationActivityProperty") get() = getNavigationActivity()

    open val activityContext: Activity
        get() = this

    open fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        for (fragment in supportFragmentManager.fragments) {
            fragment.view?.importantForAccessibility = importantForAccessibility
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A screen is in the foreground from its creation until it is paused, so what its onCreate shows (a guest's deals row) is kept.
        isForeground = true
        mBundle = intent?.extras
        setContentView(R.layout.bases_activity_base)
        mToolBar = findViewById(R.id.toolbar)
        mToolBarBack = findViewById(R.id.slide_back)
        mPageContentHolder = findViewById(R.id.content_view)
        mArchusView = mToolBar.headerIcon
        mNotificationContainer = findViewById(R.id.notification_container)
        mViewBehindNotification = mPageContentHolder
        val pageLayout = getContentPageLayoutId()
        if (pageLayout != 0) {
            layoutInflater.inflate(pageLayout, mPageContentHolder, true)
        }
        initPageListeners()
        registerAccountReceiver("ACCOUNT_LOCKED", AccountLockedReceiver(this))
        registerAccountReceiver("INVALID_CREDENTIALS_1004", InvalidCredentialsReceiver(this))
        registerAccountReceiver("LOGOUT_USER", LogoutUserReceiver(this))
    }

    private fun registerAccountReceiver(name: String, receiver: android.content.BroadcastReceiver) {
        NotificationCenter.getSharedInstance().addObserver(name, receiver)
        accountReceivers.add(receiver)
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
        if (DataSourceHelper.getHomeHelper()?.isShouldCheckAppUpgrade == true) notificationHandler.post(AppUpgradeCheckTask(this))
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    override fun onDestroy() {
        for (receiver in accountReceivers) {
            NotificationCenter.getSharedInstance().removeObserver(receiver)
        }
        accountReceivers.clear()
        notificationHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun isActivityForeground(): Boolean = isForeground

    fun getNotificationHandler(): Handler = notificationHandler

    // ---- toolbar

    fun getMcdToolBar(): McDToolBarView = mToolBar

    // Kotlin callers read the toolbar both as getMcdToolBar() and as a property.
    val mcdToolBar: McDToolBarView
        @JvmName("mcdToolBarProperty") get() = mToolBar

    open fun showToolBar() {
        mToolBar.visibility = View.VISIBLE
    }

    open fun hideToolBar() {
        mToolBar.visibility = View.GONE
    }

    open fun showToolBarBackBtn() {
        mToolBarBack.visibility = View.VISIBLE
    }

    open fun hideToolBarBackBtn() {
        mToolBarBack.visibility = View.GONE
    }

    fun showCloseButton() {
        toolBarCloseBtn.visibility = View.VISIBLE
    }

    fun hideCloseButton() {
        mToolBar.hideCancelButton()
    }

    open fun setToolBarTitle(title: String?) {
        findViewById<McDTextView?>(R.id.slide_handler_title)?.let {
            it.text = title
            it.visibility = View.VISIBLE
        }
    }


    open fun showBottomNavigation(show: Boolean) {
    }

    /** Sets the page's click listeners; screens with their own add to it. */
    open fun initPageListeners() {
        mToolBarBack.setOnClickListener(ToolBarBackClickListener(this))
    }

    open fun setToolBarLeftIcon(iconResource: Int) {
        mToolBar.setLeftIcon(iconResource)
        showToolBarBackBtn()
    }

    /** Shows or hides the toolbar's header logo. */
    fun showHideArchusIcon(show: Boolean) {
        mToolBar.setHeaderVisible(show)
    }

    /** A screen shown as a pop-over: the toolbar's left icon is the given close/back icon, its header logo shown or not. */
    open fun setPopOverProperty(iconResource: Int, showArchusIcon: Boolean) {
        setToolBarLeftIcon(iconResource)
        mToolBar.setHeaderVisible(showArchusIcon)
    }

    /** A pushed (not pop-over) screen: its left icon, header icon, toolbar separator and bottom navigation. */
    open fun setNonPopOverProperty(iconResource: Int, showArchusIcon: Boolean, showSeparator: Boolean, showBottomNavigation: Boolean) {
        setPopOverProperty(iconResource, showArchusIcon)
        mToolBar.setSeparatorVisible(showSeparator)
        showBottomNavigation(showBottomNavigation)
    }

    fun showToolbarSeperator(show: Boolean) {
        mToolBar.setSeparatorVisible(show)
    }

    /** The order progress tracker in the toolbar, at the given step. */
    fun showProgressTrackerWithState(state: ProgressStateTracker.ProgressState) {
        mToolBar.setProgressTrackerState(state)
    }

    /** The deals screen on the deal of this proposition id (DealsActivity reads the "offerPropID" extra). */
    fun launchDealDetailFragment(offerPropositionId: String) {
        val intent = Intent()
        intent.putExtra("offerPropID", offerPropositionId)
        DataSourceHelper.getDealModuleInteractor().launch("DEALS", intent, this, -1, true)
    }

    fun setOrientationToPortrait() {
        requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /** Applies the transition of the given type to the screen change being made. */
    fun setPendingAnimation(type: AppCoreConstants.AnimationType?) {
        when (type) {
            AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT -> overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            AppCoreConstants.AnimationType.ENTER_SLIDE_IN_LEFT_EXIT_SLIDE_OUT_RIGHT -> overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT -> overridePendingTransition(R.anim.slide_up_bottom, R.anim.fade_out)
            AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM -> overridePendingTransition(R.anim.fade_in, R.anim.slide_down_bottom)
            AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_DOWN -> overridePendingTransition(R.anim.slide_up_bottom, R.anim.slide_down_bottom)
            AppCoreConstants.AnimationType.NONE, null -> overridePendingTransition(0, 0)
        }
    }

    fun launchActivityWithAnimation(intent: Intent) {
        launchActivityWithAnimation(intent, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
    }

    fun launchActivityWithAnimation(intent: Intent, requestCode: Int) {
        launchActivityWithAnimation(intent, requestCode, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
    }

    fun launchActivityWithAnimation(intent: Intent, requestCode: Int, type: AppCoreConstants.AnimationType?) {
        if (requestCode == -1) startActivity(intent) else startActivityForResult(intent, requestCode)
        setPendingAnimation(type)
    }

    /** Starts a module's screen from activity, with the transition of the given type. */
    fun launchModuleActivity(activity: Activity, intent: Intent, requestCode: Int, animationType: AppCoreConstants.AnimationType?) {
        if (requestCode == -1) activity.startActivity(intent) else activity.startActivityForResult(intent, requestCode)
        setPendingAnimation(animationType)
    }

    fun launchModuleActivity(activity: Activity, intent: Intent, isAnimationRequired: Boolean, requestCode: Int) {
        launchModuleActivity(activity, intent, requestCode,
            if (isAnimationRequired) AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT else AppCoreConstants.AnimationType.NONE)
    }

    /** Opens the order module's share location screen, telling it which flow it came from. */
    fun navigateToShareLocationActivity(context: Context?, isAnimationRequired: Boolean, isFromNotHere: Boolean, isFromMore: Boolean) {
        val intent = Intent()
        intent.putExtra("NAVIGATION_FROM_NOT_HERE", isFromNotHere)
        intent.putExtra("NAVIGATION_FROM_MORE", isFromMore)
        DataSourceHelper.getOrderModuleInteractor().launch("SHARE_LOCATION", intent, context!!, -1, isAnimationRequired)
    }

    /** Closes the screen sliding it down, as it came up. */
    open fun dismissActivityWithPopOverAnimation() {
        finish()
        setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
    }

    fun modifyIntentForFragment(intent: Intent): Intent = AppCoreUtilsExtended.modifyIntentForFragment(intent) ?: intent

    /** Opens the order screen with the given intent, carrying the order flags. */
    fun launchOrderActivityWithIntent(isKiosk: Boolean, showProductLevel: Boolean, requestCode: Int, isPostOrderActivity: Boolean,
                                      intent: Intent, orderActivityType: String?, animationType: AppCoreConstants.AnimationType) {
        intent.putExtra("IS_KIOSK", isKiosk)
        intent.putExtra("SHOW_PRODUCT_LEVEL", showProductLevel)
        intent.putExtra("IS_POST_ORDER_ACTIVITY", isPostOrderActivity)
        orderActivityType?.let { intent.putExtra("ORDER_ACTIVITY_TYPE", it) }
        DataSourceHelper.getOrderModuleInteractor().launch("ORDER", intent, this, requestCode, animationType)
    }

    /** Makes the back/close button readable again once the screen has settled. */
    fun updateBackCloseAccessibility() {
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mToolBarBack, null)
    }

    /** Moves the accessibility focus to view (spelled as its callers call it). */
    fun requestAccessibiltiyFocus(view: View?) {
        view?.let { AccessibilityUtil.sendFocusChangeEvent(it) }
    }

    fun setBackCloseButtonAccessibilityYes() {
        AccessibilityUtil.setImportantForAccessibilityYes(mToolBarBack)
    }

    /** Moves the accessibility focus to the back/close button of a screen shown over another. */
    fun setBackButtonAccessibilityEventForPopOverScreen() {
        AccessibilityUtil.sendFocusChangeEvent(mToolBarBack)
    }

    // ---- fragments

    open fun replaceFragment(fragment: Fragment, tag: String?) {
        replaceFragment(fragment, tag, tag, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /** Replaces the page's fragment with the given animations; tag names it and its back stack entry. */
    open fun replaceFragment(fragment: Fragment, tag: String?, enter: Int, exit: Int, popEnter: Int, popExit: Int) {
        replaceFragment(fragment, tag, tag, enter, exit, popEnter, popExit)
    }

    /** Replaces the page's fragment; kept on the back stack under backStackTag when one is given. */
    fun replaceFragment(fragment: Fragment?, backStackTag: String?, newTag: String?, enter: Int, exit: Int, popEnter: Int, popExit: Int) {
        fragment ?: return
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(enter, exit, popEnter, popExit)
            .replace(getFragmentContainerId(), fragment, newTag)
        if (backStackTag != null) transaction.addToBackStack(backStackTag)
        transaction.commitAllowingStateLoss()
    }

    open fun replaceFragmentWithoutAnimation(fragment: Fragment, tag: String?) {
        replaceFragment(fragment, tag, tag, 0, 0, 0, 0)
    }

    /** Adds fragment over the page, on the back stack, hiding the page below it until it is popped. */
    fun addNewFragment(fragment: Fragment?, backStackTag: String?, newTag: String?, enter: Int, exit: Int, popEnter: Int, popExit: Int) {
        addFragment(fragment, getTopFragment(), backStackTag, newTag, enter, exit, popEnter, popExit)
    }

    /** Adds fragment over the page, hiding oldFragment below it until it is popped. */
    fun addFragment(fragment: Fragment?, oldFragment: Fragment?, backStackTag: String?, fragmentTag: String?,
                    enter: Int, exit: Int, popEnter: Int, popExit: Int) {
        fragment ?: return
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(enter, exit, popEnter, popExit)
            .add(getFragmentContainerId(), fragment, fragmentTag)
        oldFragment?.let { transaction.hide(it) }
        transaction.addToBackStack(backStackTag).commitAllowingStateLoss()
    }

    fun getBackStackCount(): Int = supportFragmentManager.backStackEntryCount

    /** The fragment the page's container shows now (the last one replaced or added), or null. */
    fun getTopFragment(): Fragment? = supportFragmentManager.findFragmentById(getFragmentContainerId())

    // ---- navigation

    fun addActivityNewTask(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    open fun launchHomeScreenActivity() {
        launchHomeScreenActivity(true)
    }

    /** Opens the home dashboard over a cleared task; this screen closes when finishCurrent. */
    fun launchHomeScreenActivity(finishCurrent: Boolean) {
        val intent = Intent()
        addActivityNewTask(intent)
        DataSourceHelper.getHomeDashboardHelper().launch("HOME", intent, this, -1, AppCoreConstants.AnimationType.NONE)
        if (finishCurrent) finish()
    }

    /** Goes back to the home dashboard under this screen (reused, not recreated), e.g. when the splash interrupter closes. */
    fun resumeHomeScreenActivityForSplash(animationType: AppCoreConstants.AnimationType) {
        val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        DataSourceHelper.getHomeDashboardHelper().launch("HOME", intent, this, -1, animationType)
    }

    /**
     * Gives the toolbar the immersive campaign header of this kind of screen (the order wall's for
     * MENU, the home page's for HOME, the global one otherwise) when a campaign header is on, as
     * McDBaseFragment.setHeaderType does for a fragment's host; the toolbar is left as it is otherwise.
     */
    fun setImmersiveToolbarView(headerType: HeaderType) {
        val header = ImmersiveCampaignHelper.getGlobalHeaderImmersive() ?: return
        val screenHeader = when (headerType) {
            HeaderType.MENU -> header.getImmersiveOnOrderWall()
            HeaderType.HOME -> header.getImmersiveOnHomePage()
            else -> null
        }
        val assetUrl = if (screenHeader != null) screenHeader.immersiveGlobalHeaderAssetURL else header.getImmersiveGlobalHeaderAssetURL()
        val bgColor = if (screenHeader != null) screenHeader.immersiveGlobalHeaderBgColor else header.getImmersiveGlobalHeaderBgColor()
        mToolBar.setImmersiveThemeApplied(true)
        mToolBar.setImmersiveBackgroundColor(bgColor)
        mToolBar.setImmersiveBackground(FileUtils.getFileFromUrl(assetUrl, "immersive"))
    }

    /** Opens the login screen, which shows the message given; finishing this screen when asked to. */
    fun showLoginScreen(finishCurrent: Boolean, requestCode: Int, message: String? = null) {
        val intent = Intent().putExtra("LAUNCH_LOGIN", true).putExtra("refresh_token_error", message)
        DataSourceHelper.getAccountProfileInteractor()
            .launch("REGISTRATION_LANDING", intent, this, requestCode, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
        if (finishCurrent) finish()
    }

    /** Opens the registration landing screen with the given intent flags. */
    fun launchRegistrationLandingPage(flags: Int, isAnimationRequired: Boolean) {
        val intent = Intent().addFlags(flags)
        DataSourceHelper.getAccountProfileInteractor().launch("REGISTRATION_LANDING", intent, this, -1, isAnimationRequired)
    }

    /** Ends the splash: on to home, or to the login when it failed. */
    fun finishSplashNavigation(isFailure: Boolean) {
        if (isFailure) showLoginScreen(true, -1) else launchHomeScreenActivity()
    }

    fun startSettingsActivityForLocationServices(requestCode: Int) {
        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode)
    }

    open fun onPrivacyLinkClick(isFromCCPA: Boolean) {
        DataSourceHelper.getAccountProfileInteractor().launch("PRIVACY_POLICY", Intent(), this, -1,
            AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
    }

    // ---- SDK and account state

    /** Called by the SDK initialisation observer once the SDK is up. */
    open fun doAfterSDKInitializeSuccess(response: Pair<Boolean, McDException>) {
        McDLog.debug("BaseActivity", "SDK initialised: " + response.first)
    }


    /** Tells the screens that the SDK could not start, with the message to show. */
    fun broadcastSdkFailure(message: String?) {
        val extras = Bundle()
        extras.putString(EXTRA_MESSAGE, message)
        NotificationCenter.getSharedInstance().postNotification(SDK_FAILURE, extras)
    }

    /** Shows the SDK start failure on this screen when it is broadcast. */
    fun broadcastSdkFailureHandler() {
        val receiver = object : android.content.BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                showErrorNotification(intent?.getStringExtra(EXTRA_MESSAGE), false, false, AlertType.ERROR)
            }
        }
        registerAccountReceiver(SDK_FAILURE, receiver)
    }

    /** Offers the store when the configuration asks for a newer app version; once per start. */
    open fun checkForAppUpgrade() {
        val homeHelper = DataSourceHelper.getHomeHelper() ?: return
        if (!homeHelper.isShouldCheckAppUpgrade || !AppCoreUtils.isNetworkAvailable()) return
        homeHelper.setShouldCheckAppUpgrade(false)
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: return
        if (AppUpgradeUtil.isAppUpgradeRequired(AppUpgradeUtil.getAppUpgradeStatus(versionName, "versionConfig"))) {
            AppDialogUtils.showDialog(this, getString(R.string.upgrade_title), getString(R.string.force_upgrade_recommended),
                getString(R.string.label_upgrade_now), UpgradeNowClickListener(this), null, null)
        }
    }

    open fun onAppStoreOpened() {
        finishAffinity()
    }

    /** Maps a token failure code to the account alert it stands for. */
    fun handleServerError(errorCode: Int) {
        when (errorCode) {
            ACCOUNT_LOCKED_ERROR -> showInvalidCredentialsAndLockedUserAlert(getString(R.string.account_locked_text), "ACCOUNT_LOCKED", null)
            INVALID_CREDENTIALS_ERROR -> showInvalidCredentialsAndLockedUserAlert(getString(R.string.session_expired_text), "INVALID_CREDENTIALS_1004", null)
            else -> showErrorNotification(McDMiddlewareError.getMessageString(
                McDMiddlewareError.getResourceId(this, McDMiddlewareError.getErrorResourceKey(errorCode, "mw_error_"))),
                false, true, AlertType.ERROR)
        }
    }

    /** Tells the user the session ended, signs them out and sends them to login. */
    fun showInvalidCredentialsAndLockedUserAlert(message: String?, reason: String, intent: Intent?) {
        if (isFinishing) return
        AppDialogUtils.showAlert(this, null, message)
        logoutUser(reason, message ?: "", intent)
    }

    /** Clears the signed-in user's data and opens the login. */
    fun logoutUser(reason: String, message: String, intent: Intent?) {
        McDLog.info(TAG, "logout $reason $message")
        DataSourceHelper.getAccountAuthenticatorInterface().clearAllData("INVALID_CREDENTIALS_1004" == reason)
        showLoginScreen(true, -1, message)
    }

    open fun refreshHomeAfterCartClear() {
        launchHomeScreenActivity()
    }

    // ---- in-app notification

    fun getInAppNotificationListener(): InAppNotificationListener? = inAppNotificationListener

    fun setInAppNotificationListener(listener: InAppNotificationListener?) {
        inAppNotificationListener = listener
    }

    fun notifyNotificationVisible(isVisible: Boolean) {
        inAppNotificationListener?.onNotificationVisibilityChanged(isVisible)
    }

    fun getNotificationTitleView(): View? = mInAppNotification?.findViewById(R.id.notification_title)

    /** A field's error strip shows the message (its text views) and screen readers hear it. */
    open fun showError(view: View?, errorView: ViewGroup?, message: String?) {
        errorView ?: return
        errorView.visibility = View.VISIBLE
        for (i in 0 until errorView.childCount) {
            (errorView.getChildAt(i) as? TextView)?.text = message
        }
        view?.announceForAccessibility(message)
    }

    fun showErrorNotification(messageId: Int, isClickable: Boolean, autoDismiss: Boolean, type: AlertType) {
        showErrorNotification(getString(messageId), isClickable, autoDismiss, type)
    }

    fun showErrorNotification(message: String?, isClickable: Boolean, autoDismiss: Boolean, exception: McDException?, type: AlertType) {
        exception?.let { McDLog.error(it) }
        showErrorNotification(message, isClickable, autoDismiss, type)
    }

    /** The message of a screen that closes, shown on the screen under it: the strip belongs to the activity and outlives the fragment. */
    @JvmOverloads
    fun showMessageInPreviousFragment(message: String?, isClickable: Boolean, autoDismiss: Boolean, type: AlertType = AlertType.SUCCESS) {
        showErrorNotification(message, isClickable, autoDismiss, type)
    }

    /** Hands the message to the screen that opened this one, to show when this one finishes (result 5, read by OrderActivity). */
    fun setMessageNotification(activity: Activity, message: String?) {
        activity.setResult(5, Intent().putExtra("MESSAGE_NOTIFICATION", message))
    }

    /** Told when the customer taps a clickable notification strip. */
    fun setNotificationClickListener(listener: INotificationClickListener?) {
        mNotificationClickListener = listener
    }

    /** Whether screen readers announce the message of the next notification strips as they appear. */
    private var announceForErrorNotification = false

    fun setAnnounceForErrorNotification(announce: Boolean) {
        announceForErrorNotification = announce
    }

    /** Slides the notification strip in with the message; it goes by itself after a while when autoDismiss. */
    open fun showErrorNotification(message: String?, isClickable: Boolean, autoDismiss: Boolean, type: AlertType) {
        if (isFinishing || message.isNullOrEmpty()) return
        removeInAppNotificationView()
        mAppNotificationRunnable?.let { notificationHandler.removeCallbacks(it) }
        mAppNotificationRunnable = null
        val view = layoutInflater.inflate(R.layout.bases_in_app_notification, mNotificationContainer, false)
        view.findViewById<McDTextView>(R.id.notification_title).text = message
        view.setBackgroundResource(if (type == AlertType.ERROR) R.color.bases_alert_error else R.color.bases_alert_info)
        mInAppNotification = view
        if (isClickable) {
            view.setOnClickListener { mNotificationClickListener?.onClick(it) }
        }
        mNotificationContainer.addView(view)
        mNotificationContainer.visibility = View.VISIBLE
        mNotificationStatus = true
        if (announceForErrorNotification) view.announceForAccessibility(message)
        val animation = AnimationUtils.loadAnimation(this, R.anim.bases_slide_down_top)
        animation.setAnimationListener(NotificationEntryAnimationListener(this, mNotificationContainer.childCount - 1, isClickable, NOTIFICATION_FOCUS_DELAY, view))
        view.startAnimation(animation)
        if (autoDismiss) {
            val runnable = Runnable { removeNotification() }
            mAppNotificationRunnable = runnable
            notificationHandler.postDelayed(runnable, NOTIFICATION_DURATION)
        }
    }

    /** The strip shown for timeoutMillis, then slid out (a configured display time instead of the default one). */
    fun showErrorNotification(message: String?, isClickable: Boolean, autoDismiss: Boolean, timeoutMillis: Int, type: AlertType) {
        showErrorNotification(message, isClickable, false, type)
        val runnable = Runnable { removeNotification() }
        mAppNotificationRunnable = runnable
        notificationHandler.postDelayed(runnable, timeoutMillis.toLong())
    }

    /** Slides the notification strip out. */
    fun removeNotification() {
        val view = mInAppNotification ?: return
        if (mNotificationClosing) return
        mNotificationClosing = true
        mAppNotificationRunnable?.let { notificationHandler.removeCallbacks(it) }
        val animation = AnimationUtils.loadAnimation(this, R.anim.bases_slide_up_top)
        animation.setAnimationListener(NotificationExitAnimationListener(this))
        view.startAnimation(animation)
    }

    fun removeInAppNotificationView() {
        mInAppNotification?.let { mNotificationContainer.removeView(it) }
        mInAppNotification = null
        if (mNotificationContainer.childCount == 0) mNotificationContainer.visibility = View.GONE
    }

    /** Keeps only the notification at index on screen. */
    fun resetNotificationLayout(index: Int) {
        for (i in mNotificationContainer.childCount - 1 downTo 0) {
            if (i != index) mNotificationContainer.removeViewAt(i)
        }
    }

    fun updateAccessibilityFocusOrder(focusView: View?) {
        AccessibilityUtil.setImportantForAccessibilityNo(mViewBehindNotification)
        focusView?.let { AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(it, null) }
    }

    // ---- bottom sheet error notification

    fun showBottomsheetErrorNotification(context: Context?, layout: RelativeLayout?, message: String?) {
        if (layout == null || bottomSheetNotificationAlive) return
        val view = layoutInflater.inflate(R.layout.bases_in_app_notification, layout, false)
        view.findViewById<McDTextView>(R.id.notification_title).text = message
        view.setOnClickListener(BottomSheetDismissClickListener(this, context, layout))
        mBottomSheetInAppNotification = view
        layout.addView(view)
        setBottomSheetNotificationAlive(true)
        val animation = AnimationUtils.loadAnimation(this, R.anim.bases_slide_down_top)
        animation.setAnimationListener(BottomSheetEntryAnimationListener(this, context, layout))
        view.startAnimation(animation)
    }

    fun dismissBottomsheetErrorNotification(context: Context?, layout: RelativeLayout?) {
        val view = mBottomSheetInAppNotification ?: return
        val animation = AnimationUtils.loadAnimation(context ?: this, R.anim.bases_slide_up_top)
        animation.setAnimationListener(BottomSheetExitAnimationListener(this, layout))
        view.startAnimation(animation)
    }

    fun setBottomSheetNotificationAlive(alive: Boolean) {
        bottomSheetNotificationAlive = alive
    }

    /** A bottom sheet error notification is on screen now. */
    fun isBottomSheetNotificationAlive(): Boolean = bottomSheetNotificationAlive

    open fun onNotificationRemoved() {
        mBottomSheetInAppNotification = null
    }

    /** The screen draws an immersive header (its content under the status bar) in place of the theme's one. */
    private var applyImmersiveHeader = false

    fun setApplyImmersiveHeader(apply: Boolean) {
        applyImmersiveHeader = apply
    }

    /** Back from an immersive header to the theme's toolbar, with or without its separator. */
    open fun resetToThemeHeader(showSeparator: Boolean) {
        showToolBar()
        mToolBar.setSeparatorVisible(showSeparator)
    }

    /** The notification strip with the message on the given background colour; it goes by itself after a while. */
    fun showCommonNotification(message: String?, isClickable: Boolean, backgroundColor: Int, icon: Int, type: AlertType) {
        showErrorNotification(message, isClickable, true, type)
        mInAppNotification?.setBackgroundResource(backgroundColor)
    }

    /** The notification strip with the message, not clickable, on the strip's own background. */
    fun showCommonNotification(message: String?, icon: Int, type: AlertType) {
        showErrorNotification(message, false, true, type)
    }

    companion object {
        const val TAG = "BaseActivity"
        private const val SDK_FAILURE = "SDK_INITIALIZATION_FAILED"
        private const val EXTRA_MESSAGE = "MESSAGE"
        private const val ACCOUNT_LOCKED_ERROR = 1003
        private const val INVALID_CREDENTIALS_ERROR = 1004
        private const val NOTIFICATION_DURATION = 4000L
        private const val NOTIFICATION_FOCUS_DELAY = 500
    }
}
