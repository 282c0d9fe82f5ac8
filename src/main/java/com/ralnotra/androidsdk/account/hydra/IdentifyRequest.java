/*
 * Identify call used for card results. It adds the Android platform header to the inherited
 * headers, reports CardResult as its response type and uses the "identify" endpoint key.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.network.model.CardResult;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class IdentifyRequest<T>  extends AccountBaseRequest<T> {

    @NonNull
    @Override
    public Map<String, String> getHeaders() {
        final Map<String, String> headers = super.getHeaders();
        // If the base map already holds this key, put replaces its value.
        headers.put("mcd-devicePlatform", "Android");
        return headers;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return CardResult.class;
    }

    @Override
    public String getEndpoint() {
        return "identify";
    }
}
