/*
 * Gson target for a response whose JSON key "Configuration" holds one nested configuration object,
 * exposed both as a public field and through the getter, and printed by toString.
 */
package com.ralnotra.sdk.connectors.mwcustomersecurity.response;

import com.google.gson.annotations.SerializedName;

public class MWCustomerSecurityConfigServiceResponse {

    @SerializedName("Configuration")
    public MWCustomerSecurityConfigServiceConfigurationResponse configuration;


    public MWCustomerSecurityConfigServiceConfigurationResponse getConfiguration() {
        return configuration;
    }

    @Override
    public String toString() {
        return "MWCustomerSecurityConfigServiceResponse{" +
                "configuration=" + configuration +
                '}';
    }
}
