package io.realm;


/**
 * Accessors of the persisted fields of BonusCampaignOpted, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_offer_network_model_BonusCampaignOptedRealmProxyInterface {
    String realmGet$message();
    void realmSet$message(String value);
    long realmGet$_createdOn();
    void realmSet$_createdOn(long value);
    long realmGet$_maxAge();
    void realmSet$_maxAge(long value);
}
