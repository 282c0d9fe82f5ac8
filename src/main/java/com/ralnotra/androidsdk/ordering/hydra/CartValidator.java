/*
 * Validates the checkout cart. It loads the stored cart from local storage and, when that cart was
 * validated recently enough for the same store and order kind, answers at once with a copy of it.
 * Otherwise it sends a cart request, merges the response with the locally cloned offers and writes
 * it back to storage. subscribeActual must run before getFetchRequest, because it sets the
 * storage, storedCart and clonedOffers fields that request building and response transformation
 * read. flagCartForDeletion moves the previously stored cart to status 6 while the new one is
 * inserted, and deleteFlaggedCarts later removes every status 6 cart.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.internal.CartResponseTransformer;
import com.ralnotra.androidsdk.ordering.network.internal.PromotionSegregator;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet;
import com.ralnotra.androidsdk.ordering.network.model.request.CartRequest;
import com.ralnotra.androidsdk.ordering.util.CloneUtil;

import io.reactivex.SingleObserver;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CartValidator extends DataRequest<BaseCart, BaseCart> {

    /**
     * Cart passed by the caller; its store id and tp flag are compared with the stored cart, and
     * its tp flag and price type are copied onto the server response.
     */
    public final BaseCart cart;
    public Storage storage;
    public StorageManager storageManager;
    /**
     * Taken at construction, so the logged validation duration includes any time spent before
     * subscription.
     */
    public long startTimeNanos;
    /**
     * Copies of the stored cart's offers, or null when it has none; prepareValidatedCart removes
     * each copy once it matches a server offer, so no copy is matched twice.
     */
    public List<CartOffer> clonedOffers;
    public BaseCart storedCart;
    public int validationType;
    /**
     * When true the TTL shortcut in subscribeActual is skipped and a server request is built.
     */
    public boolean forceValidation;
    public String metricTag;

    public CartValidator(BaseCart cart, int validationType, boolean forceValidation, String metricTag) {
        this.cart = cart;
        this.validationType = validationType;
        this.forceValidation = forceValidation;
        this.metricTag = metricTag;
        this.startTimeNanos = System.nanoTime();
    }

    /**
     * Each early exit closes storage and the storage manager itself. The fall-through to super
     * leaves them open, so createFetchRequest can still read storedCart before closing them.
     */
    @Override
    public void subscribeActual(SingleObserver<? super List<BaseCart>> singleObserver) {
        storageManager = OrderingManager.getInstance().getStorageManager();
        storage = storageManager.getStorage();
        TimeProfileMetric timeProfileMetric = TelemetryManager.getInstance().startTimeProfile("CartValidator",
                "subscribeActual", metricTag, "RealmStorageFetch");
        storedCart = BasketApiHandler.getCartForCheckout(storage, validationType);
        storedCart.setValidationType(validationType);
        TelemetryManager.getInstance().endTimeProfile(timeProfileMetric);
        // A cart with no products, offers or promotions is rejected with error -19037 before any
        // request is built.
        if (storedCart.getCartProducts().isEmpty() && storedCart.getCartOffers().isEmpty()
                && storedCart.getCartPromotions().isEmpty()) {
            storage.close();
            storageManager.close();
            singleObserver.onError(new McDException(-19037));
            return;
        }
        if (EmptyChecker.isNotEmpty(storedCart.getCartOffers())) {
            timeProfileMetric = TelemetryManager.getInstance().startTimeProfile("CartValidator",
                    "subscribeActual", metricTag, "CloneOffers");
            // Copies are taken here because prepareValidatedCart reads and removes offers from
            // this list after createFetchRequest has closed the storage that holds the stored
            // cart.
            clonedOffers = CloneUtil.createCartOffersFrom(storedCart.getCartOffers());
            TelemetryManager.getInstance().endTimeProfile(timeProfileMetric);
        } else {
            clonedOffers = null;
        }
        // The configured TTL is treated as seconds: a TTL of 300 gives 300000 ms, so a cart
        // validated 200000 ms ago can be served locally, while one validated 400000 ms ago goes to
        // the server.
        long ttlInMillis = getResponseTtl() * 1000L;
        long lastValidatedTime = storedCart.getLastValidatedTime();
        long cartAge = System.currentTimeMillis() - lastValidatedTime;
        // A stored cart that was validated within the TTL for the same store is served without a server call
        if (storedCart.getCartStatus() != 1
                && storedCart.getCartStatus() != 3
                && storedCart.getStoreId().equals(cart.getStoreId())
                && storedCart.isTpOrder() == cart.isTpOrder()
                && cartAge <= ttlInMillis
                && !forceValidation) {
            timeProfileMetric = TelemetryManager.getInstance().startTimeProfile("CartValidator",
                    "subscribeActual", metricTag, "CloneCart");
            List<BaseCart> carts = new ArrayList<>();
            // A copy is returned rather than the stored object, since storage is closed just
            // below.
            carts.add(CloneUtil.createCartFrom(storedCart));
            TelemetryManager.getInstance().endTimeProfile(timeProfileMetric);
            McDLog.debug("CartValidator",
                    "Cart validated in ", TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startTimeNanos));
            storage.close();
            storageManager.close();
            singleObserver.onSuccess(carts);
            return;
        }
        // Falls through to the parent network flow with storage still open.
        super.subscribeActual(singleObserver);
    }

    /**
     * Registers transformResponse as the server evaluator on the request built by
     * createFetchRequest.
     */
    @NonNull
    @Override
    public FetchRequest<BaseCart, BaseCart> getFetchRequest() {
        FetchRequest<BaseCart, BaseCart> request = createFetchRequest();
        request.serverEvaluator(this::transformResponse);
        return request;
    }

    /**
     * Returns the configured cart response TTL, which subscribeActual multiplies by 1000 to get
     * milliseconds.
     */
    public final long getResponseTtl() {
        OrderingManager orderingManager = OrderingManager.getInstance();
        return orderingManager.getOrderingConfiguration().getCartResponseTTL();
    }

    /**
     * Builds the body from both the stored cart and the caller's cart. The finally block closes
     * the storage opened in subscribeActual even if body creation throws.
     */
    public final FetchRequest<BaseCart, BaseCart> createFetchRequest() {
        McDLog.debug("CartValidator", "composing request.");
        // This freshly obtained manager, not the field, is handed to FetchRequest, because the
        // field's manager is closed in the finally block.
        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        Request<BaseCart> request;
        try {
            request = new CartEndpointRequest<>();
            request.setBody(CartRequest.createFrom(storedCart, cart, metricTag));
        } finally {
            storage.close();
            this.storageManager.close();
        }
        return new FetchRequest<>(storageManager, request, metricTag);
    }

    /**
     * Rejects a response without a store id with error -19019. Otherwise it stamps the validation
     * type, merges local offer data, stores the cart, converts products, offers and promotions in
     * place and returns the same object.
     */
    private BaseCart transformResponse(BaseCart serverCart) {
        McDLog.debug("CartValidator", "Response received");
        TimeProfileMetric timeProfileMetric = TelemetryManager.getInstance()
                .startTimeProfile("CartValidator",
                        "serverEvaluator",
                        metricTag,
                        "ResponseTransformer");
        if (serverCart.getStoreId() != null) {
            serverCart.setValidationType(validationType);
            prepareValidatedCart(serverCart);
            // Called after setValidationType, because flagCartForDeletion picks which stored cart
            // to replace from the validation type.
            flagCartForDeletion(serverCart, metricTag);
            serverCart.setCartProducts(PersistenceUtil.getAsRealmList(
                    CartResponseTransformer.transform(serverCart.getCartProducts(), metricTag)));
            PromotionSegregator.convertOfferProducts(serverCart.getCartOffers());
            PromotionSegregator.convertPromotionProducts(serverCart.getCartPromotions());
            final long durationNanos = System.nanoTime() - startTimeNanos;
            final long durationMicros = TimeUnit.NANOSECONDS.toMicros(durationNanos);
            TelemetryManager.getInstance().endTimeProfile(timeProfileMetric);
            McDLog.debug("CartValidator", "Cart validated in ", durationMicros);
        } else {
            McDLog.debug("CartValidator", "Invalid response throwing exception.");
            throw new McDException(-19019);
        }
        return serverCart;
    }

    /**
     * Copies the caller's tp flag and price type and applies promotions. Each server offer is
     * paired with the first cloned local offer whose id equals the server offer id or its
     * requested id; that offer's info is copied onto the server offer along with the server's cart
     * offer UUID. The cart is then marked status 2 with the current time, which subscribeActual
     * later checks against the TTL.
     */
    public final void prepareValidatedCart(BaseCart serverCart) {
        serverCart.setTpOrder(cart.isTpOrder());
        serverCart.setPriceType(cart.getPriceType());
        List<CartPromotion> cartPromotions = serverCart.getPromotionListView();
        if (EmptyChecker.isNotEmpty(cartPromotions)) {
            PromotionSegregator.applyPromotions(serverCart, cartPromotions);
        }

        // Any exception while merging offers is logged and swallowed, so the status and timestamp
        // below are still set.
        try {
            for (CartOffer serverCartOffer : serverCart.getRealmCartOffers()) {
                long serverCartOfferId = serverCartOffer.getOfferId();
                for (CartOffer localCartOffer : clonedOffers) {
                    if (localCartOffer.getOfferId() == serverCartOfferId
                            || localCartOffer.getOfferId() == serverCartOffer.getRequestedId()) {
                        List<ProductSet> serverProductSets = serverCartOffer.getProductSets();
                        // When the server returns a qualifying set plus an item-to-give set and
                        // the local selections sit in the opposite sets, the server sets are
                        // reversed and the local selections swapped, so both are flipped together.
                        if (hasItemToGiveSet(serverProductSets)
                                && matchesOfferProduct(localCartOffer, serverCartOffer)) {
                            Collections.reverse(serverProductSets);
                            swapSelectedProducts(localCartOffer);
                        }
                        localCartOffer.resetUUID();
                        OfferInfo cartOfferInfo = CloneUtil.CreateOfferInfoFrom(localCartOffer.getOfferInfo(), true);
                        cartOfferInfo.setCartOfferUuid(serverCartOffer.getCartOfferUuid());
                        if (CartProductUtil.isLoyaltyReward(cartOfferInfo)) {
                            CloneUtil.updateOfferInfoForMultipleLoyaltyRewards(cartOfferInfo, serverCartOffer);
                        }
                        serverCartOffer.setOfferInfo(cartOfferInfo);
                        // The list is changed only right before break, so iteration over
                        // clonedOffers never continues after a removal.
                        clonedOffers.remove(localCartOffer);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            McDLog.error(e);
        }

        serverCart.setCartStatus(2);
        serverCart.setLastValidatedTime(System.currentTimeMillis());
    }

    /**
     * Returns true only for exactly two sets where one alias is empty and the other equals "Item
     * to give", ignoring case. For example, aliases "" and "ITEM TO GIVE" give true, while two
     * empty aliases, or any list that does not hold exactly two sets, give false.
     */
    public static boolean hasItemToGiveSet(List<ProductSet> productSets) {
        boolean qualifiesSet = false;
        boolean itemToGiveSet = false;
        if (productSets.size() == 2) {
            for (ProductSet productSet : productSets) {
                String alias = productSet.getAlias();
                if (EmptyChecker.isEmpty(alias)) {
                    qualifiesSet = true;
                } else if ("Item to give".equalsIgnoreCase(alias)) {
                    itemToGiveSet = true;
                }
                // Checked inside the loop, so it can only succeed on the second set, once both
                // flags are set.
                if (qualifiesSet && itemToGiveSet) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Swaps the selected products of the offer's first two product sets.
     *
     * @param freeOffer offer whose product sets are swapped
     */
    public static void swapSelectedProducts(CartOffer freeOffer) {
        // Each selection list is wrapped by PersistenceUtil.getAsRealmList before it is set on the
        // other product set.
        List<OrderOfferProduct> freeOfferProducts = freeOffer.getOfferInfo().getProductSet();
        List<CartProduct> firstSelected = freeOfferProducts.get(0).getSelectedProducts();
        List<CartProduct> secondSelected = freeOfferProducts.get(1).getSelectedProducts();

        freeOfferProducts.get(0).setSelectedProducts(PersistenceUtil.getAsRealmList(secondSelected));
        freeOfferProducts.get(1).setSelectedProducts(PersistenceUtil.getAsRealmList(firstSelected));
    }

    /**
     * Checks whether the offers are the same but their selections are swapped,
     * comparing the first selected product with the server offer's first product set.
     */
    public static boolean matchesOfferProduct(CartOffer localCartOffer, CartOffer serverCartOffer) {
        List<OrderOfferProduct> offerProducts = localCartOffer.getOfferInfo().getProductSet();
        for (OrderOfferProduct product : offerProducts) {
            String localAlias = product.getOrderOfferProductSet().getAlias();
            List<CartProduct> selectedProducts = product.getSelectedProducts();
            for (CartProduct cartProduct : selectedProducts) {
                for (ProductSet productSet : serverCartOffer.getProductSets()) {
                    // A local set with no selected products, or a server offer with no sets, lets
                    // the loops move on; false is returned only when no comparison was ever made.
                    return isSameProductInSet(localAlias, cartProduct, productSet, productSet.getAlias());
                }
            }
        }
        return false;
    }

    public static boolean isSameProductInSet(String localAlias, CartProduct cartProduct,
                                             ProductSet productSet, String serverAlias) {
        // Only the first product of the set is compared
        for (CartProduct serverProduct : productSet.getProducts()) {
            long productCode = cartProduct.getProductCode();
            long serverProductCode = serverProduct.getProductCode();
            // True when the product codes match but the aliases differ. For example, code 42
            // selected under the "Item to give" alias, compared against code 42 in a server set
            // with another alias, returns true and signals swapped selections.
            return productCode == serverProductCode && !Objects.equals(localAlias, serverAlias);
        }
        return false;
    }

    /**
     * Returns the first stored cart with status 3 from a writable query, or null if there is none.
     */
    public static BaseCart findActiveCart(Storage storage) {
        return storage.getWritableQuery(BaseCart.class)
                .equalTo("cartStatus", 3)
                .findFirst();
    }

    /**
     * Chooses which stored cart the incoming one replaces. For validation type 0 it looks for a
     * status 1 or 2 cart and falls back to a status 3 cart; the incoming cart gets status 2, or 3
     * only when that fallback finds one. For any other type it takes the status 3 cart and gives
     * the incoming cart status 3. It opens its own storage and closes it in the finally block.
     */
    public static void flagCartForDeletion(BaseCart incomingCart, String metricTag) {
        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        Storage storage = storageManager.getStorage();

        BaseCart storedCart;
        if (incomingCart.getValidationType() == 0) {
            storedCart = storage.getWritableQuery(BaseCart.class)
                    .equalTo("cartStatus", 1)
                    .or()
                    .equalTo("cartStatus", 2)
                    .findFirst();
            incomingCart.setCartStatus(2);
            if (storedCart == null) {
                storedCart = findActiveCart(storage);
                if (storedCart != null) {
                    incomingCart.setCartStatus(3);
                }
            }
        } else {
            storedCart = findActiveCart(storage);
            incomingCart.setCartStatus(3);
        }

        boolean isPaymentFailed = false;
        int previousStatus = 0;

        // Status 6 marks the stored cart for removal by deleteFlaggedCarts; the previous status is
        // restored if storing the incoming cart fails.
        if (storedCart != null) {
            previousStatus = storedCart.getCartStatus();
            storedCart.setCartStatus(6);
            storage.commit();
            // Read after the commit; a stored cart that has orders sends the insert through the
            // status 1 or 2 order below.
            isPaymentFailed = EmptyChecker.isNotEmpty(storedCart.getOrders());
        }
        try {
            Order payOrder = null;
            if (isPaymentFailed) {
                payOrder =
                        storage.getWritableQuery(Order.class)
                                .equalTo("status", 1)
                                .or()
                                .equalTo("status", 2)
                                .findFirst();
            }
            if (payOrder != null) {
                // A missing status 1 or 2 order leaves payOrder null, and the incoming cart is
                // then inserted on its own.
                incomingCart.setCheckInCode(payOrder.getBaseCart().getCheckInCode());
                incomingCart.setOrderPaymentId(payOrder.getBaseCart().getOrderPaymentId());
                incomingCart.setPayments(CloneUtil.getPayments(payOrder.getBaseCart().getPayments()));
                // The link is cleared only after the check-in code, payment id and payments were
                // copied from it; the order is then cloned and the clone is linked to the incoming
                // cart.
                payOrder.setBaseCart(null);
                Order order = CloneUtil.createOrderFrom(payOrder);
                order.setBaseCart(incomingCart);
                final TimeProfileMetric insertCartPerf = TelemetryManager.getInstance().startTimeProfile("CartValidator",
                        "flagCartForDeletion", metricTag, "InsertCart");


                // Commits only when insertOrUpdate reports success; the plain insert below follows
                // the same rule.
                if (storage.insertOrUpdate(order)) {
                    storage.commit();
                }
                TelemetryManager.getInstance().endTimeProfile(insertCartPerf);

            } else {
                final TimeProfileMetric insertCartPerf = TelemetryManager.getInstance().startTimeProfile("CartValidator",
                        "flagCartForDeletion", metricTag, "InsertCart");
                if (storage.insert(incomingCart)) {
                    storage.commit();
                }
                TelemetryManager.getInstance().endTimeProfile(insertCartPerf);
            }
        } catch (Exception e) {
            McDLog.error(e);
            if (storedCart != null) {
                try {
                    // A failed insert cancels the open transaction, so a new one is begun.
                    storage.edit();
                    storedCart.setCartStatus(previousStatus);
                    storage.commit();
                } catch (Exception restoreException) {
                    McDLog.error(restoreException);
                }
            }
        } finally {
            storage.close();
            storageManager.close();
        }
    }

    /**
     * Removes every status 6 cart left by flagCartForDeletion and does nothing when there are
     * none. It opens its own storage and closes it afterwards.
     */
    public static void deleteFlaggedCarts() {
        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        Storage storage = storageManager.getStorage();
        RealmResults<BaseCart> results = storage.getQuery(BaseCart.class)
                .equalTo("cartStatus", 6)
                .findAll();
        if (EmptyChecker.isNotEmpty(results)) {
            storage.delete(results);
        }
        storage.close();
        storageManager.close();
    }

}
