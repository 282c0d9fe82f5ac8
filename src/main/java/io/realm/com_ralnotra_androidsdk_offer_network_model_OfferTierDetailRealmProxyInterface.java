/*
 * Declares Realm accessor pairs for a tier-detail record: an int point limit, two Strings, and the
 * shared _maxAge and _createdOn longs.
 */
package io.realm;

public interface com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface {
    public int realmGet$maxRewardPointLimit();
    public void realmSet$maxRewardPointLimit(int value);
    public String realmGet$imageName();
    public void realmSet$imageName(String value);
    /**
     * offerTiers is declared as one String, not as a list of objects.
     */
    public String realmGet$offerTiers();
    public void realmSet$offerTiers(String value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
}
