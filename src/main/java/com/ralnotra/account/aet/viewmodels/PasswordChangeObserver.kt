/*
 * On each password edit, refreshes the sign-up flag and copies passwordRules.isAllRuleMatches
 * straight into passwordError.
 */
package com.ralnotra.account.aet.viewmodels

import androidx.lifecycle.Observer

internal class PasswordChangeObserver(val viewModel: RegistrationViewModel) : Observer<String> {

    override fun onChanged(s: String) {
        viewModel.signUpEnabled.value = viewModel.isSignUpButtonEnabled
        viewModel.passwordError.value = viewModel.passwordRules.isAllRuleMatches
    }

}
