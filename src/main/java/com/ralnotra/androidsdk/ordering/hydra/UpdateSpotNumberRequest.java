/*
 * Builds the request for the "updateSpotNumber" endpoint. The spot number is filled into the
 * endpoint's path template, base query parameters are dropped, and the response is read as an
 * Order.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.ordering.network.model.basket.Order;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class UpdateSpotNumberRequest<T> extends HydraBaseRequest<T> {
    public final String spotNumber;

    public UpdateSpotNumberRequest(@NonNull String spotNumber) {
        this.spotNumber = spotNumber;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return Order.class;
    }

    // Clears any query parameters inherited from the base request.
    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> queryParams = super.getParams();
        // Clears the map that the base class returned, in place.
        queryParams.clear();
        return queryParams;
    }

    @NonNull
    @Override
    public String getUrl() {
        String pathTemplate = getEndPointSetting().getPath();
        // Locale.ENGLISH keeps the formatting independent of the device locale. If the template
        // has no placeholder, the spot number is simply not used.
        String path = String.format(Locale.ENGLISH, pathTemplate, spotNumber);
        return buildUrl(path);
    }

    @Override
    public String getEndpointName() {
        return "updateSpotNumber";
    }
}
