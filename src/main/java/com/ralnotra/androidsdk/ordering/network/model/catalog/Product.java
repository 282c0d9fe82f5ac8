/*
 * Holds one catalog product as Gson reads it from JSON and as Realm stores it, keyed by a long id,
 * with nested objects for its recipe, prices, dimensions, nutrition and routing. The fields have
 * @SerializedName keys for Gson and realmGet$/realmSet$ pairs for Realm, and the public accessors
 * call those pairs so that the same code serves detached and managed instances. linkNestedProduct
 * takes a map keyed by product code and points each recipe item and each dimension at the product
 * its code names, using the static linkItems for the four recipe lists. getProductType turns the
 * stored int into the Type enum.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import android.util.LongSparseArray;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

/**
 * A catalog product with its names, prices, dimensions, recipe and restrictions.
 */
@RealmClass
public class Product implements RootStorage, NestedProductLinker, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxyInterface {

    @Exclude
    public long _maxAge;

    /**
     * Creation time in epoch milliseconds, stamped by the constructor.
     */
    @Exclude
    public long _createdOn;

    /**
     * The Realm primary key is a long here, unlike the int ids of categories and payment methods;
     * at most one stored product per id.
     */
    @SerializedName("id")
    @PrimaryKey
    public long id;

    /**
     * Read from JSON and exposed by isProcessed(); only the Realm setter writes it.
     */
    @SerializedName("isProcessed")
    public boolean isProcessed;

    @SerializedName("dayPart")
    public String dayPart;

    /**
     * A single int menu type; its JSON key is menuTypeID with a capital ID, unlike MenuCategory's
     * menuTypeId.
     */
    @SerializedName("menuTypeID")
    public int menuTypeID;

    /**
     * Unlike in MenuCategory, where extendedMenuTypeId is one int, here it is a list of ints.
     */
    @SerializedName("extendedMenuTypeId")
    public RealmList<Integer> extendedMenuTypeId;

    @SerializedName("staticData")
    public RealmList<Integer> staticData;

    @SerializedName("productNames")
    public RealmList<ProductName> productNames;

    /**
     * A list of Price objects; this class does not choose between them.
     */
    @SerializedName("prices")
    public RealmList<Price> prices;

    /**
     * A single nested object, not a list; null when the JSON has no recipeVolumePrice.
     */
    @SerializedName("recipeVolumePrice")
    public VolumePrice recipeVolumePrice;

    /**
     * Gson parses the dates from the JSON values and Realm stores them as Date; this class does
     * not compare them with the current time.
     */
    @SerializedName("promotionStartDate")
    public Date promotionStartDate;

    @SerializedName("promotionEndDate")
    public Date promotionEndDate;

    @SerializedName("promotionLabel")
    public String promotionLabel;

    /**
     * The raw int code behind getProductType. It is protected, unlike the other fields, so code
     * outside this package and its subclasses goes through getProductType or setProductType.
     */
    @SerializedName("productType")
    protected int productType;

    @SerializedName("pod")
    public RealmList<POD> pod;

    @SerializedName("promotionsAssociated")
    public String promotionsAssociated;

    /**
     * The restrictions are stored as read; nothing in this class checks them against time or
     * promotions.
     */
    @SerializedName("timeRestrictions")
    public RealmList<TimeRestriction> timeRestrictions;

    @SerializedName("promotionRestrictions")
    public RealmList<PromotionRestriction> promotionRestrictions;

    /**
     * Each dimension carries a product code that linkNestedProduct resolves into a Product
     * reference.
     */
    @SerializedName("dimensions")
    public RealmList<ProductDimension> dimensions;

    @SerializedName("isSoldOut")
    public boolean isSoldOut;

    @SerializedName("isPromotional")
    public boolean isPromotional;

    @SerializedName("isMcCafe")
    public boolean isMcCafe;

    @SerializedName("isSalable")
    public boolean isSalable;

    @SerializedName("isCustomizationAvailable")
    public boolean isCustomizationAvailable;

    @SerializedName("acceptsLight")
    public boolean acceptsLight;

    @SerializedName("acceptsOnly")
    public boolean acceptsOnly;

    /**
     * Realm stores this as a list of primitive strings rather than as links to objects.
     */
    @SerializedName("tags")
    public RealmList<String> tags;

    @SerializedName("categories")
    public RealmList<ProductCategory> categories;

