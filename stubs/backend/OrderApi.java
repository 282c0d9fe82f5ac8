// Stands in for the app's backend API: baskets priced from the menu data (customizations, offers,
// tax), orders, their status and the recent orders, kept in memory per account. No payment
// provider stands behind it: an order paid with a card from the customer's wallet is accepted
// without a charge; one without a payment is left to be paid at the restaurant.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class OrderApi implements Backend.Api {

    private final Backend backend;
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final Map<String, Backend.Account> owners = new ConcurrentHashMap<>();
    private int nextOrderNumber = 1;

    OrderApi(Backend backend) {
        this.backend = backend;
    }

    @Override
    public JsonElement handle(Backend.Call call) {
        switch (call.endpoint) {
            case "cart":
            case "cartV2": {
                JsonObject response = new JsonObject();
                response.addProperty("resultCode", 1);
                response.add("orderView", price(call.body, call.session.account));
                return response;
            }
            case "createOrder":
            case "createOrderV2":
                return place(call);
            case "orderStatus":
            case "orderStatusV2": {
                JsonObject order = order(call);
                JsonObject status = new JsonObject();
                status.add("displayOrderNumber", order.get("orderNumber"));
                status.add("orderStatus", order.get("orderStatus"));
                status.add("orderView", order.get("baseCart"));
                return status;
            }
            case "releaseOrder":
                return release(call);
            case "updateSpotNumber":
                // The customer waits at a parking spot: the order is released and brought out there.
                if (Backend.findString(call.body, "spotNumber") == null) {
                    throw new Backend.Fail(400, 40015, "The request names no spot number");
                }
                return release(call);
            default:
                return recent(call);
        }
    }

    /**
     * Prices the basket the app sends: each product at its menu price plus the extra
     * customizations beyond the recipe's default quantity, less the offers it carries, plus tax.
     */
    private JsonObject price(JsonElement body, Backend.Account account) {
        JsonElement cartElement = Backend.find(body, "cart", "orderView");
        JsonObject cart = cartElement != null && cartElement.isJsonObject() ? cartElement.getAsJsonObject() : body.getAsJsonObject();
        JsonElement products = Backend.find(cart, "products");
        if (products == null || !products.isJsonArray() || products.getAsJsonArray().size() == 0) {
            throw new Backend.Fail(400, 40010, "The basket holds no products");
        }
        String storeId = Backend.findString(cart, "storeId", "restaurantId", "storeNumber");
        MenuApi menu = backend.menuApi;
        if (storeId != null) {
            backend.restaurantApi.restaurant(Long.parseLong(storeId));
        }
        JsonArray lines = new JsonArray();
        List<JsonObject> priced = new ArrayList<>();
        double orderValue = 0;
        double energy = 0;
        for (JsonElement e : products.getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            long code = line.get("productCode").getAsLong();
            int quantity = line.has("quantity") ? line.get("quantity").getAsInt() : 1;
            JsonObject product = menu.product(code);
            if (quantity < 1 || quantity > product.get("maxQttyAllowedPerOrder").getAsInt()) {
                throw new Backend.Fail(400, 40011, "Quantity " + quantity + " is not allowed for product " + code);
            }
            if (storeId != null && menu.isSoldOut(Long.parseLong(storeId), code)) {
                throw new Backend.Fail(409, 40905, menu.name(code) + " is sold out at this restaurant");
            }
            double unit = menu.price(code);
            double unitEnergy = menu.energy(code);
            JsonElement customizations = line.get("customizations");
            if (customizations != null && customizations.isJsonArray()) {
                for (JsonElement c : customizations.getAsJsonArray()) {
                    long part = c.getAsJsonObject().get("productCode").getAsLong();
                    int partQuantity = c.getAsJsonObject().get("quantity").getAsInt();
                    JsonObject recipeItem = recipeItem(product, part);
                    if (partQuantity < recipeItem.get("minQuantity").getAsInt() || partQuantity > recipeItem.get("maxQuantity").getAsInt()) {
                        throw new Backend.Fail(400, 40012, "Quantity " + partQuantity + " of " + menu.name(part) + " is not allowed");
                    }
                    int extra = partQuantity - recipeItem.get("defaultQuantity").getAsInt();
                    unit += Math.max(0, extra) * menu.price(part);
                    unitEnergy += extra * menu.energy(part);
                }
            }
            line.addProperty("quantity", quantity);
            line.addProperty("longName", menu.name(code));
            line.addProperty("unitPrice", round(unit));
            line.addProperty("totalValue", round(unit * quantity));
            line.addProperty("totalEnergy", unitEnergy * quantity);
            line.addProperty("validationErrorCode", 0);
            JsonObject itemPrice = new JsonObject();
            itemPrice.addProperty("unitPrice", round(unit));
            itemPrice.addProperty("price", round(unit * quantity));
            itemPrice.addProperty("realQuantity", quantity);
            line.add("itemPrice", itemPrice);
            orderValue += unit * quantity;
            energy += unitEnergy * quantity;
            lines.add(line);
            priced.add(line);
        }
        double discount = 0;
        JsonArray cartOffers = new JsonArray();
        JsonElement offers = cart.get("cartOffers");
        if (offers != null && offers.isJsonArray()) {
            for (JsonElement e : offers.getAsJsonArray()) {
                JsonObject cartOffer = e.getAsJsonObject().deepCopy();
                String id = Backend.findString(cartOffer, "offerId", "requestedId");
                if (account == null) {
                    throw new Backend.Fail(401, 40100, "Customer is not signed in");
                }
                JsonObject offer = backend.offerApi.offer(Long.parseLong(id));
                backend.offerApi.usable(account, offer);
                double off = OfferApi.discount(offer, priced);
                cartOffer.addProperty("offerId", offer.get("offerId").getAsLong());
                cartOffer.addProperty("name", offer.get("name").getAsString());
                cartOffer.addProperty("validationErrorCode", off < 0 ? 1 : 0);
                discount += Math.max(0, off);
                cartOffers.add(cartOffer);
            }
        }
        double net = round(orderValue - discount);
        double tax = round(net * menu.taxRate());
        JsonObject out = new JsonObject();
        out.addProperty("cartUUID", Backend.findString(cart, "cartUUID") != null ? Backend.findString(cart, "cartUUID") : UUID.randomUUID().toString());
        out.addProperty("storeId", storeId);
        out.addProperty("marketId", backend.endpointConfiguration().getAsJsonObject("sdkParams").get("market").getAsString());
        out.add("products", lines);
        out.add("cartOffers", cartOffers);
        out.add("cartPromotions", new JsonArray());
        out.addProperty("orderValue", round(orderValue));
        out.addProperty("totalDiscount", round(discount));
        out.addProperty("totalTax", tax);
        out.addProperty("totalValue", round(net + tax));
        out.addProperty("totalDue", round(net + tax));
        out.addProperty("totalEnergy", energy);
        out.addProperty("priceType", cart.has("priceType") ? cart.get("priceType").getAsInt() : 1);
        out.addProperty("fulfillmentType", cart.has("fulfillmentType") ? cart.get("fulfillmentType").getAsInt() : 1);
        out.addProperty("resultCode", 1);
        return out;
    }

    private static JsonObject recipeItem(JsonObject product, long part) {
        JsonObject recipe = product.getAsJsonObject("recipe");
        for (String kind : new String[]{"ingredients", "extras"}) {
            for (JsonElement i : recipe.getAsJsonArray(kind)) {
                if (i.getAsJsonObject().get("productCode").getAsLong() == part) {
                    return i.getAsJsonObject();
                }
            }
        }
        throw new Backend.Fail(400, 40013, "Product " + product.get("id") + " can't be customized with " + part);
    }

    /**
     * Places an order for the signed-in customer: the basket is priced again, a wallet card pays
     * it (accepted without a charge), the offers it used are spent and its points credited.
     * The kitchen starts on it at once when the customer asks for the food now (prepareFood 2,
     * on site) or at the counter (foodInKitchenForCounter): its production response then carries
     * the kitchen's display number. Otherwise the order is held until it is released on arrival.
     * An order prepared at once and not waiting at the counter needs no release.
     */
    private JsonObject place(Backend.Call call) {
        Backend.Account account = call.account();
        JsonObject cart = price(call.body, account);
        if (cart.get("storeId").isJsonNull()) {
            throw new Backend.Fail(400, 40014, "The order names no restaurant");
        }
        JsonArray payments = new JsonArray();
        JsonElement given = Backend.find(call.body, "payments", "payment");
        if (given != null) {
            for (JsonElement e : given.isJsonArray() ? given.getAsJsonArray() : single(given)) {
                String cardId = Backend.findString(e, "customerPaymentMethodId");
                JsonObject card = cardId == null ? null : AccountApi.card(account, Integer.parseInt(cardId));
                if (card == null) {
                    // Without a wallet card only a method paid at the restaurant (not a card) will do.
                    String method = Backend.findString(e, "paymentMethodId");
                    if (method == null || backend.menuApi.paymentMode(Integer.parseInt(method)) == 1) {
                        throw new Backend.Fail(402, 40200, "The payment card is not in the customer's wallet");
                    }
                    continue;
                }
                JsonObject payment = new JsonObject();
                payment.add("customerPaymentMethodId", card.get("customerPaymentMethodId"));
                payment.add("paymentMethodId", card.get("paymentMethodId"));
                payment.add("cardAlias", card.get("cardAlias"));
                payment.add("nickName", card.get("nickName"));
                payment.addProperty("transactionAmount", cart.get("totalDue").getAsDouble());
                payment.addProperty("transactionDate", LocalDateTime.now().format(OfferApi.DATE));
                payment.addProperty("transactionId", UUID.randomUUID().toString());
                payments.add(payment);
            }
        }
        synchronized (backend.offerApi) {
            for (JsonElement offer : cart.getAsJsonArray("cartOffers")) {
                if (offer.getAsJsonObject().get("validationErrorCode").getAsInt() != 0) {
                    throw new Backend.Fail(409, 40906, "Offer " + offer.getAsJsonObject().get("offerId") + " doesn't apply to this order");
                }
            }
            for (JsonElement offer : cart.getAsJsonArray("cartOffers")) {
                backend.offerApi.use(account, backend.offerApi.offer(offer.getAsJsonObject().get("offerId").getAsLong()));
            }
        }
        JsonObject request = call.bodyObject();
        boolean counter = request.has("foodInKitchenForCounter") && request.get("foodInKitchenForCounter").getAsBoolean();
        boolean inKitchen = counter || request.has("prepareFood") && request.get("prepareFood").getAsInt() == 2;
        String orderNumber;
        synchronized (this) {
            orderNumber = String.valueOf(nextOrderNumber++);
        }
        String uuid = UUID.randomUUID().toString();
        String now = LocalDateTime.now().format(OfferApi.DATE);
        cart.addProperty("orderId", uuid);
        cart.addProperty("orderNumber", orderNumber);
        cart.addProperty("orderDate", now);
        cart.addProperty("isPaidOrder", payments.size() > 0);
        cart.add("payments", payments);
        cart.addProperty("checkInCode", String.format("%04d", Integer.parseInt(orderNumber) % 10000));
        cart.addProperty("orderStatus", inKitchen && !counter ? 2 : 1);
        JsonObject production = new JsonObject();
        if (inKitchen) {
            production.addProperty("displayOrderNumber", orderNumber);
        }
        cart.add("productionResponse", production);
        JsonObject order = new JsonObject();
        order.addProperty("orderUUID", uuid);
        order.addProperty("orderNumber", orderNumber);
        order.addProperty("status", inKitchen && !counter ? 2 : 1);
        order.addProperty("orderStatus", inKitchen && !counter ? "Released" : "Placed");
        order.addProperty("resultCode", 1);
        order.addProperty("nowInStoreLocalTime", now);
        order.add("baseCart", cart);
        int points = (int) Math.floor(cart.get("totalDue").getAsDouble()
                * backend.menuApi.rules().get("pointsPerCurrencyUnit").getAsDouble());
        if (points > 0) {
            account.addPoints(points, uuid);
        }
        synchronized (account) {
            account.orders.add(0, order);
        }
        orders.put(uuid, order);
        owners.put(uuid, account);
        return order;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** The caller's order by its id, number or check-in code. */
    private JsonObject order(Backend.Call call) {
        Backend.Account account = call.account();
        String id = call.arg(0);
        for (Map.Entry<String, JsonObject> e : orders.entrySet()) {
            boolean match = e.getKey().equals(id) || e.getValue().get("orderNumber").getAsString().equals(id)
                    || e.getValue().getAsJsonObject("baseCart").get("checkInCode").getAsString().equals(id);
            if (match && owners.get(e.getKey()) == account) {
                return e.getValue();
            }
        }
        throw new Backend.Fail(404, 40407, "Unknown order " + id);
    }

    /** Checks in a placed order on arrival; the kitchen starts on it unless it already has. */
    private JsonObject release(Backend.Call call) {
        JsonObject order = order(call);
        synchronized (order) {
            if (!order.get("orderStatus").getAsString().equals("Placed")) {
                throw new Backend.Fail(409, 40907, "The order has already been released");
            }
            order.addProperty("orderStatus", "Released");
            order.addProperty("status", 2);
            JsonObject cart = order.getAsJsonObject("baseCart");
            cart.addProperty("orderStatus", 2);
            if (!cart.getAsJsonObject("productionResponse").has("displayOrderNumber")) {
                cart.getAsJsonObject("productionResponse").add("displayOrderNumber", order.get("orderNumber"));
            }
        }
        return order;
    }

    private JsonObject recent(Backend.Call call) {
        Backend.Account account = call.account();
        int limit = Integer.parseInt(call.query.getOrDefault("limit", "10"));
        JsonArray list = new JsonArray();
        synchronized (account) {
            for (JsonObject order : account.orders.subList(0, Math.min(limit, account.orders.size()))) {
                JsonObject recent = new JsonObject();
                recent.add("recentOrderID", order.get("orderUUID"));
                recent.addProperty("name", "Order " + order.get("orderNumber").getAsString());
                recent.add("data", order.getAsJsonObject("baseCart").get("products"));
                list.add(recent);
            }
        }
        return Backend.holder("recentOrders", list);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
