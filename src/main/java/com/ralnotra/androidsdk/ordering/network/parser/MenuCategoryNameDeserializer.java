package com.ralnotra.androidsdk.ordering.network.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName;

import java.lang.reflect.Type;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A deserializer for the MenuCategoryName array.
 */
public class MenuCategoryNameDeserializer implements JsonDeserializer<List<MenuCategoryName>> {

    /**
     * Each pattern matches a literal backslash followed by a letter, so "\\c" in the JSON text
     * becomes "\c" here and maps to a symbol.
     */
    public static final Pattern copyrightPattern = java.util.regex.Pattern.compile("\\\\c");
    public static final Pattern registeredPattern = java.util.regex.Pattern.compile("\\\\r");
    public static final Pattern trademarkPattern = java.util.regex.Pattern.compile("\\\\t");
    public static final Pattern newlinePattern = java.util.regex.Pattern.compile("\\\\n");
    public static final Pattern escapePattern = java.util.regex.Pattern.compile("\\\\[a-z]");

    /**
     * Convert the category name property to a more readable string.
     *
     * @param in Encoded category name.
     * @return String containing the unescaped name for a category.
     */
    public final String unescape(final String in) {

        // Null or empty input yields "", never null.
        String toCleanUp = "";

        if (EmptyChecker.isNotEmpty(in)) {
            toCleanUp = copyrightPattern.matcher(in).replaceAll("\u00A9");
            toCleanUp = registeredPattern.matcher(toCleanUp).replaceAll("\u00AE");
            toCleanUp = trademarkPattern.matcher(toCleanUp).replaceAll(
                    "\u2122");
            toCleanUp = newlinePattern.matcher(toCleanUp).replaceAll("\n");
            // Must run last: it drops any remaining backslash-letter pair, so running it earlier
            // would erase the codes mapped above. Example: "Big Mac\r\x" becomes "Big Mac®".
            toCleanUp = escapePattern.matcher(toCleanUp).replaceAll("");
        }

        return toCleanUp;
    }

    /**
     * @param json    The JSON data being deserialized
     * @param typeOfT The type of the Object to deserialize to
     * @param context The context used to deserialize the cleaned up JSON
     * @return List of Menu Categories
     * @throws JsonParseException
     */
    @Override
    public List<MenuCategoryName> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Throws if the element is not an array, or if any entry is not an object.
        JsonArray menuCategoryArray = json.getAsJsonArray();

        // go through all menu categories
        for (JsonElement menuCategory : menuCategoryArray) {
            JsonObject menuCategoryObject = menuCategory.getAsJsonObject();

            // A category with no "longName" fails here, because get returns null before
            // getAsString.
            String longNameValue = menuCategoryObject.get("longName").getAsString();
            String unescapedValue = unescape(longNameValue);
            // The cleaned name replaces the raw one in place, so the default deserialization that
            // follows sees only unescaped text.
            menuCategoryObject.remove("longName");
            menuCategoryObject.addProperty("longName", unescapedValue);
        }

        // Delegates to the context with the same type. This only avoids recursion if this adapter
        // is not registered for that type on the same Gson instance.
        return context.deserialize(json, typeOfT);
    }

}
