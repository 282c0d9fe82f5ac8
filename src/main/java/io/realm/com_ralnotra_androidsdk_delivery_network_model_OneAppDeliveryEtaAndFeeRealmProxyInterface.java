/*
 * Declares one realmGet$ and realmSet$ pair for each persisted field of the
 * OneAppDeliveryEtaAndFee model, which a Realm proxy implements against its database row.
 * estimatedAt, expiresAt and deliveryEta are primitive longs and so can never be null. The id and
 * address fields are Strings, which can be null.
 */
package io.realm;

import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee;

public interface com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface {
    public String realmGet$estimateId();
    public void realmSet$estimateId(String value);
    public long realmGet$estimatedAt();
    public void realmSet$estimatedAt(long value);
    public long realmGet$expiresAt();
    public void realmSet$expiresAt(long value);
    public long realmGet$deliveryEta();
    public void realmSet$deliveryEta(long value);
    public String realmGet$placeId();
    public void realmSet$placeId(String value);
    public String realmGet$vendorStoreId();
    public void realmSet$vendorStoreId(String value);
    public String realmGet$storeId();
    public void realmSet$storeId(String value);
    /**
     * fees links to OneAppDeliveryRestaurantFee objects, whose accessors are declared by the fee
     * interface that follows.
     */
    public RealmList<OneAppDeliveryRestaurantFee> realmGet$fees();
    public void realmSet$fees(RealmList<OneAppDeliveryRestaurantFee> value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$addressLine2();
    public void realmSet$addressLine2(String value);
}
