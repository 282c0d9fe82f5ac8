/*
 * On each last-name edit, clears its error, then recomputes sign-up and name-screen enablement
 * from the view model's current state.
 */
package com.ralnotra.account.aet.viewmodels

import androidx.lifecycle.Observer

internal class LastNameChangeObserver(val viewModel: RegistrationViewModel) : Observer<String> {

    override fun onChanged(s: String) {
        viewModel.lastNameError.value = false
        viewModel.signUpEnabled.value = viewModel.isSignUpButtonEnabled
        viewModel.nameFieldsEnabled.value = viewModel.isNameScreenNextEnabled
    }

}