    /**
     * An int id and a string form of the family group come from separate JSON keys; this class
     * does not keep them in step.
     */
    @SerializedName("familyGroupId")
    public int familyGroupId;

    @SerializedName("isPromotionalChoice")
    public boolean isPromotionalChoice;

    @SerializedName("productCategoryType")
    public String productCategoryType;

    @SerializedName("depositCode")
    public String depositCode;

    @SerializedName("familyGroup")
    public String familyGroup;

    /**
     * Holds the ingredient, choice, extra and comment item lists that linkNestedProduct walks.
     */
    @SerializedName("recipe")
    public Recipe recipe;

    @SerializedName("currentExtraIngredientsQuantity")
    public int currentExtraIngredientsQuantity;

    @SerializedName("cumulativeCalorie")
    public double cumulativeCalorie;

    @SerializedName("displayImageName")
    public String displayImageName;

    @SerializedName("productUnit")
    public String productUnit;

    /**
     * A limit taken from JSON; this class does not enforce it.
     */
    @SerializedName("maxQttyAllowedPerOrder")
    public int maxQttyAllowedPerOrder;

    @SerializedName("nutrition")
    public ProductNutrition nutrition;

    @SerializedName("sugarLevyAmount")
    public double sugarLevyAmount;

    @SerializedName("restaurantNumber")
    public int restaurantNumber;

    /**
     * An upper limit that sits beside currentExtraIngredientsQuantity; the two fields are not
     * compared with each other here.
     */
    @SerializedName("maxExtraIngredientsQuantity")
    public int maxExtraIngredientsQuantity;

    @SerializedName("maxChoiceOptionsMot")
    public int maxChoiceOptionsMot;

    @SerializedName("nutritionPrimaryProductCode")
    public String nutritionPrimaryProductCode;

    /**
     * A single nested object; its only accessors are the Realm pair near the end of the class.
     */
    @SerializedName("smartRouting")
    public SmartRouting smartRouting;

    /**
     * Display data that the catalog's GraphQL form sends apart; RestaurantCatalogEvaluator copies
     * it onto the stored fields. Not stored.
     */
    @SerializedName("visualizationRule")
    @Ignore
    public VisualizationRule visualizationRule;

    /**
     * True only for Realm's proxy subclass; the context is injected before the accessor calls
     * below so they run on a ready proxy.
     */
    public Product() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every instance, including those Gson builds through this constructor, starts stamped
        // with the current time in milliseconds.
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    /**
     * Reads through realmGet$id so a managed proxy answers from its stored row; the accessors
     * below follow the same route.
     */
    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public boolean isProcessed() {
        return realmGet$isProcessed();
    }

    public String getDayPart() {
        return realmGet$dayPart();
    }

    public void setDayPart(String dayPart) {
        realmSet$dayPart(dayPart);
    }

    public int getMenuTypeID() {
        return realmGet$menuTypeID();
    }

    public void setMenuTypeID(int menuTypeID) {
        realmSet$menuTypeID(menuTypeID);
    }

    /**
     * Returns the list itself, so callers that modify it change the product; on a managed product,
     * Realm needs a write transaction for such changes.
     */
    public RealmList<Integer> getExtendedMenuTypeId() {
        return realmGet$extendedMenuTypeId();
    }

    public VisualizationRule getVisualizationRule() {
        return visualizationRule;
    }

    public RealmList<ProductName> getProductNames() {
        return realmGet$productNames();
    }

    /**
     * @return the first product name, or null when the product has none
     */
    public ProductName getProductName() {
        // Reads the list once into a local so the null check and get(0) see the same list.
        RealmList<ProductName> names = realmGet$productNames();
        // Short-circuits on null before isEmpty is called; with names [A, B] it returns A.
        return names == null || names.isEmpty() ? null : names.get(0);
    }

    public RealmList<Price> getPrices() {
        return realmGet$prices();
    }

    public void setPrices(RealmList<Price> prices) {
        realmSet$prices(prices);
    }

    public VolumePrice getRecipeVolumePrice() {
        return realmGet$recipeVolumePrice();
    }

    public void setRecipeVolumePrice(VolumePrice recipeVolumePrice) {
        realmSet$recipeVolumePrice(recipeVolumePrice);
    }

