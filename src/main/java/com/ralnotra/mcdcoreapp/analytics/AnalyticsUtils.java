package com.ralnotra.mcdcoreapp.analytics;

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.MapUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the data-layer values AnalyticsHelper sends: the wording of flags and opt-ins, the maps of
 * page views, products and applied offers, and the cart, sign-in and order fields.
 */
public class AnalyticsUtils {

    private static final AnalyticsUtils INSTANCE = new AnalyticsUtils();

    /** The basket last reported through {@link #updateCart(Cart)}; cleared on sign-out. */
    private Cart currentCart;

    public static AnalyticsUtils getInstance() {
        return INSTANCE;
    }

    /** "Opted In" for a subscription status of "Y", else "Opted Out". */
    public String getOptInValue(String optInStatus) {
        return "Y".equalsIgnoreCase(optInStatus) ? "Opted In" : "Opted Out";
    }

    /** The name-sharing subscription reads like the other opt-ins. */
    public String getNameOptInValue(String optInStatus) {
        return getOptInValue(optInStatus);
    }

    public String getBooleanValue(boolean value) {
        return value ? "Yes" : "No";
    }

    /** Reports the loyalty membership: a member only while opted in to the program and enrolled in it. */
    public void updateLoyaltyStatus(boolean optedIn, boolean enrolled) {
        AnalyticsHelper.getOrInitInstance().setContextData("loyalty.member", getBooleanValue(optedIn && enrolled));
    }

    public void updateCart(Cart cart) {
        currentCart = cart;
    }

    /** Forgets what was reported for the previous user. */
    public void clearState() {
        currentCart = null;
    }

    /** Adds the basket's item count, product codes and total to the map (nothing for no basket). */
    public void putCartData(Cart cart, Map<String, Object> map) {
        Cart basket = cart != null ? cart : currentCart;
        if (basket == null || AppCoreUtils.isEmpty(basket.getCartProducts())) {
            return;
        }
        StringBuilder codes = new StringBuilder();
        int quantity = 0;
        for (CartProduct cartProduct : basket.getCartProducts()) {
            codes.append(codes.length() > 0 ? "," : "").append(cartProduct.getProductCode());
            quantity += cartProduct.getQuantity();
        }
        MapUtils.put(map, "cart.productCodes", codes.toString());
        MapUtils.put(map, "cart.quantity", quantity);
        MapUtils.put(map, "cart.total", basket.getTotalValue());
    }

    public Map<String, Object> buildPageViewMap(String pageName, String pageType) {
        Map<String, Object> map = new LinkedHashMap<>();
        MapUtils.put(map, "page.pageName", pageName);
        MapUtils.put(map, "page.pageType", pageType);
        return map;
    }

    public Map<String, Object> buildOfferAppliedMap(String offerId, String offerName, String offerType, String offerInfo) {
        Map<String, Object> map = new LinkedHashMap<>();
        MapUtils.put(map, "offers.id", offerId);
        MapUtils.put(map, "offers.name", offerName);
        MapUtils.put(map, "offers.type", offerType);
        MapUtils.put(map, "offers.info", offerInfo);
        return map;
    }

    public Map<String, Object> buildProductMap(String productId, String productName, boolean dealBadge, int position, String category) {
        Map<String, Object> map = new LinkedHashMap<>();
        MapUtils.put(map, "product.id", productId);
        MapUtils.put(map, "product.name", productName);
        MapUtils.put(map, "product.dealBadge", getBooleanValue(dealBadge));
        MapUtils.put(map, "product.position", position);
        MapUtils.put(map, "product.category", category);
        return map;
    }

    /** Hands the signed-in user's ids to every provider. */
    public void trackSignIn(String hashedDcsId, String hashedEmail, String postalCode, String source,
                            Map<String, Object> providers) {
        if (providers == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : providers.entrySet()) {
            IMcDAnalytics analytics = (IMcDAnalytics) entry.getValue();
            analytics.setValue("user.dcsId", hashedDcsId, entry.getKey());
            analytics.setValue("user.hashedEmail", hashedEmail, entry.getKey());
            analytics.setValue("user.postalCode", postalCode, entry.getKey());
            analytics.trackEvent("Sign In", "Sign In", source, entry.getKey());
        }
    }

    /**
     * An offer shown in a deal list: its ids, name, type, place in the list, how it is shown and
     * whether it can still be redeemed go to every provider with an "Offer Impression" event.
     */
    public void trackOfferImpression(String propositionId, boolean isSegmented, int position, long offerId,
                                     String offerName, String displayType, int offerType, String availability) {
        AnalyticsHelper helper = AnalyticsHelper.getOrInitInstance();
        helper.sendToProviders("offers.id", propositionId);
        helper.sendToProviders("offers.offerId", offerId);
        helper.sendToProviders("offers.name", offerName);
        helper.sendToProviders("offers.type", offerType);
        helper.sendToProviders("offers.displayType", displayType);
        helper.sendToProviders("offers.status", availability);
        helper.sendToProviders("offers.position", position);
        helper.sendToProviders("user.segmented", getBooleanValue(isSegmented));
        helper.trackEvent(helper.getScreenName(), "Offer Impression", offerName, null, "offerImpression");
    }

    /** The deal list's counts of offers for everyone and for the user's segment, and whether the user is segmented. */
    public void trackOfferCounts(int nonSegmentedCount, int segmentedCount, Boolean segmentedUser) {
        AnalyticsHelper helper = AnalyticsHelper.getOrInitInstance();
        helper.sendToProviders("omp.nonSegmentedCount", nonSegmentedCount);
        helper.sendToProviders("omp.segmentedCount", segmentedCount);
        helper.sendToProviders("omp.userStatus", getBooleanValue(Boolean.TRUE.equals(segmentedUser)));
    }

    /** A tapped offer placed by a control offer: its place in the list and the proposition id. */
    public void trackControlOfferClick(int position, String propId) {
        AnalyticsHelper helper = AnalyticsHelper.getOrInitInstance();
        helper.sendToProviders("omp.offerPosition", position);
        helper.sendToProviders("omp.propId", propId);
    }

    public void trackOrder(Order order, Restaurant restaurant, String orderType, String orderId,
                           String primaryCategory, double savings) {
        AnalyticsHelper helper = AnalyticsHelper.getOrInitInstance();
        if (restaurant != null) {
            helper.sendToProviders("restaurant.id", restaurant.getId());
        }
        helper.sendToProviders("order.type", orderType);
        helper.sendToProviders("order.id", orderId);
        helper.sendToProviders("order.primaryCategory", primaryCategory);
        helper.sendToProviders("order.savings", savings);
        if (order != null && order.getBaseCart() != null) {
            helper.sendToProviders("order.total", order.getBaseCart().getTotalValue());
        }
    }

    /** A tap on a navigation entry (a row of the More screen) at its position. */
    public void trackClick(String name, int position) {
        AnalyticsHelper.getOrInitInstance().trackClick(name, "Navigation", position);
    }
}
