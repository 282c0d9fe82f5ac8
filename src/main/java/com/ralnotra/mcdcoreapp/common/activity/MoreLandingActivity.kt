/*
 * Builds and runs the "More" tab screen: a RecyclerView of menu rows whose set, titles and icons
 * come from the configuration list under user_interface_build.morelanding, filtered by feature
 * flags and loyalty, kiosk and arch-pass state. onCreate sets up the list and registers a
 * LOGIN_COMPLETED observer. prepareMoreOptionList turns the configuration entries into MoreOption
 * objects through prepareItemListForMoreLanding and setMoreOptions, then binds a new adapter. It
 * runs again when the arch-pass observer answers after onResume and when refreshTabAndList sees a
 * changed loyalty tab state on restart. The adapter reports clicks through the listener overrides,
 * which record an analytics click and route the row's tag to a screen, web fragment, external
 * browser or message center.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apptentive.android.sdk.Apptentive
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsUtils
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter
import com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageWithAGBAdapter
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.interfaces.ScreenWithHiddenTitleCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.MoreOption
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ArchPassTabState
import com.ralnotra.mcdcoreapp.common.util.ArchPassUtil
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.common.util.McDMonopolyUtility
import com.ralnotra.mcdcoreapp.config.BuildAppConfig
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountProfileInteractor
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import org.json.JSONException

/**
 * The class is open, so subclasses can extend it. It registers itself as the adapter's click
 * listener, so row, help-center, footer, profile and AGB clicks all arrive in the overrides below.
 */
open class MoreLandingActivity : McDBaseActivity(), MoreLandingPageAdapter.OnItemClickListener, ScreenWithHiddenTitleCallback {
    /**
     * Null until prepareMoreOptionList first succeeds. Each rebuild replaces it with a new
     * instance, either the plain adapter or the AGB variant, depending on a configuration flag.
     */
    private var adapter: MoreLandingPageAdapter? = null

    /**
     * Replaced as a whole on every rebuild, and the same list instance is handed to the adapter,
     * so onMenuItemClick reads the rows the adapter was built from.
     */
    private var moreOptions: MutableList<MoreOption> = mutableListOf()
    /**
     * Read once in onCreate and used by checkMobileOrdering on every rebuild.
     */
    private var mobileOrderingSupported: Boolean = false
    /**
     * Snapshot of AppCoreUtils.getLoyaltyTabState(). refreshTabAndList compares it with the
     * current value to decide whether to rebuild.
     */
    private var loyaltyTabState: Int = 0
    private lateinit var recyclerView: RecyclerView
    /**
     * Registered in onCreate and unregistered and cleared in onDestroy.
     */
    private var loginCompleteReceiver: LoginCompleteReceiver? = null
    /**
     * Created in onResume and cleared in onStop; only the MONOPOLY_SUPPORT click uses it.
     */
    private var monopolyUtility: McDMonopolyUtility? = null

