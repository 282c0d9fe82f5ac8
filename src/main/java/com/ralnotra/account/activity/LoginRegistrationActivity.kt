/*
 * Hosts the sign-in and registration flow. onCreate builds an authenticator linked to an
 * AccountAuthenticationView, then shows either the main bottom-sheet fragment or a device-inactive
 * error sheet, chosen by an intent extra. Activity results are passed on to the authenticator,
 * which is cleaned up in onDestroy. A one-shot cache flag, read in onResume and kept across
 * recreation through saved state, decides whether closing opens the home screen. Each resume
 * finishes the activity when the user is logged in or the fallback flag is set.
 */
package com.ralnotra.account.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.account.R
import com.ralnotra.account.fragment.LoginRegistrationMainFragment
import com.ralnotra.account.util.AccountAuthenticatorImplementation
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView

open class LoginRegistrationActivity : McDBaseActivity() {

    private var mainFragment: LoginRegistrationMainFragment? = null
    var selfActivity: LoginRegistrationActivity? = null
    var parentLayout: CoordinatorLayout? = null
    /**
     * Created in onCreate, so getAccountAuthenticator or onActivityResult called before onCreate
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var authenticator: AccountAuthenticatorImplementation

    /**
     * Restored in onCreate, set in onResume from the cache flag, and read by closeActivity.
     */
    private var signUpScreenShownOnLaunch = false

    fun getAccountAuthenticator(): AccountAuthenticatorImplementation = authenticator

    override fun getContentPageLayoutId(): Int = R.layout.activity_login_registration

    override fun getFragmentContainerId(): Int = R.id.loginRegistrationParent

    override fun getNavigationActivity(): String = "REGISTRATION"

