/*
 * Writes Double values for the middleware rounded to cents, and leaves reading to Gson's default.
 */
package com.ralnotra.sdk.connectors.middleware.deserializer;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Writes prices with two decimals, so binary rounding leftovers (0.30000000000000004) never reach
 * the middleware.
 */
public class MWPriceTypeAdapter implements CustomTypeAdapter<Double>, JsonSerializer<Double> {

    @Override
    public Class<Double> getType() {
        return Double.class;
    }

    @Override
    public Object getSerializer() {
        return this;
    }

    @Override
    public Object getDeserializer() {
        return null;
    }

    @Override
    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
        // BigDecimal.valueOf goes through Double.toString, so 2.675 stays exactly 2.675 and rounds
        // half up to 2.68, while 0.30000000000000004 becomes 0.30. The result is a JSON number.
        return new JsonPrimitive(BigDecimal.valueOf(src).setScale(2, RoundingMode.HALF_UP));
    }
}
