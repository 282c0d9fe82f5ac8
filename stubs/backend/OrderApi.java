// Stands in for the app's backend API: baskets priced from the menu data (customizations, offers,
// tax), orders, their status and the recent orders, kept in memory per account. No payment
// provider stands behind it: an order paid with a card or a linked account from the customer's
// wallet is accepted without a charge (after the issuer's check for a card enrolled in 3-D
// Secure, see ThreeDsIssuer; from its payment method's CVV threshold, it takes the card's security
// code at check-in);
// one without a payment is left to be paid at the restaurant. A held order is fulfilled on arrival
// at a point of distribution (pod), and may move to another restaurant first. Once released, the
// kitchen hands the order over: the next status asked of it is finalized.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class OrderApi implements Backend.Api {

    private final Backend backend;
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final Map<String, Backend.Account> owners = new ConcurrentHashMap<>();
    private int nextOrderNumber = 1;
    private static final String[] FULFILMENT_KEYS = {"pod", "checkInData", "curbSide", "tableService"};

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
                // copied under the order's lock: a check-in may change the order while the reply is written
                synchronized (order) {
                    // the kitchen hands a released order over: asked after its release, it is finalized
                    if (order.get("orderStatus").getAsString().equals("Released")) {
                        order.addProperty("orderStatus", "FinalizedAttended");
                    }
                    status.add("displayOrderNumber", order.get("orderNumber"));
                    status.add("orderStatus", order.get("orderStatus"));
                    status.add("orderView", order.get("baseCart").deepCopy());
                }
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
            case "orderFulfilment":
                return fulfil(call);
            case "updatePodV2": {
                JsonObject order = order(call.account(), call.arg(0));
                if (Backend.findString(call.body, "pod") == null) {
                    throw new Backend.Fail(400, 40017, "The request names no point of distribution");
                }
                synchronized (order) {
                    order.getAsJsonObject("baseCart").add("pod", Backend.find(call.body, "pod"));
                }
                return release(order);
            }
            case "updateRestaurantId":
                return moveOrder(call);
            case "getMerchantData":
                return merchantData(call);
            default:
                return recent(call);
        }
    }

    /**
     * Prices the basket the app sends: each product at its menu price plus the extra
     * customizations beyond the recipe's default quantity and the chosen solutions above their
     * choices' reference price, and the products the offers it carries bring with them, less those offers, plus tax.
     */
    private JsonObject price(JsonElement body, Backend.Account account) {
        JsonElement cartElement = Backend.find(body, "cart", "orderView");
        JsonObject cart = cartElement != null && cartElement.isJsonObject() ? cartElement.getAsJsonObject() : body.getAsJsonObject();
        JsonElement products = Backend.find(cart, "products");
        JsonElement offers = cart.get("cartOffers");
        boolean offerProducts = offers != null && offers.isJsonArray() && offers.toString().contains("\"productCode\"");
        if ((products == null || !products.isJsonArray() || products.getAsJsonArray().size() == 0) && !offerProducts) {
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
        for (JsonElement e : products != null && products.isJsonArray() ? products.getAsJsonArray() : new JsonArray()) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            long code = line.get("productCode").getAsLong();
            int quantity = line.has("quantity") ? line.get("quantity").getAsInt() : 1;
            JsonObject product = menu.product(code);
            // a line of none (a declined bag) is priced at nothing
            if (quantity < 0 || quantity > product.get("maxQttyAllowedPerOrder").getAsInt()) {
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
            JsonElement choices = line.get("choices");
            if (choices != null && choices.isJsonArray()) {
                for (JsonElement c : choices.getAsJsonArray()) {
                    JsonObject picked = solution(product, c.getAsJsonObject());
                    // the line is answered with the solution priced, not the form it came in
                    c.getAsJsonObject().add("choiceSolution", picked);
                    long solution = picked.get("productCode").getAsLong();
                    unit += solutionCharge(product, c.getAsJsonObject().get("productCode").getAsLong(), solution);
                    unitEnergy += menu.energy(solution);
                }
            }
            line.addProperty("quantity", quantity);
            line.addProperty("longName", menu.name(code));
            line.addProperty("unitPrice", round(unit));
            line.addProperty("totalValue", round(unit * quantity));
            line.addProperty("totalEnergy", unitEnergy * quantity);
            line.addProperty("validationErrorCode", 1);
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
        if (offers != null && offers.isJsonArray()) {
            for (JsonElement e : offers.getAsJsonArray()) {
                JsonObject cartOffer = e.getAsJsonObject().deepCopy();
                String id = Backend.findString(cartOffer, "offerId", "requestedId");
                if (account == null) {
                    throw new Backend.Fail(401, 40100, "Customer is not signed in");
                }
                // an offer not yet in the customer's wallet (a reward) comes under its proposition id, negated
                JsonObject offer = backend.offerApi.offer(Math.abs(Long.parseLong(id)));
                backend.offerApi.usable(account, offer);
                // the products the offer brings with it (its product sets) are priced at the menu price and the
                // offer is taken off them; an offer without products applies to the basket's own products
                List<JsonObject> own = new ArrayList<>();
                JsonElement sets = cartOffer.get("productSets");
                for (JsonElement set : sets != null && sets.isJsonArray() ? sets.getAsJsonArray() : new JsonArray()) {
                    JsonElement setProducts = set.getAsJsonObject().get("products");
                    for (JsonElement p : setProducts != null && setProducts.isJsonArray() ? setProducts.getAsJsonArray() : new JsonArray()) {
                        JsonObject line = p.getAsJsonObject();
                        long code = line.get("productCode").getAsLong();
                        int quantity = line.has("quantity") && line.get("quantity").getAsInt() > 0 ? line.get("quantity").getAsInt() : 1;
                        if (storeId != null && menu.isSoldOut(Long.parseLong(storeId), code)) {
                            throw new Backend.Fail(409, 40905, menu.name(code) + " is sold out at this restaurant");
                        }
                        line.addProperty("quantity", quantity);
                        line.addProperty("longName", menu.name(code));
                        line.addProperty("unitPrice", round(menu.price(code)));
                        orderValue += menu.price(code) * quantity;
                        energy += menu.energy(code) * quantity;
                        own.add(line);
                    }
                }
                double off = own.isEmpty() ? OfferApi.discount(offer, priced) : -1;
                for (JsonObject line : own) {
                    // each product's value with the offer, taken off the first product it applies to
                    double lineOff = off < 0 ? OfferApi.discount(offer, List.of(line)) : -1;
                    off = Math.max(off, lineOff);
                    line.addProperty("totalValue", round(line.get("unitPrice").getAsDouble() * line.get("quantity").getAsInt() - Math.max(0, lineOff)));
                }
                cartOffer.addProperty("offerId", offer.get("offerId").getAsLong());
                cartOffer.addProperty("name", offer.get("name").getAsString());
                // 1 when the offer applies; an offer with nothing to apply to is an invalid deal (-8206)
                cartOffer.addProperty("validationErrorCode", off < 0 ? -8206 : 1);
                discount += Math.max(0, off);
                cartOffers.add(cartOffer);
            }
        }
        double net = round(orderValue - discount);
        double tax = round(net * menu.taxRate());
        // a delivery basket (price type 3) pays the fees of the estimate its customer was last quoted at its restaurant
        JsonObject quote = account != null ? backend.deliveryApi.quotes.get(account) : null;
        boolean delivery = cart.has("priceType") && cart.get("priceType").getAsInt() == 3;
        JsonArray fees = delivery && quote != null && quote.get("storeId").getAsString().equals(storeId) ? quote.getAsJsonArray("fees") : new JsonArray();
        for (JsonElement fee : fees) {
            net += fee.getAsJsonObject().get("value").getAsDouble();
        }
        JsonObject out = new JsonObject();
        out.addProperty("cartUUID", Backend.findString(cart, "cartUUID") != null ? Backend.findString(cart, "cartUUID") : UUID.randomUUID().toString());
        out.addProperty("storeId", storeId);
        out.addProperty("marketId", backend.endpointConfiguration().getAsJsonObject("sdkParams").get("market").getAsString());
        out.add("products", lines);
        out.add("cartOffers", cartOffers);
        out.add("cartPromotions", new JsonArray());
        out.add("fees", fees.deepCopy());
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

    /**
     * The solution the app picked for a choice of the product: its "choiceSolution", followed through the nested
     * form (a solution holding the choice again); a 400 failure when none is picked.
     */
    private static JsonObject solution(JsonObject product, JsonObject choice) {
        JsonElement picked = choice.get("choiceSolution");
        while (picked != null && picked.isJsonObject()) {
            JsonObject solution = picked.getAsJsonObject();
            long code = solution.has("productCode") ? solution.get("productCode").getAsLong() : 0;
            JsonElement nested = solution.get("choices");
            if (code != 0 && code != choice.get("productCode").getAsLong()) {
                return solution;
            }
            picked = nested != null && nested.isJsonArray() && nested.getAsJsonArray().size() > 0
                    ? nested.getAsJsonArray().get(0).getAsJsonObject().get("choiceSolution") : null;
        }
        throw new Backend.Fail(400, 40014, "No solution is chosen for choice " + choice.get("productCode") + " of product " + product.get("id"));
    }

    /**
     * What a solution adds to the product's price: its price above the choice's reference product; a 400 failure
     * when the product has no such choice or the choice no such solution.
     */
    private double solutionCharge(JsonObject product, long choiceCode, long solution) {
        MenuApi menu = backend.menuApi;
        for (JsonElement i : product.getAsJsonObject("recipe").getAsJsonArray("choices")) {
            JsonObject choice = i.getAsJsonObject();
            if (choice.get("productCode").getAsLong() != choiceCode) {
                continue;
            }
            for (JsonElement s : menu.product(choiceCode).getAsJsonObject("recipe").getAsJsonArray("ingredients")) {
                if (s.getAsJsonObject().get("productCode").getAsLong() == solution) {
                    double reference = choice.has("referencePriceProductCode")
                            ? menu.price(choice.get("referencePriceProductCode").getAsLong()) : 0;
                    return Math.max(0, menu.price(solution) - reference);
                }
            }
            throw new Backend.Fail(400, 40015, menu.name(solution) + " is not a solution of " + menu.name(choiceCode));
        }
        throw new Backend.Fail(400, 40016, "Product " + product.get("id") + " has no choice " + choiceCode);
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
     * Places an order for the signed-in customer: the basket is priced again, a wallet card or
     * linked account pays it (accepted without a charge), the offers it used are spent and its
     * points credited.
     * The kitchen starts on it at once when the customer asks for the food now (prepareFood 2,
     * on site) or at the counter (foodInKitchenForCounter): its production response then carries
     * the kitchen's display number. Otherwise the order is held until it is released on arrival.
     * An order prepared at once and not waiting at the counter needs no release.
     */
    JsonObject place(Backend.Call call) {
        Backend.Account account = call.account();
        JsonObject cart = price(call.body, account);
        if (cart.get("storeId").isJsonNull()) {
            throw new Backend.Fail(400, 40014, "The order names no restaurant");
        }
        JsonObject threeDsStep = backend.issuer.step(account, call.body);
        if (threeDsStep != null) {
            return threeDsStep;
        }
        JsonArray payments = payments(account, Backend.find(call.body, "payments", "payment"), cart.get("totalDue").getAsDouble());
        synchronized (backend.offerApi) {
            for (JsonElement offer : cart.getAsJsonArray("cartOffers")) {
                if (offer.getAsJsonObject().get("validationErrorCode").getAsInt() != 1) {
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
        // an order waiting for its check-in, checked out again (its payment names the order's payment), is that order
        // updated to what the basket now holds: its number and code stay, paid once for its new total
        JsonObject held = held(account, Backend.findString(Backend.find(call.body, "payments", "payment"), "orderPaymentId"));
        String orderNumber;
        synchronized (this) {
            orderNumber = held != null ? held.get("orderNumber").getAsString() : String.valueOf(nextOrderNumber++);
        }
        String uuid = held != null ? held.get("orderUUID").getAsString() : UUID.randomUUID().toString();
        String now = LocalDateTime.now().format(OfferApi.DATE);
        cart.addProperty("orderId", uuid);
        cart.addProperty("orderNumber", orderNumber);
        cart.addProperty("orderPaymentId", uuid);
        cart.addProperty("orderDate", now);
        cart.addProperty("isPaidOrder", payments.size() > 0);
        cart.add("payments", payments);
        // the code to give at the pickup point (its first four characters) and the rest of the order's check-in code
        cart.addProperty("checkInCode", String.format("%04d", Integer.parseInt(orderNumber) % 10000) + uuid.substring(0, 4).toUpperCase(Locale.ROOT));
        cart.addProperty("orderStatus", inKitchen && !counter ? 2 : 1);
        JsonObject production = new JsonObject();
        if (inKitchen) {
            production.addProperty("displayOrderNumber", orderNumber);
        }
        cart.add("productionResponse", production);
        JsonObject order = held != null ? held : new JsonObject();
        int points = points(cart) - (held != null ? points(held.getAsJsonObject("baseCart")) : 0);
        synchronized (order) {
            order.addProperty("orderUUID", uuid);
            order.addProperty("orderNumber", orderNumber);
            order.addProperty("status", inKitchen && !counter ? 2 : 1);
            order.addProperty("orderStatus", inKitchen && !counter ? "Released" : "Placed");
            order.addProperty("resultCode", 1);
            order.addProperty("requireCVV", requiresCvv(payments, cart.get("totalDue").getAsDouble()));
            order.addProperty("nowInStoreLocalTime", now);
            order.add("baseCart", cart);
        }
        if (points != 0) {
            account.addPoints(points, uuid);
        }
        synchronized (account) {
            if (held == null) {
                account.orders.add(0, order);
            }
        }
        backend.offerApi.giveBonuses(account, uuid);
        orders.put(uuid, order);
        owners.put(uuid, account);
        return order;
    }

    /** The points an order's cart earns: its total in whole currency units at the market's rate. */
    private int points(JsonObject cart) {
        return Math.max(0, (int) Math.floor(cart.get("totalDue").getAsDouble() * backend.menuApi.rules().get("pointsPerCurrencyUnit").getAsDouble()));
    }

    /** The account's order, placed and not yet released, whose payment is the one named; null when there is none. */
    private JsonObject held(Backend.Account account, String orderPaymentId) {
        JsonObject order = orderPaymentId != null && owners.get(orderPaymentId) == account ? orders.get(orderPaymentId) : null;
        return order != null && order.get("orderStatus").getAsString().equals("Placed") ? order : null;
    }

    /**
     * The payments of the given methods: a wallet card or linked account is accepted without a
     * charge; a method paid at the restaurant is left out; any other card or account is refused.
     */
    private JsonArray payments(Backend.Account account, JsonElement given, double amount) {
        JsonArray payments = new JsonArray();
        if (given != null) {
            for (JsonElement e : given.isJsonArray() ? given.getAsJsonArray() : single(given)) {
                String cardId = Backend.findString(e, "customerPaymentMethodId");
                JsonObject card = cardId == null ? null : AccountApi.card(account, Integer.parseInt(cardId));
                JsonObject linked = card != null || cardId == null ? null : AccountApi.payNowAccount(account, Integer.parseInt(cardId));
                if (card == null && linked == null) {
                    // Without a wallet card or account (id 0) only a method paid at the restaurant (not a card) will do.
                    String method = Backend.findString(e, "paymentMethodId");
                    if (method == null || cardId != null && Integer.parseInt(cardId) != 0
                            || backend.menuApi.paymentMode(Integer.parseInt(method)) == 1) {
                        throw new Backend.Fail(402, 40200, "The payment card is not in the customer's wallet");
                    }
                    continue;
                }
                JsonObject payment = new JsonObject();
                if (card != null) {
                    payment.add("customerPaymentMethodId", card.get("customerPaymentMethodId"));
                    payment.add("paymentMethodId", card.get("paymentMethodId"));
                    payment.add("cardAlias", card.get("cardAlias"));
                    payment.add("nickName", card.get("nickName"));
                } else {
                    payment.add("customerPaymentMethodId", linked.get("customerPaymentMethodId"));
                    payment.add("accountID", linked.get("accountId"));
                    if (linked.has("schemaId")) {
                        payment.add("schemaId", linked.get("schemaId"));
                    }
                    payment.add("nickName", linked.get("nickName"));
                }
                payment.addProperty("transactionAmount", amount);
                payment.addProperty("transactionDate", LocalDateTime.now().format(OfferApi.DATE));
                payment.addProperty("transactionId", UUID.randomUUID().toString());
                payments.add(payment);
            }
        }
        return payments;
    }

    /** A card's security code is asked for when the total reaches the CVV threshold of its payment method. */
    private boolean requiresCvv(JsonArray payments, double total) {
        for (JsonElement p : payments) {
            if (!p.getAsJsonObject().has("paymentMethodId")) {
                continue; // a linked account has no security code
            }
            JsonObject method = backend.menuApi.paymentMethod(p.getAsJsonObject().get("paymentMethodId").getAsInt());
            if (method.has("cvvThresholdAmount") && total >= method.get("cvvThresholdAmount").getAsDouble()) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** The caller's order by its id, number or check-in code. */
    private JsonObject order(Backend.Call call) {
        return order(call.account(), call.arg(0));
    }

    private JsonObject order(Backend.Account account, String id) {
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
        return release(order(call));
    }

    private JsonObject release(JsonObject order) {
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
            return order.deepCopy();
        }
    }

    /**
     * Fulfils a held order on arrival: at the pod the app names (counter, drive-through, curbside,
     * table), paid now with the given wallet cards if it wasn't paid when placed.
     */
    private JsonObject fulfil(Backend.Call call) {
        Backend.Account account = call.account();
        String id = Backend.findString(call.body, "orderNumber", "checkInCode");
        if (id == null) {
            throw new Backend.Fail(400, 40018, "The request names no order");
        }
        JsonObject order = order(account, id);
        JsonObject cart = order.getAsJsonObject("baseCart");
        // the app's code for a security code it must ask the customer for
        if (order.get("requireCVV").getAsBoolean() && Backend.findString(Backend.find(call.body, "payments"), "cvv") == null) {
            throw new Backend.Fail(402, -6023, "The card's security code is needed for this order");
        }
        synchronized (order) {
            if (!cart.get("isPaidOrder").getAsBoolean()) {
                JsonArray payments = payments(account, Backend.find(call.body, "payments"), cart.get("totalDue").getAsDouble());
                cart.add("payments", payments);
                cart.addProperty("isPaidOrder", payments.size() > 0);
            }
            for (String key : FULFILMENT_KEYS) {
                JsonElement value = call.bodyObject().get(key);
                if (value != null && !value.isJsonNull()) {
                    cart.add(key, value);
                }
            }
        }
        return release(order);
    }

    JsonObject checkInOf(String orderNumber) {
        JsonObject checkIn = new JsonObject();
        for (JsonObject order : orders.values()) {
            if (order.get("orderNumber").getAsString().equals(orderNumber)) {
                synchronized (order) {
                    for (String key : FULFILMENT_KEYS) {
                        JsonElement value = order.getAsJsonObject("baseCart").get(key);
                        if (value != null) {
                            checkIn.add(key, value.deepCopy());
                        }
                    }
                }
            }
        }
        return checkIn;
    }

    /** Moves a held order to another restaurant, where each of its products must be on sale. */
    private JsonObject moveOrder(Backend.Call call) {
        JsonObject order = order(call.account(), call.arg(0));
        String storeId = Backend.findString(call.body, "posStoreNumber");
        if (storeId == null) {
            throw new Backend.Fail(400, 40014, "The order names no restaurant");
        }
        backend.restaurantApi.restaurant(Long.parseLong(storeId));
        JsonObject cart = order.getAsJsonObject("baseCart");
        synchronized (order) {
            if (!order.get("orderStatus").getAsString().equals("Placed")) {
                throw new Backend.Fail(409, 40907, "The order has already been released");
            }
            for (JsonElement line : cart.getAsJsonArray("products")) {
                long code = line.getAsJsonObject().get("productCode").getAsLong();
                if (backend.menuApi.isSoldOut(Long.parseLong(storeId), code)) {
                    throw new Backend.Fail(409, 40905, backend.menuApi.name(code) + " is sold out at this restaurant");
                }
            }
            cart.addProperty("storeId", storeId);
        }
        JsonObject moved = new JsonObject();
        moved.add("orderNumber", order.get("orderNumber"));
        moved.addProperty("storeId", storeId);
        return moved;
    }

    /** The card provider's merchant data for a restaurant and one of the market's payment methods. */
    private JsonArray merchantData(Backend.Call call) {
        long storeId = Long.parseLong(call.query.get("posStoreNumber"));
        int method = Integer.parseInt(call.query.get("paymentMethodId"));
        backend.restaurantApi.restaurant(storeId);
        JsonObject merchant = new JsonObject();
        merchant.addProperty("posStoreNumber", String.valueOf(storeId));
        merchant.addProperty("paymentMethodId", method);
        merchant.addProperty("paymentMode", backend.menuApi.paymentMode(method));
        merchant.addProperty("merchantId", "store" + storeId + "-method" + method);
        return single(merchant);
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
