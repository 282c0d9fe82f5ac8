/*
 * Logs errors and, on any boolean response, has the cloud push helper interactor process an event
 * with no argument.
 */
package com.ralnotra.mcdcoreapp.common.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

class CloudPushObserver : McDObserver<Boolean>() {

    override fun onError(throwable: McDException) {
        McDLog.errorException(throwable)
    }

    override fun onResponse(response: Boolean) {
        // The response value is never read, so false triggers processing too.
        DataSourceHelper.getCloudPushHelperInteractor().processEvent(null)
    }
}
