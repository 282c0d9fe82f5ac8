/*
 * Gives Gson a reader for MWNutritionGetCategoryDetailsResponse that accepts either payload shape
 * and settles it to one element before deciding what to return.
 */
package com.ralnotra.sdk.connectors.middleware.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.ralnotra.sdk.connectors.middleware.model.MWNutritionGetCategoryDetailsResponse;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;

import java.lang.reflect.Type;

/**
 * Reads a category's nutrition details whether the middleware sends them as an object or as a
 * list holding one.
 */
public class MWNutritionCategoryItemDeserializer implements CustomTypeAdapter<MWNutritionGetCategoryDetailsResponse>,
        JsonDeserializer<MWNutritionGetCategoryDetailsResponse> {

    @Override
    public Class<MWNutritionGetCategoryDetailsResponse> getType() {
        return MWNutritionGetCategoryDetailsResponse.class;
    }

    @Override
    public Object getSerializer() {
        // Reading only; writing is left to Gson's default.
        return null;
    }

    @Override
    public Object getDeserializer() {
        return this;
    }

    @Override
    public MWNutritionGetCategoryDetailsResponse deserialize(JsonElement json, Type typeOfT,
                                                             JsonDeserializationContext context) throws JsonParseException {
        // A non-empty array is reduced to its first element and any later elements are dropped. An
        // empty array stays the array itself.
        JsonElement element = json.isJsonArray() && json.getAsJsonArray().size() > 0
                ? json.getAsJsonArray().get(0) : json;
        // Only a JSON object yields a new response instance; an empty array, a primitive or JSON
        // null yields null. For example, [] gives null, while [{...},{...}] and {...} each give an
        // instance.
        return element.isJsonObject() ? new MWNutritionGetCategoryDetailsResponse() : null;
    }
}
