/*
 * Declares readers and writers for a product action record of six fields: the shared long pair,
 * two int codes, a double value and a price source string.
 */
package io.realm;

public interface com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxyInterface {
    public long realmGet$_createdOn();
    public long realmGet$_maxAge();
    public int realmGet$type();
    public int realmGet$discountType();
    public double realmGet$value();
    public String realmGet$priceFromCode();
    public void realmSet$_createdOn(long value);
    public void realmSet$_maxAge(long value);
    public void realmSet$type(int value);
    public void realmSet$discountType(int value);
    public void realmSet$value(double value);
    public void realmSet$priceFromCode(String value);
}
