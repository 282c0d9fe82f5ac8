/*
 * Rebuilds cart products from an ECP cart response, undoing the nesting in which each pick sits in
 * a choice's selectedChoice. transformResponse looks each ECP product up in the current catalog,
 * falling back to findCatalogProduct over other restaurants' cached catalogs, then addProduct
 * builds a cart product from the catalog entry and mergeProduct folds the ECP choices, components,
 * customizations and fields into it. The merge helpers recurse through one another and end in
 * copyProductFields. They share static state: hasUuid is set once per transformResponse call,
 * missingProduct is reset per ECP product and raised by count mismatches, useStoredProduct marks a
 * fallback lookup, and productCache persists across calls.
 */
package com.ralnotra.androidsdk.ordering.internal;

import android.util.LongSparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo;
import com.ralnotra.androidsdk.ordering.util.CloneUtil;

import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@KeepClass
public final class CartResponseTransformer {

    /**
     * Written only by transformResponse; when true, copyProductFields leaves costInclusive as the
     * catalog-built product had it.
     */
    public static boolean hasUuid;

    /**
     * Products from other restaurants' catalogs keyed by product id; filled by findCatalogProduct
     * and not cleared here, so it answers later lookups without opening storage and feeds
     * linkNestedProduct.
     */
    public static LongSparseArray<Product> productCache = new LongSparseArray<>();
    /**
     * Reset to false before each ECP product and set true when an ECP choice or customization
     * count does not match what was merged; addProduct copies the value onto the resulting cart
     * product.
     */
    public static boolean missingProduct;
    /**
     * True when the product came from findCatalogProduct; addProduct then attaches that product to
     * the result.
     */
    public static boolean useStoredProduct;

