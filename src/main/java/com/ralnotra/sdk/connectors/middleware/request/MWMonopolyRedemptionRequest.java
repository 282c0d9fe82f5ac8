/*
 * Describes a POST that redeems a set of prize codes for a customer. The constructor builds token
 * headers, a JSON body that holds the customer id and the codes on top of the body's common
 * fields, and an adapter list with an ISO 8601 date deserializer. getBody serializes the body
 * through those same adapters, and the reply maps to MWMonopolyRedemptionResponse.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.deserializer.ISO8601DateDeserializer;
import com.ralnotra.sdk.connectors.middleware.response.MWMonopolyRedemptionResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MWMonopolyRedemptionRequest extends MWRequest<MWMonopolyRedemptionResponse, MWJSONRequestBody> {

    public final MWRequestHeaders headerMap;
    public final MWJSONRequestBody mPostBody;


    public final List<CustomTypeAdapter> customDeserializers;

    public MWMonopolyRedemptionRequest(String userToken, long userId, Set<String> prizeCodes) {
        headerMap = headersWithToken(userToken);

        // Passing false skips serializeNulls, so entries whose value is null are left out of the
        // JSON.
        mPostBody = new MWJSONRequestBody(false);
        mPostBody.put("custId", userId);
        // Written as a JSON array in the Set's own iteration order.
        mPostBody.put("prizeCodes", prizeCodes);

        customDeserializers = new ArrayList<>();
        customDeserializers.add(new ISO8601DateDeserializer());
    }

    @Override
    public Map<String, String> getHeaders() {
        return headerMap;
    }

    @Override
    public String getBody() {
        // Each call registers every adapter in the list on the body's builder again, then creates
        // a new Gson and serializes.
        return mPostBody.serializeWithAdapters(getTypeAdapters());
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.offers.offerVoucher");
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.POST;
    }

    @Override
    public Class<MWMonopolyRedemptionResponse> getResponseClass() {
        return MWMonopolyRedemptionResponse.class;
    }

    @Override
    public String toString() {
        return "MWMonopolyRedemptionRequest{" +
            "mHeaderMap=" + headerMap +
            ", mPostBody=" + getBody() +
            '}';
    }

    @Override
    public List<? extends CustomTypeAdapter> getTypeAdapters() {
        return customDeserializers;
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }
}
