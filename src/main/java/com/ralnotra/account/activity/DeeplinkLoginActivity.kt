/*
 * Runs the last step of a passwordless magic-link sign-in opened from a deep link. onCreate calls
 * init, which wires the views, builds the authenticator and its view, and reads the deep link host
 * and JWT from the intent. validateCurrentUserAndLogout then logs out any signed-in user before
 * performLoginRegistration hands the JWT to the authenticator, with this activity as the
 * IMagicLinkCallback. On success the "logging in" label gives way to a continue button, which
 * leads through new terms (request 41) or straight to continueLogin. On error,
 * onMagicLinkErrorResponse picks a destination screen and its extras from the error code.
 */
package com.ralnotra.account.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.ralnotra.account.R
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.util.AccountAuthenticatorImplementation
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.TermsAndConditionsActivity
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback
import com.ralnotra.mcdcoreapp.common.interfaces.IMagicLinkCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class DeeplinkLoginActivity : BaseActivity(), View.OnClickListener, IMagicLinkCallback {
    lateinit var mContinueButton: McDTextView
    lateinit var mLoggingIn: McDTextView
    lateinit var authenticationView: AccountAuthenticationView
    /**
     * Read in init from the PASSWORDLESS_DEEP_LINK_HOST extra; it is compared with
     * "registrationMagicLink" and "loginMagicLink" and forwarded on errors.
     */
    var deepLinkHost: String? = null
    /**
     * Read in init from the magicLinkJWT extra; it is passed to the login call and back to the
     * landing screen on some errors.
     */
    var magicLinkJwt: String? = null
    /**
     * Holds the logout observer so onDestroy can dispose it while a logout is still pending.
     */
    var disposables: CompositeDisposable? = CompositeDisposable()
    var loginCallback: ILoginCallback? = null
    lateinit var authenticator: AccountAuthenticatorImplementation
    /**
     * Set to this in init; performLoginRegistration reaches the authenticator through it.
     */
    lateinit var hostActivity: DeeplinkLoginActivity

    /**
     * Sent on the continue tap, before any terms screen opens, so it is recorded whichever path
     * follows.
     */
    fun captureAnalyticsClickEvent() {
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageName", "Register > Post Verification > Welcome to ExampleRewards")
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageType", "Register > Loyalty")
        AnalyticsHelper.getOrInitInstance().trackPageOnly("Register > Post Verification > Welcome to ExampleRewards")
        AnalyticsHelper.getOrInitInstance().setContextData("content.type", getContentTypeForAnalytics())
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Continue", "Sign Up", "Accounts > Registration", "1173")
    }

    fun captureAnalyticsPageLoad() {
        AnalyticsHelper.getOrInitInstance().setContextData("content.type", getContentTypeForAnalytics())
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Register > Post Verification > Welcome to ExampleRewards", "Register > Loyalty", "Accounts > Registration", "1172")
    }

    /**
     * For the kiosk scan flow, the More screen opens instead of finishing login. Otherwise the
     * magic link callback on the authenticator is cleared first, and then login is completed.
     */
    fun continueLogin() {
        if (AccountHelperExtended.getPostLoginActivity() == AppCoreConstants.ActivityType.SCAN_AT_KIOSK) {
            launchMoreActivity()
        } else {
            authenticator.setIMagicLinkCallback(null)
            authenticator.finishLoginSuccessfully()
        }
    }

    /**
     * Loyalty counts only when it is enabled and pilot mode is off. For example, enabled with
     * pilot mode on gives "No Loyalty". init uses the same test for its text.
     */
    fun getContentTypeForAnalytics(): String {
        return if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()) {
            "Loyalty"
        } else {
            "No Loyalty"
        }
    }

    /**
     * Only the registration host makes init show the loading indicator. Login links and other
     * hosts start without it.
     */
    fun isRegisterMagicDeepLink(): Boolean {
        return "registrationMagicLink" == deepLinkHost
    }

    /**
     * Opens the More screen with SCAN_AT_KIOSK set to true and the CLEAR_TOP and NEW_TASK flags,
     * then finishes this screen.
     */
    fun launchMoreActivity() {
        var intent = Intent(this, DataSourceHelper.getActivityFactory().getActivityClass("MORE"))
        intent.putExtra("SCAN_AT_KIOSK", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * The loading indicator is stopped first, on every path. Each branch then fills the same
     * intent, which later goes to the registration landing screen; only the 41411 branch leaves by
     * another route.
     */
    override fun onMagicLinkErrorResponse(ex: McDException) {
        val errorCode = ex.getErrorCode()
        var exceptionDetails = AccountDataSourceConnector.getInstance().getLocalizedMessage(ex)
        setLoadingVisible(false)
        var intent = Intent()
        when (errorCode) {
            // Asks the landing screen to reopen login for a login link and registration for a
            // registration link. LAUNCH_LOGIN is left unset for any other host. The host, JWT and
            // expired flag go along so the link can be handled again.
            41452 -> {
                AccountHelper.setIsHideLoginRegistrationOnFallBackLogic(false)
                if (deepLinkHost == "registrationMagicLink") {
                    intent.putExtra("LAUNCH_LOGIN", false)
                } else if (deepLinkHost == "loginMagicLink") {
                    intent.putExtra("LAUNCH_LOGIN", true)
                }
                intent.putExtra("key_deeplink_type", deepLinkHost)
                intent.putExtra("magicLinkJWT", magicLinkJwt)
                intent.putExtra("IS_VERIFICATION_LINK_EXPIRED", true)
            }
            41454 -> {
                AccountHelper.setIsHideLoginRegistrationOnFallBackLogic(false)
                if (deepLinkHost == "registrationMagicLink") {
                    intent.putExtra("LAUNCH_LOGIN", false)
                } else if (deepLinkHost == "loginMagicLink") {
                    intent.putExtra("LAUNCH_LOGIN", true)
                }
                intent.putExtra("key_deeplink_type", deepLinkHost)
                intent.putExtra("magicLinkJWT", magicLinkJwt)
                intent.putExtra("IS_VERIFICATION_LINK_EXPIRED", true)
            }
            // Sets both fallback flags, opens the login and registration tabs with a slide-up
            // animation, finishes, and returns, so the landing launch below never runs for this
            // code.
            41411 -> {
                AccountHelper.setRegistrationRedesignFallBackError(true)
                AccountHelper.setIsFallBackEnabled(true)
                DataSourceHelper.getAccountProfileInteractor().launchActivity(this, intent, -1, LoginRegistrationTabActivity::class.java, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
                finish()
                return
            }
            else -> {
                // For any other code, the localized message and the raw code are passed so the
                // landing screen can show them.
                AccountHelper.setIsHideLoginRegistrationOnFallBackLogic(false)
                intent.putExtra("MAGIC_LINK_TRANSITION_EXCEPTION_MSG", exceptionDetails)
                intent.putExtra("MAGIC_LINK_TRANSITION_EXCEPTION_CODE", errorCode)
            }
        }

        // When this activity is the only one in its task, the home screen is launched before the
        // landing screen.
        if (AppCoreUtils.isActivityTaskRoot(this)) {
            launchHomeScreenActivity(false)
        }
        finish()
        DataSourceHelper.getAccountProfileInteractor().launch("REGISTRATION_LANDING", intent, this, -1, false)
    }

    /**
     * The "logging in" label is swapped for the continue button, so continuing is possible only
     * after a successful response.
     */
    override fun onMagicLinkSuccessResponse() {
        mLoggingIn.setVisibility(View.GONE)
        mContinueButton.setVisibility(View.VISIBLE)
        setLoadingVisible(false)
    }

    /** Shows or hides the activity indicator over this screen while the magic link signs in. */
    private fun setLoadingVisible(visible: Boolean) {
        if (visible) AppDialogUtilsExtended.startActivityIndicator(this, "") else AppDialogUtilsExtended.stopAllActivityIndicators()
    }

    fun getAccountAuthenticator(): AccountAuthenticatorImplementation {
        return authenticator
    }

    /**
     * Starts only if the launching intent still holds the JWT extra. It passes this activity as
     * the callback, so results come back to onMagicLinkSuccessResponse or
     * onMagicLinkErrorResponse.
     */
    fun performLoginRegistration() {
        if (intent.getStringExtra("magicLinkJWT") != null) {
            hostActivity.getAccountAuthenticator().magicLinkLogin(loginCallback, deepLinkHost, true, magicLinkJwt, this)
        }
    }

    fun validateCurrentUserAndLogout() {
        // A user who is still signed in is logged out before the magic link login starts
        if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
            // The login runs only after logout succeeds. On a logout error the exception is
            // reported, the login is never started, and the error is handled like a failed magic
            // link login.
            val disposable = object : CoreObserver<Boolean>() {
                override fun onResponse(response: Boolean) {
                    performLoginRegistration()
                }

                override fun onError(ex: McDException) {
                    PerfAnalyticsInteractor.getInstance().reportException(ex, "")
                    onMagicLinkErrorResponse(ex)
                }
            }
            // Added before subscribing, so onDestroy can cancel the logout even if it has not
            // answered yet.
            disposables!!.add(disposable)
            // Results are delivered on the main thread because both handlers touch views or start
            // activities.
            authenticator.logoutUser()!!.observeOn(AndroidSchedulers.mainThread()).subscribe(disposable)
        } else {
            performLoginRegistration()
        }
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_deep_link_login
    }

    override fun getFragmentContainerId(): Int {
        return 0
    }

    override fun getNavigationActivity(): String {
        return "EMAIL_VERIFICATION"
    }

    /**
     * Back presses are ignored, with only a debug log, so the user cannot leave while the sign-in
     * is pending.
     */
    override fun onBackPressed() {
        McDLog.debug(TAG, "Backpress disabled")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 41 is the request code of the terms and conditions screen started from onClick
        if (requestCode == 41 && resultCode == RESULT_OK) {
            if (AccountHelperExtended.getPostLoginActivity() === AppCoreConstants.ActivityType.SCAN_AT_KIOSK) {
                launchMoreActivity()
            } else {
                continueLogin()
            }
        }
    }

    /**
     * Only the continue button is handled. When new terms exist they must be accepted first, and
     * onActivityResult resumes the flow on RESULT_OK.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.continue_login) {
            captureAnalyticsClickEvent()
            if (AccountHelper.areNewTermsAndConditionsAvailable()) {
                val intent = Intent(this, TermsAndConditionsActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("loginType", AppCoreConstants.LoginType.NONE)
                intent.putExtras(bundle)
                // Request code 41 is what onActivityResult checks to continue after the terms are
                // accepted.
                authenticationView.launchActivityWithAnimation(intent, 41)

            } else {
                continueLogin()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBottomNavigation(false)
        // The flag set here is cleared again in onStop and on most error paths.
        AccountHelper.setIsHideLoginRegistrationOnFallBackLogic(true)
        hideToolBar()
        showToolbarSeperator(false);
        init()

    }

    /**
     * Order matters here: the views and the authenticator must exist before login starts, and the
     * host and JWT must be read before the loading check and validateCurrentUserAndLogout use
     * them.
     */
    fun init() {
        hostActivity = this

        val welcomeHeading = findViewById<McDTextView>(R.id.welcome_heading)
        val getStartOrdering = findViewById<McDTextView>(R.id.get_start_ordering)
        welcomeHeading.setContentDescription(AccessibilityUtil.getMyMcdAccessibilityString(getString(R.string.welcome_to_my_mcdonalds)))
        ViewCompat.setAccessibilityHeading(welcomeHeading, true)
        mLoggingIn = findViewById(R.id.logging_in)
        mLoggingIn.setContentDescription(getString(R.string.dialog_signing_in))
        mContinueButton = findViewById(R.id.continue_login)
        mContinueButton.setContentDescription(getString(R.string.continue_button) + " " + getString(R.string.acs_button))
        mContinueButton.setOnClickListener(this)
        authenticator = AccountAuthenticatorImplementation()

        // The authentication view wraps the authenticator and is then passed back into its init,
        // together with this activity.
        authenticationView = AccountAuthenticationView(this, authenticator)
        authenticator.init(this, authenticationView, null)

        // Same loyalty test as getContentTypeForAnalytics; it picks the text and the matching
        // content description.
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()) {
            getStartOrdering.setText(getString(R.string.get_start_ordering_loyalty_on))
            getStartOrdering.setContentDescription(getString(R.string.get_start_ordering_loyalty_on))
        } else {
            getStartOrdering.setText(getString(R.string.get_start_ordering_loyalty_off))
            getStartOrdering.setContentDescription(getString(R.string.get_start_ordering_loyalty_off))
        }
        deepLinkHost = intent.getStringExtra("PASSWORDLESS_DEEP_LINK_HOST")
        magicLinkJwt = intent.getStringExtra("magicLinkJWT")
        setLoadingVisible(isRegisterMagicDeepLink())
        validateCurrentUserAndLogout()
    }

    /**
     * Disposing cancels any pending logout subscription, so its handlers never run against a
     * destroyed activity.
     */
    override fun onDestroy() {
        if (disposables != null && !disposables!!.isDisposed) {
            disposables!!.dispose()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the terms screen records the page view again.
        captureAnalyticsPageLoad()

    }

    override fun onStop() {
        super.onStop()
        // Clears the flag that onCreate set, so it does not stay on once this screen is no longer
        // visible.
        AccountHelper.setIsHideLoginRegistrationOnFallBackLogic(false)
    }

    companion object {
        val TAG = DeeplinkLoginActivity::class.java.simpleName
    }
}
