/*
 * Observer for Boolean results that logs any error through McDLog and takes no action on a
 * successful response.
 */
package com.ralnotra.mcdcoreapp.common.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver

class BooleanResultObserver(manager: GeofenceManager) : McDObserver<Boolean>() {
    override fun onError(e: McDException) {
        McDLog.errorException(e)
    }

    override fun onResponse(response: Boolean) {
    }
}
