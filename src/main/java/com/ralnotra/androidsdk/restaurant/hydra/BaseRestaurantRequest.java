/*
 * Supplies the shared setup for the restaurant requests. getParams adds a "filter" entry to the
 * parent's params, set to "summary" unless a subclass picks another value. The function name comes
 * from the subclass's operation, and the module comes from the RestaurantManager singleton.
 */
package com.ralnotra.androidsdk.restaurant.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;
import com.ralnotra.androidsdk.restaurant.RestaurantManager;

import java.util.Map;

/**
 * Base for the restaurant requests; adds the "filter" param to the request params.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class BaseRestaurantRequest<T> extends MWBaseRequest<T> {

    /**
     * Writes into the map that the parent's getParams returns, so any entry already under "filter"
     * is replaced.
     */
    @NonNull
    public Map<String, Object> withFilter(@NonNull String value){
        Map<String, Object> params = super.getParams();
        params.put("filter", value);
        return params;
    }

    @Override
    @NonNull
    public Map<String, Object> getParams(){
        return withFilter("summary");
    }

    public abstract String getOperation();

    @Override
    public final String getFunctionName(){
        return getOperation();
    }

    @Override
    public Module getModule() {
        return RestaurantManager.getInstance().getModule();
    }
}
