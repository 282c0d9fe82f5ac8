package io.realm;


/**
 * Accessors of the persisted fields of OfferFrequencyInfo, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxyInterface {
    long realmGet$_createdOn();
    void realmSet$_createdOn(long value);
    long realmGet$_maxAge();
    void realmSet$_maxAge(long value);
    int realmGet$totalPunch();
    void realmSet$totalPunch(int value);
}
