/*
 * Base for requests in this package: it adds a summary filter to the inherited parameters, reports
 * the subclass's endpoint name as the function name, and takes its module from the ordering
 * manager singleton.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;
import com.ralnotra.androidsdk.ordering.OrderingManager;

import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class HydraBaseRequest<T> extends MWBaseRequest<T> {

    @CallSuper
    @NonNull
    @Override
    public Map<String, Object> getParams() {
        final Map<String, Object> params = super.getParams();
        // This is written after the call to super, so it replaces any filter value the parent set;
        // UpdatePodRequest clears this map again.
        params.put("filter", "summary");
        return params;
    }

    @Override
    public final String getFunctionName() {
        return getEndpointName();
    }

    @Override
    public Module getModule() {
        return OrderingManager.getInstance().getModule();
    }

    public abstract String getEndpointName();
}
