// Stands in for the app's backend API: offers (read from data/offers.json), the customer's deal
// stack, redemption codes and loyalty points, kept in memory per account. An offer's product set
// action prices one item: type 1 leaves "value" percent of the price to pay, 2 adds "value" to the
// price, 3 sets the price to "value". An offer with a pointsCost is a reward: it is locked until the customer has
// that many points, and using it spends them. A wallet card linked to the deal stack pays at the
// restaurant without a charge; the identification code the customer shows (or says, for voice
// ordering) names the stacked offers and the linked card. An offer's redemption detail says whether the customer has
// used it (each offer is used once); unlocking a reward checks it may be used now (points, dates).
// A punch card (offerType 5, with a totalPunch) gets a punch for each of the customer's orders
// that holds one of its products.
// A bonus campaign counts the customer's orders (visits) or their totals (spend) between its
// dates, from the opt-in on where it needs one, and gives its points once that reaches its threshold.
// Points expire at the end of the pointsExpiryMonths-th month after the month they were earned
// (data/menu.json); spent points come out of the oldest points still valid.
// A reward store (data/offers.json) offers the rewards of its offerBucket, a page at a time; its
// point tiers are their distinct pointsCosts. An offer audit the app sends (offers it showed or
// left out, with the reason) is kept as received, with the customer and the market it names.
// A prize (data/offers.json) is won by sending all its codes together; each code counts once, and
// the prize's offer joins the winner's wallet (it is shown to no one else). A code to say at the
// order point (voice code) uses the offer like a counter redemption; asked again with the code
// shown last for that offer, while it is valid, it gives that code again.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

