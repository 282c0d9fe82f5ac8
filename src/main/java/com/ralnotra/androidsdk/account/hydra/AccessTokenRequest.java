/*
 * Describes a call to the accessToken endpoint, authenticated with a bearer token supplied at
 * construction, whose response is parsed as TokenInfo and mapped into a TokenInfoCacheEntry.
 * Unlike sibling requests that add to the base request's headers, this one builds its header map
 * from scratch.
 */
package com.ralnotra.androidsdk.account.hydra;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDUtils;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@SuppressWarnings("unchecked")
public class AccessTokenRequest<T> extends AccountBaseRequest<T> {

    public String accessToken;

    public AccessTokenRequest(@NonNull String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String getEndpoint() {
        return "accessToken";
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return TokenInfo.class;
    }

    /**
     * provide request mapper
     *
     * @return class to map the response into request mapper
     */
    @Nullable
    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return TokenInfoCacheEntry.class;
    }

    @NonNull
    @Override
    public Map<String, String> getHeaders() {
        // A fresh map sized for one entry, so only authorization and, when enabled, the sensor
        // header are sent; headers from the base class are not included because super.getHeaders
        // is never called.
        Map<String, String> headers = new ArrayMap<>(1);
        // Akamai sensor data is only attached when enabled for this endpoint
        if (getEndPointSetting() != null && getEndPointSetting().isAkamaiEnabled()) {
            String akamaiSensorData = McDUtils.getAkamaiSensorData();
            // The sensor header is skipped when the data is null or empty, leaving the map with
            // authorization alone.
            if (EmptyChecker.isNotEmpty(akamaiSensorData))
                headers.put("X-acf-sensor-data", akamaiSensorData);
        }
        headers.put("authorization", "Bearer " + accessToken);
        return headers;
    }

    @Override
    public int getPriority() {
        return 3;
    }
}
