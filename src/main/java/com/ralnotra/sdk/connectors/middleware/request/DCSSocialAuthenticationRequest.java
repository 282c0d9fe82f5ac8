/*
 * Social login that reuses the traditional login request, adding idpToken, provider and
 * socialIdentifier to the JSON body and changing the query to type=social.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request to retrieve social authentication (e.g. login with facebook/twitter etc)
 */
public class DCSSocialAuthenticationRequest extends DCSAuthenticationRequest {

    @SerializedName("idpToken")
    public String token;

    @SerializedName("provider")
    public String provider;

    @SerializedName("socialIdentifier")
    public String socialIdentifier;

    public DCSSocialAuthenticationRequest(String username, String type, String token, String provider, String socialIdentifier) {
        // The password is null, and Gson's default settings drop null fields, so the body has no
        // password key.
        super(username, type, null);
        this.token = token;
        this.provider = provider;
        this.socialIdentifier = socialIdentifier;
    }

    @Override
    public String getQueryString() {
        return "type=social";
    }
}
