// Stands in for a card issuer's 3-D Secure check by redirect (3DS1), which the payment provider
// would run: cards whose number starts with the range ENROLLED_RANGE are enrolled. An order paid
// with such a card is first answered with the redirect step (result code 30966): the issuer's page,
// served here, and the payment data that names the pending check. The customer confirms on that
// page, which sends the browser to the order's return address with the check's result (PaRes) and
// its reference (MD). The order sent again with those details and the payment data is placed; one
// without them, or with details of another check, is refused. Each check is used once.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class ThreeDsIssuer {

    /** The issuer's card range (its first six digits) enrolled in 3-D Secure. */
    static final String ENROLLED_RANGE = "400000";

    private final Backend backend;
    /** The checks not yet used, by their payment data. */
    private final Map<String, Check> checks = new ConcurrentHashMap<>();

    private static final class Check {
        Backend.Account account;
        int cardId;
        String md;
        String returnUrl;
        String paRes;
    }

    ThreeDsIssuer(Backend backend) {
        this.backend = backend;
    }

    static boolean enrolls(String digits) {
        return digits.startsWith(ENROLLED_RANGE);
    }

    /**
     * For an order paid with an enrolled wallet card: the redirect step when the order carries no
     * check's details, null when it carries those of a check confirmed for this customer and card
     * (then used up); other orders give null.
     */
    JsonObject step(Backend.Account account, JsonElement order) {
        JsonElement given = Backend.find(order, "payments", "payment");
        String cardId = given == null ? null : Backend.findString(given, "customerPaymentMethodId");
        JsonObject card = cardId == null ? null : AccountApi.card(account, Integer.parseInt(cardId));
        if (card == null || !card.has("threeDsEnrolled") || !card.get("threeDsEnrolled").getAsBoolean()) {
            return null;
        }
        JsonElement threeDs = Backend.find(order, "threeDs");
        String paymentData = Backend.findString(threeDs, "paymentData");
        if (paymentData != null) {
            Check check = checks.remove(paymentData);
            if (check == null || check.account != account || check.cardId != Integer.parseInt(cardId) || check.paRes == null
                    || !check.paRes.equals(Backend.findString(threeDs, "paRes"))
                    || !check.md.equals(Backend.findString(threeDs, "detailsMD"))) {
                throw new Backend.Fail(402, 40202, "The card's 3-D Secure check was not passed");
            }
            return null;
        }
        String returnUrl = Backend.findString(threeDs, "returnUrl");
        if (returnUrl == null) {
            throw new Backend.Fail(400, 40007, "The card needs a 3-D Secure check and the order gives no return address");
        }
        Check check = new Check();
        check.account = account;
        check.cardId = Integer.parseInt(cardId);
        check.md = UUID.randomUUID().toString();
        check.returnUrl = returnUrl;
        paymentData = UUID.randomUUID().toString();
        checks.put(paymentData, check);
        JsonObject redirect = new JsonObject();
        redirect.addProperty("method", "GET");
        redirect.addProperty("url", backend.baseUrl() + "/3ds/issuer?MD=" + check.md);
        redirect.addProperty("type", "redirect");
        redirect.addProperty("paymentData", paymentData);
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", 30966);
        answer.add("threeDs2", Backend.holder("adyenDetails", Backend.holder("redirect", redirect)));
        return answer;
    }

    /** The issuer's page: GET shows the confirmation form of the check named by MD, POST confirms it. */
    void serve(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String md = query != null && query.startsWith("MD=") ? query.substring(3) : "";
        Check check = checks.values().stream().filter(c -> c.md.equals(md)).findFirst().orElse(null);
        if (check == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        if ("POST".equals(exchange.getRequestMethod())) {
            check.paRes = UUID.randomUUID().toString();
            String back = check.returnUrl + (check.returnUrl.contains("?") ? "&" : "?") + "PaRes="
                    + URLEncoder.encode(check.paRes, StandardCharsets.UTF_8) + "&MD=" + md;
            exchange.getResponseHeaders().set("Location", back);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        String alias = AccountApi.card(check.account, check.cardId).get("cardAlias").getAsString();
        byte[] page = ("<html><body><form method=\"post\" action=\"/3ds/issuer?MD=" + md + "\">"
                + "<p>Confirm the payment with your card " + alias + "</p>"
                + "<button type=\"submit\">Confirm</button></form></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }
}
