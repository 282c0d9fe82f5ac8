/*
 * Declares get and set pairs for the ZoneDefinition model's seven properties: the _createdOn and
 * _maxAge longs, three strings, a boolean enable flag and an int zoneId.
 */
package io.realm;

public interface com_ralnotra_androidsdk_restaurant_network_model_ZoneDefinitionRealmProxyInterface {
    long realmGet$_createdOn();
    long realmGet$_maxAge();
    String realmGet$color();
    String realmGet$definition();
    boolean realmGet$enable();
    String realmGet$ids();
    int realmGet$zoneId();

    void realmSet$_createdOn(long value);
    void realmSet$_maxAge(long value);
    void realmSet$color(String value);
    void realmSet$definition(String value);
    void realmSet$enable(boolean value);
    void realmSet$ids(String value);
    void realmSet$zoneId(int value);

}
