/*
 * Converts a SerializableSparseArray to and from a Gson JSON object whose member names are the
 * integer keys written in decimal. serialize writes each key/value pair. deserialize reads them
 * back and takes the value type from the declared generic type argument, so it must be invoked
 * with a parameterized type.
 */
package com.ralnotra.sdk.services.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ralnotra.sdk.connectors.utils.SerializableSparseArray;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public class SerializableSparseArraySerializer<T> implements JsonSerializer<SerializableSparseArray<T>>,
		JsonDeserializer<SerializableSparseArray<T>> {

	@Override
	public SerializableSparseArray<T> deserialize(JsonElement json,
			Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {

		// Only a JSON object paired with a parameterized target type is accepted, because the
		// value type comes from the type argument.
		if (!json.isJsonObject() || !(typeOfT instanceof ParameterizedType)) {
			throw new JsonParseException(
					"Expected Object type for SerializeSparseArray");
		}

		ParameterizedType pt = (ParameterizedType) typeOfT;

		SerializableSparseArray<T> result = new SerializableSparseArray<T>();

		for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
			// A member name such as "7" becomes key 7, while a non-numeric name makes parseInt
			// throw NumberFormatException.
			Integer key = Integer.parseInt(entry.getKey());
			// The first type argument fixes the element type, so for SerializableSparseArray<Foo>
			// each value is deserialized as Foo.
			T value = (T) context.deserialize(entry.getValue(),
					pt.getActualTypeArguments()[0]);
			result.put(key, value);
		}

		return result;
	}

	@Override
	public JsonElement serialize(SerializableSparseArray<T> src, Type typeOfSrc,
			JsonSerializationContext context) {

		JsonObject result = new JsonObject();

		for (int i = 0; i < src.size(); ++i) {
			Integer key = src.keyAt(i);
			// Values are serialized by their runtime type, since no type is passed to the context.
			JsonElement jsonValue = context.serialize(src.valueAt(i));
			result.add(key.toString(), jsonValue);
		}

		return result;
	}

}