    /**
     * LifeCycle method
     *
     * @param savedInstanceState
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showHideArchusView(true)
        showBottomNavigation(true)
        // Cached here, so a change in support while the activity lives is not picked up by later
        // rebuilds.
        mobileOrderingSupported = AppCoreUtils.isMobileOrderingSupported()
        recyclerView = findViewById(R.id.recyclerview_more_landing)
        recyclerView.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        // The drawable is drawn between rows by DividerItemDecorator below.
        val dividerItemDecoration = DividerItemDecorator(ContextCompat.getDrawable(this, R.drawable.more_line_divider))
        recyclerView.addItemDecoration(dividerItemDecoration)
        // Baseline taken before the list is built, so a later refreshTabAndList only rebuilds when
        // the state has moved since creation.
        loyaltyTabState = AppCoreUtils.getLoyaltyTabState()
        // Must follow the recyclerView assignment, because prepareMoreOptionList sets
        // recyclerView.adapter and the lateinit property would throw if unset.
        prepareMoreOptionList()
        loginCompleteReceiver = LoginCompleteReceiver()
        // Paired with unregisterReceiver in onDestroy; the receiver only refreshes the existing
        // adapter.
        DataSourceHelper.getNotificationCenterDataSource()
            .addObserver("LOGIN_COMPLETED", loginCompleteReceiver)
        // Runs after the list and observer are ready, so the QR screen opens on top of a fully set
        // up activity.
        launchQrCodeFromIntent()
    }

    private fun launchQrCodeFromIntent() {
        // Comparing with true covers both a null intent and a missing extra, which defaults to
        // false.
        if (intent?.getBooleanExtra("SCAN_AT_KIOSK", false) == true) {
            launchQRCodeActivity("SCAN_AT_KIOSK")
        }
    }

    private fun prepareMoreOptionList() {
        try {
            moreOptions = prepareItemListForMoreLanding()
            // The same flag also selects the fragment container in getFragmentContainerId, so the
            // adapter type and container switch together.
            adapter = if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isMoreOptionImpressumAgbEnabled")) {
                MoreLandingPageWithAGBAdapter(this, moreOptions)
            } else {
                MoreLandingPageAdapter(this, moreOptions)
            }
        } catch (e: JSONException) {
            McDLog.error(TAG, e.message, e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
        // If prepareItemListForMoreLanding throws, adapter keeps its previous value; on the first
        // call it stays null and no click listener is set.
        recyclerView.adapter = adapter
        // Set on every call because each rebuild creates a fresh adapter without a listener.
        adapter?.setOnItemClickListener(this@MoreLandingActivity)
    }

    @Throws(JSONException::class)
    private fun prepareItemListForMoreLanding(): MutableList<MoreOption> {

        // Gson-parsed configuration, cast without checks to a list of maps. Each entry is read for
        // the keys enabled, feature_key, title and icon. The result is null when the key is
        // absent.
        val decoratedMoreItemList = AppConfigurationManager.getConfiguration().getValueForKey("user_interface_build.morelanding") as List<LinkedTreeMap<String?, Comparable<*>?>>?
        val arrayList = ArrayList<MoreOption>()

        if (!AppCoreUtils.isEmpty(decoratedMoreItemList)) {
            // Iterates over a copy, so the configuration's own list is only read, never walked in
            // place.
            for (decoratedItem in ArrayList(decoratedMoreItemList!!)) {
                // Items that are set disabled are not added.
                if (decoratedItem["enabled"] as Boolean && canAddMenuItem(decoratedItem)) {
                    // setMoreOptions can still drop the entry on loyalty, kiosk or arch-pass
                    // conditions.
                    setMoreOptions(arrayList, decoratedItem)
                }
            }
        }
        // Empty when the configuration list is missing or every entry is filtered out.
        return arrayList
    }

    private fun refreshTabAndList() {

        // Only acts when loyalty is enabled and the profile-updated flag is set; otherwise the
        // list stays as built.
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled && DataSourceHelper.getAccountProfileInteractor().isSingleToggleLoyaltyProfileUpdated) {
            if (loyaltyTabState != AppCoreUtils.getLoyaltyTabState()) {
                // The second argument is false exactly when
                // ArchPassUtil.isIDCODAndLoyaltyEnabled() is true.
                showSelector(7, !ArchPassUtil.isIDCODAndLoyaltyEnabled())
                prepareMoreOptionList()
                // Re-read after the rebuild so the next comparison starts from the state the list
                // now reflects.
                loyaltyTabState = AppCoreUtils.getLoyaltyTabState()
            }
        }
    }

    /**
     * Activity Life Cycle implementation
     */
    override fun onResume() {
        super.onResume()
        // A fresh utility for each visible period, released again in onStop.
        monopolyUtility = McDMonopolyUtility()
        showHideBottomBagBar(true)
        showHideArchusView(true)
        showSelector(7, true)
        // Each access of archPassObserver builds a new observer. Its response rebuilds the whole
        // list, so a rebuild can follow every resume.
        ArchPassUtil.updateArchPassStringBasedOnStore(archPassObserver)
    }