final class OfferApi implements Backend.Api {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** The points history's event types; an event's type id is its place here from 1 (the app's configuration names them so). */
    private static final List<String> HISTORY_EVENT_TYPES = List.of("Earned", "Redeemed", "Expired");

    private final Backend backend;
    private final List<JsonObject> offers = new ArrayList<>();
    private final List<JsonObject> bonusCampaigns = new ArrayList<>();
    private final List<JsonObject> rewardStores = new ArrayList<>();
    /** The offer audits received, oldest first. */
    final List<JsonObject> audits = new ArrayList<>();
    private int nextRedemptionId = 1;
    private final List<JsonObject> prizes = new ArrayList<>();
    private final Set<String> usedPrizeCodes = new HashSet<>();
    private final Map<Backend.Account, Set<Long>> prizesWon = new HashMap<>();
    /** The voice code shown last, by customer and offer. */
    private final Map<String, JsonObject> voiceCodes = new HashMap<>();

    OfferApi(Backend backend) throws IOException {
        this.backend = backend;
        for (JsonElement o : backend.readJson("offers.json").getAsJsonObject().getAsJsonArray("offers")) {
            offers.add(o.getAsJsonObject());
        }
        for (JsonElement c : backend.readJson("offers.json").getAsJsonObject().getAsJsonArray("bonusCampaigns")) {
            bonusCampaigns.add(c.getAsJsonObject());
        }
        for (JsonElement r : backend.readJson("offers.json").getAsJsonObject().getAsJsonArray("rewardStores")) {
            rewardStores.add(r.getAsJsonObject());
        }
        for (JsonElement p : backend.readJson("offers.json").getAsJsonObject().getAsJsonArray("prizes")) {
            prizes.add(p.getAsJsonObject());
        }
    }

    @Override
    public synchronized JsonElement handle(Backend.Call call) {
        if (call.session != null && call.session.account != null) {
            expirePoints(call.session.account);
        }
        switch (call.endpoint) {
            case "offerList":
            case "offerWalletV2":
            case "guestBrowse":
                return wallet(call);
            case "offerDetail":
                return detail(call.session.account, offer(Long.parseLong(call.arg(0))));
            case "loyaltyPoints":
                JsonObject points = new JsonObject();
                points.addProperty("totalPoints", call.account().totalPoints);
                points.addProperty("lifeTimePoints", call.account().lifeTimePoints);
                return points;
            case "redeem":
                return redeemAtCounter(call);
            case "redeemIdAtCOD":
                return voiceCode(call);
            case "monopoly":
                return prize(call);
            case "redemptionDetail":
                return redemptionDetail(call.account(), offer(Long.parseLong(call.query.getOrDefault("offerId", call.arg(0)))));
            case "unlock": {
                JsonObject unlocked = new JsonObject();
                unlocked.addProperty("offerId", usable(call.account(), offer(Long.parseLong(call.query.getOrDefault("offerId", call.arg(0))))));
                return unlocked;
            }
            case "identificationCode":
                return identificationCode(call);
            case "postDealStackPayment": {
                Backend.Account account = call.account();
                String card = call.query.get("pId");
                if (card == null || !card.matches("\\d+") || AccountApi.card(account, Integer.parseInt(card)) == null) {
                    throw new Backend.Fail(402, 40200, "The payment card is not in the customer's wallet");
                }
                account.dealStackPayment = card;
                return dealStackDetail(account);
            }
            case "deleteDealStackPayment": {
                Backend.Account account = call.account();
                String card = call.query.get("pId");
                if (account.dealStackPayment == null || card != null && !card.equals(account.dealStackPayment)) {
                    throw new Backend.Fail(404, 40408, "No such payment on the deal stack");
                }
                account.dealStackPayment = null;
                return dealStackDetail(account);
            }
            case "postDealStack": {
                Backend.Account account = call.account();
                long id = usable(account, offer(Long.parseLong(call.arg(0))));
                if (!account.dealStack.contains(id)) {
                    account.dealStack.add(id);
                }
                return dealStackDetail(account);
            }
            case "deleteDealStack":
                call.account().dealStack.remove(Long.valueOf(offer(Long.parseLong(call.arg(0))).get("offerId").getAsLong()));
                return dealStackDetail(call.account());
            case "archive": {
                JsonObject offer = offer(Long.parseLong(call.arg(0)));
                call.account().usedOffers.add(offer.get("offerId").getAsLong());
                JsonObject archived = new JsonObject();
                archived.addProperty("_id", offer.get("offerId").getAsString());
                archived.addProperty("message", "Archived");
                return archived;
            }
            case "loyaltyTransactionHistory": {
                Backend.Account account = call.account();
                JsonObject history = new JsonObject();
                JsonArray details = new JsonArray();
                synchronized (account) {
                    for (JsonObject event : account.pointsHistory) {
                        JsonObject entry = event.deepCopy();
                        entry.addProperty("eventTypeId", HISTORY_EVENT_TYPES.indexOf(event.get("eventTypeName").getAsString()) + 1);
                        details.add(entry);
                    }
                }
                history.addProperty("count", details.size());
                history.add("historyDetails", details);
                return history;
            }
            case "bonusPoints":
            case "bonusPointsV3":
                return bonuses(call.account(), call.query.get("campaignId"));
            case "campaignOptIn": {
                JsonObject campaign = campaign(call.query.getOrDefault("campaignId",
                        Backend.findString(call.bodyObject(), "campaignId")));
                call.account().bonusOptIns.putIfAbsent(campaign.get("campaignId").getAsInt(), LocalDateTime.now().format(DATE));
                JsonObject opted = new JsonObject();
                opted.addProperty("message", "Opted in to campaign " + campaign.get("campaignId").getAsString());
                return opted;
            }
            case "groupedTransactionHistory":
                return groupedHistory(call.account(), Integer.parseInt(call.query.getOrDefault("past", "0")),
                        Integer.parseInt(call.query.getOrDefault("future", "0")));
            case "loyaltyRewardStores": {
                List<JsonObject> stores = new ArrayList<>();
                for (JsonObject store : rewardStores) {
                    stores.add(rewardStore(store));
                }
                return page("rewardStores", stores, call);
            }
            case "loyaltyRewardStoreOffer": {
                List<JsonObject> rewards = new ArrayList<>();
                for (String storeId : call.query.getOrDefault("storeIds", "").split(",")) {
                    JsonObject store = rewardStores.stream().filter(r -> r.get("storeId").getAsString().equals(storeId.trim()))
                            .findFirst().orElseThrow(() -> new Backend.Fail(404, 40412, "Unknown reward store " + storeId));
                    for (JsonObject offer : rewards(store)) {
                        if (call.session.account == null || !call.session.account.usedOffers.contains(offer.get("offerId").getAsLong())) {
                            rewards.add(loyaltyOffer(store, offer));
                        }
                    }
                }
                return page("offers", rewards, call);
            }
            case "offerAudit":
                return audit(call);
            case "advertisablePromotion":
                return Backend.holder("restaurant.advertisablePromotions", promotions(call.arg(0)));
            case "clearDealStack":
                call.account().dealStack.clear();
                return dealStackDetail(call.account());
            default:
                return dealStackDetail(call.account());
        }
    }

    /**
     * The offers open to the caller at the asked store: a guest sees them all, locked as such. Offer
     * types in the request's exclude list are left out.
     */
    private JsonObject wallet(Backend.Call call) {
        Backend.Account account = call.session.account;
        String storeId = call.query.get("storeId");
        String types = call.query.get("offerType");
        List<String> excluded = java.util.Arrays.asList(call.query.getOrDefault("exclude", "").split(","));
        JsonArray list = new JsonArray();
        for (JsonObject offer : offers) {
            JsonArray stores = offer.getAsJsonArray("restaurants");
            boolean atStore = storeId == null || stores.size() == 0 || stores.toString().contains("\"" + storeId + "\"");
            boolean ofType = types == null || types.isEmpty()
                    || java.util.Arrays.asList(types.split(",")).contains(offer.get("offerType").getAsString());
            ofType = ofType && !excluded.contains(offer.get("offerType").getAsString());
            boolean shown = !isPrize(offer) || account != null && prizesWon.getOrDefault(account, Set.of()).contains(offer.get("offerId").getAsLong());
            if (shown && atStore && ofType && (account == null || !account.usedOffers.contains(offer.get("offerId").getAsLong()))) {
                list.add(detail(account, offer));
            }
        }
        JsonObject parent = new JsonObject();
        parent.addProperty("correlationID", UUID.randomUUID().toString());
        parent.add("offers", list);
        parent.add("restaurants", new JsonArray());
        return parent;
    }

    /** The offers bought with money (no points) open at the restaurant, as promotions to show. */
    private JsonArray promotions(String storeId) {
        JsonArray list = new JsonArray();
        for (JsonObject offer : offers) {
            JsonArray stores = offer.getAsJsonArray("restaurants");
            if (offer.get("pointsCost").getAsInt() == 0 && (stores.size() == 0 || stores.toString().contains("\"" + storeId + "\""))) {
                JsonObject promotion = new JsonObject();
                promotion.add("id", offer.get("offerId"));
                promotion.addProperty("isAdvertisable", true);
                promotion.add("shortDescription", offer.get("shortDescription"));
                promotion.add("longDescription", offer.get("longDescription"));
                promotion.add("productSets", offer.get("productSets"));
                list.add(promotion);
            }
        }
        return list;
    }

    private JsonObject detail(Backend.Account account, JsonObject offer) {
        JsonObject copy = offer.deepCopy();
        int cost = offer.get("pointsCost").getAsInt();
        copy.addProperty("isLocked", cost > 0 && (account == null || account.totalPoints < cost));
        copy.addProperty("isArchived", account != null && account.usedOffers.contains(offer.get("offerId").getAsLong()));
        if (offer.has("totalPunch")) {
            JsonObject punches = new JsonObject();
            punches.add("totalPunch", offer.get("totalPunch"));
            punches.addProperty("currentPunch", account == null ? 0 : punches(account, offer));
            copy.add("punchInfo", punches);
        }
        return copy;
    }

    /** A punch card's punches: one for each of the customer's orders holding one of its products, up to its total. */
    private int punches(Backend.Account account, JsonObject offer) {
        String products = offer.getAsJsonArray("productSets").get(0).getAsJsonObject().getAsJsonArray("products").toString();
        int punches = 0;
        synchronized (account) {
            for (JsonObject order : account.orders) {
                for (JsonElement line : order.getAsJsonObject("baseCart").getAsJsonArray("products")) {
                    if (products.contains("\"" + line.getAsJsonObject().get("productCode").getAsLong() + "\"")) {
                        punches++;
                        break;
                    }
                }
            }
        }
        return Math.min(punches, offer.get("totalPunch").getAsInt());
    }

    /** The bonus campaigns running now (or the one asked for), each with the customer's progress. */
    private JsonObject bonuses(Backend.Account account, String campaignId) {
        JsonArray list = new JsonArray();
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject campaign : bonusCampaigns) {
            if ((campaignId == null || campaignId.equals(campaign.get("campaignId").getAsString()))
                    && !now.isBefore(LocalDateTime.parse(campaign.get("campaignStartDate").getAsString(), DATE))
                    && !now.isAfter(LocalDateTime.parse(campaign.get("campaignEndDate").getAsString(), DATE))) {
                JsonObject copy = campaign.deepCopy();
                copy.addProperty("optedIn", account.bonusOptIns.containsKey(campaign.get("campaignId").getAsInt()));
                copy.addProperty("currentUserValue", Math.min(progress(account, campaign),
                        campaign.get("maxThreshold").getAsDouble()));
                list.add(copy);
            }
        }
        JsonObject holder = new JsonObject();
        holder.add("bonusPoints", list);
        return holder;
    }

