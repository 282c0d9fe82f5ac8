/*
 * Hosts the home dashboard screen. The activity puts a HomeDashboardFragment into its home
 * container. Over it, it lays the campaign splash, loyalty interrupter, coach mark, intermediate
 * (no-network, no-data) and web pages, choosing among them from the dashboard state held in
 * HomeDashboardStateViewModel. Each lifecycle callback and listener method first builds an AspectJ
 * JoinPoint from a static part with Factory.makeJP. It then hands that join point to a companion
 * static, which runs the body and, when a telemetry manager exists, reports the join point with
 * zero timings. The companion bodies read and write the activity's public fields directly, so
 * those fields hold the state the callbacks share. onCreate must run first: it binds the layouts,
 * creates stateViewModel and the presenter, and registers the state observers that every later
 * state change goes through.
 */
package com.ralnotra.homedashboard.activity

import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.ralnotra.androidsdk.SDKManager
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.HomeDashboardState
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.fragment.HomeDashboardFragment
import com.ralnotra.homedashboard.fragment.NoDataFragment
import com.ralnotra.homedashboard.presenter.HomeStatePresenter
import com.ralnotra.homedashboard.presenter.HomeStatePresenterImpl
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.util.HomeHelper
import com.ralnotra.homedashboard.viewmodel.HomeDashboardDayPartUpdateViewModel
import com.ralnotra.homedashboard.viewmodel.HomeDashboardStateViewModel
import com.ralnotra.mcdcoreapp.aet.fragment.LoyaltyOptInParentFragment
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.fragment.NoWifiFragment
import com.ralnotra.mcdcoreapp.common.fragment.SplashCampaignFragment
import com.ralnotra.mcdcoreapp.common.fragment.StageThreeRewardDealCoachmarkFragment
import com.ralnotra.mcdcoreapp.common.interfaces.DriveAlertDialogCallback
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyCoachMarkListener
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyOptInSheetContract
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltySplashInterrupterListener
import com.ralnotra.mcdcoreapp.common.interfaces.OnRetryStatusListener
import com.ralnotra.mcdcoreapp.common.interfaces.SplashCampaignActionListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.HeaderType
import com.ralnotra.mcdcoreapp.common.model.splashcampaign.Splash
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.DeepLinkUtility
import com.ralnotra.mcdcoreapp.common.util.LoyaltyTabState
import com.ralnotra.mcdcoreapp.common.util.McDMonopolyUtility
import com.ralnotra.mcdcoreapp.common.util.PermissionUtil
import com.ralnotra.mcdcoreapp.common.util.PromotionalSplashHelper
import com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.config.deeplink.DeepLinkRouterObject
import com.ralnotra.mcdcoreapp.geofence.OfferGeofenceManager
import com.ralnotra.mcdcoreapp.listeners.OrderBasketChangeListener
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.performanalytics.constants.PerfConstant
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory



