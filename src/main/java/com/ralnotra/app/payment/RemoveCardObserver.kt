package com.ralnotra.app.payment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback

class RemoveCardObserver(private val callback: PaymentOperationCallback<Boolean>?) : CoreObserver<Boolean?>() {

    override fun onResponse(response: Boolean?) {
        callback?.let {
            // Only a true response is a success; false or null reaches the callback as an error.
            if (response == true) {
                it.onSuccess(response)
            } else {
                it.onError(null, null)
            }
        }
    }

    override fun onError(exception: McDException) {
        callback?.let {
            // A null exception is dropped without notifying the callback.
            if (exception != null) {
                it.onError(exception, null)
            }
        }
    }

}
