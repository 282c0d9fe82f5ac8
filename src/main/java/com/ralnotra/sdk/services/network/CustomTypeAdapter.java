package com.ralnotra.sdk.services.network;

/**
 * A Gson serializer and/or deserializer for one type, registered for a request's body or reply.
 */
public interface CustomTypeAdapter<T> {
    Class<T> getType();

    Object getSerializer();

    Object getDeserializer();
}