    /**
     * Maps the stored int through Type.fromValue. For example, 3 gives CHOICE, while 0, the int
     * default when the JSON omits productType, gives null, so callers must handle a null type.
     */
    public Type getProductType() {
        return Type.fromValue(realmGet$productType());
    }

    /**
     * Takes the raw int, not a Type, and stores it unchecked; a code outside 1 to 4 later reads
     * back as null from getProductType.
     */
    public void setProductType(int productType) {
        realmSet$productType(productType);
    }

    public RealmList<POD> getPod() {
        return realmGet$pod();
    }

    public void setPod(RealmList<POD> pod) {
        realmSet$pod(pod);
    }

    public RealmList<ProductDimension> getDimensions() {
        return realmGet$dimensions();
    }

    /**
     * The new dimensions keep any product links they already carry until linkNestedProduct runs
     * again.
     */
    public void setDimensions(RealmList<ProductDimension> dimensions) {
        realmSet$dimensions(dimensions);
    }

    public boolean isSoldOut() {
        return realmGet$isSoldOut();
    }

    /**
     * Reads the same stored flag as isSoldOut(); the other getIs* methods below pair with their
     * is* twins in the same way.
     */
    public boolean getIsSoldOut() {
        return realmGet$isSoldOut();
    }

    public void setSoldOut(boolean soldOut) {
        realmSet$isSoldOut(soldOut);
    }

    public boolean isPromotional() {
        return realmGet$isPromotional();
    }

    public boolean getIsPromotional() {
        return realmGet$isPromotional();
    }

    public void setIsPromotional(boolean promotional) {
        realmSet$isPromotional(promotional);
    }

    public boolean isMcCafe() {
        return realmGet$isMcCafe();
    }

    public boolean getIsMcCafe() {
        return realmGet$isMcCafe();
    }

    public void setIsMcCafe(boolean mcCafe) {
        realmSet$isMcCafe(mcCafe);
    }

    public boolean isSalable() {
        return realmGet$isSalable();
    }

    public boolean isCustomizationAvailable() {
        return realmGet$isCustomizationAvailable();
    }

    public void setCustomizationAvailable(boolean customizationAvailable) {
        realmSet$isCustomizationAvailable(customizationAvailable);
    }

    public RealmList<String> getTags() {
        return realmGet$tags();
    }

    public void setTags(RealmList<String> tags) {
        realmSet$tags(tags);
    }

    public RealmList<ProductCategory> getCategories() {
        return realmGet$categories();
    }

    public void setCategories(RealmList<ProductCategory> categories) {
        realmSet$categories(categories);
    }

    public boolean isPromotionalChoice() {
        return realmGet$isPromotionalChoice();
    }

    public boolean getIsPromotionalChoice() {
        return realmGet$isPromotionalChoice();
    }

    public void setIsPromotionalChoice(boolean promotionalChoice) {
        realmSet$isPromotionalChoice(promotionalChoice);
    }

    public String getDepositCode() {
        return realmGet$depositCode();
    }

    public Recipe getRecipe() {
        return realmGet$recipe();
    }

    /**
     * The new recipe's items keep whatever product links they already carry; linkNestedProduct is
     * what fills them from a map.
     */
    public void setRecipe(Recipe recipe) {
        realmSet$recipe(recipe);
    }

    public String getDisplayImageName() {
        return realmGet$displayImageName();
    }

    public void setDisplayImageName(String displayImageName) {
        realmSet$displayImageName(displayImageName);
    }

    public String getProductUnit() {
        return realmGet$productUnit();
    }

    public void setProductUnit(String productUnit) {
        realmSet$productUnit(productUnit);
    }

    /**
     * Getter only; returns 0 when the JSON omits the key.
     */
    public int getMaxQttyAllowedPerOrder() {
        return realmGet$maxQttyAllowedPerOrder();
    }

    public ProductNutrition getNutrition() {
        return realmGet$nutrition();
    }

    public void setNutrition(ProductNutrition nutrition) {
        realmSet$nutrition(nutrition);
    }

    public double getSugarLevyAmount() {
        return realmGet$sugarLevyAmount();
    }

    public void setSugarLevyAmount(double sugarLevyAmount) {
        realmSet$sugarLevyAmount(sugarLevyAmount);
    }

    public int getRestaurantNumber() {
        return realmGet$restaurantNumber();
    }

