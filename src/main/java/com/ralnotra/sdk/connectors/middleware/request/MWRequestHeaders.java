package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.connectors.middleware.MiddlewareConnector;
import com.ralnotra.sdk.services.configuration.Configuration;

import java.util.HashMap;

/**
 * The headers of a middleware request: the API key and market from the configuration, then the
 * customer's token, the correlation id and the endpoint's version values when they are known.
 */
public class MWRequestHeaders extends HashMap<String, String> {

    public MWRequestHeaders() {
        this(null);
    }

    public MWRequestHeaders(String token) {
        this(token, null, null, null, null);
    }

    public MWRequestHeaders(String token, String correlationId, String appVersion, String offeringId,
                            String useCaseId) {
        putIfKnown("mcd_apikey", Configuration.getSharedInstance()
                .getStringForKey(MiddlewareConnector.CONFIG_PREFIX + ".apiKey"));
        putIfKnown("MarketId", Configuration.getSharedInstance()
                .getStringForKey(MiddlewareConnector.CONFIG_PREFIX + ".marketId"));
        putIfKnown("Token", token);
        putIfKnown("mcd-correlationid", correlationId);
        putIfKnown("mcd-appversion", appVersion);
        putIfKnown("mcd-offeringid", offeringId);
        putIfKnown("mcd-usecaseid", useCaseId);
    }

    public final void putIfKnown(String name, String value) {
        if (value != null) {
            put(name, value);
        }
    }
}
