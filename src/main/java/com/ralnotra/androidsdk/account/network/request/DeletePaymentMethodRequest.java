/*
 * Request for "deletePaymentMethod" that builds its own URL by formatting the configured endpoint
 * path with the payment id given at construction.
 */
package com.ralnotra.androidsdk.account.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class DeletePaymentMethodRequest<T> extends AccountBaseRequest<T> {

    private final int mPaymentId;

    /**
     * Instantiates a new DeletePaymentMethod request.
     *
     * @param paymentId the existing paymentId
     */
    public DeletePaymentMethodRequest(final int paymentId) {
        mPaymentId = paymentId;
    }

    @Override
    public
    @NonNull
    String getUrl() {
        // The path acts as a format pattern; with a path "payment/%d" and id 42, the URL is built
        // from "payment/42". If the path has no placeholder, String.format ignores the id.
        String path = getEndPointSetting().getPath();
        // Locale.ENGLISH keeps the formatted digits in ASCII whatever the device locale.
        return getSpecificUrl(String.format(Locale.ENGLISH, path, mPaymentId));
    }

    @Override
    String getRequestEndPoint() {
        return "deletePaymentMethod";
    }
}
