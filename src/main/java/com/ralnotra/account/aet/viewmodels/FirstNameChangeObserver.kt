/*
 * On each first-name edit, clears its error and recomputes the sign-up and name-screen flags from
 * the view model.
 */
package com.ralnotra.account.aet.viewmodels

import androidx.lifecycle.Observer

internal class FirstNameChangeObserver(val viewModel: RegistrationViewModel) : Observer<String> {

    override fun onChanged(s: String) {
        viewModel.firstNameError.value = false
        viewModel.signUpEnabled.value = viewModel.isSignUpButtonEnabled
        viewModel.nameFieldsEnabled.value = viewModel.isNameScreenNextEnabled
    }

}
