/*
 * Holds a nested analytics state map and turns each event into listener notifications chosen by a
 * rules map. Callers write values with set, mark the current event with setEvent, then call
 * applyRules. applyRules looks up the data point lists for that event in the rules' Global section
 * and under the current page name, and pushes either those keys or, when there are no rules, the
 * whole state. Each push gives the listener a flattened copy plus a full copy of the state, then
 * blanks the fields of each known section so that values do not carry over into the next event.
 */
package com.ralnotra.app.analytics.datalayer;

import android.text.TextUtils;

import com.ralnotra.mcdcoreapp.common.util.MapUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DataLayer {
    /**
     * Keys such as page.pageName are passed to MapUtils as dotted paths; setEvent stores one map
     * under event, whose fields are then read back as event.name, event.type and event.position.
     */
    public Map<String, Object> state = new ConcurrentHashMap<>();
    /**
     * The expected shape is a Global map from event name to a list of data point keys, plus one
     * map per page name that maps event names to such lists in the same way.
     */
    public Map<String, Object> rules;
    public Listener listener;
    /**
     * A copy of state taken just before the latest set call; setEvent compares state against it to
     * see whether that write changed anything.
     */
    public Map<String, Object> prev;

    public interface Listener {
        void onEvent(String event, Map<String, Object> datapoints, Map<String, Object> state);
    }

    public DataLayer(Map<String, Object> rule) {
        this.rules = rule;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public DataLayer setPageName(String pageName) {
        set("page.pageName", pageName);
        return this;
    }

    public final void initLaunch() {
        // Each init method blanks fields only when its section already exists in state, so
        // sections that were never written stay absent instead of appearing as empty strings.
        if (get2("launch") != null) {
            set("launch.InstallDate", "");
            set("launch.installEvent", "");
            set("launch.carrierName", "");
            set("launch.appLaunchSinceLastUpgrade", "");
            set("launch.upgradeEvent", "");
            set("launch.daysSinceFirstUse", "");
            set("launch.dayssincelastvisit", "");
            set("launch.launchedToday", "");
            set("launch.type", "");
        }
    }

    public final void initOffers() {
        if (get2("offers") != null) {
            set("offers.id", "");
            set("offers.type", "");
            set("offers.name", "");
            set("offers.status", "");
            set("offers.promoName", "");
            set("offers.displayType", "");
        }
    }

    public final void initOmp() {
        if (get2("omp") != null) {
            set("omp.offerId", "");
            set("omp.nonSegmentedCount", "");
            set("omp.segmentedCount", "");
            set("omp.offerPosition", "");
            set("omp.propId", "");
            set("omp.userStatus", "");
            set("omp.newRelicId", "");
            set("True", "");
            set("False", "");
        }
    }

    public final void initOptimizely() {
        if (get2("optimizely") != null) {
            set("optimizely.feature", "");
            set("optimizely.experimentName", "");
            set("optimizely.variation", "");
        }
    }

    public final void initPayment() {
        if (get2("payment") != null) {
            set("payment.fraudCheck", "");
            set("payment.orderType", "");
        }
    }

    public final void initPickupOptions() {
        if (get2("pickupOptions") != null) {
            set("pickupOptions.available", "");
            set("pickupOptions.unavailable", "");
        }
    }

    public final void initProduct() {
        if (get2("product") != null) {
            set("product.id", "");
            set("product.availability", "");
            set("product.units", "");
            set("product.revenue", "");
            set("product.name", "");
            set("product.revenueAdded", "");
            set("product.ingredients", "");
            set("product.choice", "");
            set("basket", "");
            set("transaction.deliveryPartner", "");
            set("product.favorite", "");
            set("product.points", "");
        }
    }

    public final void initRestaurant() {
        if (get2("restaurant") != null) {
            set("restaurant.id", "");
            set("restaurant.ID", "");
            set("restaurant.state", "");
            set("restaurant.postalCode", "");
            set("restaurant.type", "");
            set("restaurant.coopRegion", "");
            set("restaurant.city", "");
        }
    }

    public final void initSearch() {
        if (get2("search") != null) {
            set("search.type", "");
            set("search.numResults", "");
            set("search.results", "");
            set("search.filter[]", "");
            set("search.term", "");
        }
    }

    public final void initTransaction() {
        if (get2("transaction") != null) {
            set("transaction.fulfillmentMethod", "");
            set("transaction.calories", "");
            set("transaction.daypart", "");
            set("transaction.orderId", "");
            set("transaction.paymentMethod", "");
            set("transaction.state", "");
            set("transaction.zip", "");
            set("transaction.basketItems", "");
            set("transaction.orderType", "");
            set("transaction.totalRevenue", "");
            set("transaction.totalDelivery", "");
            set("transaction.totalUnits", "");
            set("transaction.price.discount", "");
            set("transaction.price.tax", "");

        }
    }

    public void applyRules() {
        // With no rules, every event pushes the full state, and an empty list is how pushState is
        // told to do that.
        if (rules.isEmpty()) {
            pushState(new ArrayList<String>());
        } else {
            String event = (String) MapUtils.get(state, "event.name");
            // Global lists data point keys per event name: with Global {"PageViewed":
            // ["page.pageName"]}, a PageViewed event pushes only page.pageName.
            List globalDPs = (List) ((Map) MapUtils.get(rules, "Global")).get(event);
            // The snapshot is taken before the global push, because that push calls
            // notifyListener, which blanks the section fields through initAllKeys.
            Map<String, Object> eventState = MapUtils.copy(state);
            if (globalDPs != null) {
                pushState(globalDPs);
            }

            String pageName = (String) MapUtils.get(state, "page.pageName");
            // Page rules are found under the current page name, so page.pageName must be set
            // before the event. When neither a global nor a page list exists for the event, no
            // notification is sent.
            Map pageDPs = (Map) MapUtils.get(rules, pageName);
            if (pageDPs != null) {
                List pageEventDPs = (List) pageDPs.get(event);
                if (pageEventDPs != null) {
                    // Restoring the snapshot undoes the blanking from the global push, so the
                    // page-level push sees the same values; when both lists match, the listener is
                    // called twice for one event.
                    state = eventState;
                    pushState(pageEventDPs);
                }
            }
        }
    }

    public final void initAllKeys() {
        initContent();
        initSearch();
        initOffers();
        initCampaign();
        initLaunch();
        initOmp();
        initOptimizely();
        initPayment();
        initTransaction();
        initProduct();
        initRestaurant();
        initPickupOptions();
    }

    /**
     * The cast is unchecked, so a wrong target type fails with ClassCastException where the caller
     * assigns the result, not here.
     */
    public <T1> T1 get2(String key) {
        return (T1) MapUtils.get(state, key);
    }

    public final void initContent() {
        if (get2("content") != null) {
            set("content.formName", "");
            set("content.type", "");
            set("content.id", "");
            set("content.name", "");
            set("content.class", "");
            set("content.version", "");
            set("content.punchcard", "");
            set("content.loyalty", "");
        }
    }

    public <T> DataLayer set(String key, T val) {
        // A null or empty key with a Map value merges the whole map into state; a null or empty
        // key with any other value is ignored and leaves prev untouched.
        if (TextUtils.isEmpty(key)) {
            if (val != null && val instanceof Map) {
                prev = MapUtils.copy(state);
                state = MapUtils.merge(state, (Map<String, Object>) val);
            }
        } else {
            // prev is refreshed on every keyed write, even when the value does not change.
            prev = MapUtils.copy(state);
            MapUtils.put(state, key, val);
        }

        return this;
    }

    public DataLayer setEvent(String name, String type, String position) {
        boolean sameName = valuesEqual(name, (String) MapUtils.get(state, "event.name"));
        boolean sameType = valuesEqual(type, (String) MapUtils.get(state, "event.type"));
        boolean samePosition = valuesEqual(position, (String) MapUtils.get(state, "event.position"));
        // sameState is true when the most recent set left state unchanged.
        boolean sameState = MapUtils.mapEquals(state, prev);

        // The event map is written again, refreshing prev, when any field differs or the last
        // write changed state; otherwise state and prev stay as they are.
        if (!sameName || !sameType || !samePosition || !sameState) {
            Map event = new LinkedHashMap();
            event.put("name", name);
            event.put("type", type);
            event.put("position", position);

            set("event", event);
        }

        return this;
    }

    public final boolean valuesEqual(String left, String right) {
        // Null-safe equality: two nulls match, and a null never matches a non-null value.
        return (left != null && left.equals(right)) || (left == null && right == null);
    }

    public DataLayer setEventType(String name, String type) {
        setEvent(name, type, null);
        return this;
    }

    public final void pushState(List<String> params) {
        if (params.isEmpty()) {
            // For these event types the error fields are kept so the push can report them, and for
            // any other type they are blanked first: an Alert event keeps error.message, while
            // PageViewed sends it as an empty string.
            boolean isError = valuesEqual((String) MapUtils.get(state, "event.type"), "Alert") ||
                    valuesEqual((String) MapUtils.get(state, "event.type"), "Sign In") ||
                    valuesEqual((String) MapUtils.get(state, "event.type"), "Name") ||
                    valuesEqual((String) MapUtils.get(state, "event.type"), "Zip Code") ||
                    valuesEqual((String) MapUtils.get(state, "event.type"), "Password") ||
                    valuesEqual((String) MapUtils.get(state, "event.type"), "Log In or Sign Up") ||
                    valuesEqual((String) MapUtils.get(state, "event.type"), "Sign Up") ? true
                    : false;

            if (!isError) {
                set("error.message", "");
                set("error.code", "");
                set("error.type", "");
            }

            notifyListener(state);

        } else {
            // Only the listed keys are copied into a new map, so the listener sees just the data
            // points the rules name.
            Map<String, Object> pushState = new ConcurrentHashMap();
            for (String param : params) {
                MapUtils.put(pushState, param, MapUtils.get(state, param));
            }

            notifyListener(pushState);
        }
    }

    public final void initCampaign() {
        if (get2("campaign") != null) {
            set("campaign.channel", "");
            set("campaign.id", "");
            set("campaign.groupid", "");
            set("campaign.linkId", "");
            set("campaign.custom1", "");
            set("campaign.custom2", "");
            set("campaignUrl", "");
        }
    }

    public final void notifyListener(Map<String, Object> event) {
        // The key joins page name and event name, for example Home->PageViewed; a missing page
        // name is formatted as the text null.
        String eventKey = String.format("%s->%s", MapUtils.get(state, "page.pageName"), MapUtils.get(state, "event.name"));
        Map<String, Object> dps = MapUtils.flatten(event);
        // Both copies are taken before initAllKeys blanks the section fields, so the listener gets
        // the values as they were at this event.
        Map<String, Object> fullState = MapUtils.copy(state);
        // The reset runs whether or not a listener is attached.
        initAllKeys();
        if (listener != null) {
            listener.onEvent(eventKey, dps, fullState);
        }
    }
}
