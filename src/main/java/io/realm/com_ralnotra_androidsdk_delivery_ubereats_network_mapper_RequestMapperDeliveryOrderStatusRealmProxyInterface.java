/*
 * Declares the Realm accessor pairs for the RequestMapperDeliveryOrderStatus model, with the same
 * field layout as the ETA and fee mapper. Only cachedResponse differs: its RealmList holds
 * DeliveryOrderStatus objects.
 */
package io.realm;

import com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus;

import java.util.Date;

public interface com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface {
    public String realmGet$urlHash();
    public void realmSet$urlHash(String value);
    public Date realmGet$ttl();
    public void realmSet$ttl(Date value);
    public String realmGet$eTag();
    public void realmSet$eTag(String value);
    /**
     * Each getter and setter here uses the same RealmList<DeliveryOrderStatus> type, so only that
     * model can be stored in the list.
     */
    public RealmList<DeliveryOrderStatus> realmGet$cachedResponse();
    public void realmSet$cachedResponse(RealmList<DeliveryOrderStatus> value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
