/*
 * Declares accessors for a stored restaurant search response: a URL hash, a Date ttl, an eTag
 * string, the Restaurant results as a RealmList and the RestaurantSearchParam, plus two long
 * fields. A Realm proxy implements each get/set pair.
 */
package io.realm;

import com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam;

import java.util.Date;

public interface com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface {
    public String realmGet$urlHash();
    public void realmSet$urlHash(String value);
    public Date realmGet$ttl();
    public void realmSet$ttl(Date value);
    public String realmGet$eTag();
    public void realmSet$eTag(String value);
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.Restaurant> realmGet$cachedResponse();
    public void realmSet$cachedResponse(RealmList<com.ralnotra.androidsdk.restaurant.network.model.Restaurant> value);
    /**
     * A single linked object, unlike the list of results above.
     */
    public RestaurantSearchParam realmGet$searchParams();
    public void realmSet$searchParams(RestaurantSearchParam value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
