/*
 * Each navigation method maps to one destination id or one intent, so every view model can share
 * this single implementation over the controller it is given. Destination changes need a
 * controller whose current graph holds those ids; navigating to an id it lacks throws. Arguments
 * travel as bundles keyed "ERROR_MESSAGE" and "email". Leaving the flow goes through the activity
 * navigator instead of the fragment back stack.
 */
package com.ralnotra.account.aet.util

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import com.ralnotra.account.R
import com.ralnotra.account.aet.viewmodels.CheckEmailViewModel
import com.ralnotra.account.aet.viewmodels.ForgotPasswordViewModel
import com.ralnotra.account.aet.viewmodels.IntroCarouselViewModel
import com.ralnotra.account.aet.viewmodels.LogInViewModel
import com.ralnotra.account.aet.viewmodels.RegistrationParentViewModel
import com.ralnotra.account.aet.viewmodels.RegistrationViewModel
import com.ralnotra.account.aet.viewmodels.ResetPasswordViewModel
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.config.ServerConfig

/**
 * Moves between the redesigned sign-in and registration screens through the host's navigation
 * controller (the wizard's and the form's graphs name their screens with the same ids); links and
 * the e-mail app open outside the app.
 */
class RegistrationNavigation(private val controller: NavController) : RegistrationViewModel.StandardNavigation,
    LogInViewModel.LoginNavigation, IntroCarouselViewModel.CarouselNavigation, CheckEmailViewModel.CheckEmailNavigation,
    ForgotPasswordViewModel.ForgotPasswordNavigation, ResetPasswordViewModel.ResetPasswordNavigation,
    RegistrationParentViewModel.RegistrationParentNavigation {

    override fun navigateToWizardNameScreen() = controller.navigate(R.id.registration_wizard_name)

    override fun navigateToWizardPasswordScreen() = controller.navigate(R.id.registration_wizard_password)

    override fun navigateToCheckEmailScreen() = controller.navigate(R.id.registration_check_email)

    /**
     * The message goes under ERROR_MESSAGE, null included.
     */
    override fun navigateToLogInScreen(message: String?) =
        controller.navigate(R.id.registration_log_in, bundleOf("ERROR_MESSAGE" to message))

    override fun navigateToLogInScreen() = navigateToLogInScreen(null)

    override fun navigateToSignUpScreen() = controller.navigate(R.id.registration_sign_up)

    override fun navigateToVerificationScreen() = controller.navigate(R.id.registration_verification)

    /**
     * The address goes under "email", null included.
     */
    override fun navigateToForgotPasswordScreen(email: String?) =
        controller.navigate(R.id.registration_forgot_password, bundleOf("email" to email))

    override fun navigateToResetPasswordScreen() = controller.navigate(R.id.registration_reset_password)

    override fun navigateToPrivacyLink() = openWebPage("urls.privacy_policy")

    override fun navigateToTermsAndConditionsLink() = openWebPage("urls.terms_and_conditions")

    override fun navigateToEmailApp() = ApplicationContext.getAppContext().startActivity(emailAppIntent())

    /**
     * True only when an installed app answers the e-mail selector; check it first, since starting
     * an intent nobody handles throws.
     */
    override fun canNavigateToEmailApp() = emailAppIntent().resolveActivity(ApplicationContext.getAppContext().packageManager) != null

    override fun closeCarouselScreen() = finishFlow()

    override fun navigateToHomeScreen() = finishFlow()

    private fun finishFlow() {
        // The activity navigator's pop finishes the activity hosting the controller, ending the
        // whole flow rather than one screen.
        controller.navigatorProvider.getNavigator(ActivityNavigator::class.java).popBackStack()
    }

    private fun emailAppIntent() =
        Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /**
     * The key is turned into a localized address by the server config; both this and the mail app
     * start from the application context, hence the new-task flag.
     */
    private fun openWebPage(urlKey: String) = ApplicationContext.getAppContext().startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(ServerConfig.getSharedInstance().getLocalizedUrl(urlKey))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
