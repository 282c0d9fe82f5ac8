/*
 * Declares one callback, onChangePaymentMethod, for requests to change payment method.
 */
package com.ralnotra.mcdcoreapp.common.interfaces

interface ChangePaymentMethodCallback {
    fun onChangePaymentMethod()
}
