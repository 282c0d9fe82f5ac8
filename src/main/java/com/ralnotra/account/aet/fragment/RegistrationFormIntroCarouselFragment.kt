package com.ralnotra.account.aet.fragment

/** The form variation's intro carousel; only its analytics reaches it. */
class RegistrationFormIntroCarouselFragment : RegistrationRedesignBaseFragment() {

    interface FormIntroCarouselAnalytics {
        fun trackIntroCarouselFragment(variation: String)
    }
}
