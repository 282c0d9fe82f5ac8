/*
 * Gson deserializer for DCSPreferenceDetails that turns three reply shapes into one object with an
 * enabled string. The network layer obtains it through the CustomTypeAdapter methods: getType
 * names the target class, getDeserializer returns this instance, and no serializer is supplied.
 */
package com.ralnotra.sdk.connectors.middleware.request;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.ralnotra.sdk.connectors.middleware.model.DCSPreference;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;

import java.lang.reflect.Type;

/**
 * Reads a preference's details whether the service sends them as an object ({"enabled": "Y"}),
 * as a list holding that object, or as the bare indicator.
 */
public class PreferenceDetailsCustomTypeAdapter implements CustomTypeAdapter<DCSPreference.DCSPreferenceDetails>,
        JsonDeserializer<DCSPreference.DCSPreferenceDetails> {

    @Override
    public Class<DCSPreference.DCSPreferenceDetails> getType() {
        return DCSPreference.DCSPreferenceDetails.class;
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
    public DCSPreference.DCSPreferenceDetails deserialize(JsonElement json, Type typeOfT,
                                                          JsonDeserializationContext context) throws JsonParseException {
        JsonElement element = json;
        // Only the first array entry is read: [{"enabled":"N"},{"enabled":"Y"}] yields "N", and an
        // empty array is treated like null.
        if (element.isJsonArray()) {
            element = element.getAsJsonArray().size() > 0 ? element.getAsJsonArray().get(0) : null;
        }
        DCSPreference.DCSPreferenceDetails details = new DCSPreference.DCSPreferenceDetails();
        // Null or empty input still gives a details object with enabled left at its default, so
        // the caller never receives null from here.
        if (element == null || element.isJsonNull()) {
            return details;
        }
        if (element.isJsonPrimitive()) {
            // A bare value is taken as text, so "Y" gives "Y" and true gives "true".
            details.enabled = element.getAsString();
        } else if (element.isJsonObject() && element.getAsJsonObject().has("enabled")
                && !element.getAsJsonObject().get("enabled").isJsonNull()) {
            // Reached only when the object has a non-null "enabled"; any other shape, such as a
            // nested array, falls through to the empty details.
            details.enabled = element.getAsJsonObject().get("enabled").getAsString();
        }
        return details;
    }
}
