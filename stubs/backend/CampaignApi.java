// Stands in for the app's campaign services: the campaign files (the update file naming each campaign's
// current version, and each campaign's pages), the home's hero feed and promotions from data/campaigns.json, the bonus
// book's files (its coupons and their metadata) from data/bonusbook.json, raffle participations kept per
// customer and form, code entries checked against each code form's codes (each code can be used once), the
// time of the jackpot's clock (the Date header every reply carries) and each campaign's jackpot winners: the
// draws of data/campaigns.json whose date has passed.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

final class CampaignApi implements Backend.Api {

    private final Backend backend;
    private final JsonObject data;
    /** The bonus book's files by name (data/bonusbook.json). */
    private final JsonObject files;
    /** Form id to customer e-mail to the times of their participations ("dd.MM.yyyy HH:mm"). */
    private final Map<String, Map<String, List<String>>> participations = new HashMap<>();
    private final Set<String> usedCodes = new HashSet<>();
    private int nextId = 1;

    CampaignApi(Backend backend) {
        this.backend = backend;
        try {
            data = backend.readJson("campaigns.json").getAsJsonObject();
            files = backend.readJson("bonusbook.json").getAsJsonObject().getAsJsonObject("files");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public synchronized JsonElement handle(Backend.Call call) {
        switch (call.endpoint) {
            case "campaignUpdate":
                return withAddress(data.get("update"));
            case "homeHeroes":
                return withAddress(data.get("heroes"));
            case "homePromotions":
                return data.get("promotions");
            case "campaignFile": {
                JsonElement campaign = data.getAsJsonObject("campaigns").get(call.arg(1));
                if (campaign == null) {
                    throw new Backend.Fail(404, 40440, "No such campaign: " + call.arg(1));
                }
                return withAddress(campaign);
            }
            case "campaignOtherFile": {
                // the other files beside the campaigns (the bonus book's coupons and its metadata)
                JsonElement file = files.get(call.arg(1));
                if (file == null) {
                    throw new Backend.Fail(404, 40441, "No such file: " + call.arg(1));
                }
                return withAddress(file);
            }
            case "raffleParticipate": {
                JsonObject body = call.bodyObject();
                List<String> list = participations(form(body.get("formId"), body.get("raffle")), customer(body.get("token")));
                list.add(new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date()));
                JsonObject reply = raffle(list);
                reply.addProperty("id", "P" + nextId++);
                return reply;
            }
            case "raffleStatus":
                return raffle(participations(form(null, Backend.GSON.toJsonTree(call.query.get("raffle"))),
                        customer(Backend.GSON.toJsonTree(call.query.get("token")))));
            case "jackpotTime":
                // the app reads the time from the reply's Date header only
                return new JsonObject();
            case "jackpotWinners":
                return jackpotWinners(call.arg(0));
            default: {
                // codeEntry
                JsonObject body = call.bodyObject();
                String formId = form(body.get("formId"), null);
                String code = body.has("code") && !body.get("code").isJsonNull() ? body.get("code").getAsString().trim().toUpperCase() : "";
                JsonObject codes = data.getAsJsonObject("codes").getAsJsonObject(formId);
                JsonObject reply = new JsonObject();
                if (codes == null || !codes.has(code)) {
                    reply.addProperty("success", false);
                    reply.addProperty("errorMessage", "This code is not valid");
                } else if (!usedCodes.add(formId + "/" + code)) {
                    reply.addProperty("success", false);
                    reply.addProperty("errorMessage", "This code has already been used");
                } else {
                    reply.addProperty("success", true);
                    reply.add("instantPrize", codes.get(code));
                }
                return reply;
            }
        }
    }

    /** The campaign's jackpot draws that have taken place: each one's date, winner and prize. */
    private JsonObject jackpotWinners(String campaign) {
        JsonObject jackpot = data.getAsJsonObject("jackpots").getAsJsonObject(campaign);
        if (jackpot == null) {
            throw new Backend.Fail(404, 40441, "No jackpot in campaign: " + campaign);
        }
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("Europe/Berlin"));
        JsonArray winners = new JsonArray();
        for (JsonElement e : jackpot.getAsJsonArray("draws")) {
            JsonObject draw = e.getAsJsonObject();
            try {
                if (format.parse(draw.get("date").getAsString()).after(new Date())) {
                    continue;
                }
            } catch (ParseException ex) {
                throw new IllegalStateException("Bad draw date in campaigns.json: " + draw.get("date"), ex);
            }
            JsonObject winner = new JsonObject();
            winner.add("id", draw.get("winner"));
            winner.add("date", draw.get("date"));
            winner.add("prize", draw.get("prize"));
            winners.add(winner);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.add("jackpotWinners", winners);
        return reply;
    }

    private static String form(JsonElement formId, JsonElement raffle) {
        JsonElement id = formId != null && !formId.isJsonNull() ? formId : raffle;
        if (id == null || id.isJsonNull() || id.getAsString().isEmpty()) {
            throw new Backend.Fail(400, 40041, "formId is required");
        }
        return id.getAsString();
    }

    /** The customer the access token was given to; campaign requests carry it in their body or query. */
    private Backend.Account customer(JsonElement token) {
        Backend.Session session = token == null || token.isJsonNull() ? null : backend.sessions.get(token.getAsString());
        if (session == null || session.account == null) {
            throw new Backend.Fail(401, 40100, "Customer is not signed in");
        }
        return session.account;
    }

    private List<String> participations(String formId, Backend.Account account) {
        return participations.computeIfAbsent(formId, k -> new HashMap<>()).computeIfAbsent(account.email, k -> new ArrayList<>());
    }

    private static JsonObject raffle(List<String> list) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", "ok");
        JsonArray times = new JsonArray();
        list.forEach(times::add);
        reply.add("participations", times);
        return reply;
    }

    /** The file as the app reads it: links to the campaign services carry this server's address. */
    private JsonElement withAddress(JsonElement file) {
        return JsonParser.parseString(Backend.GSON.toJson(file).replace(Backend.BASE_URL_PLACEHOLDER, backend.baseUrl()));
    }
}
