/*
 * Tells whether a cart response or an exception carries the given error code. A match in either
 * one is enough, and null sources are skipped.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart

object PODUtil {
    @JvmStatic
    fun isSameEcpCode(response: Cart?, exception: McDException?, ecpCode: Int) : Boolean {
        return (response != null && CheckInFlowHelper.getErrorCode(response) == ecpCode ||
                exception != null && exception.errorCode ==ecpCode)
    }

}
