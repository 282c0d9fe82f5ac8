/*
 * Wraps a catalog Product as a sortable menu row. The constructor copies the source's fields onto
 * this instance and keeps the source itself. It also adds row-only state (the WOTD flag, favourite
 * id, display order and price/calorie model), which starts empty. Sorting compares display order
 * alone.
 */
package com.ralnotra.order.model;

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.plpredesign.model.PriceCalorieDisplayModel;

/**
 * A catalog product as a menu list row: a copy of the product's data (so it reads like the Product
 * itself) plus the state of the row: the product it was made from, whether it is the deal of the
 * day (WOTD), the favourite it stands for, its order within its category and its price/calorie text.
 * Rows sort by that order (the list screens sort them so).
 */
public class McdProduct extends Product implements Comparable<McdProduct> {
    /**
     * The source Product, returned as-is by getProduct rather than this copy.
     */
    private final Product product;
    private boolean wotd;
    private String favoriteId;
    /**
     * Starts at 0 until setDisplayOrderNumber runs, so rows never given an order sort as equal to
     * each other and to any row set to 0.
     */
    private int displayOrderNumber;
    /**
     * Final and built with the row, so getPriceCalorieDisplayModel returns the same instance every
     * time. There is no setter, so changes go into that instance.
     */
    private final PriceCalorieDisplayModel priceCalorieDisplayModel = new PriceCalorieDisplayModel();

    /**
     * Each field is assigned straight from the source, so object-valued fields point at the
     * source's own objects, and changes inside them show in both. A null product throws at
     * product.id.
     */
    public McdProduct(Product product) {
        this.product = product;
        id = product.id;
        isProcessed = product.isProcessed;
        dayPart = product.dayPart;
        menuTypeID = product.menuTypeID;
        extendedMenuTypeId = product.extendedMenuTypeId;
        staticData = product.staticData;
        productNames = product.productNames;
        prices = product.prices;
        recipeVolumePrice = product.recipeVolumePrice;
        promotionStartDate = product.promotionStartDate;
        promotionEndDate = product.promotionEndDate;
        promotionLabel = product.promotionLabel;
        // productType is read and written through the realmGet$/realmSet$ accessor pair rather
        // than assigned as a field.
        realmSet$productType(product.realmGet$productType());
        pod = product.pod;
        promotionsAssociated = product.promotionsAssociated;
        timeRestrictions = product.timeRestrictions;
        promotionRestrictions = product.promotionRestrictions;
        dimensions = product.dimensions;
        isSoldOut = product.isSoldOut;
        isPromotional = product.isPromotional;
        isMcCafe = product.isMcCafe;
        isSalable = product.isSalable;
        isCustomizationAvailable = product.isCustomizationAvailable;
        acceptsLight = product.acceptsLight;
        acceptsOnly = product.acceptsOnly;
        tags = product.tags;
        categories = product.categories;
        familyGroupId = product.familyGroupId;
        isPromotionalChoice = product.isPromotionalChoice;
        productCategoryType = product.productCategoryType;
        depositCode = product.depositCode;
        familyGroup = product.familyGroup;
        recipe = product.recipe;
        currentExtraIngredientsQuantity = product.currentExtraIngredientsQuantity;
        cumulativeCalorie = product.cumulativeCalorie;
        displayImageName = product.displayImageName;
        productUnit = product.productUnit;
        maxQttyAllowedPerOrder = product.maxQttyAllowedPerOrder;
        nutrition = product.nutrition;
        sugarLevyAmount = product.sugarLevyAmount;
        restaurantNumber = product.restaurantNumber;
        maxExtraIngredientsQuantity = product.maxExtraIngredientsQuantity;
        maxChoiceOptionsMot = product.maxChoiceOptionsMot;
        nutritionPrimaryProductCode = product.nutritionPrimaryProductCode;
        smartRouting = product.smartRouting;
        visualizationRule = product.visualizationRule;
    }

    public Product getProduct() {
        return product;
    }

    public boolean isWOTD() {
        return wotd;
    }

    public void setWOTD(boolean wotd) {
        this.wotd = wotd;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public int getDisplayOrderNumber() {
        return displayOrderNumber;
    }

    public void setDisplayOrderNumber(int displayOrderNumber) {
        this.displayOrderNumber = displayOrderNumber;
    }

    @Override
    public int compareTo(McdProduct other) {
        // Sorts ascending by display order: 3 against 7 gives a negative result, so 3 sorts first.
        // Integer.compare avoids the overflow a subtraction would hit with values near the int
        // limits. A null other throws.
        return Integer.compare(displayOrderNumber, other.displayOrderNumber);
    }

    public PriceCalorieDisplayModel getPriceCalorieDisplayModel() {
        return priceCalorieDisplayModel;
    }
}
