/*
 * Observes a call with a Boolean result, logging any McDException and discarding successful
 * results.
 */
package com.ralnotra.readyonarrival.viewmodel

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver

public class FulfillmentSelectionBooleanObserver : McDObserver<Boolean> {

    public constructor(vm : FulfillmentSelectionVM) : super() { }

    public override fun onError(@NonNull ex : McDException) = handleError(ex)

    private fun handleError(ex : McDException) {
        // The error is only logged, so nothing reaches the view model or the user.
        McDLog.errorException(ex)
    }

    public override fun onResponse(@NonNull response : Boolean) = handleResponse(response)

    // Success needs no handling; only errors are logged
    private fun handleResponse(response : Boolean?) { }

}
