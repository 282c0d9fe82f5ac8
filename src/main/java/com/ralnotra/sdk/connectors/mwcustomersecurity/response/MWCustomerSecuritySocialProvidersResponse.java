/*
 * Gson model extending MWJSONResponse whose socialProivders field receives the JSON array
 * "socialProviders", one element per market, each holding that market's own provider list.
 */
package com.ralnotra.sdk.connectors.mwcustomersecurity.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.connectors.middleware.response.MWJSONResponse;

public class MWCustomerSecuritySocialProvidersResponse extends MWJSONResponse {
    @SerializedName("socialProviders")
    public MWCustomerSecuritySocialProvidersMarketResponse[] socialProivders;

    @Override
    public String toString() {
        return "MWCustomerSecuritySocialProvidersResponse{" +
                "socialProivders=" + socialProivders +
                '}';
    }
}
