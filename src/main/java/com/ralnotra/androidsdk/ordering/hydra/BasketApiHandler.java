/*
 * Keeps the shopping cart and the current order in local Realm-backed Storage and offers the
 * BasketRequest operations on them as RxJava Singles. Most public methods start a TelemetryManager
 * time profile, wrap a synchronous static helper in Single.fromCallable, pass it through
 * switchThreadOnDemand and end the profile in doFinally. Server-backed operations subscribe to a
 * request object's getItem instead, and call clearCart on success so that cached responses get
 * fetched again. Each helper opens a Storage from the ordering StorageManager and closes both
 * before it returns. Cart edits load a detached copy through getCartSync, change it in memory, set
 * it to status 1 and write it back with saveCart. Order edits do the same on a copy of the pending
 * order (status 1 or 2), and completion moves an order to status 3.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import android.annotation.SuppressLint;
import android.util.Base64;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.annotation.DontSerialize;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.hydra.DateTypeAdapter;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.observer.ObserverHelper;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.internal.CartResponseTransformer;
import com.ralnotra.androidsdk.ordering.network.factory.BasketRequest;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartDelivery;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet;
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder;
import com.ralnotra.androidsdk.ordering.network.model.catalog.POD;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo;
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo;
import com.ralnotra.androidsdk.ordering.network.model.request.ROAFulfillmentOrderRequest;
import com.ralnotra.androidsdk.ordering.network.model.request.ReleaseOrderRequest;
import com.ralnotra.androidsdk.ordering.network.model.request.RoaOrderUpdateSpotNumber;
import com.ralnotra.androidsdk.ordering.util.CloneUtil;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Has no fields, so the static validation helpers can create a fresh instance only to call
 * clearCart.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Instrumented
public final class BasketApiHandler implements BasketRequest
{
    /**
     * Reads the configured cart response lifetime in seconds and returns it in milliseconds. For
     * example, a configured 900 gives 900 * 1000 = 900000. Any exception from the configuration
     * lookup is logged and the fallback is returned instead of being rethrown.
     */
    public static long getCartResponseTtl() {
        long cartResponseTtl;
        try {
            cartResponseTtl = OrderingManager.getInstance().getOrderingConfiguration().getCartResponseTTL();
        } catch (Exception e) {
            McDLog.errorException(e);
            // Falls back to 30 minutes, in milliseconds
            return 1800000L;
        }
        return cartResponseTtl * 1000L;
    }

    /**
     * Reads the cart through a read-only query and returns the detached copy made by findCart, so
     * it stays usable after the storage and manager are closed here. When no cart is stored, it
     * returns an unsaved empty BaseCart. getCartAsync uses this path when it is given no storage.
     */
    public static BaseCart fetchCartSync() {
        StorageManager manager = OrderingManager.getInstance().getStorageManager();
        Storage storage = manager.getStorage();
        BaseCart cart = getCartSync(storage, true);
        storage.close();
        manager.close();
        return cart;
    }

    /**
     * Changes the store id on the copy of the pending order's cart and writes that copy back with
     * saveCart, which upserts it over the stored cart. When there is no pending order, or the
     * order has no cart, nothing is written. The finally block closes the storage even when
     * saveCart throws.
     */
    public static void updateOrderStoreId(@NonNull String storeId) {
        StorageManager manager = OrderingManager.getInstance().getStorageManager();
        Storage storage = manager.getStorage();
        try {
            Order order = getPendingOrder(storage);
            if (order != null && order.getBaseCart() != null) {
                BaseCart baseCart = order.getBaseCart();
                baseCart.setStoreId(storeId);
                saveCart(baseCart, storage);
            }
        } finally {
            storage.close();
            manager.close();
        }
    }

    /**
     * Emits false when deletion throws, because the exception is logged rather than passed on as
     * an error.
     */
    @Override
    public Single<Boolean> deleteCurrentOrder() {
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "deleteCurrentOrder", traceId, "DeleteCurrentOrder"));
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> {
            StorageManager manager = OrderingManager.getInstance().getStorageManager();
            Storage storage = manager.getStorage();
            try {
                deleteOrder(storage);
            } catch (Exception e) {
                McDLog.errorException(e);
                return false;
            } finally {
                storage.close();
                manager.close();
            }
            return true;
        }).doOnSuccess((Consumer<Boolean>) deleted -> {
            clearCart();
        }).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    /**
     * Runs editPromotionProduct with action 2, which removes the given product from whichever
     * promotion in the open cart holds it. The telemetry names describe that removal. It fails
     * with -19054 when the product is a regular cart line and with -19056 when no promotion holds
     * it.
     */
    @Override
    @NonNull
    public Single<Boolean> isProductCustomizable(@NonNull CartProduct product) {
        McDHelper.requireNonNull(product, "CartProduct cannot be null.");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance()
                .startTimeProfile("BasketAPIHandler", "deletePromotionCartProductFromCart", traceId, "DeletePromotionCartProductFromCart"));
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> editPromotionProduct(product, 2)).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    @Override
    @CheckResult
    @NonNull
    public Single<Cart> getCart() {
        // A null storage selects the fetchCartSync path, which opens and closes its own storage.
        return getCartAsync(null, true);
    }

    @Override
    @NonNull
    public Single<CartInfo> getCartInfo() {
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> {
            StorageManager manager = OrderingManager.getInstance().getStorageManager();
            Storage storage = manager.getStorage();
            try {
                // findOpenCart returns the stored object itself, not a copy, so toCartInfo must
                // read it inside the try. Here the return expression is evaluated before the
                // finally block closes the storage.
                return toCartInfo(findOpenCart(storage));
            } finally {
                storage.close();
                manager.close();
            }
        }));
    }

    @Override
    @CheckResult
    @NonNull
    public Single<Order> getOrder() {
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "getOrder", traceId, "GetCurrentOrder"));
        // getOrderSync never emits null: when only completed orders exist, it emits a new, unsaved
        // order in status 0.
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> getOrderSync(traceId)).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    @Override
    @NonNull
    public Single<List<RecentOrder>> getRecentOrders(int orderCount) {
        McDLog.debug("BasketAPIHandler", "getRecentOrders");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "getRecentOrders", traceId, "GetRecentOrders"));
        // RecentOrdersFetcher is itself a Single, so its doFinally is attached directly and
        // orderCount is passed through unchanged.
        return McDHelper.switchThreadOnDemand(new RecentOrdersFetcher(orderCount, traceId).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    @Override
    public void clearCart() {
        // Fire-and-forget. The action runs on the io scheduler and nobody waits for it, so callers
        // may still read cached entries for a short time after this returns.
        Completable.fromAction((Action) () -> {
            StorageManager manager = OrderingManager.getInstance().getStorageManager();
            Storage common = manager.getStorage();
            RealmResults results = common.getWritableQuery(RequestCacheEntry.class).findAll();
            try {
                // Expire the cached responses so that they are fetched again
                for (RequestMapper mapper : (RealmResults<RequestMapper>) results) {
                    // A TTL at the epoch instant lies in the past for every entry, and the ETag is
                    // cleared together with it.
                    mapper.setTtl(new Date(0L));
                    mapper.setETag(null);
                }
                // All entries are changed in memory first and written in one commit. On an
                // exception the warning is logged and nothing is committed.
                common.commit();
            } catch (Exception e) {
                McDLog.warnException(e);
                return;
            } finally {
                common.close();
                manager.close();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Runs CloneUtil.transformCart on the cart, upserts it and commits only when insertOrUpdate
     * reports success. This method never returns false: a failed write or any exception becomes
     * error -19028. On an exception the storage is also closed here, before the throw.
     */
    public static boolean saveCart(@NonNull BaseCart cart, @NonNull Storage storage) {
        boolean saved = false;
        try {
            CloneUtil.transformCart(cart);
            saved = storage.insertOrUpdate(cart);
            if (saved) {
                storage.commit();
            }
        } catch (Exception e) {
            McDLog.errorException(e);
            storage.close();
        }
        if (!saved) {
            throw new McDException(-19028);
        }
        return true;
    }

    /**
     * Matches on cart product UUID and removes only the first match. When no line matches, it
     * throws -19027 instead of returning false.
     */
    public static boolean removeCartProduct(@NonNull CartProduct product, BaseCart cart) {
        for (CartProduct cartProduct : cart.getCartProducts()) {
            if (cartProduct.getCartProductUUID().equals(product.getCartProductUUID())) {
                cart.removeCartProduct(cartProduct.getCartProductUUID());
                return true;
            }
        }
        throw new McDException(-19027);
    }

    @NonNull
    public static Order getOrderSync(@Nullable String traceId) {
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "getOrderSync", traceId, "GetOrderSync"));
        StorageManager manager = OrderingManager.getInstance().getStorageManager();
        Storage common = manager.getStorage();
        Order storedOrder = common.getQuery(Order.class).notEqualTo("status", 3).findFirst();
        Order order;
        if (storedOrder == null) {
            order = new Order();
            order.setStatus(0);
        } else {
            order = CloneUtil.createOrderFrom(storedOrder);
        }
        common.close();
        manager.close();
        TelemetryManager.getInstance().endTimeProfile(reference.get());
        return order;
    }

    @Override
    @NonNull
    public Single<Boolean> addProduct(@NonNull CartProduct product) {
        McDHelper.requireNonNull(product, "CartProduct cannot be null.");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "addProductToCart", traceId, "AddProductToCart"));
        // Action 0 in editCartProduct adds the product or merges it into an identical line.
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> editCartProduct(product, 0)).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    @Override
    @NonNull
    public Single<CartProduct> refreshProduct(@NonNull CartProduct product) {
        // With removeSoldOut false and saleTypeId 0, filterUnavailableItems does nothing, so the
        // product is only rebuilt from its encoded original.
        return updateProduct(product, false, 0);
    }

    @Override
    public Single<Boolean> hasActiveOrder() {
        // Reopens the active cart. It looks for a cart in status 2 or 1 first, and then in status
        // 3. When none is found, -19062 is thrown, caught and logged, and the Single emits false.
        // clearCart runs for both true and false results.
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> {
            StorageManager manager = OrderingManager.getInstance().getStorageManager();
            Storage storage = manager.getStorage();
            try {
                BaseCart cart = cartQuery(storage, false).equalTo("cartStatus", 2).or()
                        .equalTo("cartStatus", 1).findFirst();
                if (cart == null) {
                    cart = cartQuery(storage, false).equalTo("cartStatus", 3).findFirst();
                }
                if (cart == null) {
                    throw new McDException(-19062);
                }
                RealmList cartOrders = PersistenceUtil.getAsRealmList(cart.getOrders());
                if (EmptyChecker.isNotEmpty(cartOrders)) {
                    // Each order of the cart is detached from it and moved to status 4. The cart
                    // goes back to status 1 without its payment id and check-in code, and
                    // everything is written in one commit.
                    for (Order order : (RealmList<Order>) cartOrders) {
                        order.setBaseCart(null);
                        order.setStatus(4);
                        cart.setCartStatus(1);
                        cart.setOrderPaymentId(null);
                        cart.setCheckInCode(null);
                        storage.insertOrUpdate(order);
                    }
                    storage.commit();
                    return true;
                }
                // The cart has no orders of its own. It is reopened, and every order that is not
                // completed goes to status 4 while its cart goes to status 6, the state that
                // deleteDiscardedCarts removes.
                cart.setCartStatus(1);
                RealmList openOrders = PersistenceUtil.getAsRealmList(storage.getWritableQuery(Order.class)
                        .notEqualTo("status", 3).findAll());
                if (EmptyChecker.isNotEmpty(openOrders)) {
                    for (Order order : (RealmList<Order>) openOrders) {
                        order.setStatus(4);
                        order.getBaseCart().setCartStatus(6);
                    }
                }
                storage.commit();
                return true;
            } catch (Exception e) {
                McDLog.warnException(e);
            } finally {
                storage.close();
                manager.close();
            }
            return false;
        }).doOnSuccess((Consumer<Boolean>) reverted -> {
            clearCart();
        }));
    }

    /**
     * A product that is a regular cart line is rejected first with -19054. Then
     * BaseCart.removeProductFromPromotion decides the result, and a false there becomes error
     * -19056.
     */
    public static boolean removePromotionProduct(@NonNull CartProduct product, @NonNull BaseCart cart) {
        checkNotInCartProducts(product, cart);
        if (!cart.removeProductFromPromotion(product)) {
            throw new McDException(-19056);
        }
        return true;
    }

    /**
     * Returns the stored status 3 cart itself, or null. Unlike findCart, it makes no copy, so the
     * result is only usable while the storage is open.
     */
    public static BaseCart findCheckedOutCart(@NonNull Storage storage, boolean readOnly) {
        return cartQuery(storage, readOnly).equalTo("cartStatus", 3).findFirst();
    }

    @Override
    @NonNull
    public Single<Boolean> addOffer(@NonNull CartOffer offer) {
        McDHelper.requireNonNull(offer, "CartOffer cannot be null.");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "addOfferToCart", traceId, "AddOfferToCart"));
        // Action 0 in editCartOffer runs the duplicate and bucket checks in addCartOffer before
        // adding the offer.
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> editCartOffer(offer, 0)).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    @Override
    @NonNull
    public Single<Boolean> removeProduct(@NonNull CartProduct product) {
        McDHelper.requireNonNull(product, "CartProduct cannot be null.");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "deleteProductFromCart", traceId, "DeleteProductFromCart"));
        // Action 2 in editCartProduct throws -19027 when the product is not in the cart, so the
        // Single emits that error rather than false.
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> editCartProduct(product, 2)).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    @SuppressLint("CheckResult")
    public static boolean updatePromotionProduct(@NonNull CartProduct product, @NonNull BaseCart cart) {
        checkNotInCartProducts(product, cart);
        Iterator<CartPromotion> iterator = cart.getCartPromotions().iterator();
        while (iterator.hasNext()) {
            for (ProductSet set : iterator.next().getProductSets()) {
                if (replaceProductInSet(product, set)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    @NonNull
    public Single<Boolean> removeOffer(@NonNull CartOffer offer) {
        McDHelper.requireNonNull(offer, "CartOffer cannot be null.");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "deleteOfferFromCart", traceId, "DeleteOfferInCart"));
        // Action 2 matches loyalty rewards by cart offer UUID and other offers by offer id.
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> editCartOffer(offer, 2)).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    /**
     * Deletes every order whose status is not 3 and every cart whose status is not 4, committing
     * each group separately. The completion paths call this after setting their detached order
     * copy to 3 and its cart to 4, but before saveOrderSync. The stored pending order is therefore
     * deleted and then written back from the copy in its completed state. For example, a pending
     * order in status 1 is removed here and saved again as status 3.
     */
    public static void deleteOldOrders() {
        StorageManager manager = OrderingManager.getInstance().getStorageManager();
        Storage storage = manager.getStorage();
        RealmResults orders = storage.getQuery(Order.class).notEqualTo("status", 3).findAll();
        if (orders != null) {
            storage.delete(orders);
            storage.commit();
        }
        RealmResults carts = storage.getQuery(BaseCart.class).notEqualTo("cartStatus", 4).findAll();
        if (carts != null) {
            storage.delete(carts);
            storage.commit();
        }
        storage.close();
        manager.close();
    }

    @Override
    public Single<Boolean> deleteCurrentRoaOrder() {
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> {
            StorageManager manager = OrderingManager.getInstance().getStorageManager();
            Storage storage = manager.getStorage();
            try {
                deleteOrder(storage);
            } catch (Exception e) {
                McDLog.errorException(e);
                return false;
            } finally {
                storage.close();
                manager.close();
            }
            return true;
        }));
    }

    @Override
    @NonNull
    public Single<List<Order>> getOrderHistory() {
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "getCompletedOrders", traceId, "GetCompletedOrder"));
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> {
            StorageManager manager = OrderingManager.getInstance().getStorageManager();
            Storage common = manager.getStorage();
            // Only completed orders (status 3) are listed, newest first by _createdOn.
            RealmQuery query = common.getQuery(Order.class).equalTo("status", 3)
                    .sort("_createdOn", Sort.DESCENDING);
            List<Order> orders;
            try {
                RealmResults results = query.findAll();
                orders = new ArrayList<>(results.size());
                for (Order order : (RealmResults<Order>) results) {
                    // Each order is copied while the storage is still open, because the finally
                    // block closes it before the list is returned.
                    orders.add(CloneUtil.createOrderFrom(order));
                }
            } finally {
                common.close();
                manager.close();
            }
            // An empty history is reported as error -19040, not as an empty list.
            if (EmptyChecker.isEmpty(orders)) {
                throw new McDException(-19040);
            }
            return orders;
        }).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    @Override
    @NonNull
    public Single<Order> fulfilOrder(@NonNull OrderFulfilmentInfo info) {
        McDHelper.requireNonNull(info, "OrderFulfilmentInfo cannot be null");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "completeOrder", traceId, "OrderFulfilment"));
        McDLog.debug("BasketAPIHandler", "Order fulfillment request");
        // The pending order is read before any network call, so a missing pending order fails with
        // -19060 without sending a request.
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> getOrderForFulfilment(traceId)).flatMap(order -> {
            return new OrderFulfillmentRequest(order, info, traceId).getItem().doOnSuccess((Consumer<Order>) fulfilledOrder -> {
                clearCart();
            }).doFinally(() -> {
                TelemetryManager.getInstance().endTimeProfile(reference.get());
            }).doOnError(e -> {
                // For error code 30203, OrderFulfillmentRequest.updateOrderStatus changes the
                // local copy, and that copy is saved, so local state follows the server even
                // though the Single still emits the error.
                if (ObserverHelper.toMcDException(e).getErrorCode() == 30203) {
                    OrderFulfillmentRequest.updateOrderStatus(order);
                    saveOrderSync(order, traceId);
                }
            });
        }));
    }

    @Override
    @NonNull
    public Single<OrderStatus> fetchOrderStatusByCode(@NonNull String checkInCode) {
        McDHelper.requireNonEmpty(checkInCode, "CheckInCode name cannot be null or empty.");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "getOrderStatus", traceId, "GetOrderStatusROA"));
        // OrderStatusRefreshRequest fetches the status by check-in code. The side effects below
        // run only when it succeeds.
        return McDHelper.switchThreadOnDemand(new OrderStatusRefreshRequest(checkInCode, traceId).getItem().doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }).doOnSuccess((Consumer<OrderStatus>) status -> {
            String orderStatus = status.getStatus();
            Order order = getOrderSync(traceId);
            // The display number is set only when the current order has a cart; a fresh status 0
            // order has none.
            if (order.getBaseCart() != null) {
                order.getBaseCart().getProductionResponse().setDisplayOrderNumber(status.getDisplayOrderNumber());
            }
            order.setOrderStatus(orderStatus);
            // The checks use contains, so any status text that includes one of these three words
            // counts as final. For example, "OrderCompleted" matches "Completed".
            if (orderStatus.contains("Completed") || orderStatus.contains("FinalizedAttended")
                    || orderStatus.contains("FinalizedUnattended")) {
                BaseCart baseCart = order.getBaseCart();
                if (baseCart != null) {
                    baseCart.setCartStatus(4);
                    order.setStatus(3);
                    deleteOldOrders();
                }
            }
            // Runs for every status. When nothing was stored, the fresh status 0 order from
            // getOrderSync is written as well. If the write fails, saveOrderSync's -19038 thrown
            // inside doOnSuccess turns the Single into an error.
            saveOrderSync(order, traceId);
        }));
    }

    /**
     * Completes the current order locally, without a server call. The display order number from
     * the cart's production response becomes the cart's order number. Any exception is logged and
     * reported as false instead of an error.
     */
    @Override
    public Single<Boolean> completeCurrentOrder() {
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> {
            String traceId = TelemetryManager.getInstance().createCorrelationId();
            try {
                Order order = getOrderSync(traceId);
                order.setOrderStatus("Completed");
                BaseCart baseCart = order.getBaseCart();
                if (baseCart != null) {
                    baseCart.setOrderNumber(order.getBaseCart().getProductionResponse().getDisplayOrderNumber());
                    baseCart.setCartStatus(4);
                    order.setStatus(3);
                    deleteOldOrders();
                }
                saveOrderSync(order, traceId);
                return true;
            } catch (Exception e) {
                McDLog.errorException(e);
                return false;
            }
        }));
    }

    /**
     * Replaces a line in place. The index of the line with the same UUID is noted, the old line is
     * removed, and the new one is inserted at that index. With [A, B, C], updating B gives index 1
     * and the new B lands back at position 1. If the new B matches another line through
     * CartProductUtil.sameItem, insertCartProduct adds to that line's quantity and B is not
     * reinserted. A UUID that is not in the cart throws -19026.
     */
    public static boolean updateCartProduct(@NonNull CartProduct product, BaseCart cart) {
        int index = 0;
        for (CartProduct cartProduct : cart.getCartProducts()) {
            if (cartProduct.getCartProductUUID().equals(product.getCartProductUUID())) {
                removeCartProduct(product, cart);
                return insertCartProduct(index, product, cart);
            }
            index++;
        }
        throw new McDException(-19026);
    }

    @Override
    @NonNull
    public Single<CartProduct> addProductById(@NonNull String json) {
        McDHelper.requireNonEmpty(json, "CartProduct JSON should not be empty or null.");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "getCartProductFromJson", traceId, "GetCartProductFromJson"));
        // Parses the JSON on the chosen thread and returns the result of
        // CartResponseMapper.transform. Malformed JSON makes Gson throw, which becomes the
        // Single's error.
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> {
            Gson gson = McDUtils.getGson();
            return CartResponseMapper.transform(!(gson instanceof Gson) ? gson.fromJson(json, CartProduct.class)
                    : GsonInstrumentation.fromJson(gson, json, CartProduct.class));
        }).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    @Override
    @NonNull
    public Single<Boolean> isProductAvailable(@NonNull CartProduct product) {
        McDHelper.requireNonNull(product, "CartProduct cannot be null.");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance()
                .startTimeProfile("BasketAPIHandler", "updatePromotionCartProductInCart", traceId, "UpdatePromotionCartProductInCart"));
        // Action 1 in editPromotionProduct replaces the promotion product that has the same UUID.
        // The Single emits false when no product set held it.
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> editPromotionProduct(product, 1)).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    /**
     * Returns a copy of the first order in status 1 or 2, or throws -19060 after releasing the
     * time profile and the storage. The copy is made inside the try, before the finally block
     * closes the storage, so the caller does not depend on that storage.
     */
    public static Order getOrderForFulfilment(@Nullable String traceId) {
        TimeProfileMetric metric = TelemetryManager.getInstance()
                .startTimeProfile("BasketAPIHandler", "getOrderForFulfilment", traceId, "RealmStorageFetch");
        StorageManager manager = OrderingManager.getInstance().getStorageManager();
        Storage common = manager.getStorage();
        Order order = common.getQuery(Order.class).equalTo("status", 1).or()
                .equalTo("status", 2).findFirst();
        if (order == null) {
            TelemetryManager.getInstance().endTimeProfile(metric);
            common.close();
            manager.close();
            throw new McDException(-19060);
        }
        try {
            return CloneUtil.createOrderFrom(order);
        } finally {
            TelemetryManager.getInstance().endTimeProfile(metric);
            common.close();
            manager.close();
        }
    }

    /**
     * The Gson of a recent order's stored JSON: it leaves out what the SDK's Gson leaves out of a
     * written order, except the primary key, the cart product id that reorder picks the order's
     * products by.
     */
    @NonNull
    static Gson getRecentOrderGson() {
        // The date adapter factory is registered so that date fields stored in the recent-order
        // JSON parse back into Date values.
        return new GsonBuilder().registerTypeAdapterFactory(DateTypeAdapter.FACTORY).setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes field) {
                // A field is skipped only when it carries Exclude or DontSerialize and has no
                // PrimaryKey. For example, a PrimaryKey field that is also marked Exclude is still
                // read.
                return (field.getAnnotation(Exclude.class) != null || field.getAnnotation(DontSerialize.class) != null)
                        && field.getAnnotation(PrimaryKey.class) == null;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();
    }

    @NonNull
    public static List<CartProduct> parseCartProducts(@NonNull String json) {
        Gson gsonWithDate = getRecentOrderGson();
        // The test is done once for the loop and selects the GsonInstrumentation.fromJson
        // overloads for every element.
        boolean isGson = gsonWithDate instanceof Gson;
        JsonArray data = (!isGson ? gsonWithDate.fromJson(json, JsonObject.class)
                : GsonInstrumentation.fromJson(gsonWithDate, json, JsonObject.class)).getAsJsonArray("data");
        List<CartProduct> products = new ArrayList<>();
        for (JsonElement element : data) {
            products.add(!isGson ? gsonWithDate.fromJson(element, CartProduct.class)
                    : GsonInstrumentation.fromJson(gsonWithDate, element, CartProduct.class));
        }
        return products;
    }

    @Override
    @NonNull
    public Single<CartOffer> applyOffer(@NonNull OfferInfo info) {
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "convertOfferInfoToCartOffer", traceId, "OfferToCartOffer"));
        // The OfferTransformer Single is returned without switchThreadOnDemand, so it runs on
        // whatever scheduler the subscriber uses.
        return new OfferTransformer(info).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        });
    }

    @Override
    @NonNull
    public Single<Order> fetchCurrentOrder() {
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance()
                .startTimeProfile("BasketAPIHandler", "getRecentCompletedOrder", traceId, "GetRecentCompletedOrder"));
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> {
            StorageManager manager = OrderingManager.getInstance().getStorageManager();
            Storage common = manager.getStorage();
            Order order;
            try {
                // Picks the newest completed order by _createdOn and copies it before the storage
                // closes. When there is none, the Single fails with -19061.
                Order storedOrder = common.getQuery(Order.class).equalTo("status", 3)
                        .sort("_createdOn", Sort.DESCENDING).findFirst();
                if (storedOrder != null) {
                    order = CloneUtil.createOrderFrom(storedOrder);
                } else {
                    order = null;
                }
            } finally {
                common.close();
                manager.close();
            }
            if (order == null) {
                throw new McDException(-19061);
            }
            return order;
        }).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    @Override
    @NonNull
    public Single<OrderInfo> getOrderInfo() {
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "getOrderInfo", traceId, "GetOrderInfo"));
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> {
            StorageManager manager = OrderingManager.getInstance().getStorageManager();
            Storage common = manager.getStorage();
            // Counts any order whose status is not 3 as checked out, which includes statuses 1, 2
            // and 4, and takes the newest one by _createdOn.
            Order order = common.getQuery(Order.class).notEqualTo("status", 3)
                    .sort("_createdOn", Sort.DESCENDING).findFirst();
            OrderInfo info = new OrderInfo();
            if (order != null) {
                info.setHasCheckedOutOrder(true);
                info.setOrderStatus(order.getStatus());
                // The cart fields are read while the storage is still open. An order without a
                // cart leaves the total, check-in code and store id unset.
                if (order.getBaseCart() != null) {
                    Cart cart = order.getBaseCart();
                    info.setTotalValue(cart.getTotalValue());
                    info.setCheckInCode(cart.getCheckInCode());
                    info.setStoreId(cart.getStoreId());
                }
            } else {
                info.setHasCheckedOutOrder(false);
            }
            common.close();
            manager.close();
            return info;
        }).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    @NonNull
    public static RealmQuery<BaseCart> cartQuery(@NonNull Storage storage, boolean readOnly) {
        if (readOnly) {
            return storage.getQuery(BaseCart.class);
        }
        return storage.getWritableQuery(BaseCart.class);
    }

    @Override
    public Single<Boolean> editOrder(@Nullable RootStorage item, int itemType, int action, @Nullable List<Long> productCodes, boolean reopenCart) {
        // An item is required except for item type 3 or actions 3 and 4. For example, item type 0
        // with action 2 and a null item fails here, synchronously, before any Single is built.
        if (itemType != 3 && action != 4 && action != 3) {
            McDHelper.requireNonNull(item, "Data cannot be null.");
        }
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "editOrder", traceId, "AddProductToOrder"));
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> editOrderSync(item, itemType, action, productCodes, reopenCart)).doOnSuccess((Consumer<Boolean>) edited -> {
            // A successful edit may have marked other carts as status 6 through discardOpenCarts.
            // They are then deleted in the background on the io scheduler.
            Completable.fromAction((Action) BasketApiHandler::deleteDiscardedCarts).subscribeOn(Schedulers.io()).subscribe();
        }).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    @Override
    @NonNull
    public Single<Boolean> removeCartEntry(@NonNull String restaurantId, @NonNull String checkInCode) {
        // Delegates to the three-argument overload with no offers, so this method fetches
        // restaurant info, updates the pending order's store id and saves offer buckets for a null
        // offer list.
        return addProductById(restaurantId, checkInCode, null);
    }

    @Override
    @NonNull
    public Single<Order> placeOrder(@NonNull OrderRequestInfo info, int orderType) {
        McDLog.debug("BasketAPIHandler", "Place ROA Order");
        McDHelper.requireNonNull(info, "OrderRequestInfo cannot be null");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "placeRoaOrder", traceId, "PlaceOrderROA"));
        // CreateRoaOrderRequest does the placement. clearCart runs only when an order is emitted.
        return McDHelper.switchThreadOnDemand(new CreateRoaOrderRequest(info, orderType, traceId).getItem().doOnSuccess((Consumer<Order>) order -> {
            clearCart();
        }).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    @Override
    @NonNull
    public Single<Boolean> updateOfferInCart(@NonNull CartOffer offer) {
        McDHelper.requireNonNull(offer, "CartOffer cannot be null.");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "updateOfferInCart", traceId, "UpdateOfferInCart"));
        // Action 1 removes the existing offer, gives the new one a fresh UUID and adds it again,
        // all on one in-memory cart copy.
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> editCartOffer(offer, 1)).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    @Override
    @NonNull
    public Single<OrderStatus> fetchOrderStatus(@NonNull String checkInCode) {
        McDHelper.requireNonEmpty(checkInCode, "CheckInCode cannot be null or empty");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "getOrderStatus", traceId, "GetOrderStatus"));
        // Unlike fetchOrderStatusByCode, this uses OrderStatusFetchRequest and writes the display
        // number into the order's own order number, so it needs no cart check.
        return McDHelper.switchThreadOnDemand(new OrderStatusFetchRequest(checkInCode, traceId).getItem().doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }).doOnSuccess((Consumer<OrderStatus>) status -> {
            String orderStatus = status.getStatus();
            Order order = getOrderSync(traceId);
            order.setOrderNumber(status.getDisplayOrderNumber());
            order.setOrderStatus(orderStatus);
            if (orderStatus.contains("Completed") || orderStatus.contains("FinalizedAttended")
                    || orderStatus.contains("FinalizedUnattended")) {
                BaseCart baseCart = order.getBaseCart();
                if (baseCart != null) {
                    baseCart.setCartStatus(4);
                    order.setStatus(3);
                    deleteOldOrders();
                }
            }
            saveOrderSync(order, traceId);
        }));
    }

    @CheckResult
    @NonNull
    public static BaseCart getCartSync(@NonNull Storage storage, boolean readOnly) {
        long nanoTime = System.nanoTime();
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "getCart", traceId, "GetCart"));
        BaseCart cart = findCart(storage, readOnly);
        TelemetryManager.getInstance().endTimeProfile(reference.get());
        McDLog.debug("BasketAPIHandler", "Cart Returned In ",
                TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - nanoTime));
        return cart;
    }

    @Override
    @NonNull
    public Single<Cart> refreshCart(int operationMode, int priceType, boolean tpOrder, int validationType, @Nullable List<String> options) {
        // Builds an empty template cart that carries only the ordering parameters.
        // requestRoaCartValidation adds the store id and fulfilment type before sending it.
        BaseCart cart = new BaseCart();
        cart.setTpOrder(tpOrder);
        cart.setOperationMode(operationMode);
        cart.setPriceType(priceType);
        if (options != null) {
            cart.setOptions(PersistenceUtil.getAsRealmStrings(options));
        }
        // When there is no current restaurant, -19031 is thrown by this call itself, not emitted
        // through the Single.
        return requestRoaCartValidation(cart, validationType, false);
    }

    @Override
    @NonNull
    public Single<Order> submitOrder(@NonNull OrderRequestInfo info, int orderType) {
        McDLog.debug("BasketAPIHandler", "Place Order");
        McDHelper.requireNonNull(info, "OrderRequestInfo cannot be null");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "placeOrder", traceId, "PlaceOrder"));
        // CreateOrderRequest does the placement. clearCart runs only when an order is emitted.
        return McDHelper.switchThreadOnDemand(new CreateOrderRequest(info, orderType, traceId).getItem().doOnSuccess((Consumer<Order>) order -> {
            clearCart();
        }).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    @NonNull
    public Single<Cart> createValidatedCart(int operationMode, int priceType, boolean tpOrder, int validationType, @Nullable List<String> options, boolean refresh) {
        BaseCart cart = new BaseCart();
        cart.setTpOrder(tpOrder);
        cart.setOperationMode(operationMode);
        cart.setPriceType(priceType);
        if (options != null) {
            cart.setOptions(PersistenceUtil.getAsRealmStrings(options));
        }
        return requestCartValidation(cart, validationType, refresh);
    }

    // Drops customizations that are sold out or not offered for the given sale type
    public static void removeUnavailableCustomizations(@Nullable CartProduct product, int saleTypeId) {
        if (product != null && !EmptyChecker.isEmpty(product.getCustomizations())) {
            for (int index = 0; index < product.getCustomizations().size(); index++) {
                // A customization without a product is always kept, and saleTypeId 0 limits
                // removal to sold-out products.
                Product customizationProduct = (product.getCustomizations().get(index)).getProduct();
                if (customizationProduct != null && (customizationProduct.isSoldOut() || !isAvailableForSaleType(customizationProduct.getPod(), saleTypeId))) {
                    product.getCustomizations().remove(index);
                    // The following customization has moved into this index
                    index--;
                }
            }
        }
    }

    public static boolean addCartProduct(@NonNull CartProduct product, BaseCart cart) {
        // Index -1 tells insertCartProduct to append instead of inserting at a position.
        return insertCartProduct(-1, product, cart);
    }

    @SuppressLint("SwitchIntDef")
    public static boolean editPromotionProduct(@NonNull CartProduct product, int action) {
        StorageManager manager = OrderingManager.getInstance().getStorageManager();
        Storage storage = manager.getStorage();
        BaseCart cart = getCartSync(storage, false);
        boolean edited = false;
        try {
            if (action == 1) {
                edited = updatePromotionProduct(product, cart);
            } else if (action == 2) {
                edited = removePromotionProduct(product, cart);
            }
        } catch (Throwable e) {
            manager.close();
            storage.close();
            throw e;
        }
        if (edited) {
            cart.setCartStatus(1);
            saveCart(cart, storage);
        }
        manager.close();
        storage.close();
        return edited;
    }

    @Override
    public boolean validateCart(@NonNull BaseCart cart) {
        StorageManager manager = OrderingManager.getInstance().getStorageManager();
        Storage storage = manager.getStorage();
        boolean saved = saveCart(cart, storage);
        storage.close();
        manager.close();
        return saved;
    }

    @Override
    @NonNull
    public Single<Order> releaseOrder(@NonNull ReleaseOrderRequest request, @NonNull String checkInCode) {
        McDHelper.requireNonEmpty(checkInCode, "CheckInCode name cannot be null or empty.");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "releaseOrder", traceId, "PatchOrderStatus"));
        // OrderCleanupRequest sends the release request. The Single fails before any call when
        // checkInCode is null or empty.
        return McDHelper.switchThreadOnDemand(new OrderCleanupRequest(request, checkInCode, traceId).getItem().doOnSuccess((Consumer<Order>) order -> {
            clearCart();
        }).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    /**
     * Deletes the pending order (status 1 or 2) together with its cart, in one transaction.
     */
    public static void deleteOrder(@NonNull Storage storage) {
        Order order = storage.getWritableQuery(Order.class).equalTo("status", 1).or()
                .equalTo("status", 2).findFirst();
        if (order != null) {
            // Runs inside the write transaction opened by the writable query, and the commit below
            // stores the deletion.
            storage.delete(order, true);
        }
        // The commit also runs when no pending order exists and nothing was deleted.
        storage.commit();
    }

    @NonNull
    public static Order getPendingOrder(@NonNull Storage storage) {
        return CloneUtil.createOrderFrom(storage.getWritableQuery(Order.class).equalTo("status", 1).or()
                .equalTo("status", 2).findFirst());
    }

    @Override
    @NonNull
    public Single<Boolean> updateProductInCart(@NonNull CartProduct product) {
        McDHelper.requireNonNull(product, "CartProduct cannot be null.");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "updateProductInCart", traceId, "UpdateProductInCart"));
        // Action 1 in editCartProduct keeps the line at its old position, unless it merges into an
        // identical line.
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> editCartProduct(product, 1)).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    @NonNull
    public static CartInfo toCartInfo(BaseCart cart) {
        CartInfo info = new CartInfo();
        if (cart != null) {
            int productQuantity = 0;
            for (CartProduct product : cart.getCartProducts()) {
                productQuantity += product.getQuantity();
            }
            int bagCount = productQuantity + cart.getCartOffers().size();
            for (CartPromotion promotion : cart.getCartPromotions()) {
                bagCount = addPromotionQuantity(bagCount, promotion);
            }
            // Loyalty rewards are offers of type 14 without a positive offer id
            List<Long> rewardIds = new ArrayList<>();
            for (CartOffer offer : cart.getCartOffers()) {
                if (offer.getOfferInfo() == null || offer.getOfferInfo().getOfferType() != 14
                        || offer.getOfferInfo().getOfferId() >= 0L) {
                    continue;
                }
                // The proposition id is collected, not the offer id. Only offers whose offer id is
                // below 0 reach this point.
                rewardIds.add((long) offer.getOfferInfo().getPropositionId());
            }
            info.setCartProductQuantity(productQuantity);
            info.setHasInvalidProducts(CartProductUtil.hasInvalidCart(cart));
            info.setPriceType(cart.getPriceType());
            info.setTotalBagCount(bagCount);
            info.setCartStatus(cart.getCartStatus());
            info.setStoreId(cart.getStoreId());
            info.setLastValidatedTime(cart.getLastValidatedTime());
            // The TTL is given in milliseconds, as getCartResponseTtl returns it.
            info.setCartResponseTTL(getCartResponseTtl());
            info.setLoyaltyRewardIDList(rewardIds);
        }
        return info;
    }

    @Override
    @NonNull
    public Single<Order> fulfilRoaOrder(@NonNull ROAFulfillmentOrderRequest request, @NonNull String checkInCode) {
        McDHelper.requireNonEmpty(checkInCode, "CheckInCode name cannot be null or empty.");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "updateROAPod", traceId, "UpdateROAPod"));
        // RoaOrderFulfillmentRequest takes the request body and the check-in code. clearCart runs
        // only on success.
        return McDHelper.switchThreadOnDemand(new RoaOrderFulfillmentRequest(request, checkInCode, traceId).getItem().doOnSuccess((Consumer<Order>) order -> {
            clearCart();
        }).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    @Override
    @NonNull
    public Single<Order> updateRoaSpotNumber(@NonNull RoaOrderUpdateSpotNumber spotNumber, @NonNull String checkInCode) {
        McDHelper.requireNonEmpty(checkInCode, "CheckInCode name cannot be null or empty.");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "updateSpotNumber", traceId, "UpdateSpotNumberROA"));
        // OrderUpdateRequest sends the new spot number for the order found by check-in code.
        return McDHelper.switchThreadOnDemand(new OrderUpdateRequest(spotNumber, checkInCode, traceId).getItem().doOnSuccess((Consumer<Order>) order -> {
            clearCart();
        }).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    /**
     * Requires a current restaurant whose id is neither null nor 0, and otherwise throws -19031
     * synchronously. The cart gets that id as a string for its store id, and its fulfilment type
     * is copied from the operation mode. CartValidationRequest validates it, clearCart expires the
     * cached responses on success, and the validated BaseCart is emitted unchanged as a Cart.
     */
    public static Single<Cart> requestRoaCartValidation(BaseCart cart, int validationType, boolean refresh) {
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "validateCart", traceId, "ValidateCartROA"));
        McDLog.debug("BasketAPIHandler", "Validating Cart ROA");
        Long currentRestaurant = OrderingManager.getInstance().getCurrentRestaurant();
        if (currentRestaurant == null || currentRestaurant == 0L) {
            throw new McDException(-19031);
        }
        cart.setStoreId(String.valueOf(currentRestaurant));
        cart.setFulfillmentType(cart.getOperationMode());
        return McDHelper.switchThreadOnDemand(new CartValidationRequest(cart, validationType, refresh, traceId).getItem().doOnSuccess((Consumer<BaseCart>) validatedCart -> {
            new BasketApiHandler().clearCart();
        }).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }).map(BasketApiHandler::asValidatedRoaCart));
    }

    @Override
    @NonNull
    public Single<Boolean> reorder(RecentOrder order, boolean removeSoldOut, int saleTypeId) {
        McDHelper.requireNonNull(order, "RecentOrder cannot be null");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "addRecentOrderToCart", traceId, "AddRecentOrderToCart"));
        // defer delays parsing and cart writes until subscription. An empty recent-order JSON then
        // fails with -19057 inside the Single, not at call time.
        return McDHelper.switchThreadOnDemand(Single.defer(() -> {
            String recentOrderJson = order.getRecentOrderJson();
            if (!EmptyChecker.isNotEmpty(recentOrderJson)) {
                throw new McDException(-19057);
            }
            try {
                List<CartProduct> products = parseCartProducts(recentOrderJson);
                List<CartProduct> selectedProducts = new ArrayList<>();
                // Lines with quantity 0 are skipped, and the rest are kept only when their UUID
                // appears among the order's products. For example, if the JSON holds A (1), B (0)
                // and C (2) and the order lists A and C, then A and C are selected. resetUUID
                // gives each selected line a new id, so it does not collide with earlier cart
                // lines.
                for (CartProduct product : products) {
                    if (product.getQuantity() != 0) {
                        for (CartProduct orderedProduct : order.getProducts()) {
                            if (product.getCartProductUUID().equals(orderedProduct.getCartProductUUID())) {
                                product.resetUUID();
                                selectedProducts.add(product);
                            }
                        }
                    }
                }
                filterUnavailableItems(selectedProducts, removeSoldOut, saleTypeId);
                Iterator<CartProduct> iterator = CartResponseTransformer.transform(selectedProducts, traceId).iterator();
                boolean added = false;
                // Each product goes through a separate editCartProduct call with its own storage
                // and save. If a later add throws, the products added before it stay in the cart.
                // When no product survives the filtering, the Single emits false.
                while (iterator.hasNext()) {
                    editCartProduct(iterator.next(), 0);
                    added = true;
                }
                return Single.just(added);
            } catch (JsonSyntaxException e) {
                throw new McDException(-19058, e);
            }
        }).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    @CheckResult
    @NonNull
    public Single<Cart> getCartAsync(@Nullable Storage storage, boolean readOnly) {
        // A storage passed in stays owned by the caller, who must keep it open until the callable
        // has run. With null, fetchCartSync opens and closes its own.
        return McDHelper.switchThreadOnDemand(storage != null ? Single.fromCallable(() -> getCartSync(storage, readOnly)) : Single.fromCallable(BasketApiHandler::fetchCartSync));
    }

    public static void removeUnavailableFromProducts(@Nullable List<CartProduct> products, int saleTypeId) {
        // A null list, such as a meal without choices, is ignored.
        if (products == null) {
            return;
        }
        for (CartProduct product : products) {
            removeUnavailableCustomizations(product, saleTypeId);
        }
    }

    @Override
    @NonNull
    public Single<CartProduct> updateProduct(@NonNull CartProduct product, boolean removeSoldOut, int saleTypeId) {
        McDHelper.requireNonNull(product, "partialCartProduct should not be null.");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "getCompleteCartProduct", traceId, "GetCompleteCartProduct"));
        // The partial product carries its full original as Base64-encoded JSON, decoded here with
        // flags 0 (Base64.DEFAULT). A decode or parse failure becomes the Single's error.
        return McDHelper.switchThreadOnDemand(Single.fromCallable(() -> {
            byte[] decoded = Base64.decode(product.getOriginalCartProduct(), 0);
            Gson gsonWithDate = McDUtils.getGsonWithDate();
            String json = new String(decoded);
            CartProduct originalProduct = (!(gsonWithDate instanceof Gson)
                    ? gsonWithDate.fromJson(json, CartProduct.class)
                    : GsonInstrumentation.fromJson(gsonWithDate, json, CartProduct.class));
            List<CartProduct> products = new ArrayList<>();
            products.add(originalProduct);
            filterUnavailableItems(products, removeSoldOut, saleTypeId);
            // CartResponseTransformer rebuilds the one-element list using the partial product's
            // UUID, so the first element is the complete product returned.
            return CartResponseTransformer.transformResponse(products, product.getCartProductUUID(), traceId).get(0);
        }).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    @NonNull
    public Single<Boolean> addProductById(@NonNull String restaurantId, @NonNull String checkInCode, @Nullable List<Map<String, ?>> offers) {
        McDHelper.requireNonEmpty(restaurantId, "RestaurantId cannot be null or empty.");
        McDHelper.requireNonEmpty(checkInCode, "CheckInCode name cannot be null or empty.");
        McDLog.debug("BasketAPIHandler", "Updating restaurant id - " + restaurantId);
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance()
                .startTimeProfile("BasketAPIHandler", "updateCurrentOrderRestaurantId", traceId, "PatchOrderStatus"));
        // Local changes happen only after RestaurantInfoFetch succeeds. The pending order's store
        // id is updated first. Then Long.parseLong reads the restaurant id for the offer buckets,
        // so a non-numeric id fails after the store id has already been saved.
        return McDHelper.switchThreadOnDemand(new RestaurantInfoFetch(restaurantId, checkInCode, traceId).getItem().map(response -> {
            updateOrderStoreId(restaurantId);
            CartOfferUtil.saveOfferBuckets(Long.parseLong(restaurantId), offers);
            return true;
        }).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }));
    }

    @NonNull
    public static BaseCart findCart(@NonNull Storage storage, boolean readOnly) {
        BaseCart cart = cartQuery(storage, readOnly).equalTo("cartStatus", 1).findFirst();
        if (cart == null) {
            cart = cartQuery(storage, readOnly).equalTo("cartStatus", 2).or()
                    .equalTo("cartStatus", 5).findFirst();
        }
        if (cart == null) {
            cart = findCheckedOutCart(storage, readOnly);
        }
        if (cart != null) {
            return CloneUtil.createCartFrom(cart);
        }
        return new BaseCart();
    }

    @Override
    @NonNull
    public Single<Cart> fetchCartForStore(@NonNull String nickName, int operationMode, int priceType, int validationType, @Nullable List<String> options) {
        // Sets a nickname and no tpOrder flag, and uses the non-ROA validation with refresh false.
        McDHelper.requireNonNull(nickName, "Customer name cannot be null");
        BaseCart cart = new BaseCart();
        cart.setNickName(nickName);
        cart.setOperationMode(operationMode);
        cart.setPriceType(priceType);
        if (options != null) {
            cart.setOptions(PersistenceUtil.getAsRealmStrings(options));
        }
        return requestCartValidation(cart, validationType, false);
    }

    @Override
    @NonNull
    public Single<Cart> fetchCartWithOptions(int operationMode, int priceType, boolean tpOrder, int validationType, @Nullable List<String> options, boolean refresh) {
        BaseCart cart = new BaseCart();
        cart.setTpOrder(tpOrder);
        cart.setOperationMode(operationMode);
        cart.setPriceType(priceType);
        if (options != null) {
            cart.setOptions(PersistenceUtil.getAsRealmStrings(options));
        }
        // The ROA counterpart of fetchCartLegacy, which also passes the refresh flag through.
        return requestRoaCartValidation(cart, validationType, refresh);
    }

    // Item types: 0 product, 1 offer, 2 promotion product, 3 products by code
    public static boolean editOrderSync(@Nullable RootStorage item, int itemType, int action, @Nullable List<Long> productCodes, boolean reopenCart) {
        // Item type 3 passes the product codes on, and item type 0 passes null. An unknown item
        // type returns false without touching storage. An item of the wrong class fails with a
        // ClassCastException.
        return itemType == 3 ? editOrderProduct((CartProduct) item, action, productCodes, reopenCart)
                : itemType == 0 ? editOrderProduct((CartProduct) item, action, null, reopenCart)
                : itemType == 1 ? editOrderOffer((CartOffer) item, action, reopenCart) : itemType == 2 ? editOrderPromotionProduct((CartProduct) item, action, reopenCart) : false;
    }

    /**
     * Actions 0, 1 and 2 add, update and remove. Actions 3 and 4 throw
     * UnsupportedOperationException, and any other value changes nothing and returns false.
     * Because getCartSync returns an empty BaseCart when no cart is stored, the first add creates
     * a new cart that is saved in status 1. Any throwable closes the manager and storage and is
     * rethrown.
     */
    public static boolean editCartProduct(@NonNull CartProduct product, int action) {
        StorageManager manager = OrderingManager.getInstance().getStorageManager();
        Storage storage = manager.getStorage();
        BaseCart cart = getCartSync(storage, false);
        boolean edited = false;
        try {
            if (action == 0) {
                edited = addCartProduct(product, cart);
            } else if (action == 1) {
                edited = updateCartProduct(product, cart);
            } else if (action == 2) {
                edited = removeCartProduct(product, cart);
            } else if (action == 3) {
                throw new UnsupportedOperationException("Delete cartproduct by id is not supported");
            } else if (action == 4) {
                throw new UnsupportedOperationException("Action is not supported");
            }
        } catch (Throwable e) {
            manager.close();
            storage.close();
            throw e;
        }
        if (edited) {
            // A cart still in status 3 gets a new UUID before it is reopened as status 1.
            if (cart.getCartStatus() == 3) {
                cart.resetUUID();
            }
            cart.setCartStatus(1);
            saveCart(cart, storage);
        }
        manager.close();
        storage.close();
        return edited;
    }

    @Override
    @NonNull
    public Single<Cart> fetchCartLegacy(int operationMode, int priceType, boolean tpOrder, int validationType, @Nullable List<String> options) {
        // Uses the non-ROA validation, without delivery details and with refresh false.
        return createValidatedCart(operationMode, priceType, tpOrder, validationType, options, false);
    }

    @Override
    @NonNull
    public Single<Cart> fetchCart(int operationMode, int priceType, boolean tpOrder, int validationType, @NonNull CartDelivery delivery, @Nullable List<String> options) {
        // Calls the overload below with refresh false.
        return fetchCart(operationMode, priceType, tpOrder, validationType, delivery, options, false);
    }

    @NonNull
    public Single<Cart> fetchCart(int operationMode, int priceType, boolean tpOrder, int validationType, @NonNull CartDelivery delivery, @Nullable List<String> options,
            boolean refresh) {
        McDLog.debug("BasketAPIHandler", "Validate cart with delivery");
        McDHelper.requireNonNull(delivery, "CartDelivery cannot be null");
        BaseCart cart = new BaseCart();
        cart.setTpOrder(tpOrder);
        cart.setDelivery(delivery);
        cart.setOperationMode(operationMode);
        cart.setPriceType(priceType);
        if (options != null) {
            cart.setOptions(PersistenceUtil.getAsRealmStrings(options));
        }
        return requestCartValidation(cart, validationType, refresh);
    }

    /**
     * Transforms the order's cart, upserts the order and commits only when insertOrUpdate reports
     * success. Exceptions are logged and the storage is closed in every case. Any failure ends
     * with error -19038, and the time profile is ended only on success.
     */
    public static boolean saveOrderSync(@NonNull Order order, @Nullable String traceId) {
        TimeProfileMetric metric = TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "saveOrderSync", traceId, "RealmStorageSave");
        StorageManager manager = OrderingManager.getInstance().getStorageManager();
        Storage storage = manager.getStorage();
        boolean saved = false;
        try {
            CloneUtil.transformCart(order.getBaseCart());
            saved = storage.insertOrUpdate(order);
            if (saved) {
                storage.commit();
            }
        } catch (Exception e) {
            McDLog.errorException(e);
        }
        storage.close();
        manager.close();
        if (!saved) {
            throw new McDException(-19038);
        }
        TelemetryManager.getInstance().endTimeProfile(metric);
        return true;
    }

    public static boolean insertCartProduct(int index, CartProduct product, BaseCart cart) {
        // Scans the cart lines in order. A line with the same UUID throws -19025. A line that
        // CartProductUtil.sameItem treats as identical gets the new quantity added: an existing
        // quantity of 2 plus a new 1 gives 3, and the new product is not added. The UUID test for
        // a later line runs only when no earlier line matched as the same item.
        for (CartProduct cartProduct : cart.getCartProducts()) {
            if (cartProduct.getCartProductUUID().equals(product.getCartProductUUID())) {
                throw new McDException(-19025);
            }
            // An identical product only raises the quantity of the existing one
            if (CartProductUtil.sameItem(cartProduct, product)) {
                cartProduct.setQuantity(cartProduct.getQuantity() + product.getQuantity());
                return true;
            }
        }
        return index == -1 ? cart.addCartProduct(product) : cart.addCartProduct(index, product);
    }

    public static boolean removeProductsByCode(@NonNull List<Long> productCodes, BaseCart cart) {
        // Removes only the first line whose product code is in the list, and then stops. For
        // example, with codes [10, 20] and lines with codes 20 and 10, only the code 20 line is
        // removed. Returns false when no line matches.
        for (CartProduct product : cart.getCartProducts()) {
            if (productCodes.contains(product.getProductCode())) {
                cart.removeCartProduct(product.getCartProductUUID());
                subtractProductTotals(cart, product);
                return true;
            }
        }
        return false;
    }

    public static void subtractProductTotals(BaseCart cart, CartProduct product) {
        // The line total is quantity * unit price + tax. For example, 2 * 3.50 + 0.70 = 7.70 comes
        // off the cart total, and 0.70 comes off the total tax.
        double productTotal = product.getQuantity() * product.getUnitPrice() + product.getTotalTax();
        cart.setTotalValue(cart.getTotalValue() - productTotal);
        cart.setTotalTax(cart.getTotalTax() - product.getTotalTax());
    }

    /**
     * Adds the quantity of every product in every product set of the promotion to the running
     * count.
     */
    public static int addPromotionQuantity(int quantity, CartPromotion promotion) {
        Iterator<ProductSet> iterator = promotion.getProductSets().iterator();
        while (iterator.hasNext()) {
            for (CartProduct product : iterator.next().getProducts()) {
                quantity += product.getQuantity();
            }
        }
        return quantity;
    }

    /**
     * Each action loads its own cart copy and saves it only when edited. In action 1 a missing
     * offer makes removeCartOffer throw -19021, and a failed add leaves the stored cart unchanged,
     * because the removal stayed in the unsaved copy. Actions 3 and 4 throw
     * UnsupportedOperationException, and other values return false.
     */
    public static boolean editCartOffer(@NonNull CartOffer offer, int action) {
        StorageManager manager = OrderingManager.getInstance().getStorageManager();
        Storage storage = manager.getStorage();
        boolean edited = false;
        try {
            if (action == 0) {
                BaseCart cart = getCartSync(storage, false);
                edited = addCartOffer(offer, cart, storage);
                if (edited) {
                    cart.setCartStatus(1);
                    saveCart(cart, storage);
                }
            } else if (action == 1) {
                BaseCart cart = getCartSync(storage, false);
                removeCartOffer(offer, cart);
                offer.resetUUID();
                edited = addCartOffer(offer, cart, storage);
                if (edited) {
                    cart.setCartStatus(1);
                    saveCart(cart, storage);
                }
            } else if (action == 2) {
                BaseCart cart = getCartSync(storage, false);
                edited = removeCartOffer(offer, cart);
                if (edited) {
                    cart.setCartStatus(1);
                    saveCart(cart, storage);
                }
            } else if (action == 3) {
                throw new UnsupportedOperationException("Delete by id is not supported.");
            } else if (action == 4) {
                throw new UnsupportedOperationException("Action is not supported");
            }
        } catch (Throwable e) {
            manager.close();
            storage.close();
            throw e;
        }
        manager.close();
        storage.close();
        return edited;
    }

    public static boolean addCartOffer(@NonNull CartOffer offer, BaseCart cart, Storage storage) {
        List<CartOffer> cartOffers = cart.getCartOffers();
        // Loyalty rewards skip the duplicate check, so the same reward may be added more than
        // once. Other offers must have an offer id that no cart offer already has, or -19052 is
        // thrown.
        if (!CartProductUtil.isLoyaltyReward(offer.getOfferInfo())) {
            for (CartOffer cartOffer : cartOffers) {
                if (cartOffer.getOfferId() == offer.getOfferId()) {
                    throw new McDException(-19052);
                }
            }
        }
        // CartOfferUtil decides from the current offers and storage whether the offer may be
        // added. A rejection throws -19049 with the offer's bucket as the message argument.
        if (!CartOfferUtil.canAddOffer(offer, cartOffers, storage)) {
            throw new McDException(-19049, new String[]{offer.getOfferBucket()});
        }
        return cart.addCartOffer(offer);
    }

    public static boolean removeCartOffer(@NonNull CartOffer offer, @NonNull BaseCart cart) {
        // Loyalty rewards are matched by cart offer UUID and other offers by offer id, since a
        // reward can repeat. When nothing matches, -19021 is thrown instead of returning false.
        if (CartProductUtil.isLoyaltyReward(offer.getOfferInfo())) {
            for (CartOffer cartOffer : cart.getCartOffers()) {
                if (cartOffer.getCartOfferUuid().equals(offer.getCartOfferUuid())) {
                    cart.removeLoyaltyOffer(offer);
                    return true;
                }
            }
        } else {
            for (CartOffer cartOffer : cart.getCartOffers()) {
                if (cartOffer.getOfferId() == offer.getOfferId()) {
                    cart.removeCartOffer(offer);
                    return true;
                }
            }
        }
        throw new McDException(-19021);
    }

    public static boolean replaceProductInSet(@NonNull CartProduct product, @NonNull ProductSet set) {
        // The UUIDs are compared ignoring case, and only the first matching product is replaced.
        // When the set's action is 2, its original product code is set to the new product's code
        // as a string.
        for (int index = 0; index < set.getProducts().size(); index++) {
            if (product.getCartProductUUID()
                    .equalsIgnoreCase((set.getProducts().get(index)).getCartProductUUID())) {
                set.getProducts().set(index, product);
                if (set.getAction() == 2) {
                    set.setOriginalProductCode(String.valueOf(product.getProductCode()));
                }
                return true;
            }
        }
        return false;
    }

    public static void checkNotInCartProducts(@NonNull CartProduct product, @NonNull BaseCart cart) {
        // Throws -19054 when the product's UUID belongs to a regular cart line, so promotion edits
        // cannot change such a line.
        List<CartProduct> cartProducts = cart.getCartProducts();
        if (EmptyChecker.isNotEmpty(cartProducts)) {
            for (CartProduct cartProduct : cartProducts) {
                if (product.getCartProductUUID().equals(cartProduct.getCartProductUUID())) {
                    throw new McDException(-19054);
                }
            }
        }
    }

    @NonNull
    public static BaseCart getCartForCheckout(@NonNull Storage storage, int orderType) {
        BaseCart cart;
        if (orderType == 0) {
            cart = cartQuery(storage, false).equalTo("cartStatus", 1).or()
                    .equalTo("cartStatus", 2).or().equalTo("cartStatus", 5)
                    .findFirst();
            if (cart == null) {
                cart = findCheckedOutCart(storage, false);
            }
        } else {
            cart = findCheckedOutCart(storage, false);
        }
        if (cart != null) {
            return cart;
        }
        return new BaseCart();
    }

    @NonNull
    public static BaseCart findOpenCart(@NonNull Storage storage) {
        BaseCart cart = cartQuery(storage, false).equalTo("cartStatus", 1).or()
                .equalTo("cartStatus", 2).or().equalTo("cartStatus", 5).findFirst();
        if (cart == null) {
            cart = findCheckedOutCart(storage, false);
        }
        if (cart != null) {
            return cart;
        }
        return new BaseCart();
    }

    public static BaseCart getCartForPlaceOrder(@NonNull Storage storage, int orderType, @Nullable String traceId) {
        TimeProfileMetric metric = TelemetryManager.getInstance()
                .startTimeProfile("BasketAPIHandler", "getCartForPlaceOrder", traceId, "RealmStorageFetch");
        // A read-only query that returns the status 2 cart for order type 0 and the status 3 cart
        // otherwise. When none exists it returns null, with no empty fallback.
        RealmQuery<BaseCart> query = cartQuery(storage, true);
        BaseCart cart = orderType == 0 ? query.equalTo("cartStatus", 2).findFirst()
                : query.equalTo("cartStatus", 3).findFirst();
        TelemetryManager.getInstance().endTimeProfile(metric);
        return cart;
    }

    /**
     * Edits the cart of the pending order's copy. Action 3 removes the first line matching one of
     * the product codes. Action 4 changes nothing but counts as an edit, so the cart is still
     * saved and reopened when asked. When there is no pending order or it has no cart, it returns
     * false.
     */
    public static boolean editOrderProduct(@NonNull CartProduct product, int action, @Nullable List<Long> productCodes, boolean reopenCart) {
        StorageManager manager = OrderingManager.getInstance().getStorageManager();
        Storage storage = manager.getStorage();
        BaseCart baseCart = null;
        boolean edited = false;
        try {
            Order order = getPendingOrder(storage);
            if (order != null && order.getBaseCart() != null) {
                baseCart = order.getBaseCart();
                if (action == 0) {
                    edited = addCartProduct(product, baseCart);
                } else if (action == 1) {
                    edited = updateCartProduct(product, baseCart);
                } else if (action == 2) {
                    edited = removeCartProduct(product, baseCart);
                } else if (action == 3) {
                    edited = removeProductsByCode(productCodes, baseCart);
                } else if (action == 4) {
                    edited = true;
                }
            }
        } catch (Throwable e) {
            storage.close();
            manager.close();
            throw e;
        }
        if (edited) {
            // The reopened cart is a detached copy with a new UUID that has not been saved yet.
            // discardOpenCarts therefore marks only the other carts in statuses 0 to 2, and
            // saveCart then writes this one as the single open cart.
            if (reopenCart) {
                baseCart.setCartStatus(1);
                baseCart.resetUUID();
                discardOpenCarts(manager);
            }
            saveCart(baseCart, storage);
        }
        storage.close();
        manager.close();
        return edited;
    }

    /**
     * Opens a second Storage from the given manager and marks every cart in status 0, 1 or 2 as 6.
     * It commits and closes that storage but leaves the manager open for the caller.
     * deleteDiscardedCarts later deletes the carts marked here.
     */
    public static void discardOpenCarts(@NonNull StorageManager manager) {
        Storage common = manager.getStorage();
        for (Iterator iterator = common.getWritableQuery(BaseCart.class).equalTo("cartStatus", 0).or()
                .equalTo("cartStatus", 1).or().equalTo("cartStatus", 2).findAll()
                .iterator(); iterator.hasNext();) {
            BaseCart cart = (BaseCart) iterator.next();
            cart.setCartStatus(6);
        }
        common.commit();
        common.close();
    }

    /**
     * Does the offer counterpart of editOrderProduct on the pending order's cart. Action 1 removes
     * the offer and adds it back, keeping its UUID. Actions 3 and 4 throw
     * UnsupportedOperationException, and with no pending order it returns false.
     */
    public static boolean editOrderOffer(@NonNull CartOffer offer, int action, boolean reopenCart) {
        StorageManager manager = OrderingManager.getInstance().getStorageManager();
        Storage storage = manager.getStorage();
        Order order = getPendingOrder(storage);
        BaseCart baseCart = null;
        boolean edited = false;
        if (order != null) {
            try {
                if (order.getBaseCart() != null) {
                    baseCart = order.getBaseCart();
                    if (action == 0) {
                        edited = addCartOffer(offer, baseCart, storage);
                    } else if (action == 1) {
                        removeCartOffer(offer, baseCart);
                        edited = addCartOffer(offer, baseCart, storage);
                    } else if (action == 2) {
                        edited = removeCartOffer(offer, baseCart);
                    } else if (action == 3) {
                        throw new UnsupportedOperationException("Delete by id is not supported.");
                    } else if (action == 4) {
                        throw new UnsupportedOperationException("Delete by id is not supported.");
                    }
                }
            } catch (Throwable e) {
                storage.close();
                manager.close();
                throw e;
            }
        }
        if (edited) {
            if (reopenCart) {
                baseCart.setCartStatus(1);
                baseCart.resetUUID();
                discardOpenCarts(manager);
            }
            saveCart(baseCart, storage);
        }
        storage.close();
        manager.close();
        return edited;
    }

    /**
     * Supports only replacing (1) and removing (2) a promotion product in the pending order's
     * cart. Add and actions 3 and 4 throw UnsupportedOperationException.
     */
    public static boolean editOrderPromotionProduct(@NonNull CartProduct product, int action, boolean reopenCart) {
        StorageManager manager = OrderingManager.getInstance().getStorageManager();
        Storage storage = manager.getStorage();
        Order order = getPendingOrder(storage);
        BaseCart baseCart = null;
        boolean edited = false;
        if (order != null) {
            try {
                if (order.getBaseCart() != null) {
                    baseCart = order.getBaseCart();
                    if (action == 0) {
                        throw new UnsupportedOperationException("Add is not supported.");
                    }
                    if (action == 1) {
                        edited = updatePromotionProduct(product, baseCart);
                    } else if (action == 2) {
                        edited = removePromotionProduct(product, baseCart);
                    } else if (action == 3) {
                        throw new UnsupportedOperationException("Delete by id is not supported.");
                    } else if (action == 4) {
                        throw new UnsupportedOperationException("Action is not supported");
                    }
                }
            } catch (Throwable e) {
                storage.close();
                manager.close();
                throw e;
            }
        }
        // The save sits inside the reopen branch: the cart gets status 1 and a new UUID, and the
        // other open carts are discarded before the write.
        if (edited && reopenCart) {
            baseCart.setCartStatus(1);
            baseCart.resetUUID();
            discardOpenCarts(manager);
            saveCart(baseCart, storage);
        }
        storage.close();
        manager.close();
        return edited;
    }

    /**
     * The non-ROA counterpart of requestRoaCartValidation: it has the same restaurant check and
     * store id and fulfilment type setup, but CartValidator does the validation.
     */
    public static Single<Cart> requestCartValidation(BaseCart cart, int validationType, boolean refresh) {
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("BasketAPIHandler", "validateCart", traceId, "ValidateCart"));
        McDLog.debug("BasketAPIHandler", "Validating Cart");
        Long currentRestaurant = OrderingManager.getInstance().getCurrentRestaurant();
        if (currentRestaurant == null || currentRestaurant == 0L) {
            throw new McDException(-19031);
        }
        cart.setStoreId(String.valueOf(currentRestaurant));
        cart.setFulfillmentType(cart.getOperationMode());
        return McDHelper.switchThreadOnDemand(new CartValidator(cart, validationType, refresh, traceId).getItem().doOnSuccess((Consumer<BaseCart>) validatedCart -> {
            new BasketApiHandler().clearCart();
        }).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(reference.get());
        }).map(BasketApiHandler::asValidatedCart));
    }

    /**
     * Removes carts in status 6 and commits the deletion.
     */
    public static void deleteDiscardedCarts() {
        StorageManager manager = OrderingManager.getInstance().getStorageManager();
        Storage storage = manager.getStorage();
        try {
            RealmResults results = storage.getQuery(BaseCart.class).equalTo("cartStatus", 6).findAll();
            // When there are no discarded carts, the delete and commit are skipped.
            if (EmptyChecker.isNotEmpty(results)) {
                storage.delete(results);
                storage.commit();
            }
        } finally {
            storage.close();
            manager.close();
        }
    }

    public static void filterUnavailableItems(@NonNull List<CartProduct> products, boolean removeSoldOut, int saleTypeId) {
        // Nothing is filtered when removeSoldOut is false and saleTypeId is 0. Any other
        // combination removes sold-out customizations too. For example, removeSoldOut false with
        // saleTypeId 5 still drops sold-out items. Products themselves are never removed, only
        // their customizations, and for meals also those of their components and choices.
        if (removeSoldOut || saleTypeId != 0) {
            for (CartProduct product : products) {
                if (product.getProduct() != null && product.getProduct().getProductType() == Product.Type.MEAL) {
                    removeUnavailableFromProducts(product.getComponents(), saleTypeId);
                    removeUnavailableFromProducts(product.getChoices(), saleTypeId);
                }
                removeUnavailableCustomizations(product, saleTypeId);
            }
        }
    }

    public static boolean isAvailableForSaleType(List<POD> pods, int saleTypeId) {
        // saleTypeId 0 accepts every product. Otherwise a product needs a POD with that sale type
        // id, and an empty POD list fails the check.
        if (saleTypeId == 0) {
            return true;
        }
        if (EmptyChecker.isNotEmpty(pods)) {
            for (POD pod : pods) {
                if (pod.getSaleTypeId() == saleTypeId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Identity mapping used as the map step of requestCartValidation. It emits the validated
     * BaseCart as its Cart type without copying it.
     */
    public static Cart asValidatedCart(BaseCart cart) throws Exception {
        return cart;
    }

    /**
     * The same identity mapping, used by the ROA validation pipeline.
     */
    public static Cart asValidatedRoaCart(BaseCart cart) throws Exception {
        return cart;
    }
}
