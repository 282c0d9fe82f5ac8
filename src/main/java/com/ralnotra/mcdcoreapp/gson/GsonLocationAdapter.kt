/*
 * Converts android Location objects to and from a JSON object holding only latitude and longitude.
 * Static helpers build a pretty-printing Gson with this adapter bound to a caller-given type and
 * run parsing or serializing through New Relic's GsonInstrumentation. Each helper call builds a
 * fresh Gson, so no state is shared between calls.
 */
package com.ralnotra.mcdcoreapp.gson

import android.location.Location
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import java.lang.reflect.Type

/**
 * Helper Adapter to provide API's for location
 */
@Instrumented
class GsonLocationAdapter : TypeAdapter<Location>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Location? {
        // The provider is left empty and only the two coordinates are filled, so every other
        // Location field keeps its default.
        val location = Location("")
        // name holds the most recent field name, and each pass reads that field's value right
        // after its name.
        var name: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            val token: JsonToken = reader.peek()
            if (token === JsonToken.NAME) {
                name = reader.nextName()
            }

            // For {"latitude": 12.5, "longitude": 77.6}, the first pass sets latitude to 12.5 and
            // the second sets longitude to 77.6.
            if (AppCoreUtilsExtended.isEqual("latitude", name)) {
                reader.peek()
                location.latitude = reader.nextDouble()
            }

            if (AppCoreUtilsExtended.isEqual("longitude", name)) {
                reader.peek()
                location.longitude = reader.nextDouble()
            }
        }
        reader.endObject()
        return location
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: Location) {
        // Only the coordinates are written, so a write-then-read round trip drops accuracy, time,
        // provider and any other Location data.
        writer.beginObject()
        writer.name("latitude")
        writer.value(value.latitude)
        writer.name("longitude")
        writer.value(value.longitude)
        writer.endObject()
    }

    companion object {
        @JvmStatic
        fun <T> fromJson(json: String?, type: Type): T {
            val gsonBuilder = GsonBuilder()
            // The adapter is bound to whatever type is passed in, and it applies when that type is
            // Location.
            gsonBuilder.registerTypeAdapter(type, GsonLocationAdapter())
            gsonBuilder.setPrettyPrinting()
            val gson = gsonBuilder.create()
            return GsonInstrumentation.fromJson(gson, json, type)
        }

        @JvmStatic
        fun toJson(data: Any?, type: Type): String {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapter(type, GsonLocationAdapter())
            gsonBuilder.setPrettyPrinting()
            val gson = gsonBuilder.create()
            // The type is not passed on here, so Gson chooses the adapter by the runtime class of
            // data.
            return GsonInstrumentation.toJson(gson, data)
        }
    }
}
