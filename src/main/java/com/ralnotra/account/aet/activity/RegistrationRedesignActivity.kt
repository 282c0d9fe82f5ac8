/*
 * Builds its authenticator on every creation, and the navigation host only on the first, so after
 * a recreation the restored host and back stack stay. The links, the view model and the navigation
 * helpers all reach screens through that host's controller, which is looked up fresh on each read.
 * Screens call back through the service methods: fixed messages become string resources,
 * notifications stop any loading indicator, and login, sign-up and terms requests go to the
 * controller or to other activities. Activity results go to the authenticator, except accepted
 * terms, which finish the login directly.
 */
package com.ralnotra.account.aet.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ralnotra.account.R
import com.ralnotra.account.aet.util.RegistrationNavigation
import com.ralnotra.account.aet.util.RegistrationRedesignAnalytics
import com.ralnotra.account.aet.util.RegistrationService
import com.ralnotra.account.aet.util.RegistrationViewModelFactory
import com.ralnotra.account.aet.viewmodels.RegistrationParentViewModel
import com.ralnotra.account.util.AccountAuthenticatorImplementation
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.activity.TermsAndConditionsActivity
import com.ralnotra.mcdcoreapp.common.interfaces.SocialLoginCallback
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.disposables.CompositeDisposable

/**
 * The registration screen of the redesign experiment (variation "wizard" or "form", passed as the
 * intent's REGISTRATION_VARIATION): a navigation host on the variation's graph of sign-in and
 * registration screens (aet/fragment), with the log-in and sign-up links above it.
 */
class RegistrationRedesignActivity : McDBaseActivity(), RegistrationService, SocialLoginCallback {

    private companion object {
        val TAG: String = RegistrationRedesignActivity::class.java.simpleName
    }

    /**
     * Null until onCreate builds it, so every ?. call before that does nothing and
     * accountAuthenticator reads null.
     */
    private var authenticator: AccountAuthenticatorImplementation? = null
    /**
     * Holds the logout subscription so onDestroy can dispose it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read from the host fragment each time; before the host exists the cast throws.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.registration_nav_host) as NavHostFragment).navController

    /** The links' view model: the log-in and sign-up links move the host to those screens. */
    val viewModel: RegistrationParentViewModel by lazy {
        // The provider hands back a stored instance if there is one, so the factory and its
        // controller are used only when none is stored.
        ViewModelProvider(this, RegistrationViewModelFactory(navController, this, RegistrationRedesignAnalytics.getInstance()))
            .get(RegistrationParentViewModel::class.java)
    }

    override val accountAuthenticator: AccountAuthenticatorImplementation?
        get() = authenticator

    override val activityNotificationContainer: View?
        get() = mNotificationContainer

    override fun getNavigationActivity(): String = "REGISTRATION_LANDING"

    override fun getContentPageLayoutId(): Int = R.layout.activity_registration_redesign

    override fun getFragmentContainerId(): Int = R.id.registration_nav_host

