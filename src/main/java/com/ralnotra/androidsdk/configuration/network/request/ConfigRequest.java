/*
 * Describes the configuration request. Its URL comes from the "configUrl" SDK parameter, and it
 * reports method code 0 and a HashMapResponse response type flagged as a list. It caches through
 * RequestMapperConfiguration. It adds the application name, app version and platform to the base
 * parameters and sends the app name as a header. Module, endpoint setting and endpoint all return
 * null.
 */
package com.ralnotra.androidsdk.configuration.network.request;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralnotra.androidsdk.configuration.network.mapper.RequestMapperConfiguration;
import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;

import java.lang.reflect.Type;
import java.util.Map;

public class ConfigRequest<T> extends MWBaseRequest<T> {

    /**
     * Read once, when the class initialises, so later changes to the SDK params are not seen.
     * String.valueOf turns a missing key into the text "null" rather than a null reference.
     */
    private static final String CONFIG_URL = String.valueOf(CoreManager.getSDKParams().get("configUrl"));

    @Override
    @NonNull
    public String getUrl() {
        return generateUrl(CONFIG_URL);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    @NonNull
    public Type getResponseType() {
        return HashMapResponse.class;
    }

    @Override
    public boolean isResponseAList() {
        return true;
    }

    @Override
    @CallSuper
    @NonNull
    public Map<String, Object> getParams() {
        // Starts from the base class's parameters and adds to that same map. Callers such as
        // ConfigurationAPIHandler then put further entries into the returned map.
        Map<String, Object> params = super.getParams();
        // Both values are cast to String, so a non-string SDK parameter throws ClassCastException.
        String appName = (String) CoreManager.getSDKParams().get("appName");
        String appVersion = (String) CoreManager.getSDKParams().get("appVersion");
        params.put("application", appName);
        params.put("appVersion", appVersion);
        params.put("platform", "Android");
        return params;
    }

    @Override
    @NonNull
    public Map<String, String> getAdditionalHeaders() {
        // Same app name as the "application" parameter, added on top of the base headers.
        Map<String, String> headers = super.getAdditionalHeaders();
        headers.put("mcd-sourceapp", (String) CoreManager.getSDKParams().get("appName"));
        return headers;
    }

    @Nullable
    @Override
    public Class<? extends RequestMapper> getMapper() {
        return RequestMapperConfiguration.class;
    }

    @Override
    protected com.ralnotra.androidsdk.core.configuration.module.Module getModule() {
        return null;
    }

    @Override
    protected EndPointSetting getEndPointSetting() {
        return null;
    }

    @Override
    protected String getEndPoint() {
        return null;
    }
}
