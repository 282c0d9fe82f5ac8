/*
 * Keeps per-restaurant offer bucket limits and the sold-out flags of products in local storage.
 * Raw bucket maps are parsed by parseOfferBucket, collected by saveOfferBuckets and written as one
 * record per restaurant by storeOfferBuckets. canAddOffer later reads that record through
 * findRestaurantCartInfo and compares the bucket's limit with the offers already in the cart.
 * updateSoldOutProducts works on its own: it clears every sold-out flag in a restaurant's product
 * store, then sets the flag again for the listed ids.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Helpers for per-restaurant cart offer bucket limits and for the sold-out state of products.
 */
public final class CartOfferUtil {

    /**
     * Fills one bucket from a map. The "offerBucket" key gives the name, and any other key must
     * hold a non-negative Integer that becomes the limit. For example, {"offerBucket":"A","max":2}
     * gives bucket "A" with limit 2. The name of the limit key is never checked, and if the map
     * holds several integer keys, the one iterated last wins.
     */
    public static void parseOfferBucket(Map<String, ?> bucketInfo, CartOfferBucket cartOfferBucket) {
        Iterator iterator = bucketInfo.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry pair = (Entry) iterator.next();
            if (((String) pair.getKey()).equals("offerBucket")) {
                cartOfferBucket.setOfferBucket(pair.getValue().toString());
            } else if (pair.getValue() instanceof Integer) {
                // A negative limit such as -1 is rejected with -19050, and no limit is set.
                if (((Integer) pair.getValue()) < 0) {
                    throw new McDException(-19050);
                } else {
                    cartOfferBucket.setLimit((Integer) pair.getValue());
                }
            } else {
                // A non-integer value under any key other than "offerBucket" (a String "2", for
                // example) is rejected with -19051.
                throw new McDException(-19051);
            }
        }
    }

    /**
     * A null or empty list leaves the stored record unchanged.
     */
    public static void saveOfferBuckets(@NonNull Long currentRestaurantId, @Nullable List<Map<String, ?>> offerBucketInfoList) {
        if (EmptyChecker.isNotEmpty(offerBucketInfoList)) {
            List<CartOfferBucket> cartOfferBucketList = new ArrayList<>();
            for (Map<String, ?> offerBucketInfo : offerBucketInfoList) {
                CartOfferBucket offerBucket = new CartOfferBucket();
                // A parse exception propagates from here before anything is stored, so one bad map
                // means no bucket from the list is written.
                parseOfferBucket(offerBucketInfo, offerBucket);
                cartOfferBucketList.add(offerBucket);
            }
            storeOfferBuckets(currentRestaurantId, cartOfferBucketList);
        }
    }

    /**
     * Wraps the buckets in a record keyed by restaurant id and writes it with insertOrUpdate. A
     * commit happens only when that call reports success.
     */
    public static void storeOfferBuckets(@NonNull Long currentRestaurantId, @NonNull List<CartOfferBucket> cartOfferBuckets) {
        StorageManager manager = OrderingManager.getInstance().getStorageManager();
        Storage storage = manager.getStorage();
        RestaurantCartOfferBucketInfo restaurantCartOfferBucket = new RestaurantCartOfferBucketInfo();
        restaurantCartOfferBucket.setRestaurantId(currentRestaurantId);
        restaurantCartOfferBucket.setCartOfferBucket(PersistenceUtil.getAsRealmList(cartOfferBuckets));

        try {
            if (storage.insertOrUpdate(restaurantCartOfferBucket)) {
                storage.commit();
            }
        } catch (Exception ex) {
            // Storage exceptions are logged and swallowed, so callers get no sign that the write
            // failed.
            McDLog.errorException(ex);
        } finally {
            // The finally block closes the storage and its manager on every path, including after
            // a failed write.
            storage.close();
            manager.close();
        }
    }

    /**
     * Returns the first stored record whose restaurantId matches, or null when none exists. The
     * caller owns the storage passed in and closes it.
     */
    @Nullable
    public static RestaurantCartOfferBucketInfo findRestaurantCartInfo(@NonNull Long currentRestaurantId, Storage storage) {
        return storage.getQuery(RestaurantCartOfferBucketInfo.class)
                .equalTo("restaurantId", currentRestaurantId)
                .findFirst();
    }

    /**
     * Decides whether one more offer from newCartOffer's bucket fits the stored limit for the
     * current restaurant. cartOffers holds the offers already in the cart.
     */
    public static boolean canAddOffer(@NonNull CartOffer newCartOffer, @NonNull List<CartOffer> cartOffers, Storage storage) {
        int alreadyAddedCouponCount = 0;
        int maxAddedCouponCount = 0;
        boolean canAddOffer = true;
        String offerBucket = newCartOffer.getOfferBucket();
        Long currentRestaurantId = OrderingManager.getInstance().getCurrentRestaurant();

        // Without a current restaurant no record can be looked up, so this fails with -19010.
        if (currentRestaurantId == null) {
            throw new McDException(-19010);
        }
        // if the cache have any data then check limit is applied or not
        RestaurantCartOfferBucketInfo restaurantCateringCartOfferBucketInfo = findRestaurantCartInfo(currentRestaurantId, storage);
        List<CartOfferBucket> offerBuckets =
                restaurantCateringCartOfferBucketInfo != null ? restaurantCateringCartOfferBucketInfo.getCartOfferBucket() : null;

        // With no cached buckets, an empty cart accepts the offer, while a cart that already holds
        // offers fails with -19020.
        if (EmptyChecker.isEmpty(offerBuckets)) {
            if (EmptyChecker.isNotEmpty(cartOffers)) {
                throw new McDException(-19020);
            } else {
                return true;
            }
        }

        if (offerBuckets != null) {
            // If several stored buckets share the name, the last one's limit applies. If none
            // matches, the maximum stays 0 and the offer is refused.
            for (CartOfferBucket cartOfferBucket : offerBuckets) {
                if (cartOfferBucket.getOfferBucket().equals(offerBucket)) {
                    maxAddedCouponCount = cartOfferBucket.getLimit();
                }
            }
        }

        for (CartOffer addedCartOffer : cartOffers) {
            if (addedCartOffer.getOfferBucket().equals(offerBucket)) {
                alreadyAddedCouponCount++;
            }
        }
        // The offer fits only while the count is below the limit. For example, with limit 2, one
        // matching offer gives 1 < 2, so it is allowed; two matching offers give 2 >= 2, so it is
        // refused.
        if (alreadyAddedCouponCount >= maxAddedCouponCount) {
            canAddOffer = false;
        }
        return canAddOffer;
    }

    /**
     * eightyOnePercentNS holds product ids as strings; the products they name end up sold out, and
     * every other product is cleared. Changes go to the restaurant's product storage and, for the
     * current restaurant, also to cached in-memory products.
     */
    public static void updateSoldOutProducts(long restaurantId, @NonNull List<String> eightyOnePercentNS) {
        StorageManager manager = OrderingManager.getInstance().getProductStorage(restaurantId);
        Storage common = manager.getStorage();
        RealmResults<Product> unAvailableProducts = common.getWritableQuery(Product.class).equalTo("isSoldOut", true).findAll();
        // The in-memory cache is only touched for the current restaurant, so updates for another
        // restaurant stay in its storage.
        final boolean isCurrentRestaurant = (restaurantId == ProductRequestManager.getCurrentRestaurantId());

        // The first pass clears every sold-out flag, so products missing from the new list become
        // available again.
        for (Product product : unAvailableProducts) {
            product.setSoldOut(false);
            if (isCurrentRestaurant && ProductRequestManager.isProductCached(product.getId())) {
                OrderingManager.getInstance().findProductByLongId(product.getId()).setSoldOut(false);
            }
        }

        if (EmptyChecker.isNotEmpty(eightyOnePercentNS)) {
            List<Integer> eightyOnePercentNSPIds = new ArrayList<>();
            // Ids that don't parse as integers are logged and skipped. For example,
            // ["12","x","30"] leaves [12, 30].
            for (String id : eightyOnePercentNS) {
                try {
                    eightyOnePercentNSPIds.add(Integer.parseInt(id));
                } catch (NumberFormatException nfe) {
                    McDLog.debug("Invalid product code encountered.", nfe.getMessage());
                }
            }
            Integer[] array = new Integer[eightyOnePercentNSPIds.size()];
            eightyOnePercentNSPIds.toArray(array);

            // Only ids present in storage are matched. Unknown ids are ignored without any
            // message.
            RealmResults<Product> availableProducts = common.getWritableQuery(Product.class).in("id", array).findAll();
            for (Product product : availableProducts) {
                product.setSoldOut(true);
                if (isCurrentRestaurant && ProductRequestManager.isProductCached(product.getId())) {
                    OrderingManager.getInstance().findProductByLongId(product.getId()).setSoldOut(true);
                }
            }
        }
        // Both passes are committed together, so the reset and the new flags are saved in a single
        // commit.
        common.commit();
        manager.close();
        common.close();
    }
}
