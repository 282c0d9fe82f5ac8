/*
 * Realm-storable, Gson-mapped delivery settings of a store: a minimum order value, integer rule
 * lists, order lead times in minutes, weekly ordering windows for normal and advanced orders, and
 * several store-side timestamps. Every field has a realmGet$/realmSet$ pair that reads or writes
 * it directly. The public getters and setters exist for only part of the fields and route through
 * that pair, so a Realm proxy can serve the value instead. The constructor records the creation
 * time and a -1 max age for RootStorage, and isSecure is decided by StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Delivery settings of a store: minimum order, ordering hours and estimated delivery times.
 */
@RealmClass
public class DeliveryDetails implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface {

    @Exclude
    public long _createdOn;

    /**
     * Returned by getMaxAge; starts at -1.
     */
    @Exclude
    public long _maxAge;

    /**
     * Nested Key object from the "key" JSON entry; null when absent.
     */
    @SerializedName("key")
    public Key key;

    /**
     * A double, so an absent value reads as 0.0; nothing here compares a basket total with it.
     */
    @SerializedName("minimumOrderValue")
    public double minimumOrderValue;

    /**
     * RealmList of plain integers as sent; only the realmGet$/realmSet$ pair and the public field
     * reach it, as with the other integer lists below.
     */
    @SerializedName("minimumOrderValueRules")
    public RealmList<Integer> minimumOrderValueRules;

    @SerializedName("deliveryChargeRules")
    public RealmList<Integer> deliveryChargeRules;

    @SerializedName("specialStoreMessage")
    public String specialStoreMessage;

    /**
     * Primitive boolean, so a missing key reads as false.
     */
    @SerializedName("largeOrderAllowed")
    public boolean largeOrderAllowed;

    @SerializedName("largeOrderRules")
    public RealmList<Integer> largeOrderRules;

    /**
     * Lead times in minutes as sent; nothing here checks that the minimum is at most the maximum,
     * so a minimum of 45 and a maximum of 30 would be stored as given.
     */
    @SerializedName("orderMinimumTimeMinutes")
    public int orderMinimumTimeMinutes;

    @SerializedName("orderMaximumTimeMinutes")
    public int orderMaximumTimeMinutes;

    /**
     * Exposed through getters and setters, unlike the plain order times above; the values are
     * stored unchanged.
     */
    @SerializedName("advancedOrderMinimumTimeLimitMinutes")
    public int advancedOrderMinimumTimeLimitMinutes;

    @SerializedName("advancedOrderMaximumTimeLimitMinutes")
    public int advancedOrderMaximumTimeLimitMinutes;

    /**
     * Integer kept as sent; reached only through realmGet$edm/realmSet$edm and the public field.
     */
    @SerializedName("edm")
    public int edm;

    /**
     * java.util.Date parsed by Gson from JSON; a missing entry leaves it null.
     */
    @SerializedName("nowInStoreLocalTimeDate")
    public Date nowInStoreLocalTimeDate;

    /**
     * Ordering windows for normal orders, each a DeliveryOrderingHour with a week day and start
     * and end strings; the accessor returns the list it holds, not a copy.
     */
    @SerializedName("deliveryOrderingHours")
    public RealmList<DeliveryOrderingHour> deliveryOrderingHours;

    /**
     * Same shape as deliveryOrderingHours but for advanced orders; the two lists are independent
     * and either may be null.
     */
    @SerializedName("advancedDeliveryOrderingHours")
    public RealmList<DeliveryOrderingHour> advancedDeliveryOrderingHours;

    @SerializedName("customDayparts")
    public RealmList<Integer> customDayparts;

    /**
     * storeCutoffTime and cutoffTime below are separate Date fields with their own keys; setting
     * one does not touch the other.
     */
    @SerializedName("storeCutoffTime")
    public Date storeCutoffTime;

    /**
     * Both estimates are stored as received; nothing here converts between the UTC and store-local
     * values, so they can disagree.
     */
    @SerializedName("estimatedDeliveryTimeInUTC")
    public Date estimatedDeliveryTimeInUTC;

    @SerializedName("estimatedDeliveryTimeInStoreLocalTime")
    public Date estimatedDeliveryTimeInStoreLocalTime;

    /**
     * Kept as a String, so leading zeros or letters survive exactly as sent.
     */
    @SerializedName("externalStoreNumber")
    public String externalStoreNumber;

