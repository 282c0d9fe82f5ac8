/*
 * Describes the marketConfiguration call for one market. The URL comes from the endpoint's
 * configured path with the market id filled in, the response is read as a MarketConfiguration, and
 * MarketConfigCacheEntry is its request mapper.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration;

import java.lang.reflect.Type;
import java.util.Locale;

@RestrictTo(LIBRARY_GROUP)
public final class MarketConfigurationRequest<T> extends HydraBaseRequest<T> {

    public final String marketId;

    public MarketConfigurationRequest(final String marketId) {
        this.marketId = marketId;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return MarketConfiguration.class;
    }

    @NonNull
    @Override
    public String getUrl() {
        final String url = getEndPointSetting().getPath();
        // The path serves as a format pattern: with a pattern like .../%s and market id X, the URL
        // ends in .../X. Locale.ENGLISH keeps the formatting independent of the device locale.
        return buildUrl(String.format(Locale.ENGLISH, url, marketId));
    }

    @NonNull
    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return MarketConfigCacheEntry.class;
    }

    @Override
    public String getEndpointName() {
        return "marketConfiguration";
    }
}
