/*
 * Declares getter and setter pairs for six persisted fields of Catalog: two longs, two lists of
 * linked models, one linked TableService and a list of strings. In the same way the CatalogVersion
 * proxy casts objects to its own interface, code that copies a Catalog can reach these fields
 * through this interface whether or not the instance is managed.
 */
package io.realm;

/**
 * Accessors of the persisted fields of Catalog, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution> realmGet$pointsOfDistribution();
    public void realmSet$pointsOfDistribution(RealmList<com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution> value);
    public com.ralnotra.androidsdk.restaurant.network.model.TableService realmGet$tableService();
    public void realmSet$tableService(com.ralnotra.androidsdk.restaurant.network.model.TableService value);
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion> realmGet$versions();
    public void realmSet$versions(RealmList<com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion> value);
    public RealmList<String> realmGet$outageProductCodes();
    public void realmSet$outageProductCodes(RealmList<String> value);
}
