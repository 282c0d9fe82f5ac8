/*
 * Declares the accessor contract for a persisted customer address: one realmGet$ reader and one
 * realmSet$ writer per stored field, with matching names and types, so that Realm's proxy for the
 * address model can read and write each field through the database. Every address attribute,
 * including coordinates, zone flags, promotion consent and last-used marker, is typed as String,
 * so any numeric or yes/no meaning is carried as text and must be parsed by callers. Three
 * underscore-prefixed fields sit apart from the address data: _createdOn and _maxAge as long, and
 * _isSecure as boolean.
 */
package io.realm;

/**
 * Each getter has a setter for the same field and type further down, and both lists follow the
 * same order, so adding or removing a field means changing both in step.
 */
public interface com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxyInterface {
    public String realmGet$addressKey();
    public String realmGet$addressLine1();
    public String realmGet$addressLine2();
    public String realmGet$addressLine3();
    public String realmGet$addressLine4();
    public String realmGet$addressType();
    public String realmGet$building();
    public String realmGet$businessName();
    public String realmGet$city();
    public String realmGet$company();
    public String realmGet$department();
    public String realmGet$district();
    public String realmGet$level();
    public String realmGet$unit();
    public String realmGet$streetType();
    public String realmGet$houseNumber();
    public String realmGet$streetLonNumber();
    public String realmGet$block();
    public String realmGet$suburb();
    public String realmGet$landmark();
    public String realmGet$zipCode();
    public String realmGet$shortZipCode();
    public String realmGet$garden();
    public String realmGet$area();
    public String realmGet$county();
    public String realmGet$state();
    public String realmGet$country();
    public String realmGet$addressPreferenceTypeID();
    public String realmGet$lastUsed();
    public String realmGet$allowPromotions();
    public String realmGet$addressLocale();
    public String realmGet$activeStatus();
    public String realmGet$primaryStatus();
    public String realmGet$phoneNumber();
    public String realmGet$deliveryInstructions();
    /**
     * Coordinates are strings here, not doubles, so a value such as "51.5" must be converted by
     * callers before any distance or map arithmetic.
     */
    public String realmGet$latitude();
    public String realmGet$longitude();
    /**
     * The zone flags are strings rather than booleans, so they can hold text other than true or
     * false and callers must interpret it.
     */
    public String realmGet$isRedZone();
    public String realmGet$isAmberZone();
    public String realmGet$placeProvider();
    public String realmGet$placeId();
    public String realmGet$deliveryType();
    public String realmGet$remark();
    /**
     * Unlike the address fields, these three are primitives and cannot hold null.
     */
    public long realmGet$_createdOn();
    public boolean realmGet$_isSecure();
    public long realmGet$_maxAge();
    public void realmSet$addressKey(String value);
    public void realmSet$addressLine1(String value);
    public void realmSet$addressLine2(String value);
    public void realmSet$addressLine3(String value);
    public void realmSet$addressLine4(String value);
    public void realmSet$addressType(String value);
    public void realmSet$building(String value);
    public void realmSet$businessName(String value);
    public void realmSet$city(String value);
    public void realmSet$company(String value);
    public void realmSet$department(String value);
    public void realmSet$district(String value);
    public void realmSet$level(String value);
    public void realmSet$unit(String value);
    public void realmSet$streetType(String value);
    public void realmSet$houseNumber(String value);
    public void realmSet$streetLonNumber(String value);
    public void realmSet$block(String value);
    public void realmSet$suburb(String value);
    public void realmSet$landmark(String value);
    public void realmSet$zipCode(String value);
    public void realmSet$shortZipCode(String value);
    public void realmSet$garden(String value);
    public void realmSet$area(String value);
    public void realmSet$county(String value);
    public void realmSet$state(String value);
    public void realmSet$country(String value);
    public void realmSet$addressPreferenceTypeID(String value);
    public void realmSet$lastUsed(String value);
    public void realmSet$allowPromotions(String value);
    public void realmSet$addressLocale(String value);
    public void realmSet$activeStatus(String value);
    public void realmSet$primaryStatus(String value);
    public void realmSet$phoneNumber(String value);
    public void realmSet$deliveryInstructions(String value);
    public void realmSet$latitude(String value);
    public void realmSet$longitude(String value);
    public void realmSet$isRedZone(String value);
    public void realmSet$isAmberZone(String value);
    public void realmSet$placeProvider(String value);
    public void realmSet$placeId(String value);
    public void realmSet$deliveryType(String value);
    public void realmSet$remark(String value);
    /**
     * These setters take primitives, so the bookkeeping fields cannot be cleared to null; only a
     * number or boolean can be written.
     */
    public void realmSet$_createdOn(long value);
    public void realmSet$_isSecure(boolean value);
    public void realmSet$_maxAge(long value);
}
