/*
 * Observes a Boolean call only for its failures. Responses are ignored. Errors are logged at info
 * level under AccountHelperExtended's tag and reported to performance analytics as handled
 * exceptions.
 */
package com.ralnotra.account.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

internal class AccountHelperBooleanObserver : McDObserver<Boolean?>() {
    override fun onResponse(t: Boolean?) {}
    override fun onError(error: McDException?) {
        McDLog.info(AccountHelperExtended.TAG, error!!.message, error)
        PerfAnalyticsInteractor.getInstance().reportHandledException(error, null)
    }

}
