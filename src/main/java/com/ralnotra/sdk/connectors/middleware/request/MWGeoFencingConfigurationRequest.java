/*
 * Describes a GET request for geofencing configuration. The constructor fills the header map from
 * the shared Configuration, adding an API key and up to two market id headers, and resolves the
 * URL once from the application config endpoint. getUrl then joins that URL with the query string
 * supplied by the base class. getAvailableConfigs reads a per-key geofencing map from the same
 * Configuration, and the request sends no body.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.sdk.connectors.middleware.MiddlewareConnector;
import com.ralnotra.sdk.connectors.middleware.response.MWGeoFencingConfigurationResponse;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;
import com.ralnotra.sdk.utils.SDKUtils;

import java.util.List;
import java.util.Map;

public class MWGeoFencingConfigurationRequest extends MWConfigurationRequest<MWGeoFencingConfigurationResponse,Object> {
    public String mUrl;
    /**
     * Initialised before the constructor body runs, so the header puts below land in this map,
     * which getHeaders returns as is.
     */
    public Map<String,String> mHeaders = getHeaderMap();

    public MWGeoFencingConfigurationRequest(){
        mHeaders.put("mcd_apikey", Configuration.getSharedInstance().getStringForKey("connectors.GeoFencingConfiguration.apiKey"));
        // Market id headers are optional: a missing or empty value adds no header. The cast
        // expects the setting to be a String.
        String maketId = (String) Configuration.getSharedInstance().getValueForKey("connectors.GeoFencingConfiguration.headerArgs.marketId");
        if (!TextUtils.isEmpty(maketId)) {
            mHeaders.put("mcd-marketid", maketId);
        }

        String headerMarketId = (String) Configuration.getSharedInstance().getValueForKey("connectors.GeoFencingConfiguration.headerArgs.headerMarketId");
        if (!TextUtils.isEmpty(headerMarketId)) {
            mHeaders.put("MarketId", headerMarketId);
        }

        // Resolved once here, so a later Configuration change does not alter the URL of this
        // instance.
        mUrl = SDKUtils.formatUrl(MiddlewareConnector.getUrlForEndpoint(Configuration.getSharedInstance().getStringForKey("endPoint.account.applicationConfig")));
    }

    @Override
    public String getUrl() {
        // The "?" is added even when the query string is empty.
        return mUrl + "?" + getQueryString();
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeaders;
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
    public Class<MWGeoFencingConfigurationResponse> getResponseClass() {
        return MWGeoFencingConfigurationResponse.class;
    }

    @Override
    public String toString() {
        return null;
    }

    @Override
    public LinkedTreeMap<String, String> getAvailableConfigs(String configKey) {
        LinkedTreeMap<String, String> configMap = null;

        if (TextUtils.isEmpty(configKey)) {
            return null;
        }

        // For configKey "store" the lookup key becomes "store.geoFencingConfig", and the value
        // found is cast unchecked to a string map.
        String internalKey = configKey + ".geoFencingConfig";
        configMap = (LinkedTreeMap<String, String>) Configuration.getSharedInstance().getValueForKey(internalKey);

        return configMap;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public List<? extends CustomTypeAdapter> getCustomTypeAdapters() {
        return null;
    }
}
