/*
 * Handles the check-email screen, where the view's click handlers route through the navigation
 * interface. The view observes emailAppEvent, which is set to true at creation and to false only
 * when the open-mail action finds no email app. Analytics may be null and is tracked only when an
 * email app can be opened.
 */
package com.ralnotra.account.aet.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralnotra.mcdcoreapp.aet.util.Event
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

class CheckEmailViewModel(
    private val navigation: CheckEmailNavigation,
    private val analytics: CheckEmailAnalytics?
) : ViewModel() {

    interface CheckEmailNavigation {
        fun navigateToEmailApp()
        fun navigateToVerificationScreen()
        fun canNavigateToEmailApp(): Boolean
    }

    interface CheckEmailAnalytics {
        fun trackCheckEmailButton()
    }

    private val mutableEmailAppEvent = MutableLiveData<Event<Boolean>>()

    // exposed to the View
    val emailAppEvent: LiveData<Event<Boolean>> = mutableEmailAppEvent

    init {
        // Set at creation, so observers get true before any click happens.
        mutableEmailAppEvent.value = Event(true)
    }

    fun onCloseClicked() {
        navigation.navigateToVerificationScreen()
    }

    fun onNoEmailAppDialogButtonClicked() {
        navigation.navigateToVerificationScreen()
    }

    fun onOpenMailClicked() {
        if (navigation.canNavigateToEmailApp()) {
            analytics?.trackCheckEmailButton()
            // The verification screen is navigated to before the email app is opened.
            navigation.navigateToVerificationScreen()
            navigation.navigateToEmailApp()
        } else {
            // Instead of navigating, this sends a false event for the view to handle.
            mutableEmailAppEvent.value = Event(false)
        }
    }

    fun onBackButtonPressed() {
        navigation.navigateToVerificationScreen()
    }

    /**
     * baseText is a format pattern filled with the logged-in user name. For example, "Sent to %s"
     * with the name "alex" gives "Sent to alex".
     */
    fun getSecondaryTextCopy(baseText:String) : String {
        return java.lang.String.format(baseText, DataSourceHelper.getAccountProfileInteractor().loggedInUserName);
    }
}
