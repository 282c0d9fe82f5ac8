/*
 * Declares the getter and setter pair Realm uses to read and write each stored column of a
 * customer address detail record. Every field is a String except the trailing _createdOn and
 * _maxAge longs and the _isSecure boolean. Realm's proxy for the model implements these methods.
 * On an object managed by a Realm they go to the database row, so setters there must run inside a
 * write transaction; on an unmanaged instance they act on the object's own fields. Method names
 * carry the field names exactly, so renaming a model field changes this contract.
 */
package io.realm;

public interface com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxyInterface {
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$streetType();
    public void realmSet$streetType(String value);
    public String realmGet$county();
    public void realmSet$county(String value);
    public String realmGet$district();
    public void realmSet$district(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$level();
    public void realmSet$level(String value);
    /**
     * isAmberZone and isRedZone are stored as text rather than booleans, so readers compare string
     * values instead of testing a flag.
     */
    public String realmGet$isAmberZone();
    public void realmSet$isAmberZone(String value);
    public String realmGet$streetLonNumber();
    public void realmSet$streetLonNumber(String value);
    public String realmGet$company();
    public void realmSet$company(String value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    public String realmGet$addressLine1();
    public void realmSet$addressLine1(String value);
    public String realmGet$block();
    public void realmSet$block(String value);
    public String realmGet$suburb();
    public void realmSet$suburb(String value);
    public String realmGet$addressLine4();
    public void realmSet$addressLine4(String value);
    public String realmGet$addressLine3();
    public void realmSet$addressLine3(String value);
    public String realmGet$isRedZone();
    public void realmSet$isRedZone(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    /**
     * latitude and longitude are held as strings, so any caller that needs numbers must parse them
     * and handle text that does not parse.
     */
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$area();
    public void realmSet$area(String value);
    public String realmGet$shortZipCode();
    public void realmSet$shortZipCode(String value);
    public String realmGet$addressPreferenceTypeID();
    public void realmSet$addressPreferenceTypeID(String value);
    public String realmGet$garden();
    public void realmSet$garden(String value);
    public String realmGet$building();
    public void realmSet$building(String value);
    public String realmGet$addressLine2();
    public void realmSet$addressLine2(String value);
    public String realmGet$houseNumber();
    public void realmSet$houseNumber(String value);
    public String realmGet$zipCode();
    public void realmSet$zipCode(String value);
    public String realmGet$landmark();
    public void realmSet$landmark(String value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
    public String realmGet$department();
    public void realmSet$department(String value);
    /**
     * These three fields are primitives and cannot hold null, so an absent value cannot be told
     * apart from 0 or false.
     */
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public boolean realmGet$_isSecure();
    public void realmSet$_isSecure(boolean value);
}