    override fun onStart() {
        setApplyImmersiveHeader(true)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // After this, the MONOPOLY_SUPPORT branch has no utility until the next onResume.
        monopolyUtility = null
    }

    /**
     * This method is used to get the fragment container for this activity.
     *
     * @return int Id of the Frame layout, which serves as the main container.
     */
    @IdRes
    override fun getFragmentContainerId(): Int {
        // Must agree with the adapter choice in prepareMoreOptionList, which reads the same key.
        return if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isMoreOptionImpressumAgbEnabled")) {
            R.id.container
        } else {
            R.id.rootFragment
        }
    }

    /**
     * This method is used to get the layout XML, which will be shown as content page for this
     * activity.
     *
     * @return int Resource id of the content layout.
     */
    @LayoutRes
    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_more
    }

    /**
     * To get activity name for navigation tracking.
     *
     */
    override fun getNavigationActivity(): String? {
        return "MORE"
    }

    /**
     * This method provides implementation to dispatch back button press click.
     * Handles back press and assigns the animation for exit.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setPendingAnimation(AppCoreConstants.AnimationType.NONE)
        showBottomNavigation(true)
        val accountProfileInteractor: AccountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
        // When the loyalty profile was updated, going back leads to the home screen. The flag is
        // then cleared so this happens only once per update.
        if (accountProfileInteractor.isSingleToggleLoyaltyProfileUpdated) {
            launchHomeScreenActivity()
            accountProfileInteractor.isSingleToggleLoyaltyProfileUpdated = false
        }
    }

    override fun onProfileClick() {
        // The profile entry always reports analytics position 1.
        AnalyticsUtils.getInstance().trackClick("More Modal Nav > Profile", 1)
        launchAccount()
    }

    override fun setScreenTitleForAccessibilityAnnouncement(view: View, menuItemNameId: Int) {
        // Zero means no title resource. For example, an id whose string is "Deals" gives "Deals"
        // plus a space plus the R.string.more text; zero gives only the R.string.more text.
        if (menuItemNameId != 0) {
            view.contentDescription = getString(menuItemNameId) + " " + getString(R.string.more)
        } else {
            view.contentDescription = getString(R.string.more)
        }
    }

    /**
     * Unregisters the receiver which listens for a completed login.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The null check and reset keep a repeated call from unregistering twice.
        if (loginCompleteReceiver != null) {
            DataSourceHelper.getNotificationCenterDataSource()
                .unregisterReceiver(loginCompleteReceiver)
            loginCompleteReceiver = null
        }
    }

    override fun onAGBItemClick() {
        // Opens the localized terms URL with the five-argument web fragment factory, tagged
        // TERMS_FRAGMENT.
        AppCoreUtils.navigateToFragmentWithAnimation(this@MoreLandingActivity, McDWebFragment.newInstance(ServerConfig.getSharedInstance().getLocalizedUrl("urls.terms_and_conditions"), true, false, true, true), "TERMS_FRAGMENT")
    }

    override fun onRestart() {
        super.onRestart()
        val accountProfileInteractor: AccountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
        // Refreshes only when the login state differs from what the adapter recorded, or the
        // profile flag is set. notifyDataSetChanged runs even when refreshTabAndList skipped the
        // rebuild; in that case it only redraws the existing rows.
        if (adapter != null && (adapter!!.getIsUserLoggedIn() != accountProfileInteractor.isLoggedIn || accountProfileInteractor.isSingleToggleLoyaltyProfileUpdated)) {
            refreshTabAndList()
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * A getter, not a stored value: every read creates a separate anonymous observer.
     */
    private val archPassObserver: McDObserver<Boolean>
        get() = object : McDObserver<Boolean>() {
            override fun onResponse(response: Boolean) {
                // The state is updated before the rebuild so that setMoreOptions sees it when
                // filtering the ARCH_PASS entry and picking its title.
                ArchPassUtil.updateArchPassState(this@MoreLandingActivity, response, 7)
                prepareMoreOptionList()
            }

            override fun onError(e: McDException) {
                // On error the arch-pass string is reset, and the list is not rebuilt.
                ArchPassUtil.setArchPassString(false)
            }
        }

    /**
     * This BroadcastReceiver handles the completion of a login by notifying the adapter such that
     * the more options in the list can be updated.
     */
    private inner class LoginCompleteReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only redraws the current rows. Filters in setMoreOptions, such as KIOSK_LOGIN, are
            // not re-applied until the next prepareMoreOptionList.
            adapter?.run {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Custom DividerItemDecoration used to add divider lines in between recycler view items.
     */
    private inner class DividerItemDecorator internal constructor(private val divider: Drawable?) : RecyclerView.ItemDecoration() {
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            val childCount = parent.childCount
            // Stops one short of childCount, so the last visible child gets no divider. With 5
            // children, 4 dividers are drawn.
            for (i in 0 until childCount - 1) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts below the child's bottom margin and is as tall as the
                // drawable's intrinsic height.
                val top = child.bottom + params.bottomMargin
                val bottom = top + divider!!.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }

    override fun onMenuItemClick(view: View, position: Int) {
        if (moreOptions.size >= position) {
            // Reads index position - 1. For example, position 3 reads moreOptions[2] and reports
            // analytics position 4.
            val moreTag = moreOptions[position - 1].moreTag

            // Analytics uses the position incremented by 1
            val pos = position + 1
            // Tags are matched ignoring case, so the configuration's feature_key casing does not
            // matter here.
            if ("RESTAURANT_SEARCH".equals(moreTag, ignoreCase = true)) {
                AnalyticsUtils.getInstance().trackClick("More Modal Nav > Locations", pos)
                // With location off and the half-screen share prompt already shown, the
                // share-location flow opens and the shareLocationFromMore flag is set first.
                if (!LocationUtil.isLocationEnabled() && AppCoreUtils.isShareMyLocationHalfScreenShown()) {
                    AppCoreConstants.shareLocationFromMore = true
                    navigateToShareLocationActivity(this@MoreLandingActivity, true, false, true)
                } else {
                    launchRestaurantSearchWithPermissionCheck(true)
                }
            } else if ("DEALS".equals(moreTag, ignoreCase = true)) {
                AnalyticsUtils.getInstance().trackClick("More Modal Nav > Deals and McCafe Rewards", pos)
                launchDeals(false)
            } else if ("RECENTFAVES".equals(moreTag, ignoreCase = true)) {
                AnalyticsUtils.getInstance().trackClick("More Modal Nav > Recents & Faves", pos)
                launchFavesAndRecent(true, true)
            } else if ("REWARDS".equals(moreTag, ignoreCase = true)) {
                AnalyticsUtils.getInstance().trackClick("More Modal Nav > Rewards", pos)
                launchLoyaltyRewards(false, true)
            } else {
                // All remaining tags, including unknown ones, go to the extended dispatcher.
                onMoreOptionClickExtendedPosition(moreTag, pos)
            }
        }
    }


    private fun checkRewards(decoratedMoreItemList: LinkedTreeMap<String?, Comparable<*>?>): Boolean {
        // containsValue checks every value in the entry, not just feature_key, and it matches
        // case-sensitively. Any entry holding the exact string REWARDS needs a visible loyalty
        // tab.
        return !decoratedMoreItemList.containsValue("REWARDS") || AppCoreUtils.isLoyaltyTabVisible()
    }

    private fun checkMobileOrdering(decoratedMoreItemList: LinkedTreeMap<String?, Comparable<*>?>): Boolean {
        // The same rule for RECENTFAVES, which requires mobile ordering support cached in
        // onCreate.
        return !decoratedMoreItemList.containsValue("RECENTFAVES") || mobileOrderingSupported
    }

    private fun canAddMenuItem(decoratedMoreItemList: LinkedTreeMap<String?, Comparable<*>?>): Boolean {
        // An entry is kept only when both checks pass; enabled is tested separately by the caller.
        return checkRewards(decoratedMoreItemList) && checkMobileOrdering(decoratedMoreItemList)
    }

    override fun onHelpCenterClick(view: View, clickPosition: Int) {
        val pos = clickPosition + 1
        // Analytics is recorded only when the help center actually opens; offline, a warning is
        // shown instead.
        if (AppCoreUtils.isNetworkAvailable()) {
            AnalyticsHelper.getOrInitInstance().trackClick("More Modal Nav > Help Center", "Navigation", pos)
            launchHelpCenter()
        } else {
            showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.WARNING)
        }
    }

    override fun onFooterClick(view: View, clickPosition: Int) {
        val pos = clickPosition + 1
        // The analytics label depends on whether the help-center UI is enabled, since the footer
        // then covers only legal content.
        AnalyticsUtils.getInstance().trackClick("More Modal Nav > " + (if (AppCoreUtils.isMoreUIHelpCenterEnabled()!!) "Legal" else "Careers, Contact and Legal"), pos)
        launchAbout()
    }

    /**
     * This method helps to set the list of options under 'more'.
     *
     * @param moreOptions
     * @param decoratedMoreItemList
     */
    private fun setMoreOptions(moreOptions: MutableList<MoreOption>, decoratedMoreItemList: LinkedTreeMap<String?, Comparable<*>?>) {
        //Conversion from Object to MoreOption in order to support localization in titles.
        val moreOption = decoratedMoreItemList["feature_key"] as String
        // Each early return drops the entry, so it never reaches the list or the adapter.
        if (moreOption.equals("REWARDS", ignoreCase = true) && !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled) {
            return
        }
        if (moreOption.equals("KIOSK_LOGIN", ignoreCase = true) && !DataSourceHelper.getRememberMeInteractor().isRememberMeEnabled) {
            return
        }

        if (moreOption.equals("REWARDS_AND_DEALS", ignoreCase = true) && !AppCoreUtils.isLoyaltyTabVisible()) {
            return
        }

        // ARCH_PASS appears only with IDCOD enabled and the loyalty pass tab state set to the MORE
        // value.
        if (moreOption.equals("ARCH_PASS", ignoreCase = true) && (!IDAtCoDUtil.isIDCODEnabled() ||
                        ArchPassUtil.getLoyaltyPassTabState() != ArchPassTabState.MORE.integerValue())) {
            return
        }

        // Looks up a string resource by the name given in the configuration title.
        var menuResourceId = resources.getIdentifier(decoratedMoreItemList["title"] as String, "string", packageName)

        if (moreOption.equals("ARCH_PASS", ignoreCase = true)) { // title depends on whether the loyalty pass is shown
            // Overrides the configured title with the same choice the ARCH_PASS click uses for its
            // analytics label.
            menuResourceId = if(ArchPassUtil.shouldShowLoyaltyPass()) {
                R.string.navigation_arch_pass
            } else {
                R.string.navigation_code_default
            }
        }
        // Looks up a drawable resource by the name in the configuration icon; Android's
        // getIdentifier returns 0 when no drawable has that name.
        val iconResourceId = resources.getIdentifier(decoratedMoreItemList["icon"] as String, "drawable", packageName)
        val moreOptionDataModel = MoreOption()
        // The title is resolved to text now, so a locale change shows only after the next rebuild.
        moreOptionDataModel.moreMenuName = getString(menuResourceId)
        moreOptionDataModel.moreMenuIcon = iconResourceId
        moreOptionDataModel.moreTag = moreOption
        moreOptions.add(moreOptionDataModel)
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.error(TAG, "Un-used Method")
    }

    private fun onMoreOptionClickExtendedPosition(moreOption: String?, position: Int) {
        if ("NUTRITION".equals(moreOption, ignoreCase = true)) {
            // Nutrition and Scan Vouchers need a network; offline they show a warning and record
            // no click.
            if (AppCoreUtils.isNetworkAvailable()) {
                AnalyticsUtils.getInstance().trackClick("More Modal Nav > Nutrition", position)
                launchNutrition(true)
            } else {
                showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.WARNING)
            }
        } else if ("SCANVOUCHERS".equals(moreOption, ignoreCase = true)) {
            if (AppCoreUtils.isNetworkAvailable()) {
                AnalyticsUtils.getInstance().trackClick("More Modal Nav > Scan Vouchers", position)
                launchScanVoucher(true)
            } else {
                showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.WARNING)
            }
        } else if ("KIOSK_LOGIN".equals(moreOption, ignoreCase = true)) {
            AnalyticsUtils.getInstance().trackClick("More Modal Nav > Scan at Kiosk", position)
            launchScanAtKiosk()
        } else if ("REWARDS_AND_DEALS".equals(moreOption, ignoreCase = true)) {
            AnalyticsUtils.getInstance().trackClick("More Modal Nav > Rewards & Deals", position)
            launchRewardsAndDeals(true, false, null)
        } else if ("CAREERS".equals(moreOption, ignoreCase = true)) {
            AnalyticsUtils.getInstance().trackClick("More Modal Nav > Careers, Contact and Legal", position)
            // launchCareers does nothing when offline and shows no warning, unlike the nutrition
            // branch.
            launchCareers(AppConfigurationManager.getConfiguration().getStringForKey("urls.careers"))
        } else if ("ARCH_PASS".equals(moreOption, ignoreCase = true)) {
            // The label uses the same rule as the row title in setMoreOptions, so analytics
            // matches what the user saw.
            var archPassTitle = if(ArchPassUtil.shouldShowLoyaltyPass()) {
                getString(R.string.navigation_arch_pass)
            } else {
                getString(R.string.navigation_code_default)
            }
            AnalyticsUtils.getInstance().trackClick("More Modal Nav > " + archPassTitle, position)
            launchArchPass(false)
        } else if ("SCANVOUCHERS".equals(moreOption, ignoreCase = true)) {
            if (AppCoreUtils.isNetworkAvailable()) {
                AnalyticsUtils.getInstance().trackClick("More Modal Nav > Scan Vouchers", position)
                launchScanVoucher(true)
            } else {
                showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.WARNING)
            }
        } else if ("MCDELIVERY".equals(moreOption, ignoreCase = true)) {
            AnalyticsHelper.getOrInitInstance().trackClick("More Modal Nav > McDelivery", "Navigation", position)
            // A build flag chooses between an external ACTION_VIEW intent and the in-app web
            // fragment for the same delivery link.
            if (BuildAppConfig.getInstance().getBooleanForKey("user_interface_build.openInExternalBrowser")) {
                startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(BuildAppConfig.getInstance().getStringForKey("user_interface_build.deliveryLink")))
                )
            } else {
                launchWebFragment(
                        BuildAppConfig.getInstance()
                                .getStringForKey("user_interface_build.deliveryLink"),
                        "MCDELIVERY"
                )
            }
        } else if ("MONOPOLY_SUPPORT".equals(moreOption, ignoreCase = true)) {
            AnalyticsHelper.getOrInitInstance().trackClick("More Modal Nav > Monopoly Support", "Navigation", position)
            try {
                // Browser or URL failures are only logged at debug level; the user sees no
                // message.
                monopolyUtility!!.openWebBrowserExcludingApp(
                        applicationContext.packageName,
                        BuildAppConfig.getInstance().getStringForKey("user_interface_build.monopolySupportLink"),
                        this@MoreLandingActivity)

            } catch (e: IndexOutOfBoundsException) {
                McDLog.debug(TAG, "URL parsing exception :: " + e.message)
            } catch (e: Exception) {
                McDLog.debug(TAG, "Web Browser not available :: " + e.message)
            }
        } else if("VOUCHER_MENU".equals(moreOption, ignoreCase = true)) {
            AnalyticsHelper.getOrInitInstance().trackClick("More Modal Nav > Voucher Menu", "Navigation", position)
            launchVoucherScreen()
        } else if ("LOG_MISSED_VISIT".equals(moreOption, ignoreCase = true)) {
           AnalyticsUtils.getInstance().trackClick("More Modal Nav > Add Points from Receipt", position)
            launchMissedLogVisit()
        } else if ("MONOPOLY".equals(moreOption, ignoreCase = true)) {
            AnalyticsUtils.getInstance().trackClick("More Modal Nav > Monopoly", position)
            launchMonopoly()
        } else {
            // Falls through to the support keys. A tag matched nowhere there is ignored silently.
            handleSupportMenuKey(moreOption!!)
        }
    }

    private fun launchCareers(url : String?) {
        // Offline, nothing happens.
        if (AppCoreUtils.isNetworkAvailable()) {
            AppCoreUtils.navigateToFragmentWithPopOverAnimation(
                    this@MoreLandingActivity, McDWebFragmentHideHeaderFooter.newInstance(url),
                    "FRAGMENT_CAREERS")
        }
    }
    /**
     * This method handles the support menu item key.
     *
     * @param moreOption
     */
    private fun handleSupportMenuKey(moreOption: String) {
        // Unlike the dispatch above, these keys match exactly and are case-sensitive.
        when (moreOption) {
            "TECHSUPPORT" -> {
                // When the message-center flag is off, the TECHSUPPORT tap does nothing.
                if (!AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.about_us.enableApptentiveMessageCenter")) {
                    return
                }
                // The check is asynchronous. The message center opens from the callback, and only
                // when the library reports it can be shown.
                Apptentive.canShowMessageCenter(object : Apptentive.BooleanCallback {
                    override fun onFinish(canShow: Boolean) {
                        if (canShow) {
                            Apptentive.showMessageCenter(this@MoreLandingActivity)
                        }
                    }
                })
            }
            "CUSTOMERSERVICE" -> {
                // Analytics records a view here, not a click, and does so even when the fragment
                // is not opened.
                launchWebFragmentWithoutBottomNavigation(AppConfigurationManager.getConfiguration().getStringForKey("urls.customer_service"), "CUSTOMER_SERVICE_FRAGMENT")
                AnalyticsHelper.getOrInitInstance().trackView("Customer Service", null)
            }
            "FAQ&TUTORIAL" -> {
                launchWebFragmentWithoutBottomNavigation(AppConfigurationManager.getConfiguration().getStringForKey("urls.faq"), "FAQ_FRAGMENT")
                AnalyticsHelper.getOrInitInstance().trackView("Frequently Asked Questions", null)
            }
        }
    }

    /**
     * This methods launches a web fragment without showing the Bottom Navigation bar.
     *
     * @param url            URL
     * @param fragmentNameId SimpleName of the fragment to be added
     */
    private fun launchWebFragmentWithoutBottomNavigation(url: String?, fragmentNameId: String) {
        // Navigates only when AppCoreUtils.showDialogIfNoNetwork returns true.
        if (AppCoreUtils.showDialogIfNoNetwork(this@MoreLandingActivity)) AppCoreUtils.navigateToFragmentWithAnimation(
            this@MoreLandingActivity,
            McDWebFragment.newInstance(url, true, false, true, true), fragmentNameId)
    }

    fun launchWebFragment(url: String?, tag: String) {
        if (AppCoreUtils.isNetworkAvailable()) {
            // Unlike the other web launches, this replaces the current fragment with slide
            // animations and uses the four-argument factory.
            replaceFragment(McDWebFragment.newInstance(url, true, false, true), tag, R.anim.slide_in_right,
                R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.WARNING)
        }
    }

    companion object {
        /**
         * Log tag for the McDLog calls in this class.
         */
        private val TAG = MoreLandingActivity::class.java.simpleName
    }
}
