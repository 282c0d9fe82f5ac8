/*
 * Serializes a MWJSONRequestBody with Gson's default reflection and then removes the
 * AcceptanceTimestamp member from every object in its Opt-Ins array. Through CustomTypeAdapter it
 * hands back this instance for the body type.
 */
package com.ralnotra.sdk.connectors.middleware.serializer;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ralnotra.sdk.connectors.middleware.request.MWJSONRequestBody;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;

import java.lang.reflect.Type;

public class TimeStampSerializer implements CustomTypeAdapter<MWJSONRequestBody>, JsonSerializer<MWJSONRequestBody> {

    public static final String OPT_INS = "Opt-Ins";
    public static final String ACCEPTANCE_TIME_STAMP = "AcceptanceTimestamp";


    @Override
    public Class<MWJSONRequestBody> getType() {
        return MWJSONRequestBody.class;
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
    public JsonElement serialize(MWJSONRequestBody src, Type typeOfSrc, JsonSerializationContext context) {
        // Builds a fresh default Gson instead of using the context, so this serializer is not
        // called again for the same type. The cast assumes the body serializes to a JSON object.
        JsonObject jsonElement = (JsonObject) new GsonBuilder().create().toJsonTree(src);

        // Strip the acceptance timestamp from every opt-in entry
        JsonArray jsonArray = jsonElement.getAsJsonArray(OPT_INS);
        // getAsJsonArray yields null when Opt-Ins is absent, so such bodies pass through
        // unchanged.
        if (jsonArray != null) {
            for (JsonElement optInElement : jsonArray) {
                // Each entry must be a JSON object, or getAsJsonObject throws.
                JsonObject jsonObject = optInElement.getAsJsonObject();
                jsonObject.remove(ACCEPTANCE_TIME_STAMP);
            }
        }
        return jsonElement;
    }
}
