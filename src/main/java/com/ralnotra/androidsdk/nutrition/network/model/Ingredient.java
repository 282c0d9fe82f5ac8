package com.ralnotra.androidsdk.nutrition.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm entity filled from JSON; the two Exclude fields are local cache timing and never come from
 * the payload.
 */
@RealmClass
public class Ingredient implements RootStorage {

    @SerializedName("additionalAllergen")
    public String additionalAllergen;

    @SerializedName("additionalIngredient")
    public String additionalIngredient;

    @SerializedName("allergen")
    public String allergen;

    /**
     * Ordering value from the payload; it is kept as given and never used for sorting here.
     */
    @SerializedName("displayOrder")
    public int displayOrder;

    @SerializedName("externalId")
    public String externalId;

    /**
     * Primary key: a second ingredient saved with the same id overwrites the first.
     */
    @SerializedName("id")
    @PrimaryKey
    public int id;

    @SerializedName("ingredientStatement")
    public String ingredientStatement;

    @SerializedName("name")
    public String name;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * Starts with the current time in epoch milliseconds and a max age of -1, meaning no expiry
     * yet.
     */
    public Ingredient() {
        _createdOn = new Date().getTime();
        _maxAge = -1L;
    }

    public String getAdditionalAllergen() {
        return additionalAllergen;
    }

    public String getAdditionalIngredient() {
        return additionalIngredient;
    }

    public String getAllergen() {
        return allergen;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getExternalId() {
        return externalId;
    }

    public int getId() {
        return id;
    }

    public String getIngredientStatement() {
        return ingredientStatement;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public String getName() {
        return name;
    }

    /**
     * Sets the additional allergen.
     *
     * @param value the new additional allergen
     */
    public void setAdditionalAllergen(String value) {
        additionalAllergen = value;
    }

    /**
     * Sets the additional ingredient.
     *
     * @param value the new additional ingredient
     */
    public void setAdditionalIngredient(String value) {
        additionalIngredient = value;
    }

    /**
     * Sets the allergen.
     *
     * @param value the new allergen
     */
    public void setAllergen(String value) {
        allergen = value;
    }

    /**
     * Sets the created on.
     *
     * @param value the new created on
     */
    public void setCreatedOn(@NonNull Date value) {
        // Takes the date as epoch milliseconds; a later setTtl measures from this value.
        _createdOn = value.getTime();
    }

    /**
     * Sets the display order.
     *
     * @param value the new display order
     */
    public void setDisplayOrder(int value) {
        displayOrder = value;
    }

    /**
     * Sets the external id.
     *
     * @param value the new external id
     */
    public void setExternalId(String value) {
        externalId = value;
    }

    /**
     * Sets the id.
     *
     * @param value the new id
     */
    public void setId(int value) {
        id = value;
    }

    /**
     * Sets the ingredient statement.
     *
     * @param value the new ingredient statement
     */
    public void setIngredientStatement(String value) {
        ingredientStatement = value;
    }

    /**
     * Sets the max age.
     *
     * @param value the new max age
     */
    public void setMaxAge(@NonNull Date value) {
        // Sets an absolute expiry time and replaces anything setTtl computed.
        _maxAge = value.getTime();
    }

    /**
     * Sets the name.
     *
     * @param value the new name
     */
    public void setName(String value) {
        name = value;
    }

    /**
     * Sets the ttl.
     *
     * @param value the new ttl
     */
    public void setTtl(long value) {
        // Relative to _createdOn, so setting the creation time afterwards leaves this expiry
        // unchanged.
        _maxAge = computeExpiry(_createdOn, value);
    }
}
