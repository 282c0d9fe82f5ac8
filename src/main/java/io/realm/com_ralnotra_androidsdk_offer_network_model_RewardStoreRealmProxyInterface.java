/*
 * Declares Realm accessor pairs for a reward-store record: a String storeId, one linked
 * tier-detail object, and the shared _maxAge and _createdOn longs.
 */
package io.realm;

import com.ralnotra.androidsdk.offer.network.model.OfferTierDetail;

public interface com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxyInterface {
    public String realmGet$storeId();
    public void realmSet$storeId(String value);
    /**
     * The m prefix is part of the persisted field name, so renaming the field also changes both
     * accessor names.
     */
    public OfferTierDetail realmGet$mOfferTierDetail();
    public void realmSet$mOfferTierDetail(OfferTierDetail value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
}
