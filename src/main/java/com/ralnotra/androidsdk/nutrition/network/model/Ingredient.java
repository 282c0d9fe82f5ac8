/*
 * Ingredient holds one ingredient record with its allergen text, ingredient statement, display
 * order and ids, mapped from JSON by Gson through the @SerializedName keys and stored by Realm
 * under its id. Every getter and setter goes through the matching realmGet$ or realmSet$ accessor
 * rather than the field, so a Realm proxy subclass that overrides those accessors can redirect
 * them. Two extra fields track cache timing: a creation time in epoch milliseconds set at
 * construction, and a max age that setMaxAge sets directly or setTtl derives from the creation
 * time.
 */
package com.ralnotra.androidsdk.nutrition.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.PrimaryKey;
import io.realm.com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxyInterface;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class Ingredient implements RootStorage,
        com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxyInterface {

    @SerializedName("additionalAllergen")
    public String additionalAllergen;

    @SerializedName("additionalIngredient")
    public String additionalIngredient;

    @SerializedName("allergen")
    public String allergen;

    /**
     * If the JSON has no "displayOrder" key, this stays at the int default of 0.
     */
    @SerializedName("displayOrder")
    public int displayOrder;

    @SerializedName("externalId")
    public String externalId;

    /**
     * Realm primary key, so each id appears only once in the Ingredient table.
     */
    @SerializedName("id")
    @PrimaryKey
    public int id;

    @SerializedName("ingredientStatement")
    public String ingredientStatement;

    @SerializedName("name")
    public String name;

    /**
     * Creation time in epoch milliseconds; setTtl reads it, so it must hold its final value before
     * setTtl is called.
     */
    @Exclude
    public long _createdOn;

    /**
     * Value returned by getMaxAge; it is -1 until setMaxAge or setTtl replaces it.
     */
    @Exclude
    public long _maxAge;

    /**
     * Gson uses this public no-argument constructor when parsing, so both timing fields get their
     * starting values before any JSON field is applied.
     */
    public Ingredient() {
        // A Realm proxy's object context is injected first, so the proxy is set up before the
        // realmSet$ calls below reach its overrides.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public String getAdditionalAllergen() {
        return realmGet$additionalAllergen();
    }

    public String getAdditionalIngredient() {
        return realmGet$additionalIngredient();
    }

    public String getAllergen() {
        return realmGet$allergen();
    }

    public int getDisplayOrder() {
        return realmGet$displayOrder();
    }

    public String getExternalId() {
        return realmGet$externalId();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getIngredientStatement() {
        return realmGet$ingredientStatement();
    }

    /**
     * Returns the stored value as it is, without recomputing it from the creation time.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * Sets the additional allergen.
     *
     * @param value the new additional allergen
     */
    public void setAdditionalAllergen(String value) {
        realmSet$additionalAllergen(value);
    }

    /**
     * Sets the additional ingredient.
     *
     * @param value the new additional ingredient
     */
    public void setAdditionalIngredient(String value) {
        realmSet$additionalIngredient(value);
    }

    /**
     * Sets the allergen.
     *
     * @param value the new allergen
     */
    public void setAllergen(String value) {
        realmSet$allergen(value);
    }

    /**
     * Sets the created on.
     *
     * @param value the new created on
     */
    public void setCreatedOn(@NonNull Date value) {
        // Changing the creation time here does not update a max age that setTtl already derived.
        realmSet$_createdOn(value.getTime());
    }

    /**
     * Sets the display order.
     *
     * @param value the new display order
     */
    public void setDisplayOrder(int value) {
        realmSet$displayOrder(value);
    }

    /**
     * Sets the external id.
     *
     * @param value the new external id
     */
    public void setExternalId(String value) {
        realmSet$externalId(value);
    }

    /**
     * Sets the id.
     *
     * @param value the new id
     */
    public void setId(int value) {
        realmSet$id(value);
    }

    /**
     * Sets the ingredient statement.
     *
     * @param value the new ingredient statement
     */
    public void setIngredientStatement(String value) {
        realmSet$ingredientStatement(value);
    }

    /**
     * Sets the max age.
     *
     * @param value the new max age
     */
    public void setMaxAge(@NonNull Date value) {
        // Stores the absolute instant value.getTime() as the max age, unlike setTtl, which derives
        // it from the creation time; value must not be null.
        realmSet$_maxAge(value.getTime());
    }

    /**
     * Sets the name.
     *
     * @param value the new name
     */
    public void setName(String value) {
        realmSet$name(value);
    }

    /**
     * Sets the ttl.
     *
     * @param value the new ttl
     */
    public void setTtl(long value) {
        // Passes the stored creation time and the given ttl to computeExpiry from RootStorage and
        // keeps the result as the max age, so call setCreatedOn first when both are used; on a new
        // object the base is its construction time.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), value));
    }

    /**
     * Plain field accessors for the Realm proxy interface; a managed proxy overrides them, which
     * is why the getters and setters above go through them.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public String realmGet$externalId() {
        return externalId;
    }

    @Override
    public void realmSet$externalId(String value) {
        externalId = value;
    }

    @Override
    public int realmGet$displayOrder() {
        return displayOrder;
    }

    @Override
    public void realmSet$displayOrder(int value) {
        displayOrder = value;
    }

    @Override
    public String realmGet$ingredientStatement() {
        return ingredientStatement;
    }

    @Override
    public void realmSet$ingredientStatement(String value) {
        ingredientStatement = value;
    }

    @Override
    public String realmGet$allergen() {
        return allergen;
    }

    @Override
    public void realmSet$allergen(String value) {
        allergen = value;
    }

    @Override
    public String realmGet$additionalIngredient() {
        return additionalIngredient;
    }

    @Override
    public void realmSet$additionalIngredient(String value) {
        additionalIngredient = value;
    }

    @Override
    public String realmGet$additionalAllergen() {
        return additionalAllergen;
    }

    @Override
    public void realmSet$additionalAllergen(String value) {
        additionalAllergen = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }
}
