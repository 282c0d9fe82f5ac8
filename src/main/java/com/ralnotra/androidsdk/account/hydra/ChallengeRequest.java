/*
 * Describes the call to the "challenge" endpoint. It adds an Android device-platform header to the
 * headers from AccountBaseRequest and declares CardResult as the response type.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.network.model.CardResult;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ChallengeRequest<T> extends AccountBaseRequest<T> {

    @Override
    @NonNull
    public Map<String, String> getHeaders() {
        // The header is written into the map that the parent returns, which must therefore be
        // mutable.
        Map<String, String> headers = super.getHeaders();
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
        return "challenge";
    }
}
