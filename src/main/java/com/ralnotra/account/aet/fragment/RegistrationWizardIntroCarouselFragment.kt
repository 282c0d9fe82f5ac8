package com.ralnotra.account.aet.fragment

/** The wizard variation's intro carousel; only its analytics reaches it. */
class RegistrationWizardIntroCarouselFragment : RegistrationRedesignBaseFragment() {

    interface WizardIntroCarouselAnalytics {
        fun trackIntroCarouselFragment(variation: String)
    }
}
