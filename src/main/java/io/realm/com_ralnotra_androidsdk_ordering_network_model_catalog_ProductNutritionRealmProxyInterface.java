/*
 * Declares the Realm accessors for a ProductNutrition: a name, energy figures, a list of
 * disclaimer ids and a read-only products view.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long _maxAge);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long _createdOn);
    public String realmGet$name();
    public void realmSet$name(String name);
    /**
     * Boxed Double, so energy and kCal can be null when absent; maxEnergy and minEnergy below are
     * primitives that fall back to 0.0.
     */
    public Double realmGet$energy();
    public void realmSet$energy(Double energy);
    public Double realmGet$kCal();
    public void realmSet$kCal(Double kCal);
    public double realmGet$maxEnergy();
    public void realmSet$maxEnergy(double maxEnergy);
    public double realmGet$minEnergy();
    public void realmSet$minEnergy(double minEnergy);
    public RealmList<Integer> realmGet$disclaimerIDs();
    public void realmSet$disclaimerIDs(RealmList<Integer> disclaimerIDs);
    /**
     * Has no setter; Realm fills it from the Products whose nutrition link points here.
     */
    public RealmResults<Product> realmGet$products();
}
