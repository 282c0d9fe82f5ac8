/*
 * Declares Realm accessor pairs for a redemption record. Apart from the two trailing longs, every
 * field is a String, so any of them can be null.
 */
package io.realm;

public interface com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$randomCode();
    public void realmSet$randomCode(String value);
    public String realmGet$barCodeContent();
    public void realmSet$barCodeContent(String value);
    public String realmGet$qrCode();
    public void realmSet$qrCode(String value);
    /**
     * expirationTime is kept as a String rather than a Date, so any comparison with a point in
     * time has to parse it first.
     */
    public String realmGet$expirationTime();
    public void realmSet$expirationTime(String value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
}
