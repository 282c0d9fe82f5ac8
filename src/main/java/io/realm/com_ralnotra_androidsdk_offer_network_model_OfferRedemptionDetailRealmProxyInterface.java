/*
 * Declares Realm accessor pairs for a redemption-detail record. It holds a String id, two int
 * codes, links to a punch-info object and a recurring-info object, and the shared _maxAge and
 * _createdOn longs.
 */
package io.realm;

import com.ralnotra.androidsdk.offer.network.model.OfferPunchInfo;
import com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo;

public interface com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$redemptionStatus();
    public void realmSet$redemptionStatus(int value);
    /**
     * redemptionMode, punchInfo and recurringInfo repeat fields that the offer record also
     * declares, with the same types.
     */
    public int realmGet$redemptionMode();
    public void realmSet$redemptionMode(int value);
    public OfferPunchInfo realmGet$punchInfo();
    public void realmSet$punchInfo(OfferPunchInfo value);
    public OfferRecurringInfo realmGet$recurringInfo();
    public void realmSet$recurringInfo(OfferRecurringInfo value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
}
