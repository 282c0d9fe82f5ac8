/*
 * Gson model for one market's entry in a social providers list: the market string plus an array of
 * provider details read from the JSON key "providers", which toString prints element by element
 * through Arrays.toString.
 */
package com.ralnotra.sdk.connectors.mwcustomersecurity.response;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class MWCustomerSecuritySocialProvidersMarketResponse {

    @SerializedName("market")
    public String market;

    @SerializedName("providers")
    public MWCustomerSecuritySocialProvidersDetailsResponse[] providerDetails;

    @Override
    public String toString() {
        return "MWCustomerSecuritySocialProvidersMarketResponse{" +
                "market='" + market + '\'' +
                ", providerDetails=" + Arrays.toString(providerDetails) +
                '}';
    }
}
