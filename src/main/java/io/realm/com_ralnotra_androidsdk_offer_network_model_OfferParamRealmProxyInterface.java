/*
 * Declares paired accessors for an offer parameter record: a realmGet$ reader and a realmSet$
 * writer for each of fourteen fields, covering coordinates, store identifiers, filters and a URL
 * hash.
 */
package io.realm;

public interface com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface {
    /**
     * The underscore-prefixed long pair recurs in all three accessor interfaces.
     */
    public long realmGet$_createdOn();
    public long realmGet$_maxAge();
    public String realmGet$storeIds();
    public String realmGet$urlHash();
    /**
     * Only the coordinates are double; distance, limit and the timezone offset are declared as
     * String.
     */
    public double realmGet$longitude();
    public double realmGet$latitude();
    public String realmGet$distance();
    public String realmGet$limit();
    public String realmGet$optOuts();
    public String realmGet$timezoneOffsetInMinutes();
    public String realmGet$offerType();
    public String realmGet$storeUniqueIdType();
    public String realmGet$fulfillmentType();
    public String realmGet$exclude();
    /**
     * Setters mirror the getters in order and type.
     */
    public void realmSet$_createdOn(long value);
    public void realmSet$_maxAge(long value);
    public void realmSet$storeIds(String value);
    public void realmSet$urlHash(String value);
    public void realmSet$longitude(double value);
    public void realmSet$latitude(double value);
    public void realmSet$distance(String value);
    public void realmSet$limit(String value);
    public void realmSet$optOuts(String value);
    public void realmSet$timezoneOffsetInMinutes(String value);
    public void realmSet$offerType(String value);
    public void realmSet$storeUniqueIdType(String value);
    public void realmSet$fulfillmentType(String value);
    public void realmSet$exclude(String value);
}
