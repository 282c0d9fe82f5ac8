/*
 * Gson adapter that maps between JSON numbers and Java Boolean, keeping null as null in both
 * directions.
 */
package com.ralnotra.androidsdk.core.network.parser;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A boolean that the middleware sends as 0/1 (or as true/false); it is written back as 0/1.
 */
public final class IntegerToBooleanSerializer extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value ? 1 : 0);
        }
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A real JSON boolean is passed through as it is.
        if (token == JsonToken.BOOLEAN) {
            return in.nextBoolean();
        }
        // Any other token is read as an int: 0 gives false, and any other number (1, 2, -1) gives
        // true. A token that cannot be read as an int makes nextInt throw.
        return in.nextInt() != 0;
    }
}
