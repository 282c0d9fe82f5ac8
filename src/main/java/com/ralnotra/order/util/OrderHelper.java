/*
 * Static helpers for the ordering screens. They read ordering switches and lists from the app
 * configuration, keep the order being built in static fields that every caller shares, and turn
 * basket edits into Rx Singles. Each basket edit goes through a new OrderDataSourceConnector, then
 * refetches the cart info and stores it in the CartViewModel singleton, where screens read the
 * refreshed basket. Totals pass from fetchTotalizedCart through notifyCartResult,
 * handleTotalizeResult and handleCartTotalResult to the caller's listener. Availability combines
 * the selected day part with configured time windows, and nutrition totals walk products,
 * components and selected choices recursively.
 */
package com.ralnotra.order.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.androidsdk.account.network.model.PaymentCard;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.androidsdk.offer.network.model.SwapMapping;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment;
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar;
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended;
import com.ralnotra.mcdcoreapp.common.model.CartViewModel;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.common.model.PromotionBasketInfo;
import com.ralnotra.mcdcoreapp.common.model.RecentOrder;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcdcoreapp.common.util.WorkerThread;
import com.ralnotra.mcdcoreapp.config.ServerConfig;
import com.ralnotra.mcdcoreapp.core.NotificationCenter;
import com.ralnotra.mcdcoreapp.listeners.AsyncCounter;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.mcdcoreapp.model.CheckInDataModel;
import com.ralnotra.mcdcoreapp.order.model.ProductSetWrapper;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.util.AlertType;
import com.ralnotra.order.R;
import com.ralnotra.order.datasource.OrderDataSource;
import com.ralnotra.order.datasource.OrderDataSourceConnector;
import com.ralnotra.order.datasource.RestaurantMenuDataSource;
import com.ralnotra.order.fragment.OrderFulfillmentGateViewPagerFragment;
import com.ralnotra.order.fragment.OrderPODLobbyFragment;
import com.ralnotra.order.model.OrderQRCodeSaleType;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.configuration.Language;
import com.ralnotra.sdk.services.configuration.LocalizationConfig;
import com.ralnotra.sdk.services.log.SafeLog;
import com.newrelic.agent.android.NewRelic;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Instrumented
public class OrderHelper extends OrderHelperExtended {
    /**
     * Log tag for this class's SafeLog messages. updateImageUrlForLanguage and loadLanguageCode
     * log under ProductHelper's simple name instead.
     */
    public static String TAG = "OrderHelper";

    /**
     * Null until getSelectedIds creates an empty list or setSelectedIds stores the caller's list.
     * resetVariables sets it back to null.
     */
    public static ArrayList<String> selectedIds;
    /**
     * Written by setLastChoiceProduct, selectChoiceProduct and setLeafProduct as they walk a
     * product's choices. resetVariables clears both.
     */
    public static CartProduct lastChoiceProduct, leafProduct;
    public static PromotionBasketInfo mPromotionBasketInfo;
    public static String currentCategoryName;
    public static boolean fromReorder, isOrderFromMore, shouldRefreshOrder;
    public static double bagFeeAmount, orderTotalValue;
    /**
     * Language part of image file names. updateImageUrlForLanguage loads it through
     * loadLanguageCode only while it is null, so once set it is not reloaded here.
     */
    public static String languageCode;
    public static ArrayList<Double> priceList, cartPriceList;
    public static ArrayList<String> podErrorList;
    public static boolean podErrorExists;
    public static String totalizeExceptionMessage;
    public static boolean isActionOnPickup;
    public static boolean checkedInOrder;
    public static boolean isRecommended;
    /**
     * Filled by loadNutritionConfig. Until it runs, these fields keep their defaults (null and
     * false).
     */
    public static String energyUnit;
    public static boolean allowFulfillmentChangeForPendingOrder;
    private static double parentCategoryId, subParentCategoryId;
    /**
     * Starts as REGULAR. Only setCurrentProductType changes it, and resetVariables leaves it
     * alone.
     */
    private static ProductType currentProductType = ProductType.REGULAR;

    /**
     * Creates the list on first use, so callers can add to it without a null check. The same list
     * object comes back on later calls until setSelectedIds or resetVariables replaces it.
     */
    public static ArrayList<String> getSelectedIds() {
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        return selectedIds;
    }

    public static void setSelectedIds(final ArrayList<String> ids) {
        selectedIds = ids;
    }

    public static String getCurrentCategoryName() {
        return currentCategoryName;
    }

