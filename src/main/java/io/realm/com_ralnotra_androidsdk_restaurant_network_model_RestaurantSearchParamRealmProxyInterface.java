/*
 * Declares the accessors Realm uses to persist a RestaurantSearchParam, a flat record with no
 * links to other models. Apart from the shared _maxAge and _createdOn longs, it stores coordinates
 * as doubles and every other value, even distance and pageSize, as a String.
 */
package io.realm;

public interface com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxyInterface {
    void realmSet$_maxAge(long maxAge);

    long realmGet$_maxAge();

    void realmSet$_createdOn(long createdOn);

    long realmGet$_createdOn();

    void realmSet$urlHash(String urlHash);

    String realmGet$urlHash();

    void realmSet$distance(String distance);

    String realmGet$distance();

    void realmSet$pageSize(String pageSize);

    String realmGet$pageSize();

    /**
     * Latitude and longitude are primitive doubles, so they can never be null.
     */
    void realmSet$latitude(double latitude);

    double realmGet$latitude();

    void realmSet$longitude(double longitude);

    double realmGet$longitude();

    void realmSet$zipCode(String zipCode);

    String realmGet$zipCode();

    void realmSet$storeUniqueId(String storeUniqueId);

    String realmGet$storeUniqueId();

    void realmSet$storeUniqueIdType(String storeUniqueIdType);

    String realmGet$storeUniqueIdType();

    void realmSet$type(String type);

    String realmGet$type();

    void realmSet$dayPart(String dayPart);

    String realmGet$dayPart();
}
