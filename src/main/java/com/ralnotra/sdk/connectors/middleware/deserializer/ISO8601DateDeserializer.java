/*
 * Lets Gson turn ISO 8601 date strings from the middleware into java.util.Date, offered through
 * CustomTypeAdapter as a reader only.
 */
package com.ralnotra.sdk.connectors.middleware.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

/**
 * Reads dates written in ISO 8601, e.g. "2026-12-01T10:00:00Z".
 */
public class ISO8601DateDeserializer implements CustomTypeAdapter<Date>, JsonDeserializer<Date> {

    @Override
    public Class<Date> getType() {
        return Date.class;
    }

    @Override
    public Object getSerializer() {
        // There is no serializer, so writing a Date keeps Gson's default form.
        return null;
    }

    @Override
    public Object getDeserializer() {
        return this;
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Parsing starts at index 0. A string that does not parse is rethrown as
            // JsonParseException, so Gson reports it as bad JSON rather than yielding null.
            return ISO8601Utils.parse(json.getAsString(), new ParsePosition(0));
        } catch (ParseException e) {
            throw new JsonParseException(e);
        }
    }
}
