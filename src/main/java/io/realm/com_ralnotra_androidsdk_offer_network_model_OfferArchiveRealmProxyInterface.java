/*
 * Declares the Realm getter and setter pairs for an offer archive record: the two long fields
 * every record here shares, plus a string id and message.
 */
package io.realm;

public interface com_ralnotra_androidsdk_offer_network_model_OfferArchiveRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
}
