package com.ralnotra.sdk.connectors.middleware.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.connectors.middleware.model.DCSProfile;

/**
 * Request to register user to the middleware system using social identity
 */
public class DCSSocialRegistrationRequest extends DCSRegistrationRequest {

    /**
     * These fields are serialized along with the parent's password and profile.
     */
    @SerializedName("idpToken")
    public String token;

    @SerializedName("provider")
    public String provider;

    @SerializedName("socialIdentifier")
    public String socialIdentifier;

    /**
     * Constructor to initiate DCSSocialRegistrationRequest
     * @param profile         {@link DCSProfile} description of user to register
     * @param provider        the social identity provider with which a user is authenticating.
     *                        For example: 'Facebook'
     * @param token           Social ID access token provided when user authenticated with provider
     * @param socialIdentifier Facebook, Twitter or any other Social ID
     */
    public DCSSocialRegistrationRequest(String token, String provider, DCSProfile profile, String socialIdentifier) {
        // Null password; Gson's default leaves null fields out, so no password key is sent.
        super(null, profile);
        this.token = token;
        this.provider = provider;
        this.socialIdentifier = socialIdentifier;
    }

    @Override
    public String getQueryString() {
        // Replaces the parent's "type=traditional".
        return "type=social";
    }

}
