/*
 * Holds a product's recipe as a Realm object that Gson fills from JSON: an id, a default product
 * code, a customer-friendly flag and four lists of RecipeItem. Each list's field name is the
 * target of a @LinkingObjects backlink in RecipeItem, and the recipe field of Product is the
 * target of the products backlink here, so these names bind the classes together. Getters and
 * setters pass through realmGet$/realmSet$. Those pairs work on the fields of an unmanaged
 * instance and are overridden by Realm's proxy subclass once the object is stored.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * The recipe of a product: its ingredients, choices, extras and comments.
 */
@RealmClass
public class Recipe implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxyInterface {

    @Exclude
    public long _maxAge;

    /**
     * Milliseconds since the epoch at construction; Gson runs the same constructor when it parses
     * JSON.
     */
    @Exclude
    public long _createdOn;

    /**
     * An int here, while RecipeItem keeps its defaultSolution as a String and its product codes as
     * long.
     */
    @SerializedName("defaultSolutionProductCode")
    public int defaultSolutionProductCode;

    @SerializedName("isCustomerFriendly")
    public boolean isCustomerFriendly;

    @SerializedName("ingredients")
    public RealmList<RecipeItem> ingredients;

    @SerializedName("choices")
    public RealmList<RecipeItem> choices;

    @SerializedName("extras")
    public RealmList<RecipeItem> extras;

    @SerializedName("comments")
    public RealmList<RecipeItem> comments;

    @SerializedName("id")
    public int id;

    /**
     * Backlinks from the recipe field of Product, computed by Realm only when this object is
     * managed; the string must follow a rename of that field.
     */
    @Exclude
    @LinkingObjects("recipe")
    @Nullable
    public RealmResults<Product> products;

    public Recipe() {
        // Injects the Realm context on a proxy before the realmSet$ calls below; a plain instance
        // skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stays null on unmanaged recipes, so getProducts returns null for them.
        this.products = null;
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public int getDefaultSolutionProductCode() {
        return realmGet$defaultSolutionProductCode();
    }

    /**
     * Returns the same stored value as getIsCustomerFriendly; the two names read one field.
     */
    public boolean isCustomerFriendly() {
        return realmGet$isCustomerFriendly();
    }

    public boolean getIsCustomerFriendly() {
        return realmGet$isCustomerFriendly();
    }

    public void setIsCustomerFriendly(boolean customerFriendly) {
        // Writes the field behind both getters through realmSet$isCustomerFriendly.
        realmSet$isCustomerFriendly(customerFriendly);
    }

    public RealmList<RecipeItem> getIngredients() {
        return realmGet$ingredients();
    }

    public void setIngredients(RealmList<RecipeItem> ingredients) {
        // Replaces the whole list reference; the lists for choices, extras and comments have
        // setters that work the same way.
        realmSet$ingredients(ingredients);
    }

    public RealmList<RecipeItem> getChoices() {
        return realmGet$choices();
    }

    public void setChoices(RealmList<RecipeItem> choices) {
        realmSet$choices(choices);
    }

    public RealmList<RecipeItem> getExtras() {
        return realmGet$extras();
    }

    public void setExtras(RealmList<RecipeItem> extras) {
        realmSet$extras(extras);
    }

    public RealmList<RecipeItem> getComments() {
        return realmGet$comments();
    }

    public void setComments(RealmList<RecipeItem> comments) {
        realmSet$comments(comments);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public RealmResults<Product> getProducts() {
        return realmGet$products();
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
    public int realmGet$defaultSolutionProductCode() {
        return defaultSolutionProductCode;
    }

    @Override
    public void realmSet$defaultSolutionProductCode(int value) {
        defaultSolutionProductCode = value;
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
    public RealmList<RecipeItem> realmGet$ingredients() {
        return ingredients;
    }

    @Override
    public void realmSet$ingredients(RealmList<RecipeItem> value) {
        ingredients = value;
    }

    @Override
    public RealmList<RecipeItem> realmGet$choices() {
        return choices;
    }

    @Override
    public void realmSet$choices(RealmList<RecipeItem> value) {
        choices = value;
    }

    @Override
    public RealmList<RecipeItem> realmGet$extras() {
        return extras;
    }

    @Override
    public void realmSet$extras(RealmList<RecipeItem> value) {
        extras = value;
    }

    @Override
    public RealmList<RecipeItem> realmGet$comments() {
        return comments;
    }

    @Override
    public void realmSet$comments(RealmList<RecipeItem> value) {
        comments = value;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public RealmResults<Product> realmGet$products() {
        return products;
    }
}
