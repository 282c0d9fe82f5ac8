/*
 * Builds an authenticated PUT that sends a user name and a list of location maps as a JSON body to
 * the endpoint configured under endPoint.account.renameLocation. The reply is read as
 * MWFavoriteLocationsResponse. Each map is placed into the body as given and is written out by
 * toJson when getBody is called.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.response.MWFavoriteLocationsResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;

import java.util.List;
import java.util.Map;

public class MWRenameFavoriteLocationsRequest extends MWRequest<MWFavoriteLocationsResponse, MWJSONRequestBody> {
    public final MWJSONRequestBody mPostBody;
    public final MWRequestHeaders requestHeaders;

    public MWRenameFavoriteLocationsRequest(String token, String username, List<Map<String, Object>> locations) {
        this.requestHeaders = headersWithToken(token);
        this.mPostBody = new MWJSONRequestBody();
        this.mPostBody.put("userName", username);
        this.mPostBody.put("locations", locations);
    }

    @Override
    public Class<MWFavoriteLocationsResponse> getResponseClass() {
        return MWFavoriteLocationsResponse.class;
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getStringForKey("endPoint.account.renameLocation");
    }

    public MethodType getMethodType() {
        return MethodType.PUT;
    }

    @Override
    public Map<String, String> getHeaders() {
        return requestHeaders;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.JSON;
    }

    @Override
    public String getBody(){
        // Plain toJson is used here rather than serializeWithAdapters, which matches
        // getTypeAdapters returning null for this request.
        return mPostBody.toJson();
    }

    @Override
    public List<CustomTypeAdapter> getTypeAdapters() {
        return null;
    }
}
