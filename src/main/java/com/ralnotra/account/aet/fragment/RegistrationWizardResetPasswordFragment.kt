package com.ralnotra.account.aet.fragment

/** The wizard's new password step; only its analytics reaches it. */
class RegistrationWizardResetPasswordFragment : RegistrationRedesignBaseFragment() {

    interface WizardResetPasswordAnalytics {
        fun trackResetPasswordFragment()
    }
}
