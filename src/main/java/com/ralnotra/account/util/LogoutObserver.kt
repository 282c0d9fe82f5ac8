package com.ralnotra.account.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

/**
 * Hears the logout that a failed account call forced (AccountHelperExtended.actionLogout): once the
 * session is closed, the error that ended it is reported; a failed logout is reported as well.
 */
internal class LogoutObserver(private val cause: McDException?) : McDObserver<Boolean>() {

    override fun onResponse(response: Boolean) {
        if (cause != null) {
            PerfAnalyticsInteractor.getInstance().reportException(cause, "")
        }
    }

    override fun onError(exception: McDException) {
        PerfAnalyticsInteractor.getInstance().reportException(exception, "")
    }
}
