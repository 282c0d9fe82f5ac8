package com.ralnotra.sdk.services.network;

import java.util.List;
import java.util.Map;

/**
 * One HTTP request for the {@link RequestManager}: where it goes, how, with what, and into which
 * class the reply is read. T is the response class, E the body type.
 * Requests name their response class and their type adapters under the older names
 * (getResponseType, getTypeAdapters, getCustomDeserializers) or the newer ones; each pair of
 * defaults reads the other name, so a request overrides one of them.
 */
public interface RequestProvider<T, E> {

    enum MethodType {
        GET,
        POST,
        PUT,
        DELETE
    }

    enum RequestType {
        JSON,
        HTML
    }

    String getUrl();

    Map<String, String> getHeaders();

    MethodType getMethodType();

    RequestType getRequestType();

    String getBody();

    default Class<T> getResponseClass() {
        return getResponseType();
    }

    default Class<T> getResponseType() {
        return getResponseClass();
    }

    default List<? extends CustomTypeAdapter> getCustomTypeAdapters() {
        return null;
    }

    default List<? extends CustomTypeAdapter> getTypeAdapters() {
        return null;
    }

    default List<? extends CustomTypeAdapter> getCustomDeserializers() {
        return null;
    }
}
