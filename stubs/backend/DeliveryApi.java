// Stands in for the app's backend API: delivery from the nearest open restaurant of
// data/restaurants.json to the drop-off point, within the radius of data/delivery.json; the ETA
// grows with the distance (preparation + minutes per km), the fee is a base fee plus a fee per km. An estimate asked
// again by place id alone (no coordinates) is for the point that place id was last estimated at.
// A delivery order is an order of the ordering stand-in handed to the partner (refused at a restaurant that isn't
// open); its status follows the time since it was placed against the ETA of the estimate it was placed with.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class DeliveryApi implements Backend.Api {

    private final Backend backend;
    private final RestaurantApi restaurants;
    private final JsonObject rules;
    private final Map<String, JsonObject> deliveries = new ConcurrentHashMap<>();
    /** The ETA in minutes of each estimate given, by estimate id. */
    private final Map<String, Integer> estimates = new ConcurrentHashMap<>();
    /** The last estimate quoted to each signed-in customer: their delivery basket at its restaurant pays its fees. */
    final Map<Backend.Account, JsonObject> quotes = new ConcurrentHashMap<>();
    /** The drop-off point of each place id an estimate was asked for with its coordinates. */
    private final Map<String, Map<String, String>> places = new ConcurrentHashMap<>();

    DeliveryApi(Backend backend) throws IOException {
        this.backend = backend;
        restaurants = backend.restaurantApi;
        rules = backend.readJson("delivery.json").getAsJsonObject();
    }

    @Override
    public JsonElement handle(Backend.Call call) {
        if (call.endpoint.equals("deliveryFeeEta")) {
            if (!rules.getAsJsonArray("vendors").toString().contains("\"" + call.arg(0) + "\"")) {
                throw new Backend.Fail(404, 40420, "Unknown delivery vendor " + call.arg(0));
            }
            return etaAndFee(call.query.get("latitude"), call.query.get("longitude"));
        }
        if (call.endpoint.equals("oneAppDeliveryOrder")) {
            return deliveryOrder(call);
        }
        if (call.endpoint.equals("oneAppDeliveryOrderStatus")) {
            JsonObject order = deliveries.get(call.arg(1));
            if (order == null) {
                throw new Backend.Fail(404, 40422, "Unknown delivery " + call.arg(1));
            }
            return Backend.holder("oneAppOrderStatus", status(order, call.arg(1)));
        }
        JsonObject place = call.bodyObject();
        if (call.endpoint.equals("oneAppDeliveryFeeEta")) {
            if (!rules.getAsJsonArray("vendors").toString().contains("\"" + call.arg(0) + "\"")) {
                throw new Backend.Fail(404, 40420, "Unknown delivery vendor " + call.arg(0));
            }
            JsonObject answer = estimate(place);
            if (call.session != null && call.session.account != null && answer.has("fees")) {
                quotes.put(call.session.account, answer);
            }
            return answer;
        }
        return options(Backend.findString(place, "latitude"), Backend.findString(place, "longitude"));
    }

    /** The nearest open restaurant; ETA and fee only when it delivers that far. */
    private JsonObject etaAndFee(String latitude, String longitude) {
        Map<String, String> point = point(latitude, longitude);
        JsonObject store = nearestOpen(point);
        double km = RestaurantApi.distanceKm(store, point);
        boolean deliverable = km <= rules.get("maxDistanceKm").getAsDouble();
        JsonObject answer = new JsonObject();
        answer.addProperty("name", store.get("name").getAsString());
        answer.addProperty("externalStoreId", store.get("nationalStoreNumber").getAsString());
        answer.addProperty("vendorStoreId", "dsp-" + store.get("nationalStoreNumber").getAsString());
        answer.addProperty("isDeliverable", deliverable);
        answer.addProperty("isOrderable", deliverable);
        if (deliverable) {
            int eta = eta(km);
            JsonObject range = new JsonObject();
            range.addProperty("min", eta);
            range.addProperty("max", eta + rules.get("etaSpreadMinutes").getAsInt());
            answer.add("deliveryEta", range);
            double fee = fee(km);
            JsonObject price = new JsonObject();
            price.addProperty("adjustedFee", fee);
            price.addProperty("currencyCode", rules.get("currencyCode").getAsString());
            price.addProperty("formattedPrice", String.format(Locale.US, "%.2f", fee));
            answer.add("deliveryFee", price);
        }
        return answer;
    }

    /** One delivery option from the nearest open restaurant, or none when the place is too far. */
    private JsonObject options(String latitude, String longitude) {
        Map<String, String> point = point(latitude, longitude);
        JsonObject store = nearestOpen(point);
        double km = RestaurantApi.distanceKm(store, point);
        JsonArray list = new JsonArray();
        if (km <= rules.get("maxDistanceKm").getAsDouble()) {
            JsonArray fees = fees(km);
            JsonObject where = new JsonObject();
            where.addProperty("mcdStoreId", store.get("nationalStoreNumber").getAsString());
            where.addProperty("dspStoreId", "dsp-" + store.get("nationalStoreNumber").getAsString());
            where.addProperty("isTransitionWindowActive", false);
            Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
            JsonObject option = new JsonObject();
            option.addProperty("estimateId", UUID.randomUUID().toString());
            option.addProperty("dspId", rules.getAsJsonArray("vendors").get(0).getAsString());
            option.addProperty("createdAt", now.toString());
            option.addProperty("expiresAt", now.plus(rules.get("optionTtlMinutes").getAsLong(), ChronoUnit.MINUTES).toString());
            option.addProperty("estimatedDeliveryTimeMinutes", eta(km));
            option.add("fees", fees);
            option.add("store", where);
            list.add(option);
        }
        return Backend.holder("options", list);
    }

    /**
     * The partner's estimate for the drop-off point from the nearest open restaurant (ETA in
     * minutes, times in epoch seconds); a point too far away gets no store and no estimate. Asked
     * without coordinates (left at 0), the place id's point from an earlier estimate stands.
     */
    private JsonObject estimate(JsonObject place) {
        String placeId = Backend.findString(place, "placeId");
        String latitude = Backend.findString(place, "latitude");
        String longitude = Backend.findString(place, "longitude");
        boolean noCoordinates = (latitude == null || Double.parseDouble(latitude) == 0) && (longitude == null || Double.parseDouble(longitude) == 0);
        Map<String, String> point = noCoordinates && placeId != null && places.containsKey(placeId) ? places.get(placeId) : point(latitude, longitude);
        if (placeId != null && !noCoordinates) {
            places.put(placeId, point);
        }
        JsonObject store = nearestOpen(point);
        double km = RestaurantApi.distanceKm(store, point);
        JsonObject answer = new JsonObject();
        answer.addProperty("placeId", placeId);
        if (km <= rules.get("maxDistanceKm").getAsDouble()) {
            Instant now = Instant.now();
            answer.addProperty("estimateId", UUID.randomUUID().toString());
            answer.addProperty("estimatedAt", now.getEpochSecond());
            answer.addProperty("expiresAt", now.plus(rules.get("optionTtlMinutes").getAsLong(), ChronoUnit.MINUTES).getEpochSecond());
            answer.addProperty("deliveryEta", eta(km));
            estimates.put(answer.get("estimateId").getAsString(), eta(km));
            answer.addProperty("storeId", store.get("nationalStoreNumber").getAsString());
            answer.addProperty("vendorStoreId", "dsp-" + store.get("nationalStoreNumber").getAsString());
            answer.add("fees", fees(km));
        }
        return answer;
    }

    /**
     * The basket placed as an order of the delivery partner, which hands it on with its tracking page; a restaurant
     * that isn't open takes no delivery order.
     */
    private JsonObject deliveryOrder(Backend.Call call) {
        JsonElement cart = Backend.find(call.body, "cart", "orderView");
        String storeId = Backend.findString(cart != null ? cart : call.body, "storeId", "restaurantId", "storeNumber");
        JsonObject store = storeId != null ? restaurants.restaurant(Long.parseLong(storeId)) : null;
        if (store != null && !(store.get("status").getAsBoolean() && "OPEN".equals(store.get("restaurantStatus").getAsString()))) {
            throw new Backend.Fail(409, 40251, store.get("name").getAsString() + " takes no delivery orders now");
        }
        JsonObject order = backend.orderApi.place(call);
        if (!order.has("orderUUID")) {
            return order;   // the card's 3-D Secure step comes first
        }
        String id = order.get("orderUUID").getAsString();
        JsonObject delivery = new JsonObject();
        delivery.addProperty("deliveryId", id);
        delivery.addProperty("vendorId", call.arg(0));
        delivery.addProperty("webViewURL", backend.baseUrl() + "/v2/delivery/track/" + id);
        order.add("delivery", delivery);
        String estimate = Backend.findString(call.body, "estimateId");
        int eta = estimate != null && estimates.containsKey(estimate) ? estimates.get(estimate) : rules.get("preparationMinutes").getAsInt();
        JsonObject kept = order.deepCopy();
        kept.addProperty("placedAt", System.currentTimeMillis());
        kept.addProperty("etaMinutes", eta);
        deliveries.put(id, kept);
        return order;
    }

    /**
     * The order's stage by the share of its ETA that has passed since it was placed, with the estimated time of
     * delivery (local time).
     */
    private static JsonObject status(JsonObject order, String id) {
        long placedAt = order.get("placedAt").getAsLong();
        long etaMillis = order.get("etaMinutes").getAsInt() * 60_000L;
        double passed = (System.currentTimeMillis() - placedAt) / (double) etaMillis;
        String stage = passed < 0.2 ? "created" : passed < 0.4 ? "en_route_to_restaurant" : passed < 0.5 ? "at_restaurant"
                : passed < 0.9 ? "en_route_to_dropoff" : passed < 1 ? "at_dropoff" : "completed";
        JsonObject status = new JsonObject();
        status.addProperty("status", stage);
        status.addProperty("externalOrderId", id);
        status.addProperty("etd", java.time.LocalDateTime.ofInstant(Instant.ofEpochMilli(placedAt + etaMillis), java.time.ZoneId.systemDefault())
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        return status;
    }

    /** The delivery fee line (fee code 2). */
    private JsonArray fees(double km) {
        JsonObject fee = new JsonObject();
        fee.addProperty("code", 2);
        fee.addProperty("plu", rules.get("feePlu").getAsInt());
        fee.addProperty("title", rules.get("feeTitle").getAsString());
        fee.addProperty("value", fee(km));
        fee.addProperty("originalValue", fee(km));
        JsonArray fees = new JsonArray();
        fees.add(fee);
        return fees;
    }

    private static Map<String, String> point(String latitude, String longitude) {
        if (latitude == null || longitude == null) {
            throw new Backend.Fail(400, 40007, "latitude and longitude are required");
        }
        return Map.of("latitude", latitude, "longitude", longitude);
    }

    private JsonObject nearestOpen(Map<String, String> point) {
        JsonObject nearest = null;
        for (JsonObject r : restaurants.restaurants) {
            if (r.get("status").getAsBoolean() && "OPEN".equals(r.get("restaurantStatus").getAsString())
                    && (nearest == null || RestaurantApi.distanceKm(r, point) < RestaurantApi.distanceKm(nearest, point))) {
                nearest = r;
            }
        }
        if (nearest == null) {
            throw new Backend.Fail(404, 40421, "No open restaurant");
        }
        return nearest;
    }

    private int eta(double km) {
        return rules.get("preparationMinutes").getAsInt() + (int) Math.ceil(km * rules.get("minutesPerKm").getAsDouble());
    }

    private double fee(double km) {
        return Math.round((rules.get("baseFee").getAsDouble() + km * rules.get("feePerKm").getAsDouble()) * 100) / 100.0;
    }
}
