package com.ralnotra.androidsdk.ordering.network.parser;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.regex.Pattern;

/**
 * Unescapes product names when deserializing and wraps them in a 'Names' array when serializing.
 */
public class ProductNameDeserializer implements JsonDeserializer<RealmList<ProductName>>,
        JsonSerializer<RealmList<ProductName>> {

    public static final Pattern copyrightPattern = java.util.regex.Pattern.compile("\\\\c");
    public static final Pattern registeredPattern = java.util.regex.Pattern.compile("\\\\r");
    public static final Pattern trademarkPattern = java.util.regex.Pattern.compile("\\\\t");
    public static final Pattern newlinePattern = java.util.regex.Pattern.compile("\\\\n");
    public static final Pattern escapePattern = java.util.regex.Pattern.compile("\\\\[a-z]");

    /**
     * The array arrives as camelCase keys when skipNamesKey is true and PascalCase when false. The
     * output always carries PascalCase keys. The input objects are mutated and reused, not copied.
     */
    public final JsonArray normalizeNames(@NonNull final JsonArray array, final boolean skipNamesKey) {
        final JsonArray result = new JsonArray();
        for (JsonElement jsonElement : array) {
            JsonObject productJson = jsonElement.getAsJsonObject();
            String name = skipNamesKey ? "name" : "Name";
            String longName = skipNamesKey ? "longName" : "LongName";
            String shortName = skipNamesKey ? "shortName" : "ShortName";
            // Each of the three source keys must be present, otherwise get returns null and
            // getAsString throws. With camelCase input, the original lowercase keys stay alongside
            // the new ones.
            productJson.addProperty("Name", this.unescape(productJson.get(name).getAsString()));
            productJson.addProperty("LongName", this.unescape(productJson.get(longName).getAsString()));
            productJson.addProperty("ShortName", this.unescape(productJson.get(shortName).getAsString()));
            result.add(productJson);
        }
        return result;
    }

    /**
     * Convert the product name property to a more readable string.
     *
     * @param in Encoded product name.
     * @return String containing the unescaped name for a product.
     */
    public final String unescape(String in) {

        // Null or empty input yields "".
        String toCleanUp = "";

        if (EmptyChecker.isNotEmpty(in)) {
            // Same order rule as the other name unescaper: specific codes first, then the
            // catch-all strip.
            toCleanUp = copyrightPattern.matcher(in).replaceAll("\u00A9");
            toCleanUp = registeredPattern.matcher(toCleanUp).replaceAll("\u00AE");
            toCleanUp = trademarkPattern.matcher(toCleanUp).replaceAll("\u2122");
            toCleanUp = newlinePattern.matcher(toCleanUp).replaceAll("\n");
            // Any other backslash-letter pair is removed, so "\z" disappears.
            toCleanUp = escapePattern.matcher(toCleanUp).replaceAll("");
        }

        return toCleanUp;
    }

    /**
     * @param json    The JSON data being deserialized
     * @param typeOfT The type of the Object to deserialize to
     * @param context The context used to deserialize the cleaned up JSON
     * @return List of Product Names
     */
    @Override
    public RealmList<ProductName> deserialize(JsonElement json, Type typeOfT,
                                              JsonDeserializationContext context) {
        // a JSON object carries the names in a 'Names' array with capitalized keys
        if (json instanceof JsonObject) {
            // An object without a "Names" array gives null here, and normalizeNames then fails on
            // it.
            JsonArray array = json.getAsJsonObject().getAsJsonArray("Names");
            return context.deserialize(this.normalizeNames(array, false), typeOfT);
        } else {
            return context.deserialize(this.normalizeNames(json.getAsJsonArray(), true), typeOfT);
        }
    }

    /**
     * Wraps the whole serialized list as the single element of "Names". The output is
     * {"Names":[[...]]}, one level deeper than the array read back by deserialize.
     */
    @Override
    public JsonElement serialize(final RealmList<ProductName> src,
                                 final Type typeOfSrc,
                                 final JsonSerializationContext context) {
        final JsonElement jsonElement = context.serialize(src, typeOfSrc);
        final JsonArray jsonArray = new JsonArray();
        jsonArray.add(jsonElement);
        final JsonObject result = new JsonObject();
        result.add("Names", jsonArray);
        return result;
    }
}
