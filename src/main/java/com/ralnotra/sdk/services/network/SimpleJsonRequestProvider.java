package com.ralnotra.sdk.services.network;

import java.util.Map;

/**
 * A plain GET of a JSON document at a full URL, with no headers and no body.
 */
public abstract class SimpleJsonRequestProvider<T> implements RequestProvider<T, Void> {

    public abstract String getURLString();

    @Override
    public abstract Class<T> getResponseClass();

    @Override
    public String getUrl() {
        return getURLString();
    }

    @Override
    public Map<String, String> getHeaders() {
        return null;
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
}
