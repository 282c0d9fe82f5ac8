package com.ralnotra.androidsdk.nutrition.network.request;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;
import com.ralnotra.androidsdk.nutrition.NutritionManager;

import java.util.Map;

/**
 * Base for all nutrition requests; ties them to the nutrition module's endpoint configuration.
 */
@RestrictTo({RestrictTo.Scope.SUBCLASSES, RestrictTo.Scope.LIBRARY})
abstract class NutritionBaseRequest<T> extends MWBaseRequest<T> {

    @Override
    public Module getModule() {
        return NutritionManager.getInstance().getModule();
    }

    @CallSuper
    @NonNull
    @Override
    public Map<String, Object> getParams() {
        // Starts from the parent's map and adds to it, so subclasses that call super get "filter"
        // set to "summary" on every nutrition request.
        Map<String, Object> params = super.getParams();
        params.put("filter", "summary");
        return params;
    }

    // Final so the endpoint key can only come from getRequestEndPoint in each subclass.
    @Override
    public final String getFunctionName() {
        return getRequestEndPoint();
    }

    /**
     * This methods gets the endpoint key that each request should implement to retrieve the endpoint.
     *
     * @return the endpoint key for the request
     */
    abstract String getRequestEndPoint();
}
