/*
 * Posts a profile change to the customer service as JSON {"profile": …} at the configured endpoint
 * and reads the reply into the generic DCSResponse envelope.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.connectors.middleware.model.DCSProfile;
import com.ralnotra.sdk.connectors.middleware.response.DCSResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.RequestProvider;

/**
 * Sends a change of the signed-in customer's profile: the fields the given profile carries.
 */
public class DCSUpdateProfileRequest extends DCSRequest<DCSResponse> {

    /**
     * Wrapped under "profile" in the body; which fields appear depends on how DCSProfile
     * serializes.
     */
    @SerializedName("profile")
    public DCSProfile profile;

    public DCSUpdateProfileRequest(DCSProfile profile) {
        this.profile = profile;
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.dcsUpdateProfile");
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
    public Class<DCSResponse> getResponseClass() {
        // The raw DCSResponse class is returned, so Gson reads the details without a specific
        // type.
        return DCSResponse.class;
    }
}
