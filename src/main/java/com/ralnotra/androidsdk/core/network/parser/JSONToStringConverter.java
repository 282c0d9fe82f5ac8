/*
 * Gson adapter that stores a JSON subtree in a String field and restores it when serializing.
 */
package com.ralnotra.androidsdk.core.network.parser;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Keeps a nested JSON value as its raw text in a String field, and writes it back as JSON.
 */
public final class JSONToStringConverter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // The text is parsed back into a tree so that it is written as JSON, not as a quoted
            // string.
            Streams.write(JsonParser.parseString(value), out);
        }
    }

    @Override
    public String read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        JsonElement element = Streams.parse(in);
        // A primitive yields its bare text: the number 5 gives "5" and the string "ab" gives ab.
        // Anything else yields its compact JSON, e.g. {"a":1}.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