    /**
     * True when a product in a product set with action 2 either has a swap (its code is some
     * mapping's regular code) or is itself a mapping's swap code. Sets with any other action are
     * skipped. A null or empty list of either kind gives false. Example: with swaps {regular 100 →
     * swap 200}, a set with action 2 holding product 200 gives true.
     */
    public static boolean hasSwapMappedProducts(final List<ProductSetWrapper> ProductSetWrapper,
            final List<SwapMapping> swaps) {
        if (EmptyChecker.isEmpty(ProductSetWrapper) || EmptyChecker.isEmpty(swaps)) {
            return false;
        }

        for (final ProductSetWrapper productSetWrapper : ProductSetWrapper) {
            final ProductSet productSet = productSetWrapper.getProductSet();
            if (productSet.getAction() == 2) {
                final List<CartProduct> products = productSet.getProducts();
                for (CartProduct product : products) {
                    final long productCode = product.getProductCode();
                    if (getSwapProductId(productCode, swaps) > -1 || isSwapProduct(productCode, swaps)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Raw-typed pass-through. The Single it returns emits the same List<Product> as
     * filterProductsByIds.
     */
    public static Single filterProducts(final List<Product> allProducts,
            final List<Integer> productIds) {
        return filterProductsByIds(allProducts, productIds);
    }

    /**
     * Builds a Single that, when subscribed, emits the products in the order of productIds, taking
     * the first product with each id. Ids with no product are dropped, and a repeated id repeats
     * its product. Example: products with ids [7, 3, 5] and ids [5, 9, 7] give [5, 7]. The class
     * lock is held only while the Single is built; the search itself runs on subscription.
     */
    public static synchronized Single<List<Product>> filterProductsByIds(final List<Product> products,
            final List<Integer> productIds) {

        return Single.create(e -> {
            final List<Product> filteredProducts = new ArrayList<>(products.size());

            for (final int productId : productIds) {
                for (final Product product : products) {
                    if (productId == product.getId()) {
                        filteredProducts.add(product);
                        break;
                    }
                }
            }
            e.onSuccess(filteredProducts);
        });

    }

    /**
     * Equivalent to isNotEmpty(products) && hasAutoEvm(products), so a cart without top-level
     * products gives false. The cart itself must not be null.
     */
    public static boolean hasAutoEvmInCart(final Cart cart) {
        final List<CartProduct> cartProducts = cart.getCartProducts();
        return !(!AppCoreUtils.isNotEmpty(cartProducts) || !hasAutoEvm(cartProducts));
    }

    /**
     * Top-level products come first, then the products of every offer's product sets and every
     * promotion's product sets, flattened in order. Null offers and promotions, and those without
     * product sets, add nothing. A null cart gives an empty list. The top-level list is copied
     * into a new ArrayList, so adding to the result leaves the cart's list as it is.
     */
    public static Collection<CartProduct> getAllCartProducts(Cart cart) {

        if (cart == null) {
            return new ArrayList<>();
        }
        List<CartProduct> products = cart.getCartProducts();
        Collection<CartOffer> offers = cart.getCartOffers();
        Collection<CartPromotion> promotions = cart.getCartPromotions();
        ArrayList<CartProduct> productList = new ArrayList<>(products);
        for (CartOffer offer : offers) {
            if (offer != null && AppCoreUtils.isNotEmpty(offer.getProductSets())) {
                productList.addAll(flattenProducts(offer.getProductSets()));
            }
        }
        for (CartPromotion promotion : promotions) {
            if (promotion != null && AppCoreUtils.isNotEmpty(promotion.getProductSets())) {
                productList.addAll(flattenProducts(promotion.getProductSets()));
            }
        }
        return productList;
    }

    /**
     * Adds the discount back to the total, then takes the tax off unless configuration says
     * product prices already include tax. Example: total 10.00, discount 2.00 and tax 0.80 without
     * tax included give 10.00 + 2.00 - 0.80 = 11.20. With tax included the result is 12.00.
     */
    public static double getCartSubtotal(final Cart cart) {
        final boolean isTaxIncludedInProductPrice = AppConfigurationManager.getConfiguration()
                .getBooleanForKey("modules.ordering.isProductTaxIncluded");
        final double totalValue = cart.getTotalValue() + cart.getTotalDiscount();
        return isTaxIncludedInProductPrice ? totalValue : totalValue - cart.getTotalTax();
    }

    /**
     * Counts lines, not quantities. Each top-level product and each offer counts once, while a
     * promotion counts every product in its product sets. Example: 2 products, 1 offer and a
     * promotion with sets of 1 and 2 products give 2 + 1 + 3 = 6. checkBagFeeApplicable decides on
     * this count.
     */
    public static int countCartItems(@NonNull Cart cart) {
        int count = 0;
        count += cart.getCartProducts().size();
        count += cart.getCartOffers().size();
        for (CartPromotion promo : cart.getCartPromotions()) {
            for (ProductSet productSet : promo.getProductSets()) {
                count += productSet.getProducts().size();
            }
        }
        return count;
    }

    /** Promotion discounts apply to non-food extras too (their price then counts once for the whole line, not per unit). */
    public static boolean isPromoDiscountForNonFoodItemsEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.promoDiscountForNonFoodItems.enabled");
    }

    public static boolean isOrderWallRedesignEnabled() {
        return AppConfigurationManager.getConfiguration().
                getBooleanForKey("user_interface.order.orderWallHeaderFooterRedesign.enabled");

    }

    public static boolean isFromReorder() {
        return fromReorder;
    }


    /**
     * Concatenates each set's products in order. An empty list of sets gives an empty result, and
     * a null one throws.
     */
    public static ArrayList<CartProduct> flattenProducts(final List<ProductSet> productSets) {
        final ArrayList<CartProduct> products = new ArrayList<>();
        for (final ProductSet productset : productSets) {
            products.addAll(productset.getProducts());
        }
        return products;
    }

    /**
     * True for a null or empty list, and also when no non-null entry passes isProductAvailable. A
     * single available product makes it false.
     */
    public static boolean noProductsAvailable(final List<CartProduct> cartProducts) {
        if (AppCoreUtils.isEmpty(cartProducts)) {
            return true;
        }
        boolean atLeastOneProductAvailable = false;

        for (final CartProduct cartProduct : cartProducts) {
            if (cartProduct != null && isProductAvailable(cartProduct.getProduct())) {
                atLeastOneProductAvailable = true;
            }
        }

        return !atLeastOneProductAvailable;
    }

    public static boolean shouldRefreshOrderFlag() {
        return shouldRefreshOrder;
    }

    public static void setShouldRefreshOrder(boolean shouldRefreshOrder) {
        OrderHelper.shouldRefreshOrder = shouldRefreshOrder;
    }

    /**
     * With no selected day part, or one whose menu type id is -1, every product counts as
     * available. Otherwise the product must list that menu type among its extended menu type ids
     * and also pass the time-window check in isProductActiveNow.
     */
    public static boolean isProductAvailable(final Product product) {
        boolean productAvailable = true;
        int menuTypeId = -1;
        final StoreMenuTypeCalendar menuCalendar = DataSourceHelper.getStoreHelper().getSelectedRestaurantDayPart();
        if (menuCalendar != null) {
            menuTypeId = menuCalendar.getMenuTypeID();
        }
        if (menuTypeId != -1) {
            productAvailable = product.getExtendedMenuTypeId().contains(menuTypeId) && isProductActiveNow(product.getId());
        }

        return productAvailable;
    }

    /**
     * Null entries are skipped. The list itself must not be null.
     */
    public static boolean hasAutoEvm(final List<CartProduct> cartProducts) {
        for (final CartProduct cartProduct : cartProducts) {
            if (cartProduct != null && cartProduct.isAutoEVM()) {
                return true;
            }
        }

        return false;
    }

    public static boolean isOrderFromMoreFlag() {
        return isOrderFromMore;
    }

    public static void setOrderFromMore(final boolean isOrderFromMore) {
        OrderHelper.isOrderFromMore = isOrderFromMore;
    }

    public static void setFromReorder(final boolean fromReorder) {
        OrderHelper.fromReorder = fromReorder;
    }

    /**
     * Stored with expiry -1 under the same key that isFromRecentsAndFaves reads, which defaults to
     * false when the key is missing.
     */
    public static void setFromRecentsAndFaves(final boolean set) {
        LocalCacheManager.getSharedInstance().putBooleanWithExpiry("FROM_RECENTS_AND_FAVES", set, -1L);
    }

    public static void setFromOrderMore(final boolean set) {
        LocalCacheManager.getSharedInstance().putBooleanWithExpiry("FROM_ORDER_MORE", set, -1L);
    }

    public static boolean isFromRecentsAndFaves() {
        return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("FROM_RECENTS_AND_FAVES", false);
    }

    public static boolean isFromOrderMore() {
        return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("FROM_ORDER_MORE", false);
    }

    /**
     * Read from configuration on each call. canAddRecentOrderToCart compares the basket size plus
     * the new quantities against it.
     */
    public static int getMaxBasketQuantity() {
        return AppConfigurationManager.getConfiguration().getIntForKey("appParams.maxQttyOnBasket");
    }

    /** Products may carry their own per-order limit (the product's maxQttyAllowedPerOrder) besides the basket's. */
    public static boolean isProductSpecificLimitEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("appParams.productSpecificLimitEnabled");
    }

    /** Adding the cart product keeps the basket within that product's own per-order limit. */
    public static boolean hasValidProductSpecificQuantityForCartProduct(CartProduct cartProduct) {
        int inBasket = 0;
        for (CartProduct product : getAllCartProducts(OrderingManager.getInstance().getActiveCart())) {
            if (product.getProductCode() == cartProduct.getProductCode()) {
                inBasket += product.getQuantity();
            }
        }
        // Example: with 2 in the basket and a product limit of 3, adding 1 gives 3 <= 3, which is
        // true. Adding 2 gives 4, which is false.
        return inBasket + cartProduct.getQuantity() <= cartProduct.getProduct().getMaxQttyAllowedPerOrder();
    }

    /**
     * Returns true as soon as one offer product's selected products are all unavailable or empty.
     * A null or empty list gives false.
     */
    public static boolean checkOfferProducts(final List<OrderOfferProduct> products) {
        if (!AppCoreUtils.isEmpty(products)) {
            for (final OrderOfferProduct orderOfferProduct : products) {
                final List<CartProduct> cartProducts = orderOfferProduct.getSelectedProducts();
                // A product set with no product available makes the whole offer unavailable.
                if (noProductsAvailable(cartProducts)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Clears the three cached flags that shouldShowRecentsFlow combines.
     */
    public static void resetOrderFlags() {
        setShownSuggestiveSell(false);
        setFromRecentsAndFaves(false);
        setFromOrderMore(false);
    }

    public static boolean isSuggestiveSellShown() {
        return (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("SHOWN_SUGGESTIVE_SELL", false));
    }

    public static void setShownSuggestiveSell(final boolean value) {
        DataSourceHelper.getLocalCacheManagerDataSource().putBooleanWithExpiry("SHOWN_SUGGESTIVE_SELL", value, -1L);
    }

    /**
     * Each offer product is kept only if it still has an available valid product, and its valid
     * products are narrowed in place to those. Offer products left with none are dropped. A null
     * or empty input gives an empty list.
     */
    public static List<OrderOfferProduct> filterValidOfferProducts(List<OrderOfferProduct> offerProducts) {
        List<OrderOfferProduct> filteredOfferProducts = new ArrayList<>();
        if (AppCoreUtils.isNotEmpty(offerProducts)) {
            for (OrderOfferProduct offerProduct : offerProducts) {
                addValidOfferProduct(filteredOfferProducts, offerProduct);
            }
        }
        return filteredOfferProducts;
    }

    public static void setBagFeeAmount(double amount) {
        bagFeeAmount = amount;
    }

    public static double getBagFeeAmount() {
        return bagFeeAmount;
    }

    /**
     * Always uses '.' as the decimal separator whatever the device locale, keeps at least one
     * integer digit and exactly two decimals, and adds no grouping. Example: 0.5 gives "0.50" and
     * 1234.5 gives "1234.50".
     */
    public static String formatDecimal(final double decimal) {
        final DecimalFormat myFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
        myFormatter.applyLocalizedPattern("#0.00");
        return myFormatter.format(decimal);
    }

    /**
     * Makes the restaurant the current pickup store. It switches the cart out of delivery, clears
     * the first-time and saved-order-type flags, remembers the store's id as the fulfillment
     * store, saves the store as recent and marks it as chosen by hand. A null restaurant changes
     * nothing.
     */
    public static void selectRestaurant(final Restaurant restaurant) {
        if (restaurant != null) {
            StoreHelper.setCurrentRestaurant(restaurant);
            CartViewModel.getInstance().setIsDelivery(false);
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("pref_first_time_ordering", false);
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("SAVED_ORDER_TYPE", false);
            DataSourceHelper.getLocalCacheManagerDataSource().putLong("ORDER_FULFILLMENT_STORE_ID", restaurant.getId());
            DataSourceHelper.getAccountFavoriteInteractor().saveRecentRestaurant(restaurant, restaurant.getName());
            StoreHelper.setStoreSelectedManually(true);
        }
    }

    /**
     * Stores the product. For a CHOICES recipe with a selection, it then follows the first
     * selected choice through selectChoiceProduct, which calls back here. The walk ends at a
     * product that is not a CHOICES recipe or has nothing selected. The return value is the last
     * product stored on that walk, not necessarily the argument.
     */
    public static CartProduct setLastChoiceProduct(final CartProduct lastChoice) {
        lastChoiceProduct = lastChoice;
        if (lastChoiceProduct != null
                && lastChoiceProduct.getRecipeType() == CartProduct.RecipeType.CHOICES) {
            CartProduct nestedChoice = null;
            if (lastChoiceProduct.getSelectedChoices().size() > 0) {
                nestedChoice = lastChoiceProduct.getSelectedChoices().get(0);
            }
            if (nestedChoice == null) {
                return lastChoiceProduct;
            }
            selectChoiceProduct(nestedChoice);
        }
        return lastChoiceProduct;
    }

    /**
     * A CHOICE-type product is stored and walked further by setLastChoiceProduct. Otherwise each
     * of its choices is walked in turn, and each one overwrites lastChoiceProduct, so the last
     * choice's walk sets the final value. A product with neither changes nothing.
     */
    public static void selectChoiceProduct(final CartProduct cartProduct) {
        if (cartProduct.getProduct().getProductType() == Product.Type.CHOICE) {
            lastChoiceProduct = cartProduct;
            setLastChoiceProduct(lastChoiceProduct);
        } else if (cartProduct.getChoices() != null && cartProduct.getChoices().size() > 0) {
            for (final CartProduct choice : cartProduct.getChoices()) {
                lastChoiceProduct = choice;
                setLastChoiceProduct(lastChoiceProduct);
            }
        }
    }

    /**
     * Follows first selected choices while they are CHOICES recipes themselves, and returns the
     * deepest CHOICES product reached, not the option picked inside it. Example: A (CHOICES) picks
     * B (CHOICES), which picks C (a plain product); the result is B. A null or non-CHOICES
     * argument comes back unchanged.
     */
    public static CartProduct getInnermostChoice(CartProduct cartProduct) {
        if (cartProduct != null && cartProduct.getRecipeType() == CartProduct.RecipeType.CHOICES) {
            CartProduct selectedChoice = null;
            if (AppCoreUtils.isNotEmpty(cartProduct.getSelectedChoices())) {
                selectedChoice = cartProduct.getSelectedChoices().get(0);
            }
            if (selectedChoice == null) {
                return cartProduct;
            }
            if (selectedChoice.getRecipeType() == CartProduct.RecipeType.CHOICES) {
                cartProduct = getInnermostChoice(selectedChoice);
            }
        }
        return cartProduct;
    }

    /**
     * With the time-sensitive switch off, every category is available. Otherwise a category not
     * listed in ordering.timeSensitiveCategories is available, and a listed one only while some
     * matching entry's window covers now. Numbers from the parsed configuration arrive as Double,
     * which is why the code casts and calls intValue. If anything throws before a matching entry
     * is seen, the category counts as available.
     */
    public static boolean isCategoryAvailableNow(final Integer categoryId) {
        if (!AppConfigurationManager.getConfiguration()
                .getBooleanForKey("ordering.enableTimeSensitiveCategories")) {
            return true;
        }

        boolean containsCategory = false;

        try {
            final ArrayList<LinkedTreeMap<String, Object>> objects = (ArrayList<LinkedTreeMap<String, Object>>) AppConfigurationManager.getConfiguration()
                    .getValueForKey("ordering.timeSensitiveCategories");
            if (!AppCoreUtils.isEmpty(objects)) {
                Double configuredCategory;
                for (final LinkedTreeMap<String, Object> timeSensitiveCategory : objects) {
                    configuredCategory = (Double) timeSensitiveCategory.get("categoryID");
                    // categoryId is boxed, so equals compares it with the Integer from intValue().
                    // A null categoryId throws, and the catch below absorbs it.
                    if (configuredCategory != null && categoryId.equals(configuredCategory.intValue())) {
                        containsCategory = true;
                        final ArrayList<LinkedTreeMap<String, Object>> availableTimes = (ArrayList<LinkedTreeMap<String, Object>>) timeSensitiveCategory.get("availableTimes");
                        if (isWithinAvailableTimes(availableTimes)) {
                            return true;
                        } else {
                            containsCategory = true;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            SafeLog.e(TAG, "Unable to determine if category is currently active: " + ex.getLocalizedMessage());
            NewRelic.recordHandledException(ex);
        }
        return !containsCategory;
    }

    /**
     * Follows the rules of isCategoryAvailableNow, applied to products. An id may appear in
     * several entries' productIds; it is active when it is listed in none, or when any of its
     * entries' windows covers now. Example: id 42 is listed in two entries, the first closed now
     * and the second open; the loop reaches the second and returns true.
     */
    public static boolean isProductActiveNow(final long productId) {
        if (!AppConfigurationManager.getConfiguration()
                .getBooleanForKey("ordering.enableTimeSensitiveProducts")) {
            return true;
        }

        boolean containsProduct = false;

        try {
            final ArrayList<LinkedTreeMap<String, Object>> objects = (ArrayList<LinkedTreeMap<String, Object>>) AppConfigurationManager.getConfiguration()
                    .getValueForKey("ordering.timeSensitiveProducts");
            if (!AppCoreUtils.isEmpty(objects)) {
                for (final LinkedTreeMap<String, Object> timeSensitiveProduct : objects) {
                    final ArrayList<Double> productIds = (ArrayList<Double>) timeSensitiveProduct.get("productIds");
                    if (!AppCoreUtils.isEmpty(productIds)) {
                        for (final Double configuredProduct : productIds) {
                            // Configured ids are Doubles and are compared by their long value, so
                            // 42.0 matches 42.
                            if (productId == configuredProduct.longValue()) {
                                containsProduct = true;
                                final ArrayList<LinkedTreeMap<String, Object>> availableTimes = (ArrayList<LinkedTreeMap<String, Object>>) timeSensitiveProduct.get("availableTimes");
                                if (isWithinAvailableTimes(availableTimes)) {
                                    return true;
                                } else {
                                    containsProduct = true;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            SafeLog.e(TAG, "Unable to determine if product is currently active: " + ex.getLocalizedMessage());
            NewRelic.recordHandledException(ex);
        }
        return !containsProduct;
    }

    /**
     * Only the first entry for today's Calendar day number (1 = Sunday through 7 = Saturday)
     * decides; later entries for the same day are never read. No entry for today, or a null list,
     * counts as available. dayOfWeekID must be present and numeric, or the cast or unboxing throws
     * to the caller.
     */
    public static boolean isWithinAvailableTimes(final ArrayList<LinkedTreeMap<String, Object>> availableTimes) {
        if (availableTimes == null) {
            return true;
        }
        final int currentDayIndex = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        Double dayInAvailableTimes;
        String availableFromTime;
        String availableToTime;
        for (final LinkedTreeMap<String, Object> availableTime : availableTimes) {
            dayInAvailableTimes = (Double) availableTime.get("dayOfWeekID");
            if (dayInAvailableTimes.intValue() == currentDayIndex) {
                availableFromTime = (String) availableTime.get("fromTime");
                availableToTime = (String) availableTime.get("toTime");
                return isTimeWithinRange(availableFromTime, availableToTime);
            }
        }
        return true;
    }

    /**
     * Compares "HH:mm" strings with the current time, and both bounds are exclusive. An end hour
     * below the start hour means the window crosses midnight. Example, window 22:00 to 02:00: at
     * 23:30 it runs from today 22:00 to tomorrow 02:00, so the result is true. At 01:00 both ends
     * move back a day (yesterday 22:00 to today 02:00), so the result is again true. Any parsing
     * error counts as available.
     */
    public static boolean isTimeWithinRange(final String availableFromTime, final String availableToTime) {
        try {
            //extract time-related data
            final String[] fromSplit = availableFromTime.split(":");
            final String[] toSplit = availableToTime.split(":");
            final Calendar now = Calendar.getInstance();
            final Calendar timeFrom = Calendar.getInstance();
            final Calendar timeTo = Calendar.getInstance();
            final int hourFrom = (Integer.valueOf(fromSplit[0]));
            final int hourTo = (Integer.valueOf(toSplit[0]));

            //set Calendar objects
            timeFrom.set(Calendar.HOUR_OF_DAY, hourFrom);
            timeFrom.set(Calendar.MINUTE, Integer.valueOf(fromSplit[1]));
            if (hourTo < hourFrom) {
                //we went to the next day, add one to current date
                timeTo.add(Calendar.DAY_OF_WEEK, 1);
                if (!timeFrom.before(now)) {
                    // Before today's start the window is the one that began yesterday.
                    timeFrom.add(Calendar.DAY_OF_WEEK, -1);
                    timeTo.add(Calendar.DAY_OF_WEEK, -1);
                }
            }
            timeTo.set(Calendar.HOUR_OF_DAY, hourTo);
            timeTo.set(Calendar.MINUTE, Integer.valueOf(toSplit[1]));

            //check if available
            return timeFrom.before(now) && timeTo.after(now);
        } catch (Exception ex) {
            SafeLog.e(TAG, "Unable to determine if category/product is currently active, error parsing Calendar objects: " + ex.getLocalizedMessage());
            NewRelic.recordHandledException(ex);
            return true;
        }
    }

    /**
     * The offer's available products become its new valid products as a RealmList, replacing the
     * list on the offer object itself. An offer product with no available products is not added.
     */
    public static void addValidOfferProduct(final List<OrderOfferProduct> filteredOfferProducts, final OrderOfferProduct offerProduct) {
        List<Product> products = filterAvailableProducts(offerProduct.getValidProducts());
        if (AppCoreUtils.isNotEmpty(products)) {
            RealmList<Product> cleanProducts = new RealmList<>();
            for (Product product : products) {
                if (product != null) {
                    cleanProducts.add(product);
                }
            }
            offerProduct.setValidProducts(cleanProducts);
            filteredOfferProducts.add(offerProduct);
        }
    }

    /**
     * Null entries and entries that fail isProductAvailable are dropped. A null or empty input
     * gives an empty list.
     */
    public static List<Product> filterAvailableProducts(List<Product> products) {
        List<Product> filtered = new ArrayList<Product>();

        if (!AppCoreUtils.isEmpty(products)) {
            for (Product product : products) {
                if (product != null && isProductAvailable(product)) {
                    filtered.add(product);
                }
            }
        }

        return filtered;
    }

    /**
     * Adds the product, then refetches the cart info and stores it in CartViewModel before passing
     * it on. Errors are logged and still reach the subscriber.
     */
    public static Single<CartInfo> addProductToCartInfo(final CartProduct cartProduct) {
        return new OrderDataSourceConnector().addProductToCart(cartProduct)
                .flatMap(succeeded -> DataSourceHelper.getBasketHelperInteractor().getCartInfo())
                .doOnSuccess(cartInfo -> CartViewModel.getInstance().setCartInfo(cartInfo))
                .doOnError(throwable -> McDLog.info(throwable.getMessage()));
    }

    /**
     * In edit-order mode the change goes through editOrder; otherwise it goes through
     * updateProductInCart. After a success the edit-order flag is cleared, so the next change
     * takes the normal path, and the refreshed cart info is stored in CartViewModel. On failure
     * the flag stays set.
     */
    public static Single<CartInfo> updateCartProduct(final CartProduct cartProduct) {
        final OrderDataSourceConnector orderDataSourceConnector = new OrderDataSourceConnector();
        Single<Boolean> single;

        if (CartViewModel.getInstance().isFromEditOrder()) {
            single = orderDataSourceConnector.editOrder(cartProduct, 2, 2, null, true);
        } else {
            single = orderDataSourceConnector.updateProductInCart(cartProduct);
        }
        return single.flatMap(succeeded -> {
            CartViewModel.getInstance().setFromEditOrder(false);
            return DataSourceHelper.getBasketHelperInteractor().getCartInfo();
        })
                .doOnSuccess(cartInfo -> CartViewModel.getInstance().setCartInfo(cartInfo))
                .doOnError(throwable -> McDLog.info(throwable.getMessage()));
    }

    /**
     * A CHOICES product with a selection is passed over in favour of its first selected choice. A
     * product with no selected choices is stored as leafProduct.
     */
    public static void setLeafProduct(final CartProduct leaf) {
        if (leaf.getRecipeType() == CartProduct.RecipeType.CHOICES
                && AppCoreUtils.isNotEmpty(leaf.getSelectedChoices())) {
            setLeafProduct(leaf.getSelectedChoices().get(0));
        } else if (AppCoreUtils.isNotEmpty(leaf.getSelectedChoices())) {
            for (final CartProduct choice : leaf.getChoices()) {
                getLeafProduct(choice);
            }
        } else {
            leafProduct = leaf;
        }
    }

    /**
     * For a CHOICES product with a selection, walks down to the leaf through setLeafProduct and
     * returns it. With nothing selected the result is null. For null or any other recipe type
     * nothing is walked, and whatever leafProduct already holds is returned, which may come from
     * an earlier call.
     */
    @Nullable
    public static CartProduct getLeafProduct(final CartProduct cartProduct) {
        if (cartProduct != null && cartProduct.getRecipeType() == CartProduct.RecipeType.CHOICES) {
            CartProduct selectedChoice;
            if (AppCoreUtils.isNotEmpty(cartProduct.getSelectedChoices())) {
                selectedChoice = cartProduct.getSelectedChoices().get(0);
            } else {
                selectedChoice = null;
            }
            if (selectedChoice == null) {
                return null;
            }
            setLeafProduct(selectedChoice);
        }
        return leafProduct;
    }

    /**
     * The label is lowercased first. Only the first unit string found, checked in this order, is
     * replaced, and every occurrence of it is replaced; the order matters whenever one unit string
     * contains another. A label with none of them goes to CalorieHelper.getNutritionUnits. The
     * result is always lowercase text.
     */
    public static String localizeUnits(final String label) {
        final Context context = ApplicationContext.getAppContext();
        final String textToUpdate = label.toLowerCase();

        if (textToUpdate.contains(context.getString(R.string.acs_mg))) {
            return textToUpdate.replace(context.getString(R.string.acs_mg), context.getString(R.string.acs_milligrams));
        } else if (textToUpdate.contains(context.getString(R.string.acs_g))) {
            return textToUpdate.replace(context.getString(R.string.acs_g), context.getString(R.string.acs_grams));
        } else if (textToUpdate.contains(context.getString(R.string.acs_IU))) {
            return textToUpdate.replace(context.getString(R.string.acs_IU), context.getString(R.string.acs_international_units));
        } else if (textToUpdate.contains(context.getString(R.string.cal_ea_text_ios).toLowerCase())) {
            return textToUpdate.replace(context.getString(R.string.cal_ea_text_ios).
                    toLowerCase(), context.getString(R.string.acs_calories_each));
        } else {
            return CalorieHelper.getNutritionUnits(context, textToUpdate);
        }
    }

    /**
     * Meals take ingredient entries from their components, and other products from their
     * customizations. Only the INGREDIENTS recipe type is kept, in the original order.
     */
    @NonNull
    public static List<CartProduct> getIngredientCustomizations(@NonNull final CartProduct cartProduct) {
        final List<CartProduct> ingredientCustomizations = new ArrayList<>();
        if (cartProduct.isMeal()) {
            for (final CartProduct component : cartProduct.getComponents()) {
                if (component.getRecipeType() == CartProduct.RecipeType.INGREDIENTS) {
                    ingredientCustomizations.add(component);
                }
            }
        } else {
            for (final CartProduct customization : cartProduct.getCustomizations()) {
                if (customization.getRecipeType() == CartProduct.RecipeType.INGREDIENTS) {
                    ingredientCustomizations.add(customization);
                }
            }
        }

        return ingredientCustomizations;
    }

    public static void setCurrentCategoryName(final String categoryName) {
        currentCategoryName = categoryName;
    }

    /**
     * Returns its argument, so a caller can store it and use it in one expression.
     */
    public static PromotionBasketInfo setPromotionBasketInfo(final PromotionBasketInfo promotionBasketInfo) {
        mPromotionBasketInfo = promotionBasketInfo;
        return promotionBasketInfo;
    }

    /**
     * Runs selectRestaurant again on the current store, which resets the pickup flags and saves
     * the store as recent again. Nothing happens without a current store.
     */
    public static void reselectCurrentRestaurant() {
        final Restaurant restaurant = StoreHelper.getCurrentRestaurant();
        if (restaurant != null) {
            selectRestaurant(restaurant);
        }
    }

    /**
     * Calls the callable function getProductSuggestions. On failure the observer gets an empty
     * list. On success only String entries are kept and parsed as integers; the products are then
     * loaded on the io scheduler, put back in suggestion order by filterProducts and delivered on
     * the main thread. A payload that is not a list leaves the observer without any call, and a
     * non-numeric string throws NumberFormatException inside the success listener.
     */
    public static void fetchProductSuggestions(final ArrayList<Integer> suggestionIds, final RestaurantMenuDataSource restaurantMenuDataSource,
                                               final McDObserver<List<Product>> productObserver) {
        final FirebaseFunctions functions = FirebaseFunctions.getInstance();
        final Task<HttpsCallableResult> callable = functions.getHttpsCallable("getProductSuggestions").call(suggestionIds);

        final OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                productObserver.onResponse(new ArrayList<Product>());
            }
        };

        final OnSuccessListener<HttpsCallableResult> successListener = new OnSuccessListener<HttpsCallableResult>() {
            @Override
            public void onSuccess(final HttpsCallableResult task) {
                final Object payload = task.getData();
                if (payload instanceof List) {
                    final List<Object> suggestions = (List<Object>) payload;
                    final List<Integer> productIds = new ArrayList<>();
                    for (Object suggestionId : suggestions) {
                        if (suggestionId instanceof String) {
                            productIds.add(Integer.valueOf((String) suggestionId));
                        }
                    }
                    restaurantMenuDataSource.getProductsByIds(ArrayUtils.toPrimitiveArray(productIds))
                            .subscribeOn(Schedulers.io())
                            .flatMap(products -> filterProducts(products, productIds))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(productObserver);
                }
            }
        };
        // The listeners are added after call() has started. A Task still calls listeners that are
        // added after it completes, so the result is not lost.
        callable.addOnFailureListener(failureListener);
        callable.addOnSuccessListener(successListener);
    }

    /**
     * Plain aliases: notifyCartResult forwards to handleTotalizeResult, and fetchCartTotals
     * forwards to fetchTotalizedCart.
     */
    public static void notifyCartResult(final Cart cart, final McDException ex, final McDListener<Cart> requestListener) {
        handleTotalizeResult(cart, ex, requestListener);
    }

    public static void fetchCartTotals(final int basketSource, final McDListener<Cart> requestListener, boolean isRecommended) {
        fetchTotalizedCart(basketSource, requestListener, isRecommended);
    }

    /**
     * Clears the pending-order state first, then posts SECTION_DATA_EMPTY with Name = pendingOrder
     * in the bundle.
     */
    public static void clearOrder() {
        clearPendingOrderState();

        final Bundle bundle = new Bundle();
        bundle.putString("Name", "pendingOrder");
        postNotificationWithBundle("SECTION_DATA_EMPTY", bundle);
    }

    /**
     * Drops the pending order from the local cache, clears the CartViewModel and removes the
     * stored checkout details (checked-out store, nearest stores, check-in code, checkout time and
     * total). It then clears the pending and checked-in flags and the cached order flags, and
     * resets the ordering manager's order.
     */
    public static void clearPendingOrderState() {
        DataSourceHelper.getLocalCacheManagerDataSource().remove("FOUNDATIONAL_PENDING_ORDER");
        CartViewModel.getInstance().clear();
        DataSourceHelper.getLocalCacheManagerDataSource().remove("checked_out_store");
        DataSourceHelper.getLocalCacheManagerDataSource().remove("LAST_NEAREST_STORE");
        DataSourceHelper.getLocalCacheManagerDataSource().remove("LAST_NEAREST_STORE_ID");
        DataSourceHelper.getLocalCacheManagerDataSource().remove("CHECK_IN_CODE");
        DataSourceHelper.getLocalCacheManagerDataSource().remove("CHECKOUT_ORDER_TIME");
        DataSourceHelper.getLocalCacheManagerDataSource().remove("NEAREST_CLOSED_STORE_ID");
        DataSourceHelper.getLocalCacheManagerDataSource().remove("checkoutOrderTotalValue");
        OrderHelperExtended.setPendingOrderForCheckinAvailable(false);
        setCheckedInFlag(false);
        resetOrderFlags();
        OrderingManager.getInstance().resetOrder();
    }


    /**
     * Records whether the totalize failed (an error or no cart) as a check-in breadcrumb. With a
     * cart, the cart-updating flag is cleared and handleCartTotalResult answers the listener.
     * Without one, the listener gets the null cart and the error at once.
     */
    public static void handleTotalizeResult(final Cart cart, final McDException ex, final McDListener<Cart> requestListener) {
        if (isTotalizeFailed(ex, cart)) {
            AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call failed");
        } else {
            AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call succeeded");
        }

        if (cart != null) {
            OrderingManager.getInstance().setCartUpdating(false);
            if ((!DataSourceHelper.getPromotionHelper().processPromotionEnable() || !DataSourceHelper.getPromotionHelper().hasPromotionInResponse(cart)) && !StoreHelper.isStoreChanged()) {
                handleCartTotalResult(cart, requestListener, ex);
            } else {
                handleCartTotalResult(cart, requestListener, ex);
            }
        } else {
            requestListener.onResponse(cart, ex, null);
        }
    }

    /**
     * When auto EVM is off, or no top-level product is auto EVM, the listener hears right away.
     * Otherwise the answer goes through validateCartProducts.
     */
    public static void handleCartTotalResult(final Cart cart, final McDListener<Cart> requestListener, final McDException ex) {
        if (!OrderHelperExtended.isAutoEVMEnabled() || !hasAutoEvmInCart(cart)) {
            requestListener.onResponse(cart, ex, null);
        } else {
            validateCartProducts(cart, requestListener, ex);
        }
    }

    /**
     * Sizes an AsyncCounter to the number of top-level products and reports each product as a
     * success at once. The counter's callback answers the listener with the cart, the original
     * error and the counter's error info.
     */
    public static void validateCartProducts(final Cart cart, final McDListener<Cart> requestListener, final McDException ex) {
        final List<CartProduct> cartProducts = cart.getCartProducts();
        final AsyncCounter counter = new AsyncCounter<CartProduct>(cartProducts.size(),
                (products, counterException, errorInfo) -> requestListener.onResponse(cart, ex, errorInfo));
        for (final CartProduct product : cartProducts) {
            counter.success(product);
        }
    }

    /**
     * Totalizes on the io scheduler and handles the result on the main thread. A success stores
     * the priced cart and its info in CartViewModel and records isRecommended before notifying, so
     * the listener already sees them. An error is logged and notified with a null cart.
     */
    public static void fetchTotalizedCart(final int basketSource, final McDListener<Cart> requestListener, final boolean isRecommended) {

        final McDObserver<Pair<Cart, CartInfo>> calculateTotalObserver = new McDObserver<Pair<Cart, CartInfo>>() {
            @Override
            public void onResponse(@NonNull Pair<Cart, CartInfo> response) {
                setModifiedCartAndInfo(response);
                setRecommended(isRecommended);
                AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call started");
                notifyCartResult(response.first, null, requestListener);
            }

            @Override
            public void onError(@NonNull McDException ex) {
                McDLog.error(ex);
                notifyCartResult(null, ex, requestListener);
            }
        };

        new OrderDataSourceConnector()
                .totalize(OrderHelperExtended.getOperationMode(), OrderHelperExtended.getPriceType(),
                        OrderHelperExtended.getIsTpOrder(), basketSource, OrderHelperExtended.getOptions())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(calculateTotalObserver);
    }



    /**
     * Starts from the global maximum and replaces it with the value of the first per-store entry
     * whose storeId matches the current store. Example: with a global 100 and entries [{storeId
     * 42, cost 80}], store 42 gets 80 and store 7 gets 100. If anything fails (no current store,
     * no per-store list, an entry without storeId), the global value stands.
     */
    public static double getMaxOrderCostForStore() {
        double maxOrderCost = AppConfigurationManager.getConfiguration().
                getDoubleForKey("user_interface.order.basketValidationMaximumOrderCost");
        try {
            final Object configObject = AppConfigurationManager.getConfiguration().
                    getValueForKey("user_interface.order.basketValidationMaximumOrderCostForStore");
            final long storeId = StoreHelper.getCurrentRestaurant().getId();
            if (!((ArrayList<LinkedTreeMap<String, Double>>) configObject).isEmpty()) {
                for (final LinkedTreeMap<String, Double> config : ((ArrayList<LinkedTreeMap<String, Double>>) configObject)) {
                    // Stored IDs are parsed as Doubles, so they are compared by their long value.
                    if (config.get("storeId").longValue() == storeId) {
                        maxOrderCost = config.get("basketValidationMaximumOrderCost");
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            SafeLog.w(TAG, "Unable to determine maximum bag value. " + ex.getLocalizedMessage());
            NewRelic.recordHandledException(ex);
        }
        return maxOrderCost;
    }


    /**
     * Passes when the check is off or the maximum works out to 0. Otherwise the current cart price
     * must not exceed the maximum. Example: with a maximum of 80, a cart at 80.00 passes and one
     * at 80.01 fails.
     */
    public static boolean isWithinMaxOrderCost() {
        boolean isWithinMaxLimit = true;
        final boolean maxOrderCostEnabled = AppConfigurationManager.getConfiguration().
                getBooleanForKey("user_interface.order.basketValidationMaximumOrderCostEnabled");
        if (maxOrderCostEnabled) {
            final double maxOrderCost = getMaxOrderCostForStore();
            if (maxOrderCost != 0) {
                isWithinMaxLimit = DataSourceHelper.getProductPriceInteractor().getCurrentCartPrice() <= maxOrderCost;
            }
        }
        return isWithinMaxLimit;
    }

    /**
     * Null info counts as 0 items.
     */
    public static int getItemCount(final CartInfo cartInfo) {
        int itemCount = 0;
        if (cartInfo != null) {
            itemCount = cartInfo.getItemCount();
        }
        return itemCount;
    }

    /**
     * Runs on a worker thread, so the in-memory info and the cached PROMOTION_BASKET_INFO may
     * still be present right after this returns.
     */
    public static void clearPromotionBasketInfo() {
        new WorkerThread().post(() -> {
            setPromotionBasketInfo(null);
            DataSourceHelper.getLocalCacheManagerDataSource()
                    .remove("PROMOTION_BASKET_INFO");
        });
    }

    /**
     * Only pickup orders count; for delivery the cached flag is ignored.
     */
    public static boolean isPendingFoundationalOrder() {
        final boolean isPendingOrder = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("FOUNDATIONAL_PENDING_ORDER", false);
        return !isDelivery() && isPendingOrder;
    }

    /**
     * A cart with status 3 is changed through editOrder; any other cart, including null, gets the
     * product added. Both paths then clear the edit-order flag and store the refreshed cart info
     * in CartViewModel.
     */
    public static Single<CartInfo> updateProductInCart(final Cart cart, final CartProduct cartProduct) {
        final OrderDataSourceConnector orderDataSourceConnector = new OrderDataSourceConnector();
        Single<Boolean> single;

        if (cart != null && cart.getCartStatus() == 3) {
            single = orderDataSourceConnector.editOrder(cartProduct, 0, 2, null, true);
        } else {
            single = orderDataSourceConnector.addProductToCart(cartProduct);
        }
        return single.flatMap(succeeded -> {
            CartViewModel.getInstance().setFromEditOrder(false);
            return DataSourceHelper.getBasketHelperInteractor().getCartInfo();
        })
                .doOnSuccess(cartInfo -> CartViewModel.getInstance().setCartInfo(cartInfo));
    }

    public static boolean shouldShowFavoriteLabel() {
        return ServerConfig.getSharedInstance().getBooleanForKey("user_interface.order.showFavoriteTextLabel");
    }

    /**
     * Without a card, the payment carries only paymentDataId -1. With a card, the card's payment
     * method ids are set on it too. Unlike placeOrder, this does not keep the request for a later
     * resend.
     */
    public static Single<Pair<Order, OrderInfo>> placeOrderWithCard(final PaymentCard paymentCard, final int transactionType) {
        final OrderRequestInfo orderRequestInfo = new OrderRequestInfo();

        final OrderPayment orderPayment = new OrderPayment();
        if (paymentCard != null) {
            orderPayment.setPaymentMethodId(paymentCard.getPaymentMethodId());
            orderPayment.setCustomerPaymentMethodId(paymentCard.getCustomerPaymentMethodId());
        }
        orderPayment.setPaymentDataId(-1);
        orderRequestInfo.setPayment(orderPayment);

        return new OrderDataSourceConnector().placeOrder(orderRequestInfo, transactionType, null);
    }

    /**
     * Adds the quantities of the recent order's products to the current cart size. Example: cart
     * size 8, recent quantities 2 and 1, maximum 10: the total is 11, which is over 10, so the
     * result is false.
     */
    public static boolean canAddRecentOrderToCart(final RecentOrder order) {
        int productCount = 0;
        for (final CartProduct product : order.getRecentOrder().getProducts()) {
            productCount += product.getQuantity();
        }
        return CartViewModel.getInstance().getCartSize() + productCount <= OrderHelper.getMaxBasketQuantity();
    }

    /**
     * Follows the pattern of updateCartProduct for offers: edit mode uses editOrder, otherwise
     * addOfferToCart. A success clears the edit flag and stores the refreshed cart info.
     */
    public static Single<CartInfo> addOfferToCart(CartOffer cartOffer) {
        final OrderDataSourceConnector orderDataSourceConnector = new OrderDataSourceConnector();
        Single<Boolean> single;

        if (CartViewModel.getInstance().isFromEditOrder()) {
            single = orderDataSourceConnector.editOrder(cartOffer, 1, 2, null, true);
        } else {
            single = orderDataSourceConnector.addOfferToCart(cartOffer);
        }
        return single
                .flatMap(succeeded -> {
                    CartViewModel.getInstance().setFromEditOrder(false);
                    return DataSourceHelper.getBasketHelperInteractor().getCartInfo();
                })
                .doOnSuccess(cartInfo -> CartViewModel.getInstance().setCartInfo(cartInfo));
    }

    /**
     * Places the target at the source's on-screen position, moved up by offset pixels, by setting
     * the target's left and top margins; the right and bottom margins are kept and the padding is
     * cleared. location must hold at least two ints and receives the coordinates. The target's
     * layout params must be FrameLayout ones, or the cast throws.
     */
    public static void positionImageOverlay(final ImageView source, final ImageView target, final int[] location, final int offset) {
        source.getLocationOnScreen(location);
        final int x = location[0];
        final int y = location[1];
        target.setPadding(0, 0, 0, 0);
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) target.getLayoutParams();
        params.setMargins(x, y - offset, params.rightMargin, params.bottomMargin);
        target.setLayoutParams(params);
        target.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces every "jpg" in the path with the configured extension for products or categories,
     * prefixes the matching image host, and hands the result to updateImageUrlForLanguage. A null
     * path is left as is and is joined as the text "null".
     */
    public static String buildProductImageUrl(final String imagePath, final boolean isProductImage, final ImageSize imageSize) {
        String imageExtension;
        String imageUrl;
        if (imagePath != null) {
            imageExtension = AppConfigurationManager.getConfiguration().
                    getStringForKey(isProductImage ? "interface.products.image_extension" : "interface.categories.image_extension");
            imageUrl = imagePath.contains("jpg") ? imagePath.replace("jpg", imageExtension) : imagePath;
        } else {
            imageUrl = imagePath;
        }
        final String imageHostKey = isProductImage ? "interface.products.imageHost" : "interface.categories.imageHost";

        return updateImageUrlForLanguage(AppConfigurationManager.getConfiguration().getStringForKey(imageHostKey) + imageUrl, isProductImage, imageSize);
    }

    /**
     * Rebuilds the file name as <folder>/<product_N>_<270|180>_<language>.png for products, using
     * 270 for LARGE and 180 otherwise, and as <folder>/<category_N>_<language>.png for categories.
     * The greedy "(^.+/)" keeps everything up to the last slash. Example: "a/b/product_12.jpg" as
     * LARGE with language en gives "a/b/product_12_270_en.png". URLs without a slash or a
     * product_/category_ number come back unchanged.
     */
    public static String updateImageUrlForLanguage(final String url, final boolean isProductImage, final ImageSize imageSize) {
        try {
            final Pattern pattern = Pattern.compile("(^.+/)");
            final Pattern productPattern = Pattern.compile("(product_\\d+)");
            final Pattern categoryPattern = Pattern.compile("(category_\\d+)");
            final Matcher productMatcher = pattern.matcher(url);
            final Matcher productImageMatcher = productPattern.matcher(url);
            final Matcher categoryImageMatcher = categoryPattern.matcher(url);

            // The category matcher runs only when the product matcher finds nothing. A category
            // request on a URL that also contains product_N, or a product request on a URL with
            // only category_N, fails on group() and falls to the catch, which returns the URL as
            // it was.
            if (productMatcher.find() && (productImageMatcher.find() || categoryImageMatcher.find())) {
                if (languageCode == null) {
                    loadLanguageCode();
                }
                if (isProductImage) {
                    return productMatcher.group(1).concat(productImageMatcher.group(1)).concat("_")
                            .concat(imageSize == OrderHelper.ImageSize.LARGE ? "270" : "180")
                            .concat("_").concat(languageCode).concat(".png");
                } else {
                    return productMatcher.group(1).concat(categoryImageMatcher.group(1)).
                            concat("_").concat(languageCode).concat(".png");
                }
            }

        } catch (Exception ex) {
            NewRelic.recordHandledException(ex);
            SafeLog.w(ProductHelper.class.getSimpleName(), "Unable to update image URL\n" + ex.getLocalizedMessage());
        }
        return url;
    }

    /**
     * Reads the localization section of configuration into LocalizationConfig through the map's
     * string form, then takes the entry for the device's language, or the configured default if
     * there is none. Any failure sets "en".
     */
    public static void loadLanguageCode() {
        try {
            final Object localizationCountObj = Configuration.getSharedInstance().getValueForKey("localization");
            final LinkedTreeMap<String, Object> localizationConfigMap = (LinkedTreeMap<String, Object>) localizationCountObj;
            final Gson gson = new Gson();
            final LocalizationConfig localizationConfig = GsonInstrumentation.fromJson(gson, localizationConfigMap.toString(), LocalizationConfig.class);

            final String localeLanguage = Locale.getDefault().getLanguage();
            final Language currentLanguage = localizationConfig.getLanguage(localeLanguage);
            // The lookup uses only the locale's language code, without a country, for example
            // "fr".
            if (currentLanguage == null) {
                languageCode = localizationConfig.getDefaultLanguage();
            } else {
                languageCode = currentLanguage.getName();
            }
        } catch (Exception ex) {
            NewRelic.recordHandledException(ex);
            SafeLog.w(ProductHelper.class.getSimpleName(), "Unable to retrieve language from configuration\n" + ex.getLocalizedMessage());
            languageCode = "en";
        }
    }

    /**
     * A null bundle posts a plain notification instead of one with data.
     */
    public static void postNotificationWithBundle(final String notificationEvent, final Bundle bundle) {
        if (bundle != null) {
            NotificationCenter.getSharedInstance().postNotificationWithData(notificationEvent, bundle);
        } else {
            NotificationCenter.getSharedInstance().postNotification(notificationEvent);
        }
    }

    public static void postOrderChangedNotification() {
        NotificationCenter.getInstance()
                .postNotification("com.ralnotra.apps.notification.ORDER_CHANGED_NOTIFICATION");
    }

    /**
     * Call this before reading energyUnit or allowFulfillmentChangeForPendingOrder. The first
     * comes from app configuration and the second from server configuration.
     */
    public static void loadNutritionConfig() {
        energyUnit = AppConfigurationManager.getConfiguration().
                getStringForKey("interface.nutritionalInfo.energyUnit");
        allowFulfillmentChangeForPendingOrder = ServerConfig.getSharedInstance().
                getBooleanForKey("user_interface.order.AllowFulfillmentChangeForPendingFC");
    }

    public static boolean shouldShowRecentsFlow() {
        // && binds tighter than ||, so the result is true when both recents-and-faves and
        // order-more are set, or whenever suggestive sell has not been shown.
        return isFromRecentsAndFaves() && isFromOrderMore() || !isSuggestiveSellShown();
    }

    public static boolean shouldShowOrderNumber() {
        return AppConfigurationManager.getConfiguration().
                getBooleanForKey("user_interface.order.showOrderNumberInRecentOrders");
    }


    /**
     * Saves a check-in record stamped with the current time in milliseconds (as text) and the
     * order's display number, clears the pending check-in flag and the cart, and then clears the
     * rest of the pending-order state.
     */
    public static void completeOrderCheckIn(final OrderStatus orderStatus) {
        final CheckInDataModel checkInDataModel = new CheckInDataModel(null,
                0L, null,
                "" + Calendar.getInstance().getTimeInMillis(), true);
        checkInDataModel.setOrderNumber(orderStatus.getDisplayOrderNumber());
        DataSourceHelper.getFoundationalOrderManagerHelper().saveCheckInData(checkInDataModel, null);
        DataSourceHelper.getOrderModuleInteractor().setPendingOrderForCheckinAvailable(false);
        CartViewModel.getInstance().clear();
        setCheckedInFlag(false);
        clearPendingOrderState();
    }

    /**
     * Tries the POD_STORE extra first as a digit-only string, then as a long, then as an int, and
     * takes the first that gives a value; otherwise the result is -1. Example: "123" gives 123,
     * while "12a" fails the digit check and, being stored as a string, also gets -1 from the typed
     * reads. A digit string too long for a long throws NumberFormatException.
     */
    public static long getPodStoreId(final Intent intent) {
        long storeId = -1;
        final String storeString = intent.getStringExtra("POD_STORE");
        if (AppCoreUtils.isNotEmpty(storeString) && storeString.matches("[0-9]+")) {
            storeId = Long.parseLong(storeString);
        } else if (intent.getLongExtra("POD_STORE", -1) != -1) {
            storeId = intent.getLongExtra("POD_STORE", -1);
        } else if (intent.getIntExtra("POD_STORE", -1) != -1) {
            storeId = intent.getIntExtra("POD_STORE", -1);
        }
        return storeId;
    }

    /**
     * Needs a logged-in user and mobile ordering support, plus either items in the cart info or a
     * checked-in order.
     */
    public static boolean isOrderInProgress() {
        return DataSourceHelper.getAccountProfileInteractor().isLoggedIn() && AppCoreUtils.isMobileOrderingSupported() &&
                (getCartItemCount() > 0 || hasCheckedInOrder());
    }

    /**
     * Requires login, the pending-check-in flag and a stored pending order that has a base cart.
     */
    public static boolean hasPendingOrderCart() {
        return DataSourceHelper.getAccountProfileInteractor().isLoggedIn()
                && DataSourceHelper.getOrderModuleInteractor().isPendingOrderForCheckinAvailable()
                && DataSourceHelper.getFoundationalOrderManagerHelper().getPendingOrder() != null
                && DataSourceHelper.getFoundationalOrderManagerHelper().getPendingOrder().getBaseCart() != null;
    }

    public static boolean isCartEmpty() {
        return CartViewModel.getInstance().isCartEmpty();
    }

    public static boolean isDelivery() {
        return CartViewModel.getInstance().isDelivery();
    }

    /**
     * A null cart answers false. When the cart holds a bag product and countCartItems is at most
     * 2, the bag product is sent again: by product code for a cart with status 3, otherwise as a
     * cart product, and the Single emits that call's result. Example: a bag line plus one other
     * product counts 2, so the bag is sent; a third line makes the count 3, and the answer is
     * false without any call.
     */
    public static Single<Boolean> checkBagFeeApplicable(final Cart cart) {
        if (cart == null) {
            return Single.create(e -> e.onSuccess(false));
        }
        final int cartitems = countCartItems(cart);
        boolean isBagFeeApplicable = BagFeeUtils.isBagPresentInCartProducts(cart.getCartProducts(),
                AppConfigurationManager.getConfiguration());
        final OrderDataSource orderDataSource = (new OrderDataSourceConnector());
        if (isBagFeeApplicable && cartitems <= 2) {
            CartProduct bagFeeProduct = BagFeeUtils.emitBagProduct(cart.getCartProducts());
            if (cart.getCartStatus() == 3) {
                List<Long> bagFeeDetails = new ArrayList<>();
                bagFeeDetails.add(bagFeeProduct.getProductCode());
                return orderDataSource.addProductsByCode(bagFeeDetails);
            } else {
                return orderDataSource.addProductToCart(bagFeeProduct);
            }
        } else {
            //bagfee not present return false
            return Single.create(e -> e.onSuccess(false));
        }
    }

    /** Removes the cart's bag (or no-bag) product, if it holds one; completes at once otherwise. */
    public static Completable removeBagProductIfAny(final Cart cart) {
        // A null cart or a null product list counts as holding no bag.
        final CartProduct bagProduct = cart == null || cart.getCartProducts() == null ? null
                : BagFeeUtils.emitBagProduct(cart.getCartProducts());
        if (bagProduct == null) {
            return Completable.complete();
        }
        return new OrderDataSourceConnector().deleteProductFromCart(bagProduct).ignoreElement();
    }

    /** Deletes the product from the cart; answers the cart's info after the deletion. */
    public static Single<CartInfo> deleteProductBasedOnCartStatus(final Cart cart, final CartProduct cartProduct) {
        final OrderDataSource orderDataSource = new OrderDataSourceConnector();
        return orderDataSource.deleteProductFromCart(cartProduct).flatMap(deleted -> orderDataSource.getCartInfo());
    }

    public static double getOrderTotalValue() {
        return orderTotalValue;
    }

    public static void setOrderTotalValue(final double orderTotalValue) {
        OrderHelper.orderTotalValue = orderTotalValue;
    }

    /**
     * STORE_ADDRESS is added only for a non-null address; the other four arguments are always put.
     */
    public static OrderFulfillmentGateViewPagerFragment newFulfillmentGateFragment(final int pageToShow,
                                                                                   final String storeAddress,
                                                                                   final AppCoreConstants.OrderType fulfillmentMethod,
                                                                                   final boolean showSummaryForPendingOrder,
                                                                                   final boolean isOrderFlowFromRestaurantDetails) {
        final OrderFulfillmentGateViewPagerFragment fulfillmentGateViewPagerFragment = new OrderFulfillmentGateViewPagerFragment();
        final Bundle args = new Bundle();
        args.putBoolean("ORDER_WALL_SHOW_SUMMARY_FRAGMENT", showSummaryForPendingOrder);
        args.putInt("CURRENT_PAGE", pageToShow);
        args.putSerializable("ORDER_TYPE", fulfillmentMethod);
        args.putBoolean("ORDER_FLOW_FROM_RESTAURANT", isOrderFlowFromRestaurantDetails);
        if (storeAddress != null) {
            args.putString("STORE_ADDRESS", storeAddress);
        }
        fulfillmentGateViewPagerFragment.setArguments(args);

        return fulfillmentGateViewPagerFragment;

    }


    public static long getFadeOutTime() {
        return AppConfigurationManager.getConfiguration().
                getLongForKey("user_interface.order.addedToOrderFadeOutTime");
    }

    /**
     * Stores the time the check-in code expires: now plus the configured minutes, as epoch
     * milliseconds in text. Example: 15 minutes at 12:00 stores the milliseconds for 12:15 today.
     */
    public static void updateCheckoutOrderTime() {
        final int expiryMinutes = AppConfigurationManager.getConfiguration()
                .getIntForKey("ordering.foundational.check_in_code_expiry");
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, expiryMinutes);
        DataSourceHelper.getLocalCacheManagerDataSource()
                .putString("CHECKOUT_ORDER_TIME", String.valueOf(calendar.getTimeInMillis()));
    }

    /**
     * Alerts only when loyalty and loyalty ordering are on and the cache marks the store as
     * loyalty-enabled, yet the interactor reports loyalty off for the store.
     */
    public static void checkLoyaltyStoreError(final Activity activity) {
        final boolean isLoyalityEnable = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("IsLoyalityEnableStore", false);
        if ((DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) &&
                (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyOrderingEnabled()) &&
                (isLoyalityEnable) &&
                !DataSourceHelper.getDealLoyaltyModuleInteractor().isStoreLoyaltyEnabled()) {
            AppDialogUtils.showAlert(activity, "", McDUtils.getString(R.string.loyalty_store_error_message));
        }
    }

    public static void setCartPriceList(final ArrayList<Double> cartPriceList) {
        OrderHelper.cartPriceList = cartPriceList;
    }

    public static ArrayList<Double> getCartPriceList() {
        return cartPriceList;
    }

    public static void setPriceList(final ArrayList<Double> priceList) {
        OrderHelper.priceList = priceList;
    }

    public static ArrayList<Double> getPriceList() {
        return priceList;
    }

    /** Parent and sub-parent category of the product list shown; the list screens clear them (0) on back. */
    public static double getParentCategoryId() {
        return parentCategoryId;
    }

    public static void setParentCategoryId(final double parentCategoryId) {
        OrderHelper.parentCategoryId = parentCategoryId;
    }

    public static double getSubParentCategoryId() {
        return subParentCategoryId;
    }

    public static void setSubParentCategoryId(final double subParentCategoryId) {
        OrderHelper.subParentCategoryId = subParentCategoryId;
    }

    /** The "price_based_filtering" entry of user_interface.order.productFilteringByPrice (the order wall's filter), or null. */
    private static Map<String, Object> getPriceBasedFilter() {
        final List<Map<String, Object>> filters = AppConfigurationManager.getConfiguration()
                .getValueForKey("user_interface.order.productFilteringByPrice");
        if (filters != null) {
            for (final Map<String, Object> filter : filters) {
                // Calling equals on the constant tolerates entries without a filter_type.
                if ("price_based_filtering".equals(filter.get("filter_type"))) {
                    return filter;
                }
            }
        }
        return null;
    }

    /** The price filter is on (its isEnabled). */
    public static boolean getFilterRequired() {
        final Map<String, Object> filter = getPriceBasedFilter();
        return filter != null && Boolean.TRUE.equals(filter.get("isEnabled"));
    }

    /** The prices the price filter keeps (filter_params.productPrices). */
    public static ArrayList<Double> getConfigPriceList() {
        final Map<String, Object> filter = getPriceBasedFilter();
        // A missing filter, or filter_params that is not a map, gives an empty list rather than
        // null.
        return toDoubleList(filter != null && filter.get("filter_params") instanceof Map
                ? ((Map<?, ?>) filter.get("filter_params")).get("productPrices") : null);
    }

    /** The parent categories the price filter applies to (filter_params.parentCategoryIds). */
    public static ArrayList<Double> getConfigParentCategoriesList() {
        final Map<String, Object> filter = getPriceBasedFilter();
        return toDoubleList(filter != null && filter.get("filter_params") instanceof Map
                ? ((Map<?, ?>) filter.get("filter_params")).get("parentCategoryIds") : null);
    }

    /** The list's products of the prices getPriceForFilter() are hidden outside the categories getCategoryIdsForFilter(). */
    public static boolean isPriceFilterConfigEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.productPriceFilter.isEnabled");
    }

    public static List<Double> getCategoryIdsForFilter() {
        return toDoubleList(AppConfigurationManager.getConfiguration().getValueForKey("user_interface.order.productPriceFilter.categoryIds"));
    }

    public static List<Double> getPriceForFilter() {
        return toDoubleList(AppConfigurationManager.getConfiguration().getValueForKey("user_interface.order.productPriceFilter.prices"));
    }

    /** Under the price filter, products of the prices getPriceForZeroDollar() still show in the categories getCategoryIdsForShowZeroDollarProduct(). */
    public static boolean isZeroDollarProductShown() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.productPriceFilter.showZeroDollarProduct.isEnabled");
    }

    public static List<Double> getCategoryIdsForShowZeroDollarProduct() {
        return toDoubleList(AppConfigurationManager.getConfiguration().getValueForKey("user_interface.order.productPriceFilter.showZeroDollarProduct.categoryIds"));
    }

    public static List<Double> getPriceForZeroDollar() {
        return toDoubleList(AppConfigurationManager.getConfiguration().getValueForKey("user_interface.order.productPriceFilter.showZeroDollarProduct.prices"));
    }

    /**
     * Anything that is not a List gives an empty list. Each element must be a Number (parsed
     * configuration numbers arrive as Double); a null or string element throws.
     */
    private static ArrayList<Double> toDoubleList(final Object values) {
        final ArrayList<Double> list = new ArrayList<>();
        if (values instanceof List) {
            for (final Object value : (List<?>) values) {
                list.add(((Number) value).doubleValue());
            }
        }
        return list;
    }

    /** The kind of product the product details screen shows (set as it opens; its choice list reads it). */
    public enum ProductType {
        REGULAR, EVM, HAPPY_MEAL, BUNDLE
    }

    public static ProductType getCurrentProductType() {
        return currentProductType;
    }

    public static void setCurrentProductType(final ProductType productType) {
        currentProductType = productType;
    }

    /** A meal with a choice that comes more than once by default (the details screen's BUNDLE). */
    /**
     * Bundle choices (a slot of several items, see isBundleProduct) come from the basket with one pick per item:
     * repeated picks of the same option in a choice's selection are combined into the first, which takes their
     * summed quantity, so the product screen edits them as one option with a quantity.
     */
    public static void combineChoicesForProduct(final List<CartProduct> choicesList) {
        if (choicesList == null) {
            return;
        }
        for (final CartProduct choice : choicesList) {
            final List<CartProduct> picks = choice.getSelectedChoices();
            if (picks == null) {
                continue;
            }
            // The LinkedHashMap keeps the first pick of each code in its original position; later
            // picks only add their quantity to it and are then dropped. Example: picks A×1, B×1,
            // A×2 become A×3, B×1. Both the first pick objects and the selection list are changed
            // in place.
            final Map<Long, CartProduct> byCode = new java.util.LinkedHashMap<>();
            for (final CartProduct pick : picks) {
                final CartProduct first = byCode.get(pick.getProductCode());
                if (first == null) {
                    byCode.put(pick.getProductCode(), pick);
                } else {
                    first.setQuantity(first.getQuantity() + pick.getQuantity());
                }
            }
            picks.clear();
            picks.addAll(byCode.values());
        }
    }

    /**
     * Whether an option selected in one of the cart product's choices is a choice in turn (a choice in a
     * choice), whose own selection the product screens search one level down.
     */
    public static boolean hasSubChoices(final CartProduct cartProduct) {
        if (cartProduct != null && cartProduct.getChoices() != null) {
            for (final CartProduct choice : cartProduct.getChoices()) {
                if (choice.getSelectedChoices() != null) {
                    for (final CartProduct selected : choice.getSelectedChoices()) {
                        if (AppCoreUtils.isNotEmpty(selected.getChoices())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Example: a meal whose drink choice defaults to 1 and side choice to 2 is a bundle. Non-meals
     * and products without choices never are.
     */
    public static boolean isBundleProduct(final CartProduct cartProduct) {
        if (cartProduct != null && cartProduct.isMeal() && cartProduct.getChoices() != null) {
            for (final CartProduct choice : cartProduct.getChoices()) {
                if (choice.getDefaultQuantity() > 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Puts a choice's options back to its restored selection (the details screen on back): an option that is selected
     * takes the selected quantity, every other one its default quantity (as PDPChoiceAdapter resets the others on a tap).
     */
    public static void resetChoiceQuantities(final List<CartProduct> components, final List<CartProduct> selectedChoices) {
        if (components == null) {
            return;
        }
        // Each component first goes back to its default quantity. A selected entry with the same
        // code then sets its quantity, and if several match, the last one wins.
        for (final CartProduct component : components) {
            component.setQuantity(component.getDefaultQuantity());
            if (selectedChoices != null) {
                for (final CartProduct selected : selectedChoices) {
                    if (selected.getProductCode() == component.getProductCode()) {
                        component.setQuantity(selected.getQuantity());
                    }
                }
            }
        }
    }

    /** The product's recipe offers customizing (ProductHelper.showOrHideCustomize). */
    public static boolean isCustomizationToBeShown(final Product product) {
        return product != null && product.getRecipe() != null && ProductHelper.showOrHideCustomize(product.getRecipe());
    }

    /** The order's secondary energy (the second unit, e.g. kJ): the sum over its products; 0 without a base cart or products. */
    public static double getSecondaryTotalEnergy(final Order order) {
        double value = 0;
        if (order != null && order.getBaseCart() != null && order.getBaseCart().getCartProducts() != null) {
            for (final CartProduct cartProduct : order.getBaseCart().getCartProducts()) {
                value += new PriceCalorieViewModel(cartProduct.getProduct(), cartProduct.getQuantity(), cartProduct).getSecondaryTotalEnergy();
            }
        }
        return value;
    }

    /**
     * Adds getProductPrice for each product, so every term is already multiplied by its quantity
     * and cut to a whole number.
     */
    public static double sumProductPrices(final boolean isNutritionPrice, final List<CartProduct> products) {
        double value = 0;
        for (final CartProduct cartProduct : products) {
            value += getProductPrice(isNutritionPrice, cartProduct);
        }
        return value;
    }

    /**
     * Values a product by its nutrition figure: kCal when isNutritionPrice is true, energy
     * otherwise. A meal sums its components' positive values plus its selected choices. A non-meal
     * with choices takes its own positive value plus its selected choices, and one without choices
     * takes its own value. A zero total falls back to the product's own value; the result is then
     * multiplied by quantity and cut to an int. Example: a 250.6 kCal product with quantity 2
     * gives 501.
     */
    public static double getProductPrice(final boolean isNutritionPrice, final CartProduct product) {

        Double value = 0.0;
        if (product == null) {
            return value;
        }
        final Double nutritionPrice = getNutritionValue(isNutritionPrice, product);
        if (product.isMeal()) {
            value = sumChoiceProductPrices(isNutritionPrice, value, product.getComponents());
            final List<CartProduct> choices = product.getChoices();
            if (AppCoreUtils.isNotEmpty(choices)) {
                value += applySelectedChoices(choices, isNutritionPrice);
            }
        } else if (nutritionPrice != null) {
            final List<CartProduct> choices = product.getChoices();
            if (AppCoreUtils.isNotEmpty(choices)) {
                if (nutritionPrice > 0.0) {
                    value = nutritionPrice;
                }
                value += applySelectedChoices(choices, isNutritionPrice);
            } else {
                value = nutritionPrice;
            }
        }

        // Example: a meal whose components and choices all come to 0 takes the meal's own figure
        // instead.
        if (value == 0.0 && nutritionPrice != null) {
            value = nutritionPrice;
        }

        value = value * product.getQuantity();

        return (int) value.doubleValue();
    }

    /**
     * Null when the product or its nutrition is missing. Such a product values 0 in
     * getProductPrice unless its parts add something.
     */
    public static Double getNutritionValue(final boolean isNutritionPrice, final CartProduct product) {
        if (product.getProduct() != null && product.getProduct().getNutrition() != null) {
            return isNutritionPrice ? product.getProduct().getNutrition().getKCal()
                    : product.getProduct().getNutrition().getEnergy();
        }
        return null;
    }


    /**
     * Offers without OfferInfo add nothing. For every other offer, each non-null product in each
     * product set is valued by getProductPrice and added to the running total.
     */
    public static double sumOfferPrices(final boolean isNutritionPrice, final List<CartOffer> offers) {
        double value = 0;
        for (final CartOffer offer : offers) {
            if (offer.getOfferInfo() != null) {
                value = sumOfferProductPrices(isNutritionPrice, value, offer);
            }
        }
        return value;
    }

    public static double sumOfferProductPrices(final boolean isNutritionPrice, double value,
                                                final CartOffer offer) {
        for (final ProductSet productSet : offer.getProductSets()) {
            for (final CartProduct product : productSet.getProducts()) {
                if (product != null) {
                    value += getProductPrice(isNutritionPrice, product);
                }
            }
        }
        return value;
    }

    /**
     * Only positive values are added, so a component valued 0 leaves the total unchanged.
     */
    public static Double sumChoiceProductPrices(final boolean isNutritionPrice, Double value, final List<CartProduct> choices) {
        if (AppCoreUtils.isNotEmpty(choices)) {
            for (final CartProduct c : choices) {
                final double price = getProductPrice(isNutritionPrice, c);
                if (price > 0.0) {
                    value = value + price;
                }
            }
        }
        return value;
    }


    /**
     * Each choice's selected options are valued by sumSelectedChoicePrices, starting from 0 and
     * carrying the running total from one choice to the next.
     */
    public static double applySelectedChoices(final List<CartProduct> choices, final boolean isNutritionPrice) {
        double value = 0.0;
        for (final CartProduct choiceCartProduct : choices) {
            value = sumSelectedChoicePrices(choiceCartProduct, value, isNutritionPrice);
        }
        return value;
    }

    /**
     * Walks the selected choices depth first. PRODUCT entries are valued, and any other type is
     * descended into, and the total with their values added is returned.
     */
    public static double sumSelectedChoicePrices(final CartProduct selectedChoice, double value,
                                                  final boolean isNutritionPrice) {
        // A non-PRODUCT entry becomes the parent for the next level, so the options under it are
        // multiplied by its quantity instead of the outer choice's. Every selected choice needs a
        // product with a type, and getSelectedChoices must not be null, or this throws.
        final Iterator<CartProduct> iterator = selectedChoice.getSelectedChoices().iterator();
        while (iterator.hasNext()) {
            final CartProduct choice = iterator.next();
            if (choice.getProduct().getProductType().equals(Product.Type.PRODUCT)) {
                value = addChoicePrice(selectedChoice, value, isNutritionPrice, choice, getProductPrice(isNutritionPrice, choice));
            } else {
                value = sumSelectedChoicePrices(choice, value, isNutritionPrice);
            }
        }
        return value;
    }

    /**
     * A positive value is added once for a meal, and multiplied by the parent choice's quantity
     * otherwise; productPrice only gates this, because the value is computed again. Example: a 150
     * kCal drink with quantity 1 under a choice with quantity 2 adds 300.
     */
    public static double addChoicePrice(final CartProduct selectedChoice, double value, final boolean isNutritionPrice,
                                         final CartProduct choice, final double productPrice) {
        if (productPrice > 0.0) {
            value += choice.isMeal() ? getProductPrice(isNutritionPrice, choice) : getProductPrice(isNutritionPrice, choice) * selectedChoice.getQuantity();
        }
        return value;
    }

    /**
     * Deal and lobby errors go to the activity's deal error handling, product-unavailable codes go
     * to its product-unavailability handling, and everything else becomes an error notification
     * with the message from getErrorMessage.
     */
    public static void handleOrderError(final Cart cartData, final PerfHttpErrorInfo errorInfo, final boolean isToCache, final int errorCode, final McDBaseActivityExtended activityExtended, final int startTime) {
        final boolean isDealOrLobbyError = isDealOrLobbyError(errorCode);
        final boolean isProductUnavailability = isProductUnavailableError(errorCode);
        if (isDealOrLobbyError) {
            activityExtended.handleDealRelatedError(isToCache, errorCode, activityExtended.getString(R.string.label_lobby), startTime, null);
        } else if (isProductUnavailability) {
            activityExtended.handleProductUnavailability(isToCache, startTime);
        } else {
            activityExtended.showErrorNotification(getErrorMessage(errorCode, activityExtended), false, true, AlertType.ERROR);
        }
    }

    /**
     * Matches a fixed set of codes, or any code the foundational order helper treats as
     * foundational.
     */
    public static boolean isDealOrLobbyError(final int errorCode) {
        List<Integer> dealOrLobbyErrorCodes = Arrays.asList(-8014, -8015, -8021, -8022, 30212, -8001, -8008, -8018);

        return dealOrLobbyErrorCodes.contains(errorCode)
                || DataSourceHelper.getFoundationalOrderManagerHelper().isFoundationalErrorCode(errorCode);

    }

    /**
     * True for the fixed product-not-found codes, grouped here by the layer each variable names,
     * and for -1078.
     */
    public static boolean isProductUnavailableError(final int errorCode) {
        final boolean onAppCoreProductNotFound = (errorCode == -1036)
                || errorCode == -1023
                || errorCode == -1133;
        final boolean onOrderServiceProductNotFound = (errorCode == -1080)
                || (errorCode == -1084)
                || (errorCode == -1077);

        final boolean onProductServiceProductNotFound = errorCode == -1035
                || errorCode == -1075;
        return onAppCoreProductNotFound || onOrderServiceProductNotFound || onProductServiceProductNotFound
                || errorCode == -1078;
    }

    /**
     * Uses the localized message that an exception built from the code carries, and falls back to
     * the ecp_error_1000 string when that message is empty.
     */
    public static String getErrorMessage(int errorCode, McDBaseActivityExtended activityExtended) {
        String errorMessage = new McDException(errorCode).getLocalizedMessage();
        if (AppCoreUtils.isEmpty(errorMessage)) {
            errorMessage = activityExtended.getString(R.string.ecp_error_1000);
        }
        return errorMessage;
    }

    public static boolean shouldFilterDaypartProducts() {
        return AppConfigurationManager.getConfiguration().
                getBooleanForKey("user_interface.shouldFilterDaypartProducts");
    }

    /**
     * Does nothing without a checked-out order. A null cart clears the order's base cart, and a
     * non-null one must be a BaseCart or the cast throws.
     */
    public static void setBaseCartOnCheckedOut(Cart modifiedCart) {
        if (CartViewModel.getInstance().getCheckedOutOrder() != null) {
            CartViewModel.getInstance().getCheckedOutOrder().setBaseCart(modifiedCart == null ? null : (BaseCart) modifiedCart);
        }
    }

    /**
     * Clears the cart view model, then replaces the current fragment with the POD lobby. The lobby
     * gets the order type by enum name, the order number and the check-in code; foundationId goes
     * to replaceFragment, not to the fragment.
     */
    public static void openPodLobby(final OrderQRCodeSaleType orderType, final String orderNumber, final String checkInCode, final String foundationId, final McDBaseActivity mcdBaseActivity) {
        CartViewModel.getInstance().clear();
        final OrderPODLobbyFragment orderPODLobbyFragment = new OrderPODLobbyFragment();
        final Bundle args = new Bundle();
        args.putString("ORDER_TYPE", orderType.name());
        args.putString("ORDER_NUMBER_PASS", orderNumber);
        args.putString("CHECK_IN_CODE", checkInCode);
        orderPODLobbyFragment.setArguments(args);
        mcdBaseActivity.replaceFragment(orderPODLobbyFragment, foundationId,
                R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

    }

    /**
     * Reads CartViewModel's cart info; 0 when there is none.
     */
    public static int getCartItemCount() {
        return getItemCount(CartViewModel.getInstance().getCartInfo());
    }

    /**
     * Totals the order's top-level products and offers with isNutritionPrice true, so the result
     * is a kCal sum. The order must have a base cart.
     */
    public static double getOrderValue(final Order order) {
        return sumProductPrices(true, order.getBaseCart().getCartProducts()) + sumOfferPrices(true, order.getBaseCart().getCartOffers());
    }

    /**
     * Maps Calendar day constants (SUNDAY = 1 through SATURDAY = 7) to lowercase English names.
     * Any other value gives an empty string.
     */
    @NonNull
    public static String getDayName(final int date) {
        String dayName = "";
        switch (date) {
            case Calendar.SUNDAY:
                dayName = "sunday";
                break;
            case Calendar.MONDAY:
                dayName = "monday";
                break;
            case Calendar.TUESDAY:
                dayName = "tuesday";
                break;
            case Calendar.WEDNESDAY:
                dayName = "wednesday";
                break;
            case Calendar.THURSDAY:
                dayName = "thursday";
                break;
            case Calendar.FRIDAY:
                dayName = "friday";
                break;
            case Calendar.SATURDAY:
                dayName = "saturday";
                break;
            default:
                break;
        }
        return dayName;
    }

    /**
     * Sends dayPartSelected with isDayPartChanged as 1 or 0 and the day part id, and adds the
     * store id as text only when a restaurant is given.
     */
    public static void trackDayPartSelection(Restaurant currentRestaurant, int dayPartId, boolean isDayPartChanged) {
        Map<String, Object> content = new ArrayMap<>();
        content.put("isDayPartChanged", isDayPartChanged ? 1 : 0);
        if (currentRestaurant != null) {
            content.put("storeId", String.valueOf(currentRestaurant.getStoreId()));
        }
        content.put("dayPartId", dayPartId);
        PerfAnalyticsInteractor.getInstance().trackEventWithAttributes("dayPartSelected", content);
    }

    public static String getRestaurantKey(Restaurant restaurant) {
        return null;
    }

    /**
     * Returns the swap code of the first mapping whose regular code equals the given one, or -1
     * when none does. Codes are stored as strings and parsed on each comparison, so a non-numeric
     * code throws NumberFormatException.
     */
    public static long getSwapProductId(final long regularProductCode, final List<SwapMapping> swaps) {
        if (EmptyChecker.isNotEmpty(swaps)) {
            for (final SwapMapping map : swaps) {
                if (Long.valueOf(map.getRegular()) == regularProductCode) {
                    return Long.parseLong(map.getSwap());
                }
            }
        }
        return -1;
    }

    /**
     * True when any mapping's swap code equals the given code. A null or empty list gives false.
     */
    public static boolean isSwapProduct(final long swapProductCode, final List<SwapMapping> swaps) {
        if (EmptyChecker.isNotEmpty(swaps)) {
            for (final SwapMapping map : swaps) {
                if (Long.valueOf(map.getSwap()) == swapProductCode) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null response clears both the modified cart and the cart info.
     */
    public static void setModifiedCartAndInfo(Pair<Cart, CartInfo> response) {
        CartViewModel.getInstance().setModifiedCart(response == null ? null : response.first);
        CartViewModel.getInstance().setCartInfo(response == null ? null : response.second);
    }

    /**
     * CartViewModel must already hold cart info, because the store id is written into it before
     * the order info is stored.
     */
    public static void setCheckedOutOrderAndInfo(Pair<Order, OrderInfo> response) {
        CartViewModel.getInstance().setCheckedOutOrder(response.first);
        CartViewModel.getInstance().getCartInfo().setStoreId(response.second.getStoreId());
        CartViewModel.getInstance().setOrderInfo(response.second);
    }

    public static void noOperation() {

    }

    /**
     * True only for offers of type 14. Null info never counts.
     */
    public static boolean isDealOffer(OfferInfo offerInfo) {
        return (offerInfo != null)
                && (offerInfo.getOfferType() == 14);
    }

    public enum ImageSize {
        SMALL, LARGE, DEFAULT
    }

    public static boolean shouldDisplayCustomizationImages() {
        return ServerConfig.getSharedInstance().getBooleanForKey("user_interface.isToDisplayCustomizationImages");
    }

    public static boolean isCustomizationImagesEnabled() {
        return ServerConfig.getSharedInstance().getBooleanForKey("user_interface.isCustomizationImagesEnabled");
    }

    public static void setToolbarTitle(final McDBaseActivity mcDBaseActivity, final String editOrderText) {
        // The first 4 characters, or a shorter string whole.
        String subEditOrderText = editOrderText.substring(0, Math.min(4, editOrderText.length()));
        mcDBaseActivity.showToolBarTitle(subEditOrderText);
        mcDBaseActivity.setToolBarTitleContentDescription(subEditOrderText);
    }

    /** Shows the current check-in code as the toolbar title, as setToolbarTitle does; an empty code shows an empty title. */
    public static void setCurrentCheckInCodeAsTitle(final McDBaseActivity mcDBaseActivity, final String checkInCode) {
        if (AppCoreUtils.isEmpty(checkInCode)) {
            mcDBaseActivity.showToolBarTitle("");
        } else {
            setToolbarTitle(mcDBaseActivity, checkInCode);
        }
    }

    /**
     * Stores a placed order: the checked-out order, its store id and order info go to the shared
     * CartViewModel (setCheckedOutOrderAndInfo). A pending check-in is marked by each flow's own
     * order-sent step, not here.
     */
    public static void updateOrder(final Pair<Order, OrderInfo> response) {
        setCheckedOutOrderAndInfo(response);
    }

    /**
     * Appends a count of the other items: nothing for 0 or 1 items, a singular phrase for 2, and a
     * plural phrase with the count minus one above 2. Example, not drive-thru: 3 items appends " +
     * 2 " followed by the order_search_items text. Drive-thru uses its own resource strings with
     * the same counts.
     */
    public static String formatItemsSummary(String summaryResult, int totalItemQuantity,
                                            Context context, boolean isDriveThru) {
        if (isDriveThru) {
            String plusOtherItemsString = context.getString(
                    R.string.acs_menu_wall_extra_items_string, String.valueOf(totalItemQuantity - 1));
            if (totalItemQuantity == 2) {
                summaryResult += " " +
                        context.getString(R.string.acs_menu_wall_extra_item_string, String.valueOf(1));
            } else if (totalItemQuantity > 2) {
                summaryResult += " " + plusOtherItemsString;
            }
        } else {
            String plusOtherItemsString = "+" + " "
                    + String.valueOf(totalItemQuantity - 1) + " "
                    + context.getString(R.string.order_search_items);
            if (totalItemQuantity == 2) {
                summaryResult += " " + "+" + " 1 "
                        + context.getString(R.string.order_search_item);
            } else if (totalItemQuantity > 2) {
                summaryResult += " " + plusOtherItemsString;
            }
        }
        return summaryResult;
    }

    /** Products and offers in the bag (what the bag icon counts). */
    public static int getTotalBagCount() {
        return CartViewModel.getInstance().getCartSize();
    }

    /** The POD (pick-up point) errors of the last order attempt, kept until the next attempt sets them. */
    public static ArrayList<String> getPodErrorList() {
        return podErrorList;
    }

    public static void setPodErrorList(final ArrayList<String> errors) {
        podErrorList = errors;
    }

    public static boolean isPODErrorExists() {
        return podErrorExists;
    }

    public static void setPODErrorExists(final boolean exists) {
        podErrorExists = exists;
    }

    /** The message of the last failed totalize, shown by the basket. */
    public static String getTotalizeExceptionMessage() {
        return totalizeExceptionMessage;
    }

    public static void setTotalizeExceptionMessage(final String message) {
        totalizeExceptionMessage = message;
    }

    /**
     * Keeps a priced cart as the active one: its cart is what OrderingManager.getActiveCart reads back (outside edit and
     * checked-out states) and its info what the basket shows.
     */
    public static void setCart(final Pair<Cart, CartInfo> cart) {
        CartViewModel.getInstance().setModifiedCart(cart.first);
        CartViewModel.getInstance().setCartInfo(cart.second);
    }

    /** The cart of the order that was checked out and waits for its check-in. */
    public static void setCheckedOutOrderCart(final Cart cart) {
        CartViewModel.getInstance().setCheckedOutCart(cart);
    }

    /**
     * Drops what the order screens keep of a basket that was cancelled or cleared: the cached
     * basket, its promotion info and the order flags.
     */
    public static void clearCacheData() {
        OrderingManager.getInstance().clearCachedBasket();
        clearPromotionBasketInfo();
        resetOrderFlags();
    }

    /** A ready-on-arrival order waits to be released (OrderHelperExtended.setPendingOrderForROA). */
    public static boolean isROAOrderPending() {
        return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("ROA_PENDING_ORDER", false);
    }

    /** The ready-on-arrival order was sent to the kitchen (OrderHelperExtended.setOrderSentToKitchenForROA). */
    public static boolean isRoaOrderInKitchen() {
        return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("ROA_ORDER_IN_KITCHEN", false);
    }

    /** The ready-on-arrival order was cancelled (OrderHelperExtended.setOrderCancellationForROA). */
    public static boolean isROAOrderCancelled() {
        return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("ROA_ORDER_CANCELLATION", false);
    }

    /**
     * A check-in response whose cart failed validation (the code CheckInFlowHelper.getErrorCode found): a deal
     * code opens the deal error dialog, any other the unavailable-product handling, as
     * CheckInFlowHelper.handleExceptionOnResponse does for the same codes raised as exceptions.
     */
    public static void handleErrorCodeOnResponse(PerfHttpErrorInfo telemetryData, boolean isCheckInUpdate, int errorCode,
                                                 McDBaseActivity activity, int currentFlow) {
        if (DataSourceHelper.getFoundationalOrderManagerHelper().isDealError(errorCode)) {
            activity.handleDealRelatedError(isCheckInUpdate, errorCode, activity.getString(R.string.label_lobby), currentFlow, null);
        } else {
            activity.handleProductUnavailability(isCheckInUpdate, currentFlow);
        }
    }

    /** Forgets the selections and flags of the order being built. */
    public static void resetVariables() {
        // Only these fields go back to null or false. The price lists, bag fee, order total,
        // category ids and product type are left as they are.
        selectedIds = null;
        lastChoiceProduct = null;
        leafProduct = null;
        currentCategoryName = null;
        fromReorder = false;
        isOrderFromMore = false;
        isActionOnPickup = false;
        podErrorList = null;
        podErrorExists = false;
        totalizeExceptionMessage = null;
    }

    /** Pickup was asked for from a screen that offered delivery only; the basket switches to pickup once. */
    public static boolean getIsActionOnPickup() {
        return isActionOnPickup;
    }

    public static void setIsActionOnPickup(final boolean actionOnPickup) {
        isActionOnPickup = actionOnPickup;
    }

    /** Records the type of the order being built (delivery or pickup), as selectRestaurant records pickup. */
    public static void setSavedOrder() {
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("SAVED_ORDER_TYPE", isDelivery());
    }

    /** The recents and favourites screens show their error state when a list fails to load. */
    public static boolean shouldShowErrorOnRecentAndFavorite() {
        return AppConfigurationManager.getConfiguration().
                getBooleanForKey("user_interface.order.showErrorOnRecentAndFavorite.enabled");
    }

    public static void setShownDealsBannerAlert(final boolean value) {
        DataSourceHelper.getLocalCacheManagerDataSource().putBooleanWithExpiry("SHOWN_DEALS_BANNER_ALERT", value, -1L);
    }

    /** The loyalty reward could not be applied at check-in. */
    public static void addCheckInLoyaltyRewardErrorBreadcrumb(final int errorCode, final String errorMessage, final long storeId) {
        final Map<String, Object> attributes = new ArrayMap<>();
        attributes.put("errorCode", errorCode);
        attributes.put("errorMessage", errorMessage);
        attributes.put("storeId", storeId);
        PerfAnalyticsInteractor.getInstance().trackEventWithAttributes("CheckInLoyaltyRewardError", attributes);
    }

    /** Rounds a price to cents, halves up. */
    public static double roundPrice(final double price) {
        // BigDecimal.valueOf works from the double's shortest decimal text, so 2.675 becomes 2.68
        // here; a BigDecimal built from the raw binary value would round to 2.67.
        return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Opens the delivery address screen; the caller decides its exit animation and web page. */
    public static void launchUberAddressScreen(final Activity activity, final int requestCode,
            final AppCoreConstants.AnimationType animationType, final String caller, final boolean isFromAddCart) {
        // The caller and request code go into the intent, and the request code also goes to the
        // launcher along with the animation.
        final Intent intent = new Intent();
        intent.putExtra("START_SCREEN", caller);
        intent.putExtra("PUT_EXTRA_REQUEST_CODE_CHANGE_ADDRESS", requestCode);
        DataSourceHelper.getOneApDeliveryModuleInteractor().launch("UBER_ADDRESS_ENTRY", intent, activity, requestCode, animationType);
    }

    /** A checked-out order was checked in and is being prepared; clearing the pending order resets it. */
    public static void setCheckedInFlag(final boolean checkedIn) {
        checkedInOrder = checkedIn;
    }

    public static boolean hasCheckedInOrder() {
        return checkedInOrder;
    }

    /** A totalize failed when it answered with an error or without a cart. */
    public static boolean isTotalizeFailed(final McDException ex, final Cart cart) {
        return ex != null || cart == null;
    }

    /** The last totalize priced a recommended (suggested) basket. */
    public static void setRecommended(final boolean recommended) {
        isRecommended = recommended;
    }

    /** The products of a recent order, as the order keeps them. */
    public static void getRecentOrderProducts(final com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder order,
            final McDListener<List<CartProduct>> listener) {
        // Answers synchronously with the order's products, or null for a null order, and never
        // with an error.
        listener.onResponse(order != null ? order.getProducts() : null, null, null);
    }

    /** A product of this name shows once in search results: only its copy of id getProductIDForDuplicateRemoval() stays. */
    public static String getProductNameForDuplicateRemoval() {
        return AppConfigurationManager.getConfiguration().getStringForKey("user_interface.order.duplicateProductRemoval.productName");
    }

    public static int getProductIDForDuplicateRemoval() {
        return AppConfigurationManager.getConfiguration().getIntForKey("user_interface.order.duplicateProductRemoval.productId");
    }

    /** The card order last sent (by placeOrder or the checkout screen), kept so that the FOE error screen can send it again after a fraud check. */
    private static OrderRequestData orderRequestData;

    public static OrderRequestData getOrderRequestData() {
        return orderRequestData;
    }

    public static void setOrderRequestData(OrderRequestData requestData) {
        orderRequestData = requestData;
    }

    /** placeOrderWithCard with the fraud check's device data in the request's client info; the request is kept for getOrderRequestData. */
    public static Single<Pair<Order, OrderInfo>> placeOrder(final PaymentCard paymentCard, final int transactionType, final String deviceData) {
        final OrderRequestInfo orderRequestInfo = new OrderRequestInfo();
        final OrderPayment orderPayment = new OrderPayment();
        if (paymentCard != null) {
            orderPayment.setPaymentMethodId(paymentCard.getPaymentMethodId());
            orderPayment.setCustomerPaymentMethodId(paymentCard.getCustomerPaymentMethodId());
        }
        orderPayment.setPaymentDataId(-1);
        orderRequestInfo.setPayment(orderPayment);
        // The request is kept before sending, so placeOrderAfterFOEError can send it again with
        // fresh device data.
        orderRequestData = new OrderRequestData(orderRequestInfo, transactionType);
        return placeOrderAfterFOEError(orderRequestData, transactionType, deviceData);
    }

    /** Sends a kept order request again, with fresh device data in its client info. */
    public static Single<Pair<Order, OrderInfo>> placeOrderAfterFOEError(final OrderRequestData requestData, final int transactionType, final String deviceData) {
        // The transactionType argument is the one sent, not the one kept inside requestData.
        return new OrderDataSourceConnector().placeOrder(
                OrderPaymentHelper.getClientInfoForOrderRequest(requestData.getOrderRequestInfo(), deviceData), transactionType, null);
    }

    /** How many of the product (by its product code) the basket holds. */
    public static int getSpecificProductQuantityFromBasket(long productCode) {
        // Counts copies inside offers and promotions too, summing their quantities. Example: 1 on
        // its own plus 2 in an offer gives 3.
        int inBasket = 0;
        for (CartProduct product : getAllCartProducts(OrderingManager.getInstance().getActiveCart())) {
            if (product.getProductCode() == productCode) {
                inBasket += product.getQuantity();
            }
        }
        return inBasket;
    }

    /** Set when a choice of the new meal flow is saved, and when the saved choice is the meal's last. */
    private static boolean isChoiceSelectedForNewEvm;
    private static boolean isCICSelectedForLastChoice;

    public static void setIsChoiceSelectedForNewEvm(boolean selected) {
        isChoiceSelectedForNewEvm = selected;
    }

    public static void setIsCICSelectedForLastChoice(boolean selected) {
        isCICSelectedForLastChoice = selected;
    }

    /** The order wall loads the saved store until a location search takes its place. */
    private static boolean useSavedStore = true;

    public static void setUseSavedStore(final boolean use) {
        useSavedStore = use;
    }

    /** The saved store was given up for a location search and no store has been chosen since. */
    public static boolean isStoreSelectionPending() {
        return !useSavedStore && StoreHelper.getCurrentRestaurant() == null;
    }
}
