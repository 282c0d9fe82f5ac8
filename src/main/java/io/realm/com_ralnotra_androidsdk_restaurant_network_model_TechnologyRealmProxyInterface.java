/*
 * Declares the getter and setter for each Technology property, which the proxy implements against
 * its row.
 */
package io.realm;

public interface com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxyInterface {
    long realmGet$_createdOn();
    long realmGet$_maxAge();
    String realmGet$key();

    void realmSet$_createdOn(long value);
    void realmSet$_maxAge(long value);
    void realmSet$key(String value);

}
