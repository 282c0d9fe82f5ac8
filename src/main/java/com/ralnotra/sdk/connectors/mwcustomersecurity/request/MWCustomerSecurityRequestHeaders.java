/*
 * Builds the header map for customer security calls from two configuration keys under the
 * connector's prefix.
 */
package com.ralnotra.sdk.connectors.mwcustomersecurity.request;

import com.ralnotra.sdk.connectors.mwcustomersecurity.MWCustomerSecurityConnector;
import com.ralnotra.sdk.services.configuration.Configuration;

import java.util.HashMap;

/**
 * The headers of a customer security request: its API key and market from the configuration.
 */
public class MWCustomerSecurityRequestHeaders extends HashMap<String, String> {

    public MWCustomerSecurityRequestHeaders() {
        // The second argument is a configuration key, not a header value; putIfKnown looks it up.
        putIfKnown("mcd_apikey", MWCustomerSecurityConnector.CONFIG_PREFIX + ".apiKey");
        putIfKnown("MarketId", MWCustomerSecurityConnector.CONFIG_PREFIX + ".marketId");
    }

    public final void putIfKnown(String name, String configKey) {
        // A key with no configured value (null) leaves the header out instead of sending an empty
        // one.
        String value = Configuration.getSharedInstance().getStringForKey(configKey);
        if (value != null) {
            put(name, value);
        }
    }
}
