/*
 * Handles the result of a registration request. A non-null token reports the registration as
 * successful to the view model's registration service and logs a breadcrumb with 1. An error stops
 * all activity indicators, hands the exception to the view model and logs a breadcrumb with 0.
 */
package com.ralnotra.account.aet.viewmodels

import androidx.annotation.NonNull
import androidx.annotation.Nullable

import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.TokenInfo
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils

internal class RegistrationCallbackObserver(val viewModel: RegistrationViewModel,
                                            private val registrationInfo: RegistrationInfo) : CoreObserver<TokenInfo>() {

    override fun onResponse(@Nullable tokenInfo: TokenInfo?) {
        // A null token is ignored, so there is no success call and no breadcrumb.
        if (null != tokenInfo) {
            viewModel.registrationService.successfulRegistration(registrationInfo)
            BreadcrumbUtils.trackRegistration(registrationInfo, 1)
        }
    }

    override fun onError(@NonNull exception: McDException) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        viewModel.handleRegistrationError(exception)
        BreadcrumbUtils.trackRegistration(registrationInfo, 0)
    }

}
