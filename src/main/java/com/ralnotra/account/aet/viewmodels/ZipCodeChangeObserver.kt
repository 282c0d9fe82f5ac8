/*
 * On each zip code edit, clears its error, then recomputes sign-up and name-screen enablement from
 * the view model's state.
 */
package com.ralnotra.account.aet.viewmodels

import androidx.lifecycle.Observer

internal class ZipCodeChangeObserver(val viewModel: RegistrationViewModel) : Observer<String> {

    override fun onChanged(s: String) {
        viewModel.zipCodeError.value = false
        viewModel.signUpEnabled.value = viewModel.isSignUpButtonEnabled
        viewModel.nameFieldsEnabled.value = viewModel.isNameScreenNextEnabled
    }

}
