/*
 * Turns user steps in the account registration, login, verification and password screens into
 * analytics calls on AnalyticsHelper, with one method for each screen event. One instance
 * implements the analytics interfaces declared by the view models and fragments, so each screen
 * receives the same object and calls the method for the moment it reports. Most methods fetch the
 * helper through a lazily cached reference and then record some mix of page loads, events and
 * actions using fixed label strings. Several methods branch on a variation string: only the exact
 * value "wizard" selects the wizard labels, and every other value selects the form labels. The
 * tracking methods return nothing and only write to the helper.
 */
package com.ralnotra.account.aet.util

import com.ralnotra.account.aet.fragment.LoginFormFragment
import com.ralnotra.account.aet.fragment.LoginWizardFragment
import com.ralnotra.account.aet.fragment.RegistrationFormCheckEmailFragment
import com.ralnotra.account.aet.fragment.RegistrationFormForgotPasswordFragment
import com.ralnotra.account.aet.fragment.RegistrationFormFragment
import com.ralnotra.account.aet.fragment.RegistrationFormIntroCarouselFragment
import com.ralnotra.account.aet.fragment.RegistrationFormResetPasswordFragment
import com.ralnotra.account.aet.fragment.RegistrationFormVerificationFragment
import com.ralnotra.account.aet.fragment.RegistrationRedesignBaseFragment
import com.ralnotra.account.aet.fragment.RegistrationWizardCheckEmailFragment
import com.ralnotra.account.aet.fragment.RegistrationWizardEmailFragment
import com.ralnotra.account.aet.fragment.RegistrationWizardForgotPasswordFragment
import com.ralnotra.account.aet.fragment.RegistrationWizardIntroCarouselFragment
import com.ralnotra.account.aet.fragment.RegistrationWizardResetPasswordFragment
import com.ralnotra.account.aet.fragment.RegistrationWizardVerificationFragment
import com.ralnotra.account.aet.viewmodels.CheckEmailViewModel
import com.ralnotra.account.aet.viewmodels.ForgotPasswordViewModel
import com.ralnotra.account.aet.viewmodels.IntroCarouselViewModel
import com.ralnotra.account.aet.viewmodels.LogInViewModel
import com.ralnotra.account.aet.viewmodels.RegistrationViewModel
import com.ralnotra.account.aet.viewmodels.ResetPasswordViewModel
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.datalayer.DataLayerAnalyticsConstants
import com.ralnotra.mcdcoreapp.common.model.SocialChannelConfig

import io.realm.RealmList

/**
 * Implementing all these interfaces on one class lets getInstance hand the same object to every
 * view model and fragment in the flow. Adding a screen means adding its interface here and
 * overriding its methods.
 */
