/*
 * Describes a client-credentials token request. Credentials come from the config map given to the
 * constructor, and the reply is parsed as TokenInfo. The URL is the config's authUrl passed
 * through the inherited appendParamsToUrl. It has no endpoint setting, module or function name.
 */
package com.ralnotra.androidsdk.core.hydra;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;

import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Credentials;

public class TokenRequest<T> extends MWBaseRequest<T> {

    public Map<String, Object> config;

    public TokenRequest(Map<String, Object> config) {
        this.config = config;
    }

    @Override
    public int getMethod() {
        // 1 matches Volley's Request.Method.POST.
        return 1;
    }

    @Override
    public EndPointSetting getEndPointSetting() {
        return null;
    }

    @Override
    public com.ralnotra.androidsdk.core.configuration.module.Module getModule() {
        return null;
    }

    @Override
    @NonNull
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new ArrayMap<>(2);
        // OkHttp's Credentials.basic encodes "clientId:clientSecret" in Base64 after "Basic ". The
        // secret is also sent on its own in the next header.
        String authToken = Credentials.basic((String) config.get("clientId"), (String) config.get("clientSecret"));
        headers.put("mcd-clientsecret", (String) config.get("clientSecret"));
        headers.put("authorization", authToken);
        return headers;
    }

    @Override
    @NonNull
    public Type getResponseType() {
        return TokenInfo.class;
    }

    @Override
    @NonNull
    public String getContentType() {
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    @Override
    public int getPriority() {
        // 3 is the value TrackedRequest.getPriority maps to IMMEDIATE.
        return 3;
    }

    @Override
    public String getFunctionName() {
        return null;
    }

    @Override
    @NonNull
    public Map<String, Object> getParams() {
        // Adds grantType to the map the base class returns instead of replacing it.
        Map<String, Object> params = super.getParams();
        params.put("grantType", "client_credentials");
        return params;
    }

    @NonNull
    @Override
    public String getUrl() {
        // The config key authUrl supplies the base address.
        return appendParamsToUrl((String) config.get("authUrl"));
    }
}