    /**
     * Only logs; no view's accessibility mode changes here.
     */
    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.info(TAG, "Un-used Method")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticator = AccountAuthenticatorImplementation()
        // The authenticator gets this activity, a view over it, and this activity again as
        // social-login callback.
        authenticator!!.init(this, AccountAuthenticationView(this, authenticator!!), this)
        // On recreation the fragment manager restores the host, so building it again would throw
        // away its back stack.
        if (savedInstanceState == null) {
            // Any other value, or no extra, picks the wizard graph.
            val graph = if (intent.getStringExtra("REGISTRATION_VARIATION") == "form") R.navigation.registration_form_graph
                else R.navigation.registration_wizard_graph
            val host = NavHostFragment.create(graph)
            // commitNow puts the host in place before navController is read below; as primary
            // navigation fragment it takes back presses.
            supportFragmentManager.beginTransaction().replace(R.id.registration_nav_host, host)
                .setPrimaryNavigationFragment(host).commitNow()
        }
        // A step ends on the next screen or with a message: its loading indicator goes.
        navController.addOnDestinationChangedListener { _, _, _ -> AppDialogUtilsExtended.stopAllActivityIndicators() }
        // The listeners read viewModel only when clicked.
        findViewById<View>(R.id.registration_log_in_link).setOnClickListener(RegistrationLogInLinkClickListener(this))
        findViewById<View>(R.id.registration_sign_up_link).setOnClickListener(RegistrationSignUpLinkClickListener(this))
    }

    override fun onDestroy() {
        // The authenticator and the logout subscription are released before the base teardown.
        authenticator?.cleanUp()
        disposables.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 12: the terms a social sign-up asked for (launchTermsAndConditions), accepted.
        if (requestCode == 12 && resultCode == RESULT_OK) authenticator?.finishLoginSuccessfully()
        else authenticator?.onActivityResult(requestCode, resultCode, data)
    }

    /** Signs in (or registers) through the channel's provider class. */
    fun handleSocialLogin(isLogin: Boolean, wrapper: String?) {
        // Does nothing before onCreate has built the authenticator.
        authenticator?.registerViaSocialChannel(isLogin, wrapper)
    }

    /** A redesigned screen takes the page under the toolbar. */
    private fun showRedesignScreen() = showToolBar()

    /**
     * These hooks all do the same: show the toolbar.
     */
    fun onFragmentActivityCreated() = showRedesignScreen()

    fun onLoginFormDisplayed() = showRedesignScreen()

    fun onWizardScreenShown() = showRedesignScreen()

    fun onRegistrationFormStarted() = showRedesignScreen()

    fun setupToolbar() = showRedesignScreen()

    fun updateToolbar() = showRedesignScreen()

    fun adjustLayoutForForm() = showRedesignScreen()

    /**
     * The when covers every message, so a new enum value needs its string here before this
     * compiles.
     */
    private fun text(message: RegistrationService.Message) = getString(when (message) {
        RegistrationService.Message.LOADING -> R.string.loading
        RegistrationService.Message.REGISTERING -> R.string.registering
        RegistrationService.Message.GENERATING_TEMP_PASSWORD -> R.string.generating_password
        RegistrationService.Message.RESEND_EMAIL_SUCCESS -> R.string.resend_email_success
        RegistrationService.Message.NO_ACCOUNT_FOUND -> R.string.forgot_password_error
        RegistrationService.Message.RECORD_DOES_NOT_EXIST -> R.string.dcs_error_11954
        RegistrationService.Message.RESET_PASSWORD_NOT_ALLOWED -> R.string.dcs_error_11938
    })

    override fun showLoadingIndicator(message: RegistrationService.Message) =
        AppDialogUtilsExtended.startActivityIndicator(this, text(message))

    /**
     * Goes through the text overload with no exception, so it too stops the indicators.
     */
    override fun showNotification(message: RegistrationService.Message, isClickable: Boolean, autoDismiss: Boolean, alertType: AlertType) =
        showNotification(text(message), isClickable, autoDismiss, null, alertType)

    override fun showNotification(message: String?, isClickable: Boolean, autoDismiss: Boolean, exception: McDException?, alertType: AlertType) {
        // A notification ends the step, so running indicators stop before it is shown.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        showErrorNotification(message, isClickable, autoDismiss, exception, alertType)
    }

    override fun showNotificationInPrevFragment(message: String?, isClickable: Boolean, autoDismiss: Boolean, alertType: AlertType) =
        showMessageInPreviousFragment(message, isClickable, autoDismiss, alertType)

    override fun logoutUser() {
        // Both handlers are empty, so the result and any error are dropped; throws if the
        // authenticator is missing or returns no observable.
        disposables.add(authenticator!!.logoutUser()!!.subscribe({}, {}))
    }

    override fun successfulRegistration(registrationInfo: RegistrationInfo?) {
        authenticator?.successfulRegistration(registrationInfo)
    }

    /**
     * Passes false and two nulls to the shared helper, whose answer decides whether registration
     * goes on.
     */
    override fun processRegistrationBasedOnLimitCount(): Boolean =
        AccountHelper.processRegistrationBasedOnLimitCount(this, false, null, null)

    /** A social sign-in the customer cancelled (111 Google, 222 Facebook). */
    override fun onErrorResponse(errorType: Int) {
        // Other codes show nothing.
        when (errorType) {
            111 -> showErrorNotification(getString(R.string.google_login_cancel), false, true, AlertType.WARNING)
            222 -> showErrorNotification(getString(R.string.facebook_login_cancel), false, true, AlertType.WARNING)
        }
    }

    /**
     * A new helper per call; it holds nothing but the controller.
     */
    override fun navigateToLoginFragment(message: String?) = RegistrationNavigation(navController).navigateToLogInScreen(message)

    /**
     * Moves to sign-up first, then shows the message as a self-dismissing error.
     */
    override fun navigateToSignUpFragment(message: String?) {
        RegistrationNavigation(navController).navigateToSignUpScreen()
        showErrorNotification(message, false, true, AlertType.ERROR)
    }

    override fun launchTermsAndConditions(bundle: Bundle?) {
        // A null bundle becomes empty extras; request code 12 returns through onActivityResult.
        startActivityForResult(Intent(this, TermsAndConditionsActivity::class.java).putExtras(bundle ?: Bundle()), 12)
    }
}
