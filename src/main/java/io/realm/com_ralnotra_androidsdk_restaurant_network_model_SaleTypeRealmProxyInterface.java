/*
 * Realm accessors for a SaleType, a model with no links to other models. It stores its type name
 * and a start and end time, all as Strings, beside the shared _maxAge and _createdOn longs.
 */
package io.realm;

public interface com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxyInterface {
    void realmSet$_maxAge(long maxAge);

    long realmGet$_maxAge();

    void realmSet$_createdOn(long createdOn);

    long realmGet$_createdOn();

    void realmSet$saleType(String saleType);

    String realmGet$saleType();

    void realmSet$startTime(String startTime);

    String realmGet$startTime();

    void realmSet$endTime(String endTime);

    String realmGet$endTime();
}
