/*
 * Request for the updateDefaultPaymentCard endpoint: it writes the card id into the URL path, adds
 * a platform header to the base headers, and parses the response as HashMapResponse.
 */
package com.ralnotra.androidsdk.account.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.model.HashMapResponse;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

/**
 * Updates default payment card
 *
 * @param <T> type of the result. default is {@link com.ralnotra.androidsdk.core.network.model.HashMapResponse}
 */
@RestrictTo(LIBRARY_GROUP)
public class UpdateDefaultPaymentCardRequest<T> extends AccountBaseRequest<T> {

    public final int cardId;

    public UpdateDefaultPaymentCardRequest(int cardId) {
        super();

        this.cardId = cardId;
    }

    @NonNull
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        headers.put("mcd-devicePlatform", "Android");
        return headers;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return HashMapResponse.class;
    }

    @NonNull
    @Override
    public String getUrl() {
        // The configured path serves as a format string; for a path "cards/%d/default" and cardId
        // 42, the URL is built from "cards/42/default". Locale.ENGLISH keeps the digits ASCII
        // whatever the device locale, and a path without a specifier leaves cardId out.
        String endpoint = getEndPointSetting().getPath();
        String formattedEndpoint = String.format(Locale.ENGLISH, endpoint, cardId);
        return buildUrl(formattedEndpoint);
    }

    @Override
    public String getEndpoint() {
        return "updateDefaultPaymentCard";
    }
}
