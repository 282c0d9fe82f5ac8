/*
 * Builds an authenticated PUT that changes a customer's password. It sends the user name, current
 * password and new password as a JSON body to the configured change-password endpoint and parses
 * the reply as a generic MWJSONResponse.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.response.MWJSONResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

public class MWCustomerChangePasswordRequest extends MWRequest<MWJSONResponse, MWJSONRequestBody> {

    public final MWJSONRequestBody mPostBody;

    public final MWRequestHeaders headerMap;

    public MWCustomerChangePasswordRequest(String token,
                                           String username,
                                           String oldPassword,
                                           String newPassword) {

        super();

        this.headerMap = headersWithToken(token);

        this.mPostBody = new MWJSONRequestBody();
        this.mPostBody.put("userName", username);
        // The current password goes under the password key and the replacement under newPassword;
        // swapping the constructor arguments would send them the wrong way round.
        this.mPostBody.put("password", oldPassword);
        this.mPostBody.put("newPassword", newPassword);

    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getValueForKey(
                "endPoint.login.customerChangePassword");
    }

    @Override
    public String getBody() {
        return this.mPostBody.toJson();
    }

    @Override
    public List<CustomTypeAdapter> getCustomTypeAdapters() {
        return null;
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        // Unlike the favourite-location and archive requests, this one uses PUT.
        return RequestProvider.MethodType.PUT;
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }

    @Override
    public Class<MWJSONResponse> getResponseClass() {
        // The reply is parsed as the plain MWJSONResponse rather than a dedicated response type.
        return MWJSONResponse.class;
    }

    @Override
    public Map<String, String> getHeaders() {
        return this.headerMap;
    }
}
