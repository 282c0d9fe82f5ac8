package com.ralnotra.payments.ui.view

/**
 * The card-registration web page with its 3-D Secure step, told how the registration ended.
 */
interface ThreeDSPaymentWebView {
    fun returnToCallingActivity(isAddCardSuccessful: Boolean, errorMessage: String?)

    /** The registration page has sent its answer back to the app. */
    fun onRegistrationRequest()
}
