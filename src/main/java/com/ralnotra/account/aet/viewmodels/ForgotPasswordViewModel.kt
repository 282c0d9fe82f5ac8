/*
 * Runs a forgot-password screen. It watches the email LiveData from init for the whole life of the
 * ViewModel. On a button click it checks the email and, if valid, sends an email-type reset
 * request through the account data source, with results observed on the main thread. On success it
 * caches the trimmed email and asks navigation to open the reset screen. On failure it turns the
 * exception's error code into a notification. onCleared removes the email observer and disposes
 * any pending request.
 */
package com.ralnotra.account.aet.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.ralnotra.account.aet.util.RegistrationService
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.account.network.model.request.reset.InitiateResetPasswordInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ForgotPasswordViewModel(
    val navigation: ForgotPasswordNavigation,
    var registrationService: RegistrationService,
    val analytics: ForgotPasswordAnalytics?
) : ViewModel() {

    /**
     * loading and emailError can be changed only in this class. Views read the same objects
     * through loadingState and emailErrorState, which expose them as read-only LiveData.
     */
    val loading = MutableLiveData<Boolean>()
    val emailError = MutableLiveData<Boolean>()

    val email = MutableLiveData<String>()

    val loadingState: LiveData<Boolean> = loading
    val emailErrorState: LiveData<Boolean> = emailError

    /**
     * Collects each reset-request observer so that onCleared can dispose any request still in
     * flight.
     */
    val disposables = CompositeDisposable()

    // Declared before init so the observer exists when it is registered
    val emailObserver = object : Observer<String> {
        // Every edit clears the email error flag, so an error raised by an earlier click goes away
        // once the user types. loading follows whether any text is present: "a" gives true and ""
        // gives false.
        override fun onChanged(t: String) {
            emailError.value = false
            loading.value = t!!.length > 0
        }
    }

    init {
        loading.value = false
        // observeForever needs no lifecycle owner, which is why onCleared must remove the observer
        // explicitly.
        email.observeForever(emailObserver)
    }

    public override fun onCleared() {
        super.onCleared()
        email.removeObserver(emailObserver)
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Reset password button click handler.
     */
    fun onResetPasswordButtonClicked() {
        // An invalid email only raises emailError. No analytics event is tracked and no network
        // request is made.
        if (isValidEmail()) {
            analytics?.trackResetPasswordButton()
            initiateResetPassword()
        } else {
            emailError.value = true
        }
    }

    /**
     * Initiate reset password
     */
    fun initiateResetPassword() {
        val info = InitiateResetPasswordInfo()
        // The request's username is the email with surrounding whitespace trimmed.
        info.username = AppCoreUtils.getTrimmedText(email.value)
        info.authType = "email"
        initiateResetPassword(info)
    }

    /**
     * Initiate reset password
     */
    fun initiateResetPassword(info: InitiateResetPasswordInfo) {
        // The indicator started here is stopped in both onError and onResponse.
        registrationService.showLoadingIndicator(RegistrationService.Message.GENERATING_TEMP_PASSWORD)
        val observer = object : CoreObserver<HashMapResponse?>() {
            override fun onError(exception: McDException) {
                showServerError(exception)
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }

            override fun onResponse(response: HashMapResponse?) {
                // A null response neither navigates nor shows an error. Only the activity
                // indicators stop.
                if (response != null) {
                    onResetPasswordSuccess()
                }
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }
        }
        // The observer is added before subscribing so that onCleared can dispose it.
        disposables.add(observer)
            AccountDataSourceConnector
                .getInstance()
                .initiatePasswordReset(info)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Reset password succeeded. Navigate to set new password step
     */
    fun onResetPasswordSuccess() {
        // Saves the trimmed email under the key "email" before navigating, so the next screen can
        // read it from the local cache.
        DataSourceHelper.getLocalCacheManagerDataSource().putString("email", AppCoreUtils.getTrimmedText(email.value))
        navigation.navigateToResetPasswordScreen()
    }


    /**
     * Email is valid
     */
    fun isValidEmail() = AccountHelper.isEmailValid(email.value)

    /**
     * Handle the server error
     */
    fun showServerError(exception: McDException) {
        // Known error codes get a specific warning, anything else a localized error
        val errorCode = exception.errorCode
        // Three error codes map to fixed warning messages. Any other code shows the data source's
        // localized message for the exception as an error alert that also carries the exception.
        if (errorCode == 11938) {
            registrationService.showNotification(RegistrationService.Message.RESET_PASSWORD_NOT_ALLOWED, false, true, AlertType.WARNING)
        } else if (errorCode == 11954) {
            registrationService.showNotification(RegistrationService.Message.RECORD_DOES_NOT_EXIST, false, true, AlertType.WARNING)
        } else if (errorCode == 31640) {
            registrationService.showNotification(RegistrationService.Message.NO_ACCOUNT_FOUND, false, true, AlertType.WARNING)
        } else {
            registrationService.showNotification(
                    AccountDataSourceConnector.getInstance().getLocalizedMessage(exception),
                    false,
                    true,
                    exception,
                    AlertType.ERROR
            )
        }
    }

    interface ForgotPasswordNavigation {
        fun navigateToResetPasswordScreen()
    }

    interface ForgotPasswordAnalytics {
        fun trackResetPasswordButton()
    }

}
