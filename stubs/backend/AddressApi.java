// Stands in for the app's backend API: the signed-in customer's delivery address book, kept in
// memory per account; listed most recently used first.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class AddressApi implements Backend.Api {

    /** The fields a customer may change on an address that is already in the book. */
    private static final String[] CHANGEABLE = {"addressType", "lastUsed", "phoneNumber", "deliveryType",
            "deliveryInstructions", "addressLine3", "addressLine4", "addressLocale"};

    private final Map<Backend.Account, List<JsonObject>> books = new WeakHashMap<>();
    private int nextKey = 1;

    @Override
    public synchronized JsonElement handle(Backend.Call call) {
        List<JsonObject> book = books.computeIfAbsent(call.account(), a -> new ArrayList<>());
        switch (call.endpoint) {
            case "addressList":
                return Backend.holder("addresses", list(book, call.query));
            case "addressLookup":
                return Backend.holder("address", find(book, call.arg(0)));
            case "addressAdd": {
                JsonObject address = call.bodyObject().deepCopy();
                if (!address.has("addressLine1") || address.get("addressLine1").isJsonNull()) {
                    throw new Backend.Fail(400, 40010, "addressLine1 is required");
                }
                address.addProperty("addressKey", "A" + nextKey++);
                if (!address.has("addressType") || address.get("addressType").isJsonNull()) {
                    address.addProperty("addressType", "delivery");
                }
                address.addProperty("lastUsed", LocalDateTime.now().format(OfferApi.DATE));
                book.add(address);
                return key(address);
            }
            case "addressDelete": {
                JsonObject address = find(book, call.arg(0));
                book.remove(address);
                return key(address);
            }
            default: {
                // addressUpdate and addressPartialUpdate: the given fields replace the stored ones
                JsonObject address = find(book, call.arg(0));
                JsonObject changes = call.bodyObject();
                for (String field : CHANGEABLE) {
                    if (changes.has(field)) {
                        address.add(field, changes.get(field));
                    }
                }
                return key(address);
            }
        }
    }

    /** Addresses of the asked type (all without one), most recently used first, at most "limit". */
    private static JsonArray list(List<JsonObject> book, Map<String, String> query) {
        String type = query.get("addressType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject address : book) {
            if (type == null || type.equalsIgnoreCase(address.get("addressType").getAsString())) {
                found.add(address);
            }
        }
        found.sort(Comparator.comparing((JsonObject a) -> a.has("lastUsed") && !a.get("lastUsed").isJsonNull()
                ? a.get("lastUsed").getAsString() : "").reversed());
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : found.size();
        JsonArray list = new JsonArray();
        found.stream().limit(limit > 0 ? limit : found.size()).forEach(list::add);
        return list;
    }

    /** The address of the key, or of the place id (the delivery screens send the place id as the key). */
    private static JsonObject find(List<JsonObject> book, String key) {
        for (JsonObject address : book) {
            if (address.get("addressKey").getAsString().equals(key)
                    || address.has("placeId") && !address.get("placeId").isJsonNull() && address.get("placeId").getAsString().equals(key)) {
                return address;
            }
        }
        throw new Backend.Fail(404, 40410, "Unknown address " + key);
    }

    private static JsonObject key(JsonObject address) {
        JsonObject result = new JsonObject();
        result.add("addressKey", address.get("addressKey"));
        return result;
    }
}
