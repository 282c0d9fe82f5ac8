/*
 * Declares the Realm accessors for a Recipe: an int id, a default solution product code, a
 * customer-friendly flag, four RecipeItem lists and a read-only products view.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long _maxAge);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long _createdOn);
    public int realmGet$defaultSolutionProductCode();
    public void realmSet$defaultSolutionProductCode(int defaultSolutionProductCode);
    public boolean realmGet$isCustomerFriendly();
    public void realmSet$isCustomerFriendly(boolean isCustomerFriendly);
    /**
     * Each of the four lists feeds the view of the same name on RecipeItem, so an item placed in
     * two lists shows this Recipe in both views.
     */
    public RealmList<RecipeItem> realmGet$ingredients();
    public void realmSet$ingredients(RealmList<RecipeItem> ingredients);
    public RealmList<RecipeItem> realmGet$choices();
    public void realmSet$choices(RealmList<RecipeItem> choices);
    public RealmList<RecipeItem> realmGet$extras();
    public void realmSet$extras(RealmList<RecipeItem> extras);
    public RealmList<RecipeItem> realmGet$comments();
    public void realmSet$comments(RealmList<RecipeItem> comments);
    public int realmGet$id();
    public void realmSet$id(int id);
    /**
     * No setter; Realm fills it with the Products whose recipe link points at this Recipe.
     */
    public RealmResults<Product> realmGet$products();
}