    public void setRestaurantNumber(int restaurantNumber) {
        realmSet$restaurantNumber(restaurantNumber);
    }

    public int getMaxExtraIngredientsQuantity() {
        return realmGet$maxExtraIngredientsQuantity();
    }

    public void setMaxExtraIngredientsQuantity(int maxExtraIngredientsQuantity) {
        realmSet$maxExtraIngredientsQuantity(maxExtraIngredientsQuantity);
    }

    public String getNutritionPrimaryProductCode() {
        return realmGet$nutritionPrimaryProductCode();
    }

    public void setNutritionPrimaryProductCode(String nutritionPrimaryProductCode) {
        realmSet$nutritionPrimaryProductCode(nutritionPrimaryProductCode);
    }

    /**
     * Points the recipe items and dimensions of this product at the products of the map, by
     * their product codes.
     */
    @Override
    public void linkNestedProduct(@NonNull LongSparseArray<Product> productMap) {
        // The recipe is optional; a product without one goes straight to its dimensions.
        Recipe recipe = realmGet$recipe();
        if (recipe != null) {
            // Each item looks up its codes independently in the map, so the four lists can be
            // linked in any order. On a managed product these calls write to managed objects and
            // must run inside a Realm write transaction.
            linkItems(recipe.getIngredients(), productMap);
            linkItems(recipe.getChoices(), productMap);
            linkItems(recipe.getExtras(), productMap);
            // Comments are recipe items too, so they get product links just as ingredients do.
            linkItems(recipe.getComments(), productMap);
        }
        // A null dimensions list is skipped; an empty one runs zero iterations.
        if (realmGet$dimensions() != null) {
            for (ProductDimension dimension : realmGet$dimensions()) {
                // LongSparseArray.get returns null for a missing key, so a dimension whose code is
                // not in the map has its product link cleared rather than left as it was.
                dimension.realmSet$product(productMap.get(dimension.realmGet$productCode()));
            }
        }
    }

    /**
     * Static and public, with the map as its only state, so it can be called without a Product.
     */
    public static void linkItems(List<RecipeItem> items, @NonNull LongSparseArray<Product> productMap) {
        // A null list means the recipe has no items of that kind, so there is nothing to link.
        if (items == null) {
            return;
        }
        for (RecipeItem item : items) {
            // Two independent lookups per item: its own product and the product used for its
            // reference price. With a map holding codes 10 and 20, an item with productCode 10 and
            // referencePriceProductCode 30 gets product 10 and a null reference-price product.
            item.realmSet$product(productMap.get(item.realmGet$productCode()));
            item.realmSet$referencePriceProduct(productMap.get(item.realmGet$referencePriceProductCode()));
        }
    }

