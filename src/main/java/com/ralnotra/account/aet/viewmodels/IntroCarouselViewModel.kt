package com.ralnotra.account.aet.viewmodels

import androidx.lifecycle.ViewModel

import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper

/**
 * Click handlers of the intro carousel. The AspectLogging aspect is woven around each of them
 * and reports the call to telemetry once the handler has run.
 */
class IntroCarouselViewModel(private val navigation: CarouselNavigation, private val analytics: IntroCarouselAnalytics?) : ViewModel() {
    interface CarouselNavigation {
        fun navigateToLogInScreen()
        fun navigateToSignUpScreen()
        fun closeCarouselScreen()
    }

    interface IntroCarouselAnalytics {
        fun trackSignUpButtonCarousel(controlVariation : String)
        fun trackLoginButtonCarousel( isAccountLocked: Boolean, controlVariation :String)
    }

    /**
     * The exit event is sent to the experiment tracker before the screen closes, so it goes out
     * while the carousel is still open.
     */
    fun onCloseButtonClicked() {
        OPtimizelyHelper.getInstance().trackEvent("tutorial_carousel_exited")
        navigation.closeCarouselScreen()
    }

    /**
     * Analytics is optional: when none is supplied, only navigation runs. The control variation is
     * read fresh on each click.
     */
    fun onLogInButtonClicked() {
        analytics?.trackLoginButtonCarousel(true, OPtimizelyHelper.getInstance().getRegistrationVariation())
        navigation.navigateToLogInScreen()
    }

    fun onSignUpButtonClicked() {
        analytics?.trackSignUpButtonCarousel(OPtimizelyHelper.getInstance().getRegistrationVariation())
        navigation.navigateToSignUpScreen()
    }
}
