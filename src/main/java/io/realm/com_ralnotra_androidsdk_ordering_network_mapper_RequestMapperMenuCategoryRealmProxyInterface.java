/*
 * Declares Realm accessor pairs for a cached MenuCategory response, with the same six properties
 * as the market configuration interface: eTag, urlHash, ttl, _maxAge, _createdOn, and a
 * cachedResponse list whose elements here are MenuCategory objects.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;

import java.util.Date;

public interface com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface {
    public String realmGet$eTag();
    public void realmSet$eTag(String value);
    public RealmList<MenuCategory> realmGet$cachedResponse();
    public void realmSet$cachedResponse(RealmList<MenuCategory> value);
    public String realmGet$urlHash();
    public void realmSet$urlHash(String value);
    public Date realmGet$ttl();
    public void realmSet$ttl(Date value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
}
