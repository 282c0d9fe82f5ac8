/*
 * Defines the recent-orders request, which adds an optional limit parameter to the base request's
 * parameters and parses the body into a list of RecentOrder. Responses go to
 * RecentOrdersResponseParser, which returns error statuses as they are. Otherwise it wraps the
 * "response" object, making sure a "recentOrders" array is present. Mapping goes through
 * RecentOrderCacheEntry.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ResponseParser;
import com.ralnotra.androidsdk.core.network.model.MWStatus;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RecentOrdersRequest<T> extends HydraBaseRequest<T> {
    public final int limit;

    public RecentOrdersRequest(final int limit) {
        this.limit = limit;
    }

    @Override
    @NonNull
    public Type getResponseType() {
        return new TypeToken<RealmList<RecentOrder>>(){}.getType();
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        final Map<String, Object> params = super.getParams();
        // The limit is sent only when it is positive; 0 or a negative value leaves the parameter
        // out.
        if (limit > 0) {
            params.put("limit", limit);
        }
        return params;
    }

    @NonNull
    @Override
    public ResponseParser getResponseParser() {
        return new RecentOrdersResponseParser();
    }

    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return RecentOrderCacheEntry.class;
    }

    @Override
    public String getTag() {
        return "recentOrders";
    }

    @Override
    public String getEndpointName() {
        return "recentOrder";
    }

    @Instrumented
    public static class RecentOrdersResponseParser implements ResponseParser {
        @Override
        @NonNull
        public MWStatus parse(@NonNull String raw) {
            Gson gson = McDUtils.getGson();
            MWStatus mwStatus = gson.fromJson(raw, MWStatus.class);
            // When the body carries errors, that status is returned and the body is not parsed
            // further.
            if (null != mwStatus.getErrors()) return mwStatus;

            JsonObject baseObject = gson.fromJson(raw, JsonObject.class);
            JsonObject responseObject = baseObject.getAsJsonObject("response");
            // Adds an empty "recentOrders" array when the key is absent, so a response with no
            // orders still yields a list that matches the RealmList response type.
            if (!responseObject.has("recentOrders")) {
                responseObject.add("recentOrders", new JsonArray());
            }

            return new MWStatus(20000, responseObject);
        }
    }
}
