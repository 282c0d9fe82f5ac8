/*
 * Describes the delete-payment-method call: the endpoint key selects a path template, the card id
 * is formatted into it, and a platform header is added to the inherited headers.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Locale;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DeletePaymentMethodRequest<T> extends AccountBaseRequest<T> {

    public final int paymentMethodId;

    public DeletePaymentMethodRequest(final int paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    @NonNull
    @Override
    public Map<String, String> getHeaders() {
        final Map<String, String> headers = super.getHeaders();
        headers.put("mcd-devicePlatform", "Android");
        return headers;
    }

    @NonNull
    @Override
    public String getUrl() {
        // The endpoint path acts as a format string with the id as its only argument, e.g. a path
        // ending "/%d" with id 42 gives "/42". Locale.ENGLISH keeps the digits ASCII whatever the
        // device locale.
        return buildUrl(String.format(Locale.ENGLISH,
                                      getEndPointSetting().getPath(),
                                      paymentMethodId));
    }

    @Override
    public String getEndpoint() {
        return "deletePaymentMethod";
    }
}
