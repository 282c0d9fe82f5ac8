/*
 * Describes one entry of a recipe (an ingredient, choice, extra or comment) as a Realm object
 * filled by Gson. It holds the product it refers to, an ingredient type and group, quantity
 * bounds, a reference-price product, refund and charge thresholds, and flags. Four read-only
 * backlink views report which Recipe objects hold the item in each of their lists. Getters and
 * setters pass through realmGet$/realmSet$, which touch the fields directly on an unmanaged
 * instance and are overridden by Realm's proxy subclass once stored. The constructor nulls the
 * backlinks and stamps the creation time and the -1 expiry.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * One item of a recipe; the four inverse views list the recipes that hold it.
 */
@RealmClass
public class RecipeItem implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxyInterface {

    @Exclude
    public long _maxAge;

    /**
     * Milliseconds since the epoch when the constructor ran, including objects parsed by Gson
     * through it.
     */
    @Exclude
    public long _createdOn;

    /**
     * Recipes whose ingredients list holds this item. The string names the Recipe field, so a
     * rename there must be copied here. Realm computes this view only for a managed item.
     */
    @Exclude
    @LinkingObjects("ingredients")
    @Nullable
    public RealmResults<Recipe> ingredients;

    /**
     * Recipes whose choices list holds this item; the string has to match that Recipe field name.
     */
    @Exclude
    @LinkingObjects("choices")
    @Nullable
    public RealmResults<Recipe> choices;

    /**
     * Recipes whose extras list holds this item; the string has to match that Recipe field name.
     */
    @Exclude
    @LinkingObjects("extras")
    @Nullable
    public RealmResults<Recipe> extras;

    /**
     * Recipes whose comments list holds this item; the string has to match that Recipe field name.
     */
    @Exclude
    @LinkingObjects("comments")
    @Nullable
    public RealmResults<Recipe> comments;

    /**
     * The code and the linked Product come from separate JSON keys. Nothing in this class fills
     * one from the other or checks that they agree.
     */
    @SerializedName("productCode")
    public long productCode;

    @SerializedName("product")
    public Product product;

    /**
     * Strings stay null when their JSON keys are missing, so callers must allow null here and in
     * cytIngredientGroup.
     */
    @SerializedName("cytIngredientType")
    public String cytIngredientType;

    @SerializedName("cytIngredientGroup")
    public String cytIngredientGroup;

    /**
     * Quantity bounds are plain ints that default to 0 when the key is absent. Nothing here checks
     * that minQuantity is at most defaultQuantity and defaultQuantity at most maxQuantity, so a
     * default of 3 with a maximum of 2 is stored as given.
     */
    @SerializedName("minQuantity")
    public int minQuantity;

    @SerializedName("maxQuantity")
    public int maxQuantity;

    @SerializedName("defaultQuantity")
    public int defaultQuantity;

    /**
     * Pairs a code with a linked Product in the same way as productCode and product, without any
     * check. The Product can be set only through realmSet$referencePriceProduct or by Gson.
     */
    @SerializedName("referencePriceProductCode")
    public long referencePriceProductCode;

    @SerializedName("referencePriceProduct")
    public Product referencePriceProduct;

    /**
     * Both thresholds default to 0.0 when missing and are stored as given, without being compared
     * to each other or to any price.
     */
    @SerializedName("refundThreshold")
    public double refundThreshold;

    @SerializedName("chargeThreshold")
    public double chargeThreshold;

    @SerializedName("costInclusive")
    public boolean costInclusive;

    /**
     * Read by both isCustomerFriendly and getIsCustomerFriendly, which return the same value.
     */
    @SerializedName("isCustomerFriendly")
    public boolean isCustomerFriendly;

    /**
     * A String that is null when absent, unlike Recipe's int defaultSolutionProductCode.
     */
    @SerializedName("defaultSolution")
    public String defaultSolution;

