/*
 * Realm accessors for a RestaurantService record. It pairs string start and end times and an open
 * flag with a RealmList of SaleType objects, and each SaleType carries its own time window.
 */
package io.realm;

import com.ralnotra.androidsdk.restaurant.network.model.SaleType;

public interface com_ralnotra_androidsdk_restaurant_network_model_RestaurantServiceRealmProxyInterface {
    void realmSet$_maxAge(long maxAge);

    long realmGet$_maxAge();

    void realmSet$_createdOn(long createdOn);

    long realmGet$_createdOn();

    void realmSet$saleTypes(RealmList<SaleType> realmList);

    RealmList<SaleType> realmGet$saleTypes();

    void realmSet$serviceName(String serviceName);

    String realmGet$serviceName();

    void realmSet$startTime(String startTime);

    String realmGet$startTime();

    void realmSet$endTime(String endTime);

    String realmGet$endTime();

    void realmSet$isOpen(boolean booleanValue);

    boolean realmGet$isOpen();

    /**
     * Held as a primitive int, so it can never be null.
     */
    void realmSet$podType(int podType);

    int realmGet$podType();
}
