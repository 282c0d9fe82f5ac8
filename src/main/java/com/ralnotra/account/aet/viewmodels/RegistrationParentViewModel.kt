package com.ralnotra.account.aet.viewmodels

import androidx.lifecycle.ViewModel

import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

/**
 * Handlers of the registration flow. The AspectLogging aspect is woven around each of them
 * and reports the call to telemetry once the handler has run.
 */
class RegistrationParentViewModel(private val navigation: RegistrationParentNavigation) : ViewModel() {
    interface RegistrationParentNavigation {
        fun navigateToLogInScreen()
        fun navigateToSignUpScreen()
        fun navigateToVerificationScreen()
        fun navigateToHomeScreen()
    }

    /**
     * Device and account activation codes share the local cache but use different keys, so storing
     * one leaves the other in place.
     */
    fun onDeviceActivationCodeReceived(deviceActivationCode: String) {
        DataSourceHelper.getLocalCacheManagerDataSource().putString("MCDDeviceActivationCode", deviceActivationCode)
    }

    /**
     * Nothing is validated here; whatever string arrives, empty included, is cached as is.
     */
    fun onVerificationCodeReceived(verificationCode: String) {
        DataSourceHelper.getLocalCacheManagerDataSource().putString("MCDAccountActivationCode", verificationCode)
    }

    fun onActivationLinkClicked() {
        navigation.navigateToVerificationScreen()
    }

    /**
     * Closing the registration flow goes straight to the home screen.
     */
    fun onCloseButtonClicked() {
        navigation.navigateToHomeScreen()
    }

    fun onLogInLinkClicked() {
        navigation.navigateToLogInScreen()
    }

    fun onSignUpLinkClicked() {
        navigation.navigateToSignUpScreen()
    }

    fun onDeviceActivationErrorReceived() {

    }
}
