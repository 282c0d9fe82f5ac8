/*
 * Shows a two-page pager, with sign-in at position 0 and sign-up at position 1, and hands login,
 * logout, social sign-up, registration, activity results and permission results to an account
 * authenticator. onCreate reads the launch intent's extras to choose the starting tab. It also
 * puts any verification, activation or magic-link code into the login page's arguments, and shows
 * notices or the inactive-device sheet. Page changes and onResume both call captureAnalytics,
 * which uses the fromOnResume and shouldTrackPage flags to keep one visit from reporting the same
 * page twice. Several delayed main-thread posts send accessibility focus back to the selected tab
 * once the UI has settled.
 */
package com.ralnotra.account.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.ralnotra.account.R
import com.ralnotra.account.fragment.DCSActivationExpireFragment
import com.ralnotra.account.fragment.LoginFragment
import com.ralnotra.account.fragment.RegistrationNewFragment
import com.ralnotra.account.fragment.RegistrationLandingFragment
import com.ralnotra.account.fragment.TermsAndConditionsFragment
import com.ralnotra.account.util.AccountAuthenticatorImplementation
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.activity.TermsAndConditionsActivity
import com.ralnotra.mcdcoreapp.common.adapter.ViewPagerAdapter
import com.ralnotra.mcdcoreapp.common.interfaces.SocialLoginCallback
import com.ralnotra.mcdcoreapp.common.interfaces.TermsAndConditionFragmentCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Passes itself into the authenticator's init, together with a view built around that same
 * authenticator, and also acts as the callback target for the social-login, terms-screen and
 * login-success interfaces it implements.
 */
