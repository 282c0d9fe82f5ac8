/*
 * Declares a getter and setter for each of the four persisted fields, which the static helpers
 * call after casting both proxies and model instances to this type.
 */
package io.realm;

public interface com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$primaryLanguage();
    public void realmSet$primaryLanguage(String value);
    public String realmGet$secondaryLanguage();
    public void realmSet$secondaryLanguage(String value);
}
