/*
 * Acts on a host activity for account sign-in and registration screens. It shows error banners,
 * loading indicators and dialogs, asks for location permission, and launches other screens through
 * the module interactors from DataSourceHelper. Each call reads the activity from the weak
 * reference at the moment it runs, so what happens depends on whether that activity still exists.
 * The resend-verification dialog passes its Resend button to onResendClick, which calls the
 * injected AccountAuthenticationInteractor, or shows a no-network banner when offline. updateTabs
 * compares the loyalty pass tab state before and after an update and refreshes the tab selector
 * when the stored state changes.
 */
package com.ralnotra.mcdcoreapp.common.view

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.StringRes
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.FulfillmentSelectionRouter
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McdLauncherActivity
import com.ralnotra.mcdcoreapp.common.activity.SplashActivity
import com.ralnotra.mcdcoreapp.common.interfaces.SocialLoginCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ArchPassUtil
import com.ralnotra.mcdcoreapp.common.util.LoyaltyTabState
import com.ralnotra.mcdcoreapp.common.util.PermissionUtil
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountAuthenticationInteractor
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import java.lang.ref.WeakReference

/**
 * Holds the activity weakly, so this view never keeps it in memory. Calls that touch the
 * activity's UI first check isActivityAlive. The launch* helpers do not check it; once the activity
 * is gone they launch nothing.
 */
