/*
 * Request for the ssoState endpoint that parses its response as SSOStateInfo.
 */
package com.ralnotra.androidsdk.account.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.network.model.SSOStateInfo;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(LIBRARY_GROUP)
public class SsoStateRequest<T> extends AccountBaseRequest<T> {
    @NonNull
    @Override
    public Map<String, String> getHeaders() {
        // Adds the source-app attribute header, whose value is getMonopolyAppId from this
        // request's endpoint setting, to the base headers, which stay in the map.
        Map<String, String> headers = super.getHeaders();
        headers.put("mcd-sourceapp-attr", getEndPointSetting().getMonopolyAppId());
        return headers;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return SSOStateInfo.class;
    }

    public SsoStateRequest() {
        super();
    }

    @Override
    public String getEndpoint() {
        return "ssoState";
    }
}
