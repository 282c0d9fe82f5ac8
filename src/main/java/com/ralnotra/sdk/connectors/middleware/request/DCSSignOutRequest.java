/*
 * Signs the current user out with a PUT to the configured sign-out endpoint. Having no
 * constructor, it takes DCSRequest's default one, so the session token read at construction goes
 * in the headers. The body has no fields of its own and the reply is a plain DCSResponse.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.response.DCSResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;

/**
 * Request to sign out the user from MWS (middleware system).
 */

public class DCSSignOutRequest extends DCSRequest<DCSResponse> {

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.dcsSignOut");
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.PUT;
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }

    @Override
    public Class<DCSResponse> getResponseClass() {
        return DCSResponse.class;
    }

    @Override
    public List<? extends CustomTypeAdapter> getCustomTypeAdapters() {
        return null;
    }
}
