package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.network.factory.ResponseParser;
import com.ralnotra.androidsdk.core.network.model.MWStatus;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.androidsdk.offer.OfferManager;

import java.util.Map;

/**
 * All requests for offer module must use this class as parent
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class OfferSummaryRequest<T> extends MWBaseRequest<T> {

    /**
     * Every request to hydra has some default parameter which is passed through this function
     *
     * @return Map of default Key Value
     */
    @Override
    @CallSuper
    @NonNull
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        params.put("filter", "summary");
        return params;
    }

    /**
     * @return name of the endpoint used by this request
     */
    public abstract String getEndpointName();

    @Nullable
    @Override
    public ResponseParser getResponseParser() {
        return new OfferResponseParser();
    }

    /**
     * Turns the raw body into an MWStatus, returning the server's own status whenever it carries
     * errors.
     */
    private class OfferResponseParser implements ResponseParser {

        @NonNull
        @Override
        public MWStatus parse(@NonNull final String data) {
            final Gson gson = McDUtils.getGson();
            MWStatus status = gson.fromJson(data, MWStatus.class);
            // Errors take priority: the body is not inspected for a response object at all.
            if (status.getErrors() != null) {
                return status;
            }
            // The body is parsed a second time as a plain JsonObject so that the offers array can
            // be edited before it is wrapped.
            JsonObject response = gson.fromJson(data, JsonObject.class)
                    .getAsJsonObject("response");

            // An empty offers array is given one empty element
            if (response != null && response.has("offers")) {
                JsonArray offers = response.getAsJsonArray("offers");
                // An empty offers array gets a single empty object, so the response still holds
                // one element.
                if (offers.size() == 0) {
                    offers.add(new JsonObject());
                }
            }
            // Success is always reported with code 20000, and the response may be null if the body
            // had no "response" object.
            return new MWStatus(20000, response);
        }

    }

    /**
     * Final, so the endpoint key always equals the endpoint name that subclasses supply.
     */
    @Override
    public final String getFunctionName() {
        return getEndpointName();
    }

    /**
     * Subclass can Override this to change default module
     */
    @Override
    public Module getModule() {
        return OfferManager.getInstance().getModule();
    }
}
