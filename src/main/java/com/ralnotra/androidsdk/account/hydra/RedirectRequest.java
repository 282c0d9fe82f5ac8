/*
 * Describes a call to the redirect endpoint whose response is parsed as CardResult, adding a
 * platform header to the headers inherited from the base request.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.network.model.CardResult;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * RedirectRequest provides the inputs necessary for making request to Hydra
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@SuppressWarnings("unchecked")
public class RedirectRequest<T> extends AccountBaseRequest<T> {

    @Override
    public String getEndpoint() {
        return "redirect";
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return CardResult.class;
    }

    @Override
    @NonNull
    public Map<String, String> getHeaders() {
        // The inherited map is changed in place, so the base class must return a mutable map for
        // the put below to work.
        Map<String, String> headers = super.getHeaders();
        headers.put("mcd-devicePlatform", "Android");
        return headers;
    }
}
