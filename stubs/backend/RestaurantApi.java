// Stands in for the app's backend API: restaurants with their locations and opening hours, read
// from data/restaurants.json; searched by distance (km, great-circle), id, postal code and facility;
// and the order's track-and-trace page, which names the order's restaurant and greets its customer.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RestaurantApi implements Backend.Api {

    final List<JsonObject> restaurants = new ArrayList<>();

    RestaurantApi(Backend backend) throws IOException {
        for (JsonElement r : backend.readJson("restaurants.json").getAsJsonObject().getAsJsonArray("restaurants")) {
            restaurants.add(r.getAsJsonObject());
        }
    }

    @Override
    public JsonElement handle(Backend.Call call) {
        if (call.endpoint.equals("detail")) {
            return Backend.holder("restaurant", localTime(restaurant(Long.parseLong(call.arg(0)))));
        }
        if (call.endpoint.equals("trackAndTrace")) {
            return trackAndTrace(call.query);
        }
        Map<String, String> q = call.query;
        if (call.endpoint.equals("geoDistance") && !(q.containsKey("latitude") && q.containsKey("longitude"))) {
            throw new Backend.Fail(400, 40007, "latitude and longitude are required");
        }
        Set<String> ids = q.containsKey("storeUniqueId")
                ? new HashSet<>(Arrays.asList(q.get("storeUniqueId").split(","))) : null;
        List<String> types = q.containsKey("type") ? Arrays.asList(q.get("type").split(",")) : List.of();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : restaurants) {
            boolean match = ids == null || ids.contains(r.get("nationalStoreNumber").getAsString());
            match &= !q.containsKey("zipCode")
                    || r.getAsJsonObject("address").get("postalZip").getAsString().equals(q.get("zipCode"));
            for (String type : types) {
                match &= r.getAsJsonArray("facilities").toString().contains("\"" + type + "\"");
            }
            if (match && q.containsKey("latitude") && q.containsKey("longitude") && q.containsKey("distance")) {
                match = distanceKm(r, q) <= Double.parseDouble(q.get("distance"));
            }
            if (match) {
                found.add(r);
            }
        }
        if (q.containsKey("latitude") && q.containsKey("longitude")) {
            found.sort(Comparator.comparingDouble(r -> distanceKm(r, q)));
        }
        int pageSize = Integer.parseInt(q.getOrDefault("pageSize", "20"));
        JsonArray list = new JsonArray();
        for (JsonObject r : found.subList(0, Math.min(pageSize, found.size()))) {
            list.add(localTime(r));
        }
        return Backend.holder("restaurants", list);
    }

    /** The restaurant with the time it is now where it stands, which the app reads its hours against. */
    private static JsonObject localTime(JsonObject restaurant) {
        restaurant.addProperty("nowInStoreLocalTimeDate",
                LocalDateTime.now(ZoneId.of(restaurant.get("timeZone").getAsString())).format(OfferApi.DATE));
        return restaurant;
    }

    JsonObject restaurant(long id) {
        for (JsonObject r : restaurants) {
            if (r.get("nationalStoreNumber").getAsLong() == id) {
                return r;
            }
        }
        throw new Backend.Fail(404, 40405, "Unknown restaurant " + id);
    }

    /**
     * The track-and-trace page: the restaurant whose store number ends in the page's storeNo (the app sends
     * the last four digits) and the customer's name, each sent Base64-encoded.
     */
    private JsonObject trackAndTrace(Map<String, String> q) {
        String storeNo = base64(q.get("storeNo"));
        JsonObject page = new JsonObject();
        for (JsonObject r : restaurants) {
            if (!storeNo.isEmpty() && r.get("nationalStoreNumber").getAsString().endsWith(storeNo)) {
                page.add("restaurant", r.get("name"));
                page.add("address", r.getAsJsonObject("address").get("addressLine1"));
                page.addProperty("customer", base64(q.get("firstName")) + " " + base64(q.get("lastName")));
                return page;
            }
        }
        throw new Backend.Fail(404, 40405, "Unknown restaurant " + storeNo);
    }

    /** Base64 as the app appends it to the address unescaped: a '+' arrives as a space, line feeds are skipped. */
    private static String base64(String value) {
        return new String(Base64.getMimeDecoder().decode(value == null ? "" : value.replace(' ', '+')), StandardCharsets.UTF_8);
    }

    static double distanceKm(JsonObject restaurant, Map<String, String> q) {
        JsonObject location = restaurant.getAsJsonObject("location");
        double lat1 = Math.toRadians(location.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(Double.parseDouble(q.get("latitude")));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(Double.parseDouble(q.get("longitude")) - location.get("longitude").getAsDouble());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
