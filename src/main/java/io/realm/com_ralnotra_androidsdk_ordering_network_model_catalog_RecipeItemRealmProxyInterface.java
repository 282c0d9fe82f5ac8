/*
 * Declares the Realm accessors for a RecipeItem: quantity limits and a default, two thresholds,
 * flags, ingredient type strings, and two product references. Each product reference is held both
 * as a numeric code and as a link. Four read-only views report which Recipe objects list this item
 * as an ingredient, choice, extra or comment. Realm computes each view from the Recipe list of the
 * same name.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long _maxAge);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long _createdOn);
    /**
     * These four views have no setters; adding or removing the item in a Recipe list is what
     * changes them.
     */
    public RealmResults<Recipe> realmGet$ingredients();
    public RealmResults<Recipe> realmGet$choices();
    public RealmResults<Recipe> realmGet$extras();
    public RealmResults<Recipe> realmGet$comments();
    /**
     * productCode and the product link are separate fields; setting one leaves the other as it
     * was.
     */
    public long realmGet$productCode();
    public void realmSet$productCode(long productCode);
    public Product realmGet$product();
    public void realmSet$product(Product product);
    public String realmGet$cytIngredientType();
    public void realmSet$cytIngredientType(String cytIngredientType);
    public String realmGet$cytIngredientGroup();
    public void realmSet$cytIngredientGroup(String cytIngredientGroup);
    /**
     * minQuantity, maxQuantity and defaultQuantity are independent ints; nothing in these
     * accessors keeps the default between the bounds.
     */
    public int realmGet$minQuantity();
    public void realmSet$minQuantity(int minQuantity);
    public int realmGet$maxQuantity();
    public void realmSet$maxQuantity(int maxQuantity);
    public int realmGet$defaultQuantity();
    public void realmSet$defaultQuantity(int defaultQuantity);
    /**
     * Like productCode, this long is stored apart from the referencePriceProduct link below.
     */
    public long realmGet$referencePriceProductCode();
    public void realmSet$referencePriceProductCode(long referencePriceProductCode);
    public Product realmGet$referencePriceProduct();
    public void realmSet$referencePriceProduct(Product referencePriceProduct);
    public double realmGet$refundThreshold();
    public void realmSet$refundThreshold(double refundThreshold);
    public double realmGet$chargeThreshold();
    public void realmSet$chargeThreshold(double chargeThreshold);
    public boolean realmGet$costInclusive();
    public void realmSet$costInclusive(boolean costInclusive);
    public boolean realmGet$isCustomerFriendly();
    public void realmSet$isCustomerFriendly(boolean isCustomerFriendly);
    public String realmGet$defaultSolution();
    public void realmSet$defaultSolution(String defaultSolution);
}
