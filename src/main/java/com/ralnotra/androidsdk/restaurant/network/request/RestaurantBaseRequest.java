/*
 * Shared base for restaurant requests: it adds a filter parameter to the inherited parameters,
 * binds requests to the restaurant module, and routes the endpoint lookup to a package-private
 * hook that each request class implements.
 */
package com.ralnotra.androidsdk.restaurant.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;
import com.ralnotra.androidsdk.restaurant.RestaurantManager;

import java.util.Map;

@RestrictTo({RestrictTo.Scope.SUBCLASSES, RestrictTo.Scope.LIBRARY})
abstract class RestaurantBaseRequest<T> extends MWBaseRequest<T> {

    private static final String DEFAULT_FILTER = "summary";

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        return getParams(DEFAULT_FILTER);
    }

    @NonNull
    protected Map<String, Object> getParams(@NonNull String filter) {
        Map<String, Object> params = super.getParams();
        params.put("filter", filter);
        return params;
    }

    @Override
    protected Module getModule() {
        return RestaurantManager.getInstance().getModule();
    }

    @Override
    protected final String getEndPoint() {
        return getRequestEndPoint();
    }

    abstract String getRequestEndPoint();

}
