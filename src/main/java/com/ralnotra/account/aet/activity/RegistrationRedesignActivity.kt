package com.ralnotra.account.aet.activity

import android.view.View
import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationTabActivity

/**
 * The registration screen of the redesign experiment (variation "wizard" or "form", passed as the
 * intent's REGISTRATION_VARIATION). Nothing opens the redesign's own wizard and form screens
 * (aet/fragment) yet, so the sign-in and registration tabs serve both variations.
 */
class RegistrationRedesignActivity : LoginRegistrationTabActivity() {

    /** Signs in (or registers) through the channel's provider class. */
    fun handleSocialLogin(isLogin: Boolean, wrapper: String?) {
        getAccountAuthenticator()?.registerViaSocialChannel(isLogin, wrapper)
    }

    /** A redesigned screen takes the page: the toolbar shows, the tabs of the tab screen don't. */
    private fun showRedesignScreen() {
        findViewById<View>(R.id.tabs)?.visibility = View.GONE
        showToolBar()
    }

    fun onFragmentActivityCreated() = showRedesignScreen()

    fun onLoginFormDisplayed() = showRedesignScreen()

    fun onWizardScreenShown() = showRedesignScreen()

    fun onRegistrationFormStarted() = showRedesignScreen()

    fun setupToolbar() = showRedesignScreen()

    fun updateToolbar() = showRedesignScreen()

    fun adjustLayoutForForm() = showRedesignScreen()
}
