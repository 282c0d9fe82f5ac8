/*
 * Declares the Realm accessor pairs for every persisted field of a Product, the widest model here.
 * It links by reference to names, prices, PODs, categories, dimensions, time and promotion
 * restrictions, a recipe, nutrition and smart routing. Every field listed has both a getter and a
 * setter, so none is a read-only view. The reverse views on Price, POD, ProductCategory,
 * ProductDimension, ProductName, ProductNutrition and Recipe are computed by Realm from these
 * fields. Scalars are primitives with zero defaults, while Strings, Dates and links may be null.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.POD;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Price;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition;
import com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe;
import com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting;
import com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction;
import com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice;

import java.util.Date;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long _maxAge);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long _createdOn);
    /**
     * The id is a long here, while MenuCategory and MenuType declare int ids.
     */
    public long realmGet$id();
    public void realmSet$id(long id);
    public boolean realmGet$isProcessed();
    public void realmSet$isProcessed(boolean isProcessed);
    public String realmGet$dayPart();
    public void realmSet$dayPart(String dayPart);
    public int realmGet$menuTypeID();
    public void realmSet$menuTypeID(int menuTypeID);
    /**
     * A list of Integers, unlike the single int of the same name on MenuCategory and the single
     * menuTypeID just above.
     */
    public RealmList<Integer> realmGet$extendedMenuTypeId();
    public void realmSet$extendedMenuTypeId(RealmList<Integer> extendedMenuTypeId);
    public RealmList<Integer> realmGet$staticData();
    public void realmSet$staticData(RealmList<Integer> staticData);
    /**
     * Each ProductName linked here sees this Product in its own products view, and removing it
     * from this list drops the Product from that view.
     */
    public RealmList<ProductName> realmGet$productNames();
    public void realmSet$productNames(RealmList<ProductName> productNames);
    /**
     * These links feed Price.products; the same Price objects may also be listed by a
     * ProductPrice.
     */
    public RealmList<Price> realmGet$prices();
    public void realmSet$prices(RealmList<Price> prices);
    /**
     * A single VolumePrice link kept apart from the prices list; it may be null.
     */
    public VolumePrice realmGet$recipeVolumePrice();
    public void realmSet$recipeVolumePrice(VolumePrice recipeVolumePrice);
    /**
     * Both promotion dates are Date references and can be null independently, so a start date
     * without an end date can be stored.
     */
    public Date realmGet$promotionStartDate();
    public void realmSet$promotionStartDate(Date promotionStartDate);
    public Date realmGet$promotionEndDate();
    public void realmSet$promotionEndDate(Date promotionEndDate);
    public String realmGet$promotionLabel();
    public void realmSet$promotionLabel(String promotionLabel);
    public int realmGet$productType();
    public void realmSet$productType(int productType);
    /**
     * The links held here are what POD.products reports back.
     */
    public RealmList<POD> realmGet$pod();
    public void realmSet$pod(RealmList<POD> pod);
    /**
     * A single String rather than a list, unlike the restriction lists that follow.
     */
    public String realmGet$promotionsAssociated();
    public void realmSet$promotionsAssociated(String promotionsAssociated);
    public RealmList<TimeRestriction> realmGet$timeRestrictions();
    public void realmSet$timeRestrictions(RealmList<TimeRestriction> timeRestrictions);
    public RealmList<PromotionRestriction> realmGet$promotionRestrictions();
    public void realmSet$promotionRestrictions(RealmList<PromotionRestriction> promotionRestrictions);
    /**
     * Feeds ProductDimension.products. Each dimension also carries its own separate product link,
     * which this list does not set.
     */
    public RealmList<ProductDimension> realmGet$dimensions();
    public void realmSet$dimensions(RealmList<ProductDimension> dimensions);
    public boolean realmGet$isSoldOut();
    public void realmSet$isSoldOut(boolean isSoldOut);
    public boolean realmGet$isPromotional();
    public void realmSet$isPromotional(boolean isPromotional);
    public boolean realmGet$isMcCafe();
    public void realmSet$isMcCafe(boolean isMcCafe);
    public boolean realmGet$isSalable();
    public void realmSet$isSalable(boolean isSalable);
    public boolean realmGet$isCustomizationAvailable();
    public void realmSet$isCustomizationAvailable(boolean isCustomizationAvailable);
    public boolean realmGet$acceptsLight();
    public void realmSet$acceptsLight(boolean acceptsLight);
    public boolean realmGet$acceptsOnly();
    public void realmSet$acceptsOnly(boolean acceptsOnly);
    /**
     * Tags are stored as plain Strings inside the object, not as links.
     */
    public RealmList<String> realmGet$tags();
    public void realmSet$tags(RealmList<String> tags);
    /**
     * Feeds ProductCategory.products; a category linked from several products lists all of them
     * there.
     */
    public RealmList<ProductCategory> realmGet$categories();
    public void realmSet$categories(RealmList<ProductCategory> categories);
    public int realmGet$familyGroupId();
    public void realmSet$familyGroupId(int familyGroupId);
    public boolean realmGet$isPromotionalChoice();
    public void realmSet$isPromotionalChoice(boolean isPromotionalChoice);
    public String realmGet$productCategoryType();
    public void realmSet$productCategoryType(String productCategoryType);
    public String realmGet$depositCode();
    public void realmSet$depositCode(String depositCode);
    public String realmGet$familyGroup();
    public void realmSet$familyGroup(String familyGroup);
    /**
     * A single Recipe link. Recipe.products reports every Product that points at the same recipe,
     * so one Recipe may be shared.
     */
    public Recipe realmGet$recipe();
    public void realmSet$recipe(Recipe recipe);
    public int realmGet$currentExtraIngredientsQuantity();
    public void realmSet$currentExtraIngredientsQuantity(int currentExtraIngredientsQuantity);
    /**
     * A primitive double that defaults to 0.0, unlike the nullable Double energy fields of
     * ProductNutrition.
     */
    public double realmGet$cumulativeCalorie();
    public void realmSet$cumulativeCalorie(double cumulativeCalorie);
    public String realmGet$displayImageName();
    public void realmSet$displayImageName(String displayImageName);
    public String realmGet$productUnit();
    public void realmSet$productUnit(String productUnit);
    public int realmGet$maxQttyAllowedPerOrder();
    public void realmSet$maxQttyAllowedPerOrder(int maxQttyAllowedPerOrder);
    /**
     * Feeds ProductNutrition.products, so several products may share one nutrition object.
     */
    public ProductNutrition realmGet$nutrition();
    public void realmSet$nutrition(ProductNutrition nutrition);
    public double realmGet$sugarLevyAmount();
    public void realmSet$sugarLevyAmount(double sugarLevyAmount);
    public int realmGet$restaurantNumber();
    public void realmSet$restaurantNumber(int restaurantNumber);
    public int realmGet$maxExtraIngredientsQuantity();
    public void realmSet$maxExtraIngredientsQuantity(int maxExtraIngredientsQuantity);
    public int realmGet$maxChoiceOptionsMot();
    public void realmSet$maxChoiceOptionsMot(int maxChoiceOptionsMot);
    /**
     * Held as a String, while id and the productCode fields of the other models are long values.
     */
    public String realmGet$nutritionPrimaryProductCode();
    public void realmSet$nutritionPrimaryProductCode(String nutritionPrimaryProductCode);
    /**
     * A single SmartRouting link that may be null; SmartRouting declares no view back to Product.
     */
    public SmartRouting realmGet$smartRouting();
    public void realmSet$smartRouting(SmartRouting smartRouting);
}
