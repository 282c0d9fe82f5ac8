/*
 * Asks for a new token with a POST to the configured refresh endpoint. Having no constructor of
 * its own, it uses DCSRequest's default one, so the current session token goes in the headers. The
 * reply is read as DCSAuthenticationResponse, the same type as login, but no custom adapters are
 * supplied.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.response.DCSAuthenticationResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;

/**
 * token refresh for user profile. Legacy token will be provided as
 * a header.
 */
public class DCSRefreshTokenRequest extends DCSRequest<DCSAuthenticationResponse> {

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance()
                .getStringForKey("endPoint.account.dcsRefreshToken");
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.POST;
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }

    @Override
    public Class<DCSAuthenticationResponse> getResponseClass() {
        return DCSAuthenticationResponse.class;
    }

    @Override
    public List<? extends CustomTypeAdapter> getCustomTypeAdapters() {
        return null;
    }

}
