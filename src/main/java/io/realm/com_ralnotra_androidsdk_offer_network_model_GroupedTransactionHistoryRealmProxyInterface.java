/*
 * Declares get/set pairs for a record that groups transaction history into two RealmLists, one of
 * ExpirationGroupedHistory and one of ExpiredGroupedHistory. It also carries the same _maxAge and
 * _createdOn long pair found on every record in these interfaces.
 */
package io.realm;

import com.ralnotra.androidsdk.offer.network.model.ExpirationGroupedHistory;
import com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory;

public interface com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long paymentWalletResPoint);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long paymentWalletResPoint);
    public RealmList<ExpirationGroupedHistory> realmGet$expirationGroupedHistory();
    public void realmSet$expirationGroupedHistory(RealmList<ExpirationGroupedHistory> paymentWalletResPoint);
    public RealmList<ExpiredGroupedHistory> realmGet$expiredGroupedHistory();
    public void realmSet$expiredGroupedHistory(RealmList<ExpiredGroupedHistory> paymentWalletResPoint);
}
