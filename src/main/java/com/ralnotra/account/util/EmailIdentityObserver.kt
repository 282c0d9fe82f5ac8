/*
 * Reports the outcome of an email identity request to a callback. Either way it first stops the
 * view's activity indicator, then passes any error with the email address to the callback, or
 * signals success without the response data.
 */
package com.ralnotra.account.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.common.interfaces.EmailIdentityCallback

open class EmailIdentityObserver(private val accountAuthenticatorImplementation: AccountAuthenticatorImplementation,
                                 private val emailIdentityCallback: EmailIdentityCallback,
                                 private val emailId: String) : CoreObserver<HashMapResponse>() {


    override fun onError(mcDException: McDException) {
        // The view reference may be null, so the indicator step is skipped while the callback
        // still runs.
        accountAuthenticatorImplementation.mView?.stopActivityIndicator()
        emailIdentityCallback.onEmailIdentityError(mcDException, emailId)
    }


    override fun onResponse(response: HashMapResponse) {
        accountAuthenticatorImplementation.mView?.stopActivityIndicator()
        emailIdentityCallback.onEmailIdentitySuccess()
    }
}
