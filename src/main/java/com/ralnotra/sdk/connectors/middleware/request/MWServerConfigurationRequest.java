/*
 * Builds a GET request for server configuration that has no body and no custom deserializers and
 * parses its response as a plain Object. Headers come from the inherited getHeaderMap at
 * construction. Separately, getAvailableConfigs reads the per-country "serverConfig" entry from
 * the shared configuration and returns it as a string map.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.util.List;
import java.util.Map;

public class MWServerConfigurationRequest extends MWConfigurationRequest<Object, Object> {

    public MWRequestHeaders headerMap;

    public MWServerConfigurationRequest() {
        this.headerMap = getHeaderMap();
    }


    @Override
    public String getBody() {
        return null;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headerMap;
    }

    @Override
    public RequestProvider.MethodType getMethodType() {
        return RequestProvider.MethodType.GET;
    }

    @Override
    public RequestProvider.RequestType getRequestType() {
        return RequestProvider.RequestType.JSON;
    }

    @Override
    public Class<Object> getResponseClass() {
        return Object.class;
    }

    @Override
    public List<? extends CustomTypeAdapter> getCustomDeserializers() {
        return null;
    }

    @Override
    public LinkedTreeMap<String, String> getAvailableConfigs(final String country) {
        // A null or empty country gives null rather than a lookup of ".serverConfig".
        if (TextUtils.isEmpty(country)) {
            return null;
        }
        // For example, country "US" looks up the key "US.serverConfig".
        final String path = country + ".serverConfig";
        final Object configValue = Configuration.getSharedInstance().getValueForKey(path);
        // Unchecked cast: a missing value comes back as null, while a value that is not a
        // LinkedTreeMap throws ClassCastException.
        return (LinkedTreeMap<String, String>) configValue;
    }
}
