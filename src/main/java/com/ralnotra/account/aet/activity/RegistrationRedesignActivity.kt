package com.ralnotra.account.aet.activity

import com.ralnotra.account.activity.LoginRegistrationTabActivity

/**
 * The registration screen of the redesign experiment (variation "wizard" or "form", passed as the
 * intent's REGISTRATION_VARIATION). The redesign's own wizard and form screens are not part of the
 * app yet, so the sign-in and registration tabs serve both variations.
 */
class RegistrationRedesignActivity : LoginRegistrationTabActivity()
