package com.ralnotra.sdk.connectors.middleware.helpers;

/**
 * Base of the customer connector helpers: they send their requests through the shared connector.
 */
public class MWCustomerConnectorHelper {
    public final MWConnectorShared connectorShared;

    public MWCustomerConnectorHelper(MWConnectorShared connectorShared) {
        this.connectorShared = connectorShared;
    }
}