    companion object {
        private val TAG = LoginRegistrationActivity::class.java.simpleName
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppCoreUtilsExtended.hideKeyboard(this)
        // The keyboard is hidden first, then the result goes to the authenticator so it can finish
        // flows that started another activity.
        authenticator.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // mainFragment stays null when the error overlay was shown instead, so the chooser runs
        // again and may show the overlay again; otherwise the same fragment is shown again under
        // the same tag.
        if (mainFragment == null) {
            showLoginRegistrationMainFragment()
        } else mainFragment?.show(supportFragmentManager, "loginRegistrationMainFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        // A fresh launch has a null bundle, which gives false.
        signUpScreenShownOnLaunch = savedInstanceState?.getBoolean("signUpScreenShownOnLaunch", false) ?: false
        setContentView(R.layout.activity_login_registration)
        selfActivity = this
        parentLayout = findViewById(R.id.loginRegistrationParent)
        authenticator = AccountAuthenticatorImplementation()
        val accountAuthenticationView: AccountAuthenticationView = AccountAuthenticationView(this, authenticator)
        // The view holds the authenticator and the authenticator is given the view, so each refers
        // to the other.
        authenticator.init(this, accountAuthenticationView, null)
        showHideArchusIcon(false)
        hideCloseButton()
        showToolBarBackBtn()
        showLoginRegistrationMainFragment()
    }

    override fun onDestroy() {
        authenticator.cleanUp()
        authenticator.disposeObservers()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("signUpScreenShownOnLaunch", signUpScreenShownOnLaunch)
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset after reading, so it sets the field only once; the field then survives
        // recreation through onSaveInstanceState.
        if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("IS_SIGN_UP_SCREEN_SHOW_ON_LAUNCH", false)) {
            signUpScreenShownOnLaunch = true
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS_SIGN_UP_SCREEN_SHOW_ON_LAUNCH", false)
        }
        // Runs on every resume, so returning with a logged-in user closes this screen; the
        // fallback flag is cleared so it triggers only once.
        if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn || AccountHelper.isHideLoginRegistrationOnFallBackLogic()) {
            AccountHelper.setIsHideLoginRegistrationOnFallBackLogic(false)
            finish()
        }
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.debug(TAG, "Un-used Method")
    }

    /**
     * If the flag is true, launchHomeScreenActivity(false) runs before finish; otherwise the
     * activity only finishes.
     */
    fun closeActivity() {
        if (signUpScreenShownOnLaunch) {
            launchHomeScreenActivity(false)
        }
        finish()
    }

    fun showInActiveDeviceErrorOverlay() {
        // Both the cross and the got-it button dismiss the sheet and finish the activity; touching
        // outside only dismisses it.
        val bottomSheetDialog: BottomSheetDialog = BottomSheetDialog(this, com.ralnotra.order.R.style.Theme_McD_Transparent_Change_Menu)
        val sheetView: View = layoutInflater.inflate(R.layout.fragment_device_inactive_error, null)
        sheetView.findViewById<View>(R.id.got_it_btn).setOnClickListener { view -> gotItAction(bottomSheetDialog, view) }
        sheetView.findViewById<View>(R.id.imv_cross).setOnClickListener { view -> closeAction(bottomSheetDialog, view) }
        bottomSheetDialog.setContentView(sheetView)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.show()
        AnalyticsHelper.peekInstance().trackPageAlias(
            "Register > Sign-In Post-Activation > Verify New Device",
            "Sign-In > New Device")
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(sheetView.findViewById<View>(R.id.imv_cross), null)
        // Fires on every dismissal, including the cross and an outside touch, so the "Got It"
        // action is logged in each case.
        bottomSheetDialog.setOnDismissListener { dismissTracking() }
        val handler: Handler = Handler()
        // Accessibility setup is staged: after 800 ms the close button is labelled and the header
        // focused, and after another 800 ms (1600 ms after show) the header gets its description.
        handler.postDelayed({ setSheetAccessibility(sheetView, handler) }, 800)
    }

    private fun setSheetAccessibility(sheetView: View, handler: Handler) {
        sheetView.findViewById<View>(R.id.imv_cross).contentDescription =
            getString(R.string.close)
        AccessibilityUtil
            .setImportantForAccessibilityYes(sheetView.findViewById<View>(R.id.imv_cross))
        AccessibilityUtil
            .requestFocusIfAccessibilitySettingEnabled(sheetView.findViewById<View>(R.id.verify_account_tv), null)
        // The description is set only after focus was requested on the header.
        handler.postDelayed({ setVerifyAccountDescription(sheetView) }, 800)
    }

    private fun setVerifyAccountDescription(sheetView: View) {
        sheetView.findViewById<View>(R.id.verify_account_tv).setContentDescription(
            getString(R.string.verify_your_device_header))
    }

    /**
     * The view parameter is not used; this matches closeAction.
     */
    private fun gotItAction(bottomSheetDialog: BottomSheetDialog, view: View) {
        bottomSheetDialog.dismiss()
        finish()
    }

    private fun dismissTracking() {
        AnalyticsHelper.peekInstance().trackLegacyAction("Got It", "Sign In")
    }

    private fun closeAction(bottomSheetDialog: BottomSheetDialog, view: View) {
        bottomSheetDialog.dismiss()
        finish()
    }

    private fun showLoginRegistrationMainFragment() {
        val args: Bundle? = intent.extras
        // With no extras or no key, the code is 0 and the fragment branch is taken.
        val exceptionCode: Int = if (args != null && args.containsKey("MAGIC_LINK_TRANSITION_EXCEPTION_CODE"))
            args.getInt("MAGIC_LINK_TRANSITION_EXCEPTION_CODE") else 0
        when (exceptionCode) {
            // Only this exact value shows the overlay instead of the fragment, which leaves
            // mainFragment null.
            31473 -> {
                showInActiveDeviceErrorOverlay()
            }
            else -> {
                mainFragment = LoginRegistrationMainFragment().apply {
                    // The intent extras go to the fragment unchanged as its arguments.
                    arguments = args
                    setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_McD_Login_Registration_BottomSheetTheme)
                    show(supportFragmentManager, "loginRegistrationMainFragment")
                }
            }
        }
    }

}
