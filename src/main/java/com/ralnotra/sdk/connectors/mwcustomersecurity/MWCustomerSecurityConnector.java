package com.ralnotra.sdk.connectors.mwcustomersecurity;

import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.utils.SDKUtils;

/**
 * The customer security service (social sign-in, tokens), at the address
 * "connectors.MWCustomerSecurity.baseUrl" of the configuration.
 */
public class MWCustomerSecurityConnector {
    public static final String CONFIG_PREFIX = "connectors.MWCustomerSecurity";

    public String getBaseUrl() {
        return Configuration.getSharedInstance().getStringForKey(CONFIG_PREFIX + ".baseUrl");
    }

    public String getAbsoluteUrl(String path) {
        return SDKUtils.formatUrl(getBaseUrl() + "/" + path);
    }
}
