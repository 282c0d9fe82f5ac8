package io.realm;


/**
 * Accessors of the persisted fields of LoyaltyPointsInfo, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxyInterface {
    int realmGet$totalPoints();
    void realmSet$totalPoints(int value);
    int realmGet$lifeTimePoints();
    void realmSet$lifeTimePoints(int value);
    long realmGet$_createdOn();
    void realmSet$_createdOn(long value);
    long realmGet$_maxAge();
    void realmSet$_maxAge(long value);
}