    /** Visits or spend between the campaign's dates, counted from the opt-in where one is needed. */
    private double progress(Backend.Account account, JsonObject campaign) {
        Integer id = campaign.get("campaignId").getAsInt();
        String from = campaign.get("campaignStartDate").getAsString();
        if (campaign.get("optInRequired").getAsBoolean()) {
            if (!account.bonusOptIns.containsKey(id)) {
                return 0;
            }
            from = account.bonusOptIns.get(id).compareTo(from) > 0 ? account.bonusOptIns.get(id) : from;
        }
        String to = campaign.get("campaignEndDate").getAsString();
        boolean spend = "spend".equals(campaign.get("awardBasis").getAsString());
        double value = 0;
        synchronized (account) {
            for (JsonObject order : account.orders) {
                JsonObject cart = order.getAsJsonObject("baseCart");
                String date = cart.get("orderDate").getAsString();
                if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                    value += spend ? cart.get("totalDue").getAsDouble() : 1;
                }
            }
        }
        return value;
    }

    /** Gives the points of each campaign whose threshold the customer's orders have now reached. */
    synchronized void giveBonuses(Backend.Account account, String requestId) {
        for (JsonObject campaign : bonusCampaigns) {
            int id = campaign.get("campaignId").getAsInt();
            if (!account.bonusesGiven.contains(id)
                    && progress(account, campaign) >= campaign.get("maxThreshold").getAsDouble()) {
                account.bonusesGiven.add(id);
                account.addPoints(campaign.get("offerValue").getAsInt(), requestId + "-bonus-" + id);
            }
        }
    }

    private JsonObject campaign(String id) {
        for (JsonObject campaign : bonusCampaigns) {
            if (campaign.get("campaignId").getAsString().equals(id)) {
                return campaign;
            }
        }
        throw new Backend.Fail(404, 40409, "Unknown bonus campaign " + id);
    }

    /** When points earned at the given time expire: the start of the month after their last month. */
    private long expiry(long earned) {
        LocalDate month = Instant.ofEpochMilli(earned).atZone(ZoneId.systemDefault()).toLocalDate().withDayOfMonth(1);
        return month.plusMonths(backend.menuApi.rules().get("pointsExpiryMonths").getAsInt() + 1)
                .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * The customer's earned points, oldest first, each {requestId, earned, expiry, left}: replays the
     * points history, taking spent points from the oldest points still valid and expired ones from their own.
     */
    private List<long[]> lots(Backend.Account account, List<String> ids) {
        List<JsonObject> events = new ArrayList<>(account.pointsHistory);
        java.util.Collections.reverse(events);
        List<long[]> lots = new ArrayList<>();
        for (JsonObject event : events) {
            long points = event.get("points").getAsLong();
            long time = event.get("eventTriggeredTime").getAsLong();
            String id = event.get("requestId").getAsString();
            if (points > 0) {
                ids.add(id);
                lots.add(new long[] {time, expiry(time), points});
            } else if (id.startsWith("expired-")) {
                lots.get(ids.indexOf(id.substring(8)))[2] += points;
            } else {
                for (long[] lot : lots) {
                    long taken = lot[1] > time ? Math.min(lot[2], -points) : 0;
                    lot[2] -= taken;
                    points += taken;
                }
            }
        }
        return lots;
    }

    /** Takes away the points whose expiry has come, each lot as one "Expired" event. */
    private void expirePoints(Backend.Account account) {
        synchronized (account) {
            List<String> ids = new ArrayList<>();
            List<long[]> lots = lots(account, ids);
            for (int i = 0; i < lots.size(); i++) {
                if (lots.get(i)[1] <= System.currentTimeMillis() && lots.get(i)[2] > 0) {
                    account.addPoints((int) -lots.get(i)[2], "expired-" + ids.get(i));
                }
            }
        }
    }

    /**
     * The points that will expire in this month and the next `future` ones, and those that expired in
     * the last `past` months, grouped by expiry date.
     */
    private JsonObject groupedHistory(Backend.Account account, int past, int future) {
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        long from = month.minusMonths(past).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long to = month.plusMonths(future + 1L).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<Long, long[]> expiring = new TreeMap<>();
        Map<Long, long[]> expired = new TreeMap<>();
        synchronized (account) {
            List<String> ids = new ArrayList<>();
            List<long[]> lots = lots(account, ids);
            for (JsonObject event : account.pointsHistory) {
                String id = event.get("requestId").getAsString();
                long expiry = id.startsWith("expired-") ? lots.get(ids.indexOf(id.substring(8)))[1] : 0;
                if (expiry > from) {
                    long[] group = expired.computeIfAbsent(expiry, k -> new long[2]);
                    group[0]++;
                    group[1] -= event.get("points").getAsLong();
                }
            }
            for (long[] lot : lots) {
                if (lot[2] > 0 && lot[1] > System.currentTimeMillis() && lot[1] <= to) {
                    long[] group = expiring.computeIfAbsent(lot[1], k -> new long[2]);
                    group[0]++;
                    group[1] += lot[2];
                }
            }
        }
        JsonObject history = new JsonObject();
        history.add("expirationHistory", groups(expiring));
        history.add("expiredHistory", groups(expired));
        return history;
    }

    private static JsonArray groups(Map<Long, long[]> byExpiry) {
        JsonArray list = new JsonArray();
        byExpiry.forEach((expiry, group) -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("expiryDate", expiry);
            entry.addProperty("expiryDateStr", Instant.ofEpochMilli(expiry).atZone(ZoneId.systemDefault())
                    .toLocalDate().minusDays(1).toString());
            entry.addProperty("numberOfTransactions", group[0]);
            entry.addProperty("points", group[1]);
            list.add(entry);
        });
        return list;
    }

    /** The rewards (offers for points) of the store's offer bucket. */
    private List<JsonObject> rewards(JsonObject store) {
        List<JsonObject> rewards = new ArrayList<>();
        for (JsonObject offer : offers) {
            if (offer.get("pointsCost").getAsInt() > 0 && offer.get("offerBucket").equals(store.get("offerBucket"))) {
                rewards.add(offer);
            }
        }
        return rewards;
    }

    /** A reward store with its tiers: the distinct points its rewards cost, lowest first; the top one is its limit. */
    private JsonObject rewardStore(JsonObject store) {
        java.util.TreeSet<Integer> tiers = new java.util.TreeSet<>();
        rewards(store).forEach(offer -> tiers.add(offer.get("pointsCost").getAsInt()));
        JsonObject tierDetail = new JsonObject();
        tierDetail.add("imageName", store.get("imageName"));
        tierDetail.addProperty("maxRewardPointLimit", tiers.isEmpty() ? 0 : tiers.last());
        tierDetail.addProperty("offerTiers", tiers.stream().map(String::valueOf).collect(java.util.stream.Collectors.joining(",")));
        JsonObject rewardStore = new JsonObject();
        rewardStore.add("storeId", store.get("storeId"));
        rewardStore.add("offerTierDetails", tierDetail);
        return rewardStore;
    }

    /** A reward as the reward store lists it: its points, products and texts (in the language of its images). */
    private static JsonObject loyaltyOffer(JsonObject store, JsonObject offer) {
        JsonArray products = new JsonArray();
        for (JsonElement set : offer.getAsJsonArray("productSets")) {
            set.getAsJsonObject().getAsJsonArray("products").forEach(products::add);
        }
        JsonObject detail = new JsonObject();
        for (String key : new String[] {"name", "shortDescription", "longDescription", "imageBaseName"}) {
            detail.add(key, offer.get(key));
        }
        detail.addProperty("imageBaseLanguage", offer.get("imageBaseLanguage").getAsString().split("-")[0]);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject reward = new JsonObject();
        reward.addProperty("rootOfferId", offer.get("offerId").getAsString());
        reward.addProperty("rewardStoreOfferId", store.get("storeId").getAsString() + "-" + offer.get("offerId").getAsString());
        reward.add("storeId", store.get("storeId"));
        for (String key : new String[] {"offerType", "offerPropositionId", "localValidFrom", "localValidTo", "fulfillmentTypes"}) {
            reward.add(key, offer.get(key));
        }
        reward.add("points", offer.get("pointsCost"));
        reward.add("aggregatedProducts", products);
        reward.add("offerDetails", details);
        return reward;
    }

    /** The rows from the "skip" query on, at most "take" of them (all when none is given), with the total. */
    private static JsonObject page(String key, List<JsonObject> rows, Backend.Call call) {
        int skip = Math.min(rows.size(), Math.max(0, Integer.parseInt(call.query.getOrDefault("skip", "0"))));
        int take = Integer.parseInt(call.query.getOrDefault("take", String.valueOf(rows.size())));
        JsonArray list = new JsonArray();
        rows.subList(skip, Math.min(rows.size(), skip + Math.max(0, take))).forEach(list::add);
        JsonObject page = new JsonObject();
        page.add(key, list);
        page.addProperty("skip", skip);
        page.addProperty("take", take);
        page.addProperty("totalRows", rows.size());
        return page;
    }

    /** Keeps the audit as sent, once its market and offers are known here. */
    private JsonObject audit(Backend.Call call) {
        String market = backend.endpointConfiguration().getAsJsonObject("sdkParams").get("market").getAsString();
        if (!market.equals(call.arg(0))) {
            throw new Backend.Fail(404, 40413, "Unknown market " + call.arg(0));
        }
        JsonObject record = call.bodyObject().deepCopy();
        for (JsonElement audited : record.has("offers") && record.get("offers").isJsonArray() ? record.getAsJsonArray("offers") : new JsonArray()) {
            offer(audited.getAsJsonObject().get("offerId").getAsLong());
        }
        record.addProperty("market", market);
        record.addProperty("customer", call.session.account == null ? null : call.session.account.email);
        record.addProperty("receivedAt", LocalDateTime.now().format(DATE));
        audits.add(record);
        JsonObject received = new JsonObject();
        received.addProperty("message", "Audit received");
        return received;
    }

    /** An offer by its id or proposition id. */
    JsonObject offer(long id) {
        for (JsonObject offer : offers) {
            if (offer.get("offerId").getAsLong() == id || offer.get("offerPropositionId").getAsLong() == id) {
                return offer;
            }
        }
        throw new Backend.Fail(404, 40406, "Unknown offer " + id);
    }

    /** The offer's id once checked that the customer may use it now. */
    synchronized long usable(Backend.Account account, JsonObject offer) {
        long id = offer.get("offerId").getAsLong();
        if (account.usedOffers.contains(id)) {
            throw new Backend.Fail(409, 40902, "Offer " + id + " has already been used");
        }
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(LocalDateTime.parse(offer.get("localValidFrom").getAsString(), DATE))
                || now.isAfter(LocalDateTime.parse(offer.get("localValidTo").getAsString(), DATE))) {
            throw new Backend.Fail(409, 40903, "Offer " + id + " is not valid today");
        }
        if (account.totalPoints < offer.get("pointsCost").getAsInt()) {
            throw new Backend.Fail(409, 40904, "Not enough points for offer " + id);
        }
        return id;
    }

    /** Marks the offer used and spends its points. */
    synchronized void use(Backend.Account account, JsonObject offer) {
        usable(account, offer);
        account.usedOffers.add(offer.get("offerId").getAsLong());
        if (offer.get("pointsCost").getAsInt() > 0) {
            account.addPoints(-offer.get("pointsCost").getAsInt(), "offer-" + offer.get("offerId").getAsString());
        }
        account.dealStack.remove(Long.valueOf(offer.get("offerId").getAsLong()));
    }

    /**
     * The discount the offer gives on the priced lines (each {productCode, unitPrice, quantity}):
     * its action applied to one unit of the first line holding one of its products; -1 when none does.
     */
    static double discount(JsonObject offer, List<JsonObject> lines) {
        for (JsonElement set : offer.getAsJsonArray("productSets")) {
            JsonObject action = set.getAsJsonObject().getAsJsonObject("action");
            String products = set.getAsJsonObject().getAsJsonArray("products").toString();
            for (JsonObject line : lines) {
                if (products.contains("\"" + line.get("productCode").getAsLong() + "\"")) {
                    double unit = line.get("unitPrice").getAsDouble();
                    double value = action.get("value").getAsDouble();
                    switch (action.get("type").getAsInt()) {
                        case 1:
                            return unit * (100 - Math.min(100, value)) / 100;
                        case 2:
                            return Math.max(0, Math.min(unit, -value));
                        default:
                            return Math.max(0, unit - value);
                    }
                }
            }
        }
        return -1;
    }

    /**
     * How far the customer has used the offer: each offer is used once (redemptionStatus 1 once used,
     * 0 while open), so its recurring counts are 0 or 1 out of 1; an offer has no punch card here.
     */
    private JsonObject redemptionDetail(Backend.Account account, JsonObject offer) {
        int used = account.usedOffers.contains(offer.get("offerId").getAsLong()) ? 1 : 0;
        JsonObject recurring = new JsonObject();
        for (String count : new String[] {"currentTimePeriodRedemptionQuantity", "currentDayRedemptionQuantity",
                "currentWeekRedemptionQuantity", "currentMonthRedemptionQuantity", "totalRedemptionQuantity"}) {
            recurring.addProperty(count, used);
        }
        for (String max : new String[] {"maxRedemptionQuantity", "maxRedemptionQuantityPerTimePeriod",
                "maxRedemptionQuantityPerDay", "maxRedemptionQuantityPerWeek", "maxRedemptionQuantityPerMonth"}) {
            recurring.addProperty(max, 1);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("id", offer.get("offerPropositionId").getAsString());
        detail.addProperty("redemptionStatus", used);
        detail.add("redemptionMode", offer.get("redemptionMode"));
        detail.add("recurringInfo", recurring);
        return detail;
    }

    private JsonObject redeemAtCounter(Backend.Call call) {
        Backend.Account account = call.account();
        JsonObject offer = offer(Long.parseLong(call.query.getOrDefault("offerId", call.arg(0))));
        use(account, offer);
        List<Long> ids = new ArrayList<>();
        ids.add(offer.get("offerId").getAsLong());
        return code(ids);
    }

    /** The voice code for the offer: the one shown last while it is valid, else the offer is used for a new one. */
    private JsonObject voiceCode(Backend.Call call) {
        Backend.Account account = call.account();
        JsonObject offer = offer(Long.parseLong(call.query.getOrDefault("offerId", call.arg(0))));
        String key = account.email + "/" + offer.get("offerId").getAsString();
        JsonObject shown = voiceCodes.get(key);
        if (shown != null && shown.get("randomCode").getAsString().equals(call.query.get("previousRandomCode"))
                && LocalDateTime.now().isBefore(LocalDateTime.parse(shown.get("expirationTime").getAsString(), DATE))) {
            return shown;
        }
        JsonObject code = redeemAtCounter(call);
        voiceCodes.put(key, code);
        return code;
    }

    private boolean isPrize(JsonObject offer) {
        return prizes.stream().anyMatch(p -> p.get("offerId").getAsLong() == offer.get("offerId").getAsLong());
    }

    /** The prize whose codes are all among those sent: its codes are used up and its offer is the customer's. */
    private JsonObject prize(Backend.Call call) {
        Backend.Account account = call.account();
        Set<String> codes = new HashSet<>();
        JsonElement sent = Backend.find(call.body, "prizeCodes");
        for (JsonElement code : sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray()) {
            codes.add(code.getAsString().trim().toUpperCase());
        }
        for (String code : codes) {
            if (usedPrizeCodes.contains(code)) {
                throw new Backend.Fail(409, 40905, "Prize code " + code + " has already been used");
            }
        }
        for (JsonObject prize : prizes) {
            Set<String> needed = new HashSet<>();
            prize.getAsJsonArray("prizeCodes").forEach(c -> needed.add(c.getAsString()));
            if (codes.containsAll(needed)) {
                usedPrizeCodes.addAll(needed);
                JsonObject offer = offer(prize.get("offerId").getAsLong());
                prizesWon.computeIfAbsent(account, a -> new HashSet<>()).add(offer.get("offerId").getAsLong());
                return detail(account, offer);
            }
        }
        throw new Backend.Fail(404, 40413, "The codes " + codes + " win no prize");
    }

    /** A short-lived code the restaurant scans for the given offers. */
    private JsonObject code(List<Long> offerIds) {
        String random = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        JsonObject code = new JsonObject();
        code.addProperty("id", String.valueOf(nextRedemptionId++));
        code.addProperty("randomCode", random);
        code.addProperty("barCodeContent", "OFFER-" + random + "-" + offerIds);
        code.addProperty("qrCode", "OFFER-" + random);
        code.addProperty("expirationTime", LocalDateTime.now().plusMinutes(15).format(DATE));
        return code;
    }

    /**
     * The code that identifies the customer at the store (to collect points, at the kiosk), with the
     * stacked offers and (voice ordering) the linked or given wallet card. The code already shown
     * (previousRandomCode) is given again while it is valid and its offers and card are unchanged.
     */
    private JsonObject identificationCode(Backend.Call call) {
        Backend.Account account = call.account();
        String card = call.query.getOrDefault("pId", account.dealStackPayment);
        if (card != null && (!card.matches("\\d+") || AccountApi.card(account, Integer.parseInt(card)) == null)) {
            throw new Backend.Fail(402, 40200, "The payment card is not in the customer's wallet");
        }
        List<Long> stacked = new ArrayList<>(account.dealStack);
        String content = "OFFER-%s-" + stacked + (card == null ? "" : "-" + card);
        JsonObject shown = account.identificationCode;
        String previous = call.query.get("previousRandomCode");
        if (shown != null && shown.get("randomCode").getAsString().equals(previous)
                && LocalDateTime.now().isBefore(LocalDateTime.parse(shown.get("expirationTime").getAsString(), DATE))
                && shown.get("barCodeContent").getAsString().equals(String.format(content, previous))) {
            return shown;
        }
        JsonObject code = code(stacked);
        code.addProperty("barCodeContent", String.format(content, code.get("randomCode").getAsString()));
        account.identificationCode = code;
        return code;
    }

    private JsonObject dealStackDetail(Backend.Account account) {
        JsonArray stack = new JsonArray();
        for (long id : account.dealStack) {
            JsonObject entry = new JsonObject();
            entry.addProperty("offerId", id);
            entry.addProperty("offerPropositionId", offer(id).get("offerPropositionId").getAsString());
            stack.add(entry);
        }
        JsonObject detail = code(account.dealStack);
        detail.remove("id");
        detail.remove("qrCode");
        detail.add("dealStack", stack);
        detail.add("invalidatedItems", new JsonArray());
        detail.addProperty("pId", account.dealStackPayment);
        return detail;
    }
}
