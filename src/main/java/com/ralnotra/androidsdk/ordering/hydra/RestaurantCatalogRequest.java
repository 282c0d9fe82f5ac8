/*
 * Describes the restaurant catalog request. The URL is the endpoint path formatted with the market
 * and then the restaurant id, and ProductCacheEntry is named as the request mapper. The request
 * carries a fixed tag and cannot be cancelled. Its nested parser returns the middleware status
 * unchanged when it reports errors, and otherwise wraps the whole body as a JsonObject under
 * status 20000.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ResponseParser;
import com.ralnotra.androidsdk.core.network.model.MWStatus;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Type;
import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RestaurantCatalogRequest<T> extends HydraBaseRequest<T> {

    public final long restaurantId;
    public final String market;

    public RestaurantCatalogRequest(long restaurantId, String marketStr) {
        this.restaurantId = restaurantId;
        this.market = marketStr;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return RestaurantCatalog.class;
    }

    @NonNull
    @Override
    public String getUrl() {
        // Argument order matters: the path's first placeholder receives the market string and the
        // second the restaurant id.
        return buildUrl(String.format(Locale.ENGLISH, getEndPointSetting().getPath(), market, restaurantId));
    }

    @NonNull
    @Override
    public ResponseParser getResponseParser() {
        return new CatalogResponseParser();
    }

    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return ProductCacheEntry.class;
    }

    @Override
    public String getTag() {
        return "Store.0";
    }

    @Override
    public boolean isCancellable() {
        return false;
    }

    @Override
    public String getEndpointName() {
        return "restaurantCatalog";
    }

    @Instrumented
    public static class CatalogResponseParser implements ResponseParser {

        @NonNull
        @Override
        public MWStatus parse(@NonNull String response) {
            Gson gson = McDUtils.getGson();
            // instanceof is true for any non-null Gson, so whenever getGson returns an instance
            // the instrumented GsonInstrumentation.fromJson path is taken.
            boolean isGson = gson instanceof Gson;
            MWStatus status = (!isGson ? gson.fromJson(response, MWStatus.class)
                    : GsonInstrumentation.fromJson(gson, response, MWStatus.class));
            if (status.getErrors() != null) {
                return status;
            } else {
                JsonObject jsonObject = (!isGson ? gson.fromJson(response, JsonObject.class)
                        : GsonInstrumentation.fromJson(gson, response, JsonObject.class));
                return new MWStatus(20000, jsonObject);
            }

        }
    }
}
