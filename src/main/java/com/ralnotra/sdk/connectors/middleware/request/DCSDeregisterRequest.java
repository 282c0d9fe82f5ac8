/*
 * Sends a DELETE to the deregistration endpoint taken from the shared configuration and expects a
 * plain DCSResponse. No constructor is declared, so DCSRequest's default constructor runs and puts
 * the current SessionManager token in the headers. With no body fields of its own, that token
 * header is the only per-user data the request adds.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.response.DCSResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;

/**
 * Request to delete a profile from middleware system.
 */
public class DCSDeregisterRequest extends DCSRequest<DCSResponse> {


    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.dcsDeRegistration");
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.DELETE;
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
