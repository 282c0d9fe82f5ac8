/*
 * Reacts to the result of the terms-and-conditions check. When terms are available it starts a
 * login of type NONE, and every outcome, error included, ends with AccountHelper.onTermsDone.
 */
package com.ralnotra.account.util

import android.content.Context

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.util.TermsAndConditionsValidator

internal class AccountHelperTermsObserver(private val context: Context?) :
    TermsAndConditionsValidator.OnTermsAndConditionsAvailable {
    override fun areTermsAndConditionsAvailable(areTermsAndConditionsAvailable: Boolean) {
        if (areTermsAndConditionsAvailable) {
            AccountHelper.doLogin(AppCoreConstants.LoginType.NONE, context)
        }
        // This runs after doLogin returns, and also when terms are unavailable.
        AccountHelper.onTermsDone()
    }

    override fun onError(error: McDException?) {
        AccountHelper.onTermsDone()
    }

}
