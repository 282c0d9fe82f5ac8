/*
 * Sends the cart with status 2 as a delivery order for one order id and address, then updates
 * local cart storage to match the server's reply. buildRequest reads that cart from ordering
 * storage and records its UUID and price type in fields. It then builds the request body and
 * returns a FetchRequest backed by delivery storage, and getFetchRequest attaches handleResponse
 * as the server evaluator. handleResponse depends on the recorded fields, so buildRequest must run
 * first on the same instance. On a reply, the sent cart moves to status 6, and then either the
 * returned order status is stored or the returned cart is saved with status 2. purgeCompletedCarts
 * is a separate static cleanup that does not depend on a request instance.
 */
package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus;
import com.ralnotra.androidsdk.delivery.network.model.request.DeliveryAddress;
import com.ralnotra.androidsdk.delivery.network.model.request.DeliveryRequest;
import com.ralnotra.androidsdk.delivery.ubereats.DeliveryManagerUE;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.hydra.BasketApiHandler;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.internal.CartResponseTransformer;

import io.realm.RealmResults;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CreateDeliveryOrderRequest extends DataRequest<DeliveryOrder, DeliveryOrder> {

    /**
     * cacheKey is used in three places: building the request body, keying the FetchRequest, and
     * transforming the cart products of a returned cart.
     */
    public String cacheKey;
    public DeliveryAddress deliveryAddress;
    public String orderId;

    /**
     * These stay null and 0 until captureCartState runs inside buildRequest. markCartCompleted and
     * applyOrderToCart read them later, when the response arrives.
     */
    public String cartUuid;
    public int priceType;

    public CreateDeliveryOrderRequest(@NonNull final String orderId,
                               @NonNull final DeliveryAddress deliveryAddress,
                               @Nullable String cacheKey) {
        this.orderId = orderId;
        this.deliveryAddress = deliveryAddress;
        this.cacheKey = cacheKey;
    }

    @NonNull
    @Override
    @SuppressLint("CheckResult")
    public FetchRequest<DeliveryOrder, DeliveryOrder> getFetchRequest() {
        // buildRequest has to run before the evaluator is attached, because handleResponse needs
        // the cart UUID and price type captured here.
        FetchRequest<DeliveryOrder, DeliveryOrder> fetchRequest = buildRequest();
        fetchRequest.serverEvaluator(this::handleResponse);
        return fetchRequest;
    }

    public final FetchRequest<DeliveryOrder, DeliveryOrder> buildRequest() {
        McDLog.debug("CreateOrder", "composing request.");
        final StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        final Storage storage = storageManager.getStorage();
        // The cart is read through a read query here, while markCartCompleted later uses a
        // writable query to change it.
        final BaseCart pendingCart = findPendingCart(storage);
        captureCartState(pendingCart);
        // The body is built while the ordering storage that produced pendingCart is still open.
        // Both the storage and its manager are closed before the FetchRequest is created.
        final DeliveryRequest payload = DeliveryRequest.createFrom(pendingCart, deliveryAddress, cacheKey);
        storage.close();
        storageManager.close();
        // The order goes out under orderId, but the FetchRequest uses delivery storage rather than
        // the ordering storage the cart came from.
        final Request<DeliveryOrder> request = new DeliveryOrderRequest<>(orderId);
        request.setBody(payload);
        StorageManager deliveryStorageManager = DeliveryManagerUE.getInstance().getStorageManager();
        return new FetchRequest<>(deliveryStorageManager, request, cacheKey);
    }

    private DeliveryOrder handleResponse(DeliveryOrder response) {
        McDLog.debug("CreateOrder", "Response received");
        // This runs for every response before any check, so the sent cart reaches status 6 even
        // when the reply is then rejected with the exception below.
        markCartCompleted();
        // With no cart in the reply, the order-status path is taken. A returned cart is written
        // back through applyOrderToCart instead.
        if (EmptyChecker.isNull(response.getBaseCart())) {
            if (isValidOrderStatus(response.getDeliveryOrderStatus())) {
                DeliveryOrderStatus deliveryOrderStatus = response.getDeliveryOrderStatus();
                try {
                    StorageManager storageManager = DeliveryManagerUE.getInstance().getStorageManager();
                    Storage storage = storageManager.getStorage();
                    // A failure while storing the status is only logged, and the response is still
                    // returned.
                    storage.insertOrUpdate(deliveryOrderStatus);
                    storage.commit();
                    storage.close();
                    storageManager.close();
                } catch (Exception e) {
                    McDLog.errorException(e);
                }
            } else {
                McDLog.debug("CreateOrder", "Invalid place order response, throwing exception.");
                throw new McDException(-23006);
            }
        } else {
            applyOrderToCart(response);
        }
        return response;
    }

    /**
     * The result is true only when the status object and its status, vendor store id and vendor
     * draft order id are all non-null. For example, a reply missing only the draft order id yields
     * false, so handleResponse throws -23006.
     */
    public static boolean isValidOrderStatus(final DeliveryOrderStatus deliveryOrderStatus) {
        return !EmptyChecker.isNull(deliveryOrderStatus) &&
                !EmptyChecker.isNull(deliveryOrderStatus.getStatus()) &&
                !EmptyChecker.isNull(deliveryOrderStatus.getVendorStoreId()) &&
                !EmptyChecker.isNull(deliveryOrderStatus.getVendorDraftOrderId());
    }

    // Moves the cart that was sent with the order to status 6.
    public final void markCartCompleted() {
        StorageManager orderingStorageManager = OrderingManager.getInstance().getStorageManager();
        Storage storageCommon = orderingStorageManager.getStorage();
        try {
            // The cart is matched by the cartUuid captured in buildRequest. If no cart has that
            // UUID, nothing is written or committed.
            BaseCart baseCartCurrent = storageCommon.getWritableQuery(BaseCart.class).equalTo("cartUUID", cartUuid).findFirst();
            if (baseCartCurrent != null) {
                baseCartCurrent.setCartStatus(6);
                storageCommon.commit();
            }
        } catch (Exception e) {
            McDLog.errorException(e);
        } finally {
            // Both handles are closed on every path, including after a logged failure.
            storageCommon.close();
            orderingStorageManager.close();
        }
    }

    public final void captureCartState(final BaseCart cart) {
        cartUuid = cart.getCartUUID();
        priceType = cart.getPriceType();
    }

    /**
     * The returned cart is set to status 2 and flagged through setTpOrder(true). The price type of
     * the sent cart replaces whatever the server sent, and the cart is saved to ordering storage.
     * Its product list is transformed with cacheKey only after that save, on the returned object.
     */
    public final void applyOrderToCart(DeliveryOrder deliveryOrder) {
        BaseCart baseCart = deliveryOrder.getBaseCart();
        baseCart.setCartStatus(2);
        baseCart.setTpOrder(true);
        baseCart.setPriceType(priceType);
        StorageManager orderingStorageManager = OrderingManager.getInstance().getStorageManager();
        Storage orderingStorage = orderingStorageManager.getStorage();
        BasketApiHandler.saveCart(baseCart, orderingStorage);
        orderingStorage.close();
        orderingStorageManager.close();
        baseCart.setCartProducts(PersistenceUtil.getAsRealmList(
                CartResponseTransformer.transform(baseCart.getCartProducts(), cacheKey)));
    }

    /**
     * Returns the first stored cart with status 2, or null when there is none.
     */
    public final BaseCart findPendingCart(final Storage storage) {
        return storage.getQuery(BaseCart.class).equalTo("cartStatus", 2).findFirst();
    }

    // Deletes all carts with status 6.
    public static void purgeCompletedCarts() {
        final StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        final Storage storage = storageManager.getStorage();
        try {
            // A writable query finds every cart with status 6. commit still runs when the list is
            // empty and nothing was deleted.
            RealmResults<BaseCart> paidCarts = storage.getWritableQuery(BaseCart.class).equalTo("cartStatus", 6).findAll();
            if (EmptyChecker.isNotEmpty(paidCarts)) {
                storage.delete(paidCarts);
            }
            storage.commit();
        } catch (Exception e) {
            McDLog.errorException(e);
        } finally {
            storage.close();
            storageManager.close();
        }
    }
}
