/*
 * Fetches a user's full profile with a GET that carries the session token in the headers. The
 * username goes in the query string. The reply is parsed as DCSGetProfileResponse using the same
 * preference-details adapter that login registers.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.response.DCSGetProfileResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

/**
 * This request can be called to get user information from middleware system.
 *
 */
public class DCSGetCustomerDataRequest extends DCSRequest<DCSGetProfileResponse> {

    // Username of the account for which we need to get the data.
    public final String username;

    public DCSGetCustomerDataRequest(String username) {
        // The implicit super() runs DCSRequest's default constructor. That constructor reads the
        // session token when this object is built, not when it is sent.
        this.username = username;
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.dcsGetCustomer");
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.GET;
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }

    @Override
    public Class<DCSGetProfileResponse> getResponseClass() {
        return DCSGetProfileResponse.class;
    }

    @Override
    public List<? extends CustomTypeAdapter> getCustomTypeAdapters() {
        return Collections.singletonList(new PreferenceDetailsCustomTypeAdapter());
    }

    @Override
    public String getQueryString() {
        try {
            return "selector=full&username=" + URLEncoder.encode(username, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

}
