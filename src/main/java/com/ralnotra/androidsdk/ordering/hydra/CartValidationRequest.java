/*
 * Validates a cart either from local storage or through a server round trip, then stores the
 * validated result. subscribeActual opens storage, loads the checkout cart and clones its offers
 * into clonedOffers. It then either emits a copy of the stored cart while that cart is still fresh
 * or defers to the parent request, and composeRequest builds the body from storedCart and
 * requestedCart and closes that storage. A server reply goes through evaluateServerResponse, which
 * uses prepareCart to copy request settings and cloned offer info onto it. flagCartForDeletion
 * then stores it and gives the cart it replaces status 6, which deleteCompletedCarts later purges.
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

import ordering.hydra.evaluators.CartEvaluator;

import io.reactivex.SingleObserver;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CartValidationRequest extends DataRequest<BaseCart, BaseCart> {

    /**
     * The cart supplied by the caller; its store id and tp flag are compared with the stored cart,
     * and its tp flag and price type are copied onto the server cart.
     */
    public final BaseCart requestedCart;
    /**
     * Loaded in subscribeActual; composeRequest reads it, so it must be set before the request
     * body is built.
     */
    public BaseCart storedCart;
    public int validationType;
    public boolean forceRefresh;
    public String requestId;
    /**
     * storageManager and storage are opened in subscribeActual and closed either there or in
     * composeRequest, depending on which path runs.
     */
    public StorageManager storageManager;
    public Storage storage;
    /**
     * Copies of the stored cart's offers taken before the server call; prepareCart removes entries
     * as it matches them to server offers, and it is null when the stored cart had no offers.
     */
    public List<CartOffer> clonedOffers;
    /**
     * Taken at construction, so the logged validation times cover everything from construction
     * onward, not only the network call.
     */
    public long startNanos;

    public CartValidationRequest(BaseCart cart, int requestType, boolean forceRefresh, String requestId) {
        requestedCart = cart;
        validationType = requestType;
        this.forceRefresh = forceRefresh;
        this.requestId = requestId;
        startNanos = System.nanoTime();
    }

    /**
     * The validation type decides which cart is replaced and what status the new cart gets. For
     * type 0, a stored cart with status 1 or 2 is replaced and the new cart gets 2. When no such
     * cart exists, a status 3 cart is replaced instead, and the new cart then gets 3. For any
     * other type, only a status 3 cart is replaced and the new cart always gets 3. Storage is
     * closed on every path.
     */
    public static void flagCartForDeletion(BaseCart cart, String requestId) {
        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        final Storage storageCommon = storageManager.getStorage();

        BaseCart cartToRemove = null;
        if (cart.getValidationType() == 0) {
            cartToRemove = storageCommon.getWritableQuery(BaseCart.class)
                    .equalTo("cartStatus", 1)
                    .or()
                    .equalTo("cartStatus", 2)
                    .findFirst();
            cart.setCartStatus(2);
            if (cartToRemove == null) {
                cartToRemove = findPendingCart(storageCommon);
                if (cartToRemove != null) {
                    cart.setCartStatus(3);
                }
            }
        } else {
            cartToRemove = findPendingCart(storageCommon);
            cart.setCartStatus(3);
        }

        // hasOrders stays false when no cart is replaced, so the order lookup below is skipped and
        // the cart is inserted on its own.
        boolean hasOrders = false;
        int previousStatus = 0;
        if (cartToRemove != null) {
            // Committed before the orders are read; the previous status is restored if storing
            // the new cart fails.
            previousStatus = cartToRemove.getCartStatus();
            cartToRemove.setCartStatus(6);
            storageCommon.commit();
            hasOrders = EmptyChecker.isNotEmpty(cartToRemove.getOrders());
        }

        try {
            // Looks up an order with status 1 or 2 only when the replaced cart had orders;
            // otherwise orderFound is null.
            Order orderFound = !hasOrders ? null : storageCommon.getWritableQuery(Order.class)
                    .equalTo("status", 1)
                    .or()
                    .equalTo("status", 2).findFirst();
            if (orderFound != null) {
                // Check-in code, payment id and payments are read from the found order's cart
                // before that link is cleared below, since they can no longer be reached through
                // orderFound afterwards.
                cart.setCheckInCode(orderFound.getBaseCart().getCheckInCode());
                cart.setOrderPaymentId(orderFound.getBaseCart().getOrderPaymentId());
                cart.setPayments(CloneUtil.getPayments(orderFound.getBaseCart().getPayments()));
                // The found order is detached from its cart before cloning, and the clone is then
                // attached to the new cart and inserted in its place.
                orderFound.setBaseCart(null);
                Order order = CloneUtil.createOrderFrom(orderFound);
                order.setBaseCart(cart);
                TimeProfileMetric insertPendingOrder = TelemetryManager.getInstance().startTimeProfile(
                        "CartValidatorRoa", "flagCartForDeletion",
                        requestId, "InsertCart");
                // When insert returns false nothing is committed; only an exception reaches the
                // catch block that restores the replaced cart's status.
                if (storageCommon.insert(order)) {
                    storageCommon.commit();
                }
                TelemetryManager.getInstance().endTimeProfile(insertPendingOrder);
            } else {
                TimeProfileMetric insertPendingBasket = TelemetryManager.getInstance().startTimeProfile(
                        "CartValidatorRoa", "flagCartForDeletion",
                        requestId, "InsertCart");
                if (storageCommon.insert(cart)) {
                    storageCommon.commit();
                }
                TelemetryManager.getInstance().endTimeProfile(insertPendingBasket);
            }
        } catch (Exception e) {
            McDLog.warnException(e);
            if (cartToRemove != null) {
                try {
                    // A failed insert cancels the open transaction, so a new one is begun.
                    storageCommon.edit();
                    cartToRemove.setCartStatus(previousStatus);
                    storageCommon.commit();
                } catch (Exception restoreException) {
                    McDLog.warnException(restoreException);
                }
            }
        } finally {
            // Closed here so every path, including a failed restore, releases the storage and its
            // manager.
            storageCommon.close();
            storageManager.close();
        }
    }

    /**
     * Removes every stored cart with status 6, the status flagCartForDeletion gives to replaced
     * carts; nothing is deleted when no such cart exists.
     */
    public static void deleteCompletedCarts() {
        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        final Storage storageCommon = storageManager.getStorage();
        RealmResults<BaseCart> cartToRemove = storageCommon.getQuery(BaseCart.class)
                .equalTo("cartStatus", 6)
                .findAll();
        if (EmptyChecker.isNotEmpty(cartToRemove)) {
            storageCommon.delete(cartToRemove);
        }
        storageCommon.close();
        storageManager.close();
    }

    @Override
    public void subscribeActual(SingleObserver<? super List<BaseCart>> observer) {
        // Left open on the server path, where composeRequest closes it; the two local-result paths
        // below close it before signalling the observer.
        storageManager = OrderingManager.getInstance().getStorageManager();
        storage = storageManager.getStorage();
        TimeProfileMetric findCartByMode = TelemetryManager.getInstance().startTimeProfile("CartValidatorRoa",
                "subscribeActual", requestId, "RealmStorageFetch");
        storedCart = BasketApiHandler.getCartForCheckout(storage, validationType);
        storedCart.setValidationType(validationType);
        TelemetryManager.getInstance().endTimeProfile(findCartByMode);
        // A cart with no products, offers or promotions has nothing to validate and fails with
        // -19037 without a server call.
        if (storedCart.getCartProducts().isEmpty() && storedCart.getCartOffers().isEmpty() &&
                storedCart.getCartPromotions().isEmpty()) {
            storage.close();
            storageManager.close();
            observer.onError(new McDException(-19037));
        } else {
            if (EmptyChecker.isNotEmpty(storedCart.getCartOffers())) {
                final TimeProfileMetric cloneOffers = TelemetryManager.getInstance().startTimeProfile("CartValidatorRoa",
                        "subscribeActual", requestId, "CloneOffers");
                // Offers are cloned now so that prepareCart can copy their offer info onto the
                // server's offers after the stored cart has been replaced.
                clonedOffers = CloneUtil.createCartOffersFrom(storedCart.getCartOffers());
                TelemetryManager.getInstance().endTimeProfile(cloneOffers);
            } else {
                clonedOffers = null;
            }
            // The configured TTL is multiplied by 1000 to compare with a millisecond age: with a
            // TTL of 30, a cart validated 20000 ms ago passes (20000 <= 30000) and one validated
            // 45000 ms ago does not.
            final long cartResponseTtl = getCartResponseTtl() * 1000L;
            final long lastValidatedTime = storedCart.getLastValidatedTime();
            final long timeDiff = System.currentTimeMillis() - lastValidatedTime;
            // The stored result is reused only when its status is neither 1 nor 3, it belongs to
            // the same store with the same tp flag, it is within the TTL and no refresh was
            // forced; if any condition fails, the request goes to the server.
            if(storedCart.getCartStatus() != 1 &&
                    storedCart.getCartStatus() != 3
                    && storedCart.getStoreId().equals(requestedCart.getStoreId()) && storedCart.isTpOrder() == requestedCart.isTpOrder()
                    && timeDiff <= cartResponseTtl && !forceRefresh) {

                List<BaseCart> clonedCart = new ArrayList<>();
                TimeProfileMetric createCartFrom = TelemetryManager.getInstance().startTimeProfile("CartValidatorRoa",
                        "subscribeActual", requestId, "CloneCart");
                // A copy is emitted rather than the stored object, since storage is closed right
                // after.
                clonedCart.add(CloneUtil.createCartFrom(storedCart));
                TelemetryManager.getInstance().endTimeProfile(createCartFrom);
                McDLog.debug("CartValidatorRoa", "Cart validated in ", TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startNanos));
                storage.close();
                storageManager.close();
                observer.onSuccess(clonedCart);
            } else {
                // Storage stays open on this path because composeRequest still reads storedCart
                // before closing it.
                super.subscribeActual(observer);
            }
        }
    }

    @Override
    @NonNull
    public FetchRequest<BaseCart, BaseCart> getFetchRequest() {
        FetchRequest<BaseCart, BaseCart> request = composeRequest();
        request.serverEvaluator(new CartEvaluator(this));
        return request;
    }

    /**
     * Returns the TTL from the ordering configuration; subscribeActual treats it as seconds by
     * multiplying it by 1000.
     */
    public final long getCartResponseTtl() {
        return OrderingManager.getInstance().getOrderingConfiguration().getCartResponseTTL();
    }

    /**
     * Builds the CartV2Request body from storedCart and requestedCart, closing the storage opened
     * in subscribeActual even if building the body throws. A fresh storage manager is fetched for
     * the FetchRequest because the field one is closed here.
     */
    public final FetchRequest<BaseCart, BaseCart> composeRequest() {
        McDLog.debug("CartValidatorRoa", "composing request.");
        final StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        Request<BaseCart> dataRequest;
        try {
            dataRequest = new CartV2Request<>();
            dataRequest.setBody(CartRequest.createFrom(storedCart, requestedCart, requestId));
        } finally {
            storage.close();
            this.storageManager.close();
        }
        return new FetchRequest<>(storageManager, dataRequest, requestId);
    }

    /**
     * Rejects a reply without a store id with -19019. Otherwise the validation type is set first
     * because flagCartForDeletion branches on it; prepareCart then copies request settings and
     * offer info, the cart is stored, and its products, offers and promotions are converted
     * afterwards.
     */
    private BaseCart evaluateServerResponse(BaseCart serverResponseCart) {
        McDLog.debug("CartValidatorRoa", "Response received");
        final TimeProfileMetric serverEvaluator = TelemetryManager.getInstance().startTimeProfile("CartValidatorRoa",
                "serverEvaluator", requestId, "ResponseTransformer");
        if (serverResponseCart.getStoreId() != null) {
            serverResponseCart.setValidationType(validationType);
            prepareCart(serverResponseCart);
            flagCartForDeletion(serverResponseCart, requestId);
            serverResponseCart.setCartProducts(PersistenceUtil.getAsRealmList(CartResponseTransformer.transform(serverResponseCart.getCartProducts(), requestId)));
            PromotionSegregator.convertOfferProducts(serverResponseCart.getCartOffers());
            PromotionSegregator.convertPromotionProducts(serverResponseCart.getCartPromotions());
        } else {
            McDLog.debug("CartValidatorRoa", "Invalid response throwing exception.");
            throw new McDException(-19019);
        }
        final long duration = TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startNanos);
        TelemetryManager.getInstance().endTimeProfile(serverEvaluator);
        McDLog.debug("CartValidatorRoa", "Cart validated in ", duration);
        return serverResponseCart;
    }

    /**
     * Returns the first writable cart with status 3, or null when there is none.
     */
    public static BaseCart findPendingCart(Storage storage) {
        return storage
                .getWritableQuery(BaseCart.class)
                .equalTo("cartStatus", 3)
                .findFirst();
    }

    /**
     * Copies the tp flag and price type from requestedCart, applies promotions and copies offer
     * info from clonedOffers onto matching server offers. It then sets status 2 and stamps the
     * validation time. An exception while matching offers is logged and skipped, so the status and
     * time are still set.
     */
    public final void prepareCart(BaseCart cart) {
        cart.setTpOrder(requestedCart.isTpOrder());
        cart.setPriceType(requestedCart.getPriceType());

        List<CartPromotion> cartPromotions = cart.getPromotionListView();
        if (EmptyChecker.isNotEmpty(cartPromotions)) {
            PromotionSegregator.applyPromotions(cart, cartPromotions);
        }

        // Copy the offer info of the matching locally cloned offers onto the server offers
        try {
            for (CartOffer cartOffer : cart.getRealmCartOffers()) {
                long id = cartOffer.getOfferId();
                for (CartOffer clonedOffer : clonedOffers) {
                    // A clone matches when its id equals the server offer's id or the server
                    // offer's requested id; the first match wins.
                    if (clonedOffer.getOfferId() == id || clonedOffer.getOfferId() == cartOffer.getRequestedId()){
                        List<ProductSet> productSets = cartOffer.getProductSets();
                        // When the server's two product sets are the empty-alias and item-to-give
                        // pair and the first products line up, the server sets are reversed and
                        // the clone's selected products are swapped, so both sides are reordered
                        // together.
                        if (hasEmptyAndItemToGiveAliases(productSets) && matchesOfferProducts(clonedOffer, cartOffer)){
                            Collections.reverse(productSets);
                            swapSelectedProducts(clonedOffer);
                        }
                        clonedOffer.resetUUID();
                        OfferInfo info = CloneUtil.CreateOfferInfoFrom(clonedOffer.getOfferInfo(), true);
                        // The copied info keeps the server offer's cart offer uuid rather than the
                        // clone's.
                        info.setCartOfferUuid(cartOffer.getCartOfferUuid());
                        if(CartProductUtil.isLoyaltyReward(info)) {
                            CloneUtil.updateOfferInfoForMultipleLoyaltyRewards(info, cartOffer);
                        }
                        cartOffer.setOfferInfo(info);
                        // Removing the match means two server offers with the same id take two
                        // different clones: clones A and B with id 5 go to the first and second
                        // server offer. The break right after the removal stops iteration over the
                        // changed list.
                        clonedOffers.remove(clonedOffer);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            McDLog.warnException(e);
        }

        cart.setCartStatus(2);
        cart.setLastValidatedTime(System.currentTimeMillis());
    }

    /**
     * Swaps the selected products of the first two entries in the clone's offer product set, so
     * [X] and [Y] become [Y] and [X]; the set must hold at least two entries.
     */
    public static void swapSelectedProducts(CartOffer clonedOffer) {
        List<OrderOfferProduct> mappedProductSet = clonedOffer.getOfferInfo().getProductSet();
        List<CartProduct> tempListItemToRemove = mappedProductSet.get(0).getSelectedProducts();
        List<CartProduct> tempListItemToAdd = mappedProductSet.get(1).getSelectedProducts();
        mappedProductSet.get(0).setSelectedProducts(PersistenceUtil.getAsRealmList(tempListItemToAdd));
        mappedProductSet.get(1).setSelectedProducts(PersistenceUtil.getAsRealmList(tempListItemToRemove));
    }

    /**
     * True only for exactly two sets where one alias is empty and the other equals "Item to give"
     * ignoring case: ["", "ITEM TO GIVE"] gives true, while ["", ""] or any three sets give false.
     */
    public static boolean hasEmptyAndItemToGiveAliases(List<ProductSet> productSets) {
        if (productSets.size() == 2) {
            boolean hasEmptyAlias = false;
            boolean hasItemToGiveAlias = false;

            for (ProductSet mappedProductSet : productSets) {
                String alias = mappedProductSet.getAlias();
                if (EmptyChecker.isEmpty(alias)) {
                    hasEmptyAlias = true;
                } else if ("Item to give".equalsIgnoreCase(alias)) {
                    hasItemToGiveAlias = true;
                }

                if (hasEmptyAlias && hasItemToGiveAlias) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The result comes from the first selected product found in the clone's sets, compared with
     * the first server product set; it is false when the clone has no selected products or the
     * server has no sets.
     */
    public static boolean matchesOfferProducts(CartOffer clonedOffer, CartOffer cartOffer) {

        for (OrderOfferProduct mappedProductSet: clonedOffer.getOfferInfo().getProductSet()) {
            String alias = mappedProductSet.getOrderOfferProductSet().getAlias();
            for (CartProduct product: mappedProductSet.getSelectedProducts()) {
                for (ProductSet cartProductSet: cartOffer.getProductSets()) {
                    return isSameProductInSet(alias, product, cartProductSet, cartProductSet.getAlias());
                }
            }
        }

        return false;
    }

    /**
     * True when the set's first product has the same product code and the two aliases differ. For
     * example, code 100 under alias "" against code 100 under "Item to give" gives true, while
     * equal aliases give false. An empty set gives false.
     */
    public static boolean isSameProductInSet(String offerProductSetAlias, CartProduct product, ProductSet cartProductSet, String cartProductSetAlias) {
        // Only the first product of the set is compared
        Iterator<CartProduct> iterator = cartProductSet.getProducts().iterator();
        if (iterator.hasNext()) {
            CartProduct cartProduct = iterator.next();
            // Aliases are compared by content, so equal strings held in different objects count
            // as the same.
            if (product.getProductCode() == cartProduct.getProductCode() && !Objects.equals(offerProductSetAlias, cartProductSetAlias)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Runs the server evaluation on the given cart, which is changed in place, and returns that
     * same object.
     */
    public static BaseCart evaluateResponse(CartValidationRequest request, BaseCart cart) {
        request.evaluateServerResponse(cart);
        return cart;
    }
}
