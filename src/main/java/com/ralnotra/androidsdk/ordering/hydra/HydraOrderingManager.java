/*
 * Gathers the ordering module's catalog, menu, product and basket operations behind one abstract
 * manager that also listens for login events. Nearly every interface method forwards its arguments
 * unchanged to one of four handlers: basket and order work goes to the basket handler, menu and
 * payment lookups to the ordering handler, product lookups and caching to the product handler, and
 * restaurant catalog queries to the catalog handler. Each handler comes from a static factory that
 * constructs a new object on every call, so no handler instance is kept between calls here. The
 * class's own logic is limited to clearing catalog caches on logout, naming per-restaurant product
 * storage, and a few overloads that fix some arguments.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import android.util.LongSparseArray;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.configuration.manager.RootManager;
import com.ralnotra.androidsdk.core.factory.McDEventListener;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.persistence.PersistenceManager;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.factory.StorageQuery;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.network.factory.BasketRequest;
import com.ralnotra.androidsdk.ordering.network.factory.OrderingRequest;
import com.ralnotra.androidsdk.ordering.network.factory.ProductRequest;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartDelivery;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus;
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension;
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo;
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo;
import com.ralnotra.androidsdk.ordering.network.model.request.ROAFulfillmentOrderRequest;
import com.ralnotra.androidsdk.ordering.network.model.request.ReleaseOrderRequest;
import com.ralnotra.androidsdk.ordering.network.model.request.RoaOrderUpdateSpotNumber;
import com.ralnotra.androidsdk.ordering.persistence.factory.CatalogHandler;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public abstract class HydraOrderingManager extends RootManager implements
        CatalogHandler,
        OrderingRequest,
        ProductRequest,
        BasketRequest,
        McDEventListener {

    /**
     * Builds a new DefaultCatalogHandler on every call; being static, it needs no manager instance
     * and holds no reference back to one.
     */
    public static CatalogHandler getCatalogHandler() {
        return new DefaultCatalogHandler();
    }

    /**
     * Returns a fresh OrderingApiManager each time, so nothing set on one returned instance is
     * visible through a later call.
     */
    public static OrderingRequest getOrderingRequest() {
        return new OrderingApiManager();
    }

    /**
     * Returns a fresh ProductRequestManager per call, as with the other factories.
     */
    public static ProductRequest getProductRequest() {
        return new ProductRequestManager();
    }

    /**
     * Every basket method below gets its own BasketApiHandler from this factory.
     */
    public static BasketRequest getBasketRequest() {
        return new BasketApiHandler();
    }

    @Override
    @NonNull
    public Single<Boolean> addOffer(@NonNull CartOffer offer) {
        // Basket delegations like this one add no caching, retry or error mapping, so the returned
        // Single behaves exactly as the handler's does.
        return getBasketRequest().addOffer(offer);
    }

    @Override
    @NonNull
    public Single<Boolean> removeProduct(@NonNull CartProduct product) {
        return getBasketRequest().removeProduct(product);
    }

    @Override
    @NonNull
    public Single<Boolean> updateProductInCart(@NonNull CartProduct product) {
        return getBasketRequest().updateProductInCart(product);
    }

    @Override
    @NonNull
    public Single<CartProduct> refreshProduct(@NonNull CartProduct product){
        return getBasketRequest().refreshProduct(product);
    }

    @Override
    public Single<Boolean> deleteCurrentOrder(){
        // Clears the regular current order; the ROA order has its own call, deleteCurrentRoaOrder,
        // on the same handler.
        return getBasketRequest().deleteCurrentOrder();
    }

    @Override
    public Single<Boolean> hasActiveOrder(){
        return getBasketRequest().hasActiveOrder();
    }

    @Override
    @NonNull
    public Single<Boolean> isProductCustomizable(@NonNull CartProduct product) {
        return getBasketRequest().isProductCustomizable(product);
    }

    @Override
    public void clearProducts() {
        // Product data is cleared through the product handler, while clearCart below goes to the
        // basket handler instead.
        getProductRequest().clearProducts();
    }

    @Override
    @NonNull
    @CheckResult
    public Single<Cart> getCart() {
        return getBasketRequest().getCart();
    }

    @Override
    @NonNull
    public Single<CartInfo> getCartInfo() {
        return getBasketRequest().getCartInfo();
    }

    @Override
    @Nullable
    public Long getCurrentRestaurant() {
        // Not wrapped in a Single: the catalog handler answers synchronously, and a null result is
        // passed through with no default.
        return getCatalogHandler().getCurrentRestaurant();
    }

    @Override
    @NonNull
    public Single<Order> getOrder() {
        return getBasketRequest().getOrder();
    }

    @Override
    @NonNull
    public Single<List<PaymentMethod>> getPaymentMethods() {
        return getOrderingRequest().getPaymentMethods();
    }

    @Override
    @NonNull
    public Single<List<RecentOrder>> getRecentOrders(int limit) {
        // The limit is forwarded unchecked, so zero or negative values are handled, or not, by the
        // basket handler.
        return getBasketRequest().getRecentOrders(limit);
    }

    @Override
    public Single<Boolean> deleteCurrentRoaOrder() {
        return getBasketRequest().deleteCurrentRoaOrder();
    }

    @Override
    @NonNull
    public Single<MarketConfiguration> getMarketConfiguration() {
        return getOrderingRequest().getMarketConfiguration();
    }

    @Override
    public Single<Boolean> completeCurrentOrder() {
        return getBasketRequest().completeCurrentOrder();
    }

    @Override
    public void clearCart() {
        getBasketRequest().clearCart();
    }


    /**
     * Despite the name, this only clears the catalog caches for the current storage; nothing here
     * writes the cart. Failures are logged and swallowed, so callers such as onLoginStatusChanged never
     * see an exception from it.
     */
    public final void saveCart() {
        try {
            // Storage comes from the inherited getStorageManager, and a new CatalogCacheCleaner is
            // built for each call.
            new CatalogCacheCleaner().clearCatalogCaches(getStorageManager());
        } catch(Exception ex) {
            McDLog.errorException(ex);
        }
    }

    public void refreshOrdering(){
        // Whatever subscribeMenuUpdates returns is dropped, so callers get no completion or error
        // signal from this method.
        new OrderingApiManager().subscribeMenuUpdates();
    }

    @Override
    @NonNull
    public Single<Order> fulfilOrder(@NonNull OrderFulfilmentInfo orderFulfilmentInfo) {
        return getBasketRequest().fulfilOrder(orderFulfilmentInfo);
    }

    @Override
    @NonNull
    public Single<Boolean> removeOffer(@NonNull CartOffer offer) {
        return getBasketRequest().removeOffer(offer);
    }

    @NonNull
    @Override
    @CheckResult
    public Single<Boolean> deleteRestaurantCatalog(long restaurantId) {
        // The restaurant id passes through as is; the method is marked CheckResult because the
        // deletion is carried by the returned Single.
        return getCatalogHandler().deleteRestaurantCatalog(restaurantId);
    }

    @Override
    @NonNull
    public Single<List<MenuType>> getMenuTypes() {
        return getOrderingRequest().getMenuTypes();
    }

    public StorageManager getProductStorage(long restaurantId) {

        // The name joins the module name, the fixed text "-products-" and the id; for restaurant
        // 42 it ends in "-products-42", so each restaurant maps to its own storage name.
        final String name = getModuleName() + "-products-" + restaurantId;
        // Passes the manager's config builder, so product storage is opened with the same
        // configuration source as the rest of this module.
        return PersistenceManager.getStorageManager( name, getConfigBuilder() );
    }

    @Override
    @NonNull
    public Single<List<Order>> getOrderHistory() {
        return getBasketRequest().getOrderHistory();
    }

    @Override
    @NonNull
    public Flowable<List<Product>> getProductsByCategory(int categoryId) {
        return getProductRequest().getProductsByCategory(categoryId);
    }

    @Override
    @NonNull
    public Single<CartOffer> applyOffer(@NonNull OfferInfo offerInfo) {
        return getBasketRequest().applyOffer(offerInfo);
    }

    @Override
    @NonNull
    public Single<CartProduct> addProductById(@NonNull String productLongId) {
        return getBasketRequest().addProductById(productLongId);
    }

    @Override
    @NonNull
    public Single<MenuCategory> getMenuCategoryDetails(int categoryId, boolean forceUpdate) {
        // forceUpdate is forwarded as is, leaving the ordering handler to decide between cached
        // and fresh category data.
        return getOrderingRequest().getMenuCategoryDetails(categoryId, forceUpdate);
    }

    @Override
    @NonNull
    public Single<Product> fetchProductById(int productId) {
        // Takes the int product id, while findProductByLongId below takes a long id and returns
        // synchronously.
        return getProductRequest().fetchProductById(productId);
    }

    @Override
    @NonNull
    public Single<CartProduct> addCatalogProduct(@NonNull Product product) {
        return getProductRequest().addCatalogProduct(product);
    }


    @Override
    @NonNull
    public Single<List<CyberSourceMerchantData>> getMerchantData(int paymentMethodId, int storeId) {
        return getOrderingRequest().getMerchantData(paymentMethodId, storeId);
    }

    @Override
    @NonNull
    public Single<OrderStatus> fetchOrderStatusByCode(@NonNull String code) {
        return getBasketRequest().fetchOrderStatusByCode(code);
    }

    @Override
    public Product findProductByLongId(long productLongId) {
        // Returns a plain Product rather than a Single, so the lookup runs on the calling thread
        // and its nullability is the product handler's.
        return getProductRequest().findProductByLongId(productLongId);
    }

    @Override
    public Single<Boolean> editOrder(@Nullable RootStorage storage, int storeId, int orderType, @Nullable List<Long> productIds, boolean force) {
        // Both the nullable storage and the nullable product id list reach the basket handler
        // untouched, together with the force flag.
        return getBasketRequest().editOrder(storage, storeId, orderType, productIds, force);
    }

    @Override
    @NonNull
    public Single<OrderInfo> getOrderInfo() {
        return getBasketRequest().getOrderInfo();
    }

    @Override
    @NonNull
    public Single<Order> fetchCurrentOrder() {
        return getBasketRequest().fetchCurrentOrder();
    }

    @Override
    @NonNull
    public Single<Boolean> isProductAvailable(@NonNull CartProduct product) {
        // Availability is checked by the basket handler, not by the product handler that holds
        // catalog products.
        return getBasketRequest().isProductAvailable(product);
    }

    @Override
    @NonNull
    public Single<CartProduct> updateProductDimension(@NonNull CartProduct product, @NonNull ProductDimension dimension) {
        return getProductRequest().updateProductDimension(product, dimension);
    }

    // Catalog caches are cleared only when the state flag is false
    @Override
    public void onLoginStatusChanged(boolean state) {
        if (!state) {
            saveCart();
        }
    }

    @Override
    @NonNull
    public Single<Boolean> removeCartEntry(
            @NonNull String cartId,
            @NonNull String cartEntryId) {
        // Both ids are required non-null and sent on without checking that the entry belongs to
        // the cart.
        return getBasketRequest().removeCartEntry(cartId, cartEntryId);
    }

    @Override
    @NonNull
    public Single<List<MenuCategory>> getAllMenuCategories(boolean refreshCache) {
        return getOrderingRequest().getAllMenuCategories(refreshCache);
    }

    @Override
    @NonNull
    public Single<Order> submitOrder(@NonNull OrderRequestInfo orderRequestInfo, int flags) {
        // Shares its parameters with placeOrder below; both send the request info and flags to the
        // basket handler unchanged.
        return getBasketRequest().submitOrder(orderRequestInfo, flags);
    }

    @Override
    @NonNull
    public Single<Boolean> updateOfferInCart(@NonNull CartOffer offer) {
        return getBasketRequest().updateOfferInCart(offer);
    }

    @Override
    @NonNull
    public Single<MenuCategory> getMenuCategory(int categoryId) {
        return getOrderingRequest().getMenuCategory(categoryId);
    }

    @Override
    @NonNull
    public Single<Cart> refreshCart(int flags, int orderType, boolean offersApplied, int quantity, @Nullable List<String> offerIdsToAdd) {
        // Same parameter list as fetchCartLegacy, and both forward the arguments to the basket
        // handler in the order received.
        return getBasketRequest().refreshCart(flags, orderType, offersApplied, quantity, offerIdsToAdd);
    }

    @Override
    @NonNull
    public Single<MenuCategory> getMenuCategoryById(int categoryId) {
        return getOrderingRequest().getMenuCategoryById(categoryId);
    }

    @Override
    @NonNull
    public Single<List<MenuCategory>> getMenuCategoriesByType(int categoryType, boolean refreshCache) {
        return getOrderingRequest().getMenuCategoriesByType(categoryType, refreshCache);
    }

    @Override
    @NonNull
    public Single<OrderStatus> fetchOrderStatus(@NonNull String orderUUID) {
        return getBasketRequest().fetchOrderStatus(orderUUID);
    }

    @Override
    @NonNull
    public Single<List<Product>> getProductsByIds(@NonNull int[] ids) {
        // The id array goes through as is; an empty array yields whatever the product handler
        // emits for no ids.
        return getProductRequest().getProductsByIds(ids);
    }

    @Override
    public boolean isSameProduct(@NonNull CartProduct a, @NonNull CartProduct b) {
        // A synchronous comparison decided entirely by the product handler.
        return getProductRequest().isSameProduct(a, b);
    }

    @Override
    @NonNull
    public Single<Order> placeOrder(@NonNull OrderRequestInfo orderRequestInfo, int flags) {
        return getBasketRequest().placeOrder(orderRequestInfo, flags);
    }

    @Override
    public boolean validateCart(@NonNull BaseCart cart) {
        // Takes the internal BaseCart type rather than the network Cart that the fetch methods
        // return.
        return getBasketRequest().validateCart(cart);
    }

    @Override
    public void cacheProducts(LongSparseArray<Product> products, long catalogVersion) {
        // Products are keyed by long id in the sparse array and stored against the given catalog
        // version.
        getProductRequest().cacheProducts(products, catalogVersion);
    }

    @Override
    @NonNull
    public Single<Order> releaseOrder(@NonNull ReleaseOrderRequest releaseOrderRequest, @NonNull String origin) {
        // Release, ROA fulfilment and spot-number updates each take an origin string that is
        // passed on untouched.
        return getBasketRequest().releaseOrder(releaseOrderRequest, origin);
    }

    @Override
    @NonNull
    public Single<Boolean> removeMenuItems(long catalogVersionId, @Nullable List<String> codes) {
        // A null code list is passed on as null, not turned into an empty list.
        return getOrderingRequest().removeMenuItems(catalogVersionId, codes);
    }

    @Override
    @NonNull
    public Single<Boolean> addProduct(@NonNull CartProduct product) {
        return getBasketRequest().addProduct(product);
    }

    @Override
    @NonNull
    public Single<Order> fulfilRoaOrder(@NonNull ROAFulfillmentOrderRequest roaFulfillmentOrderRequest, @NonNull String origin) {
        return getBasketRequest().fulfilRoaOrder(roaFulfillmentOrderRequest, origin);
    }

    @Override
    @NonNull
    public Single<Boolean> clearMenuCache(long catalogVersionId) {
        // Clears the menu cache for one catalog version through the ordering handler.
        return getOrderingRequest().clearMenuCache(catalogVersionId);
    }

    @Override
    @NonNull
    public Single<Order> updateRoaSpotNumber(@NonNull RoaOrderUpdateSpotNumber spotNumber, @NonNull String origin) {
        return getBasketRequest().updateRoaSpotNumber(spotNumber, origin);
    }

    @Override
    @NonNull
    public Single<Boolean> reorder(RecentOrder recentOrder, boolean clearCurrentCart, int flags) {
        // clearCurrentCart and flags are forwarded, so whether the existing cart is kept is
        // decided in the basket handler.
        return getBasketRequest().reorder(recentOrder, clearCurrentCart, flags);
    }

    @Override
    @NonNull
    public Single<CartProduct> updateProduct(@NonNull CartProduct product, boolean assignNewUniqueId, int flags) {
        // assignNewUniqueId is only forwarded; this class never creates or compares product ids
        // itself.
        return getBasketRequest().updateProduct(product, assignNewUniqueId, flags);
    }

    @Override
    @NonNull
    public Single<MenuCategory> getMenuCategoryWithOptions(int categoryId, boolean forceUpdate) {
        return getOrderingRequest().getMenuCategoryWithOptions(categoryId, forceUpdate);
    }

    @NonNull
    public Single<Boolean> applyMenuFilters(long version, boolean forceUpdate, @Nullable List<Map<String, ?>> filters) {
        // Calls updateMenuItems with forceUpdate as its second argument and null group ids, so no
        // groups are named for forced update.
        return getOrderingRequest().updateMenuItems(version, forceUpdate, filters, null);
    }

    @Override
    @NonNull
    public Single<Cart> fetchCartForStore(@NonNull String origin, int storeCode, int orderType, int deliveryAddressId, @Nullable List<String> cleanOfferIds) {
        // One of several cart fetches; this one selects a store by code and origin instead of
        // using flags.
        return getBasketRequest().fetchCartForStore(origin, storeCode, orderType, deliveryAddressId, cleanOfferIds);
    }

    @Override
    @NonNull
    public Single<Cart> fetchCartWithOptions(int flags, int orderType, boolean isOrderAhead, int deliveryAddressId, @Nullable List<String> cleanOfferIds, boolean resetOffers) {
        // Adds resetOffers to the options, along with the delivery address id and the offer ids to
        // clean.
        return getBasketRequest().fetchCartWithOptions(flags, orderType, isOrderAhead, deliveryAddressId, cleanOfferIds, resetOffers);
    }

    @Override
    @NonNull
    public Flowable<List<Product>> getProductsInRange(int offset, int limit) {
        // offset and limit are not checked here, and the result is a Flowable that can emit more
        // than once.
        return getProductRequest().getProductsInRange(offset, limit);
    }

    @Override
    @NonNull
    public Single<Boolean> updateMenuItems(long version, boolean isLo, @Nullable List<Map<String, ?>> items, @Nullable List<String> forceUpdateGroupIds) {
        // Full form of the menu update that applyMenuFilters wraps, with the forced group ids
        // passed through.
        return getOrderingRequest().updateMenuItems(version, isLo, items, forceUpdateGroupIds);
    }

    @Override
    @NonNull
    public Single<List<MenuCategory>> getMenuCategories(int tags, boolean shouldNotRefresh, int categoriesToFetch) {
        // The tags and categoriesToFetch values go to the ordering handler without being
        // interpreted here.
        return getOrderingRequest().getMenuCategories(tags, shouldNotRefresh, categoriesToFetch);
    }

    @Override
    @NonNull
    public Single<Cart> fetchCartLegacy(int flags, int orderType, boolean offersApplied, int quantity, @Nullable List<String> offerIdsToAdd) {
        return getBasketRequest().fetchCartLegacy(flags, orderType, offersApplied, quantity, offerIdsToAdd);
    }

    @NonNull
    public Flowable<List<Product>> queryProducts(@NonNull StorageQuery query) {
        // Short form of the overload below that always passes false, so no reload of product data
        // from the API is requested.
        return getProductRequest().queryProducts(query, false);
    }

    @Override
    @NonNull
    public Single<Cart> fetchCart(int flags, int orderType, boolean isOrderAhead, int quantity, @NonNull CartDelivery delivery, @Nullable List<String> cleansOfferIds) {
        // Unlike the other fetches it needs a non-null CartDelivery object rather than a delivery
        // address id.
        return getBasketRequest().fetchCart(flags, orderType, isOrderAhead, quantity, delivery, cleansOfferIds);
    }

    @Override
    @NonNull
    public Flowable<List<Product>> queryProducts(
            @NonNull StorageQuery query,
            boolean reloadProductDataFromAPI
    ) {
        // The reload flag is handed straight to the product handler, which decides whether the API
        // is called before the query runs.
        return getProductRequest().queryProducts(query, reloadProductDataFromAPI);
    }
}
