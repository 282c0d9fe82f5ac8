/*
 * Declares the Realm accessor pairs for the RequestMapperDeliveryEtaAndFee model: a String
 * urlHash, a Date ttl, a String eTag, a RealmList of DeliveryEtaAndFee in cachedResponse, and the
 * _createdOn and _maxAge longs. The same fields recur in the other RequestMapper interfaces here.
 */
package io.realm;

import com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee;

import java.util.Date;

public interface com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface {
    public String realmGet$urlHash();
    public void realmSet$urlHash(String value);
    /**
     * ttl is a java.util.Date object, so unlike the long fields it can be null.
     */
    public Date realmGet$ttl();
    public void realmSet$ttl(Date value);
    public String realmGet$eTag();
    public void realmSet$eTag(String value);
    public RealmList<DeliveryEtaAndFee> realmGet$cachedResponse();
    public void realmSet$cachedResponse(RealmList<DeliveryEtaAndFee> value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
