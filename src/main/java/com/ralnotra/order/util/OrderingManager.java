/*
 * Process-wide singleton that holds ordering state around the cart kept by CartViewModel. That
 * state covers which cart is active, edit-order and error flags, and the menu type ids already in
 * the cart, mirrored in the local cache under "ExtendedMenuTypeId". Cart questions are answered by
 * scanning copies of the active cart's products and promotion product sets, comparing products
 * through OrderingManagerHelper. Prices are formatted through the ProductPriceInteractor, and
 * recent-order product fetches go to OrderHelper. Cart changes end in an ORDER_CHANGED
 * notification posted through NotificationCenter.
 */
package com.ralnotra.order.util;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet;
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.CartViewModel;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.core.NotificationCenter;
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductPriceInteractor;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.mcdcoreapp.order.model.CartWrapper;
import com.ralnotra.androidsdk.nutrition.network.model.Ingredient;
import com.ralnotra.sdk.modules.models.Order;
import com.ralnotra.sdk.modules.ModuleManager;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderingManager {
    /**
     * Created lazily by getInstance and reused for every later call.
     */
    public static OrderingManager sInstance;
    public OrderingManagerHelper helper;
    public ArrayList<String> pendingIds;
    public boolean hasChanges;
    public int lastIndex = 0;
    /**
     * In-memory copy of the menu type ids already in the cart; it stays null until canAddProduct
     * loads it from the cache.
     */
    public List<Integer> extendedMenuTypeIds;

    public boolean isEditOrder() {
        return editOrder;
    }

    public void setEditOrder(boolean editOrder) {
        this.editOrder = editOrder;
    }

    public boolean editOrder;
    public boolean suppressNotify;
    public boolean cartUpdating;
    public BasketErrorType basketErrorType;
    /** Whether the basket shows its error banner, and whether the last check-in failed (both cleared with the errors). */
    public boolean showBasketError;
    public boolean checkInError;
    /** The state of the last order cache fetch, -1 when it failed (McDBaseActivityExtended shows an error then). */
    public int currentOrderCacheState;

    public enum BasketErrorType {
        LOCATION_NOT_AVAILABLE, NONE;
    }

    public OrderingManager() {
        helper = new OrderingManagerHelper();
        pendingIds = new ArrayList<>();
        hasChanges = false;
    }

    public static OrderingManager getInstance() {
        if (sInstance == null) {
            sInstance = new OrderingManager();
        }

        return sInstance;
    }

    public final List<Integer> loadExtendedMenuTypeIds() {
        List<Integer> extendedMenuTypeIds = null;
        ArrayList<Integer> defaultValue = new ArrayList<>();
        // Never returns null: a missing key gives the empty default, and a null result is replaced
        // by a new empty list.
        Object object = DataSourceHelper.getLocalCacheManagerDataSource().getList("ExtendedMenuTypeId", defaultValue, Integer.class);
        if(object != null) {
            extendedMenuTypeIds = (List<Integer>)object;
        }

        if (extendedMenuTypeIds == null) {
            extendedMenuTypeIds = new ArrayList<>();
        }

        return extendedMenuTypeIds;
    }

    /**
     * Clears the extended menu type ids kept for the cart and stores the result in the local cache
     */
    public void clearExtendedMenuTypeIds() {
        if(extendedMenuTypeIds != null) {
            // When the field is already loaded, it is emptied in place and the empty list is
            // written back.
            extendedMenuTypeIds.clear();
            LocalCacheManager.getInstance().putIntList("ExtendedMenuTypeId",
                    extendedMenuTypeIds);
        }else {
            // This local variable hides the field, so the list cleared here is a fresh copy, and
            // that cleared copy is what gets stored.
            List<Integer> extendedMenuTypeIds =  loadExtendedMenuTypeIds();
            // Writes only when the cache still held ids. The field stays null, so the next
            // canAddProduct reloads the now empty list.
            if(!extendedMenuTypeIds.isEmpty()) {
                extendedMenuTypeIds.clear();
                LocalCacheManager.getInstance().putIntList("ExtendedMenuTypeId",
                        extendedMenuTypeIds);
            }
        }
    }


    /** Drops the helper's pending product deletes (their callbacks with them). */
    public void resetHelper() {
        helper.mCompositeDisposable.clear();
    }

    //Remove the cached ordering basket
    public final void clearCachedBasket() {
        DataSourceHelper.getLocalCacheManagerDataSource().remove("ORDER_BASKET_CACHE");
    }

    public  CartWrapper getCartWrapper2() {
        return CartViewModel.getInstance().getCartWrapper();
    }

    public boolean isCartUpdating() {
        return cartUpdating;
    }

    public void clearHelperState() {
        // Same effect as resetHelper: CompositeDisposable.clear disposes every held subscription
        // and leaves the container reusable.
        this.helper.mCompositeDisposable.clear();
    }

    public void refreshHelperState() {
        this.helper.onDeleteProductFromCart();
    }

    public void clearPendingIds() {
        this.pendingIds.clear();
    }

    public void notifyCartChanged(Cart cart) {
        // Goes through observableOrderChanged to postOrderChanged, which ignores the cart and
        // posts ORDER_CHANGED.
        observableOrderChanged(cart, false);
    }

    public void setSuppressNotify(boolean suppressNotify) {
        this.suppressNotify = suppressNotify;
    }

    public CartProduct findPromotionProduct(int index, int code) {
        CartProduct found = null;
        // Iterates a copy of the promotions list, so the scan works on the promotions as they were
        // at the call.
        List<CartPromotion> promotions = new ArrayList<>(this.getActiveCart().getCartPromotions());

        for (int i = 0; i < promotions.size(); i++) {
            CartPromotion promotion = promotions.get(i);
            List<ProductSet> productSets = promotion.getProductSets();

            int setSize = productSets.size();
            // The index picks the same set position in every promotion, and a promotion with too
            // few sets, or a negative index, is skipped; index 1 skips a promotion with one set.
            // The first product whose code matches is returned, otherwise null.
            if (index < 0 || setSize <= index) {
                continue;
            }

            List<CartProduct> cartProducts = productSets.get(index).getProducts();
            for (int j = 0; j < cartProducts.size(); j++) {
                if (cartProducts.get(j).getProductCode() == code) {
                    return cartProducts.get(j);
                }
            }
        }

        return found;
    }

    public String formatPrice(double rawPrice) {
        ProductPriceInteractor priceInteractor = DataSourceHelper.getProductPriceInteractor();
        // Rounded by OrderHelper before formatting, the same order of steps as formatCartPrice.
        rawPrice = OrderHelper.roundPrice(rawPrice);
        return priceInteractor.formatPrice(rawPrice);
    }

    /**
     * Checks whether the product can be added to the cart, given the menu type ids of the products
     * already in it. With multiple menu types enabled, the product's menu types are narrowed to the
     * ones it shares with the cart, and those are added to the stored menu type ids.
     * @param product cartProduct
     * @return boolean : add product into cart success
     */
    public boolean canAddProduct(@NonNull CartProduct product) {
        boolean canAddProduct = false;
        boolean multiMenuType = AppConfigurationManager
                .getConfiguration().getBooleanForKey("appParams.enableMultipleMenuTypes");

       final Product tmpProduct = product.getProduct();
       if(!multiMenuType){
           int productMenuTypeId = tmpProduct.getMenuTypeID();
           // With multiple menu types off, the product passes if it lists no extended ids, if they
           // include its own menu type id, or if that id is 2. The stored ids are not touched.
           canAddProduct = AppCoreUtils.isEmpty(tmpProduct.getExtendedMenuTypeId()) ||
                   tmpProduct.getExtendedMenuTypeId().contains(productMenuTypeId) ||
                   productMenuTypeId == 2;
           return canAddProduct;
       }
        List<Integer> productExtendMenuTypeIds = product.getProduct().getExtendedMenuTypeId();
        // load already added product menuTypeId from local cache
        if (extendedMenuTypeIds == null) {
            extendedMenuTypeIds = loadExtendedMenuTypeIds();
        }

        // Empty means there is no product in basket, user can add the provided product anyway
        if (extendedMenuTypeIds.isEmpty()) {
            // The product's ids become the cart's ids and are written to the cache. A product with
            // no ids still passes but leaves the list empty.
            if (productExtendMenuTypeIds != null) {
                extendedMenuTypeIds.addAll(productExtendMenuTypeIds);
                LocalCacheManager.getInstance().putIntList("ExtendedMenuTypeId",
                        extendedMenuTypeIds);
            }
            return true;
        }

        List<Integer> intersectingElements = new ArrayList<>(extendedMenuTypeIds);
        if (!AppCoreUtils.isEmpty(productExtendMenuTypeIds)) {
            // A product with no extended ids keeps the whole stored list as its intersection, so
            // it passes and receives every stored id.
            intersectingElements.retainAll(productExtendMenuTypeIds);
        }

        // No common elements
        if (AppCoreUtils.isEmpty(intersectingElements)) {
            return false;
        }

        RealmList<Integer> autoAssignMenuTypeId = new RealmList<>();
        autoAssignMenuTypeId.addAll(intersectingElements);
        // The common ids are appended to the stored list in memory only, so duplicates build up
        // and no cache write happens here. Stored [1,3] with product [3,4] gives [3] to the
        // product and leaves [1,3,3] stored.
        extendedMenuTypeIds.addAll(intersectingElements);

        // update product with intersecting menuTypeIds
        product.setMenuTypes(autoAssignMenuTypeId);
        canAddProduct = true;
        return canAddProduct;
    }



    /**
     * Looks in the cart promotions for the product set that contains this product.
     *
     * @return The index of the product set within its promotion, or -1 if none contains the product.
     */
    public int findPromotionIndex(CartProduct product) {
        List<CartPromotion> promotions = new ArrayList<>(this.getActiveCart().getCartPromotions());

        for (int i = 0; i < promotions.size(); i++) {
            CartPromotion promotion = promotions.get(i);
            List<ProductSet> productSets = promotion.getProductSets();
            if (AppCoreUtils.isNotEmpty(productSets)) {
                int setIndex = findProductSetIndex(product, productSets);
                // Promotions are searched in order and the first hit ends the search. The value is
                // the set's position inside that promotion, not the promotion's index.
                if (setIndex > -1) {
                    return setIndex;
                }
            }
        }

        return -1;
    }

    public final int findProductSetIndex(CartProduct product, List<ProductSet> productSets) {
        for (int i = 0; i < productSets.size(); i++) {
            List<CartProduct> cartProducts = productSets.get(i).getProducts();
            if (AppCoreUtils.isNotEmpty(cartProducts)) {
                if (containsProduct(cartProducts, product)) {
                    return i;
                }
            }
        }

        return -1;
    }

    public final boolean containsProduct(List<CartProduct> products, CartProduct product) {
        for (int i = 0; i < products.size(); i++) {
            // Identity is checked first, then the helper's strict comparison.
            if (products.get(i) == product || isSameProduct(products.get(i), product, true)) {
                return true;
            }
        }

        return false;
    }

    public boolean isSameProduct(@NonNull CartProduct product, @NonNull CartProduct otherProduct, boolean strict) {
        return this.helper.compareCartProducts(product, otherProduct, strict);
    }

    @Deprecated
    public Order getCurrentOrder() {
        return ModuleManager.getSharedInstance().getCurrentOrder();
    }

    public Cart getActiveCart() {
        // While editing an order, or when the cart info status is 3, the checked-out cart is
        // active; otherwise the modified cart is.
        if (CartViewModel.getInstance().isFromEditOrder() || (CartViewModel.getInstance().getCartInfo() != null
                && CartViewModel.getInstance().getCartInfo().getCartStatus() == 3)) {
            return CartViewModel.getInstance().getCheckedOutCart();
        } else {
            return CartViewModel.getInstance().getModifiedCart();
        }
    }

    /**
     * Posts the order changed notification
     */
    public void onOrderChange() {
        observableOrderChanged(null, false);
    }

    public boolean isCartEmpty() {
        return CartViewModel.getInstance().isCartEmpty();
    }

    public int indexOfProduct(CartProduct product) {
        // Scans a copy of the active cart's products and returns the first position holding the
        // same object or a strictly equal product per the helper, or -1.
        List<CartProduct> products = new ArrayList<>(getActiveCart().getCartProducts());
        for (int i = 0, size = products.size(); i < size; i++) {
            if (products.get(i) == product || isSameProduct(products.get(i), product, true)) {
                return i;
            }
        }
        return -1;
    }

    public CartProduct getCartProductAt(int index) {
        List<CartProduct> products = new ArrayList<>(getActiveCart().getCartProducts());
        // A position outside the list makes ArrayList.get throw IndexOutOfBoundsException.
        return products.get(index);
    }

    public int getLastIndex() {
        return lastIndex;
    }

    /**
     * Formats the total price of the cart
     */
    public String formatCartPrice(BaseCart cart) {

        ProductPriceInteractor priceInteractor = DataSourceHelper.getProductPriceInteractor();
        double totalPrice = priceInteractor.getCartPrice(cart);
        totalPrice = OrderHelper.roundPrice(totalPrice);
        return priceInteractor.formatPrice(totalPrice);
    }

    /** The cart's total as plain two-decimal text, without the currency ("12.50"). */
    public String getBasketPriceWithoutCurrencyFormat(BaseCart cart) {
        // Unlike formatCartPrice, the cart price is passed on without OrderHelper rounding.
        return AppCoreUtilsExtended.getPrice(DataSourceHelper.getProductPriceInteractor().getCartPrice(cart));
    }

    public void fetchOrderProductsIfNonEmpty(RecentOrder recentOrder, McDListener<List<CartProduct>> callback) {
        OrderHelper.getRecentOrderProducts(recentOrder, new McDListener<List<CartProduct>>() {

            @Override
            public void onResponse(List<CartProduct> products, McDException exception, PerfHttpErrorInfo info) {
                // A null or empty list is reported as null products with whatever exception the
                // request gave. A non-empty list is passed on as is.
                if (!AppCoreUtils.isEmpty(products)) {
                    callback.onResponse(products, null, info);
                } else {
                    callback.onResponse(null, exception, info);
                }
            }
        });
    }

    public static List<Ingredient> nonNullIngredients(List<Ingredient> list) {
        // Returns the same list when present, otherwise a new empty one.
        return (list != null) ? list : new ArrayList<Ingredient>();
    }

    public static List<CartProduct> nonNullCartProducts(List<CartProduct> list) {
        return (list != null) ? list : new ArrayList<CartProduct>();
    }

    public void setBasketErrorType(BasketErrorType basketErrorType) {
        this.basketErrorType = basketErrorType;
    }

    public boolean isBasketError() {
        return showBasketError;
    }

    public void setShowBasketError(boolean showBasketError) {
        this.showBasketError = showBasketError;
    }

    public int getCurrentOrderCacheState() {
        return currentOrderCacheState;
    }

    public boolean hasCheckInError() {
        return checkInError;
    }

    public void setCheckInError(boolean checkInError) {
        this.checkInError = checkInError;
    }

    public CartProduct mergeProduct(boolean stock, CartProduct cartProduct, CartProduct currentSelected, LinkedHashMap<Long, CartProduct> selMods, Map<Long, CartProduct> unselMods) {
        // There are four cases. In stock with a selection: the selection is stored in selMods
        // under the product id, that id is removed from unselMods, and the selection is returned.
        // Out of stock with no selection: cartProduct is stored in unselMods under its product
        // code and returned. In stock with no selection: cartProduct is returned. Out of stock
        // with a selection: the selection is returned and both maps stay unchanged.
        if (stock && currentSelected != null) {
            selMods.put(cartProduct.getProduct().getId(), currentSelected);
            unselMods.remove(cartProduct.getProduct().getId());
        } else if (!stock && currentSelected == null) {
            unselMods.put(cartProduct.getProductCode(), cartProduct);
            return cartProduct;
        } else if (currentSelected == null) {
            currentSelected = cartProduct;
        }

        cartProduct = currentSelected;

        return cartProduct;
    }

    public void observableOrderChanged(Cart cart, boolean writeChanges) {
        // Always posts, because isErrorRecoverable is passed as true. writeChanges arrives as
        // isCancelling, which postOrderChanged doesn't read.
        postOrderChanged(cart, writeChanges, true);
    }

    public void setCartUpdating(boolean cartUpdating) {
        this.cartUpdating = cartUpdating;
    }

    public void addProductToHelper(CartProduct product) {
        this.helper.addProduct(product);
    }

    public void setCartWrapper2(CartWrapper cart) {
        CartViewModel.getInstance().setCartWrapper(cart);
    }

    public void resetOrder() {
        // The order is dropped and the cached basket removed before listeners hear ORDER_CHANGED;
        // the stored menu type ids are cleared last.
        deleteCurrentOrder();
        setEditOrder(false);
        onOrderChange();
        clearExtendedMenuTypeIds();
    }

    public void deleteCurrentOrder() {
        // Clears the module's current order and the cached basket, then reads the module's current
        // order back and stores it again.
        ModuleManager.getSharedInstance().updateCurrentOrder(null);
        clearCachedBasket();
        ModuleManager.getSharedInstance().updateCurrentOrder(getInstance().getCurrentOrder());
    }

    public void fetchOrderProducts(RecentOrder order , McDListener<List<CartProduct>> listener){
        OrderHelper.getRecentOrderProducts(order, new McDListener<List<CartProduct>>() {

            @Override
            public void onResponse(List<CartProduct> products, McDException exception, PerfHttpErrorInfo info) {
                // Unlike fetchOrderProductsIfNonEmpty, an empty list is still passed on, as a new
                // copy; only a null list becomes an error response.
                if(products != null ) {
                    ArrayList<CartProduct> orderItems = new ArrayList<>(products);
                    listener.onResponse(orderItems,null,info);
                }else {
                    listener.onResponse(null,exception,info);
                }
            }
        });
    }

    public void postOrderChanged(Cart cart, boolean isCancelling, boolean isErrorRecoverable) {
        // Only isErrorRecoverable decides whether anything is posted; cart and isCancelling are
        // not used.
        if (isErrorRecoverable) {
            NotificationCenter.getSharedInstance().postNotification("com.ralnotra.apps.notification.ORDER_CHANGED_NOTIFICATION");
        }

    }

    /**
     * Whether the order being placed is paid by card: cash, a PayPal account and Google Pay are the
     * other choices, which checkout keeps under these cache keys.
     */
    public boolean isCurrentOrderPaymentWithCreditCard() {
        // True only when all three checks are false. Missing keys default to false, so with
        // nothing stored the order counts as paid by card.
        return !DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("CURRENT_PAYMENT_TYPE_CASH", false)
                && !DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("isPayPalSelected", false)
                && !com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper.getInstance().isGooglePaySelected();
    }
}
