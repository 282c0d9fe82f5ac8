package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.offer.network.model.DealStackDetail;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * The type Get deal stack request.
 *
 * @param <T> the type parameter
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class GetDealStackRequest<T> extends BaseOfferRequest<T> {

    /**
     * @return request response type
     */
    @NonNull
    @Override
    public Type getResponseType() {
        return DealStackDetail.class;
    }

    /**
     * @return request parameters.
     */
    @NonNull
    @Override
    public Map<String, Object> getParams() {
        // The inherited parameters include "filter", which this endpoint does not take, so it is
        // dropped from the map the parent returns.
        final Map<String, Object> params = super.getParams();
        params.remove("filter");

        return params;
    }

    /**
     * Gets url.
     *
     * @return the url
     */
    @NonNull
    @Override
    public String getUrl() {
        // The endpoint path is used as configured; no ids are substituted into it.
        return buildUrl(getEndPointSetting().getPath());
    }

    /**
     * gets request mapper.
     *
     * @return request mapper class
     */
    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        // Responses are cached through DealStackDetailCache, which matches the
        // RequestMapperDealStackDetails table created in OfferMigration.
        return DealStackDetailCache.class;
    }

    /**
     * Gets endpoint name
     *
     * @return endpoint name
     */
    @Override
    public String getEndpointName() {
        return "getDealStack";
    }
}