    /**
     * Stays -1 from the constructor until realmSet$_maxAge is called.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Delegates the whole decision to StorageDefaults, passing this object.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * Plain field access; for managed instances Realm's proxy subclass overrides these accessors,
     * so methods that call them, such as linkNestedProduct, read the database on a managed object.
     */
    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        id = value;
    }

    @Override
    public boolean realmGet$isProcessed() {
        return isProcessed;
    }

    @Override
    public void realmSet$isProcessed(boolean value) {
        isProcessed = value;
    }

    @Override
    public String realmGet$dayPart() {
        return dayPart;
    }

    @Override
    public void realmSet$dayPart(String value) {
        dayPart = value;
    }

    @Override
    public int realmGet$menuTypeID() {
        return menuTypeID;
    }

    @Override
    public void realmSet$menuTypeID(int value) {
        menuTypeID = value;
    }

    @Override
    public RealmList<Integer> realmGet$extendedMenuTypeId() {
        return extendedMenuTypeId;
    }

    @Override
    public void realmSet$extendedMenuTypeId(RealmList<Integer> value) {
        extendedMenuTypeId = value;
    }

    @Override
    public RealmList<Integer> realmGet$staticData() {
        return staticData;
    }

    @Override
    public void realmSet$staticData(RealmList<Integer> value) {
        staticData = value;
    }

    @Override
    public RealmList<ProductName> realmGet$productNames() {
        return productNames;
    }

    @Override
    public void realmSet$productNames(RealmList<ProductName> value) {
        productNames = value;
    }

    @Override
    public RealmList<Price> realmGet$prices() {
        return prices;
    }

    @Override
    public void realmSet$prices(RealmList<Price> value) {
        prices = value;
    }

    @Override
    public VolumePrice realmGet$recipeVolumePrice() {
        return recipeVolumePrice;
    }

    @Override
    public void realmSet$recipeVolumePrice(VolumePrice value) {
        recipeVolumePrice = value;
    }

    @Override
    public Date realmGet$promotionStartDate() {
        return promotionStartDate;
    }

    @Override
    public void realmSet$promotionStartDate(Date value) {
        promotionStartDate = value;
    }

    @Override
    public Date realmGet$promotionEndDate() {
        return promotionEndDate;
    }

    @Override
    public void realmSet$promotionEndDate(Date value) {
        promotionEndDate = value;
    }

    @Override
    public String realmGet$promotionLabel() {
        return promotionLabel;
    }

    @Override
    public void realmSet$promotionLabel(String value) {
        promotionLabel = value;
    }

    /**
     * Holds the raw code; neither side of this pair checks it against Type.
     */
    @Override
    public int realmGet$productType() {
        return productType;
    }

    @Override
    public void realmSet$productType(int value) {
        productType = value;
    }

    @Override
    public RealmList<POD> realmGet$pod() {
        return pod;
    }

    @Override
    public void realmSet$pod(RealmList<POD> value) {
        pod = value;
    }

    @Override
    public String realmGet$promotionsAssociated() {
        return promotionsAssociated;
    }

    @Override
    public void realmSet$promotionsAssociated(String value) {
        promotionsAssociated = value;
    }

    @Override
    public RealmList<TimeRestriction> realmGet$timeRestrictions() {
        return timeRestrictions;
    }

    @Override
    public void realmSet$timeRestrictions(RealmList<TimeRestriction> value) {
        timeRestrictions = value;
    }

    @Override
    public RealmList<PromotionRestriction> realmGet$promotionRestrictions() {
        return promotionRestrictions;
    }

    @Override
    public void realmSet$promotionRestrictions(RealmList<PromotionRestriction> value) {
        promotionRestrictions = value;
    }

    /**
     * linkNestedProduct iterates whatever this returns, so replacing the list before linking
     * changes which dimensions get linked.
     */
    @Override
    public RealmList<ProductDimension> realmGet$dimensions() {
        return dimensions;
    }

    @Override
    public void realmSet$dimensions(RealmList<ProductDimension> value) {
        dimensions = value;
    }

    @Override
    public boolean realmGet$isSoldOut() {
        return isSoldOut;
    }

    @Override
    public void realmSet$isSoldOut(boolean value) {
        isSoldOut = value;
    }

    @Override
    public boolean realmGet$isPromotional() {
        return isPromotional;
    }

    @Override
    public void realmSet$isPromotional(boolean value) {
        isPromotional = value;
    }

    @Override
    public boolean realmGet$isMcCafe() {
        return isMcCafe;
    }

    @Override
    public void realmSet$isMcCafe(boolean value) {
        isMcCafe = value;
    }

    @Override
    public boolean realmGet$isSalable() {
        return isSalable;
    }

    @Override
    public void realmSet$isSalable(boolean value) {
        isSalable = value;
    }

    @Override
    public boolean realmGet$isCustomizationAvailable() {
        return isCustomizationAvailable;
    }

    @Override
    public void realmSet$isCustomizationAvailable(boolean value) {
        isCustomizationAvailable = value;
    }

    @Override
    public boolean realmGet$acceptsLight() {
        return acceptsLight;
    }

    @Override
    public void realmSet$acceptsLight(boolean value) {
        acceptsLight = value;
    }

    @Override
    public boolean realmGet$acceptsOnly() {
        return acceptsOnly;
    }

    @Override
    public void realmSet$acceptsOnly(boolean value) {
        acceptsOnly = value;
    }

    @Override
    public RealmList<String> realmGet$tags() {
        return tags;
    }

    @Override
    public void realmSet$tags(RealmList<String> value) {
        tags = value;
    }

    @Override
    public RealmList<ProductCategory> realmGet$categories() {
        return categories;
    }

    @Override
    public void realmSet$categories(RealmList<ProductCategory> value) {
        categories = value;
    }

    @Override
    public int realmGet$familyGroupId() {
        return familyGroupId;
    }

    @Override
    public void realmSet$familyGroupId(int value) {
        familyGroupId = value;
    }

    @Override
    public boolean realmGet$isPromotionalChoice() {
        return isPromotionalChoice;
    }

    @Override
    public void realmSet$isPromotionalChoice(boolean value) {
        isPromotionalChoice = value;
    }

    @Override
    public String realmGet$productCategoryType() {
        return productCategoryType;
    }

    @Override
    public void realmSet$productCategoryType(String value) {
        productCategoryType = value;
    }

    @Override
    public String realmGet$depositCode() {
        return depositCode;
    }

    @Override
    public void realmSet$depositCode(String value) {
        depositCode = value;
    }

    @Override
    public String realmGet$familyGroup() {
        return familyGroup;
    }

    @Override
    public void realmSet$familyGroup(String value) {
        familyGroup = value;
    }

    @Override
    public Recipe realmGet$recipe() {
        return recipe;
    }

    @Override
    public void realmSet$recipe(Recipe value) {
        recipe = value;
    }

    @Override
    public int realmGet$currentExtraIngredientsQuantity() {
        return currentExtraIngredientsQuantity;
    }

    @Override
    public void realmSet$currentExtraIngredientsQuantity(int value) {
        currentExtraIngredientsQuantity = value;
    }

    @Override
    public double realmGet$cumulativeCalorie() {
        return cumulativeCalorie;
    }

    @Override
    public void realmSet$cumulativeCalorie(double value) {
        cumulativeCalorie = value;
    }

    @Override
    public String realmGet$displayImageName() {
        return displayImageName;
    }

    @Override
    public void realmSet$displayImageName(String value) {
        displayImageName = value;
    }

    @Override
    public String realmGet$productUnit() {
        return productUnit;
    }

    @Override
    public void realmSet$productUnit(String value) {
        productUnit = value;
    }

    @Override
    public int realmGet$maxQttyAllowedPerOrder() {
        return maxQttyAllowedPerOrder;
    }

    @Override
    public void realmSet$maxQttyAllowedPerOrder(int value) {
        maxQttyAllowedPerOrder = value;
    }

    @Override
    public ProductNutrition realmGet$nutrition() {
        return nutrition;
    }

    @Override
    public void realmSet$nutrition(ProductNutrition value) {
        nutrition = value;
    }

    @Override
    public double realmGet$sugarLevyAmount() {
        return sugarLevyAmount;
    }

    @Override
    public void realmSet$sugarLevyAmount(double value) {
        sugarLevyAmount = value;
    }

    @Override
    public int realmGet$restaurantNumber() {
        return restaurantNumber;
    }

    @Override
    public void realmSet$restaurantNumber(int value) {
        restaurantNumber = value;
    }

    @Override
    public int realmGet$maxExtraIngredientsQuantity() {
        return maxExtraIngredientsQuantity;
    }

    @Override
    public void realmSet$maxExtraIngredientsQuantity(int value) {
        maxExtraIngredientsQuantity = value;
    }

    @Override
    public int realmGet$maxChoiceOptionsMot() {
        return maxChoiceOptionsMot;
    }

    @Override
    public void realmSet$maxChoiceOptionsMot(int value) {
        maxChoiceOptionsMot = value;
    }

    @Override
    public String realmGet$nutritionPrimaryProductCode() {
        return nutritionPrimaryProductCode;
    }

    @Override
    public void realmSet$nutritionPrimaryProductCode(String value) {
        nutritionPrimaryProductCode = value;
    }

    /**
     * The only way to read or set smartRouting, since the class has no plain getter or setter for
     * it.
     */
    @Override
    public SmartRouting realmGet$smartRouting() {
        return smartRouting;
    }

    @Override
    public void realmSet$smartRouting(SmartRouting value) {
        smartRouting = value;
    }

    /**
     * Kind of a catalog product; the code is the catalog's productType value.
     */
    public enum Type {
        /**
         * The codes are fixed numbers, so reordering the constants does not change lookups, but
         * changing a number changes how stored products read back.
         */
        MEAL(1),
        PRODUCT(2),
        CHOICE(3),
        NON_FOOD(4);

        public final int code;

        Type(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * @return the type with this code, or null for an unknown code
         */
        public static Type fromValue(int code) {
            // A linear scan over the four constants; values() returns a fresh array on each call,
            // and if two codes were ever equal the first declared would win.
            for (Type type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }
    }
}