class RegistrationRedesignAnalytics : RegistrationViewModel.RegistrationAnalytics, LogInViewModel.LoginAnalytics,
    ForgotPasswordViewModel.ForgotPasswordAnalytics, ResetPasswordViewModel.ResetPasswordAnalytics,
    CheckEmailViewModel.CheckEmailAnalytics, IntroCarouselViewModel.IntroCarouselAnalytics,
    LoginFormFragment.LoginFormAnalytics, LoginWizardFragment.LoginWizardAnalytics,
    RegistrationFormCheckEmailFragment.FormCheckEmailAnalytics, RegistrationFormForgotPasswordFragment.FormForgotPasswordAnalytics,
    RegistrationFormFragment.RegistrationFormAnalytics, RegistrationFormVerificationFragment.FormVerificationAnalytics,
    RegistrationWizardCheckEmailFragment.WizardCheckEmailAnalytics, RegistrationWizardEmailFragment.WizardEmailAnalytics,
    RegistrationWizardForgotPasswordFragment.WizardForgotPasswordAnalytics, RegistrationWizardIntroCarouselFragment.WizardIntroCarouselAnalytics,
    RegistrationWizardResetPasswordFragment.WizardResetPasswordAnalytics, RegistrationWizardVerificationFragment.WizardVerificationAnalytics,
    RegistrationFormIntroCarouselFragment.FormIntroCarouselAnalytics, RegistrationFormResetPasswordFragment.FormResetPasswordAnalytics,
    RegistrationRedesignBaseFragment.RedesignBaseFragmentAnalytics {

    /**
     * Holds the helper after first use and stays null until getAnalyticsHelper runs.
     */
    private var mAnalyticsHelper: AnalyticsHelper? = null

    /**
     * Returns the cached helper, or on first use calls AnalyticsHelper.getOrInitInstance and
     * stores the result, so later calls reuse that same reference instead of asking again.
     */
    private fun getAnalyticsHelper(): AnalyticsHelper =
        mAnalyticsHelper ?: AnalyticsHelper.getOrInitInstance().also { mAnalyticsHelper = it }

    companion object {
        private val TAG = RegistrationRedesignAnalytics::class.java.simpleName
        /**
         * Created on the first getInstance call and then kept for as long as the class stays
         * loaded.
         */
        private var singleton: RegistrationRedesignAnalytics? = null

        @JvmStatic
        fun getInstance(): RegistrationRedesignAnalytics {
            // The first call builds the instance and every later call returns it, so all callers
            // share one object and one cached helper.
            if (singleton == null) {
                singleton = RegistrationRedesignAnalytics()
            }
            return singleton!!
        }
    }

    // region Optimizely
    fun trackOptimizelyVariation(variation: String) {
        // The match is exact and case-sensitive, so "Wizard" or "form" both record the "form"
        // variation. This method reads the helper through peekInstance rather than the cached
        // reference.
        if (variation.equals("wizard")) {
            AnalyticsHelper.peekInstance().trackOptimizelyFeature("registration_redesigned",
                "registration_flow_test", "wizard")
        } else {
            AnalyticsHelper.peekInstance().trackOptimizelyFeature("registration_redesigned",
                "registration_flow_test", "form")
        }
    }
    // endregion Optimizely


    // region Intro Carousel
    override fun trackIntroCarouselFragment(variation: String) {
        // The wizard branch uses literal labels while the form branch uses the FORM_INTRO_CAROUSEL
        // constant. Each branch records an event and then a page load, both with the same "Splash
        // Campaign" second argument.
        if(variation.equals("wizard")) {
            getAnalyticsHelper().trackEvent("Wizard Intro Carousel",
                "Splash", null, "Wizard Intro Carousel")

            getAnalyticsHelper().trackPageLoad("Splash > Wizard Intro Carousel",
                "Splash Campaign")
        } else {
            getAnalyticsHelper().trackEvent(DataLayerAnalyticsConstants.FORM_INTRO_CAROUSEL,
                "Splash", null, DataLayerAnalyticsConstants.FORM_INTRO_CAROUSEL)

            getAnalyticsHelper().trackPageLoad("Splash > Form Intro Carousel",
                "Splash Campaign")
        }
    }

    /**
     * Records the carousel event for the variation, then always records a "Sign Up" action on
     * "Splash", whatever the variation is.
     */
    override fun trackSignUpButtonCarousel(variation: String) {
        if ("wizard".equals(variation)) {
            getAnalyticsHelper().trackEvent("Wizard Intro Carousel",
                "Splash", null, "Wizard Intro Carousel")
        } else {
            getAnalyticsHelper().trackEvent(DataLayerAnalyticsConstants.FORM_INTRO_CAROUSEL,
                "Splash", null, DataLayerAnalyticsConstants.FORM_INTRO_CAROUSEL)
        }

        getAnalyticsHelper().trackAction("Sign Up",
            "Splash")
    }

    override fun trackLoginButtonCarousel(isIntroCarousel: Boolean, variation: String) {
        // Returns before any tracking when the tap did not come from the intro carousel, so false
        // records nothing at all.
        if (!isIntroCarousel) return

        if(variation.equals("wizard")) {
            getAnalyticsHelper().trackEvent("Wizard Intro Carousel",
                "Splash", null, "Wizard Intro Carousel")
        } else {
            getAnalyticsHelper().trackEvent(DataLayerAnalyticsConstants.FORM_INTRO_CAROUSEL,
                "Splash", null, DataLayerAnalyticsConstants.FORM_INTRO_CAROUSEL)
        }

        getAnalyticsHelper().trackAction("Log In",
            "Splash")
    }
    // endregion Intro Carousel


    // region Registration Starting Screen
    override fun trackRegistrationStartingFragment() {
        // Records one event followed by two page loads, in the order Register Form then Start.
        getAnalyticsHelper().trackEvent("Email Registration",
            null, null, null)
        getAnalyticsHelper().trackPageLoad("Register > Register Form",
            "Register > Register Form")
        getAnalyticsHelper().trackPageLoad("Register > Start",
            "Register > Start")
    }

    /**
     * The login case records the sign-in page and the other case records the start page. After
     * that, only the channel names "GooglePlus" and "Facebook" add a connect action and an email
     * value; any other name records the page load alone.
     */
    override fun trackSocialViews(isLogin: Boolean, config: SocialChannelConfig) {
        if(isLogin) {
            getAnalyticsHelper().trackPageLoad("Register > Sign-In Post-Activation",
                "Register > Sign-In Post-Activation")

            if(config.channelName.equals("GooglePlus")) {
                getAnalyticsHelper().trackAction("Connect with Google+",
                    "Register")
                getAnalyticsHelper()
                // For "GooglePlus" the label is the fixed text "Google+" rather than the channel
                // name. In the Facebook branch the channel name is used directly, giving "Connect
                // with Facebook".
                AnalyticsHelper.setEmailValue("Google+")
            } else if(config.channelName.equals("Facebook")) {
                getAnalyticsHelper().trackAction("Connect with "+ config.channelName,
                    "Register")
                getAnalyticsHelper()
                AnalyticsHelper.setEmailValue(config.channelName)
            }
        } else {
            getAnalyticsHelper().trackPageLoad("Register > Start",
                "Register > Start")

            if(config.channelName.equals("GooglePlus")) {
                getAnalyticsHelper().trackAction("Connect with Google+",
                    "Register")
                getAnalyticsHelper()
                AnalyticsHelper.setEmailValue("Google+")
            } else if(config.channelName.equals("Facebook")) {
                getAnalyticsHelper().trackAction("Connect with "+ config.channelName,
                    "Register")
                getAnalyticsHelper()
                AnalyticsHelper.setEmailValue(config.channelName)
            }
        }
    }
    // endregion Registration Starting Screen


    // region Log In Screen
    override fun trackLoginFragment() {
        // Records the event before the page load. trackVerificationFragment records the same pair
        // of calls but uses the "Sign-In" spelling.
        getAnalyticsHelper().trackEvent("Sign In",
            null, null, null)
        getAnalyticsHelper().trackPageLoad("Register > Sign-In Post-Activation",
            "Register > Sign-In Post-Activation")
    }

    override fun trackLoginButton() {
        // The page load comes first, under the Log In With Email subpage. The event label that
        // follows uses the hyphenated "Sign-In", unlike the "Sign In" in trackLoginFragment.
        getAnalyticsHelper().trackPageLoad("Register > Sign-In Post-Activation > Log In With Email",
            "Register > Sign-In Post-Activation")

        getAnalyticsHelper().trackEvent("Sign-In",
            null, null, null)
    }

    override fun trackForgotPasswordLink() {
        getAnalyticsHelper().trackPageLoad("Register > Sign-In Post-Activation > Log In With Email",
            "Register > Sign-In Post-Activation")

        getAnalyticsHelper().trackAction("Forgot Password",
            "Sign In")
    }

    override fun trackTermsAndConditionsLink(isLogin: Boolean) {
        // When isLogin is false, nothing is recorded.
        if(isLogin) {
            getAnalyticsHelper().trackAction("Terms & Conditions",
                "Sign In")
        }
    }

    override fun trackLoginSave() {
        // The labels differ between trackLoginSave ("Login") and trackPostLoginSave ("Log In"),
        // and both pass null as the second argument.
        getAnalyticsHelper().trackAction("Login",
            null)
    }

    override fun trackPostLoginSave() {
        getAnalyticsHelper().trackAction("Log In", null)
    }
    // endregion Log In Screen


    // region Registration Screen
    override fun trackRegistration(isSubscribeChecked: Boolean) {
        // Builds a profile used only to carry the opt-in choice. It holds one subscription whose
        // optInStatus is "Y" when isSubscribeChecked is true and "N" otherwise; for example, an
        // unchecked box gives a list holding a single "N" entry.
        val customerProfile = CustomerProfile()

        val optInItems = RealmList<CustomerSubscription>()
        val optIn = CustomerSubscription()

        if (isSubscribeChecked) {
            optIn.optInStatus = "Y"
        } else {
            optIn.optInStatus = "N"
        }

        optInItems.add(optIn)
        customerProfile.subscriptions = optInItems

        // The page name, page info and page type are all set to "Register > Register Form" first.
        // Only then is the profile passed to trackProfileSignIn with the "Signed-out" state and
        // the event recorded.
        getAnalyticsHelper().setDataLayerValue("page.pageName", "Register > Register Form")
        getAnalyticsHelper().setPageInfo("Register > Register Form", null)
        getAnalyticsHelper().setDataLayerValue("page.pageType", "Register > Register Form")
        getAnalyticsHelper().trackProfileSignIn(customerProfile, "Signed-out");
        getAnalyticsHelper().trackEvent("Email Registration",
            null, null, null)
    }
    // endregion Registration Screen


    // region Verification Screen
    override fun trackRequestCode() {
        // Uses trackLegacyAction rather than trackAction, as trackUpdatePasswordButton also does.
        getAnalyticsHelper().trackLegacyAction("New Verification Code", "Sign In")
    }

    override fun trackVerificationFragment() {
        getAnalyticsHelper().trackEvent("Sign-In", null, null, null)
        getAnalyticsHelper().trackPageLoad("Register > Sign-In Post-Activation",
            "Register > Sign-In Post-Activation")
    }
    // endregion Verification Screen


    // region Forgot Password Screen
    override fun trackForgotPasswordFragment() {
        // The forgot and reset page loads both pass "Account > Password Reset" as the second
        // argument and differ only in the first.
        getAnalyticsHelper().trackPageLoad("Register > Sign-In > Forgot Password",
            "Account > Password Reset")
    }
    // endregion Forgot Password Screen


    // region Reset Password Screen
    override fun trackUpdatePasswordButton() {
        getAnalyticsHelper().trackLegacyAction("Update Password", "Sign In")
    }

    override fun trackResetPasswordButton() {
        // Only writes a debug log, so no analytics call is made for this button.
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun trackResetPasswordFragment() {
        getAnalyticsHelper().trackPageLoad("Register > Sign-In > Forgot Password > Reset",
            "Account > Password Reset")
    }
    // endregion Reset Password Screen


    // region Check Email Screen
    override fun trackCheckEmailButton() {
        // Recorded as an action under "Register", with no page load.
        getAnalyticsHelper().trackAction("Open Mail App",
            "Register")
    }

    override fun trackCheckEmailFragment() {
        // Records the page load of the verify-email subpage, with "Register > Register Form" as
        // its second argument.
        getAnalyticsHelper().trackPageLoad("Register > Register Form > Verify Email",
            "Register > Register Form")
    }
    // endregion Check Email Screen
}