    @SerializedName("cutoffTime")
    public Date cutoffTime;

    /**
     * Context injection precedes the realmSet$ calls so a proxy instance is ready when they run.
     * Each construction takes the current time, so _createdOn reflects when this object was built,
     * not when the JSON was produced.
     */
    public DeliveryDetails() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public Key getKey() {
        return realmGet$key();
    }

    public void setKey(Key key) {
        realmSet$key(key);
    }

    /**
     * Reads through realmGet$minimumOrderValue, so on a proxy the value comes from storage rather
     * than the field.
     */
    public double getMinimumOrderValue() {
        return realmGet$minimumOrderValue();
    }

    public void setMinimumOrderValue(double minimumOrderValue) {
        realmSet$minimumOrderValue(minimumOrderValue);
    }

    public boolean isLargeOrderAllowed() {
        return realmGet$largeOrderAllowed();
    }

    public void setLargeOrderAllowed(boolean largeOrderAllowed) {
        realmSet$largeOrderAllowed(largeOrderAllowed);
    }

    public int getAdvancedOrderMinimumTimeLimitMinutes() {
        return realmGet$advancedOrderMinimumTimeLimitMinutes();
    }

    public void setAdvancedOrderMinimumTimeLimitMinutes(int advancedOrderMinimumTimeLimitMinutes) {
        realmSet$advancedOrderMinimumTimeLimitMinutes(advancedOrderMinimumTimeLimitMinutes);
    }

    public int getAdvancedOrderMaximumTimeLimitMinutes() {
        return realmGet$advancedOrderMaximumTimeLimitMinutes();
    }

    public void setAdvancedOrderMaximumTimeLimitMinutes(int advancedOrderMaximumTimeLimitMinutes) {
        realmSet$advancedOrderMaximumTimeLimitMinutes(advancedOrderMaximumTimeLimitMinutes);
    }

    /**
     * The shown accessor returns the Date object held by the field with no copy, so mutating it
     * changes the stored value.
     */
    public Date getNowInStoreLocalTimeDate() {
        return realmGet$nowInStoreLocalTimeDate();
    }

    public void setNowInStoreLocalTimeDate(Date nowInStoreLocalTimeDate) {
        realmSet$nowInStoreLocalTimeDate(nowInStoreLocalTimeDate);
    }

    public Date getStoreCutoffTime() {
        return realmGet$storeCutoffTime();
    }

    public void setStoreCutoffTime(Date storeCutoffTime) {
        realmSet$storeCutoffTime(storeCutoffTime);
    }

    public String getExternalStoreNumber() {
        return realmGet$externalStoreNumber();
    }

    public void setExternalStoreNumber(String externalStoreNumber) {
        realmSet$externalStoreNumber(externalStoreNumber);
    }

    public Date getCutoffTime() {
        return realmGet$cutoffTime();
    }

    public void setCutoffTime(Date cutoffTime) {
        realmSet$cutoffTime(cutoffTime);
    }

    @Override
    public long getMaxAge() {
        // Gives back _maxAge unchanged; -1 unless something has set it.
        return realmGet$_maxAge();
    }

    @Override
    public boolean isSecure() {
        // Delegates to StorageDefaults.isSecure with this object; no field here feeds the answer.
        return StorageDefaults.isSecure(this);
    }

    /**
     * Each accessor pair reads or writes its field with no check, and a Realm proxy can override
     * them to reach managed storage.
     */
    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public Key realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(Key value) {
        key = value;
    }

    @Override
    public double realmGet$minimumOrderValue() {
        return minimumOrderValue;
    }

    @Override
    public void realmSet$minimumOrderValue(double value) {
        minimumOrderValue = value;
    }

    @Override
    public RealmList<Integer> realmGet$minimumOrderValueRules() {
        return minimumOrderValueRules;
    }

    @Override
    public void realmSet$minimumOrderValueRules(RealmList<Integer> value) {
        minimumOrderValueRules = value;
    }

    @Override
    public RealmList<Integer> realmGet$deliveryChargeRules() {
        return deliveryChargeRules;
    }

    @Override
    public void realmSet$deliveryChargeRules(RealmList<Integer> value) {
        deliveryChargeRules = value;
    }

    @Override
    public String realmGet$specialStoreMessage() {
        return specialStoreMessage;
    }

