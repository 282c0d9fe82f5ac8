package com.ralnotra.sdk.connectors;

import com.ralnotra.sdk.McDonalds;
import com.ralnotra.sdk.connectors.middleware.helpers.MWConnectorShared;
import com.ralnotra.sdk.connectors.middleware.helpers.MWDCSConnectorHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's connectors to its services, by the name the configuration gives them (e.g.
 * "modules.customer.connector": "Middleware"), each created on first use.
 */
public class ConnectorManager {
    public static ConnectorManager sSharedInstance;

    public final Map<String, Object> mConnectors = new HashMap<>();

    public static synchronized ConnectorManager getSharedInstance() {
        if (sSharedInstance == null) {
            sSharedInstance = new ConnectorManager();
        }
        return sSharedInstance;
    }

    /**
     * The connector of that name, or null when it is unknown.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getConnector(String name) {
        Map<String, Object> connectors = getSharedInstance().mConnectors;
        synchronized (connectors) {
            Object connector = connectors.get(name);
            if (connector == null && "Middleware".equals(name)) {
                connector = new MWDCSConnectorHelper(new MWConnectorShared(McDonalds.getContext()), McDonalds.getContext());
                connectors.put(name, connector);
            }
            return (T) connector;
        }
    }

    /**
     * Drops the connectors, so they are made again from the current configuration.
     */
    public void reset() {
        synchronized (mConnectors) {
            mConnectors.clear();
        }
    }
}
