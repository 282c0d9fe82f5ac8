/*
 * Ignores every Boolean response, null included. Only errors are acted on: they are logged through
 * McDLog.errorException and not reported to analytics.
 */
package com.ralnotra.account.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver

internal class AccountHelperErrorOnlyObserver : McDObserver<Boolean?>() {
    override fun onResponse(response: Boolean?) {}
    override fun onError(error: McDException?) {
        McDLog.errorException(error!!)
    }
}
