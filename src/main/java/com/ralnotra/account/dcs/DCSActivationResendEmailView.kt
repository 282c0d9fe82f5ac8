package com.ralnotra.account.dcs

import com.ralnotra.androidsdk.core.McDException

/**
 * A screen told the outcome of re-sending the activation email.
 */
interface DCSActivationResendEmailView {
    fun onResendEmailSuccess()

    fun onResendMailError(errorMsg: String, exception: McDException?)
}
