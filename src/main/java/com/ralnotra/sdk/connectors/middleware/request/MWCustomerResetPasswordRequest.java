/*
 * Builds a POST request that asks the middleware to reset a customer's password, sending a JSON
 * body with the user name and, when given, a phone number and email. The constructor fills the
 * headers and body once. The getters then give the network layer the method, the configured
 * endpoint, the headers and the serialized body, and the reply is read as MWJSONResponse.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import android.text.TextUtils;

import com.ralnotra.sdk.connectors.middleware.response.MWJSONResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

public class MWCustomerResetPasswordRequest extends MWRequest<MWJSONResponse,MWJSONRequestBody> {
    public final MWRequestHeaders headers;
    public final MWJSONRequestBody mPostBody;

    public MWCustomerResetPasswordRequest(String csrfKey, String username) {
        // Headers are built once from the CSRF key here and returned unchanged by getHeaders.
        headers = headersWithToken(csrfKey);
        mPostBody = new MWJSONRequestBody();
        mPostBody.put("userName", username);
    }

    public MWCustomerResetPasswordRequest(String csrfKey, String username, String email, String phone) {
        this(csrfKey, username);
        // TextUtils.isEmpty treats null and "" alike, so a blank phone or email is left out of the
        // body rather than sent as an empty value.
        if (!TextUtils.isEmpty(phone)) {
            mPostBody.put("mobilePhone", phone);
        }
        if (!TextUtils.isEmpty(email)) {
            mPostBody.put("emailAddress", email);
        }
    }

    @Override
    public Class<MWJSONResponse> getResponseClass() {
        return MWJSONResponse.class;
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.POST;
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.login.customerResetPassword");
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getBody() {
        return mPostBody.toJson();
    }

    @Override
    public List<? extends CustomTypeAdapter> getTypeAdapters() {
        return null;
    }
}
