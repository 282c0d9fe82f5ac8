/*
 * Declares the Realm accessor pairs for SmartRouting: three cyt strings, a deliverEarlyEnabled
 * flag and a list of CytGroupDisplayOrder links.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long _maxAge);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long _createdOn);
    public String realmGet$cytProduct();
    public void realmSet$cytProduct(String cytProduct);
    /**
     * These fields share their names with fields on RecipeItem, but each type stores its own copy
     * and nothing here links them.
     */
    public String realmGet$cytIngredientType();
    public void realmSet$cytIngredientType(String cytIngredientType);
    public String realmGet$cytIngredientGroup();
    public void realmSet$cytIngredientGroup(String cytIngredientGroup);
    public boolean realmGet$deliverEarlyEnabled();
    public void realmSet$deliverEarlyEnabled(boolean deliverEarlyEnabled);
    /**
     * A RealmList keeps its elements in insertion order, so positions in this list are preserved
     * between reads.
     */
    public RealmList<CytGroupDisplayOrder> realmGet$cytGroupDisplayOrder();
    public void realmSet$cytGroupDisplayOrder(RealmList<CytGroupDisplayOrder> cytGroupDisplayOrder);
}
