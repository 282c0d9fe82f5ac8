/*
 * Base for nutrition GET calls that send no body. Subclasses put their parameters into queryArgs
 * and may register extra Gson adapters, and the request hands both to the network layer through
 * getQueryString and getCustomTypeAdapters.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.ralnotra.sdk.services.network.CustomTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A GET of nutrition data: subclasses fill the query and name the endpoint and reply class.
 */
public abstract class MWNutritionRequest<T> extends MWRequest<T, Void> {
    /**
     * The field is final but the map is mutable: entries added before sending become the query,
     * with null values dropped and collections joined by commas.
     */
    public final MWGETQueryArgs queryArgs = new MWGETQueryArgs();
    public final List<CustomTypeAdapter> customTypeAdapters = new ArrayList<>();

    /**
     * Appends without checking for duplicates; getCustomTypeAdapters returns this same list.
     */
    public final void addDeserializer(CustomTypeAdapter adapter) {
        customTypeAdapters.add(adapter);
    }

    @Override
    public String getQueryString() {
        return queryArgs.toString();
    }

    @Override
    public Map<String, String> getHeaders() {
        return getHeaderMap();
    }

    @Override
    public MethodType getMethodType() {
        return MethodType.GET;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.JSON;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public List<? extends CustomTypeAdapter> getCustomTypeAdapters() {
        return customTypeAdapters;
    }
}
