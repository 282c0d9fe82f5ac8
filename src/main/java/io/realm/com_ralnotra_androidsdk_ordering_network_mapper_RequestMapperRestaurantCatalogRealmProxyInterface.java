/*
 * Declares Realm accessor pairs for a cached restaurant catalog. The cachedResponse list holds
 * Product objects, next to the eTag and urlHash strings, the ttl Date, and the long _maxAge and
 * _createdOn values shared by each request-mapper interface here.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;

import java.util.Date;

public interface com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface {
    public String realmGet$eTag();
    public void realmSet$eTag(String value);
    public RealmList<Product> realmGet$cachedResponse();
    public void realmSet$cachedResponse(RealmList<Product> value);
    public String realmGet$urlHash();
    public void realmSet$urlHash(String value);
    public Date realmGet$ttl();
    public void realmSet$ttl(Date value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
}
