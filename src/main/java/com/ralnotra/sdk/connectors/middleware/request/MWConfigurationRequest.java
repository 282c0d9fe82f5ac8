/*
 * Base for configuration requests whose query string comes from a map that each subclass supplies.
 * The constructor asks the subclass for that map. Only if the map has entries is it copied into
 * query arguments and the request marked configured.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.utils.MapUtils;

public abstract class MWConfigurationRequest<RequestClass, ResponseClass> extends MWRequest<RequestClass, ResponseClass> {

    public MWGETQueryArgs queryArgs;
    public boolean configured;

    public MWConfigurationRequest() {
        super();

        // This abstract call runs during base construction, before subclass field initialisers, so
        // implementations must not depend on subclass instance fields.
        LinkedTreeMap<String, String> avail = getAvailableConfigs(
                "modules.Configuration.availableConfigs");

        if (!MapUtils.isEmpty(avail)) {
            configured = true;
            queryArgs = new MWGETQueryArgs();
            queryArgs.putAll(avail);
        }
    }

    @Override
    public String getEndpoint() {
        return Configuration.getSharedInstance().getValueForKey(
                "endPoint.account.applicationConfig");
    }

    @Override
    public String getQueryString() {
        return queryArgs.toString();
    }

    public abstract LinkedTreeMap<String, String> getAvailableConfigs(String key);

    public boolean isConfigured() {
        return configured;
    }
}
