// Stands in for the host of the campaigns' content packs (data/aet.json): the list of the campaigns
// (the app's DLC list), each campaign's pack as a zip of its files with its ETag, and the campaigns'
// web pages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class AetContent {

    private final Backend backend;
    private final JsonObject data;

    AetContent(Backend backend) {
        this.backend = backend;
        try {
            data = backend.readJson("aet.json").getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** GET dlc.json, HEAD or GET <campaign>_dlc.zip, GET or POST pages/<page> (a posted gameCode is entered and named on the page). */
    void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/v1/aet/".length());
        String type = "application/json; charset=UTF-8";
        byte[] body = null;
        if (name.equals("dlc.json")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("campaigns")) {
                JsonObject campaign = e.getAsJsonObject();
                JsonObject entry = new JsonObject();
                entry.add("campaign", campaign.get("campaign"));
                entry.add("dateStart", campaign.get("dateStart"));
                entry.add("dateEnd", campaign.get("dateEnd"));
                entry.addProperty("assetUrl", backend.baseUrl() + "/v1/aet/" + campaign.get("campaign").getAsString() + "_dlc.zip");
                list.add(entry);
            }
            body = Backend.GSON.toJson(list).getBytes(StandardCharsets.UTF_8);
        } else if (name.endsWith("_dlc.zip")) {
            JsonObject campaign = campaign(name.substring(0, name.length() - "_dlc.zip".length()));
            if (campaign != null) {
                body = pack(campaign);
                type = "application/zip";
                exchange.getResponseHeaders().set("ETag", "\"" + digest(body) + "\"");
            }
        } else if (name.startsWith("pages/") && data.getAsJsonObject("pages").has(name.substring(6))) {
            String page = data.getAsJsonObject("pages").get(name.substring(6)).getAsString();
            if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                JsonElement posted = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if (posted.isJsonObject() && posted.getAsJsonObject().has("gameCode")) {
                    String code = posted.getAsJsonObject().get("gameCode").getAsString();
                    page = page.replace("</body>", "<p>Your code " + code + " is entered.</p></body>");
                }
            }
            body = page.getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=UTF-8";
        }
        if (body == null) {
            body = "{\"message\": \"No such content\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(404, body.length);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
            exchange.sendResponseHeaders(200, head ? -1 : body.length);
            if (head) {
                exchange.close();
                return;
            }
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject campaign(String name) {
        for (JsonElement e : data.getAsJsonArray("campaigns")) {
            if (e.getAsJsonObject().get("campaign").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The campaign's files zipped (fixed entry times, so the same files give the same ETag). */
    private byte[] pack(JsonObject campaign) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, JsonElement> file : campaign.getAsJsonObject("files").entrySet()) {
                JsonElement content = file.getValue();
                if (file.getKey().equals("trivia.json") && content.getAsJsonObject().has("days")) {
                    content = schedule(campaign, content.getAsJsonObject().getAsJsonArray("days"));
                }
                ZipEntry entry = new ZipEntry(file.getKey());
                entry.setTime(0);
                zip.putNextEntry(entry);
                zip.write(Backend.GSON.toJson(content).replace(Backend.BASE_URL_PLACEHOLDER, backend.baseUrl())
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** The trivia schedule: each day the campaign runs, dated, with the days' questions in turn. */
    private static JsonObject schedule(JsonObject campaign, JsonArray days) {
        JsonArray schedule = new JsonArray();
        LocalDate end = LocalDate.parse(campaign.get("dateEnd").getAsString());
        int i = 0;
        for (LocalDate day = LocalDate.parse(campaign.get("dateStart").getAsString()); day.isBefore(end); day = day.plusDays(1)) {
            JsonObject entry = days.get(i++ % days.size()).getAsJsonObject().deepCopy();
            entry.addProperty("date", day.toString());
            schedule.add(entry);
        }
        JsonObject trivia = new JsonObject();
        trivia.add("schedule", schedule);
        return trivia;
    }

    private static String digest(byte[] body) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(body)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
