/*
 * Declares the Realm accessors for a loyalty transaction history record, which pairs a list of
 * detail records with an int count.
 */
package io.realm;

import com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail;

public interface com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$dataHash();
    public void realmSet$dataHash(String value);
    /**
     * The list holds detail objects, the type whose accessors are declared in the detail interface
     * above.
     */
    public RealmList<LoyaltyTransactionHistoryDetail> realmGet$transactionHistoryDetails();
    public void realmSet$transactionHistoryDetails(RealmList<LoyaltyTransactionHistoryDetail> value);
    public int realmGet$count();
    public void realmSet$count(int value);
}
