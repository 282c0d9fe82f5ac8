/*
 * Builds an authenticated DELETE that deregisters a customer. The customer identity and the
 * optional cancellation reason travel in the query string, and the password travels in a JSON
 * body. The response is parsed into MWCustomerDeregisterResponse with an ISO-8601 date adapter.
 * All parts are fixed in the constructor and handed to the network layer through the overrides.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import android.net.Uri;
import android.text.TextUtils;

import com.ralnotra.sdk.connectors.middleware.deserializer.ISO8601DateDeserializer;
import com.ralnotra.sdk.connectors.middleware.response.MWCustomerDeregisterResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MWCustomerDeregisterRequest extends MWRequest<MWCustomerDeregisterResponse, MWJSONRequestBody> {

    public final MWRequestHeaders headerMap;
    public final MWGETQueryArgs queryArgs = new MWGETQueryArgs();
    public final MWJSONRequestBody postBody = new MWJSONRequestBody();
    public final List<CustomTypeAdapter> customDeserializers;

    public MWCustomerDeregisterRequest(String token,
                                       String customerId,
                                       String emailAddress,
                                       String password,
                                       String cancellationReason) {
        super();

        queryArgs.put("customerId", customerId);
        // Only the email is percent-encoded with Uri.encode before entering the query, so a+b@host
        // is sent as a%2Bb%40host; customerId and cancellationReason are added as given.
        queryArgs.put("userName", Uri.encode(emailAddress));
        postBody.put("password", password);
        // TextUtils.isEmpty is true for both null and "", so in either case the reason key is left
        // out entirely rather than sent empty.
        if (!TextUtils.isEmpty(cancellationReason)) {
            queryArgs.put("cancellationReason", cancellationReason);
        }

        customDeserializers = new ArrayList<>();
        // This date adapter is the only custom type adapter returned for parsing the response.
        customDeserializers.add(new ISO8601DateDeserializer());

        headerMap = headersWithToken(token);
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getValueForKey(
                "endPoint.login.customerDeRegistration");
    }

    @Override
    public List<CustomTypeAdapter> getCustomTypeAdapters() {
        return customDeserializers;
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
    public Class<MWCustomerDeregisterResponse> getResponseClass() {
        return MWCustomerDeregisterResponse.class;
    }

    /**
     * The password is carried in the request body even though the method is DELETE.
     */
    @Override
    public String getBody() {
        return postBody.toJson();
    }

    @Override
    public Map<String, String> getHeaders() {
        return headerMap;
    }

    @Override
    public String getQueryString() {
        return queryArgs.toString();
    }

    @Override
    public String toString() {
        // The body is left out of this text, so the password does not appear in it.
        return "MWCustomerDeregisterRequest{" +
                "mHeaderMap=" + headerMap +
                ", mQueryArgs=" + queryArgs +
                ", mCustomDeserializers=" + customDeserializers +
                '}';
    }
}
