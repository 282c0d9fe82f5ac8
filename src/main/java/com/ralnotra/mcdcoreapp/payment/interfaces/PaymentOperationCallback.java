package com.ralnotra.mcdcoreapp.payment.interfaces;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

/**
 * Hears the result of a payment operation (add, remove or mark a card, read the wallet …): the
 * result, or the error with the failed call's telemetry when there is one.
 */
public interface PaymentOperationCallback<T> {

    void onSuccess(T result);

    void onError(McDException exception, PerfHttpErrorInfo telemetryData);
}
