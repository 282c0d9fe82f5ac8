package com.ralnotra.sdk.connectors.middleware;

import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.RequestProvider;
import com.ralnotra.sdk.utils.SDKUtils;

import java.util.Map;

/**
 * Where middleware requests go and which version headers they carry, both read from the
 * configuration: the base address under "connectors.Middleware.baseUrl"; the app version,
 * offering id and use-case id under "connectors.Middleware.endpoints.&lt;endpoint&gt;" for one
 * endpoint, else under "connectors.Middleware" for all of them.
 */
public final class MiddlewareConnector {
    public static final String CONFIG_PREFIX = "connectors.Middleware";

    private MiddlewareConnector() {
    }

    public static String getUrlForEndpoint(String endpoint) {
        String baseUrl = Configuration.getSharedInstance().getStringForKey(CONFIG_PREFIX + ".baseUrl");
        return SDKUtils.formatUrl((baseUrl == null ? "" : baseUrl) + "/" + (endpoint == null ? "" : endpoint));
    }

    public static String buildUrl(RequestProvider.MethodType methodType, String endpoint) {
        return getUrlForEndpoint(endpoint);
    }

    public static String getAppVersion(RequestProvider.MethodType methodType, String endpoint) {
        return getEndpointSetting(endpoint, "appVersion");
    }

    public static String getOfferingId(String endpoint) {
        return getEndpointSetting(endpoint, "offeringId");
    }

    public static String getUseCaseId(String endpoint) {
        return getEndpointSetting(endpoint, "useCaseId");
    }

    public static String getEndpointSetting(String endpoint, String name) {
        Map<String, Object> endpoints = Configuration.getSharedInstance().getValueForKey(CONFIG_PREFIX + ".endpoints");
        if (endpoints != null && endpoint != null && endpoints.get(endpoint) instanceof Map) {
            Object value = ((Map<?, ?>) endpoints.get(endpoint)).get(name);
            if (value != null) {
                return value.toString();
            }
        }
        return Configuration.getSharedInstance().getStringForKey(CONFIG_PREFIX + "." + name);
    }
}
