/*
 * Gson serializer and deserializer for CatalogVersionType, handed out through CustomTypeAdapter's
 * getType, getSerializer and getDeserializer, which return the enum class or this object. Writing
 * emits the enum's name string, e.g. SocialMedia becomes "SocialMedia". Reading matches names
 * case-insensitively through fromName, so "socialmedia" also reads as SocialMedia.
 */
package com.ralnotra.sdk.services.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ralnotra.sdk.services.data.sync.CatalogVersionType;

import java.lang.reflect.Type;

/**
 * Reads and writes a {@link CatalogVersionType} by its name; an unknown name reads as null.
 */
public class CatalogVersionTypeTypeAdapter implements CustomTypeAdapter<CatalogVersionType>,
        JsonSerializer<CatalogVersionType>, JsonDeserializer<CatalogVersionType> {

    @Override
    public Class<CatalogVersionType> getType() {
        return CatalogVersionType.class;
    }

    @Override
    public Object getSerializer() {
        return this;
    }

    @Override
    public Object getDeserializer() {
        return this;
    }

    @Override
    public JsonElement serialize(CatalogVersionType src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getName());
    }

    @Override
    public CatalogVersionType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // An object, array or JSON null gives null without calling getAsString; a number is read
        // as its text, e.g. 5 as "5", which matches no name and also gives null.
        return json.isJsonPrimitive() ? CatalogVersionType.fromName(json.getAsString()) : null;
    }
}