open class HomeDashboardActivity: McDBaseActivity(), ActivityCompat.OnRequestPermissionsResultCallback, DriveAlertDialogCallback, OnRetryStatusListener,
SplashCampaignActionListener, LoyaltySplashInterrupterListener,
LoyaltyCoachMarkListener, LoyaltyOptInSheetContract {
    /**
     * Set by onDealOptInChanged: anything but a true opt-in from the view model leaves it true.
     * While it is true, the LINK_PAYMENT_ON_BOARDING screen state launches nothing.
     */
    @JvmField var isDealsOptInPending: Boolean = false
    /**
     * Read by showLoyaltyOptInIfNeeded, which shows the sheet and leaves the flag set. Also read
     * by enrollPendingLoyalty, which shows the sheet only outside the opt-in flow and then clears
     * the flag.
     */
    @JvmField var isPrivacyPolicyPending: Boolean = false
    /**
     * Becomes true when handleDeferredDeepLink shows its login dialog. Becomes false when request
     * 2219 comes back with delivery enabled and result data. While it is true,
     * handleDeferredDeepLink returns at once, so a second dialog is not stacked on the first.
     */
    @JvmField var isDataConsentShowing: Boolean = false
    /**
     * Created in onCreateTracked from stateViewModel and released in cleanUpOnDestroy.
     * handleLoyaltySplash dereferences it with !!, so that path must not run before onCreate has
     * built it.
     */
    @JvmField var homeStatePresenter: HomeStatePresenter? = null
    /**
     * This and optInParentFragment are both created anew each time the LOYALTY_SPLASH_INTERRUTPER
     * state is handled. isOptInParentActive decides which of the two goes into the interrupter
     * container, and the privacy and participating-restaurants pages hide that same one while they
     * show.
     */
    @JvmField var splashInterrupterFragment: LoyaltySplashInterrupterFragment? = null
    @JvmField var optInParentFragment: LoyaltyOptInParentFragment? = null
    /**
     * True from the stage-three coach mark until showHomeToolbar runs. While it is true,
     * enrollPendingLoyalty holds back a pending opt-in sheet.
     */
    @JvmField var isInOptInFlow: Boolean = false
    /**
     * Read once in onCreateTracked from the configuration key loyalty.showLoggedInNewTutorial.
     * True picks optInParentFragment over splashInterrupterFragment for the interrupter container.
     */
    @JvmField var isOptInParentActive: Boolean = false
    /**
     * Cleared every time showFragmentInContainerAroundBody puts a fragment in a container. In the
     * NO_WIFI state, the intermediate layout is shown only while this is false and a
     * NoWifiFragment is present.
     */
    @JvmField var isLoyaltyEnabled: Boolean = false
    /**
     * Paired with campaignSplashKey. hasCampaignSplash is true only when the key is not -1 and
     * this is non-null, and clearCampaignSplashData resets both together.
     */
    @JvmField var campaignSplash: Splash? = null
    /**
     * isWebFragmentShown looks for this exact instance among the fragment manager's fragments, and
     * only while the back stack is not empty.
     */
    @JvmField var webFragment: McDWebFragmentHideHeaderFooter? = null
    @JvmField var isCoachMarkStarted: Boolean = false
    /**
     * Remembers the last contract given to showLoyaltyOptInSheetAroundBody; enrollPendingLoyalty
     * reopens the sheet with it.
     */
    @JvmField var loyaltyOptInSheet: LoyaltyOptInSheetContract? = null
    /**
     * Observed under LOGIN_COMPLETED from onCreateTracked and removed in
     * unregisterNotificationReceiver. Its onReceive only marks the home for reloading.
     */
    @JvmField var userLoggedInReceiver: OnUserLoggedInReceiver? = null
    /**
     * Observed under NO_DATA from onCreateTracked and removed together with userLoggedInReceiver
     * on destroy.
     */
    @JvmField var noDataReceiver: BroadcastReceiver? = null
    @JvmField var isFragmentScrollStarted: Boolean = false
    /**
     * Assigned in onCreateTracked right after the base onCreate. Most companion bodies dereference
     * it with !!, so any of them running earlier throws NullPointerException.
     */
    @JvmField var stateViewModel: HomeDashboardStateViewModel? = null
    /**
     * refreshDayPart writes true to its day-part LiveData; the safe calls there make that write do
     * nothing before onCreate.
     */
    @JvmField var dayPartUpdateViewModel: HomeDashboardDayPartUpdateViewModel? = null
    /**
     * Set by loadHomeDashboardFragment, either to the fragment found under HOME_FRAGMENT_TAG or to
     * a new one. While it is null, showHomeState and refreshDashboardSections do nothing and
     * isCampaignHeroAvailable returns false.
     */
    @JvmField var dashboardFragment: HomeDashboardFragment? = null
    @JvmField var bottomBagLayout: LinearLayout? = null
    /**
     * The view fadeOutHeader animates. It is dereferenced there with !!, so the fade needs it
     * assigned first; getContentLayout hands it out to other classes.
     */
    @JvmField var fadeLayout: LinearLayout? = null
    /**
     * Set to interrupterLayout when the loyalty interrupter is shown. It is animated out with !!
     * when the interrupter is dismissed, so a dismissal before the interrupter state throws.
     */
    @JvmField var animatedLayout: LinearLayout? = null
    /**
     * Bound in onCreateTracked to the coachmark_container view. Coach mark fragments are shown in
     * it, and showHomeToolbar animates it away once the coach mark is tapped through.
     */
    @JvmField var basketLayout: LinearLayout? = null
    /**
     * Bound in onCreateTracked to the home_dashboard_container view, the same container the
     * dashboard fragment is put into.
     */
    @JvmField var bottomNavigationLayout: ViewGroup? = null
    @JvmField var broadcastReceiver: BroadcastReceiver? = null
    @JvmField var connectivityReceiver: BroadcastReceiver? = null
    /**
     * Taken from the linkText extra in onCreateTracked; a non-empty value sends the state to WEB,
     * and continueAfterSplash opens it as a web page. The HOME state and resetHomeSectionState set
     * it back to an empty string, which is what sends continueAfterSplash to the home.
     */
    @JvmField var externalUrl: String? = null
    /**
     * True from the moment the loyalty interrupter is shown until it is dismissed. While it is
     * true, the bag stays hidden and isContentLoadBlocked reports true.
     */
    @JvmField var dayPartSelectionPending: Boolean = false
    @JvmField var hasStarted: Boolean = false
    @JvmField var dayPartRefreshNeeded: Boolean = false
    @JvmField var isBasketLoading: Boolean = false
    /**
     * Wall-clock milliseconds, stamped when the SPLASH_CAMPAIGN state is handled. onCampaignClosed
     * subtracts it from the current time: a splash stamped at 10 000 and closed at 13 500 is
     * logged and tracked as 3 500 ms.
     */
    @JvmField var campaignStartTime: Long = 0L
    /**
     * Read by restoreDashboardState when not coming from the bottom navigation. Null means the
     * current view-model state is shown again; otherwise this state is pushed into the view model.
     */
    @JvmField var dashboardState: HomeDashboardState? = null
    /**
     * Hero id read from the CAMPAIGN_SPLASH_HERO_ID extra, -1 when the extra is absent.
     * isCampaignHeroAvailable asks the dashboard fragment whether that hero is displayed.
     */
    @JvmField var campaignSplashIndex: Int = 0
    /**
     * Set to the string onSplashClosed passes in, and to an empty string by
     * clearCampaignSplashData.
     */
    @JvmField var campaignTitle: String? = null
    @JvmField var basketReceiver: BroadcastReceiver? = null
    @JvmField var isHomeVisible: Boolean = false
    /**
     * -1 means no campaign splash is stored. Otherwise it is the key PromotionalSplashHelper
     * returned when the splash was stored. It is written back to the intent under
     * CAMPAIGN_SPLASH_DATA_KEY, so a later read of the intent finds the same splash.
     */
    @JvmField var campaignSplashKey: Int = -1
    /**
     * Disposed in onStop and replaced with a new instance in onStart. The replacement is needed
     * because a disposed CompositeDisposable immediately disposes anything added to it afterwards.
     */
    @JvmField var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Chooses the branch in restoreDashboardState: true forces HOME and selects tab 1 with the
     * flag set.
     */
    @JvmField var fromBottomNav: Boolean = false
    /**
     * Only a flag: hideSplash and dismissSplash clear it, refreshOnResume sets it from
     * hasCampaignSplash, and isSplashVisible returns it.
     */
    @JvmField var isSplashScreenDisplayed: Boolean = false
    @JvmField var isPermissionDialogShowing: Boolean = false
    /**
     * Written by setLocationEnabled, which also resets the home sections; isLocationEnabled in the
     * companion reads it.
     */
    @JvmField var isLocationEnabled: Boolean = false

    /**
     * Set true whenever the privacy, terms or participating-restaurants page opens, and in the
     * HOME, WEB and stage-three coach mark states. refreshState and the interrupter state set it
     * from the account's CCPA check instead.
     */
    @JvmField var ccpaFlag = false
    @JvmField var isDashboardReady = false
    @JvmField var isLoyaltyChecked = false
    @JvmField var isSplashChecked = false
    @JvmField var isDeepLinkHandled = false
    @JvmField var selectedPosition = -1


    /**
     * Read by the LINK_PAYMENT_ON_BOARDING screen state, which launches nothing while a fragment
     * sits in the coach mark container.
     */
    fun isCoachMarkShown(): Boolean {
        val point = Factory.makeJP(
            isDeepLinkNotOnHomeScreenJoinPoint,
            this, this
        )
        // Its body exists nowhere: a coach mark is shown while the coach mark container holds a fragment.
        return supportFragmentManager.findFragmentById(R.id.coachmark_container) != null
    }

    /**
     * Whatever the name says, the answer comes from hasCampaignSplash: true only while a campaign
     * splash key and its splash are both held. It hides the bag and blocks content loading. In the
     * SPLASH_CAMPAIGN state it decides whether the campaign fragment shows or the state falls back
     * to HOME.
     */
    fun isLoyaltySplashShown(): Boolean {
        val point = Factory.makeJP(
            isCampaignSplashDisplayingJoinPoint,
            this, this
        )
        return hasCampaignSplash(this, point)
    }

    /**
     * Runs showExitDialog through its telemetry wrapper. The next transition gets the fade-in,
     * slide-down animation, and a two-button dialog asks whether to leave.
     */
    fun requestExitDialog() {
        val point = Factory.makeJP(
            exitDialogJoinPoint,
            this, this
        )
        traceShowExitDialog(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun isPrivacyStatementFragmentActive(): Boolean {
        val point = Factory.makeJP(
            isPrivacyStatementFragmentActiveJoinPoint,
            this, this
        )
        // Its body exists nowhere: the privacy statement is the web page put over the interrupter container.
        return supportFragmentManager.findFragmentById(R.id.splash_interrupter_layout_container) is McDWebFragmentHideHeaderFooter
    }


    /**
     * Works out whether the loyalty deep link applies and stores the answer in the view model. For
     * example, a deep-link launch that is not the earn-code screen, by a logged-in user not yet
     * opted in, with loyalty on and either GDPR or pilot mode on, stores true. Failing any one of
     * those stores false.
     */
    fun refreshLoyaltyEnrollmentState() {
        val point = Factory.makeJP(
            archusPoint,
            this, this
        )
        traceUpdateLoyaltyEnrollmentState(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }


    /**
     * True only when the dashboard fragment exists and reports the hero at campaignSplashIndex as
     * displayed; before the fragment is loaded it is false.
     */
    fun isSplashCampaignHeroPresent(): Boolean {
        val point = Factory.makeJP(
            isSplashCampaignHeroPresentJoinPoint,
            this, this
        )
        return isCampaignHeroAvailable(this, point)
    }

    @JvmField
    var isDashboardInitialized: Boolean = false
    @JvmField
    var isResumedFromBackground: Boolean = false
    /**
     * ORed into isAppUpgradeCheckRequired, so setting it makes the upgrade check required even
     * when the home helper does not ask for one.
     */
    @JvmField
    var forceAppUpgradeCheck = false
    /**
     * Bound in onCreateTracked to the same splash_interrupter_layout_container view as
     * interrupterLayout. The privacy, terms and participating-restaurants pages make it visible;
     * touching it before onCreate binds it throws UninitializedPropertyAccessException.
     */
    lateinit var splashInterrupterLayout: LinearLayout
    /**
     * Assigned by createLocationReceiver; reading it before registerLocationReceiver has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var locationReceiver: BroadcastReceiver
    /**
     * Set by the login-completed receiver and cleared by reloadHomeIfPending after it resets the
     * home sections. showCampaignSplash clears it too, so showing a campaign splash drops a
     * pending reload.
     */
    @JvmField
    var isHomeReloadPending: Boolean = false

    /**
     * updateBasketBagVisibility calls this with its show decision, only while the accessibility
     * settings are on. That keeps the bag out of the reading order whenever it is hidden.
     */
    fun updateBasketPrice(enabled: Boolean) {
        val point = Factory.makeJP(setAccessibilityJoinPoint, this, this, Conversions.booleanObject(enabled))
        // setAccessibility(showBagIcon): its body exists nowhere; the bag is read out only while it shows.
        mBasketLayout?.importantForAccessibility = if (enabled) View.IMPORTANT_FOR_ACCESSIBILITY_YES
                else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    /**
     * The body only builds a LocationChangeReceiver and keeps it in locationReceiver; no
     * registerReceiver call happens here.
     */
    fun registerLocationReceiver() {
        val point = Factory.makeJP(initializeGPSChangeListenerJoinPoint, this, this)
        createLocationReceiver(this, point)
    }

    /**
     * The layout id comes back boxed from the telemetry wrapper, which returns Any, and
     * Conversions.intValue unboxes it. The value is R.layout.activity_home_dashboard.
     */
    override fun getContentPageLayoutId(): Int {
        val point = Factory.makeJP(getContentPageLayoutIdJoinPoint, this, this)
        return Conversions.intValue(traceGetHomeLayoutId(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Same unboxing as the layout id. The container is R.id.home_dashboard_container, the one
     * loadHomeDashboardFragment fills.
     */
    override fun getFragmentContainerId(): Int {
        val point = Factory.makeJP(getFragmentContainerIdJoinPoint, this, this)
        return Conversions.intValue(traceGetHomeContainerId(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Calls the body directly, so this join point is reported to no telemetry; the screen name
     * returned is HOME.
     */
    override fun getNavigationActivity(): String? {
        val point = Factory.makeJP(getNavigationActivityJoinPoint, this, this)
        return getScreenNameAroundBody(this, point)
    }

    /**
     * Only HomeDashboardFragment instances that have a view get the mode; other fragments keep
     * theirs. The body is called directly, so nothing is reported to telemetry.
     */
    override fun setAccessibilityModeForFragments(accessibilityMode: Int) {
        val point = Factory.makeJP(setAccessibilityModeForFragmentsJoinPoint, this, this, Conversions.intObject(accessibilityMode))
        setFragmentsAccessibilityAroundBody(this, accessibilityMode, point)
    }

    /**
     * Everything onCreate does happens in onCreateTracked, reached through traceOnCreate. That
     * wrapper records the trace only after the body returns, so an exception there skips the
     * trace.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState)
        traceOnCreate(this, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Goes through the telemetry wrapper to clearObserversOnStop. That body calls the base onStop
     * first, then drops the view-model observers and subscriptions that onStart adds again.
     */
    override fun onStop() {
        val point = Factory.makeJP(onStopJoinPoint, this, this)
        traceClearObserversOnStop(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Leads to handleBasketExited: the base class runs first, then the home's toolbar, navigation
     * and bag are set up for the home again.
     */
    override fun onBasketExited() {
        val point = Factory.makeJP(onBasketExitedJoinPoint, this, this)
        traceOnBasketExitedCleanup(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The body is called directly here, so this outer join point goes to no telemetry; only the
     * activity's own handling inside processActivityResult is traced.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val point = Factory.makeJP(onActivityResultJoinPoint, this, this,
                arrayOf<Any?>(Conversions.intObject(requestCode), Conversions.intObject(resultCode), data))
        processActivityResult(this, requestCode, resultCode, data, point)
    }

    /**
     * Requests 100 and 5 are the location flows, handled in handlePermissionResultAroundBody;
     * every other request code goes to the base class.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val point = Factory.makeJP(onRequestPermissionsResultJoinPoint, this, this,
                arrayOf<Any?>(Conversions.intObject(requestCode), permissions, grantResults))
        tracePermissionResult(this, requestCode, permissions, grantResults, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Puts the home dashboard fragment into the home container, or takes the one that a restored
     * state left there, and keeps it in dashboardFragment.
     */
    fun loadHomeDashboardFragment() {
        val point = Factory.makeJP(loadHomeDashboardFragmentJoinPoint, this, this)
        traceLoadHomeDashboardFragment(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Called with false when an interrupter or legal page covers the home, and with true when the
     * interrupter is dismissed. Nothing happens while dashboardFragment is null. The commit allows
     * state loss, so a call after the state is saved does not throw.
     */
    fun showOrHideHomeDashboardFragment(isShow: Boolean) {
        val point = Factory.makeJP(showOrHideHomeDashboardFragmentJoinPoint, this, this, Conversions.booleanObject(isShow))
        // Its body exists nowhere: shows or hides the dashboard fragment.
        val fragment = dashboardFragment ?: return
        val transaction = supportFragmentManager.beginTransaction()
        (if (isShow) transaction.show(fragment) else transaction.hide(fragment)).commitAllowingStateLoss()
    }

    /**
     * True when the home helper asks for an upgrade check or forceAppUpgradeCheck is set.
     */
    fun isAppUpgradePopUpFlow(): Boolean {
        val point = Factory.makeJP(isAppUpgradePopUpFlowJoinPoint, this, this)
        return isAppUpgradeCheckRequired(this, point)
    }

    /**
     * Shows the drive alert only while the home helper's flag is set, clears that flag at once so
     * the alert appears once per setting, and returns whether it showed. checkStartupPrompts skips
     * the network check when the alert showed, and onOkClicked runs that check later.
     */
    fun shouldShowDriveAlert(): Boolean {
        val point = Factory.makeJP(showDriveOrNetworkScreenJoinPoint, this, this)
        return showDriveAlertIfNeeded2(this, point)
    }

    /**
     * Only dismisses the dialog; which button was pressed does not change the outcome.
     */
    open fun onDialogButtonClicked(dialog: DialogInterface, which: Int) {
        val point = Factory.makeJP(searchThisAreaPoint, this, this, dialog, Conversions.intObject(which))
        traceDialogCancelled(this, dialog, which, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * onCampaignClosed keeps the deep link passed in as campaignTitle. It also shows home and
     * times how long the splash was up.
     */
    override fun onSplashClosed(deepLink: String?) {
        val point = Factory.makeJP(splashClosedAndProceedJoinPoint, this, this)
        onCampaignClosed(this, deepLink, point)
    }

    var homeReceiver: BroadcastReceiver? = null
    /**
     * Set in resetHomeSectionState from the shimmer rule, but only when no dashboard fragment
     * exists yet.
     */
    var showShimmer = false
    /**
     * Returned unchanged by areHomeSectionsReady.
     */
    var homeSectionsReady = false
    var refreshDayPartPending = false
    /**
     * Written by checkNetworkAvailability on every check, true when online.
     */
    var isNetworkConnected = false
    /**
     * Keeps the coach mark activity to one launch per activity instance.
     * showLegalOrCoachMarkScreen sets it when it launches and skips that branch afterwards.
     */
    var isCoachMarkLaunched = false

    // Woven join points: each wrapper passes its arguments on to the logging advice.
    fun startLayoutAnimation(animResId: Int, show: Boolean, layout: LinearLayout) {
        // With show true, the layout is set GONE when the animation ends; with false, it stays as
        // the animation leaves it.
        val point = Factory.makeJP(startLayoutAnimationPart, this, this, arrayOf<Any?>(Conversions.intObject(animResId), Conversions.booleanObject(show), layout))
        traceShowSplashAroundBody(this, animResId, show, layout, point)
    }

    /**
     * The tab-state write dereferences stateViewModel with !!, so this needs onCreate done. The
     * new value reaches onLoyaltyTabStateChanged only while the activity is started.
     */
    override fun onLoyaltyStateChanged(isLoyaltyEnabled: Boolean, skipNetworkCall: Boolean) {
        val point = Factory.makeJP(onLoyaltyStateChangedPart, this, this, Conversions.booleanObject(isLoyaltyEnabled), Conversions.booleanObject(skipNetworkCall))
        // Its body exists nowhere: the sheet saved the opt-in, so the loyalty tab follows it.
        this.isLoyaltyEnabled = isLoyaltyEnabled
        stateViewModel!!.getLoyaltyTabState().value = if (isLoyaltyEnabled) LoyaltyTabState.LOYALTY else LoyaltyTabState.NON_LOYALTY
    }

    /**
     * A null value counts as not opted in, so the flag stays true.
     */
    open fun onDealOptInChanged(value: Boolean?) {
        // Observer of the view model's deal opt-in; its body exists nowhere: the pending opt-in is settled.
        isDealsOptInPending = value != true
    }

    /**
     * False or null does nothing.
     */
    open fun onStoreChanged(value: Boolean?) {
        // Observer of the view model's store change; its body exists nowhere: a new store reloads the day part.
        if (value == true) refreshDayPart()
    }

    /**
     * The body changes icons and tab selection only when the stored tab state differs from the new
     * one. Repeated deliveries of the same state therefore change nothing.
     */
    open fun onLoyaltyTabStateChanged(state: LoyaltyTabState) {
        val point = Factory.makeJP(onLoyaltyTabStateChangedPart, this, this, state)
        updateLoyaltyTabStateAroundBody(this, state, point)
    }

    /**
     * Null is treated as false.
     */
    open fun onLoyaltyStateUpdated(value: Boolean?) {
        // Its body exists nowhere: keeps the loyalty flag the dashboard states read.
        isLoyaltyEnabled = value == true
    }

    /**
     * Observer of the view model's dashboard state, registered in onCreateTracked; every state the
     * screen moves to arrives here and goes on to refreshState.
     */
    fun updateDashboardState(state: HomeDashboardState) {
        val point = Factory.makeJP(updateDashboardStatePart, this, this, state)
        refreshState(this, state, point)
    }

    /**
     * The wrapper dereferences intent with !!, so a null intent throws before the splash is
     * stored.
     */
    fun storeSplashData(intent: Intent?, splash: Splash?) {
        val point = Factory.makeJP(setCampaignDataKeyToIntentJoinPoint, this, this, intent, splash)
        traceStoreSplashData(this, intent, splash, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The wrapper dereferences the contract with !!, so it must not be null; the contract is
     * remembered for enrollPendingLoyalty.
     */
    fun showLoyaltyOptInSheet(loyaltyOptInSheetContract: LoyaltyOptInSheetContract?) {
        val point = Factory.makeJP(launchOptInHalfSheetJoinPoint, this, this, loyaltyOptInSheetContract)
        traceShowLoyaltyOptInSheet(this, loyaltyOptInSheetContract, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Shows the fragment in the coach mark container and makes basketLayout visible; both the
     * fragment and basketLayout are dereferenced with !!.
     */
    fun showCoachmarkFragment(fragment: Fragment?) {
        val point = Factory.makeJP(showLoyaltyCoachmarkFragmentJoinPoint, this, this, fragment)
        traceShowCoachmarkFragment(this, fragment, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The fragment goes into the intermediate container, replacing whatever no-network or no-data
     * page was there.
     */
    fun showIntermediateFragment(fragment: Fragment?) {
        val point = Factory.makeJP(showIntermediateStateFragmentJoinPoint, this, this, fragment)
        traceShowFragmentInIntermediate(this, fragment, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The campaign container receives the fragment. campaignLayout is lateinit, so this needs
     * onCreate done.
     */
    fun navigateToFragment(fragment: Fragment) {
        val point = Factory.makeJP(navigateToFragmentPart, this, this, fragment)
        showFragmentInContainerAroundBody(this, fragment, campaignLayout, R.id.splash_campaign_layout_container, point)
    }
    /**
     * The static part named stopPoint carries the onStart signature. The body restarts the
     * view-model observers that onStop removed and replaces the disposed subscription holder.
     */
    override fun onStart() {
        val point = Factory.makeJP(stopPoint, this, this)
        traceHandleStart(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * On every resume, the base class runs first, then the bag by the basket rules, then the
     * geofence settings are fetched and stores watched.
     */
    override fun onResume() {
        val point = Factory.makeJP(onResumeJoinPoint, this, this)
        traceHandleResume(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Only the base class runs, followed by the trace.
     */
    override fun onPostResume() {
        val point = Factory.makeJP(onPostResumeJoinPoint, this, this)
        traceSchedulePostResumeTask(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The base class sees the new intent first. The body then makes it the activity's intent and
     * reads the campaign splash key from it again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val point = Factory.makeJP(onNewIntentJoinPoint, this, this, intent)
        traceHandleIntent(this, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Notification observers are removed and the presenter released before the base onDestroy
     * runs.
     */
    override fun onDestroy() {
        val point = Factory.makeJP(onDestroyJoinPoint, this, this)
        cleanUpOnDestroy(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * An open basket is handled before the base back press; handleBackPressed decides when the
     * home's own bars come back.
     */
    override fun onBackPressed() {
        val point = Factory.makeJP(onBackPressedJoinPoint, this, this)
        handleBackPressed(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Only the base class runs, followed by the trace.
     */
    override fun onBasketShown() {
        val point = Factory.makeJP(onBasketShownJoinPoint, this, this)
        handleBasketShown(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /** The drive alert was confirmed: the network check it held back runs (checkForNetworkConnection). */
    override fun onOkClicked() {
        checkNetworkAvailability(this, Factory.makeJP(onOkClickedJoinPoint, this, this))
    }

    /** The stage-three coach mark was tapped through: the home toolbar and state come back. */
    override fun coachMarkClicked() {
        showHomeToolbar(this, Factory.makeJP(coachMarkClickedJoinPoint, this, this))
    }

    /** The no-network screen retries: home shows again once the network is back. */
    override fun onRetryStarted() {
        // When the network is missing, checkNetworkAvailability has already set NO_WIFI, so home
        // is shown only when the check succeeds.
        if (checkNetworkAvailability(this, Factory.makeJP(onRetryStartedJoinPoint, this, this))) {
            showHomeMessage()
        }
    }

    /** The loyalty splash interrupter ended: it closes and home proceeds. */
    override fun interrupterClosedAndProceed(isOpted: Boolean, isOptOutToDealsEnabled: Boolean) {
        onLoyaltySplashDismissedAroundBody(this, isOpted, isOpted,
                Factory.makeJP(interrupterClosedAndProceedJoinPoint, this, this, Conversions.booleanObject(isOpted), Conversions.booleanObject(isOptOutToDealsEnabled)))
    }

    /**
     * Sets NO_WIFI when offline; the returned availability is not used here.
     */
    override fun onNetworkError() {
        checkNetworkAvailability(this, Factory.makeJP(onJoinNowNoNetworkJoinPoint, this, this))
    }

    // The opt-in sheet's description links: the same pages the interrupter's links open.
    override fun onOpenPrivacyLink() {
        showPrivacyPolicy(this, Factory.makeJP(onOpenPrivacyLinkJoinPoint, this, this))
    }

    override fun onOpenTermsAndConditionLink() {
        showTermsAndConditions(this, Factory.makeJP(onOpenTermsAndConditionLinkJoinPoint, this, this))
    }

    /**
     * Only writes a debug line; no page opens.
     */
    override fun onOpenCaliforniaNoticeLink() {
        McDLog.debug(getLogTag(), "Un-used Method")
    }

    // The interrupter's other links: its terms pages and the participating restaurants page.
    override fun onOpenTnCLink() {
        // Opens the same terms page as onOpenTermsAndConditionLink and onOpenRewardsTermsLink.
        showTermsAndConditions(this, Factory.makeJP(onOpenTnCLinkJoinPoint, this, this))
    }

    override fun onOpenRewardsTermsLink() {
        showTermsAndConditions(this, Factory.makeJP(onOpenRewardsTermsLinkJoinPoint, this, this))
    }

    /**
     * Opens the participating restaurants page over the interrupter.
     */
    override fun onOpenClickHereLink() {
        showParticipatingRestaurants(this, Factory.makeJP(onOpenClickHereLinkJoinPoint, this, this))
    }

    // Members the bodies below call whose own bodies exist nowhere: smallest forms, named in the
    // comments after the join points (ajc$preClinit) they stand for.
    fun isLoyaltyOptedIn(): Boolean = DataSourceHelper.getAccountProfileInteractor().isLoggedIn()
            && !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()

    /** showHome: the dashboard state goes to HOME. */
    fun showHomeMessage() {
        // Sets HOME only if the dashboard fragment exists, so before loadHomeDashboardFragment
        // this does nothing.
        showHomeState(this, Factory.makeJP(showHomeJoinPoint, this, this))
    }

    /** The day part may have changed: the sections reload what depends on it. */
    fun refreshDayPart() {
        // setValue must be called on the main thread. LiveData dispatches every setValue, so
        // writing true again still notifies the day-part observers.
        dayPartUpdateViewModel?.getDayPartLiveData()?.value = true
    }

    /**
     * showLoadingIndicator: a home section came back on screen (its onResume); whether the sections
     * show their loading shimmer again is taken anew from the dashboard's shimmer rule.
     */
    fun showLoadingIndicator() {
        // The shimmer rule is read at the time of the call; onCreateTracked and
        // updateShimmerFlagAroundBody read it again the same way.
        canShowShimmer = HomeDashboardHelper.canShowShimmer()
    }

    /** refreshHomeState(state): the current dashboard state is shown again. */
    fun refreshHomeState() {
        // With no current state, the HOME state is refreshed. stateViewModel is dereferenced with
        // !!.
        refreshState(this, stateViewModel!!.getDashboardState().value ?: HomeDashboardState.HOME,
                Factory.makeJP(refreshHomeStateJoinPoint, this, this))
    }

    /** dismissSplash / fadeOutSplash: the campaign splash container goes away. */
    fun dismissSplash() {
        // campaignLayout is lateinit, so calling this before onCreateTracked binds it throws;
        // onCreateTracked binds it before its own call.
        campaignLayout.visibility = View.GONE
        isSplashScreenDisplayed = false
    }

    fun hideSplash() {
        // Clears the flag only; unlike dismissSplash, it leaves the layout's visibility alone.
        isSplashScreenDisplayed = false
    }

    fun isSplashVisible(): Boolean = isSplashScreenDisplayed

    /** prepareCampaignData: reads the campaign splash the launcher passed. */
    fun refreshSplash() {
        // Reads the key from the intent, looks up the splash, and stores it again under a fresh
        // key.
        handleCampaignSplashIntent(this, Factory.makeJP(prepareCampaignDataJoinPoint, this, this))
    }

    /** showSplashCampaign. */
    fun showDayPartMenu() {
        // Despite the name, this reads the campaign hero and splash from the intent and moves the
        // dashboard state to SPLASH_CAMPAIGN.
        showCampaignSplash(this, Factory.makeJP(showSplashCampaignJoinPoint, this, this))
    }

    /**
     * These three lateinit layouts are bound in onCreateTracked; interrupterLayout and
     * splashInterrupterLayout both point at the splash_interrupter_layout_container view.
     */
    lateinit var intermediateLayout: LinearLayout
    lateinit var campaignLayout: LinearLayout
    lateinit var interrupterLayout: LinearLayout
    /**
     * Whether the sections may show their loading shimmer. It is taken from
     * HomeDashboardHelper.canShowShimmer in onCreateTracked, showLoadingIndicator and
     * updateShimmerFlagAroundBody, and forced false by clearFlagAndRefresh.
     */
    var canShowShimmer: Boolean = false
    /**
     * isRefreshPending is stored by updateRefreshPending, which returns the same value.
     */
    @JvmField
    var isRefreshPending: Boolean = false
    /**
     * Read from the Home_Screen_Refreshed shared preference in onCreateTracked.
     */
    var isHomeScreenRefreshed: Boolean = false
    /**
     * isLoyaltyUser takes the second flag the interrupter dismissal passes to
     * onLoyaltySplashDismissedAroundBody.
     */
    @JvmField
    var isLoyaltyUser: Boolean = false

    /**
     * Inner, so each instance holds its activity, and outerActivity hands that activity to the
     * companion body. Receiving the login broadcast only marks the home for reloading; the reload
     * itself waits for reloadHomeIfPending.
     */
    inner class OnUserLoggedInReceiver internal constructor() : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // The receiver itself, not the activity, is the join point's this and target.
            val point = Factory.makeJP(onReceiveJoinPoint, this, this, context, intent)
            onReceiveAroundAdvice(this, context, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        internal fun outerActivity(): HomeDashboardActivity {
            return this@HomeDashboardActivity
        }
    }

    // Let the woven bodies in the companion reach the base class implementations.
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    private fun superOnBasketShown() {
        super.onBasketShown()
    }

    private fun superOnDestroy() {
        super.onDestroy()
    }

    private fun superOnPause() {
        super.onPause()
    }

    private fun superOnPostResume() {
        super.onPostResume()
    }

    private fun superOnResume() {
        super.onResume()
    }

    private fun superOnStart() {
        super.onStart()
    }

    private fun superOnStop() {
        super.onStop()
    }

    private fun superOnBasketExited() {
        super.onBasketExited()
    }

    private fun superOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * onCreateTracked calls this before any findViewById and before creating the view models.
     */
    private fun superOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun superLoadBasket(listener: OrderBasketChangeListener?) {
        super.loadBasket(listener)
    }

    private fun superOnRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Holds the join point static parts and the static bodies. Its property initializers and init
     * blocks run in the order they are written, when the companion is first used. ajc$preClinit
     * and initReceiverJoinPoints run at that point.
     */
    companion object {
        // Join point static parts, filled in by ajc$preClinit
        @JvmField var staticPart0: JoinPoint.StaticPart? = null
        @JvmField var staticPart1: JoinPoint.StaticPart? = null
        @JvmField var staticPart2: JoinPoint.StaticPart? = null
        @JvmField var staticPart3: JoinPoint.StaticPart? = null
        @JvmField var staticPart4: JoinPoint.StaticPart? = null
        @JvmField var staticPart5: JoinPoint.StaticPart? = null
        @JvmField var staticPart6: JoinPoint.StaticPart? = null
        @JvmField var staticPart7: JoinPoint.StaticPart? = null
        @JvmField var staticPart8: JoinPoint.StaticPart? = null
        @JvmField var staticPart9: JoinPoint.StaticPart? = null
        @JvmField var staticPart10: JoinPoint.StaticPart? = null
        @JvmField var staticPart11: JoinPoint.StaticPart? = null
        @JvmField var staticPart12: JoinPoint.StaticPart? = null
        @JvmField var staticPart13: JoinPoint.StaticPart? = null
        @JvmField var staticPart14: JoinPoint.StaticPart? = null
        @JvmField var staticPart15: JoinPoint.StaticPart? = null
        @JvmField var staticPart16: JoinPoint.StaticPart? = null
        @JvmField var staticPart17: JoinPoint.StaticPart? = null
        @JvmField var staticPart18: JoinPoint.StaticPart? = null
        @JvmField var staticPart19: JoinPoint.StaticPart? = null
        @JvmField var staticPart20: JoinPoint.StaticPart? = null
        @JvmField var staticPart21: JoinPoint.StaticPart? = null
        @JvmField var staticPart22: JoinPoint.StaticPart? = null
        @JvmField var staticPart23: JoinPoint.StaticPart? = null
        @JvmField var staticPart24: JoinPoint.StaticPart? = null
        @JvmField var staticPart25: JoinPoint.StaticPart? = null
        @JvmField var staticPart26: JoinPoint.StaticPart? = null
        @JvmField var staticPart27: JoinPoint.StaticPart? = null
        @JvmField var staticPart28: JoinPoint.StaticPart? = null
        @JvmField var staticPart29: JoinPoint.StaticPart? = null
        @JvmField var staticPart30: JoinPoint.StaticPart? = null
        @JvmField var staticPart31: JoinPoint.StaticPart? = null
        @JvmField var staticPart32: JoinPoint.StaticPart? = null
        @JvmField var staticPart33: JoinPoint.StaticPart? = null
        @JvmField var staticPart34: JoinPoint.StaticPart? = null
        @JvmField var staticPart35: JoinPoint.StaticPart? = null
        @JvmField var staticPart36: JoinPoint.StaticPart? = null
        @JvmField var staticPart37: JoinPoint.StaticPart? = null
        @JvmField var staticPart38: JoinPoint.StaticPart? = null
        @JvmField var staticPart39: JoinPoint.StaticPart? = null
        @JvmField var staticPart40: JoinPoint.StaticPart? = null
        @JvmField var staticPart41: JoinPoint.StaticPart? = null
        @JvmField var staticPart42: JoinPoint.StaticPart? = null
        @JvmField var staticPart43: JoinPoint.StaticPart? = null
        @JvmField var staticPart44: JoinPoint.StaticPart? = null
        @JvmField var staticPart45: JoinPoint.StaticPart? = null
        @JvmField var staticPart46: JoinPoint.StaticPart? = null
        @JvmField var staticPart47: JoinPoint.StaticPart? = null
        @JvmField var staticPart48: JoinPoint.StaticPart? = null
        @JvmField var staticPart49: JoinPoint.StaticPart? = null
        @JvmField var staticPart50: JoinPoint.StaticPart? = null
        @JvmField var staticPart51: JoinPoint.StaticPart? = null
        @JvmField var staticPart52: JoinPoint.StaticPart? = null
        @JvmField var staticPart53: JoinPoint.StaticPart? = null
        @JvmField var staticPart54: JoinPoint.StaticPart? = null
        @JvmField var staticPart55: JoinPoint.StaticPart? = null
        @JvmField var staticPart56: JoinPoint.StaticPart? = null
        @JvmField var staticPart57: JoinPoint.StaticPart? = null
        @JvmField var staticPart58: JoinPoint.StaticPart? = null
        @JvmField var staticPart59: JoinPoint.StaticPart? = null
        @JvmField var staticPart60: JoinPoint.StaticPart? = null
        @JvmField var staticPart61: JoinPoint.StaticPart? = null
        @JvmField var staticPart62: JoinPoint.StaticPart? = null
        @JvmField var staticPart63: JoinPoint.StaticPart? = null
        @JvmField var staticPart64: JoinPoint.StaticPart? = null
        @JvmField var staticPart65: JoinPoint.StaticPart? = null
        @JvmField var staticPart66: JoinPoint.StaticPart? = null
        @JvmField var staticPart67: JoinPoint.StaticPart? = null
        @JvmField var staticPart68: JoinPoint.StaticPart? = null
        @JvmField var staticPart69: JoinPoint.StaticPart? = null
        @JvmField var staticPart70: JoinPoint.StaticPart? = null
        @JvmField var staticPart71: JoinPoint.StaticPart? = null
        @JvmField var staticPart72: JoinPoint.StaticPart? = null
        @JvmField var staticPart73: JoinPoint.StaticPart? = null
        @JvmField var staticPart74: JoinPoint.StaticPart? = null
        @JvmField var staticPart75: JoinPoint.StaticPart? = null
        @JvmField var staticPart76: JoinPoint.StaticPart? = null
        @JvmField var staticPart77: JoinPoint.StaticPart? = null
        @JvmField var staticPart78: JoinPoint.StaticPart? = null
        @JvmField var staticPart79: JoinPoint.StaticPart? = null
        @JvmField var staticPart80: JoinPoint.StaticPart? = null
        @JvmField var staticPart81: JoinPoint.StaticPart? = null
        @JvmField var staticPart82: JoinPoint.StaticPart? = null
        @JvmField var staticPart83: JoinPoint.StaticPart? = null
        @JvmField var staticPart84: JoinPoint.StaticPart? = null
        @JvmField var staticPart85: JoinPoint.StaticPart? = null
        @JvmField var staticPart86: JoinPoint.StaticPart? = null
        @JvmField var staticPart87: JoinPoint.StaticPart? = null
        @JvmField var staticPart88: JoinPoint.StaticPart? = null
        @JvmField var staticPart89: JoinPoint.StaticPart? = null
        @JvmField var staticPart90: JoinPoint.StaticPart? = null
        @JvmField var staticPart91: JoinPoint.StaticPart? = null
        @JvmField var staticPart92: JoinPoint.StaticPart? = null
        @JvmField var staticPart93: JoinPoint.StaticPart? = null
        @JvmField var staticPart94: JoinPoint.StaticPart? = null
        @JvmField var staticPart95: JoinPoint.StaticPart? = null
        @JvmField var staticPart96: JoinPoint.StaticPart? = null
        @JvmField var staticPart97: JoinPoint.StaticPart? = null
        @JvmField var staticPart98: JoinPoint.StaticPart? = null
        @JvmField var staticPart99: JoinPoint.StaticPart? = null
        @JvmField var staticPart100: JoinPoint.StaticPart? = null
        @JvmField var staticPart101: JoinPoint.StaticPart? = null
        @JvmField var staticPart102: JoinPoint.StaticPart? = null
        @JvmField var staticPart103: JoinPoint.StaticPart? = null
        @JvmField var staticPart104: JoinPoint.StaticPart? = null
        @JvmField var staticPart105: JoinPoint.StaticPart? = null
        @JvmField var staticPart106: JoinPoint.StaticPart? = null
        @JvmField var staticPart107: JoinPoint.StaticPart? = null
        @JvmField var staticPart108: JoinPoint.StaticPart? = null
        @JvmField var staticPart109: JoinPoint.StaticPart? = null
        @JvmField var staticPart110: JoinPoint.StaticPart? = null
        @JvmField var staticPart111: JoinPoint.StaticPart? = null
        @JvmField var staticPart112: JoinPoint.StaticPart? = null
        @JvmField var staticPart113: JoinPoint.StaticPart? = null
        @JvmField var staticPart114: JoinPoint.StaticPart? = null
        @JvmField var staticPart115: JoinPoint.StaticPart? = null
        @JvmField var staticPart116: JoinPoint.StaticPart? = null
        @JvmField var staticPart117: JoinPoint.StaticPart? = null
        @JvmField var staticPart118: JoinPoint.StaticPart? = null
        @JvmField var staticPart119: JoinPoint.StaticPart? = null
        @JvmField var staticPart120: JoinPoint.StaticPart? = null
        @JvmField var staticPart121: JoinPoint.StaticPart? = null
        @JvmField var staticPart122: JoinPoint.StaticPart? = null
        @JvmField var staticPart123: JoinPoint.StaticPart? = null
        @JvmField var staticPart124: JoinPoint.StaticPart? = null
        @JvmField var staticPart125: JoinPoint.StaticPart? = null
        @JvmField var staticPart126: JoinPoint.StaticPart? = null
        @JvmField var staticPart127: JoinPoint.StaticPart? = null
        @JvmField var staticPart128: JoinPoint.StaticPart? = null
        @JvmField var staticPart129: JoinPoint.StaticPart? = null
        @JvmField var staticPart130: JoinPoint.StaticPart? = null
        @JvmField var staticPart131: JoinPoint.StaticPart? = null
        @JvmField var staticPart132: JoinPoint.StaticPart? = null
        @JvmField var staticPart133: JoinPoint.StaticPart? = null
        @JvmField var staticPart134: JoinPoint.StaticPart? = null
        @JvmField var staticPart135: JoinPoint.StaticPart? = null
        @JvmField var staticPart136: JoinPoint.StaticPart? = null
        @JvmField var staticPart137: JoinPoint.StaticPart? = null
        @JvmField var staticPart138: JoinPoint.StaticPart? = null
        /**
         * Fills the lateinit static parts. Reading a lateinit static part before it has been
         * assigned throws UninitializedPropertyAccessException.
         */
        init {
            `ajc$preClinit`()
        }
        /**
         * Simple class name of the activity.
         */
        @JvmField val TAG: String = HomeDashboardActivity::class.java.simpleName
        @JvmField
        var accessStringGetterJoinPointStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var joinPointStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var interrupterFragmentPointcutStaticPart: JoinPoint.StaticPart? = null
        // Around-advice wrappers: run the woven body, then report the join point to telemetry.

        @JvmStatic
        fun unregisterNotificationReceiver(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so if it throws, no method call is logged.
            // Its body exists nowhere: stops the LOGIN_COMPLETED observer registered in onCreate.
            DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(activity!!.userLoggedInReceiver)
            // Removes the NO_DATA observer after the LOGIN_COMPLETED one. Both were added to this
            // same notification data source in onCreateTracked, and the activity is dereferenced
            // with !!.
            DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(activity.noDataReceiver)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }
        /**
         * The observers are bound to the activity's lifecycle. A LiveData delivers its latest
         * value to an observer that becomes active, so each onStart delivers the current screen
         * state, tab state, store change and opt-in again. For example, a store change still
         * holding true runs refreshDayPart again on every start.
         */
        @JvmStatic
        fun observeStateViewModel(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // subscribeViewModel: its body exists nowhere; the observers onStop removes, added again on start.
            val viewModel = activity!!.stateViewModel!!
            viewModel.getActivityScreenState().observe(activity) { state ->
                showActivityScreenStateAroundBody(activity, state, joinPoint)
            }
            // Each observer forwards to the activity's open method, so a subclass overriding that
            // method receives the values.
            viewModel.getLoyaltyTabState().observe(activity) { state -> activity.onLoyaltyTabStateChanged(state) }
            viewModel.getStoreChange().observe(activity) { changed -> activity.onStoreChanged(changed) }
            viewModel.getDealOptIn().observe(activity) { optIn -> activity.onDealOptInChanged(optIn) }
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }
        /**
         * When closeBasketIfOpened returns false, the method ends at once: the base back press
         * does not run and nothing is reported to telemetry.
         */
        @JvmStatic
        fun handleBackPressed(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // Its body exists nowhere: the base class pops the back stack or leaves; back on the
            // home itself, its own top bar (logo or a waiting order's dots, no left icon) and bag bar come back as onCreate sets them.
            // An open basket closes onto the home under it.
            if (!activity!!.closeBasketIfOpened()) return null
            activity.superOnBackPressed()
            // The count is read after the base back press, so it reflects what that call left on
            // the back stack; zero means the home itself is showing.
            if (activity.supportFragmentManager.backStackEntryCount == 0) {
                activity.showHideArchusView(!HomeDashboardHelper.isPendingCheckinAvailable())
                activity.hideToolBarBackBtn()
                activity.renderBasketBag()
            }
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }
        @JvmStatic
        fun handleBasketShown(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // Its body exists nowhere.
            activity!!.superOnBasketShown()
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }
        /**
         * The notification observers go first, then the presenter cleanup, skipped when no
         * presenter was built, and then the base class; the activity is dereferenced with !!.
         */
        @JvmStatic
        fun cleanUpOnDestroy(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // Its body exists nowhere: releases what onCreate set up, then the base class.
            unregisterNotificationReceiver(activity, point, logging, joinPoint)
            activity!!.homeStatePresenter?.cleanUp()
            activity.superOnDestroy()
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }
        @JvmStatic
        fun showDriveAlertIfNeeded(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The boolean saying whether the alert showed is dropped here.
            showDriveAlertIfNeeded2(activity!!, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }
        @JvmStatic
        fun showPrivacyFragment(activity: HomeDashboardActivity?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // Opens the privacy page over the interrupter and hides the dashboard.
            showPrivacyPolicy(activity!!, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodCall(joinPoint, 0L, 0L, null)
            return null
        }
        /**
         * Each lateinit static part here is read as the first argument of Factory.makeJP, where it
         * describes the method the join point stands for.
         */
        lateinit var registerForNetworkChangeJoinPoint: JoinPoint.StaticPart
        lateinit var onRetryJoinPoint: JoinPoint.StaticPart
        lateinit var access800JoinPoint: JoinPoint.StaticPart
        lateinit var unRegisterForNetworkChangeJoinPoint: JoinPoint.StaticPart
        lateinit var onCampaignClickJoinPoint: JoinPoint.StaticPart
        lateinit var access902JoinPoint: JoinPoint.StaticPart
        lateinit var onPauseJoinPoint: JoinPoint.StaticPart
        lateinit var splashClosedAndProceedJoinPoint: JoinPoint.StaticPart
        lateinit var access1000JoinPoint: JoinPoint.StaticPart
        lateinit var initializeGPSChangeListenerJoinPoint: JoinPoint.StaticPart
        lateinit var launchSplashDeeplinkJoinPoint: JoinPoint.StaticPart
        lateinit var access1100JoinPoint: JoinPoint.StaticPart
        lateinit var showHideBasketJoinPoint: JoinPoint.StaticPart
        lateinit var showHomeAfterSplashJoinPoint: JoinPoint.StaticPart
        lateinit var access1200JoinPoint: JoinPoint.StaticPart
        lateinit var loadBasketJoinPoint: JoinPoint.StaticPart
        lateinit var validateHeroAndNavigateJoinPoint: JoinPoint.StaticPart
        lateinit var access1300JoinPoint: JoinPoint.StaticPart
        lateinit var showSkeletonAndFetchDataJoinPoint: JoinPoint.StaticPart
        lateinit var isSplashCampaignHeroPresentJoinPoint: JoinPoint.StaticPart
        lateinit var access1402JoinPoint: JoinPoint.StaticPart
        lateinit var showShimmerScreenAndLoadDataJoinPoint: JoinPoint.StaticPart
        lateinit var dismissSplashJoinPoint: JoinPoint.StaticPart
        lateinit var onResumeJoinPoint: JoinPoint.StaticPart
        lateinit var handleSplashAnimationJoinPoint: JoinPoint.StaticPart
        lateinit var getUpdateArchPassStringObserverJoinPoint: JoinPoint.StaticPart
        lateinit var fadeOutSplashJoinPoint: JoinPoint.StaticPart
        lateinit var sendHomeScreenViewAnalyticsJoinPoint: JoinPoint.StaticPart
        lateinit var isCampaignSplashDisplayingJoinPoint: JoinPoint.StaticPart
        lateinit var executeMonopolySSOJoinPoint: JoinPoint.StaticPart
        lateinit var onRetryStartedJoinPoint: JoinPoint.StaticPart
        lateinit var onPostResumeJoinPoint: JoinPoint.StaticPart
        lateinit var onJoinNowSuccessJoinPoint: JoinPoint.StaticPart
        lateinit var onOkClickedJoinPoint: JoinPoint.StaticPart
        lateinit var onJoinNowNoNetworkJoinPoint: JoinPoint.StaticPart
        lateinit var setDataJoinPoint: JoinPoint.StaticPart
        lateinit var onOpenPrivacyLinkJoinPoint: JoinPoint.StaticPart
        lateinit var showShimmerJoinPoint: JoinPoint.StaticPart
        lateinit var onOpenClickHereLinkJoinPoint: JoinPoint.StaticPart
        lateinit var checkForNetworkConnectionJoinPoint: JoinPoint.StaticPart
        lateinit var onOpenTermsAndConditionLinkJoinPoint: JoinPoint.StaticPart
        lateinit var onDestroyJoinPoint: JoinPoint.StaticPart
        lateinit var onOpenTnCLinkJoinPoint: JoinPoint.StaticPart
        lateinit var showHomeJoinPoint: JoinPoint.StaticPart
        lateinit var showTermsAndConditionsFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var onBasketExitedJoinPoint: JoinPoint.StaticPart
        lateinit var onOpenRewardsTermsLinkJoinPoint: JoinPoint.StaticPart
        lateinit var onBasketShownJoinPoint: JoinPoint.StaticPart
        lateinit var onOpenCaliforniaNoticeLinkJoinPoint: JoinPoint.StaticPart
        lateinit var showSplashOrIntermediateFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var showLoyaltyParticipatingRestaurantsFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var showIntermediateStateFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var interrupterClosedAndProceedJoinPoint: JoinPoint.StaticPart
        lateinit var showSplashCampaignFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var launchMoreActivitiesJoinPoint: JoinPoint.StaticPart
        lateinit var getContentPageLayoutIdJoinPoint: JoinPoint.StaticPart
        lateinit var showLoyaltySplashInterrupterFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var launchWebFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var getFragmentContainerIdJoinPoint: JoinPoint.StaticPart
        lateinit var showLoyaltyCoachmarkFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var coachMarkClickedJoinPoint: JoinPoint.StaticPart
        lateinit var getNavigationActivityJoinPoint: JoinPoint.StaticPart
        lateinit var showLoyaltyPrivacyFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var checkFTUSplashCampaignJoinPoint: JoinPoint.StaticPart
        lateinit var onCreateJoinPoint: JoinPoint.StaticPart
        lateinit var loadHomeDashboardFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var access200JoinPoint: JoinPoint.StaticPart
        lateinit var access300JoinPoint: JoinPoint.StaticPart
        lateinit var access400JoinPoint: JoinPoint.StaticPart
        lateinit var access500JoinPoint: JoinPoint.StaticPart
        lateinit var access600JoinPoint: JoinPoint.StaticPart
        lateinit var accessLoyaltyFlagSetterJoinPoint: JoinPoint.StaticPart
        lateinit var accessSplashFlagSetterJoinPoint: JoinPoint.StaticPart
        lateinit var checkForLoyaltyEnrollmentConditionJoinPoint: JoinPoint.StaticPart
        lateinit var dataConsentPointcut: JoinPoint.StaticPart
        lateinit var flagCheckPoint: JoinPoint.StaticPart
        lateinit var lambdaDisplayFeatureNotSupportedAlertJoinPoint: JoinPoint.StaticPart
        lateinit var lambdaShowVoiceFeedbackSurveyJoinPoint: JoinPoint.StaticPart
        lateinit var loyaltyInterruptJoinPoint: JoinPoint.StaticPart
        lateinit var loyaltyTabJoinPoint: JoinPoint.StaticPart
        lateinit var navigateToHomePageAndExitAppJoinPoint: JoinPoint.StaticPart
        lateinit var onActivityResultExtendedJoinPoint: JoinPoint.StaticPart
        lateinit var onActivityResultJoinPoint: JoinPoint.StaticPart
        lateinit var onBackPressedJoinPoint: JoinPoint.StaticPart
        lateinit var onNewIntentJoinPoint: JoinPoint.StaticPart
        lateinit var onRequestPermissionsResultJoinPoint: JoinPoint.StaticPart
        lateinit var onStopJoinPoint: JoinPoint.StaticPart
        lateinit var onWebPageExitJoinPoint: JoinPoint.StaticPart
        lateinit var setAccessibilityModeForFragmentsJoinPoint: JoinPoint.StaticPart
        lateinit var shouldBasketHideWithPendingOrderJoinPoint: JoinPoint.StaticPart
        lateinit var showExitConfirmationDialogJoinPoint: JoinPoint.StaticPart
        lateinit var showFeatureNotSupportedAlertNoArgsJoinPoint: JoinPoint.StaticPart
        lateinit var showLoyaltyOptInHalfSheetFromDeeplinkJoinPoint: JoinPoint.StaticPart
        lateinit var showWebFragmentPointcut: JoinPoint.StaticPart
        lateinit var signUpPoint: JoinPoint.StaticPart
        lateinit var stopAllNoDataReceiverJoinPoint: JoinPoint.StaticPart
        lateinit var stopPoint: JoinPoint.StaticPart
        lateinit var launchRewardsAndDealsWhenDeeplinkJoinPoint: JoinPoint.StaticPart
        lateinit var showVoiceFeedbackSurveyForLastOrderJoinPoint: JoinPoint.StaticPart
        lateinit var showOrHideHomeDashboardFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var isDeepLinkNotOnHomeScreenJoinPoint: JoinPoint.StaticPart
        lateinit var exitAppIfComingFromLegalRoadBlockOrTnCScreenJoinPoint: JoinPoint.StaticPart
        lateinit var showAETUpgradeDialogJoinPoint: JoinPoint.StaticPart
        lateinit var isAppUpgradePopUpFlowJoinPoint: JoinPoint.StaticPart
        lateinit var displayLoyaltySplashInterrupterJoinPoint: JoinPoint.StaticPart
        lateinit var showDeferredDeeplinkDialogJoinPoint: JoinPoint.StaticPart
        lateinit var checkScreensForLinkPaymentOnBoardingJoinPoint: JoinPoint.StaticPart
        lateinit var initNetworkRecieverJoinPoint: JoinPoint.StaticPart
        lateinit var setAccessibilityJoinPoint: JoinPoint.StaticPart
        lateinit var openLoyaltyOptInPrivacyLinkJoinPoint: JoinPoint.StaticPart
        lateinit var prepareCampaignDataJoinPoint: JoinPoint.StaticPart
        lateinit var refreshHomeStateJoinPoint: JoinPoint.StaticPart
        lateinit var checkForLoyatyOptInSheetJoinPoint: JoinPoint.StaticPart
        lateinit var setCampaignDataKeyToIntentJoinPoint: JoinPoint.StaticPart
        lateinit var validateAndNavigateJoinPoint: JoinPoint.StaticPart
        lateinit var isPrivacyStatementFragmentActiveJoinPoint: JoinPoint.StaticPart
        lateinit var clearSplashDataJoinPoint: JoinPoint.StaticPart
        lateinit var navigateJoinPoint: JoinPoint.StaticPart
        lateinit var launchOptInHalfSheetJoinPoint: JoinPoint.StaticPart
        lateinit var showSplashCampaignJoinPoint: JoinPoint.StaticPart
        lateinit var navigateExtendedJoinPoint: JoinPoint.StaticPart
        lateinit var lambdaSendInitialAnalyticsDataJoinPoint: JoinPoint.StaticPart
        lateinit var launchActivityBasedOnIntentJoinPoint: JoinPoint.StaticPart
        lateinit var showCoachMarkScreenJoinPoint: JoinPoint.StaticPart
        lateinit var lambdaSetAccessibilityJoinPoint: JoinPoint.StaticPart
        lateinit var showDriveOrNetworkScreenJoinPoint: JoinPoint.StaticPart
        lateinit var launchScreenBasedOnIntentJoinPoint: JoinPoint.StaticPart
        lateinit var lambdaOnPostResumeJoinPoint: JoinPoint.StaticPart
        lateinit var subscribeViewModelJoinPoint: JoinPoint.StaticPart
        lateinit var launchNoWiFiFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var lambdaShouldRestartWithoutShimmerJoinPoint: JoinPoint.StaticPart
        lateinit var launchScreenActivityJoinPoint: JoinPoint.StaticPart
        lateinit var sendInitialAnalyticsDataJoinPoint: JoinPoint.StaticPart
        lateinit var lambdaIsAnySectionUpdatedJoinPoint: JoinPoint.StaticPart
        lateinit var showFeatureNotSupportedAlertJoinPoint: JoinPoint.StaticPart
        /**
         * Builds the static parts from one Factory. makeSJP takes the join point kind and a
         * signature from makeMethodSig, whose arguments are modifiers, method name, declaring
         * type, colon-separated parameter types and names, exception types and return type. The
         * modifiers string is read as hexadecimal Modifier flags: 1 is public, 2 private, 4
         * protected, 1002 private synthetic and 1008 static synthetic.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("HomeDashboardActivity.java", HomeDashboardActivity::class.java)
            getContentPageLayoutIdJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "int"), 196)
            getFragmentContainerIdJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "int"), 206)
            clearSplashDataJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "clearSplashData", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 409)
            onOpenCaliforniaNoticeLinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOpenCaliforniaNoticeLink",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 2057)
            showLoyaltyParticipatingRestaurantsFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showLoyaltyParticipatingRestaurantsFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 2082)
            interrupterClosedAndProceedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "interrupterClosedAndProceed",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "boolean:boolean",
                    "isOpted:isOptOutToDealsEnabled", "", "void"), 2111)
            launchMoreActivitiesJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "launchMoreActivities", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 2129)
            launchWebFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "launchWebFragment", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "java.lang.String:java.lang.String", "urlConstant:backStackTag", "", "void"), 2147)
            coachMarkClickedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "coachMarkClicked", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 2176)
            checkFTUSplashCampaignJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkFTUSplashCampaign", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "boolean"), 2190)
            launchRewardsAndDealsWhenDeeplinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchRewardsAndDealsWhenDeeplink",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 2203)
            isDeepLinkNotOnHomeScreenJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isDeepLinkNotOnHomeScreen",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "boolean"), 2228)
            isAppUpgradePopUpFlowJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isAppUpgradePopUpFlow", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "boolean"), 2240)
            showSplashCampaignJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showSplashCampaign", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 421)
            checkScreensForLinkPaymentOnBoardingJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkScreensForLinkPaymentOnBoarding",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "boolean"), 2250)
            openLoyaltyOptInPrivacyLinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "openLoyaltyOptInPrivacyLink",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 2258)
            checkForLoyatyOptInSheetJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "checkForLoyatyOptInSheet", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "void"), 2283)
            isPrivacyStatementFragmentActiveJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isPrivacyStatementFragmentActive",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "boolean"), 2295)
            launchOptInHalfSheetJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchOptInHalfSheet", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyOptInSheetContract", "loyaltyOptInSheetContract", "",
                    "void"), 2308)
            // Each dollar sign is escaped so Kotlin does not read it as a string template; the
            // method names keep their literal dollar signs.
            lambdaSendInitialAnalyticsDataJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$sendInitialAnalyticsData\$8",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 1484)
            lambdaSetAccessibilityJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$setAccessibility\$7",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 1305)
            lambdaOnPostResumeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$onPostResume\$6", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "void"), 979)
            lambdaShouldRestartWithoutShimmerJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$subscribeCacheValidationViewModel\$5",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "java.lang.Boolean",
                    "shouldRestartWithoutShimmer", "", "void"), 595)
            lambdaIsAnySectionUpdatedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$subscribeCacheValidationViewModel\$4",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "java.lang.Boolean",
                    "isAnySectionUpdated", "", "void"), 590)
            launchActivityBasedOnIntentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchActivityBasedOnIntent",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 432)
            lambdaDisplayFeatureNotSupportedAlertJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$displayFeatureNotSupportedAlert\$3",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "android.content.DialogInterface:int",
                    "dialog:id", "", "void"), 576)
            // Named for loyalty, but it describes lambda$subscribeViewModel$2, which takes a
            // Boolean isDataConsentView; loyaltyTabJoinPoint below describes the lambda taking a
            // LoyaltyTabState.
            loyaltyInterruptJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$subscribeViewModel\$2",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "java.lang.Boolean", "isDataConsentView",
                    "", "void"), 490)
            loyaltyTabJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$subscribeViewModel\$1",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.mcdcoreapp.common.util.LoyaltyTabState", "state", "", "void"), 473)
            lambdaShowVoiceFeedbackSurveyJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$showVoiceFeedbackSurveyForLastOrder\$0",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 322)
            // flagCheckPoint describes access$100, a static synthetic accessor returning boolean,
            // like the other access static parts that follow it.
            flagCheckPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$100", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "", "boolean"), 140)
            access200JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$200", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "", "void"), 140)
            access300JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$300", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "",
                    "com.ralnotra.homedashboard.viewmodel.HomeDashboardStateViewModel"), 140)
            access400JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$400", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "",
                    "com.ralnotra.homedashboard.fragment.HomeDashboardFragment"), 140)
            access500JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$500", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "", "void"), 140)
            access600JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$600", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "", "boolean"), 140)
            showDriveOrNetworkScreenJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showDriveOrNetworkScreen", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "boolean"), 452)
            // The access$602, access$702, access$902 and access$1402 signatures take the activity
            // and a boolean and return boolean, the shape of a field setter.
            accessSplashFlagSetterJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$602", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity:boolean", "x0:x1", "", "boolean"), 140)
            accessLoyaltyFlagSetterJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$702", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity:boolean", "x0:x1", "", "boolean"), 140)
            access800JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$800", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "", "void"), 140)
            access902JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$902", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity:boolean", "x0:x1", "", "boolean"), 140)
            access1000JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1000", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "java.lang.String"), 140)
            access1100JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1100", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "", "void"), 140)
            access1200JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1200", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "", "void"), 140)
            access1300JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1300", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "", "android.widget.LinearLayout"),
                    140)
            access1402JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1402", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity:boolean", "x0:x1", "", "boolean"), 140)
            subscribeViewModelJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "subscribeViewModel", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 468)
            // The nested ActivityScreenState type is named in its binary form, with a dollar sign
            // between outer and inner class.
            launchScreenActivityJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchScreenActivity", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.viewmodel.HomeDashboardStateViewModel\$ActivityScreenState", "state", "",
                    "void"), 502)
            showFeatureNotSupportedAlertJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showFeatureNotSupportedAlert",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "androidx.core.util.Pair", "value", "",
                    "void"), 552)
            // pointcutHomeLoaded carries the displayFeatureNotSupportedAlert signature. The field
            // names in this method do not always match the method they describe, so go by the
            // signature.
            pointcutHomeLoaded = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "displayFeatureNotSupportedAlert",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "java.lang.String", "message", "", "void"),
                    573)
            locationPromptPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "subscribeCacheValidationViewModel",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 586)
            basketRefreshPointcut = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "addObservers", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 608)
            getNavigationActivityJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "java.lang.String"), 216)
            // signUpPoint describes initDataObserver.
            signUpPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initDataObserver", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 616)
            stopAllNoDataReceiverJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "stopAllNoDataReceiver", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "void"), 635)
            // stopPoint describes onStart and is the static part onStart passes to Factory.makeJP.
            stopPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onStart", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 640)
            showLoyaltyOptInHalfSheetFromDeeplinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showLoyaltyOptInHalfSheetFromDeeplink",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 709)
            checkForLoyaltyEnrollmentConditionJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkForLoyaltyEnrollmentCondition",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "boolean"), 720)
            onNewIntentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onNewIntent", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "android.content.Intent", "intent", "", "void"), 742)
            showFeatureNotSupportedAlertNoArgsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showFeatureNotSupportedAlert",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 751)
            archusPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showFeatureNotSupportedAlertAfterSDKInitialized",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 772)
            registerForNetworkChangeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "registerForNetworkChange", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "void"), 792)
            unRegisterForNetworkChangeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "unRegisterForNetworkChange",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 803)
            // Protected onCreate taking a Bundle.
            onCreateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onCreate", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "android.os.Bundle", "savedInstanceState", "", "void"), 221)
            onPauseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onPause", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 811)
            initializeGPSChangeListenerJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initializeGPSChangeListener",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 822)
            showHideBasketJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showHideBasket", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 835)
            loadBasketJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "loadBasket", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.mcdcoreapp.listeners.OrderBasketChangeListener", "basketChangeListener", "", "void"),
                    845)
            showSkeletonAndFetchDataJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showSkeletonAndFetchData", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "void"), 853)
            showShimmerScreenAndLoadDataJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showShimmerScreenAndLoadData",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 865)
            onResumeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onResume", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 874)
            getUpdateArchPassStringObserverJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getUpdateArchPassStringObserver",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "com.ralnotra.androidsdk.core.observer.McDObserver"), 917)
            sendHomeScreenViewAnalyticsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "sendHomeScreenViewAnalytics",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 936)
            executeMonopolySSOJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "executeMonopolySSO", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 962)
            showVoiceFeedbackSurveyForLastOrderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showVoiceFeedbackSurveyForLastOrder",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 316)
            onPostResumeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onPostResume", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 978)
            onOkClickedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOkClicked", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 990)
            setDataJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setData", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 1007)
            showShimmerJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showShimmer", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 1015)
            checkForNetworkConnectionJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkForNetworkConnection",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "boolean"), 1026)
            onDestroyJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onDestroy", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 1038)
            showHomeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showHome", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 1066)
            onBasketExitedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onBasketExited", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 1074)
            onBasketShownJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onBasketShown", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 1088)
            showSplashOrIntermediateFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showSplashOrIntermediateFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "androidx.fragment.app.Fragment:android.view.ViewGroup:int", "fragment:container:layout", "", "void"),
                    1097)
            exitAppIfComingFromLegalRoadBlockOrTnCScreenJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "exitAppIfComingFromLegalRoadBlockOrTnCScreen",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 340)
            showIntermediateStateFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showIntermediateStateFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "androidx.fragment.app.Fragment",
                    "fragment", "", "void"), 1113)
            showSplashCampaignFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showSplashCampaignFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "androidx.fragment.app.Fragment",
                    "fragment", "", "void"), 1121)
            showLoyaltySplashInterrupterFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showLoyaltySplashInterrupterFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "androidx.fragment.app.Fragment",
                    "fragment", "", "void"), 1129)
            showLoyaltyCoachmarkFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showLoyaltyCoachmarkFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "androidx.fragment.app.Fragment",
                    "fragment", "", "void"), 1137)
            showLoyaltyPrivacyFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showLoyaltyPrivacyFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 1145)
            loadHomeDashboardFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "loadHomeDashboardFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 1171)
            showOrHideHomeDashboardFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showOrHideHomeDashboardFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "boolean", "show", "", "void"), 1181)
            showAETUpgradeDialogJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showAETUpgradeDialog", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "android.content.Intent", "intent", "", "void"), 1198)
            showDeferredDeeplinkDialogJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showDeferredDeeplinkDialog",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 1235)
            setAccessibilityJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setAccessibility", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "boolean", "showBagIcon", "", "void"), 1301)
            displayLoyaltySplashInterrupterJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "displayLoyaltySplashInterrupter",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 349)
            refreshHomeStateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "refreshHomeState", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.HomeDashboardState", "state", "", "void"), 1317)
            validateAndNavigateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "validateAndNavigate", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.HomeDashboardState", "state", "", "void"), 1336)
            navigateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "navigate", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.HomeDashboardState", "state", "", "void"), 1350)
            navigateExtendedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "navigateExtended", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.HomeDashboardState", "state", "", "void"), 1394)
            showCoachMarkScreenJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showCoachMarkScreen", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 1443)
            launchScreenBasedOnIntentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchScreenBasedOnIntent",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "android.content.Intent", "intent", "",
                    "void"), 1467)
            launchNoWiFiFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchNoWiFiFragment", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 1475)
            sendInitialAnalyticsDataJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "sendInitialAnalyticsData", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "void"), 1483)
            showWebFragmentPointcut = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showWebFragment", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 1497)
            onWebPageExitJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onWebPageExit", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 1511)
            initNetworkRecieverJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initNetworkReciever", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 369)
            shouldBasketHideWithPendingOrderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "shouldBasketHideWithPendingOrder",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "boolean"), 1528)
            onActivityResultJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onActivityResult", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 1534)
            onActivityResultExtendedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "onActivityResultExtended", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 1560)
            dataConsentPointcut = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "validateDeliveryDataConsentDenyFlow",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "android.content.Intent", "data", "",
                    "void"), 1582)
            setAccessibilityModeForFragmentsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setAccessibilityModeForFragments",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "int", "importantForAccessibility", "",
                    "void"), 1619)
            onRequestPermissionsResultJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRequestPermissionsResult",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "int:[Ljava.lang.String;:[I",
                    "requestCode:permissions:grantResults", "", "void"), 1632)
            onBackPressedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBackPressed", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 1656)
            showExitConfirmationDialogJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showExitConfirmationDialog",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 1687)
            navigateToHomePageAndExitAppJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "navigateToHomePageAndExitApp",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 1711)
            onStopJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onStop", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 1720)
            prepareCampaignDataJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "prepareCampaignData", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 383)
            onRetryJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRetry", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 1733)
            onCampaignClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCampaignClick", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "java.lang.String", "deepLink", "", "void"), 1748)
            splashClosedAndProceedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "splashClosedAndProceed", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "void"), 1767)
            launchSplashDeeplinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchSplashDeeplink", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 1778)
            showHomeAfterSplashJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showHomeAfterSplash", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 1814)
            validateHeroAndNavigateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "validateHeroAndNavigate", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "void"), 1823)
            isSplashCampaignHeroPresentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isSplashCampaignHeroPresent",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "boolean"), 1844)
            dismissSplashJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "dismissSplash", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "boolean",
                    "withAnimationToHero", "", "void"), 1854)
            handleSplashAnimationJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleSplashAnimation", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "int:boolean:android.widget.LinearLayout", "animationID:isSlideDownAnimationRequired:splashContainer",
                    "", "void"), 1870)
            fadeOutSplashJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "fadeOutSplash", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 1909)
            setCampaignDataKeyToIntentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setCampaignDataKeyToIntent",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "android.content.Intent:com.ralnotra.mcdcoreapp.common.model.splashcampaign.Splash", "intent:data", "",
                    "void"), 396)
            isCampaignSplashDisplayingJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isCampaignSplashDisplaying",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "boolean"), 1938)
            onRetryStartedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRetryStarted", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 1943)
            onJoinNowSuccessJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onJoinNowSuccess", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 1952)
            onJoinNowNoNetworkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onJoinNowNoNetwork", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 1957)
            onOpenPrivacyLinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOpenPrivacyLink", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 1965)
            onOpenClickHereLinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOpenClickHereLink", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 1973)
            onOpenTermsAndConditionLinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOpenTermsAndConditionLink",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 1981)
            onOpenTnCLinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOpenTnCLink", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 1986)
            showTermsAndConditionsFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showTermsAndConditionsFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 2012)
            onOpenRewardsTermsLinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOpenRewardsTermsLink", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "void"), 2033)
        }
        // AspectJ join-point descriptors
        @JvmField var accessResetJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var auxiliaryJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var supplementaryJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var accessClearJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var currentCartJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var accessRefreshAltJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var additionalJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var accessSplashLayoutGetterJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var reserveJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var convertProductJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var joinPointLambda: JoinPoint.StaticPart? = null
        @JvmField var recordTelemetryJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var stateViewModelJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var dashboardFragmentJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var showDashboardJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var exitDialogJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var dashboardFlagJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var removeBagProductJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var archusPoint: JoinPoint.StaticPart? = null
        /**
         * Refreshes the first section and the scroll listener only when the dashboard fragment has
         * a view; nothing is reported to telemetry.
         */
        @JvmStatic
        fun refreshDashboard(activity: HomeDashboardActivity)
        {
            val point = Factory.makeJP(accessRefreshAltJoinPoint, null, null, activity)
            refreshDashboardSections(activity, point)
        }
        /**
         * Returns stateViewModel and reports it to telemetry as the result; the wrapper's Any
         * result is cast back.
         */
        @JvmStatic
        fun getStateViewModel(activity: HomeDashboardActivity): HomeDashboardStateViewModel?
        {
            val point = Factory.makeJP(stateViewModelJoinPoint, null, null, activity)
            return traceGetStateViewModel(activity, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as HomeDashboardStateViewModel?
        }
        /**
         * Only hides the dashboard fragment; the dashboard state does not change.
         */
        @JvmStatic
        fun handleNoData(activity: HomeDashboardActivity) = activity.showOrHideHomeDashboardFragment(false)
        /**
         * Returns dashboardFragment, which is null before loadHomeDashboardFragment has run.
         */
        @JvmStatic
        fun getHomeDashboardFragment(activity: HomeDashboardActivity): HomeDashboardFragment?
        {
            val point = Factory.makeJP(dashboardFragmentJoinPoint, null, null, activity)
            return traceGetDashboardFragment(activity, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as HomeDashboardFragment?
        }
        /**
         * Runs the base onPostResume and reports the join point; no other work happens at this
         * point.
         */
        @JvmStatic
        fun traceSchedulePostResumeTask(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            // Its body exists nowhere.
            activity.superOnPostResume()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        /**
         * The bag's visibility is worked out again on every resume, from shouldShowBasketBag, the
         * campaign splash and a pending day part.
         */
        @JvmStatic
        fun traceHandleResume(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            // Its body exists nowhere: the base class, then the bag as the basket rules allow it.
            activity.superOnResume()
            updateBasketBagVisibility(activity, pjp)
            OfferGeofenceManager.getInstance().fetchSettingsAndWatchStores()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        /**
         * Resets the home sections through the traced resetHomeSectionState.
         */
        @JvmStatic
        fun resetDashboard(activity: HomeDashboardActivity)
        {
            val point = Factory.makeJP(
                accessResetJoinPoint,
                null, null, activity
            )
            traceResetHomeSectionState(activity, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }
        /**
         * Traced call into loadHomeDashboardFragment.
         */
        @JvmStatic
        fun traceEnsureHomeFragment(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            loadHomeDashboardFragment(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        /**
         * Traced call that flags the day part and then draws the bag again.
         */
        @JvmStatic
        fun traceRefreshDayPartUpdates(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            refreshDayPartAndBasket(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        /**
         * The boolean from hasCampaignSplash is reported as the result and returned boxed.
         */
        @JvmStatic
        fun traceIsFirstTimeSplashCampaign(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            val result: Any? = hasCampaignSplash(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, result)
            }
            result
        }
        /**
         * The base onStart runs first. A new CompositeDisposable then replaces the one onStop
         * disposed, and the observers are added; they receive the current values once the activity
         * counts as started.
         */
        @JvmStatic
        fun traceHandleStart(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            // Its body exists nowhere: the base class, a fresh subscription holder (onStop disposes the
            // last one) and the view-model observers onStop removed.
            activity.superOnStart()
            activity.disposables = CompositeDisposable()
            observeStateViewModel(activity, joinPoint, aspect, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        /**
         * The body dereferences the intent's data with !!, so a launch without a data URI throws
         * here.
         */
        @JvmStatic
        fun traceShouldShowLoyaltyEnrollment(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            val result: Any? = shouldShowLoyaltyEnrollment(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, result)
            }
            result
        }
        /**
         * Traced call into clearObserversOnStop.
         */
        @JvmStatic
        fun traceClearObserversOnStop(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            clearObserversOnStop(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        /**
         * Traced call that reopens a pending opt-in sheet when the opt-in flow is not running.
         */
        @JvmStatic
        fun traceEnrollPendingLoyalty(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            enrollPendingLoyalty(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        /**
         * Traced call into resetHomeSectionState.
         */
        @JvmStatic
        fun traceResetHomeSectionState(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            resetHomeSectionState(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        /**
         * Traced call that opens the privacy page; onOpenPrivacyLink reaches the same body
         * untraced.
         */
        @JvmStatic
        fun traceShowPrivacyPolicy(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            showPrivacyPolicy(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        /**
         * Reports and returns the boxed result of isContentLoadBlocked.
         */
        @JvmStatic
        fun traceIsContentLoadBlocked(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            val result: Any? = isContentLoadBlocked(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, result)
            }
            result
        }
        /**
         * Traced form of handleCampaignSplashIntent.
         */
        @JvmStatic
        fun traceHandleCampaignSplashIntent(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            handleCampaignSplashIntent(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        /**
         * Traced reset of the campaign splash key, splash and title.
         */
        @JvmStatic
        fun traceClearCampaignSplashData(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            clearCampaignSplashData(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        @JvmStatic
        fun traceRegisterConnectivityReceiver(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            registerConnectivityReceiver(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        /**
         * Traced form of showHomeToolbar, the step coachMarkClicked runs untraced.
         */
        @JvmStatic
        fun traceShowHomeToolbar(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            showHomeToolbar(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        /**
         * Traced call into trackHomeScreenAnalytics.
         */
        @JvmStatic
        fun traceTrackHomeScreenAnalytics(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            trackHomeScreenAnalytics(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        /**
         * Traced call that posts a section refresh to the current thread's looper.
         */
        @JvmStatic
        fun traceScheduleMadeUpdate(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            scheduleMadeUpdate(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        /**
         * Traced call into playMonopolyIfRequested.
         */
        @JvmStatic
        fun tracePlayMonopolyIfRequested(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            playMonopolyIfRequested(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        /**
         * Traced call into refreshOnResume.
         */
        @JvmStatic
        fun traceRefreshOnResume(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            refreshOnResume(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        @JvmStatic
        fun traceIsReCheckoutAvailable(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            val result: Any? = isReCheckoutAvailable(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, result)
            }
            result
        }
        /**
         * Traced call that starts the header fade.
         */
        @JvmStatic
        fun traceFadeOutHeader(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            fadeOutHeader(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        /**
         * Traced call into handleDeferredDeepLink.
         */
        @JvmStatic
        fun traceHandleDeferredDeepLink(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            handleDeferredDeepLink(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        /**
         * Reports and returns the boxed container id.
         */
        @JvmStatic
        fun traceGetHomeContainerId(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            val result: Any? = getHomeContainerId(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, result)
            }
            result
        }
        /**
         * This wrapper reports, as its result, whether the drive alert showed.
         */
        @JvmStatic
        fun traceShowDriveAlertIfNeeded2(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            val result: Any? = showDriveAlertIfNeeded2(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, result)
            }
            result
        }
        /**
         * Reports and returns the screen name.
         */
        @JvmStatic
        fun traceGetScreenName(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            val result: String? = getScreenNameAroundBody(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, result)
            }
            result
        }
        /**
         * Traced call into showExitDialog.
         */
        @JvmStatic
        fun traceShowExitDialog(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            showExitDialog(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        /**
         * Traced call into updateLoyaltyEnrollmentState.
         */
        @JvmStatic
        fun traceUpdateLoyaltyEnrollmentState(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            updateLoyaltyEnrollmentState(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        @JvmField
        var showSearchDrawerPoint: JoinPoint.StaticPart? = null
        @JvmField
        var accessThirdFlagSetterJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var dayPartRefreshPoint: JoinPoint.StaticPart? = null
        @JvmField
        var accessLayoutFlagSetterJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var m3StaticPoint: JoinPoint.StaticPart? = null
        @JvmField
        var destroyCleanupPoint: JoinPoint.StaticPart? = null
        @JvmField
        var navigateFragmentJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var searchThisAreaPoint: JoinPoint.StaticPart? = null
        @JvmField
        var locationPromptPoint: JoinPoint.StaticPart? = null
        @JvmField
        var basketRefreshPointcut: JoinPoint.StaticPart? = null
        @JvmField
        var activityResultPointcut: JoinPoint.StaticPart? = null
        @JvmField
        var getToolBarLeftIconForFocusPoint: JoinPoint.StaticPart? = null
        @JvmField
        var checkAndApplyOpenLoyaltyRestaurantPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getBottomSheetBehaviorPoint: JoinPoint.StaticPart? = null
        /**
         * Traced call; the survey launch is delayed and happens only when the user and flags allow
         * it.
         */
        @JvmStatic
        fun traceShowVoiceFeedbackSurvey(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showVoiceFeedbackSurveyIfEligible(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * Traced call that adds the no-network page.
         */
        @JvmStatic
        fun traceShowNoWifiFragment(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showNoWifiFragment(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * Sets NO_WIFI when offline. The availability result is dropped here, while
         * traceCheckNetworkAndShowNoWifi reports and returns it.
         */
        @JvmStatic
        fun traceToggleHomeStateOnNetwork(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            checkNetworkAvailability(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * Traced call into handleBasketExited.
         */
        @JvmStatic
        fun traceOnBasketExitedCleanup(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleBasketExited(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * Reports and returns stateViewModel, with no other work.
         */
        @JvmStatic
        fun traceGetStateViewModel(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: HomeDashboardStateViewModel? = activity.stateViewModel
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
        /**
         * Reports and returns dashboardFragment, with no other work.
         */
        @JvmStatic
        fun traceGetDashboardFragment(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: HomeDashboardFragment? = activity.dashboardFragment
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
        /**
         * Traced call into refreshDashboardSections.
         */
        @JvmStatic
        fun traceRefreshHomeSections(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            refreshDashboardSections(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * Reports homeSectionsReady as the result.
         */
        @JvmStatic
        fun traceIsHomeReady(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any = areHomeSectionsReady(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
        /**
         * Same check as traceToggleHomeStateOnNetwork, but the availability is reported and
         * returned.
         */
        @JvmStatic
        fun traceCheckNetworkAndShowNoWifi(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any = checkNetworkAvailability(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
        /**
         * Traced form of the loyalty splash decision made during onCreateTracked.
         */
        @JvmStatic
        fun traceUpdateLoyaltySplashState(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleLoyaltySplash(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * Traced exit check: the activity finishes when the legal road block or terms screen asked
         * for it.
         */
        @JvmStatic
        fun traceFinishOnExitExtra(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            finishIfExitRequested(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * Traced step choosing between the legal road block and the coach mark activity.
         */
        @JvmStatic
        fun traceShowLegalOrCoachMarkScreen(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showLegalOrCoachMarkScreen(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * Reports the layout id as the boxed result.
         */
        @JvmStatic
        fun traceGetHomeLayoutId(activity: HomeDashboardActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any = getHomeLayoutId(activity, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
        /**
         * Only builds the receiver and stores it; it is not registered here.
         */
        @JvmStatic
        fun registerBasketReceiver(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.basketReceiver = HomeDashboardReceiver(activity)
        }
        /**
         * The SDK start result is observed on a background scheduler and delivered on the main
         * thread, because HomeDashboardRefreshObserver works with activity views. The returned
         * subscription is not added to disposables.
         */
        @JvmStatic
        fun subscribeDashboardRefresh(activity: HomeDashboardActivity, point: JoinPoint) {
            SDKManager.getInstance().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(HomeDashboardRefreshObserver(activity))
        }
        /**
         * A separate HomeDashboardReceiver from the basket one; it too is only built and stored
         * here.
         */
        @JvmStatic
        fun registerBroadcastReceiver(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.broadcastReceiver = HomeDashboardReceiver(activity)
        }
        /**
         * The bag shows only when all three conditions hold: the basket rules allow it, no
         * campaign splash is held, and no day-part choice is pending. For example, a held campaign
         * splash hides the bag even while shouldShowBasketBag is true.
         */
        @JvmStatic
        fun updateBasketBagVisibility(activity: HomeDashboardActivity, point: JoinPoint) {
            val showBag: Boolean
            if (activity.shouldShowBasketBag() && !activity.isLoyaltySplashShown() && !activity.dayPartSelectionPending) {
                showBag = true
            } else {
                showBag = false
            }
            // The accessibility importance follows the same decision, but only when the
            // accessibility settings are on.
            if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                activity.updateBasketPrice(showBag)
            }
            activity.mBasketLayout?.visibility = if (showBag) View.VISIBLE else View.GONE
        }
        /**
         * Builds the location receiver and keeps it in the lateinit field.
         */
        @JvmStatic
        fun createLocationReceiver(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.locationReceiver = LocationChangeReceiver(activity)
        }
        /**
         * The day part is flagged before the bag is drawn again.
         */
        @JvmStatic
        fun refreshDayPartAndBasket(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.refreshDayPart()
            activity.renderBasketBag()
        }
        @JvmStatic
        fun isAppUpgradeCheckRequired(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            return DataSourceHelper.getHomeHelper().isShouldCheckAppUpgrade() || activity.forceAppUpgradeCheck
        }
        /**
         * Nothing happens without a dashboard fragment. Otherwise section animation is allowed
         * again and HOME is set, which the state observer passes on to refreshState.
         */
        @JvmStatic
        fun showHomeState(activity: HomeDashboardActivity, point: JoinPoint) {
            if (activity.dashboardFragment != null) {
                HomeDashboardHelper.setNotAllowHomeSectionAnimation(false)
                activity.stateViewModel!!.getDashboardState().value = HomeDashboardState.HOME
            }
        }
        /**
         * Both parts must hold: key 3 with no splash object gives false, and so does a splash with
         * key -1.
         */
        @JvmStatic
        fun hasCampaignSplash(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            return activity.campaignSplashKey != -1 && activity.campaignSplash != null
        }
        /**
         * The activity itself is the sheet's contract here, and the pending flag is left set,
         * unlike in enrollPendingLoyalty.
         */
        @JvmStatic
        fun showLoyaltyOptInIfNeeded(activity: HomeDashboardActivity, point: JoinPoint) {
            if (activity.isPrivacyPolicyPending) {
                activity.showLoyaltyOptInSheet(activity as LoyaltyOptInSheetContract)
            }
        }
        /**
         * True only for an intent marked NAVIGATION_FROM_DEEPLINK whose component class differs,
         * ignoring case, from this activity's own class; with no intent it is false.
         */
        @JvmStatic
        fun isFromExternalDeeplink(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            return activity.intent != null && activity.intent.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false)
                    && !activity.intent.component.className
                    .equals(activity.componentName.className, ignoreCase = true)
        }
        /**
         * The home is hidden and the interrupter layout shown before the page is added. The page's
         * URL is the server configuration value as is, not the localized lookup the privacy and
         * terms pages use.
         */
        @JvmStatic
        fun showParticipatingRestaurants(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.ccpaFlag = true
            activity.showOrHideHomeDashboardFragment(false)
            // 0 is View.VISIBLE
            activity.splashInterrupterLayout.visibility = 0
            val footer = McDWebFragmentHideHeaderFooter.newInstance(ServerConfig.getSharedInstance()
                    .getValueForKey<String?>("urls.participating_restaurants"), true, true, true, "")
            // Adding under the back-stack name PRIVACY_FRAGMENT lets a back press reverse the
            // whole transaction: the page leaves and the hidden interrupter or opt-in fragment
            // shows again. The chosen fragment is dereferenced with !!, so it must exist.
            activity.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(com.ralnotra.mcdcoreapp.R.anim.slide_in_right,
                            com.ralnotra.mcdcoreapp.R.anim.slide_out_left, com.ralnotra.mcdcoreapp.R.anim.slide_in_left,
                            com.ralnotra.mcdcoreapp.R.anim.slide_out_right).add(R.id.splash_interrupter_layout_container, footer)
                    .hide((if (activity.isOptInParentActive) activity.optInParentFragment else activity.splashInterrupterFragment)!!)
                    .addToBackStack("PRIVACY_FRAGMENT")
                    .commitAllowingStateLoss()
            // The toolbar shows with its back button, so the page can be left.
            activity.showToolBar()
            activity.showToolBarBackBtn()
        }
        /**
         * An attached web fragment still gives false while the back stack is empty.
         */
        @JvmStatic
        fun isWebFragmentShown(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            val supportFragmentManager: FragmentManager = activity.supportFragmentManager
            if (supportFragmentManager.backStackEntryCount > 0) {
                return supportFragmentManager.fragments.contains(activity.webFragment)
            }
            return false
        }
        /**
         * Same steps as the participating-restaurants page, but with the localized privacy URL.
         */
        @JvmStatic
        fun showPrivacyPolicy(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.ccpaFlag = true
            activity.showOrHideHomeDashboardFragment(false)
            // 0 is View.VISIBLE
            activity.splashInterrupterLayout.visibility = 0
            val footer = McDWebFragmentHideHeaderFooter.newInstance(ServerConfig.getSharedInstance()
                    .getLocalizedUrl("urls.privacy_policy"), true, true, true, "")
            val hidden = if (activity.isOptInParentActive) activity.optInParentFragment else activity.splashInterrupterFragment
            val transaction = activity.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(com.ralnotra.mcdcoreapp.R.anim.slide_in_right,
                            com.ralnotra.mcdcoreapp.R.anim.slide_out_left, com.ralnotra.mcdcoreapp.R.anim.slide_in_left,
                            com.ralnotra.mcdcoreapp.R.anim.slide_out_right).add(R.id.splash_interrupter_layout_container, footer)
            // Here, a null interrupter or opt-in fragment is not hidden rather than throwing.
            if (hidden != null) transaction.hide(hidden)
            transaction.addToBackStack("PRIVACY_FRAGMENT")
                    .commitAllowingStateLoss()
            activity.showToolBar()
            activity.showToolBarBackBtn()
        }
        /**
         * False while no dashboard fragment exists; otherwise the fragment judges the hero at
         * campaignSplashIndex.
         */
        @JvmStatic
        fun isCampaignHeroAvailable(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            val fragment = activity.dashboardFragment
            return fragment != null && fragment.isHeroDisplayed(activity.campaignSplashIndex)
        }
        /**
         * Three outcomes. No external URL and no open basket sets HOME. No external URL with an
         * open basket does nothing. Any external URL opens as a web page tagged WEB_FRAGMENT,
         * whether or not the basket is open.
         */
        @JvmStatic
        fun continueAfterSplash(activity: HomeDashboardActivity, point: JoinPoint) {
            if (TextUtils.isEmpty(activity.externalUrl) && !activity.isBasketOpen()) {
                showHomeState(activity, point)
            } else if (!TextUtils.isEmpty(activity.externalUrl)) {
                openWebFragmentAroundBody(activity, activity.externalUrl!!, "WEB_FRAGMENT", point)
            }
        }
        @JvmStatic
        fun announceToolbarFocus(activity: HomeDashboardActivity, point: JoinPoint) {
            // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED
            activity.getMcdToolBar().sendAccessibilityEvent(8)
        }
        /**
         * The section state is reset only when a login marked it pending, and the flag is cleared
         * so a second call does not reset again. The first-section refresh runs in both cases.
         */
        @JvmStatic
        fun reloadHomeIfPending(activity: HomeDashboardActivity, point: JoinPoint) {
            if (activity.isHomeReloadPending) {
                resetHomeSectionState(activity, point)
                activity.isHomeReloadPending = false
            }
            refreshDashboardSections(activity, point)
        }
        /**
         * A fragment without a view, before its view is created or after it is destroyed, is
         * skipped.
         */
        @JvmStatic
        fun refreshDashboardSections(activity: HomeDashboardActivity, point: JoinPoint) {
            val fragment: Fragment? = activity.dashboardFragment
            if (fragment != null && fragment.view != null) {
                activity.dashboardFragment!!.refreshFirstSectionContent()
                activity.dashboardFragment!!.notifyScrollListener()
            }
        }
        /**
         * A shown drive alert defers the network check to onOkClicked. The upgrade check here
         * follows only the home helper's flag, not forceAppUpgradeCheck.
         */
        @JvmStatic
        fun checkStartupPrompts(activity: HomeDashboardActivity, point: JoinPoint) {
            if (!activity.shouldShowDriveAlert()) {
                checkNetworkAvailability(activity, point)
            }
            if (DataSourceHelper.getHomeHelper().isShouldCheckAppUpgrade()) {
                activity.checkForAppUpgrade()
            }
        }
        /**
         * The hover event and the focus request both go to the bag; mBasketLayout must be
         * non-null.
         */
        @JvmStatic
        fun focusBasketLayout(activity: HomeDashboardActivity, point: JoinPoint) {
            // 128 is AccessibilityEvent.TYPE_VIEW_HOVER_ENTER
            activity.mBasketLayout!!.sendAccessibilityEvent(128)
            activity.requestAccessibiltiyFocus(activity.mBasketLayout)
        }
        /**
         * The hero id is read and a pending reload dropped before the splash is read from the
         * intent, so SPLASH_CAMPAIGN is set with the splash in place. With no splash found,
         * refreshState still reaches the same SPLASH_CAMPAIGN handling through handleStateChange,
         * which hides the bag first, and that handling falls back to HOME.
         */
        @JvmStatic
        fun showCampaignSplash(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.isHomeReloadPending = false
            activity.campaignSplashIndex = activity.intent.getIntExtra("CAMPAIGN_SPLASH_HERO_ID", -1)
            handleCampaignSplashIntent(activity, point)
            activity.stateViewModel!!.getDashboardState().value = HomeDashboardState.SPLASH_CAMPAIGN
        }
        /**
         * Launched only while the activity is in the foreground, with request code -1.
         */
        @JvmStatic
        fun launchVoiceSurvey(activity: HomeDashboardActivity, point: JoinPoint) {
            if (activity.isActivityForeground()) {
                val intent = Intent()
                DataSourceHelper.getAccountProfileInteractor().launch("VOICE_SURVEY", intent, activity, -1, false)
            }
        }
        /**
         * Here splashInterrupterFragment is the one hidden, whichever fragment is on screen. It is
         * dereferenced with !!, so the interrupter state must have created it.
         */
        @JvmStatic
        fun showTermsAndConditions(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.ccpaFlag = true
            activity.showOrHideHomeDashboardFragment(false)
            // 0 is View.VISIBLE
            activity.splashInterrupterLayout.visibility = 0
            val footer = McDWebFragmentHideHeaderFooter.newInstance(ServerConfig.getSharedInstance()
                    .getLocalizedUrl("urls.terms_and_conditions"), true, true, true, "")
            activity.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(com.ralnotra.mcdcoreapp.R.anim.slide_in_right,
                            com.ralnotra.mcdcoreapp.R.anim.slide_out_left, com.ralnotra.mcdcoreapp.R.anim.slide_in_left,
                            com.ralnotra.mcdcoreapp.R.anim.slide_out_right).add(R.id.splash_interrupter_layout_container, footer)
                    .hide(activity.splashInterrupterFragment!!).addToBackStack("PRIVACY_FRAGMENT").commitAllowingStateLoss()
            activity.showToolBar()
            activity.showToolBarBackBtn()
        }
        /**
         * LAUNCH_LOGIN wins over FORGOT_PASSWORD when both are set. For the latter, the email
         * extra is passed on, null if absent.
         */
        @JvmStatic
        fun handleLoginIntent(activity: HomeDashboardActivity, point: JoinPoint) {
            val intent = activity.intent
            if (intent != null) {
                if (intent.getBooleanExtra("LAUNCH_LOGIN", false)) {
                    activity.launchAccountActivity()
                } else if (intent.getBooleanExtra("FORGOT_PASSWORD", false)) {
                    val bundle = Bundle()
                    bundle.putString("email", intent.getStringExtra("email"))
                    activity.launchForgotPasswordActivity(bundle)
                }
            }
        }
        /**
         * Opens the registration landing with MULTI_LAUNCH set and the slide-up entrance, with
         * request code -1.
         */
        @JvmStatic
        fun handleMultiLaunch(activity: HomeDashboardActivity, point: JoinPoint) {
            if (activity.intent.getBooleanExtra("MULTI_LAUNCH", false)) {
                val intent = Intent()
                intent.putExtra("MULTI_LAUNCH", true)
                DataSourceHelper.getAccountProfileInteractor()
                        .launch("REGISTRATION_LANDING", intent, activity, -1,
                                AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
            }
        }
        @JvmField var onStopPart: JoinPoint.StaticPart? = null
        @JvmField var onBasketExitedPart: JoinPoint.StaticPart? = null
        @JvmField var registerConnectivityReceiverPart: JoinPoint.StaticPart? = null
        @JvmField var startLayoutAnimationPart: JoinPoint.StaticPart? = null
        @JvmField var showPrivacyPolicyPart: JoinPoint.StaticPart? = null
        @JvmField var handleDeferredDeepLinkPart: JoinPoint.StaticPart? = null
        @JvmField var showExitDialogPart: JoinPoint.StaticPart? = null
        @JvmField var showNoWifiFragmentPart: JoinPoint.StaticPart? = null
        @JvmField var onLoyaltyStateChangedPart: JoinPoint.StaticPart? = null
        @JvmField var navigateToFragmentPart: JoinPoint.StaticPart? = null
        @JvmField var updateDashboardStatePart: JoinPoint.StaticPart? = null
        @JvmField var onDealOptInChangedPart: JoinPoint.StaticPart? = null
        @JvmField var onLoyaltyStateUpdatedPart: JoinPoint.StaticPart? = null
        @JvmField var trackHomeScreenAnalyticsPart: JoinPoint.StaticPart? = null
        @JvmField var onStoreChangedPart: JoinPoint.StaticPart? = null
        @JvmField var onLoyaltyTabStateChangedPart: JoinPoint.StaticPart? = null
        /**
         * Tag the dashboard fragment is added under and looked up by. After the activity is
         * recreated, loadHomeDashboardFragment finds the restored fragment by this tag instead of
         * adding a second one.
         */
        var HOME_FRAGMENT_TAG: String = HomeDashboardFragment::class.java.simpleName
        // Bodies of the advised methods; the woven wrappers hand over their join point.
        @JvmStatic
        fun shouldShowLoyaltyEnrollment(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            // All three conditions must hold. For example, a loyalty enrollment deep link, a
            // logged-in user with loyalty enabled who has not opted in, and GDPR off but pilot
            // mode on gives true. The same user with both GDPR and pilot mode off gives false.
            val deepLinkEnroll =
                DeepLinkUtility.isLoyaltyEnrollmentDeeplink(activity.intent.data!!.toString())

            val loyaltyEnabledForAnonymous =
                DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() &&
                        DataSourceHelper.getAccountProfileInteractor().isLoggedIn() &&
                        DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()

            val gdprCondition =
                DataSourceHelper.getAccountProfileInteractor().isGDPREnabled() || DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()

            return deepLinkEnroll && loyaltyEnabledForAnonymous && gdprCondition
        }
        /**
         * The base onStop runs first. The four observers removed here are the ones
         * observeStateViewModel adds on start, so the two lists must change together; the
         * dashboard-state and location-error observers from onCreate stay.
         */
        @JvmStatic
        fun clearObserversOnStop(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.superOnStop()
            activity.isHomeVisible = false
            PerfAnalyticsInteractor.getInstance().trackUserAction("Home Dashboard Screen")
            activity.stateViewModel!!.getActivityScreenState().removeObservers(activity)
            activity.stateViewModel!!.getLoyaltyTabState().removeObservers(activity)
            activity.stateViewModel!!.getStoreChange().removeObservers(activity)
            activity.stateViewModel!!.getDealOptIn().removeObservers(activity)
            // Disposed here and replaced in onStart, so a subscription added between stop and the
            // next start is disposed as soon as it is added.
            activity.disposables.dispose()
        }
        /**
         * The sheet opens with the remembered contract only outside the opt-in flow. The flag is
         * cleared only when it opens, so a pending sheet survives the coach mark and opens on a
         * later call.
         */
        @JvmStatic
        fun enrollPendingLoyalty(activity: HomeDashboardActivity, point: JoinPoint) {
            if (activity.isPrivacyPolicyPending && !activity.isInOptInFlow) {
                activity.showLoyaltyOptInSheet(activity.loyaltyOptInSheet)
                activity.isPrivacyPolicyPending = false
            }
        }
        /**
         * With a dashboard fragment, its cache validation decides what reloads. Without one, the
         * shimmer rule is stored in showShimmer and the day part is flagged. externalUrl is
         * emptied in both cases.
         */
        @JvmStatic
        fun resetHomeSectionState(activity: HomeDashboardActivity, point: JoinPoint) {
            HomeDashboardHelper.setNotAllowHomeSectionAnimation(false)
            activity.externalUrl = ""
            val fragment = activity.dashboardFragment
            if (fragment != null) {
                fragment.performCacheValidation()
            } else {
                activity.showShimmer = HomeDashboardHelper.canShowShimmer()
                activity.refreshDayPart()
            }
        }
        /**
         * True when a campaign splash is held, a day-part choice is pending, or the view model is
         * refreshing; any one is enough.
         */
        @JvmStatic
        fun isContentLoadBlocked(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            return activity.isLoyaltySplashShown() ||
                    activity.dayPartSelectionPending ||
                    activity.stateViewModel!!.isRefreshing()
        }
        /**
         * The key read from the intent, -1 when absent, is used to fetch the splash.
         * storeSplashData then stores it again under a new key; storeSplashDataAroundBody shows
         * what happens when nothing is found.
         */
        @JvmStatic
        fun handleCampaignSplashIntent(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.campaignSplashKey = activity.intent.getIntExtra("CAMPAIGN_SPLASH_DATA_KEY", -1)
            activity.campaignSplash = PromotionalSplashHelper.getSplashData(activity.campaignSplashKey)
            activity.storeSplashData(activity.intent, activity.campaignSplash)
        }
        /**
         * The stored splash data is cleared only for a real key. Key and splash are reset either
         * way, so hasCampaignSplash is false afterwards.
         */
        @JvmStatic
        fun clearCampaignSplashData(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.campaignTitle = ""
            val splashKey = activity.campaignSplashKey
            if (splashKey != -1) {
                PromotionalSplashHelper.clearCurrentSplashData(splashKey)
            }
            activity.campaignSplashKey = -1
            activity.campaignSplash = null
        }
        @JvmStatic
        fun registerConnectivityReceiver(activity: HomeDashboardActivity, point: JoinPoint) {
            if (activity.broadcastReceiver == null) {
                activity.dismissSplash()
            }
            activity.registerReceiver(activity.broadcastReceiver, IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        }
        /**
         * The opt-in flow ends, the toolbar and current state come back, and focus moves to the
         * toolbar. basketLayout, the coach mark container, slides out and is set GONE when the
         * animation ends.
         */
        @JvmStatic
        fun showHomeToolbar(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.isInOptInFlow = false
            activity.showToolBar()
            activity.refreshHomeState()
            activity.requestAccessibiltiyFocus(activity.getMcdToolBar())
            activity.startLayoutAnimation(R.anim.splash_down_bottom_splash, true, activity.basketLayout!!)
        }
        /**
         * Nothing is tracked unless the user is logged in and opted into loyalty. The sign-in
         * event carries the profile only when one is loaded; otherwise it is tracked as Anonymous
         * with no profile.
         */
        @JvmStatic
        fun trackHomeScreenAnalytics(activity: HomeDashboardActivity, point: JoinPoint) {
            if (activity.isLoyaltyOptedIn()) {
                if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn() && DataSourceHelper.getAccountProfileInteractor().getProfile() != null) {
                    AnalyticsHelper.getOrInitInstance().trackProfileSignIn(DataSourceHelper.getAccountProfileInteractor().getProfile(), "Signed-In")
                } else {
                    AnalyticsHelper.getOrInitInstance().trackProfileSignIn(null as CustomerProfile?, "Anonymous")
                }
                AnalyticsHelper.getOrInitInstance().trackFormContent("Home", "Home", if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) "Global > Restaurant" else "Global > Home", if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) "58" else "14", null)
            }
        }
        /**
         * Handler() binds to the calling thread's looper, so the refresh runs after the current
         * message finishes; calling this off a looper thread throws.
         */
        @JvmStatic
        fun scheduleMadeUpdate(activity: HomeDashboardActivity, point: JoinPoint) {
            Handler().post {
                refreshDashboardSections(activity, point)
            }
        }
        /**
         * The back button is hidden in every case. The game opens only when the cached Monopoly
         * value equals MonopolyGame, ignoring case, and a non-empty source is cached.
         */
        @JvmStatic
        fun playMonopolyIfRequested(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.hideToolBarBackBtn()
            val monopolyLaunch: String = DataSourceHelper.getLocalCacheManagerDataSource().getString("Monopoly", "")
            val sourceLaunch: String = DataSourceHelper.getLocalCacheManagerDataSource().getString("source", "")
            if (!TextUtils.isEmpty(monopolyLaunch) && monopolyLaunch.equals("MonopolyGame", ignoreCase = true)) {
                if (!TextUtils.isEmpty(sourceLaunch)) {
                    McDMonopolyUtility().playNowMonopoly(sourceLaunch, activity, activity, false)
                }
            }
        }
        /**
         * isSplashScreenDisplayed follows whether a campaign splash is still held.
         */
        @JvmStatic
        fun refreshOnResume(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.isResumedFromBackground = false
            activity.isSplashScreenDisplayed = hasCampaignSplash(activity, point)
        }
        /**
         * True only when re-checkout is disabled for the same order and a pending check-in exists.
         */
        @JvmStatic
        fun isReCheckoutAvailable(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            return (DataSourceHelper.getOrderModuleInteractor().isReCheckoutDisabledForSameOrder() &&
                    HomeDashboardHelper.isPendingCheckinAvailable())
        }
        /**
         * Fades fadeLayout from fully opaque to transparent over 400 ms; the listener takes over
         * when the fade ends.
         */
        @JvmStatic
        fun fadeOutHeader(activity: HomeDashboardActivity, point: JoinPoint) {
            val fadeAnimation: Animation = AlphaAnimation(1.0f, 0.0f)
            fadeAnimation.duration = 400L
            fadeAnimation.setAnimationListener(BasketHideAnimationListener(activity))
            activity.fadeLayout!!.startAnimation(fadeAnimation)
        }
        /**
         * Nothing happens without a stored link, or while the consent dialog shows. With the popup
         * flag set, the link is dropped unopened. A link needing no login by the route table opens
         * and is dropped; a link needing login shows a non-cancelable dialog and stays stored.
         */
        @JvmStatic
        fun handleDeferredDeepLink(activity: HomeDashboardActivity, point: JoinPoint) {
            val uriStr = DataSourceHelper.getLocalCacheManagerDataSource().getString("KOCHAVA_DEFERRED_DEEP_LINK", null as String?)

            if (!TextUtils.isEmpty(uriStr) && !activity.isDataConsentShowing) {
                val isKochavaDeferredDeeplinkPopup = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("DEFERRED_DEEP_LINK_POPUP", false)
                if (isKochavaDeferredDeeplinkPopup) {
                    DataSourceHelper.getLocalCacheManagerDataSource().remove("KOCHAVA_DEFERRED_DEEP_LINK");
                } else if (!DeepLinkUtility.checkIfLoginRequired(Uri.parse(uriStr), DeepLinkRouterObject.instance.getDeeplinkRoute()?.optJSONObject("routes") ?: JSONObject())) {
                    AppCoreUtilsExtended.launchActivityViaDeepLinking(activity, uriStr)
                    DataSourceHelper.getLocalCacheManagerDataSource().remove("KOCHAVA_DEFERRED_DEEP_LINK")
                } else {
                    AlertDialog.Builder(activity)
                        .setPositiveButton(activity.resources.getString(R.string.deferred_deeplink_alert_confirm), RegistrationLandingClickListener(activity))
                        .setNegativeButton(activity.resources.getString(R.string.deferred_deeplink_alert_close), HomeDashboardActivityClickListener(activity))
                        .setTitle(activity.resources.getString(R.string.deferred_deeplink_alert_title))
                        .setMessage(activity.resources.getString(R.string.deferred_deeplink_alert_body))
                        .setCancelable(false)
                        .show()

                    activity.isDataConsentShowing = true
                }
            }
        }
        /**
         * Traced form that onCreate reaches through loadHomeDashboardFragment on the activity.
         */
        @JvmStatic
        fun traceLoadHomeDashboardFragment(activity: HomeDashboardActivity, joinPoint: JoinPoint?, aspect: AspectLogging?, pjp: ProceedingJoinPoint): Any? = run {
            loadHomeDashboardFragment(activity, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(pjp, 0L, 0L, null)
            }
            null
        }
        /**
         * A fragment already under HOME_FRAGMENT_TAG is reused without a transaction. Only
         * otherwise is a new one put in with replace, which removes anything else in that
         * container.
         */
        @JvmStatic
        fun loadHomeDashboardFragment(activity: HomeDashboardActivity, point: JoinPoint) {
            val fragmentManager = activity.supportFragmentManager
            var fragment = fragmentManager.findFragmentByTag(HOME_FRAGMENT_TAG) as HomeDashboardFragment?
            if (fragment == null) {
                fragment = HomeDashboardFragment()
                // Allowing state loss: the dashboard is put in from onCreate and may be replaced
                // again on the next start, so a lost commit costs nothing.
                fragmentManager.beginTransaction()
                        .replace(getHomeContainerId(activity, point), fragment, HOME_FRAGMENT_TAG)
                        .commitAllowingStateLoss()
            }
            activity.dashboardFragment = fragment
        }
        /**
         * The home container id, also returned by getFragmentContainerId.
         */
        @JvmStatic
        fun getHomeContainerId(activity: HomeDashboardActivity, point: JoinPoint): Int {
            return R.id.home_dashboard_container
        }
        /**
         * With the flag set, the alert shows, the flag is cleared and true comes back. The next
         * call finds the flag cleared and returns false without a dialog.
         */
        @JvmStatic
        fun showDriveAlertIfNeeded2(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            return if (DataSourceHelper.getHomeHelper().isShowDriveAlertDialog()) {
                AppDialogUtils.showDriveAlertDialog(activity, activity.getString(R.string.drive_alert_title),
                    activity.getString(R.string.drive_alert_message))
                DataSourceHelper.getHomeHelper().setShowDriveAlertDialog(false)
                true
            } else false
        }
        /**
         * The dialog has no message; its exit and back-to-app buttons go to
         * DashboardDismissClickListener and DismissAndShowClickListener.
         */
        @JvmStatic
        fun showExitDialog(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
            AppDialogUtils.showDialog(activity, R.string.ccpa_app_exit_dialog_header, "",
                R.string.legal_road_block_dialog_exit, DashboardDismissClickListener(activity),
                R.string.legal_road_block_dialog_backtoapp, DismissAndShowClickListener(activity)
            )
        }
        /**
         * Same loyalty and GDPR conditions as shouldShowLoyaltyEnrollment. Here the deep link is
         * judged by the NAVIGATION_FROM_DEEPLINK extra, excluding the earn-code screen, instead of
         * by parsing the intent's URI; a null intent gives false.
         */
        @JvmStatic
        fun updateLoyaltyEnrollmentState(activity: HomeDashboardActivity, point: JoinPoint) {
            val intent = activity.intent
            val deepLinkEnroll = intent != null && intent.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false) &&
                    !intent.getBooleanExtra("isLoyaltyEarncodeScreen", false)

            val loyaltyEnabledForAnonymous = DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() &&
                    DataSourceHelper.getAccountProfileInteractor().isLoggedIn() &&
                    DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()

            val gdprCondition = DataSourceHelper.getAccountProfileInteractor().isGDPREnabled() || DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()

            val shouldEnableLoyaltyDeeplink = (deepLinkEnroll && loyaltyEnabledForAnonymous && gdprCondition)

            activity.stateViewModel!!.setLoyaltyDeeplinkEnabled(shouldEnableLoyaltyDeeplink)
        }
        /**
         * The survey launches 2 s later, only when the user is logged in, surveys are enabled, and
         * both survey flags allow it. The global survey flag is cleared whether or not it
         * launched, so it is offered once.
         */
        @JvmStatic
        fun showVoiceFeedbackSurveyIfEligible(activity: HomeDashboardActivity, point: JoinPoint) {
            if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() && DataSourceHelper.getAccountProfileInteractor().isSurveyEnabled() && HomeDashboardHelper.canShowVoiceFeedbackSurvey() && AppCoreConstants.showVoiceFeedbackSurvey) {
                Handler().postDelayed({
                    launchVoiceSurvey(activity, point)
                }, 2000L)
            }
            AppCoreUtils.setShowVoiceFeedbackSurvey(false)
        }
        /**
         * Adds the no-network page and records the noInternet home state.
         */
        @JvmStatic
        fun showNoWifiFragment(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.addFragment(NoWifiFragment(), null, null, null, 0, 0, 0, 0)
            HomeDashboardHelper.addHomeState("noInternet", true)
        }
        /**
         * From the bottom navigation, HOME is forced. Otherwise a saved dashboardState is
         * restored, or the current state is shown again when none is saved. Tab 1 is selected in
         * both cases.
         */
        @JvmStatic
        fun restoreDashboardState(activity: HomeDashboardActivity, point: JoinPoint) {
            if (activity.fromBottomNav) {
                activity.stateViewModel!!.getDashboardState().setValue(HomeDashboardState.HOME)
                activity.showSelector(1, true)
            } else {
                if (activity.dashboardState == null) {
                    activity.refreshHomeState()
                } else {
                    activity.stateViewModel!!.getDashboardState().setValue(activity.dashboardState)
                }
                activity.showSelector(1, false)
            }
        }
        /**
         * 8 is View.GONE. With a pending check-in, the archus view, bottom navigation and bag bar
         * all stay hidden; without one, the first two show. The bag is drawn again either way.
         */
        @JvmStatic
        fun handleBasketExited(activity: HomeDashboardActivity, point: JoinPoint) {
            activity.superOnBasketExited()
            HomeDashboardHelper.setNotAllowHomeSectionAnimation(false)
            activity.mToolBarBack.setVisibility(8)
            activity.showHideArchusView(!HomeDashboardHelper.isPendingCheckinAvailable())
            activity.showBottomNavigation(!HomeDashboardHelper.isPendingCheckinAvailable())
            if (HomeDashboardHelper.isPendingCheckinAvailable()) {
                activity.showHideBottomBagBar(false)
            }
            activity.renderBasketBag()
        }
        /**
         * Returns the flag unchanged.
         */
        @JvmStatic
        fun areHomeSectionsReady(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            return activity.homeSectionsReady
        }
        /**
         * Offline sets NO_WIFI and clears isNetworkConnected. Coming back online only sets the
         * flag; the state stays NO_WIFI until a caller such as onRetryStarted shows home.
         */
        @JvmStatic
        fun checkNetworkAvailability(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            val networkAvailable = AppCoreUtils.isNetworkAvailable()
            if (!networkAvailable) {
                activity.stateViewModel!!.getDashboardState().setValue(HomeDashboardState.NO_WIFI)
                activity.isNetworkConnected = false
            } else {
                activity.isNetworkConnected = true
            }
            return networkAvailable
        }
        /**
         * A logged-in user in the CCPA case gets the loyalty interrupter, and the optional opt-in
         * splash is turned off. Otherwise, if coach marks were seen or remember-me is off, loyalty
         * features start when loyalty is enabled. Linked-payment features start only when loyalty
         * is off and the presenter allows them.
         */
        @JvmStatic
        fun handleLoyaltySplash(activity: HomeDashboardActivity, point: JoinPoint) {
            if (DataSourceHelper.getAccountProfileInteractor().isCCPAEnabledGdprOffFlag30NotPresent()
                && DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
                activity.stateViewModel!!.getDashboardState().setValue(HomeDashboardState.LOYALTY_SPLASH_INTERRUTPER)
                HomeHelper.setShowOptionalOptInSplash(false)
            } else if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("coachMarkSeen", false)
                || !DataSourceHelper.getRememberMeInteractor().isRememberMeEnabled()) {
                // Loyalty flow wins when enabled; the linked-payment flow is a fallback and only if
                // the presenter allows it.
                if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) {
                    activity.homeStatePresenter!!.startLoyaltyFeaturesOnHome()
                } else if (activity.homeStatePresenter!!.isLinkedPaymentIDCODEnabled()) {
                    activity.homeStatePresenter!!.startLinkedPaymentFeaturesOnHome()
                }
            }
        }
        /**
         * finishAndRemoveTask exists from API level 21, hence the version check; below that level
         * nothing finishes.
         */
        @JvmStatic
        fun finishIfExitRequested(activity: HomeDashboardActivity, point: JoinPoint) {
            if ((activity.intent.getBooleanExtra("EXIT_APP_FROM_LEGAL_ROADBLOCK_SCREEN", false)
                        || activity.intent.getBooleanExtra("EXIT_APP_FROM_TERMS_CONDITIONS_SCREEN", false))
                && Build.VERSION.SDK_INT >= 21) {
                activity.finishAndRemoveTask()
            }
        }
        /**
         * The legal road block comes first when coach marks were not seen, the road block was not
         * shown, the feature is on, and this is not a logout flow. Otherwise, remember-me users
         * who have not seen coach marks get the coach mark activity, once.
         */
        @JvmStatic
        fun showLegalOrCoachMarkScreen(activity: HomeDashboardActivity, point: JoinPoint) {
            if (!DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("coachMarkSeen", false)
                && !AppCoreUtils.isLegalRoadBlockScreenShown() && AppCoreUtils.isLegalRoadBlockFeatureEnabled()
                && !DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("logoutflow", false)) {
                val intent = Intent(activity, LegalRoadBlockActivity::class.java)
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("logoutflow", false)
                // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT.
                intent.addFlags(131072)
                activity.launchActivityWithAnimation(intent)
            } else if (DataSourceHelper.getRememberMeInteractor().isRememberMeEnabled()
                && !DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("coachMarkSeen", false) && !activity.isCoachMarkLaunched) {
                activity.isCoachMarkLaunched = true
                activity.launchActivityWithAnimation(Intent(activity, CoachmarkActivity::class.java))
            }
        }
        /**
         * The layout id getContentPageLayoutId reports.
         */
        @JvmStatic
        fun getHomeLayoutId(activity: HomeDashboardActivity, point: JoinPoint): Int {
            return R.layout.activity_home_dashboard
        }
        lateinit var refreshDayPartJoinPoint: JoinPoint.StaticPart
        lateinit var attachFragmentContainerPointcut: JoinPoint.StaticPart
        lateinit var pointcutLoadDelivery: JoinPoint.StaticPart
        lateinit var loyaltyDeepLinkJoinPoint: JoinPoint.StaticPart
        lateinit var pointcutHomeLoaded: JoinPoint.StaticPart
        /**
         * Dismisses the dialog and records the trace.
         */
        @JvmStatic
        fun traceDialogCancelled(inst: HomeDashboardActivity, parent: DialogInterface, which: Int, jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            // Its body exists nowhere.
            parent.dismiss()
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }
        /**
         * Traced call that shows a fragment in the coach mark container.
         */
        @JvmStatic
        fun traceShowCoachmarkFragment(inst: HomeDashboardActivity, fragment: Fragment?, jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            showCoachmarkFragment(inst, fragment, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }
        /**
         * Shows nothing without an intent or without SHOW_AET_DIALOG. Both buttons only dismiss,
         * and the extra is removed so the same intent does not show the dialog again.
         */
        @JvmStatic
        fun showAetDialog(inst: HomeDashboardActivity, intent: Intent?, jp: JoinPoint) {
            if (intent == null) {
                return
            }
            if (!intent.getBooleanExtra("SHOW_AET_DIALOG", false)) {
                return
            }
            AlertDialog.Builder(inst)
                    .setPositiveButton(inst.resources.getString(R.string.ok),
                            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                    .setNegativeButton(inst.resources.getString(R.string.cancel),
                            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                    .setTitle(inst.resources.getString(R.string.aet_error_alert_title_update_app))
                    .setMessage(inst.resources.getString(R.string.aet_error_alert_message_update_app))
                    .setCancelable(false).show()
            intent.removeExtra("SHOW_AET_DIALOG")
        }
        /**
         * Traced call that reads the shimmer rule again and flags the day part.
         */
        @JvmStatic
        fun traceUpdateShimmerFlag(inst: HomeDashboardActivity, flag: Boolean?, jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            updateShimmerFlagAroundBody(inst, flag, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }
        /**
         * Refreshes the first dashboard section through refreshDashboard.
         */
        @JvmStatic
        fun onRefreshDashboard(inst: HomeDashboardActivity, jp: JoinPoint) {
            refreshDashboard(inst)
        }
        /**
         * Returns the value it stores, like an assignment expression.
         */
        @JvmStatic
        fun updateRefreshPending(inst: HomeDashboardActivity, pending: Boolean, jp: JoinPoint): Boolean {
            inst.isRefreshPending = pending
            return pending
        }
        /**
         * The state is dereferenced with !! before the tab state is applied.
         */
        @JvmStatic
        fun traceApplyLoyaltyTabState(inst: HomeDashboardActivity, state: LoyaltyTabState?, jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            updateLoyaltyTabStateAroundBody(inst, state!!, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }
        /**
         * Forces the shimmer off and flags the day part.
         */
        @JvmStatic
        fun clearFlagAndRefresh(inst: HomeDashboardActivity, flag: Boolean?, jp: JoinPoint) {
            inst.canShowShimmer = false
            inst.refreshDayPart()
        }
        /**
         * The contract is dereferenced with !!, so a null one throws before the sheet opens.
         */
        @JvmStatic
        fun traceShowLoyaltyOptInSheet(inst: HomeDashboardActivity, listener: LoyaltyOptInSheetContract?,
                                       jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            showLoyaltyOptInSheetAroundBody(inst, listener!!, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }
        /**
         * The intent is launched, and dereferenced with !!, only when AET is enabled.
         */
        @JvmStatic
        fun handleAetIntent(inst: HomeDashboardActivity, intent: Intent?, jp: JoinPoint) {
            if (AppCoreUtils.isShowAETEnabled()) {
                inst.launchActivityWithAnimation(intent!!)
            }
        }
        /**
         * The screen state is dereferenced with !!, so a null value throws here.
         */
        @JvmStatic
        fun traceHandleScreenState(
                inst: HomeDashboardActivity,
                state: HomeDashboardStateViewModel.ActivityScreenState?,
                jp: JoinPoint, aspect: AspectLogging,
                pjp: ProceedingJoinPoint
        ): Any? {
            showActivityScreenStateAroundBody(inst, state!!, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null

        }
        /**
         * basketLayout is the coach mark container's view, made visible before the fragment goes
         * in.
         */
        @JvmStatic
        fun showCoachmarkFragment(inst: HomeDashboardActivity, fragment: Fragment?, jp: JoinPoint) {
            showFragmentInContainerAroundBody(inst, fragment!!, inst.basketLayout!!, R.id.coachmark_container, jp)
        }
        /**
         * The campaign splash state with a splash held, the loyalty interrupter, and the
         * stage-three coach mark go straight to handleHomeStateAroundBody. Every other state,
         * including SPLASH_CAMPAIGN with no splash, goes through handleStateChange. ccpaFlag is
         * reset from the CCPA check on each call.
         */
        @JvmStatic
        fun refreshState(inst: HomeDashboardActivity, state: HomeDashboardState?, jp: JoinPoint) {
            PerfConstant.PerformanceLog.log("REFRESH STATE - $state")
            inst.ccpaFlag = DataSourceHelper.getAccountProfileInteractor().isCCPAEnabledGdprOffFlag30NotPresent

            if (((HomeDashboardState.SPLASH_CAMPAIGN == state) && inst.campaignSplash != null) ||
                    HomeDashboardState.LOYALTY_SPLASH_INTERRUTPER == state || HomeDashboardState.LOYALTY_STAGE_THREE_COACHMARK == state) {
                handleHomeStateAroundBody(inst, state!!, jp)
            } else {
                handleStateChange(inst, state, jp)
            }
        }
        /**
         * HOME hides the intermediate layout and shows either the progress tracker or the loyalty
         * icons. WEB stops section animation. NO_WIFI shows the intermediate layout only if a
         * NoWifiFragment is there and loyalty is off, and otherwise resets the sections. Every
         * other state goes to handleHomeStateAroundBody.
         */
        @JvmStatic
        fun handleStateChange(inst: HomeDashboardActivity, state: HomeDashboardState?, jp: JoinPoint) {

            // The bag is hidden before any state is handled.
            inst.mBasketLayout?.visibility = View.GONE
            when (state) {
                HomeDashboardState.HOME -> {
                    inst.ccpaFlag = true
                    inst.intermediateLayout.visibility = View.GONE
                    if (HomeDashboardHelper.isPendingCheckinAvailable()) {
                        inst.showProgressTracker()
                        inst.showLoyaltyIcons(false)
                    } else {
                        inst.setUpLoyaltyIcons("Home")
                    }
                    HomeDashboardHelper.addHomeState("home", false)
                    PerfConstant.PerformanceLog.log("Track: HOME LOADED COMPLETLY")
                    inst.externalUrl = ""
                }
                HomeDashboardState.WEB -> {
                    HomeDashboardHelper.setNotAllowHomeSectionAnimation(true)
                    inst.ccpaFlag = true
                    HomeDashboardHelper.addHomeState("web", false)
                }
                HomeDashboardState.NO_WIFI -> {
                    HomeDashboardHelper.setNotAllowHomeSectionAnimation(true)
                    if ((inst.supportFragmentManager.findFragmentById(R.id.intermediate_layout_container) as NoWifiFragment?) != null
                            && !inst.isLoyaltyEnabled) {
                        inst.intermediateLayout.visibility = View.VISIBLE
                        inst.showLoyaltyIcons(false)
                    } else {
                        resetHomeSectionState(inst, jp)
                    }
                }
                else -> handleHomeStateAroundBody(inst, state!!, jp)
            }
        }
        @JvmStatic
        fun traceHandleIntent(activity: HomeDashboardActivity, intent: Intent?,
                              jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            // Its body exists nowhere: the new intent becomes the activity's and its campaign is read.
            activity.intent = intent
            handleCampaignSplashIntent(activity, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }
        /**
         * url and title are dereferenced with !!; the title is the tag the web fragment is added
         * with.
         */
        @JvmStatic
        fun traceOpenWebFragment(inst: HomeDashboardActivity, url: String?, title: String?,
                            jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            openWebFragmentAroundBody(inst, url!!, title!!, pjp)
            val trace = McDTelemetryManager.getTelemetryManager()
            trace?.recordTrace(pjp, 0L, 0L, null)
            return null
        }
        /**
         * Traced form of loadBasketAndRefreshAroundBody.
         */
        @JvmStatic
        fun traceLoadBasketAndRefresh(activity: HomeDashboardActivity,
                listener: OrderBasketChangeListener?,
                point: JoinPoint,
                aspect: AspectLogging,
                pjp: ProceedingJoinPoint): Any? {
            loadBasketAndRefreshAroundBody(activity, listener, pjp)
            val trace = McDTelemetryManager.getTelemetryManager()
            trace?.recordTrace(pjp, 0L, 0L, null)
            return null
        }
        /**
         * The state is dereferenced with !! before it is handled.
         */
        @JvmStatic
        fun traceHandleHomeState(activity: HomeDashboardActivity, homeState: HomeDashboardState?,
                                 jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            handleHomeStateAroundBody(activity, homeState!!, pjp)
            val trace = McDTelemetryManager.getTelemetryManager()
            trace?.recordTrace(pjp, 0L, 0L, null)
            return null
        }
        /**
         * Traced form of the activity's own result handling; processActivityResult builds its join
         * point.
         */
        @JvmStatic
        fun traceHandleActivityResult(
            activity: HomeDashboardActivity,
            requestCode: Int, resultCode: Int,
            data: Intent?, jp: JoinPoint, aspect: AspectLogging,
            pjp: ProceedingJoinPoint
        ): Any? {
            handleActivityResultAroundBody(activity, requestCode, resultCode, data, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }
        /**
         * Traced form of onCreateTracked.
         */
        @JvmStatic
        fun traceOnCreate(activity: HomeDashboardActivity, savedInstanceState: Bundle?,
                          jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            onCreateTracked(activity, savedInstanceState, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null

        }
        /**
         * Traced form of the permission result handling.
         */
        @JvmStatic
        fun tracePermissionResult(activity: HomeDashboardActivity,
                                  requestCode: Int,
                                  permissions: Array<out String>,
                                  grantResults: IntArray, jp: JoinPoint, aspect: AspectLogging,
                                  pjp: ProceedingJoinPoint): Any? {
            handlePermissionResultAroundBody(activity, requestCode, permissions, grantResults, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }
        /**
         * Traced form of the fragment accessibility update.
         */
        @JvmStatic
        fun traceSetFragmentsAccessibility(activity: HomeDashboardActivity,
            flag: Int,
            jp: JoinPoint,
            aspect: AspectLogging,
            pjp: ProceedingJoinPoint
        ): Any? {
            setFragmentsAccessibilityAroundBody(activity, flag, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }
        /**
         * Traced form of storeSplashDataAroundBody.
         */
        @JvmStatic
        fun traceStoreSplashData(activity: HomeDashboardActivity, intent: Intent?, splash: Splash?,
                                 jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            storeSplashDataAroundBody(activity, intent!!, splash, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }
        /**
         * The location-error pair is dereferenced with !!.
         */
        @JvmStatic
        fun traceHandleLocationError(activity: HomeDashboardActivity, pair: Pair<Boolean, Int>?,
                                     jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            handleLocationErrorAroundBody(activity, pair!!, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }
        /**
         * Traced call that shows a fragment in the intermediate container.
         */
        @JvmStatic
        fun traceShowFragmentInIntermediate(activity: HomeDashboardActivity, fragment: Fragment?,
                                            jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            showFragmentInIntermediateAroundBody(activity, fragment!!, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }
        /**
         * Both the fragment and the container are dereferenced with !!.
         */
        @JvmStatic
        fun traceShowFragmentInContainer(activity: HomeDashboardActivity, fragment: Fragment?,
                                         container: ViewGroup?, resID: Int, jp: JoinPoint, aspect: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            showFragmentInContainerAroundBody(activity, fragment!!, container!!, resID, pjp)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.recordTrace(pjp, 0L, 0L, null)
            return null
        }
        /**
         * Request 200 with AET enabled launches the home screen and nothing else runs; request 200
         * with AET off falls to the last branch. Request 50 resets the home sections. Any other
         * code is passed to every fragment and then to the activity's own traced handling.
         */
        @JvmStatic
        fun processActivityResult(activity: HomeDashboardActivity,
                                  requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?,
                                  jp: JoinPoint) {
            activity.superOnActivityResult(requestCode, resultCode, data)

            if (requestCode == 200 && AppCoreUtils.isShowAETEnabled()) {
                activity.launchHomeScreenActivity()
            } else if (requestCode == 50) {
                PerfAnalyticsInteractor.getInstance().addAttribute("AppLaunch", "locationPopUpDuration")
                resetHomeSectionState(activity, jp)
            } else {
                val fr = activity.supportFragmentManager.fragments;
                for (f in fr) {
                    // Result code 250415 is withheld from every fragment, but it still reaches
                    // the activity's own handling below, even though fragments do not.
                    if (f != null && resultCode != 250415) {
                        f.onActivityResult(requestCode, resultCode, data)
                    }
                }
                // The activity's own handling (onActivityResultExtended).
                val extendedPoint = Factory.makeJP(onActivityResultExtendedJoinPoint, activity, activity,
                        arrayOf<Any?>(Conversions.intObject(requestCode), Conversions.intObject(resultCode), data))
                traceHandleActivityResult(activity, requestCode, resultCode, data, extendedPoint, AspectLogging.getInstance(),
                        extendedPoint as ProceedingJoinPoint)
            }
        }
        /**
         * Returns the dashboard fragment's tag, its simple class name.
         */
        @JvmStatic
        fun getTrackingName(point: JoinPoint): String {
            return HOME_FRAGMENT_TAG
        }
        /**
         * True for a logged-in user who has opted into loyalty.
         */
        @JvmStatic
        fun isAetPending(activity: HomeDashboardActivity, point: JoinPoint): Boolean {
            return activity.isLoyaltyOptedIn()
        }
        /**
         * Stores the flag in isBasketLoading and returns it.
         */
        @JvmStatic
        fun setShowingAet(activity: HomeDashboardActivity, showing: Boolean, point: JoinPoint): Boolean {
            activity.isBasketLoading = showing
            return showing
        }
        /**
         * Order matters here. stateViewModel must exist before the presenter and observers, the
         * layouts before dismissSplash, and the dashboard fragment before showHomeMessage, which
         * does nothing without one.
         */
        @JvmStatic
        fun onCreateTracked(activity: HomeDashboardActivity, savedInstanceState: Bundle?, point: JoinPoint) {
            PerfConstant.PerformanceLog.log("Track:HOME DASHBOARD Activity ON CREATE")
            // The base onCreate comes before anything that touches views or view models.
            activity.superOnCreate(savedInstanceState)
            // The activity's state view model, the one its fragments get through ViewModelProviders.of(activity).
            activity.stateViewModel = ViewModelProvider(activity)[HomeDashboardStateViewModel::class.java]
            activity.dayPartUpdateViewModel = ViewModelProvider(activity)[HomeDashboardDayPartUpdateViewModel::class.java]
            // Runs before the dashboard fragment is loaded, so when no splash is found, the
            // showHomeState it reaches does nothing.
            activity.refreshSplash();

            PerfAnalyticsInteractor.trackTaggedEvent("Home Dashboard Screen", true, "firstMeaningfulDisplay", "firstMeaningfulInteraction", "completeLoad");
            PerfAnalyticsInteractor.getInstance().recordEventAttribute("AppLaunch", "dashboardActivityOnCreate");
            PerfAnalyticsInteractor.getInstance().recordEventAttribute("AppLaunch", "homeDashboardTime");
            PerfAnalyticsInteractor.getInstance().recordCustomValue("AppLaunch", "isPromotionalSplashDisplayed", 0);
            PerfAnalyticsInteractor.getInstance().recordCustomValue("AppLaunch", "isLoyaltySplashDisplayed", 0);

            // Read once here; later calls to showLoadingIndicator read it again.
            activity.canShowShimmer = HomeDashboardHelper.canShowShimmer()
            activity.isOptInParentActive = AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.showLoggedInNewTutorial")
            activity.hideSplash()
            activity.showSelector(1)
            activity.showHideArchusView(true)
            activity.hideToolBarBackBtn()
            activity.intermediateLayout = activity.findViewById(R.id.intermediate_layout_container)
            activity.campaignLayout = activity.findViewById(R.id.splash_campaign_layout_container)
            activity.interrupterLayout = activity.findViewById(R.id.splash_interrupter_layout_container)
            activity.splashInterrupterLayout = activity.findViewById(R.id.splash_interrupter_layout_container)
            activity.basketLayout = activity.findViewById(R.id.coachmark_container)
            activity.bottomNavigationLayout = activity.findViewById(R.id.home_dashboard_container)
            activity.loadHomeDashboardFragment()
            activity.dismissSplash()
            activity.renderBasketBag()
            // The presenter is built from stateViewModel, set right after the base onCreate.
            activity.homeStatePresenter = HomeStatePresenterImpl(activity.stateViewModel!!)
            // The states the dashboard is told (splash, loyalty interrupter, home …) and the location errors.
            activity.stateViewModel!!.getDashboardState().observe(activity) { state -> activity.updateDashboardState(state) }
            // This and the dashboard-state observer above are registered while the activity is
            // only created. They first receive values once it starts, and then only the latest
            // one.
            activity.stateViewModel!!.getLocationError().observe(activity) { error -> handleLocationErrorAroundBody(activity, error, point) }

            activity.externalUrl = activity.intent.getStringExtra("linkText")
            if (!TextUtils.isEmpty(activity.externalUrl)) {
                activity.stateViewModel!!.getDashboardState().value = HomeDashboardState.WEB
            } else {
                trackHomeScreenAnalytics(activity, point)
            }
            // Stores the loyalty deep-link decision in the view model before the opt-in sheet
            // check that follows.
            updateLoyaltyEnrollmentState(activity, point)
            // A loyalty deep link opens the opt-in sheet with the activity as its contract.
            if (activity.intent != null && activity.intent.getBooleanExtra("isLoyaltyDeeplink", false)) {
                activity.showLoyaltyOptInSheet(activity)
            }
            // Section animation is held back only when the shimmer may show and a campaign splash
            // was found.
            HomeDashboardHelper.setNotAllowHomeSectionAnimation(activity.canShowShimmer && activity.campaignSplash != null)
            // The day part menu path is taken only online, with a stored campaign splash and
            // no live delivery order; every other case shows the home message, refreshes the day
            // part, and restores the basket.
            if (AppCoreUtils.isNetworkAvailable() && hasCampaignSplash(activity, point) && activity.campaignSplash != null
                    && !DataSourceHelper.getOneApDeliveryModuleInteractor().isDeliveryOrderAvailableAndNotExpired) {
                activity.showDayPartMenu()
            } else {
                activity.showHomeMessage()
                activity.refreshDayPart()
                activity.renderBasketBag()
            }
            updateBasketBagVisibility(activity, point)
            PerfAnalyticsInteractor.getInstance().addAttribute("AppLaunch", "dashboardActivityOnCreate");

            activity.isHomeScreenRefreshed = AppCoreUtils.getBooleanFromSharedPreference("Home_Screen_Refreshed")
            // The delivery partner's terms check runs only for POD type 1 with delivery enabled and
            // flex delivery disabled.
            if (DataSourceHelper.getOrderModuleInteractor().currentPODType == 1 && DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled
                && !DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled) {
                activity.homeStatePresenter?.checkForOneAppUberTncAvailable()
            }
            // Both observers are removed again in unregisterNotificationReceiver on destroy.
            activity.userLoggedInReceiver = activity.OnUserLoggedInReceiver()
            DataSourceHelper.getNotificationCenterDataSource().addObserver("LOGIN_COMPLETED", activity.userLoggedInReceiver)
            activity.noDataReceiver = NoDataReceiver(activity)
            DataSourceHelper.getNotificationCenterDataSource().addObserver("NO_DATA", activity.noDataReceiver)

            if (activity.intent.getBooleanExtra("isMonopolyDeepLink", false)) {
                val utility = McDMonopolyUtility()
                val mandantoryUrl = AppConfigurationManager.getConfiguration().getStringForKey("user_interface.monopolyDeeplink")
                // The configured deep link is prefixed to monopolyInternalPath, which is empty
                // when that extra is absent.
                utility.playNowMonopoly(mandantoryUrl.plus(activity.intent.extras!!.getString("monopolyInternalPath", "")), activity, activity, false)
            }

            // After a refresh-token error, the registration landing opens with the re-login text.
            if (activity.intent.getBooleanExtra("EXTRAS_REFRESH_TOKEN_ERROR_LAUNCH_LOGIN", false)) {
                val intent = Intent()
                intent.putExtra("refresh_token_error", activity.getString(com.ralnotra.mcdcoreapp.R.string.re_login_text))
                DataSourceHelper.getAccountProfileInteractor().launch("REGISTRATION_LANDING", intent, activity, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
            }
            // The last order's voice feedback survey, when it is due.
            val surveyPoint = Factory.makeJP(showVoiceFeedbackSurveyForLastOrderJoinPoint, activity, activity)
            traceShowVoiceFeedbackSurvey(activity, surveyPoint, AspectLogging.getInstance(), surveyPoint as ProceedingJoinPoint)
            // The exit asked for by the legal road block or the terms screen, the loyalty splash, then the road block or coach marks.
            val exitPoint = Factory.makeJP(exitAppIfComingFromLegalRoadBlockOrTnCScreenJoinPoint, activity, activity)
            traceFinishOnExitExtra(activity, exitPoint, AspectLogging.getInstance(), exitPoint as ProceedingJoinPoint)
            val loyaltySplashPoint = Factory.makeJP(displayLoyaltySplashInterrupterJoinPoint, activity, activity)
            traceUpdateLoyaltySplashState(activity, loyaltySplashPoint, AspectLogging.getInstance(), loyaltySplashPoint as ProceedingJoinPoint)
            val coachMarkPoint = Factory.makeJP(showCoachMarkScreenJoinPoint, activity, activity)
            traceShowLegalOrCoachMarkScreen(activity, coachMarkPoint, AspectLogging.getInstance(), coachMarkPoint as ProceedingJoinPoint)
        }
        /**
         * Shows home, allows section animation, measures how long the splash was up from
         * campaignStartTime, and keeps the passed string as campaignTitle. The bag is made visible
         * without consulting the basket rules.
         */
        @JvmStatic
        fun onCampaignClosed(activity: HomeDashboardActivity, title: String?, jp: JoinPoint) {
            activity.showHomeMessage()
            HomeDashboardHelper.setNotAllowHomeSectionAnimation(false)
            val duration: Long = System.currentTimeMillis() - activity.campaignStartTime
            PerfConstant.PerformanceLog.log("TRACK: Campaign Closed Campaign End shown $duration ")
            activity.campaignTitle = title
            activity.showToolBar()
            activity.mBasketLayout?.visibility = View.VISIBLE
            BreadcrumbUtils.trackCampaignSplash(duration)
            activity.setAccessibilityForHeaderIcon("\u00A0")
            OPtimizelyHelper.getInstance().trackEvent("cta_click")
        }
        lateinit var screenNameJoinPoint: JoinPoint.StaticPart
        lateinit var durationTrackerJoinPoint: JoinPoint.StaticPart
        lateinit var chatActionBarJoinPoint: JoinPoint.StaticPart
        lateinit var userLoggedInJoinPoint: JoinPoint.StaticPart
        lateinit var onReceiveJoinPoint: JoinPoint.StaticPart
        /**
         * Runs after the properties declared above it and fills the receiver's static part.
         */
        init {
            initReceiverJoinPoints()
        }
        /**
         * Uses its own Factory bound to the receiver class; the receiver's binary name joins outer
         * and inner class with a dollar sign.
         */
        @JvmStatic
        fun initReceiverJoinPoints() {
            val factory = Factory("HomeDashboardActivity.java", OnUserLoggedInReceiver::class.java)
            onReceiveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.ralnotra.homedashboard.activity.HomeDashboardActivity\$OnUserLoggedInReceiver", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 2218)
        }
        /**
         * Runs the receiver body, then reports the join point.
         */
        @JvmStatic
        fun onReceiveAroundAdvice(receiver: OnUserLoggedInReceiver, context: Context, intent: Intent, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onReceiveAroundBody(receiver, context, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * Only marks the home for reloading; nothing reloads until reloadHomeIfPending runs.
         */
        @JvmStatic
        fun onReceiveAroundBody(receiver: OnUserLoggedInReceiver, context: Context, intent: Intent, point: JoinPoint) {
            receiver.outerActivity().isHomeReloadPending = true
        }
        /**
         * The data under the current key is cleared, then a non-null splash is stored again and
         * gets a new key. For example, with key 4 and splash S, data 4 is cleared, S is stored
         * under the new key, and that key goes to the intent. With no splash, the key stays as it
         * was, HOME is set if the fragment exists, and the intent gets the unchanged key.
         */
        @JvmStatic
        fun storeSplashDataAroundBody(thisActivity: HomeDashboardActivity, intent: Intent, splash: Splash?, point: JoinPoint) {
            PromotionalSplashHelper.clearCurrentSplashData(thisActivity.campaignSplashKey)
            if (splash != null) {
                thisActivity.campaignSplashKey = PromotionalSplashHelper.setSplashData(splash)
            } else {
                showHomeState(thisActivity, point)
            }
            intent.putExtra("CAMPAIGN_SPLASH_DATA_KEY", thisActivity.campaignSplashKey)
        }
        /**
         * Nothing changes when the stored tab state already equals the new one. Otherwise the
         * icons and tab 1 are refreshed. The loyalty tutorial screen state is raised when pilot
         * mode is off, the tutorial should show, and it was not seen.
         */
        @JvmStatic
        fun updateLoyaltyTabStateAroundBody(thisActivity: HomeDashboardActivity, loyaltyTabState: LoyaltyTabState, point: JoinPoint) {
            if (AppCoreUtils.getLoyaltyTabState() != loyaltyTabState.integerValue()) {
                AppCoreUtils.setLoyaltyTabState(loyaltyTabState)
                thisActivity.setUpLoyaltyIcons("Home")
                thisActivity.showSelector(1)
                if (!DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled
                    && DataSourceHelper.getDealLoyaltyModuleInteractor().shouldShowLoyaltyTutorial()
                    && !DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("hasSeenLoyaltyTutorial", false)) {
                    thisActivity.stateViewModel!!.getActivityScreenState().value = HomeDashboardStateViewModel.ActivityScreenState.LOYALTY_TUTORIAL
                }
            }
        }
        /**
         * TNC launches the terms with request 11; handleActivityResultAroundBody answers that
         * result by selecting the loyalty tab and opening rewards. LINK_PAYMENT_ON_BOARDING
         * launches only with no web page or coach mark up, no pending deal opt-in, and the
         * activity resumed. Other states do nothing.
         */
        @JvmStatic
        fun showActivityScreenStateAroundBody(thisActivity: HomeDashboardActivity, screenState: HomeDashboardStateViewModel.ActivityScreenState, point: JoinPoint) {
            when (screenState) {
                HomeDashboardStateViewModel.ActivityScreenState.TNC -> {
                    val myIntent = Intent()
                    DataSourceHelper.getAccountProfileInteractor()
                        .launch("TERMS_AND_CONDITIONS", myIntent, thisActivity, 11, false)
                }

                HomeDashboardStateViewModel.ActivityScreenState.LOYALTY_TUTORIAL -> {
                    // hasSeenLoyaltyTutorial is stored as the opposite of the new onboarding
                    // switch.
                    DataSourceHelper.getLocalCacheManagerDataSource()
                        .putBoolean("hasSeenLoyaltyTutorial", !AppCoreUtils.showNewLoyaltyOnboardingTutorial())
                    AppCoreUtils.setLogoutTutorialSeen(true)
                    DataSourceHelper.getDealLoyaltyModuleInteractor()
                        .launchLoyaltyTutorialScreen(
                            thisActivity,
                            thisActivity.intent,
                            true
                        )
                }

                HomeDashboardStateViewModel.ActivityScreenState.LINK_PAYMENT_ON_BOARDING -> if (!isWebFragmentShown(thisActivity, point) && !thisActivity.isCoachMarkShown() && !thisActivity.isDealsOptInPending && thisActivity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    val moduleInteractor = DataSourceHelper.getPaymentModuleInteractor()
                    val intent = Intent()
                    moduleInteractor.launch(
                        "LINK_PAYMENT_ON_BOARDING_ACTIVITY",
                        intent,
                        thisActivity,
                        16,
                        true
                    )
                }

                HomeDashboardStateViewModel.ActivityScreenState.PUNCHCARD_SUNSET_LEARN_MORE_ACTIVITY -> {
                    val dealLoyaltyModuleInteractor = DataSourceHelper.getDealLoyaltyModuleInteractor()
                    val intent = dealLoyaltyModuleInteractor.getPunchCardSunsetIntent(thisActivity)
                    intent.putExtra("IS_OPTIONAL_SPLASH_FLOW", true)
                    dealLoyaltyModuleInteractor.launch(
                        "PUNCHCARD_SUNSET_LEARN_MORE_ACTIVITY",
                        intent,
                        thisActivity,
                        0,
                        true
                    )
                }

                else -> {
                }
            }
        }
        /**
         * The loyalty-not-supported dialog comes first for a logged-in user when the location
         * error code is set. Otherwise the given message shows only when the error's first value
         * is true and the launch came from a deep link. Writing back a Pair with first false runs
         * this observer again, and the second branch then finds first false.
         */
        @JvmStatic
        fun handleLocationErrorAroundBody(thisActivity: HomeDashboardActivity, locationError: Pair<Boolean, Int>, point: JoinPoint) {
            val isOrangeWidget = thisActivity.intent.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false)
            if (AppCoreUtils.getLocationErrorCode() && DataSourceHelper.getAccountProfileInteractor().isLoggedIn) {
                showDialogMessageAroundBody(thisActivity, thisActivity.getString(R.string.loyalty_feature_not_supported), point)
                thisActivity.stateViewModel!!.getLocationError().value = Pair.create(false, R.string.loyalty_feature_not_supported)
                AppCoreUtils.setLocationErrorPopup(false)
            } else if (locationError.first && isOrangeWidget) {
                showDialogMessageAroundBody(thisActivity, thisActivity.getString(locationError.second), point)
                thisActivity.stateViewModel!!.getLocationError().value = Pair.create(false, locationError.second)
            }
        }
        /**
         * A single OK button and no negative button; the OK click dismisses the dialog and shows
         * the current state again.
         */
        @JvmStatic
        fun showDialogMessageAroundBody(thisActivity: HomeDashboardActivity, message: String, point: JoinPoint) {
            AppDialogUtils.showDialog(thisActivity, "", message, thisActivity.getString(R.string.common_ok),
                DialogInterface.OnClickListener { dialog, which ->
                    dismissAndProceedAroundBody(thisActivity, dialog, which, point)
                },
                null,
                null)
        }
        /**
         * Clears the view model's dialog flag, cancels the dialog, and shows the current state
         * again.
         */
        @JvmStatic
        fun dismissAndProceedAroundBody(thisActivity: HomeDashboardActivity, dialogInterface: DialogInterface, which: Int, point: JoinPoint) {
            thisActivity.stateViewModel!!.setDialogShown(false)
            dialogInterface.cancel()
            thisActivity.refreshHomeState()
        }
        /**
         * Reads the shimmer rule again and flags the day part.
         */
        @JvmStatic
        fun updateShimmerFlagAroundBody(thisActivity: HomeDashboardActivity, flag: Boolean?, point: JoinPoint) {
            thisActivity.canShowShimmer = HomeDashboardHelper.canShowShimmer()
            thisActivity.refreshDayPart()
        }
        /**
         * The base class loads the basket before the bag's visibility is worked out again.
         */
        @JvmStatic
        fun loadBasketAndRefreshAroundBody(thisActivity: HomeDashboardActivity, listener: OrderBasketChangeListener?, point: JoinPoint) {
            thisActivity.superLoadBasket(listener)
            updateBasketBagVisibility(thisActivity, point)
        }
        /**
         * The fragment gets a copy of the intent's extras as its arguments, or an empty Bundle,
         * and replace removes whatever the container held. The progress tracker is hidden and
         * isLoyaltyEnabled cleared for every fragment shown this way.
         */
        @JvmStatic
        fun showFragmentInContainerAroundBody(thisActivity: HomeDashboardActivity, coachMarkFragment: Fragment, layoutToShow: ViewGroup, containerId: Int, point: JoinPoint) {
            thisActivity.hideProgressTracker()
            thisActivity.showHideArchusView(true)
            thisActivity.isLoyaltyEnabled = false
            layoutToShow.visibility = View.VISIBLE
            coachMarkFragment.arguments = if (thisActivity.intent.extras != null) thisActivity.intent.extras else Bundle()
            thisActivity.supportFragmentManager
                .beginTransaction()
                .replace(containerId, coachMarkFragment)
                .commitAllowingStateLoss()
        }
        /**
         * Puts the fragment in the intermediate container through the same steps.
         */
        @JvmStatic
        fun showFragmentInIntermediateAroundBody(thisActivity: HomeDashboardActivity, loyaltyLandingFragment: Fragment, point: JoinPoint) {
            showFragmentInContainerAroundBody(thisActivity, loyaltyLandingFragment, thisActivity.intermediateLayout, R.id.intermediate_layout_container, point)
        }
        /**
         * The interrupter case marks a day-part choice pending and shows the interrupter or opt-in
         * parent. The coach mark case enters the opt-in flow and hides the toolbar.
         * SPLASH_CAMPAIGN stores the splash again, stamps the start time, and shows the campaign
         * fragment only while a splash is held, falling back to HOME otherwise. NO_DATA shows the
         * no-data page; other states do nothing.
         */
        @JvmStatic
        fun handleHomeStateAroundBody(thisActivity: HomeDashboardActivity, dashboardState: HomeDashboardState, point: JoinPoint) {
            when (dashboardState) {
                HomeDashboardState.LOYALTY_SPLASH_INTERRUTPER -> {
                    PerfConstant.PerformanceLog.log("TRACK: LOYALTY_SPLASH_INTERRUTPER")
                    thisActivity.ccpaFlag = DataSourceHelper.getAccountProfileInteractor().isCCPAEnabledGdprOffFlag30NotPresent
                    HomeDashboardHelper.setNotAllowHomeSectionAnimation(true)
                    HomeDashboardHelper.addHomeState("LoyaltySplash", false)
                    PerfAnalyticsInteractor.getInstance().recordCustomValue("AppLaunch", "isLoyaltySplashDisplayed", 1)
                    thisActivity.dayPartSelectionPending = true
                    thisActivity.splashInterrupterFragment = LoyaltySplashInterrupterFragment()
                    thisActivity.animatedLayout = thisActivity.interrupterLayout
                    thisActivity.optInParentFragment = LoyaltyOptInParentFragment()
                    thisActivity.showOrHideHomeDashboardFragment(false)
                    showFragmentInContainerAroundBody(thisActivity, (if (!thisActivity.isOptInParentActive) thisActivity.splashInterrupterFragment else thisActivity.optInParentFragment)!!,
                            thisActivity.interrupterLayout, R.id.splash_interrupter_layout_container, point)
                }

                HomeDashboardState.LOYALTY_STAGE_THREE_COACHMARK -> {
                    thisActivity.ccpaFlag = true
                    HomeDashboardHelper.setNotAllowHomeSectionAnimation(true)
                    thisActivity.isInOptInFlow = true
                    thisActivity.showCoachmarkFragment(StageThreeRewardDealCoachmarkFragment())
                    thisActivity.hideToolBar()
                }

                HomeDashboardState.SPLASH_CAMPAIGN -> {
                    HomeDashboardHelper.setNotAllowHomeSectionAnimation(true)
                    HomeDashboardHelper.addHomeState("splashCampaign", false)
                    PerfAnalyticsInteractor.getInstance().recordCustomValue("AppLaunch", "isPromotionalSplashDisplayed", 1)
                    thisActivity.storeSplashData(thisActivity.intent, thisActivity.campaignSplash)
                    thisActivity.campaignStartTime = System.currentTimeMillis()
                    if (thisActivity.isLoyaltySplashShown()) {
                        thisActivity.navigateToFragment(SplashCampaignFragment(thisActivity))
                    } else {
                        HomeDashboardHelper.setNotAllowHomeSectionAnimation(false)
                        thisActivity.stateViewModel!!.getDashboardState().setValue(HomeDashboardState.HOME)
                    }
                }

                HomeDashboardState.NO_DATA -> {
                    HomeDashboardHelper.setNotAllowHomeSectionAnimation(true)
                    thisActivity.showIntermediateFragment(NoDataFragment())
                    HomeDashboardHelper.addHomeState("noData", true)
                }

                else -> {
                }
            }
        }
        /**
         * Launched with request code 7005 and the slide-up entrance.
         */
        @JvmStatic
        fun launchWithSlideUpAroundBody(thisActivity: HomeDashboardActivity, intent: Intent, point: JoinPoint) {
            thisActivity.launchActivityWithAnimation(intent, 7005, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
        }
        /**
         * The three checks are independent, so one result can match more than one of them; result
         * 191 brings the toolbar back whatever the request.
         */
        @JvmStatic
        fun handleActivityResultAroundBody(thisActivity: HomeDashboardActivity, requestCode: Int, resultCode: Int, intent: Intent?, point: JoinPoint) {
            if (resultCode == 191) {
                thisActivity.showToolBar()
            }
            if (requestCode == 11) {
                AppCoreUtils.setLoyaltyTutorialOrSplashInterracted(true)
                thisActivity.stateViewModel!!.getLoyaltyTabState().setValue(LoyaltyTabState.LOYALTY)
                DataSourceHelper.getDealLoyaltyModuleInteractor().launch("REWARDS", Intent(), thisActivity, -1, false)
            }
            if (requestCode == 2219 && DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled && intent != null) {
                // validateDeliveryDataConsentDenyFlow(data): its body exists nowhere; the consent screen is closed.
                thisActivity.isDataConsentShowing = false
            }
        }
        /**
         * The importance value goes only to dashboard fragments that have a view.
         */
        @JvmStatic
        fun setFragmentsAccessibilityAroundBody(thisActivity: HomeDashboardActivity, screenState: Int, point: JoinPoint) {
            val fragments = thisActivity.supportFragmentManager.fragments
            fragments?.forEach { fragment ->
                if (fragment != null && fragment.view != null && fragment is HomeDashboardFragment) {
                    fragment.view?.importantForAccessibility = screenState
                }
            }
        }
        /**
         * Request 100: without fine location, the noLocation state is recorded and the permission
         * dialog asks again under request 5; with it, the sections reload. Request 5: a denial for
         * which no rationale may be shown opens the location dialog, and the sections reload
         * either way.
         */
        @JvmStatic
        fun handlePermissionResultAroundBody(thisActivity: HomeDashboardActivity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray, point: JoinPoint) {
            if (requestCode == 100) {
                if (!PermissionUtil.isPermissionGranted(thisActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    HomeDashboardHelper.addHomeState("noLocation", true)
                    PermissionUtil.showPermissionDialog(thisActivity, Manifest.permission.ACCESS_FINE_LOCATION, 5)
                } else {
                    resetHomeSectionState(thisActivity, point)
                }
            } else if (requestCode == 5) {
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_DENIED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(thisActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    McdLocationManager.showLocationDialog(thisActivity, true)
                }
                resetHomeSectionState(thisActivity, point)
            } else {
                thisActivity.superOnRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
        /**
         * The listener acts only at the end: with flag true the layout is set GONE, so the view
         * disappears after it slides rather than at once.
         */
        @JvmStatic
        fun traceShowSplashAroundBody(thisActivity: HomeDashboardActivity, animId: Int, flag: Boolean, layout: LinearLayout, point: JoinPoint) {
            val animation = AnimationUtils.loadAnimation(layout.context, animId)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(anim: Animation) {
                }

                override fun onAnimationEnd(anim: Animation) {
                    if (flag) {
                        layout.visibility = View.GONE
                    }
                }

                override fun onAnimationRepeat(anim: Animation) {
                }
            })
            layout.startAnimation(animation)
        }
        /**
         * The home counts as visible, and the tab as LOYALTY, only when the action was done and
         * the account is now opted in. Done by an opted-in user gives LOYALTY; done by a user
         * still not opted in gives NON_LOYALTY. The day-part hold ends, the dashboard shows again,
         * and the interrupter's layout animates out and is set GONE.
         */
        @JvmStatic
        fun onLoyaltySplashDismissedAroundBody(thisActivity: HomeDashboardActivity, loyaltyActionDone: Boolean, isLoyaltyUser: Boolean, point: JoinPoint) {
            thisActivity.isLoyaltyUser = isLoyaltyUser
            thisActivity.isHomeVisible = loyaltyActionDone && !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted
            AppCoreUtils.setLoyaltyTutorialOrSplashInterracted(true)
            thisActivity.dayPartSelectionPending = false
            thisActivity.showToolBar()
            thisActivity.showOrHideHomeDashboardFragment(true)
            val loyaltyTabState = if (thisActivity.isHomeVisible) LoyaltyTabState.LOYALTY else LoyaltyTabState.NON_LOYALTY
            thisActivity.stateViewModel!!.getLoyaltyTabState().value = loyaltyTabState
            thisActivity.startLayoutAnimation(R.anim.splash_down_bottom_splash, true, thisActivity.animatedLayout!!)
        }
        /**
         * Nothing opens when offline or when the URL does not match Patterns.WEB_URL. Otherwise
         * the fragment gets from_home set in its arguments before it is added.
         */
        @JvmStatic
        fun openWebFragmentAroundBody(thisActivity: HomeDashboardActivity, url: String, tag: String, point: JoinPoint) {
            if (AppCoreUtils.isNetworkAvailable() && Patterns.WEB_URL.matcher(url).matches()) {
                val fragment = McDWebFragment.newInstance(url, true, false, true)
                val arguments = fragment.arguments ?: Bundle()
                arguments.putBoolean("from_home", true)
                fragment.arguments = arguments
                thisActivity.addFragment(fragment, null, tag, tag, 0, 0, 0, 0)
            }
        }
        /**
         * The contract is kept for enrollPendingLoyalty before the sheet is shown.
         */
        @JvmStatic
        fun showLoyaltyOptInSheetAroundBody(thisActivity: HomeDashboardActivity, loyaltyOptInSheetContract: LoyaltyOptInSheetContract, point: JoinPoint) {
            thisActivity.loyaltyOptInSheet = loyaltyOptInSheetContract
            LoyaltyOptInSheet(thisActivity, thisActivity, thisActivity).show()
        }
        // Members the activity's listeners and receivers call whose bodies exist nowhere (smallest forms).
        @JvmStatic
        fun getLogTag(): String = "HomeDashboardActivity"

        /** The splash layout the header fade animates (access to its field). */
        @JvmStatic
        fun getContentLayout(activity: HomeDashboardActivity): LinearLayout? = activity.fadeLayout

        /** The faded overlay is gone: the bag shows again as the basket rules allow. */
        @JvmStatic
        fun onOverlayRemoved(activity: HomeDashboardActivity) {
            updateBasketBagVisibility(activity, Factory.makeJP(showHideBasketJoinPoint, activity, activity))
        }

        /** navigateToHomePageAndExitApp: the exit dialog's exit button closes the app. */
        @JvmStatic
        fun handleDialogDismiss(activity: HomeDashboardActivity) {
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity.
            activity.finishAffinity()
        }

        /** The exit dialog's back-to-app button: the bag bar shows again. */
        @JvmStatic
        fun setBasketBagVisible(activity: HomeDashboardActivity, visible: Boolean) {
            activity.showHideBottomBagBar(visible)
        }

        /** Connectivity changed (initNetworkReciever): the no-network state follows it. */
        @JvmStatic
        fun handleBroadcast(activity: HomeDashboardActivity) {
            // The availability result is dropped; only the state and isNetworkConnected change.
            checkNetworkAvailability(activity, Factory.makeJP(checkForNetworkConnectionJoinPoint, activity, activity))
        }

        /**
         * Reads the flag setLocationEnabled stores.
         */
        @JvmStatic
        fun isLocationEnabled(activity: HomeDashboardActivity): Boolean = activity.isLocationEnabled

        /** Location was switched on or off: the sections depending on the nearby store reload. */
        @JvmStatic
        fun setLocationEnabled(activity: HomeDashboardActivity, enabled: Boolean) {
            activity.isLocationEnabled = enabled
            resetHomeSectionState(activity, Factory.makeJP(initializeGPSChangeListenerJoinPoint, activity, activity))
        }
        /**
         * Returns HOME, which getNavigationActivity passes on.
         */
        @JvmStatic
        fun getScreenNameAroundBody(thisActivity: HomeDashboardActivity, point: JoinPoint): String {
            return "HOME"
        }
    }
}
