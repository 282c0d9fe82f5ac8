/*
 * Provides a shared Gson whose only custom adapter turns JSON strings into Dates. DateDeserializer
 * tries each pattern in SUPPORTED_DATE_FORMATS in order, with a German locale, and returns the
 * first successful parse.
 */
package com.ralnotra.app.campaigns.repository.parser

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale

/**
 * Default Gson parser; dates are parsed with the formats in SUPPORTED_DATE_FORMATS.
 */
class DefaultJsonParser {

    companion object {

        /**
         * Order matters: the pattern with a zone offset is tried before the dotted, day-first one.
         */
        private val SUPPORTED_DATE_FORMATS = arrayOf("yyyy-MM-dd'T'HH:mm:ssZ", "dd.MM.yyyy HH:mm")

        @JvmField
        val INSTANCE: Gson = getParser()

        @JvmStatic
        fun getParser(): Gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .create()
    }

    class DateDeserializer : JsonDeserializer<Date> {

        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOF: Type, context: JsonDeserializationContext): Date {
            for (format in SUPPORTED_DATE_FORMATS) {
                try {
                    // A new formatter for each attempt means no SimpleDateFormat, which is not
                    // thread-safe, is shared between calls.
                    val formatter = SimpleDateFormat(format, Locale.GERMANY)
                    return formatter.parse(json.asString)
                } catch (ignored: ParseException) {
                    // try the next format
                }

            }
            // This is reached only when every pattern fails; the message names the input and all
            // the patterns.
            throw JsonParseException(
                "Date not parsable: \"" + json.asString +
                        "\". Supported formats: " + Arrays.toString(SUPPORTED_DATE_FORMATS)
            )
        }
    }
}