    public RecipeItem() {
        // Injects the Realm context on a proxy so the realmSet$ calls below reach a ready proxy; a
        // plain instance skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Backlinks start null, and only a managed item gets Realm's computed views. As a result
        // getIngredients, getChoices, getExtras and getComments return null on items built with
        // new or by Gson.
        this.ingredients = null;
        this.choices = null;
        this.extras = null;
        this.comments = null;
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    /**
     * Returns recipes, not ingredients: this is the reverse of Recipe.getIngredients, and likewise
     * for the next three getters.
     */
    public RealmResults<Recipe> getIngredients() {
        return realmGet$ingredients();
    }

    public RealmResults<Recipe> getChoices() {
        return realmGet$choices();
    }

    public RealmResults<Recipe> getExtras() {
        return realmGet$extras();
    }

    public RealmResults<Recipe> getComments() {
        return realmGet$comments();
    }

    public long getProductCode() {
        return realmGet$productCode();
    }

    public void setProductCode(long productCode) {
        realmSet$productCode(productCode);
    }

    public Product getProduct() {
        return realmGet$product();
    }

    public void setProduct(Product product) {
        realmSet$product(product);
    }

    public String getCytIngredientType() {
        return realmGet$cytIngredientType();
    }

    public void setCytIngredientType(String cytIngredientType) {
        realmSet$cytIngredientType(cytIngredientType);
    }

    public String getCytIngredientGroup() {
        return realmGet$cytIngredientGroup();
    }

    public void setCytIngredientGroup(String cytIngredientGroup) {
        realmSet$cytIngredientGroup(cytIngredientGroup);
    }

    public int getMinQuantity() {
        return realmGet$minQuantity();
    }

    public void setMinQuantity(int minQuantity) {
        realmSet$minQuantity(minQuantity);
    }

    public int getMaxQuantity() {
        return realmGet$maxQuantity();
    }

    public void setMaxQuantity(int maxQuantity) {
        realmSet$maxQuantity(maxQuantity);
    }

    public int getDefaultQuantity() {
        return realmGet$defaultQuantity();
    }

    public void setDefaultQuantity(int defaultQuantity) {
        realmSet$defaultQuantity(defaultQuantity);
    }

    public long getReferencePriceProductCode() {
        return realmGet$referencePriceProductCode();
    }

    public void setReferencePriceProductCode(long referencePriceProductCode) {
        realmSet$referencePriceProductCode(referencePriceProductCode);
    }

    public Product getReferencePriceProduct() {
        return realmGet$referencePriceProduct();
    }

    public double getRefundThreshold() {
        return realmGet$refundThreshold();
    }

    public void setRefundThreshold(double refundThreshold) {
        realmSet$refundThreshold(refundThreshold);
    }

    public double getChargeThreshold() {
        return realmGet$chargeThreshold();
    }

    public void setChargeThreshold(double chargeThreshold) {
        realmSet$chargeThreshold(chargeThreshold);
    }

    public boolean isCostInclusive() {
        return realmGet$costInclusive();
    }

    public void setCostInclusive(boolean costInclusive) {
        realmSet$costInclusive(costInclusive);
    }

    /**
     * Same stored value as getIsCustomerFriendly.
     */
    public boolean isCustomerFriendly() {
        return realmGet$isCustomerFriendly();
    }

    public boolean getIsCustomerFriendly() {
        return realmGet$isCustomerFriendly();
    }

    public void setIsCustomerFriendly(boolean customerFriendly) {
        realmSet$isCustomerFriendly(customerFriendly);
    }

    public String getDefaultSolution() {
        return realmGet$defaultSolution();
    }

    public void setDefaultSolution(String defaultSolution) {
        realmSet$defaultSolution(defaultSolution);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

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
    public RealmResults<Recipe> realmGet$ingredients() {
        return ingredients;
    }

    @Override
    public RealmResults<Recipe> realmGet$choices() {
        return choices;
    }

    @Override
    public RealmResults<Recipe> realmGet$extras() {
        return extras;
    }

    @Override
    public RealmResults<Recipe> realmGet$comments() {
        return comments;
    }

    @Override
    public long realmGet$productCode() {
        return productCode;
    }

    @Override
    public void realmSet$productCode(long value) {
        productCode = value;
    }

    @Override
    public Product realmGet$product() {
        return product;
    }

    @Override
    public void realmSet$product(Product value) {
        product = value;
    }

    @Override
    public String realmGet$cytIngredientType() {
        return cytIngredientType;
    }

    @Override
    public void realmSet$cytIngredientType(String value) {
        cytIngredientType = value;
    }

    @Override
    public String realmGet$cytIngredientGroup() {
        return cytIngredientGroup;
    }

    @Override
    public void realmSet$cytIngredientGroup(String value) {
        cytIngredientGroup = value;
    }

    @Override
    public int realmGet$minQuantity() {
        return minQuantity;
    }

    @Override
    public void realmSet$minQuantity(int value) {
        minQuantity = value;
    }

    @Override
    public int realmGet$maxQuantity() {
        return maxQuantity;
    }

    @Override
    public void realmSet$maxQuantity(int value) {
        maxQuantity = value;
    }

    @Override
    public int realmGet$defaultQuantity() {
        return defaultQuantity;
    }

    @Override
    public void realmSet$defaultQuantity(int value) {
        defaultQuantity = value;
    }

    @Override
    public long realmGet$referencePriceProductCode() {
        return referencePriceProductCode;
    }

    @Override
    public void realmSet$referencePriceProductCode(long value) {
        referencePriceProductCode = value;
    }

    @Override
    public Product realmGet$referencePriceProduct() {
        return referencePriceProduct;
    }

    @Override
    public void realmSet$referencePriceProduct(Product value) {
        referencePriceProduct = value;
    }

    @Override
    public double realmGet$refundThreshold() {
        return refundThreshold;
    }

    @Override
    public void realmSet$refundThreshold(double value) {
        refundThreshold = value;
    }

    @Override
    public double realmGet$chargeThreshold() {
        return chargeThreshold;
    }

    @Override
    public void realmSet$chargeThreshold(double value) {
        chargeThreshold = value;
    }

    @Override
    public boolean realmGet$costInclusive() {
        return costInclusive;
    }

    @Override
    public void realmSet$costInclusive(boolean value) {
        costInclusive = value;
    }

    @Override
    public boolean realmGet$isCustomerFriendly() {
        return isCustomerFriendly;
    }

    @Override
    public void realmSet$isCustomerFriendly(boolean value) {
        isCustomerFriendly = value;
    }

    @Override
    public String realmGet$defaultSolution() {
        return defaultSolution;
    }

    @Override
    public void realmSet$defaultSolution(String value) {
        defaultSolution = value;
    }
}