    @Override
    public void realmSet$specialStoreMessage(String value) {
        specialStoreMessage = value;
    }

    @Override
    public boolean realmGet$largeOrderAllowed() {
        return largeOrderAllowed;
    }

    @Override
    public void realmSet$largeOrderAllowed(boolean value) {
        largeOrderAllowed = value;
    }

    @Override
    public RealmList<Integer> realmGet$largeOrderRules() {
        return largeOrderRules;
    }

    @Override
    public void realmSet$largeOrderRules(RealmList<Integer> value) {
        largeOrderRules = value;
    }

    @Override
    public int realmGet$orderMinimumTimeMinutes() {
        return orderMinimumTimeMinutes;
    }

    @Override
    public void realmSet$orderMinimumTimeMinutes(int value) {
        orderMinimumTimeMinutes = value;
    }

    @Override
    public int realmGet$orderMaximumTimeMinutes() {
        return orderMaximumTimeMinutes;
    }

    @Override
    public void realmSet$orderMaximumTimeMinutes(int value) {
        orderMaximumTimeMinutes = value;
    }

    @Override
    public int realmGet$advancedOrderMinimumTimeLimitMinutes() {
        return advancedOrderMinimumTimeLimitMinutes;
    }

    @Override
    public void realmSet$advancedOrderMinimumTimeLimitMinutes(int value) {
        advancedOrderMinimumTimeLimitMinutes = value;
    }

    @Override
    public int realmGet$advancedOrderMaximumTimeLimitMinutes() {
        return advancedOrderMaximumTimeLimitMinutes;
    }

    @Override
    public void realmSet$advancedOrderMaximumTimeLimitMinutes(int value) {
        advancedOrderMaximumTimeLimitMinutes = value;
    }

    @Override
    public int realmGet$edm() {
        return edm;
    }

    @Override
    public void realmSet$edm(int value) {
        edm = value;
    }

    @Override
    public Date realmGet$nowInStoreLocalTimeDate() {
        return nowInStoreLocalTimeDate;
    }

    @Override
    public void realmSet$nowInStoreLocalTimeDate(Date value) {
        nowInStoreLocalTimeDate = value;
    }

    @Override
    public RealmList<DeliveryOrderingHour> realmGet$deliveryOrderingHours() {
        return deliveryOrderingHours;
    }

    @Override
    public void realmSet$deliveryOrderingHours(RealmList<DeliveryOrderingHour> value) {
        deliveryOrderingHours = value;
    }

    @Override
    public RealmList<DeliveryOrderingHour> realmGet$advancedDeliveryOrderingHours() {
        return advancedDeliveryOrderingHours;
    }

    @Override
    public void realmSet$advancedDeliveryOrderingHours(RealmList<DeliveryOrderingHour> value) {
        advancedDeliveryOrderingHours = value;
    }

    @Override
    public RealmList<Integer> realmGet$customDayparts() {
        return customDayparts;
    }

    @Override
    public void realmSet$customDayparts(RealmList<Integer> value) {
        customDayparts = value;
    }

    @Override
    public Date realmGet$storeCutoffTime() {
        return storeCutoffTime;
    }

    @Override
    public void realmSet$storeCutoffTime(Date value) {
        storeCutoffTime = value;
    }

    @Override
    public Date realmGet$estimatedDeliveryTimeInUTC() {
        return estimatedDeliveryTimeInUTC;
    }

    @Override
    public void realmSet$estimatedDeliveryTimeInUTC(Date value) {
        estimatedDeliveryTimeInUTC = value;
    }

    @Override
    public Date realmGet$estimatedDeliveryTimeInStoreLocalTime() {
        return estimatedDeliveryTimeInStoreLocalTime;
    }

    @Override
    public void realmSet$estimatedDeliveryTimeInStoreLocalTime(Date value) {
        estimatedDeliveryTimeInStoreLocalTime = value;
    }

    @Override
    public String realmGet$externalStoreNumber() {
        return externalStoreNumber;
    }

    @Override
    public void realmSet$externalStoreNumber(String value) {
        externalStoreNumber = value;
    }

    @Override
    public Date realmGet$cutoffTime() {
        return cutoffTime;
    }

    @Override
    public void realmSet$cutoffTime(Date value) {
        cutoffTime = value;
    }
}
