/*
 * Request for the addCard endpoint that parses its response as CardResult.
 */
package com.ralnotra.androidsdk.account.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.network.model.CardResult;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(LIBRARY_GROUP)
public final class AddCardRequest<T> extends AccountBaseRequest<T> {

    @NonNull
    @Override
    public Map<String, String> getHeaders() {
        // The platform header goes into the map the base request returns, so the base headers stay
        // in it alongside this one.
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
        return "addCard";
    }
}
