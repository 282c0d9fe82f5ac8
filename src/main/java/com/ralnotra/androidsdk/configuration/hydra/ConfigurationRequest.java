/*
 * Describes the configuration service request: a URL built from the configured configUrl plus
 * query parameters, a response read as a HashMapResponse, and ConfigurationCacheEntry as its
 * mapper class. The headers and params extend those of MWBaseRequest with application name, app
 * version and platform values taken from CoreManager params.
 */
package com.ralnotra.androidsdk.configuration.hydra;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;
import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;

import java.lang.reflect.Type;
import java.util.Map;

public class ConfigurationRequest<T> extends MWBaseRequest<T> {
    /**
     * Read once, when the class loads, so CoreManager params must already hold "configUrl" by
     * then. A missing value becomes the text "null".
     */
    public static final String configUrl = String.valueOf(CoreManager.getParams().get("configUrl"));

    @Override
    @NonNull
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        // The source-app header carries the same appName that getParams sends as "application".
        headers.put("mcd-sourceapp", (String) CoreManager.getParams().get("appName"));
        return headers;
    }

    @Override
    @NonNull
    public Type getResponseType() {
        return HashMapResponse.class;
    }

    @CallSuper
    @NonNull
    @Override
    public Map<String, Object> getParams() {
        // @CallSuper: subclasses that override this must call it, or these three params are lost.
        Map<String, Object> params = super.getParams();
        String appName = (String)CoreManager.getParams().get("appName");
        String appVersion = (String)CoreManager.getParams().get("appVersion");
        params.put("application", appName);
        params.put("appVersion", appVersion);
        params.put("platform", "Android");

        return params;
    }

    @Override
    @NonNull
    public String getUrl() {
        // The URL is configUrl with the current params appended, so parameters added to the map
        // from getParams before this call, such as those in ConfigurationFetchRequest, can end up
        // in the query.
        return appendParamsToUrl(configUrl);
    }

    @Override
    @Nullable
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return ConfigurationCacheEntry.class;
    }

    @Override
    public boolean isRetryable() {
        return true;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getFunctionName() {
        return "configuration";
    }

    @Override
    public EndPointSetting getEndPointSetting() {
        return null;
    }

    @Override
    public Module getModule() {
        return null;
    }
}
