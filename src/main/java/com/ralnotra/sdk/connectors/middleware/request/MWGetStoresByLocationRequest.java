/*
 * Describes a bodiless GET that finds stores near a coordinate. The constructor loads latitude,
 * longitude, a result count, a zero offset and a facility list into the query arguments, and
 * getQueryString renders them. Headers come from the user token, and the endpoint key is resolved
 * from shared configuration on each call. The response maps to MWGetStoresByLocationResponse with
 * no custom adapters.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.response.MWGetStoresByLocationResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

public class MWGetStoresByLocationRequest extends MWRequest<MWGetStoresByLocationResponse, Void> {

    public final MWRequestHeaders headerMap;
    public final MWGETQueryArgs queryArgs;

    public MWGetStoresByLocationRequest(String userToken, Double latitude, Double longitude, Integer numberOfStoresToReturn, List<Integer> facilities) {
        headerMap = headersWithToken(userToken);
        queryArgs = new MWGETQueryArgs();
        queryArgs.put("latitude", latitude);
        queryArgs.put("longitude", longitude);
        queryArgs.put("numberOfResults", numberOfStoresToReturn);
        // The constructor fixes the offset at 0, so results start at the first match unless a
        // caller edits queryArgs afterwards; no argument lets a caller page further.
        queryArgs.put("offSet", 0);
        // How the facility list appears in the query string is decided by MWGETQueryArgs.
        queryArgs.put("facilities", facilities);
    }

    @Override
    public String getQueryString() {
        return queryArgs.toString();
    }

    @Override
    public Map<String, String> getHeaders() {
        return headerMap;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.location.getStoresByLocation");
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.GET;
    }

    @Override
    public Class<MWGetStoresByLocationResponse> getResponseClass() {
        return MWGetStoresByLocationResponse.class;
    }

    @Override
    public String toString() {
        // Prints only the headers and query arguments, because this request never has a body.
        return "MWGetStoresByLocationRequest{" +
            "mHeaderMap=" + headerMap +
            ", mQueryArgs=" + queryArgs+
            '}';
    }

    @Override
    public List<CustomTypeAdapter> getTypeAdapters() {
        return null;
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }
}
