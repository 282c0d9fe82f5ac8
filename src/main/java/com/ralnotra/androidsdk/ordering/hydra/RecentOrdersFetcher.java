/*
 * Fetches recent orders, limited to maxCount, and cleans each response before it is returned.
 * getFetchRequest builds the request and registers handleRecentOrders as its server evaluator. The
 * evaluator works on the list in place. For each order it stores a JSON snapshot, drops products
 * with quantity 0, maps the products that are left with the storeId, and removes orders that end
 * up empty. If nothing remains, a placeholder order is added.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.realm.RealmList;

import java.util.Iterator;
import java.util.List;

/**
 * Fetches recent orders and prepares them for display, filtering out empty ones.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Instrumented
public final class RecentOrdersFetcher extends DataRequest<RecentOrder, RealmList<RecentOrder>> {

    /**
     * This is the limit passed to RecentOrdersRequest when the request is built.
     */
    public final int maxCount;
    /**
     * The field is read when the request is built and read again each time a response's products
     * are mapped.
     */
    public String storeId;


    public RecentOrdersFetcher(int maxCount, @Nullable String storeId) {
        this.maxCount = maxCount;
        this.storeId = storeId;
    }

    @NonNull
    @Override
    public FetchRequest<RecentOrder, RealmList<RecentOrder>> getFetchRequest() {
        FetchRequest<RecentOrder, RealmList<RecentOrder>> request = createRequest();
        // Without this evaluator, responses would skip the JSON snapshot, the product filtering
        // and the placeholder.
        request.serverEvaluator(this::handleRecentOrders);
        return request;
    }

    public final FetchRequest<RecentOrder, RealmList<RecentOrder>> createRequest() {
        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        return new FetchRequest<>(storageManager, new RecentOrdersRequest<>(maxCount), storeId);
    }

    /**
     * The list is changed in place, and the same instance is returned.
     */
    public RealmList<RecentOrder> handleRecentOrders(RealmList<RecentOrder> realmList) {
        processRecentOrders(realmList);
        return realmList;
    }

    private Object processRecentOrders(RealmList<RecentOrder> recentOrders) {

        // Explicit iterator so orders left with no products can be removed during the loop.
        for (Iterator<RecentOrder> iterator = recentOrders.iterator(); iterator.hasNext();) {
            // If one order throws McDException, the error is logged and the loop moves on. That
            // order stays in the list, with whatever filtering had already been done.
            try {
                RecentOrder recentOrder = iterator.next();
                // The JSON snapshot is taken before zero-quantity products are dropped, so it
                // holds the order as received.
                Gson gson = BasketApiHandler.getRecentOrderGson();
                recentOrder.setRecentOrderJson(!(gson instanceof Gson) ? gson.toJson(recentOrder)
                        : GsonInstrumentation.toJson(gson, recentOrder));

                List<CartProduct> cartProducts = recentOrder.getProducts();
                Iterator<CartProduct> productIterator = cartProducts.iterator();
                while (productIterator.hasNext()) {
                    CartProduct product = productIterator.next();
                    // Products with quantity 0 are removed from the order's own list.
                    if (product.getQuantity() == 0) {
                        productIterator.remove();
                    }
                }

                // For example, an order whose product quantities are [0, 2] keeps one product,
                // which is then mapped. An order with [0] is removed from the result.
                if (EmptyChecker.isNotEmpty(cartProducts)) {
                    // The mapped products are written back as a new RealmList, replacing the list
                    // that was filtered above.
                    cartProducts = CartResponseMapper.transformList(cartProducts, storeId);
                    recentOrder.setProducts(PersistenceUtil.getAsRealmList(cartProducts));
                } else {
                    iterator.remove();
                }
            } catch (McDException exception) {
                McDLog.infoException(exception);
            }
        }

        // An empty result is replaced by one placeholder order, so callers never get an empty list
        // and must recognise the placeholder by its name.
        if (EmptyChecker.isEmpty(recentOrders)) {
            RecentOrder dummyOrder = new RecentOrder();
            dummyOrder.setName("DummyRecentOrder");
            recentOrders.add(dummyOrder);
        }

        return recentOrders;
    }
}
