/*
 * Declares get/set pairs for eight string address parts, from area and city through country,
 * postal code and first address line, plus two primitive long fields. A Realm proxy implements the
 * pairs, so each field is read with realmGet$ and written with realmSet$.
 */
package io.realm;

public interface com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxyInterface {
    public String realmGet$area();
    public void realmSet$area(String value);
    public String realmGet$cityTown();
    public void realmSet$cityTown(String value);
    public String realmGet$stateProvince();
    public void realmSet$stateProvince(String value);
    public String realmGet$subDivision();
    public void realmSet$subDivision(String value);
    public String realmGet$region();
    public void realmSet$region(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$postalZip();
    public void realmSet$postalZip(String value);
    public String realmGet$addressLine1();
    public void realmSet$addressLine1(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