    /**
     * Matches by product code only; a null or empty list gives false.
     */
    public static boolean containsProduct(List<CartProduct> cartProductList, CartProduct cartProduct) {
        if (EmptyChecker.isNotEmpty(cartProductList)) {
            for (CartProduct product : cartProductList) {
                if (product.getProductCode() == cartProduct.getProductCode()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Merges one ECP choice into the stored choice with the same code; the ECP pick sits in
     * selectedChoice, which is read whenever the stored choice has choices or components. When
     * both sides have nested choices, the first stored nested choice matching one of the pick's
     * choices is merged recursively and added to the selected choices, unless one with that code
     * is already there, in which case the method returns before the field copy. Otherwise the pick
     * is resolved among the stored choice's components by addSelectedChoice, and finally the ECP
     * fields overwrite the stored choice's.
     */
    public static void mergeChoice(CartProduct cartProduct, CartProduct ecpCartProduct) {
        if (EmptyChecker.isNotEmpty(cartProduct.getChoices()) &&
                EmptyChecker.isNotEmpty(ecpCartProduct.getSelectedChoice().getChoices())) {
            CartProduct filteredProduct = findMatchingProduct(cartProduct.getChoices(), ecpCartProduct.getSelectedChoice().getChoices());
            for (CartProduct item : cartProduct.getSelectedChoices()) {
                if (filteredProduct != null && item.getProductCode() == filteredProduct.getProductCode()) {
                    return;
                }
            }

            if (filteredProduct != null) {
                cartProduct.getSelectedChoices().add(filteredProduct);
            } else {
                addSelectedChoice(cartProduct, ecpCartProduct);
            }
        } else {
            addSelectedChoice(cartProduct, ecpCartProduct);
        }
        copyProductFields(cartProduct, ecpCartProduct);
    }

    /**
     * Returns the first component with the pick's product code after overwriting its fields from
     * the pick, so a hit also updates the stored component; null when none matches.
     */
    public static CartProduct findComponent(CartProduct cartProduct, CartProduct ecpSelectedChoice) {
        for (CartProduct component : cartProduct.getComponents()) {
            if (component.getProductCode() == ecpSelectedChoice.getProductCode()) {
                copyProductFields(component, ecpSelectedChoice);
                return component;
            }
        }
        return null;
    }

    @VisibleForTesting
    public static void mergeProduct(CartProduct cartProduct, CartProduct ecpCartProduct) {
        // A choice with a default quantity above 1 makes repeated ECP choices become separate
        // copies with their own quantities; otherwise one choice holds the summed quantity (see
        // mergeChoices).
        boolean shouldMergeChoices = hasMultipleDefaults(cartProduct);
        mergeChoices(shouldMergeChoices, cartProduct, ecpCartProduct);
        mergeComponents(cartProduct, ecpCartProduct);
        mergeCustomizations(cartProduct, ecpCartProduct);
        copyProductFields(cartProduct, ecpCartProduct);
    }

    /**
     * Every ECP component with a matching code is merged into the stored one, with choices always
     * merged in summed-quantity mode.
     */
    public static void mergeComponents(CartProduct cartProduct, CartProduct ecpCartProduct) {
        for (CartProduct component : cartProduct.getComponents()) {
            for (CartProduct ecpComponent : ecpCartProduct.getComponents()) {
                if (component.getProductCode() == ecpComponent.getProductCode()) {
                    mergeChoices(false, component, ecpComponent);
                    mergeCustomizations(component, ecpComponent);
                    copyProductFields(component, ecpComponent);
                }
            }
        }
    }

    /**
     * Counts code matches over all stored and ECP pairs and copies ECP fields into each matched
     * stored customization. The count is compared with the ECP list size: with 2 ECP
     * customizations and only 1 matched, missingProduct is raised; duplicate stored codes can push
     * the count above the size and raise it too.
     */
    public static void mergeCustomizations(CartProduct cartProduct, CartProduct ecpCartProduct) {
        int customizationCount = 0;
        for (CartProduct customization : cartProduct.getCustomizations()) {
            for (CartProduct ecpCustomization : ecpCartProduct.getCustomizations()) {
                if (customization.getProductCode() == ecpCustomization.getProductCode()) {
                    customizationCount++;
                    copyProductFields(customization, ecpCustomization);
                }
            }
        }

        if (customizationCount != ecpCartProduct.getCustomizations().size()) {
            missingProduct = true;
        }
    }

    /**
     * Overwrites stored fields with the ECP values; a null ECP product leaves cartProduct
     * unchanged. Unlike a plain copy, a missing Product is resolved through findCatalogProduct,
     * defaultQuantity, chargeThreshold and maxQuantity are taken only when positive, costInclusive
     * is skipped while hasUuid is set, canInclude is forced to true, promoQuantity is reset to 0,
     * and ECP customizations trigger mergeCustomizations, which calls back here per matched
     * customization.
     */
    public static void copyProductFields(CartProduct cartProduct, CartProduct ecpCartProduct) {
        if (ecpCartProduct != null) {
            if (cartProduct.getProduct() == null) {
                Product product = findCatalogProduct(ecpCartProduct);
                cartProduct.setProduct(product);
            }
            cartProduct.setProductCode(ecpCartProduct.getProductCode());
            cartProduct.setAutoEVM(ecpCartProduct.isAutoEVM());
            cartProduct.setFee(ecpCartProduct.isFee());
            cartProduct.setChangeStatus(ecpCartProduct.getChangeStatus());
            cartProduct.setLight(ecpCartProduct.isLight());
            cartProduct.setPromotional(ecpCartProduct.isPromotional());
            cartProduct.setPromoQuantity(0);
            cartProduct.setQuantity(ecpCartProduct.getQuantity());
            cartProduct.setTotalEnergy(ecpCartProduct.getTotalEnergy());
            cartProduct.setTotalValue(ecpCartProduct.getTotalValue());
            cartProduct.setUnitPrice(ecpCartProduct.getUnitPrice());
            cartProduct.setValidationErrorCode(ecpCartProduct.getValidationErrorCode());
            cartProduct.setSugarLevyAmount(ecpCartProduct.getSugarLevyAmount());
            cartProduct.setPromotion(CloneUtil.createPromotionFrom(ecpCartProduct.getPromotion()));
            cartProduct.setItemSetID(ecpCartProduct.getItemSetID());
            cartProduct.setBuildQuantity(ecpCartProduct.getBuildQuantity());
            cartProduct.setPromotionalChoice(ecpCartProduct.isPromotionalChoice());
            cartProduct.setFloaPrice(ecpCartProduct.isFloaPrice());
            cartProduct.setQuantityGrill(ecpCartProduct.getQuantityGrill());
            cartProduct.setMcCafe(ecpCartProduct.isMcCafe());

            if (ecpCartProduct.getDefaultQuantity() > 0) {
                cartProduct.setDefaultQuantity(ecpCartProduct.getDefaultQuantity());
            }
            if (ecpCartProduct.getChargeThreshold() > 0) {
                cartProduct.setChargeThreshold(ecpCartProduct.getChargeThreshold());
            }
            cartProduct.setRefundThreshold(ecpCartProduct.getRefundThreshold());
            cartProduct.setFamilyGroupID(ecpCartProduct.getFamilyGroupID());
            cartProduct.setTypeID(ecpCartProduct.getTypeID());
            cartProduct.setOrderItemType(ecpCartProduct.getOrderItemType());
            if (!hasUuid) {
                cartProduct.setCostInclusive(ecpCartProduct.isCostInclusive());
            }
            cartProduct.setCategoryID(ecpCartProduct.getCategoryID());
            cartProduct.setTotalTax(ecpCartProduct.getTotalTax());
            cartProduct.setRealPricedQuantityPerGrill(ecpCartProduct.getRealPricedQuantityPerGrill());
            cartProduct.setNoTax(ecpCartProduct.isNoTax());
            cartProduct.setIndex(ecpCartProduct.getIndex());
            cartProduct.setDisplayApart(ecpCartProduct.isDisplayApart());
            cartProduct.setReferencePriceProductCode(ecpCartProduct.getReferencePriceProductCode());

            if (ecpCartProduct.getMaxQuantity() > 0) {
                cartProduct.setMaxQuantity(ecpCartProduct.getMaxQuantity());
            }

            cartProduct.setCanInclude(true);
            cartProduct.setItemPrice(CloneUtil.createItemPriceFrom(ecpCartProduct.getItemPrice()));

            if (EmptyChecker.isNotEmpty(ecpCartProduct.getMenuTypes())) {
                cartProduct.setMenuTypes(CloneUtil.getAsIntList(ecpCartProduct.getMenuTypes()));
            }

            if (EmptyChecker.isNotEmpty(ecpCartProduct.getItemValues())) {
                cartProduct.setItemValues(CloneUtil.getItemValues(ecpCartProduct.getItemValues()));
            }

            if (EmptyChecker.isNotEmpty(ecpCartProduct.getTimeRestriction())) {
                cartProduct.setTimeRestriction(CloneUtil.getCartTimeRestriction(ecpCartProduct.getTimeRestriction()));
            }

            if (EmptyChecker.isNotEmpty(ecpCartProduct.getDayPart())) {
                cartProduct.setDayPart(CloneUtil.getAsIntList(ecpCartProduct.getDayPart()));
            }

            if (EmptyChecker.isNotEmpty(ecpCartProduct.getDisclaimerIDs())) {
                cartProduct.setDisclaimerIDs(CloneUtil.getAsIntList(ecpCartProduct.getDisclaimerIDs()));
            }

            if (EmptyChecker.isNotEmpty(ecpCartProduct.getCustomizations())) {
                mergeCustomizations(cartProduct, ecpCartProduct);
            }
        }
    }

    /**
     * Resolves the ECP pick among the stored choice's components. If the choice has a default
     * quantity above 1 and a component of that code is already selected, a clone is merged and
     * added, so the same component can be picked several times; otherwise, or when no clone is
     * made, the component itself is merged and added. Nothing is added when no component matches.
     */
    public static void addSelectedChoice(CartProduct cartProduct, CartProduct ecpCartProduct) {

        CartProduct component = findComponent(cartProduct, ecpCartProduct.getSelectedChoice());
        if (component != null) {

            CartProduct duplicate = CloneUtil.createCartProductFrom(component);
            if (duplicate != null &&
                    cartProduct.getDefaultQuantity() > 1 &&
                    containsProduct(cartProduct.getSelectedChoices(), component)) {

                boolean setQuantities = false;
                mergeChoices(setQuantities, duplicate, ecpCartProduct.getSelectedChoice());
                // The quantity comes from the ECP choice rather than the pick, matching the
                // request side, which moves each pick's quantity onto its enclosing choice copy
                // and resets the pick to 1.
                duplicate.setQuantity(ecpCartProduct.getQuantity());

                cartProduct.getSelectedChoices().add(duplicate);
            } else {

                boolean setQuantities = false;
                mergeChoices(setQuantities, component, ecpCartProduct.getSelectedChoice());
                component.setQuantity(ecpCartProduct.getQuantity());
                cartProduct.getSelectedChoices().add(component);
            }
        }
    }

    public static boolean hasMultipleDefaults(CartProduct cartProduct) {
        for (CartProduct choice : cartProduct.getChoices()) {
            if (choice.getDefaultQuantity() > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first stored choice, in stored order, whose code appears among the ECP choices,
     * after merging that ECP choice into it; null when nothing matches.
     */
    public static CartProduct findMatchingProduct(List<CartProduct> storedChoices, List<CartProduct> ecpChoices) {
        for (CartProduct choice : storedChoices) {
            for (CartProduct ecpChoice : ecpChoices) {
                if (choice.getProductCode() == ecpChoice.getProductCode()) {
                    mergeChoice(choice, ecpChoice);
                    return choice;
                }
            }
        }
        return null;
    }

    /**
     * Looks the product up in the cached catalogs of other restaurants, most recently accessed first,
     * and caches every product found along the way.
     */
    public static Product findCatalogProduct(CartProduct cartProduct) {
        // A cache hit returns without touching storage.
        if (productCache.get(cartProduct.getProductCode()) != null) {
            return productCache.get(cartProduct.getProductCode());
        }

        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        Storage storageCommon = storageManager.getStorage();
        RealmQuery<RestaurantCatalogInfo> query = storageCommon.getQuery(RestaurantCatalogInfo.class);
        Long restaurantId = OrderingManager.getInstance().getCurrentRestaurant();
        // With no current restaurant, every stored catalog is searched.
        if (restaurantId != null) {
            query.notEqualTo("restaurantId", restaurantId);
        }

        query.sort("lastAccessed", Sort.DESCENDING);
        RealmResults<RestaurantCatalogInfo> nonCurrentCatalog = query.findAll();

        Product firstMatchProduct = null;
        for (RestaurantCatalogInfo catalogInfo : nonCurrentCatalog) {
            long oldRestaurantInfo = catalogInfo.getRestaurantId();
            StorageManager cachedStorage = OrderingManager.getInstance().getProductStorage(oldRestaurantInfo);
            Storage storage = cachedStorage.getStorage();
            RealmResults<Product> products = storage.getQuery(Product.class).findAll();
            if (EmptyChecker.isNotEmpty(products)) {
                // Products are cloned before the storage is closed below, and every product of the
                // catalog is cached, not only the match, so later lookups for other codes from
                // this catalog skip storage.
                for (Product product : storage.clone(products)) {

                    // An id already cached keeps its earlier entry, from a more recently accessed
                    // catalog or an earlier call.
                    if (productCache.get(product.getId()) == null) {
                        productCache.put(product.getId(), product);
                    }

                    if (product.getId() == cartProduct.getProductCode()) {
                        firstMatchProduct = product;
                    }
                }

                if (firstMatchProduct != null) {
                    // The match is linked against the whole cache, which now also holds this
                    // catalog's products.
                    firstMatchProduct.linkNestedProduct(productCache);
                }
            }
            storage.close();
            cachedStorage.close();
            // Searching stops at the first catalog, in lastAccessed order, that holds the code;
            // its storages are closed first. With no match anywhere the result is null.
            if (!EmptyChecker.isNull(firstMatchProduct)) {
                break;
            }
        }

        storageCommon.close();
        storageManager.close();

        return firstMatchProduct;
    }

    /**
     * Walks a snapshot of the stored choices, so copies inserted into the live list are not
     * revisited, and merges each with every ECP choice of the same code. Example, stored choice
     * code 7 and ECP choices 7 with quantity 1 and 7 with quantity 2: with setQuantities false the
     * choice ends with quantity 3; with it true the choice gets quantity 1 and a clone of its
     * pre-merge state with quantity 2 is inserted. A match total different from the ECP choice
     * count raises missingProduct.
     */
    public static void mergeChoices(boolean setQuantities, CartProduct cartProduct, CartProduct ecpCartProduct) {

        HashSet<Long> productsCodes = new HashSet<>();
        CartProduct originalChoice = null;
        ArrayList<CartProduct> choicesCopy = new ArrayList<>(cartProduct.getChoices());

        int numMatchedChoices = 0;
        for (int k = 0; k < choicesCopy.size(); k++) {
            CartProduct choice = choicesCopy.get(k);
            // Selected choices are rebuilt on every merge, so picks from an earlier merge do not
            // accumulate.
            choice.setSelectedChoices(new RealmList<CartProduct>());

            int matchCount = 0;
            if (setQuantities) {
                // The clone source is taken before any merge, so each duplicate starts from the
                // stored state rather than the first merged result.
                originalChoice = CloneUtil.createCartProductFrom(choice);
            }
            for (CartProduct ecpChoice : ecpCartProduct.getChoices()) {
                if (choice.getProductCode() == ecpChoice.getProductCode()) {
                    boolean containsProductCode = productsCodes.contains(choice.getProductCode());
                    if (containsProductCode && setQuantities) {

                        choice = CloneUtil.createCartProductFrom(originalChoice);
                        // The clone goes in at the index equal to the matches counted so far
                        // across all stored choices.
                        cartProduct.getChoices().add(numMatchedChoices, choice);
                    }

                    if (setQuantities) {
                        choice.setQuantity(ecpChoice.getQuantity());
                    }

                    productsCodes.add(ecpChoice.getProductCode());

                    numMatchedChoices++;
                    mergeChoice(choice, ecpChoice);
                    matchCount += ecpChoice.getQuantity();
                }
            }

            if (!setQuantities) {
                // This overrides the quantity copyProductFields set from the last matching ECP
                // choice with the sum over all matches.
                choice.setQuantity(matchCount);
            }
            // Duplicate detection is per stored choice; the same code under another stored choice
            // counts as a first match again.
            productsCodes.clear();
        }

        if (numMatchedChoices != ecpCartProduct.getChoices().size()) {
            missingProduct = true;
        }
    }

    public static List<CartProduct> transform(@NonNull List<CartProduct> ecpCartProducts,
                                              @Nullable String processType) {
        // Without an order id hasUuid ends up false, so costInclusive is copied from the ECP.
        return transformResponse(ecpCartProducts, null, processType);
    }

    public static void addProduct(@Nullable String orderUUID, @NonNull List<CartProduct> products,
                                  @NonNull CartProduct ecpCartProduct, @Nullable Product product) {
        // A null product means no catalog had the code, so this ECP product is skipped and the
        // result can be shorter than the input.
        if (product == null) {
            return;
        }
        // blockingGet blocks the calling thread until the catalog product has been turned into a
        // cart product.
        CartProduct cartProduct = 
                OrderingManager.getInstance().addCatalogProduct(product).blockingGet();
        if (EmptyChecker.isNotEmpty(orderUUID)) {
            cartProduct.setCartProductUUID(orderUUID);
        }
        mergeProduct(cartProduct, ecpCartProduct);

        cartProduct.setCartProductUUID(ecpCartProduct.getCartProductUUID());
        if (useStoredProduct) {
            cartProduct.setProduct(product);
        }
        // The flag reflects only this ECP product, since transformResponse reset it before the
        // lookup.
        cartProduct.setIsMissingProduct(missingProduct);
        products.add(cartProduct);
    }

    /**
     * This method will take the response from ECP and convert it to a format usable by the offline cart.
     * A new list is created and returned, the given list is left unchanged.
     *
     * @param ecpCartProducts the products returned by ECP.
     * @param orderUUID       the order id, if any; when set, the cost inclusive flag is not copied.
     * @param processType     the process type used for telemetry.
     * @return the merged cart products.
     */
    public static List<CartProduct> transformResponse(@NonNull List<CartProduct> ecpCartProducts,
                                                      @Nullable String orderUUID,
                                                      @Nullable String processType) {

        TimeProfileMetric timeProfileMetric = TelemetryManager.getInstance()
                .startTimeProfile("CartResponseTransformer",
                        "transform", processType, "ECPResponseToCart");
        // Set before the loop because copyProductFields reads it throughout every merge.
        hasUuid = EmptyChecker.isNotEmpty(orderUUID);
        ArrayList<CartProduct> products = new ArrayList<>(ecpCartProducts.size());

        if (EmptyChecker.isNotEmpty(ecpCartProducts)) {
            for (CartProduct ecpCartProduct : ecpCartProducts) {
                // Reset per ECP product so a mismatch in one product is not reported on the next.
                missingProduct = false;
                // The current restaurant's catalog is tried first; only a miss falls back to other
                // restaurants' catalogs and marks the found product for attaching.
                Product product = OrderingManager.getInstance().findProductByLongId(ecpCartProduct.getProductCode());
                useStoredProduct = false;
                if (product == null) {
                    product = findCatalogProduct(ecpCartProduct);
                    useStoredProduct = true;
                }
                addProduct(orderUUID, products, ecpCartProduct, product);
            }
        }
        // An empty input still records the time profile and returns an empty list.
        TelemetryManager.getInstance().endTimeProfile(timeProfileMetric);

        return products;
    }

}
