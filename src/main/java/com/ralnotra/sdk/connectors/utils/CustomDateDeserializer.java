/*
 * Gson deserializer that turns the middleware's date forms into java.util.Date, trying them in
 * order: JSON number, the "/Date(…)/" pattern, then ISO 8601. The network layer gets it through
 * getType and getDeserializer, and it supplies no serializer.
 */
package com.ralnotra.sdk.connectors.utils;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the middleware's dates: "/Date(milliseconds[+-offset])/", a number of milliseconds, or
 * ISO 8601.
 */
public class CustomDateDeserializer implements CustomTypeAdapter<Date>, JsonDeserializer<Date> {
    /**
     * Group 1 is the signed millisecond count and group 2 the optional offset; matches() requires
     * the whole string to fit.
     */
    public static final Pattern EPOCH_DATE = Pattern.compile("/Date\\((-?\\d+)([+-]\\d{4})?\\)/");

    @Override
    public Class<Date> getType() {
        return Date.class;
    }

    @Override
    public Object getSerializer() {
        return null;
    }

    @Override
    public Object getDeserializer() {
        return this;
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Only a real JSON number takes this path; a quoted "123" is a string and goes on to the
        // pattern and ISO checks.
        if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()) {
            return new Date(json.getAsLong());
        }
        String text = json.getAsString();
        Matcher matcher = EPOCH_DATE.matcher(text);
        if (matcher.matches()) {
            // The date comes from group 1 alone, so "/Date(1000+0100)/" and "/Date(1000)/" both
            // give Date(1000).
            return new Date(Long.parseLong(matcher.group(1)));
        }
        try {
            // Text that fits neither earlier form ends here; a ParseException is rethrown as
            // JsonParseException, so Gson reports it as a parsing failure.
            return ISO8601Utils.parse(text, new ParsePosition(0));
        } catch (ParseException e) {
            throw new JsonParseException(e);
        }
    }
}
