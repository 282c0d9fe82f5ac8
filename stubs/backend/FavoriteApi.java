// Stands in for the app's backend API: the signed-in customer's favourites (products, restaurants,
// orders), kept in memory per account; listed newest first.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class FavoriteApi implements Backend.Api {

    /** The favourite types and the list each is returned under. */
    private static final String[][] TYPES = {{"product", "favoriteProducts"}, {"restaurant", "favoriteRestaurants"},
            {"order", "favoriteOrders"}};

    private final Map<Backend.Account, List<JsonObject>> favorites = new WeakHashMap<>();
    private int nextId = 1;

    @Override
    public synchronized JsonElement handle(Backend.Call call) {
        List<JsonObject> list = favorites.computeIfAbsent(call.account(), a -> new ArrayList<>());
        switch (call.endpoint) {
            case "favoriteList":
                return Backend.holder("favorites", list(list, call.query));
            case "favoriteAdd": {
                JsonObject body = call.bodyObject();
                String type = body.has("type") && !body.get("type").isJsonNull() ? body.get("type").getAsString() : null;
                if (listName(type) == null) {
                    throw new Backend.Fail(400, 40020, "Unknown favourite type " + type);
                }
                if (!body.has("resourceId") || body.get("resourceId").isJsonNull()) {
                    throw new Backend.Fail(400, 40021, "resourceId is required");
                }
                JsonObject favorite = new JsonObject();
                favorite.addProperty("favoriteId", "F" + nextId++);
                favorite.addProperty("type", type);
                for (String field : new String[]{"nickName", "resourceId", "details"}) {
                    if (body.has(field)) {
                        favorite.add(field, body.get(field));
                    }
                }
                list.add(0, favorite);
                return id(favorite);
            }
            default: {
                // favoriteDelete
                JsonObject favorite = find(list, call.arg(0));
                list.remove(favorite);
                return id(favorite);
            }
        }
    }

    /** The favourites of the asked types (comma separated; all without), grouped by type, from "offset", at most "limit" a type. */
    private static JsonObject list(List<JsonObject> list, Map<String, String> query) {
        List<String> types = query.containsKey("types") ? Arrays.asList(query.get("types").split(",")) : null;
        int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : Integer.MAX_VALUE;
        JsonObject result = new JsonObject();
        for (String[] type : TYPES) {
            if (types != null && !types.contains(type[0])) {
                continue;
            }
            JsonArray found = new JsonArray();
            list.stream().filter(f -> type[0].equals(f.get("type").getAsString()))
                    .skip(Math.max(offset, 0)).limit(limit > 0 ? limit : Integer.MAX_VALUE).forEach(found::add);
            result.add(type[1], found);
        }
        return result;
    }

    private static String listName(String type) {
        for (String[] t : TYPES) {
            if (t[0].equals(type)) {
                return t[1];
            }
        }
        return null;
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject favorite : list) {
            if (favorite.get("favoriteId").getAsString().equals(id)) {
                return favorite;
            }
        }
        throw new Backend.Fail(404, 40420, "Unknown favourite " + id);
    }

    private static JsonObject id(JsonObject favorite) {
        JsonObject result = new JsonObject();
        result.add("favoriteId", favorite.get("favoriteId"));
        return result;
    }
}
