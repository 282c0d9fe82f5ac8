/*
 * Observes a Boolean result where only failure matters: errors are logged with
 * McDLog.errorException, and a successful response of either value is ignored.
 */
package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver

class BooleanObserver(fragment: OrderPODSelectionOptimizationFragment) : McDObserver<Boolean>() {
    override fun onError(e: McDException) {
        McDLog.errorException(e)
    }

    override fun onResponse(response: Boolean) {
        // Nothing to do on success
    }

}
