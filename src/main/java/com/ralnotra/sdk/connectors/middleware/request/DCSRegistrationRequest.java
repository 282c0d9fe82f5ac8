/*
 * Registers a new user with a POST whose JSON body holds the password and the DCSProfile under
 * profile. The query string is type=traditional and the reply is parsed as
 * DCSRegistrationResponse. DCSSocialRegistrationRequest extends it, passing a null password and
 * switching the query to type=social.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.connectors.middleware.model.DCSProfile;
import com.ralnotra.sdk.connectors.middleware.response.DCSRegistrationResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

/**
 * Request to register user to the middleware system.
 */
public class DCSRegistrationRequest extends DCSRequest<DCSRegistrationResponse> {

    @SerializedName("password")
    public String password;

    @SerializedName("profile")
    public DCSProfile profile;

    /**
     * Constructor to initiate DCSRegistrationRequest
     *
     * @param password Password for the User.
     * @param user     User object with all the fields populated.
     */
    public DCSRegistrationRequest(String password, DCSProfile user) {
        // false keeps the session token out of mHeaders, though the getHeaders override below does
        // not return mHeaders for this class.
        super(false);
        this.password = password;
        this.profile = user;
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.dcsRegistration");
    }

    @Override
    public Map<String, String> getHeaders() {
        // This returns the superclass getHeaderMap result instead of the mHeaders that
        // DCSRequest.getHeaders would give. Header changes for registration therefore have to be
        // made in getHeaderMap.
        return super.getHeaderMap();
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
    public Class<DCSRegistrationResponse> getResponseClass() {
        return DCSRegistrationResponse.class;
    }

    @Override
    public List<? extends CustomTypeAdapter> getCustomTypeAdapters() {
        return null;
    }

    @Override
    public String getQueryString() {
        return "type=traditional";
    }

}