class AccountAuthenticationView constructor(activity: BaseActivity,
                                            private val accountAuthenticationInteractor: AccountAuthenticationInteractor) {

    /**
     * Set once in init and never reassigned, so after construction it is non-null; only the
     * activity it points to can disappear.
     */
    private var activityReference: WeakReference<BaseActivity>? = null

    /**
     * Resolves to null once the activity has been garbage collected, so every caller has to handle
     * a null result.
     */
    val activity: BaseActivity?
        get() {
            return if(activityReference != null)
                activityReference?.get()
            else
                null
        }

    val isActivityAlive: Boolean
        get() = AppCoreUtils.isActivityAlive(activity)

    /**
     * Short-circuits to false when the activity is not alive, so isActivityForeground is never
     * called on a dead activity.
     */
    val isActivityForeground: Boolean
        get() = if (isActivityAlive) activity?.isActivityForeground() == true else false

    val isActivityTaskRoot: Boolean
        get() = AppCoreUtils.isActivityTaskRoot(activity)


    init {
        activityReference = WeakReference(activity)
    }

    fun launchArchPassScreen() {
        val intent = Intent()
        intent.putExtra("NAVIGATION_FROM_HOME", true)
        intent.putExtra("SHOW_BACK_NAVIGATION", false)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("ID_COD_STATE", AppCoreConstants.IDAtCODQRCodeScreenType.EARN)
        // The elvis return runs after the intent is built, so a collected activity ends the method
        // silently with nothing launched; -1 is passed as the request code.
        DataSourceHelper.getDealModuleInteractor().launch("ID_AT_COD_QR_CODE_ACTIVITY", intent, activity ?: return, -1, false)
    }

    fun showErrorNotification(@StringRes resourceId: Int, rightArrowVisible: Boolean,
                                       errorIconVisible: Boolean, alertType: AlertType) {
        if (isActivityAlive) {
            activity?.showErrorNotification(resourceId, rightArrowVisible, errorIconVisible, alertType)
        }
    }

    fun navigateToLoginScreen(errorMessage: String?) {
        if (isActivityAlive) {
            val activity = activity
            val intent = Intent()
            intent.putExtra("ERROR_MESSAGE", errorMessage)
            // The error message travels as the ERROR_MESSAGE extra, and a null message is stored
            // as a null extra.
            DataSourceHelper.getAccountProfileInteractor().launch("REGISTRATION_LANDING", intent, activity ?: return, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
            // Finishing after the launch removes the current screen, so going back from the
            // registration landing screen does not return here.
            activity?.finish()
        }
    }

    fun navigateToLoginFromSignUp(message: String?) {
        // Activities that do not implement SocialLoginCallback are skipped without error, and the
        // fragment switch is delegated to the activity.
        if (isActivityAlive) {
            (activity as? SocialLoginCallback)?.navigateToLoginFragment(message)
        }
    }

    fun navigateToSignUpFromLogin(message: String?) {
        if (isActivityAlive) {
            (activity as? SocialLoginCallback)?.navigateToSignUpFragment(message)
        }
    }

    fun startActivityIndicator(strId: Int) {
        if (isActivityAlive) {
            AppDialogUtilsExtended.startActivityIndicator(activity ?: return, strId)
        }
    }

    fun startActivityIndicator(strId: String?) {
        if (isActivityAlive) {
            // A null text becomes an empty string before reaching the indicator helper.
            AppDialogUtilsExtended.startActivityIndicator(activity ?: return, strId.orEmpty())
        }
    }

    fun stopActivityIndicator() {
        if (isActivityAlive) {
            // Stops every indicator that AppDialogUtilsExtended tracks, not just those started
            // through this view.
            AppDialogUtilsExtended.stopAllActivityIndicators()
        }
    }

    fun launchLogAMissedVisitFlow() {
        val intent = Intent()
        // NEW_TASK combined with CLEAR_TASK starts the missed-visit screen in a fresh task and
        // clears the activities already in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        DataSourceHelper.getDealModuleInteractor().launch("LOG_MISSED_VISIT", intent, activity ?: return, -1, false)
    }

    fun launchFulFilmentSelectionScreen() {
        val intent = Intent()
        intent.putExtra("NAVIGATION_FROM_HOME", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("FULFILLMENT_SELECTOR_CALLER", "INTENT_EXTRA_FULFILLMENT_SELECTOR_CALLER_RECENT_FAV")
        // The router decides whether the fulfillment selector can be shown; otherwise the same
        // intent, caller extra included, opens the recents and favourites screen.
        if (FulfillmentSelectionRouter.canShowFulFillmentSelector()) {
            FulfillmentSelectionRouter.launchFulFillmentSelector(activity ?: return, intent)
        } else {
            DataSourceHelper.getAccountProfileInteractor().launch("RECENTFAVES", intent, activity ?: return, -1, true)
        }
    }

    fun launchOrderActivity(orderIntent: Intent) {
        DataSourceHelper.getOrderModuleInteractor().launch("ORDER", orderIntent, activity ?: return, -1, true)
    }

    fun launchVoucherScreen() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        DataSourceHelper.getDealModuleInteractor().launch("VOUCHER_ACTIVITY", intent, activity ?: return, -1, false)
    }

    fun launchRewardsScreen() {
        val intent = Intent()
        intent.putExtra("NAVIGATION_FROM_HOME", true)
        intent.putExtra("SHOW_BACK_NAVIGATION", false)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        DataSourceHelper.getDealLoyaltyModuleInteractor().launch("REWARDS", intent, activity ?: return, -1, true)
    }

    fun launchRewardsAndDealScreen() {
        val intent = Intent()
        intent.putExtra("NAVIGATION_FROM_HOME", true)
        intent.putExtra("SHOW_BACK_NAVIGATION", false)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        DataSourceHelper.getDealLoyaltyModuleInteractor().launch("REWARDS_AND_DEALS", intent, activity ?: return, -1, true)
    }

    fun launchRewardDealsTabScreen() {
        val intent = Intent()
        intent.putExtra("NAVIGATION_FROM_VIEWALL_TYPE", "VIEWALL_DEALS")
        intent.putExtra("SHOW_BACK_NAVIGATION", false)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        DataSourceHelper.getDealLoyaltyModuleInteractor().launch("REWARDS_DEALS_VIEW_ALL_ACTIVITY", intent, activity ?: return, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
    }

    fun launchHomeScreenActivity() {
        if (isActivityAlive) {
            activity?.launchHomeScreenActivity()
        }
    }

    fun announceErrorNotification(announceForErrorNotification: Boolean) {
        if (isActivityAlive) {
            activity?.setAnnounceForErrorNotification(announceForErrorNotification)
        }
    }

    fun finish() {
        if (isActivityAlive) {
            activity?.finish()
        }
    }

    fun launchDealActivity(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // -1 is the cache default and marks that no offer id is stored.
        val offerPropID = DataSourceHelper.getLocalCacheManagerDataSource().getInt("offerPropId", -1)
        // With a stored id, for example 42, the intent gets offerPropId=42 and
        // SHOW_BACK_NAVIGATION=false, and the guest browse flow is marked complete in the cache;
        // without one, only NAVIGATION_FROM_HOME=true is added.
        if (offerPropID != -1) {
            intent.putExtra("offerPropId", offerPropID)
            intent.putExtra("SHOW_BACK_NAVIGATION", false)
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("guestBrowseFlowComplete", true)
        } else {
            intent.putExtra("NAVIGATION_FROM_HOME", true)
        }
        // The non-loyalty deals flow has its own launcher that receives the same prepared intent.
        if (DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow()) {
            DataSourceHelper.getDealModuleInteractor().launchNonLoyaltyDealsActivity(intent, activity ?: return)
        } else {
            DataSourceHelper.getDealModuleInteractor().launch("DEALS", intent, activity ?: return, -1, false)
        }
    }

    fun requestLocationPermisson() {
        if (isActivityAlive) {
            // Uses request code 5, the same code checkLocationPermissions passes, so the
            // activity's result handler sees one code for both paths.
            PermissionUtil.showPermissionDialog(activity ?: return, Manifest.permission.ACCESS_FINE_LOCATION, 5)
        }
    }

    fun checkLocationPermissions() {
        if (isActivityAlive) {
            val activity = activity
            // Activity.requestPermissions exists only from API 23, so on older devices this method
            // requests nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (activity != null) {
                    activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 5)
                }
            }
        }
    }

    /** The location step of the login needs a screen to run on (not the splash screen). */
    fun shouldShowLoginFinalStep(): Boolean = isActivityAlive && activity !is SplashActivity

    fun showLoginFinalStepDialog() {
        if (isActivityAlive) {
            val activity = activity
            // Excludes the splash screen, matching the rule in shouldShowLoginFinalStep.
            if (activity !is SplashActivity) {
                AppDialogUtils.showDialog(activity ?: return,
                        R.string.location_alert_title,
                        R.string.location_alert_message,
                        R.string.common_ok,
                        DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            if (activity != null) {
                                // Opens location settings with request code 15, so the activity
                                // can react when the user returns.
                                activity.startSettingsActivityForLocationServices(15)
                            }
                        },
                        R.string.common_cancel,
                        DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            val intent = Intent()
                            // On Cancel the login final step screen opens and the current activity
                            // finishes; return@OnClickListener leaves only the listener when the
                            // activity is gone.
                            DataSourceHelper.getAccountProfileInteractor().launch("LOGIN_FINAL_STEP", intent, activity ?: return@OnClickListener, -1, true)
                            activity?.finish()
                        }
                )
            }
        }
    }

    fun launchMonopolyScreen() {
        val monopolyLaunchIntent = Intent()
        monopolyLaunchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        DataSourceHelper.getDealModuleInteractor().launch("MONOPOLY", monopolyLaunchIntent, activity ?: return, -1, false)
    }

    fun updateTabs() {
        val currentActivity = activity
        // Stays null when the account neither opted out of loyalty nor has loyalty enabled, and in
        // that case no tab state is written.
        var tabStateForAccount: LoyaltyTabState? = null
        // Opting out of loyalty is checked first, so it wins even when loyalty is enabled.
        if (DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()) {
            tabStateForAccount = LoyaltyTabState.NON_LOYALTY
        } else if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled) {
            tabStateForAccount = LoyaltyTabState.LOYALTY
        }
        // The state is read before and after updateArchPassTabState, so a change caused by that
        // update is detected.
        val initialState = ArchPassUtil.getLoyaltyPassTabState()
        ArchPassUtil.updateArchPassTabState()
        val finalState = ArchPassUtil.getLoyaltyPassTabState()
        val isTabStateUpdated = initialState != finalState
        // Rewrites the stored state when it differs from the account state or when the pass state
        // just changed. For example, stored LOYALTY, account LOYALTY and a changed pass state
        // still lead to a rewrite and a selector refresh.
        if (tabStateForAccount != null && (AppCoreUtils.getLoyaltyTabState() != tabStateForAccount.integerValue() || isTabStateUpdated)) {
            AppCoreUtils.setLoyaltyTabState(tabStateForAccount)
            // Uses the activity captured at the start of the method, and refreshes the selector
            // only on McDBaseActivity hosts.
            if (isActivityAlive && currentActivity is McDBaseActivity) {
                currentActivity.showSelector(1)
            }
        }
    }

    fun startActivityWithResult(intent: Intent, requestCode: Int) {
        if (isActivityAlive) {
            activity?.startActivityForResult(intent, requestCode)
        }
    }

    fun launchActivityWithAnimation(intent: Intent) {
        if (isActivityAlive) {
            activity?.launchActivityWithAnimation(intent)
        }
    }

    fun launchActivityWithAnimation(intent: Intent, requestCode: Int) {
        if (isActivityAlive) {
            activity?.launchActivityWithAnimation(intent, requestCode)
        }
    }

    fun modifyIntentForFragment(intent: Intent): Intent? {
        if (isActivityAlive) {
            return activity?.modifyIntentForFragment(intent)
        }
        // Callers get null when the activity is gone and must not assume they receive a modified
        // intent.
        return null
    }

    fun showResendVerificationDialog(titleId: Int, descId: Int, email: String?, code: String?, isMagicLinkEnabled: Boolean, pathMapKey: String?) {
        if (isActivityAlive) {
            val mBaseActivity = activity
            // The dialog is skipped for finishing activities and for McdLauncherActivity.
            if (mBaseActivity != null && !mBaseActivity.isFinishing && mBaseActivity !is McdLauncherActivity) {
                AppDialogUtils.showDialog(mBaseActivity, titleId, descId, R.string.resend,
                        DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            onResendClick(email, code, isMagicLinkEnabled, pathMapKey)
                        }, R.string.common_cancel,
                        DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            // Cancel either returns to the login screen with a combined message or
                            // posts VERIFICATION_REQUIRED for listeners to handle.
                            if (AppCoreConstants.isLoginScreenNavigationEnabled()) {
                                // The two strings are joined with no separator, so any spacing has
                                // to come from the resources themselves.
                                var desc = mBaseActivity.getString(R.string.reset_password_notification)
                                desc += mBaseActivity.getString(R.string.account_verify_notification_ios)

                                // navigateToLoginScreen also finishes this activity after
                                // launching the login screen.
                                navigateToLoginScreen(desc)
                            } else {
                                NotificationCenter.getInstance().postNotification("VERIFICATION_REQUIRED")
                            }
                        })
                // Indicators are stopped after the dialog is requested, so no spinner stays on
                // screen behind the dialog.
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }
        }
    }

    private fun onResendClick(email: String?, code: String?, isMagicLinkEnabled: Boolean, pathMapKey: String?) {
        // When offline nothing is sent; a warning banner is shown with its error icon and without
        // a right arrow.
        if (AppCoreUtils.isNetworkAvailable()) {
            // Magic link resend uses the username when present, else the magic link code.
            if (isMagicLinkEnabled) {
                if (AppCoreUtils.isNotEmpty(email)) {
                    // Exactly one identifier is passed, and the other argument is null.
                    accountAuthenticationInteractor.resendActivateAndSignInEmail(email, null, pathMapKey)
                } else {
                    accountAuthenticationInteractor.resendActivateAndSignInEmail(null, code, pathMapKey)
                }

            } else {
                // Without magic link the plain verification email is requested with the email,
                // which may be null.
                accountAuthenticationInteractor.resendVerificationEmail(email)
            }
        } else {
            showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.WARNING)
        }
    }

    fun launchTandCWindow(intent: Intent, bundle: Bundle?) {
        if (this.isActivityAlive) {
            // Depends on the isActivityAlive check just above for the non-null assertion.
            val mBaseActivity = this.activity!!
            val previousActivity: String? = mBaseActivity.navigationActivity
            try {
                // A null navigationActivity makes the assertion throw, and the catch below handles
                // it. SPLASH and REGISTRATION_LANDING open terms through the activity's
                // SocialLoginCallback instead of starting an activity.
                if (previousActivity!! != "SPLASH" && previousActivity != "REGISTRATION_LANDING") {
                    this.startActivityBasedOnClass(intent, previousActivity, mBaseActivity);
                } else {
                    (mBaseActivity as SocialLoginCallback).launchTermsAndConditions(bundle);
                }
            } catch (e: Exception) {
                // A failed cast or a null assertion is reported and not rethrown, so the user sees
                // no navigation.
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null);
            }
        }
    }

    private fun startActivityBasedOnClass(intent: Intent, previousActivity: String, mBaseActivity: BaseActivity) {
        // Only the NEW_PASSWORD origin expects a result, with request code 13; every other origin
        // starts the intent without one.
        if ("NEW_PASSWORD" == previousActivity) {
            mBaseActivity.startActivityForResult(intent, 13);
        } else {
            mBaseActivity.startActivity(intent);
        }
    }
}
