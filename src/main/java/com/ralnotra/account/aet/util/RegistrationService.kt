package com.ralnotra.account.aet.util

import android.view.View
import com.ralnotra.account.util.AccountAuthenticatorImplementation
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcduikit.widget.util.AlertType

/**
 * What the redesigned sign-in and registration screens need from their host activity: its
 * authenticator, notifications, the loading indicator and the end of a registration.
 */
interface RegistrationService {

    /**
     * The fixed messages the screens show, as notification or loading text.
     */
    enum class Message {
        LOADING, REGISTERING, GENERATING_TEMP_PASSWORD, RESEND_EMAIL_SUCCESS, NO_ACCOUNT_FOUND,
        RECORD_DOES_NOT_EXIST, RESET_PASSWORD_NOT_ALLOWED
    }

    val accountAuthenticator: AccountAuthenticatorImplementation?

    /**
     * The view the notifications are shown in; accessibility focus moves there after an error.
     */
    val activityNotificationContainer: View?

    fun showLoadingIndicator(message: Message)

    fun showNotification(message: Message, isClickable: Boolean, autoDismiss: Boolean, alertType: AlertType)

    fun showNotification(message: String?, isClickable: Boolean, autoDismiss: Boolean, exception: McDException?, alertType: AlertType)

    /**
     * Shows the message on the screen the user goes back to.
     */
    fun showNotificationInPrevFragment(message: String?, isClickable: Boolean, autoDismiss: Boolean, alertType: AlertType)

    fun logoutUser()

    fun successfulRegistration(registrationInfo: RegistrationInfo?)

    /**
     * True when a registration may go on; false once the device has reached the market's registration limit.
     */
    fun processRegistrationBasedOnLimitCount(): Boolean
}
