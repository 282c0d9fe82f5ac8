/*
 * Describes how a catalog product is shown: its unit, image name, nutrition info with its primary
 * product code, display categories, extra-ingredient limit and a nested VolumePrice. Unlike its
 * Realm-backed siblings, it is a plain Gson model whose getters and setters read and write the
 * public fields directly. It keeps the same storage bookkeeping: the constructor stamps the
 * creation time, and setTtl turns a time-to-live into the max age through StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import java.util.Date;
import java.util.List;

public class VisualizationRule implements RootStorage {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @SerializedName("productUnit")
    public String productUnit;

    /**
     * This is a primitive int, so a JSON payload without this key leaves it at 0 rather than null.
     */
    @SerializedName("maxExtraIngredientsQuantity")
    public int maxExtraIngredientsQuantity;

    @SerializedName("displayImageName")
    public String displayImageName;

    @SerializedName("nutritionInfo")
    public ProductNutrition nutrition;

    @SerializedName("displayCategories")
    public List<ProductCategory> categories;

    @SerializedName("nutritionPrimaryProductCode")
    public String nutritionPrimaryProductCode;

    /**
     * The JSON key is plural but maps to a single VolumePrice, so Gson expects an object under
     * volumePrices, not an array.
     */
    @SerializedName("volumePrices")
    public VolumePrice recipeVolumePrice;

    /**
     * Gson uses this no-argument constructor when deserializing, so _createdOn records when the
     * object was parsed, not when the data was produced.
     */
    public VisualizationRule() {
        super();
        _createdOn = new Date().getTime();
        _maxAge = -1L;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object; setCategories likewise keeps the reference it is given.
     */
    public List<ProductCategory> getCategories() {
        return categories;
    }

    public String getDisplayImageName() {
        return displayImageName;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public int getMaxExtraIngredientsQuantity() {
        return maxExtraIngredientsQuantity;
    }

    public ProductNutrition getNutrition() {
        return nutrition;
    }

    public String getNutritionPrimaryProductCode() {
        return nutritionPrimaryProductCode;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public VolumePrice getRecipeVolumePrice() {
        return recipeVolumePrice;
    }

    public void setCategories(List<ProductCategory> categories) {
        this.categories = categories;
    }

    public void setCreatedOn(@NonNull Date date) {
        _createdOn = date.getTime();
    }

    public void setDisplayImageName(String displayImageName) {
        this.displayImageName = displayImageName;
    }

    public void setMaxAge(@NonNull Date date) {
        this._maxAge = date.getTime();
    }

    public void setMaxExtraIngredientsQuantity(int maxExtraIngredientsQuantity) {
        this.maxExtraIngredientsQuantity = maxExtraIngredientsQuantity;
    }

    public void setNutrition(ProductNutrition nutrition) {
        this.nutrition = nutrition;
    }

    public void setNutritionPrimaryProductCode(String nutritionPrimaryProductCode) {
        this.nutritionPrimaryProductCode = nutritionPrimaryProductCode;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public void setRecipeVolumePrice(VolumePrice recipeVolumePrice) {
        this.recipeVolumePrice = recipeVolumePrice;
    }

    /**
     * Uses the _createdOn value current at call time; changing it afterwards through setCreatedOn
     * leaves _maxAge as it was.
     */
    public void setTtl(long ttl) {
        _maxAge = computeExpiry(_createdOn, ttl);
    }

    @Override
    public long computeExpiry(long _createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, _createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }
}
