/*
 * Declares a getter and a setter for each stored field of a delivery details record. The methods
 * use the realmGet$ and realmSet$ naming that Realm's proxy classes implement, so reads and writes
 * of these fields go through the methods rather than plain Java fields. Each pair shares the
 * field's name and Java type, so a new field needs both methods added together.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour;
import com.ralnotra.androidsdk.ordering.network.model.basket.Key;

import java.util.Date;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface {
    /**
     * _createdOn and _maxAge are plain long values with no unit given here, so callers must agree
     * with whatever writes them.
     */
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    /**
     * key returns an object reference to a Key, unlike the primitive fields around it.
     */
    public Key realmGet$key();
    public void realmSet$key(Key value);
    public double realmGet$minimumOrderValue();
    public void realmSet$minimumOrderValue(double value);
    /**
     * The rule fields use RealmList<Integer>, Realm's list type, and each setter replaces the
     * whole list rather than one entry.
     */
    public RealmList<Integer> realmGet$minimumOrderValueRules();
    public void realmSet$minimumOrderValueRules(RealmList<Integer> value);
    public RealmList<Integer> realmGet$deliveryChargeRules();
    public void realmSet$deliveryChargeRules(RealmList<Integer> value);
    public String realmGet$specialStoreMessage();
    public void realmSet$specialStoreMessage(String value);
    public boolean realmGet$largeOrderAllowed();
    public void realmSet$largeOrderAllowed(boolean value);
    public RealmList<Integer> realmGet$largeOrderRules();
    public void realmSet$largeOrderRules(RealmList<Integer> value);
    /**
     * The order and advanced-order limits come as separate min and max pairs in minutes, and
     * nothing here checks that a min stays at or below its max.
     */
    public int realmGet$orderMinimumTimeMinutes();
    public void realmSet$orderMinimumTimeMinutes(int value);
    public int realmGet$orderMaximumTimeMinutes();
    public void realmSet$orderMaximumTimeMinutes(int value);
    public int realmGet$advancedOrderMinimumTimeLimitMinutes();
    public void realmSet$advancedOrderMinimumTimeLimitMinutes(int value);
    public int realmGet$advancedOrderMaximumTimeLimitMinutes();
    public void realmSet$advancedOrderMaximumTimeLimitMinutes(int value);
    public int realmGet$edm();
    public void realmSet$edm(int value);
    /**
     * A java.util.Date carries no time zone, so the UTC and store-local meanings in these names
     * depend on how the values were written.
     */
    public Date realmGet$nowInStoreLocalTimeDate();
    public void realmSet$nowInStoreLocalTimeDate(Date value);
    /**
     * Regular and advanced ordering hours are two separate lists of DeliveryOrderingHour.
     */
    public RealmList<DeliveryOrderingHour> realmGet$deliveryOrderingHours();
    public void realmSet$deliveryOrderingHours(RealmList<DeliveryOrderingHour> value);
    public RealmList<DeliveryOrderingHour> realmGet$advancedDeliveryOrderingHours();
    public void realmSet$advancedDeliveryOrderingHours(RealmList<DeliveryOrderingHour> value);
    public RealmList<Integer> realmGet$customDayparts();
    public void realmSet$customDayparts(RealmList<Integer> value);
    public Date realmGet$storeCutoffTime();
    public void realmSet$storeCutoffTime(Date value);
    public Date realmGet$estimatedDeliveryTimeInUTC();
    public void realmSet$estimatedDeliveryTimeInUTC(Date value);
    public Date realmGet$estimatedDeliveryTimeInStoreLocalTime();
    public void realmSet$estimatedDeliveryTimeInStoreLocalTime(Date value);
    /**
     * externalStoreNumber is a String, so leading zeros or letters are kept as written.
     */
    public String realmGet$externalStoreNumber();
    public void realmSet$externalStoreNumber(String value);
    public Date realmGet$cutoffTime();
    public void realmSet$cutoffTime(Date value);
}
