/*
 * Forwards a click on the sign-up link to the registration activity's view model.
 */
package com.ralnotra.account.aet.activity

import android.view.View

class RegistrationSignUpLinkClickListener constructor(private val activity: RegistrationRedesignActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.viewModel.onSignUpLinkClicked()
    }
}
