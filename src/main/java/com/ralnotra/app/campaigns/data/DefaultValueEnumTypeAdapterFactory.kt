/*
 * Gson factory that writes any enum as its toString() and reads it back through a lookup built
 * from the same strings. If the enum's first constant implements DefaultValueEnum, its hooks
 * supply the result for JSON null and for strings that match no constant.
 */
package com.ralnotra.app.campaigns.data

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class DefaultValueEnumTypeAdapterFactory : TypeAdapterFactory {

	interface DefaultValueEnum {
		fun defaultValue(): Enum<*>
		fun unknownValue(serializedName: String): Enum<*>
	}

	override fun <T> create(gson: Gson, type: TypeToken<T>?): TypeAdapter<T>? {
		val rawType = type!!.rawType as Class<T>
		// Returning null for non-enum types lets Gson fall through to its other factories.
		if (!rawType.isEnum) {
			return null
		}

		// Only the first enum constant is asked for fallback values
		var unknownEnum: DefaultValueEnum? = null
		val map = HashMap<String, Any?>()
		for (value in rawType.enumConstants) {
			if (map.isEmpty() && value is DefaultValueEnum) {
				unknownEnum = value
			}
			// Keys use toString() so reading matches what write emits; if two constants share a
			// string, the later one wins.
			map[value.toString()] = value
		}

		return object : TypeAdapter<T>() {
			@Throws(IOException::class)
			override fun write(out: JsonWriter, value: T) {
				if (value == null) {
					out.nullValue()
				} else {
					@Suppress("RemoveRedundantCallsOfConversionMethods")
					out.value(value.toString())
				}
			}

			@Throws(IOException::class)
			override fun read(reader: JsonReader): T? {
				// The null token must be consumed. Without a fallback constant the result is plain
				// null.
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull()
					@Suppress("UNCHECKED_CAST")
					return unknownEnum?.defaultValue() as T?
				}

				val value = reader.nextString()
				@Suppress("UNCHECKED_CAST")
				val enumValue = map[value] as T?
				return if (unknownEnum != null && enumValue == null) {
					@Suppress("UNCHECKED_CAST")
					unknownEnum.unknownValue(value) as T?
				} else enumValue
			}
		}
	}
}
