/*
 * On each email edit, clears the email error and refreshes the button flags.
 */
package com.ralnotra.account.aet.viewmodels

import androidx.lifecycle.Observer

internal class EmailChangeObserver(val viewModel: RegistrationViewModel) : Observer<String> {

    override fun onChanged(s: String) {
        viewModel.emailError.value = false
        viewModel.signUpEnabled.value = viewModel.isSignUpButtonEnabled
        // Empty text gives false, and a single character already gives true.
        viewModel.nameNextEnabled.value = 0 < s.length
    }

}
