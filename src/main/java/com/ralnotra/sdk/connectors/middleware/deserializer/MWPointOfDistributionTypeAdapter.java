/*
 * Gives Gson both directions for PointOfDistribution. Each value is written as the integer from
 * its integerValue and read back through fromInteger.
 */
package com.ralnotra.sdk.connectors.middleware.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ralnotra.sdk.modules.models.PointOfDistribution;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;

import java.lang.reflect.Type;

/**
 * Writes and reads a point of distribution as the middleware's integer code.
 */
public class MWPointOfDistributionTypeAdapter implements CustomTypeAdapter<PointOfDistribution>,
        JsonSerializer<PointOfDistribution>, JsonDeserializer<PointOfDistribution> {

    @Override
    public Class<PointOfDistribution> getType() {
        return PointOfDistribution.class;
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
    public JsonElement serialize(PointOfDistribution src, Type typeOfSrc, JsonSerializationContext context) {
        // The value is written as a bare JSON number, not as an object or a name string.
        return new JsonPrimitive(src.integerValue());
    }

    @Override
    public PointOfDistribution deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // getAsInt needs a number or a numeric string, and anything else makes this call throw.
        // Which value an unmatched integer maps to is up to fromInteger.
        return PointOfDistribution.fromInteger(json.getAsInt());
    }
}