open class LoginRegistrationTabActivity : McDBaseActivity(), View.OnClickListener,
    SocialLoginCallback, TermsAndConditionFragmentCallback,
    LocationHelper.OnLoginSuccessListener {

    companion object {
        private val TAG = LoginRegistrationTabActivity::class.java.simpleName

        /**
         * Static entry point, callable from Java through JvmStatic, that runs the private
         * page-analytics logic for a given pager position.
         */
        @JvmStatic
        fun captureAnalytics(activity: LoginRegistrationTabActivity, viewPagerPosition: Int) = activity.captureAnalytics(viewPagerPosition)
    }

    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    /**
     * Null until onCreate assigns it. The many !! uses below throw if they run before onCreate.
     */
    private var accountAuthenticator: AccountAuthenticatorImplementation? =
        null
    /**
     * Set only through its setter. The getter turns null into an empty string, so callers never
     * receive null.
     */
    private var lastUserInteraction: String? = null
    /**
     * Cleared by onErrorResponse when a social sign-in on page 0 is cancelled. The sign-up flag
     * below is its counterpart for page 1.
     */
    private var logInWithSocial = false
    private var signUpWithSocial = false
    private var emailRegistration = false
    /**
     * Read from the intent in onCreate before setPostLoginActivityType uses it. It also decides
     * which page name captureAnalytics treats as already tracked for page 0.
     */
    private var navigationFromTutorial = false
    /**
     * Filled from the intent only for the register and login notification types, then passed to
     * the email verification screen.
     */
    private var email: String? = null
    /**
     * 0 is the login page and 1 the sign-up page. Chosen once in onCreate, and compared in
     * onResume with the pager's current page.
     */
    private var selectedTab = 0
    /**
     * True from onResume until the next captureAnalytics pass, which then skips the login-page
     * events. captureAnalytics and onCreate both reset it to false.
     */
    private var fromOnResume = false
    /**
     * Holds the logout subscription from logoutAndVerify. onDestroy disposes it so the observer
     * cannot show notifications on a destroyed activity.
     */
    private var disposables = CompositeDisposable()

    /**
     * Raises the shared fallback-error flag only when password-less registration is enabled.
     * onDestroy always lowers it again, so the flag is up only while this screen exists.
     */
    private fun setRegistrationRedesignFallBackError() {
        if (AccountHelper.isPasswordLessRegistrationEnabled()) {
            AccountHelper.setRegistrationRedesignFallBackError(true)
        }
    }

    override fun getNavigationActivity(): String {
        return "REGISTRATION_LANDING"
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_login_registration_tab
    }

    override fun getFragmentContainerId(): Int {
        return R.id.loginParent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the back button from the accessibility tree during setup. onPostResume makes it
        // important again after one second, once focus has been sent to the selected tab.
        if (AccessibilityUtil.isAccessibilityForThisViewEnabled(toolBarBackBtn)) {
            AccessibilityUtil.setImportantForAccessibilityNo(toolBarBackBtn)
        }
        hideCloseButton()
        // The authenticator must exist before setupViewPager runs, because setupViewPager can
        // reach logoutAndVerify, which calls the authenticator's logout.
        accountAuthenticator =
            AccountAuthenticatorImplementation()
        val view =
            AccountAuthenticationView(this, accountAuthenticator!!)
        accountAuthenticator!!.init(this, view, this)
        viewPager = findViewById(R.id.viewpager)
        setupViewPager(viewPager)
        // The tab layout is linked after the pager has its adapter, so its tabs are built from the
        // adapter's two titles before setTabIds checks that there are exactly two.
        tabLayout = findViewById(R.id.tabs)
        tabLayout!!.setupWithViewPager(viewPager)
        if (intent != null && intent.getBooleanExtra(
                "NAVIGATION_FROM_DEEPLINK", false
            )
        ) {
            accountAuthenticator!!.setDeepLinkIntent(intent)
        }
        // A refresh-token error passed in by the caller is shown as a warning notification.
        if (intent != null && intent.getStringExtra(
                "refresh_token_error"
            ) != null
        ) {
            showErrorNotification(
                intent.getStringExtra("refresh_token_error"),
                false,
                false,
                AlertType.WARNING
            )
        }
        setTabIds(tabLayout)
        var isRegistered =
            AppCoreUtils.getBooleanFromSharedPreference("HAS_SUCCESSFUL_LOGIN")
        val isNeedRegistration =
            intent.getBooleanExtra("REGISTER_ACCOUNT", false)
        navigationFromTutorial = AccountHelper.isNavigationFromTutorial(intent)
        // Must run after navigationFromTutorial has been read from the intent, since it only acts
        // when that flag is true.
        setPostLoginActivityType()
        if (intent != null && intent.getBooleanExtra("LAUNCH_LOGIN", false)) {
            isRegistered = true
        }
        // Both checks depend on NOTIFICATION_TYPE. The register and login types open the email
        // verification screen, and the email-exists type shows an error.
        validateEmailVerificationScreen()
        validateToShowErrorMessage()
        // The inactive-device sheet opens over the tabs when the caller marks the activity data as
        // DEVICE_NOT_ACTIVE.
        if (intent != null && intent.getSerializableExtra("ACTIVITY_DATA") != null
            && intent.getSerializableExtra("ACTIVITY_DATA") == "DEVICE_NOT_ACTIVE"
        ) {
            showInActiveDeviceErrorOverlay()
        }
        // Example: HAS_SUCCESSFUL_LOGIN false, LAUNCH_LOGIN true and no REGISTER_ACCOUNT gives
        // isRegistered true, so the login tab (0) is chosen. Adding REGISTER_ACCOUNT true gives
        // the sign-up tab (1).
        selectedTab = if (isRegistered && !isNeedRegistration) 0 else 1
        AccountHelper.handleDeeplinkAction()
        // A deep-link login or a multi-launch forces the login page, whatever was chosen above.
        if (intent.getBooleanExtra("DEEP_LINK_LOGIN_ACCOUNT", false)
            || intent.getBooleanExtra("MULTI_LAUNCH", false)
        ) {
            selectedTab = 0
        }
        // Cleared before the pager moves, so a captureAnalytics pass started by the page listener
        // treats this as a fresh open rather than a resume.
        setFromOnResume(false)
        viewPager!!.currentItem = selectedTab
        // Arriving from the tutorial suppresses the next page-0 tracking pass. captureAnalytics
        // turns tracking back on after it runs.
        if (navigationFromTutorial) {
            setShouldTrackPage(false)
        }
        // Fonts for the starting page are applied here, because onPageSelected does not fire when
        // the pager stays on its current page 0.
        setCustomFont(selectedTab)
        setBackCloseClickListener()
        setRegistrationRedesignFallBackError()
        setAccessibilityOrder()
    }

    open override fun onStart() {
        super.onStart()
        setPopOverProperty(R.drawable.close_black, true)
    }

    override fun onResume() {
        super.onResume()
        // The listener that hides the tabs is registered only when accessibility is on.
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            initNotificationUpdate()
        }
        // Marks this pass as a resume so captureAnalytics skips the login-page events.
        // captureAnalytics clears the flag again.
        setFromOnResume(true)
        // Reports only while the pager still shows the starting tab. If the user has moved to the
        // other tab, this call is skipped.
        if (selectedTab == viewPager!!.currentItem) {
            captureAnalytics(selectedTab)
        }
        setAccessibilityOrder()
    }

    open override fun onPostResume() {
        super.onPostResume()
        // The runnable runs on the main thread about one second later, by which time the tab strip
        // is expected to be laid out.
        Handler().postDelayed({
            val tabStrip = tabLayout!!.getChildAt(0) as ViewGroup
            tabStrip.getChildAt(tabLayout!!.selectedTabPosition)
                .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            AccessibilityUtil.setImportantForAccessibilityYes(toolBarBackBtn)
        }, TimeUnit.SECONDS.toMillis(1))
    }

    override fun onDestroy() {
        accountAuthenticator!!.cleanUp()
        // Disposing the composite cancels a logout still in progress, so its callbacks cannot show
        // notices after the activity is gone.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onDestroy()
        // Lowers the fallback-error flag whether or not the password-less check raised it.
        AccountHelper.setRegistrationRedesignFallBackError(
            false
        )
    }

    override fun onBackPressed() {
        // Queued on every back press, before the activity may finish, to send a focus event to the
        // selected tab one second later.
        Handler().postDelayed({
            val tabStrip = tabLayout!!.getChildAt(0) as ViewGroup
            tabStrip.getChildAt(tabLayout!!.selectedTabPosition)
                .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }, TimeUnit.SECONDS.toMillis(1))
        // The toolbar close button's onClick tracks Close and then calls this method. Skipping
        // Back when the last event was Close keeps that tap from being counted twice.
        if (AnalyticsHelper.getOrInitInstance()
                .getAnalyticsValue("event.name") != "Close"
        ) {
            AnalyticsHelper.getOrInitInstance()
                .trackPageEventWithId("Back", "Global > Navigation", null, "4")
        }
        // Going back from the task root would leave no activity behind, so the home screen is
        // launched before this one finishes.
        if (isTaskRoot) {
            launchHomeScreenActivity()
            finish()
        } else {
            super.onBackPressed()
        }
        setPendingAnimation(
            AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM
        )
        // Both cached values are cleared on every back press, including one that only pops a
        // fragment.
        DataSourceHelper.getLocalCacheManagerDataSource().putString("Monopoly", "")
        DataSourceHelper.getLocalCacheManagerDataSource().putString("source", "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The keyboard is hidden for every result, before any dispatch.
        AppCoreUtilsExtended.hideKeyboard(this)
        // 12 is the request code used by launchTermsAndConditions. When the result is OK and
        // loginType is ONEFINALSTEP, the final-step screen opens and this one closes; any other OK
        // result completes login. Request 41 with OK also completes login, and all other results
        // go to the authenticator.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            if (data!!.getSerializableExtra("loginType") == AppCoreConstants.LoginType.ONEFINALSTEP) {
                launchActivityWithAnimation(Intent(applicationContext, LoginFinalStepActivity::class.java))
                finish()
            } else {
                accountAuthenticator!!.finishLoginSuccessfully()
            }
        } else if (requestCode == 41 &&
            resultCode == Activity.RESULT_OK
        ) {
            accountAuthenticator!!.finishLoginSuccessfully()
        } else {
            accountAuthenticator!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The spread builds a new Array<String> from the varargs parameter to match the
        // authenticator's parameter type.
        accountAuthenticator!!.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // With accessibility on, attaching the terms fragment removes the main container from both
        // the accessibility tree and the layout.
        if (fragment is TermsAndConditionsFragment &&
            AccessibilityUtil.isAccessibilityEnabled()
        ) {
            val containerView =
                findViewById<View>(R.id.containerView)
            AccessibilityUtil.setImportantForAccessibilityNo(
                containerView
            )
            containerView.visibility = View.GONE
        }
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.error(TAG, "Un-used Method")
    }

    override fun callLoginSuccess() {
        McDLog.info(TAG, "Un-used Method")
    }

    override fun restaurantObtained() {
        McDLog.info(TAG, "Un-used Method")
    }

    override fun handleFinalStepDialogue() {
        McDLog.info(TAG, "Un-used Method")
    }

    override fun handlePermissionClick() {
        finish()
    }

    override fun showLoginFinalStep(isRestaurantAvailable: Boolean) {
        McDLog.info(TAG, "Un-used Method")
    }

    /**
     * Runs the toggle about one second later on the main thread.
     */
    override fun setBackCloseButtonAccessibilityYesAfterDelay() {
        val executor =
            Executors.newSingleThreadScheduledExecutor()
        executor.schedule(
            Runnable { runOnUiThread { setToolbarBackCloseImportantForAccessibility(true) } },
            1,
            TimeUnit.SECONDS
        )
        // Each call creates its own single-thread executor. Shutting it down right after
        // scheduling still lets the delayed task run, because a scheduled executor by default
        // keeps delayed tasks after shutdown.
        executor.shutdown()
    }

    override fun setToolbarBackCloseImportantForAccessibility(isImportantForAccessibility: Boolean) {
        if (isImportantForAccessibility) {
            AccessibilityUtil.setImportantForAccessibilityYes(toolBarBackBtn)
            AccessibilityUtil.setImportantForAccessibilityYes(toolBarCloseBtn)
        } else {
            AccessibilityUtil.setImportantForAccessibilityNo(toolBarBackBtn)
            AccessibilityUtil.setImportantForAccessibilityNo(toolBarCloseBtn)
        }
    }

    /**
     * Every finish uses the slide-down exit animation, including the one that follows launching
     * home in onBackPressed.
     */
    override fun finish() {
        super.finish()
        setPendingAnimation(
            AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM
        )
    }

    /**
     * Page 0 always reports the post-activation sign-in title and sets the section. Page 1 reports
     * the start title only when that is not already the current page name. Otherwise, or when
     * there is no pager, the base title is used.
     */
    override fun getAnalyticTitle(): String? {
        if (viewPager != null) {
            if (viewPager!!.currentItem == 0) {
                AnalyticsHelper.getOrInitInstance().setContextData("page.section", "Sign-In")
                return "Register > Sign-In Post-Activation"
            } else if (viewPager!!.currentItem == 1
                && AnalyticsHelper.getOrInitInstance().getAnalyticsValue("page.pageName") != "Register > Start"
            ) {
                return "Register > Start"
            }
        }
        return super.getAnalyticTitle()
    }

    /**
     * Passes straight through to the authenticator's email/phone field, which
     * navigateToLoginFragment clears.
     */
    fun getEmailPhoneEditText(): McDEditText? {
        return accountAuthenticator!!.emailPhone
    }

    fun setEmailPhoneEditText(emailPhoneEditText: McDEditText?) {
        accountAuthenticator!!.emailPhone = emailPhoneEditText
    }

    fun isFromOnResume(): Boolean {
        return fromOnResume
    }

    fun setFromOnResume(fromOnResume: Boolean) {
        this.fromOnResume = fromOnResume
    }

    fun isLogInWithSocial(): Boolean {
        return logInWithSocial
    }

    fun setLogInWithSocial(logInWithSocial: Boolean) {
        this.logInWithSocial = logInWithSocial
    }

    fun isSignUpWithSocial(): Boolean {
        return signUpWithSocial
    }

    fun setSignUpWithSocial(signUpWithSocial: Boolean) {
        this.signUpWithSocial = signUpWithSocial
    }

    fun isEmailRegistration(): Boolean {
        return emailRegistration
    }

    fun setEmailRegistration(emailRegistration: Boolean) {
        this.emailRegistration = emailRegistration
    }

    // 111: Google sign-in cancelled, 222: Facebook sign-in cancelled
    override fun onErrorResponse(errorType: Int) {
        // Any other error code shows no message, but focus still moves to the pager and the
        // keyboard is still hidden.
        when (errorType) {
            111 -> {
                // Page 0 shows the login-cancel text and clears the social-login flag. Page 1
                // shows the registration-cancel text and clears the social sign-up flag.
                if (viewPager!!.currentItem == 0) {
                    accountAuthenticator!!.showErrorMessege(
                        resources.getString(R.string.google_login_cancel),
                        AlertType.WARNING
                    )
                    setLogInWithSocial(false)
                } else {
                    accountAuthenticator!!.showErrorMessege(
                        resources.getString(R.string.google_registration_cancel),
                        AlertType.WARNING
                    )
                    setSignUpWithSocial(false)
                }
                // The same page check picks the text again for the error report, so the tracked
                // message matches the one shown.
                val errorMsg =
                    if (viewPager!!.currentItem == 0) resources.getString(R.string.google_login_cancel) else resources.getString(
                        R.string.google_registration_cancel
                    )
                AnalyticsHelper.getOrInitInstance().trackError(null, errorMsg, "Front-End")
            }
            222 -> {
                if (viewPager!!.currentItem == 0) {
                    accountAuthenticator!!.showErrorMessege(
                        resources.getString(R.string.facebook_login_cancel),
                        AlertType.WARNING
                    )
                    setLogInWithSocial(false)
                } else {
                    accountAuthenticator!!.showErrorMessege(
                        resources.getString(R.string.facebook_registration_cancel),
                        AlertType.WARNING
                    )
                    setSignUpWithSocial(false)
                }
                val errorMsg =
                    if (viewPager!!.currentItem == 0) resources.getString(R.string.facebook_login_cancel) else resources.getString(
                        R.string.facebook_registration_cancel
                    )
                AnalyticsHelper.getOrInitInstance().trackError(null, errorMsg, "Front-End")
            }
        }
        viewPager!!.requestFocus()
        AppCoreUtilsExtended.hideKeyboard(this)
    }

    fun getLastUserInteraction(): String {
        return lastUserInteraction ?: ""
    }

    fun setLastUserInteraction(lastUserInteraction: String?) {
        this.lastUserInteraction = lastUserInteraction
    }

    /** The toolbar's close button takes the customer back (the expired-link screen asks for it). */
    fun backPressedOnClose() {
        toolBarCloseBtn.setOnClickListener(this)
    }

    /** The toolbar's close button: reported, then the screen goes back. */
    override fun onClick(view: View) {
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Close", "Global > Navigation", null, "5")
        onBackPressed()
    }

    /**
     * Switches to the login page, clears any typed email or phone, and shows the message as a
     * tracked error whose tap refocuses the tabs after a delay.
     */
    override fun navigateToLoginFragment(message: String?) {
        viewPager!!.setCurrentItem(0)
        if (getEmailPhoneEditText() != null) {
            getEmailPhoneEditText()!!.setText(null)
        }
        showErrorMessageWithClickListener(message)
    }

    /**
     * Same as navigateToLoginFragment but for the sign-up page; the email/phone field is left
     * unchanged.
     */
    override fun navigateToSignUpFragment(message: String?) {
        viewPager!!.setCurrentItem(1)
        showErrorMessageWithClickListener(message)
    }

    fun getAccountAuthenticator(): AccountAuthenticatorImplementation? {
        return accountAuthenticator
    }

    private fun setupViewPager(pager: ViewPager?) {
        val adapter =
            ViewPagerAdapter(supportFragmentManager)
        val fragment = LoginFragment()

        // Before Login fragment opens check with DCS user if we have any magic/activation link.
        verifyDCSUser(fragment)
        // verifyDCSUser may already have set arguments holding one code. The existing bundle is
        // therefore reused and the deep-link values are added to it, rather than replacing it.
        if (intent != null) {
            var bundle = fragment.arguments
            if (bundle == null) bundle = Bundle()
            val hostName = intent.getStringExtra("HOSTNAME")
            val navigationScreen =
                intent.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false)
            bundle.putString("HOSTNAME", hostName)
            bundle.putBoolean("NAVIGATION_FROM_DEEPLINK", navigationScreen)
            fragment.setArguments(bundle)
        }
        // The order of the adapter fixes the page positions used throughout: login at 0, sign-up
        // at 1.
        adapter.addFragment(fragment, getString(R.string.log_in_tab))
        // The sign-up page is one of two fragments, depending on a core setting.
        adapter.addFragment(
            if (AppCoreUtils.isShowRegisterScreenInSignUpTab()) RegistrationNewFragment() else RegistrationLandingFragment(),
            getString(R.string.sign_up_tab)
        )
        pager!!.adapter = adapter
        // Each page change restyles the tab fonts and reports analytics. This listener does not
        // fire for the initial page, so onCreate and onResume handle that page.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                setCustomFont(position)
                captureAnalytics(position)
            }
        })
    }

    /**
     * Gives the two tab views fixed ids only when there are exactly two tabs and the layout's
     * first child has exactly two children. In every other case nothing changes.
     */
    private fun setTabIds(tabLayout: TabLayout?) {
        if (tabLayout != null && tabLayout.tabCount == 2) {
            val loginTab =
                tabLayout.getTabAt(0)
            val registrationTab =
                tabLayout.getTabAt(1)
            if (loginTab != null && registrationTab != null) {
                val tab =
                    tabLayout.getChildAt(0) as ViewGroup?
                if (tab != null && tab.childCount == 2) {
                    tab.getChildAt(0).id = R.id.login_tab
                    tab.getChildAt(1).id = R.id.signup_tab
                }
            }
        }
    }

    /**
     * Checks the three code extras in priority order and handles only the first one present. For
     * example, an intent carrying both activationCode and magicLinkJWT is treated as activation.
     */
    private fun verifyDCSUser(fragment: LoginFragment?) {
        if (intent == null) return
        if (intent.getStringExtra("verificationCode") != null) {
            logoutAndVerify(fragment, "verificationCode")
        } else if (intent.getStringExtra("activationCode") != null) {
            logoutAndVerify(fragment, "activationCode")
        } else if (intent.getStringExtra("magicLinkJWT") != null) {
            logoutAndVerify(fragment, "magicLinkJWT")
        }
    }

    private fun logoutAndVerify(fragment: LoginFragment?, keyToActivate: String?) {
        // A logged-in user is logged out first. For a verification code, the welcome notice waits
        // for the logout result and appears on success and on error alike; a user who is not
        // logged in sees it at once.
        if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn
        ) {
            val logoutObserver = object :
                DisposableObserver<Any>() {
                override fun onNext(o: Any) {
                    if (AppCoreUtilsExtended.isEqual(
                            keyToActivate,
                            "verificationCode"
                        )
                    ) {
                        showErrorNotification(
                            getString(R.string.login_welcome_message),
                            false,
                            true,
                            AlertType.WARNING
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    if (AppCoreUtilsExtended.isEqual(
                            keyToActivate,
                            "verificationCode"
                        )
                    ) {
                        showErrorNotification(
                            getString(R.string.login_welcome_message),
                            false,
                            true,
                            AlertType.WARNING
                        )
                    }
                }

                override fun onComplete() {}
            }
            // Added to the composite before subscribing, so onDestroy can dispose it while the
            // logout is still running.
            disposables.add(logoutObserver)
            // Results are moved to the main thread because the observer shows UI notifications.
            accountAuthenticator!!.logoutUser()!!.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(logoutObserver)
        } else {
            if (AppCoreUtilsExtended.isEqual(keyToActivate, "verificationCode")) {
                showErrorNotification(
                    getString(R.string.login_welcome_message),
                    false,
                    true,
                    AlertType.WARNING
                )
            }
        }
        // The activation notice does not wait for the logout and appears immediately in both
        // branches.
        if (AppCoreUtilsExtended.isEqual(keyToActivate, "activationCode")) {
            showErrorNotification(
                getString(R.string.device_verify_login_message),
                false,
                false,
                AlertType.WARNING
            )
        }
        // The login fragment's arguments are set synchronously, before the logout has finished.
        sendDataToLoginScreen(fragment, keyToActivate)
    }

    /**
     * Replaces the fragment's arguments with a bundle holding only the chosen extra under its own
     * key; for example, the key activationCode carries the intent's activationCode string.
     * setupViewPager then adds the deep-link values to this bundle.
     */
    private fun sendDataToLoginScreen(fragment: LoginFragment?, keyContainsCode: String?) {
        val bundle = Bundle()
        bundle.putString(keyContainsCode, intent.getStringExtra(keyContainsCode))
        fragment!!.arguments = bundle
    }

    fun registerViaSocialChannel(shouldLogEvent: Boolean, registrationTypeExtra: String?) {
        accountAuthenticator!!.registerViaSocialChannel(
            shouldLogEvent,
            registrationTypeExtra
        )
    }

    fun successfulRegistration(registrationInfo: RegistrationInfo?) {
        accountAuthenticator!!.successfulRegistration(registrationInfo)
    }

    /**
     * A blank user name or code is left out of the bundle, so the expired-link fragment receives
     * only the values that are present. It replaces the container with slide animations for
     * entering and popping.
     */
    fun navigateToActivateExpireFragment(userName: String?, magicLinkCode: String?) {
        val bundle = Bundle()
        if (AppCoreUtils.isNotEmpty(userName)) {
            bundle.putString("email_resend_link", userName)
        }
        if (AppCoreUtils.isNotEmpty(magicLinkCode)) {
            bundle.putString("magicLinkJWT", magicLinkCode)
        }
        val expireFragment: Fragment = DCSActivationExpireFragment()
        expireFragment.arguments = bundle
        replaceFragment(
            expireFragment, "PRIVACY_FRAGMENT",
            com.ralnotra.mcdcoreapp.R.anim.slide_in_right, com.ralnotra.mcdcoreapp.R.anim.slide_out_left,
            com.ralnotra.mcdcoreapp.R.anim.slide_in_left, com.ralnotra.mcdcoreapp.R.anim.slide_out_right
        )
    }

    /**
     * Uses the email captured by validateEmailVerificationScreen, which must run first.
     */
    private fun launchEmailVerificationScreen() {
        val intent =
            Intent(this@LoginRegistrationTabActivity, EmailVerificationActivity::class.java)
        intent.putExtra("email", email)
        launchModuleActivity(
            this,
            intent,
            -1,
            AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_DOWN
        )
    }

    /**
     * Started with request code 12, which onActivityResult handles as the terms result.
     */
    override fun launchTermsAndConditions(bundle: Bundle?) {
        val termsAndConditionIntent = Intent(this, TermsAndConditionsActivity::class.java)
        termsAndConditionIntent.putExtras(bundle)
        startActivityForResult(termsAndConditionIntent, 12)
    }

    /**
     * Every error shown here is tracked as a front-end error. Tapping the notification refocuses
     * the selected tab after one second and makes the back button important for accessibility
     * again.
     */
    private fun showErrorMessageWithClickListener(localizedMessage: String?) {
        AnalyticsHelper.getOrInitInstance().trackError(null, localizedMessage, "Front-End")
        showErrorNotification(localizedMessage, false, true, AlertType.ERROR)
        setNotificationClickListener { notificationLayout: View? ->
            Handler().postDelayed({
                val tabStrip = tabLayout!!.getChildAt(0) as ViewGroup
                tabStrip.getChildAt(tabLayout!!.selectedTabPosition)
                    .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                AccessibilityUtil.setImportantForAccessibilityYes(toolBarBackBtn)
            }, TimeUnit.SECONDS.toMillis(1))
        }
    }

    fun showInActiveDeviceErrorOverlay() {
        // The toolbar is hidden while the sheet is up. The dismiss listener shows it again for
        // every way of closing, including a tap outside.
        hideToolBar()
        AppCoreUtilsExtended.hideKeyboard(this)
        val mBottomSheetDialog =
            BottomSheetDialog(this, com.ralnotra.order.R.style.Theme_McD_Transparent_Change_Menu)
        val sheetView = layoutInflater.inflate(R.layout.fragment_device_inactive_error, null)
        sheetView.findViewById<View>(R.id.got_it_btn).setOnClickListener { v ->
            mBottomSheetDialog.dismiss()
        }
        sheetView.findViewById<View>(R.id.imv_cross).setOnClickListener { v ->
            mBottomSheetDialog.dismiss()
        }
        mBottomSheetDialog.setContentView(sheetView)
        mBottomSheetDialog.setCanceledOnTouchOutside(true)
        mBottomSheetDialog.show()
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(
            "Register > Sign-In Post-Activation > Verify New Device",
            "Sign-In > New Device",
            "Accounts > Registration",
            "278"
        )
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(
            sheetView.findViewById(R.id.imv_cross),
            null
        )
        mBottomSheetDialog.setOnDismissListener { dialog: DialogInterface? ->
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Got It", "Accounts > Registration", "Sign In", "279")
            showToolBar()
        }
        // Two chained 800 ms posts. The first labels the cross button, makes it important for
        // accessibility and moves focus to the header text. The second sets the header's
        // description about 1.6 seconds after the sheet appears.
        val handler = Handler()
        handler.postDelayed({
            val crossButton = sheetView.findViewById<View>(R.id.imv_cross)
            crossButton.contentDescription = getString(R.string.close)
            AccessibilityUtil.setImportantForAccessibilityYes(
                sheetView.findViewById(
                    R.id.imv_cross
                )
            )
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(
                sheetView.findViewById(
                    R.id.verify_account_tv
                ), null
            )
            handler.postDelayed({
                sheetView.findViewById<View>(R.id.verify_account_tv)
                    .contentDescription =
                    getString(R.string.verify_your_device_header)
            }, 800)
        }, 800)
    }

    /**
     * Reports only when the intent carried an activation code. It is called from every
     * captureAnalytics pass.
     */
    private fun trackDeviceActivationError() {
        if (intent != null && intent.getStringExtra("activationCode") != null) {
            AnalyticsHelper.getOrInitInstance().trackError(
                "none",
                getString(R.string.device_verify_login_message), "Other"
            )
        }
    }

    /**
     * The register and login notification types capture the email, suppress the next page-0
     * tracking pass and open the verification screen on top.
     */
    private fun validateEmailVerificationScreen() {
        if (intent != null && intent.getSerializableExtra("NOTIFICATION_TYPE") != null &&
            (intent.getSerializableExtra("NOTIFICATION_TYPE") == AppCoreConstants.NotificationType.REGISTER ||
                    intent.getSerializableExtra("NOTIFICATION_TYPE") == AppCoreConstants.NotificationType.LOGIN)
        ) {
            email = intent.getStringExtra("email")
            setShouldTrackPage(false)
            launchEmailVerificationScreen()
        }
    }

    /**
     * For the email-exists notice, the cached profile's email is cleared before the error text
     * from ERROR_MESSAGE is shown.
     */
    private fun validateToShowErrorMessage() {
        if (intent != null && intent.getSerializableExtra("NOTIFICATION_TYPE") != null &&
            intent.getSerializableExtra("NOTIFICATION_TYPE") == AppCoreConstants.NotificationType.EMAIL_EXISTS
        ) {
            val profile: CustomerProfile? = AccountHelper.getCachedCustomerProfile()
            if (profile != null && !ListUtils.isEmpty(profile.email)) {
                profile.email = null
            }
            showErrorMessageWithClickListener(intent.getStringExtra("ERROR_MESSAGE"))
        }
    }

    /**
     * Only arrivals from the tutorial change the post-login destination. Otherwise the stored
     * value is left as it was.
     */
    private fun setPostLoginActivityType() {
        if (navigationFromTutorial) {
            AccountHelperExtended.setPostLoginActivity(
                AppCoreConstants.ActivityType.TUTORIAL
            )
        }
    }

    fun disposeObservers() {
        accountAuthenticator!!.disposeObservers()
    }

    /**
     * Sets the traversal order: toolbar icon, then notification area, then tabs. Runs from
     * onCreate and on each onResume.
     */
    private fun setAccessibilityOrder() {
        AccessibilityUtil.setAccessibilityTraversalBefore(mToolBar.leftIcon, mNotificationContainer)
        AccessibilityUtil.setAccessibilityTraversalBefore(
            mNotificationContainer,
            findViewById<View>(R.id.tabs)
        )
    }

    /**
     * The toolbar back button takes the same path as the system back, including its analytics and
     * task-root handling.
     */
    private fun setBackCloseClickListener() {
        mToolBarBack.setOnClickListener { onBackPressed() }
    }

    // Hides the tabs while a notification is shown on top of them
    private fun initNotificationUpdate() {
        setInAppNotificationListener(object : InAppNotificationListener {
            override fun onNotificationVisibilityChanged(isNotificationVisible: Boolean) {
                if (isNotificationVisible) {
                    // INVISIBLE keeps the space the tabs occupy, so the layout does not shift as
                    // the notification comes and goes.
                    tabLayout!!.visibility = View.INVISIBLE
                } else {
                    tabLayout!!.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Walks the children of the login tab view and, at each index, restyles the sign-up tab's
     * child at the same index. Whenever the login child is a TextView, the sign-up child is cast
     * to one too, so both tab views must share one child layout. Position 0 gives the selected
     * style to login; any other position gives it to sign-up.
     */
    fun setCustomFont(position: Int) {
        val tabLayoutViewGroup = tabLayout!!.getChildAt(0) as ViewGroup
        val loginTab = tabLayoutViewGroup.getChildAt(0) as ViewGroup
        val signUpTab =
            tabLayoutViewGroup.getChildAt(1) as ViewGroup
        val loginTabChildCount = loginTab.childCount
        for (i in 0 until loginTabChildCount) {
            val loginTabChildAt = loginTab.getChildAt(i)
            val signUpTabChildAt = signUpTab.getChildAt(i)
            if (loginTabChildAt is TextView) {
                if (position == 0) {
                    (loginTabChildAt as TextView).setTextAppearance(
                        applicationContext,
                        R.style.LoginTabTextAppearanceSelected
                    )
                    (signUpTabChildAt as TextView).setTextAppearance(
                        applicationContext,
                        R.style.LoginTabTextAppearanceNormal
                    )
                } else {
                    (loginTabChildAt as TextView).setTextAppearance(
                        applicationContext,
                        R.style.LoginTabTextAppearanceNormal
                    )
                    (signUpTabChildAt as TextView).setTextAppearance(
                        applicationContext,
                        R.style.LoginTabTextAppearanceSelected
                    )
                }
            }
        }
    }

    private fun captureAnalytics(viewPagerPosition: Int) {
        val analyticPageName =
            AnalyticsHelper.getOrInitInstance().getAnalyticsValue("page.pageName") as String
        // Page 1 logs the start page view unless that page is already current. Page 0 logs only
        // when the current name differs from the expected one and tracking is allowed, and a
        // resume still skips it. The expected name is Sign-In > Start after the tutorial,
        // otherwise the post-activation title. Example: a first open on page 0 with tracking on
        // logs the Log In event and the page view.
        if (viewPagerPosition == 1 && analyticPageName != "Register > Start") {
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Register > Start", null, "Accounts > Registration", "17")
        } else if (viewPagerPosition == 0
            && analyticPageName != (if (navigationFromTutorial) "Sign-In > Start" else "Register > Sign-In Post-Activation") &&
            isShouldTrackPage()
        ) {
            val analyticsHelper = AnalyticsHelper.getOrInitInstance()
            if (!isFromOnResume()) {
                analyticsHelper.trackPageEventWithId("Log In", "Accounts > Registration", null, "21")
                analyticsHelper.setContextData("page.section", "Sign-In")
                val fromTutorial = navigationFromTutorial
                analyticsHelper.trackPageViewWithLabel("Register > Sign-In Post-Activation", null, "Accounts > Login", "27")
            }
        }
        // Tracking is then re-enabled and the resume flag cleared, so only the pass right after a
        // suppression or a resume is affected.
        setShouldTrackPage(true)
        trackDeviceActivationError()
        setFromOnResume(false)
    }

    /** The terms screen hides or shows the toolbar's close button. */
    override fun hideCross(hide: Boolean) {
        toolBarCloseBtn.visibility = if (hide) View.GONE else View.VISIBLE
    }

    fun onFragmentOpen(isPopUpOn: Boolean) {
        McDLog.error(TAG, "Un-used Method")
    }
}
