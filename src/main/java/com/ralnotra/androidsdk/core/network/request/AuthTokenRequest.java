/*
 * Describes a POST token request whose URL, client id and secret all come from the init map given
 * at construction. It expects a TokenInfo response and sends form-encoded params with the grant
 * type set to client_credentials. It authenticates with a Basic authorization header plus a
 * client-secret header. The endpoint, module and endpoint-setting hooks return null because the
 * URL is built from the authUrl map entry, and the request runs at priority 3.
 */
package com.ralnotra.androidsdk.core.network.request;

import android.support.annotation.NonNull;
import android.util.ArrayMap;

import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;

import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Credentials;

/**
 * Requests an access token from the configured auth server using the
 * client credentials grant.
 */
public class AuthTokenRequest<T> extends MWBaseRequest<T> {

    /**
     * Initial capacity of the header map, matching the two headers put into it.
     */
    private static final int PARAMS_SIZE = 2;
    private static final String BODY_TYPE_FORM = "application/x-www-form-urlencoded; charset=";
    private static final String CLIENT_CREDENTIALS = "client_credentials";
    private Map<String, Object> mInitParams;
    /**
     * Form key under which the grant type is sent.
     */
    private static final String GRANT_TYPE = "grantType";

    public AuthTokenRequest(Map<String, Object> initParams) {
        mInitParams = initParams;
    }

    @NonNull
    @Override
    public String getUrl() {
        // The authUrl entry is cast to String, so a value of another type throws
        // ClassCastException, and a missing key passes null to generateUrl.
        return generateUrl((String) mInitParams.get("authUrl"));
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return TokenInfo.class;
    }

    @Override
    public int getMethod() {
        // 1 is Volley's Request.Method.POST.
        return 1;
    }

    @Override
    protected String getEndPoint() {
        return null;
    }

    @Override
    protected com.ralnotra.androidsdk.core.configuration.module.Module getModule() {
        return null;
    }

    @Override
    protected EndPointSetting getEndPointSetting() {
        return null;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        // Adds the grant type to the map returned by super.getParams() and returns that same map.
        final Map<String, Object> params = super.getParams();
        params.put(GRANT_TYPE, CLIENT_CREDENTIALS);
        return params;
    }

    @NonNull
    @Override
    public String getBodyContentType() {
        // Appends the params encoding to the form type, so UTF-8 gives
        // application/x-www-form-urlencoded; charset=UTF-8.
        return BODY_TYPE_FORM + getParamsEncoding();
    }

    @NonNull
    @Override
    public Map<String, String> getAdditionalHeaders() {
        Map<String, String> map = new ArrayMap<>(PARAMS_SIZE);
        // Credentials.basic builds "Basic " followed by the Base64 of clientId:clientSecret.
        final String authorizationValue = Credentials.basic((String) mInitParams.get("clientId"),
                (String) mInitParams.get("clientSecret"));
        map.put("mcd-clientsecret", (String) mInitParams.get("clientSecret"));
        map.put("authorization", authorizationValue);
        return map;
    }

    @Override
    public int getPriority() {
        // 3 is mapped to Volley's IMMEDIATE priority by MWRequest, ahead of the fallback 1.
        return 3;
    }
}
