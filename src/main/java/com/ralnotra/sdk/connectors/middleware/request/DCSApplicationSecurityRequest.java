/*
 * Describes a POST to the application security endpoint. The path is read from the shared
 * configuration on each call, the JSON body comes from DCSRequest.getBody, and the reply is parsed
 * as DCSApplicationSecurityResponse.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.response.DCSApplicationSecurityResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;

/**
 * Request for the application security data of the middleware system.
 */
public class DCSApplicationSecurityRequest extends DCSRequest<DCSApplicationSecurityResponse> {

    public DCSApplicationSecurityRequest() {
        // Passing false means no session token is read from SessionManager, so the headers carry
        // none. The class declares no body fields of its own.
        super(false);
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.dcsApplicationSecurity");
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
    public Class<DCSApplicationSecurityResponse> getResponseClass() {
        return DCSApplicationSecurityResponse.class;
    }

    @Override
    public List<? extends CustomTypeAdapter> getCustomTypeAdapters() {
        return null;
    }

}
