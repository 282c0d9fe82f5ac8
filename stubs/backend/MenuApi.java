// Stands in for the app's backend API: the market configuration, the menu (categories, products,
// prices) and nutrition, all read from data/menu.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class MenuApi implements Backend.Api {

    private final Backend backend;
    private final JsonObject menu;
    final Map<Long, JsonObject> products = new LinkedHashMap<>();
    /** How many times each restaurant's catalog was served. */
    final Map<Long, Integer> catalogsServed = new ConcurrentHashMap<>();

    MenuApi(Backend backend) throws IOException {
        this.backend = backend;
        menu = backend.readJson("menu.json").getAsJsonObject();
        for (JsonElement p : menu.getAsJsonArray("products")) {
            products.put(p.getAsJsonObject().get("id").getAsLong(), p.getAsJsonObject());
        }
    }

    @Override
    public JsonElement handle(Backend.Call call) {
        switch (call.endpoint) {
            case "marketConfiguration":
                checkMarket(call.arg(0));
                return menu.get("market");
            case "menuCategories":
                checkMarket(call.arg(0));
                return Backend.holder("categories", menu.get("categories"));
            case "restaurantCatalog":
                checkMarket(call.arg(0));
                catalogsServed.merge(Long.parseLong(call.arg(1)), 1, Integer::sum);
                return catalog(Long.parseLong(call.arg(1)));
            case "categoryList":
                JsonArray categories = new JsonArray();
                for (JsonElement c : menu.getAsJsonArray("categories")) {
                    JsonObject category = nutritionCategory(c.getAsJsonObject());
                    category.remove("items");
                    categories.add(category);
                }
                return Backend.holder("categories", categories);
            case "categoryDetail":
                return Backend.holder("category", nutritionCategory(category(Integer.parseInt(call.arg(0)))));
            case "categoryItems":
                return Backend.holder("items", page(nutritionCategory(category(Integer.parseInt(call.arg(0))))
                        .getAsJsonArray("items"), call));
            case "itemDetail":
                return Backend.holder("item", nutritionItem(product(Long.parseLong(call.arg(0)))));
            case "homeMenu":
                return homeMenu();
            case "getProductSuggestions":
                return suggestions(Backend.find(call.body, "data"));
            default:
                return Backend.holder("item", nutritionItem(product(externalCode(call.arg(0)))));
        }
    }

    /** The home's menu section: the menu's top categories, by name and picture, for every day part (menu type -1). */
    private JsonObject homeMenu() {
        JsonArray categories = new JsonArray();
        for (JsonElement c : menu.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("parentCategory").getAsInt() != 0) {
                continue;
            }
            JsonArray names = new JsonArray();
            for (JsonElement n : c.getAsJsonObject().getAsJsonArray("categoryNames")) {
                JsonObject name = new JsonObject();
                name.add("locale", n.getAsJsonObject().get("locale"));
                name.add("name", n.getAsJsonObject().get("shortName"));
                names.add(name);
            }
            JsonObject category = new JsonObject();
            category.add("names", names);
            category.add("imageName", c.getAsJsonObject().get("imageName"));
            categories.add(category);
        }
        JsonObject dayPart = new JsonObject();
        dayPart.addProperty("menuTypeId", -1);
        dayPart.add("categories", categories);
        JsonArray dayParts = new JsonArray();
        dayParts.add(dayPart);
        return Backend.holder("dayParts", dayParts);
    }

    /**
     * What goes with the products of a basket (the server function the basket asks): the first product of each menu
     * category that none of the given product codes belongs to, as product ids in text.
     */
    private JsonArray suggestions(JsonElement codes) {
        Set<Long> basket = new HashSet<>();
        for (JsonElement code : codes != null && codes.isJsonArray() ? codes.getAsJsonArray() : new JsonArray()) {
            basket.add(code.getAsLong());
        }
        JsonArray suggestions = new JsonArray();
        for (JsonElement c : menu.getAsJsonArray("categories")) {
            JsonArray listed = c.getAsJsonObject().getAsJsonArray("products");
            boolean inBasket = false;
            for (JsonElement p : listed) {
                inBasket |= basket.contains(p.getAsJsonObject().get("productCode").getAsLong());
            }
            if (!inBasket && listed.size() > 0) {
                suggestions.add(listed.get(0).getAsJsonObject().get("productCode").getAsString());
            }
        }
        return suggestions;
    }

    double taxRate() {
        return rules().get("taxRate").getAsDouble();
    }

    JsonObject rules() {
        return menu.getAsJsonObject("rules");
    }

    /** The payment mode of the market's payment method (1 = card); a 404 failure for an unknown one. */
    int paymentMode(int paymentMethodId) {
        return paymentMethod(paymentMethodId).get("paymentMode").getAsInt();
    }

    /** The market's payment method; a 404 failure for an unknown one. */
    JsonObject paymentMethod(int paymentMethodId) {
        for (JsonElement m : menu.getAsJsonObject("market").getAsJsonArray("paymentMethods")) {
            if (m.getAsJsonObject().get("id").getAsInt() == paymentMethodId) {
                return m.getAsJsonObject();
            }
        }
        throw new Backend.Fail(404, 40408, "Unknown payment method " + paymentMethodId);
    }

    private void checkMarket(String market) {
        if (!menu.getAsJsonObject("market").get("marketId").getAsString().equalsIgnoreCase(market)) {
            throw new Backend.Fail(404, 40402, "Unknown market " + market);
        }
    }

    JsonObject product(long code) {
        JsonObject product = products.get(code);
        if (product == null) {
            throw new Backend.Fail(404, 40403, "Unknown product " + code);
        }
        return product;
    }

    /** The eat-in price of a product (price type 1), or the first price it has. */
    double price(long code) {
        JsonArray prices = product(code).getAsJsonArray("prices");
        for (JsonElement p : prices) {
            if (p.getAsJsonObject().get("PriceTypeID").getAsInt() == 1) {
                return p.getAsJsonObject().get("Price").getAsDouble();
            }
        }
        return prices.get(0).getAsJsonObject().get("Price").getAsDouble();
    }

    double energy(long code) {
        return product(code).getAsJsonObject("nutrition").get("kCal").getAsDouble();
    }

    String name(long code) {
        return product(code).getAsJsonArray("productNames").get(0).getAsJsonObject().get("LongName").getAsString();
    }

    /** A restaurant's catalog: every product, those in its outage list marked sold out. */
    private JsonObject catalog(long restaurantId) {
        JsonArray outage = backend.restaurantApi.restaurant(restaurantId).getAsJsonObject("catalog")
                .getAsJsonArray("outageProductCodes");
        JsonArray list = new JsonArray();
        JsonArray prices = new JsonArray();
        for (JsonObject p : products.values()) {
            JsonObject product = p.deepCopy();
            boolean soldOut = false;
            for (JsonElement code : outage) {
                soldOut |= code.getAsString().equals(product.get("id").getAsString());
            }
            product.addProperty("isSoldOut", soldOut);
            product.addProperty("restaurantNumber", restaurantId);
            // a choice's item carries its choice product, whose recipe ingredients (the solutions) carry theirs
            for (JsonElement choice : product.getAsJsonObject("recipe").getAsJsonArray("choices")) {
                choice.getAsJsonObject().add("product", withSolutions(product(choice.getAsJsonObject().get("productCode").getAsLong()).deepCopy()));
            }
            withSolutions(product);
            withParts(product);
            list.add(product);
            JsonObject price = new JsonObject();
            price.add("ProductCode", product.get("id"));
            price.add("Prices", product.get("prices"));
            prices.add(price);
        }
        JsonObject catalog = new JsonObject();
        catalog.add("Products", list);
        catalog.add("ProductPrice", prices);
        return catalog;
    }

    /** A choice product (type 3) with each of its solutions' products in its recipe ingredients. */
    private JsonObject withSolutions(JsonObject product) {
        if (product.get("productType").getAsInt() == 3) {
            for (JsonElement solution : product.getAsJsonObject("recipe").getAsJsonArray("ingredients")) {
                solution.getAsJsonObject().add("product", product(solution.getAsJsonObject().get("productCode").getAsLong()));
            }
        }
        return product;
    }

    /** A product with the products of its recipe's ingredients, extras and comments (each with its own parts), as its choices carry theirs. */
    private JsonObject withParts(JsonObject product) {
        for (String kind : new String[]{"ingredients", "extras", "comments"}) {
            JsonArray items = product.getAsJsonObject("recipe").getAsJsonArray(kind);
            for (JsonElement item : items == null ? new JsonArray() : items) {
                if (!item.getAsJsonObject().has("product")) {
                    item.getAsJsonObject().add("product", withParts(product(item.getAsJsonObject().get("productCode").getAsLong()).deepCopy()));
                }
            }
        }
        return product;
    }

    boolean isSoldOut(long restaurantId, long code) {
        for (JsonElement c : backend.restaurantApi.restaurant(restaurantId).getAsJsonObject("catalog")
                .getAsJsonArray("outageProductCodes")) {
            if (c.getAsString().equals(String.valueOf(code))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject category(int id) {
        for (JsonElement c : menu.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("id").getAsInt() == id) {
                return c.getAsJsonObject();
            }
        }
        throw new Backend.Fail(404, 40404, "Unknown category " + id);
    }

    private static String categoryName(JsonObject category) {
        return category.getAsJsonArray("categoryNames").get(0).getAsJsonObject().get("longName").getAsString();
    }

    private JsonObject nutritionCategory(JsonObject category) {
        JsonObject out = new JsonObject();
        out.add("id", category.get("id"));
        out.addProperty("externalId", category.get("id").getAsString());
        out.addProperty("name", categoryName(category));
        out.add("displayOrder", category.get("displayOrder"));
        JsonArray items = new JsonArray();
        for (JsonElement p : category.getAsJsonArray("products")) {
            items.add(nutritionItem(product(p.getAsJsonObject().get("productCode").getAsLong())));
        }
        out.add("items", items);
        return out;
    }

    private JsonObject nutritionItem(JsonObject product) {
        long code = product.get("id").getAsLong();
        JsonObject item = new JsonObject();
        item.addProperty("id", code);
        item.addProperty("externalId", String.valueOf(code));
        item.addProperty("name", name(code));
        item.addProperty("description", name(code));
        JsonArray nutrients = new JsonArray();
        JsonObject nutrition = product.getAsJsonObject("nutrition");
        nutrients.add(nutrient(1, "Energy", "kcal", nutrition.get("kCal").getAsString()));
        nutrients.add(nutrient(2, "Energy", "kJ", nutrition.get("energy").getAsString()));
        item.add("nutrients", nutrients);
        JsonArray ingredients = new JsonArray();
        for (JsonElement i : product.getAsJsonObject("recipe").getAsJsonArray("ingredients")) {
            long part = i.getAsJsonObject().get("productCode").getAsLong();
            JsonObject ingredient = new JsonObject();
            ingredient.addProperty("id", part);
            ingredient.addProperty("name", name(part));
            ingredient.addProperty("displayOrder", ingredients.size() + 1);
            ingredients.add(ingredient);
        }
        item.add("ingredients", ingredients);
        for (JsonElement c : menu.getAsJsonArray("categories")) {
            for (JsonElement p : c.getAsJsonObject().getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("productCode").getAsLong() == code) {
                    JsonObject category = new JsonObject();
                    category.add("id", c.getAsJsonObject().get("id"));
                    category.addProperty("name", categoryName(c.getAsJsonObject()));
                    item.add("defaultCategory", category);
                    item.add("displayOrder", c.getAsJsonObject().get("displayOrder"));
                }
            }
        }
        return item;
    }

    private static JsonObject nutrient(int id, String name, String unit, String value) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("name", name);
        n.addProperty("unit", unit);
        n.addProperty("value", value);
        return n;
    }

    private long externalCode(String externalId) {
        try {
            return Long.parseLong(externalId);
        } catch (NumberFormatException e) {
            throw new Backend.Fail(404, 40403, "Unknown product " + externalId);
        }
    }

    /** The page asked for by "page" (from 1) and "pageSize"; all of it without them. */
    private static JsonArray page(JsonArray all, Backend.Call call) {
        if (!call.query.containsKey("pageSize")) {
            return all;
        }
        int size = Integer.parseInt(call.query.get("pageSize"));
        int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }
}
